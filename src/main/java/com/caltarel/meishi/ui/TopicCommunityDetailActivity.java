/*
 * Shows the detail page of one community, passed in through the intent as a GroupInfo. onCreate
 * binds the views and fills them from that object right away. Every onResume posts the group id to
 * the detail endpoint, then refreshes the long description, the follow and sign states, and two
 * horizontal rows of managers. Follow and sign-in go through CommunityHelper, which reports back
 * through a callback; on success the activity updates its own copy of the counts rather than
 * fetching again. The loading indicator is shown in onCreate and on each follow or sign request,
 * and is closed by whichever response arrives.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.biz.CommunityHelper;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.netresponse.CommunityDetailResult;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.view.HorizontalListView;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("deprecation")
public class TopicCommunityDetailActivity extends BaseActivity {
    /**
     * Key under which the caller must put a Parcelable GroupInfo; without it the activity
     * finishes.
     */
    public static final String EXTRA_COMMUNITY_INFO = "EXTRA_COMMUNITY_INFO";
    private static final String TAG = "CommunityDetail";
    /**
     * Event id passed to MobclickAgent.onEvent when a manager avatar is tapped.
     */
    private static String umengEvent = "TopicCommunityDetail";
    private TextView mTxtTitle;
    private ImageView mAvatar;
    private TextView mTxtName;
    private TextView mTxtDesc;
    private TextView mTxtInfoNum;
    private TextView mTxtFansNum;
    private TextView mTxtLookNum;
    private TextView mTxtSignNum;
    private View mBtnFollow;
    private View mBtnSign;
    private HorizontalListView mListManager1;
    private HorizontalListView mListManager2;
    private TextView mTxtDetail;

    /**
     * Group from the intent; its gid keys every request, and its count strings are changed in
     * place after a follow or sign-in.
     */
    private TopicColumnNetResult.GroupInfo mGroupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_community_detail);

        mGroupInfo = getIntent().getParcelableExtra(EXTRA_COMMUNITY_INFO);
        // finish only schedules the close, so the rest of onCreate still runs; initData skips its
        // body when given null.
        if (mGroupInfo == null) finish();

        mTxtTitle = (TextView) findViewById(R.id.tv_title);
        mAvatar = (ImageView) findViewById(R.id.community_avatar);
        mTxtName = (TextView) findViewById(R.id.community_name);
        mTxtDesc = (TextView) findViewById(R.id.community_sign);
        mTxtInfoNum = (TextView) findViewById(R.id.commnuity_info_count);
        mTxtFansNum = (TextView) findViewById(R.id.community_fans_num);
        mTxtLookNum = (TextView) findViewById(R.id.community_look_num);
        mTxtSignNum = (TextView) findViewById(R.id.community_sign_num);
        mBtnFollow = findViewById(R.id.community_btn_follow);
        mBtnSign = findViewById(R.id.community_btn_sign);

        mListManager1 = (HorizontalListView) findViewById(R.id.community_detail_manager_list1);
        mListManager2 = (HorizontalListView) findViewById(R.id.community_detail_manager_list2);
        mTxtDetail = (TextView) findViewById(R.id.community_detail_desc);
        // Fills the views from the intent data so the page is not blank while the detail request
        // started in onResume is in flight.
        initData(mGroupInfo);
        findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Closed by either listener in getData.
        showLoading();
    }

    /**
     * Copies the GroupInfo into the header and wires the follow button; counts are strings shown
     * as given, while topic_num goes through a format resource.
     */
    private void initData(final TopicColumnNetResult.GroupInfo info) {
        if (info != null) {

            // The title keeps its layout text when the name is empty, whereas the name field below
            // is set even then.
            if (!TextUtils.isEmpty(info.name))
                mTxtTitle.setText(info.name);

            if (!TextUtils.isEmpty(info.img))
                imageLoader.displayImage(info.img, mAvatar);

            mTxtName.setText(info.name);
            mTxtInfoNum.setText(getString(R.string.community_info_count_format, info.topic_num));
            mTxtDesc.setText(info.description);
            mTxtFansNum.setText(info.fans_amount+"");
            mTxtLookNum.setText(info.show_amount+"");
            mTxtSignNum.setText(info.signin_amount+"");
            // Follow appears selected only for a logged-in user whose is_focus is true.
            mBtnFollow.setSelected(info.is_focus && UserStatus.getUserStatus().isLogin());
            // Sign is selected only when the user is logged in and is_signin is false; is_signin
            // true or a logged-out user leaves it unselected.
            mBtnSign.setSelected(info.is_signin || !UserStatus.getUserStatus().isLogin() ? false : true);

            mBtnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captures the state before the request so the toast wording and the count
                    // change both follow the direction asked for, even though info.is_focus is
                    // flipped inside the callback.
                    final boolean isLastFocus = info.is_focus;
                    // When checkLogin returns false, nothing else happens in this click.
                    if (CommunityHelper.checkLogin(TopicCommunityDetailActivity.this, CommunityHelper.REQCODE_LOGIN_FOR_FOCUS)) {
                        showLoading();
                        // Sends the opposite of the current state: true to follow, false to
                        // unfollow.
                        CommunityHelper.follow(TopicCommunityDetailActivity.this, info.gid + "", !isLastFocus, new CommunityHelper.CommunityCallback() {
                            @Override
                            public void onFinish(boolean success, String msg) {
                                closeLoading();
                                if (success) {
                                    // A non-empty server message wins over the built-in text; the
                                    // built-in text gets a prefix only when unfollowing.
                                    Toast.makeText(TopicCommunityDetailActivity.this, TextUtils.isEmpty(msg) ? (isLastFocus ? "取消" : "") + "关注成功" : msg, Toast.LENGTH_SHORT).show();
                                    // Flips the stored flag and the button together so the next
                                    // tap sends the reverse request.
                                    mBtnFollow.setSelected(info.is_focus = !isLastFocus);
                                    try {
                                        // fans_amount is a string, e.g. "12" becomes "11" after
                                        // unfollowing or "13" after following; a non-numeric value
                                        // throws, is logged, and the text is shown unchanged.
                                        int focusCount = Integer.parseInt(info.fans_amount);
                                        info.fans_amount = (isLastFocus ? focusCount - 1 : focusCount + 1) + "";
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    mTxtFansNum.setText(info.fans_amount + "");
                                } else
                                    Toast.makeText(TopicCommunityDetailActivity.this, TextUtils.isEmpty(msg) ? (isLastFocus ? "取消" : "") + "关注失败" : msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so the page reflects changes made while another screen
        // was on top.
        getData();
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        // Reads mGroupInfo.gid, so this relies on the intent extra having been present.
        params.put("gid", mGroupInfo.gid+"");
        params.put("format", "json");
        // Volley POST; the response is parsed into CommunityDetailResult and delivered to
        // onBaseResponse on success, or to the error listener below.
        UILApplication.volleyHttpClient.post("http://api.meishi.cc/v6/topic_centre_detail.php",
                CommunityDetailResult.class, params, new BaseResponseListener(TopicCommunityDetailActivity.this, "") {
                    @Override
                    public void onBaseResponse(Object obj) {
                        closeLoading();
                        final CommunityDetailResult result = (CommunityDetailResult)obj;

                        // Only code 1 with a groups_info counts as success; anything else shows
                        // result.msg, or a fixed fallback when there is none.
                        if (result != null && result.code == 1 && result.groups_info != null) {
                            mTxtDetail.setText(result.groups_info.content_detail);
                            // Replaces the states set from the intent with the server's, using the
                            // same login rules as initData; info.is_focus, which the follow click
                            // reads, is not updated here.
                            mBtnFollow.setSelected(result.groups_info.is_focus && UserStatus.getUserStatus().isLogin());
                            mBtnSign.setSelected(result.groups_info.is_signin || !UserStatus.getUserStatus().isLogin() ? false : true);

                            // A missing list leaves that row as it was; a new adapter is built on
                            // each response.
                            if (result.manager_first != null) {
                                mListManager1.setAdapter(new ManagerAdapter(TopicCommunityDetailActivity.this, result.manager_first));
                            }
                            if (result.manager_second != null) {
                                mListManager2.setAdapter(new ManagerAdapter(TopicCommunityDetailActivity.this, result.manager_second));
                            }
                            // Set again on each response so the click always works on the latest
                            // result object.
                            mBtnSign.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sign-in is sent only when is_signin is true and checkLogin
                                    // passes; 4 is the request code handed to checkLogin.
                                    if (result.groups_info.is_signin && CommunityHelper.checkLogin(TopicCommunityDetailActivity.this, 4)) {
                                        showLoading();
                                        CommunityHelper.signin(TopicCommunityDetailActivity.this, mGroupInfo.gid + "", new CommunityHelper.CommunityCallback() {
                                            @Override
                                            public void onFinish(boolean success, String msg) {
                                                closeLoading();
                                                if (success) {
                                                    // Clears is_signin so a further tap on this result
                                                    // sends nothing.
                                                    result.groups_info.is_signin = false;
                                                    try {
                                                        // Adds one to the count string, e.g. "7" becomes
                                                        // "8"; a non-numeric value is logged and shown
                                                        // unchanged.
                                                        int signCount = Integer.parseInt(mGroupInfo.signin_amount);
                                                        mGroupInfo.signin_amount = (signCount + 1) + "";
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    mTxtSignNum.setText(mGroupInfo.signin_amount + "");
                                                    Toast.makeText(TopicCommunityDetailActivity.this, TextUtils.isEmpty(msg) ? "签到成功" : msg, Toast.LENGTH_SHORT).show();
                                                    // Matches the selected state a later refresh gives a
                                                    // logged-in user once is_signin is false.
                                                    mBtnSign.setSelected(true);
                                                } else
                                                    Toast.makeText(TopicCommunityDetailActivity.this, TextUtils.isEmpty(msg) ? "签到失败" : msg, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }

                                }
                            });
                        } else {
                            // Covers both a null parse result and a non-success code.
                            if (result == null || TextUtils.isEmpty(result.msg))
                                Toast.makeText(TopicCommunityDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(TopicCommunityDetailActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                        }

                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley error gets the same fallback toast; the views keep the intent
                        // data.
                        closeLoading();
                        Toast.makeText(TopicCommunityDetailActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Feeds one horizontal manager row; the list is held as given, and getData constructs this
     * only with a non-null list, which getCount depends on.
     */
    class ManagerAdapter extends BaseAdapter {
        private Context context;
        private List<CommunityDetailResult.Manager> managers;

        ManagerAdapter(Context context, List<CommunityDetailResult.Manager> managers) {
            this.context = context;
            this.managers = managers;
        }

        @Override
        public int getCount() {
            return managers.size();
        }

        @Override
        public Object getItem(int position) {
            return managers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as the id, so ids are not stable across different lists.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled rows: a freshly inflated row gets a new Holder stored as its tag,
            // and a reused row reads it back instead of calling findViewById again.
            Holder mHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_community_manager,
                        parent, false);
                mHolder = new Holder();
                mHolder.mImageAvatar = (ImageView) convertView
                        .findViewById(R.id.item_community_manager_avatar);
                mHolder.mTxtName = (TextView) convertView
                        .findViewById(R.id.item_community_manager_name);

                convertView.setTag(mHolder);
            } else {
                mHolder = (Holder) convertView.getTag();
            }

            final CommunityDetailResult.Manager mItem = (CommunityDetailResult.Manager) getItem(position);

            // An empty avatar URL skips the load and leaves the ImageView as it is.
            if (!TextUtils.isEmpty(mItem.avatar))
                imageLoader.displayImage(mItem.avatar, mHolder.mImageAvatar);
            mHolder.mTxtName.setText(mItem.user_name);

            // A new listener is set on every bind so a tap logs the click event and opens the user
            // space of the manager now at this position, not one from an earlier bind of the
            // recycled view.
            mHolder.mImageAvatar.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(context, umengEvent, "item_userhead_click");
                    JumpHelper.jumpUserSpaceActivity(context, mItem.user_id, "返回", "");
                }
            });
            return convertView;
        }

        /**
         * Child views of one row, looked up once per inflation.
         */
        class Holder {
            ImageView mImageAvatar;
            TextView mTxtName;
        }
    }
}
