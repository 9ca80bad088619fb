/*
 * Footer row of a topic list item. It shows the time, a coloured "from" recipe title, an ad label,
 * and either a delete link or like and reply icons with counts. Each constructor inflates
 * sh_list_item_footer, wires the click handlers and moves the inflated children into this layout.
 * setData binds one TopicItem and a listener. A click reports an action code, that item and
 * refreshUIHelper, which the listener can call to redraw the like count and icon in place. Until
 * setData runs, both fields are null and clicks do nothing.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;

public class SHListItemFooter extends RelativeLayout {
    public SHListItemFooter(Context context) {
        super(context);
        initWidthContext(context);
    }

    public SHListItemFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWidthContext(context);
    }

    public SHListItemFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidthContext(context);
    }

    private TextView tv_time;// 时间
    private TextView tv_from;// 来自
    private TextView tv_ad;// 广告
    private TextView tv_del;// 删除
    private View ll_zan_comment;
    private ImageView iv_zan_icon;
    private TextView tv_zan_count;
    private ImageView iv_reply_icon;
    private TextView tv_reply_count;
    private TextView tv_zan_text;// 赞, the like icon's word
    private TextView tv_reply_text;// 回复, the reply icon's word
    private View divider_common;
    /**
     * Both margins start at 16 dp and are applied during construction.
     */
    private int marginLeft;
    private int marginRight;
    /**
     * Set by setData and sent back with each click.
     */
    private TopicColumnNetResult.TopicItem topicItem;
    private SHListItemView.SHListItemListener listener;

    /**
     * Field initializers run right after super(), so onclick already exists when each constructor
     * reaches this method and attaches it.
     */
    private void initWidthContext(Context context) {
        ViewGroup xmlLayout = (ViewGroup) View.inflate(context, R.layout.sh_list_item_footer, null);
        tv_time = (TextView) xmlLayout.findViewById(R.id.tv_time);
        tv_from = (TextView) xmlLayout.findViewById(R.id.tv_from);
        tv_from.setOnClickListener(onclick);
        tv_ad = (TextView) xmlLayout.findViewById(R.id.tv_ad);
        // Ad label and delete start hidden; setData decides when they show.
        tv_ad.setVisibility(GONE);
        ll_zan_comment = xmlLayout.findViewById(R.id.ll_zan_comment);
        tv_del = (TextView) xmlLayout.findViewById(R.id.tv_del);
        tv_del.setOnClickListener(onclick);
        tv_del.setVisibility(GONE);
        iv_zan_icon = (ImageView) xmlLayout.findViewById(R.id.iv_zan_icon);
        tv_zan_count = (TextView) xmlLayout.findViewById(R.id.tv_zan_count);
        iv_reply_icon = (ImageView) xmlLayout.findViewById(R.id.iv_reply_icon);
        tv_reply_count = (TextView) xmlLayout.findViewById(R.id.tv_reply_count);
        tv_zan_text = (TextView) xmlLayout.findViewById(R.id.tv_zan_text);
        tv_reply_text = (TextView) xmlLayout.findViewById(R.id.tv_reply_text);
        iv_zan_icon.setVisibility(VISIBLE);
        tv_zan_count.setVisibility(VISIBLE);
        iv_reply_icon.setVisibility(VISIBLE);
        tv_reply_count.setVisibility(VISIBLE);
        iv_zan_icon.setOnClickListener(onclick);
        tv_zan_count.setOnClickListener(onclick);
        iv_reply_icon.setOnClickListener(onclick);
        tv_reply_count.setOnClickListener(onclick);
        divider_common = xmlLayout.findViewById(R.id.divider_common);
        // setMargins runs while the children still belong to the inflated layout. addView(child)
        // below keeps each child's existing params, so the margins carry over.
        marginLeft = marginRight = UIUtil.dip2px(context, 16);
        setMargins(marginLeft, marginRight);
        // 把布局中的子控件移到自身
        int i=0;
        // Each pass takes index 0: prevIndex is -1, so i returns to 0. The child is removed and
        // appended here, so children keep their order. A child must leave its old parent before
        // addView, or addView throws.
        while (xmlLayout.getChildCount()>0){
            int prevIndex=i-1;
            View child = xmlLayout.getChildAt(i);
            xmlLayout.removeView(child);
            addView(child);
            i=prevIndex+1;
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden divider takes no space.
     */
    public void setDividerVisiable(boolean visiable) {
        if (visiable) {
            divider_common.setVisibility(VISIBLE);
        } else {
            divider_common.setVisibility(GONE);
        }
    }

    /**
     * Shared by tv_from, tv_del and the like and reply icons and counts; tv_zan_text and
     * tv_reply_text have no listener. Each branch sends its code with the current topicItem and
     * refreshUIHelper, and does nothing when no listener is set.
     */
    private OnClickListener onclick = new OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int viewListener;
            int clickID = v.getId();
            if (clickID == R.id.tv_del) {
                viewListener = SHListItemView.SHListItemListener.CLICK_DEL;// 删除
                if (listener != null) {
                    listener.onClick(viewListener, topicItem, refreshUIHelper);
                }
            } else if (clickID == R.id.tv_from) {
                viewListener = SHListItemView.SHListItemListener.CLICK_FROM;// 来自
                if (listener != null) {
                    listener.onClick(viewListener, topicItem, refreshUIHelper);
                }
            } else if (clickID == R.id.iv_reply_icon || clickID == R.id.tv_reply_count) {
                viewListener = SHListItemView.SHListItemListener.CLICK_COMMENT;// 回复
                if (listener != null) {
                    listener.onClick(viewListener, topicItem, refreshUIHelper);
                }
            } else if (clickID == R.id.iv_zan_icon || clickID == R.id.tv_zan_count) {
                viewListener = SHListItemView.SHListItemListener.CLICK_ZAN;// 赞
                if (listener != null) {
                    listener.onClick(viewListener, topicItem, refreshUIHelper);
                }
            }
        }
    };

    /**
     * Changes params in place without requesting a layout. tv_time gets the left margin and a
     * fixed 5 px bottom margin, and ll_zan_comment gets the right margin. The casts need
     * RelativeLayout params on both views.
     */
    public void setMargins(int marginLeft, int marginRight) {
        RelativeLayout.LayoutParams tv_time_params = (RelativeLayout.LayoutParams) tv_time.getLayoutParams();
        tv_time_params.leftMargin = marginLeft;
        tv_time_params.bottomMargin = 5;
        RelativeLayout.LayoutParams ll_params = (RelativeLayout.LayoutParams) ll_zan_comment.getLayoutParams();
        ll_params.rightMargin = marginRight;
    }

    /**
     * Every branch sets each view's visibility and text, so a later call with another item keeps
     * nothing from an earlier one.
     */
    public void setData(TopicColumnNetResult.TopicItem item, SHListItemView.SHListItemListener listener) {
        if (item != null) {
            this.topicItem = item;
            this.listener = listener;
            tv_time.setText(StringUtil.getString(item.time));
            if (item.recipe_info != null && !TextUtils.isEmpty(item.recipe_info.title)) {
                // The prefix is 来自 followed by two spaces. The first 3 characters are grey and the
                // next title-length characters blue. Example: a 4-character title gives 8
                // characters, grey at 0–2 and blue at 3–6.
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder("来自  " + item.recipe_info.title);
                spanBuilder.setSpan(new ForegroundColorSpan(Color.rgb(153, 153, 153)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.setSpan(new ForegroundColorSpan(Color.rgb(30, 122, 207)), 3, item.recipe_info.title.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_from.setText(spanBuilder);
            } else {
                tv_from.setText("");
            }
            boolean isAD = false;
            // Only the exact string "1" marks an ad; null or any other value is a normal item.
            if (item.sourceType != null && item.sourceType.equals("1")) {
                isAD = true;
            }
            // An ad keeps only the time, source and ad label; it has no delete, like or reply.
            if (isAD) {
                tv_ad.setVisibility(VISIBLE);
                tv_del.setVisibility(GONE);
                iv_zan_icon.setVisibility(GONE);
                tv_zan_count.setVisibility(GONE);
                iv_reply_icon.setVisibility(GONE);
                tv_reply_count.setVisibility(GONE);
                tv_zan_text.setVisibility(GONE);
                tv_reply_text.setVisibility(GONE);
            } else {
                tv_ad.setVisibility(GONE);
                tv_del.setVisibility(GONE);
                iv_zan_icon.setVisibility(VISIBLE);
                tv_zan_count.setVisibility(VISIBLE);
                iv_reply_icon.setVisibility(VISIBLE);
                tv_reply_count.setVisibility(VISIBLE);
                tv_zan_text.setVisibility(VISIBLE);
                tv_reply_text.setVisibility(VISIBLE);
                tv_reply_count.setText(String.valueOf(item.comment_num));
                tv_zan_count.setText(String.valueOf(item.ding_num));
                // is_ding 0 shows the unliked icon, and any other value shows the liked one.
                if (item.is_ding == 0) {
                    iv_zan_icon.setImageResource(R.drawable.dish_comment_unzan_5);
                } else {
                    iv_zan_icon.setImageResource(R.drawable.dish_comment_zan_5);
                }
                // With a send mode, delete shows unless the last update equals last_Update_ok.
                // Without a mode, only can_delete == 1 shows it.
                if (item.mode != null) {
                    if (item.mode.last != SendResponseMode.last_Update_ok) {
                        tv_del.setVisibility(VISIBLE);
                    }
                } else {
                    if (item.can_delete == 1) {
                        tv_del.setVisibility(VISIBLE);
                    }
                }
            }

        } else {
            // With no item, the item and listener are cleared so clicks reach no one, and the
            // counts reset to 0 with the unliked icon.
            this.topicItem = null;
            this.listener = null;
            tv_time.setText("");
            tv_from.setText("");
            tv_ad.setVisibility(GONE);
            tv_del.setVisibility(GONE);
            iv_zan_icon.setVisibility(VISIBLE);
            tv_zan_count.setVisibility(VISIBLE);
            iv_reply_icon.setVisibility(VISIBLE);
            tv_reply_count.setVisibility(VISIBLE);
            tv_zan_text.setVisibility(VISIBLE);
            tv_reply_text.setVisibility(VISIBLE);
            tv_reply_count.setText("0");
            tv_zan_count.setText("0");
            iv_zan_icon.setImageResource(R.drawable.dish_comment_unzan_5);
        }
    }

    /**
     * Handed to the listener with each click so it can redraw this footer. Only UI_ZAN is handled,
     * redrawing the like count and icon from the passed item. A null item or any other type does
     * nothing.
     */
    private SHListItemView.SHListItemRefreshUIListener refreshUIHelper = new SHListItemView.SHListItemRefreshUIListener() {

        @Override
        public void refreshUI(int UIType, TopicColumnNetResult.TopicItem topicItem) {
            if (topicItem != null) {
                switch (UIType) {
                    case UI_ZAN:// 赞
                        tv_zan_count.setText(String.valueOf(topicItem.ding_num));
                        if(topicItem.is_ding==0){
                            iv_zan_icon.setImageResource(R.drawable.dish_comment_unzan_5);
                        }else{
                            iv_zan_icon.setImageResource(R.drawable.dish_comment_zan_5);
                        }
                        break;
                }
            }
        }
    };
}
