/*
 * Binds a list of recommended users: each row shows an avatar, a name, a follow-state icon, up to
 * three thumbnails of the user's recipes or works, and an optional tag. The adapter keeps its own
 * copy of the list, refilled by setData, and getView resets every reused row to defaults before
 * binding so that nothing from a previous user remains. Tapping the follow icon posts a follow
 * request and writes the server's follow state back into the row's item before redrawing. Tapping
 * the avatar or a thumbnail navigates through JumpHelper, and each tap logs an analytics event.
 */
package com.caltarel.meishi.adapter;

import android.text.TextUtils;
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
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.netresponse.AddFriendsResult;
import com.caltarel.meishi.netresponse.FollowResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.tools.ViewHolder;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddFriendsAdapter extends BaseAdapter {

	/**
	 * One event id for all analytics events here; the label tells which control was tapped.
	 */
	private static final String umengEvent = "AddFriendsActivity";

	private BaseActivity mContext;
	/**
	 * The adapter's own copy: the caller's list is copied in and never kept.
	 */
	private List<AddFriendsResult.RecommendUser> mDataArray;
	private DownImage imageLoader = new DownImage(
			R.drawable.loading_common_img);

	private int pic_w;
	private int pic_margin_LR;
	private int pic_margin_INNER;

	public AddFriendsAdapter(BaseActivity context,
							 List<AddFriendsResult.RecommendUser> dataArray) {
		mContext = context;
		mDataArray = new ArrayList<>();
		if (dataArray != null) {
			mDataArray.addAll(dataArray);
		}
		pic_margin_LR = UIUtil.dip2px(context, 15);
		pic_margin_INNER = UIUtil.dip2px(context, 10);

		// Three square thumbnails fill the screen width minus 15dp on each side and two 10dp gaps.
		// For example, 1080px at density 3 gives (1080 − 90 − 60) / 3 = 310px.
		pic_w = (int) ((mContext.displayWidth - pic_margin_LR * 2 - pic_margin_INNER * 2) / 3f);
	}

	public void setData(List<AddFriendsResult.RecommendUser> dataArray) {
		mDataArray.clear();
		if (dataArray != null) {
			mDataArray.addAll(dataArray);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mDataArray.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_add_friends,
					null);
		}

		TextView tv_title = (TextView) ViewHolder.getView(convertView, R.id.tv_title);

		ImageView iv_user_head = (ImageView) ViewHolder.getView(convertView,
				R.id.iv_user_head);
		TextView tv_user_name = (TextView) ViewHolder.getView(convertView,
				R.id.tv_user_name);
		ImageView iv_gz = (ImageView) ViewHolder.getView(convertView, R.id.iv_gz);

		View ll_recipes = ViewHolder.getView(convertView, R.id.ll_recipes);
		ImageView iv_dish_image1 = (ImageView) ViewHolder.getView(convertView,
				R.id.iv_dish_image1);
		ImageView iv_dish_image2 = (ImageView) ViewHolder.getView(convertView,
				R.id.iv_dish_image2);
		ImageView iv_dish_image3 = (ImageView) ViewHolder.getView(convertView,
				R.id.iv_dish_image3);

		TextView tv_tag = (TextView) ViewHolder.getView(convertView, R.id.tv_tag);

		// The section title appears only above the first row.
		if (position == 0) {
			tv_title.setVisibility(View.VISIBLE);
		} else {
			tv_title.setVisibility(View.GONE);
		}

		// Rows are recycled, so every view goes back to its default before binding; fields below
		// overwrite only what the current user has.
		iv_user_head.setImageResource(R.drawable.loading_common_img);
		BitmapHelper.setShowV(iv_user_head, "");
		tv_user_name.setText("");
		iv_gz.setImageResource(R.drawable.add_friends_gz0);
		ll_recipes.setVisibility(View.GONE);
		tv_tag.setVisibility(View.GONE);

		final AddFriendsResult.RecommendUser user_info = mDataArray
				.get(position);
		if (user_info != null) {

			// 头像
			imageLoader.displayImage(user_info.avatar, iv_user_head);
			BitmapHelper.setShowV(iv_user_head, user_info.if_v);

			// 名字
			tv_user_name.setText(user_info.user_name);

			// 关注按钮
			if ("0".equals(user_info.is_follow)) {
				iv_gz.setImageResource(R.drawable.add_friends_gz0);
			} else if ("1".equals(user_info.is_follow)) {
				iv_gz.setImageResource(R.drawable.add_friends_gz1);
			} else if ("2".equals(user_info.is_follow)) {// 互相关注
				iv_gz.setImageResource(R.drawable.add_friends_gz2);
			}

			// 用户展示的菜谱 / 作品
			if (user_info.user_recipe != null && user_info.user_recipe.size() > 0) {
				// pic_count counts the non-null entries, and the thumbnail strip is shown only if
				// at least one exists. The first image has no hide branch because the outer check
				// already guarantees one entry.
				int pic_count = 0;
				if (user_info.user_recipe != null
						&& user_info.user_recipe.size() > 0) {
					pic_count += setDishView(user_info.user_recipe.get(0),
							iv_dish_image1, 0);
				}
				if (user_info.user_recipe != null
						&& user_info.user_recipe.size() > 1) {
					pic_count += setDishView(user_info.user_recipe.get(1),
							iv_dish_image2, 1);
				} else {
					iv_dish_image2.setVisibility(View.GONE);
				}
				if (user_info.user_recipe != null
						&& user_info.user_recipe.size() > 2) {
					pic_count += setDishView(user_info.user_recipe.get(2),
							iv_dish_image3, 2);
				} else {
					iv_dish_image3.setVisibility(View.GONE);
				}
				if (pic_count > 0) {
					ll_recipes.setVisibility(View.VISIBLE);
				}
			}

			// 标签
			if (!TextUtils.isEmpty(user_info.is_fujin)) {
				tv_tag.setText(user_info.is_fujin);
				tv_tag.setVisibility(View.VISIBLE);
			}

		}

		// 关注
		iv_gz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (user_info != null) {
					follow(user_info);

					MobclickAgent.onEvent(mContext, umengEvent, "item_gz_click");
				}
			}
		});
		// 头像
		iv_user_head.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (user_info != null) {
					JumpHelper.jumpUserSpaceActivity(mContext,
							user_info.user_id, "", user_info.user_name);

					MobclickAgent.onEvent(mContext, umengEvent,
							"item_userHead_click");
				}
			}
		});

		return convertView;
	}

	private void follow(final AddFriendsResult.RecommendUser user_info) {
		// Without a user id nothing is sent and no spinner is shown.
		if (user_info.user_id == null) {
			return;
		}
		mContext.showLoading();
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		/** 普通关注用户id */
		data.put("uid", user_info.user_id);
		UILApplication.volleyHttpClient.post("http://api.cookbook.example/v2/add_follow.php",
				FollowResult.class, data, new BaseResponseListener(mContext,
						"") {
					@Override
					public void onBaseResponse(Object response) {
						// If the activity is finishing, the reply is ignored, including the
						// spinner and list updates.
						if (!mContext.isFinishing()) {
							mContext.closeLoading();

							FollowResult followResult = (FollowResult) response;
							if (followResult != null) {
								// The reply code becomes the new follow state. Codes outside 0 to
								// 2 leave is_follow unchanged, but the list still redraws.
								switch (followResult.code) {
									case 0:
										/** 未关注 */
										user_info.is_follow = "0";
										break;
									case 1:
										/** 已关注 */
										user_info.is_follow = "1";
										break;
									case 2:
										/** 互相关注 */
										user_info.is_follow = "2";
										break;
								}
								notifyDataSetChanged();
							}
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if (!mContext.isFinishing()) {
							mContext.closeLoading();
							Toast.makeText(mContext, "吃得太撑，稍后再试吧",
									Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	/**
	 * 设置个人作品/个人菜谱 图片
	 */
	private int setDishView(final AddFriendsResult.DishInfo dish,
							ImageView iv_dish_image, final int position) {
		// Returns 1 when a dish was bound and 0 for null, so getView can add up the visible
		// thumbnails.
		int result = 0;
		if (dish != null) {
			result = 1;
			iv_dish_image.setVisibility(View.VISIBLE);

			LinearLayout.LayoutParams pic_params = (LinearLayout.LayoutParams) iv_dish_image
					.getLayoutParams();
			// Each thumbnail is square at pic_w. Only the second and third get the inner left gap.
			pic_params.width = pic_params.height = pic_w;
			if (position != 0) {
				pic_params.leftMargin = pic_margin_INNER;
			}

			imageLoader.displayImage(dish.titlepic, iv_dish_image);

			iv_dish_image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Type "1" opens a recipe, "2" a work and "3" a topic. Other types open
					// nothing, but the click is still logged with the slot index.
					if (dish != null && "1".equals(dish.type)) {
						JumpHelper.jumpCookDetail(mContext, dish.id,
								dish.recipe_type, "0", ""); // 菜谱
					} else if (dish != null && "2".equals(dish.type)) {
						JumpHelper.jumpToWorksDetail(mContext, dish.id, ""); // 个人作品
					} else if (dish != null && "3".equals(dish.type)) {
						JumpHelper.jumpTopicDetail(mContext, dish.gid,
								dish.tid, "", "", ""); // 动态
					}

					MobclickAgent.onEvent(mContext, umengEvent,
							"item_dish_click" + position);
				}
			});

		} else {
			// A null dish clears the listener and shows the placeholder; its visibility is left
			// unchanged.
			iv_dish_image.setOnClickListener(null);
			iv_dish_image.setImageResource(R.drawable.loading_common_img);
		}

		return result;
	}

}
