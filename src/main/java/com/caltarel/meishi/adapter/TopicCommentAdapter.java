/*
 * Shows comments for a topic detail, with best comments placed ahead of ordinary ones and later
 * pages appended at the end. getView inflates or reuses a row, then bindEvent attaches click,
 * head, like and long-press handlers that forward to a CommentListItemClickListener, and bindData
 * fills the row from the comment. Although generic, bindData casts every element to
 * TopicDetailNetResult.Comment, so T must be that type. Rows for activity works hide the like
 * block.
 */
package com.caltarel.meishi.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.listener.CustomOnTouchListener;
import com.caltarel.meishi.netresponse.TopicDetailNetResult;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;

import java.util.ArrayList;

public class TopicCommentAdapter<T> extends BaseAdapter{
    DownImage imageLoader = new DownImage(R.drawable.loading_common_img);
    /** 是否是活动作品点评，活动作品点评不显示点赞布局 **/
    boolean isHuodongWorks = false;
    LayoutInflater mInflater;
    CommentListItemClickListener<T> listItemListener;
    int margin_left = 0;
    int comment_image_width = 0;	// 评论图片的宽度
    /**
     * Like count colour for comments the user has not liked.
     */
    private int Color_Unzan = Color.parseColor("#999999");
    /**
     * Like count colour for comments the user has liked.
     */
    private int Color_Zan = Color.parseColor("#FF5151");
    public ArrayList<T> commentArray;
    private ArrayList<T> bestCommentArray;
    Resources res;
    
    /**
     * 最佳点评和普通点评分开传入，最佳点评排在前面
     * @param li
     * @param commentList
     * @param bestCommentList
     * @param isHuodongWorks 是否是活动作品点评
     * @param comment_image_width
     */
    public TopicCommentAdapter(LayoutInflater li, ArrayList<T> commentList,
	    ArrayList<T> bestCommentList, boolean isHuodongWorks,
	    int comment_image_width) {
	this.comment_image_width = comment_image_width;
	this.isHuodongWorks = isHuodongWorks;
	mInflater = li;
	res = li.getContext().getResources();
	if (isHuodongWorks) {
	    margin_left = UIUtil.dip2px(li.getContext(), 33);
	} else {
	    margin_left = UIUtil.dip2px(li.getContext(), 8);
	}
	if (commentArray == null) {
	    commentArray = new ArrayList<>();
	}
	if (bestCommentArray == null) {
	    bestCommentArray = new ArrayList<>();
	}
	// Best comments are added first so they take the top positions; either list may be null and is
	// then skipped.
	if (bestCommentList != null) {
	    commentArray.addAll(bestCommentList);
	    bestCommentArray.addAll(bestCommentList);
	}
	if (commentList != null) {
	    commentArray.addAll(commentList);
	}
    }

    public void setListItemListener(CommentListItemClickListener<T> listItemListener) {
	this.listItemListener = listItemListener;
    }
    
    /**
     * Appends after everything already shown; the list passed in must not be null, since
     * ArrayList.addAll throws on null.
     */
    public void notifyDataSetChangedWithAdd(ArrayList<T> arrayList) {
        commentArray.addAll(arrayList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return commentArray.size();
    }

    @Override
    public Object getItem(int position) {
        return commentArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
	CommentViewHolder<T> viewHolder = null;
	if (view == null) {
	    // Inflated without a parent, so the row's layout params come from the ListView rather than
	    // the XML root.
	    view = mInflater.inflate(R.layout.topic_detail_comment_item2, null);
	    viewHolder = new CommentViewHolder<T>();
	    viewHolder.top_line = view.findViewById(R.id.top_line);
	    viewHolder.iv_user_head = (ImageView) view.findViewById(R.id.iv_user_head);
	    viewHolder.ll_right = (LinearLayout) view.findViewById(R.id.ll_right);
	    viewHolder.iv_zan = (ImageView) view.findViewById(R.id.iv_zan);
	    viewHolder.layout = view;
	    viewHolder.ll_reply = (LinearLayout) view.findViewById(R.id.ll_reply);
	    viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);
	    viewHolder.tv_reply_content = (TextView) view.findViewById(R.id.tv_reply_content);
	    viewHolder.tv_reply_user_name = (TextView) view.findViewById(R.id.tv_reply_user_name);
	    viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
	    viewHolder.tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
	    viewHolder.tv_zan_num = (TextView) view.findViewById(R.id.tv_zan_num);
	    // Decided once per inflation; this is sufficient because isHuodongWorks is fixed for the
	    // adapter's lifetime.
	    if (isHuodongWorks) {
		view.findViewById(R.id.ll_right).setVisibility(View.GONE);
	    } else {
		view.findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
	    }
	    viewHolder.iv_best = (ImageView) view.findViewById(R.id.iv_best);
	    view.setTag(viewHolder);
	} else {
	    viewHolder = (CommentViewHolder<T>) view.getTag();
	}
	// Must be set before bindEvent, because the listeners read viewHolder.comment when clicked
	// rather than when they are created.
	viewHolder.comment = commentArray.get(position);
	viewHolder.layout = view;
	bindEvent(viewHolder, position);
	bindData(viewHolder, commentArray.get(position));
	// Only the first row hides its top separator, and INVISIBLE keeps its height so all rows line
	// up.
	if (position == 0) {
	    viewHolder.top_line.setVisibility(View.INVISIBLE);
	} else {
	    viewHolder.top_line.setVisibility(View.VISIBLE);
	}
	return view;
    }
    
    static class CommentViewHolder<T>{
        T comment;
        ImageView iv_user_head;
        TextView tv_user_name;
        TextView tv_content;
        LinearLayout ll_reply;
        TextView tv_reply_user_name;
        TextView tv_reply_content;
        TextView tv_zan_num;
        ImageView iv_zan;
        View layout;
        TextView tv_time;
        View ll_right; // 右侧带有赞和点赞数的组合布局
        ImageView iv_best;	// 最佳点评显示的图标
        View top_line;
    }
    
    static class ViewHolder<T>{
        T comment;
        public TextView tv_user_name;
        public ImageView iv_user_head;
        
        public TextView tv_comment;
        public ImageView iv_comment;
        
        public TextView tv_best_comment;
        
        public ImageView iv_reply;
        public TextView tv_reply_to_comment;
        
        public TextView tv_zan_num;
        public View layout;
        
        public TextView tv_is_louzhu;
        public TextView tv_floor;
        
        public View v_top_line;
        
        public ViewHolder(T comment) {
            this.comment = comment;
        }
    }

    /**
     * Callbacks for row interactions; each one receives the comment and its current position.
     */
    public static interface CommentListItemClickListener<T> {
        public void onZanClick(T comment, View clickedView, 
            							int position);
	public void onUserHeadClick(T comment, int position);
	public void onPress(T comment, int position);

	public void onLongPress(View convertView, int touch_y, T comment,
								 int position);
    }

    
    /**
     * Builds new listeners on each bind, so the captured position always matches the row's current
     * content. A single click listener tells the head and the like block apart by view id.
     */
    private void bindEvent(final CommentViewHolder<T> viewHolder, final int position) {
	View.OnClickListener listener = new View.OnClickListener() {
	    @Override
	    @Instrumented
	    public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int viewId = v.getId();
		if (viewId == R.id.iv_user_head) {
		    if (listItemListener != null) {
			listItemListener.onUserHeadClick(viewHolder.comment, position);
		    }
		} else if (viewId == R.id.ll_right) {
		    if (listItemListener != null) {
			listItemListener.onZanClick(viewHolder.comment, v, position);
		    }
		}
	    }
	};

	// Enabled on every bind, whatever state the reused view was left in.
	viewHolder.ll_right.setEnabled(true);
	viewHolder.ll_right.setOnClickListener(listener);
	viewHolder.iv_user_head.setOnClickListener(listener);
	// The whole row reports both long presses, with the touch y coordinate, and plain clicks
	// through the custom touch listener.
	viewHolder.layout.setOnTouchListener(new CustomOnTouchListener() {

	    @Override
	    public void onLongPress(View longPressView, int touch_y) {
		if (listItemListener != null) {
		    listItemListener.onLongPress(viewHolder.layout, touch_y, viewHolder.comment, position);
		}
	    }

	    @Override
	    @Instrumented
	    public void onClick(View clickView) {
		VdsAgent.onClick(this, clickView);
		if (listItemListener != null) {
		    listItemListener.onPress(viewHolder.comment, position);
		}
	    }
	});

    }
    
    /**
     * The placeholder is set before the null check, so a reused row drops the previous avatar even
     * when the comment is null.
     */
    private void bindData(CommentViewHolder<T> viewHolder, T object) {
        TopicDetailNetResult.Comment comment = (TopicDetailNetResult.Comment) object; 
        viewHolder.iv_user_head.setImageResource(R.drawable.loading_common_img);
        
        if (comment == null || viewHolder == null) {
            return;
        }
        if (comment.user_info != null) {
            if (!TextUtils.isEmpty(comment.user_info.avatar)) {
        	imageLoader.displayImage(comment.user_info.avatar, viewHolder.iv_user_head);
            }
            // Applies the user's badge to the avatar based on user_info.
            BitmapHelper.setShowV(viewHolder.iv_user_head, comment.user_info);
            // Author comments (is_lz 1) get the author suffix appended to the name.
            if (comment.user_info.is_lz == 1) {
        	viewHolder.tv_user_name.setText(StringUtil.getString(comment.user_info.user_name) + "【楼主】");
        	   
            } else {
        	viewHolder.tv_user_name.setText(StringUtil.getString(comment.user_info.user_name));
            }
        }
        // The quoted reply block appears only when the quote has a non-empty user name; otherwise
        // it is removed from the layout.
        if (comment.quote != null && !TextUtils.isEmpty(comment.quote.user_name)) {
                viewHolder.ll_reply.setVisibility(View.VISIBLE);
                viewHolder.tv_reply_content.setText(StringUtil.getString(comment.quote.content));
                viewHolder.tv_reply_user_name.setText(StringUtil.getString(comment.quote.user_name));
        } else {
            viewHolder.ll_reply.setVisibility(View.GONE);
        }
        viewHolder.tv_content.setText(StringUtil.getString(comment.content));
        viewHolder.tv_zan_num.setText(StringUtil.getFormatString(comment.ding_num));
        // is_ding 1 marks a comment the user has liked, shown with the highlight colour and the
        // filled icon.
        if (comment.is_ding == 1) {
            viewHolder.tv_zan_num.setTextColor(Color_Zan);
            viewHolder.iv_zan.setImageResource(R.drawable.dish_comment_zan_5);
        } else {
            viewHolder.tv_zan_num.setTextColor(Color_Unzan);
            viewHolder.iv_zan.setImageResource(R.drawable.dish_comment_unzan_5);
        }
        viewHolder.tv_time.setText(StringUtil.getString(comment.create_time));
        // Hidden first so a reused row never keeps a previous best icon, then shown when best_icon
        // is non-empty.
        viewHolder.iv_best.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(comment.best_icon)) {
            viewHolder.iv_best.setVisibility(View.VISIBLE);
            imageLoader.displayImage(comment.best_icon, viewHolder.iv_best);
        }
    }
    
    

}
