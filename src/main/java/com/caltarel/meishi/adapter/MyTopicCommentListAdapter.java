/*
 * Shows the current user's topic comments, one row per comment, with a separate row layout for
 * comments that quote another comment's content. Each row's delete button sends a delete request
 * over Volley; a positive result code removes that row locally, and toasts report success, failure
 * or network trouble. A del flag lets only one request be in flight. The delete button's vertical
 * margins are measured once per row type and reused for every later row. Deletion only runs after
 * setCloseCurrent has supplied a callback.
 */
package com.caltarel.meishi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.DelUserCommentResult;
import com.caltarel.meishi.netresponse.MyTopicCommentResult;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyTopicCommentListAdapter extends BaseAdapter {

	BaseActivity mContext;
	/**
	 * Public and filled by copying: the constructor and appendData add to it and the delete
	 * response handler removes from it.
	 */
	public ArrayList<MyTopicCommentResult.TopicCommentInfo> list = new ArrayList<MyTopicCommentResult.TopicCommentInfo>();
	public CloseCurrent cc;
	/**
	 * True while a delete request is outstanding; set before posting and reset in both the success
	 * and the error listener.
	 */
	private boolean del;

	/**
	 * Requires a non-null list, since addAll is called on it directly.
	 */
	public MyTopicCommentListAdapter(BaseActivity mContext, List<MyTopicCommentResult.TopicCommentInfo> list) {
		this.mContext = mContext;
		this.list.addAll(list);
	}

	public void setCloseCurrent(CloseCurrent cc) {
		this.cc = cc;
	}
	
	/**
	 * Does nothing unless a CloseCurrent callback is set. It closes the current row first, then
	 * sends the request only if no other delete is pending, so a second tap while waiting is
	 * ignored.
	 */
	public void delete(final int position) {
		if (cc!=null) {
			cc.closeCurrent();
			if (del!=true) {
				del=true;
				MobclickAgent.onEvent(mContext, "MyDishCommentPage", "topic_item_del_click"+position);
				HashMap<String, String> data = new HashMap<String, String>();
				data.put("format", "json");
				// The server identifies the comment by id0 as groups_id and id2 as group_post_id,
				// with type fixed to topic.
				data.put("groups_id", list.get(position).id0);
				data.put("group_post_id", list.get(position).id2);
				data.put("type", "topic");
				UILApplication.volleyHttpClient.post("http://api.meishi.cc/v6/comment_del.php", DelUserCommentResult.class, data, new Response.Listener<DelUserCommentResult>() {

					@Override
					public void onResponse(DelUserCommentResult response) {
						if (response != null) {
							// A code above zero counts as deleted; the row at the position
							// captured when the button was tapped is then removed.
							if (response.code > 0) {
								Toast toast = Toast.makeText(mContext, "删除成功!", Toast.LENGTH_SHORT);
								VdsAgent.showToast(toast);
								list.remove(position);
								notifyDataSetChanged();
							} else {
								Toast toast = Toast.makeText(mContext, "删除失败!", Toast.LENGTH_SHORT);
								VdsAgent.showToast(toast);
							}
						} else {
							Toast toast = Toast.makeText(mContext, "请求处理出错了!", Toast.LENGTH_SHORT);
							VdsAgent.showToast(toast);
						}
						del=false;
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						del=false;
						// Only errors without any network response get a toast; an HTTP error
						// reply just clears the flag.
						if (error.networkResponse == null) {
							Toast toast = Toast.makeText(mContext, "网络不给力，删除失败!", Toast.LENGTH_SHORT);
							VdsAgent.showToast(toast);
						}
					}
				});

			}
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 needs both a quote object and its content; a quote with null content is shown as
		// a plain comment.
		return list.get(position).quote!=null&&list.get(position).quote.content!=null ? 1 : 0;
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	public void appendData(List<MyTopicCommentResult.TopicCommentInfo> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		ViewHolderReply holder_reply = null;
		if (convertView == null) {
			switch (getItemViewType(position)) {
			case 0:
				holder = new ViewHolder();
				convertView = View.inflate(mContext, R.layout.item_comment_common_mytopiccommentlist, null);
				holder.tv_comment_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
				holder.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);
				convertView.setTag(holder);
				break;
			case 1:
				holder_reply = new ViewHolderReply();
				convertView = View.inflate(mContext, R.layout.item_comment_reply_mytopiccommentlist, null);
				holder_reply.tv_comment_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
				holder_reply.tv_comment_reply_to_content = (TextView) convertView.findViewById(R.id.tv_comment_reply_to_content);
				holder_reply.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);
				convertView.setTag(holder_reply);
				break;
			default:
				break;
			}
		} else {
			switch (getItemViewType(position)) {
			case 0:
				holder = (ViewHolder) convertView.getTag();
				break;
			case 1:
				holder_reply = (ViewHolderReply) convertView.getTag();
				break;
			default:
				break;
			}
		}

		switch (getItemViewType(position)) {
		case 0:
			holder.tv_comment_content.setText(list.get(position).comment);
			holder.btn_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					delete(position);
				}
			});
			// 动态的修改del的位置，垂直居中。
			UIUtil.measureView(convertView);
			int height = convertView.getMeasuredHeight();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.btn_delete.getLayoutParams();
			// Computed only while the cached value is 0, so it comes from the first plain row
			// measured and later rows reuse it whatever their height. The button is taken as 80dp
			// tall: for a 300 px row at density 2, 80dp is 160 px, so the top margin is
			// (300-160)/2 = 70 and the bottom is the layout's bottomMargin plus 70.
			if (params_bottom==0) {
				params_bottom = params.bottomMargin + (height - UIUtil.dip2px(mContext, 80)) / 2;
				params_top = (height - UIUtil.dip2px(mContext, 80)) / 2;
			}
			params.setMargins(params.leftMargin, params_top, params.rightMargin, params_bottom);
			holder.btn_delete.setLayoutParams(params);
			break;
		case 1:
			if (list.get(position).quote!=null) {
				holder_reply.tv_comment_content.setText(list.get(position).comment);
				holder_reply.tv_comment_reply_to_content.setText(list.get(position).quote.content);	
			}
			holder_reply.btn_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					delete(position);
				}
			});
			// 动态的修改del的位置，垂直居中。
			UIUtil.measureView(convertView);
			int height1 = convertView.getMeasuredHeight();
			LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder_reply.btn_delete.getLayoutParams();
			// Same centering as the plain row but cached in separate fields, since reply rows have
			// their own height.
			if (params2_bottom==0) {
				params2_bottom = params1.bottomMargin + (height1 - UIUtil.dip2px(mContext, 80)) / 2;
				params2_top = (height1 - UIUtil.dip2px(mContext, 80)) / 2;
			}
			params1.setMargins(params1.leftMargin, params2_top, params1.rightMargin, params2_bottom);
			holder_reply.btn_delete.setLayoutParams(params1);
			break;
		default:
			break;

		}
		return convertView;
	}

	/**
	 * Cached delete-button margins for plain rows (params_) and reply rows (params2_); 0 means not
	 * yet computed.
	 */
	public int params_bottom;
	public int params_top;
	public int params2_top;
	public int params2_bottom;

	class ViewHolder {
		public TextView tv_comment_content;
		public Button btn_delete;
	}

	class ViewHolderReply {
		public TextView tv_comment_content;
		public TextView tv_comment_reply_to_content;
		public Button btn_delete;
	}

	/**
	 * Callback that delete invokes before sending a request; the owner supplies it through
	 * setCloseCurrent.
	 */
	public interface CloseCurrent {
		void closeCurrent();
	}

}
