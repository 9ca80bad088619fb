/*
 * Header row of a topic list item. Each constructor inflates sh_list_item_header, wires the avatar
 * and repost clicks, applies 16 dp margins and moves four views into this layout. setData binds a
 * TopicItem and loads the avatar and the pinned image through the given DownImage loader. The
 * repost icon and its word appear only when the item's last send equals last_Update_Error. The
 * click handlers read topicItem and listener when clicked, so they always use the values from the
 * latest setData.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.text.TextUtils;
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
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;

/**
 * Header of a topic list item: avatar, user name, pinned icon and repost icon (with its word).
 * Avatar clicks send code 2 and repost clicks send code 4 to the listener, with no refresh helper.
 */
public class SHListItemHeader extends RelativeLayout {
    public SHListItemHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    public SHListItemHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public SHListItemHeader(Context context) {
        super(context);
        initWithContext(context);
    }

    private View ll_userinfo;
    private ImageView iv_user_head;
    private TextView tv_user_name;
    private ImageView iv_zhiding;
    private ImageView iv_repost;
    private TextView tv_repost;// 重新发送, the repost icon's word; shows and hides with it
    /**
     * Stored by setMargins; each starts at 16 dp.
     */
    private int marginLeft;
    private int marginRight;
    private int marginTop;

    private void initWithContext(final Context context){
        ViewGroup xmlLayout = (ViewGroup) View.inflate(context, R.layout.sh_list_item_header, null);
        ll_userinfo = xmlLayout.findViewById(R.id.ll_userinfo);
        // Avatar and name are looked up inside ll_userinfo, so they move into this layout with it.
        iv_user_head = (ImageView) ll_userinfo.findViewById(R.id.iv_user_head);
        iv_user_head.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int viewListener = SHListItemView.SHListItemListener.CLICK_USER_HEAD;// 查看用户信息
                if (listener != null) {
                    listener.onClick(viewListener, topicItem,null);
                }
            }
        });
        tv_user_name = (TextView) ll_userinfo.findViewById(R.id.tv_user_name);
        iv_zhiding = (ImageView) xmlLayout.findViewById(R.id.iv_zhiding);
        iv_zhiding.setVisibility(GONE);
        iv_repost = (ImageView) xmlLayout.findViewById(R.id.iv_repost);
        iv_repost.setVisibility(GONE);
        tv_repost = (TextView) xmlLayout.findViewById(R.id.tv_repost);
        tv_repost.setVisibility(GONE);
        iv_repost.setOnClickListener(new OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int viewListener = SHListItemView.SHListItemListener.CLICK_REPOST;// 转发
                if (listener != null) {
                    listener.onClick(viewListener, topicItem,null);
                }
            }
        });
        // A single 16 dp value serves for the top, left and right margins.
        marginTop = UIUtil.dip2px(context, 16);
        marginLeft=marginRight = marginTop;
        // Runs before the views move; their params, and so these margins, go with them into this
        // layout.
        setMargins(marginTop, marginLeft, marginRight);

        // The children must be detached from the inflated parent before being added here. Only
        // these four are kept.
        xmlLayout.removeAllViews();
        // Children draw in the order they are added, so later views draw over earlier ones.
        addView(ll_userinfo);
        addView(iv_zhiding);
        addView(iv_repost);
        addView(tv_repost);
    }

    /**
     * 设置ll_userinfo，iv_repost的外边距
     */
    public void setMargins(int topMargin,int leftMargin,int rightMargin){
        this.marginTop=topMargin;
        this.marginLeft=leftMargin;
        this.marginRight=rightMargin;

        // Changes params in place without requesting a layout. The repost icon gets only the top
        // margin, while ll_userinfo gets all three. LayoutParams here means
        // RelativeLayout.LayoutParams, since this class extends RelativeLayout.
        RelativeLayout.LayoutParams repost_params= (LayoutParams) iv_repost.getLayoutParams();
        repost_params.topMargin=marginTop;

        RelativeLayout.LayoutParams subheader_params = (LayoutParams) ll_userinfo.getLayoutParams();
        subheader_params.topMargin=marginTop;
        subheader_params.leftMargin = marginLeft;
        subheader_params.rightMargin= marginRight;
    }

    /**
     * Both are set by setData and read by the click handlers; they are null before that, so
     * earlier clicks do nothing.
     */
    private TopicColumnNetResult.TopicItem topicItem;
    private SHListItemView.SHListItemListener listener;

    /**
     * imageLoader is called without a check whenever the item has an avatar or a pinned image, so
     * it must be non-null then.
     */
    public void setData(DownImage imageLoader, final TopicColumnNetResult.TopicItem topicItem, final SHListItemView.SHListItemListener listener) {
        if (topicItem != null) {
            this.listener = listener;
            this.topicItem = topicItem;
            // The placeholder and empty name go in first, so a missing user_info or avatar does
            // not leave the previous call's picture or name.
            iv_user_head.setImageResource(R.drawable.loading_common_img);
            tv_user_name.setText("");
            if(topicItem.user_info!=null) {
                if (!TextUtils.isEmpty(topicItem.user_info.avatar)) {
                    imageLoader.displayImage(topicItem.user_info.avatar, iv_user_head);
                }
                BitmapHelper.setShowV(iv_user_head,topicItem.user_info);
                tv_user_name.setText(topicItem.user_info.user_name);
            }

            iv_zhiding.setVisibility(View.GONE);
            // zhiding is passed to the loader as the pinned icon's image. A null or empty value
            // keeps the icon hidden.
            if (!TextUtils.isEmpty(topicItem.zhiding)) {
                iv_zhiding.setVisibility(View.VISIBLE);
                imageLoader.displayImage(topicItem.zhiding, iv_zhiding);

            }
            iv_repost.setVisibility(View.GONE);
            // Repost shows only when a send mode exists and its last update failed.
            if(topicItem.mode !=null && topicItem.mode.last==SendResponseMode.last_Update_Error){
                iv_repost.setVisibility(View.VISIBLE);
            }
            tv_repost.setVisibility(iv_repost.getVisibility());
        }else{
            // With no item, the listener and item are cleared so clicks reach no one, and every
            // optional icon is hidden.
            this.listener = null;
            this.topicItem = null;
            iv_user_head.setImageResource(R.drawable.loading_common_img);
            tv_user_name.setText("");
            iv_zhiding.setVisibility(View.GONE);
            iv_repost.setVisibility(View.GONE);
            tv_repost.setVisibility(View.GONE);
        }
    }
}
