/*
 * Builds one list row for a topic feed. It inflates a layout with a header, a text block, a
 * picture group and a footer, then fills them from one topic item on each setData call. The item
 * and listener passed to setData are kept in fields. Taps on the content area, the text and the
 * picture group then report CLICK_ITEM with the current item. The margins set at construction also
 * fix the width the picture group may use.
 */
package com.caltarel.meishi.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.listener.TopicJumpHelper;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;

public class SHListItemView  extends LinearLayout {

	private SHListItemHeader header;		
	private SHListItemFooter footer;
	private LinearLayout ll_content;
	private TextView tv_topic_content;
	private SHListPicGroupView pics;
	
	private TopicColumnNetResult.TopicItem data;
	private SHListItemListener listener;
	private boolean isShowFooterview = true;

	@SuppressLint("NewApi")
	public SHListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	public SHListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public SHListItemView(Context context) {
		super(context);	
		initWithContext(context);
	}

	/**
	 *  初始化界面
	 * @param context
	 */
	private void initWithContext(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.sh_list_item, this);
		//标题头部分
		header = (SHListItemHeader) findViewById(R.id.header);
		footer = (SHListItemFooter) findViewById(R.id.footer);
		
		ll_content = (LinearLayout) findViewById(R.id.ll_content);
		ll_content.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (listener != null) {
					listener.onClick(SHListItemListener.CLICK_ITEM, data,null);
				}
			}
		});
		//正文
		tv_topic_content = (TextView) findViewById(R.id.tv_topic_content);
		tv_topic_content.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (listener != null) {
					listener.onClick(SHListItemListener.CLICK_ITEM, data, null);
				}
			}
		});
		//图片组
		pics = (SHListPicGroupView) findViewById(R.id.pics);			
		// With per-picture preview turned off, no per-image click listener is attached, so taps on
		// pictures go to the group listener below.
		pics.setClickPreview(false, null);
		pics.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (listener != null) {
					listener.onClick(SHListItemListener.CLICK_ITEM, data,null);
				}
			}
		});
		// Default spacing is 10dp on both sides and 16dp on top; setMargins can be called again
		// later to override it.
		int marginLeft = UIUtil.dip2px(context, 10);
		int marginTop = UIUtil.dip2px(context, 16);
		int marginRight = marginLeft;
		setMargins(marginLeft, marginTop, marginRight);
		
	}
	
	/**
	 * Applies side and top spacing to the header, footer and content block, and derives the
	 * picture area's maximum width from it. The header receives top first, then left and right;
	 * the footer only takes the side values.
	 */
	public void setMargins(int marginLeft,int marginTop,int marginRight) {
		header.setMargins(marginTop, marginLeft, marginRight);
		footer.setMargins(marginLeft, marginRight);
		int contentMarginLeft = marginLeft;
		// The content block may have no layout params yet; in that case a fresh match_parent by
		// wrap_content set is built.
		LayoutParams params = (LayoutParams) ll_content.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		}
		params.leftMargin = contentMarginLeft;
		params.rightMargin = marginRight;
		ll_content.setLayoutParams(params);
		Context context = getContext();
		// Max picture width is screen width minus the left margin and a fixed 10dp; the right
		// margin is not subtracted. Example at density 3 with a 1080px screen and a 10dp left
		// margin: 1080 - 30 - 30 = 1020px.
		pics.setDisplayMaxWidth(getScreenWidth(context) - contentMarginLeft - UIUtil.dip2px(context, 10));
	}
	
	
	/**
	 * 获取屏幕宽度
	 * @param context
	 */
	private int getScreenWidth(Context context) {
		// Uses the full width of the default display, not the width of this view's parent.
		WindowManager mWindowManager = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE));
		DisplayMetrics dm = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}
	
	/**
	 * Callback for taps in the row: which is one of the CLICK_ constants, and the refresh listener
	 * lets the receiver push UI changes back, though the calls in this class pass null.
	 */
	public interface SHListItemListener {
		int CLICK_ITEM = 1;
		int CLICK_USER_HEAD = 2;
		int CLICK_DEL = 3;
		int CLICK_REPOST = 4;
		int CLICK_FROM = 5;
		int CLICK_COMMENT = 6;
		int CLICK_ZAN = 7;
		void onClick(int which,TopicColumnNetResult.TopicItem data,SHListItemRefreshUIListener refreshListener);
	}
	
	public interface SHListItemRefreshUIListener {
		int UI_ZAN = 1;
		void refreshUI(int which,TopicColumnNetResult.TopicItem data);
	}
	
	/**
	 * Only read inside setData, so call it before binding; it does not show or hide a footer that
	 * is already bound.
	 */
	public void setShowFooterview(boolean isShowFooterview) {
		this.isShowFooterview = isShowFooterview;
	}
	
	/**
	 * A null item clears every part through clearViewsData instead, and the stored item and
	 * listener keep their previous values.
	 */
	public void setData(DownImage imageLoader, TopicColumnNetResult.TopicItem item, SHListItemListener listener) {
		if (item != null) {
			this.listener = listener;
			data = item;
			//设置头部
			header.setData(imageLoader, item, listener);
			//设置底部
			if (isShowFooterview) {
				footer.setVisibility(View.VISIBLE);
				footer.setData(item, listener);
			} else {
				footer.setVisibility(View.GONE);
			}
			//设置正文
			if (!TextUtils.isEmpty(item.summary)) {
				tv_topic_content.setVisibility(View.VISIBLE);
				tv_topic_content.setText(item.summary);
                TopicJumpHelper.initJump("TopicCommunity",item.summary,item.check_text,item.jump2,tv_topic_content);
			} else {
				tv_topic_content.setVisibility(View.GONE);
			}
			//图片区域
			boolean isAD = false;
			// Only a sourceType exactly equal to "1" marks the item as an ad; a null sourceType
			// counts as not an ad.
			if (null != item.sourceType && item.sourceType.equals("1")) {
				isAD = true;
			}
			pics.setPicUrls(imageLoader, item.imgs, isAD);
			
		} else {
			clearViewsData();
		}
	}
	
	private void clearViewsData()
	{
		// Header and footer get nulls, and an empty picture array makes the picture group hide
		// itself.
		header.setData(null, null, null);
		footer.setData(null, null);
		tv_topic_content.setText("");
		tv_topic_content.setVisibility(View.GONE);
		pics.setPicUrls(null, new TopicImageModel[0],false);
	}	

	public void showFooterDivider(boolean visiable) {
		footer.setDividerVisiable(visiable);
	}
}
