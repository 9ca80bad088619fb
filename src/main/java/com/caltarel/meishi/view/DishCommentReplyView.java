/*
 * Renders one reply under a dish comment by inflating a fixed item layout into this
 * RelativeLayout, caching its child views in a holder and filling them from a
 * DishCommentReplyModel. setData binds the avatar, name, text and time, attaches one shared click
 * listener to the menu icon, the avatar and the right-hand area, then rebuilds the nested replies
 * as TextViews created in code. Those nested rows take their spacing from fields that only
 * setMargin assigns, so setMargin has to run before setData for that spacing to apply; until then
 * it is 0. setNightMode and setToplineVisibity only restyle views that already exist.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.imageloader.view.CircleRecyclingImageView;
import com.caltarel.meishi.mode.DishCommentReplyModel;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.FontHelper;
import com.caltarel.meishi.tools.UIUtil;

/**
 * 评论下的回复
 */
public class DishCommentReplyView extends RelativeLayout {

	/**
	 * Filled once in initWithContext; every other method reaches the child views through it.
	 */
	private ViewHolder holder;
	/**
	 * Spacing for the nested reply rows built in buildRReply; it stays 0 until setMargin assigns
	 * it.
	 */
	private int subReplyItemMarginTop;
	private int subReplyItemMarginLRight;

	public DishCommentReplyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	public DishCommentReplyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public DishCommentReplyView(Context context) {
		super(context);
		initWithContext(context);
	}

	/**
	 * Inflating with this as the root attaches the layout as a child and returns this view, so the
	 * lookups below search the whole inflated tree.
	 */
	private void initWithContext(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dish_comment_reply_item, this);
		holder = new ViewHolder();
		holder.ll_right = view.findViewById(R.id.ll_right);
		holder.iv_user_head = (CircleRecyclingImageView) view.findViewById(R.id.iv_user_head);
		holder.ll_replys = (LinearLayout) view.findViewById(R.id.ll_replys);
		holder.item_root = view.findViewById(R.id.item_root);
		holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
		holder.iv_menu = (ImageView) view.findViewById(R.id.iv_menu);
		holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
		holder.tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
		holder.v_top_line = view.findViewById(R.id.v_top_line);
	}

	 /**
	  * The casts require the avatar's and the reply container's layout params to be
	  * RelativeLayout.LayoutParams, or a ClassCastException is thrown.
	  */
	 public void setMargin(int userHeadMarginLeft, int subReplyMarginLeft, int subReplyItemMarginTop, int subReplyItemMarginLRight) {
		 RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) holder.iv_user_head.getLayoutParams();
		 params.leftMargin = userHeadMarginLeft;
		 
		 holder.iv_user_head.setLayoutParams(params);
		 
		 params = (android.widget.RelativeLayout.LayoutParams) holder.ll_replys.getLayoutParams();
		 params.leftMargin = subReplyMarginLeft;
		 holder.ll_replys.setLayoutParams(params);
		 
		 this.subReplyItemMarginTop = subReplyItemMarginTop;
		 this.subReplyItemMarginLRight = subReplyItemMarginLRight;
		 // If either value is zero or negative, both fall back to 10dp, so passing (8, 0) gives
		 // (10dp, 10dp) rather than (8, 10dp).
		 if (subReplyItemMarginTop <= 0 || subReplyItemMarginLRight <= 0) {
			 this.subReplyItemMarginTop = UIUtil.dip2px(getContext(), 10);
			 this.subReplyItemMarginLRight = UIUtil.dip2px(getContext(), 10);
		 }
	 }
	 
	 public void setToplineVisibity(boolean show) {
		 if (show) {
			 holder.v_top_line.setVisibility(View.VISIBLE);
		 } else {
			 // INVISIBLE rather than GONE, so the line still takes up its space and the layout
			 // does not shift.
			 holder.v_top_line.setVisibility(View.INVISIBLE);
		 }
	 }
	 
	 
	/**
	 * replyModel must not be null; when user_info is null, the avatar and name views keep whatever
	 * an earlier call put in them.
	 */
	public void setData(DownImage imageLoader, final DishCommentReplyModel replyModel, final int position, final OnReplyViewClickListener listener) {
		if (replyModel.user_info != null) {
			imageLoader.displayImage(replyModel.user_info.avatar, holder.iv_user_head);
			BitmapHelper.setShowV(holder.iv_user_head, replyModel.user_info);
			holder.tv_user_name.setText(replyModel.user_info.user_name);
		}
		holder.tv_content.setText(replyModel.content);
		holder.tv_time.setText(replyModel.create_time);
		
		// One listener serves all three views and tells them apart by id; it captures replyModel
		// and position, so each setData call replaces it with one bound to the new data. With a
		// null listener, clicks only reach the analytics call.
		OnClickListener onclick = new OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				// Reports the click to the GrowingIO analytics agent before the click is
				// dispatched.
				VdsAgent.onClick(this, v);
				if (v.getId() == R.id.iv_menu) {
					if (listener != null) {
						listener.onViewClick(OnReplyViewClickListener.TYPE_REPORT, replyModel, position);
					}
				} else if (v.getId() == R.id.iv_user_head) {
					if (listener != null) {
						listener.onViewClick(OnReplyViewClickListener.TYPE_USER_HEAD, replyModel, position);
					}
				} else if (v.getId() == R.id.ll_right){
					if (listener != null) {
						listener.onViewClick(OnReplyViewClickListener.TYPE_ITEM, replyModel, position);
					}
				}
			}
		};
		
		holder.iv_menu.setOnClickListener(onclick);
		holder.iv_user_head.setOnClickListener(onclick);
		holder.ll_right.setOnClickListener(onclick);
		
		//reply_reply
		buildRReply(replyModel);
	}
	
	private void buildRReply(DishCommentReplyModel replyItem) {
		// Cleared first so that binding the view again does not stack new rows on top of old ones.
		holder.ll_replys.removeAllViews();
		if (replyItem.reply_reply != null && replyItem.reply_reply.size() > 0) {
			holder.ll_replys.setVisibility(View.VISIBLE);
			
			int index = 0;
			TextView tv_content;
			TextView tv_user;
			Context context = getContext();
			for (DishCommentReplyModel rreply : replyItem.reply_reply) {
				// A divider goes only between entries, so 3 nested replies give 2 dividers; index
				// counts every entry, even one whose name and content are both empty.
				if (index > 0) {
					View line = new View(context);
					// A 1-pixel-high full-width line, shifted right by the same margin as the text
					// rows.
					LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
					params0.topMargin = subReplyItemMarginTop;
					params0.leftMargin = subReplyItemMarginLRight;
					line.setLayoutParams(params0);
					line.setBackgroundColor(Color.parseColor("#dddddd"));
					
					holder.ll_replys.addView(line);
				}
				
				// Name and content are each added only when non-empty, so one nested reply yields
				// zero, one or two TextViews.
				if (!TextUtils.isEmpty(rreply.user_name)) {
					tv_user = new TextView(context);
					tv_user.setSingleLine(true);
					LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					params1.topMargin = subReplyItemMarginTop;
					params1.leftMargin = subReplyItemMarginLRight;
					params1.rightMargin = subReplyItemMarginLRight;
					tv_user.setLayoutParams(params1);
					FontHelper.applyForView(tv_user);
					
					tv_user.setText(rreply.user_name);
					holder.ll_replys.addView(tv_user);
				}
				
				if (!TextUtils.isEmpty(rreply.content)) {
					tv_content = new TextView(context);
					LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					params2.topMargin = subReplyItemMarginTop;
					params2.leftMargin = subReplyItemMarginLRight;
					params2.rightMargin = subReplyItemMarginLRight;
					tv_content.setLayoutParams(params2);
					FontHelper.applyForView(tv_content);
					
					tv_content.setText(rreply.content);
					holder.ll_replys.addView(tv_content);
				}
				index++;
			}
		} else {
			holder.ll_replys.setVisibility(View.GONE);
		}
	}
	
	/**
	 * color33 serves as the day text color and also as the night color of the top line.
	 */
	int color70 = Color.parseColor("#ff707070");
	int color33 = Color.parseColor("#333333");
	int color99 = Color.parseColor("#999999");
	/**
	 * Recolors only the views in the holder; the nested reply TextViews from buildRReply keep
	 * their colors. Night mode hides the top line, while day mode leaves its visibility unchanged.
	 */
	public void setNightMode(boolean NigheMode) {
		if (holder != null) {
			holder.iv_user_head.setNightMode(NigheMode);
			if (NigheMode) {
				holder.item_root.setBackgroundColor(Color.parseColor("#252525"));
				holder.tv_user_name.setTextColor(Color.parseColor("#5b708a"));
				holder.tv_content.setTextColor(color70);
				holder.tv_time.setTextColor(color70);
				holder.v_top_line.setBackgroundColor(color33);
				setToplineVisibity(false);
			} else {
				holder.item_root.setBackgroundColor(Color.parseColor("#ffffff"));
				holder.tv_content.setTextColor(color33);
				holder.tv_user_name.setTextColor(Color.parseColor("#666666"));
				holder.tv_time.setTextColor(color99);
			}
		}
	}
	
	static class ViewHolder {
		  public LinearLayout ll_replys;
		  public View ll_right;
		  public ImageView iv_menu;
		  public View item_root;
		  public View v_top_line;
		  public TextView tv_content;
		  public TextView tv_time;
		  public TextView tv_user_name;
		  public CircleRecyclingImageView iv_user_head;
	}
	
	
	/**
	 * The TYPE_ constants tell the receiver which area was tapped: the right-hand area, the menu
	 * icon or the avatar.
	 */
	public interface OnReplyViewClickListener {
		
		int TYPE_ITEM = 0x01;
		
		int TYPE_REPORT = 0x02;
		
		int TYPE_USER_HEAD = 0x03;
		
		void onViewClick(int type, DishCommentReplyModel replyItem, int position);
	}
	
}
