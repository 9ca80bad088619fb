/*
 * Screen for finding friends: a search bar, a list header with phone-contact and Weibo entries,
 * and a list of recommended users fetched from the server. onCreate sets up the title bar, builds
 * the list with its header and an empty adapter, then starts the first request with a loading
 * overlay. A successful response fills the adapter and is kept in mResult, which the Weibo entry
 * later reads to decide whether to confirm before authorizing. Pull-to-refresh is off unless a
 * load fails, so a failed load can be retried by pulling.
 */
package com.caltarel.meishi.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.AddFriendsAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.AddFriendsResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.XListView;
import com.caltarel.meishi.zz.IOldVersionProxy;
import com.caltarel.meishi.zz.OldVersionProxy;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加朋友
 */
public class AddFriendsActivity extends BaseActivity {

    /**
     * Serves as both the page name and the event id in every analytics call on this screen.
     */
    private static final String umengEvent = "AddFriendsActivity";

    private XListView lv_recommend_list;
    private View v_addphone;
    private View v_addsina;

    /**
     * Created with no data in initListViewUI and filled only by a successful response in initData.
     */
    private AddFriendsAdapter mAdapter;

    //本地结果
    private AddFriendsResult mResult;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_friends);

        initTitleUI();
        // The list must be built before initData runs, because the response callbacks use
        // lv_recommend_list and mAdapter.
        initListViewUI();
        initData(true);
    }

    @Override
    protected void onResume() {
        // Paired with onPageEnd in onPause so each visible stretch of the page is reported once.
        MobclickAgent.onPageStart(umengEvent);
        MobclickAgent.onEvent(this, umengEvent, "page_show");

        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(umengEvent);

        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no request codes are handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleUI() {
        findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_back = (TextView) findViewById(R.id.tv_pre_title);
        // The back label text is derived from the launching intent by StringUtil.getPreTitle.
        tv_back.setText(StringUtil.getPreTitle(getIntent()));

        // INVISIBLE rather than GONE keeps the right icon's space, so the title layout does not
        // shift.
        findViewById(R.id.iv_title_right).setVisibility(View.INVISIBLE);

        LinearLayout ll_search = (LinearLayout) findViewById(R.id.ll_search);
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddFriendsActivity.this, SearchAddFocusActivity.class);
                startActivity(intent);

                MobclickAgent.onEvent(AddFriendsActivity.this, umengEvent, "search_click");
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initListViewUI() {
        lv_recommend_list = (XListView) findViewById(R.id.lv_recommend_list);
        // Both pulls start disabled; refresh is turned on only after a failed load, and load-more
        // is never turned on, which is why onLoadMore is empty.
        lv_recommend_list.setPullRefreshEnable(false);
        lv_recommend_list.setPullLoadEnable(false, false);
        lv_recommend_list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A pull-triggered retry passes false, so no loading overlay is shown on top of
                // the pull gesture.
                initData(false);
            }

            @Override
            public void onLoadMore() {

            }
        });

        View header = View.inflate(this, R.layout.header_add_friends, null);
        v_addphone = header.findViewById(R.id.v_addphone);
        v_addsina = header.findViewById(R.id.v_addsina);
        v_addphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(AddFriendsActivity.this, umengEvent, "phone_click");
                AddFriendsListActivity.jumpPhone(AddFriendsActivity.this);
            }
        });
        v_addsina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(AddFriendsActivity.this, umengEvent, "sina_click");

                // The dialog appears only when a result has arrived and is_sina is exactly "0"; if
                // mResult is null (still loading or failed) or holds any other value,
                // authorization starts at once.
                if (mResult != null && "0".equals(mResult.is_sina)) {
                    MessageDialog builder = new MessageDialog(AddFriendsActivity.this);
                    builder.setMessage("添加微博后可以关注微博好友");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            loadSinaWBGZ();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    loadSinaWBGZ();
                }
            }
        });
        lv_recommend_list.addHeaderView(header);

        // Null data means the list shows only the header until setData is called.
        mAdapter = new AddFriendsAdapter(AddFriendsActivity.this, null);
        lv_recommend_list.setAdapter(mAdapter);
    }

    private void loadSinaWBGZ() {
        // Sina Weibo authorization
        OldVersionProxy.getInstance().auth(getContext(), OldVersionProxy.SHARE_TARGET_SINA, new IOldVersionProxy.AuthListener() {
            @Override
            public void onAuth(boolean authed, Map<String, String> userData) {
                // On success the next screen gets the "accessKey" and "id" entries of userData;
                // any other outcome just shows a cancellation toast.
                if (authed) {
                    AddFriendsListActivity.jumpSina(AddFriendsActivity.this, userData.get("accessKey"), userData.get("id"));
                    return;
                }
                Toast.makeText(AddFriendsActivity.this, "授权已取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 加载数据
     */
    private void initData(boolean showLoading) {
        if (showLoading) {
            showLoading();
        }

        // The request body is empty; the screen sends no fields of its own.
        HashMap<String, String> params = new HashMap<>();

        UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/recommend_friends.php", AddFriendsResult.class, params, new BaseResponseListener(this, "") {
            @Override
            public void onBaseResponse(Object response) {
                // View work happens only while is_active is true; otherwise the response is
                // ignored.
                if (is_active) {
                    closeLoading();
                    lv_recommend_list.stopRefresh();

                    // mResult is replaced even by a failed response, so the Weibo click check then
                    // sees the failed result.
                    mResult = (AddFriendsResult)response;

                    // Only code 1 counts as success; for example a code of 0 with msg "x" enables
                    // pull-to-refresh and shows "x", while an empty msg or a null result falls
                    // back to the generic message.
                    if (mResult != null && mResult.code == 1) {
                        lv_recommend_list.setPullRefreshEnable(false);
                        if (mAdapter != null) {
                            mAdapter.setData(mResult.userinfo);
                        }
                    } else if (mResult != null && !TextUtils.isEmpty(mResult.msg)) {
                        lv_recommend_list.setPullRefreshEnable(true);
                        Toast.makeText(AddFriendsActivity.this, mResult.msg, Toast.LENGTH_SHORT).show();
                    } else {
                        lv_recommend_list.setPullRefreshEnable(true);
                        Toast.makeText(AddFriendsActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The network-error path mirrors the failure branch but leaves mResult unchanged,
                // so the earlier is_sina value still applies.
                if (is_active) {
                    closeLoading();
                    lv_recommend_list.stopRefresh();
                    lv_recommend_list.setPullRefreshEnable(true);
                    Toast.makeText(AddFriendsActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
