/*
 * Shows a report screen where the user picks one reason from a fixed list of checkboxes, or types
 * free text when the last choice is picked, then posts that reason with the target's identifiers
 * to a report endpoint. onCreate builds the choice rows and fills the shared params map from
 * intent extras according to report_type, and submitReport later adds "reason" and sends the map.
 * The checked-change listener keeps the checkboxes mutually exclusive and shows or hides the text
 * field and keyboard. A resize listener on the root layout scrolls the content to the bottom when
 * the keyboard seems open and back to the top otherwise. The submit button's click listener is
 * removed while a request runs and restored in the callbacks, so repeated taps do not send
 * duplicate reports.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.ObservableResizeLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DishCommentReportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the report kind; its value must equal one of the two type constants
     * below, otherwise params gets no obj_type or target id at all.
     */
    public static final String EXTRAS_REPORT_TYPE = "report_type";
    public static final String Report_Type_Dish_Comment = "dish_comment";
    public static final String Report_Type_Dish_Step = "dish_step";

    /**
     * Choice labels in display order; each row's checkbox is tagged with its index here, and index
     * 4, the last one, switches to free-text input instead of sending its label.
     */
    private String choiceArray[] = new String[] { "图片错误", "文字错误", "抄袭图文", "广告或垃圾信息", "其他" };
    private Button btn_submit;
    private EditText et_input;
    private View ll_content;
    private ScrollView sv;
    /**
     * Request body: target fields are put once in onCreate, and "reason" is replaced on every
     * submit.
     */
    private HashMap<String, String> params = new HashMap<String, String>();

    /**
     * Checkboxes in the same order as choiceArray, so a checkbox's tag is also its index in this
     * list.
     */
    List<CheckBox> allChoiceViews = new ArrayList<CheckBox>();
    private LinearLayout ll_selector;
    /**
     * Index of the selected choice, or -1 while nothing has been picked; getReason refuses to
     * submit at -1.
     */
    int checkedChoiceIndex = -1;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        @Instrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            VdsAgent.onCheckedChanged(this, buttonView, isChecked);
            // Takes the index of whichever box changed, checked or unchecked, so tapping an
            // already checked box to clear it leaves it selected, because the loop below checks it
            // again.
            checkedChoiceIndex = (Integer) buttonView.getTag();
            for (int i = 0; i < allChoiceViews.size(); i++) {
                // The listener is detached around each setChecked so these programmatic changes do
                // not re-enter this method, then reattached.
                allChoiceViews.get(i).setOnCheckedChangeListener(null);
                if (i == checkedChoiceIndex) {
                    allChoiceViews.get(i).setChecked(true);
                } else {
                    allChoiceViews.get(i).setChecked(false);
                }
                allChoiceViews.get(i).setOnCheckedChangeListener(checkedChangeListener);
            }
            // Index 4 is the free-text choice: show the input, focus it and force the keyboard up;
            // any other choice hides both the input and the keyboard.
            if (checkedChoiceIndex == 4) {
                et_input.setVisibility(View.VISIBLE);
                et_input.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_input, InputMethodManager.SHOW_FORCED);
            } else {
                et_input.setVisibility(View.GONE);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(et_input.getWindowToken(), 0);
            }
        }
    };

    private ObservableResizeLinearLayout resizeRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dish_comment_report);

        resizeRootView = (ObservableResizeLinearLayout) findViewById(R.id.root);
        resizeRootView.setOnResizeListener(new ObservableResizeLinearLayout.OnResizeListener() {
            /**
             * 键盘弹出后的布局高度
             */
            int mMenuOpenedHeight = 0;

            // A height drop from a known height counts as the keyboard opening, and the first such
            // dropped height is remembered; later, any height at or below it also counts as open.
            // Example: 1800 to 1100 records 1100 and scrolls down; a later 1100 to 1800 is neither
            // a drop nor at most 1100, so it scrolls to the top.
            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {

                /**
                 * 如果是键盘弹出，就滑动滚动条
                 */
                boolean mIsKeyboardOpened = false;

                /**
                 * 如果获取到了原始状态的高度值mMenuOpenHeight，就保存
                 */
                if (h < oldh && oldh > 0 && (mMenuOpenedHeight == 0)) {
                    mMenuOpenedHeight = h;
                }
                if (h < oldh && oldh > 0) {
                    mIsKeyboardOpened = true;
                } else if (h <= mMenuOpenedHeight && mMenuOpenedHeight != 0) {
                    mIsKeyboardOpened = true;
                }

                if (mIsKeyboardOpened) {
                    // The 50 ms delay lets the new size apply first; the offset, content height
                    // minus viewport height, brings the bottom of ll_content into view, and
                    // nothing scrolls while is_active is false.
                    sv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (is_active) {
                                sv.scrollTo(0, ll_content.getMeasuredHeight() - sv.getHeight());
                            }
                        }
                    }, 50);
                } else {
                    sv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (is_active) {
                                sv.scrollTo(0, 0);
                            }
                        }
                    }, 50);
                }
            }
        });
        sv = (ScrollView) findViewById(R.id.sv);
        ll_content = findViewById(R.id.ll_content);
        // Used as the analytics context inside the click listeners.
        mContext = this;
        View ll_title_back = findViewById(R.id.ll_title_back);
        ll_title_back.setOnClickListener(this);
        TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
        tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
        TextView tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
        tv_title_middle.setText("举报");
        ll_selector = (LinearLayout) findViewById(R.id.ll_selector);
        // Needs ll_selector found above; the rows' listeners touch et_input only when tapped.
        buildChoicesView();

        et_input = (EditText) findViewById(R.id.et_input);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        // Same key as EXTRAS_REPORT_TYPE. Comment reports send obj_type 6 with the comment id as
        // obj_id and the dish id as news_id; step reports send obj_type 5 with the dish id as
        // obj_id plus the step number. A missing extra just leaves its key out.
        String reportType = getIntent().getStringExtra("report_type");
        if (reportType != null && Report_Type_Dish_Comment.equals(reportType)) {
            String dish_id = getIntent().getStringExtra("dish_id");
            String comment_id = getIntent().getStringExtra("comment_id");
            params.put("obj_type", "6");
            if (comment_id != null) {
                params.put("obj_id", comment_id);
            }
            if (dish_id != null) {
                params.put("news_id", dish_id);
            }
        } else if (reportType != null && Report_Type_Dish_Step.equals(reportType)) {
            String dish_id = getIntent().getStringExtra("dish_id");
            String step = getIntent().getStringExtra("stepNo");
            params.put("obj_type", "5");
            if (dish_id != null) {
                params.put("obj_id", dish_id);
            }
            if (step != null) {
                params.put("step", step);
            }
        }
    }

    @Override
    protected void onResume() {
        // Page start here pairs with page end in onPause for the analytics screen timing.
        MobclickAgent.onPageStart(UmengId);
        MobclickAgent.onEvent(this, UmengId, "page_show");
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(UmengId);
        // Hides the keyboard when the screen leaves the foreground.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(et_input.getWindowToken(), 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        allChoiceViews.clear();
        super.onDestroy();
    }

    DishCommentReportActivity mContext;

    /**
     * Inflates one row per choiceArray entry, tags its checkbox with the index, and appends the
     * checkbox to allChoiceViews in the same order the rows are added.
     */
    private void buildChoicesView() {
        for (int i = 0; i < choiceArray.length; i++) {
            View view = View.inflate(this, R.layout.checkbox_textview_item, null);
            final CheckBox cb = (CheckBox) view.findViewById(R.id.checkbox);
            cb.setTag(i);
            cb.setOnCheckedChangeListener(checkedChangeListener);
            // A tap anywhere on the row only sets its box to checked; the shared listener then
            // unchecks the others.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    int i = (Integer) cb.getTag();
                    MobclickAgent.onEvent(mContext, UmengId, "choice_change_click_" + i);
                    cb.setChecked(true);
                }
            });
            TextView tv = (TextView) view.findViewById(R.id.text);
            tv.setText(choiceArray[i]);
            ll_selector.addView(view);
            allChoiceViews.add(cb);
        }
    }

    public static final String UmengId = "DishReport";

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ll_title_back) {
            MobclickAgent.onEvent(mContext, UmengId, "top_left_back");
            onBackPressed();
        } else if (v.getId() == R.id.btn_submit) {
            MobclickAgent.onEvent(mContext, UmengId, "submit_click");
            submitReport();
        }
    }

    /**
     * Returns the selected label, the typed text for index 4, or null (or empty text) after
     * showing a toast; submitReport stops on null or empty.
     */
    private String getReason() {
        String reason = null;
        if (checkedChoiceIndex == -1) {
            Toast toast = Toast.makeText(getApplicationContext(), "请选择举报原因", Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast(toast);
            }
        } else if (checkedChoiceIndex == 4) {
            reason = et_input.getText().toString();
            if (TextUtils.isEmpty(reason)) {
                Toast toast = Toast.makeText(getApplicationContext(), "请输入你举报的原因", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
            }
        } else {
            reason = choiceArray[checkedChoiceIndex];
        }
        return reason;
    }

    private void submitReport() {

        String reason = getReason();
        if (TextUtils.isEmpty(reason)) {
            return;
        }

        // Unhooked so further taps do nothing until a callback reattaches this listener.
        btn_submit.setOnClickListener(null);

        showLoading();
        // Drops any reason left in the map from an earlier attempt before adding the current one.
        if (params.containsKey("reason")) {
            params.remove("reason");
        }
        params.put("reason", reason);
        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v9/report.php?format=json", BaseResult.class, params,
                new BaseResponseListener(this, "") {
                    @Override
                    public void onBaseResponse(Object response) {
                        // Replies are ignored when is_active is false. Code 1 is success: show the
                        // server message, or a default success text when it is empty, then close
                        // the screen. Any other result shows the server message if present, else a
                        // generic retry message, and keeps the screen open for another try.
                        if (is_active) {
                            closeLoading();
                            btn_submit.setOnClickListener(DishCommentReportActivity.this);

                            BaseResult netResult = (BaseResult) response;
                            if (netResult != null && netResult.code == 1) {
                                if (!TextUtils.isEmpty(netResult.msg)) {
                                    Toast toast = Toast.makeText(DishCommentReportActivity.this, netResult.msg, Toast.LENGTH_SHORT);
                                    if (!(toast instanceof Toast)) {
                                        toast.show();
                                    } else {
                                        VdsAgent.showToast(toast);
                                    }
                                } else {
                                    Toast toast = Toast.makeText(DishCommentReportActivity.this, "举报成功", Toast.LENGTH_SHORT);
                                    if (!(toast instanceof Toast)) {
                                        toast.show();
                                    } else {
                                        VdsAgent.showToast(toast);
                                    }
                                }
                                finish();
                            } else if (netResult != null && !TextUtils.isEmpty(netResult.msg)) {
                                Toast toast = Toast.makeText(DishCommentReportActivity.this, netResult.msg, Toast.LENGTH_SHORT);
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast(toast);
                                }
                            } else {
                                Toast toast = Toast.makeText(DishCommentReportActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast(toast);
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or parse failure: show the generic retry message and make the
                        // submit button usable again.
                        if (is_active) {
                            closeLoading();
                            Toast toast = Toast.makeText(DishCommentReportActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                            if (!(toast instanceof Toast)) {
                                toast.show();
                            } else {
                                VdsAgent.showToast(toast);
                            }
                            btn_submit.setOnClickListener(DishCommentReportActivity.this);
                        }
                    }
                });
    }
}
