/*
 * Declares the bridge through which newer code reaches old-version features: login state, screen
 * launches by id, the main fragments, home navigation, sharing and third-party auth, image picking
 * and app restart. OldVersionProxy implements it by forwarding each call to another implementation
 * that is set at run time, so both sides share this one contract.
 */
package com.caltarel.meishi.zz;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.caltarel.meishi.netresponse.SendResponseMode;

import java.util.Map;

public interface IOldVersionProxy {

    boolean isAppStart();

    void onLoginSuccess();

    void onLogout();

    void setHasAddress(boolean isAddress);

    /**
     * 功能搬迁相关功能
     */

    void startStoreOrderListActivity(Context context);

    void startStoreOrderDetailActivity(Context context, String id);

    void startStoreGoodsDetailActivity(Context context, String id);

    void startStandardRecipeDetailActivity(Context context, String id);

    void startKitchenQaListActivity(Context context, String id, String recipeType);

    void startKitchenQaDetailActivity(Context context, String id);

    void startRecipeSearchResultActivity(Context context, String keyword, String id, String from);

    void startTalentArticleDetailActivity(Context context, String id);

    /**
     * 主fragment管理
     */
    Fragment getStoreFragment();

    Fragment getMineFragment();

    /**
     * 登录
     */

    String[] getUserLocalInfo();

    boolean isLocalLogin();

    void clearLocalLogin();

    /**
     * 跳转
     */
    void jumpHome(Context context, Bundle bundle, int tabSelectPosition);

    /**
     * As with jumpHome, implementations must accept a null bundle, since
     * OldVersionProxy.jumpHome(Context) passes null with tab position 0.
     */
    void jumpHomeNewTask(Context context, Bundle bundle, int tabSelectPosition);

    /**
     * 第三方同步
     */
    void syncWeibo(Context context, SendResponseMode data);

    /**
     * 分享
     */
    void share(Context context, int target, Map<String, Object> map, ShareListener listener, String event);

    /**
     * Takes the same target and listener as share, but its map holds only String values.
     */
    void shareLargeImage(Context context, int target, Map<String, String> map, ShareListener listener, String event);

    /**
     * auth and deauth take the same integer target as share and report their result through
     * AuthListener, not a return value; only isAuth returns its answer directly.
     */
    void auth(Context context, int target, AuthListener listener);

    void deauth(Context context, int target, AuthListener listener);

    boolean isAuth(Context context, int target);

    /**
     * 图片选择
     */

    void showImagePickerView(Context context, int count);

    /**
     * 用户信息页
     */

    void jumpUserInfo(Context context, String id);

    /**
     * 重置app
     */

    void restartApp(Context context);

    /**
     * 分享菜谱
     */
    void jumpRecipeCreate(Context context, SendResponseMode data);

    /**
     * 分享菜谱
     */
    void jumpRecipePreview(Context context, SendResponseMode data);

    void showShareToFriendDialog(Context context);

    /**
     * 登陆监听
     */
    interface AuthListener {
        /**
         * success gives the outcome and the map carries key-value results; OldVersionProxy
         * declares AUTH_PARAMS_ key names alongside this interface.
         */
        void onAuth(boolean success, Map<String, String> map);
    }

    interface ShareListener {
        /**
         * errorMessage comes with the outcome; what it holds on success is left to the
         * implementation.
         */
        void onShare(boolean success, String errorMessage);
    }

}
