/*
 * Shows a paged list of product questions and answers for the goods id passed in the intent extra
 * "id". onCreate checks the id, sets up the list and loads page 1 behind a loading dialog; the
 * list's load-more callback bumps the shared page field and fetches the next page. Each response
 * callback reads that same page field to decide which list footer or header to stop and whether to
 * append or replace the adapter's rows. A failed request steps page back and closes the screen,
 * and a page with fewer than 10 items turns off further loading.
 */
package com.caltarel.meishi.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.GoodsDetailResult;
import com.caltarel.meishi.netresponse.QaResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QaActivity extends BaseActivity {

	private TextView tv_title_middle;
	private XListView lv_qa;
	private String goodsId;
	private int page;
	private QaResult result;
	private QaAdapter adapter;
	private long currentTimeMillis;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa);
		goodsId = getIntent().getStringExtra("id");
		if (StringUtil.isEmpty(goodsId)) {
			Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
			onBackPressed();
		}
		// Page 1 is the "replace" case: setData swaps the whole adapter list for it, while any
		// higher page is appended.
		page = 1;
		initView();
		loadFromNetwork(true);
	}

	private void initView() {
		LinearLayout ll_title_back = (LinearLayout) findViewById(R.id.ll_title_back);
		ll_title_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
		tv_title_middle.setText("购买咨询");

		lv_qa = (XListView) findViewById(R.id.lv_qa);
		adapter = new QaAdapter(null);
		lv_qa.setAdapter(adapter);
		// Pull refresh is turned off here, so new requests come from onLoadMore.
		lv_qa.setPullRefreshEnable(false);
		lv_qa.setXListViewListener(new XListView.IXListViewListener() {
			
			@Override
			public void onRefresh() {
				page = 1;
				loadFromNetwork(false);
			}
			
			@Override
			public void onLoadMore() {
				// The page is raised before the request so the response callbacks see page > 1 and
				// append; the error listener lowers it back.
				page++;
				loadFromNetwork(false);
			}
		});

		lv_qa.setIXListViewListenerExtend(new XListView.IXListViewListenerExtend() {

			@Override
			public void onStartRefresh() {
				// currentTimeMillis stays 0 until the first response or error arrives, so no
				// refresh time is shown before then.
				if (currentTimeMillis != 0) {
					lv_qa.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
				}
			}

			
		});
	}
	
	private void loadFromNetwork(boolean showDialog) {
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		data.put("goods_id", goodsId);
		// The page number is sent as a decimal string, e.g. "2".
		data.put("page", page + "");
		if (showDialog) {
			showLoading();
		}
		UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/q_a.php", QaResult.class, data, new BaseResponseListener(QaActivity.this, "") {
			
			@Override
			public void onBaseResponse(Object response) {
				closeLoading();
				// The time of the latest response feeds the refresh-time label in onStartRefresh.
				currentTimeMillis = System.currentTimeMillis();
				// page > 1 means this call came from load-more, so that footer is stopped; page 1
				// stops the refresh header instead.
				if (page > 1) {
					lv_qa.stopLoadMore();
				} else {
					lv_qa.stopRefresh();
				}
				result = (QaResult) response;
				// A code of 1 marks success. Otherwise the server's msg is shown if it has one,
				// else a generic message.
				if (result != null && result.code == 1) {
					setData();
				} else if (result != null && !TextUtils.isEmpty(result.msg)) {
					Toast.makeText(QaActivity.this, result.msg, Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(QaActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				}
			}
		},
		new Response.ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				// Undoing the increment keeps page at the last page that loaded, e.g. a failed
				// page 3 leaves page at 2.
				page--;
				currentTimeMillis = System.currentTimeMillis();
				closeLoading();
				Toast.makeText(QaActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
		);
	}

	protected void setData() {
		if (page > 1) {
			adapter.append(result.qa_list);
		} else {
			adapter.change(result.qa_list);
		}
		// A null list or one shorter than 10 rows is taken as the last page, e.g. page 2 returning
		// 7 rows disables load-more; nothing here turns it back on.
		if (result.qa_list == null || result.qa_list.size() < 10) {
			lv_qa.setPullLoadEnable(false);
		}
	}
	
	/**
	 * Keeps its own ArrayList, filled by addAll, so the rows shown are the ones gathered across
	 * all loaded pages.
	 */
	class QaAdapter extends BaseAdapter {
		public List<GoodsDetailResult.QaInfo> data;
		@Override
		public int getCount() {
			return data.size();
		}

		QaAdapter(List<GoodsDetailResult.QaInfo> qa_list) {
			data = new ArrayList<GoodsDetailResult.QaInfo>();
			if (qa_list != null) {
				data.addAll(qa_list);
			}
		}
		
		public void change(List<GoodsDetailResult.QaInfo> qa_list) {
			// Clearing first and then delegating to append means only one notifyDataSetChanged
			// call per change.
			data.clear();
			append(qa_list);
		}

		public void append(List<GoodsDetailResult.QaInfo> qa_list) {
			if (qa_list != null) {
				data.addAll(qa_list);
			}
			notifyDataSetChanged();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position index itself, not the QaInfo at that position.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// New rows are inflated once and their child views cached in a ViewHolder set as the
			// tag; recycled rows read the holder back.
			if (convertView == null) {
				convertView = View.inflate(QaActivity.this, R.layout.item_goods_user_qa, null);
				holder = new ViewHolder();
				convertView.setTag(holder);
				holder.iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
				holder.iv_q_icon = (ImageView) convertView.findViewById(R.id.iv_q_icon);
				holder.iv_a_icon = (ImageView) convertView.findViewById(R.id.iv_a_icon);
				holder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
				holder.tv_user_time = (TextView) convertView.findViewById(R.id.tv_user_time);
				holder.tv_q_icon = (TextView) convertView.findViewById(R.id.tv_q_icon);
				holder.tv_a_icon = (TextView) convertView.findViewById(R.id.tv_a_icon);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			
			GoodsDetailResult.QaInfo qaInfo = data.get(position);
			// The avatar, its badge and the user name are set only when user_info is present.
			if (qaInfo.user_info != null) {
				imageLoader.displayImage(qaInfo.user_info.avatar, holder.iv_avatar);
				BitmapHelper.setShowV(holder.iv_avatar, qaInfo.user_info);
				holder.tv_user_name.setText(qaInfo.user_info.user_name);
			}
			holder.tv_user_time.setText(qaInfo.time);
			imageLoader.displayImage(qaInfo.q_icon, holder.iv_q_icon);
			imageLoader.displayImage(qaInfo.a_icon, holder.iv_a_icon);
			String prefix = "商城客服：";
			// The answer is shown after a fixed label, and only the label's characters, 0 up to
			// prefix.length(), get the colour; EXCLUSIVE_EXCLUSIVE keeps text inserted at either
			// edge uncoloured.
			SpannableStringBuilder style=new SpannableStringBuilder(prefix + qaInfo.a);    
	        style.setSpan(new ForegroundColorSpan(Color.parseColor("#4ec7ee")),0,prefix.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.tv_q_icon.setText(qaInfo.q);
			holder.tv_a_icon.setText(style);
			return convertView;
		}
		
	}
	
	class ViewHolder {
		ImageView iv_avatar;
		ImageView iv_q_icon;
		ImageView iv_a_icon;
		TextView tv_q_icon;
		TextView tv_a_icon;
		TextView tv_user_name;
		TextView tv_user_time;
	}
	
	@Override
	protected void onResume() {
		// Analytics page tracking starts here and ends in onPause under the same page name, with a
		// page_show event logged on each resume.
		MobclickAgent.onPageStart("QaListPage");
		MobclickAgent.onEvent(QaActivity.this, "QaListPage", "page_show");
		super.onResume();
	}
	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("QaListPage");
		super.onPause();
	}
}
