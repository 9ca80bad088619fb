/*
 * Sends like toggles and replies for dish comments through the app's shared Volley client,
 * changing the model and notifying the UI before the server answers. doZanComment flips the
 * comment's like state and count at once, reports it through OnRefreshUIListener, then posts the
 * change, flipping it back on a failed code or a network error. A lock-guarded list of comment ids
 * with a like request in flight makes repeat calls for the same comment do nothing until that
 * request ends. replyComment builds a local reply model from the logged-in user and hands it to
 * the listener along with the outcome.
 */
package com.caltarel.meishi.biz;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.mode.DishCommentModel;
import com.caltarel.meishi.mode.DishCommentReplyModel;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class DishCommentBizHelper {

	public interface OnRefreshUIListener {
		public void onRefreshUIAfterZan(boolean isZan, int zanNum);

		public void onRefreshUIAfterReply(DishCommentReplyModel reply, boolean succeed);
	}

	/**
	 * doZanComment reads and changes dozanCollection only while holding this lock.
	 */
	private ReentrantLock dozanLocker = new ReentrantLock();
	/**
	 * Holds ids of comments whose like request has not yet ended; an id is added before the post
	 * and removed in both callbacks.
	 */
	private List<String> dozanCollection = new ArrayList<String>();

	/**
	 * Empties and replaces the in-flight list, so a later call for an id still pending is sent
	 * again instead of being ignored.
	 */
	public void clear() {
		dozanCollection.clear();
		dozanCollection = new ArrayList<String>();
	}

	public void doZanComment(final Context context, final DishCommentModel dishComment, final OnRefreshUIListener listener) {
		boolean isInCollection;
		dozanLocker.lock();
		// The id is added before unlocking, so a second call for the same comment sees it and is
		// skipped.
		if (dozanCollection.contains(dishComment.comment_id)) {
			isInCollection = true;
		} else {
			isInCollection = false;
			dozanCollection.add(dishComment.comment_id);
		}
		dozanLocker.unlock();
		if (!isInCollection) {
			// Captures the direction before the model is flipped, so the callbacks know which way
			// to undo: with is_zan 0 and zan_num 5 the UI shows 6 liked, and a failure restores 5
			// unliked.
			final boolean zanNow = (dishComment.is_zan == 0);
			// update ui
			if (dishComment.is_zan == 0) {
				dishComment.zan_num += 1;
				dishComment.is_zan = 1;
				if (listener != null) {
					listener.onRefreshUIAfterZan(true, dishComment.zan_num);
				}
			} else {
				dishComment.zan_num -= 1;
				dishComment.is_zan = 0;
				if (listener != null) {
					listener.onRefreshUIAfterZan(false, dishComment.zan_num);
				}
			}

			HashMap<String, String> dataParams = new HashMap<String, String>();
			dataParams.put("news_id", dishComment.recipe_id);
			dataParams.put("cid", dishComment.comment_id);
			// Sends the new state: "1" to like, "0" to unlike.
			if (zanNow) {
				dataParams.put("zan", "1");
			} else {
				dataParams.put("zan", "0");
			}
			UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/news_comment_zan.php", BaseResult.class, dataParams, new BaseResponseListener(context, "") {
				@Override
				public void onBaseResponse(Object object) {

					try {
						BaseResult result = (BaseResult) object;
						if (zanNow) {
							// Only code 1 counts as success; a null result or any other code
							// reverts the change made above.
							if (result == null || result.code != 1) {
								// update ui
								dishComment.zan_num -= 1;
								dishComment.is_zan = 0;
								if (listener != null) {
									listener.onRefreshUIAfterZan(false, dishComment.zan_num);
								}
							}
						} else {
							if (result == null || result.code != 1) {
								// update ui
								dishComment.zan_num += 1;
								dishComment.is_zan = 1;
								if (listener != null) {
									listener.onRefreshUIAfterZan(true, dishComment.zan_num);
								}
							}
						}

					} finally {
						// Running in finally releases the id even if the revert or the listener
						// throws, so the comment can still be liked later.
						dozanLocker.lock();
						dozanCollection.remove(dishComment.comment_id);
						dozanLocker.unlock();
					}
				}
			}, new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {

					// A network error always reverts the change, then releases the id.
					if (zanNow) {
						// update ui
						dishComment.zan_num -= 1;
						dishComment.is_zan = 0;
						if (listener != null) {
							listener.onRefreshUIAfterZan(false, dishComment.zan_num);
						}
					} else {
						// update ui
						dishComment.zan_num += 1;
						dishComment.is_zan = 1;
						if (listener != null) {
							listener.onRefreshUIAfterZan(true, dishComment.zan_num);
						}
					}
					dozanLocker.lock();
					dozanCollection.remove(dishComment.comment_id);
					dozanLocker.unlock();
				}
			});
		}
	}

	public void replyComment(final Context context, final String dish_id, String comment_id, String reply_content, final OnRefreshUIListener listener) {

		HashMap<String, String> params = new HashMap<String, String>();
		// Null arguments are left out of the request rather than sent.
		if (dish_id != null) {
			params.put("id", dish_id);
		}
		if (comment_id != null) {
			params.put("reply_pl_id", comment_id);
		}
		if (reply_content != null) {
			params.put("saytext", reply_content);
		}

		// The reply shown is built locally, not taken from the response; with no user logged in
		// its user fields keep their defaults.
		final DishCommentReplyModel fakeReply = new DishCommentReplyModel();
		if (UserStatus.getUserStatus().user != null) {
			UserInfo user = UserStatus.getUserStatus().user;
			fakeReply.user_info = new UserInfo();
			fakeReply.user_info.user_id = user.user_id;
			fakeReply.user_info.user_name = user.user_name;
			fakeReply.user_info.avatar = user.photo_40;
			fakeReply.user_name = user.user_name;
		}
		fakeReply.create_time = StringUtil.getDate(System.currentTimeMillis());
		fakeReply.content = reply_content;

		UILApplication.volleyHttpClient.post("https://api.cookbook.example/v6/pub_pl_new2.php", BaseResult.class, params, new BaseResponseListener(context, "") {

			@Override
			public void onBaseResponse(Object object) {
				BaseResult result = (BaseResult) object;
				boolean succeed = false;
				// Any positive code counts as success, including 10.
				if (result != null && result.code > 0) {
					succeed = true;
				}

				// Code 10 shows no toast; otherwise the server's msg is shown if present, else a
				// success text for a positive code or a general failure text.
				if (result == null || result.code != 10) {
					if (result != null && !TextUtils.isEmpty(result.msg)) {
						Toast.makeText(context, result.msg, Toast.LENGTH_SHORT).show();
					} else {
						if (result != null && result.code > 0) {
							Toast.makeText(context, "回复成功", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
						}
					}
				}
				if (listener != null) {
					listener.onRefreshUIAfterReply(fakeReply, succeed);
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null) {
					// The listener gets the same local reply marked as failed.
					listener.onRefreshUIAfterReply(fakeReply, false);
				}
				Toast.makeText(context, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
