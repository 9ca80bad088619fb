/*
 * Shows a points screen with two tabs: a paged list of point transactions fetched by POST, and a
 * rules page in a web view. onCreate shows loading and asks for page 1. Pull-to-refresh resets
 * current_page to 1 and load-more raises it. loadFromNetwork hands each reply to setData, which
 * replaces the adapter for page 1 and appends for later pages; an empty page turns off load-more.
 * Tapping a tab slides an underline by half the screen width and swaps which of the list and the
 * web view is visible.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.IntegralBillResult;
import com.caltarel.meishi.netresponse.IntegralBillResult.IntegralInfo;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.CustomWebView;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 积分账单
 */
public class IntegralBillActivity extends BaseActivity implements View.OnClickListener {

    private XListView lv_bill;
    private CustomWebView wv_integral_rule;
    /**
     * Set when load starts and again after each reply or error. It is passed to setRefreshTime
     * before the next refresh or load-more.
     */
    private long currentTimeMillis;
    private BillAdapter billAdapter;
    /**
     * The page last requested. It is 1 after a refresh, raised by each load-more, and lowered
     * again when a load-more fails.
     */
    private int current_page = 1;
    private String UmengId = "Integralpage";
    private TextView tv_integral_detailed;
    private TextView tv_integral_rule;
    private Context mContext;
    private View scroll_line;
    /**
     * Half the display width, which is the distance the underline moves between tabs. startId
     * times this value gives the underline's current offset.
     */
    int slide_width;
    /**
     * 积分账单实体bean
     */
    protected IntegralBillResult info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_bill);
        mContext = IntegralBillActivity.this;
        initView();
        // Loading is shown once here. Both the list callbacks and the web view's finish and error
        // hooks call closeLoading, so whichever of them ends first hides it.
        showLoading();
        load();
    }

    public void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title_middle);
        TextView tv_right = (TextView) findViewById(R.id.tv_title_right);
        tv_title.setText("积分");
        lv_bill = (XListView) findViewById(R.id.xlv_integral_bill);
        wv_integral_rule = (CustomWebView) findViewById(R.id.wv_integral_rule);
        findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_right.setVisibility(View.GONE);
        tv_integral_detailed = (TextView) findViewById(R.id.tv_integral_detailed);
        tv_integral_rule = (TextView) findViewById(R.id.tv_integral_rule);
        tv_integral_detailed.setOnClickListener(this);
        tv_integral_rule.setOnClickListener(this);
        scroll_line = findViewById(R.id.scroll_line);

        // displayWidth is not declared in this class, so it is an inherited field.
        slide_width = displayWidth / 2;
        int line_width = UIUtil.dip2px(mContext, 80);

        scroll_line.layout(0, scroll_line.getTop(), scroll_line.getWidth(), scroll_line.getBottom());
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) scroll_line.getLayoutParams();
        // Centres an 80dp underline under the left half. For example, a 1080px screen at 3x
        // density gives slide_width 540 and a line of 240px, so leftMargin is (540 - 240) / 2 =
        // 150.
        rl.leftMargin = (slide_width - line_width) / 2;
        scroll_line.setLayoutParams(rl);

        lv_bill.setPullLoadEnable(true);
        lv_bill.setXListViewListener(new LvListener());
        // The rules page starts loading here even though its tab is hidden. Switching to it later
        // does not start a new load.
        wv_integral_rule.loadUrl("http://api.recipes.example/v5/jifen_guize.php");
        wv_integral_rule.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                closeLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                closeLoading();
                Toast.makeText(mContext, "网络不给力!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void load() {
        currentTimeMillis = System.currentTimeMillis();
        current_page = 1;
        loadFromNetwork(current_page);
    }

    private void loadFromNetwork(int pagenum) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("format", "json");
        params.put("page", String.valueOf(pagenum));
        // The callback reads pagenum, so it knows which page this response answers, even if
        // current_page has changed since the request.
        String url = "http://api.recipes.example/v6/jifen_mingxi.php";
        // The reply is stored in info. setData runs only when info and its mingxi list are both
        // non-null; the list is still stopped and loading still closed either way.
        UILApplication.volleyHttpClient.post(url, IntegralBillResult.class, params, new BaseResponseListener(IntegralBillActivity.this, "") {
            @Override
            public void onBaseResponse(Object response) {
                info = (IntegralBillResult) response;
                if (info != null && info.mingxi != null) {
                    setData(pagenum);
                }
                closeLoading();
                // The pagenum passed to this request decides the stop: stopRefresh for page 1,
                // stopLoadMore for any other page.
                if (pagenum == 1) {
                    lv_bill.stopRefresh();
                } else {
                    lv_bill.stopLoadMore();
                }
                currentTimeMillis = System.currentTimeMillis();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // This path uses current_page. For page 1 it stops the refresh; otherwise it stops
                // load-more and steps current_page back by one, so a failed page 3 leaves it at 2
                // and the next load-more asks for 3 again.
                if (current_page == 1) {
                    lv_bill.stopRefresh();
                } else {
                    lv_bill.stopLoadMore();
                    // The next load-more asks for the failed page again.
                    current_page--;
                }
                closeLoading();
                currentTimeMillis = System.currentTimeMillis();

                // The toast appears only when no HTTP response came back at all. Errors that carry
                // a response show no toast here.
                if (error.networkResponse == null) {
                    Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setData(int pagenum) {
        // Page 1 builds a new adapter over the fetched list, which drops every earlier page, and
        // turns off load-more if that list is empty. Later pages append through addMore, or turn
        // off load-more when they are empty. Later pages assume billAdapter was created by an
        // earlier page-1 load.
        if (pagenum == 1) {
            if (info.mingxi != null) {
                billAdapter = new BillAdapter(mContext, imageLoader, info.mingxi);
                lv_bill.setAdapter(billAdapter);
                if (info.mingxi.size() < 1) {
                    lv_bill.setPullLoadEnable(false);
                }
            }
        } else {
            if (info.mingxi != null) {
                if (info.mingxi.size() > 0) {
                    billAdapter.addMore(info.mingxi);
                } else {
                    lv_bill.setPullLoadEnable(false);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        MobclickAgent.onPageStart(UmengId);
        MobclickAgent.onEvent(this, UmengId, "page_show");
        super.onResume();
        // The null checks in onResume, onPause and onDestroy guard the case where onCreate never
        // reached initView.
        if (wv_integral_rule != null) {
            wv_integral_rule.c_onResume();
        }
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(UmengId);
        super.onPause();
        if (wv_integral_rule != null) {
            wv_integral_rule.c_onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy runs.
        if (wv_integral_rule != null) {
            wv_integral_rule.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Keeps a reference to the list assigned in its constructor, which is the first page's mingxi.
     * addMore appends later pages to that same list and then redraws.
     */
    private class BillAdapter extends BaseAdapter {

        ArrayList<IntegralInfo> list;
        DownImage imageLoader;
        Context mContext;

        public BillAdapter(Context context, DownImage imageLoader2, ArrayList<IntegralInfo> mingxi) {
            mContext = context;
            imageLoader = imageLoader2;
            list = mingxi;
        }

        public void addMore(ArrayList<IntegralInfo> mingxi) {
            list.addAll(mingxi);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns null and getItemId returns 0 for every row. getView reads rows
            // straight from list by position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Holder pattern: a new row is inflated only when there is no view to recycle, and its
            // four child views are cached in the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(mContext, R.layout.item_integral_bill, null);
                holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                holder.tv_change = (TextView) convertView.findViewById(R.id.tv_change);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            IntegralInfo integralInfo = list.get(position);
            if (integralInfo != null) {
                imageLoader.displayImage(integralInfo.jifen_icon, holder.iv_icon);
                holder.tv_title.setText(integralInfo.title);
                holder.tv_time.setText(integralInfo.create_time);
                // jifen_change must be an integer string. Integer.valueOf throws
                // NumberFormatException on anything else, including null.
                int jifen_change = Integer.valueOf(integralInfo.jifen_change);
                // change is used only for its length. "+" and "-" are both one character, so it
                // matches either builder: 25 gives "+25积分", which has length 5, and the span
                // covers the whole text.
                String change = "+" + Math.abs(jifen_change) + "积分";
                // A positive value gets "+" and one colour. Zero and negative values get "-" with
                // the absolute value in another colour, so -10 gives "-10积分" and 0 gives "-0积分".
                if (jifen_change > 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("+" + Math.abs(jifen_change) + "积分");
                    int len = change.length();
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(148, 160, 74));
                    builder.setSpan(colorSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_change.setText(builder);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder("-" + Math.abs(jifen_change) + "积分");
                    int len = change.length();
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(255, 81, 81));
                    builder.setSpan(colorSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_change.setText(builder);
                }
            }
            return convertView;
        }

        private class ViewHolder {
            public ImageView iv_icon;
            public TextView tv_title;
            public TextView tv_time;
            public TextView tv_change;
        }
    }

    class LvListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Load-more is turned back on here because an empty page may have turned it off.
            current_page = 1;
            lv_bill.setPullLoadEnable(true);
            lv_bill.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
            loadFromNetwork(current_page);
            MobclickAgent.onEvent(IntegralBillActivity.this, UmengId, "pullrefresh");
        }

        @Override
        public void onLoadMore() {
            // Incremented before the request finishes; a failed request steps it back.
            current_page++;
            lv_bill.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
            loadFromNetwork(current_page);
            MobclickAgent.onEvent(IntegralBillActivity.this, UmengId, "loadmore");

        }
    }

    /**
     * Index of the selected tab: 0 shows the transaction list and 1 shows the rules web view.
     */
    int startId = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_integral_detailed:
                // Tapping the tab that is already selected does nothing, so the underline never
                // animates from a position to the same one.
                if (startId != 0) {
                    // Slides the underline from startId * slide_width back to 0, for example from
                    // 540 to 0.
                    MoveAnimation(scroll_line, startId * (slide_width), 0);
                    startId = 0;
                    tv_integral_rule.setTextColor(Color.parseColor("#999999"));
                    tv_integral_detailed.setTextColor(Color.parseColor("#ff4c39"));
                    wv_integral_rule.setVisibility(View.GONE);
                    lv_bill.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_integral_rule:
                if (startId != 1) {
                    // Slides the underline from its current offset to slide_width, for example
                    // from 0 to 540.
                    MoveAnimation(scroll_line, startId * (slide_width), slide_width);
                    startId = 1;
                    tv_integral_rule.setTextColor(Color.parseColor("#ff4c39"));
                    tv_integral_detailed.setTextColor(Color.parseColor("#999999"));
                    wv_integral_rule.setVisibility(View.VISIBLE);
                    lv_bill.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 
     * @param view
     *            移动的view
     * @param startX
     *            view起始点x坐标
     * @param endX
     *            view结束时的x坐标
     */
    private void MoveAnimation(View view, float startX, float endX) {
        // A view animation with fillAfter leaves the view drawn at endX after 200 ms, but its
        // layout position does not change. That is why each move gives its start from startId
        // instead of 0.
        TranslateAnimation anim = new TranslateAnimation(startX, endX, 0, 0);
        anim.setDuration(200);
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }
}
