/*
 * Shows the user's comments on works as list rows and lets each row be deleted on the server. A
 * row uses a reply layout with the quoted text when its item has quoted content, and a plain
 * layout otherwise. getView picks that type, reuses or inflates the matching holder and fills it.
 * It then sets the delete button's margins from values worked out on the first measured row of
 * each type. delete works only after setCloseCurrent has supplied a listener, allows one request
 * in flight at a time, and on success drops the row from list and refreshes.
 */
package com.caltarel.meishi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.DelUserCommentResult;
import com.caltarel.meishi.netresponse.MyWorksCommentResult;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyWorksCommentListAdapter extends BaseAdapter {

	/**
	 * Rows read straight from this list by position; appendData and a successful delete are the
	 * only places that change it after construction.
	 */
	public ArrayList<MyWorksCommentResult.WorksCommentInfo> list = new ArrayList<MyWorksCommentResult.WorksCommentInfo>();
	BaseActivity mContext;

	public MyWorksCommentListAdapter(BaseActivity context,List<MyWorksCommentResult.WorksCommentInfo> li) {
		mContext = context;
		   // li must not be null, since ArrayList.addAll rejects a null collection.
		   list.addAll(li);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId carry no data, so callers must read rows from list directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Type 1 needs both a quote object and its content; a quote with null content still gets
		// the plain layout, type 0.
		if(list.get(position).quote!=null && list.get(position).quote.content != null){
			return 1;
		}else{
			return 0;
		}
	}
	
	@Override
	public int getViewTypeCount() {
		// Two types make the ListView recycle a row only into another row of the same layout,
		// which keeps the tag casts in the else branch valid.
		return 2;
	}
	
	public void appendData(List<MyWorksCommentResult.WorksCommentInfo> list) {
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
				convertView = View.inflate(mContext, R.layout.item_comment_common_mydishcommentlist, null);

				holder.iv_dish_icon = (ImageView) convertView.findViewById(R.id.iv_dish_icon);
				holder.tv_dish_name = (TextView) convertView.findViewById(R.id.tv_dish_name);
				holder.tv_floor_number = (TextView) convertView.findViewById(R.id.tv_floor_number);
				// The floor number is hidden once at inflate time; plain rows never show it again
				// when reused.
				holder.tv_floor_number.setVisibility(View.GONE);
				holder.tv_comment_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
				holder.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);

				// 设置给条目
				convertView.setTag(holder);
				break;
			case 1:
				holder_reply = new ViewHolderReply();
				convertView = View.inflate(mContext, R.layout.item_comment_reply_mydishcommentlist, null);

				holder_reply.iv_dish_icon = (ImageView) convertView.findViewById(R.id.iv_dish_icon);
				holder_reply.tv_dish_name = (TextView) convertView.findViewById(R.id.tv_dish_name);
				holder_reply.tv_floor_number = (TextView) convertView.findViewById(R.id.tv_floor_number);
				holder_reply.tv_comment_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
				holder_reply.tv_comment_reply_to_content = (TextView) convertView.findViewById(R.id.tv_comment_reply_to_content);
				holder_reply.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);

				// 设置给条目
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

		
		// Binding runs for both new and recycled rows, so every field and click listener is reset
		// for the current position.
		switch (getItemViewType(position)) {
		case 0:
			mContext.imageLoader.displayImage(list.get(position).img, holder.iv_dish_icon);
			holder.tv_dish_name.setText(list.get(position).title);
			holder.tv_comment_content.setText(list.get(position).comment);

			holder.btn_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					delete(position);
				}
			});

			// The row is measured here, before layout, so its height is known while the button
			// margins are set.
			UIUtil.measureView(convertView);

			int height = convertView.getMeasuredHeight();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.btn_delete.getLayoutParams();
			// A zero params_bottom means not yet computed, so only the first plain row measured
			// sets the margins for all later ones. For example, with a row height of 200px and
			// 80dp equal to 160px, top becomes 20 and bottom becomes the layout's bottomMargin
			// plus 20, which centres an 80dp-tall button.
			if (params_bottom == 0) {
				params_bottom = params.bottomMargin + (height - UIUtil.dip2px(mContext, 80)) / 2;
				params_top = ((height - UIUtil.dip2px(mContext, 80)) / 2);
			}
			// The cached margins are applied on every bind, so newly inflated rows, which start
			// with the layout's own margins, match the first row.
			params.setMargins(params.leftMargin, params_top, params.rightMargin, params_bottom);
			holder.btn_delete.setLayoutParams(params);
			break;
		case 1:
			mContext.imageLoader.displayImage(list.get(position).img, holder_reply.iv_dish_icon);
			holder_reply.tv_dish_name.setText(list.get(position).title);
			holder_reply.tv_floor_number.setVisibility(View.GONE);
			
			if(list.get(position).quote!=null){
				holder_reply.tv_comment_content.setText(list.get(position).comment);
				holder_reply.tv_comment_reply_to_content.setText(list.get(position).quote.content);
			}
			
			holder_reply.btn_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					delete(position);
				}
			});

			UIUtil.measureView(convertView);

			int height_reply = convertView.getMeasuredHeight();
			LinearLayout.LayoutParams params_reply = (LinearLayout.LayoutParams) holder_reply.btn_delete.getLayoutParams();
			// Reply rows keep their own cached margins because the extra quoted text gives them a
			// different height.
			if (params2_bottom == 0) {
				params2_bottom = params_reply.bottomMargin + (height_reply - UIUtil.dip2px(mContext, 80)) / 2;
				params2_top = ((height_reply - UIUtil.dip2px(mContext, 80)) / 2);
			}
			params_reply.setMargins(params_reply.leftMargin, params2_top, params_reply.rightMargin, params2_bottom);
			holder_reply.btn_delete.setLayoutParams(params_reply);
			break;

		default:
			break;
		}

		return convertView;
	}

	/**
	 * Cached button margins in pixels; the top/bottom pair is for plain rows and the params2 pair
	 * is for reply rows.
	 */
	public int params_top;
	public int params_bottom;
	public int params2_top;
	public int params2_bottom;
	
	public void setCloseCurrent(CloseCurrent cc) {
		this.cc = cc;
	}

	/**
	 * Set through setCloseCurrent; while it is null, delete does nothing at all.
	 */
	public CloseCurrent cc;

	public interface CloseCurrent {
		public void closeCurrent();
	}

	/**
	 * True while a delete request is pending; taps in that time are ignored, and both listeners
	 * clear it.
	 */
	private boolean del;

	/**
	 * Closes the currently open row through cc first, then posts the delete for the item at
	 * position.
	 */
	public void delete(final int position) {
		if (cc != null) {
			cc.closeCurrent();

			if (!del) {
				del = true;
				// The event label has the row position appended, so each position is logged as its
				// own label.
				MobclickAgent.onEvent(mContext, "MyDishCommentPage", "works_item_del_click" + position);

				HashMap<String, String> data = new HashMap<String, String>();
				data.put("format", "json");
				// The item's id1 is sent as cook_my_pl_id, with type fixed to cook_my.
				data.put("cook_my_pl_id", list.get(position).id1);
				data.put("type", "cook_my");

				String url = "http://api.recipes.example/v6/comment_del.php";
				Response.Listener responseListener = new Response.Listener() {

					@Override
					public void onResponse(Object arg0) {
						DelUserCommentResult response = (DelUserCommentResult) arg0;
						if (response != null) {
							if (response.code > 0) {
								Toast.makeText(mContext, "删除成功!", Toast.LENGTH_SHORT).show();
								// Removes by the index captured when the button was bound, then
								// refreshes so the remaining rows shift up.
								list.remove(position);
								notifyDataSetChanged();
							} else {
								Toast.makeText(mContext, "删除失败!", Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(mContext, "请求处理出错了!", Toast.LENGTH_SHORT).show();
						}
						// Cleared after every parsed response, whether success, failure or null,
						// so the next delete can go through.
						del = false;
					}
				};
				Response.ErrorListener errorListener = new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						del = false;
						Toast.makeText(mContext, "网络不给力，删除失败!", Toast.LENGTH_SHORT).show();
					}
				};

				// The client posts the form fields and hands the parsed DelUserCommentResult to
				// responseListener, or any failure to errorListener.
				UILApplication.volleyHttpClient.post(url, DelUserCommentResult.class, data, responseListener, errorListener);
			}
		}
	}

	/**
	 * Holds the plain row's child views so recycled rows skip findViewById.
	 */
	class ViewHolder {
		// 条目中的所有组件
		public ImageView iv_dish_icon;
		public TextView tv_dish_name;
		public TextView tv_floor_number;
		public TextView tv_comment_content;
		public Button btn_delete;
	}
	
	/**
	 * Same as ViewHolder, plus the view that shows the quoted content being replied to.
	 */
	class ViewHolderReply {
		// 条目中的所有组件
		public ImageView iv_dish_icon;
		public TextView tv_dish_name;
		public TextView tv_floor_number;
		public TextView tv_comment_content;
		public TextView tv_comment_reply_to_content;
		public Button btn_delete;
	}

}
