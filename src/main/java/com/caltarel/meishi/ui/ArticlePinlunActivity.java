/*
 * Shows a form for posting a comment on the item named by the "dish_id" extra, either as a new
 * comment (with an optional star rating for recipes) or as a reply when a "plid" extra is present.
 * onCreate reads the intent extras, and initView wires the views, the rating listeners and the
 * text watcher. The title-bar button calls sendPilun, which builds the form body and posts it,
 * then closes the screen when the reply code is positive. The is_loading flag is shared by the
 * request callbacks and onDestroy, which cancels a post still in flight.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UrlHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 评论文章
 *
 */
public class ArticlePinlunActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Target id sent as the "id" form field; an empty value is reported as a parameter error in
     * onCreate.
     */
    private String dish_id;
    EditText et_content;
    TextView tv_title_right;
    boolean is_loading;
    private TextView tv_rate_desc;
    private LinearLayout ll_rate;
    private RatingBar rate;


    private String plid;
    private String other;
    /**
     * Read with a default of 0, so the rating row shows only when the caller passes a nonzero
     * value and no plid.
     */
    private int is_recipe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_pinlun);
        dish_id = getIntent().getStringExtra("dish_id");
        is_recipe = getIntent().getIntExtra("is_recipe",0);
        plid = getIntent().getStringExtra("plid");
        other = getIntent().getStringExtra("other");

        if (TextUtils.isEmpty(dish_id)) {
            VdsAgent.showToast(Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT));
            finish();
        }
        initView();
    }

    private void initView() {
        LinearLayout ll_title_back = (LinearLayout) findViewById(R.id.ll_title_back);
        TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
        getIntent().getStringExtra("pre_title");
        tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
        TextView tv_title = (TextView) findViewById(R.id.tv_title_middle);
        tv_title.setText("发布评论");

        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        tv_title_right.setText("发布");

        tv_title_right.setOnClickListener(this);
        ll_title_back.setOnClickListener(this);

        tv_rate_desc = (TextView) findViewById(R.id.tv_rate_desc);
        ll_rate = (LinearLayout) findViewById(R.id.ll_rate);
        rate = (RatingBar) findViewById(R.id.rate);

        // Reports the current star count to analytics, e.g. "Pinglun_rate_click_3.0" for three
        // stars.
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                float starCount = rate.getRating(); //获取当前组件点亮星星个数
                MobclickAgent.onEvent(ArticlePinlunActivity.this, "CookDishPinlun", "Pinglun_rate_click_" + starCount);
            }
        });

        // On any touch of an unrated bar, jumps to one star, so a touched rating never stays at
        // zero; returning false lets the bar still handle the touch itself.
        rate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(rate.getRating() == 0){
                    rate.setRating(1.0f);
                }
                return false;
            }
        });
        rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            @Instrumented
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                VdsAgent.onRatingChanged(this, ratingBar, rating, fromUser);
                // Once any rating has been handled, isflag is true and a later drop to 0 is forced
                // back to 1; that setRating re-enters this listener with 1, which then sets the
                // "不好吃" text.
                if(rating == 0 && isflag){
                    rate.setRating(1.0f);
                    return;
                }
            String descStr = "";
            // The fractional part is dropped, so 3.5 stars maps to case 3; a value outside 0 to 5
            // leaves the description empty.
            switch ((int) rating) {
                case 0:
                case 1:
                    isflag = true;
                    descStr = "不好吃";
                    break;
                case 2:
                    isflag = true;
                    descStr = "感觉一般";
                    break;
                case 3:
                    isflag = true;
                    descStr = "味道不错";
                    break;
                case 4:
                    isflag = true;
                    descStr = "很好吃";
                    break;
                case 5:
                    isflag = true;
                    descStr = "人间美味";
                    break;
            }
            tv_rate_desc.setText(descStr);
            }
        });

        et_content = (EditText) findViewById(R.id.et_content);
        et_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Fires only when the length equals exactly 140, so one toast appears as the text
                // reaches that length, not on every later change.
                if (s.length() == 140)
                    VdsAgent.showToast(Toast.makeText(ArticlePinlunActivity.this, "已经超出字数限制",
                            Toast.LENGTH_SHORT));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the send button's look in step with whether there is any text.
                isOpenSend();
            }
        });

       // A reply (plid set) or a non-recipe comment hides the rating and sets a hint that names
       // the other user when one is given. For a recipe comment, the hint is left as it is and the
       // rating is shown.
       if (TextUtils.isEmpty(plid)) {
            if(is_recipe != 0) {
                ll_rate.setVisibility(View.VISIBLE);
            }else {
                ll_rate.setVisibility(View.GONE);
                if (TextUtils.isEmpty(other)) {
                    et_content.setHint("输入评论");
                } else {
                    et_content.setHint("回复" + other);
                }
            }
        } else {
            ll_rate.setVisibility(View.GONE);
            if(TextUtils.isEmpty(other)){
                et_content.setHint("输入评论");
            }else{
                et_content.setHint("回复" + other);
            }
        }
        // Sets the initial button state for the starting, empty text.
        isOpenSend();
    }

    /**
     * Becomes true on the first handled rating change and is never reset; it lets the rating
     * listener refuse a return to zero stars.
     */
    boolean isflag = false;

    /**
     * Only toggles the selected state; clicks still reach onClick, so sendPilun repeats the
     * empty-text check.
     */
    public void isOpenSend() {
        if (StringUtil.isEmpty(et_content.getText().toString())) {
            tv_title_right.setSelected(false);
        } else {
            tv_title_right.setSelected(true);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_title_right) { //菜谱发布
            MobclickAgent.onEvent(ArticlePinlunActivity.this, "CookDishPinlun", "sendPinglun_click");
            sendPilun();
        } else if (id == R.id.ll_title_back) { // 返回 关闭
            onBackPressed();
        }
    }

    /**
     * Validates the text, shows the loading state, and then posts the comment. The Authorization
     * header and user agent are filled only for a logged-in user; otherwise the request goes out
     * with a null user agent and no headers.
     */
    private void sendPilun() {
        if (StringUtil.isEmpty(et_content.getText().toString())) {
            VdsAgent.showToast(Toast.makeText(this, "请输入文字内容", Toast.LENGTH_SHORT));
            return;
        }
        showLoading();
        checkNetWork();
        is_loading = true;
        String content = et_content.getText().toString();
        List<BasicNameValuePair> bodydata = UrlHelper.getBasicBody();
        String usagent = null;
        HashMap<String, String> hds = new HashMap<String, String>();
        if ((UserStatus.getUserStatus().user != null)) {
            usagent = "Version:meishij" + StringUtil.getVersionName(this)
                    + ";udid:" + deviceId;
            try {
                if (UserStatus.getUserStatus().user != null) {
                    // Basic credentials are the Base64 of the UTF-8 bytes of "email:password".
                    hds.put("Authorization",
                            "Basic "
                                    + BASE64Encoder.encode((UserStatus
                                    .getUserStatus().user.email
                                    + ":" + UserStatus.getUserStatus().user.password)
                                    .getBytes("utf-8")));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        bodydata.add(new BasicNameValuePair("id", dish_id));
        // The reply id is added only for replies, so the server gets a plain comment when it is
        // absent.
        if(!TextUtils.isEmpty(plid)){
            bodydata.add(new BasicNameValuePair("plid", plid));
        }
        // Sent as a float string such as "4.0", or "0.0" when the rating row was hidden or never
        // touched.
        bodydata.add(new BasicNameValuePair("rate", rate.getRating() + ""));
        bodydata.add(new BasicNameValuePair("saytext", content));
        UILApplication.volleyHttpClient.post("https://api.recipes.example/v6/pub_pl.php",
                BaseResult.class, usagent, hds, bodydata, new BaseResponseListener(this, "") {
            private BaseResult result;

            @Override
            public void onBaseResponse(Object response) {
                closeLoading();
                result = (BaseResult) response;
                // Any reply message is shown to the user, but the screen closes only when code is
                // positive; a null result just clears the loading flag.
                if (result != null) {
                    VdsAgent.showToast(Toast.makeText(ArticlePinlunActivity.this, result.msg,
                            Toast.LENGTH_SHORT));
                    if (result.code > 0) {
                        finish();
                    }
                }
                is_loading = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // UI work is posted to the main thread, so the loading view and toast are touched
                // there whatever thread delivers the error.
                runOnUiThread(new Runnable() {
                    public void run() {
                        closeLoading();
                        VdsAgent.showToast(Toast.makeText(ArticlePinlunActivity.this, "发布失败",
                                Toast.LENGTH_SHORT));
                        is_loading = false;
                    }
                });
            }
        });
    }

    /**
     * Hides the loading view and shows a busy message when there is no network; sendPilun
     * continues with the post either way.
     */
    private void checkNetWork() {
        if (!isNetWork(this)) {
            closeLoading();
            VdsAgent.showToast(Toast.makeText(this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels by the same URL used for the post, so a request still running is dropped when
        // the screen is destroyed.
        if (is_loading) {
            UILApplication.volleyHttpClient
                    .cancelRequest("https://api.recipes.example/v6/pub_pl.php");
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        // Page start here and page end in onPause bracket each visible period of this screen under
        // the same page name.
        MobclickAgent.onPageStart("CookDishPinlun"); //统计页面
        MobclickAgent.onEvent(this, "CookDishPinlun", "page_show");
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd("CookDishPinlun");
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
