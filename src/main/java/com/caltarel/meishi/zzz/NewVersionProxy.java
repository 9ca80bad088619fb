/*
 * Bridges the newer UI and data layers to the app's login state, HTTP client, caches and
 * preferences. A single instance is created on first use by getInstance. It gives two other
 * proxies an auth-header supplier and a default vk supplier, then serves user lookups, network
 * calls wrapped as RxJava Observables, and intent-based navigation. Splash hooks (onSplashStart,
 * isSplashShowAdImage, then getStartImageFile and getSplashAdvUrl) and main-screen hooks
 * (onMainStart through onMainDestroy) share mutable fields such as pic_file, url and the
 * registered receiver. Most lasting state lives in the "config" SharedPreferences: loadMainAD and
 * checkStartImage write festival zip paths and start-image records on one launch, and the splash
 * checks read them on later ones.
 */
package com.caltarel.meishi.zzz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.ADMsg;
import com.caltarel.meishi.Constants;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.R;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.Ad_Constant;
import com.caltarel.meishi.biz.DishRecipeSyncHelper;
import com.caltarel.meishi.cache.BaseDataCache;
import com.caltarel.meishi.cache.MallAlarmCache;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.cache.SendTopicCache;
import com.caltarel.meishi.common.sharedpreference.GeneralSharePreference;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.download.StartImageHelper;
import com.caltarel.meishi.duiba.DuibaLoginUtils;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.BindingUserInfo;
import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.mode.NewADResult;
import com.caltarel.meishi.mode.NextImg;
import com.caltarel.meishi.mode.SearchKeywordInfo;
import com.caltarel.meishi.mode.TopGroundAdvInfo;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.ActivityIconsInfo;
import com.caltarel.meishi.netresponse.BindAccountResult;
import com.caltarel.meishi.netresponse.IconPositionInfo;
import com.caltarel.meishi.netresponse.MySpaceResult;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.network.VolleyHttpClient;
import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.service.ADXXXService;
import com.caltarel.meishi.service.AlarmServiceBroadcastReciever;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.DownLoadUtils;
import com.caltarel.meishi.tools.FileHelper;
import com.caltarel.meishi.tools.JavaBeanHelper;
import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.CookDishPinlunActivity;
import com.caltarel.meishi.ui.DishCommentReportActivity;
import com.caltarel.meishi.ui.FollowNewActivity;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.user.PersonalCenterActivity;
import com.caltarel.meishi.utils.user.UserControlProxy;
import com.caltarel.meishi.zz.OldVersionProxy;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class NewVersionProxy {
  /**
   * Only a package prefix, not a full class name. The other constants are complete class names
   * that startActivity(Context, String) resolves with Class.forName.
   */
  public static final String ACTIVITY_SUCCESS = "com.caltarel.meishi.ui.";
  /** 创作/查看模板 */
  public static final String ACTIVITY_TEMP = "com.caltarel.meishi.ui.TempActivity2";
  /** 创作 */
  public static final String ACTIVITY_UPLOAD_WORK = "com.caltarel.meishi.ui.ReleaseLastActivity";
  /** 发表话题 */
  public static final String ACTIVITY_UPLOAD_TOPIC = "com.caltarel.meishi.ui.ReleaseTopicActivity";
  /** 上传菜谱 */
  public static final String ACTIVITY_UPLOAD_RECIPE =
      "com.caltarel.meishi.ui.DishReleaseOneActivity";
  /** 我的发布页 */
  public static final String ACTIVITY_RELEASE = "com.caltarel.meishi.ui.MyPublishedActivity";
  /** 素材详情 */
  public static final String ACTIVITY_MATERIAL_DETAIL =
      "com.caltarel.meishi.ui.MaterialDetailActivity";
  /** 文章详情 */
  public static final String ACTIVITY_ARTICLE_DETAIL =
      "com.caltarel.meishi.ui.ArticleDetailActivity";
  /** 商品详情 */
  public static final String ACTIVITY_GOODS_DETAIL = "com.caltarel.meishi.ui.GoodsDetailActivity";
  /** 发菜谱 */
  public static final String ACTIVITY_DISH_RELEASE = "com.caltarel.meishi.ui.DishReleaseOneActivity";
  /** 报告原因 */
  public static final String ACTIVITY_REPORT_COMMENT =
      "com.caltarel.meishi.ui.CookStepQueryActivity";
  /** 草稿箱 */
  public static final String ACTIVITY_DRAFTS = "com.caltarel.meishi.ui.ReleaseDraftBoxActivity";
  /** 用户资料设置 */
  public static final String ACTIVITY_USER_INFO = "com.caltarel.meishi.ui.UserSettings";
  /** 轨迹 */
  public static final String ACTIVITY_TRACK = "com.caltarel.meishi.ui.UserTrackActivity";
  /** 免费申请 */
  public static final String ACTIVITY_FREE_APPLY = "com.caltarel.meishi.ui.FreeApplyActivity";
  /** 离线数据包 */
  public static final String ACTIVITY_OFFLINE =
      "com.caltarel.meishi.ui.DownloadDataPackageActivity";
  /** 消息中心 */
  public static final String ACTIVITY_MESSAGE = "com.caltarel.meishi.ui.MyNewsActivity";
  /** 设置页 */
  public static final String ACTIVITY_SETTING = "com.caltarel.meishi.ui.AppSettings";
  /** 购物清单 */
  public static final String ACTIVITY_BASKET = "com.caltarel.meishi.ui.ShoppingListActivity";
  /** 菜谱详情页 */
  public static final String ACTIVITY_COOK_DETAIL = "com.caltarel.meishi.ui.CookDetailActivity";
  /** 积分商城 */
  public static final String ACTIVITY_INTEGRAL = "com.caltarel.meishi.duiba.CreditActivity";

  /**
   * Static, so every download started from checkStartImage or DownNextImg sees the same flag. It
   * is set true before a download thread starts and back to false when that thread ends, so only
   * one start-image download runs at a time. A request made while one is running is skipped, not
   * queued.
   */
  static boolean is_startimg_loading;

  /**
   * Holds the single instance. It is built on the first getInstance call, and its constructor also
   * registers this object's suppliers with the two other proxies.
   */
  private static NewVersionProxy instance;

  /**
   * Display time in milliseconds, derived from a next-image show_time given in seconds, e.g. "3"
   * becomes 3000. Only isSplashNextImageShow writes it.
   */
  private int wait_time;
  /**
   * Target link of the splash ad, set by whichever splash check returned true and read back
   * through getSplashAdvUrl. It stays null until a check succeeds.
   */
  private String url;

  /**
   * Recomputed by setReddot from cached message, order, data-package and feedback state; read
   * through isMainHasNotification.
   */
  private boolean isMainHasNotification = false;
  /**
   * Registered in initMainReceiver against the main activity. onMainDestroy unregisters it with
   * the context it is given and clears the field, so a repeated destroy skips it.
   */
  private MyReceiver bizReceiver;
  /**
   * Both are opened on a background thread in onMainStart, so the version-8 schema update does not
   * block the caller.
   */
  private DataBaseHelper dbhelper;
  private SQLiteDatabase db;
  private BroadcastReceiver mNetReceiver;
  StartImageHelper startImageHelper;
  /**
   * Click tracking URL of the chosen splash image, taken either from a next-image entry or from
   * the start_image_click preference.
   */
  private String MZMonitor_click;
  /**
   * Local file of the splash image chosen by the last successful splash check; returned by
   * getStartImageFile.
   */
  private File pic_file;

  /**
   * Returns the shared instance, building it on the first call. Because the field is only assigned
   * here, the constructor's registrations run once.
   */
  public static NewVersionProxy getInstance() {
    if (instance == null) {
      NewVersionProxy newVersionProxy = new NewVersionProxy();
      instance = newVersionProxy;
      return newVersionProxy;
    }
    return instance;
  }

  /**
   * Gives the data-layer proxy createAuthHttpHeader as its header provider, and the
   * presentation-layer proxy a lambda returning the HTTP client's default vk. Both layers then get
   * headers and vk through this object instead of reading the application directly.
   */
  private NewVersionProxy() {
    com.caltarel.meishi.data.zzz.NewVersionProxy.getInstance()
        .setProxy(this::createAuthHttpHeader);
    com.caltarel.meishi.presentation.zz.NewVersionProxy.getInstance()
        .setProxy(() -> UILApplication.volleyHttpClient.getDefaultVk());
  }

  /**
   * Both red-dot helpers hand the TextView to MessageCache: this one calls updateMsgNum and the
   * next one calls setRedDot.
   */
  public void setRedDot(TextView tvRedDot) {
    MessageCache.updateMsgNum(tvRedDot);
  }

  public void setRedDotNoNum(TextView tvRedDot) {
    MessageCache.setRedDot(tvRedDot);
  }

  /**
   * Resolves className by reflection, so callers can pass one of the constants above without a
   * compile-time reference to the activity. A ClassNotFoundException is only printed, and the
   * intent is still passed to startActivity.
   */
  public void startActivity(Context context, Intent intent, String className) {
    try {
      intent.setClass(context, Class.forName(className));
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    context.startActivity(intent);
  }

  /**
   * Same as the overload above, but builds an empty Intent, so no extras can be passed.
   */
  public void startActivity(Context context, String className) {
    Intent intent = new Intent();
    try {
      intent.setClass(context, Class.forName(className));
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    context.startActivity(intent);
  }

  /**
   * Reads the store hot-word list from the ad result cached in ADMsg, and returns null while ADMsg
   * holds no result.
   */
  public List<String> getStoreHotKeys() {
    return ADMsg.getADResult() != null ? ADMsg.getADResult().obj.shop_hot_words : null;
  }

  /**
   * Recipe-side counterpart that reads hot_words2 from the same cached result.
   */
  public List<SearchKeywordInfo> getRecipeHotKeys() {
    return ADMsg.getADResult() != null ? ADMsg.getADResult().obj.hot_words2 : null;
  }

  /**
   * Both checkLogin overloads return UserStatus's answer unchanged.
   */
  public boolean checkLogin(Activity activity, int requestCode) {
    return UserStatus.getUserStatus().checkLogin(activity);
  }

  public boolean checkLogin(Context context) {
    return UserStatus.getUserStatus().checkLogin(context);
  }

  public boolean isLogin() {
    return UserStatus.getUserStatus().isLogin();
  }

  /**
   * Maps the cached UserInfo to the presentation-layer User. It returns null when nobody is logged
   * in or no user is cached. Username and nickname both come from user_name. Each count is parsed
   * in its own try block, so a bad value leaves only that count at the User default: following_num
   * "12" gives 12, while "" throws NumberFormatException, is skipped, and the other counts are
   * still set.
   */
  public User getUserInfo() {
    if (!isLogin() || UserStatus.getUserStatus() == null || UserStatus.getUserStatus().user == null) {
      return null;
    }
    UserInfo info = UserStatus.getUserStatus().user;
    if (info == null) {
      return null;
    }
    User user = new User();
    user.setId(info.user_id);
    user.setUsername(info.user_name);
    user.setNickname(info.user_name);
    user.setEmail(info.email);
    user.setPassword(info.password);
    user.setAvatar(info.photo);
    user.setSign(info.signature);
    try {
      user.setIsVip("1".equals(info.if_v));
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      user.setFollowAmount(Integer.parseInt(info.following_num));
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      user.setFansAmount(Integer.parseInt(info.follower_num));
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      user.setRecipeAmount(Integer.parseInt(info.cook_num));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return user;
  }

  /**
   * Wraps the my_home_new request in an Observable, so the POST is sent, with an empty form map,
   * each time a subscriber subscribes. On success it stores my_space_cache for the user and emits
   * one User built from user_info and nums. No onCompleted call is made, and nothing is emitted
   * when the body is null or no user is cached. Network errors and mapping exceptions reach the
   * subscriber through onError.
   */
  public Observable<User> requestUserInfo(Context context) {
    return Observable.create(sb -> {
      VolleyHttpClient volleyHttpClient = UILApplication.volleyHttpClient;
      HashMap<String, String> map = new HashMap<String, String>();
      volleyHttpClient.post("http://api.recipes.example/v8/my_home_new.php", MySpaceResult.class, map, new BaseResponseListener(context, "") {
        @Override
        public void onBaseResponse(Object resData) {
          MySpaceResult info = (MySpaceResult) resData;
          if (info != null) {
            try {
              if (UserStatus.getUserStatus().user != null) {
                SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                // The key includes the user id, e.g. my_space_cache_42, so caches of different
                // accounts on one device do not overwrite each other.
                edit.putString("my_space_cache_" + UserStatus.getUserStatus().user.user_id, info.my_space_cache);
                edit.apply();
                User user = new User();
                user.setId(info.user_info.user_id);
                user.setRecipeAmount(info.user_info.recipe_num);
                user.setFansAmount(info.user_info.fensi);
                user.setFollowAmount(info.user_info.follow);
                user.setAnalyzed(info.user_info.analyzed_data);
                user.setOrderUnPayAmount(info.nums.pending_payment_num);
                user.setOrderUnEvaluatorAmount(info.nums.pending_evaluator_num);
                user.setCartAmount(info.nums.car_num);
                user.setMessageAmount(info.nums.message_num);
                user.setHistoryAmount(info.nums.history_num);
                user.setBackground(info.user_info.background);
                user.setRecipeNum(info.nums.recipe_num);
                user.setArticleNum(info.nums.article_num);
                user.setWorkNum(info.nums.work_num);
                user.setTopicNum(info.nums.talk_num);
                user.setOrderNum(info.nums.order_num);
                sb.onNext(user);
              }
            } catch (Exception e) {
              e.printStackTrace();
              sb.onError(e);
            }
          }
        }
      }, e -> sb.onError(e));
    });
  }

  /**
   * Posts the SMS code to bind_add with act=upd and type=phone. The phone number is sent as both
   * userId and nickName, and the logged-in user's id as user_id, so a cached user is required. Any
   * non-null body emits a Response whose code is the server code as a string, e.g. 1 becomes "1".
   * A null body or a network error only shows a toast and emits nothing, so subscribers get
   * neither onNext nor onError in those cases.
   */
  public Observable<Response> updateBindPhone(Context context, String phone, String code) {
    return Observable.create(sb -> {
      List<BasicNameValuePair> body = new ArrayList<BasicNameValuePair>();
      body.add(new BasicNameValuePair("source", "android"));
      body.add(new BasicNameValuePair("smsCode", code));
      body.add(new BasicNameValuePair("format", "json"));
      body.add(new BasicNameValuePair("type", "phone"));
      body.add(new BasicNameValuePair("userId", phone));
      body.add(new BasicNameValuePair("nickName", phone));
      body.add(new BasicNameValuePair("user_id", UserStatus.getUserStatus().user.user_id));
      body.add(new BasicNameValuePair("act", "upd"));
      UILApplication.volleyHttpClient.post("http://api.recipes.example/v9/bind_add.php", BindAccountResult.class, body,
          new BaseResponseListener(context, "") {
            @Override
            public void onBaseResponse(Object resData) {
              BindAccountResult result = (BindAccountResult) resData;
              Response response = new Response();
              if (result != null) {
                // On success the cached binding list is changed in place. Every entry whose
                // site_name is "phone" is replaced by the returned item, so screens reading
                // UserStatus see the new number without a refetch. If no phone entry exists,
                // nothing is added.
                if (result.code == 1 && result.bindingItem != null) {
                  List<BindingUserInfo> bindingItems = UserStatus.getUserStatus().user.bindingItems;
                  for (int i = 0; i < bindingItems.size(); i++) {
                    if ("phone".equals(bindingItems.get(i).site_name)) {
                      bindingItems.set(i, result.bindingItem);
                    }
                  }
                } else {
                  Toast.makeText(context, result.msg, Toast.LENGTH_SHORT).show();
                }
                response.setCode(result.code + "");
                response.setMsg(result.msg);
                sb.onNext(response);
              } else {
                Toast.makeText(context, "绑定失败，稍后再试吧", Toast.LENGTH_SHORT).show();
              }
            }
          }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
              Log.e("onErrorResponse", error + "");
              Toast.makeText(context, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
            }
          });
    });
  }

  /**
   * Returns the same map as createDefaultHttpHeader; the constructor hands this method to the
   * data-layer proxy as its header supplier.
   */
  public Map<String, String> createAuthHttpHeader() {
    return createDefaultHttpHeader();
  }

  /**
   * Builds a fresh map on each call. A local login sets Authorization from its stored username and
   * password. A full login then replaces that value with the client's default auth, because put
   * overwrites the key. With neither, the map is empty.
   */
  public Map<String, String> createDefaultHttpHeader() {
    Map<String, String> map = new HashMap<String, String>();
    if (UserControlProxy.isLocalLogin()) {
      map.put("Authorization",
          UILApplication.volleyHttpClient.getLocalAuth(UserControlProxy.getLocalLoginInfo().getUsername(),
              UserControlProxy.getLocalLoginInfo().getPassword()));
    }
    if (isLogin()) {
      map.put("Authorization", UILApplication.volleyHttpClient.getDefaultAuth());
    }
    return map;
  }

  /**
   * Started for result with REQUEST_CODE_LOGIN, so the calling activity receives the login outcome
   * in onActivityResult under that code.
   */
  public void jumpLogin(ParentActivity context) {
    context.startActivityForResult(new Intent(context, LoginActivityV2.class),
        Constants.IntentExtra.REQUEST_CODE_LOGIN);
  }

  /**
   * jumpFans and jumpFollow both open FollowNewActivity with the logged-in user's uid. jumpFollow
   * differs only by its title and the is_follow=true extra. user_id is read without a null check,
   * so a cached user is required.
   */
  public void jumpFans(Context context) {
    Intent intent = new Intent(context, FollowNewActivity.class);
    intent.putExtra("title", "粉丝列表");
    intent.putExtra("pre_title", "返回");
    intent.putExtra("uid", UserStatus.getUserStatus().user.user_id);
    context.startActivity(intent);
  }

  public void jumpFollow(Context context) {
    Intent intent = new Intent(context, FollowNewActivity.class);
    intent.putExtra("title", "关注的人");
    intent.putExtra("pre_title", "返回");
    intent.putExtra("uid", UserStatus.getUserStatus().user.user_id);
    intent.putExtra("is_follow", true);
    context.startActivity(intent);
  }

  /**
   * An id of "0" opens nothing. Any other value, including null, starts PersonalCenterActivity
   * with it as the id extra.
   */
  public void jumpUserInfo(Context context, String id) {
    if (!"0".equals(id)) {
      Intent intent = new Intent(context, PersonalCenterActivity.class);
      intent.putExtra("id", id);
      context.startActivity(intent);
    }
  }

  public void jumpFeedback(Context context) {
    JumpHelper.jumpTaobaoFeedback(context);
  }

  /**
   * Opens the in-app web view on the big-data page, with the logged-in user's id appended as uid;
   * a cached user is required.
   */
  public void jumpDna(Context context) {
    Intent intent = new Intent(context, MyWebView.class);
    intent.putExtra("url",
        "http://m.recipes-web.example/bigdata/user.php?uid=" + UserStatus.getUserStatus().user.user_id);
    context.startActivity(intent);
  }

  /**
   * Delegates to loadAutoLoginUrl, passing null for both optional arguments.
   */
  public void jumpJifen(Context context) {
    DuibaLoginUtils duibaUtils = new DuibaLoginUtils();
    duibaUtils.loadAutoLoginUrl(context, null, null);
  }


  public void jumpRecipeCommentReport(Context context,String recipeId,String commentId,String reportType,String stepNo){
    Intent intent = new Intent(context, DishCommentReportActivity.class);
    intent.putExtra("dish_id", recipeId);
    intent.putExtra("comment_id", commentId);
    intent.putExtra("stepNo", stepNo);
    intent.putExtra("report_type", reportType);
    context.startActivity(intent);
  }

  public void jumpReleaseComment(Context context,String recipeId,String recipeType){
    Intent intent = new Intent(context, CookDishPinlunActivity.class);
    intent.putExtra("dish_id", recipeId);
    intent.putExtra("release_recipe_type", recipeType);
    context.startActivity(intent);
  }

  /**
   * Converts the presentation JumpObject into the older ClickInfo and reuses ClassClickListener's
   * routing. onClick(null) is called directly because no view is involved.
   */
  public void startUniversalJump(Context context, JumpObject jumpObject) {
    ClickInfo clickInfo = new ClickInfo();
    clickInfo.class_name = jumpObject.getClassName();
    clickInfo.type = jumpObject.getType();
    clickInfo.property = jumpObject.getProperty();
    new ClassClickListener(context, "", clickInfo, null, null, null, null).onClick(null);
  }

  /**
   * All preferences in this class go through this "config" file, except privatemessage, which
   * onSplashStart clears.
   */
  public SharedPreferences getConfigSp(Context context) {
    return context.getSharedPreferences("config", Context.MODE_PRIVATE);
  }

  /**
   * Splash setup runs in this order: analytics init (which needs an Activity, hence the cast),
   * device id, clearing private messages when no user is cached, resetting the ad display flags
   * and night mode, requesting message counts, writing the add_shortcut marker once, and checking
   * festival icon resources. A context that is not an Activity fails at the cast.
   */
  public void onSplashStart(Context context) {
    MobclickAgent.initUMS((Activity) context);
    BaseActivity.initDeviceId(context);
    SharedPreferences sp_config = getConfigSp(context);
    if (UserStatus.getUserStatus().user == null) {
      SharedPreferences sp = context.getSharedPreferences("privatemessage", Context.MODE_PRIVATE);
      SharedPreferences.Editor e = sp.edit();
      // commit is synchronous, so the private messages are gone before later startup code runs.
      e.clear().commit();
    }
    Ad_Constant.rl_filter_adv = true;
    Ad_Constant.rl_Material_gif_iv_ad = true;
    Ad_Constant.rl_Cook_gif_iv_ad = true;
    Ad_Constant.rl_Article_gif_iv_ad = true;
    Ad_Constant.dish_night_mode = false;
    MessageCache.req(true);
    // Only the first launch finds no value stored here. Afterwards "yes" stays stored and this
    // block is skipped.
    String add_shortcut = sp_config.getString("add_shortcut", "");
    if (TextUtils.isEmpty(add_shortcut)) {
      try {
        SharedPreferences.Editor sp_editor = sp_config.edit();
        sp_editor.putString("add_shortcut", "yes");
        sp_editor.apply();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    loadFestivalData(context);
  }

  /**
   * Opens the welcome page timing and resume state that onSplashPause closes.
   */
  public void onSplashResume(Context context) {
    MobclickAgent.onPageStart("welcome");
    MobclickAgent.onEvent(context, "welcome", "page_show");
    MobclickAgent.onResume(context);
  }

  public void onSplashPause(Context context) {
    MobclickAgent.onPageEnd("welcome");
    MobclickAgent.onPause(context);
  }

  /**
   * When the cached ad result carries a jump description, it is routed through ClassClickListener
   * with "返回" as the back label. Otherwise the web view opens the URL stored by the last
   * successful splash check, which is null if none succeeded.
   */
  public void onSplashJumpAdv(Context context) {
    ClickInfo jumpInfo = NewVersionProxy.getInstance().getAdJumpInfo();
    if (jumpInfo != null) {
      new ClassClickListener(context, "返回", jumpInfo, "", "", "", null).onClick(null);
    } else {
      Intent i = new Intent(context, MyWebView.class);
      i.putExtra("url", NewVersionProxy.getInstance().getSplashAdvUrl());
      context.startActivity(i);
    }
  }

  /**
   * Tries the scheduled next images first. Because of short-circuiting, isSplashStartImage runs
   * only when no next image qualifies, so pic_file and url come from the check that returned true.
   * Call this before getStartImageFile and getSplashAdvUrl, which only return what it stored.
   */
  public boolean isSplashShowAdImage(Context context){
    return isSplashNextStartImage(context) || isSplashStartImage(context);
  }

  public File getStartImageFile(){
    return pic_file;
  }

  public String getSplashAdvUrl() {
    return url;
  }

  /**
   * Reads the jump info of the current start image from the cached ad result, returning null at
   * the first missing link in the chain.
   */
  public ClickInfo getAdJumpInfo() {
    return ADMsg.getADResult() != null && ADMsg.getADResult().obj != null
        && ADMsg.getADResult().obj.start_image_current != null ?
        ADMsg.getADResult().obj.start_image_current.jump : null;
  }
  // 加载节日资源
  private void loadFestivalData(Context context) {
    // Decides what to do with the festival icon package using two preferences: can_delete, set
    // when the server reported no package, and root_url, the path of the last downloaded zip. With
    // can_delete set, the icons folder is removed and the flag reset, without contacting the
    // server. Otherwise an unpacked setting.json is loaded at once, or the zip is unpacked first,
    // and the server is still asked whether the package changed. A missing zip goes straight to
    // the server call.
    SharedPreferences sp_config = getConfigSp(context);

    File targetFile = new File(Consts.getRootDir() + "Temp/icons/");
    String rootUrl = sp_config.getString("root_url", "");
    boolean canDelete = sp_config.getBoolean("can_delete", false);
    File localFile = new File(rootUrl);
    // Stays null when the zip is missing; loadFestivalDataFromNet only touches it in the branch
    // where the zip exists.
    File configFile = null;
    if (!canDelete) {
      if (localFile.exists()) {// 本地zip包存在
        configFile = new File(Consts.getRootDir() + "Temp/icons/setting.json");
        if (configFile.exists()) {// 配置文件已解压
          loadFestivalDataFromLocal(targetFile);
        } else {
          // uncompressZip loads the unpacked settings itself when unzipping succeeds.
          uncompressZip(context, localFile);// 解压zip包

        }
        loadFestivalDataFromNet(context, localFile, configFile);// 检查当前节日数据是否有更新
      } else {// 本地zip包不存在
        loadFestivalDataFromNet(context, localFile, configFile);// 下载zip包
      }
    } else {
      File file = new File(Consts.getRootDir() + "Temp/icons/");
      deleteFestivalDataInLocal(file);
      sp_config.edit().putBoolean("can_delete", false).apply();
    }
  }


  /**
   * Asks index_activity_icons for the current package; a missing package_info marks local data for
   * deletion on the next start. With storage available, if the local zip is missing or its MD5
   * differs from file_md5, the zip and setting.json are removed. A new zip is then downloaded on a
   * plain thread if the network is up, and success stores its absolute path as root_url. The next
   * start unzips it, because setting.json is gone. A matching MD5 leaves everything as it is.
   */
  private void loadFestivalDataFromNet(final Context context, final File localFile, final File configFile) {
    final SharedPreferences sp_config = getConfigSp(context);
    final HashMap<String, String> data = new HashMap<String, String>();
    UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/index_activity_icons.php?format=json", ActivityIconsInfo.class, data,
        new BaseResponseListener(context, "") {

          @Override
          public void onBaseResponse(Object resData) {
            final ActivityIconsInfo iconsInfo = (ActivityIconsInfo) resData;
            if (null == iconsInfo || null == iconsInfo.package_info) {
              // 服务端没有节日数据，下次启动时清理本地资源
              sp_config.edit().putBoolean("can_delete", true).apply();
              return;
            }
            final ActivityIconsInfo.PackageInfoBean packageInfo = iconsInfo.package_info;
            if (FileHelper.isSupportSDCard()) {
              if (localFile.exists()) {
                final String apk_md5 = FileHelper.getFileMD5(localFile);
                if (null == apk_md5 || !apk_md5.equals(packageInfo.file_md5)) {
                  boolean localdeltete = localFile.delete();
                  // configFile is the setting.json path here, because the caller passes a non-null
                  // value whenever it saw the zip present.
                  boolean configdelete = configFile.delete();
                  Logger.e("aa", "localFile" + localdeltete + "  " + "configdelete" + configdelete);
                  if (NetHelper.isNetWork(context)) {
                    final File dir = new File(Consts.getRootDir() + "Temp/icons/");
                    new Thread(new Runnable() {
                      @Override
                      public void run() {
                        boolean download = DownLoadUtils.download(packageInfo.url, dir, packageInfo.file_md5, context);
                        if (download == true) {
                          // The zip is saved under Temp/icons, named by StringUtil.getFileName of
                          // the package URL, and that absolute path becomes root_url.
                          String fileName = StringUtil.getFileName(packageInfo.url);
                          File file = new File(Consts.getRootDir() + "Temp/icons/", fileName);
                          sp_config.edit().putString("root_url", file.getAbsolutePath()).apply();

                          Logger.e("aa", "下载成功");
                        } else {
                          Logger.e("aa", "下载失败");
                        }

                      }
                    }).start();
                  }
                }
              } else {//本地没有
                if (NetHelper.isNetWork(context)) {
                  final File dir = new File(Consts.getRootDir() + "Temp/icons/");
                  new Thread(new Runnable() {
                    @Override
                    public void run() {
                      boolean download = DownLoadUtils.download(packageInfo.url, dir, packageInfo.file_md5, context);
                      if (download == true) {
                        String fileName = StringUtil.getFileName(packageInfo.url);
                        File file = new File(Consts.getRootDir() + "Temp/icons/", fileName);
                        sp_config.edit().putString("root_url", file.getAbsolutePath()).apply();
                        Logger.e("aa", "下载成功");
                      } else {
                        Logger.e("aa", "下载失败");
                      }

                    }
                  }).start();
                }
              }
            } else {
              Logger.e("aa", "请插入sd卡");
            }

          }
        }, new com.android.volley.Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            // Failures are only logged. Local data and flags stay as they were, so the next start
            // asks again.
            Logger.d(this.getClass(), error.toString());
          }
        });

  }

  /** 从本地加载节日数据 */
  private void loadFestivalDataFromLocal(final File targetFile) {
    // Parses Temp/icons/setting.json and installs it through JavaBeanHelper only while the current
    // time is inside its window. Times are Unix seconds compared strictly: with begin 1000 and end
    // 2000, a current second of 1500 installs the icons, while 1000 or 2000 does not. A missing
    // file leaves reader null, and the method returns without changes.
    Reader reader = null;
    try {
      reader = new InputStreamReader(new FileInputStream(new File(targetFile, "setting.json")));
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    Gson gson = new Gson();
    if (null != reader) {
      IconPositionInfo iconInfo = gson.fromJson(reader, IconPositionInfo.class);
      if (iconInfo != null) {
        long beginTime = Long.parseLong(iconInfo.begin_datetime);
        long endTime = Long.parseLong(iconInfo.end_datetime);
        long currentTime = System.currentTimeMillis() / 1000;
        if (currentTime > beginTime && currentTime < endTime) {
          JavaBeanHelper.getInstance().setInfo(iconInfo);
        } else {
          Logger.e("aaa", "时间不在有效期");
        }
      } else {
        Logger.e("aaa", "gson解析出错");
      }
    }
  }

  /** 解压zip包 */
  private void uncompressZip(final Context context, File zipFile) {
    // Unzips into the same Temp/icons folder that setting.json is read from. On failure nothing is
    // loaded, and the next start tries again because setting.json is still missing.
    File targetFile = new File(Consts.getRootDir() + "Temp/icons/");
    boolean result = new FileHelper().unZipToSameDir(context, zipFile, targetFile, null);
    if (result) {
      Logger.e("aa", "解压成功");
      loadFestivalDataFromLocal(targetFile);// 加载解压后的文件
    }
  }

  /** 删除 */
  private void deleteFestivalDataInLocal(File f) {
    // Deletes depth-first: children go first because File.delete only removes empty directories,
    // and f itself is removed last. A null or missing path is ignored.
    if (f != null && f.exists()) {
      File[] files = f.listFiles();
      if (files != null) {
        for (File file : files) {
          if (file.isDirectory()) {
            deleteFestivalDataInLocal(file);
            file.delete();
            System.out.println("成功删除了 ，名字为： " + file.getName());
          } else if (file.isFile()) {
            file.delete();
            System.out.println("成功删除了 ，名字为： " + file.getName());
          }
        }
      }
      f.delete();
      System.out.println("成功删除了 ，名字为： " + f.getName());
    }
  }

  /**
   * Reads the next-image list that checkStartImage saved as JSON. It returns true at the first
   * entry whose time window is open and whose image is fully downloaded, leaving that entry's
   * values in pic_file, url, MZMonitor_click and wait_time. With no stored JSON, Gson returns a
   * null list and the result is false; malformed JSON is caught and also gives false.
   */
  private boolean isSplashNextStartImage(Context context){
    boolean result = false;
    SharedPreferences sp_config = getConfigSp(context);
    String nEXT_JSON = sp_config.getString("start_image_next_json", null);
    Gson gson = new Gson();
    try {
      List<NextImg> Next_Img_list = gson.fromJson(nEXT_JSON,
          new TypeToken<List<NextImg>>() {
          }.getType());
      if (Next_Img_list != null) {
        for (NextImg fromJson : Next_Img_list) {
          if (isSplashNextImageShow(context,fromJson)) {
            result = true;
            break;
          }
        }
      }
    } catch (JsonSyntaxException e1) {
    }
    return result;
  }

  private boolean isSplashNextImageShow(Context context,NextImg fromJson){
    boolean result = false;
    SharedPreferences sp_config = getConfigSp(context);
    String start_time = fromJson.start_time;
    String end_time = fromJson.end_time;
    long s_time = 0, e_time = 0;

    try {
      s_time = Long.parseLong(start_time);
      e_time = Long.parseLong(end_time);
    } catch (NumberFormatException e2) {
      e2.printStackTrace();
    }

    // 时间以秒为单位
    long n_time = System.currentTimeMillis() / 1000;

    if (n_time > s_time && n_time < e_time) {
      try {
        // 格式为 图片地址@@曝光监测地址
        String start_img_str_next = sp_config.getString(
            "start_image_next" + fromJson.image, null);
        if (start_img_str_next != null) {
          String[] start_img_str_nexts = start_img_str_next.split("@@");
          if (start_img_str_nexts.length > 0) {
            StartImageHelper startImageHelper = new StartImageHelper(
                context);
            if (startImageHelper
                .isStartImageExist(start_img_str_nexts[0])
                && "true".equals(sp_config.getString(
                start_img_str_nexts[0], ""))) {
              pic_file = startImageHelper
                  .getImagePathToFile(start_img_str_nexts[0]);
              // These fields are written before show_time is parsed. A bad show_time returns false
              // but leaves them pointing at this entry, and the next entry or isSplashStartImage
              // may then overwrite them.
              url = fromJson.href;
              MZMonitor_click = fromJson.click_trackingURL;
              try {
                // show_time is in seconds, so "5" gives 5000 ms.
                wait_time = Integer
                    .parseInt(fromJson.show_time) * 1000;
              } catch (NumberFormatException e) {
                return result;
              }
              result = true;
              if (start_img_str_nexts.length > 1) {
              }
              // The impression URLs go to ADXXXService only once the image has been chosen for
              // display.
              ADXXXService.addUrl(context,
                  fromJson.imp_urls);
            }
          }
        }
      } catch (Exception e) {
        return result;
      }

    }
    return result;
  }

  /**
   * Falls back to the current start image saved by checkStartImage. It needs a start_image record
   * whose first "@@" part names an image that exists on disk and is marked "true". It then sets
   * pic_file and url (from start_image_href) and passes the stored impression URL array to
   * ADXXXService. MZMonitor_click is overwritten from start_image_click even when this returns
   * false.
   */
  private boolean isSplashStartImage(Context context){
    boolean result = false;
    SharedPreferences sp_config = getConfigSp(context);
    MZMonitor_click = sp_config.getString("start_image_click", null);
    String start_img_str = sp_config.getString("start_image", null);

    if (start_img_str != null) {
      // A record saved without a pv URL ends in "@@", e.g. "a.jpg@@", and split drops trailing
      // empty strings, leaving ["a.jpg"]. The length check covers a record made only of
      // separators, such as "@@", which splits into an empty array.
      String[] start_img_strs = start_img_str.split("@@");

      if (start_img_strs.length > 0) {
        StartImageHelper startImageHelper = new StartImageHelper(context);
        if (startImageHelper.isStartImageExist(start_img_strs[0])
            && "true".equals(sp_config.getString(start_img_strs[0], ""))) {
          pic_file = startImageHelper
              .getImagePathToFile(start_img_strs[0]);
          url = sp_config.getString("start_image_href", "");
          if (start_img_strs.length > 1) {
          }
          Gson gson = new Gson();
          String[] fromJson = gson.fromJson(
              sp_config.getString("start_image_imp_urls", ""),
              String[].class);
          ADXXXService.addUrl(context, fromJson);
          result = true;
        }
      }
    }
    return result;
  }

  /**
   * Main-screen startup runs in this order: request the ad configuration, run the database upgrade
   * on a new thread, compute the notification flag, trigger the alarm receiver, register the
   * business receiver, and start the popCombind2 flow with a callback that ignores its result. The
   * database work is not awaited, so the later steps run while it is in progress.
   */
  public void onMainStart(final Activity activity) {
    loadMainAD(activity);
    Observable.just(0).observeOn(Schedulers.newThread()).subscribe(s -> {
      dbhelper = DataBaseHelper.instance(activity);
      db = dbhelper.getReadableDatabase();
      try {
        dbhelper.updateDBFromVersion8(db);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    });
    setReddot(activity);
    startAlarmService(activity);
    initMainReceiver(activity);
    UserStatus.getUserStatus().popCombind2(activity,success->{});
  }

  /**
   * Turns incoming extras into a position extra on the same intent. A push-opened intent takes
   * position from tab_i, falling back to 0 when it is missing or not a number. A known backpage
   * then overrides it: home 0, fenlei 1, shangou 2, taolun 3, wode 4. Example: tab_i "3" with
   * backpage "fenlei" ends with position 1. Other backpage values leave position untouched.
   */
  public void onMainNewIntent(Context context, Intent intent) {
    if (intent == null) {
      return;
    }
    String umeng = intent.getStringExtra("umeng");
    if ("umeng".equals(umeng)) {
      MobclickAgent.onEvent(context, "pushopen");
      String stringExtra = intent.getStringExtra("tab_i");
      int tab_i = 0;
      try {
        tab_i = Integer.parseInt(stringExtra);
      }catch (Exception ex) {
        ex.printStackTrace();
      }
      intent.putExtra("position",tab_i);
    }
    String backpage = intent.getStringExtra("backpage");
    if (backpage != null && backpage.equals("home")) {
      intent.putExtra("position",0);
    }else if (backpage != null && backpage.equals("fenlei")){
      intent.putExtra("position",1);
    }else if (backpage != null && backpage.equals("shangou")) {
      intent.putExtra("position",2);
    }else if (backpage != null && backpage.equals("taolun")) {
      intent.putExtra("position",3);
    }else if (backpage != null && backpage.equals("wode")) {
      intent.putExtra("position",4);
    }
  }

  /**
   * Refreshes message counts with req(false), unlike the req(true) calls made on splash start and
   * login.
   */
  public void onMainResume(Activity context) {
    MessageCache.req(false);
    MobclickAgent.onResume(context);
  }

  public void onMainPause(Context context) {
    MobclickAgent.onPause(context);
  }

  /**
   * Must receive the context the receivers were registered with. Each field is cleared after
   * unregistering, so a repeated call does not unregister twice, which Android rejects with
   * IllegalArgumentException. Image loading state is then cleared and ImageLoader stopped.
   */
  public void onMainDestroy(Context context) {
    if (null != bizReceiver) {
      context.unregisterReceiver(bizReceiver);
      bizReceiver = null;
    }
    if (null != mNetReceiver) {
      context.unregisterReceiver(mNetReceiver);
      mNetReceiver = null;
    }
    BitmapHelper.clearLoadingImage();
    ImageLoader.getInstance().clearMemoryCache();
    ImageLoader.getInstance().stop();
  }

  public boolean isMainHasNotification(){
    return isMainHasNotification;
  }

  /**
   * Registers the actions below on the main activity; the receiver stays registered until
   * onMainDestroy.
   */
  private void initMainReceiver(Activity activity) {
    bizReceiver = new MyReceiver();
    IntentFilter filter = new IntentFilter();
    /** 用户注销登录 */
    filter.addAction("com.caltarel.meishi.action.logout2");
    /** 用户登录 */
    filter.addAction("com.caltarel.meishi.action.login");
    filter.addAction("com.caltarel.meishi.action.msg_num");
    filter.addAction("com.caltarel.meishi.action.topic_public_status");
    filter.addAction("com.caltarel.meishi.action.flashsale.alarm.onreceiver");
    activity.registerReceiver(bizReceiver, filter);
  }

  /**
   * Branches on the intent action. Logout resets the unread count, re-requests messages and, if
   * the broadcast carries user_info, syncs that user's recipes. Login re-requests messages unless
   * refresh_msg_num is "no", and syncs dishes and recipes for the cached user when refresh is
   * true. msg_num recomputes the notification flag, topic_public_status saves a send result, and
   * the flash-sale action clears the alarm for goods_id at notify_time (0 if absent).
   */
  class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if ("com.caltarel.meishi.action.logout3".equals(intent.getAction())) {
        MessageCache.notifyMsgNumUpdate(0);
      } else if ("com.caltarel.meishi.action.logout2".equals(intent.getAction())) {
        MessageCache.notifyMsgNumUpdate(0);
        MessageCache.req(true);
        UserInfo user_info = (UserInfo) intent.getSerializableExtra("user_info");
        if (user_info != null) {
          DishRecipeSyncHelper.getInstance().dishRecipeSynchronize(
              context.getApplicationContext(), user_info, true);
        }
      } else if ("com.caltarel.meishi.action.login".equals(intent.getAction())) {
        String refresh_msg_num = intent.getStringExtra("refresh_msg_num");
        if (refresh_msg_num == null || !refresh_msg_num.equals("no")) {
          MessageCache.req(true);
        }
        if (intent.getBooleanExtra("refresh", false)) {
          UserInfo user_info = UserStatus.getUserStatus().user;
          if (null != user_info) {
            DishRecipeSyncHelper.getInstance().loginDishSynchronize(context,
                user_info);
            DishRecipeSyncHelper.getInstance().loginRecipeSynchronize(
                context, user_info);
          }
        }
      } else if ("com.caltarel.meishi.action.msg_num".equals(intent.getAction())) {
        setReddot(context);
      } else if ("com.caltarel.meishi.action.topic_public_status".equals(intent.getAction())) {
        SendResponseMode mode = (SendResponseMode)intent.getSerializableExtra("mode");
        if(mode!=null) SendTopicCache.receiveDataAndSave(mode);
      } else if ("com.caltarel.meishi.action.flashsale.alarm.onreceiver".equals(intent.getAction())) {
        long notify_time = intent.getLongExtra("notify_time",0);
        String goods_id = intent.getStringExtra("goods_id");
        MallAlarmCache.getInstance().clearAlarm(context,goods_id,notify_time);
      }
    }
  }

  /**
   * Sends an explicit broadcast addressed to AlarmServiceBroadcastReciever through the application
   * context, so the activity is not held and the receiver is reached by class rather than by an
   * action filter.
   */
  private void startAlarmService(Context context) {
    Intent alarmServiceIntent;
    alarmServiceIntent = new Intent(context.getApplicationContext(), AlarmServiceBroadcastReciever.class);
    context.getApplicationContext().sendBroadcast(alarmServiceIntent,null);
  }

  /**
   * Runs once per install. mobile_count is set from 0 to 1 before the dialog is shown, so it never
   * appears again, even if it is dismissed. The buttons store load_image_in_moblie as "true" or
   * "false", and close, the X and cancel also start the popCombind2 flow. Width is 280 dp
   * converted to pixels; e.g. density 2.0 gives (int)(560 + 0.5) = 560.
   */
  private void checkFirstInMobile(final Activity context) {
    int count = context.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("mobile_count", 0);
    if (count == 0) {
      SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("mobile_count", 1);
      editor.commit();
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      final Dialog dialog = builder.create();
      float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
      int width = (int) (280 * scale + 0.5f);
      // show() comes before setContentView, so the custom layout replaces the content AlertDialog
      // installs when it is first shown, and findViewById then finds this layout's buttons.
      dialog.show();
      dialog.setContentView(R.layout.dialog_load_picture);
      dialog.findViewById(R.id.btn_load_pic_open).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
              .putString("load_image_in_moblie", "true");
          editor.commit();
          dialog.dismiss();
        }
      });
      dialog.findViewById(R.id.btn_load_pic_close).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
              .putString("load_image_in_moblie", "false");
          editor.commit();
          dialog.dismiss();
          UserStatus.getUserStatus().popCombind2(context,success->{});
        }
      });
      dialog.findViewById(com.jelkjh.meishi.R.id.iv_x).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialog.dismiss();
          UserStatus.getUserStatus().popCombind2(context,success->{});
        }
      });
      dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface arg0) {
          UserStatus.getUserStatus().popCombind2(context,success->{});
        }
      });
      dialog.setCancelable(false);
      // setLayout comes after show, so the width applies to the window that now exists.
      dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
  }

  /**
   * Returns true when the stored first_guide value is empty or differs from the version literal,
   * and stores the literal so the next call returns false. With "6.1.2" already stored, it returns
   * false without writing.
   */
  private boolean checkVersionComp(Context context) {
    boolean result = false;
    SharedPreferences sp_config = getConfigSp(context);
    if (sp_config != null) {
      String is_first_guide_shown = sp_config.getString("first_guide", "");
      String version_name = "6.1.2";
      if ("".equals(is_first_guide_shown)) {
        SharedPreferences.Editor sp_editor = sp_config.edit();
        sp_editor.putString("first_guide", version_name);
        sp_editor.apply();
        result = true;
      } else {
        if (version_name != null && !version_name.equals(is_first_guide_shown)) {
          SharedPreferences.Editor sp_editor = sp_config.edit();
          sp_editor.putString("first_guide", version_name);
          sp_editor.apply();
          result = true;
        }
      }
    }
    return result;
  }

  /**
   * Posts screen size, channel meta value and tag version to show.php, with a user agent made of
   * the app version and device id. A non-null obj starts a worker thread that saves tags. When
   * ad_map has at least one entry, the worker also writes voice and topic settings, feature flags
   * and the ADMsg result, refreshes start images, and fills the list and search ad filters.
   * Meanwhile the calling thread hands the top-ground ad to TopGroundAD and posts "a" to RxBus
   * under the show_bangbangtang tag. Failed requests are ignored.
   */
  private void loadMainAD(final Activity context) {
    String userAgent = "Version:recipes" + StringUtil.getVersionName(context)
        + ";udid:" + DeviceHelper.getDeviceId(context);
    final HashMap<String, String> data = new HashMap<String, String>();
    data.put("Authorization",UILApplication.volleyHttpClient.getDefaultAuth());
    WindowManager mWindowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    mWindowManager.getDefaultDisplay().getMetrics(dm);
    UILApplication.volleyHttpClient.post("http://api.recipes.example/v8/show.php", NewADResult.class,userAgent, data,
      UrlHelper.getADMsgBody(context,String.valueOf(dm.widthPixels),String.valueOf(dm.heightPixels),StringUtil.getMetaValue(context, "UMENG_CHANNEL"),BaseDataCache.getInstance(context).getTagsVersion()),
      new BaseResponseListener(context, "") {
      @Override
      public void onBaseResponse(Object resData) {
        final NewADResult adResult = (NewADResult) resData;
        if (adResult != null) {
          if (adResult.obj != null) {
            new Thread() {
              @Override
              public void run() {
                // Tags are saved whether or not ad_map has entries; everything else in this worker
                // needs a non-empty ad_map.
                if (adResult.obj.tags != null) {
                  BaseDataCache.getInstance(context.getApplicationContext()).saveDataTags(adResult.obj.tags);
                }
                if (adResult.obj.ad_map != null && adResult.obj.ad_map.size() >= 1) {
                  SharedPreferences.Editor edit = getConfigSp(context).edit();
                  edit.putInt(Consts.SHOW_VOICE, adResult.obj.show_voice);
                  edit.putString(Consts.TOPIC_AREA, adResult.obj.str_groups_json);
                  edit.commit();
                  GeneralSharePreference.getInstance().saveValue("growingio_state",adResult.obj.getIs_growingio());
                  GeneralSharePreference.getInstance().saveValue("first_publish_state",adResult.obj.is_show_first_publish);
                  ADMsg.getADMsg(context);
                  ADMsg.setADResult(adResult, new Gson().toJson(adResult));
                  if (ADMsg.getADResult() != null) {
                    // Runs only after setADResult, because checkStartImage reads everything from
                    // ADMsg.getADResult().
                    checkStartImage(context);
                  }
                  OldVersionProxy.filterListAdv = adResult.obj.ad_map.get("list");
                  OldVersionProxy.filterSearchAdv = adResult.obj.ad_map.get("search");
                  // An empty placeholder with show_time 0 replaces a missing top_ground_ad, so
                  // later readers of this result get empty strings instead of null.
                  if(adResult.obj.top_ground_ad == null) {
                    adResult.obj.top_ground_ad = new TopGroundAdvInfo();
                    adResult.obj.top_ground_ad.img = "";
                    adResult.obj.top_ground_ad.url = "";
                    adResult.obj.top_ground_ad.click_trackingURL = "";
                    adResult.obj.top_ground_ad.pv_trackingURL = "";
                    adResult.obj.top_ground_ad.show_time = 0;
                  }
                }
              }
            }.start();
            TopGroundAD.getInstance().setAdvInfo(adResult.obj.top_ground_ad,context.getApplication());
            RxBus.get().post("show_bangbangtang","a");
          }
        }
      }
    }, new com.android.volley.Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError arg0) {

      }
    });
  }

  @SuppressLint("NewApi")
  private void checkStartImage(Context context) {
    final boolean hasCurrent = ADMsg.getADResult().obj.start_image_current != null;
    final String url = hasCurrent ? ADMsg.getADResult().obj.start_image_current.image : null;
    final String start_image_pv_trackingURL = hasCurrent ? ADMsg.getADResult().obj.start_image_current.pv_trackingURL : null;
    final String start_image_click_trackingURL = ADMsg.getADResult().obj.start_image_click_trackingURL;
    final String start_image_href = hasCurrent ? ADMsg.getADResult().obj.start_image_current.href : null;

    startImageHelper = new StartImageHelper(context);

    final SharedPreferences sp_config = getConfigSp(context);
    if (null != url && !"".equals(url) && startImageHelper.checkUrl(url)) {
      SharedPreferences.Editor editor = sp_config.edit();
      editor.putString(
          "start_image",
          url
              + "@@"
              + (start_image_pv_trackingURL == null ? "" : start_image_pv_trackingURL));
      editor.putString("start_image_click",
          start_image_click_trackingURL);
      editor.putString("start_image_href", start_image_href);
      editor.putString("start_image_click_time",
          ADMsg.getADResult().obj.start_image_current.show_time);
      editor.putString("start_image_imp_urls", new Gson().toJson(ADMsg.getADResult().obj.start_image_current.imp_urls));
      editor.putString("start_image_click_urls", new Gson().toJson(ADMsg.getADResult().obj.start_image_current.click_urls));
      editor.commit();
    } else {
      SharedPreferences.Editor editor = sp_config.edit();
      editor.putString("start_image", "");
      editor.putString("start_image_click", "");
      editor.putString("start_image_href", "");
      editor.putString("start_image_click_time", "");
      editor.commit();
    }

    if (null != url && !"".equals(url)) {
      if (!startImageHelper.isStartImageExist(url)) {
        // Skipped while another start-image download runs; a later checkStartImage call tries
        // again.
        if (!is_startimg_loading) {
          is_startimg_loading = true;
          new Thread() {
            @Override
            public void run() {
              boolean result = startImageHelper
                  .downloadStartImage(url);
              if (result) {
                SharedPreferences.Editor editor = sp_config.edit();
                editor.putString(url, "true");
                editor.putString("start_image_show_time",
                    ADMsg.getADResult().obj.start_image_current.show_time);
                editor.commit();
              }
              is_startimg_loading = false;
            }
          }.start();
        }
      } else {
        // 图片存在但未标记下载完成，删除后重新下载
        if (!"true".equals(sp_config.getString(url, ""))) {
          // The file is deleted first so a partial file is never taken as complete; the marker is
          // written only after downloadStartImage returns true.
          File pic_file = startImageHelper.getImagePathToFile(url);
          pic_file.delete();
          if (!is_startimg_loading) {
            is_startimg_loading = true;
            new Thread() {
              @Override
              public void run() {
                boolean result = startImageHelper
                    .downloadStartImage(url);
                if (result) {
                  SharedPreferences.Editor editor = sp_config.edit();
                  editor.putString(url, "true");
                  editor.putString("start_image_show_time",
                      ADMsg.getADResult().obj.start_image_current.show_time);
                  editor.commit();
                }
                is_startimg_loading = false;
              }
            }.start();
          }
        }
      }
    }
    // Each next image is written under its own key and downloaded on its own; every record carries
    // the current image's pv URL.
    if (ADMsg.getADResult().obj.start_image_next != null) {
      SharedPreferences.Editor edit = sp_config.edit();
      Gson gson = new Gson();
      List<NextImg> start_image_next_list = ADMsg.getADResult().obj.start_image_next;
      String json = gson.toJson(start_image_next_list);
      edit.putString("start_image_next_json", json);
      edit.commit();
      // The shared flag allows one download at a time, and these calls return without waiting, so
      // at most one missing image starts downloading in this loop; the rest wait for a later call.
      for (int i = 0; i < start_image_next_list.size(); i++) {
        NextImg start_image_next = start_image_next_list.get(i);
        DownNextImg(context, start_image_pv_trackingURL,
            start_image_next);
      }
    }
  }

  /**
   * Saves the "start_image_next" record for one entry, then downloads its image under the same
   * marker and re-download rules as the current image. It uses the startImageHelper field, so it
   * must run after checkStartImage has set that field.
   */
  private void DownNextImg(Context context,
                           String start_image_pv_trackingURL, NextImg start_image_next) {
    final SharedPreferences sp_config = getConfigSp(context);
    final String next_url = start_image_next.image;
    if (null != next_url && !"".equals(next_url)) {
      SharedPreferences.Editor editor = sp_config.edit();
      editor.putString(
          "start_image_next" + next_url,
          next_url
              + "@@"
              + (start_image_pv_trackingURL == null ? ""
              : start_image_pv_trackingURL));
      editor.commit();
    }
    if (!TextUtils.isEmpty(next_url)) {
      if (!startImageHelper.isStartImageExist(next_url)) {
        if (!is_startimg_loading) {
          is_startimg_loading = true;
          new Thread() {
            @Override
            public void run() {
              boolean result = startImageHelper
                  .downloadStartImage(next_url);
              if (result) {
                SharedPreferences.Editor editor = sp_config.edit();
                editor.putString(next_url, "true");
                editor.commit();
              }
              is_startimg_loading = false;
            }
          }.start();
        }
      } else {
        if (!"true".equals(sp_config.getString(next_url, ""))) {
          File pic_file = startImageHelper
              .getImagePathToFile(next_url);
          pic_file.delete();
          if (!is_startimg_loading) {
            is_startimg_loading = true;
            new Thread() {
              @Override
              public void run() {
                boolean result = startImageHelper
                    .downloadStartImage(next_url);
                if (result) {
                  SharedPreferences.Editor editor = sp_config.edit();
                  editor.putString(next_url, "true");
                  editor.commit();
                }
                is_startimg_loading = false;
              }
            }.start();
          }
        }
      }
    }
  }

  private void initUmengSocialParams(Activity activity) {
  }

  /**
   * Sets isMainHasNotification when any of these holds: unread messages, pending orders, a pending
   * data-package update (a "true" preference or packlist_num above 0), or a has_feedback
   * preference of "true". For example, zero messages and orders with has_feedback "true" still
   * gives true.
   */
  private void setReddot(Context context) {
    SharedPreferences sp_config = getConfigSp(context);
    String has_feedback = sp_config.getString("has_feedback", "");
    String has_data_package_update = sp_config.getString("has_data_package_update", "");
    boolean b_has_data_package_update = false;
    if ((has_data_package_update != null && "true".equals(has_data_package_update)) || MessageCache.packlist_num > 0) {
      b_has_data_package_update = true;
    }
    boolean b_has_feedback = false;
    if (has_feedback != null && "true".equals(has_feedback)) {
      b_has_feedback = true;
    }
    if ((MessageCache.GetMsgNum() > 0 || MessageCache.order_num > 0)
        || b_has_data_package_update || b_has_feedback) {
      isMainHasNotification = true;
    } else {
      isMainHasNotification = false;
    }
  }

  /**
   * Share platform identifiers as plain strings.
   */
  public interface Platform {
    String QQ = "qq";
    String Wechat = "wechat";
    String Sina = "weibo";
  }

  public void syncWibo(Context context, SendResponseMode mode) {
  }

}
