package com.caltarel.meishi.cache;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.netresponse.MsgNumResult;
import com.caltarel.meishi.network.BaseResponseListener;

import java.util.HashMap;

/**
 * Counts of unread messages, unfinished orders and data-package updates shown as red dots. req()
 * asks the server (/v8/msg_num.php) for the logged-in user's counts; every change is announced
 * with the "com.caltarel.meishi.action.msg_num" broadcast, on which the screens redraw their dots.
 */
public class MessageCache {

    public static final String ACTION_MSG_NUM = "com.caltarel.meishi.action.msg_num";
    private static final String URL_MSG_NUM = "http://api.meishi.cc/v8/msg_num.php";
    /** A non-forced req() within this time after the last one asks nothing. */
    private static final long MIN_INTERVAL = 60 * 1000;

    private static int msg_num = 0;
    public static int order_num = 0;
    public static int packlist_num = 0;
    public static boolean isHasDefaultAddress = false;

    private static long lastReqTime = 0;
    private static boolean requesting = false;

    private MessageCache() {
    }

    public static int GetMsgNum() {
        return msg_num;
    }

    /** Fetches the counts of the logged-in user; force skips the minimum interval. */
    public static void req(boolean force) {
        if (UserStatus.getUserStatus().user == null) {
            clearLoginMsgNum();
            return;
        }
        long now = System.currentTimeMillis();
        if (requesting || UILApplication.volleyHttpClient == null
                || (!force && now - lastReqTime < MIN_INTERVAL)) {
            return;
        }
        lastReqTime = now;
        requesting = true;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("format", "json");
        UILApplication.volleyHttpClient.post(URL_MSG_NUM, MsgNumResult.class, params,
                new BaseResponseListener(UILApplication.getAppInstance(), "") {
                    @Override
                    public void onBaseResponse(Object response) {
                        requesting = false;
                        if (response instanceof MsgNumResult) {
                            MsgNumResult result = (MsgNumResult) response;
                            if (result.code == 1 && result.data != null) {
                                msg_num = parse(result.data.msg_num);
                                isHasDefaultAddress = "1".equals(result.data.is_address);
                                order_num = "1".equals(result.data.is_show_order) ? 1 : 0;
                                sendUpdate();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requesting = false;
                    }
                });
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Math.max(0, Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void sendUpdate() {
        Context context = UILApplication.getAppInstance();
        if (context != null) {
            context.sendBroadcast(new Intent(ACTION_MSG_NUM));
        }
    }

    /** The user read count messages. */
    public static void setMsgRead(int count) {
        msg_num = Math.max(0, msg_num - count);
        sendUpdate();
    }

    public static void notifyMsgNumUpdate(int num) {
        msg_num = Math.max(0, num);
        sendUpdate();
    }

    /** At logout: nothing unread, no orders, no address. */
    public static void clearLoginMsgNum() {
        boolean changed = msg_num != 0 || order_num != 0;
        msg_num = 0;
        order_num = 0;
        isHasDefaultAddress = false;
        lastReqTime = 0;
        if (changed) {
            sendUpdate();
        }
    }

    /** Shows the unread count (99+ above 99) or hides the view when there is none. */
    public static void updateMsgNum(TextView tvRedDot) {
        if (tvRedDot == null) {
            return;
        }
        if (msg_num > 0) {
            tvRedDot.setText(msg_num > 99 ? "99+" : String.valueOf(msg_num));
            tvRedDot.setVisibility(View.VISIBLE);
        } else {
            tvRedDot.setVisibility(View.GONE);
        }
    }

    /** A dot without number while anything is unread. */
    public static void setRedDot(View redDot) {
        if (redDot != null) {
            redDot.setVisibility(msg_num > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public static void setOrderRedDot(View redDot) {
        if (redDot != null) {
            redDot.setVisibility(order_num > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
