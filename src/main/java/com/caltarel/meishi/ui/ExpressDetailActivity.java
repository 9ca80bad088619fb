/*
 * Shows shipment tracking for one order. onCreate reads the "order_id" extra and reqNetData posts
 * it. When the reply has code 1 and a non-null obj, it builds a header with the company logo,
 * company name and waybill number, plus an adapter over the tracking entries. is_active makes the
 * callbacks ignore replies that arrive after finish or onDestroy, and is_loading lets onDestroy
 * cancel a pending request by its URL. The adapter draws a timeline: the first row is highlighted
 * with a larger circle and red text, the rest are grey and smaller, and only the last row shows a
 * bottom line.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.netresponse.OrderExpressDetail;
import com.caltarel.meishi.netresponse.OrderExpressDetail.ExpressCompany;
import com.caltarel.meishi.netresponse.OrderExpressDetail.ExpressInfo;
import com.caltarel.meishi.netresponse.OrderExpressDetail.TrackInfo;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.XListView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpressDetailActivity extends BaseActivity {

	boolean is_loading;
	XListView lv_express_detail_list;
	OrderExpressDetail netResult;
	ExpressDetailAdapter mAdapter;
	/**
	 * Set true in onCreate and false in finish and onDestroy. Both network callbacks return early
	 * while it is false, so a late reply never touches a closing screen.
	 */
	boolean is_active = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_express_detail);
		
		is_active = true;

		lv_express_detail_list = (XListView) findViewById(R.id.lv_express_detail_list);
		// The tracking list is loaded once per screen, so pull-to-load and pull-to-refresh are
		// both switched off.
		lv_express_detail_list.setPullLoadEnable(false);
		lv_express_detail_list.setPullRefreshEnable(false);

		View ll_title_back = findViewById(R.id.ll_title_back);
		TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
		tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
		
		TextView tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
		tv_title_middle.setText("物流详情");
		findViewById(R.id.tv_title_right).setVisibility(View.INVISIBLE);

		ll_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});

		String orderId = getIntent().getStringExtra("order_id");

		reqNetData(orderId);
		
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(umengEvent);
		MobclickAgent.onEvent(this, umengEvent, "page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(umengEvent);
		super.onPause();
	}

	private void reqNetData(String orderId) {
		showLoading();

		String url = "http://api.foodapp.example/v6/order_express.php?format=json";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("order_id", orderId);
		// Set before the post and cleared at the start of both listeners. That way onDestroy
		// cancels only a request that is still outstanding.
		is_loading = true;
		UILApplication.volleyHttpClient.post(url, OrderExpressDetail.class,
				params, new BaseResponseListener(this, "") {

					@Override
					public void onBaseResponse(Object response) {
						is_loading = false;
						// Returning here also skips closeLoading; finish has already closed it.
						if (!is_active) {
							return;
						}
						closeLoading();
						netResult = (OrderExpressDetail) response;
						if (netResult == null) {
							VdsAgent.showToast(Toast.makeText(ExpressDetailActivity.this,"吃得太撑，稍后再试吧",
									Toast.LENGTH_SHORT));
							return;
						}
						// Any code other than 1 ends here: the loading view is closed, the list
						// stays empty and no message is shown.
						if (netResult.code == 1) {
							if(netResult.obj != null){
								// A null tracking list still gives a valid adapter, because the
								// constructor treats null as empty.
								mAdapter = new ExpressDetailAdapter(ExpressDetailActivity.this, netResult.obj.tracking);
								
								// getListHeaderView reads netResult, so it must run after the
								// assignment above.
								lv_express_detail_list.addHeaderView(getListHeaderView());
								lv_express_detail_list.setAdapter(mAdapter);
							}else{
								if (!TextUtils.isEmpty(netResult.msg)) {
									VdsAgent.showToast(Toast.makeText(ExpressDetailActivity.this,netResult.msg,
											Toast.LENGTH_SHORT));
								}
							}
							
						} 
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						is_loading = false;
						if (!is_active) {
							return;
						}
						closeLoading();
						VdsAgent.showToast(Toast.makeText(ExpressDetailActivity.this,"吃得太撑，稍后再试吧",
								Toast.LENGTH_SHORT));
					}
				});
	}
	
	private View getListHeaderView(){
		View header = LayoutInflater.from(this).inflate(R.layout.express_detail_list_header, null);
		ImageView iv_express_logo = (ImageView) header.findViewById(R.id.iv_express_logo);
		TextView tv_express_company = (TextView) header.findViewById(R.id.tv_express_company);
		TextView tv_express_no = (TextView) header.findViewById(R.id.tv_express_no);
		
		if(netResult.obj != null){
			ExpressInfo expressInfo = netResult.obj;
			if(expressInfo != null){
				ExpressCompany expressCompany = expressInfo.company_info;
				if(expressCompany != null){
					if(!TextUtils.isEmpty(expressCompany.image)){
						// The logo is loaded only when an image URL is present; otherwise the
						// layout's default image stays.
						imageLoader.displayImage(expressCompany.image, iv_express_logo);
					}
					tv_express_company.setText(expressCompany.name);
				}
				tv_express_no.setText("运单编号："+expressInfo.express_id);
			}
		}
		
		return header;
	}

	@Override
	protected void onDestroy() {
		is_active = false;
		// The request is cancelled by the same URL it was posted to, so the two strings must stay
		// identical.
		if (is_loading) {
			String url = "http://api.foodapp.example/v6/order_express.php?format=json";
			UILApplication.volleyHttpClient.cancelRequest(url);
		}
		super.onDestroy();
	}
	
	@Override
	public void finish() {
		// Clearing the flag here, not just in onDestroy, drops replies that arrive between finish
		// and destruction. It also removes the loading view at once.
		is_active = false;
		closeLoading();
		super.finish();
	}

	private String umengEvent = "ExpressDetailPage";

	/**
	 * Static, so it holds no hidden reference to the activity. Row positions here count only
	 * tracking entries, not the header.
	 */
	private static class ExpressDetailAdapter extends BaseAdapter {

		private SoftReference<Context> sContext;
		private LayoutInflater mInflater;
		private List<TrackInfo> mDataArray;
		private int blue_circle_w = 0;
		private int gray_circle_w = 0;

		public ExpressDetailAdapter(Context context, ArrayList<TrackInfo> dataArray) {
			sContext = new SoftReference<Context>(context);
			mInflater = LayoutInflater.from(context);
			// The circle diameters, 9dp for the highlighted row and 7dp for the others, are
			// converted to pixels once rather than on every getView call.
			blue_circle_w = UIUtil.dip2px(context, 9); 
			gray_circle_w = UIUtil.dip2px(context, 7);

			// The entries are copied into the adapter's own list, so getCount returns 0 when the
			// response had no tracking list.
			mDataArray = new ArrayList<TrackInfo>();
			if (dataArray != null) {
				mDataArray.addAll(dataArray);
			}
		}

		@Override
		public int getCount() {
			return mDataArray.size();
		}

		@Override
		public Object getItem(int position) {
			return mDataArray.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder vh = null;
			// A new row is inflated only when none is recycled. The ViewHolder stored in its tag
			// saves repeated findViewById lookups.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.express_detail_list_item, null);
				vh = new ViewHolder();
				convertView.setTag(vh);
				vh.line = convertView.findViewById(R.id.line1);
				vh.circle = convertView.findViewById(R.id.circle);
				vh.message = (TextView) convertView.findViewById(R.id.tv_desc);
				vh.time = (TextView) convertView.findViewById(R.id.tv_time);
				vh.bottom_line = convertView.findViewById(R.id.bottom_line);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}

			TrackInfo m = mDataArray.get(position);
			// Rows are recycled, so both branches set the line, background, size and text colour.
			// Otherwise a row reused from position 0 would keep the highlight.
			if (position == 0) {
				vh.line.setVisibility(View.VISIBLE);
				vh.circle.setBackgroundResource(R.drawable.express_track_circle);
				vh.circle.getLayoutParams().width = blue_circle_w;
				vh.circle.getLayoutParams().height = blue_circle_w;
				vh.message.setTextColor(Color.parseColor("#FF5151"));
			} else {
				vh.line.setVisibility(View.INVISIBLE);
				vh.circle.setBackgroundResource(R.drawable.shape_circle_gray_express_detail);
				vh.circle.getLayoutParams().width = gray_circle_w;
				vh.circle.getLayoutParams().height = gray_circle_w;
				vh.message.setTextColor(Color.parseColor("#666666"));
			}

			// The bottom line is reset first and then shown only for the last entry. With 3
			// entries only position 2 shows it; with a single entry, position 0 is both
			// highlighted and shows it.
			vh.bottom_line.setVisibility(View.INVISIBLE);
			if (position == mDataArray.size() - 1) {
				vh.bottom_line.setVisibility(View.VISIBLE);
			}
			vh.message.setText(m.content);
			vh.time.setText(m.time);

			return convertView;
		}

	}

	/**
	 * Holds the five views of one row so getView can reach them without looking them up again.
	 */
	private static class ViewHolder {
		public TextView message;
		public TextView time;
		public View line;
		public View circle;
		public View bottom_line;
	}
}
