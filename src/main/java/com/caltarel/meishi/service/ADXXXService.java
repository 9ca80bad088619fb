/*
 * Sends one GET request per URL handed to it, on a Volley request queue that this background
 * service creates in onCreate and stops in onDestroy. Callers use the static addUrl, which starts
 * the service with the URL array as an Intent extra. onStartCommand reads the array back, and
 * addUrlList queues one request per entry. Responses are only logged: parsing logs status, headers
 * and data, and failures go to CustomErrorListener, which logs the same details.
 */
package com.caltarel.meishi.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.Map;

import org.json.JSONObject;

public class ADXXXService extends Service {
    /**
     * Intent extra key under which addUrl stores the String array and onStartCommand reads it
     * back.
     */
    public static String EXTRA_URLS = "urls";
    
    private RequestQueue mQueue;

    
    /**
     * Null or empty arrays start nothing; otherwise a single startService call delivers the whole
     * array, and each URL is logged.
     */
    public static void addUrl(final Context context, String[] urls) {
        Log.e("ADXXXService", "0  lenght "+(urls==null?"0":urls.length+""));
        if (urls != null && urls.length != 0) {
            context.startService(new Intent(context, ADXXXService.class).putExtra(EXTRA_URLS, urls));
            for(String s:urls){
                Log.e("ADXXXService", "0  "+s);
            }
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // addUrlList relies on this queue, and the service lifecycle runs onCreate before any
        // onStartCommand.
        mQueue = Volley.newRequestQueue(getApplicationContext());
        mQueue.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mQueue != null)
            mQueue.stop();
    }

    @SuppressLint("NewApi")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents without the extra, including a null intent on restart, are ignored.
        if (intent != null && intent.hasExtra(EXTRA_URLS)) {
            String[] urls = intent.getStringArrayExtra(EXTRA_URLS);
            addUrlList(urls);
            for(String s:urls){
                Log.e("ADXXXService", "1  "+s);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void addUrlList(final String[] urls) {
        if (urls != null && urls.length != 0) {

            for (final String url : urls) {
                // Each URL becomes its own anonymous String request with its own
                // CustomErrorListener, so a failing URL does not keep the others from being
                // queued.
                final Request<String> request = new Request<String>(Request.Method.GET, url, new CustomErrorListener()) {
                    
                    @Override
                    protected void deliverResponse(final String response) {
                        Log.e("adx-res", response);
                    }

                    @Override
                    protected Response<String> parseNetworkResponse(final NetworkResponse networkResponse) {
                        Log.d("adx-resp code", "" + networkResponse.statusCode);
                        Log.d("adx-resp header", networkResponse.headers.toString());
                        Log.d("adx-resp data", networkResponse.data.toString());
                        Log.d("adx-resp str", networkResponse.toString());
                        return null;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return super.getHeaders();
                    }
                };

                // Adding to the already started queue is enough for Volley's worker threads to
                // dispatch the request.
                mQueue.add(request);
            }

        }
    }

    class CustomResponseListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject response) {
            Log.d("ADXXX", response.toString());
        }
    }
    
    /**
     * Logs the HTTP status, headers and body text when the failure carries a network response;
     * failures without one only print the stack trace.
     */
    class CustomErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {

            error.printStackTrace();
            if(error != null && error.networkResponse != null){
                Log.d("adx-resp code", "" + error.networkResponse.statusCode);
                Log.d("adx-resp header", error.networkResponse.headers.toString());
                // The body bytes are decoded with the platform default charset.
                Log.d("adx-resp data", new String(error.networkResponse.data));
                Log.d("adx-resp str", error.networkResponse.toString());

                error.printStackTrace();
            }
        }
    }

}
