/*
 * Lets a logged-in user fill in a name, phone and address for a trial application tied to an item
 * id taken from the intent. On creation it posts act=items to the free-apply endpoint and prefills
 * the three fields from the reply. The title-bar submit button validates the fields and posts them
 * through the same LoadData method with no act. Each field has a clear button whose visibility a
 * MyTextWatcher toggles as text appears and disappears. Analytics events are tagged with UmengID,
 * and submit and clear events also carry the srcType prefix from the intent.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.AddressFreeApplyResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;

import java.util.HashMap;

public class FreeApplyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Page name under which page start, page end and click events are sent to the analytics agent.
     */
    String UmengID = "FreeApply";
    /**
     * Prefix put in front of submit and clear event names, set in onCreate from the srcType extra;
     * with srcType "home" the name clear event becomes "homeclear_name_click".
     */
    String srcType = "";

    private EditText et_apply_person_name, et_apply_phone, et_apply_address;
    /**
     * Reference to this activity for Toasts and analytics calls made inside anonymous listener
     * classes, where this would point at the listener.
     */
    FreeApplyActivity mContext;
    private View rl_clear_apply_person_name, rl_clear_apply_phone, rl_clear_apply_address;
    /**
     * Item id from the intent, sent as the id parameter with every request in LoadData.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_apply);
        mContext = this;
        // Views are bound first because LoadData's response handler writes into the EditText
        // fields.
        initView();
        // Without a login the activity closes at once and no request is sent.
        if (!checkLogin()) {
            finish();
        } else {
            id = getIntent().getStringExtra("id");
            String srcType = getIntent().getStringExtra("srcType");
            this.srcType = StringUtil.getString(srcType);

            // A missing or empty id shows an error toast and navigates back.
            if (StringUtil.isEmpty(id)) {
                Toast.makeText(this, "数据出错", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
            showLoading();
            // Fetches the saved name, phone and address for this id; the empty strings keep those
            // keys out of the request.
            LoadData("items", "", "", "");
        }
    }

    @Override
    protected void onResume() {
        MobclickAgent.onPageStart(UmengID);
        MobclickAgent.onEvent(this, UmengID, "page_show");
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(UmengID);
        super.onPause();
    }

    /**
     * Posts one request to the free-apply endpoint, and act selects the mode: "items" reads the
     * saved contact data, while an empty act, used on submit, sends the filled-in fields. Only
     * non-empty parameters are added, so format and id are the only keys put in every request.
     */
    private void LoadData(String act, String user_name, String mobile, String address) {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("format", "json");
        data.put("id", id);
        if (!StringUtil.isEmpty(act))
            data.put("act", act);
        if (!StringUtil.isEmpty(address))
            data.put("address", address);
        if (!StringUtil.isEmpty(user_name))
            data.put("user_name", user_name);
        if (!StringUtil.isEmpty(mobile))
            data.put("mobile", mobile);

        UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/address_freeapply.php", AddressFreeApplyResult.class, data,
                new BaseResponseListener(this, "") {

                    @Override
                    public void onBaseResponse(Object response) {
                        closeLoading();
                        AddressFreeApplyResult result = (AddressFreeApplyResult) response;
                        // A null result or a missing data payload does nothing beyond hiding the
                        // loading indicator.
                        if (result != null && result.data != null) {
                            // act is the method parameter captured by this listener, so each reply
                            // is handled in the mode its request was sent with.
                            if ("items".equals(act)) {
                                // Setting the text fires each field's MyTextWatcher, so fields
                                // that come back non-empty also show their clear buttons.
                                et_apply_person_name.setText(StringUtil.getString(result.data.user_name));
                                et_apply_phone.setText(StringUtil.getString(result.data.mobile));
                                et_apply_address.setText(StringUtil.getString(result.data.address));
                            } else {
                                // On submit, only a positive code counts as accepted: the server
                                // message is shown and the screen closes. Any other code leaves
                                // the form open without a message.
                                if (result.code > 0) {
                                    Toast.makeText(mContext, StringUtil.getString(result.msg), Toast.LENGTH_SHORT).show();
                                    onBackPressed();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        // A network or parse failure hides the loading indicator and shows a
                        // generic retry toast, leaving the form as it is.
                        closeLoading();
                        Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Sets the title texts, wires the back, submit and three clear buttons to onClick, and hides
     * the clear buttons until their field holds text.
     */
    private void initView() {
        TextView tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
        tv_title_middle.setText("试用申请");
        TextView tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        tv_title_right.setText("提交");
        tv_title_right.setOnClickListener(this);
        findViewById(R.id.ll_title_back).setOnClickListener(this);

        rl_clear_apply_person_name = findViewById(R.id.rl_clear_apply_person_name);
        rl_clear_apply_phone = findViewById(R.id.rl_clear_apply_phone);
        rl_clear_apply_address = findViewById(R.id.rl_clear_apply_address);

        rl_clear_apply_person_name.setOnClickListener(this);
        rl_clear_apply_phone.setOnClickListener(this);
        rl_clear_apply_address.setOnClickListener(this);

        rl_clear_apply_person_name.setVisibility(View.GONE);
        rl_clear_apply_phone.setVisibility(View.GONE);
        rl_clear_apply_address.setVisibility(View.GONE);

        et_apply_person_name = (EditText) findViewById(R.id.et_apply_person_name);
        et_apply_phone = (EditText) findViewById(R.id.et_apply_phone);
        et_apply_address = (EditText) findViewById(R.id.et_apply_address);

        // Each watcher is bound to the clear button of its own field.
        et_apply_person_name.addTextChangedListener(new MyTextWatcher(rl_clear_apply_person_name));
        et_apply_phone.addTextChangedListener(new MyTextWatcher(rl_clear_apply_phone));
        et_apply_address.addTextChangedListener(new MyTextWatcher(rl_clear_apply_address));
        et_apply_person_name.requestFocus();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the VdsAgent instrumentation before dispatching on the view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Submit checks the name, then the phone, then the address, and stops with a toast at
            // the first failure. Only when all three pass is the submit event logged and LoadData
            // called without act.
            case R.id.tv_title_right: {
                String strFirendName = et_apply_person_name.getText().toString();
                if (StringUtil.isEmpty(strFirendName)) {
                    Toast.makeText(this, "收货姓名未填写", Toast.LENGTH_SHORT).show();
                } else {
                    String strmobile = et_apply_phone.getText().toString();
                    if (TextUtils.isEmpty(strmobile)) {
                        Toast.makeText(this, "手机号码未填写", Toast.LENGTH_SHORT).show();
                    } else {

                        // The length check and the pattern together accept exactly 11 characters,
                        // since the pattern allows at most 11: a 1, one of 3 to 8, then up to nine
                        // digits. So 13800138000 passes, 12800138000 fails on the second digit,
                        // and a 12-digit number fails the pattern.
                        if (strmobile.length() < 11) {
                            Toast.makeText(this, "手机号码不正确", Toast.LENGTH_SHORT).show();
                        } else if (!strmobile.matches("[1][345678]\\d{0,9}")) {
                            Toast.makeText(this, "手机号码不正确", Toast.LENGTH_SHORT).show();
                        } else {

                            String straddress = et_apply_address.getText().toString();
                            if (StringUtil.isEmpty(straddress)) {
                                Toast.makeText(this, "收货地址未填写", Toast.LENGTH_SHORT).show();
                            } else {
                                MobclickAgent.onEvent(mContext, UmengID, srcType + "apply_sumbit_click");
                                LoadData("", strFirendName, strmobile, straddress);
                            }
                        }

                    }
                }
                break;
            }
            case R.id.ll_title_back: {
                MobclickAgent.onEvent(mContext, UmengID, "top_left_back");
                onBackPressed();
                break;
            }
            // Clearing a field sets it empty, which makes its watcher hide this same clear button.
            case R.id.rl_clear_apply_person_name: {
                MobclickAgent.onEvent(mContext, UmengID, srcType + "clear_name_click");
                et_apply_person_name.setText("");
                break;
            }
            case R.id.rl_clear_apply_phone: {
                MobclickAgent.onEvent(mContext, UmengID, srcType + "clear_phone_click");
                et_apply_phone.setText("");
                break;
            }
            case R.id.rl_clear_apply_address: {
                MobclickAgent.onEvent(mContext, UmengID, srcType + "clear_address_click");
                et_apply_address.setText("");
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Shows the given clear button while its field has text and hides it when the field is empty;
     * only afterTextChanged does any work.
     */
    class MyTextWatcher implements TextWatcher {
        View v;

        MyTextWatcher(View v) {
            this.v = v;
        }

        public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

        }

        public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        }

        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }

    }

}
