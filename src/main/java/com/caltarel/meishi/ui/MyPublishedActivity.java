/*
 * Screen that shows the signed-in user's published recipes, works and topics in three tabs, plus a
 * comments tab that holds three sub-lists for recipe, works and topic comments. Tab taps swap
 * which list is visible and slide an underline with a translate animation. Each list fetches its
 * first page only once, tracked by the *_loaded flags. Published lists page by a page counter and
 * are regrouped into date header rows keyed on create_time. Comment lists page by the id0/id1/id2
 * cursor of the last comment received. Recipe rows can be deleted after a confirm dialog, which
 * also clears the dish id in a saved draft, or reopened for editing when rejected; a refresh
 * broadcast reloads the recipe list from page one.
 */
package com.caltarel.meishi.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fortysevendeg.android.swipelistview.listview.SwipeListView;
import com.fortysevendeg.android.swipelistview.listview.SwipeListViewListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.MyDishCommentListAdapter;
import com.caltarel.meishi.adapter.MyPublishedAdapter;
import com.caltarel.meishi.adapter.MyTopicCommentListAdapter;
import com.caltarel.meishi.adapter.MyWorksCommentListAdapter;
import com.caltarel.meishi.adapter.PublishedTopicAdapter;
import com.caltarel.meishi.adapter.PublishedWorksAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.mode.DishOption;
import com.caltarel.meishi.mode.DishStepInfo;
import com.caltarel.meishi.mode.MyCommentListInfo;
import com.caltarel.meishi.mode.RecipeData;
import com.caltarel.meishi.mode.SendImageInfo;
import com.caltarel.meishi.mode.TopicData;
import com.caltarel.meishi.mode.WorksData;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.EditDishResult;
import com.caltarel.meishi.netresponse.MyCommentListResult;
import com.caltarel.meishi.netresponse.MyTopicCommentResult;
import com.caltarel.meishi.netresponse.MyWorksCommentResult;
import com.caltarel.meishi.netresponse.PublishedRecipeResult;
import com.caltarel.meishi.netresponse.PublishedTopicResult;
import com.caltarel.meishi.netresponse.PublishedWorksResult;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.OnceToast;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.view.XListView;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 我的发布
 */
public class MyPublishedActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Page name passed with every analytics event here and to onPageStart/onPageEnd, so all of
     * this screen's events are grouped under one key.
     */
    private static final String UmengID = "MyPublishedPage1";

    private LinearLayout ll_title_back;

    private TextView tv_title;

    private TextView tv_back;

    private TextView tv_right;

    /**
     * ll_top_tab holds the top tab labels; initView divides the screen width by its child count to
     * get the width of one tab and of the underline slider's step.
     */
    private LinearLayout ll_tab, ll_top_tab;

    private TextView tv_my_recipe;

    private TextView tv_my_works;

    private TextView tv_my_topic;

    private TextView tv_my_comment;

    /**
     * Shared empty-state view for the three published lists. It is looked up by the same id as
     * iv_comments_no_content, so both names reach one view, and each tab switch has to set its
     * visibility again.
     */
    private LinearLayout iv_no_content;

    private XListView lv_my_recipe;

    private MyPublishedAdapter adapter_recipe;

    private XListView lv_my_works;

    private PublishedWorksAdapter adapter_works;

    private XListView lv_my_topic;

    private PublishedTopicAdapter adapter_Topic;

    /**
     * Gson instance used by changbox to parse a saved draft and write it back to shared
     * preferences.
     */
    private Gson gson;

    private PublishedRecipeResult info_recipe;

    /**
     * Latest works response. setWorksData and setMoreWorksData read its data list instead of
     * taking a parameter, so it has to be assigned before either of them is called; info_topic
     * works the same way for the topic list.
     */
    private PublishedWorksResult info_works;

    private PublishedTopicResult info_topic;

    /**
     * Set once a first page has been shown. onClick then only toggles the empty view when the tab
     * is revisited instead of fetching again; works_loaded and topic_loaded do the same for their
     * tabs.
     */
    private boolean recipe_loaded;

    /**
     * Time of the last successful first-page load. It is passed to StringUtil.getRefreshTime when
     * a pull-to-refresh starts, to label the list header; the works and topic fields do the same
     * for their lists.
     */
    private long currentTimeMillis_recipe;

    private long currentTimeMillis_works;

    private long currentTimeMillis_topic;

    private boolean works_loaded;

    private boolean topic_loaded;

    /**
     * The activity itself, kept so anonymous listeners and dialogs can reach its fields, such as
     * recipe and del_recipe, at the moment they fire.
     */
    private MyPublishedActivity mContext;

    /**
     * Page number for the topic list. Page 1 makes the response handler replace the adapter, and
     * any higher value appends. Load-more increments it before the request is sent.
     */
    private int page_topic = 1;

    /**
     * Intent extra that makes the screen switch to the works tab instead of staying on the
     * comments tab it opens with.
     */
    private boolean to_works;

    /**
     * Both builders are created lazily once and then reused. Only the rejection message changes
     * per call, so their button listeners read the current target from the recipe and del_recipe
     * fields rather than from captured arguments.
     */
    private AlertDialog.Builder builder, del_builder;

    /**
     * Recipe whose rejection reason is on screen. The edit button of the shared dialog reads its
     * user_recipe_id when pressed.
     */
    RecipeData recipe;

    /**
     * True while the works list is in edit mode. The right title button toggles it and also turns
     * pull-to-refresh off for as long as edit mode lasts.
     */
    private boolean is_edit;

    /**
     * Draft store, opened lazily by changbox on the first delete.
     */
    private SharedPreferences sp_draft;

    // 我的评论
    private TextView tv_comments_my_recipe, tv_comments_my_works, tv_comments_my_topic;
    private LinearLayout ll_comments_tab;
    private RelativeLayout rl_comments_layout;
    View iv_comments_no_content;
    private LinearLayout ll_comments_top_tab;

    SwipeListView lv_commentlist;
    /**
     * Width of one comments sub-tab: screen width divided by the sub-tab count. Sub-tab index
     * times this value is the comments slider's x offset.
     */
    protected int comments_slide_width;
    MyDishCommentListAdapter comments_adapter_dish;
    MyWorksCommentListAdapter comments_adapter_works;
    MyTopicCommentListAdapter comments_adapter_topic;

    MyWorksCommentResult myWorksCommentResult;

    MyCommentListResult myCommentListResult;

    SwipeListView lv_comment_works;

    MyTopicCommentResult myTopicCommentResult;

    SwipeListView lv_comment_topic;
    /**
     * State of the recipe comment list: currentPosition is the row last opened by a swipe, or -1,
     * and close is true while no row is open. The 2 and 3 variants hold the same for the works and
     * topic comment lists.
     */
    private int currentPosition = -1;
    private boolean close = true;
    private int currentPosition2 = -1;
    private boolean close2 = true;
    private int currentPosition3 = -1;
    private boolean close3 = true;

    // 底部滑块
    private View scroll_line, comments_scroll_line;
    private int startId; // 当前滑块位置

    /**
     * Width of one top tab. Tab index times this value is the slider's x offset; for example, tab
     * 2 at 270 px per tab sits at 540.
     */
    protected int slide_width;
    // 加载菜谱评论 分页
    String last_id0_recipe = "0";
    /**
     * Together with last_id0_recipe, these hold the id0, id1 and id2 of the last recipe comment
     * received and are sent as the cursor for the next page. "0" is the starting value, and a null
     * id in a response keeps the old value.
     */
    String last_id1_recipe = "0";
    String last_id2_recipe = "0";
    // 加载作品评论 分页
    String last_id0_works = "0";
    /**
     * Cursor of the last works comment received, sent with the next works comment request and
     * updated the same way as the recipe cursor.
     */
    String last_id1_works = "0";
    String last_id2_works = "0";
    // 加载话题评论 分页
    String last_id0_topic = "0";
    /**
     * Cursor of the last topic comment received, sent with the next topic comment request and
     * updated the same way as the recipe cursor.
     */
    String last_id1_topic = "0";
    String last_id2_topic = "0";

    /**
     * True until the comments tab is entered from another tab by a signed-in user. That onClick
     * branch then may load recipe comments once and clears the flag.
     */
    boolean is_one_load_comments = true;
    /**
     * Copied from each response's more flag, where "1" means true. When false, the list's
     * onLoadMore shows a toast and removes the load-more footer instead of sending a request.
     */
    boolean recipe_has_more = true;
    boolean works_has_more = true;
    boolean topic_has_more = true;

    /**
     * Page number for the recipe list. 1 means replace, and it is reset by pull-to-refresh and by
     * the refresh broadcast.
     */
    private int page_recipe = 1;

    private int page_works = 1;

    /**
     * Every works item received since the last page-one load, ungrouped. reloadMyWorks removes one
     * from it and rebuilds the grouped list without a request.
     */
    private ArrayList<WorksData> total_works = new ArrayList<>();

    // 分页查询 切换状态需要使用
    private String lastRecipeTime, lastWorksTime, lastTopicTime;
    /**
     * Set by the first response of each comment sub-list; the sub-tab handlers only load a
     * sub-list while its flag is false.
     */
    private boolean comments_dish_loaded;
    private boolean comments_works_loaded;
    private boolean comments_topic_loaded;
    /**
     * Index, 0 to 2, of the selected comments sub-tab. It starts at 0, the recipe sub-tab, which
     * initCommentsView colours as selected.
     */
    private int comments_startId;
    /**
     * Ungrouped recipe items across all loaded pages. After a delete, handleData regroups them to
     * rebuild the adapter. Cleared on pull-to-refresh and by the broadcast, because setRecipeData
     * appends page one to it.
     */
    ArrayList<RecipeData> src_recipes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_published);
        gson = new Gson();
        // Read before initView, which checks it to jump to the works tab.
        to_works = getIntent().getBooleanExtra("to_works", false);
        mContext = this;
        // The receiver registered here is unregistered in onDestroy. The two calls must stay
        // paired, because unregistering a receiver that was never registered throws.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.caltarel.meishi.action.refresh.mypublished");
        registerReceiver(updataReceiver, intentFilter);
        // initView runs after mContext and to_works are set, because both are read while the views
        // are built.
        initView();
    }

    /**
     * On the refresh broadcast, restarts the recipe list at page one. src_recipes is cleared
     * first, so the reloaded first page is not added on top of the items already held.
     */
    BroadcastReceiver updataReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            page_recipe = 1;
            src_recipes.clear();
            loadMyRecipeFromNetwork();

        }
    };

    @Override
    protected void onDestroy() {
        unregisterReceiver(updataReceiver);
        super.onDestroy();
    }

    /**
     * Binds the title bar and tab views, builds the comments area and all lists, places the slider
     * under the comments tab and fetches the first page of recipe comments for a signed-in user.
     * The lists are configured before that request is sent, so the response always finds
     * lv_commentlist set up.
     */
    public void initView() {
        this.ll_title_back = (LinearLayout) findViewById(R.id.ll_title_back);
        this.tv_title = (TextView) findViewById(R.id.tv_title_middle);
        this.tv_back = (TextView) findViewById(R.id.tv_pre_title);
        this.tv_right = (TextView) findViewById(R.id.tv_title_right);
        // Hidden until the works tab is selected; the button only drives works edit mode.
        tv_right.setVisibility(View.GONE);
        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View arg0) {
                VdsAgent.onClick(this, arg0);
                // Entering edit mode labels the button 完成 and turns off pull-to-refresh; leaving
                // it restores 编辑 and refresh. The adapter is still null if works never loaded,
                // which is why each branch checks it.
                if (!is_edit) {
                    MobclickAgent.onEvent(mContext, UmengID, "top_right_end_click");
                    is_edit = true;
                    tv_right.setText("完成");
                    lv_my_works.setPullRefreshEnable(false);
                    if (adapter_works != null) {
                        adapter_works.changeToEdit();
                    }
                }
                else {
                    MobclickAgent.onEvent(mContext, UmengID, "top_right_edit_click");
                    is_edit = false;
                    tv_right.setText("编辑");
                    lv_my_works.setPullRefreshEnable(true);
                    if (adapter_works != null) {
                        adapter_works.finishEdit();
                    }
                }
            }
        });
        // The screen opens on the comments tab, so the title is set for it here; tab switches do
        // not change it.
        tv_title.setText("我的评论");
        ll_title_back.setVisibility(View.VISIBLE);
        // The back label text comes from the launching intent through StringUtil.getPreTitle.
        tv_back.setText(StringUtil.getPreTitle(getIntent()));
        ll_title_back.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View arg0) {
                VdsAgent.onClick(this, arg0);
                MobclickAgent.onEvent(mContext, UmengID, "top_left_back");
                finish();
            }
        });

        this.ll_tab = (LinearLayout) findViewById(R.id.ll_tab);
        this.ll_top_tab = (LinearLayout) findViewById(R.id.ll_top_tab);
        this.tv_my_recipe = (TextView) findViewById(R.id.tv_my_recipe);
        this.tv_my_works = (TextView) findViewById(R.id.tv_my_works);
        this.tv_my_topic = (TextView) findViewById(R.id.tv_my_topic);
        this.tv_my_comment = (TextView) findViewById(R.id.tv_my_comment);
        scroll_line = findViewById(R.id.scroll_line);
        tv_my_works.setOnClickListener(this);
        tv_my_comment.setOnClickListener(this);
        tv_my_recipe.setOnClickListener(this);
        tv_my_topic.setOnClickListener(this);
        // 评论
        initCommentsView();
        // 初始化选中颜色和滑条位置
        tv_my_comment.setTextColor(mContext.getResources().getColor(R.color.light_red));
        // 设置滑块大小
        slide_width = displayWidth / ll_top_tab.getChildCount();
        // Bar width in dp. The slider is centred in the first tab by a left margin of half the
        // space left over; for example, slide_width 270 and w 174 give a leftMargin of 48.
        int bar_w = 58;
        int w = UIUtil.dip2px(mContext, bar_w);
        // Sets the slider's horizontal bounds to start at 0 with its current width, before the
        // centring margin below is applied.
        scroll_line.layout(0, scroll_line.getTop(), scroll_line.getWidth(), scroll_line.getBottom());
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) scroll_line.getLayoutParams();
        p.leftMargin = (slide_width - w) / 2;
        scroll_line.setLayoutParams(p);// 将设置好的参数给滑块.
        // the screen opens on the comments
        MoveAnimation(scroll_line, 0, 3 * slide_width);
        // startId has to match where the animation ends, because later moves start from startId *
        // slide_width.
        startId = 3;

        // With the to_works extra, the works tab is clicked now and again after the first layout
        // pass. The repeat click returns early when startId is already 1.
        if (to_works) {
            tv_my_works.performClick();
        }
        tv_my_recipe.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the jump to works happens at
                // most once from here. removeGlobalOnLayoutListener is the older name of
                // removeOnGlobalLayoutListener.
                tv_my_recipe.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (to_works) {
                    tv_my_works.performClick();
                }
            }
        });
        initListView();
        initCommentListView();
        // The loading indicator shown here is closed by the recipe comment callbacks.
        showLoading();

        // Signed-out users see only empty lists. Every comment request reads the user's user_id
        // directly, so the user must not be null when one is sent.
        if (UserStatus.getUserStatus().user != null) {
            loadRecipeComment();
        }
    }

    /**
     * 初始化 我的评论
     */
    private void initCommentsView() {
        // Same sizing as the top slider, but divided by the comments sub-tab count, so each
        // sub-tab gets its own width unit.
        this.ll_comments_tab = (LinearLayout) findViewById(R.id.ll_comments_tab);
        this.ll_comments_top_tab = (LinearLayout) findViewById(R.id.ll_comments_top_tab);
        this.rl_comments_layout = (RelativeLayout) findViewById(R.id.rl_comments_layout);
        this.tv_comments_my_recipe = (TextView) findViewById(R.id.tv_comments_my_recipe);
        this.tv_comments_my_works = (TextView) findViewById(R.id.tv_comments_my_works);
        this.tv_comments_my_topic = (TextView) findViewById(R.id.tv_comments_my_topic);
        comments_scroll_line = findViewById(R.id.comments_scroll_line);
        // Same view id as iv_no_content, so the published lists and the comment lists share one
        // empty-state view.
        this.iv_comments_no_content = findViewById(R.id.ll_no_content);
        tv_comments_my_works.setOnClickListener(commentsTabClick);
        tv_comments_my_recipe.setOnClickListener(commentsTabClick);
        tv_comments_my_topic.setOnClickListener(commentsTabClick);
        // The recipe comments sub-tab starts selected, matching comments_startId 0.
        tv_comments_my_recipe.setTextColor(getResources().getColor(R.color.light_red));
        // 设置滑块大小
        comments_slide_width = displayWidth / ll_comments_top_tab.getChildCount();
        int bar_w = 58;
        int w = UIUtil.dip2px(mContext, bar_w);
        comments_scroll_line.layout(0, comments_scroll_line.getTop(), comments_scroll_line.getWidth(),
                comments_scroll_line.getBottom());
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) comments_scroll_line.getLayoutParams();
        p.leftMargin = (comments_slide_width - w) / 2;
        comments_scroll_line.setLayoutParams(p);// 将设置好的参数给滑块.
    }

    /**
     * Spacer headers added to each comment list. They count in getHeaderViewsCount, which turns a
     * tapped position into an adapter index.
     */
    View header_lv_commentlist, header_lv_commentlist2, header_lv_commentlist3;

    /**
     * 初始化评论列表
     */
    private void initCommentListView() {
        // Display.getWidth gives the screen width in pixels; it sets how far a swiped row slides
        // in each of the three lists.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        int deviceWidth = display.getWidth();
        this.iv_comments_no_content = findViewById(R.id.ll_no_content);
        lv_commentlist = (SwipeListView) findViewById(R.id.lv_commentlist);
        lv_commentlist.setPullRefreshEnable(false);
        lv_commentlist.setPullLoadEnable(true, true);
        // In the swipelistview library, mode 3 allows left swipes only and action 0 reveals the
        // back view, so a left swipe uncovers the row's back controls.
        lv_commentlist.setSwipeMode(3);
        lv_commentlist.setSwipeActionLeft(0);
        // The library moves the front view to minus the width plus this offset. For example, 1080
        // px wide at 480 dpi gives 1080 − 150 = 930, so the row shifts left 150 px (50 dp).
        lv_commentlist.setOffsetLeft(deviceWidth - convertDpToPixel(50F)); // left side
        // offset
        lv_commentlist.setAnimationTime(100);
        lv_commentlist.setSwipeOpenOnLongPress(false);
        // Scrolling the list closes any rows that are swiped open.
        lv_commentlist.setSwipeCloseAllItemsWhenMoveList(true);
        lv_commentlist.setVisibility(View.VISIBLE);
        lv_commentlist.setSwipeListViewListener(new SwipeListViewListener() {
            @Override
            public void onClickFrontView(int position) {
                // A tap while a row is open only closes that row. Detail opens on a later tap,
                // once currentPosition is back at -1.
                if (currentPosition != -1) {
                    lv_commentlist.closeAnimate(currentPosition);
                    currentPosition = -1;
                }
                else {
                    // Rejects taps whose position, less two, falls outside the comment list. Then
                    // it subtracts the header count to get the adapter index.
                    if (position - 2 < 0 || position - 2 >= comments_adapter_dish.list.size()) {
                        return;
                    }
                    position = position - lv_commentlist.getHeaderViewsCount();
                    MyCommentListInfo myCommentInfo = comments_adapter_dish.list.get(position);
                    Intent intent;
                    // is_recipe "1" opens the recipe detail with its recipe_type; any other value
                    // opens the article detail. Both receive id0 as dish_id and the title text as
                    // the back label.
                    if ("1".equals(myCommentInfo.is_recipe)) {
                        MobclickAgent.onEvent(mContext, UmengID, "recipeDishComment_item_click");
                        intent = new Intent(mContext, CookDetailActivity.class);
                        intent.putExtra(CookDetailActivity.RECIPE_TYPE, myCommentInfo.recipe_type);
                    }
                    else {
                        MobclickAgent.onEvent(mContext, UmengID, "recipeArticleComment_item_click");
                        intent = new Intent(mContext, ArticleDetailActivity.class);
                    }
                    intent.putExtra("dish_id", myCommentInfo.id0);
                    intent.putExtra("pre_title", tv_title.getText());
                    startActivity(intent);

                }

            }

            @Override
            public void onClickBackView(int position) {
                // Tapping the revealed back view closes that row again.
                lv_commentlist.closeAnimate(position);
            }

            @Override
            public void onDismiss(int[] reverseSortedPositions) {

            }

            @Override
            public void onOpened(int position, boolean toRight) {
                // Remembered so the next front tap closes this row. close=false makes
                // onChangeSwipeMode return 0 while the row is open.
                currentPosition = position;
                close = false;
            }

            @Override
            public void onClosed(int position, boolean fromRight) {
                // Marks the list closed so swiping is allowed again. currentPosition is left as it
                // is, and the next front tap resets it.
                close = true;
            }

            @Override
            public void onListChanged() {
            }

            @Override
            public void onMove(int position, float x) {
            }

            @Override
            public void onStartOpen(int position, int action, boolean right) {

            }

            @Override
            public void onStartClose(int position, boolean right) {

            }

            @Override
            public void onChoiceStarted() {

            }

            @Override
            public void onChoiceEnded() {
            }

            @Override
            public void onFirstListItem() {
            }

            @Override
            public void onLastListItem() {

            }

            @Override
            public void onChoiceChanged(int position, boolean selected) {

            }

            @Override
            public int onChangeSwipeMode(int position) {
                // In the swipelistview library, -1 means use the configured mode and 0 means no
                // swiping. So while one row is open, no other row can be swiped open.
                return close ? -1 : 0;
            }

        });
        // The spacer header is added after the adapter-less setup and before any data arrives.
        header_lv_commentlist = View.inflate(mContext, R.layout.header_title_space, null);
        lv_commentlist.addHeaderView(header_lv_commentlist);
        // Pull-to-refresh is off for this list, so onRefresh does nothing; onLoadMore pages with
        // the stored cursor.
        lv_commentlist.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // recipe_has_more comes from the last response. Once it is false, the footer is
                // removed instead of issuing another request.
                if (recipe_has_more) {
                    loadMoreDishComment();
                    MobclickAgent.onEvent(mContext, UmengID, "recipeDishComment_loadmore");
                }
                else {
                    Toast toast = Toast.makeText(mContext, "没有更多了!", Toast.LENGTH_SHORT);
                    VdsAgent.showToast(toast);
                    lv_commentlist.setPullLoadEnable(false, true);
                }

            }
        });
        // The works comments list is set up like lv_commentlist, with its own position and
        // open-state fields.
        lv_comment_works = (SwipeListView) findViewById(R.id.lv_comment_works);
        lv_comment_works.setPullRefreshEnable(false);
        lv_comment_works.setSwipeMode(3);
        lv_comment_works.setSwipeActionLeft(0);
        lv_comment_works.setOffsetLeft(deviceWidth - convertDpToPixel(50F)); // left side
        // offset
        lv_comment_works.setAnimationTime(100);
        lv_comment_works.setSwipeOpenOnLongPress(false);
        lv_comment_works.setSwipeCloseAllItemsWhenMoveList(true);
        lv_comment_works.setSwipeListViewListener(new SwipeListViewListener() {
            @Override
            public void onClickFrontView(int position) {
                // Same close-first rule as the recipe comment list, using currentPosition2.
                if (currentPosition2 != -1) {
                    lv_comment_works.closeAnimate(currentPosition2);
                    currentPosition2 = -1;
                }
                else {
                    // Opens the works detail by id0 and passes the comment's title. The analytics
                    // event below is sent for every tap, with the position appended to the event
                    // name.
                    if (position - 2 >= 0 && position - 2 < comments_adapter_works.list.size()) {
                        position = position - lv_comment_works.getHeaderViewsCount();
                        MyWorksCommentResult.WorksCommentInfo worksCommentInfo = comments_adapter_works.list.get(position);
                        Intent intent = new Intent(mContext, HuodongWorkDetailActivity.class);
                        intent.putExtra("cid", worksCommentInfo.id0);
                        intent.putExtra("pre_title", "我的评论");
                        intent.putExtra("title", worksCommentInfo.title);
                        startActivity(intent);
                    }

                }
                MobclickAgent.onEvent(mContext, UmengID, "worksComment_item_click" + position);
            }

            @Override
            public void onClickBackView(int position) {
                lv_comment_works.closeAnimate(position);
            }

            @Override
            public void onDismiss(int[] reverseSortedPositions) {

            }

            @Override
            public void onOpened(int position, boolean toRight) {
                // Records the open row for the works list and blocks other swipes through close2.
                currentPosition2 = position;
                close2 = false;
            }

            @Override
            public void onClosed(int position, boolean fromRight) {
                close2 = true;
            }

            @Override
            public void onListChanged() {
            }

            @Override
            public void onMove(int position, float x) {
            }

            @Override
            public void onStartOpen(int position, int action, boolean right) {
            }

            @Override
            public void onStartClose(int position, boolean right) {
            }

            @Override
            public void onChoiceStarted() {
            }

            @Override
            public void onChoiceEnded() {
            }

            @Override
            public void onFirstListItem() {
            }

            @Override
            public void onLastListItem() {
            }

            @Override
            public void onChoiceChanged(int position, boolean selected) {
            }

            @Override
            public int onChangeSwipeMode(int position) {
                // Same rule as the recipe list: -1 while no works row is open, 0 once one is.
                return close2 ? -1 : 0;
            }

        });

        header_lv_commentlist2 = View.inflate(mContext, R.layout.header_title_space, null);
        lv_comment_works.addHeaderView(header_lv_commentlist2);
        lv_comment_works.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Same rule as the recipe list: page with the cursor while works_has_more holds,
                // otherwise toast and remove the footer.
                if (works_has_more) {
                    loadMoreWorksComment();
                    MobclickAgent.onEvent(mContext, UmengID, "worksComment_loadmore");
                }
                else {
                    Toast toast = Toast.makeText(mContext, "没有更多了!", Toast.LENGTH_SHORT);
                    VdsAgent.showToast(toast);
                    lv_comment_works.setPullLoadEnable(false, true);
                }

            }
        });
        // The topic comments list is set up like the other two, with its own position and
        // open-state fields.
        lv_comment_topic = (SwipeListView) findViewById(R.id.lv_comment_topic);
        lv_comment_topic.setPullRefreshEnable(false);
        lv_comment_topic.setSwipeMode(3);
        lv_comment_topic.setSwipeActionLeft(0);
        lv_comment_topic.setOffsetLeft(deviceWidth - convertDpToPixel(50F)); // left side
        // offset
        lv_comment_topic.setAnimationTime(100);
        lv_comment_topic.setSwipeOpenOnLongPress(false);
        lv_comment_topic.setSwipeCloseAllItemsWhenMoveList(true);
        lv_comment_topic.setSwipeListViewListener(new SwipeListViewListener() {
            @Override
            public void onClickFrontView(int position) {
                if (currentPosition3 != -1) {
                    lv_comment_topic.closeAnimate(currentPosition3);
                    currentPosition3 = -1;
                }
                else {
                    if (position - 2 >= 0 && position - 2 < comments_adapter_topic.list.size()) {
                        position = position - lv_comment_topic.getHeaderViewsCount();
                        MyTopicCommentResult.TopicCommentInfo topicCommentInfo = comments_adapter_topic.list.get(position);
                        Intent intent = new Intent(mContext, TopicDetailActivity.class);
                        // The topic detail needs two ids: the comment's id0 goes as gid and id1 as
                        // tid.
                        intent.putExtra("gid", topicCommentInfo.id0);
                        intent.putExtra("pre_title", "我的评论");
                        intent.putExtra("tid", topicCommentInfo.id1);
                        startActivity(intent);
                    }

                }
                // Sent even when the tap only closed an open row; in that case it carries the
                // unadjusted position.
                MobclickAgent.onEvent(mContext, UmengID, "topicComment_item_click" + position);

            }

            @Override
            public void onClickBackView(int position) {
                lv_comment_topic.closeAnimate(position);
            }

            @Override
            public void onDismiss(int[] reverseSortedPositions) {

            }

            @Override
            public void onOpened(int position, boolean toRight) {
                // Records the open row for the topic list and blocks other swipes through close3.
                currentPosition3 = position;
                close3 = false;
            }

            @Override
            public void onClosed(int position, boolean fromRight) {
                close3 = true;

            }

            @Override
            public void onListChanged() {

            }

            @Override
            public void onMove(int position, float x) {

            }

            @Override
            public void onStartOpen(int position, int action, boolean right) {

            }

            @Override
            public void onStartClose(int position, boolean right) {

            }

            @Override
            public void onChoiceStarted() {

            }

            @Override
            public void onChoiceEnded() {

            }

            @Override
            public void onFirstListItem() {

            }

            @Override
            public void onLastListItem() {

            }

            @Override
            public void onChoiceChanged(int position, boolean selected) {

            }

            @Override
            public int onChangeSwipeMode(int position) {
                // Same rule as the other lists: -1 while no topic row is open, 0 once one is.
                return close3 ? -1 : 0;
            }

        });
        header_lv_commentlist3 = View.inflate(mContext, R.layout.header_title_space, null);
        lv_comment_topic.addHeaderView(header_lv_commentlist3);
        lv_comment_topic.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Same rule as the other lists: page with the cursor while topic_has_more holds,
                // otherwise toast and remove the footer.
                if (topic_has_more) {
                    loadMoreTopicComment();
                    MobclickAgent.onEvent(mContext, UmengID, "topicComment_loadmore");
                }
                else {
                    Toast toast = Toast.makeText(mContext, "没有更多了!", Toast.LENGTH_SHORT);
                    VdsAgent.showToast(toast);
                    lv_comment_topic.setPullLoadEnable(false, true);
                }

            }
        });
    }

    /**
     * Switches among the three comment sub-lists. A tap on the selected sub-tab returns at once.
     * Otherwise only the chosen list stays visible, its label turns red and the slider moves from
     * the old index to the new one. The list's first page is fetched if it never loaded; offline,
     * a toast is shown instead and the loaded flag stays false, so the next visit tries again.
     */
    View.OnClickListener commentsTabClick = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.tv_comments_my_recipe:
                    if (comments_startId == 0) {
                        return;
                    }
                    else {
                        MobclickAgent.onEvent(mContext, UmengID, "tab_comment_recipe_click");
                        lv_comment_topic.setVisibility(View.GONE);
                        lv_comment_works.setVisibility(View.GONE);
                        lv_commentlist.setVisibility(View.VISIBLE);
                        tv_comments_my_recipe.setTextColor(getResources().getColor(R.color.light_red));
                        tv_comments_my_works.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                        tv_comments_my_topic.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                        // Offsets are measured from the slider's laid-out spot, because fillAfter
                        // only keeps the drawn position; from sub-tab 2 at 360 px, the move runs
                        // from 720 to 0.
                        MoveAnimation(comments_scroll_line, comments_startId * comments_slide_width,
                                0 * comments_slide_width);
                        comments_startId = 0;
                    }

                    // A list that already loaded is not fetched again. The shared empty view is
                    // shown when its adapter is null or has no comments, and hidden otherwise.
                    if (!comments_dish_loaded) {
                        if (UserStatus.getUserStatus().user != null) {
                            if (isNetWork(mContext)) {
                                showLoading();
                                loadRecipeComment();
                            }
                            else {
                                OnceToast.showToast(mContext, "吃得太撑，稍后再试吧");
                            }
                        }
                    }
                    else {
                        if (comments_adapter_dish != null) {
                            if (comments_adapter_dish.list != null && comments_adapter_dish.list.size() > 0) {
                                iv_comments_no_content.setVisibility(View.GONE);
                            }
                            else {
                                iv_comments_no_content.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            iv_comments_no_content.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case R.id.tv_comments_my_works:
                    if (comments_startId == 1) {
                        return;
                    }
                    else {
                        MobclickAgent.onEvent(mContext, UmengID, "tab_comment_works_click");
                        lv_commentlist.setVisibility(View.GONE);
                        lv_comment_topic.setVisibility(View.GONE);
                        lv_comment_works.setVisibility(View.VISIBLE);
                        tv_comments_my_recipe.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                        tv_comments_my_works.setTextColor(getResources().getColor(R.color.light_red));
                        tv_comments_my_topic.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                        MoveAnimation(comments_scroll_line, comments_startId * comments_slide_width,
                                1 * comments_slide_width);
                        comments_startId = 1;
                    }

                    // Same once-only load rule as the recipe sub-tab, using comments_works_loaded.
                    if (!comments_works_loaded) {
                        if (UserStatus.getUserStatus().user != null) {
                            if (isNetWork(mContext)) {
                                showLoading();
                                loadWorksComment();
                            }
                            else {
                                OnceToast.showToast(mContext, "吃得太撑，稍后再试吧");
                            }
                        }
                    }
                    else {
                        if (comments_adapter_works != null) {
                            if (comments_adapter_works.list != null && comments_adapter_works.list.size() > 0) {
                                iv_comments_no_content.setVisibility(View.GONE);
                            }
                            else {
                                iv_comments_no_content.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            iv_comments_no_content.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case R.id.tv_comments_my_topic:
                    if (comments_startId == 2) {
                        return;
                    }
                    else {
                        MobclickAgent.onEvent(mContext, UmengID, "tab_comment_topic_click");
                        lv_commentlist.setVisibility(View.GONE);
                        lv_comment_works.setVisibility(View.GONE);
                        lv_comment_topic.setVisibility(View.VISIBLE);
                        tv_comments_my_recipe.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                        tv_comments_my_works.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                        tv_comments_my_topic.setTextColor(getResources().getColor(R.color.light_red));
                        MoveAnimation(comments_scroll_line, comments_startId * comments_slide_width,
                                2 * comments_slide_width);
                        comments_startId = 2;
                    }

                    // Same once-only load rule as the recipe sub-tab, using comments_topic_loaded.
                    if (!comments_topic_loaded) {
                        if (UserStatus.getUserStatus().user != null) {
                            if (isNetWork(mContext)) {
                                showLoading();
                                loadTopicComment();
                            }
                            else {
                                OnceToast.showToast(mContext, "吃得太撑，稍后再试吧");
                            }
                        }
                    }
                    else {
                        if (comments_adapter_topic != null) {
                            if (comments_adapter_topic.list != null && comments_adapter_topic.list.size() > 0) {
                                iv_comments_no_content.setVisibility(View.GONE);
                            }
                            else {
                                iv_comments_no_content.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            iv_comments_no_content.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 初始化ListView数据
     */
    private void initListView() {
        // All three published lists start hidden; the selected tab makes its own list visible.
        this.iv_no_content = (LinearLayout) findViewById(R.id.ll_no_content);
        this.lv_my_recipe = (XListView) findViewById(R.id.lv_my_recipe);
        this.lv_my_works = (XListView) findViewById(R.id.lv_my_works);
        this.lv_my_topic = (XListView) findViewById(R.id.lv_my_topic);
        lv_my_recipe.setVisibility(View.GONE);
        lv_my_works.setVisibility(View.GONE);
        lv_my_topic.setVisibility(View.GONE);
        // Each list gets its own listener class. A listener sets its page number and then calls
        // the matching load method.
        lv_my_recipe.setPullLoadEnable(true);
        lv_my_recipe.setXListViewListener(new RecipeListener());
        lv_my_works.setPullLoadEnable(true);
        lv_my_works.setXListViewListener(new WorksListener());
        lv_my_topic.setPullLoadEnable(true);
        lv_my_topic.setXListViewListener(new TopicListener());
        lv_my_topic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The adapter position excludes the list's headers. The item is cast to TopicData,
                // and its gid and tid open the topic detail.
                position = position - lv_my_topic.getHeaderViewsCount();
                TopicData topic = (TopicData) adapter_Topic.getItem(position);
                Intent intent = new Intent(mContext, TopicDetailActivity.class);
                intent.putExtra("gid", topic.gid);
                intent.putExtra("tid", topic.tid);
                intent.putExtra("pre_title", "我的发布");
                startActivity(intent);
                MobclickAgent.onEvent(MyPublishedActivity.this, UmengID, "item_topic_click");
            }
        });

        // Before each pull-to-refresh, the header shows the time since the last first-page load,
        // and the empty view is hidden so it does not cover the refreshing list.
        lv_my_recipe.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {
            @Override
            public void onStartRefresh() {
                lv_my_recipe.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis_recipe));
                iv_no_content.setVisibility(View.GONE);
            }
        });
        lv_my_works.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {
            @Override
            public void onStartRefresh() {
                lv_my_works.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis_works));
                iv_no_content.setVisibility(View.GONE);
            }
        });
        lv_my_topic.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {
            @Override
            public void onStartRefresh() {
                lv_my_topic.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis_topic));
                iv_no_content.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 重新加载我的作品
     * 
     * @param id
     */
    public void reloadMyWorks(String id) {
        // Removes the works item whose id matches, then regroups what is left and pushes it to the
        // adapter without a network call. pos counts loop steps, so it is the match's index once
        // is_in is set; if nothing matches, nothing is removed.
        boolean is_in = false;
        int pos = -1;
        for (WorksData info : total_works) {
            pos++;
            // id must be non-null, since equals is called on it.
            if (id.equals(info.id)) {
                is_in = true;
                break;
            }
        }
        if (is_in) {
            total_works.remove(pos);
        }
        // Regrouping adds a header row, type 1, at the first item and wherever create_time differs
        // from the previous item's. For example, times T1, T1, T2 give header T1, item, item,
        // header T2, item.
        ArrayList<WorksData> works = new ArrayList<>();
        for (WorksData info : total_works) {
            if (info != null) {
                if (works.size() == 0) {
                    WorksData new_info = new WorksData();
                    new_info.type = 1;
                    new_info.create_time = info.create_time;
                    works.add(new_info);
                    works.add(info);
                }
                else {
                    if (info.create_time.equals(lastWorksTime)) {
                        works.add(info);
                    }
                    else {
                        WorksData new_info = new WorksData();
                        new_info.type = 1;
                        new_info.create_time = info.create_time;
                        works.add(new_info);
                        works.add(info);
                    }
                }
                // lastWorksTime is a field, so this leaves it at the last item's time;
                // setMoreWorksData later compares the next page against that value.
                lastWorksTime = info.create_time;
            }
        }
        // The adapter exists only if works loaded at least once; otherwise the regrouped list is
        // dropped.
        if (adapter_works != null) {
            adapter_works.update(works);
        }
    }

    /**
     * 设置Tab标签
     */
    private void setTab(String recipe_num, String works_num, String topic_num) {
        // The counts come from whichever list response arrived last, since each response carries
        // all three totals.
        tv_my_recipe.setText("菜谱(" + recipe_num + ")");
        tv_my_works.setText("作品(" + works_num + ")");
        tv_my_topic.setText("食话(" + topic_num + ")");
    }

    /**
     * 设置Recipe数据
     */
    private void setRecipeData(PublishedRecipeResult info_recipe) {
        // Builds the first recipe page. It records the refresh time, marks the tab loaded, updates
        // the tab counts, adds the raw items to src_recipes and installs a new adapter over the
        // grouped list. A null data list leaves the previous adapter in place and turns paging
        // off.
        currentTimeMillis_recipe = System.currentTimeMillis();
        recipe_loaded = true;
        setTab(info_recipe.recipe_total, info_recipe.cook_total, info_recipe.topic_total);
        ArrayList<RecipeData> recipes = new ArrayList<>();
        if (info_recipe.data != null) {
            ArrayList<RecipeData> data = info_recipe.data;
            // src_recipes keeps the ungrouped items, so a later delete can regroup them with
            // handleData.
            src_recipes.addAll(data);
            recipes.addAll(handleData(data));

            adapter_recipe = new MyPublishedAdapter(mContext, recipes, imageLoader);
            lv_my_recipe.setAdapter(adapter_recipe);
            // checked "1" opens detail according to is_recipe, "2" shows a waiting-for-review
            // toast and "4" opens the rejection dialog. Any non-null item also sends the click
            // event.
            adapter_recipe.setOnAdapterItemClickListener(new MyPublishedAdapter.OnAdapterItemClickListener() {

                @Override
                public void onClick(RecipeData info) {
                    if (info == null) {
                        Toast toast = Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT);
                        VdsAgent.showToast(toast);
                        return;
                    }
                    else {
                        if ("1".equals(info.checked)) {
                            // 菜谱详情
                            if (1 == info.is_recipe) {
                                MobclickAgent.onEvent(MyPublishedActivity.this, UmengID, "item_recipe_click");
                                Intent intent = new Intent(mContext, CookDetailActivity.class);
                                intent.putExtra("dish_id", info.id);
                                intent.putExtra(CookDetailActivity.RECIPE_TYPE, info.recipe_type);
                                intent.putExtra("pre_title", "我的发布");
                                intent.putExtra("title", info.title);
                                startActivity(intent);
                            }
                            else {
                                // 图文详情
                                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                                intent.putExtra("dish_id", info.id);
                                intent.putExtra("pre_title", "我的发布");
                                intent.putExtra("title", info.title);
                                startActivity(intent);
                            }
                        }
                        else if ("2".equals(info.checked)) {
                            Toast toast = Toast.makeText(mContext, "等待审核中，请在审核通过后再进行查看！", Toast.LENGTH_SHORT);
                            VdsAgent.showToast(toast);
                        }
                        else if ("4".equals(info.checked)) {
                            // 查看未审核通过理由
                            dialogVetted(info);
                        }
                        MobclickAgent.onEvent(MyPublishedActivity.this, UmengID, "item_recipe_click");
                    }
                }

                @Override
                public void onDelClick(RecipeData info) {
                    if (info == null) {
                        Toast toast = Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT);
                        VdsAgent.showToast(toast);
                        return;
                    }
                    else {
                        showDelDialog(info);
                    }

                }
            });
        }
        // An empty page sets the footer to its end state and turns load-more off.
        if (recipes.size() < 1) {
            lv_my_recipe.setEndFooterInvalid(true);
            lv_my_recipe.setPullLoadEnable(false);
        }
        else {
            lv_my_recipe.setEndFooterInvalid(false);
            lv_my_recipe.setPullLoadEnable(true);
        }
        // Only touches the shared empty view when the recipe tab is the one showing, since the
        // response can arrive after the user has switched tabs.
        if (startId == 0) {
            if (recipes.size() > 0) {
                iv_no_content.setVisibility(View.GONE);
            }
            else {
                iv_no_content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns a new list with a header row, type 1, before each run of items that share
     * create_time; the first non-null item always gets one. Null items are skipped. It compares
     * against the lastRecipeTime field and leaves it at the last item's time. For example, A, A, B
     * gives [hdr A, A, A, hdr B, B].
     */
    public ArrayList<RecipeData> handleData(ArrayList<RecipeData> data) {
        ArrayList<RecipeData> recipes = new ArrayList<>();
        for (RecipeData info : data) {
            if (info != null) {
                if (recipes.size() == 0) {
                    RecipeData new_info = new RecipeData();
                    new_info.type = 1;
                    new_info.create_time = info.create_time;
                    recipes.add(new_info);
                    recipes.add(info);
                }
                else {
                    if (info.create_time.equals(lastRecipeTime)) {
                        recipes.add(info);
                    }
                    else {
                        RecipeData new_info = new RecipeData();
                        new_info.type = 1;
                        new_info.create_time = info.create_time;
                        recipes.add(new_info);
                        recipes.add(info);
                    }
                }
                lastRecipeTime = info.create_time;
            }
        }
        return recipes;
    }

    /**
     * Appends a later page. Unlike handleData, no header is forced at the start, so a page whose
     * first item shares the previous page's last create_time continues that group. Page one ending
     * at A followed by page two A, C appends A, hdr C, C.
     */
    private void setMoreRecipeData(PublishedRecipeResult info_recipe) {
        ArrayList<RecipeData> recipes = new ArrayList<>();
        src_recipes.addAll(info_recipe.data);
        for (RecipeData info : info_recipe.data) {
            if (info != null) {
                if (info.create_time.equals(lastRecipeTime)) {
                    recipes.add(info);
                }
                else {
                    RecipeData new_info = new RecipeData();
                    new_info.type = 1;
                    new_info.create_time = info.create_time;
                    recipes.add(new_info);
                    recipes.add(info);
                }
                lastRecipeTime = info.create_time;
            }
        }
        adapter_recipe.addMoreData(recipes);
    }

    /**
     * 设置Works数据
     */
    private void setWorksData() {
        // Same as setRecipeData but reads info_works and groups inline. It leaves total_works
        // alone, which loadMyWorksFromNetwork maintains around this call.
        currentTimeMillis_works = System.currentTimeMillis();
        works_loaded = true;
        setTab(info_works.recipe_total, info_works.cook_total, info_works.topic_total);
        ArrayList<WorksData> works = new ArrayList<>();
        for (WorksData info : info_works.data) {
            if (info != null) {
                if (works.size() == 0) {
                    WorksData new_info = new WorksData();
                    new_info.type = 1;
                    new_info.create_time = info.create_time;
                    works.add(new_info);
                    works.add(info);
                }
                else {
                    if (info.create_time.equals(lastWorksTime)) {
                        works.add(info);
                    }
                    else {
                        WorksData new_info = new WorksData();
                        new_info.type = 1;
                        new_info.create_time = info.create_time;
                        works.add(new_info);
                        works.add(info);
                    }
                }
                lastWorksTime = info.create_time;
            }
        }
        // A new adapter replaces any earlier one, so the edit mode held by the old adapter is not
        // carried over.
        adapter_works = new PublishedWorksAdapter(mContext, works, imageLoader);
        lv_my_works.setAdapter(adapter_works);
        if (works.size() < 1) {
            lv_my_works.setEndFooterInvalid(true);
            lv_my_works.setPullLoadEnable(false);
        }
        else {
            lv_my_works.setEndFooterInvalid(false);
            lv_my_works.setPullLoadEnable(true);
        }
        // The shared empty view is changed only while the works tab is showing.
        if (startId == 1) {
            if (works.size() > 0) {
                iv_no_content.setVisibility(View.GONE);
            }
            else {
                iv_no_content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends the next works page, continuing the current date group when its first item matches
     * lastWorksTime.
     */
    private void setMoreWorksData() {
        ArrayList<WorksData> works = new ArrayList<>();
        for (WorksData info : info_works.data) {
            if (info != null) {
                if (info.create_time.equals(lastWorksTime)) {
                    works.add(info);
                }
                else {
                    WorksData new_info = new WorksData();
                    new_info.type = 1;
                    new_info.create_time = info.create_time;
                    works.add(new_info);
                    works.add(info);
                }
                lastWorksTime = info.create_time;
            }
        }
        adapter_works.addMoreData(works);
    }

    /**
     * 设置Topic数据
     */
    private void setTopicData() {
        // Same as setWorksData for topics, reading info_topic and grouping on lastTopicTime.
        currentTimeMillis_topic = System.currentTimeMillis();
        topic_loaded = true;
        setTab(info_topic.recipe_total, info_topic.cook_total, info_topic.topic_total);
        ArrayList<TopicData> topic = new ArrayList<>();
        for (TopicData info : info_topic.data) {
            if (info != null) {
                if (topic.size() == 0) {
                    TopicData new_info = new TopicData();
                    new_info.type = 1;
                    new_info.create_time = info.create_time;
                    topic.add(new_info);
                    topic.add(info);
                }
                else {
                    if (info.create_time.equals(lastTopicTime)) {
                        topic.add(info);
                    }
                    else {
                        TopicData new_info = new TopicData();
                        new_info.type = 1;
                        new_info.create_time = info.create_time;
                        topic.add(new_info);
                        topic.add(info);
                    }
                }
                lastTopicTime = info.create_time;
            }
        }

        // A new adapter replaces any earlier one; the topic item click listener reads from
        // whichever adapter is current.
        adapter_Topic = new PublishedTopicAdapter(mContext, topic, imageLoader);
        lv_my_topic.setAdapter(adapter_Topic);
        if (topic.size() < 1) {
            lv_my_topic.setEndFooterInvalid(true);
            lv_my_topic.setPullLoadEnable(false);
        }
        else {
            lv_my_topic.setEndFooterInvalid(false);
            lv_my_topic.setPullLoadEnable(true);
        }
        if (startId == 2) {
            if (topic.size() > 0) {
                iv_no_content.setVisibility(View.GONE);
            }
            else {
                iv_no_content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends the next topic page, continuing the current date group when its first item matches
     * lastTopicTime.
     */
    private void setMoreTopicData() {
        ArrayList<TopicData> topic = new ArrayList<>();
        for (TopicData info : info_topic.data) {
            if (info != null) {
                if (info.create_time.equals(lastTopicTime)) {
                    topic.add(info);
                }
                else {
                    TopicData new_info = new TopicData();
                    new_info.type = 1;
                    new_info.create_time = info.create_time;
                    topic.add(new_info);
                    topic.add(info);
                }
                lastTopicTime = info.create_time;
            }
        }
        adapter_Topic.addMoreData(topic);
    }

    @Override
    protected void onResume() {
        // Page timing starts here and ends in onPause, so each span the screen is visible is
        // reported once.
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
     * Pull-to-refresh resets to page 1, which the response handler treats as a full replace.
     * Load-more increments the page before requesting, so the handler sees a page above 1 and
     * appends.
     */
    class WorksListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            page_works = 1;
            loadMyWorksFromNetwork();
            MobclickAgent.onEvent(mContext, UmengID, "works_pullrefresh");
        }

        @Override
        public void onLoadMore() {
            page_works += 1;
            loadMyWorksFromNetwork();
            MobclickAgent.onEvent(mContext, UmengID, "works_loadmore");
        }
    }

    /**
     * Recipe refresh also clears src_recipes, because setRecipeData adds the new first page to it.
     */
    class RecipeListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            page_recipe = 1;
            src_recipes.clear();
            loadMyRecipeFromNetwork();
            MobclickAgent.onEvent(mContext, UmengID, "recipe_pullrefresh");
        }

        @Override
        public void onLoadMore() {
            page_recipe += 1;
            loadMyRecipeFromNetwork();
            MobclickAgent.onEvent(mContext, UmengID, "recipe_loadmore");
        }
    }

    /**
     * Same paging rules as the works listener, applied to page_topic.
     */
    class TopicListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            page_topic = 1;
            loadMyTopicFromNetwork();
            MobclickAgent.onEvent(mContext, UmengID, "topic_pullrefresh");
        }

        @Override
        public void onLoadMore() {
            page_topic += 1;
            loadMyTopicFromNetwork();
            MobclickAgent.onEvent(mContext, UmengID, "topic_loadmore");
        }
    }

    /**
     * Slides v horizontally between two offsets over 500 ms. setFillAfter keeps it drawn at the
     * end offset even though its layout position does not change, which is why callers pass
     * offsets measured from the original spot.
     */
    private void MoveAnimation(View v, float fromXDelta, float toXDelta) {
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, 0, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        v.startAnimation(translateAnimation);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Top tab switcher. A tap on the current tab returns early. Otherwise it hides the other
        // lists and the comments area, recolours the labels, moves the slider from startId to the
        // new index and stores that index.
        switch (v.getId()) {
            case R.id.tv_my_recipe:
                if (startId == 0) {
                    return;
                }
                else {
                    MobclickAgent.onEvent(this, UmengID, "tab_recipe_click");
                    // Only the works tab shows the edit button, since edit mode acts on the works
                    // adapter alone.
                    tv_right.setVisibility(View.GONE);
                    lv_my_works.setVisibility(View.GONE);
                    lv_my_topic.setVisibility(View.GONE);
                    lv_my_recipe.setVisibility(View.VISIBLE);
                    ll_comments_tab.setVisibility(View.GONE);
                    rl_comments_layout.setVisibility(View.GONE);
                    tv_my_recipe.setTextColor(mContext.getResources().getColor(R.color.light_red));
                    tv_my_works.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    tv_my_topic.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    tv_my_comment.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    MoveAnimation(scroll_line, startId * slide_width, 0 * slide_width);
                    startId = 0;
                }

                // The first visit fetches page one for a signed-in user; later visits only set the
                // empty view from the adapter's count.
                if (!recipe_loaded) {
                    if (UserStatus.getUserStatus().user != null) {
                        showLoading();
                        loadMyRecipeFromNetwork();
                    }
                }
                else {
                    if (adapter_recipe != null && adapter_recipe.getCount() >= 1) {
                        iv_no_content.setVisibility(View.GONE);
                    }
                    else {
                        iv_no_content.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_my_works:
                if (startId == 1) {
                    return;
                }
                else {
                    MobclickAgent.onEvent(this, UmengID, "tab_works_click");
                    tv_right.setVisibility(View.VISIBLE);
                    lv_my_recipe.setVisibility(View.GONE);
                    lv_my_topic.setVisibility(View.GONE);
                    lv_my_works.setVisibility(View.VISIBLE);
                    ll_comments_tab.setVisibility(View.GONE);
                    rl_comments_layout.setVisibility(View.GONE);
                    tv_my_recipe.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    tv_my_works.setTextColor(mContext.getResources().getColor(R.color.light_red));
                    tv_my_topic.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    tv_my_comment.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    MoveAnimation(scroll_line, startId * slide_width, 1 * slide_width);
                    startId = 1;
                }

                // Same once-only load rule as the recipe tab, using works_loaded.
                if (!works_loaded) {
                    if (UserStatus.getUserStatus().user != null) {
                        showLoading();
                        loadMyWorksFromNetwork();
                    }
                }
                else {
                    if (adapter_works != null && adapter_works.getCount() >= 1) {
                        iv_no_content.setVisibility(View.GONE);
                    }
                    else {
                        iv_no_content.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_my_topic:
                if (startId == 2) {
                    return;
                }
                else {
                    MobclickAgent.onEvent(this, UmengID, "tab_topic_click");
                    tv_right.setVisibility(View.GONE);
                    lv_my_recipe.setVisibility(View.GONE);
                    lv_my_works.setVisibility(View.GONE);
                    lv_my_topic.setVisibility(View.VISIBLE);
                    ll_comments_tab.setVisibility(View.GONE);
                    rl_comments_layout.setVisibility(View.GONE);
                    tv_my_recipe.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    tv_my_works.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    tv_my_topic.setTextColor(mContext.getResources().getColor(R.color.light_red));
                    tv_my_comment.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    MoveAnimation(scroll_line, startId * slide_width, 2 * slide_width);
                    startId = 2;
                }

                // Same once-only load rule as the recipe tab, using topic_loaded.
                if (!topic_loaded) {
                    if (UserStatus.getUserStatus().user != null) {
                        showLoading();
                        loadMyTopicFromNetwork();
                    }
                }
                else {
                    if (adapter_Topic != null && adapter_Topic.getCount() >= 1) {
                        iv_no_content.setVisibility(View.GONE);
                    }
                    else {
                        iv_no_content.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_my_comment:
                if (startId == 3) {
                    return;
                }
                else {
                    MobclickAgent.onEvent(this, UmengID, "tab_comment_click");
                    tv_right.setVisibility(View.GONE);
                    lv_my_recipe.setVisibility(View.GONE);
                    // The shared empty view is hidden on entry to the comments tab; the comment
                    // callbacks and sub-tab handlers set it from there.
                    iv_no_content.setVisibility(View.GONE);
                    lv_my_works.setVisibility(View.GONE);
                    lv_my_topic.setVisibility(View.GONE);
                    ll_comments_tab.setVisibility(View.VISIBLE);
                    rl_comments_layout.setVisibility(View.VISIBLE);
                    tv_my_recipe.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    tv_my_works.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    tv_my_topic.setTextColor(mContext.getResources().getColor(R.color.words_gray));
                    tv_my_comment.setTextColor(mContext.getResources().getColor(R.color.light_red));
                    MoveAnimation(scroll_line, startId * slide_width, 3 * slide_width);
                    startId = 3;
                }
                
                // For a signed-in user, recipe comments load through this branch at most once, and
                // only when the network is available; the flag is cleared on that first visit
                // either way.
                if (is_one_load_comments&&UserStatus.getUserStatus().user != null) {
                    if(NetHelper.isNetWork(mContext))
                    loadRecipeComment();
                    is_one_load_comments = false;
                    
                }
                break;
            default:
                break;
        }
    }

    /**
     * 从网络加载我的菜谱数据
     */
    private void loadMyRecipeFromNetwork() {
        // Posts the page number and format, and the response is parsed into PublishedRecipeResult.
        // Page 1 replaces the list through setRecipeData and turns load-more off when fewer than
        // 10 items arrive. Later pages append, or toast and stop paging when empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page_recipe));
        params.put("format", "json");
        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/my_recipe_new.php",
                PublishedRecipeResult.class, params, new BaseResponseListener(this, "") {

                    @Override
                    public void onBaseResponse(Object result) {
                        closeLoading();
                        // This local shadows the info_recipe field, which is not updated here.
                        PublishedRecipeResult info_recipe = (PublishedRecipeResult) result;
                        if (info_recipe != null) {
                            if (page_recipe == 1) {
                                setRecipeData(info_recipe);
                                if (info_recipe.data != null && info_recipe.data.size() < 10) {
                                    lv_my_recipe.setPullLoadEnable(false);
                                }
                            }
                            else {
                                if (info_recipe.data != null && info_recipe.data.size() > 0) {
                                    setMoreRecipeData(info_recipe);
                                }
                                else {
                                    Toast toast = Toast.makeText(mContext, "没有更多了!", Toast.LENGTH_SHORT);
                                    VdsAgent.showToast(toast);
                                    lv_my_recipe.setPullLoadEnable(false);
                                }
                            }
                        }
                        else {
                            // A null result turns paging off and shows the empty view only if the
                            // recipe tab is visible.
                            if (info_recipe == null) {
                                lv_my_recipe.setPullLoadEnable(false);
                            }
                            if (startId == 0) {
                                iv_no_content.setVisibility(View.VISIBLE);
                            }
                        }
                        closeLoading();
                        // The same page value picks which indicator to stop: the pull header for
                        // page 1, the footer otherwise.
                        if (page_recipe == 1) {
                            lv_my_recipe.stopRefresh();
                        }
                        else {
                            lv_my_recipe.stopLoadMore();
                        }
                    }
                }, new Response.ErrorListener() {

                    // Errors stop the indicator chosen by page_recipe and show a try-later toast.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        closeLoading();
                        if (page_recipe == 1) {
                            lv_my_recipe.stopRefresh();
                        }
                        else {
                            lv_my_recipe.stopLoadMore();
                        }
                        closeLoading();
                        OnceToast.showToast(mContext, "吃得太撑，稍后再试吧");
                    }
                });
    }

    /**
     * 从网络加载我的话题数据
     */
    private void loadMyTopicFromNetwork() {
        // Same flow as the recipe load. The result is stored in info_topic, which setTopicData and
        // setMoreTopicData read.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page_topic));
        params.put("format", "json");
        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/my_topic.php", PublishedTopicResult.class,
                params, new BaseResponseListener(this, "") {

            @Override
            public void onBaseResponse(Object result) {
                info_topic = (PublishedTopicResult) result;
                if (info_topic != null) {
                    if (page_topic == 1) {
                        setTopicData();
                        // Fewer than 10 topics on page one means there is no next page, so
                        // load-more is turned off right away.
                        if (info_topic.data != null && info_topic.data.size() < 10) {
                            lv_my_topic.setPullLoadEnable(false);
                        }
                    }
                    else {
                        if (info_topic.data != null && info_topic.data.size() > 0) {
                            setMoreTopicData();
                        }
                        else {
                            Toast toast = Toast.makeText(mContext, "没有更多了!", Toast.LENGTH_SHORT);
                            VdsAgent.showToast(toast);
                            lv_my_topic.setPullLoadEnable(false);
                        }
                    }
                }
                else {
                    if (info_topic == null) {
                        lv_my_topic.setPullLoadEnable(false);
                    }
                    if (startId == 2) {
                        iv_no_content.setVisibility(View.GONE);
                    }
                }
                closeLoading();
                if (page_topic == 1) {
                    lv_my_topic.stopRefresh();
                }
                else {
                    lv_my_topic.stopLoadMore();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (page_topic == 1) {
                    lv_my_topic.stopRefresh();
                }
                else {
                    lv_my_topic.stopLoadMore();
                }
                closeLoading();
                OnceToast.showToast(mContext, "吃得太撑，稍后再试吧");
            }
        });
    }

    /**
     * 从网络加载我的作品数据
     */
    private void loadMyWorksFromNetwork() {
        // Also keeps total_works in step: page 1 clears it before grouping, and each response's
        // data is appended afterwards, so reloadMyWorks can regroup locally.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page_works));
        params.put("format", "json");
        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/my_cook.php", PublishedWorksResult.class,
                params, new BaseResponseListener(this, "") {

            @Override
            public void onBaseResponse(Object result) {
                info_works = (PublishedWorksResult) result;
                if (info_works != null) {
                    if (page_works == 1) {
                        total_works.clear();
                        setWorksData();
                        if (info_works.data != null && info_works.data.size() < 10) {
                            lv_my_works.setPullLoadEnable(false);
                        }
                    }
                    else {
                        if (info_works.data != null && info_works.data.size() > 0) {
                            setMoreWorksData();
                        }
                        else {
                            Toast toast = Toast.makeText(mContext, "没有更多了!", Toast.LENGTH_SHORT);
                            VdsAgent.showToast(toast);
                            lv_my_works.setPullLoadEnable(false);
                        }
                    }
                    // Runs after grouping, so total_works holds the same items as the adapter,
                    // minus the header rows.
                    total_works.addAll(info_works.data);
                }
                else {
                    if (info_works == null) {
                        lv_my_works.setPullLoadEnable(false);
                    }
                    if (startId == 1) {
                        iv_no_content.setVisibility(View.VISIBLE);
                    }
                }
                closeLoading();
                if (page_works == 1) {
                    lv_my_works.stopRefresh();
                }
                else {
                    lv_my_works.stopLoadMore();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (page_works == 1) {
                    lv_my_works.stopRefresh();
                }
                else {
                    lv_my_works.stopLoadMore();
                }
                closeLoading();
                OnceToast.showToast(mContext, "吃得太撑，稍后再试吧");
            }
        });
    }

    /**
     * In-flight flags for the three comment requests. Each is set when its request starts and
     * cleared in both callbacks, and the loadMore* wrappers skip a new request while one is
     * pending.
     */
    boolean is_loading;
    boolean is_works_loading;
    boolean is_topic_loading;

    /**
     * 加载我的评论
     */
    private synchronized void loadRecipeComment() {
        // Fetches the next recipe comment page, sending the stored cursor. The user must be
        // non-null, since its user_id is read directly.
        is_loading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("format", "json");
        params.put("uid", UserStatus.getUserStatus().user.user_id);
        params.put("type", "recipe");
        params.put("id0", last_id0_recipe);
        params.put("id1", last_id1_recipe);
        params.put("id2", last_id2_recipe);
        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/my_comment_new.php?type=recipe",
                MyCommentListResult.class, params, new BaseResponseListener(mContext, "") {

                    @Override
                    public void onBaseResponse(Object result) {
                        myCommentListResult = (MyCommentListResult) result;
                        comments_dish_loaded = true;
                        if (myCommentListResult != null) {
                            if (myCommentListResult.comments != null) {
                                if (myCommentListResult.comments.size() > 0) {
                                    // The last comment's ids become the cursor for the next
                                    // request; a null id keeps the earlier value.
                                    String id0 = myCommentListResult.comments.get(myCommentListResult.comments.size() - 1).id0;
                                    String id1 = myCommentListResult.comments.get(myCommentListResult.comments.size() - 1).id1;
                                    String id2 = myCommentListResult.comments.get(myCommentListResult.comments.size() - 1).id2;
                                    if (id0 != null) {
                                        last_id0_recipe = id0;
                                    }
                                    if (id1 != null) {
                                        last_id1_recipe = id1;
                                    }
                                    if (id2 != null) {
                                        last_id2_recipe = id2;
                                    }
                                }

                                if ("1".equals(myCommentListResult.more)) {
                                    recipe_has_more = true;
                                }
                                else {
                                    recipe_has_more = false;
                                }
                                // 刷新
                                if (comments_adapter_dish == null) {

                                    if (myCommentListResult.comments.size() == 0) {
                                        iv_comments_no_content.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        iv_comments_no_content.setVisibility(View.GONE);
                                        comments_adapter_dish = new MyDishCommentListAdapter(mContext,
                                                myCommentListResult.comments);

                                        // Gives the adapter a way to close the list's swiped-open
                                        // rows.
                                        comments_adapter_dish.setCloseCurrent(new MyDishCommentListAdapter.CloseCurrent() {

                                            @Override
                                            public void closeCurrent() {
                                                lv_commentlist.closeOpenedItems();
                                            }
                                        });
                                        lv_commentlist.setAdapter(comments_adapter_dish);
                                    }

                                    // With no more pages, the footer is removed at once.
                                    if (!recipe_has_more) {
                                        lv_commentlist.setPullLoadEnable(false, true);
                                    }
                                }
                                else {

                                    if (myCommentListResult.comments.size() > 0) {
                                        comments_adapter_dish.appendData(myCommentListResult.comments);
                                    }
                                }
                            }
                            closeLoading();
                        }
                        is_loading = false;
                        // Always stops the footer indicator, whatever page was requested.
                        lv_commentlist.stopLoadMore();
                    }
                }, new Response.ErrorListener() {

                    // A failure before any comments were shown closes the whole screen; after
                    // that, it only shows a toast.
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        closeLoading();
                        if (comments_adapter_dish == null) {
                            mContext.finish();
                        }
                        OnceToast.showToast(mContext, "吃得太撑，稍后再试吧");
                        is_loading = false;
                        lv_commentlist.stopLoadMore();
                    }
                });
    }

    /**
     * 加载我的作品评论
     */
    private synchronized void loadWorksComment() {
        // Same cursor pagination as loadRecipeComment, using type cook_my and the works cursor
        // fields.
        is_works_loading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("format", "json");
        params.put("uid", UserStatus.getUserStatus().user.user_id);
        params.put("type", "cook_my");
        params.put("id0", last_id0_works);
        params.put("id1", last_id1_works);
        params.put("id2", last_id2_works);
        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/my_comment_new.php?type=cook_my",
                MyWorksCommentResult.class, params, new BaseResponseListener(mContext, "") {

                    @Override
                    public void onBaseResponse(Object result) {
                        closeLoading();
                        myWorksCommentResult = (MyWorksCommentResult) result;
                        comments_works_loaded = true;
                        if (myWorksCommentResult != null) {
                            if (myWorksCommentResult.comments != null) {
                                if (myWorksCommentResult.comments.size() > 0) {
                                    String id0 = myWorksCommentResult.comments.get(myWorksCommentResult.comments.size() - 1).id0;
                                    String id1 = myWorksCommentResult.comments.get(myWorksCommentResult.comments.size() - 1).id1;
                                    String id2 = myWorksCommentResult.comments.get(myWorksCommentResult.comments.size() - 1).id2;
                                    if (id0 != null) {
                                        last_id0_works = id0;
                                    }
                                    if (id1 != null) {
                                        last_id1_works = id1;
                                    }
                                    if (id2 != null) {
                                        last_id2_works = id2;
                                    }
                                }

                                if ("1".equals(myWorksCommentResult.more)) {
                                    works_has_more = true;
                                }
                                else {
                                    works_has_more = false;
                                }
                                // 刷新
                                if (comments_adapter_works == null) {

                                    if (myWorksCommentResult.comments.size() == 0) {
                                        iv_comments_no_content.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        iv_comments_no_content.setVisibility(View.GONE);
                                        comments_adapter_works = new MyWorksCommentListAdapter(mContext,
                                                myWorksCommentResult.comments);

                                        comments_adapter_works.setCloseCurrent(new MyWorksCommentListAdapter.CloseCurrent() {

                                            @Override
                                            public void closeCurrent() {
                                                lv_comment_works.closeOpenedItems();
                                            }
                                        });
                                        lv_comment_works.setAdapter(comments_adapter_works);
                                    }
                                    // With no further works comments, the footer is removed at
                                    // once.
                                    if (!works_has_more) {
                                        lv_comment_works.setPullLoadEnable(false, true);
                                    }

                                }
                                else {

                                    if (myWorksCommentResult.comments.size() > 0) {
                                        comments_adapter_works.appendData(myWorksCommentResult.comments);
                                    }

                                }
                            }
                            closeLoading();
                        }
                        is_works_loading = false;
                        lv_comment_works.stopLoadMore();
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        closeLoading();
                        // As with recipe comments, a failure before any works comments were shown
                        // closes the screen.
                        if (comments_adapter_works == null) {
                            mContext.finish();
                        }
                        OnceToast.showToast(mContext, "吃得太撑，稍后再试吧");
                        is_works_loading = false;
                        lv_comment_works.stopLoadMore();
                    }
                });
    }

    /**
     * 加载话题评论
     */
    private synchronized void loadTopicComment() {
        // Same cursor pagination for topic comments. String.valueOf returns these values
        // unchanged, since the fields are only ever set to non-null strings.
        is_topic_loading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("format", "json");
        params.put("uid", UserStatus.getUserStatus().user.user_id);
        params.put("type", "topic");
        params.put("id0", String.valueOf(last_id0_topic));
        params.put("id1", String.valueOf(last_id1_topic));
        params.put("id2", String.valueOf(last_id2_topic));
        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/my_comment_new.php?type=topic",
                MyTopicCommentResult.class, params, new BaseResponseListener(mContext, "") {

                    @Override
                    public void onBaseResponse(Object result) {
                        closeLoading();
                        myTopicCommentResult = (MyTopicCommentResult) result;
                        comments_topic_loaded = true;
                        if (myTopicCommentResult != null) {
                            if (myTopicCommentResult.comments != null) {
                                // A size of at least 1 is the same test as above 0 in the other
                                // two loaders.
                                if (myTopicCommentResult.comments.size() >= 1) {
                                    String id0 = myTopicCommentResult.comments.get(myTopicCommentResult.comments.size() - 1).id0;
                                    String id1 = myTopicCommentResult.comments.get(myTopicCommentResult.comments.size() - 1).id1;
                                    String id2 = myTopicCommentResult.comments.get(myTopicCommentResult.comments.size() - 1).id2;
                                    if (id0 != null) {
                                        last_id0_topic = id0;
                                    }
                                    if (id1 != null) {
                                        last_id1_topic = id1;
                                    }
                                    if (id2 != null) {
                                        last_id2_topic = id2;
                                    }
                                }

                                if ("1".equals(myTopicCommentResult.more)) {
                                    topic_has_more = true;
                                }
                                else {
                                    topic_has_more = false;
                                }
                                // 刷新
                                if (comments_adapter_topic == null) {

                                    if (myTopicCommentResult.comments.size() == 0) {
                                        iv_comments_no_content.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        iv_comments_no_content.setVisibility(View.GONE);
                                        comments_adapter_topic = new MyTopicCommentListAdapter(mContext,
                                                myTopicCommentResult.comments);

                                        comments_adapter_topic.setCloseCurrent(new MyTopicCommentListAdapter.CloseCurrent() {

                                            @Override
                                            public void closeCurrent() {
                                                lv_comment_topic.closeOpenedItems();
                                            }
                                        });
                                        lv_comment_topic.setAdapter(comments_adapter_topic);
                                    }
                                    if (!topic_has_more) {
                                        lv_comment_topic.setPullLoadEnable(false, true);
                                    }
                                }
                                else {

                                    if (myTopicCommentResult.comments.size() > 0) {
                                        comments_adapter_topic.appendData(myTopicCommentResult.comments);
                                    }

                                }
                            }
                            closeLoading();
                        }
                        is_topic_loading = false;
                        lv_comment_topic.stopLoadMore();
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        if (comments_adapter_topic == null) {
                            closeLoading();
                            mContext.finish();
                        }
                        OnceToast.showToast(mContext, "吃得太撑，稍后再试吧");
                        is_topic_loading = false;
                        lv_comment_topic.stopLoadMore();
                    }
                });
    }

    /**
     * Guarded by is_loading, so repeated footer triggers during one request do not send the same
     * cursor twice.
     */
    private void loadMoreDishComment() {

        if (!is_loading) {

            loadRecipeComment();
            MobclickAgent.onEvent(mContext, UmengID, "PinglunDishLoadMore");
        }
    }

    /**
     * Guarded by is_works_loading in the same way.
     */
    private void loadMoreWorksComment() {

        if (!is_works_loading) {
            loadWorksComment();
            MobclickAgent.onEvent(mContext, UmengID, "PinglunWorksLoadMore");
        }
    }

    /**
     * Guarded by is_topic_loading in the same way.
     */
    private void loadMoreTopicComment() {

        if (!is_topic_loading) {
            loadTopicComment();
            MobclickAgent.onEvent(mContext, UmengID, "PinglunTopicLoadMore");
        }
    }

    /**
     * Scales by densityDpi/160 and truncates the result. For example, 50 dp at 480 dpi gives 50 ×
     * 3 = 150 px, and at 240 dpi gives 75.
     */
    public int convertDpToPixel(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }

    /**
     * 查看未通过理由
     */
    public void dialogVetted(RecipeData info) {
        if (info == null) {
            return;
        }
        // Stored in a field because the reused builder's edit button reads mContext.recipe at
        // click time, not the info passed on the first call.
        recipe = info;
        if (builder == null) {
            builder = new AlertDialog.Builder(mContext);
            builder.setTitle("审核未通过");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    MobclickAgent.onEvent(mContext, UmengID, "relea_dish_edit_cancel_click");
                }
            });
            builder.setPositiveButton("编辑", new DialogInterface.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    MobclickAgent.onEvent(mContext, UmengID, "relea_dish_edit_click");
                    loadUploadDishInfo(mContext.recipe.user_recipe_id);
                }
            });
        }
        // The reason text is set on each call, so the shared builder shows this recipe's
        // checked_desc_w.
        builder.setMessage(info.checked_desc_w);// 理由
        VdsAgent.showAlertDialogBuilder(builder);
    }

    /**
     * 重新编辑
     * 
     * @param id
     */
    protected void loadUploadDishInfo(String id) {

        // Does nothing when offline. Otherwise it posts the basic body plus the recipe id, with a
        // user agent of the app version and device id, and for a signed-in user an HTTP Basic
        // header of email:password in base64.
        if (isNetWork(this)) {

            is_loading = true;
            List<BasicNameValuePair> body = UrlHelper.getBasicBody();
            body.add(new BasicNameValuePair("id", id));
            String user_agent = "model:android;Version:cookbook" + StringUtil.getVersionName(this) + ";udid:"
                    + deviceId;
            HashMap<String, String> header = new HashMap<String, String>();
            if (UserStatus.getUserStatus().user != null) {
                try {
                    if (UserStatus.getUserStatus().user != null) {
                        header.put(
                                "Authorization",
                                "Basic "
                                        + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password)
                                                .getBytes("utf-8")));
                    }
                }
                catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
            }
            showLoading();
            UILApplication.volleyHttpClient.post("https://api.cookbook.example/v9/create_recipe.php",
                    EditDishResult.class, user_agent, header, body, new BaseResponseListener(this, "") {

                        @Override
                        public void onBaseResponse(Object result) {

                            closeLoading();
                            EditDishResult info = (EditDishResult) result;
                            // A missing user_recipe means there is nothing to edit. The handler
                            // shows a toast and stops before changeData, which reads that field.
                            if (info == null || info.user_recipe == null) {
                                Toast toast = Toast.makeText(mContext, "服务器返回数据出错，请稍候再试", Toast.LENGTH_SHORT);
                                VdsAgent.showToast(toast);

                                return;
                            }
                            // The converted mode is passed to OldVersionProxy, which opens recipe
                            // creation with the existing content filled in.
                            SendResponseMode sendResponseMode = changeData(info); // 获取菜单编辑信息
                            OldVersionProxy.getInstance().jumpRecipeCreate(getContext(), sendResponseMode);

                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            closeLoading();
                            Toast toast = Toast.makeText(mContext, "加载失败，请稍候再试", Toast.LENGTH_SHORT);
                            VdsAgent.showToast(toast);

                        }
                    });
        }
    }

    /**
     * 数据解析
     **/
    protected SendResponseMode changeData(EditDishResult myResult) {
        // Maps an edit response onto a SendResponseMode set to the second release step, the
        // create-dish type and the edit source. The optional blocks below copy an option only when
        // both its id and name are non-empty.
        SendResponseMode info = new SendResponseMode();
        info.step = SendResponseMode.step_DishReleaseTwoActivity;
        info.type = SendResponseMode.create_dish;
        info.dish_id = myResult.user_recipe.user_recipe_id;
        info.time = myResult.user_recipe.user_recipe_id;
        info.other_time = "" + System.currentTimeMillis();
        info.dish_name = myResult.user_recipe.title;
        info.isBackPressed = false;
        info.user_email = UserStatus.getUserStatus().user.email;
        info.src = SendResponseMode.src_edit;
        info.fuliao = myResult.fuliao;
        info.zhuliao = myResult.zhuliao;

        // 内容
        info.content = myResult.user_recipe.description;
        // 小贴士
        info.tips = myResult.user_recipe.tips;
        // 封面大图
        if (!StringUtil.isEmpty(myResult.user_recipe.photo) && !StringUtil.isEmpty(myResult.user_recipe.photo_id)
                && !"0".equals(myResult.user_recipe.photo_id)) {
            // A cover is kept only when there is a photo and a photo_id other than "0"; photo goes
            // to locationUrl and the id to NetUrl.
            info.bigpic = new SendImageInfo();
            info.bigpic.locationUrl = myResult.user_recipe.photo;
            info.bigpic.NetUrl = myResult.user_recipe.photo_id;
        }
        // 工艺
        if (!StringUtil.isEmpty(myResult.user_recipe.gongyi) && !StringUtil.isEmpty(myResult.user_recipe.gongyi_name)) {
            info.gongyiOpt = new DishOption();
            info.gongyiOpt.id = myResult.user_recipe.gongyi;
            info.gongyiOpt.name = myResult.user_recipe.gongyi_name;
        }
        // 口味
        if (!StringUtil.isEmpty(myResult.user_recipe.kouwei) && !StringUtil.isEmpty(myResult.user_recipe.kouwei_name)) {
            info.kouweiOpt = new DishOption();
            info.kouweiOpt.id = myResult.user_recipe.kouwei;
            info.kouweiOpt.name = myResult.user_recipe.kouwei_name;
        }
        // 难度
        if (!StringUtil.isEmpty(myResult.user_recipe.make_diff) && !StringUtil.isEmpty(myResult.user_recipe.make_diff_name)) {
            info.nanduOpt = new DishOption();
            info.nanduOpt.id = myResult.user_recipe.make_diff;
            info.nanduOpt.name = myResult.user_recipe.make_diff_name;
        }
        // 准备时间
        if (!StringUtil.isEmpty(myResult.user_recipe.make_pretime)
                && !StringUtil.isEmpty(myResult.user_recipe.make_pretime_name)) {
            info.readyTimeOpt = new DishOption();
            info.readyTimeOpt.id = myResult.user_recipe.make_pretime;
            info.readyTimeOpt.name = myResult.user_recipe.make_pretime_name;
        }
        // 制作时间
        if (!StringUtil.isEmpty(myResult.user_recipe.make_time) && !StringUtil.isEmpty(myResult.user_recipe.make_time_name)) {
            info.workTimeOpt = new DishOption();
            info.workTimeOpt.id = myResult.user_recipe.make_time;
            info.workTimeOpt.name = myResult.user_recipe.make_time_name;
        }
        // 人数
        if (!StringUtil.isEmpty(myResult.user_recipe.make_amount)
                && !StringUtil.isEmpty(myResult.user_recipe.make_amount_name)) {
            info.numOpt = new DishOption();
            info.numOpt.id = myResult.user_recipe.make_amount;
            info.numOpt.name = myResult.user_recipe.make_amount_name;
        }
        // 步骤
        if (myResult.user_recipe_steps != null && myResult.user_recipe_steps.size() > 0) {
            // Steps keep the server's order, with index set to their position from 0. A step image
            // needs a path and an id other than "0", and carries its height and width.
            info.dishstep = new ArrayList<>();
            for (int i = 0; i < myResult.user_recipe_steps.size(); i++) {
                EditDishResult.UserRecipeStep step = myResult.user_recipe_steps.get(i);
                DishStepInfo r_step = new DishStepInfo();
                r_step.title = step.step_title;
                r_step.desc = step.step_text;
                r_step.index = i;
                if (!StringUtil.isEmpty(step.step_img) && !StringUtil.isEmpty(step.step_img_id)
                        && !"0".equals(step.step_img_id)) {
                    r_step.img_info = new SendImageInfo();
                    r_step.img_info.locationUrl = step.step_img;
                    r_step.img_info.NetUrl = step.step_img_id;
                    r_step.img_info.step_img_h = step.step_img_h;
                    r_step.img_info.step_img_w = step.step_img_w;
                }
                info.dishstep.add(r_step);
            }
        }
        // 成品大图
        if (myResult.step_result_imgs != null && myResult.step_result_imgs.size() > 0) {

            // Finished-dish images are appended to uploadImg_infos in response order.
            for (EditDishResult.UserResultImg img_info : myResult.step_result_imgs) {
                SendImageInfo beans_info = new SendImageInfo();
                beans_info.locationUrl = img_info.img;
                beans_info.NetUrl = img_info.id;
                beans_info.step_img_h = img_info.h;
                beans_info.step_img_w = img_info.w;
                info.uploadImg_infos.add(beans_info);
            }
        }
        return info;
    }

    /**
     * Recipe waiting for delete confirmation. The reused dialog reads it when confirmed, and it is
     * cleared after a successful delete.
     */
    RecipeData del_recipe;

    /**
     * 删除提示框
     */
    private void showDelDialog(RecipeData info) {
        // Set before the builder is reused, so the confirm button acts on the recipe tapped last.
        del_recipe = info;
        if (del_builder == null) {
            del_builder = new AlertDialog.Builder(mContext);
            del_builder.setTitle("提示");
            del_builder.setMessage("(π_π) 一旦删除，将不可恢复，您真的要删除吗？");
            del_builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    MobclickAgent.onEvent(mContext, UmengID, "relea_dish_del_cancel_click");
                }
            });
            del_builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    MobclickAgent.onEvent(mContext, UmengID, "relea_dish_del_click");
                    // 删除
                    loadDelDish(mContext.del_recipe);
                }
            });
        }

        VdsAgent.showAlertDialogBuilder(del_builder);
    }

    /**
     * 删除菜谱
     * 
     * @param del_recipe
     */
    protected void loadDelDish(final RecipeData del_recipe) {
        // Posts a del action, with user_recipe_id left out when it is empty. On code 1, it clears
        // the draft's dish id, removes the item from src_recipes, regroups with handleData and
        // swaps the adapter's data. The server's msg is shown as a toast for both success and
        // failure.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("format", "json");
        params.put("source", "android");
        params.put("act", "del");
        // Copied into a final local so the success callback uses the id that was sent.
        final String user_recipe_id = del_recipe.user_recipe_id;
        if (!StringUtil.isEmpty(user_recipe_id)) {
            params.put("user_recipe_id", del_recipe.user_recipe_id);
        }
        UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/do_my_recipe.php", BaseResult.class,
                params, new BaseResponseListener(this, "") {

            @Override
            public void onBaseResponse(Object result) {
                closeLoading();
                BaseResult info = (BaseResult) result;
                if (info != null) {
                    if (info.code == 1) {// 成功
                        changbox(user_recipe_id);
                        mContext.src_recipes.remove(mContext.del_recipe);
                        ArrayList<RecipeData> data = handleData(src_recipes);
                        adapter_recipe.changeData(data);
                        mContext.del_recipe = null;
                    }
                    Toast toast = Toast.makeText(mContext, info.msg, Toast.LENGTH_SHORT);
                    VdsAgent.showToast(toast);
                }
                else {
                    Toast toast = Toast.makeText(mContext, "服务器出错", Toast.LENGTH_SHORT);
                    VdsAgent.showToast(toast);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                closeLoading();
                OnceToast.showToast(mContext, "吃得太撑，稍后再试吧");
            }
        });

    }

    /**
     * 被删除的id，从草稿中抹除
     * 
     * @param idString
     */
    private void changbox(String idString) {
        // Drafts are JSON strings keyed by recipe id. When one exists for the deleted id, its
        // dish_id is set to null and it is written back, so the draft no longer refers to the
        // server recipe; unparsable JSON is left as it is.
        if (sp_draft == null) {
            sp_draft = getSharedPreferences("sp_draftbox", Context.MODE_PRIVATE);
        }
        sp_draft.getAll();
        String mInfo = sp_draft.getString(idString, "");
        if (!StringUtil.isEmpty(mInfo)) {
            try {
                SendResponseMode info = gson.fromJson(mInfo, SendResponseMode.class);
                info.dish_id = null;
                SharedPreferences.Editor edit = sp_draft.edit();
                edit.putString(idString, gson.toJson(info));
                // commit writes synchronously and returns whether it succeeded, unlike apply.
                edit.commit();
            }
            catch (JsonSyntaxException e) {
            }
        }

    }

}
