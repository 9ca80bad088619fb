/*
 * Stand-in for the Xiaomi account OAuth SDK's pending result. Xiaomi sign-in is not available on this
 * host: every result ends as if the user cancelled.
 */
package com.xiaomi.account.openauth;

import android.accounts.OperationCanceledException;

import java.io.IOException;

public class XiaomiOAuthFuture<V> {

    XiaomiOAuthFuture() {
    }

    public V getResult() throws OperationCanceledException, IOException, XMAuthericationException {
        throw new OperationCanceledException("Xiaomi sign-in unavailable");
    }
}
