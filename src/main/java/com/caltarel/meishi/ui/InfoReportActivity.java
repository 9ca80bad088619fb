/*
 * Builds a report form for one of six kinds of content. onCreate reads the "report_type" extra and
 * fills params with an obj_type code plus whichever ID extras were passed; an unknown type closes
 * the screen at once. Four tappable rows toggle four checkboxes, and submitReport joins the
 * checked ones into a comma-separated "reason" and posts params with it. The submit button's
 * listener is removed while a request is pending and set back when the callback runs. is_active is
 * set in onCreate and cleared in finish, and it gates every callback action.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;

import java.util.HashMap;

/**
 * 信息举报
 */
public class InfoReportActivity extends BaseActivity implements View.OnClickListener {

    /**  举报 - 话题 */
    public static final int Report_Type_Topic = 0;
    /**  举报 - 话题评论 */
    public static final int Report_Type_Topic_Comment = 1;
    /**  举报 - 作品 */
    public static final int Report_Type_Work = 2;
    /**  举报 - 作品评论 */
    public static final int Report_Type_Work_Comment = 3;
    /**  举报 - 菜谱评论 */
    public static final int Report_Type_Cook_Comment = 4;
    /**  举报 - 达人文章评论 */
    public static final int Report_Type_Talent_Article_Comment =7;

    // 友盟统计事件ID
    private String umengEvent = "InfoReportPage";

    /**
     * Both network callbacks test this flag, so a reply that arrives after finish does not close
     * loading, show a toast or rebind the button.
     */
    boolean is_active = false;

    /**
     * The four reason boxes. In submitReport, box 1 to box 4 become reason codes "1" to "4", in
     * this order.
     */
    CheckBox cb_1;
    CheckBox cb_2;
    CheckBox cb_3;
    CheckBox cb_4;
    Button btn_submit;

    // 举报类型
    int reportType = -1;
    // 举报参数
    HashMap<String, String> params = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_report);
        is_active = true;

        // Clicks are bound to the row containers, not to the checkboxes. onClick flips the
        // matching checkbox, so a tap anywhere on a row toggles it.
        View rl_cb1 = findViewById(R.id.rl_cb1);
        View rl_cb2 = findViewById(R.id.rl_cb2);
        View rl_cb3 = findViewById(R.id.rl_cb3);
        View rl_cb4 = findViewById(R.id.rl_cb4);
        rl_cb1.setOnClickListener(this);
        rl_cb2.setOnClickListener(this);
        rl_cb3.setOnClickListener(this);
        rl_cb4.setOnClickListener(this);
        cb_1 = (CheckBox) findViewById(R.id.cb_1);
        cb_2 = (CheckBox) findViewById(R.id.cb_2);
        cb_3 = (CheckBox) findViewById(R.id.cb_3);
        cb_4 = (CheckBox) findViewById(R.id.cb_4);

        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        View ll_title_back = findViewById(R.id.ll_title_back);
        ll_title_back.setOnClickListener(this);

        TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
        tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));

        TextView tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
        tv_title_middle.setText("举报");

        View tv_title_right = findViewById(R.id.tv_title_right);
        tv_title_right.setVisibility(View.INVISIBLE);

        // 接收传入参数，各参数组合有差异
        reportType = getIntent().getIntExtra("report_type", -1);
        // Each branch sets obj_type first and then copies only the non-null ID extras, so a
        // missing extra leaves its key out instead of mapping it to null. Topic and topic comment
        // send "1"; work, work comment and recipe comment send "3"; article comment sends "7". A
        // topic always sends fid "1", while a topic comment takes fid from the extras.
        if (reportType == Report_Type_Topic) {
            String pid = getIntent().getStringExtra("pid");
            String gid = getIntent().getStringExtra("gid");
            String tid = getIntent().getStringExtra("tid");
            params.put("obj_type", "1");
            if (pid != null) {
                params.put("obj_id", pid);
            }
            if (gid != null) {
                params.put("gid", gid);
            }
            if (tid != null) {
                params.put("tid", tid);
            }
            params.put("fid", "1");
        } else if (reportType == Report_Type_Topic_Comment) {
            String comment_id = getIntent().getStringExtra("comment_id");
            String gid = getIntent().getStringExtra("gid");
            String tid = getIntent().getStringExtra("tid");
            String fid = getIntent().getStringExtra("fid");
            params.put("obj_type", "1");
            if (comment_id != null) {
                params.put("obj_id", comment_id);
            }
            if (gid != null) {
                params.put("gid", gid);
            }
            if (tid != null) {
                params.put("tid", tid);
            }
            if (fid != null) {
                params.put("fid", fid);
            }
        } else if (reportType == Report_Type_Work) {
            String work_id = getIntent().getStringExtra("work_id");
            params.put("obj_type", "3");
            if (work_id != null) {
                params.put("obj_id", work_id);
            }
        } else if (reportType == Report_Type_Work_Comment) {
            // A work comment sends the work ID under "cook_my_id", and a recipe comment sends
            // cook_id under "id". In both, obj_id holds the comment ID.
            String comment_id = getIntent().getStringExtra("comment_id");
            String work_id = getIntent().getStringExtra("work_id");
            params.put("obj_type", "3");
            if (comment_id != null) {
                params.put("obj_id", comment_id);
            }
            if (work_id != null) {
                params.put("cook_my_id", work_id);
            }
        } else if (reportType == Report_Type_Cook_Comment) {
            String comment_id = getIntent().getStringExtra("comment_id");
            String cook_id = getIntent().getStringExtra("cook_id");
            params.put("obj_type", "3");
            if (comment_id != null) {
                params.put("obj_id", comment_id);
            }
            if (cook_id != null) {
                params.put("id", cook_id);
            }
        } else if (reportType == Report_Type_Talent_Article_Comment) {
            String comment_id = getIntent().getStringExtra("comment_id");
            String article_id = getIntent().getStringExtra("article_id");
            params.put("obj_type", "7");
            if (comment_id != null) {
                params.put("obj_id", comment_id);
            }
            if (article_id != null) {
                params.put("article_id", article_id);
            }
        } else {
            // This covers any other value, including -1 when the extra is absent. params stays
            // empty, and finish ends the screen.
            Toast.makeText(this, "传入参数错误", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume: it starts the analytics page and logs a view event. It pairs with
        // onPageEnd in onPause.
        MobclickAgent.onPageStart(umengEvent);
        MobclickAgent.onEvent(this, umengEvent);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(umengEvent);
        super.onPause();
    }


    @Override
    public void finish() {
        // The flag is cleared before super.finish so that pending callbacks treat the screen as
        // gone. closeLoading hides any indicator left by a request still in flight.
        is_active = false;
        closeLoading();
        super.finish();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_title_back) {
            this.finish();
        } else if (id == R.id.btn_submit) {
            MobclickAgent.onEvent(this, umengEvent, "submit_click");
            submitReport();
        } else if (id == R.id.rl_cb1) {
            // This is a plain toggle: a checked box becomes unchecked and an unchecked one becomes
            // checked.
            cb_1.setChecked(cb_1.isChecked() ? false : true);
        } else if (id == R.id.rl_cb2) {
            cb_2.setChecked(cb_2.isChecked() ? false : true);
        } else if (id == R.id.rl_cb3) {
            cb_3.setChecked(cb_3.isChecked() ? false : true);
        } else if (id == R.id.rl_cb4) {
            cb_4.setChecked(cb_4.isChecked() ? false : true);
        }
    }

    /**
     * 提交举报信息
     */
    private void submitReport() {
        // 防止连续点击多次提交，请求返回前不再允许点击提交按钮
        btn_submit.setOnClickListener(null);
        // When no box is checked, no request is sent. The listener removed just above is put back
        // at once, so the user can pick a reason and submit again.
        if (!cb_1.isChecked() && !cb_2.isChecked() && !cb_3.isChecked() && !cb_4.isChecked()) {
            Toast.makeText(this, "请至少选择一个举报理由", Toast.LENGTH_SHORT).show();
            // 重置提交按钮被点击状态
            btn_submit.setOnClickListener(this);
            return;
        }

        showLoading();

        // 重组举报参数
        if (params.containsKey("reason")) {
            // params lives across submit attempts, so the reason from an earlier attempt is
            // dropped before this one is built.
            params.remove("reason");
        }
        // Each checked box appends its code and a comma. For example, boxes 1 and 3 give "1,3,",
        // and the trim below turns that into "1,3".
        String reasonParams = "";
        if (cb_1.isChecked()) {
            reasonParams = reasonParams + "1,";
        }
        if (cb_2.isChecked()) {
            reasonParams = reasonParams + "2,";
        }
        if (cb_3.isChecked()) {
            reasonParams = reasonParams + "3,";
        }
        if (cb_4.isChecked()) {
            reasonParams = reasonParams + "4,";
        }
        // At least one box is checked by now, so the string always ends in a comma. The substring
        // up to lastIndexOf(",") cuts off only that trailing comma.
        if (!TextUtils.isEmpty(reasonParams)) {
            reasonParams = reasonParams.substring(0, reasonParams.lastIndexOf(","));
        }
        params.put("reason", reasonParams);

        // Posts the IDs, obj_type and reason, and parses the reply as BaseResult. The first
        // listener handles parsed replies and the second handles Volley errors.
        UILApplication.volleyHttpClient.post("http://api.recipes.example/v9/report.php?format=json",
                BaseResult.class, params, new BaseResponseListener(InfoReportActivity.this, "") {
                    @Override
                    public void onBaseResponse(Object response) {
                        if (is_active) {
                            closeLoading();
                            // A reply with code 1 counts as success: it shows the server msg, or
                            // the default thanks if msg is empty, and then finishes. Any other
                            // reply shows msg when present and otherwise a generic retry message.
                            BaseResult netResult = (BaseResult) response;
                            // 举报成功
                            if (netResult != null && netResult.code == 1) {
                                if (!TextUtils.isEmpty(netResult.msg)) {
                                    Toast.makeText(InfoReportActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(InfoReportActivity.this, "举报成功！感谢你的支持，我们会尽快处理你的反馈！", Toast.LENGTH_SHORT).show();
                                }
                                // finish clears is_active, but this block has already been
                                // entered. The button is therefore still rebound below.
                                finish();
                            } else if (netResult != null && !TextUtils.isEmpty(netResult.msg)) {
                                Toast.makeText(InfoReportActivity.this, netResult.msg, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(InfoReportActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                            }
                            // 重置提交按钮被点击状态
                            btn_submit.setOnClickListener(InfoReportActivity.this);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a transport error, loading is closed and the button is rebound, so
                        // the user can submit again.
                        if (is_active) {
                            closeLoading();
                            Toast.makeText(InfoReportActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                            // 重置提交按钮被点击状态
                            btn_submit.setOnClickListener(InfoReportActivity.this);
                        }
                    }
                });
    }
}
