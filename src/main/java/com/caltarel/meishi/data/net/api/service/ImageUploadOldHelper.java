package com.caltarel.meishi.data.net.api.service;

import com.caltarel.meishi.data.net.api.builder.OldInterceptorUtils;
import com.caltarel.meishi.data.zzz.NewVersionProxy;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads one image to the old upload endpoints (upload_recipe_pic.php, upload_art_pic.php) as a
 * multipart form: the given text fields plus source/format, and the image in the part "photos".
 * Sends the account's Basic auth header and the app's User-Agent. Blocking; call it off the main
 * thread.
 */
public class ImageUploadOldHelper {

    private static final String FILE_PART_NAME = "photos";
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    private static OkHttpClient client;

    private ImageUploadOldHelper() {
    }

    /**
     * Returns the reply text, or null when the server answers with an HTTP error. Throws when the
     * file is missing or the request fails.
     */
    public static String uploadImage(String url, String path, Map<String, String> params) throws IOException {
        File file = new File(path);
        // This is false both for a missing path and for a directory, so either one throws before
        // any request is sent.
        if (!file.isFile()) {
            throw new IOException("no image at " + path);
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with a null value are left out of the form.
                if (entry.getValue() != null) {
                    body.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        // The defaults apply only when the key is absent. A key present with a null value gets
        // neither its value nor the default.
        if (params == null || !params.containsKey("source")) {
            body.addFormDataPart("source", "android");
        }
        if (params == null || !params.containsKey("format")) {
            body.addFormDataPart("format", "json");
        }
        // The part is always labelled image/jpeg, whatever the file's real format.
        body.addFormDataPart(FILE_PART_NAME, file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));

        Request.Builder request = new Request.Builder()
                .url(url)
                .header("User-Agent", OldInterceptorUtils.getUserAgent())
                .post(body.build());
        // These headers are set after User-Agent with header(), which replaces, so an entry with
        // that name would override the app's value.
        Map<String, String> headers = NewVersionProxy.getInstance().createAuthHttpHeader();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.header(entry.getKey(), entry.getValue());
            }
        }
        // execute() throws IOException on network failure. On every later path, the response is
        // closed in the finally block.
        Response response = getClient().newCall(request.build()).execute();
        ResponseBody responseBody = response.body();
        try {
            // An HTTP error status returns null and does not throw.
            if (!response.isSuccessful() || responseBody == null) {
                return null;
            }
            return responseBody.string();
        } finally {
            response.close();
        }
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            // These timeouts are longer than those of the Retrofit services (15/30 seconds) to
            // allow for sending image bodies.
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
