/*
 * Shows the signed-in user's comments on dishes as a list with two row layouts: plain comments,
 * and replies that also show the quoted text. getView picks the layout from getItemViewType and
 * reuses recycled rows through holder objects stored in each row's tag. Each row's delete button
 * calls delete, which first needs a CloseCurrent callback. It then posts a delete request with
 * Volley and removes the row once the server reports success. The del flag lets only one delete
 * request run at a time, and the four margin fields cache how the delete button is centred per
 * layout.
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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.MyCommentListInfo;
import com.caltarel.meishi.netresponse.DelUserCommentResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyDishCommentListAdapter extends BaseAdapter {

	private static final int TYPE_COMMENT = 0;
	private static final int TYPE_COMMENT_REPLY = 1;

	/**
	 * Typed as BaseActivity rather than Context because getView loads dish images through the
	 * activity's imageLoader.
	 */
	BaseActivity mContext;

	/**
	 * Grows through appendData and shrinks only when the server confirms a delete.
	 */
	public ArrayList<MyCommentListInfo> list = new ArrayList<MyCommentListInfo>();

	public MyDishCommentListAdapter(BaseActivity context, List<MyCommentListInfo> items) {
		mContext = context;
		list.addAll(items);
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
		// A row counts as a reply exactly when its quote is non-null; getView relies on this to
		// choose both the layout and the holder class.
		return list.get(position).quote == null ? TYPE_COMMENT : TYPE_COMMENT_REPLY;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Appends the next page and refreshes, so the list view asks for rows past the old end.
	 */
	public void appendData(List<MyCommentListInfo> items) {
		list.addAll(items);
		notifyDataSetChanged();
	}

	class ViewHolder {
		public ImageView iv_dish_icon;
		public TextView tv_dish_name;
		public TextView tv_floor_number;
		public TextView tv_comment_content;
		public Button btn_delete;
	}
	
	class ViewHolderReply {
		public ImageView iv_dish_icon;
		public TextView tv_dish_name;
		public TextView tv_floor_number;
		public TextView tv_comment_content;
		public TextView tv_comment_reply_to_content;
		public Button btn_delete;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		ViewHolderReply holder_reply = null;
		// A fresh row inflates the layout for its type and keeps its child views in a holder tag,
		// so later binds skip findViewById.
		if (convertView == null) {
			switch (getItemViewType(position)) {
			case TYPE_COMMENT:
				holder = new ViewHolder();
				convertView = View.inflate(mContext, R.layout.item_comment_common_mydishcommentlist, null);
				holder.iv_dish_icon = (ImageView) convertView.findViewById(R.id.iv_dish_icon);
				holder.tv_dish_name = (TextView) convertView.findViewById(R.id.tv_dish_name);
				holder.tv_floor_number = (TextView) convertView.findViewById(R.id.tv_floor_number);
				holder.tv_comment_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
				holder.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);
				convertView.setTag(holder);
				break;
			case TYPE_COMMENT_REPLY:
				holder_reply = new ViewHolderReply();
				convertView = View.inflate(mContext, R.layout.item_comment_reply_mydishcommentlist, null);
				holder_reply.iv_dish_icon = (ImageView) convertView.findViewById(R.id.iv_dish_icon);
				holder_reply.tv_dish_name = (TextView) convertView.findViewById(R.id.tv_dish_name);
				holder_reply.tv_floor_number = (TextView) convertView.findViewById(R.id.tv_floor_number);
				holder_reply.tv_comment_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
				holder_reply.tv_comment_reply_to_content = (TextView) convertView.findViewById(R.id.tv_comment_reply_to_content);
				holder_reply.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);
				convertView.setTag(holder_reply);
				break;
			}
		}else{
			// getViewTypeCount returns 2, so ListView only recycles a row into a position of the
			// same type, and the tag holds the matching holder class.
			switch (getItemViewType(position)) {
			case TYPE_COMMENT:
				holder = (ViewHolder) convertView.getTag();
				break;
			case TYPE_COMMENT_REPLY:
				holder_reply = (ViewHolderReply) convertView.getTag();
				break;
			}
		}
		
		switch (getItemViewType(position)) {
		case TYPE_COMMENT:
			mContext.imageLoader.displayImage(list.get(position).img, holder.iv_dish_icon);
			holder.tv_dish_name.setText(list.get(position).title);
			// Floor numbers are never shown in this list, so every bind hides the view, including
			// on recycled rows.
			holder.tv_floor_number.setVisibility(View.GONE);
			holder.tv_comment_content.setText(list.get(position).comment);
			// Set on every bind, so a recycled button deletes the position it now shows rather
			// than the one it was inflated for.
			holder.btn_delete.setOnClickListener(new View.OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					delete(position);
				}
			});
			
			// Measures the bound row to get its height, then sets the button's top and bottom
			// margins so an 80dp button sits centred vertically.
			UIUtil.measureView(convertView);
			int height = convertView.getMeasuredHeight();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.btn_delete.getLayoutParams();
			// Margins are worked out once, from the first row bound with this layout, and reused
			// for every later row. For example, a 200px row with dip2px returning 160 gives top
			// (200-160)/2 = 20 and bottom 20 plus the button's existing bottom margin. A zero
			// result leaves the cache unset, so the next bind works it out again.
			if(params_bottom == 0){
				params_bottom = (height - UIUtil.dip2px(mContext, 80) )/2 + params.bottomMargin;
				params_top = (height - UIUtil.dip2px(mContext, 80) )/2;
				
			}
			params.setMargins(params.leftMargin, params_top, params.rightMargin, params_bottom);
			holder.btn_delete.setLayoutParams(params);
			break;
		case TYPE_COMMENT_REPLY:
			mContext.imageLoader.displayImage(list.get(position).img, holder_reply.iv_dish_icon);
			holder_reply.tv_dish_name.setText(list.get(position).title);
			holder_reply.tv_floor_number.setVisibility(View.GONE);
			// Reply rows always have a quote, since that is how their type was chosen; this check
			// only guards the two setText calls.
			if(list.get(position).quote != null){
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
			UIUtil.measureView(convertView);
			height = convertView.getMeasuredHeight();
			params = (LinearLayout.LayoutParams) holder_reply.btn_delete.getLayoutParams();
			// Reply rows have their own cached margins, because the reply layout is taller and
			// needs a different offset.
			if(params2_bottom == 0){
				params2_bottom = (height - UIUtil.dip2px(mContext, 80) )/2 + params.bottomMargin;
				params2_top = (height - UIUtil.dip2px(mContext, 80) )/2;
			}
			params.setMargins(params.leftMargin, params2_top, params.rightMargin, params2_bottom);
			holder_reply.btn_delete.setLayoutParams(params);
			break;
		}

		return convertView;
	}
	
	/**
	 * Cached delete-button margins in pixels: params_* for plain comment rows, params2_* for reply
	 * rows; 0 means not yet worked out.
	 */
	public int params_top;
	public int params_bottom;
	public int params2_top;
	public int params2_bottom;

	/**
	 * Must be set through setCloseCurrent before deleting; while it is null, delete does nothing.
	 */
	public CloseCurrent cc;

	/**
	 * True while a delete request is in flight; both the success and the error listener clear it,
	 * so a second tap during a request is ignored.
	 */
	public boolean del = false;

	public void setCloseCurrent(CloseCurrent cc){
		this.cc = cc;
	}

	/**
	 * Deletes the comment at position on the server and, if that succeeds, removes it from the
	 * list.
	 */
	public void delete(final int position){
		// Closes the currently open row through the callback before sending the request; with no
		// callback set, the method returns without deleting.
		if(null != cc){
			cc.closeCurrent();
		}else {
			return;
		}
		if(!del){
			del = true;
			// The row position is added to the event label, so each position is logged as its own
			// label.
			MobclickAgent.onEvent(mContext, "MyDishCommentPage", "recipe_item_del_click" + position);

			HashMap<String, String> _params = new HashMap<>();
			String LOG = "json";
			_params.put("format", LOG);
			// The server identifies the comment by its id1 field.
			_params.put("pid", list.get(position).id1);
			_params.put("act", "del");

			UILApplication.volleyHttpClient.post("http://api.recipes.example/v2/do_pl.php", DelUserCommentResult.class, _params, new BaseResponseListener(mContext, "") {
				@Override
				public void onBaseResponse(Object result) {
					DelUserCommentResult result1 = (DelUserCommentResult)result;
					if(null != result1){
						// Any positive code counts as success; zero or negative shows the failure
						// toast and keeps the row.
						if(result1.code > 0) {
							VdsAgent.showToast(Toast.makeText(mContext, "删除成功!", Toast.LENGTH_SHORT));
							// Removes by the position captured when the button was bound; later
							// rows shift up one place, and notifyDataSetChanged rebinds them with
							// their new positions.
							list.remove(position);
							notifyDataSetChanged();
						} else VdsAgent.showToast(Toast.makeText(mContext, "删除失败!", Toast.LENGTH_SHORT));
					}else {
						VdsAgent.showToast(Toast.makeText(mContext, "请求处理出错了!", Toast.LENGTH_SHORT));
					}
					del = false;
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError volleyError) {
					del = false;
					VdsAgent.showToast(Toast.makeText(mContext, "网络不给力，删除失败!", Toast.LENGTH_SHORT));
				}
			} );
		}
	}

	/**
	 * Implemented by the screen that owns the list; delete calls it before every request.
	 */
	public interface CloseCurrent{
		void closeCurrent();
	}
}
