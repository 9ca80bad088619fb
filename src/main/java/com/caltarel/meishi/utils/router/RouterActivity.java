/*
 * Maps each routable activity to a string resource that holds its URI; getRouterUri resolves that
 * resource through the given Context.
 */
package com.caltarel.meishi.utils.router;

import android.content.Context;

import com.jelkjh.meishi.R;

/**
 * Activity路由表
 */
public enum RouterActivity {


    StoreGoodsDetail(R.string.store_order_refund_number);

    private int resId;

    private RouterActivity(int resId) {
        this.resId = resId;
    }

    public int getRouterResId() {
        return resId;
    }

    public String getRouterUri(Context context) {
        return context.getString(resId);
    }
}
