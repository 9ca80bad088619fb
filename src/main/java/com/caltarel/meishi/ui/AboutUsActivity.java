/*
 * Shows an about-us screen. It builds the title bar, shows the app version and wires six contact
 * rows to one click listener, then posts a request whose result updates the contact lines on
 * screen. The parsed AboutUsResult is kept in a field that the click listener reads later, falling
 * back to built-in numbers and addresses when there is no response or a field is empty. The
 * is_active flag is set in onCreate and cleared in onDestroy, so a late response never touches
 * views after the activity is gone. onDestroy also cancels the pending request, and onResume and
 * onPause report page start and end to MobclickAgent.
 */
package com.caltarel.meishi.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.AboutUsResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.zz.IOldVersionProxy;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.util.HashMap;
import java.util.Map;

public class AboutUsActivity extends BaseActivity {
    private static final String LABEL_ADS_GUANYUWOMEN = "guanyuwomen";
    /**
     * True from onCreate until onDestroy; the response callback checks it before storing the
     * result or writing any text view.
     */
    private boolean is_active = false;
    private TextView tv_version;
    private RelativeLayout rl_wb, rl_wx, rl_tel1, rl_tel2, rl_email_edit, rl_email;
    private View true_title;
    private ImageView iv_back;
    private TextView tv_back, tv_title;
    private TextView tv_tel, tv_tel_bd, tv_email, tv_email_ad;

    /**
     * Shared by the back icon and the back text in the title bar, so either one closes this
     * screen.
     */
    public View.OnClickListener mGoBack = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            finish();
        }
    };

    /**
     * Stays null until a non-null response arrives while is_active is true. Every reader checks
     * both it and its obj for null, so clicks made before the response use the defaults.
     */
    private AboutUsResult aboutUsResult = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        is_active = true;
        // initView must follow setContentView because it looks up views in the inflated layout.
        // The title bar views below are looked up inside the in_about view rather than across the
        // whole layout.
        initView();
        true_title = findViewById(R.id.in_about);
        iv_back = (ImageView) true_title.findViewById(R.id.iv_back);
        tv_back = (TextView) true_title.findViewById(R.id.tv_back);
        tv_title = (TextView) true_title.findViewById(R.id.tv_title);

        tv_back.setText("设置");
        tv_title.setText("关于我们");

        iv_back.setOnClickListener(mGoBack);
        tv_back.setOnClickListener(mGoBack);

        tv_tel = (TextView) findViewById(R.id.textview3);
        tv_tel_bd = (TextView) findViewById(R.id.textview4);
        tv_email = (TextView) findViewById(R.id.textview5);
        tv_email_ad = (TextView) findViewById(R.id.textview6);

        // Called only after the four contact text views are assigned, because the response
        // callback writes to them.
        updateFromNet();
    }

    /**
     * Builds a dialog whose message is the number and whose positive button fires ACTION_CALL with
     * a tel: URI, placing the call instead of opening a dialer. Because setCancelable(false) is
     * set, only the two buttons close it.
     */
    protected void dialog(final String tel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(tel)
                .setCancelable(false)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        VdsAgent.onClick(this, dialog, id);
                        startActivity(new Intent(
                                "android.intent.action.CALL",
                                Uri.parse("tel:" + tel)));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        VdsAgent.onClick(this, dialog, id);
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        VdsAgent.showDialog(alert);
    }

    private void initView() {
        tv_version = (TextView) findViewById(R.id.tv_version);
        rl_wb = (RelativeLayout) findViewById(R.id.rl_wb);
        rl_wx = (RelativeLayout) findViewById(R.id.rl_wx);
        rl_tel1 = (RelativeLayout) findViewById(R.id.rl_tel1);
        rl_tel2 = (RelativeLayout) findViewById(R.id.rl_tel2);
        rl_email_edit = (RelativeLayout) findViewById(R.id.rl_email_edit);
        rl_email = (RelativeLayout) findViewById(R.id.rl_email);

        // The label is the fixed prefix joined to whatever StringUtil.getVersionName returns for
        // this context.
        tv_version.setText("版本V" + StringUtil.getVersionName(this));

        // Each row gets its own stateless AboutUsListener; onClick tells the rows apart only by
        // view id.
        rl_wb.setOnClickListener(new AboutUsListener());
        rl_wx.setOnClickListener(new AboutUsListener());
        rl_tel1.setOnClickListener(new AboutUsListener());
        rl_tel2.setOnClickListener(new AboutUsListener());
        rl_email_edit.setOnClickListener(new AboutUsListener());
        rl_email.setOnClickListener(new AboutUsListener());
    }

    @Override
    protected void onDestroy() {
        is_active = false;
        // Uses the same URL string that updateFromNet posts to, so a change to one must be made to
        // the other.
        UILApplication.volleyHttpClient.cancelRequest("http://api.recipes.example/v6/aboutus.php");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd("aboutUsPage");
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onPageStart("aboutUsPage");
        MobclickAgent.onEvent(this, "aboutUsPage");
        super.onResume();
        // The full-page ad appears only when TopGroundAD's show page equals the
        // LABEL_ADS_GUANYUWOMEN constant and IS_SHOW is set. Because equals is called on the
        // constant, a null show page just yields false.
        if (LABEL_ADS_GUANYUWOMEN.equals(TopGroundAD.getInstance().getShowPage())) {
            if (TopGroundAD.IS_SHOW) {
                TopGroundAD.getInstance().showGroundAD(this, "aboutUsPage");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class AboutUsListener implements View.OnClickListener {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The ids are compared in an if-else chain; an id outside the six rows does nothing.
            int i = v.getId();
            if (i == R.id.rl_wb) {// 微博
                // The auth flow starts only when isNetWork reports a connection; otherwise a toast
                // appears. The sinaoAuth event is logged after the branch in both cases.
                if (isNetWork(AboutUsActivity.this)) {
                    OldVersionProxy.getInstance().auth(AboutUsActivity.this, OldVersionProxy.SHARE_TARGET_SINA, new IOldVersionProxy.AuthListener() {
                        @Override
                        public void onAuth(boolean isSuccess, Map<String, String> values) {
                            if (isSuccess) {
                                VdsAgent.showToast(Toast.makeText(AboutUsActivity.this, "关注成功", Toast.LENGTH_SHORT));
                            } else {
                                VdsAgent.showToast(Toast.makeText(AboutUsActivity.this, "授权失败", Toast.LENGTH_SHORT));
                            }
                        }
                    });
                } else {
                    VdsAgent.showToast(Toast.makeText(AboutUsActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT));
                }
                MobclickAgent.onEvent(AboutUsActivity.this, "aboutUsPage", "sinaoAuth");
            } else if (i == R.id.rl_wx) {// 微信
                Intent intent = new Intent(AboutUsActivity.this, AboutUsWeixinActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(AboutUsActivity.this, "aboutUsPage", "weixinCode");
            } else if (i == R.id.rl_tel1) {// 拨打电话1
                // Built-in fallback number. It is replaced only by a non-empty obj.tel, so a null
                // or "" tel from the server keeps it. The number finally chosen is also sent as
                // the analytics event label.
                String tel = "400-000-0000";
                if (aboutUsResult != null && aboutUsResult.obj != null && !TextUtils.isEmpty(aboutUsResult.obj.tel)) {
                    tel = aboutUsResult.obj.tel;
                }
                dialog(tel);
                MobclickAgent.onEvent(AboutUsActivity.this, "aboutUsPage", tel);
            } else if (i == R.id.rl_tel2) {// 拨打电话2
                // Same fallback rule as rl_tel1, but it reads obj.tel_bd and logs that number as
                // the label.
                String tel_bd = "010-00000000-000";
                if (aboutUsResult != null && aboutUsResult.obj != null && !TextUtils.isEmpty(aboutUsResult.obj.tel_bd)) {
                    tel_bd = aboutUsResult.obj.tel_bd;
                }
                dialog(tel_bd);
                MobclickAgent.onEvent(AboutUsActivity.this, "aboutUsPage", tel_bd);
            } else if (i == R.id.rl_email_edit) {// 发送邮件给编辑
                String edit_email = "edit@recipes.example";
                if (aboutUsResult != null && aboutUsResult.obj != null && !TextUtils.isEmpty(aboutUsResult.obj.email)) {
                    edit_email = aboutUsResult.obj.email;
                }
                // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle mailto.
                // The subject and body extras are fixed strings.
                Uri uri = Uri.parse("mailto:" + edit_email);
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, "主题");
                intent.putExtra(Intent.EXTRA_TEXT, "正文");
                startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
                MobclickAgent.onEvent(AboutUsActivity.this, "aboutUsPage", "emailEdit");
            } else if (i == R.id.rl_email) {// 发送邮件给广告部
                // Same flow as the editor email, but the address comes from obj.email_ad and the
                // event label is emailAds.
                String ad_email = "ads@recipes.example";
                if (aboutUsResult != null && aboutUsResult.obj != null && !TextUtils.isEmpty(aboutUsResult.obj.email_ad)) {
                    ad_email = aboutUsResult.obj.email_ad;
                }
                Uri uri = Uri.parse("mailto:" + ad_email);
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, "主题");
                intent.putExtra(Intent.EXTRA_TEXT, "正文");
                startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
                MobclickAgent.onEvent(AboutUsActivity.this, "aboutUsPage", "emailAds");
            }
        }
    }

    /**
     * Posts a single format=json parameter and asks the client to parse the reply into
     * AboutUsResult. The listener is built with this activity and an empty string, and the last
     * argument is passed as null.
     */
    private void updateFromNet() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("format", "json");
        UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/aboutus.php", AboutUsResult.class, params, new BaseResponseListener(this, "") {
            @Override
            public void onBaseResponse(Object jo) {
                // A null response, or one that arrives after onDestroy, is ignored, so
                // aboutUsResult keeps its old value and the defaults still apply.
                if (is_active && jo != null) {
                    aboutUsResult = (AboutUsResult) jo;
                    if (aboutUsResult != null && aboutUsResult.obj != null) {
                        // Each line is overwritten only when its field is non-empty; otherwise the
                        // layout's own text stays, which matches the click handlers keeping their
                        // defaults for the same field.
                        if (!TextUtils.isEmpty(aboutUsResult.obj.tel)) {
                            tv_tel.setText("电商客服：" + aboutUsResult.obj.tel);
                        }
                        if (!TextUtils.isEmpty(aboutUsResult.obj.tel_bd)) {
                            tv_tel_bd.setText("招商电话：" + aboutUsResult.obj.tel_bd);
                        }
                        if (!TextUtils.isEmpty(aboutUsResult.obj.email)) {
                            tv_email.setText("内容合作：" + aboutUsResult.obj.email);
                        }
                        if (!TextUtils.isEmpty(aboutUsResult.obj.email_ad)) {
                            tv_email_ad.setText("Email：" + aboutUsResult.obj.email_ad);
                        }
                    }
                }
            }
        }, null);
    }
}
