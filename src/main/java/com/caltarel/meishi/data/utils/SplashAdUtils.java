package com.caltarel.meishi.data.utils;

import com.caltarel.meishi.common.MeiShiJ;
import com.caltarel.meishi.common.sharedpreference.GeneralSharePreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Files of the splash ads: each ad is kept as {@code <file path>/loadAd<id><extension>}, and
 * "load_ad_data_state<id>" in the general preferences turns 1 once its file is complete.
 */
public class SplashAdUtils {

    private static final String FILE_PREFIX = "/loadAd";
    private static final String STATE_KEY_PREFIX = "load_ad_data_state";

    private SplashAdUtils() {
    }

    /**
     * File extension of an ad type: images (1, img, image) ".jpg", animations (2, gif) ".gif",
     * anything else is a video, ".mp4".
     */
    public static String getDataType(String type) {
        // A missing type counts as a video, the same as any unknown type.
        if (type == null) {
            return ".mp4";
        }
        // The type is trimmed and lower-cased first, so " IMG " and "Img" both give ".jpg".
        switch (type.trim().toLowerCase()) {
            case "1":
            case "img":
            case "image":
            case "jpg":
                return ".jpg";
            case "2":
            case "gif":
                return ".gif";
            default:
                return ".mp4";
        }
    }

    /** Where the ad with this id and type is kept. */
    public static File getAdFile(String id, String type) {
        return new File(MeiShiJ.getInstance().getFilePath() + FILE_PREFIX + id + getDataType(type));
    }

    /**
     * Runs the download in the background and stores the body as the ad's file; on success marks
     * the ad as loaded. A failed download leaves the state as it was (0).
     */
    public static void DownloadLoadAdList(Call<ResponseBody> call, final String id, final String type) {
        // Without a call nothing is started and the state key is left untouched.
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // An error status or an empty body writes no file and leaves the state unchanged.
                if (!response.isSuccessful() || body == null) {
                    return;
                }
                try {
                    save(body, getAdFile(id, type));
                    // The state is set only after the file has been renamed into place, so 1 never
                    // points at a partial download.
                    GeneralSharePreference.getInstance().saveIntValue(STATE_KEY_PREFIX + id, 1);
                } catch (IOException e) {
                    // A failed write skips the state update, so the ad stays marked as not loaded.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private static void save(ResponseBody body, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        File tmp = new File(file.getPath() + ".tmp");
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(tmp);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Closing in finally releases the file and the response even when a read fails midway.
            out.close();
            body.close();
        }
        // The old copy is removed first because renameTo may refuse to replace an existing file.
        if (file.exists()) {
            file.delete();
        }
        // A failed rename is thrown, so the caller does not mark the ad as loaded.
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }
}
