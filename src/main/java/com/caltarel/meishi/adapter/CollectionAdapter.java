/*
 * Feeds a ListView with message rows kept in a private list, filling each recycled row through a
 * ViewHolder and attaching tap and long-press listeners per row. A tap on the avatar opens a user
 * space page. A tap on the content or picture opens one of two detail screens, chosen by msg_type.
 * A long press opens a confirm dialog whose positive button calls deleteNews, which posts a delete
 * request and removes the row when the reply reports success. deleteNews casts the context to
 * CollectionActivity, so deleting only works when the adapter is built with that activity.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.PraiseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.ui.CollectionActivity;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.ui.RecipeDetailActivity;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and to start activities, and cast to CollectionActivity in deleteNews.
     */
    private Activity mContext;
    /**
     * The adapter's own copy of the rows: the constructor and addMore copy elements in with
     * addAll, so later changes to the caller's list do not show here. Every position in getView
     * and the listeners indexes this list.
     */
    private ArrayList<PraiseResult.ChatListBean> msg_list= new ArrayList<PraiseResult.ChatListBean>();
    /**
     * Shared loader for both the avatar and the optional picture, called on every bind.
     */
    private DownImage imageLoader;

    /**
     * A null or empty chat_list leaves the list empty instead of failing.
     */
    public CollectionAdapter(Activity context, ArrayList<PraiseResult.ChatListBean> chat_list, DownImage imageLoader) {
        this.mContext = context;
        this.imageLoader = imageLoader;
        if (chat_list != null && chat_list.size() > 0) {
            msg_list.addAll(chat_list);
        }
    }

    @Override
    public int getCount() {
        return msg_list.size();
    }

    @Override
    public Object getItem(int i) {
        return msg_list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when an earlier row is removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a new row inflates item_praise and caches its eight views in a ViewHolder; a
        // recycled row reuses the holder from its tag, so the layout must keep all these ids.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_praise, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_user_head = (ImageView) convertView.findViewById(R.id.iv_user_head);
            viewHolder.tv_user_name= (TextView) convertView.findViewById(R.id.tv_user_name);
            viewHolder.tv_praise_content = (TextView) convertView.findViewById(R.id.tv_praise_content);
            viewHolder.tv_praise_content_pre = (TextView) convertView.findViewById(R.id.tv_praise_content_pre);
            viewHolder.tv_praise_time = (TextView) convertView.findViewById(R.id.tv_praise_time);
            viewHolder.iv_praise_pic = (ImageView) convertView.findViewById(R.id.iv_praise_pic);
            viewHolder.ll_praise_region= (LinearLayout) convertView.findViewById(R.id.ll_praise_region);
            viewHolder.front= (LinearLayout) convertView.findViewById(R.id.front);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // user_info must be non-null, because avatar and user_name are read from it without a
        // check.
        PraiseResult.ChatListBean msgInfo = msg_list.get(position);

        imageLoader.displayImage(msgInfo.user_info.avatar, viewHolder.iv_user_head);
        // Every visual property is reset on each bind, because a recycled row would otherwise keep
        // the previous item's picture. A null or empty photo hides the picture with GONE so it
        // takes no space; otherwise the loader fills it and it is made visible again.
        if (!TextUtils.isEmpty(msgInfo.photo)) {
            imageLoader.displayImage(msgInfo.photo, viewHolder.iv_praise_pic);
            viewHolder.iv_praise_pic.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_praise_pic.setVisibility(View.GONE);
        }
        viewHolder.tv_user_name.setText(msgInfo.user_info.user_name);
        viewHolder.tv_praise_content.setText(msgInfo.content);
        viewHolder.tv_praise_content_pre.setText(msgInfo.content_pre);
        viewHolder.tv_praise_time.setText(msgInfo.time);

        // New listeners are built on every bind so each one captures the current position.
        // ll_praise_region and iv_praise_pic get both a tap and a long-press listener,
        // iv_user_head only a tap, and front only a long press.
        viewHolder.ll_praise_region.setOnClickListener(new ListViewItemOnClickListener(position));
        viewHolder.iv_user_head.setOnClickListener(new ListViewItemOnClickListener(position));
        viewHolder.iv_praise_pic.setOnClickListener(new ListViewItemOnClickListener(position));
        viewHolder.front.setOnLongClickListener(new ListViewItemOnLongClickListener(position));
        viewHolder.ll_praise_region.setOnLongClickListener(new ListViewItemOnLongClickListener(position));
        viewHolder.iv_praise_pic.setOnLongClickListener(new ListViewItemOnLongClickListener(position));

        return convertView;
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row.
     */
    static class ViewHolder {
        public ImageView iv_user_head;
        public TextView tv_user_name;
        public TextView tv_praise_content;
        public TextView tv_praise_content_pre;
        public TextView tv_praise_time;
        public ImageView iv_praise_pic;
        public LinearLayout ll_praise_region;
        public LinearLayout front;

    }

    /**
     * Reads the item once, when getView builds the listener, so a tap acts on the item that was at
     * that position at bind time.
     */
    public class ListViewItemOnClickListener implements View.OnClickListener {

        private PraiseResult.ChatListBean msgInfo;

        public ListViewItemOnClickListener(int position) {
            msgInfo = msg_list.get(position);
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // One listener class serves three views and branches on the clicked view's id; any
            // other id does nothing.
            switch (view.getId()) {
                case R.id.iv_user_head:
                    // A user_id of "1" opens no user page; any other id, null included, opens it.
                    if (!"1".equals(msgInfo.user_info.user_id)) {
                        JumpHelper.jumpUserSpaceActivity(mContext,
                                msgInfo.user_info.user_id, "消息", msgInfo.user_info.user_name);
                    }
                    break;
                case R.id.ll_praise_region:
                case R.id.iv_praise_pic:
                    // msg_type "1" opens CookDetailActivity with recipe_id and recipe_type, and
                    // "2" opens RecipeDetailActivity with the item's id. Any other value, or null,
                    // does nothing. Both pass content as the title.
                    if ("1".equals(msgInfo.msg_type)) {

                        Intent intent = new Intent(mContext, CookDetailActivity.class);
                        intent.putExtra("dish_id", msgInfo.recipe_id);
                        intent.putExtra(CookDetailActivity.RECIPE_TYPE, msgInfo.recipe_type);
                        intent.putExtra("title", msgInfo.content);
                        mContext.startActivity(intent);

                    } else if ("2".equals(msgInfo.msg_type)) {

                        Intent intent = new Intent(mContext, RecipeDetailActivity.class);
                        intent.putExtra("recipe_id", msgInfo.id);
                        intent.putExtra("title", msgInfo.content);
                        intent.putExtra("pre_title", "菜单");
                        mContext.startActivity(intent);

                    }
                    break;
            }
        }
    }
    /**
     * Sends a delete only when the row's can_delete is "1"; otherwise it shows a toast, sends
     * nothing and does not call closeLoading. The request carries format, do_type, notice_id and
     * other_user_id. The reply handler and the error handler both call closeLoading.
     */
    private void deleteNews(final int position) {
        // Throws ClassCastException if the adapter was built with any other Activity.
        final CollectionActivity activity= (CollectionActivity) mContext;
        final PraiseResult.ChatListBean item = msg_list.get(position);
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("format", "json");
        data.put("do_type", "delete_other");
        data.put("notice_id", msg_list.get(position).notice_id);
        if ("1".equals(msg_list.get(position).can_delete)) {
            data.put("other_user_id", msg_list.get(position).other_user_id);
            UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/msg_do1.php", BaseResult.class,
                    data, new BaseResponseListener(mContext, "") {
                        @Override
                        public void onBaseResponse(Object response) {
                            BaseResult result = (BaseResult) response;
                            // Only an exact match of msg with the success text removes the row.
                            // Any other msg keeps the row and shows a failure toast, and
                            // closeLoading runs after either branch.
                            if (result.msg.equals("成功")) {
                                // The item was captured when the request was sent and is
                                // removed by reference, so list changes before the reply arrives
                                // do not affect other rows.
                                msg_list.remove(item);
                                notifyDataSetChanged();
                            }else {
                                VdsAgent.showToast(Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT));
                            }
                            activity.closeLoading();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // A failed request leaves the list unchanged and shows a retry-later
                            // toast.
                            activity.closeLoading();
                            VdsAgent.showToast(Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT));
                        }
                    });
        } else {
            VdsAgent.showToast(Toast.makeText(mContext, "该消息不能删除", Toast.LENGTH_SHORT));
        }
    }

    /**
     * Stores only the position, so the item is looked up when the delete is confirmed, not when
     * the row was bound.
     */
    public class ListViewItemOnLongClickListener implements View.OnLongClickListener {

        int position;

        public ListViewItemOnLongClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View view) {

            // Only the positive button deletes; both buttons dismiss the dialog.
            MessageDialog builder = new MessageDialog(mContext);
            builder.setMessage("确认要删除吗？");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    deleteNews(position);
                    dialog.dismiss();
                }

            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    dialog.dismiss();
                }

            });
            builder.show();

            // Returning true consumes the long press, so no tap is delivered for the same gesture.
            return true;
        }
    }

    /**
     * Appends the next batch after the existing rows; null or empty input changes nothing and
     * skips the refresh.
     */
    public void addMore(ArrayList<PraiseResult.ChatListBean> chat_list) {
        if (chat_list != null && chat_list.size() > 0) {
            msg_list.addAll(chat_list);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and redraws the view with zero rows.
     */
    public void clearAll() {
        msg_list.clear();
        notifyDataSetChanged();
    }
}
