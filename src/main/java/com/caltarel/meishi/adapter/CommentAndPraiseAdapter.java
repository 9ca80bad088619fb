/*
 * Binds a list of comment and like notifications to ListView rows, showing the avatar, name,
 * coloured tags, text, time, target name and an optional photo. The adapter owns its own
 * ArrayList, which the constructor seeds and addMore and clearAll grow or empty, each of them
 * calling notifyDataSetChanged. Tapping part of a row opens the sender's space or a detail screen
 * chosen by the item's msg_type. A long press opens a confirm dialog whose positive button calls
 * deleteNews. That method posts a delete request and, on a success reply, drops the item and
 * refreshes the list; it also closes the host's loading indicator, so the host must be a
 * CommentActivity.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.caltarel.meishi.netresponse.CommentResult.ChatListBean;
import com.caltarel.meishi.netresponse.CommentResult.TagsBean;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.CommentActivity;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.ui.HuodongWorkDetailActivity;
import com.caltarel.meishi.ui.TopicDetailActivity;
import com.caltarel.meishi.zz.OldVersionProxy;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class CommentAndPraiseAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, start activities and show toasts and dialogs; deleteNews also casts it
     * to CommentActivity.
     */
    private Activity mContext;

    private DownImage imageLoader;

    /**
     * Only element references are copied in, so later changes to the caller's list do not reach
     * the rows shown here.
     */
    private ArrayList<ChatListBean> msg_list = new ArrayList<>();

    public CommentAndPraiseAdapter(Activity context, ArrayList<ChatListBean> chat_list, DownImage imageLoader) {
        super();
        this.mContext = context;
        this.imageLoader = imageLoader;
        // A null or empty chat_list leaves an adapter with zero rows.
        if (chat_list != null && chat_list.size() > 0) {
            msg_list.addAll(chat_list);
        }
    }

    @Override
    public int getCount() {
        return msg_list.size();
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position gives null rather than an exception; getView and both listeners
        // index msg_list directly and skip this check.
        if (msg_list != null && position >= 0 && position < msg_list.size()) {
            return msg_list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // The first bind of a row view inflates item_comment and caches its children in the view's
        // tag; a recycled view reuses that cache, so every field set below must be set again for
        // each row or the previous item's value stays visible.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_comment, null);
            viewHolder = new ViewHolder();
            viewHolder.user = (LinearLayout) convertView.findViewById(R.id.user);
            viewHolder.iv_user_head = (ImageView) convertView.findViewById(R.id.iv_user_head);
            viewHolder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
            viewHolder.news_comment_tag = (LinearLayout) convertView.findViewById(R.id.news_comment_tag);
            viewHolder.tv_comment_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
            viewHolder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);
            viewHolder.tv_comment_sort = (TextView) convertView.findViewById(R.id.tv_comment_sort);
            viewHolder.iv_comment_pic = (ImageView) convertView.findViewById(R.id.iv_comment_pic);
            viewHolder.front = (LinearLayout) convertView.findViewById(R.id.front);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ChatListBean msgInfo = msg_list.get(position);
        if (msgInfo != null) {
            // user_info is read without a null check, so every item must carry it.
            imageLoader.displayImage(msgInfo.user_info.avatar, viewHolder.iv_user_head);
            viewHolder.tv_user_name.setText(msgInfo.user_info.user_name);
            ArrayList<TagsBean> tags = msgInfo.tags;
            // A recycled row still holds the previous item's tag views; clearing first stops tags
            // from piling up across binds.
            viewHolder.news_comment_tag.removeAllViews();
            if (tags != null) {
                for (TagsBean tagsBean : tags) {
                    View view = View.inflate(mContext, R.layout.news_comment_tag, null);
                    TextView tvTag = (TextView) view.findViewById(R.id.tv_news_comment_tag);
                    // The cast requires the tag layout's background to be a GradientDrawable, and
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse, such as an empty one.
                    GradientDrawable bgShape_comment = (GradientDrawable) tvTag.getBackground();
                    bgShape_comment.setColor(Color.parseColor(tagsBean.color));
                    tvTag.setText(tagsBean.tag_name);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Every tag, the first included, gets a left margin of size_16 converted to
                    // pixels.
                    layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.size_16);
                    viewHolder.news_comment_tag.addView(view, layoutParams);
                }
            }
            viewHolder.tv_comment_content.setText(StringUtil.getString(msgInfo.content));
            viewHolder.tv_comment_time.setText(msgInfo.time);
            viewHolder.tv_comment_sort.setText(msgInfo.show_name);
            // Visibility is set in both branches because a recycled row may have shown or hidden
            // the picture for its earlier item.
            if (TextUtils.isEmpty(msgInfo.photo)) {
                viewHolder.iv_comment_pic.setVisibility(View.GONE);
            } else {
                viewHolder.iv_comment_pic.setVisibility(View.VISIBLE);
                imageLoader.displayImage(msgInfo.photo, viewHolder.iv_comment_pic);
            }

            // Listeners are replaced on every bind so that a recycled view acts on the item now at
            // this position; click listeners capture the item itself, long-click listeners only
            // the index.
            viewHolder.tv_comment_sort.setOnClickListener(new ListViewItemOnClickListener(position));
            viewHolder.iv_comment_pic.setOnClickListener(new ListViewItemOnClickListener(position));
            viewHolder.tv_user_name.setOnClickListener(new ListViewItemOnClickListener(position));
            viewHolder.iv_user_head.setOnClickListener(new ListViewItemOnClickListener(position));
            viewHolder.tv_comment_content.setOnClickListener(new ListViewItemOnClickListener(position));


            viewHolder.front.setOnLongClickListener(new ListViewItemOnLongClickListener(position));
            viewHolder.tv_comment_content.setOnLongClickListener(new ListViewItemOnLongClickListener(position));
            viewHolder.tv_comment_sort.setOnLongClickListener(new ListViewItemOnLongClickListener(position));
            viewHolder.iv_comment_pic.setOnLongClickListener(new ListViewItemOnLongClickListener(position));
            viewHolder.tv_user_name.setOnLongClickListener(new ListViewItemOnLongClickListener(position));
            viewHolder.iv_user_head.setOnLongClickListener(new ListViewItemOnLongClickListener(position));
        }

        return convertView;
    }

    private void deleteNews(final int position) {
        // Throws ClassCastException unless the adapter was built with a CommentActivity.
        final CommentActivity commentAndPraiseActivity = (CommentActivity) mContext;
        final ChatListBean item = msg_list.get(position);
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("format", "json");
        data.put("do_type", "delete_other");
        // The item is captured when the delete is requested and removed by reference when the
        // response arrives, so a list changed in between loses no other row.
        data.put("notice_id", msg_list.get(position).notice_id);
        // Only an item whose can_delete is exactly "1" is sent; any other value, null included,
        // shows a toast and makes no request.
        if ("1".equals(msg_list.get(position).can_delete)) {
            data.put("other_user_id", msg_list.get(position).other_user_id);

            UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/msg_do1.php", BaseResult.class, data, new BaseResponseListener(mContext, "") {

                @Override
                public void onBaseResponse(Object arg0) {
                    BaseResult result = (BaseResult) arg0;
                    // Success is recognised only by an exact match on the msg text; any other
                    // reply keeps the row and shows a failure toast.
                    if (result.msg.equals("成功")) {
                        // Removing the row shifts every later row up by one, so positions
                        // captured by listeners on rows already on screen are stale until
                        // notifyDataSetChanged rebinds them.
                        msg_list.remove(item);
                        notifyDataSetChanged();
                    } else {
                        Toast toast = Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }

                    }
                    // The loading indicator is closed on success, on a failure reply and in the
                    // error listener, so every outcome ends it.
                    commentAndPraiseActivity.closeLoading();
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError arg0) {
                    commentAndPraiseActivity.closeLoading();
                    Toast toast = Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }

                }
            });
        } else {
            Toast toast = Toast.makeText(mContext, "该消息不能删除", Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast(toast);
            }

        }
    }

    static class ViewHolder {
        public LinearLayout user;
        public ImageView iv_user_head;
        public TextView tv_user_name;
        public LinearLayout news_comment_tag;
        public TextView tv_comment_content;
        public TextView tv_comment_time;
        public TextView tv_comment_sort;
        public ImageView iv_comment_pic;
        public LinearLayout front;
    }

    /**
     * Holds the item captured when the row was bound, so a tap acts on that item even if rows have
     * shifted since.
     */
    public class ListViewItemOnClickListener implements View.OnClickListener {

        private ChatListBean msgInfo;

        public ListViewItemOnClickListener(int position) {
            this.msgInfo = msg_list.get(position);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Picture and target-name taps share one route and content taps another; both open
            // nothing for msg_type "4". For example, an item with msg_type "5" opens
            // CookDetailActivity with its recipe_id from the picture, but the kitchen Q&A list
            // from the content.
            switch (v.getId()) {
                case R.id.tv_comment_sort:
                case R.id.iv_comment_pic:
                    // Type "1" opens the topic with gid and tid, and type "2" opens the work
                    // detail with id passed as "cid".
                    if ("1".equals(msgInfo.msg_type)) {
                        Intent intent = new Intent(mContext, TopicDetailActivity.class);
                        intent.putExtra("gid", msgInfo.gid);
                        intent.putExtra("tid", msgInfo.tid);
                        mContext.startActivity(intent);
                    } else if ("2".equals(msgInfo.msg_type)) {
                        Intent intent = new Intent(mContext, HuodongWorkDetailActivity.class);
                        intent.putExtra("cid", msgInfo.id);
                        mContext.startActivity(intent);
                    } else if ("3".equals(msgInfo.msg_type)) {
                        Intent intent = new Intent(mContext, CookDetailActivity.class);
                        intent.putExtra("dish_id", msgInfo.recipe_id);
                        intent.putExtra(CookDetailActivity.RECIPE_TYPE, msgInfo.recipe_type);
                        intent.putExtra("title", msgInfo.show_name);
                        mContext.startActivity(intent);
                    } else if ("5".equals(msgInfo.msg_type)) {
                        Intent intent = new Intent(mContext, CookDetailActivity.class);
                        intent.putExtra("dish_id", msgInfo.recipe_id);
                        intent.putExtra(CookDetailActivity.RECIPE_TYPE, msgInfo.recipe_type);
                        intent.putExtra("title", msgInfo.show_name);
                        mContext.startActivity(intent);
                    } else if ("6".equals(msgInfo.msg_type)) {
                        Intent intent = new Intent(mContext, CookDetailActivity.class);
                        intent.putExtra("dish_id", msgInfo.recipe_id);
                        intent.putExtra(CookDetailActivity.RECIPE_TYPE, msgInfo.recipe_type);
                        intent.putExtra("title", msgInfo.show_name);
                        mContext.startActivity(intent);
                    } else if ("4".equals(msgInfo.msg_type)) {
                    }
                    break;
                case R.id.tv_user_name:
                case R.id.iv_user_head:
                    // A sender whose user_id is "1" gets no jump; any other id opens that user's
                    // space.
                    if (!"1".equals(msgInfo.user_info.user_id)) {
                        JumpHelper.jumpUserSpaceActivity(mContext, msgInfo.user_info.user_id, "消息", msgInfo.user_info.user_name);
                    }
                    break;
                case R.id.tv_comment_content:
                    // Types "1" to "3" route as on the picture tap; only "5" and "6" differ here.
                    if ("1".equals(msgInfo.msg_type)) {
                        Intent intent = new Intent(mContext, TopicDetailActivity.class);
                        intent.putExtra("gid", msgInfo.gid);
                        intent.putExtra("tid", msgInfo.tid);
                        mContext.startActivity(intent);
                    } else if ("2".equals(msgInfo.msg_type)) {
                        Intent intent = new Intent(mContext, HuodongWorkDetailActivity.class);
                        intent.putExtra("cid", msgInfo.id);
                        mContext.startActivity(intent);
                    } else if ("3".equals(msgInfo.msg_type)) {
                        Intent intent = new Intent(mContext, CookDetailActivity.class);
                        intent.putExtra("dish_id", msgInfo.recipe_id);
                        intent.putExtra(CookDetailActivity.RECIPE_TYPE, msgInfo.recipe_type);
                        intent.putExtra("title", msgInfo.show_name);
                        mContext.startActivity(intent);
                    } else if ("4".equals(msgInfo.msg_type)) {
                    } else if ("5".equals(msgInfo.msg_type)) {
                        // The flag is "1" only when recipe_type equals "5"; any other value, null
                        // included, passes "0".
                        OldVersionProxy.getInstance().startKitchenQaListActivity(mContext,msgInfo.id,("5".equals(msgInfo.recipe_type) ? "1" : "0"));
                    } else if ("6".equals(msgInfo.msg_type)) {
                        // Type "6" opens one Q&A detail by id instead of a list.
                        OldVersionProxy.getInstance().startKitchenQaDetailActivity(mContext,msgInfo.id);
                    }
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Keeps only the index; deleteNews turns it into an item when the user confirms, not when the
     * dialog opens.
     */
    public class ListViewItemOnLongClickListener implements View.OnLongClickListener {
        int position;

        public ListViewItemOnLongClickListener(int position) {
            super();
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {

            // Every long press builds a new dialog with confirm and cancel buttons.
            MessageDialog builder = new MessageDialog(mContext);
            builder.setMessage("确认要删除吗？");

            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    // The request is only started here; the dialog closes at once and the reply is
                    // handled later in deleteNews's callbacks.
                    deleteNews(position);
                    dialog.dismiss();
                }
            });

            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                        }
                    });

            builder.show();
            // Returning true consumes the long press, so no click fires on the same view
            // afterwards.
            return true;
        }

    }

    /**
     * A null or empty page is ignored without a refresh; otherwise rows are appended after the
     * existing ones.
     */
    public void addMore(ArrayList<ChatListBean> chat_list) {
        if (chat_list != null && chat_list.size() > 0) {
            msg_list.addAll(chat_list);
            notifyDataSetChanged();
        }
    }

    /**
     * Notifies even when the list was already empty, so the view always redraws with zero rows.
     */
    public void clearAll() {
        msg_list.clear();
        notifyDataSetChanged();
    }
}
