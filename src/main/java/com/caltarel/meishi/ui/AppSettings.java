/*
 * Settings screen that reads and writes flags in the "config" preference store, shows and clears
 * the image disk cache, toggles the Sina share authorization, and routes taps to other screens.
 * onCreate opens the two preference stores, builds the views through initView and initNewView,
 * then registers a receiver that refreshes the feedback badge; onDestroy unregisters it. A
 * background thread sums the disk cache into _cache_size while is_checking_size is set, and the
 * clear-cache confirmation reads those fields plus the static is_clearing to decide whether to
 * clear anything. onWindowFocusChanged repaints the account-binding icons from the logged-in user,
 * and onResume refreshes the feedback badge and may show a top-ground ad. Logout clears the stored
 * user, private messages and message counts, then broadcasts a logout action chosen by network
 * state and, when offline, by a second dialog.
 */
package com.caltarel.meishi.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.caltarel.meishi.R;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.BindingUserInfo;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.ImageLoaderUtil;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.WiperSwitch;
import com.caltarel.meishi.zz.IOldVersionProxy;
import com.caltarel.meishi.zz.OldVersionProxy;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.io.File;
import java.util.Map;
import java.util.Set;

/**
 * Implements View.OnClickListener so a single onClick dispatches on view id for the back button
 * and the binding, feedback, clear-cache, rating, about and logout rows; other rows get their own
 * anonymous listeners.
 */
public class AppSettings extends BaseActivity implements View.OnClickListener {

    /**
     * Page label compared with TopGroundAD's show page in onResume; the ad appears on this screen
     * only when the two match.
     */
    private static final String LABEL_ADS_SHEZHI = "shezhi";
    /**
     * "config" store, read and written here under the keys NoPrompt, load_image_in_moblie,
     * has_feedback and user.
     */
    SharedPreferences sp_config;
    /**
     * "data_package" store; confirming a cache clear overwrites every key in it with 0.
     */
    SharedPreferences sp_data;

    ScrollView sv_parent;
    View ll_title;
    private TextView tv_title;
    private LinearLayout ll_title_back;

    WiperSwitch ws_sina_authorize;
    View ll_feedback;
    View ll_about_us, ll_data_package_download, ll_clear_cache;
    TextView tv_cache_size;
    private WiperSwitch ws_gps_open;
    private WiperSwitch ws_load_pic_in_mobile;//移动网络加载图片开关
    View tv_logout;
    View ll_pingfen;
    /**
     * True from onCreate until onDestroy; the cache-size thread stops summing and skips its UI
     * update once this turns false.
     */
    boolean is_active;
    /**
     * Set while the cache-size thread runs; the clear-cache confirmation treats a running scan as
     * nothing to clear.
     */
    boolean is_checking_size;
    /**
     * Last summed cache size in bytes, written by the size thread and reset to 0 by the clear
     * thread; a value of 0 or less makes the confirmation skip clearing.
     */
    long _cache_size;
    ProgressDialog dialog;
    View ll_ws_access_only_in_wifi;
    View v_line_ws_access_only_in_wifi;
    Handler mHandler = new Handler();
    private ImageView iv_appsetting_phone, iv_appsetting_sina, iv_appsetting_weixin, iv_appsetting_qq;
    View iv_has_feedback_notification;//用于标识是否有新回复的提示信息

    View ll_check_update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appsettings_new);
        // Both stores are opened before initView, which reads sp_config to set the initial switch
        // states.
        sp_config = getSharedPreferences("config", MODE_PRIVATE);
        sp_data = getSharedPreferences("data_package", MODE_PRIVATE);
        is_active = true;
        // Looked up here so onResume and MyReceiver can toggle the badge; both check it for null
        // first.
        iv_has_feedback_notification = findViewById(R.id.iv_has_feedback_notification);
        initView();
        initNewView();
        // The receiver refreshes the feedback badge whenever the message-count action is
        // broadcast; onDestroy unregisters it.
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.caltarel.meishi.action.msg_num");
        registerReceiver(myReceiver, filter);
    }

    /**
     * Wires the rows that open other screens or dialogs and shows the app version name with a "V"
     * prefix.
     */
    private void initNewView() {
        LinearLayout llTrack = (LinearLayout) findViewById(R.id.ll_track);
        LinearLayout llServiceNum = (LinearLayout) findViewById(R.id.ll_service_phone_num);
        TextView tvVersion = (TextView) findViewById(R.id.tv_current_version);
        LinearLayout llRecommendToFriend = (LinearLayout) findViewById(R.id.ll_recommend_to_friend);

        tvVersion.setText("V" + StringUtil.getVersionName(getContext()));
        ll_check_update = findViewById(R.id.ll_check_update);
        llTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), UserTrackActivity.class));
            }
        });

        llServiceNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the service number read from resources; the positive button dials that
                // same number through DeviceHelper.call, the negative one only dismisses.
                new MessageDialog(getContext())
                        .setMessage(getContext().getResources().getString(R.string.service_phone_number_old))
                        .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DeviceHelper.call(getContext(), getContext().getString(R.string.service_phone_number_old));
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        ll_check_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update screen is started by its class name through OldVersionProxy rather
                // than by a direct class reference.
                OldVersionProxy.getInstance().startActivity(getContext(), "com.caltarel.meishi.ui.main.UpdateAppActivity");
            }
        });

        llRecommendToFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OldVersionProxy.getInstance().showShareToFriendDialog(getContext());
            }
        });
    }

    /**
     * Binds the title bar, the switches and the rows, restores switch states from sp_config, and
     * starts the background cache-size scan.
     */
    private void initView() {
        sv_parent = (ScrollView) findViewById(R.id.sv_parent);
        ll_title = findViewById(R.id.ll_title);
        UIUtil.measureView(ll_title);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("设置");
        ll_title_back = (LinearLayout) findViewById(R.id.ll_title_back);
        ll_title_back.setOnClickListener(this);

        // GPS开关，消息通知设置
        LinearLayout ll_ws_gps_open = (LinearLayout) findViewById(R.id.ll_ws_gps_open);
        ws_gps_open = (WiperSwitch) findViewById(R.id.ws_gps_open);
        // NoPrompt is stored inverted: the switch is on when NoPrompt is false, and with no stored
        // value (default false) the switch starts on.
        boolean NoPrompt = sp_config.getBoolean("NoPrompt", false);
        ws_gps_open.setChecked(!NoPrompt);
        ws_gps_open.setOnChangedListener(new WiperSwitch.OnChangedListener() {

            @Override
            public void OnChanged(WiperSwitch wiperSwitch, boolean checkState) {
                SharedPreferences.Editor edit = sp_config.edit();
                // Keeps the inversion: turning the switch on writes NoPrompt = false, turning it
                // off writes true.
                edit.putBoolean("NoPrompt", !checkState);
                edit.commit();
            }
        });
        View ll_ws_access_push = findViewById(R.id.ll_ws_access_push);
        ll_ws_access_push.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(AppSettings.this, "msj4_SettingPage", "news_notify");
                Intent intent = new Intent(AppSettings.this, MessageNotifySettingActivity.class);
                startActivity(intent);
            }
        });
        // Tapping anywhere on the row forwards to the switch through performClick, so the row and
        // the switch toggle the same state.
        ll_ws_gps_open.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ws_gps_open.performClick();
            }
        });

        // 新浪微博授权
        ws_sina_authorize = (WiperSwitch) findViewById(R.id.ws_sina_authorize);
        // Initial state comes from the proxy's current authorization for the Sina target, not from
        // a stored preference.
        ws_sina_authorize.setChecked(OldVersionProxy.getInstance().isAuth(getContext(), OldVersionProxy.SHARE_TARGET_SINA));
        ws_sina_authorize.setOnChangedListener(new WiperSwitch.OnChangedListener() {

            @Override
            public void OnChanged(WiperSwitch wiperSwitch, boolean checkState) {
                // Turning the switch on starts authorization; the callback then forces the switch
                // to match the outcome, back to off on failure.
                if (checkState) {
                    OldVersionProxy.getInstance().auth(getContext(), OldVersionProxy.SHARE_TARGET_SINA, new IOldVersionProxy.AuthListener() {

                        @Override
                        public void onAuth(boolean success, Map<String, String> valuesOfKeyMap) {
                            if (success) {
                                MobclickAgent.onEvent(AppSettings.this, "msj4_SettingPage", "oAuthSina");
                                ws_sina_authorize.setChecked(true);
                                ws_sina_authorize.invalidate();
                            } else {
                                Toast.makeText(AppSettings.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                                ws_sina_authorize.setChecked(false);
                                ws_sina_authorize.invalidate();
                            }
                        }
                    });
                } else {
                    // Turning the switch off asks for confirmation only when online; offline, a
                    // toast is shown and the switch is put back on, since nothing can be revoked.
                    if (isNetWork(AppSettings.this)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
                                AppSettings.this);
                        alertBuilder.setMessage("解除新浪微博授权？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Revokes the authorization; on failure the switch is
                                        // restored to on so it still reflects the real state.
                                        OldVersionProxy.getInstance().deauth(getContext(), OldVersionProxy.SHARE_TARGET_SINA, new IOldVersionProxy.AuthListener() {

                                            @Override
                                            public void onAuth(boolean success, Map<String, String> valuesOfKeyMap) {
                                                if (success) {// 取消绑定成功
                                                    AppSettings.this.ws_sina_authorize
                                                            .setChecked(false);
                                                    Toast.makeText(
                                                            AppSettings.this,
                                                            "解除新浪微博授权",
                                                            Toast.LENGTH_SHORT).show();
                                                    MobclickAgent
                                                            .onEvent(
                                                                    AppSettings.this,
                                                                    "msj4_SettingPage",
                                                                    "oAuthSina_cancel");
                                                } else {
                                                    AppSettings.this.ws_sina_authorize
                                                            .setChecked(true);
                                                    AppSettings.this.ws_sina_authorize
                                                            .invalidate();
                                                }
                                            }
                                        });
                                    }

                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The user's tap already moved the switch to off, so
                                        // cancelling must put it back on.
                                        AppSettings.this.ws_sina_authorize.setChecked(true);
                                        AppSettings.this.ws_sina_authorize.invalidate();
                                        dialog.cancel();
                                    }
                                }).create();
                        alertBuilder.show();
                    } else {
                        Toast.makeText(AppSettings.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT)
                                .show();
                        AppSettings.this.ws_sina_authorize.setChecked(true);
                        ws_sina_authorize.invalidate();
                    }
                }
            }
        });
        // 绑定账户
        View ll_ws_bind_user = findViewById(R.id.ll_ws_bind_user);
        ll_ws_bind_user.setOnClickListener(this);

        iv_appsetting_phone = (ImageView) findViewById(R.id.iv_appsetting_phone);
        iv_appsetting_sina = (ImageView) findViewById(R.id.iv_appsetting_sina);
        iv_appsetting_weixin = (ImageView) findViewById(R.id.iv_appsetting_weixin);
        iv_appsetting_qq = (ImageView) findViewById(R.id.iv_appsetting_qq);

        ll_feedback = findViewById(R.id.ll_feedback);
        ll_feedback.setOnClickListener(this);

        ll_clear_cache = findViewById(R.id.ll_clear_cache);
        ll_clear_cache.setOnClickListener(this);

        tv_cache_size = (TextView) findViewById(R.id.tv_cache_size);
        // Immediate figure from the directory's own length, shown until the thread below replaces
        // it with the summed size of the files inside.
        long cache_size = ImageLoaderUtil.DiskCacheDir.length();
        tv_cache_size.setText(StringUtil.getDisplaySize(cache_size));
        // Sums file sizes off the UI thread so a large cache does not block the screen while it
        // opens.
        new Thread(new Runnable() {
            public void run() {
                is_checking_size = true;
                try {
                    long cache_size = 0;
                    if (ImageLoaderUtil.DiskCacheDir != null) {
                        for (File f : ImageLoaderUtil.DiskCacheDir.listFiles()) {
                            // The journal file is skipped so only cached entries count toward the
                            // size.
                            if ("journal".equals(f.getName())) {
                                continue;
                            }
                            cache_size += f.length();
                            // Stops early if the screen is destroyed; the partial sum is still
                            // stored in _cache_size.
                            if (!is_active) {
                                break;
                            }
                        }
                        _cache_size = cache_size;
                        // The label is updated only while the screen is active and only for a size
                        // above 0, so an empty cache keeps the initial text.
                        if (is_active) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if (_cache_size > 0)
                                        tv_cache_size
                                                .setText(StringUtil
                                                        .getDisplaySize(_cache_size));
                                }
                            });
                        }
                    }
                } catch (Exception ex) {
                    // Exceptions are only printed; the finally block still clears is_checking_size
                    // so the clear-cache guard is not left blocked.
                    ex.printStackTrace();
                } finally {
                    is_checking_size = false;
                }
            }
        }) {
        }.start();

        ll_about_us = findViewById(R.id.ll_about_us);
        ll_about_us.setOnClickListener(this);

        tv_logout = findViewById(R.id.tv_logout);
        tv_logout.setOnClickListener(this);
        // The logout button is shown only when a user is logged in.
        if (UserStatus.getUserStatus().user == null)
            tv_logout.setVisibility(View.GONE);
        else
            tv_logout.setVisibility(View.VISIBLE);

        ll_pingfen = findViewById(R.id.ll_pingfen);
        ll_pingfen.setOnClickListener(this);

        ws_load_pic_in_mobile = (WiperSwitch) findViewById(R.id.ws_load_pic_in_mobile);

        LinearLayout ll_load_pic_in_mobile = (LinearLayout) findViewById(R.id.ll_load_pic_in_mobile);
        ll_load_pic_in_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ws_load_pic_in_mobile.performClick();
            }
        });

        // Stored as the string "true" or "false", not a boolean; any other value, including the
        // missing-key default "", leaves the switch off.
        String load_image_in_mobile = sp_config.getString("load_image_in_moblie", "");
        if ("true".equals(load_image_in_mobile)) {
            ws_load_pic_in_mobile.setChecked(true);
        } else {
            ws_load_pic_in_mobile.setChecked(false);
        }

        ws_load_pic_in_mobile.setOnChangedListener(new WiperSwitch.OnChangedListener() {
            @Override
            public void OnChanged(WiperSwitch wiperSwitch, boolean checkState) {
                SharedPreferences.Editor editor = sp_config.edit();
                if (checkState) {
                    // Writes the string form that initView compares against "true" on the next
                    // launch.
                    editor.putString("load_image_in_moblie", "true");
                    editor.commit();
                    MobclickAgent.onEvent(AppSettings.this, "msj4_SettingPage", "imagemode_1");
                } else {
                    editor.putString("load_image_in_moblie", "false");
                    editor.commit();
                    MobclickAgent.onEvent(AppSettings.this, "msj4_SettingPage", "imagemode_0");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cleared before super so a running cache-size thread stops and skips its UI update.
        is_active = false;
        super.onDestroy();
        // Pairs with registerReceiver in onCreate.
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
    }

    @Override
    protected void onPause() {
        // Ends the analytics page started in onResume.
        MobclickAgent.onPageEnd("msj4_SettingPage");
        super.onPause();
    }

    /**
     * 当前activity是否获取为windos焦点时回调该方法
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs each time the window regains focus, for example on returning from the binding
        // screen. When the user has at least one binding, all four icons are first reset to the
        // "_2" drawables, then each binding whose site_name is sina, weixin, qq or phone switches
        // its icon to the plain drawable; for example a single "qq" binding leaves only the QQ
        // icon plain. With no user or no bindings the icons are not touched.
        if (hasFocus) {
            if (UserStatus.getUserStatus().user != null
                    && UserStatus.getUserStatus().user.bindingItems != null
                    && UserStatus.getUserStatus().user.bindingItems.size() > 0) {
                iv_appsetting_sina
                        .setImageResource(R.drawable.bind_sina_2);
                iv_appsetting_weixin.setImageResource(R.drawable.bind_weixin_2);
                iv_appsetting_qq.setImageResource(R.drawable.bind_qq_2);
                iv_appsetting_phone.setImageResource(R.drawable.bind_phone_2);

                for (BindingUserInfo item : UserStatus.getUserStatus().user.bindingItems) {
                    if ("sina".equals(item.site_name)) {
                        iv_appsetting_sina.setImageResource(R.drawable.bind_sina);
                        continue;
                    }
                    if ("weixin".equals(item.site_name)) {
                        iv_appsetting_weixin.setImageResource(R.drawable.bind_weixin);
                        continue;
                    }
                    if ("qq".equals(item.site_name)) {
                        iv_appsetting_qq.setImageResource(R.drawable.bind_qq);
                        continue;
                    }
                    if ("phone".equals(item.site_name)) {
                        iv_appsetting_phone.setImageResource(R.drawable.bind_phone);
                        continue;
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        MobclickAgent.onPageStart("msj4_SettingPage");
        MobclickAgent.onEvent(this,"msj4_SettingPage");
        super.onResume();
        // The ad shows only when its show page equals "shezhi" and IS_SHOW is set.
        if (LABEL_ADS_SHEZHI.equals(TopGroundAD.getInstance().getShowPage())) {
            if (TopGroundAD.getInstance().IS_SHOW) {
                TopGroundAD.getInstance().showGroundAD(this, "msj4_SettingPage");
            }
        }

        //--------是否有反馈的信息--------------------------------------------------
        if (null != iv_has_feedback_notification) {
            // The badge is visible only when has_feedback is exactly the string "true"; MyReceiver
            // applies the same rule when the message-count action arrives.
            String has_feedback = sp_config.getString("has_feedback", "");

            if (null != has_feedback && "true".equals(has_feedback)) {
                iv_has_feedback_notification.setVisibility(View.VISIBLE);
            } else {
                iv_has_feedback_notification.setVisibility(View.GONE);
            }
        }
        //--------END:是否有反馈的信息--------------------------------------------------

    }

    /**
     * Static, so a clear started from an earlier instance of this screen still counts when a new
     * instance checks the guard.
     */
    static boolean is_clearing;

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Handles the rows that were given this activity as their listener, choosing the action by
     * view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_ws_bind_user) {//绑定账号
            // The binding screen opens only when checkLogin() returns true.
            if (checkLogin()) {
                MobclickAgent.onEvent(this, "msj4_SettingPage", "bindUser");
                Intent intent = new Intent(this, AccountBindActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.ll_title_back) {
            finish();
        } else if (id == R.id.ll_feedback) {
            MobclickAgent.onEvent(this, "msj4_SettingPage", "Feedback");
            JumpHelper.jumpTaobaoFeedback(this);
        } else if (id == R.id.ll_clear_cache) {
            new MessageDialog(this).setMessage("确认清除缓存？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int index) {
                        }
                    }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface di, int index) {
                    // When a scan is still running, a clear is already in progress, or the counted
                    // size is 0 or less, only the done toast is shown and nothing is cleared; for
                    // example a second clear right after the first finds _cache_size at 0.
                    if (is_checking_size || is_clearing || _cache_size <= 0) {
                        Toast.makeText(AppSettings.this, "清理完毕", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    MobclickAgent.onEvent(AppSettings.this, "msj4_SettingPage", "ClearCache");
                    // Every key in the data_package store is overwritten with 0 before the image
                    // cache is cleared.
                    Map<String, Integer> map = (Map<String, Integer>) sp_data.getAll();
                    Set<String> keySet = map.keySet();
                    SharedPreferences.Editor edit = sp_data.edit();
                    for (String string : keySet) {
                        edit.putInt(string, 0);
                    }
                    edit.commit();

                    // Resets DownloadDataPackageActivity's static flags so its download status is
                    // checked again.
                    DownloadDataPackageActivity.is_download_status_checked = false;
                    DownloadDataPackageActivity.is_checking_download_status = false;

                    showLoading();
                    new Thread(new Runnable() {
                        public void run() {
                            is_clearing = true;
                            new DownImage().clearDiskCache();
                            // The size is set to 0 once clearing returns, so a further
                            // confirmation hits the guard above until a new scan runs.
                            _cache_size = 0;
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // The label is emptied rather than set to a zero size, and the
                                    // loading dialog opened before the thread started is closed.
                                    tv_cache_size.setText("");
                                    closeLoading();
                                    Toast.makeText(AppSettings.this, "清理完毕", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            });
                            is_clearing = false;
                        }
                    }) {
                    }.start();
                }
            }).show();
        } else if (id == R.id.ll_pingfen) {
            MobclickAgent.onEvent(this, "msj4_SettingPage", "softpingfen");
            // Offline, only a toast is shown. Online, the store page is opened through a market
            // URI; if starting that intent throws, for example when no app handles the scheme, the
            // listing is opened in MyWebView instead.
            if (isNetWork(this)) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(this, MyWebView.class);
                    intent.putExtra("url", "http://as.baidu.com/a/item?docid=5238181&pre=web_am_se");
                    intent.putExtra("pre_title", "设置");
                    startActivity(intent);
                }
            } else {
                Toast.makeText(this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.ll_about_us) {
            MobclickAgent.onEvent(this, "msj4_SettingPage", "aboutUs");
            Intent about_us_intent = new Intent(this, AboutUsActivity.class);
            startActivity(about_us_intent);

        } else if (id == R.id.tv_logout) {
            // Confirmation dialog for logout; the "no" button only dismisses it.
            MessageDialog exitBuilder = new MessageDialog(this);
            exitBuilder.setMessage("是否要退出");
            exitBuilder.setPositiveButton("是", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    MobclickAgent.onEvent(AppSettings.this, "msj4_SettingPage", "Logout");
                    // 清空配置文件中的缓存用户
                    SharedPreferences.Editor editor = sp_config.edit();
                    // The stored user is replaced with an empty string.
                    editor.putString("user", "");
                    editor.commit();
                    // 清理本地私信与消息数
                    final UserInfo userCopy = UserStatus.getUserStatus().user.copy();
                    UserStatus.getUserStatus().user = null;
                    getSharedPreferences("privatemessage", MODE_PRIVATE).edit().clear().commit();
                    tv_logout.setVisibility(View.GONE);
                    MessageCache.clearLoginMsgNum();

                    // Online, a logout2 broadcast with the user copy is sent and the screen
                    // closes. Offline, a second dialog asks whether to clear local favorites:
                    // "yes" sends logout2 with the copy and calls the proxy's onLogout, while "no"
                    // sends logout3 with no extras.
                    if (isNetWork(AppSettings.this)) {
                        Intent logout_intent = new Intent("com.caltarel.meishi.action.logout2");
                        logout_intent.putExtra("user_info", userCopy);
                        sendBroadcast(logout_intent);
                        dialog.dismiss();
                        getSharedPreferences("privatemessage", MODE_PRIVATE).edit().clear()
                                .commit();
                        tv_logout.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "您已退出登录", Toast.LENGTH_SHORT).show();
                        AppSettings.this.onBackPressed();
                    } else {
                        dialog.dismiss();
                        MessageDialog clearBuilder = new MessageDialog(AppSettings.this);
                        clearBuilder.setMessage("是否清空本地收藏");
                        clearBuilder.setPositiveButton("是", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                Intent logout_intent = new Intent("com.caltarel.meishi.action.logout2");
                                logout_intent.putExtra("user_info", userCopy);
                                sendBroadcast(logout_intent);
                                OldVersionProxy.getInstance().onLogout();
                                dialog.dismiss();
                                Toast.makeText(getApplicationContext(), "您已退出登录",
                                        Toast.LENGTH_SHORT).show();
                                AppSettings.this.onBackPressed();
                            }
                        });
                        clearBuilder.setNegativeButton("否", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                Intent logout_intent = new Intent("com.caltarel.meishi.action.logout3");
                                sendBroadcast(logout_intent);
                                dialog.dismiss();
                                Toast.makeText(getApplicationContext(), "您已退出登录",
                                        Toast.LENGTH_SHORT).show();
                                AppSettings.this.onBackPressed();
                            }
                        });
                        clearBuilder.show();
                    }
                }
            });
            exitBuilder.setNegativeButton("否", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            exitBuilder.show();
            // Runs as soon as the dialog is shown, not after the user answers it.
            DeviceHelper.sendDeviceTokenToServer(getApplicationContext());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created in onCreate and unregistered in onDestroy.
     */
    MyReceiver myReceiver;

    /**
     * Receiver for the message-count action; it reapplies the has_feedback rule from onResume so
     * the badge updates while the screen is open.
     */
    class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.caltarel.meishi.action.msg_num".equals(action)) {
                //--------是否有反馈的信息--------------------------------------------------
                if (null != iv_has_feedback_notification) {
                    String has_feedback = sp_config.getString("has_feedback", "");
                    if (null != has_feedback && "true".equals(has_feedback)) {
                        iv_has_feedback_notification.setVisibility(View.VISIBLE);
                    } else {
                        iv_has_feedback_notification.setVisibility(View.GONE);
                    }
                }
                //--------END:是否有反馈的信息--------------------------------------------------
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen, and the event is still passed on to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

}
