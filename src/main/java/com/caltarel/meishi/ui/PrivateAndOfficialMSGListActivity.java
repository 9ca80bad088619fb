package com.caltarel.meishi.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.MyNewsResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.XListView;
import com.caltarel.meishi.view.XListView.IXListViewListener;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class PrivateAndOfficialMSGListActivity extends BaseActivity {
	/**
	 * 刷新时间
	 */
	private long refreshTime;
	/**
	 * 上下文对象
	 */
	private Context mContext;
	/**
	 * 上拉刷新控件
	 */
	private XListView lv_my_news;
	/**
	 * 数据
	 */
	protected MyNewsResult info;
	/**
	 * 当前显示页码
	 */
	private int current_page = 1;
	private NewsAdapter newsAdapter;
	private int currentPosition = -1;
	private boolean close = true;

	boolean is_user_touch = false;
	private String eventId = "MyPrivateNewsPage";
	private boolean has_more = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_news2);
		getSwipeBackLayout().setEnableGesture(false);

		mContext = this;
		lv_my_news = (XListView) findViewById(R.id.lv_my_news);

		TextView tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
		tv_title_middle.setText("消息");

		findViewById(R.id.iv_msg_notify_setting).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MessageNotifySettingActivity.class);
				startActivity(intent);
			}
		});

        TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);

        if("umeng".equals(umeng)){
            if(tv_pre_title != null){
                tv_pre_title.setText("返回");
            }
        }else {
            if(tv_pre_title != null){
                tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
            }
        }
		findViewById(R.id.ll_title_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
                MobclickAgent.onEvent(PrivateAndOfficialMSGListActivity.this,eventId,"titleBack");
				finish();
			}
		});

		lv_my_news.setPullRefreshEnable(true);
		lv_my_news.setPullLoadEnable(false,false);
		lv_my_news.setIsShowNoconState(true);
		lv_my_news.setClickable(true);
		lv_my_news.setXListViewListener(new IXListViewListener() {
			@Override
			public void onRefresh() {
				current_page = 1;
				loadFromNetwork(current_page,true);
                MobclickAgent.onEvent(PrivateAndOfficialMSGListActivity.this,"MyNewsPage","pullrefresh");
			}

			@Override
			public void onLoadMore() {
				if(newsAdapter != null){
					if(has_more){
						loadFromNetwork((current_page + 1),false);
                        MobclickAgent.onEvent(PrivateAndOfficialMSGListActivity.this,"MyNewsPage","loadmore");
					}else{
						Toast.makeText(mContext, "没有更多了!", Toast.LENGTH_SHORT).show();
						lv_my_news.setPullLoadEnable(false,true);
					}
				}
			}
		});

		showLoading();
		current_page = 1;
		loadFromNetwork(current_page,true);

	}
	/**
	 * 从网络加载数据
	 */
	private void loadFromNetwork(final int pagenum, final boolean reload) {
		HashMap<String,String> data = new HashMap<String,String>();
		data.put("page",String.valueOf(pagenum));
		data.put("format","json");
		UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/msg_infomation.php?format=json", MyNewsResult.class, data, new BaseResponseListener(this,"") {
			@Override
			public void onBaseResponse(Object response) {
				info = (MyNewsResult) response;
				if(info != null){
					refreshTime = System.currentTimeMillis();
					setData(pagenum,reload);
					MessageCache.req(true);
				}else{
					Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
					lv_my_news.setNoneNetwork();
				}
				closeLoading();
				if(pagenum > 1){
					lv_my_news.stopLoadMore();
				}else{
					lv_my_news.stopRefresh();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if(pagenum > 1){
					lv_my_news.stopLoadMore();
				}else{
					lv_my_news.stopRefresh();
				}
				closeLoading();
				Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
				lv_my_news.setNoneNetwork();
			}
		});
	}
	/**
	 * 设置数据
	 */
	private void setData(int page_num,boolean reload) {
		if(reload){
			newsAdapter = new NewsAdapter(info.chat_list);
			lv_my_news.setAdapter(newsAdapter);
			if(info.chat_list != null && info.chat_list.size() > 0){
				if(info.chat_list.size() < 10){
					lv_my_news.setPullLoadEnable(false,false);
				}else{
					lv_my_news.setPullLoadEnable(true);
				}
			}else{
				lv_my_news.setPullLoadEnable(false,false);
				lv_my_news.setNoneCon();
			}
		}else {
			if(info.chat_list != null && info.chat_list.size() > 0){
				current_page++;
				if(info.chat_list.size() < 10){
					lv_my_news.setPullLoadEnable(false,true);
				}else{
					lv_my_news.setPullLoadEnable(true);
				}
				newsAdapter.addMore(info.chat_list);
			}else{
				Toast.makeText(this, "没有更多内容了", Toast.LENGTH_SHORT).show();
				lv_my_news.setPullLoadEnable(false,true);
			}
		}
	}
	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(eventId);
		MobclickAgent.onEvent(PrivateAndOfficialMSGListActivity.this,eventId,"page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(eventId);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	/**
	 * 点击系统回退按钮时调用
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}


	class NewsAdapter extends BaseAdapter {

		private ArrayList<MyNewsResult.MyChatInfo> my_news = new ArrayList<MyNewsResult.MyChatInfo>();

		NewsAdapter(ArrayList<MyNewsResult.MyChatInfo> news) {
			if (news != null && news.size() > 0) {
				my_news.addAll(news);
			}
		}

		void addMore(ArrayList<MyNewsResult.MyChatInfo> msg_list) {
			if (msg_list != null && msg_list.size() > 0) {
				my_news.addAll(msg_list);
				notifyDataSetChanged();
			}
		}

		@Override
		public int getCount() {
			return my_news.size();
		}

		@Override
		public Object getItem(int position) {
			return my_news.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ConvertViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ConvertViewHolder();
				convertView = View.inflate(mContext, R.layout.item_my_news, null);

				viewHolder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_user_icon);
				viewHolder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
				viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
				viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
				viewHolder.tv_msg_num = (TextView) convertView.findViewById(R.id.tv_msg_num);

				//滑动删除
				viewHolder.btn_del = (Button) convertView.findViewById(R.id.btn_delete);
				viewHolder.front = (RelativeLayout) convertView.findViewById(R.id.front);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ConvertViewHolder) convertView.getTag();
			}
			viewHolder.tv_msg_num.setVisibility(View.GONE);
			MyNewsResult.MyChatInfo myChartInfo = my_news.get(position);
			if (myChartInfo != null) {
				if (myChartInfo.user_info != null) {
					imageLoader.displayImage(myChartInfo.user_info.avatar, viewHolder.iv_icon);
					viewHolder.tv_user_name.setText(myChartInfo.user_info.user_name);
					BitmapHelper.setShowV(viewHolder.iv_icon, myChartInfo.user_info.if_v);
				}
				viewHolder.tv_content.setText(myChartInfo.content);
				viewHolder.tv_time.setText(myChartInfo.time);
				if (myChartInfo.num != null && !"0".equals(myChartInfo.num)) {
					if(Integer.valueOf(myChartInfo.num) > 99){
						viewHolder.tv_msg_num.setText("99+");
					}else {
						viewHolder.tv_msg_num.setText(myChartInfo.num);
					}
					viewHolder.tv_msg_num.setVisibility(View.VISIBLE);
				}
			}
			
			//item 点击事件
			viewHolder.front.setOnClickListener(new OnClickListener() {
								
				@Override
				public void onClick(View v) {
					if (currentPosition != -1) {
						//如果item正显示btn的时候，点击item收起btn
						currentPosition = -1;
					}
					MyNewsResult.MyChatInfo myChar = (MyNewsResult.MyChatInfo) newsAdapter.getItem(position);
					if(myChar != null && myChar.user_info != null){
						//私信
						if (myChar.msg_type == 1 || myChar.msg_type == 4) {		
							Intent intent = new Intent(mContext, PrivateMessageActivity.class);
							intent.putExtra("un_read_msg", myChar.num);
							intent.putExtra("user_id", myChar.user_info.user_id);
							intent.putExtra("user_name", myChar.user_info.user_name);
							intent.putExtra("msg_type", String.valueOf(myChar.msg_type));
							startActivityForResult(intent, 2);
						//赞和评论
						} else if (myChar.msg_type == 2 || myChar.msg_type == 3) {
							Intent intent = new Intent(mContext, CommentActivity.class);
							intent.putExtra("msg_type", String.valueOf(myChar.msg_type));
							intent.putExtra("user_id",myChar.user_info.user_id);
							intent.putExtra("user_name",myChar.user_info.user_name);
							startActivityForResult(intent,1);
						}
					}
				}
			});
			
			viewHolder.front.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View arg0) {
					if((newsAdapter != null && newsAdapter.getCount() > 0)){
						MessageDialog builder = new MessageDialog(mContext);
						builder.setMessage("确认要删除吗？");
						builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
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
					}else{
						Toast.makeText(mContext, "没有可以清空的消息哦，亲", Toast.LENGTH_SHORT).show();
					}
					return true;
				}
			});
			
			return convertView;
		}
	
		/**
		 *  删除一条消息
		 *  
		 */
		private void deleteNews(final int position) {
			if(position == 0){
				Toast.makeText(mContext, "该消息不能删除", Toast.LENGTH_SHORT).show();
				return;
			}
			HashMap<String,String> data = new HashMap<String,String>();
			data.put("format","json");
			data.put("do_type", "deltet_infomation");
			data.put("notice_id", "");
			if("1".equals(my_news.get(position).can_delete)){
				data.put("other_user_id",my_news.get(position).other_user_id);
				final MyNewsResult.MyChatInfo item = my_news.get(position);

				UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/msg_do1.php", BaseResult.class, data, new BaseResponseListener(mContext,"") {
					@Override
					public void onBaseResponse(Object response) {
						BaseResult result = (BaseResult) response;
						if(result != null && "成功".equals(result.msg)){
							my_news.remove(item);
							NewsAdapter.this.notifyDataSetChanged();
						}else{
							Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
						}
						closeLoading();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						closeLoading();
						Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
						lv_my_news.setNoneNetwork();
					}
				});
			}else{
				Toast.makeText(mContext, "该消息不能删除", Toast.LENGTH_SHORT).show();
			}

		}

		public void setUnReadMsgNum(String user_id, int msg_type)
		{
			boolean find = false;
			for (MyNewsResult.MyChatInfo news : my_news) {
				if (news.msg_type != msg_type)
					continue;
				if (msg_type == 2 || msg_type == 3)
				{
					find = true;
					news.num = "0";
					break;
				}
				if (news.user_info != null && user_id != null && user_id.equals(news.user_info.user_id))
				{
					find = true;
					news.num = "0";
					break;
				}
			}
			if (find)
				notifyDataSetChanged();
		}
			private class ConvertViewHolder {
			public ImageView iv_icon;
			public TextView tv_user_name;
			public TextView tv_content;
			public TextView tv_time;
			public TextView tv_msg_num;
			//滑动删除
			public Button btn_del;
			public RelativeLayout front;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == 2 && (requestCode == 2 || requestCode == 1))
		{
			String user_id = data.getStringExtra("user_id");
			int msg_type = data.getIntExtra("msg_type", -1);
			newsAdapter.setUnReadMsgNum(user_id, msg_type);
		}
	}
}
