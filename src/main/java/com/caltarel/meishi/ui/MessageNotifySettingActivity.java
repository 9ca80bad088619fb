/*
 * Shows and edits three push-notification switches (private messages, likes/comments/favourites on
 * the user's content, and featured articles with promotions), stored as "1"/"0" strings in the
 * "config" SharedPreferences. onCreate sets up the title bar and calls initAllMenus, which binds
 * each row layout through a MenuViewHolder, sets its switch from the stored value and attaches an
 * OnToggleStateChangedListener numbered 1 to 3. When a switch changes, the listener posts the
 * combined state of all three switches to the server. A success response writes that one row's
 * state to preferences; a failure response, a request error or no network flips the switch back.
 * Page and click analytics are all reported under one event id.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.NewADResult;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.view.WiperSwitch;

import java.util.HashMap;

/**
 * 消息提醒设置
 */
public class MessageNotifySettingActivity extends BaseActivity {
    SharedPreferences sp_config;
    MenuViewHolder privateNotify;
    MenuViewHolder newsOperation;
    MenuViewHolder articlePush;
    /**
     * toggle button 被点击
     */
    boolean is_user_touch = false;
    private NewADResult.PushToggleData pushToggleData;
    private Context mContext;
    /**
     * One analytics event id shared by the page-start/end calls and every click event on this
     * screen.
     */
    private String eventId = "MessageNotifyPage";

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notify_setting);
        sp_config = getSharedPreferences("config", Context.MODE_PRIVATE);
        // Swipe-to-go-back is turned off, so the screen is left only through the title back button
        // or the back key.
        getSwipeBackLayout().setEnableGesture(false);
        mContext = this;
        TextView tv_title = (TextView) findViewById(R.id.tv_title_middle);
        TextView tv_clear = (TextView) this.findViewById(R.id.tv_title_right);
        tv_title.setText("消息提醒设置");
        tv_clear.setVisibility(View.GONE);
        findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(MessageNotifySettingActivity.this, eventId, "titleBack");
                finish();
            }
        });
        // Must run after setContentView and after sp_config is assigned, because it looks up the
        // row views and reads stored switch states.
        initAllMenus();
    }

    /**
     * Row views carry tags "0" to "2". A null tag leaves click_pos at -1, and a non-numeric tag is
     * caught with the same result, so the switch always gets an int.
     */
    private View.OnClickListener onMenuClick = new View.OnClickListener() {
        public void onClick(View arg0) {
            int click_pos = -1;
            try {
                String tag = (String) arg0.getTag();
                if (tag != null) {
                    click_pos = Integer.parseInt(tag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            switch (click_pos) {
                default:
                    break;
            }
        }
    };

    private void initAllMenus() {

        /**
         * 本地配置读到的值
         */
        String pushPrivateMsg = sp_config.getString("access_push_private_msg", "1");
        // All three keys default to "1", so a row that was never saved starts switched on.
        String pushNewsOperation = sp_config.getString("access_push_news_operation", "1");
        String pushArticle = sp_config.getString("access_push_article", "1");

        // The three rows share one inner layout, so MenuViewHolder finds the same child ids inside
        // each row's own view.
        privateNotify = new MenuViewHolder(findViewById(R.id.msg_private_notify));
        privateNotify.tv_title.setText("私信通知");
        privateNotify.tv_content.setText("美食杰小伙伴给你发私信的提醒");
        privateNotify.view.setTag("0");
        privateNotify.view.setOnClickListener(onMenuClick);
        if ("1".equals(pushPrivateMsg))
            privateNotify.ws_toggle.setChecked(true);
        else
            privateNotify.ws_toggle.setChecked(false);
        // The listener number ("1" here) is separate from the row tag ("0"). It picks the row in
        // every switch below and matches the code sent to the server for this row.
        privateNotify.ws_toggle.setOnChangedListener(new OnToggleStateChangedListener("1"));

        newsOperation = new MenuViewHolder(findViewById(R.id.msg_news_operate));
        newsOperation.tv_title.setText("新动态");
        newsOperation.tv_content.setText("点赞、评论、收藏你内容的提醒");
        newsOperation.view.setTag("1");
        newsOperation.view.setOnClickListener(onMenuClick);
        if ("1".equals(pushNewsOperation)) {
            newsOperation.ws_toggle.setChecked(true);
        } else {
            newsOperation.ws_toggle.setChecked(false);
        }
        newsOperation.ws_toggle.setOnChangedListener(new OnToggleStateChangedListener("2"));
        articlePush = new MenuViewHolder(findViewById(R.id.msg_article_push));
        articlePush.tv_title.setText("文章推送");
        articlePush.tv_content.setText("美食杰精选内容以及优惠活动提醒");
        articlePush.view.setTag("2");
        articlePush.view.setOnClickListener(onMenuClick);
        if ("1".equals(pushArticle)) {
            articlePush.ws_toggle.setChecked(true);
        } else {
            articlePush.ws_toggle.setChecked(false);
        }
        articlePush.ws_toggle.setOnChangedListener(new OnToggleStateChangedListener("3"));
    }


    /**
     * 处理ToggleState改变事件监听器
     */
    public class OnToggleStateChangedListener implements WiperSwitch.OnChangedListener {

        /**
         * Numeric string "1", "2" or "3", parsed with Integer.parseInt at each use. Any other
         * number makes every per-row switch do nothing.
         */
        private String type;

        public OnToggleStateChangedListener(String type) {
            this.type = type;
        }

        @Override
        public void OnChanged(WiperSwitch wiperSwitch, boolean checkState) {

            // checkState is the new value reported by the switch. It is the value saved to
            // preferences only if the server accepts the change.
            System.out.println(checkState);

            // With no network the change is undone at once by inverting the row's current state.
            // Nothing is sent or saved, and a "connect to the network first" toast is shown.
            if (!isNetWork(mContext)) {
                switch (Integer.parseInt(type)) {
                    case 1:
                        privateNotify.ws_toggle.setChecked(privateNotify.ws_toggle.isChecked() ? false : true);
                        break;
                    case 2:
                        newsOperation.ws_toggle.setChecked(newsOperation.ws_toggle.isChecked() ? false : true);
                        break;
                    case 3:
                        articlePush.ws_toggle.setChecked(articlePush.ws_toggle.isChecked() ? false : true);
                        break;
                }
                Toast.makeText(mContext, "请连接网络之后再进行操作", Toast.LENGTH_SHORT).show();
                return;
            }

            // The device token comes from preferences. If it is empty, no request is sent and
            // nothing is saved, so the switch keeps its new position but the stored value stays
            // the same.
            String umeng_device_token = sp_config.getString("umeng_push_device_token", "");

            /**
             * start to send http request to set the device token
             */
            if (!TextUtils.isEmpty(umeng_device_token)) {
                HashMap<String, String> hash = new HashMap<>();
                hash.put("device_token", umeng_device_token);
                hash.put("device_type", "android");

                String access_push;
                // on_off is "1" when at least one of the three switches is on, and "0" only when
                // all are off.
                if (privateNotify.ws_toggle.isChecked() || newsOperation.ws_toggle.isChecked() || articlePush.ws_toggle.isChecked()) {
                    access_push = "1";
                } else {
                    access_push = "0";
                }

                hash.put("on_off", access_push);

                // Builds a comma-separated list of the enabled row codes in fixed order 1, 2, 3.
                // For example, private messages on, new activity off and articles on gives "1,3".
                // All off gives "", sent together with on_off "0".
                String uploadType = "";

                if (privateNotify.ws_toggle.isChecked()) {
                    uploadType += "1";
                }

                if (newsOperation.ws_toggle.isChecked()) {
                    uploadType += TextUtils.isEmpty(uploadType) ? "2" : ",2";
                }

                if (articlePush.ws_toggle.isChecked()) {
                    uploadType += TextUtils.isEmpty(uploadType) ? "3" : ",3";
                }
                hash.put("type", uploadType);

                // The response is parsed as BaseResult and handled in one of two callbacks. The
                // state sent reflects all switches at the moment of this change, not just the one
                // that changed.
                UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/submit_device_token.php?format=json", BaseResult.class, hash, new BaseResponseListener(mContext, "") {
                    @Override
                    public void onBaseResponse(Object response) {
                        final BaseResult baseResult = (BaseResult) response;
                        // Code 1 counts as success. The server's message is shown either way, but
                        // only success saves this row's checkState locally.
                        if (baseResult.code == 1) {
                            Toast.makeText(mContext, baseResult.msg, Toast.LENGTH_SHORT).show();
                            saveToggleStateToLocal(checkState);
                        } else {
                            Toast.makeText(mContext, baseResult.msg, Toast.LENGTH_SHORT).show();
                            // Any other code undoes the change by inverting this row's switch, so
                            // the screen matches the value still stored.
                            switch (Integer.parseInt(type)) {
                                case 1:
                                    privateNotify.ws_toggle.setChecked(!privateNotify.ws_toggle.isChecked());
                                    break;
                                case 2:
                                    newsOperation.ws_toggle.setChecked(newsOperation.ws_toggle.isChecked() ? false : true);
                                    break;
                                case 3:
                                    articlePush.ws_toggle.setChecked(articlePush.ws_toggle.isChecked() ? false : true);
                                    break;
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A transport or parse error shows a generic "setting failed" toast and
                        // reverts this row's switch the same way as a rejected response.
                        Toast.makeText(mContext, "设置失败", Toast.LENGTH_SHORT).show();
                        switch (Integer.parseInt(type)) {
                            case 1:
                                privateNotify.ws_toggle.setChecked(!privateNotify.ws_toggle.isChecked());
                                break;
                            case 2:
                                newsOperation.ws_toggle.setChecked(newsOperation.ws_toggle.isChecked() ? false : true);
                                break;
                            case 3:
                                articlePush.ws_toggle.setChecked(articlePush.ws_toggle.isChecked() ? false : true);
                                break;
                        }
                    }
                });

            }
        }

        /**
         * Records the matching click event and writes only this listener's row key. The other two
         * rows keep their stored values even though their states were also sent to the server.
         */
        private void saveToggleStateToLocal(boolean checkState) {
            SharedPreferences.Editor editor = sp_config.edit();
            switch (Integer.parseInt(type)) {
                case 1:
                    MobclickAgent.onEvent(mContext, eventId, "private_notify_click");
                    editor.putString("access_push_private_msg", checkState ? "1" : "0");
                    break;
                case 2:
                    MobclickAgent.onEvent(mContext, eventId, "new_operation_click");
                    editor.putString("access_push_news_operation", checkState ? "1" : "0");
                    break;
                case 3:
                    MobclickAgent.onEvent(mContext, eventId, "article_push_click");
                    editor.putString("access_push_article", checkState ? "1" : "0");
                    break;
            }
            // commit writes synchronously on the calling thread, so the new value is on disk
            // before the next toggle reads preferences.
            editor.commit();
        }
    }

    /**
     * Holds the row view and its title, description and switch, so initAllMenus and the listener
     * can reach a row's switch through one field.
     */
    static class MenuViewHolder {
        View view;
        TextView tv_title;
        TextView tv_content;
        WiperSwitch ws_toggle;

        MenuViewHolder(View view) {
            this.view = view;
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            ws_toggle = (WiperSwitch) view.findViewById(R.id.ws_toggle);
        }
    }

    @Override
    protected void onResume() {
        // The page-start and page-show events are sent before super.onResume. They are paired with
        // onPageEnd in onPause.
        MobclickAgent.onPageStart(eventId);
        MobclickAgent.onEvent(this, eventId, "page_show");
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(eventId);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and then still passes the event to the superclass,
        // which may handle it as well.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

}
