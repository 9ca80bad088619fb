/*
 * Shows a list of praise messages, each row with the sender's avatar, name, text, preceding text,
 * time and an optional picture, and lets the user open what a message points to or delete it. The
 * adapter keeps its own list, which the constructor and addMore fill and clearAll empties. getView
 * binds one row and attaches fresh click and long-click listeners for that position. A tap goes to
 * ListViewItemOnClickListener, which picks the target screen from msg_type. A long press opens a
 * confirmation dialog whose confirm button calls deleteNews, which posts a delete request and
 * drops the row only when the server reports success.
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
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.PraiseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.ui.HuodongWorkDetailActivity;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.PraiseActivity;
import com.caltarel.meishi.ui.TopicDetailActivity;
import com.caltarel.meishi.zz.OldVersionProxy;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class PraiseAdapter extends BaseAdapter {
	private Activity mContext;
	private DownImage imageLoader;
	/**
	 * The adapter's own list. Callers' lists are copied into it element by element, so later
	 * changes to a caller's list do not show here until addMore is called.
	 */
	private ArrayList<PraiseResult.ChatListBean> msg_list = new ArrayList<PraiseResult.ChatListBean>();

	public PraiseAdapter(Activity mContext, ArrayList<PraiseResult.ChatListBean> chat_list, DownImage imageLoader) {
		this.mContext = mContext;
		this.imageLoader = imageLoader;
		// A null or empty list leaves the adapter empty rather than failing.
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
		return msg_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the row index, so it is not stable across deletions or clearAll.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		// Views are looked up once per inflated row and cached in the tag; recycled rows reuse the
		// cached holder.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_praise,
					null);
			viewHolder = new ViewHolder();
			viewHolder.iv_user_head = (ImageView) convertView
					.findViewById(R.id.iv_user_head);
			viewHolder.tv_user_name = (TextView) convertView
					.findViewById(R.id.tv_user_name);
			viewHolder.tv_praise_content = (TextView) convertView.findViewById(R.id.tv_praise_content);
			viewHolder.tv_praise_content_pre = (TextView) convertView.findViewById(R.id.tv_praise_content_pre);
			viewHolder.tv_praise_time = (TextView) convertView.findViewById(R.id.tv_praise_time);
			viewHolder.iv_praise_pic = (ImageView) convertView.findViewById(R.id.iv_praise_pic);
			viewHolder.ll_praise_region = (LinearLayout) convertView.findViewById(R.id.ll_praise_region);
			viewHolder.front = (LinearLayout) convertView.findViewById(R.id.front);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		PraiseResult.ChatListBean msgInfo = msg_list.get(position);

		// The avatar is loaded unconditionally, so every message must carry user_info.
		imageLoader.displayImage(msgInfo.user_info.avatar, viewHolder.iv_user_head);

		// TextUtils.isEmpty treats null and "" alike, so a message without a photo hides the
		// picture view instead of showing a recycled row's old image.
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

		// Listeners are replaced on every bind, so a recycled row's handlers always refer to the
		// position it now shows.
		viewHolder.ll_praise_region.setOnClickListener(new ListViewItemOnClickListener(position));
		viewHolder.iv_user_head.setOnClickListener(new ListViewItemOnClickListener(position));
		viewHolder.iv_praise_pic.setOnClickListener(new ListViewItemOnClickListener(position));

		// Long presses on the front area, the message region and the picture all open the same
		// delete dialog; the avatar gets no long-click listener.
		viewHolder.front.setOnLongClickListener(new ListViewItemOnLongClickListener(position));
		viewHolder.ll_praise_region.setOnLongClickListener(new ListViewItemOnLongClickListener(position));
		viewHolder.iv_praise_pic.setOnLongClickListener(new ListViewItemOnLongClickListener(position));


		return convertView;
	}

	/**
	 * 删除
	 * @param position
     */
	private void deleteNews(final int position) {
		// The cast requires the adapter to be built with a PraiseActivity; the activity is needed
		// to close its loading indicator after either response.
		final PraiseActivity praiseActivity=(PraiseActivity) mContext;
		final PraiseResult.ChatListBean item = msg_list.get(position);
		HashMap<String, String> data = new HashMap<>();
		data.put("format","json");
		data.put("do_type", "delete_other");
		data.put("notice_id", msg_list.get(position).notice_id);
		// Only messages whose can_delete is "1" send a request; any other value only shows a toast
		// and leaves the list untouched.
		if ("1".equals(msg_list.get(position).can_delete)){
			data.put("other_user_id", msg_list.get(position).other_user_id);

			// The request carries format=json, do_type=delete_other, notice_id and other_user_id
			// taken from the tapped message.
			UILApplication.volleyHttpClient.post(
					"http://api.recipes.example/v6/msg_do1.php", BaseResult.class, data,
					new BaseResponseListener(mContext, "") {
						@Override
						public void onBaseResponse(Object arg0) {
							BaseResult result = (BaseResult) arg0;
							// Success is recognised only when msg equals "成功"; any other message
							// shows the failure toast and keeps the row.
							if (result.msg.equals("成功")) {
								// The item was captured when the request was sent and is removed
								// by reference, so list changes before the response arrives
								// (addMore, clearAll, another delete) do not affect other rows.
								msg_list.remove(item);
								notifyDataSetChanged();
							} else {
								Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
							}
							praiseActivity.closeLoading();
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError arg0) {
							// On a network error the row stays in place and only the loading
							// indicator is closed.
							praiseActivity.closeLoading();
							Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
						}
					});
		}else {
			Toast.makeText(mContext, "该消息不能删除", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A null or empty page is ignored without a refresh; otherwise rows are appended after the
	 * existing ones.
	 */
	public void addMore(ArrayList<PraiseResult.ChatListBean> chat_list) {
		if (chat_list != null && chat_list.size() > 0) {
			msg_list.addAll(chat_list);
			notifyDataSetChanged();
		}
	}

	/**
	 * Empties the list and redraws, leaving the adapter ready for a fresh first page through
	 * addMore.
	 */
	public void clearAll() {
		msg_list.clear();
		notifyDataSetChanged();
	}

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
	 * The bean is captured when the row is bound, so a tap acts on the message that row showed at
	 * bind time.
	 */
	public class ListViewItemOnClickListener implements View.OnClickListener {
		private PraiseResult.ChatListBean msgInfo;

		public ListViewItemOnClickListener(int position) {
			msgInfo = msg_list.get(position);
		}

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.iv_user_head:
					// user_id 为 "1" 时不跳转，否则跳转到该用户空间页面
					if (!"1".equals(msgInfo.user_info.user_id)) {
						JumpHelper.jumpUserSpaceActivity(mContext, msgInfo.user_info.user_id, "消息", msgInfo.user_info.user_name);
					}
					break;
				case R.id.iv_praise_pic:
				case R.id.ll_praise_region:
					// The region and the picture share one routing switch. For example, msg_type
					// "3" opens the web view with f_s_type as its url and "专题" as the previous
					// title. A msg_type outside "1" to "5" does nothing.
					if ("1".equals(msgInfo.msg_type)) {
						Intent intent = new Intent(mContext,
								CookDetailActivity.class);
						intent.putExtra("dish_id", msgInfo.recipe_id);// 关联食谱id
						intent.putExtra(CookDetailActivity.RECIPE_TYPE, msgInfo.recipe_type);
						// The recipe screen is given an empty title here.
						intent.putExtra("title", "");
						mContext.startActivity(intent);
					} else if ("2".equals(msgInfo.msg_type)) {
						// 话题详情
						Intent intent = new Intent(mContext,
								TopicDetailActivity.class);
						intent.putExtra("gid", msgInfo.gid);
						intent.putExtra("tid", msgInfo.tid);
						mContext.startActivity(intent);
					} else if ("3".equals(msgInfo.msg_type)) {
						// 专题
						Intent intent = new Intent(mContext, MyWebView.class);
						intent.putExtra("url", msgInfo.f_s_type);
						intent.putExtra("pre_title", "专题");
						mContext.startActivity(intent);
					} else if ("4".equals(msgInfo.msg_type)) {
						// 比赛
						Intent intent = new Intent(mContext, HuodongWorkDetailActivity.class);
						// For type "4" the message's id is passed under the key "cid".
						intent.putExtra("cid", msgInfo.id);
						mContext.startActivity(intent);
					}else if ("5".equals(msgInfo.msg_type)){
						//问答
						OldVersionProxy.getInstance().startKitchenQaDetailActivity(mContext, msgInfo.id);
					}
					break;

				default:
					break;
			}
		}
	}
	public class ListViewItemOnLongClickListener implements View.OnLongClickListener {

		/**
		 * Only the index is kept; deleteNews reads the item at this index when the user confirms.
		 */
		int position;

		public ListViewItemOnLongClickListener(int position){
			this.position=position;
		}
		@Override
		public boolean onLongClick(View v) {
			MessageDialog builder = new MessageDialog(mContext);
			builder.setMessage("确认要删除吗？");
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// The delete is started before the dialog is dismissed; the response arrives
					// later and updates the list asynchronously.
					deleteNews(position);
					dialog.dismiss();
				}
			});

			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.show();
			// Returning true consumes the long press, so the click listener on the same view does
			// not also fire.
			return true;
		}
	}
}
