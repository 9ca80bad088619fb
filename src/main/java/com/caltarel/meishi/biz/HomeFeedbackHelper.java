/*
 * Sends user feedback on recommended content to the feedback endpoint. Both methods do the same
 * work: they add a Basic Authorization header when UserStatus holds a logged-in user, build the
 * body with UrlHelper.getHomeFeedbackBody, and post it asynchronously. The BaseResult or the error
 * goes to the caller's listeners. No state is kept between calls.
 */
package com.caltarel.meishi.biz;

import com.android.volley.Response;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.UrlHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class HomeFeedbackHelper
{
	/** 专题反馈 */
	public static final int FROM_ZHUANTI = 1;

	/** 猜你想要 反馈 从主页面反馈(所有) */
	public static final int FROM_GUESS_ALL = 3;
	/** 猜你想要 反馈 从相关推荐反馈 */
	public static final int FROM_GUESS_RECIPE = 2;
	/** 猜你想要 反馈 从筛选菜谱结果页反馈 */
	public static final int FROM_GUESS_FILTER = 4;
	
	/**
	 * 专题反馈
	 */
	public static void sendZhuantiFeedbackReq(final int from,final String ids,
			final String content, final int is_like,
			final String recipe_id,
			BaseResponseListener listener, Response.ErrorListener errorListener)
	{
		// Left empty when no user is logged in, so the feedback is still sent, just without
		// credentials.
		HashMap<String, String> header = new HashMap<String, String>();
		try
		{
			if (UserStatus.getUserStatus().user != null)
			{
				header.put(
						"Authorization",
						"Basic "
								+ BASE64Encoder.encode((UserStatus.getUserStatus().user.email
										+ ":" + UserStatus.getUserStatus().user.password)
										.getBytes("utf-8")));
			}
		} catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		// from is passed through unchanged, so the caller must choose the matching FROM_ constant.
		UILApplication.volleyHttpClient.post("https://api.cookbook.example/v6/feedback.php",
				BaseResult.class, null, header,
				UrlHelper.getHomeFeedbackBody(from, ids, content, is_like, recipe_id),
				listener, errorListener);
	}
	
	/**
	 * 筛选菜谱结果 反馈
	 */
	public static void sendFilterFeedbackReq(final int from,final String ids, final String content, final int is_like,
			final String recipe_id,
			BaseResponseListener listener, Response.ErrorListener errorListener)
	{
		HashMap<String, String> header = new HashMap<String, String>();
		try
		{
			if (UserStatus.getUserStatus().user != null)
			{
				header.put(
						"Authorization",
						"Basic "
								+ BASE64Encoder.encode((UserStatus.getUserStatus().user.email
										+ ":" + UserStatus.getUserStatus().user.password)
										.getBytes("utf-8")));
			}
		} catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		// Same request as sendZhuantiFeedbackReq; only the from value the caller passes, such as
		// FROM_GUESS_FILTER, differs between the two.
		UILApplication.volleyHttpClient.post("https://api.cookbook.example/v6/feedback.php",
				BaseResult.class, null, header,
				UrlHelper.getHomeFeedbackBody(from, ids, content, is_like, recipe_id),
				listener, errorListener);
	}
}
