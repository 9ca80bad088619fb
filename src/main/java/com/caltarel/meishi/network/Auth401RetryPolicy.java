package com.caltarel.meishi.network;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy of GsonRequest: the default timeout/retry/backoff handling, except that a 401 answer
 * is not sent again (the same credentials would be refused again) and goes straight to the caller's
 * error listener.
 */
public class Auth401RetryPolicy extends DefaultRetryPolicy {

    public Auth401RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Volley raises AuthFailureError for both 401 and 403. Rethrowing ends the retries at
        // once, where super.retry would allow another attempt.
        if (error instanceof AuthFailureError) {
            throw error;
        }
        super.retry(error);
    }
}
