/*
 * Shows the paged comment list for one dish, with two tabs picked by isNewTab, and lets the user
 * like, copy, reply to or report a comment. The load method posts to the comment-list endpoint and
 * adds a Basic auth header when a user is present. Its callbacks apply a response only if the tab
 * it was sent for is still selected: a reload swaps in a new adapter, and a load-more appends to
 * the current one. Like requests go through dingCaiComment, which keeps a locked list of comment
 * ids with a request in flight so repeated taps are dropped. The long-press popup is built once
 * and reused, and the current comment is swapped into its shared listener each time.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.TopicCommentAdapter;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.listener.BaseOnClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.DishCommentListResult;
import com.caltarel.meishi.netresponse.TopicDetailNetResult.Comment;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.view.Popup;
import com.caltarel.meishi.view.XListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Serves as the click listener for the back button, both tab buttons and the reply bar, and
 * dispatches on the view id.
 */
public class CookDishPinlunListActivity extends BaseActivity implements View.OnClickListener{

    private Button btn_newest, btn_hotest;
    private XListView lvComment;
    private LayoutInflater mInflater;
    private String dish_id;
    private View rl_reply;
    private String pre_title;
    /**
     * Read from the intent with default 0 and only passed on when writing a new comment.
     */
    private int is_recipe;
    
    /**
     * True while the newest button is selected. Callbacks compare it with the tab value they
     * captured when the request was sent.
     */
    boolean isNewTab = true;

    /**
     * Millisecond time of the last applied reload. It stays 0 until the first one and is formatted
     * when a pull starts.
     */
    long refreshTime = 0;
    
    /**
     * The selected button gets Color_Sel as background and Color_UnSel as text, and the other
     * button gets the reverse.
     */
    private int Color_Sel = Color.parseColor("#FF5151");
    private int Color_UnSel = Color.parseColor("#FEFEFE");
    
    TopicCommentAdapter<Comment> commentAdapter;
    
    /**
     * Set only on a reload, from the response total. It is compared with the adapter count to
     * enable or disable load-more.
     */
    int total_num;
    /**
     * The page is 1-based: it is reset to 1 for reloads, incremented before a load-more and
     * decremented again if that load fails.
     */
    int current_page = 1;
    
    /**
     * Cleared in onDestroy so late network callbacks return without touching views.
     */
    boolean is_activity_active;
    
    /**
     * These flags tell onDestroy which of the two endpoints still has a request to cancel.
     */
    boolean is_loading;
    boolean is_dingCaiComment;
    
    DishCommentListResult dishCommentListResult;
    
    /**
     * Comment ids whose like request is in flight. The list is only read or changed while
     * dc_comment_locker is held.
     */
    ArrayList<String> dc_comment_list = new ArrayList<String>();
    ReentrantLock dc_comment_locker = new ReentrantLock(); 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);

        is_activity_active = true;
        
        mInflater = LayoutInflater.from(this);
        // The dish id goes into the list request body, the like parameters, and the reply, write
        // and report intents.
        dish_id = getIntent().getStringExtra("dish_id");
        initView();
        
        is_recipe = getIntent().getIntExtra("is_recipe", 0);
        current_page = 1;
        isNewTab = true;
        showLoading();
        // The first load is a reload of page 1 on the newest tab, with the loading view shown
        // until a callback closes it.
        load(isNewTab, true);
    }
    
    @Override
    protected void onDestroy() {
        is_activity_active = false;
        if(is_loading){
            // Cancelling goes by URL, so this string has to match the one passed to post in load
            // exactly.
            UILApplication.volleyHttpClient.cancelRequest("https://api.cookbook.example/v6/pl_list.php");
        }
        if(is_dingCaiComment){
            UILApplication.volleyHttpClient.cancelRequest("http://api.cookbook.example/v6/news_pl_zan.php?format=json");
        }
        super.onDestroy();
    }

    private void initView(){
        TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
        tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
        findViewById(R.id.ll_title_back).setOnClickListener(this);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("评论列表");
        tv_title.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_share).setVisibility(View.INVISIBLE);
        btn_newest = (Button) findViewById(R.id.btn_newest);
        btn_hotest = (Button) findViewById(R.id.btn_hotest);
        btn_newest.setOnClickListener(this);
        btn_hotest.setOnClickListener(this);
        rl_reply = findViewById(R.id.rl_reply);
        rl_reply.setOnClickListener(this);
        
        lvComment = (XListView) findViewById(R.id.lv_comment_list);
        // Pull-to-refresh and load-more stay off until the first successful reload turns them on.
        lvComment.setPullRefreshEnable(false);
        lvComment.setPullLoadEnable(false);
        
        lvComment.setXListViewListener(new XListView.IXListViewListener() {
            
            @Override
            public void onRefresh() {
                // A pull refresh restarts from page 1 and replaces the whole adapter.
                current_page = 1;
                load(isNewTab, true);
            }
            
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and onErrorResponse undoes the step if
                // the request fails.
                current_page++;
                load(isNewTab, false);
            }
        });
        lvComment.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {
            
            @Override
            public void onStartRefresh() {
                // Shows the time since refreshTime, the last successful reload, each time a pull
                // starts.
                lvComment.setRefreshTime(StringUtil.getRefreshTime(refreshTime));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_title_back) {
            onBackPressed();
        } else if (id == R.id.btn_newest) {
            // Tapping the tab that is already selected does nothing. Switching tabs restyles the
            // buttons, resets to page 1 and reloads.
            if(!isNewTab){
                isNewTab = true;
                showAllSelStyle();
                showLoading();
                current_page = 1;
                load(isNewTab, true);
            }
        } else if (id == R.id.btn_hotest) {
            if(isNewTab){
                isNewTab = false;
                showLZSelStyle();
                showLoading();
                current_page = 1;
                load(isNewTab, true);
            }
        } else if (id == R.id.rl_reply) {
            writeComment();
        }
    }
    
    private void showAllSelStyle(){
        btn_newest.setBackgroundColor(Color_Sel);
        btn_newest.setTextColor(Color_UnSel);
        btn_hotest.setBackgroundColor(Color_UnSel);
        btn_hotest.setTextColor(Color_Sel);
    }
    
    private void showLZSelStyle(){
        btn_hotest.setBackgroundColor(Color_Sel);
        btn_hotest.setTextColor(Color_UnSel);
        btn_newest.setBackgroundColor(Color_UnSel);
        btn_newest.setTextColor(Color_Sel);
    }
    
    private void load(final boolean is_new_tab, final boolean reload){
        // The user agent carries the app version name and the deviceId field used by the base
        // activity.
        String user_agent = "Version:meishij"+ StringUtil.getVersionName(this) +";udid:" + deviceId;
        HashMap<String, String> header = new HashMap<String, String>();
        try {
            // When a user is present, the header is "Basic " plus the Base64 of "email:password"
            // in UTF-8. If that encoding throws, the error is only printed and the request goes
            // without the header.
            if (UserStatus.getUserStatus().user != null)
                header.put("Authorization", "Basic "
                        + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password)
                                .getBytes("utf-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        is_loading = true;
        // The body is built from dish_id, current_page and isNewTab as they are at call time. The
        // tab is also captured in is_new_tab for the check in the callbacks.
        UILApplication.volleyHttpClient.post("https://api.cookbook.example/v6/pl_list.php", DishCommentListResult.class, user_agent, header, UrlHelper.getDishCommentListBody(dish_id, current_page, isNewTab), new BaseResponseListener(this, "") {
            @Override
            public void onBaseResponse(Object response) {
                // After onDestroy the response is ignored, so no destroyed views are touched.
                if(!is_activity_active){
                    return;
                }
                
                // only apply the response if its tab is still the selected one
                if((is_new_tab && isNewTab) || ((!isNewTab)&&!is_new_tab)){
                    closeLoading();
                    dishCommentListResult = (DishCommentListResult) response;
                    ArrayList<Comment> dataArray = new ArrayList<Comment>();
                    // A response without data gives an empty list rather than null.
                    if(dishCommentListResult != null && dishCommentListResult.data != null)
                        dataArray.addAll(dishCommentListResult.data);
                    // On a reload, the refresh time is stamped, pull refresh is enabled, total_num
                    // is updated and a new adapter replaces the old list.
                    if(reload){
                        refreshTime = System.currentTimeMillis();
                        lvComment.setPullRefreshEnable(true);
                        total_num = dishCommentListResult.total;
                        commentAdapter = new TopicCommentAdapter<Comment>(mInflater, dataArray, null, false, 0);
                        setAdapterEvent(commentAdapter);
                        lvComment.setAdapter(commentAdapter);
                        lvComment.stopRefresh();
                    }else{
                        // On a load-more, a non-empty page is appended to the existing adapter,
                        // and an empty page leaves it as it is.
                        if(dataArray.size()>0)
                            commentAdapter.notifyDataSetChangedWithAdd(dataArray);
                        lvComment.stopLoadMore();
                    }
                    
                    // Load-more stays enabled while fewer items are shown than the total. For
                    // example, 40 shown of 45 keeps it on, and 45 of 45 turns it off.
                    if(commentAdapter.getCount() < total_num){
                        lvComment.setPullLoadEnable(true);
                    }else{
                        lvComment.setPullLoadEnable(false);
                    }
                }
                // The flag is cleared whether or not the response was applied.
                is_loading = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(!is_activity_active){
                    return;
                }
                
                // An error for a tab that is no longer selected is dropped, so the current tab's
                // list state is left alone.
                if((is_new_tab && isNewTab) || ((!isNewTab)&&!is_new_tab)){
                    closeLoading();
                    if(reload)
                        lvComment.stopRefresh();
                    else{
                        // A failed load-more undoes the page increment. For example, if page 3
                        // fails, current_page goes back to 2, and the next onLoadMore asks for
                        // page 3 again.
                        current_page--;
                        lvComment.stopLoadMore();
                    }
                    Toast.makeText(CookDishPinlunListActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                }
                is_loading = false;
            }
        });
    }
    
    /**
     * Connects the adapter's item events: like, avatar, long press and tap. It is attached to each
     * new adapter made on reload.
     */
    private void setAdapterEvent(TopicCommentAdapter<Comment> adapter){
        adapter.setListItemListener(new TopicCommentAdapter.CommentListItemClickListener<Comment>() {

            @Override
            public void onZanClick(final Comment comment, View view, int position) {
                // Fast repeated taps and null comments are ignored.
                if(BaseOnClickListener.isFastClick() || comment == null){
                    return;
                }
                if(!UserStatus.getUserStatus().isLogin()){
                    Toast.makeText(CookDishPinlunListActivity.this, "您尚未登录，需要登录后才能操作哦", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(CookDishPinlunListActivity.this, LoginActivityV2.class);
                    startActivity(intent);
                    return;
                }
                
                // A comment already liked (is_ding 1) is sent as a cancel with zan 0, and any
                // other state as a like with zan 1. The current tab is captured so the refresh can
                // be skipped if the tab changes.
                if(comment.is_ding == 1){
                    dingCaiComment(comment, true, true, isNewTab);
                }else{
                    dingCaiComment(comment, true, false, isNewTab);
                }
            }

            @Override
            public void onUserHeadClick(Comment comment, int position) {
                if(BaseOnClickListener.isFastClick() || comment == null || comment.user_info == null){
                    return;
                }
                // Opens the commenter's user space, with "评论" passed as the source label.
                JumpHelper.jumpUserSpaceActivity(CookDishPinlunListActivity.this, comment.user_info.user_id, "评论", "");
            }

            @Override
            public void onLongPress(View view, int delta, Comment comment, int position) {
                // The comment is the popup's params, so the copy, reply and report actions act on
                // it.
                showPopup(view, delta, comment);
            }

            @Override
            public void onPress(Comment comment, int position) {
                if(!UserStatus.getUserStatus().isLogin()){
                    Toast.makeText(CookDishPinlunListActivity.this, "您尚未登录，需要登录后才能回复评论哦", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(CookDishPinlunListActivity.this, LoginActivityV2.class);
                    startActivity(intent);
                    return;
                }
                replyComment(comment);
            }
        });
    }

    
    /**
     * Sends a like or unlike for one comment. isding picks the ding or cai counters, and cancel
     * picks zan 0 or 1. A successful reply (code 1) updates the comment object in place, and the
     * list is refreshed only if the tab has not changed.
     */
    private void dingCaiComment(final Comment comment, final boolean isding, final boolean cancel, final boolean is_new_tab){
        if(comment == null){
            return;
        }

        // The check and the add happen under one lock, so a second request for the same comment id
        // returns here while the first is still in flight.
        dc_comment_locker.lock();
        boolean isContains = false;
        if(dc_comment_list.contains(comment.comment_id)){
            isContains = true;
        }else{
            dc_comment_list.add(comment.comment_id);
            isContains = false;
        }
        dc_comment_locker.unlock();
        if(isContains){
            return;
        }

        is_dingCaiComment = true;
        HashMap<String , String> params = new HashMap<String, String>();
        params.put("news_id", dish_id);
        params.put("plid", comment.comment_id);
        // The zan parameter is "0" to cancel and "1" to like.
        if(cancel){
            params.put("zan", "0");
        }else{
            params.put("zan", "1");
        }
        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/news_pl_zan.php?format=json", BaseResult.class, params, new BaseResponseListener(CookDishPinlunListActivity.this, "") {
            @Override
            public void onBaseResponse(Object response) {
                if(!is_activity_active){
                    return;
                }

                is_dingCaiComment = false;
                BaseResult result =(BaseResult)response;
                if(result != null){
                    if(isding){
                        if(!cancel){
                            // The counters change only when the server returns code 1. Any other
                            // code leaves them as they were, but the list is still refreshed.
                            if(result.code == 1){
                                comment.ding_num++;
                                comment.is_ding = 1;
                            }
                            // The comment belongs to the adapter list of the tab it was tapped on,
                            // so redrawing is skipped if the user has switched tabs or no adapter
                            // exists.
                            if(is_new_tab == isNewTab && commentAdapter != null){
                                commentAdapter.notifyDataSetChanged();
                            }
                        }else{
                            if(result.code == 1){
                                comment.ding_num--;
                                comment.is_ding = 0;
                            }
                            if(is_new_tab == isNewTab && commentAdapter != null){
                                commentAdapter.notifyDataSetChanged();
                            }
                        }
                    }else{
                        if(!cancel){
                            if(result.code == 1){
                                comment.cai_num++;
                                comment.is_cai = 1;
                            }
                        }else{
                            if(result.code == 1){
                                comment.cai_num--;
                                comment.is_cai = 0;
                            }
                        }
                    }
                }
                
                // Releasing the id lets a later tap on the same comment send a new request.
                dc_comment_locker.lock();
                dc_comment_list.remove(comment.comment_id);
                dc_comment_locker.unlock();
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure no counters change. The id is only released so that the user can try
                // again.
                is_dingCaiComment = false;
                dc_comment_locker.lock();
                dc_comment_list.remove(comment.comment_id);
                dc_comment_locker.unlock();
            }
        });
    }
    
    /**
     * These popup views and the listener are created on the first long press and reused
     * afterwards.
     */
    View popupView;
    TextView popup_copy;
    TextView popup_pl;
    TextView popup_jb;
    Popup mPopup = null;
    
    PopupItemClickListener popupListener;
    
    /**
     * Shows the copy, reply and report popup above the pressed item. The view and delta come from
     * the adapter's long-press callback, and params is the comment.
     */
    private void showPopup(View view, int delta, Object params){
        
        if(params == null){
            return;
        }
        if (mPopup == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.topic_detail_popup, null);
            
            popup_copy = (TextView)popupView.findViewById(R.id.tv_copy);
            popup_pl = (TextView)popupView.findViewById(R.id.tv_ping_lun);
            popup_jb = (TextView)popupView.findViewById(R.id.tv_ju_bao);
            // The listener is created with the first comment, and setParams below points it at the
            // current comment on every call.
            popupListener = new PopupItemClickListener(params);
            popup_copy.setOnClickListener(popupListener);
            popup_pl.setOnClickListener(popupListener);
            popup_jb.setOnClickListener(popupListener);

            mPopup = new Popup(this, 100);
            mPopup.setContentView(popupView);
            mPopup.setPointerImageRes(R.drawable.ic_popup_pointer);
            mPopup.setAlignMode(Popup.AlignMode.CENTER_FIX);
        }
        
        popup_jb.setText("举报");
        popup_pl.setText("回复");
        // Without this, the reused listener would still act on the comment from an earlier long
        // press.
        popupListener.setParams(params);
        
        // Measuring with UNSPECIFIED gives the popup its natural size, which is then used for its
        // width and vertical offset.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED);
        popupView.measure(measureSpec, measureSpec);
        mPopup.setWidth(popupView.getMeasuredWidth());
        
        // The offset raises the popup by delta_y plus its own height. For example, a view height
        // of 120 and a delta of 80 give delta_y 40, and with a popup height of 60 the offset is
        // -100.
        int delta_y = Math.abs(view.getHeight() - delta);
        
        mPopup.showAsPointer(view, -delta_y-popupView.getMeasuredHeight());
    }
    
    /**
     * Opens the reply screen for a comment, passing its id as plid. If reading the author's name
     * throws, for example because user_info is null, the exception is swallowed and the "other"
     * extra is left out.
     */
    private void replyComment(Comment comment){
        if (comment != null) {
            Intent intent = new Intent(this, ArticlePinlunActivity.class);
            intent.putExtra("dish_id", dish_id);
            intent.putExtra("plid", comment.comment_id);
            try {
                intent.putExtra("other", comment.user_info.user_name);
            } catch (Exception e) {
            }
            intent.putExtra("pre_title", pre_title);
            startActivity(intent);
        }
    }
    
    /**
     * Writing a new comment needs a login. The new comment is tagged as a dish comment and carries
     * is_recipe, unlike a reply.
     */
    private void writeComment(){
        if(!UserStatus.getUserStatus().isLogin()){
            Toast.makeText(this, "您尚未登录，需要登录后才能发表评论哦", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, LoginActivityV2.class);
            startActivity(intent);
            return;
        }
        
        Intent intent = new Intent(this, ArticlePinlunActivity.class);
        intent.putExtra("dish_id", dish_id);
        intent.putExtra("is_recipe", is_recipe);
        intent.putExtra("comment_type", "dish_comment");
        intent.putExtra("pre_title", pre_title);
        startActivity(intent);
    }
    
    /**
     * A single instance is shared by all three popup items. Its params is swapped before each
     * showing and is expected to hold a Comment.
     */
    class PopupItemClickListener implements View.OnClickListener{
        Object params;
        
        public PopupItemClickListener(Object params){
            this.params = params;
        }

        @Override
        public void onClick(View v) {
            // The popup is dismissed first, so it closes even when there is no comment to act on.
            if(mPopup != null){
                mPopup.dismiss();
            }
            if(params == null){
                return;
            }
            int id = v.getId();
            if (id == R.id.tv_copy) {
                // The cast relies on params being a Comment, which is what showPopup receives from
                // onLongPress. Empty text copies nothing and shows no toast.
                Comment item = (Comment)params;
                String text = item.content;
                if (!TextUtils.isEmpty(text)) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(text);
                    Toast.makeText(CookDishPinlunListActivity.this, "已复制文本", Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.tv_ping_lun) {
                // As in onPress, replying requires a logged-in user and sends others to the login
                // screen.
                if (params instanceof Comment) {
                    if(!UserStatus.getUserStatus().isLogin()){
                        Toast.makeText(CookDishPinlunListActivity.this, "您尚未登录，需要登录后才能回复评论哦", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(CookDishPinlunListActivity.this, LoginActivityV2.class);
                        startActivity(intent);
                        return;
                    }
                    replyComment((Comment)params);
                }
            } else if (id == R.id.tv_ju_bao) {
                // Reports the comment as a cook comment, passing both the comment id and the dish
                // id.
                Intent intent = new Intent(CookDishPinlunListActivity.this, InfoReportActivity.class);
                Comment information = (Comment)params;
                intent.putExtra("report_type", InfoReportActivity.Report_Type_Cook_Comment);
                intent.putExtra("comment_id", information.comment_id);
                intent.putExtra("cook_id", dish_id);
                startActivity(intent);
            }
        }

        public void setParams(Object params) {
            this.params = params;
        }
    }
    
}
