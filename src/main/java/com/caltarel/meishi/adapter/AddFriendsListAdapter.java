/*
 * Backs a friend-finding list whose rows come from phone-contact or Weibo matches, choosing one of
 * three row layouts per item from mResultType and each match's is_msjuser flag. getView sends each
 * position to a per-type builder. The builder resets a recycled view to defaults, binds the match
 * and wires click handlers. Invite rows prefill a text message to the contact's number. Member
 * rows call follow, which posts to the server, writes the returned state into the shared MatchInfo
 * and redraws. Each handled click also records an analytics event tagged with umengEvent.
 */
package com.caltarel.meishi.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.netresponse.AddressbookResult;
import com.caltarel.meishi.netresponse.FollowResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.ViewHolder;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddFriendsListAdapter extends BaseAdapter {
	private static final int VIEW_TYPE_PHONE0 = 0;// 未加入的手机好友（发送邀请短信 邀请好友）

	private static final int VIEW_TYPE_PHONE1 = 1;// 已是用户的手机好友(点击查看好友与关注)

	private static final int VIEW_TYPE_SINAWB = 2;// 新浪朋友(点击查看好友与关注)

	private BaseActivity mContext;

	/**
	 * The adapter's own list, filled by the constructor and setData; follow mutates its elements
	 * in place, so a redraw shows the new follow state.
	 */
	private List<AddressbookResult.MatchInfo> mDataArray;

	private DownImage imageLoader;

	private String umengEvent;

	/**
	 * Compared against "phone" and "weibo" in getItemViewType; any other value makes every row an
	 * invite row.
	 */
	private String mResultType;

	public AddFriendsListAdapter(BaseActivity context,
			List<AddressbookResult.MatchInfo> dataArray, String resultType,
			String umengEvent) {
		this.umengEvent = umengEvent;
		this.mContext = context;
		imageLoader = new DownImage(R.drawable.loading_common_img);
		mDataArray = new ArrayList<AddressbookResult.MatchInfo>();
		// Null or empty input leaves the list empty, so getCount returns 0 until setData supplies
		// rows.
		if (dataArray != null && dataArray.size() > 0) {
			mDataArray.addAll(dataArray);
		}
		mResultType = resultType;
	}

	/**
	 * Replaces all rows and redraws; passing null or an empty list clears the adapter.
	 */
	public void setData(List<AddressbookResult.MatchInfo> dataArray) {
		mDataArray.clear();
		if (dataArray != null && dataArray.size() > 0) {
			mDataArray.addAll(dataArray);
		}
		this.notifyDataSetChanged();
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
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Phone results split on is_msjuser: 1 gives a member row and 0 an invite row. Any other
		// is_msjuser, a null match or an unknown result type falls through to the invite row.
		// Example: mResultType "phone" with is_msjuser 1 returns VIEW_TYPE_PHONE1.
		AddressbookResult.MatchInfo match_info = mDataArray.get(position);
		if (match_info != null && ("phone").equals(mResultType)) {
			if (match_info.is_msjuser == 1) {
				return VIEW_TYPE_PHONE1;
			} else if (match_info.is_msjuser == 0) {
				return VIEW_TYPE_PHONE0;
			}
		} else if (match_info != null && ("weibo").equals(mResultType)) {
			return VIEW_TYPE_SINAWB;
		}
		return VIEW_TYPE_PHONE0;
	}

	@Override
	public int getViewTypeCount() {

		// Must cover the three VIEW_TYPE constants (0 to 2) so that ListView only hands back a
		// convertView inflated for the same type, which lets each builder reuse it without
		// checking its layout.
		return 3;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int viewType = getItemViewType(position);
		View view = convertView;
		if (viewType == VIEW_TYPE_PHONE0) {
			view = getPhone0View(view, position);

		} else if (VIEW_TYPE_PHONE1 == viewType) {
			view = getPhone1View(view, position);

		} else if (VIEW_TYPE_SINAWB == viewType) {
			view = getSinaWBView(view, position);
		}

		return view;
	}

	/**
	 * 未加入的手机好友（发送邀请短信 邀请好友）
	 */
	private View getPhone0View(View view, int position) {

		if (view == null) {
			view = View.inflate(mContext, R.layout.item_add_friends_list_phone0,
					null);

		}

		TextView tv_user_name = (TextView) ViewHolder.getView(view,
				R.id.tv_user_name);

		ImageView iv_gz = (ImageView) ViewHolder.getView(view, R.id.iv_gz);

		// Reset before binding because a recycled view still shows the previous row's name.
		tv_user_name.setText("");
		iv_gz.setImageResource(R.drawable.add_friends_yq0);
		final AddressbookResult.MatchInfo match_info = mDataArray.get(position);

		if (match_info != null) {
			tv_user_name.setText(match_info.binding_name);
			iv_gz.setImageResource(R.drawable.add_friends_yq0);

		}
		iv_gz.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The invite text includes the signed-in user's name, so nothing is sent or logged
				// when no user is signed in; binding_id is used as the phone number.
				if (match_info != null&&UserStatus.getUserStatus().user!=null) {
					String smsMsg = String
							.format("全国各地的美食都在这里，和我一起来享受制作美食的乐趣吧！好厨房－食话－关注好友里搜“%s”就能找到我。下载地址>>http://recipes.example/download",
									UserStatus.getUserStatus().user.user_name);
					sendSmsWithBody(mContext, match_info.binding_id, smsMsg);

					MobclickAgent.onEvent(mContext, umengEvent,
							"itemClick_yaoqing_phone");
				}

			}
		});

		return view;
	}

	/**
	 * Opens the messaging app with the number and text already filled in; the user still has to
	 * press send. Nothing opens if no app can handle smsto.
	 */
	public void sendSmsWithBody(Context context, String number, String body) {
		Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
		// The smsto: URI addresses the message to the number and the sms_body extra prefills its
		// text.
		sendIntent.setData(Uri.parse("smsto:" + number));
		sendIntent.putExtra("sms_body", body);
		try {
			context.startActivity(sendIntent);
		} catch (ActivityNotFoundException e) {
			// No messaging app on this device.
		}

	}

	/**
	 * 已是用户的手机好友(点击查看好友与关注)
	 */
	private View getPhone1View(View view, final int position) {
		if (view == null) {
			view = View.inflate(mContext, R.layout.item_add_friends_list_phone1,
					null);

		}

		TextView tv_user_name = (TextView) ViewHolder.getView(view,
				R.id.tv_user_name);

		ImageView iv_gz = (ImageView) ViewHolder.getView(view, R.id.iv_gz);

		ImageView iv_user_head = (ImageView) ViewHolder.getView(view,
				R.id.iv_user_head);

		TextView tv_phone_name = (TextView) ViewHolder.getView(view,
				R.id.tv_phone_name);

		// Defaults for a recycled view; an is_follow outside "0", "1" and "2" keeps the gz0 icon
		// set here.
		tv_user_name.setText("");
		iv_gz.setImageResource(R.drawable.add_friends_gz0);
		iv_user_head.setImageResource(R.drawable.loading_common_img);
		BitmapHelper.setShowV(iv_user_head, "");
		tv_phone_name.setText("");

		final AddressbookResult.MatchInfo match_info = mDataArray.get(position);

		if (match_info != null) {
			tv_user_name.setText(match_info.user_name);
			if (("0").equals(match_info.is_follow)) {
				iv_gz.setImageResource(R.drawable.add_friends_gz0);
			} else if (("1").equals(match_info.is_follow)) {
				iv_gz.setImageResource(R.drawable.add_friends_gz1);

			} else if (("2").equals(match_info.is_follow)) {
				iv_gz.setImageResource(R.drawable.add_friends_gz2);

			}

			imageLoader.displayImage(match_info.avatar, iv_user_head);
			BitmapHelper.setShowV(iv_user_head, match_info.if_v);

			tv_phone_name.setText("手机：" + match_info.binding_name);

		}
		iv_gz.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (match_info != null) {
					follow(match_info);

					MobclickAgent.onEvent(mContext, umengEvent,
							"itemClick_guanzhu_phone");
				}

			}
		});
		iv_user_head.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (match_info != null) {
					JumpHelper.jumpUserSpaceActivity(mContext,
							match_info.user_id, "", match_info.user_name);

					MobclickAgent.onEvent(mContext, umengEvent,
							"itemClick_userHead_phone");
				}

			}
		});

		return view;
	}

	/**
	 * 关注
	 */
	private void follow(final AddressbookResult.MatchInfo match_info) {
		// Only members with a user_id can be followed; others return before showLoading, so no
		// closeLoading is needed for them.
		if (match_info.is_msjuser == 0 || match_info.user_id == null) {
			return;
		}
		mContext.showLoading();

		HashMap<String, String> data = new HashMap<String, String>();

		data.put("format", "json");
		data.put("uid", match_info.user_id);

		UILApplication.volleyHttpClient.post("http://api.recipes.example/v2/add_follow.php",
				FollowResult.class, data, new BaseResponseListener(mContext,
						"") {

					@Override
					public void onBaseResponse(Object arg0) {
						// When the activity is finishing the reply is dropped, closeLoading
						// included.
						if (!mContext.isFinishing()) {

							mContext.closeLoading();

							FollowResult followResult = (FollowResult) arg0;
							if (followResult != null) {
								// The reply code becomes the row's follow state. For example, code
								// 1 sets is_follow to "1", and the redraw below then shows
								// add_friends_gz1. Any other code leaves is_follow unchanged but
								// still redraws.
								switch (followResult.code) {
								case 0:// 0未关注我|1已被我关注|2互关

									match_info.is_follow = "0";

									break;
								case 1:
									match_info.is_follow = "1";

									break;

								case 2:
									match_info.is_follow = "2";
									break;
								}

								// match_info is the same object held in mDataArray, so the redraw
								// makes getView read the updated state.
								notifyDataSetChanged();
							}

						}

					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						// Same finishing check as the success path before touching the UI, then a
						// short toast tells the user to retry later.
						if (!mContext.isFinishing()) {
							mContext.closeLoading();
							Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
						}

					}
				});

	}

	/**
	 * 新浪朋友(点击查看好友与关注)
	 */
	private View getSinaWBView(View view, int position) {
		if (view == null) {
			view = View.inflate(mContext, R.layout.item_add_friends_list_phone2,
					null);

		}
		ImageView iv_user_head = (ImageView) ViewHolder.getView(view,
				R.id.iv_user_head);

		TextView tv_user_name = (TextView) ViewHolder.getView(view,
				R.id.tv_user_name);

		ImageView iv_gz = (ImageView) ViewHolder.getView(view, R.id.iv_gz);

		iv_user_head.setImageResource(R.drawable.loading_common_img);
		BitmapHelper.setShowV(iv_user_head, "");
		tv_user_name.setText("");
		iv_gz.setImageResource(R.drawable.add_friends_yq0);

		final AddressbookResult.MatchInfo match_info = mDataArray.get(position);

		if (match_info != null) {
			// Weibo members show their follow state with the same icons as phone members;
			// non-members get the invite icon.
			if (match_info.is_msjuser == 1) {
				tv_user_name.setText(match_info.binding_name);
				if (("0").equals(match_info.is_follow)) {
					iv_gz.setImageResource(R.drawable.add_friends_gz0);
				} else if (("1").equals(match_info.is_follow)) {
					iv_gz.setImageResource(R.drawable.add_friends_gz1);

				} else if (("2").equals(match_info.is_follow)) {
					iv_gz.setImageResource(R.drawable.add_friends_gz2);

				}

			} else {
				tv_user_name.setText(match_info.binding_name);
				iv_gz.setImageResource(R.drawable.add_friends_yq0);

			}
			imageLoader.displayImage(match_info.avatar, iv_user_head);
			BitmapHelper.setShowV(iv_user_head, match_info.if_v);

		}

		iv_gz.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The follow request is sent only for members, but the event is logged for every
				// tap on a non-null match.
				if (match_info != null) {
					if (match_info.is_msjuser == 1) {
						follow(match_info);
					}

					MobclickAgent.onEvent(mContext, umengEvent,
							"itemClick_guanzhu_sina");
				}
			}
		});
		iv_user_head.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (match_info != null) {

					JumpHelper.jumpUserSpaceActivity(mContext,
							match_info.user_id, "", match_info.user_name);

					MobclickAgent.onEvent(mContext, umengEvent,
							"itemClick_userHead_sina");
				}
			}
		});

		return view;
	}

}
