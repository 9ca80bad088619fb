/*
 * Shows the signed-in user's message center: four entry rows, each tied to a count view and a
 * target screen by initEntry, with the counts filled in from one server call. onResume registers a
 * receiver for MessageCache.ACTION_MSG_NUM and calls loadNewsNum, and onPause unregisters it, so a
 * broadcast reloads the counts only while the screen is in front. loadNewsNum posts to the count
 * URL and sends each returned entry, by its type string, to one of the four views through setNum.
 * Tapping a row hides its badge at once; the next reload sets it again.
 */
package com.caltarel.meishi.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.cache.MessageCache;
import com.caltarel.meishi.netresponse.MyNewsNumResult;
import com.caltarel.meishi.network.BaseResponseListener;

import java.util.HashMap;

/**
 * 消息中心: one row each for comments, praise, collections and the private and official messages,
 * each with its unread count (/v6/msg_numnew.php, num_list entries of type comment, praise,
 * collect and private). A row opens its list; the counts are asked again on every return.
 */
public class MyNewsActivity extends BaseActivity {

	/**
	 * Type strings matched against each returned count entry; loadNewsNum ignores any other type.
	 */
	public static final String TYPE_COMMENT = "comment";
	public static final String TYPE_PRAISE = "praise";
	public static final String TYPE_COLLECT = "collect";
	public static final String TYPE_PRIVATE = "private";

	/**
	 * Page id sent with every click event on this screen.
	 */
	private String eventId = "MyNewsPage";
	private TextView tv_num_comment;
	private TextView tv_num_praise;
	private TextView tv_num_collect;
	private TextView tv_num_private;

	/**
	 * Reloads the counts whenever a message-count broadcast arrives; it is registered only between
	 * onResume and onPause.
	 */
	private BroadcastReceiver msgNumReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			loadNewsNum();
		}
	};
	/**
	 * Tracks registration so onPause never unregisters a receiver that onResume skipped, since
	 * unregisterReceiver throws IllegalArgumentException for an unregistered receiver.
	 */
	private boolean receiverRegistered;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_news);
		// When checkLogin returns false the screen finishes before any row is wired, so the count
		// views stay null.
		if (!checkLogin()) {
			finish();
			return;
		}
		findViewById(R.id.ll_title_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(MyNewsActivity.this, eventId, "titleBack");
				finish();
			}
		});
		findViewById(R.id.iv_msg_notify_setting).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(MyNewsActivity.this, eventId, "notify_setting_click");
				startActivity(new Intent(MyNewsActivity.this, MessageNotifySettingActivity.class));
			}
		});
		// Each call names one row, ties its tap to the target screen and keeps the row's count
		// view for setNum.
		tv_num_comment = initEntry(R.id.rl_news_comment, "评论", CommentActivity.class, "comment_click");
		tv_num_praise = initEntry(R.id.rl_news_praise, "赞", PraiseActivity.class, "praise_click");
		tv_num_collect = initEntry(R.id.rl_news_collect, "收藏", CollectionActivity.class, "collect_click");
		tv_num_private = initEntry(R.id.rl_news_private, "私信与通知", PrivateAndOfficialMSGListActivity.class, "private_click");
	}

	/**
	 * Finds the name and count views inside the given row, so the same child ids resolve
	 * separately for each row, and returns the count view for the caller to store.
	 */
	private TextView initEntry(int id, String name, final Class<?> target, final String event) {
		View entry = findViewById(id);
		((TextView) entry.findViewById(R.id.tv_news_entry_name)).setText(name);
		final TextView tvNum = (TextView) entry.findViewById(R.id.tv_news_entry_num);
		entry.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(MyNewsActivity.this, eventId, event);
				// Hides the badge on tap; it shows again only when a later loadNewsNum brings a
				// count above 0 or if_circle "1".
				tvNum.setVisibility(View.GONE);
				Intent intent = new Intent(MyNewsActivity.this, target);
				intent.putExtra("pre_title", "消息");
				startActivity(intent);
			}
		});
		return tvNum;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returns early when is_active is false, so no receiver is registered and onPause has
		// nothing to undo.
		if (!is_active) {
			return;
		}
		if (!receiverRegistered) {
			registerReceiver(msgNumReceiver, new IntentFilter(MessageCache.ACTION_MSG_NUM));
			receiverRegistered = true;
		}
		loadNewsNum();
	}

	@Override
	protected void onPause() {
		if (receiverRegistered) {
			unregisterReceiver(msgNumReceiver);
			receiverRegistered = false;
		}
		super.onPause();
	}

	/**
	 * 获取各类消息的未读数
	 */
	private void loadNewsNum() {
		// Without the shared HTTP client no request is made, and the badges keep their last state.
		if (UILApplication.volleyHttpClient == null) {
			return;
		}
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		UILApplication.volleyHttpClient.post(Consts.URL_NEWS_MSG_NUM, MyNewsNumResult.class, data,
				new BaseResponseListener(this, "") {
					@Override
					public void onBaseResponse(Object response) {
						// A response that comes after is_active turns false, or that is of another
						// type, changes nothing.
						if (!is_active || !(response instanceof MyNewsNumResult)) {
							return;
						}
						MyNewsNumResult result = (MyNewsNumResult) response;
						if (result.num_list == null) {
							return;
						}
						// Entries are applied in order, so when two share a type the later one
						// sets the badge; null entries and null types are skipped.
						for (MyNewsNumResult.NumListBean bean : result.num_list) {
							if (bean == null || bean.type == null) {
								continue;
							}
							if (TYPE_COMMENT.equals(bean.type)) {
								setNum(tv_num_comment, bean);
							} else if (TYPE_PRAISE.equals(bean.type)) {
								setNum(tv_num_praise, bean);
							} else if (TYPE_COLLECT.equals(bean.type)) {
								setNum(tv_num_collect, bean);
							} else if (TYPE_PRIVATE.equals(bean.type)) {
								setNum(tv_num_private, bean);
							}
						}
					}
				}, new Response.ErrorListener() {
					// Errors are ignored, and the badges stay as they were.
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
	}

	/** A count above 0 shows (99+ above 99); if_circle "1" shows a dot without number. */
	private void setNum(TextView tv, MyNewsNumResult.NumListBean bean) {
		// A null, blank or non-numeric num counts as 0. For example, " 5 " trims to 5 and shows
		// "5", "150" shows "99+", and "abc" falls to 0 and then to the if_circle check.
		int num = 0;
		try {
			num = bean.num == null ? 0 : Integer.parseInt(bean.num.trim());
		} catch (NumberFormatException e) {
			num = 0;
		}
		if (num > 0) {
			tv.setText(num > 99 ? "99+" : String.valueOf(num));
			tv.setVisibility(View.VISIBLE);
		} else if ("1".equals(bean.if_circle)) {
			tv.setText("");
			tv.setVisibility(View.VISIBLE);
		} else {
			tv.setVisibility(View.GONE);
		}
	}
}
