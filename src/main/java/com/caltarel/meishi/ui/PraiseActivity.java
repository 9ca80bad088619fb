/*
 * Shows the likes the user has received, loaded page by page from a server endpoint into an
 * XListView. initData and pull-to-refresh call loadPraise for page 1 with reload true, while
 * pull-up calls it for the next page with reload false. The isLoading flag lets only one request
 * run at a time. Each successful response is stored in info and rendered by setData, which either
 * rebuilds the adapter or appends to it, and then decides whether more pages may be loaded. Page
 * views and button actions are reported to analytics under eventId.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.PraiseAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.netresponse.PraiseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.XListView;

import java.util.HashMap;

public class PraiseActivity extends BaseActivity {
    private XListView lv_comment;
    /**
     * Last page whose items are shown; starts at 1, is reset to 1 by each reload, and advances
     * only when a load-more response contains items.
     */
    private int current_page = 1;
    private PraiseResult info;
    private PraiseAdapter praiseAdapter;

    private TextView praise_or_collection_times;//总共收到点赞的条数

    /**
     * Time of the last successful response; it feeds the list's refresh-time label after each load
     * and on each pull.
     */
    private long currentTimeMillis;
    /**
     * Header shown above the list only when the response sets if_egg to "1"; it is inflated once
     * in initUI and reused for every response.
     */
    private View headerColorEggsView;
    private String eventId = "PraisePage";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_and_praise);
        initUI();
        initData();
    }

    private void initUI() {
        lv_comment = (XListView) findViewById(R.id.xlv_comment_and_praise);
        lv_comment.setPullRefreshEnable(true);
        lv_comment.setPullLoadEnable(false,false);
        lv_comment.setXListViewListener(new LvListener());
        TextView tv_title = (TextView) findViewById(R.id.tv_title_middle);
        TextView tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        tv_title_right.setVisibility(View.GONE);
        tv_title.setText("点赞");
        findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MobclickAgent.onEvent(PraiseActivity.this, eventId, "titleBack");
                finish();
            }
        });

        headerColorEggsView = View.inflate(this,R.layout.news_praise_collection_header,null);
        praise_or_collection_times = (TextView) headerColorEggsView.findViewById(R.id.praise_or_collection_times);
    }
    @Override
    protected void onResume() {
        MobclickAgent.onPageStart(eventId); //页面统计
        com.caltarel.meishi.analytics.MobclickAgent.onEvent(PraiseActivity.this, eventId, "page_show");
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(eventId);
        super.onPause();
    }
    /**
     * Set when a request is sent and cleared in both the success and error callbacks; while it is
     * set, loadPraise ignores further calls.
     */
    private boolean isLoading = false;
    private void initData() {
        showLoading();
        current_page = 1;
        loadPraise(current_page,true);
    }
    /**
     * Posts the page number to the endpoint; reload true replaces the list contents and false
     * appends to them. A call made while a request is pending returns at once, with no request and
     * no callback.
     */
    private synchronized void loadPraise(int pagenum, final boolean reload){
        if(isLoading) return;
        isLoading = true;
        String url = "http://api.cookbook.example/v6/msg_zan.php";
        HashMap<String,String> data = new HashMap<String,String>();
        data.put("page",String.valueOf(pagenum));
        data.put("format","json");
        // The result is parsed as PraiseResult. On success the list is rendered; on failure a
        // toast and the no-network state are shown. Both paths stop the list's spinners and
        // release the loading flag.
        UILApplication.volleyHttpClient.post(url, PraiseResult.class, data, new BaseResponseListener(this, "") {

            @Override
            public void onBaseResponse(Object result) {
                info = (PraiseResult) result;
                // A null result skips rendering but still ends loading below, so current_page
                // stays unchanged.
                if(info != null){
                    currentTimeMillis = System.currentTimeMillis();
                    lv_comment.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
                    setData(reload);
                    MessageCache.req(true);//请求通知
                }
                closeLoading();
                lv_comment.stopRefresh();
                lv_comment.stopLoadMore();
                isLoading = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure leaves info and current_page untouched, so the next pull asks for the
                // same page again.
                lv_comment.stopRefresh();
                lv_comment.stopLoadMore();
                closeLoading();
                VdsAgent.showToast(Toast.makeText(PraiseActivity.this , "吃得太撑，稍后再试吧" , Toast.LENGTH_SHORT));
                lv_comment.setNoneNetwork();
                isLoading = false;
            }
        });
    }

    private void setData(boolean reload) {
        if("1".equals(info.if_egg)){
            // Removing the header first keeps it from being added twice when consecutive responses
            // both carry it.
            lv_comment.removeHeaderView(headerColorEggsView);
            lv_comment.addHeaderView(headerColorEggsView);
            praise_or_collection_times.setText("你总共被赞了"+info.egg_num+"次");
        }else{
            lv_comment.removeHeaderView(headerColorEggsView);
        }
        // On reload a fresh adapter replaces the old one. Fewer than 10 items is taken as the last
        // page: with 7 items pull-up stays off, while 10 items turn it on. An empty or null list
        // shows the no-content state.
        if(reload){
            praiseAdapter = new PraiseAdapter(PraiseActivity.this,info.chat_list,imageLoader);
            lv_comment.setAdapter(praiseAdapter);
            if(info.chat_list != null && info.chat_list.size() > 0){
                if(info.chat_list.size()<10){
                    lv_comment.setPullLoadEnable(false,false);
                }else{
                    lv_comment.setPullLoadEnable(true);
                }	
            }else{
                lv_comment.setPullLoadEnable(false,false);
                lv_comment.setNoneCon();
            }
        }else{
            if(info.chat_list != null && info.chat_list.size() > 0){
                // current_page advances only here, so it tracks the last page that returned items.
                // For example, page 2 returning 4 items sets it to 2 and turns pull-up off.
                current_page++;
                if(info.chat_list.size()<10){
                    lv_comment.setPullLoadEnable(false,true);
                }else{
                    lv_comment.setPullLoadEnable(true);
                }	
                praiseAdapter.addMore(info.chat_list);
            }else{
                VdsAgent.showToast(Toast.makeText(PraiseActivity.this , "没有更多内容了" , Toast.LENGTH_SHORT));
                lv_comment.setPullLoadEnable(false,true);
            }
        }
        
        
    }
    @Override
    public void finish() {
        // Cancels requests to this endpoint, matched by URL, before the screen closes.
        UILApplication.volleyHttpClient.cancelRequest("http://api.cookbook.example/v6/msg_zan.php");
        super.finish();
    }
    private class LvListener implements XListView.IXListViewListener{

        @Override
        public void onRefresh() {
            // A refresh while a load is running is refused and its spinner stopped; otherwise the
            // page is reset before the request.
            if(isLoading){
                lv_comment.stopRefresh();
                return;
            }
            current_page = 1;
            loadPraise(current_page, true);
            lv_comment.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
            MobclickAgent.onEvent(PraiseActivity.this, eventId, "pullrefresh");

        }

        @Override
        public void onLoadMore() {
            // Requests the page after current_page; if a request is already running, loadPraise
            // drops this call.
            loadPraise(current_page+1, false);
            lv_comment.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
            MobclickAgent.onEvent(PraiseActivity.this, eventId, "loadmore");

        }
    }
}
