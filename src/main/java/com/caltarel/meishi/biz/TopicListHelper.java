/*
 * Toggles a per-item flag and counter (is_ding, ding_num) for topic list items, topic details and
 * topic comments. Each call updates the in-memory model and the UI first, posts the change, and
 * reverts the model if the server reports failure or the request fails. A lock-guarded list of
 * keys, shared by all three performZAN variants, blocks a second request for an item while one is
 * in flight; every callback removes its key in a finally block. The reply methods open the reply
 * screen, or open login for a result and store the pending topic so onActivityResult can resume
 * the reply.
 */
package com.caltarel.meishi.biz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.netresponse.TopicDetailNetResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.ReleasePinLunActivity;
import com.caltarel.meishi.view.SHListItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * State lives per instance, so duplicate requests are blocked only between calls made on the same
 * helper.
 */
public final class TopicListHelper {

	/**
	 * Guards every read and write of dozanCollection, so the contains-then-add check and the
	 * callbacks' removals cannot interleave.
	 */
	private ReentrantLock dozanLocker = new ReentrantLock();
	/**
	 * Keys carry a kind prefix, so "topicList_5", "topicDetail_5" and "comments_5" are distinct;
	 * the same tid can have a list request and a detail request in flight at once.
	 */
	private List<String> dozanCollection = new ArrayList<String>();

	/**
	 * Passed to startActivityForResult and matched again in onActivityResult.
	 */
	private final static int ReqCode_ReleasePinLun = 12120;

	/**
	 * Pending reply target, read by onActivityResult after login.
	 */
	private Activity mActivity;
	private TopicColumnNetResult.TopicItem mReplyTopic;

	/**
	 * Drops every in-flight key, so a new request for an item whose earlier request is still
	 * pending is no longer blocked.
	 */
	public void clear() {
		dozanCollection.clear();
		// After clear the collection is empty, so later performZAN calls and pending callbacks on
		// this helper still find a usable collection.
		dozanCollection = new ArrayList<String>();
	}

	/**
	 * Flips the state of a topic list item; refreshUIHelper may be null, in which case only the
	 * model changes.
	 */
	public void performZAN(final Context context, final TopicColumnNetResult.TopicItem item, final SHListItemView.SHListItemRefreshUIListener refreshUIHelper) {
		// When logged out, it opens login and returns before any key is added or any field is
		// changed.
		if (!UserStatus.getUserStatus().isLogin()) {
			Toast.makeText(context, "您尚未登录，需要登录后才能操作哦", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(context, LoginActivityV2.class);
			context.startActivity(intent);
			return;
		}
		final String key = "topicList_" + item.tid;
		boolean hasTask = false;
		// Check and add happen under one lock hold, so of two concurrent calls for the same tid
		// only one proceeds.
		dozanLocker.lock();
		if (dozanCollection.contains(key)) {
			hasTask = true;
		} else {
			hasTask = false;
			dozanCollection.add(key);
		}
		dozanLocker.unlock();
		// A duplicate call returns with no change, leaving the pending request's result in charge.
		if (hasTask) {
			return;
		}
		// The current state decides the direction: is_ding 1 with ding_num 10 becomes 0 and 9 and
		// sends do_type remove; is_ding 0 with 10 becomes 1 and 11 and sends add.
		final boolean cancelled = (item.is_ding == 1);
		if (!cancelled) {
			item.ding_num += 1;
			item.is_ding = 1;
			if (refreshUIHelper != null) {
				refreshUIHelper.refreshUI(SHListItemView.SHListItemRefreshUIListener.UI_ZAN, item);
			}
		} else {
			item.ding_num -= 1;
			item.is_ding = 0;
			if (refreshUIHelper != null) {
				refreshUIHelper.refreshUI(SHListItemView.SHListItemRefreshUIListener.UI_ZAN, item);
			}
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("gid", String.valueOf(item.gid));
		// tid is sent only when non-null.
		if (item.tid != null) params.put("tid", item.tid);
		params.put("favor_type", "favor");
		if (cancelled) {
			params.put("do_type", "remove");
		} else {
			params.put("do_type", "add");
		}
		// The success listener gets a BaseResult; only code 1 keeps the optimistic change.
		UILApplication.volleyHttpClient.post("http://api.meishi.cc/v6/topic_favor_against.php?format=json", BaseResult.class, params, new BaseResponseListener(context, "") {
			@Override
			public void onBaseResponse(Object response) {
				try {
					BaseResult result = (BaseResult) response;
					if (!cancelled) {
						// A null result or any other code undoes the change, e.g. 11 back to 10
						// with is_ding 0, then shows the server's msg or a fallback text.
						if (result == null || result.code != 1) {
							item.is_ding = 0;
							item.ding_num -= 1;
							if (refreshUIHelper != null) {
								refreshUIHelper.refreshUI(SHListItemView.SHListItemRefreshUIListener.UI_ZAN, item);
							}
							Toast.makeText(context, result == null || TextUtils.isEmpty(result.msg) ? "吃得太撑，稍后再试吧" : result.msg, Toast.LENGTH_SHORT).show();
						}
					} else {
						//取消点赞
						if (result == null || result.code != 1) {
							item.is_ding = 1;
							item.ding_num += 1;
							if (refreshUIHelper != null) {
								refreshUIHelper.refreshUI(SHListItemView.SHListItemRefreshUIListener.UI_ZAN, item);
							}
							Toast.makeText(context, result == null || TextUtils.isEmpty(result.msg) ? "吃得太撑，稍后再试吧" : result.msg, Toast.LENGTH_SHORT).show();
						}
					}
				} finally {
					dozanLocker.lock();
					dozanCollection.remove(key);
					dozanLocker.unlock();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				try {
					if (!cancelled) {
						item.ding_num -= 1;
						item.is_ding = 0;
						if (refreshUIHelper != null) {
							refreshUIHelper.refreshUI(SHListItemView.SHListItemRefreshUIListener.UI_ZAN, item);
						}
					} else {
						item.ding_num += 1;
						item.is_ding = 1;
						if (refreshUIHelper != null) {
							refreshUIHelper.refreshUI(SHListItemView.SHListItemRefreshUIListener.UI_ZAN, item);
						}
					}
				} finally {
					dozanLocker.lock();
					dozanCollection.remove(key);
					dozanLocker.unlock();
				}
			}
		});
	}

	/**
	 * Same flow for a topic detail, keyed by tid; failures revert silently, with no toast on
	 * either path.
	 */
	public void performZAN(Context context, final String gid, final String tid, final TopicDetailNetResult.DetailInfo detail, final OnRefreshUIListener refreshUIHelper) {
		if (!UserStatus.getUserStatus().isLogin()) {
			Toast.makeText(context, "您尚未登录，需要登录后才能操作哦", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(context, LoginActivityV2.class);
			context.startActivity(intent);
			return;
		}
		final String key = "topicDetail_" + tid;
		boolean hasTask = false;
		dozanLocker.lock();
		if (dozanCollection.contains(key)) {
			hasTask = true;
		} else {
			hasTask = false;
			dozanCollection.add(key);
		}
		dozanLocker.unlock();
		if (hasTask) {
			return;
		}
		// cancelled is fixed at call time, so the callbacks revert relative to the state before
		// this call.
		final boolean cancelled = (detail.is_ding == 1);
		if (!cancelled) {
			detail.ding_num += 1;
			detail.is_ding = 1;
			if (refreshUIHelper != null) {
				refreshUIHelper.refreshUI(detail);
			}
		} else {
			detail.ding_num -= 1;
			detail.is_ding = 0;
			if (refreshUIHelper != null) {
				refreshUIHelper.refreshUI(detail);
			}
		}
		HashMap<String, String> params = new HashMap<String, String>();
		// Null gid or tid are left out of the request rather than sent.
		if (gid != null) params.put("gid", gid);
		if (tid != null) params.put("tid", tid);
		params.put("favor_type", "favor");
		if (cancelled) {
			params.put("do_type", "remove");
		} else {
			params.put("do_type", "add");
		}
		UILApplication.volleyHttpClient.post("http://api.meishi.cc/v6/topic_favor_against.php?format=json", BaseResult.class, params, new BaseResponseListener(context, "") {
			@Override
			public void onBaseResponse(Object response) {
				try {
					BaseResult result = (BaseResult) response;
					if (!cancelled) {
						if (result == null || result.code != 1) {
							detail.is_ding = 0;
							detail.ding_num -= 1;
							if (refreshUIHelper != null) {
								refreshUIHelper.refreshUI(detail);
							}
						}
					} else {
						//取消点赞
						if (result == null || result.code != 1) {
							detail.is_ding = 1;
							detail.ding_num += 1;
							if (refreshUIHelper != null) {
								refreshUIHelper.refreshUI(detail);
							}
						}
					}
				} finally {
					dozanLocker.lock();
					dozanCollection.remove(key);
					dozanLocker.unlock();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				try {
					if (!cancelled) {
						detail.ding_num -= 1;
						detail.is_ding = 0;
						if (refreshUIHelper != null) {
							refreshUIHelper.refreshUI(detail);
						}
					} else {
						detail.ding_num += 1;
						detail.is_ding = 1;
						if (refreshUIHelper != null) {
							refreshUIHelper.refreshUI(detail);
						}
					}
				} finally {
					dozanLocker.lock();
					dozanCollection.remove(key);
					dozanLocker.unlock();
				}
			}
		});
	}


	/**
	 * Same flow for a comment, keyed by comment_id and posted to the comment endpoint; a null
	 * comment_id is omitted from the params but still forms the key "comments_null".
	 */
	public void performZAN(Context context, final String gid, final TopicDetailNetResult.Comment item, final OnRefreshUIListener refreshUIHelper) {
		if (!UserStatus.getUserStatus().isLogin()) {
			Toast.makeText(context, "您尚未登录，需要登录后才能操作哦", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(context, LoginActivityV2.class);
			context.startActivity(intent);
			return;
		}
		final String key = "comments_" + item.comment_id;
		boolean hasTask = false;
		dozanLocker.lock();
		if (dozanCollection.contains(key)) {
			hasTask = true;
		} else {
			hasTask = false;
			dozanCollection.add(key);
		}
		dozanLocker.unlock();
		if (hasTask) {
			return;
		}
		final boolean cancelled = (item.is_ding == 1);

		if (!cancelled) {
			item.ding_num += 1;
			item.is_ding = 1;
			if (refreshUIHelper != null) {
				refreshUIHelper.refreshUI(item);
			}
		} else {
			item.ding_num -= 1;
			item.is_ding = 0;
			if (refreshUIHelper != null) {
				refreshUIHelper.refreshUI(item);
			}
		}
		HashMap<String, String> params = new HashMap<String, String>();
		if (gid != null) {
			params.put("gid", gid);
		}
		if (item.comment_id != null) params.put("comment_id", item.comment_id);
		params.put("favor_type", "favor");
		if (cancelled) {
			params.put("do_type", "remove");
		} else {
			params.put("do_type", "add");
		}
		UILApplication.volleyHttpClient.post("http://api.meishi.cc/v6/topic_comment_favor_against.php?format=json", BaseResult.class, params, new BaseResponseListener(context, "") {
			@Override
			public void onBaseResponse(Object response) {
				try {
					BaseResult result = (BaseResult) response;
					if (!cancelled) {
						//点赞
						if (result == null || result.code != 1) {
							item.is_ding = 0;
							item.ding_num -= 1;
							if (refreshUIHelper != null) {
								refreshUIHelper.refreshUI(item);
							}
						}
					} else {
						//取消点赞
						if (result == null || result.code != 1) {
							item.is_ding = 1;
							item.ding_num += 1;
							if (refreshUIHelper != null) {
								refreshUIHelper.refreshUI(item);
							}
						}
					}
				} finally {
					dozanLocker.lock();
					dozanCollection.remove(key);
					dozanLocker.unlock();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				try {
					if (!cancelled) {
						item.ding_num -= 1;
						item.is_ding = 0;
						if (refreshUIHelper != null) {
							refreshUIHelper.refreshUI(item);
						}
					} else {
						item.ding_num += 1;
						item.is_ding = 1;
						if (refreshUIHelper != null) {
							refreshUIHelper.refreshUI(item);
						}
					}
				} finally {
					dozanLocker.lock();
					dozanCollection.remove(key);
					dozanLocker.unlock();
				}
			}
		});
	}

	/**
	 * Receives the changed model object itself (a DetailInfo or a Comment), so implementers cast
	 * to the type they passed in.
	 */
	public interface OnRefreshUIListener {
		void refreshUI(Object item);
	}


	/**
	 * Returns true only when it consumed the result: matching request code, resultCode 201 or 101,
	 * and the user now logged in. Otherwise it returns false and keeps the stored activity and
	 * topic.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == ReqCode_ReleasePinLun && (resultCode == 201 || resultCode == 101)) {
			if (UserStatus.getUserStatus().isLogin()) {
				// Resumes through the Activity variant, which clears the stored fields once the
				// reply screen is started.
				performReply(mActivity, mReplyTopic);
				return true;
			}
		}
		return false;
	}

	/**
	 * Stores the activity and topic only when login is needed; the login result goes to the
	 * activity's onActivityResult, which must forward it here.
	 */
	public void performReply(Activity activity, TopicColumnNetResult.TopicItem item) {
		if (!UserStatus.getUserStatus().isLogin()) {
			mActivity = activity;
			mReplyTopic = item;
			Toast.makeText(activity, "您尚未登录，需要登录后才能发布评论哦", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(activity, LoginActivityV2.class);
			activity.startActivityForResult(intent, ReqCode_ReleasePinLun);
			return;
		}
		// The reply screen gets the type marker plus gid and tid taken from the topic item.
		Intent intent_pl = new Intent(activity, ReleasePinLunActivity.class);
		intent_pl.putExtra("type", ReleasePinLunActivity.huati);
		intent_pl.putExtra("gid", String.valueOf(item.gid));
		intent_pl.putExtra("tid", item.tid);
		activity.startActivity(intent_pl);
		// Clearing both fields makes a later unrelated login result return false instead of
		// replaying this reply.
		mReplyTopic = null;
		mActivity = null;
	}


	/**
	 * 如果自己没登陆 会直接跳到ReqCode_ReleasePinLun
	 *
	 * @param fragment
	 * @param item
	 */
	public void performReply(Fragment fragment, TopicColumnNetResult.TopicItem item) {
		// Unlike the Activity variant, this one stores the fields before the login check and
		// leaves them set after starting the reply screen.
		mActivity = fragment.getActivity();
		mReplyTopic = item;
		if (!UserStatus.getUserStatus().isLogin()) {
			Toast.makeText(mActivity, "您尚未登录，需要登录后才能发布评论哦", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(mActivity, LoginActivityV2.class);
			// Login is started through the fragment, so the result arrives at the fragment's
			// onActivityResult, which must call this helper's onActivityResult.
			fragment.startActivityForResult(intent, ReqCode_ReleasePinLun);
			return;
		}
		Intent intent_pl = new Intent(mActivity, ReleasePinLunActivity.class);
		intent_pl.putExtra("type", ReleasePinLunActivity.huati);
		intent_pl.putExtra("gid", String.valueOf(item.gid));
		intent_pl.putExtra("tid", item.tid);
		mActivity.startActivity(intent_pl);
	}
}
