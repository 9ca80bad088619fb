/*
 * Keeps the app-wide referer trail. One static instance owns a bounded RefererQueue, and static
 * methods add entries, read the trail as a string and resize it. Entries arrive either as three
 * parts or as one slash-separated string. updateOnlineConfig starts a new thread that posts the
 * app key to a statistics endpoint. If the reply carries max_referer_amount, that thread resizes
 * the same queue, which clears it, while other callers keep using the queue.
 */
package com.caltarel.meishi.utils.eventlogs.refererlog;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.caltarel.meishi.tools.Logger;
import com.wbtech.ums.common.CommonUtil;
import com.wbtech.ums.common.NetworkUitlity;
import com.wbtech.ums.objects.MyMessage;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * api referer 来源类
 * Referer记录，以"/"为分隔符，传递给服务端的格式为:   pagename/posname/value,pagename/posname/value
 * 记录最深层次的: module/pagname/posname/value/module/pagename/posname/value
 *
 */

public class ApiRefererManager {

    /**
     * Created eagerly when the class loads, so the constructor's HandlerThread starts on first use
     * of any static method.
     */
    private static ApiRefererManager apiRefererManager = new ApiRefererManager();
    private static Handler handler;

    /**
     * Holds at most 10 entries until the online config changes the limit.
     */
    private RefererQueue queue = new RefererQueue(10);

    private ApiRefererManager() {
        HandlerThread handlerThread = new HandlerThread("ApiRefererManager");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Splits the string on "/" into page, position and value. For example, "goods_detail/buy/42"
     * fills all three, "goods_list" gives a page with null position and value, and any parts after
     * the third are ignored. Null or empty input returns false without adding anything.
     */
    public static boolean addLog(String refStr) {
        if (!TextUtils.isEmpty(refStr)) {
            String[] refArr = refStr.split("/");
            // A string made only of slashes, such as "/", splits to an empty array, so this check
            // returns false for it.
            if (refArr != null && refArr.length > 0) {
                return addLog(refArr[0],
                        refArr.length > 1 ? refArr[1] : null,
                        refArr.length > 2 ? refArr[2] : null);
            }
        }
        return false;
    }

    public static boolean addLog(String pageName, String posName, String value) {
        RefererQueue.RefLogModel rlm = new RefererQueue.RefLogModel();
        rlm.setPageName(pageName);
        rlm.setPosName(posName);
        rlm.setValue(value);
        // The page name decides whether RefererQueue clears the trail before adding this entry.
        boolean result = apiRefererManager.queue.offerRefLog(rlm);
        // Logs the whole trail after every addition.
        Logger.d(getRefererString());
        return result;
    }

    public static String getRefererString() {
        return apiRefererManager.queue.getRefererString();
    }

    /**
     * This also empties the trail, because RefererQueue.setMaxQueueAmount clears the queue.
     */
    public static void setMaxQueueAmount(int maxQueueAmount) {
        Logger.d("setMaxQueueAmount: " + maxQueueAmount);
        apiRefererManager.queue.setMaxQueueAmount(maxQueueAmount);
    }

    /**
     * 获取服务器动态参数配置的key
     *
     * @param context
     */
    public static void updateOnlineConfig(Context context) {
        if (context != null) {
            // Only the application context is handed to the background thread, not the caller's
            // context.
            final Context appcontext = context.getApplicationContext();
            Runnable updateOnlineConfigRunnable = new Runnable() {

                @Override
                public void run() {
                    updateOnlineConfigs(appcontext);
                }
            };
            // Each call starts a plain new thread rather than posting to the handler.
            new Thread(updateOnlineConfigRunnable).start();
        }
    }

    /**
     * 实际读取动态参数配置
     *
     * @param context
     */
    private static void updateOnlineConfigs(Context context) {
        String appkey = CommonUtil.getAppKey(context);
        String url = "http://stats.example/statistics/web/index.php?/ums/getOnlineConfiguration";
        JSONObject map = new JSONObject();
        try {
            // The request body is {"appkey": key}. If put fails, the exception is printed and an
            // empty object is sent.
            map.put("appkey", appkey);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        String appkeyJSON = map.toString();
        // With no network, nothing is requested and the queue limit stays as it is.
        if (CommonUtil.isNetworkAvailable(context)) {
            MyMessage message = NetworkUitlity.post(url, appkeyJSON);
            try {
                if (message.isFlag()) {
                    JSONObject object = new JSONObject(message.getMsg());
                    Iterator<String> iterator = object.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = object.getString(key);

                        // Only this key is acted on. For example, a reply
                        // {"max_referer_amount":"5"} sets the limit to 5 and clears the queue,
                        // while a non-numeric value is printed and ignored.
                        if (key.equals("max_referer_amount")) {
                            try {
                                setMaxQueueAmount(Integer.parseInt(value));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Logger.d(" updateOnlineConfig network error");
        }
    }
}
