/*
 * Runs Mi OAuth login in two chained asynchronous stages and reports the outcome to one listener.
 * loadAuthData asks the Xiaomi SDK for an access token. waitAndShowFutureResult waits for that
 * future off the main thread, saves the token in shared preferences, then calls the profile API
 * with the token and MAC credentials and waits again. The profile JSON becomes a MiAuthInfo whose
 * access token is read back from preferences. Set the listener before calling loadAuthData,
 * because the cancel path calls it directly.
 */
package com.caltarel.meishi.platform.mi;

import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.xiaomi.account.openauth.XMAuthericationException;
import com.xiaomi.account.openauth.XiaomiOAuthFuture;
import com.xiaomi.account.openauth.XiaomiOAuthResults;
import com.xiaomi.account.openauth.XiaomiOAuthorize;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MiAuthInfoLoader {
    private String mRedirectUri;
    private int[] mScropes;
    private Long mAppId;
    private Context mContext;
    private SharedPreferences mPreferences;
    private onLoadAuthDataListner mMiDataListner;


    public MiAuthInfoLoader(Context context, Long mAppId, String mRedirectUri, int[] mScropes) {
        mContext = context;
        this.mAppId = mAppId;
        this.mRedirectUri = mRedirectUri;
        this.mScropes = mScropes;
        // The token saved at the first stage is read back from this same file at the profile
        // stage.
        mPreferences = context.getSharedPreferences(Mi.PREFERENCES_NAME, Context.MODE_APPEND);
    }

    public void loadAuthData() {
        XiaomiOAuthorize xiaomiOAuthorize = new XiaomiOAuthorize()
                .setAppId(mAppId)
                .setRedirectUrl(mRedirectUri)
                .setScope(mScropes);
        // The context is cast to Activity, so the loader must be built with an Activity context or
        // this throws ClassCastException.
        XiaomiOAuthFuture<XiaomiOAuthResults> xiaomiOAuthFuture = xiaomiOAuthorize
                .startGetAccessToken((Activity) mContext);
        waitAndShowFutureResult(xiaomiOAuthFuture);
    }

    /**
     * One generic task serves both stages: V is XiaomiOAuthResults for the token future and String
     * for the profile future, and onPostExecute tells them apart by runtime type.
     */
    private <V> void waitAndShowFutureResult(XiaomiOAuthFuture<V> future) {
        new AsyncTask<Void, Void, V>() {
            Exception e;

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected V doInBackground(Void... voids) {
                V result = null;
                try {
                    // getResult blocks until the SDK finishes, which is why it runs in
                    // doInBackground rather than on the main thread.
                    result = future.getResult();
                } catch (IOException e) {
                    this.e = e;
                } catch (OperationCanceledException oce) {
                    // Cancellation is reported here on the worker thread. It leaves both result
                    // and e null, so onPostExecute then does nothing more.
                    mMiDataListner.onCancel();
                } catch (XMAuthericationException e) {
                    this.e = e;
                }
                return result;
            }

            @Override
            protected void onPostExecute(V v) {
                // A null result means failure or cancellation; a stored exception gets logged
                // and reported to the listener as a failure.
                if (v != null) {
                    if (v instanceof XiaomiOAuthResults) {
                        XiaomiOAuthResults result = (XiaomiOAuthResults) v;
                        // All three values are needed to sign the profile call. If any of them is
                        // missing, nothing is stored, no profile call is made and the listener is
                        // not told.
                        if (result.getAccessToken() != null && result.getMacKey() != null && result
                                .getMacAlgorithm() != null) {
                            // commit writes synchronously, so the token is in preferences before
                            // the profile stage reads it back.
                            mPreferences.edit().putString(Mi.SP_ACCESS_TOKEN,
                                    result.getAccessToken()).commit();

                            XiaomiOAuthFuture<String> profileFuture = new XiaomiOAuthorize()
                                    .callOpenApi(mContext, mAppId, "/user/profile",
                                            result.getAccessToken(), result.getMacKey(),
                                            result.getMacAlgorithm());
                            // Re-enters this method, so the profile String returns through a new
                            // task into the String branch below.
                            waitAndShowFutureResult(profileFuture);
                        }
                    }
                    if (v instanceof String) {
                        String data = (String) v;
                        MiAuthInfo miAuthInfo = new MiAuthInfo();
                        try {
                            JSONObject jso = new JSONObject(data);
                            // Expects a top-level "data" object. If that key or any of the three
                            // fields is missing, a JSONException is thrown and reported as a
                            // failure.
                            JSONObject response = jso.getJSONObject("data");
                            miAuthInfo.setOpenId(response.getString("userId"));
                            miAuthInfo.setNickname(response.getString("miliaoNick"));
                            miAuthInfo.setAvatar(response.getString("miliaoIcon_orig"));
                            // The profile response carries no token, so the one saved by the first
                            // stage is used, or an empty string if none was stored.
                            miAuthInfo.setAccessToken(mPreferences.getString(Mi.SP_ACCESS_TOKEN, ""));
                            if (mMiDataListner != null) {
                                mMiDataListner.onSuccess(miAuthInfo);
                            }
                        } catch (JSONException e) {
                            if (mMiDataListner != null) {
                                mMiDataListner.onFailure();
                            }
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (e != null) {
                        Log.e("xiaomi login error:", e.toString());
                        if (mMiDataListner != null) {
                            mMiDataListner.onFailure();
                        }
                    }
                }
            }
        }.execute();
    }

    public void setOnLoadAuthDataListner(onLoadAuthDataListner listner) {
        mMiDataListner = listner;
    }

    /**
     * Outcomes of a load: onSuccess and onFailure arrive on the main thread from onPostExecute,
     * while onCancel arrives from the worker thread.
     */
    public interface onLoadAuthDataListner {
        void onSuccess(MiAuthInfo miAuthInfo);
        void onFailure();
        void onCancel();
    }
}
