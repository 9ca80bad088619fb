/*
 * Fetches a page for a WebView by POSTing the logged-in user's credentials and a fixed
 * "from=android" field on a background thread, then renders the returned HTML on the UI thread.
 * loadUrl builds an AsyncTask: doInBackground sets up an Apache HttpClient with http and https
 * schemes, sends the form and returns the body or null; onPostExecute hands that body to the
 * WebView with the same url as base.
 */
package com.caltarel.meishi.tools;

import android.os.AsyncTask;
import android.webkit.WebView;

import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.base.BASE64Encoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.message.BasicNameValuePair;

@Deprecated
public class MyWebViewUtils {
    /**
     * Returns at once; the WebView is filled later, and callers get no signal of completion or
     * failure.
     */
    public static void loadUrl(final String url, final WebView myweb){
        AsyncTask<String, Void, String> asyncTask = new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... params) {
                HostnameVerifier hostnameVerifier = org.apache.http.conn.ssl.SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
                DefaultHttpClient client = new DefaultHttpClient();
                SchemeRegistry registry = new SchemeRegistry();
                SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
                // setHostnameVerifier takes an X509HostnameVerifier, hence the cast of the
                // browser-compatible verifier.
                socketFactory.setHostnameVerifier((X509HostnameVerifier) hostnameVerifier);
                registry.register(new Scheme("https", socketFactory, 443));
                registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
                SingleClientConnManager mgr = new SingleClientConnManager(client.getParams(), registry);
                // The first client only supplies params; this second client is the one that sends
                // the request, through the custom scheme registry.
                DefaultHttpClient httpclient = new DefaultHttpClient(mgr, client.getParams());
                HttpPost httpPost = new HttpPost(params[0]);
                try {
                    if (UserStatus.getUserStatus() != null && UserStatus.getUserStatus().user != null) {
                        httpPost.addHeader("Authorization", "Basic " + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
                    }
                } catch (UnsupportedEncodingException e) {
                    // An encoding failure only drops the header; the request still goes out.
                    e.printStackTrace();
                }
                httpPost.addHeader("User-Agent", DeviceHelper.getDefaultUserAge());
                ArrayList<NameValuePair> postParameters = new ArrayList<NameValuePair>();
                postParameters.add(new BasicNameValuePair("from", "android"));
                if (UserStatus.getUserStatus() != null && UserStatus.getUserStatus().user != null) {
                    postParameters.add(new BasicNameValuePair("un", UserStatus.getUserStatus().user.email));
                    postParameters.add(new BasicNameValuePair("pw", UserStatus.getUserStatus().user.password));
                }
                String response = null;
                try {
                    httpPost.setEntity(new UrlEncodedFormEntity(postParameters));
                    BasicResponseHandler responseHandler = new BasicResponseHandler();
                    // BasicResponseHandler throws on a status of 300 or more, so error pages, like
                    // network failures, leave response null.
                    response = responseHandler.handleResponse(httpclient.execute(httpPost));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }

            @Override
            protected void onPostExecute(String result) {
                try {
                    if (myweb != null) {
                        // url doubles as base URL, so relative links and resources in the body
                        // resolve against the requested page; any exception here is swallowed.
                        myweb.loadDataWithBaseURL(url, result, "text/html", "utf-8", null);
                    }
                } catch (Exception e) {

                }
            }
        };
        asyncTask.execute(url);
    }
}
