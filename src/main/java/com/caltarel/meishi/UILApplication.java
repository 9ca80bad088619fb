/*
 * Sets up the process-wide services when the app starts, and exposes them through static fields
 * and the instance that getAppInstance returns. onCreate first does, on the main thread, what must
 * be ready before any screen: activity lifecycle tracking, the config preferences, the database,
 * the referer and request-header hooks, the default font, the image loader, the location client
 * and push registration. It then starts one background thread that builds the HTTP service and
 * client, analytics and the crash handler, writes default preference values and records screen
 * metrics into Consts. Code that reads volleyHttpClient, httpService or displayWidth must allow
 * for null or zero until that thread has set them. While the app is in the foreground, the push
 * handler also shows its own short-lived notification.
 */
package com.caltarel.meishi;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.adapter.TopicListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.cache.CityCache;
import com.caltarel.meishi.data.net.api.builder.RefererStringCallBack;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.internal.dagger.components.ApplicationComponent;
import com.caltarel.meishi.internal.dagger.components.DaggerApplicationComponent;
import com.caltarel.meishi.netresponse.CookDetailResult;
import com.caltarel.meishi.netresponse.DishCookDetailOtherInfoResult;
import com.caltarel.meishi.network.HttpService;
import com.caltarel.meishi.network.VolleyHttpClient;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.ImageLoaderUtil;
import com.caltarel.meishi.tools.LocationHelper;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.upload.UploadManager;
import com.caltarel.meishi.utils.eventlogs.refererlog.ApiRefererManager;
import com.caltarel.meishi.zzz.NewVersionProxy;
import com.caltarel.meishi.zzz.OldVersionProxyImpl;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.wbtech.ums.ApplicationPorxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

// 程序入口
public class UILApplication extends Application {

    /**
     * Both are null until the startup thread in onCreate assigns them.
     */
    public static VolleyHttpClient volleyHttpClient;
    public static HttpService httpService;

    /**
     * Process-wide maps of cook detail results keyed by string; nothing in this class reads or
     * writes them.
     */
    public static HashMap<String,DishCookDetailOtherInfoResult> NetCookDetails = new HashMap<>();
    public static HashMap<String, CookDetailResult> loacdCookDetails = new HashMap<>();

    /**
     * Set to true just before the crash handler is installed; while it is true the startup thread
     * skips that whole block, so the block runs once per process.
     */
    public static boolean is_crashHandler_init = false;

    /**
     * Assigned at the start of onCreate, so getAppInstance returns null only before the
     * application has been created.
     */
    private static UILApplication mInstance;

    /**
     * Built lazily by getComponent while holding the instance lock.
     */
    private ApplicationComponent mComponent;

    /**
     * Asset path that the font library uses as the default typeface for inflated views.
     */
    private final String appFontPath = "fonts/FZXiHei-YS01.ttf";

    public String deviceId;

    /**
     * Obtained when the application object is constructed, before onCreate runs.
     */
    public UploadManager manager = UploadManager.getManager();

    /**
     * The private config preferences; null until onCreate opens them, which happens before the
     * startup thread or the location listener uses them.
     */
    public SharedPreferences sp_config;

    /**
     * Created and given its listener in initLocation; nothing here starts it, so a fix arrives
     * only after other code calls start.
     */
    public LocationClient mLocationClient;
    public MyLocationListener mMyLocationListener;
    /**
     * Filled by the startup thread from the default display; 0 until it runs.
     */
    public int displayWidth;
    public int displayHeight;

    /**
     * Converts fixed dp sizes to pixels for the current density and stores them, with the screen
     * width in pixels, in static fields of TopicListAdapter.
     */
    private void initTopicListPicParams(Context app) {
        TopicListAdapter.screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        TopicListAdapter.pic_width_factor = UIUtil.dip2px(app, 80);
        TopicListAdapter.pic_margin = UIUtil.dip2px(app, 6);
        TopicListAdapter.IOS_ONE_PIC_MAX_WIDTH = UIUtil.dip2px(app, 200);
    }

    /**
     * 友盟流量分析初始化
     */
    private void initUMSApplicationProxy() {
        // The proxy takes its user agent from volleyHttpClient, so this must run after that client
        // is built, as the startup thread does.
        ApplicationPorxy.getInstance().setProxy(new ApplicationPorxy.IApplicationProxy() {
            @Override
            public String getUserAgentInfo() {
                return volleyHttpClient.getDefaultUserAge();
            }
        });
    }


    @Override
    public void onCreate() {
        Log.d("joo", "UILApp onCreate----------------------------------->1");
        super.onCreate();

        // Set before anything else so that getAppInstance works in the callbacks and the thread
        // started below.
        mInstance = UILApplication.this;
        // From here on, AppManager receives the lifecycle events of every activity in this
        // process.
        registerActivityLifecycleCallbacks(AppManager.getAppManager());

        sp_config = getSharedPreferences("config", MODE_PRIVATE);

        OldVersionProxyImpl.init(this);
        // The app's tables are created by DataBaseHelper; the table caches that share its file
        // create none, so it is opened before any of them.
        DataBaseHelper.instance(this).getWritableDatabase();
        // Registers ApiRefererManager.getRefererString as the callback the request layer uses to
        // get the referer string.
        RefererStringCallBack.getInstance().setCallBack(ApiRefererManager::getRefererString);
        // Its constructor hands the request auth header and device key to the data layer, whatever
        // screen the process starts with.
        NewVersionProxy.getInstance();

        // Views inflated through the font library get this font by default, and layouts can
        // override it with the fontPath attribute.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(appFontPath)
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        initTopicListPicParams(mInstance);

        // Read once here and kept in deviceId for the rest of the process.
        deviceId = DeviceHelper.getDeviceId(this);

         /*所有的位置定位信息*/
        initLocation();

        // Done on the main thread so the shared loader is configured before the first screen asks
        // it for images.
        initImageLoader();

        // Umeng and its push were set up nowhere: push messages open the screen they name (initPush).
        initUmeng();
        initPush();

        // Everything below runs off the main thread, so onCreate returns before the HTTP client,
        // analytics or preference defaults exist.
        new Thread(new Runnable() {
            public void run() {

                // The client is built from the service, so these two lines must stay in this
                // order.
                httpService = HttpService.newInstance(getApplicationContext());
                volleyHttpClient = VolleyHttpClient.newInstance(httpService);

                // Both calls need the volleyHttpClient created just above.
                initUMSApplicationProxy();
                MobclickAgent.initUmeng(getAppInstance());


                if(!is_crashHandler_init)
                {
                    is_crashHandler_init = true;
                    CrashHandler crashHandler = CrashHandler.getInstance();
                    crashHandler.init(getAppInstance());

                    //广告信息
                    ADMsg.getADMsg(getAppInstance());

                /*获取当前网络状态*/
                    NetHelper.initNetState(getAppInstance());

                    // One editor is reused for every default below, and each commit writes
                    // synchronously on this background thread.
                    SharedPreferences.Editor editor = sp_config.edit();

                /*根据网络决定访问模式*/
                    if(NetHelper.isNetWork(UILApplication.this))
                    {
                        // The else branch stores local, so access_mode reflects connectivity at
                        // startup only.
                        editor.putString("access_mode", "network");
                        editor.commit();
                    }
                    else
                    {
                        editor.putString("access_mode", "local");
                        editor.commit();
                    }


                    // Because of the default argument, a missing key reads as empty, so true is
                    // written only when nothing was stored and a saved false is kept.
                    String auto_switch_to_local = sp_config.getString("auto_switch_to_local", "");
                    if("".equals(auto_switch_to_local))
                    {
                        editor.putString("auto_switch_to_local", "true");
                        editor.commit();
                    }

                    // The key is spelled load_image_in_moblie both when read and when written, so
                    // other code must use that spelling to see this default.
                    String load_image_in_mobile = sp_config.getString("load_image_in_moblie", "");
                    if("".equals(load_image_in_mobile))
                    {
                        editor.putString("load_image_in_moblie", "true");
                        editor.commit();
                    }

                    // Runs after the preference defaults are committed, on this background thread.
                    UserStatus.getUserStatus().autoLogin(UILApplication.this);

                    // 读应用市场的会员号
                    String appUserNumber = sp_config.getString("app_user_number", null);
                    // 如果还没有写入会员号,则写入默认的10000000会员号
                    if(appUserNumber == null || "".equals(appUserNumber))
                    {
                        editor.putString("app_user_number", "10000000");
                    }

                    // 获取屏幕的大小[读宽和高]
                    WindowManager mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    mWindowManager.getDefaultDisplay().getMetrics(dm);
                    // Kept on the instance; the same width and height are copied to Consts below,
                    // together with the density in dpi.
                    displayWidth = dm.widthPixels;
                    displayHeight = dm.heightPixels;

                    mWindowManager.getDefaultDisplay().getMetrics(dm);
                    Consts.displayWidth = dm.widthPixels;
                    Consts.displayHeight = dm.heightPixels;
                    Consts.density = dm.densityDpi;

                    // inJustDecodeBounds makes decodeResource fill only the size fields without
                    // allocating a bitmap, so this only measures the quot_left drawable.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeResource(getApplicationContext().getResources(),R.drawable.quot_left, options);
                    Consts.img_quot_width = options.outWidth;

                }
                // Runs on every pass of this thread, outside the once-only block.
                CityCache.getInstance();
                FeedbackAPI.initAnnoy(UILApplication.this, "YOUR_FEEDBACK_APP_KEY");
            }
        }).start();
        Log.d("joo", "UILApp onCreate----------------------------------->2");
    }


    private void initUmeng(){
        // Initializes the SDK for phone devices with a null channel, the app key and the message
        // secret.
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY"
                ,null,UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        //关闭log和加密
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(false);
    }

    /**
     * 友盟推送
     */
    private void initPush(){
        // Push resources are looked up under the ui package name rather than under the
        // application's own package.
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setResourcePackageName("com.caltarel.meishi.ui");

        //消息的展示效果，不设置会有默认效果。
        UmengMessageHandler messageHandler = new UmengMessageHandler(){

            @Override
            public void dealWithNotificationMessage(Context arg0,
                                                    UMessage arg1) {
                // Only defers to the default handling.
                super.dealWithNotificationMessage(arg0, arg1);
            }

            @Override
            public Notification getNotification(final Context context, UMessage uMessage) {
                // While this package's process is in the foreground, posts its own notification
                // and cancels it after 3 seconds; in every case it still returns the notification
                // built by the superclass.
                if (isForeground(context)){
                    final NotificationManager manger = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    builder.setContentTitle(uMessage.title);
                    builder.setContentText(uMessage.text);
                    builder.setDefaults(Notification.DEFAULT_ALL);
                    builder.setSmallIcon(R.drawable.ic_launcher);//设置状态栏里面的图标（小图标）

                    Intent intent = new Intent();

                    try {
                        // A missing or unknown activity name leaves the intent without a target
                        // class; the exception is only printed.
                        if (uMessage.activity != null) {
                            intent.setClass(context, Class.forName(uMessage.activity));
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Copies each extra that has a non-null key as a string extra, so the target
                    // activity reads the message's custom fields by key.
                    if(uMessage.extra!=null&&uMessage.extra.size()>0){
                        for (Map.Entry<String,String> entry:uMessage.extra.entrySet()) {
                            String key=entry.getKey();
                            String value=entry.getValue();
                            if (key!=null){
                                intent.putExtra(key,value);
                            }
                        }
                    }


                    // NEW_TASK is needed because this context may not be an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PendingIntent pIntent = PendingIntent.getActivity(context, 1, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
                    // Request code 1 with FLAG_UPDATE_CURRENT makes each new foreground message
                    // update the existing pending intent's extras instead of creating another one.
                    PendingIntent activity = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(activity);
                    builder.setFullScreenIntent(pIntent,false);
                    builder.setAutoCancel(true);
                    builder.setWhen(System.currentTimeMillis());
                    Notification notification = builder.build();

                    // A fixed id of 6 makes each foreground message replace the previous one, and
                    // lets the timer cancel it.
                    manger.notify(6,notification);
                    //在前台时3秒后自动消失
                    final TimerTask task = new TimerTask() {
                        public void run () {
                            manger.cancel(6);
                        }
                    };
                    // Each message starts a new Timer whose task cancels id 6 after 3000 ms; a
                    // message posted within that window is removed by the earlier timer as well.
                    Timer timer = new Timer();
                    timer.schedule(task, 3000);
                }

                return super.getNotification(context, uMessage);
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        /**
         * 注册推送服务
         */
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Stored under umeng_push_device_token with apply, which writes in the background,
                // and then reported to the server.
                sp_config.edit().putString("umeng_push_device_token",deviceToken).apply();
                DeviceHelper.sendDeviceTokenToServer(UILApplication.this);
                Log.e("deviceToken" , deviceToken);
            }
            @Override
            public void onFailure(String s, String s1) {
                Log.e("onFailure" , s + "-----" + s1);
            }
        });

    }

    /**
     * True only when a running process with this package's name has foreground importance; a null
     * context gives false.
     */
    private boolean isForeground(Context context){
        if (context!=null){
            ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.processName.equals(context.getPackageName())&&processInfo.importance== ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Only builds the client and attaches the listener; because MyLocationListener stops the
     * client on the first callback, each start yields at most one stored fix.
     */
    private void initLocation(){
        mLocationClient = new LocationClient(getApplicationContext());
        mMyLocationListener = new MyLocationListener();

        mLocationClient.registerLocationListener(mMyLocationListener);
    }

    private void initImageLoader() {
        // Three loader threads at lowered priority take tasks last in, first out, so the newest
        // requests load first; memory keeps one decoded size per image, up to 640 by 800, in a
        // weakly referenced cache, and the disk cache in ImageLoaderUtil.DiskCacheDir has no size
        // limit.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory().tasksProcessingOrder(QueueProcessingType.LIFO).memoryCacheExtraOptions(640, 800)
                .discCache(new UnlimitedDiscCache(ImageLoaderUtil.DiskCacheDir))// 设置磁盘缓存的目录
                .memoryCache(new WeakMemoryCache()).build();

        ImageLoader.getInstance().init(config);
    }

    public static UILApplication getAppInstance() {
        return mInstance;
    }

    /**
     * The Dagger application graph, built on first use and kept for the life of the process.
     */
    public synchronized ApplicationComponent getComponent() {
        if (mComponent == null) {
            mComponent = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this)).build();
        }
        return mComponent;
    }

    /**
     * Ends the application process.
     */
    public void exit() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Scans every installed package for an exact package-name match and returns true at the first
     * hit; a null or empty name gives false.
     */
    public boolean isAppInstalled(String uri) {

        boolean installed = false;
        if (TextUtils.isEmpty(uri)) {
            installed = false;
        } else {
            PackageManager pm = getPackageManager();
            // 获取所有已安装程序的包信息
            List<PackageInfo> pinfo = pm.getInstalledPackages(0);
            List<String> pName = new ArrayList<String>();
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    if (pn != null) {
                        if (pn.equals(uri)) {
                            return true;
                        }
                    }
                    pName.add(pn);
                }
            }
        }
        return installed;
    }

    /**
     * Returns true without inspecting the device; isQQAppInstalled below does the same.
     */
    public static boolean isWXAppInstalled() {
        boolean installed = true;
        return installed;
    }

    public static boolean isQQAppInstalled() {
        boolean installed = true;
        return installed;
    }




    /**
     * Receives fixes from mLocationClient and stops the client after the first one.
     */
    public class MyLocationListener implements BDLocationListener {
        public String latLng;
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Passes the callback to the analytics agent before handling it.
            VdsAgent.onReceiveLocation(this, location);
            // If the client is already stopped, the fix is ignored and only latLng records the
            // failure message.
            if(mLocationClient.isStarted()){
                mLocationClient.stop();

                double lat = location.getLatitude();
                double lon = location.getLongitude();

                // Coordinates are published as decimal strings both to LocationHelper and to the
                // lat and lon preferences; for example, 31.23 becomes "31.23".
                LocationHelper.lat_str = lat + "";
                LocationHelper.lon_str = lon + "";

                latLng = "Latitude:" + lat + "  Longitude:" +  lon;

                SharedPreferences.Editor edit = sp_config.edit();
                edit.putString("lat", lat + "");
                edit.putString("lon", lon + "");
                edit.commit();
            }
            else{
                latLng = "Can't access your location";
                mLocationClient.stop();
            }
        }
    }


}
