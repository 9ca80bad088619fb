/*
 * Lists the user's own works with photo, title, counts, description and review status, and deletes
 * a work on the server. getView reuses or inflates a holder, fills it, and sets the delete
 * button's margins from values worked out on the first measured row. It then maps check_status to
 * the status label. delete needs a CloseCurrent listener from setCloseCurrent. It posts the work's
 * id, and on success removes that work object from list and refreshes.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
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
import com.caltarel.meishi.mode.MyWorksInfo;
import com.caltarel.meishi.netresponse.DelUserWorksResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyWorksListAdapter extends BaseAdapter {

	public ArrayList<MyWorksInfo> list = new ArrayList<MyWorksInfo>();
	Activity mContext;

	/**
	 * The given image loader is kept and used for every row's photo.
	 */
	public MyWorksListAdapter(DownImage imageLoader,Activity context, List<MyWorksInfo> li) {
		mContext = context;
		list.addAll(li);
		this.imageLoader = imageLoader;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId carry no data, so callers read rows from list directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Appends a page and refreshes; li must not be null.
	 */
	public void appendData(List<MyWorksInfo> li) {
		this.list.addAll(li);
		notifyDataSetChanged();
	}

	DownImage imageLoader;
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_my_workslist, null);

			holder.iv_works_photo = (ImageView) convertView.findViewById(R.id.iv_works_photo);
			holder.tv_works_check_status = (TextView) convertView.findViewById(R.id.tv_works_check_status);
			holder.tv_works_title = (TextView) convertView.findViewById(R.id.tv_works_title);
			holder.tv_favor_count = (TextView) convertView.findViewById(R.id.tv_favor_count);
			holder.tv_comment_count = (TextView) convertView.findViewById(R.id.tv_comment_count);
			holder.tv_works_desc = (TextView) convertView.findViewById(R.id.tv_works_desc);
			holder.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);

			// 设置给条目
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		imageLoader.displayImage(list.get(position).photo, holder.iv_works_photo);
		holder.tv_works_title.setText(list.get(position).title);
		holder.tv_favor_count.setText(list.get(position).good_num);
		holder.tv_comment_count.setText(list.get(position).pl_num);
		// desc is trimmed before display, so it must not be null.
		holder.tv_works_desc.setText(list.get(position).desc.trim());

		holder.btn_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				delete(position);
			}
		});
		
		// Measures the row before layout so its height can centre the delete button.
		UIUtil.measureView(convertView);
		
		int height = convertView.getMeasuredHeight();
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.btn_delete.getLayoutParams();
		// A zero params_bottom means not yet computed; the first row measured fixes both margins
		// for all rows. For example, with a height of 200px and 80dp equal to 160px, the top
		// margin is 20 and the bottom margin is the layout's own plus 20.
		if(params_bottom == 0){
			params_bottom = params.bottomMargin+(height-UIUtil.dip2px(mContext, 80))/2;
			params_top = ((height-UIUtil.dip2px(mContext, 80))/2);
		}
		params.setMargins(params.leftMargin, params_top, params.rightMargin, params_bottom);
		holder.btn_delete.setLayoutParams(params);
		
		
		// Status "1" hides the label but keeps its space (INVISIBLE). "0" shows 未审核 and "2" shows
		// the item's reason. Any other value, null included, shows 未通过审核.
		String status = list.get(position).check_status;
		if ("1".equals(status)) {
			holder.tv_works_check_status.setVisibility(View.INVISIBLE);
		} else if("0".equals(status)){
			holder.tv_works_check_status.setVisibility(View.VISIBLE);
			holder.tv_works_check_status.setText("未审核");
		} else if("2".equals(status)){
			holder.tv_works_check_status.setVisibility(View.VISIBLE);
			holder.tv_works_check_status.setText(list.get(position).reason);
		} else{
			holder.tv_works_check_status.setVisibility(View.VISIBLE);
			holder.tv_works_check_status.setText("未通过审核");
		}
		return convertView;
	}

	/**
	 * Cached delete-button margins in pixels; zero means not yet computed.
	 */
	public int params_top;
	public int params_bottom;
	
	
	
	public void setCloseCurrent(CloseCurrent cc) {
		this.cc = cc;
	}

	/**
	 * Set through setCloseCurrent; while it is null, delete does nothing.
	 */
	public CloseCurrent cc;

	public interface CloseCurrent {
		public void closeCurrent();
	}

	public void delete(final int position) {
		if (cc != null) {
			cc.closeCurrent();

			HashMap<String, String> data = new HashMap<String, String>();
			data.put("format", "json");
			// The item object is captured at tap time so the response handler can remove it by
			// identity.
			final MyWorksInfo item = list.get(position);
			data.put("cmid", item.id);
			data.put("act", "del");

			String url = "http://api.recipes.example/v2/do_news_my.php";
			// The subclass overrides onBaseResponse, which receives the parsed DelUserWorksResult;
			// a positive code counts as success.
			BaseResponseListener responseListener = new BaseResponseListener(mContext, "") {
				@Override
				public void onBaseResponse(Object arg0) {
					DelUserWorksResult response = (DelUserWorksResult) arg0;
					if (response != null) {
						if (response.code > 0) {
							Toast.makeText(mContext, "删除成功!", Toast.LENGTH_SHORT).show();
							// Removes the item captured when the request was sent, so the right row
							// goes even if the list changed in the meantime.
							list.remove(item);
							notifyDataSetChanged();
						} else {
							Toast.makeText(mContext, "删除失败!", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(mContext, "请求处理出错了!", Toast.LENGTH_SHORT).show();
					}
				}
			};
			Response.ErrorListener errorListener = new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					Toast.makeText(mContext, "网络不给力，删除失败!", Toast.LENGTH_SHORT).show();
				}
			};

			UILApplication.volleyHttpClient.post(url, DelUserWorksResult.class, data, responseListener, errorListener);
		}
	}

	/**
	 * Caches the row's child views so recycled rows skip findViewById.
	 */
	class ViewHolder {
		// 条目中的所有组件
		public ImageView iv_works_photo;
		public TextView tv_works_title;
		public TextView tv_works_check_status;
		public TextView tv_favor_count;
		public TextView tv_comment_count;
		public TextView tv_works_desc;
		public Button btn_delete;
	}
}
