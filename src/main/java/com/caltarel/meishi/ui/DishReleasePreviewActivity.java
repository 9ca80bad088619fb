/*
 * Shows a read-only preview of a recipe draft before it is published. onCreate takes the draft
 * from UploadManager.InMode, ChangeData reshapes it into a CookDetailResult, and
 * setCookDetatilData fills the list header (photo, name, author, stars, tags, ingredients,
 * kitchenware), the step rows through PreviewCookDetailStepAdapter, and the tips footer from that
 * one object. Taps on the detail page's interactive controls only show a preview notice. The
 * title-bar button saves the draft as JSON in SharedPreferences, and the bottom bar hands it to
 * the upload manager; both clear UploadManager.InMode, broadcast the release-out action and
 * finish.
 */
package com.caltarel.meishi.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.MainLoadingHelper;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.PreviewCookDetailStepAdapter;
import com.caltarel.meishi.adapter.ShareDialogAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.MyUtils;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.CookDetailCookingParagraph;
import com.caltarel.meishi.mode.CookingStepKitchenMode;
import com.caltarel.meishi.mode.DishCookDetailOtherInfo;
import com.caltarel.meishi.mode.DishStepInfo;
import com.caltarel.meishi.mode.FuliaoInfo;
import com.caltarel.meishi.mode.SendImageInfo;
import com.caltarel.meishi.mode.ShopInfo;
import com.caltarel.meishi.mode.TipCookDetailInfo;
import com.caltarel.meishi.mode.ZhuliaoInfo;
import com.caltarel.meishi.netresponse.CookDetailResult;
import com.caltarel.meishi.netresponse.CookKitchenwareInfo;
import com.caltarel.meishi.netresponse.NewCookDetailResult;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.ImageLoaderUtil;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.upload.UploadManager;
import com.caltarel.meishi.view.CirclePageIndicator9;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Activity that renders a SendResponseMode draft with the detail-page layouts; it is its own click
 * listener for the header, footer and title-bar controls it registers.
 */
public class DishReleasePreviewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Page name passed with every analytics call here, including page start/end in onResume and
     * onPause.
     */
    private String UmengID = "DishReleasePreview";
    private String dish_id;
    private LinearLayout ll_bottom_menu_out;
    boolean isEngineInit;
    /**
     * 存放精品推荐列表的数组
     */
    private List<ShopInfo> datas;
    /**
     * 菜谱名称
     */
    private TextView tv_cook_name;
    /**
     * 大图
     */
    private ImageView cook_big_img;
    /**
     * 大图布局
     */
    private RelativeLayout rl_big_img;
    private TextView tv_cook_desc;
    private TextView tv_cook_pl_new;
    private ImageView iv_red_dot_gouwu;


    /**
     * 用料布局
     */
    private LinearLayout ll_cook_liao;
    private RelativeLayout ll_cook_liaoz;
    private LinearLayout ll_cook_liaof;
    private LinearLayout ll_cook_liaot;
    private LinearLayout ll_cook_tip;
    /**
     * 主料内容
     */
    private LinearLayout ll_zhuliao_content;
    /**
     * 辅料内容
     */
    private LinearLayout ll_fuliao_content;
    /**
     * 调料内容
     */
    private LinearLayout ll_tiaoliao_content;

    public MainLoadingHelper loadhelper;

    private SharedPreferences sp_draft;

    private ListView lv_step_content;
    private PreviewCookDetailStepAdapter stepAdapter;

    TextView tv_play_text_menu;

    private TextView tv_author_name;
    private TextView tv_cook_gongyi;
    private TextView tv_cook_kouwei;
    private TextView tv_cook_alltime;
    private TextView tv_cook_fav;
    private TextView tv_cook_yyxx;

    private LinearLayout ll_yyxx;
    private ImageView iv_cook_yyxx;

    private ImageView iv_author_icon;

    private ImageView iv_cook_level_1;
    private ImageView iv_cook_level_2;
    private ImageView iv_cook_level_3;
    private ImageView iv_cook_level_4;
    private ImageView iv_cook_level_5;
    private LinearLayout ll_cook_gongyi;
    private LinearLayout ll_cook_kouwei;
    private LinearLayout ll_cook_alltime;
    private LinearLayout ll_cook_tag;
    private RelativeLayout ll_cook_desc;
    private LinearLayout ll_cook_rate;
    private LinearLayout ll_cook_pl_new;
    
    private  LinearLayout  ll_cook_kitchen_ware;
    private  LinearLayout  ll_cook_kitchen_ware_content;
    
    protected WindowManager mWindowManager;
    DishReleasePreviewActivity mContext;
    /**
     * 获取菜谱的扩展信息的返回实体
     */
    DishCookDetailOtherInfo otherInfoResult;
    /**
     * 返回实体
     */
    NewCookDetailResult Result;
    CookDetailResult cookDetailResult;
   
    private RelativeLayout  rl_gouwuqingdan;
   
    /**
     * 是否是收藏过的
     */
    boolean is_collected;
    /**
     * 是否被点过赞
     */
    boolean is_zan;
    
    private TextView tv_menu_collect;
    private TextView tv_menu_collect_out;
    /**
     * 底部工具栏的收藏的icon（收藏过后要修改它的icon的）
     */
    private ImageView iv_menu_collect;

    ShareDialogAdapter share_adapter;
    
    boolean is_reload_comment;
    private CirclePageIndicator9 indicator_tj;
    private ViewPager vp_tj;
    private LinearLayout ll_context;
    
   
    private ImageView iv_video_p;
    private RelativeLayout rl_video_p;
    private LinearLayout ll_video;
    private LinearLayout ll_center_ads;
    
    private TextView tv_center_ads_title;
    private ViewPager viewpager_center_adv;
    private CirclePageIndicator9 indicator_center_adv;

    private int top_h;
    private  int name_h;
    
    private RelativeLayout rl_noNet;
    
   
    /**当料理步骤item滑动到首个item的后面被遮挡的height*/
    private  int last_top_h;
    /**不滑动的情况下已经流出底下的高度*/
    private  int bottom_h;
    private  int footer_top;
    String from_home_like;
    private String recipe_id;
    private Timer timer_center_ad_auto_play;

    private SQLiteDatabase db;
    private DataBaseHelper dbhelper;
    boolean is_save=false;
    private String recipe_name;
    private RelativeLayout title;
    AlertDialog dlg;
    private EditText et_dir_name;
    private Button bt_save_dir;
  
    private int up_alpha;
    private int down_alpha;
    
    public static String deviceId = "";
    
    
    /**
     * Image loader used for the big photo, author icon, video cover, tip images and kitchenware
     * icons, with loading_common_img as its placeholder.
     */
    public DownImage imageLoader=new DownImage(R.drawable.loading_common_img);
    
    private int size_h;
    SQLiteDatabase db_local;
    /**
     * Step rows handed to stepAdapter; setStepData replaces this list with a freshly built one.
     */
    List<CookingStepKitchenMode> stepdata = new ArrayList<CookingStepKitchenMode>();
    private CookDetailCookingParagraph[] videoSteps;
    /** 字典资源名称  **/
    String zipFileName = "tts_roles_bin.zip";
    /** 字典资源名称  **/
    String resFileName_F = "female_2m.bin";
    private ImageButton ibtn_go_video;
    private float init_size;//初始大小
    private float last_size;//最小大小
    private float change_size;//大小变化
    private boolean resetText;
    /** 当前字号是否为小号，默认初始为小号  **/
    private boolean isLeft = true;
    int others_icon = R.drawable.others_icon;
    int cpts_icon = R.drawable.cpts_icon;
    GestureDetector gd = null;
   
    AlertDialog shoping_dlg;
    private boolean is_add;
    private View lv_header;
    /** 提示布局*/
    private View lv_footer;
    private boolean is_in_shopping_list;
    /**
     * The draft being previewed; it is set in onCreate and then read by ChangeData, setStepData
     * and both publish and save clicks.
     */
    private SendResponseMode mode;
    /**
     * Serializes mode into the JSON string stored in the draft preferences.
     */
    private Gson gson;
    StringBuilder play_source_sb;
    String pre_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The draft arrives through the static UploadManager.InMode, so the previous screen must
        // set it before starting this activity; ChangeData dereferences it with no null check.
        mode=UploadManager.InMode;
        mContext = this;

        // Draft store: each draft is kept as one JSON string under the key mode.time.
        sp_draft = getSharedPreferences("sp_draftbox", MODE_PRIVATE);
        gson = new Gson();
        // The layout must be set before initView, because initView finds title-bar and list views
        // with findViewById.
        setContentView(R.layout.activity_dish_preview);
        initView();
     
        // ChangeData has to run before setCookDetatilData, since every setter reads
        // cookDetailResult, which ChangeData creates.
        ChangeData();
    
        setCookDetatilData();
        
        
    }
    
    /*将发布数据转换为详情数据*/
    private void ChangeData() {
    	// mode.bigpic, gongyiOpt, kouweiOpt and workTimeOpt are dereferenced unchecked, so each
    	// must be non-null. rate "0" makes setBaseData hide every star, and is_recipe "1" passes
    	// the gates in setMaterialData and setKitchenwareData.
    	cookDetailResult=new CookDetailResult();
    	cookDetailResult.dish_name=mode.dish_name;
    	cookDetailResult.newsphoto=mode.bigpic.locationUrl;
    	cookDetailResult.rate="0";
    	cookDetailResult.smalltext=mode.content;
    	cookDetailResult.gongyi=mode.gongyiOpt.name;
    	cookDetailResult.kouwei=mode.kouweiOpt.name;
    	cookDetailResult.make_time=mode.workTimeOpt.name;
    	cookDetailResult.is_recipe="1";
    	
    	// An empty or null list leaves zhuliaos unset; setMaterialData treats null the same as
    	// empty and hides the whole ingredient block.
    	if(mode.zhuliao!=null&&mode.zhuliao.size()>0){
    		cookDetailResult.zhuliaos=new ArrayList<ZhuliaoInfo>();
    		for (ZhuliaoInfo zhuliao : mode.zhuliao) {
    			// The draft's own ZhuliaoInfo objects are changed and added, not copies, so the
    			// draft items also carry the copied title and num afterwards.
    			zhuliao.title=zhuliao.zlsc;
    			zhuliao.num=zhuliao.zlyl;
    			cookDetailResult.zhuliaos.add(zhuliao);
			}
    	}
    	
    	// Same pattern as zhuliao: flsc goes into title and flyl into unit, which setMaterialData
    	// shows as the amount column.
    	if(mode.fuliao!=null&&mode.fuliao.size()>0){
    		cookDetailResult.fuliaos=new ArrayList<FuliaoInfo>();
    		for (FuliaoInfo fuliao : mode.fuliao) {
    			fuliao.title=fuliao.flsc;
    			fuliao.unit=fuliao.flyl;
    			cookDetailResult.fuliaos.add(fuliao);
			}
    	}
    	
    	// A non-empty tip text becomes two entries. First comes a dt "2" heading titled 烹饪技巧,
    	// which setTipsData draws as a centered 18sp title with a 10dp top margin because it is
    	// first. Then a dt "0" entry whose d holds the text.
    	if(!StringUtil.isEmpty(mode.tips)){
    		// setTipsData reads only dt and t from a heading, so d, st, step, showNum and i here
    		// do not affect what is shown.
    		TipCookDetailInfo zhuliao0=new TipCookDetailInfo();
    		zhuliao0.d="others_icon";
    		zhuliao0.dt="2";
    		zhuliao0.st="0";
    		zhuliao0.step="0";
    		zhuliao0.showNum="0";
    		zhuliao0.i="0";
    		zhuliao0.t="烹饪技巧";
    		cookDetailResult.tips=new ArrayList<TipCookDetailInfo>();
    		cookDetailResult.tips.add(zhuliao0);
    		TipCookDetailInfo zhuliao=new TipCookDetailInfo();
    		zhuliao.dt="0";
    		zhuliao.d= mode.tips;
    		cookDetailResult.tips.add(zhuliao);
    	}
		
	}
    
    private void initView() {
        // Example: with displayHeight 1920, a 72px status bar and density 3, this gives 1920 - 72
        // + 93 = 1941.
        bottom_h = displayHeight - getStatusHeight(mContext) + UIUtil.dip2px(this, 31f);//状态栏高度不分内外透明还是不透明都需要减
        // With displayWidth 1080 and density 3, top_h is 1080 + 153 = 1233 and name_h is 1080 + 75
        // = 1155.
        top_h = displayWidth + UIUtil.dip2px(this, 51f);
        name_h = displayWidth + UIUtil.dip2px(this, 25f);
        last_top_h = UIUtil.dip2px(this, 11f);

        // Header and footer are inflated without a parent; their child views are looked up from
        // these roots, not from the activity, until they are attached to lv_step_content below.
        lv_header = View.inflate(this, R.layout.cook_detail_header, null);// 头部的banner和名称
        lv_footer = View.inflate(this, R.layout.cook_detail_footer, null);

        title = (RelativeLayout) findViewById(R.id.title);
        tv_cook_name = (TextView) lv_header.findViewById(R.id.tv_cook_name);
       
        stepAdapter = new PreviewCookDetailStepAdapter(this);
       
        rl_gouwuqingdan = (RelativeLayout) lv_header.findViewById(R.id.rl_gouwuqingdan);
        rl_gouwuqingdan.setOnClickListener(this);  
        iv_red_dot_gouwu = (ImageView) lv_header.findViewById(R.id.iv_red_dot_gouwu);
        iv_red_dot_gouwu.setVisibility(View.GONE);
      
        TextView tv_cook_tag = (TextView) findViewById(R.id.tv_pre_title);
        // The title bar is reused with a fixed preview caption, and its right text becomes the
        // save-draft button.
        TextView tv_gouwu = (TextView) findViewById(R.id.tv_title_middle);
        tv_gouwu.setText("菜谱预览");
        
        TextView tv_collect_action = (TextView) findViewById(R.id.tv_title_right);
        tv_collect_action.setText("保存草稿");
        tv_collect_action.setOnClickListener(this);
       
        View ll_title_back = findViewById(R.id.ll_title_back);
        ll_title_back.setOnClickListener(mContext);
      

        change_size = init_size - last_size;

        lv_step_content = (ListView) findViewById(R.id.lv_step_content);
        // Header and footer are added before setAdapter, because older ListView versions reject
        // addHeaderView or addFooterView once an adapter is set.
        lv_step_content.setOverScrollMode(View.OVER_SCROLL_NEVER);
        lv_step_content.addHeaderView(lv_header);
        lv_step_content.addFooterView(lv_footer);
        lv_step_content.setAdapter(stepAdapter);

        ll_bottom_menu_out = (LinearLayout) findViewById(R.id.ll_bottom_menu_out);
        // Tapping the bottom bar publishes the draft; see the ll_bottom_menu_out case in onClick.
        ll_bottom_menu_out.setOnClickListener(this);

        tv_cook_desc = (TextView) lv_header.findViewById(R.id.tv_cook_desc);
        
        tv_cook_desc.setOnClickListener(this);
        
        ll_cook_liao = (LinearLayout) lv_header.findViewById(R.id.ll_cook_liao);
        ll_cook_liaoz = (RelativeLayout) lv_header.findViewById(R.id.ll_cook_liaoz);
        ll_cook_liaof = (LinearLayout) lv_header.findViewById(R.id.ll_cook_liaof);
        ll_cook_liaot = (LinearLayout) lv_header.findViewById(R.id.ll_cook_liaot);
        ll_zhuliao_content = (LinearLayout) lv_header.findViewById(R.id.ll_zhuliao_content);
        ll_fuliao_content = (LinearLayout) lv_header.findViewById(R.id.ll_fuliao_content);
        ll_tiaoliao_content = (LinearLayout) lv_header.findViewById(R.id.ll_tiaoliao_content);
        ll_video = (LinearLayout) lv_header.findViewById(R.id.ll_video);


        ll_cook_desc = (RelativeLayout) lv_header.findViewById(R.id.ll_cook_desc);
        ll_cook_tip = (LinearLayout) lv_footer.findViewById(R.id.ll_cook_tip);

        ll_yyxx = (LinearLayout) lv_header.findViewById(R.id.ll_yyxx);
        ll_yyxx.setOnClickListener(this);

        rl_big_img = (RelativeLayout) lv_header.findViewById(R.id.rl_big_img);
        cook_big_img = (ImageView) lv_header.findViewById(R.id.cook_big_img);
        tv_cook_name = (TextView) lv_header.findViewById(R.id.tv_cook_name);
        ll_cook_rate = (LinearLayout) lv_header.findViewById(R.id.ll_cook_rate);
        iv_cook_level_1 = (ImageView) lv_header.findViewById(R.id.iv_cook_level_1);
        iv_cook_level_2 = (ImageView) lv_header.findViewById(R.id.iv_cook_level_2);
        iv_cook_level_3 = (ImageView) lv_header.findViewById(R.id.iv_cook_level_3);
        iv_cook_level_4 = (ImageView) lv_header.findViewById(R.id.iv_cook_level_4);
        iv_cook_level_5 = (ImageView) lv_header.findViewById(R.id.iv_cook_level_5);

        iv_author_icon = (ImageView) lv_header.findViewById(R.id.iv_author_icon);
        tv_author_name = (TextView) lv_header.findViewById(R.id.tv_author_name);
     // 更改数量
        lv_header.findViewById(R.id.ll_change).setOnClickListener(this);
        // 加入购物车
        lv_header.findViewById(R.id.ll_add_shoping).setOnClickListener(this);
        ll_cook_tag = (LinearLayout) lv_header.findViewById(R.id.ll_cook_tag);
        ll_cook_gongyi = (LinearLayout) lv_header.findViewById(R.id.ll_cook_gongyi);
        ll_cook_kouwei = (LinearLayout) lv_header.findViewById(R.id.ll_cook_kouwei);
        ll_cook_alltime = (LinearLayout) lv_header.findViewById(R.id.ll_cook_alltime);
        tv_cook_gongyi = (TextView) lv_header.findViewById(R.id.tv_cook_gongyi);
        tv_cook_kouwei = (TextView) lv_header.findViewById(R.id.tv_cook_kouwei);
        tv_cook_alltime = (TextView) lv_header.findViewById(R.id.tv_cook_alltime);
        tv_cook_yyxx = (TextView) lv_header.findViewById(R.id.tv_cook_yyxx);
        tv_cook_fav = (TextView) lv_header.findViewById(R.id.tv_cook_fav);
        iv_cook_yyxx = (ImageView) lv_header.findViewById(R.id.iv_cook_yyxx);
        
        ll_cook_kitchen_ware = (LinearLayout) lv_header.findViewById(R.id.ll_cook_kitchen_ware);
        ll_cook_kitchen_ware_content = (LinearLayout) lv_header.findViewById(R.id.ll_cook_kitchen_ware_content);
        
        
        rl_noNet = (RelativeLayout) lv_footer.findViewById(R.id.rl_noNet);

        // Footer collect, share and comment entries also fall into the preview-notice case of
        // onClick.
        LinearLayout ll_menu_collect = (LinearLayout) lv_footer.findViewById(R.id.ll_menu_collect);
        LinearLayout ll_menu_share = (LinearLayout) lv_footer.findViewById(R.id.ll_menu_share);
        LinearLayout ll_menu_pl = (LinearLayout) lv_footer.findViewById(R.id.ll_menu_pl);

        ll_menu_collect.setOnClickListener(this);
        ll_menu_share.setOnClickListener(this);
        ll_menu_pl.setOnClickListener(this);

        ImageView iv_menu_share = (ImageView) lv_footer.findViewById(R.id.iv_menu_share);
        TextView tv_menu_share = (TextView) lv_footer.findViewById(R.id.tv_menu_share);
        tv_menu_shopping = (TextView) lv_header.findViewById(R.id.tv_menu_shopping);
        // The button keeps its normal caption even though a tap only shows the preview notice.
        tv_menu_shopping.setText("加入买菜清单");

        iv_menu_collect = (ImageView) lv_footer.findViewById(R.id.iv_menu_collect);
        tv_menu_collect = (TextView) lv_footer.findViewById(R.id.tv_menu_collect);
        tv_menu_collect_out = (TextView) findViewById(R.id.tv_menu_collect_out);

        rl_video_p = (RelativeLayout) lv_header.findViewById(R.id.rl_video_p);
        iv_video_p = (ImageView) lv_header.findViewById(R.id.iv_video_p);
        // Keeps a 16:9 video cover. With displayWidth 1080 this is 1080 / 16 * 9 + 0.5 = 607.5,
        // truncated to 607; with 720 it gives 405.5, truncated to 405.
        int h = (int) (displayWidth / 16.0 * 9 + 0.5); // float 类型的数据要四舍五入要加上0.5

        rl_video_p.getLayoutParams().height = h;
        iv_video_p.getLayoutParams().height = h;

        ll_center_ads = (LinearLayout) lv_header.findViewById(R.id.ll_center_ads);
		tv_center_ads_title = (TextView) lv_header.findViewById(R.id.tv_center_ads_title);
		viewpager_center_adv = (ViewPager) lv_header.findViewById(R.id.viewpager_center_adv);
		indicator_center_adv = (CirclePageIndicator9) lv_header.findViewById(R.id.indicator_center_adv);
        rl_center_dot = (RelativeLayout) lv_header.findViewById(R.id.rl_dot);
        
        ll_cook_pl_new = (LinearLayout) lv_footer.findViewById(R.id.ll_cook_pl_new);
        tv_cook_pl_new = (TextView) lv_footer.findViewById(R.id.tv_cook_pl_new);
        btn_go_cook_pl_list = (Button) lv_footer.findViewById(R.id.btn_go_cook_pl_list);
        // The latest-comments section stays hidden, since a draft has no comments.
        ll_cook_pl_new.setVisibility(View.GONE);
       
    }
    
    
    private TextView tv_menu_shopping;
    /**
     * 点击事件
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        // The VdsAgent hook sees every click before it is dispatched.
        VdsAgent.onClick(this, v);
        // Back is handled before the data check, so it works even if cookDetailResult were null.
        if (v.getId() == R.id.ll_title_back) {
            MobclickAgent.onEvent(mContext, UmengID, "top_left_back");
            onBackPressed();

        } else if (cookDetailResult != null) {
            // Every other control needs cookDetailResult, which ChangeData sets in onCreate.
            switch (v.getId()) {
            case R.id.ll_bottom_menu_out:
            	
            	// Clears the shared draft reference. The mode field still holds the draft and is
            	// what goes onto the upload list.
            	UploadManager.InMode=null;
            	UILApplication.getAppInstance().manager.addUploadlist(mode);
        		// Broadcasts the release-out action so receivers registered for it can react, then
        		// closes the preview.
        		Intent in=new Intent("com.caltarel.meishi.action.dish.release.out");			
        		sendBroadcast(in);
        		MobclickAgent.onEvent(mContext,UmengID, "send_click");
        		finish();
            	break;
            case R.id.tv_title_right:
        		MobclickAgent.onEvent(mContext,UmengID, "save_box_click");
        		Toast savedToast = Toast.makeText(this, "已经保存到草稿箱！", Toast.LENGTH_SHORT);
        		if (!(savedToast instanceof Toast)) {
        			savedToast.show();
        		} else {
        			VdsAgent.showToast(savedToast);
        		}
        		// Records SendResponseMode.step_DishReleaseLastActivity in the draft before it is
        		// serialized, so the stored JSON carries that step marker.
        		mode.step=SendResponseMode.step_DishReleaseLastActivity;
        		 SharedPreferences.Editor editor = sp_draft.edit();
        		 // Drafts are keyed by mode.time, so saving the same draft again replaces its
        		 // earlier JSON rather than adding a second entry. commit writes synchronously,
        		 // before finish runs.
        		 editor.remove(mode.time);
        		 editor.putString(mode.time,gson.toJson(mode));
        		 editor.commit();
        		UploadManager.InMode=null;
        		sendBroadcast(new Intent("com.caltarel.meishi.action.dish.release.out"));
        		 finish();
        		break;
            // All of these ids share one outcome in preview: a short toast saying the control
            // cannot be used.
            case R.id.ll_yyxx:
            case R.id.btn_all_pinlun:
            case R.id.ll_change:
            case R.id.ll_add_shoping:
            case R.id.rl_gouwuqingdan:
            case R.id.ll_menu_share:
            case R.id.ll_menu_share_out:
            case R.id.ll_menu_collect:
            case R.id.ll_menu_collect_out:
            case R.id.ll_menu_pl:
            case R.id.ll_menu_pl_out:
            case R.id.btn_cook_recommend:
        		Toast previewToast = Toast.makeText(mContext, "预览模式下不能点击", Toast.LENGTH_SHORT);
        		if (!(previewToast instanceof Toast)) {
        			previewToast.show();
        		} else {
        			VdsAgent.showToast(previewToast);
        		}
        		break;
            case R.id.tv_cook_desc:        
            	// descOpen records the current state: the first tap expands the description to 100
            	// lines, the next tap collapses it back to 3, and so on.
            	if(!descOpen){
            		MobclickAgent.onEvent(mContext, UmengID, "desc_open_click");
            		tv_cook_desc.setMaxLines(100);
                	descOpen=true;
                }else{
            		MobclickAgent.onEvent(mContext, UmengID, "desc_close_click");
                	tv_cook_desc.setMaxLines(3);
                	descOpen=false;
                }
            	break;

            default:
                break;
            }
        }

    }
    boolean descOpen=false;

	
    
    

    private void setCookDetatilData() {
        // 首先设置所有view可见
        setBaseData();
        // The setters append views to header and footer containers without clearing them, so
        // running this sequence a second time would duplicate every row.
        setMaterialData();
        setKitchenwareData();

        setStepData();
        setTipsData();
       
    }

    private void setBaseData() {
        tv_cook_name.setText(cookDetailResult.dish_name);
        cook_big_img.setVisibility(View.VISIBLE);
        ll_cook_rate.setVisibility(View.VISIBLE);

        tv_author_name.setVisibility(View.VISIBLE);
        ll_cook_desc.setVisibility(View.VISIBLE);
        ll_cook_tag.setVisibility(View.VISIBLE);

        rl_big_img.setVisibility(View.VISIBLE);
        iv_author_icon.setVisibility(View.VISIBLE);
        
        // The big photo is square, as tall as the screen is wide; with no photo path the image
        // view is hidden instead.
        cook_big_img.getLayoutParams().height = displayWidth;
        if (!TextUtils.isEmpty(cookDetailResult.newsphoto)) {
        	imageLoader.displayImage(cookDetailResult.newsphoto, cook_big_img, ImageLoaderUtil.getDefaultOptions4(R.drawable.loading_top_big_img));
        } else {
            cook_big_img.setBackgroundResource(R.color.color_63);
            cook_big_img.setVisibility(View.GONE);
        }
       

        // 这块主要是判断星星是怎样的
        double rating = 0;
        // If rate does not parse, rating stays 0 and no star is shown.
        try {
            rating = Double.parseDouble(cookDetailResult.rate);
        } catch (NumberFormatException e) {
            ll_cook_rate.setVisibility(View.INVISIBLE);
        }
        ll_cook_rate.setVisibility(View.VISIBLE);
        // Rounds to the nearest whole star: 3.6 becomes 4, 2.4 becomes 2, and the preview's "0"
        // gives 0, which hides all five.
        setRate((int) (rating + 0.5));
        // Author icon and name come from the logged-in user; with no user the author views stay
        // visible but keep their layout defaults.
        if( UserStatus.getUserStatus().user!=null){
        imageLoader.displayImage(UserStatus.getUserStatus().user.photo  , iv_author_icon);
        tv_author_name.setText(UserStatus.getUserStatus().user.user_name);
        
    }
        
        int id = 0;
        // When dish_id is null or not numeric, the parse fails and id stays 0, which is the value
        // passed to decodeMeishiString with the description.
        try {
            id = Integer.parseInt(dish_id);
        } catch (NumberFormatException e) {
            
        }
        if(!TextUtils.isEmpty(cookDetailResult.smalltext)&&true){
            ll_cook_desc.setVisibility(View.VISIBLE);
            tv_cook_desc.setText(MyUtils.decodeMeishiString(id, cookDetailResult.smalltext));
        }else{
        	ll_cook_desc.setVisibility(View.GONE);
        	
        }
        // Each tag row (gongyi, kouwei, make time) is hidden when its text is empty; in preview
        // these come from the draft's chosen option names.
        if (!TextUtils.isEmpty(cookDetailResult.gongyi)) {
            tv_cook_gongyi.setText(cookDetailResult.gongyi);
        } else {
            ll_cook_gongyi.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cookDetailResult.kouwei)) {
            tv_cook_kouwei.setText(cookDetailResult.kouwei);
        } else {
            ll_cook_kouwei.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cookDetailResult.make_time)) {
            tv_cook_alltime.setText(cookDetailResult.make_time);
        } else {
            ll_cook_alltime.setVisibility(View.GONE);
        }
        // The yyxx row appears only when yyxx is non-empty; it then shows c_level as its text
        // rather than yyxx.
        if (!TextUtils.isEmpty(cookDetailResult.yyxx)) {
            ll_yyxx.setVisibility(View.VISIBLE);
            tv_cook_yyxx.setText(cookDetailResult.c_level);
          
            // Only these three c_level strings pick an icon; any other value leaves the icon
            // background unchanged.
            if("较低热量".equals(cookDetailResult.c_level)){
                iv_cook_yyxx.setBackgroundResource(R.drawable.yyxx_icon_low);
            }else if("中等热量".equals(cookDetailResult.c_level)){
                iv_cook_yyxx.setBackgroundResource(R.drawable.yyxx_icon_mid);
            }else if("较高热量".equals(cookDetailResult.c_level)){
                iv_cook_yyxx.setBackgroundResource(R.drawable.yyxx_icon_high);

            }
            // A color string that StringUtil.getColor cannot handle is logged, and the text keeps
            // its current color.
            try {
                tv_cook_yyxx.setTextColor(StringUtil.getColor(cookDetailResult.c_color));
            } catch (Exception e) {
                e.printStackTrace();
            }
         
        } else {
            ll_yyxx.setVisibility(View.GONE);
        }
    }

    /**
     * 设置精细程度
     */
    private void setRate(int j) {
        // j is the number of stars to show, counting from the first. For example, 3 shows levels 1
        // to 3 and hides 4 and 5; values outside 0 to 5 leave every star as it was.
        switch (j) {
        case 0:
            iv_cook_level_1.setVisibility(View.GONE);
            iv_cook_level_2.setVisibility(View.GONE);
            iv_cook_level_3.setVisibility(View.GONE);
            iv_cook_level_4.setVisibility(View.GONE);
            iv_cook_level_5.setVisibility(View.GONE);
            break;
        case 1:
            iv_cook_level_1.setVisibility(View.VISIBLE);
            iv_cook_level_2.setVisibility(View.GONE);
            iv_cook_level_3.setVisibility(View.GONE);
            iv_cook_level_4.setVisibility(View.GONE);
            iv_cook_level_5.setVisibility(View.GONE);
            break;
        case 2:
            iv_cook_level_1.setVisibility(View.VISIBLE);
            iv_cook_level_2.setVisibility(View.VISIBLE);
            iv_cook_level_3.setVisibility(View.GONE);
            iv_cook_level_4.setVisibility(View.GONE);
            iv_cook_level_5.setVisibility(View.GONE);
            break;
        case 3:
            iv_cook_level_1.setVisibility(View.VISIBLE);
            iv_cook_level_2.setVisibility(View.VISIBLE);
            iv_cook_level_3.setVisibility(View.VISIBLE);
            iv_cook_level_4.setVisibility(View.GONE);
            iv_cook_level_5.setVisibility(View.GONE);
            break;
        case 4:
            iv_cook_level_1.setVisibility(View.VISIBLE);
            iv_cook_level_2.setVisibility(View.VISIBLE);
            iv_cook_level_3.setVisibility(View.VISIBLE);
            iv_cook_level_4.setVisibility(View.VISIBLE);
            iv_cook_level_5.setVisibility(View.GONE);
            break;
        case 5:
            iv_cook_level_1.setVisibility(View.VISIBLE);
            iv_cook_level_2.setVisibility(View.VISIBLE);
            iv_cook_level_3.setVisibility(View.VISIBLE);
            iv_cook_level_4.setVisibility(View.VISIBLE);
            iv_cook_level_5.setVisibility(View.VISIBLE);
            break;

        default:
            break;
        }
    }

  
    private RelativeLayout rl_center_dot;
    /**
     * 设置烹饪技巧
     */
    private void setTipsData() {
        // Tips are drawn in list order into ll_cook_tip, and dt selects the kind of row: "2"
        // heading, "0" text block, "1" image.
        if (cookDetailResult.tips != null && cookDetailResult.tips.size() > 0) {
            ll_cook_tip.setVisibility(View.VISIBLE);
            // Width used for tip images; their height is scaled from it.
            int img_w = displayWidth - UIUtil.px2dip(this , 32f);
            for (int i = 0; i < cookDetailResult.tips.size(); i++) {
                TipCookDetailInfo info = cookDetailResult.tips.get(i);
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if ("2".equals(info.dt)) {// 大标题
                    // Only a heading in first position gets the smaller 10dp top margin; later
                    // headings get 30dp to separate sections.
                    if(i==0){
                        lps.topMargin = UIUtil.dip2px(this, 10);
                    }else{
                        lps.topMargin = UIUtil.dip2px(this, 30);
                    }
                    lps.bottomMargin = UIUtil.dip2px(this, 2f);
                    TextView tv = new TextView(this);
                    ll_cook_tip.addView(tv);
                    tv.setTextColor(Color.BLACK);
                    lps.gravity = Gravity.CENTER;
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(info.t);
                    tv.setLayoutParams(lps);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                } else if ("0".equals(info.dt)) {// 文字区域
                    // Text tips are inflated without a parent, so their layout params are set only
                    // after addView has attached them.
                    View content = View.inflate(this, R.layout.item_cook_tip_content, null);
                    ll_cook_tip.addView(content);

                    lps.topMargin = UIUtil.dip2px(this, 8);
                    content.setLayoutParams(lps);

                    TextView tv_tip_content = (TextView) content.findViewById(R.id.tv_tip_content);
                    tv_tip_content.setText(info.d);
                } else if ("1".equals(info.dt)) {// 图片区域
                    ImageView img = new ImageView(this);
                    // Keeps the image's aspect ratio at width img_w; for example img_w 1000 with h
                    // 600 and w 800 gives a height of 750.
                    int height = (int) (img_w * info.h / info.w);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(img_w, height);
                    lp.topMargin = UIUtil.dip2px(this, 8);
                    img.setLayoutParams(lp);
                    ll_cook_tip.addView(img);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                	imageLoader.displayImage(info.d, img);
                }
            }

        } else {
            ll_cook_tip.setVisibility(View.GONE);
        }
    }

    /**
     * 设置步骤数据
     */
    private void setStepData() {

        // ChangeData sets no video, so the video block follows whatever CookDetailResult holds by
        // default.
        if (cookDetailResult.video != null) {
            ll_video.setVisibility(View.VISIBLE);
			imageLoader.displayImage(cookDetailResult.video.image, iv_video_p);


        } else {
            ll_video.setVisibility(View.GONE);
        }

       
        // Step rows are built from the draft directly, not from cookDetailResult; with no steps,
        // the adapter is never given data and the extra images below are not shown either.
        if(mode!=null&&mode.dishstep!=null&&mode.dishstep.size()>0){
          
        	stepdata=new ArrayList<>();
        	for (int x = 0; x < mode.dishstep.size(); x++) {
        		CookingStepKitchenMode step=new CookingStepKitchenMode();
        		// Step numbers are 1-based: the first draft step (x = 0) is shown as step 1.
        		step.stepNo=x+1;
        		step.isStep=true;
        		DishStepInfo dishStepInfo = mode.dishstep.get(x);
				step.title=dishStepInfo.title;
				if(dishStepInfo.img_info!=null){
					step.firstPic=new CookDetailCookingParagraph();
					//小图片
					if(dishStepInfo.img_info.locationUrl!=null&&!dishStepInfo.img_info.locationUrl.startsWith("http")){
						BitmapFactory.Options newOpts = new BitmapFactory.Options();
						newOpts.inJustDecodeBounds = true;// 只读边,不读内容
						BitmapFactory.decodeFile(dishStepInfo.img_info.locationUrl, newOpts);
						// h, w and d are filled only when both decoded dimensions are non-zero;
						// otherwise firstPic keeps its defaults and has no image path.
						if(newOpts.outHeight!=0&&newOpts.outWidth!=0){
							step.firstPic.h=Double.parseDouble(""+newOpts.outHeight);
							step.firstPic.w=Double.parseDouble(""+newOpts.outWidth);
							step.firstPic.d=dishStepInfo.img_info.locationUrl;
						}
					}else{
						// Remote URLs and a null path both take this branch, reusing the
						// dimensions stored with the draft image.
						step.firstPic.d=dishStepInfo.img_info.locationUrl;
						step.firstPic.h=dishStepInfo.img_info.step_img_h;
						step.firstPic.w= dishStepInfo.img_info.step_img_w;
					}
				
				}
				// The step description becomes the step's only text paragraph.
				CookDetailCookingParagraph text=new CookDetailCookingParagraph();
				text.d= dishStepInfo.desc;
				step.text=new  ArrayList<>();
				step.text.add(text);
				
				stepdata.add(step);
			}
        	//还有一些图片
        	if (mode.uploadImg_infos!=null&&mode.uploadImg_infos.size()>0) {
        		if (stepdata.size()>0) {
        			CookingStepKitchenMode cookingStepKitchenMode = stepdata.get(stepdata.size()-1);
					
        			cookingStepKitchenMode.pic=new ArrayList<>();
        			for (SendImageInfo info: mode.uploadImg_infos) {
        				CookDetailCookingParagraph picInfo=new CookDetailCookingParagraph();
						// locationUrl is read with no null check here, so every extra image needs
						// a path; local files go through the same bounds-only decode as step
						// images.
						if (!info.locationUrl.startsWith("http")) {
							BitmapFactory.Options newOpts = new BitmapFactory.Options();
							newOpts.inJustDecodeBounds = true;// 只读边,不读内容
							BitmapFactory.decodeFile(info.locationUrl, newOpts);
							if (newOpts.outHeight!=0&&newOpts.outWidth!=0) {
								picInfo.h=Double.parseDouble(""+newOpts.outHeight);
								picInfo.w=Double.parseDouble(""+newOpts.outWidth);
								picInfo.d=info.locationUrl;
							}
						}else{
							picInfo.h=info.step_img_h;
							picInfo.w= info.step_img_w;
							picInfo.d=info.locationUrl;
						}
						cookingStepKitchenMode.pic.add(picInfo);
					
					}
				}
        	}
            // The adapter receives the finished list once, after all steps and extra images are in
            // place.
            stepAdapter.changeData(stepdata);

        }
 
    }

    /**
     * 设置用料
     */
    private void setMaterialData() {
        boolean hasFuliao = false;
        boolean hasTiaoliao = false;
        // The ingredient block is shown only for recipes that have at least one zhuliao; without
        // one, fuliao and tiaoliao are not shown either.
        if ("1".equals(cookDetailResult.is_recipe) && cookDetailResult.zhuliaos!=null && cookDetailResult.zhuliaos.size()>0) {
            ll_cook_liao.setVisibility(View.VISIBLE);
            
            if (cookDetailResult.fuliaos != null && cookDetailResult.fuliaos.size() > 0) {
                hasFuliao = true;
            }
            if (cookDetailResult.tiaoliaos != null && cookDetailResult.tiaoliaos.size() > 0) {
                hasTiaoliao = true;
            }
            // Each section starts with a divider line. Every item except the section's last is
            // followed by another divider, and the last uses the bottom layout unless a later
            // section follows.
            ll_zhuliao_content.addView(getliaoLine());
            for (int i = 0; i < cookDetailResult.zhuliaos.size(); i++) {
                ZhuliaoInfo zhuliaoInfo = cookDetailResult.zhuliaos.get(i);
                // Example: two zhuliao and no fuliao or tiaoliao give divider, item 1, divider,
                // then item 2 in the bottom layout. With fuliao present, item 2 uses the normal
                // layout plus a divider instead.
                if (i != cookDetailResult.zhuliaos.size() - 1) {
                    addLiaoItem(ll_zhuliao_content, zhuliaoInfo.title, zhuliaoInfo.num);
                } else if (hasFuliao || hasTiaoliao) {
                    addLiaoItem(ll_zhuliao_content, zhuliaoInfo.title, zhuliaoInfo.num);
                    
                } else {
                    addLiaoItembottom(ll_zhuliao_content, zhuliaoInfo.title, zhuliaoInfo.num);
                }
            }
            if (hasFuliao ) {
                ll_fuliao_content.addView(getliaoLine());
                // 辅料
                ll_cook_liaof.setVisibility(View.VISIBLE);
                for (int i = 0; i < cookDetailResult.fuliaos.size(); i++) {
                    FuliaoInfo fuliaoInfo = cookDetailResult.fuliaos.get(i);
                    if (i != cookDetailResult.fuliaos.size() - 1) {
                        addLiaoItem(ll_fuliao_content, fuliaoInfo.title, fuliaoInfo.unit);
                    } else if (hasTiaoliao) {
                        addLiaoItem(ll_fuliao_content, fuliaoInfo.title, fuliaoInfo.unit);
                        
                    } else {
                        addLiaoItembottom(ll_fuliao_content, fuliaoInfo.title, fuliaoInfo.unit);
                    }
                }
            }
            if ( hasTiaoliao) {
                ll_tiaoliao_content.addView(getliaoLine());

                // 调料
                ll_cook_liaot.setVisibility(View.VISIBLE);
                // tiaoliao is the final section, so its last item always uses the bottom layout.
                for (int i = 0; i < cookDetailResult.tiaoliaos.size(); i++) {
                    FuliaoInfo fuliaoInfo = cookDetailResult.tiaoliaos.get(i);
                    if (i != cookDetailResult.tiaoliaos.size() - 1) {
                        addLiaoItem(ll_tiaoliao_content, fuliaoInfo.title, fuliaoInfo.unit);
                    } else{
                        addLiaoItembottom(ll_tiaoliao_content, fuliaoInfo.title, fuliaoInfo.unit);
                    }
                }
            }
        } else {
            ll_cook_liao.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one ingredient row of name and amount, then a divider line below it.
     */
    public void addLiaoItem(LinearLayout ll_load, String liaoname, String liaoshuliang) {
        View view = View.inflate(mContext, R.layout.item_liao_cookdetail_new, null);
        TextView tv_cook_liao_name = (TextView) view.findViewById(R.id.tv_cook_liao_name);
        TextView tv_cook_liao_liang = (TextView) view.findViewById(R.id.tv_cook_liao_liang);

        tv_cook_liao_name.setText(liaoname);
        tv_cook_liao_liang.setText(liaoshuliang);
        ll_load.addView(view);
        // The height is set after addView because a view inflated without a parent has no layout
        // params until its container assigns default ones.
        view.getLayoutParams().height = UIUtil.dip2px(mContext, 44);
        ll_load.addView(getliaoLine());
    }
    /**
     * Same row as addLiaoItem but with the bottom layout and no trailing divider, so a section
     * ends without a separator.
     */
    public void addLiaoItembottom(LinearLayout ll_load, String liaoname, String liaoshuliang) {
        View view = View.inflate(mContext, R.layout.item_liao_cookdetail_new_bottom, null);
        TextView tv_cook_liao_name = (TextView) view.findViewById(R.id.tv_cook_liao_name);
        TextView tv_cook_liao_liang = (TextView) view.findViewById(R.id.tv_cook_liao_liang);

        tv_cook_liao_name.setText(liaoname);
        tv_cook_liao_liang.setText(liaoshuliang);
        ll_load.addView(view);
        view.getLayoutParams().height = UIUtil.dip2px(mContext, 44);
       
    }

    /**
     * Builds a new full-width divider, 1px high, each time, since a view can have only one parent.
     */
    public View getliaoLine() {
        View line = new View(this);
        line.setBackgroundResource(R.drawable.cook_liao_line_color);
        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        line.setLayoutParams(lps);
        return line;
    }

    /**
     * 设置厨具
     */
    private void setKitchenwareData() {
        //含有厨具信息
        if ("1".equals(cookDetailResult.is_recipe) && cookDetailResult.kitchen_ware != null && cookDetailResult.kitchen_ware.size()>0) {
        	// Adds one inflated row per kitchenware entry, with its title and icon; ChangeData
        	// sets no kitchen_ware, so in preview this follows CookDetailResult's default.
        	ll_cook_kitchen_ware.setVisibility(View.VISIBLE);
        	for (int i = 0; i < cookDetailResult.kitchen_ware.size(); i++) {
        		CookKitchenwareInfo info = cookDetailResult.kitchen_ware.get(i);
        		View view = View.inflate(this, R.layout.item_cook_kitchen_ware, null);
        		ImageView img = (ImageView) view.findViewById(R.id.img);
        		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        		tv_title.setText(info.title);
        		imageLoader.displayImage(info.icon, img);
        		ll_cook_kitchen_ware_content.addView(view);
        	}
        	
        }else{
        	ll_cook_kitchen_ware.setVisibility(View.GONE);
        }
        
        
      
    }
    private Button btn_go_cook_pl_list;
	
    @Override
    protected void onResume() {
        // Page start is recorded and the page-show event sent before the superclass resume;
        // onPause closes the page with onPageEnd under the same UmengID.
        MobclickAgent.onPageStart(UmengID);// 手动统计页面("UmengID"为页面名称)
        MobclickAgent.onEvent(this, UmengID, "page_show");// 页面展示量
        
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(UmengID);
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
