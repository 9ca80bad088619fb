/*
 * Implements the push callback with empty success and failure handlers, so both outcomes are
 * ignored.
 */
package com.caltarel.meishi.widget;

import com.umeng.message.IUmengCallback;

public class UmengCallbackImpl implements IUmengCallback {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String s, String s1) {
    }
}
