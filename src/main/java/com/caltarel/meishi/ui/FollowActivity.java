/*
 * Shows a paged list of the users who follow, or are followed by, the account in the "uid" extra;
 * the "is_follow" extra picks the endpoint, the analytics names and the ad label. onCreate sets up
 * the title bar and list, then after a short delay load() posts page 1. Scrolling to the end calls
 * loadmore(), which raises current_page and loads again, with is_loading keeping requests from
 * overlapping. A row's follow button goes through MyOnClickListener to follow(), which either
 * posts the follow request or, with no logged-in user, keeps the row in info_follow and opens
 * login for onActivityResult to retry. is_activity_active stops late responses and delayed
 * runnables from touching the UI after onDestroy.
 */
package com.caltarel.meishi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.UserFollowListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.UserFollowInfo;
import com.caltarel.meishi.netresponse.FollowResult;
import com.caltarel.meishi.netresponse.UserFollowListResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.Tools;
import com.caltarel.meishi.tools.UIUtil;

import java.util.HashMap;

public class FollowActivity extends BaseActivity {
    Handler mHandler = new Handler();

    /**
     * True lists the accounts this user follows, false lists the user's fans.
     */
    private boolean is_follow;
    private LinearLayout ll_title_back;

    TextView tv_title;
    TextView tv_back;

    UserFollowListAdapter adapter;
    ListView lv_follow;
    View header_lv_follow;
    View footer_lv_follow;

    View iv_nofollower;

    View rl_title;

    String uid;

    /**
     * Set at the start of load() and cleared in both response paths; loadmore() does nothing while
     * it is set, and onDestroy cancels the request only when it is set.
     */
    boolean is_loading;

    private static final String LABEL_ADS_GUANZHU = "guanzhu";
    private static final String LABEL_ADS_FENSI = "fensi";

    String url;
    /**
     * Page 1 builds the adapter and closes the loading view, while later pages append to it; a
     * failed later page is rolled back so the next scroll asks for the same page again.
     */
    int current_page = 1;

    /**
     * Cleared in onDestroy, so responses and posted runnables that arrive afterwards skip all view
     * work.
     */
    boolean is_activity_active;

    String title;
    String pre_title;

    UserFollowListResult userFollowListResult;
    FollowResult followResult;
    /**
     * Row whose follow was interrupted by the login prompt; onActivityResult retries it with
     * request code 100.
     */
    UserFollowInfo info_follow;

    int request_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        is_activity_active = true;

        title = getIntent().getStringExtra("title");
        pre_title = getIntent().getStringExtra("pre_title");
        is_follow = getIntent().getBooleanExtra("is_follow", false);
        uid = getIntent().getStringExtra("uid");
        if (uid==null||"".equals(uid)){
            finish();
        }

        if (!is_follow) {
            url = "http://api.app.example/v6/user_fans.php";
        } else {
            url = "http://api.app.example/v6/user_follows.php";
        }

        rl_title = findViewById(R.id.rl_title);

        // Measuring now makes getMeasuredHeight() usable in initListView() before any layout pass,
        // so initListView() must run after this line.
        UIUtil.measureView(rl_title);
        ll_title_back = (LinearLayout) rl_title.findViewById(R.id.ll_title_back);
        tv_title = (TextView) rl_title.findViewById(R.id.tv_title);
        tv_back = (TextView) rl_title.findViewById(R.id.tv_back);

        tv_title.setText(title);
        tv_back.setText(pre_title);

        ll_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        initListView();

        // The first load is deferred by 50 ms and skipped if the activity has been destroyed by
        // then, for example after the finish() above on an empty uid.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (is_activity_active) {
                    showLoading();
                    load();
                }
            }
        }, 50);
    }


    private void initListView() {
        iv_nofollower = findViewById(R.id.iv_nofollower);
        lv_follow = (ListView) findViewById(R.id.lv_follow);
        header_lv_follow = View.inflate(this, R.layout.header_title_space, null);
        footer_lv_follow = View.inflate(this, R.layout.footer_common_loading, null);

        View v_title_space = header_lv_follow.findViewById(R.id.v_title_space);
        // The header spacer takes the title bar's measured height, so the first row starts below
        // the title bar's height and list positions are shifted by one.
        v_title_space.getLayoutParams().height = rl_title.getMeasuredHeight();

        lv_follow.addHeaderView(header_lv_follow);

        lv_follow.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last item is visible and the loading footer is attached; the
                // footer is present only while more pages may exist. totalItemCount includes
                // header and footer: with 10 rows it is 12, so firstVisibleItem 3 plus 9 visible
                // items triggers it.
                if (totalItemCount > 0 && lv_follow.getFooterViewsCount() > 0 && firstVisibleItem + visibleItemCount == totalItemCount) {
                    loadmore();
                }
            }
        });
        lv_follow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // position 0 is the title space header
                if (position - 1 >= 0 && position - 1 < adapter.list.size()) {
                    UserFollowInfo info = adapter.list.get(position - 1);
                    // Rows with a null or "0" user_id are ignored.
                    if (info.user_id != null && !"0".equals(info.user_id)) {
                        JumpHelper.jumpUserSpaceActivity(FollowActivity.this,info.user_id,title,"");
                        if (!is_follow) {
							MobclickAgent.onEvent(FollowActivity.this, "msj4_fansControl", "itemClicked");
                        } else {
							MobclickAgent.onEvent(FollowActivity.this, "msj4_attensControl", "itemClicked");
                        }
                    }
                }
            }
        });
    }

    /**
     * onScroll fires many times while the end stays visible; the is_loading check keeps
     * current_page from rising more than once per request.
     */
    private void loadmore() {
        if (!is_loading) {
            current_page++;
            load();
            if (!is_follow){
				MobclickAgent.onEvent(this,"msj4_fansControl","LoadMore");
            }else{
				MobclickAgent.onEvent(this,"msj4_attensControl","LoadMore");
            }
        }
    }

    /**
     * Sends uid and current_page to url; the listeners below read current_page to tell the first
     * page from later ones.
     */
    private synchronized void load() {
        is_loading = true;

        HashMap<String, String> data = new HashMap<String, String>();
        data.put("format", "json");
        data.put("uid", uid);
        data.put("page", String.valueOf(current_page));

        UILApplication.volleyHttpClient.post(url, UserFollowListResult.class, data, new BaseResponseListener(this, "") {
            @Override
            public void onBaseResponse(Object response_content) {
                userFollowListResult = (UserFollowListResult) response_content;

                if (is_activity_active) {
                    if (userFollowListResult.follow_list != null) {
                        if (current_page == 1) {
                            if (userFollowListResult.follow_list.size() > 0) {
                                // Ten or more rows on page 1 suggests a full page, so the footer
                                // is added to enable paging; fewer rows leave paging off.
                                if (userFollowListResult.follow_list.size() > 9) {
                                    if (lv_follow.getFooterViewsCount() < 1) {
                                        lv_follow.addFooterView(footer_lv_follow);
                                    }
                                }
                                // The adapter is created only for page 1; later pages call
                                // appendData on it.
                                adapter = new UserFollowListAdapter(FollowActivity.this, userFollowListResult.follow_list, new MyOnClickListener());
                                lv_follow.setAdapter(adapter);
                            } else {
                                // An empty first page shows the no-follower view instead of a
                                // list.
                                iv_nofollower.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (userFollowListResult.follow_list.size() > 0) {
                                // A later page with fewer than 10 rows is taken as the last one,
                                // so the footer is removed and onScroll stops calling loadmore().
                                // Example: page 1 has 10 rows, page 2 returns 4, the 4 are
                                // appended and paging ends.
                                if (userFollowListResult.follow_list.size() < 10) {
                                    if (lv_follow.getFooterViewsCount() > 0) {
                                        lv_follow.removeFooterView(footer_lv_follow);
                                    }
                                }
                                adapter.appendData(userFollowListResult.follow_list);
                            } else {
                                if (lv_follow.getFooterViewsCount() > 0) {
                                    lv_follow.removeFooterView(footer_lv_follow);
                                }
                            }
                        }
                    }

                    // Only the first page opened the loading view, so only it closes the view, 300
                    // ms later, and then tries the top ad.
                    if (current_page == 1) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeLoading();
                                showTopGroundAdv();
                            }
                        }, 300);
                    }
                }

                is_loading = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (is_activity_active) {
                    // A failed first page leaves nothing to show, so the screen closes after 300
                    // ms.
                    if (current_page == 1) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeLoading();
                                finish();
                            }
                        }, 300);
                    }
                }
                // Undoes the increment from loadmore(): if page 3 fails, current_page goes back to
                // 2 and the next loadmore() requests 3 again.
                if (current_page > 1) {
                    current_page--;
                }
                is_loading = false;

                VdsAgent.showToast(Toast.makeText(FollowActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT));
            }
        });
    }

    /**
     * The request map is built first but is sent only on the logged-in branch.
     */
    private void follow(UserFollowInfo info) {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("format", "json");
        data.put("uid", info.user_id);

        if (UserStatus.getUserStatus().user == null) {
            info_follow = info;

            Tools.showLoginDialog(this, 4, new Tools.onSelectedLoginCallBack() {
                @Override
                public void login() {
                    Intent login = new Intent(FollowActivity.this, LoginActivityV2.class);
                    // Request code 100 is the one onActivityResult checks before retrying.
                    startActivityForResult(login, 100);
                }
            }, null);
        } else {
            UILApplication.volleyHttpClient.post("http://api.app.example/v2/add_follow.php", FollowResult.class, data, new BaseResponseListener(this, "") {
                @Override
                public void onBaseResponse(Object response_content) {
                    followResult = (FollowResult) response_content;
                    if (followResult != null) {
                        // Codes 0, 1 and 2 are copied into info.type and announced by broadcast
                        // for other screens; any other code leaves type unchanged, but the list is
                        // still redrawn.
                        switch (followResult.code) {
                            case 1:
                                info.type = 1;
                                Intent intent = new Intent("com.caltarel.meishi.action.update.user_follow");
                                sendBroadcast(intent);
                                break;
                            case 2:
                                info.type = 2;
                                intent = new Intent("com.caltarel.meishi.action.update.user_follow");
                                sendBroadcast(intent);
                                break;
                            case 0:
                                info.type = 0;
                                intent = new Intent("com.caltarel.meishi.action.update.user_follow");
                                sendBroadcast(intent);
                                break;
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    VdsAgent.showToast(Toast.makeText(FollowActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT));
                }
            });
        }
    }

    /**
     * Expects the clicked view's tag to be that row's UserFollowInfo; a view without a tag does
     * nothing.
     */
    class MyOnClickListener implements View.OnClickListener {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            UserFollowInfo info = (UserFollowInfo) v.getTag();
            if (info != null) {
                if (!is_follow){
					MobclickAgent.onEvent(FollowActivity.this,"msj4_fansControl","attentionClicked");
                }else{
					MobclickAgent.onEvent(FollowActivity.this,"msj4_attensControl","attentionClicked");
                }
                follow(info);

            }
        }
    }

    @Override
    protected void onDestroy() {
        is_activity_active = false;
        if (is_loading) {
            // The pending list request is cancelled by its url, so its callbacks should not arrive
            // after destruction.
            UILApplication.volleyHttpClient.cancelRequest(url);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Ends the analytics page named for the current mode, pairing with onPageStart in
        // onResume.
        if (!is_follow){
			MobclickAgent.onPageEnd("msj4_fansControl");
        }else{
			MobclickAgent.onPageEnd("msj4_attensControl");
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        if (!is_follow){
			MobclickAgent.onPageStart("msj4_fansControl");
			MobclickAgent.onEvent(this,"msj4_fansControl");
        }else{
			MobclickAgent.onPageStart("msj4_attensControl");
			MobclickAgent.onEvent(this,"msj4_attensControl");
        }

        super.onResume();
    }

    /**
     * Shows the top ad only when its configured page label matches this mode ("fensi" for fans,
     * "guanzhu" for follows) and TopGroundAD.IS_SHOW is set.
     */
    public void showTopGroundAdv() {

        if (!is_follow) {
            if (LABEL_ADS_FENSI.equals(TopGroundAD.getInstance().getShowPage())) {
                if (TopGroundAD.IS_SHOW) {
                    TopGroundAD.getInstance().showGroundAD(FollowActivity.this, "msj4_fansControl");
                }
            }
        } else {
            if (LABEL_ADS_GUANZHU.equals(TopGroundAD.getInstance().getShowPage())) {
                if (TopGroundAD.IS_SHOW) {
                    TopGroundAD.getInstance().showGroundAD(FollowActivity.this, "msj4_attensControl");
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // The follow is retried only if a user is now logged in, whatever resultCode the
                // login screen returned.
                if (UserStatus.getUserStatus().user != null) {
                    follow(info_follow);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes the activity and still passes the key to the superclass.
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
