/*
 * Acts as a process-wide front for old-version features. It is a lazily created singleton that
 * forwards nearly every IOldVersionProxy call to a delegate installed through setProxy. It also
 * has a small launcher that starts activities from class-name strings by reflection. Every
 * forwarding method dereferences mProxy, so setProxy must run before any of them, or they throw
 * NullPointerException. startStoreOrderListActivity, jumpGoodsDetail and the startActivity
 * overloads never touch the delegate. The class also holds shared constants and public mutable
 * static fields.
 */
package com.caltarel.meishi.zz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.caltarel.meishi.mode.NewADInfo;
import com.caltarel.meishi.netresponse.SendResponseMode;

import java.util.Map;

public class OldVersionProxy implements IOldVersionProxy {

    /**
     * act
     */
    public static final String ACTIVITY_WORK_CREATE = "com.caltarel.meishi.ui.ReleaseLastActivity";
    /**
     * These and the constant above are fully qualified activity class names, meant for
     * startActivity(Context, String[, Bundle]), which resolves them with Class.forName. A renamed
     * class fails only at run time, where the error is printed and no screen opens. Only
     * ACTIVITY_GOODS_DETAIL is used in this class, by jumpGoodsDetail.
     */
    public static final String ACTIVITY_TOPIC_CREATE = "com.caltarel.meishi.ui.ReleaseTopicActivity";
    public static final String ACTIVITY_GOODS_DETAIL = "com.caltarel.meishi.ui.store.StoreGoodsDetailActivity";
    public static final String ACITIVTY_SHOPPING_LIST = "com.caltarel.meishi.ui.store.StoreSortListActivity";
    public static final String ACITIVTY_ADDRESS_CREATE = "com.caltarel.meishi.ui.store.DeliveryAddressCreateActivity";
    public static final String ACITIVTY_ADDRESS_SELECT = "com.caltarel.meishi.ui.store.DeliveryAddressSelectActivity";
    public static final String ACTIVITY_RECIPE_CREATE = "com.caltarel.meishi.ui.DishReleaseOneActivity";
    public static final String ACTIVITY_RECIPE_DETAIL = "com.caltarel.meishi.ui.recipe.RecipeDetailActivity";

    public static final String RECIPE_SEARCH_RESULT_FROM_LIST = "fromList";

    /**
     * home
     */
    public static final int HOME_POSITION_MAIN = 0;
    /**
     * Together with HOME_POSITION_MAIN above, these are tab indexes for the tabSelectPosition
     * argument of jumpHome; jumpHome(Context) always uses HOME_POSITION_MAIN, 0.
     */
    public static final int HOME_POSITION_DISCOVER = 1;
    public static final int HOME_POSITION_STORE = 2;
    public static final int HOME_POSITION_TOPIC = 3;
    public static final int HOME_POSITION_MINE = 4;

    /**
     * share
     */
    public static final int SHARE_TARGET_QQ = 1;
    /**
     * Together with SHARE_TARGET_QQ above, these are integer targets for share, auth, deauth and
     * isAuth. This class only passes them through, so the delegate decides what each one means.
     */
    public static final int SHARE_TARGET_WX = 2;
    public static final int SHARE_TARGET_WC = 3;
    public static final int SHARE_TARGET_SINA = 4;

    /**
     * Share content kinds, separate from the target numbers above; nothing in this class reads
     * them.
     */
    public static final int SHARE_TYPE_TEXT_IMAGE = 0;
    public static final int SHARE_TYPE_TEXT = 1;
    public static final int SHARE_TYPE_IMAGE = 2;

    /**
     * Key names for share parameter maps. share's Map<String, Object> can carry a non-string
     * value, such as one under SHARE_PARAMS_BITMAP, while shareLargeImage's map holds only
     * strings.
     */
    public static final String SHARE_PARAMS_TYPE = "type";
    public static final String SHARE_PARAMS_CONTENT = "content";
    public static final String SHARE_PARAMS_TITLE = "title";
    public static final String SHARE_PARAMS_IMAGE = "image";
    public static final String SHARE_PARAMS_HREF = "href";
    public static final String SHARE_PARAMS_FILE = "file";
    public static final String SHARE_PARAMS_BITMAP = "bitmap";

    public static final String AUTH_PARAMS_ACCESS_KEY = "accessKey";
    public static final String AUTH_PARAMS_AVATAR = "avatar";
    public static final String AUTH_PARAMS_NAME = "name";
    public static final String AUTH_PARAMS_ID = "id";

    // 登陆
    public static final int LOGIN_TARGET_MI = 5;

    /**
     * app
     */
    public static int tabHostHeight = 0;
    /**
     * These public static fields are mutable and shared across the process with no
     * synchronization; tabHostHeight stays 0 and onBackground stays false until some caller sets
     * them.
     */
    public static boolean onBackground = false;

    /**
     * ad
     */
    public static NewADInfo filterListAdv = new NewADInfo();
    /**
     * Both ad holders are created when the class loads, so they are non-null unless a caller
     * reassigns them.
     */
    public static NewADInfo filterSearchAdv = new NewADInfo();

    /**
     * The single instance, built on the first getInstance call.
     */
    private static OldVersionProxy proxy;

    /**
     * The delegate that receives nearly every call; it is null until setProxy runs.
     */
    private IOldVersionProxy mProxy;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OldVersionProxy getInstance() {
        if (proxy == null) {
            proxy = new OldVersionProxy();
        }
        return proxy;
    }

    @Override
    public boolean isAppStart() {
        return mProxy.isAppStart();
    }

    @Override
    public void onLoginSuccess() {
        mProxy.onLoginSuccess();
    }

    @Override
    public void onLogout() {
        mProxy.onLogout();
    }

    @Override
    public void setHasAddress(boolean isAddress) {
        mProxy.setHasAddress(isAddress);
    }

    @Override
    public void startStoreOrderListActivity(Context context) {
        try {
            // Unlike the other start methods, this one bypasses the delegate and resolves the
            // activity by name. A missing class only prints the stack trace, so the call then does
            // nothing.
            Intent intent = new Intent(context, Class.forName("com.caltarel.meishi.ui.store.StoreOrdersListActivity"));
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startStoreGoodsDetailActivity(Context context, String id) {
        mProxy.startStoreGoodsDetailActivity(context, id);
    }

    @Override
    public void startStoreOrderDetailActivity(Context context, String id) {
        mProxy.startStoreOrderDetailActivity(context, id);
    }

    @Override
    public void startStandardRecipeDetailActivity(Context context, String id) {
        mProxy.startStandardRecipeDetailActivity(context, id);
    }

    @Override
    public void startKitchenQaListActivity(Context context, String id, String recipeType) {
        mProxy.startKitchenQaListActivity(context, id, recipeType);
    }

    @Override
    public void startKitchenQaDetailActivity(Context context, String id) {
        mProxy.startKitchenQaDetailActivity(context, id);
    }

    @Override
    public void startRecipeSearchResultActivity(Context context, String keyword, String id, String from) {
        mProxy.startRecipeSearchResultActivity(context, keyword, id, from);
    }

    @Override
    public void startTalentArticleDetailActivity(Context context, String id) {
        mProxy.startTalentArticleDetailActivity(context, id);
    }

    public void jumpGoodsDetail(Context context, String id) {
        Bundle b = new Bundle();
        // Any reader of the id must use the same "goods_id" key; a null id is still put in as a
        // null string extra.
        b.putString("goods_id", id);
        startActivity(context, ACTIVITY_GOODS_DETAIL, b);
    }

    public void startActivity(Context context, String className) {
        // Passes a null bundle, which the three-argument form treats as no extras.
        startActivity(context, className, null);
    }

    public void startActivity(Context context, String className, Bundle b) {
        try {
            // Class.forName loads the class by its full name. If it is not found, the exception is
            // printed and no activity starts. Failures from context.startActivity itself, such as
            // ActivityNotFoundException, are not caught and reach the caller.
            Intent intent = new Intent(context, Class.forName(className));
            // Only a non-null bundle is copied into the intent, so callers may pass null.
            if (b != null) {
                intent.putExtras(b);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * fragment
     */

    @Override
    public Fragment getStoreFragment() {
        // Nothing is cached here; each call asks the delegate again.
        return mProxy.getStoreFragment();
    }

    @Override
    public Fragment getMineFragment() {
        return mProxy.getMineFragment();
    }

    /**
     * 与旧版交互
     */

    @Override
    public String[] getUserLocalInfo() {
        return mProxy.getUserLocalInfo();
    }

    @Override
    public boolean isLocalLogin() {
        return mProxy.isLocalLogin();
    }

    @Override
    public void clearLocalLogin() {
        mProxy.clearLocalLogin();
    }

    @Override
    public void jumpHome(Context context, Bundle b, int tabSelectPosition) {
        mProxy.jumpHome(context, b, tabSelectPosition);
    }

    @Override
    public void jumpHomeNewTask(Context context, Bundle b, int tabSelectPosition) {
        mProxy.jumpHomeNewTask(context, b, tabSelectPosition);
    }

    public void jumpHome(Context context) {
        // Convenience form that opens home with no extras on the first tab, HOME_POSITION_MAIN
        // (0).
        mProxy.jumpHome(context, null, HOME_POSITION_MAIN);
    }

    /**
     * 第三方同步
     */

    @Override
    public void syncWeibo(Context context, SendResponseMode data) {
        mProxy.syncWeibo(context, data);
    }

    /**
     * 分享
     */

    @Override
    public void share(Context context, int target, Map<String, Object> map, ShareListener listener, String event) {
        // The listener is passed through unchanged; whether and when ShareListener.onShare fires
        // depends on the delegate.
        mProxy.share(context, target, map, listener, event);
    }

    @Override
    public void shareLargeImage(Context context, int target, Map<String, String> map, ShareListener listener, String event) {
        mProxy.shareLargeImage(context, target, map, listener, event);
    }

    @Override
    public void auth(Context context, int target, AuthListener listener) {
        mProxy.auth(context, target, listener);
    }

    @Override
    public void deauth(Context context, int target, AuthListener listener) {
        mProxy.deauth(context, target, listener);
    }

    @Override
    public boolean isAuth(Context context, int target) {
        return mProxy.isAuth(context, target);
    }


    /**
     * 图片选择
     */

    @Override
    public void showImagePickerView(Context context, int count) {
        // count is forwarded as given; any limit on it is the delegate's concern.
        mProxy.showImagePickerView(context, count);
    }

    /**
     * 用户信息页
     */

    @Override
    public void jumpUserInfo(Context context, String id) {
        mProxy.jumpUserInfo(context, id);
    }

    /**
     * 重置app
     */
    @Override
    public void restartApp(Context context) {
        mProxy.restartApp(context);
    }

    /**
     * 分享菜谱
     */
    @Override
    public void jumpRecipeCreate(Context context, SendResponseMode data) {
        // jumpRecipeCreate and jumpRecipePreview forward the same SendResponseMode type; which
        // screen each opens is decided by the delegate.
        mProxy.jumpRecipeCreate(context, data);
    }

    /**
     * 分享菜谱
     */
    @Override
    public void jumpRecipePreview(Context context, SendResponseMode data) {
        mProxy.jumpRecipePreview(context, data);
    }

    @Override
    public void showShareToFriendDialog(Context context) {
        mProxy.showShareToFriendDialog(context);
    }

    public void setProxy(IOldVersionProxy proxy) {
        // Installs or replaces the delegate, and later forwarding calls go to it. There is no null
        // check, so passing null brings back the state in which those calls throw
        // NullPointerException.
        this.mProxy = proxy;
    }

}
