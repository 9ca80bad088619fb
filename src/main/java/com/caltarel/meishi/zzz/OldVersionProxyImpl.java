/*
 * Registers one IOldVersionProxy implementation with OldVersionProxy, so calls made through that
 * proxy reach this app's login storage, navigation, sharing, third-party auth and recipe editor.
 * Most methods turn the proxy's integer channel constants into Share.Target or Auth.Target values
 * and its plain maps into builder calls. Platform callbacks come back as ShareListener or
 * AuthListener results. The only shared state is the global Constants flags and the stored user
 * records read and written here. Proxy calls reach this code only after init has registered it.
 */
package com.caltarel.meishi.zzz;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.alibaba.mtl.log.a_2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.jelkjh.meishi.R;
import com.caltarel.meishi.Constants;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.data.entity.user.LoginEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.data.utils.UserControl;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.platform.Auth;
import com.caltarel.meishi.platform.AuthBuilder;
import com.caltarel.meishi.platform.AuthWithReceiver;
import com.caltarel.meishi.platform.PlatformActionListener;
import com.caltarel.meishi.platform.PlatformAuthInfo;
import com.caltarel.meishi.platform.Share;
import com.caltarel.meishi.platform.ShareBuilder;
import com.caltarel.meishi.platform.ShareParams;
import com.caltarel.meishi.service.UploadTaskManager;
import com.caltarel.meishi.ui.ImgSelectActivity;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.recipe.RecipeCreateActivity;
import com.caltarel.meishi.ui.recipe.RecipeCreatePreviewActivity;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.ui.store.StoreFragment;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.ui.user.MineFragment;
import com.caltarel.meishi.ui.user.PersonalCenterActivity;
import com.caltarel.meishi.zz.image.ImagePickerView;
import com.caltarel.meishi.utils.ShareUtils;
import com.caltarel.meishi.utils.user.UserControlProxy;
import com.caltarel.meishi.widget.dialog.ShareToFriendDialog;
import com.caltarel.meishi.zz.IOldVersionProxy;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the static init entry point; the proxy itself is an anonymous class, so this class is
 * never instantiated.
 */
public class OldVersionProxyImpl {

    /**
     * Each call builds a new anonymous implementation and hands it to
     * OldVersionProxy.getInstance().setProxy.
     */
    public static void init(Application app) {
        /**
         * 基础服务
         */
        OldVersionProxy.getInstance().setProxy(new IOldVersionProxy() {
            @Override
            public boolean isAppStart() {
                // Reads the global start flag from Constants; nothing is tracked here.
                return Constants.IS_APP_START;
            }

            @Override
            public void onLoginSuccess() {
                // With no current user nothing is written, so the previously stored login and
                // profile records stay as they were.
                if(UserStatus.getUserStatus().user != null){
                    UserInfo userInfo = UserStatus.getUserStatus().user;

                    // The email, not user_name, becomes the stored login username, paired with the
                    // user's password.
                    LoginEntity loginEntity = new LoginEntity();
                    loginEntity.setUsername(userInfo.getEmail());
                    loginEntity.setPassword(userInfo.getPassword());

                    UserControl.getInstance().saveLoginInfo(loginEntity);

                    // The profile record is filled from the public fields, while the login record
                    // above used getters; both come from the same UserInfo.
                    UserEntity userEntity = new UserEntity();
                    userEntity.setId(userInfo.user_id);
                    userEntity.setUsername(userInfo.user_name);
                    userEntity.setEmail(userInfo.email);
                    userEntity.setPassword(userInfo.password);

                    UserControl.getInstance().saveUserInfo(userEntity);
                }

            }

            @Override
            public void onLogout() {
                UserControl.getInstance().logout();
            }

            @Override
            public void setHasAddress(boolean isAddress) {
                // Writes a global flag, so every reader of Constants.HAS_ADDRESS sees the new
                // value at once.
                Constants.HAS_ADDRESS = isAddress;
            }

            @Override
            public void startStoreOrderListActivity(Context context) {
            }

            @Override
            public void startStoreGoodsDetailActivity(Context context, String id) {
                // The store, recipe and talent jumps pass their ids and keywords unchanged to the
                // helpers, with no null or empty check here.
                StoreHelper.jumpGoodsDetail(context, id);
            }

            @Override
            public void startStoreOrderDetailActivity(Context context, String id) {
                StoreHelper.jumpOrderDetail(context, id);
            }

            @Override
            public void startStandardRecipeDetailActivity(Context context, String id) {
                RecipeHelper.jumpStandardRecipeDetail(context, id);
            }

            @Override
            public void startKitchenQaListActivity(Context context, String id, String type) {
                RecipeHelper.jumpKitchenQAList(context, id, type);
            }

            @Override
            public void startKitchenQaDetailActivity(Context context, String id) {
                RecipeHelper.jumpKitchenQADetail(context, id);
            }

            @Override
            public void startRecipeSearchResultActivity(Context context, String keyword, String id, String from) {
                RecipeHelper.jumpRecipeSearchResultActivity(context, keyword, id, from);
            }

            @Override
            public void startTalentArticleDetailActivity(Context context, String id) {
                TalentHelper.jumpTalentArticleDetail(context, id);
            }

            @Override
            public Fragment getStoreFragment() {
                return StoreFragment.newInstance();
            }

            @Override
            public Fragment getMineFragment() {
                return MineFragment.newInstance();
            }

            @Override
            public String[] getUserLocalInfo() {
                // Element 0 is the stored username and element 1 the password; getLocalLoginInfo
                // is called once for each element.
                return new String[]{UserControlProxy.getLocalLoginInfo().getUsername(),
                        UserControlProxy.getLocalLoginInfo().getPassword()};
            }

            @Override
            public boolean isLocalLogin() {
                return UserControlProxy.isDeviceLogin();
            }

            @Override
            public void clearLocalLogin() {
                // Clears the device login through UserControlProxy, a separate path from onLogout,
                // which goes through UserControl.
                UserControlProxy.logout();
            }

            @Override
            public void jumpHome(Context context, Bundle fragmentBundle, int position) {
                Intent intent = new Intent(context, MainActivity.class);
                // fragmentBundle is merged after this putExtra, so a "position" key inside the
                // bundle replaces the argument.
                intent.putExtra("position", position);
                if (fragmentBundle != null) {
                    intent.putExtras(fragmentBundle);
                }
                context.startActivity(intent);
            }

            @Override
            public void jumpHomeNewTask(Context context, Bundle fragmentBundle, int position) {
                Intent intent = new Intent(context, MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context. Apart
                // from that flag, this matches jumpHome.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("position", position);
                if (fragmentBundle != null) {
                    intent.putExtras(fragmentBundle);
                }
                context.startActivity(intent);
            }

            @Override
            public void syncWeibo(Context context, SendResponseMode recipeDetailEntity) {
                // Weibo sync is handed to NewVersionProxy, so no Weibo logic lives in this proxy.
                NewVersionProxy.getInstance().syncWibo(context, recipeDetailEntity);
            }

            @Override
            public void share(Context context, int channel, Map<String, Object> info, ShareListener share, String evenName) {
                // A channel other than the four mapped constants leaves target null, and that null
                // is passed as it is to byClient and shareTo below.
                Share.Target target = null;
                switch (channel) {
                    case OldVersionProxy.SHARE_TARGET_QQ:
                        target = Share.Target.QQ;
                        break;
                    case OldVersionProxy.SHARE_TARGET_WX:
                        target = Share.Target.Wechat;
                        break;
                    case OldVersionProxy.SHARE_TARGET_WC:
                        target = Share.Target.WechatMoments;
                        break;
                    case OldVersionProxy.SHARE_TARGET_SINA:
                        target = Share.Target.SinaWeibo;
                        break;
                }
                // Adapts platform callbacks to the caller's ShareListener: success carries a null
                // message, while errors and cancel carry a text.
                PlatformActionListener shareListener = new PlatformActionListener() {
                    @Override
                    public void onComplete(Object o) {
                        share.onShare(true, null);
                    }

                    @Override
                    public void onError(int errCode) {
                        String message;
                        // QQ is the only channel named by its own name; any other channel yields
                        // the WeChat name in the not-installed message.
                        if (errCode == Share.ERROR_NOT_INSTALLED) {
                            message = channel == OldVersionProxy.SHARE_TARGET_QQ ? "QQ" : "微信";
                            message += "未安装!";
                        } else {
                            message = "吃的太撑，请稍后再试";

                        }
                        share.onShare(false, message);
                    }

                    @Override
                    public void onCancel() {
                        share.onShare(false, "分享取消");
                    }
                };
                // The image source is chosen in this order: a "bitmap" entry wins, then the
                // "image" string, then the "file" path. When none is present, the image is built
                // from an empty string.
                ShareParams.ShareImage shareImage;
                if (info.containsKey("image")) {
                    shareImage = new ShareParams.ShareImage(info.get("image").toString());
                } else if (info.containsKey("file")) {
                    shareImage = new ShareParams.ShareImage(new File(info.get("file").toString()));
                } else {
                    shareImage = new ShareParams.ShareImage("");
                }
                // This check runs after the others, so a bitmap replaces any image or file chosen
                // above. The value must be a Bitmap, or the cast throws ClassCastException.
                if (info.containsKey("bitmap")) {
                    shareImage = new ShareParams.ShareImage((Bitmap) info.get("bitmap"));
                }
                // Example: channel WX with no "type" key shares a WebPage, while QQ with no key
                // keeps TextAndImage. A "type" equal to SHARE_TYPE_TEXT gives Text on any channel,
                // and an unrecognized number keeps TextAndImage.
                ShareParams.ShareType type = ShareParams.ShareType.TextAndImage;
                if (info.containsKey("type")) {
                    // The value's toString must parse as an int, otherwise NumberFormatException
                    // propagates to the caller.
                    int temp = Integer.parseInt(info.get("type").toString());
                    if (temp == OldVersionProxy.SHARE_TYPE_TEXT) {
                        type = ShareParams.ShareType.Text;
                    } else if (temp == OldVersionProxy.SHARE_TYPE_IMAGE) {
                        type = ShareParams.ShareType.Image;
                    }
                } else {
                    if (target == Share.Target.Wechat || target == Share.Target.WechatMoments) {
                        type = ShareParams.ShareType.WebPage;
                    }
                }
                // context must be an Activity for this cast. title, content and href must all be
                // in info, because a missing key makes toString throw NullPointerException. Sina
                // Weibo is the only target shared without its client app.
                new ShareBuilder().from((Activity) context)
                        .byClient(target != Share.Target.SinaWeibo)
                        .title(info.get("title").toString())
                        .content(info.get("content").toString())
                        .image(shareImage)
                        .type(type)
                        .targetUrl(info.get("href").toString())
                        .listener(shareListener)
                        .shareTo(target)
                        .share();
            }

            @Override
            public void shareLargeImage(Context context, int channel, Map<String, String> info, ShareListener share, String evenName) {
                // Only the "image" entry is read; this Share model gets no title, content or link
                // here.
                com.caltarel.meishi.presentation.model.general.Share shareImage = new com.caltarel.meishi.presentation.model.general.Share();
                shareImage.setImageUrl(info.get("image"));
                Share.Target target = null;
                switch (channel) {
                    case OldVersionProxy.SHARE_TARGET_QQ:
                        target = Share.Target.QQ;
                        break;
                    case OldVersionProxy.SHARE_TARGET_WX:
                        target = Share.Target.Wechat;
                        break;
                    case OldVersionProxy.SHARE_TARGET_WC:
                        target = Share.Target.WechatMoments;
                        break;
                    case OldVersionProxy.SHARE_TARGET_SINA:
                        target = Share.Target.SinaWeibo;
                        break;
                }
                // Goes through ShareUtils with the model rather than ShareBuilder, always as an
                // Image share. Client use follows the same Sina rule as share.
                ShareUtils.create((Activity) context, shareImage)
                        .byClient((target != Share.Target.SinaWeibo))
                        .type(ShareParams.ShareType.Image)
                        .listener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Object o) {
                                share.onShare(true, null);
                            }

                            @Override
                            public void onError(int errCode) {
                                String message;
                                if (errCode == Share.ERROR_NOT_INSTALLED) {
                                    message = channel == OldVersionProxy.SHARE_TARGET_QQ ? "QQ" : "微信";
                                    message += "未安装!";
                                } else {
                                    message = "吃的太撑，请稍后再试";

                                }
                                share.onShare(false, message);
                            }

                            @Override
                            public void onCancel() {
                                // Unlike share, a cancel here reports a null message.
                                share.onShare(false, null);
                            }
                        })
                        .shareTo(target)
                        .share();
            }

            @Override
            public void auth(Context context, int channel, AuthListener listener) {
                // Besides the share channels, LOGIN_TARGET_MI maps to Mi; SHARE_TARGET_WC has no
                // case here and leaves target null.
                Auth.Target target = null;
                switch (channel) {
                    case OldVersionProxy.SHARE_TARGET_QQ:
                        target = Auth.Target.QQ;
                        break;
                    case OldVersionProxy.SHARE_TARGET_WX:
                        target = Auth.Target.Wechat;
                        break;
                    case OldVersionProxy.SHARE_TARGET_SINA:
                        target = Auth.Target.Sina;
                        break;
                    case OldVersionProxy.LOGIN_TARGET_MI:
                        target = Auth.Target.Mi;
                        break;
                }
                // Only QQ and WeChat authorize through their client app, while Sina and Mi take
                // the non-client path. A null target also gives byClient(true).
                new AuthBuilder().byClient(target != Auth.Target.Sina && target != Auth.Target.Mi)
                        .listener(new PlatformActionListener<PlatformAuthInfo>() {
                            @Override
                            public void onComplete(PlatformAuthInfo info) {
                                // Converts PlatformAuthInfo into the keys id, avatar, name and
                                // accessKey that the AuthListener receives.
                                Map<String, String> data = new HashMap<>();
                                data.put("id", info.getOpenId());
                                data.put("avatar", info.getAvatar());
                                data.put("name", info.getNickname());
                                data.put("accessKey", info.getAccessToken());
                                listener.onAuth(true, data);
                            }

                            @Override
                            public void onError(int errCode) {
                                // Failure is reported before any toast, so the listener runs on
                                // every error code; only ERROR_NOT_INSTALLED also shows a message.
                                listener.onAuth(false, null);
                                if (errCode == AuthWithReceiver.ERROR_NOT_INSTALLED) {
                                    // Same naming rule as in share: QQ is named only for the QQ
                                    // channel, and any other channel gets the WeChat name.
                                    String message = channel == OldVersionProxy.SHARE_TARGET_QQ ? "QQ" : "微信";
                                    message += "未安装!";
                                    Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                                    if (!(toast instanceof Toast)) {
                                        toast.show();
                                    } else {
                                        VdsAgent.showToast(toast);
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                                listener.onAuth(false, null);
                            }
                        })
                        .authTo(target)
                        .auth(true);
            }

            @Override
            public void deauth(Context mContext, int channel, AuthListener listener) {
                // Only QQ, WeChat and Sina are mapped here; unlike auth, LOGIN_TARGET_MI has no
                // case and leaves target null.
                Auth.Target target = null;
                switch (channel) {
                    case OldVersionProxy.SHARE_TARGET_QQ:
                        target = Auth.Target.QQ;
                        break;
                    case OldVersionProxy.SHARE_TARGET_WX:
                        target = Auth.Target.Wechat;
                        break;
                    case OldVersionProxy.SHARE_TARGET_SINA:
                        target = Auth.Target.Sina;
                        break;
                }
                // Sina is the only target that skips the client here. Success reports true with
                // null data, since deauthorizing returns no user fields.
                new AuthBuilder().byClient((target != Auth.Target.Sina))
                        .authTo(target)
                        .listener(new PlatformActionListener<PlatformAuthInfo>() {
                            @Override
                            public void onComplete(PlatformAuthInfo platformAuthInfo) {
                                listener.onAuth(true, null);
                            }

                            @Override
                            public void onError(int errCode) {
                                listener.onAuth(false, null);
                            }

                            @Override
                            public void onCancel() {
                                listener.onAuth(false, null);
                            }
                        })
                        .deAuth();
            }

            @Override
            public boolean isAuth(Context mContext, int channel) {
                // Uses the same three-channel mapping as deauth; any other channel checks a null
                // target.
                Auth.Target target = null;
                switch (channel) {
                    case OldVersionProxy.SHARE_TARGET_QQ:
                        target = Auth.Target.QQ;
                        break;
                    case OldVersionProxy.SHARE_TARGET_WX:
                        target = Auth.Target.Wechat;
                        break;
                    case OldVersionProxy.SHARE_TARGET_SINA:
                        target = Auth.Target.Sina;
                        break;
                }
                // Returns whatever checkAuth reports for the mapped target; no screen or dialog is
                // started.
                return new AuthBuilder()
                        .authTo(target)
                        .checkAuth();
            }

            // With a non-Activity context nothing is started and no error is raised. maxNum
            // travels as the "MaxCount" extra.
            @Override
            public void showImagePickerView(Context context, int maxNum) {
                // the app's gallery picker; the picked files come back to the activity's
                // onActivityResult (ImagePickerView.onPickResult)
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(new Intent(context, ImgSelectActivity.class)
                            .putExtra("MaxCount", maxNum), ImagePickerView.REQUEST_PICK);
                }
            }

            @Override
            public void jumpUserInfo(Context context, String userId) {
                // The user id is passed under the "id" extra.
                Intent toPersonalDetail = new Intent(context, PersonalCenterActivity.class);
                toPersonalDetail.putExtra("id", userId);
                context.startActivity(toPersonalDetail);
            }

            @Override
            public void restartApp(Context context) {
                // Uses the application context for both the intent and the PendingIntent, with
                // request code 0. The method only schedules the launch and does not end the
                // running process.
                Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                PendingIntent restartIntent = PendingIntent.getActivity(context.getApplicationContext(), 0,
                        intent, Intent.FLAG_ACTIVITY_NEW_TASK);
                AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // Example: a call at wall-clock time t fires the launch at t + 1000 ms. An RTC
                // alarm does not wake a sleeping device, so the launch may come later.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
            }

            @Override
            public void jumpRecipeCreate(Context mContext, SendResponseMode recipeDetailEntity) {
                // The old SendResponseMode is converted by transformOldRecipe and passed as the
                // "editor" extra; jumpRecipePreview does the same for the preview screen.
                mContext.startActivity(new Intent(mContext, RecipeCreateActivity.class)
                        .putExtra("editor", UploadTaskManager.OldUploadTaskSupport.transformOldRecipe(recipeDetailEntity))
                );
            }

            @Override
            public void jumpRecipePreview(Context mContext, SendResponseMode recipeDetailEntity) {
                mContext.startActivity(new Intent(mContext, RecipeCreatePreviewActivity.class)
                        .putExtra("editor", UploadTaskManager.OldUploadTaskSupport.transformOldRecipe(recipeDetailEntity))
                );
            }

            @Override
            public void showShareToFriendDialog(Context mContext) {
                // Builds the invite share from a fixed icon address and page address, with title
                // and content taken from string resources, then shows it in ShareToFriendDialog.
                com.caltarel.meishi.presentation.model.general.Share share = new com.caltarel.meishi.presentation.model.general.Share();
                share.setImageUrl("http://static.recipes.example/app/images/icon.png");
                share.setUrl("https://m.recipes.example/html5/recommend_link.php");
                share.setTitle(a_2.getContext().getResources().getString(R.string.share_to_friend_title));
                share.setContent(a_2.getContext().getResources().getString(R.string.share_to_friend_content));
                new ShareToFriendDialog(mContext, share)
                        .show();
            }
        });
    }
}
