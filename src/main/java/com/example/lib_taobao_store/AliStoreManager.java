/*
 * Wraps the Alibaba trade SDK behind one lazily created shared instance. init starts the SDK
 * asynchronously and, on success, fills the display and extra parameters that every page call
 * reuses. login and isLogin go through the SDK login singleton. The show methods each build a page
 * (shop, item detail, cart or orders) and hand it to showPage. Pages opened before init reports
 * success get null display and extra parameters.
 */
package com.example.lib_taobao_store;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里电商 导购功能
 */
public class AliStoreManager {
    /**
     * Set only in init's success callback, which opens pages as H5 with the boolean flag false.
     */
    private AlibcShowParams mAlibcShowParams;
    private Map<String, String> mExParams;
    private boolean mShowAllOrder;
    /**
     * Null unless setTaokeParams received a non-empty pid; it is passed with every page.
     */
    private AlibcTaokeParams mAlibcTaokeParams = null;
    private static AliStoreManager mAliStoreManager;

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static AliStoreManager getInstance() {
        if (mAliStoreManager == null) {
            mAliStoreManager = new AliStoreManager();
        }
        return mAliStoreManager;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Returns before the SDK finishes, and the fields are set only once onSuccess runs, so
        // page calls must wait for it.
        AlibcTradeSDK.asyncInit(context, new AlibcTradeInitCallback() {

            @Override
            public void onSuccess() {
                mAlibcShowParams = new AlibcShowParams(OpenType.H5, false);
                mExParams = new HashMap<>();
                mExParams.put("isv_code", "YOUR_ISV_CODE");
                mShowAllOrder = false;
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure only logs, so the parameter fields stay null.
                Log.e("on init fail", code + "......." + msg);
            }
        });
    }

    /**
     * 登录
     */
    public void login(final Context context, final AlibcLoginCallback callback) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        //show login
        alibcLogin.showLogin((Activity)context, new AlibcLoginCallback() {
            @Override
            public void onSuccess() {
                // The caller's callback runs before the toast, so a null callback throws here and
                // no toast appears.
                callback.onSuccess();
                Toast.makeText(context, "登录成功 ", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
                Toast.makeText(context, "登录失败 ", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        return AlibcLogin.getInstance().isLogin();
    }

    /**
     * 显示商店
     */
    public void showShop(Activity context) {
        // No trade callback is taken here, so the page is shown without one.
        AlibcBasePage alibcBasePage = new AlibcShopPage("60552065");
        showPage(context, null, alibcBasePage);
    }

    /**
     * 显示详情
     */
    public void showDetail(final Activity context, String id, AlibcTradeCallback callback) {
        //通过id打开
        AlibcBasePage alibcBasePage = new AlibcDetailPage(id);
        showPage(context, callback, alibcBasePage);
    }

    /**
     * 显示购物车
     */
    public void showCart(final Activity context, AlibcTradeCallback callback) {
        AlibcBasePage alibcBasePage = new AlibcMyCartsPage();
        showPage(context, callback, alibcBasePage);
    }

    /**
     * 显示订单
     */
    public void showOrder(final Activity context, OrderStates states, AlibcTradeCallback callback) {
        // Passes the enum's numeric code plus mShowAllOrder, which init sets to false; for example
        // UnPay gives 1.
        AlibcBasePage alibcBasePage = new AlibcMyOrdersPage(states.getState(), mShowAllOrder);
        showPage(context, callback, alibcBasePage);
    }

    /**
     * 显示
     */
    private void showPage(final Activity context, AlibcTradeCallback callback, AlibcBasePage alibcBasePage) {
        // Every page shares the current show, taoke and extra parameters, so a setTaokeParams call
        // affects all pages opened after it.
        AlibcTrade.show(context, alibcBasePage, mAlibcShowParams, mAlibcTaokeParams, mExParams, callback);
    }

    /**
     * android 淘宝联盟
     */
    public void setTaokeParams(String pid, String unionId, String subPid) {
        // isEmpty treats null and "" alike, so both clear the params; unionId and subPid are
        // passed through unchecked.
        if(!TextUtils.isEmpty(pid)) {
            mAlibcTaokeParams = new AlibcTaokeParams(pid, unionId, subPid);
        } else {
            mAlibcTaokeParams = null;
        }
    }
}
