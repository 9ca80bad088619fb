/*
 * Forwards to the store goods detail screen through OldVersionProxy, passing on the id extra, then
 * finishes so this activity shows nothing itself.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;

import com.caltarel.meishi.zz.OldVersionProxy;

public class GoodsDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OldVersionProxy.getInstance().startStoreGoodsDetailActivity(this, getIntent().getStringExtra("id"));
        finish();
    }

}
