/*
 * Shows a list of users with avatar, verified mark, name, description and a follow button whose
 * picture depends on the entry's type. The constructor and appendData copy entries into the
 * adapter's own list. The caller's click listener is attached to each follow button once, at
 * inflation. Each bind tags the button with the row's UserFollowInfo, so that one listener can
 * tell which user was tapped.
 */
package com.caltarel.meishi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.imageloader.view.CircleRecyclingImageView;
import com.caltarel.meishi.mode.UserFollowInfo;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UserFollowListAdapter extends BaseAdapter {
    BaseActivity mContext;
    public ArrayList<UserFollowInfo> list = new ArrayList<UserFollowInfo>();
    View.OnClickListener click_listener;
    public UserFollowListAdapter(BaseActivity context, List<UserFollowInfo> list, View.OnClickListener click_listener){
        this.mContext = context;
        if(list != null)
            this.list.addAll(list);
        this.click_listener = click_listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns null rather than the entry; the data is in the public list field.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Notifies the list even when the input is null.
     */
    public void appendData(List<UserFollowInfo> list) {
        if(list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_user_follow_list, null);
            holder.iv_head = (CircleRecyclingImageView)convertView.findViewById(R.id.iv_head);
            holder.tv_name = (TextView)convertView.findViewById(R.id.tv_name);
            holder.tv_descr = (TextView)convertView.findViewById(R.id.tv_descr);
            holder.iv_follow = (ImageView)convertView.findViewById(R.id.iv_follow);
            // Set only when the view is created. The per-row tag set below lets this one listener
            // serve every row.
            holder.iv_follow.setOnClickListener(click_listener);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        this.mContext.imageLoader.displayImage(list.get(position).user_photo, holder.iv_head);
        BitmapHelper.setShowV(holder.iv_head, list.get(position).if_v);
        holder.tv_name.setText(list.get(position).user_name);

        // Skips empty strings and the literal text "null". Visibility is then decided by
        // StringUtil.isEmpty below, which sets the text again when the view is shown.
        if (list.get(position).description != null
                && !list.get(position).description.equals("")
                && !list.get(position).description.equals("null")) {
            holder.tv_descr.setText(list.get(position).description);
        }
        if (StringUtil.isEmpty(list.get(position).description)) {
            holder.tv_descr.setVisibility(View.GONE);
        } else {
            holder.tv_descr.setVisibility(View.VISIBLE);
            holder.tv_descr.setText(list.get(position).description);
        }
        // The tag is refreshed on every bind, so a recycled button points at its current user.
        holder.iv_follow.setTag(list.get(position));

        // 自己不显示关注按钮
        if(UserStatus.getUserStatus().user != null && list.get(position).user_id.equals(UserStatus.getUserStatus().user.user_id)) {
            holder.iv_follow.setVisibility(View.GONE);
        }
        else {
            holder.iv_follow.setVisibility(View.VISIBLE);
        }
        // The icon's word shows and hides with it.
        convertView.findViewById(R.id.tv_follow_text).setVisibility(holder.iv_follow.getVisibility());
        // Types 0, 1 and 2 each select their own icon. Any other value keeps whatever icon the
        // recycled view last had.
        switch(list.get(position).type) {
            case 0:
                holder.iv_follow.setImageResource(R.drawable.guanzhu_icon);
                break;
            case 1:
                holder.iv_follow.setImageResource(R.drawable.yiguanzhu_icon);
                break;
            case 2:
                holder.iv_follow.setImageResource(R.drawable.huxiang_icon);
                break;
        }
        return convertView;
    }

    class ViewHolder {
        CircleRecyclingImageView iv_head;
        TextView tv_name;
        TextView tv_descr;
        ImageView iv_follow;
    }
}
