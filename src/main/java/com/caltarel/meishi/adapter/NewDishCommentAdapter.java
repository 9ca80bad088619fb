/*
 * Lists dish comments, each drawn by a DishCommentView that receives the shared image loader, the
 * item, its position and the click listener. The view type comes from the comment's image count,
 * capped at 4, so a row is recycled only into a row with the same image count. The
 * notifyDataSetChanged overload either replaces or appends data. The static getView builds a
 * standalone comment view outside any list. ItemViewClickListener defines the click type codes
 * passed back with an item and position.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.DishCommentModel;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.view.DishCommentView;

import java.util.ArrayList;
import java.util.List;

public class NewDishCommentAdapter extends BaseAdapter {

	private List<DishCommentModel> mDataArray = new ArrayList<DishCommentModel>();

	/**
	 * A single loader shared by all rows; loading_common_img is its placeholder drawable.
	 */
	private DownImage imageLoader = new DownImage(R.drawable.loading_common_img);

	private Context mContext;
	private DishCommentView.OnCommentViewClickListener listener;

	public NewDishCommentAdapter(Context context, List<DishCommentModel> dataArray, DishCommentView.OnCommentViewClickListener listener) {
		mContext = context;
		this.listener = listener;
		if (dataArray != null) {
			mDataArray.addAll(dataArray);
		}
	}

	/**
	 * With clearNow true the data is replaced, and with false it is appended; passing null with
	 * clearNow true empties the list.
	 */
	public void notifyDataSetChanged(ArrayList<DishCommentModel> dataArray, boolean clearNow) {
		if (clearNow) {
			mDataArray.clear();
		}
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
	public int getItemViewType(int position) {
		// An img_num from 0 to 3 maps to itself and 4 or more all map to 4, which gives the five
		// types declared below.
		int imgType = mDataArray.get(position).img_num;
		return imgType>=4? 4:imgType;
	}
	
	@Override
	public int getViewTypeCount() {
		return 5;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DishCommentView itemView;
		if (convertView == null) {
			itemView = new DishCommentView(mContext);
		} else {
			// Matching view types guarantee a recycled view here is a DishCommentView built for
			// the same image count.
			itemView = (DishCommentView) convertView;
		}
		DishCommentModel item = mDataArray.get(position);
		itemView.setData(imageLoader,item, position, listener);

		return itemView;
	}

	/**
	 * Always builds a new view, for callers that show a single comment without this adapter.
	 */
	public static View getView(Context ctx,DownImage imageLoader,DishCommentModel item, int position, DishCommentView.OnCommentViewClickListener listener) {
		DishCommentView itemView = new DishCommentView(ctx);
		itemView.setData(imageLoader,item, position, listener);
		return itemView;
	}

	/**
	 * 菜列表 item 点击回调
	 * 
	 * @param <T>
	 */
	@SuppressWarnings("hiding")
	public interface ItemViewClickListener<T> {
		/**
		 * 显示的是大图
		 */
		public static final int TYPE_CONTENT = 0x1;
		/**
		 * 点击到用户头像
		 */
		public static final int TYPE_USER_HEAD = 0x2;
		/**
		 * 举报（举报评论）
		 */
		public static final int TYPE_REPORT = 0x3;
		/**
		 * 点赞（评论l赞）
		 */
		public static final int TYPE_ZAN = 0x4;
		/**
		 * 评论，在展开所有回复的时候点击评论
		 */
		public static final int TYPE_COMMENT = 0x05;
		/**
		 * 回复，在展开所有回复时点击回复
		 */
		public static final int TYPE_REPLY = 0x06;
		/**
		 * 举报回复
		 */
		public static final int TYPE_REPLY_REPORT = 0x07;
		/**
		 * 回复中的用户头像
		 */
		public static final int TYPE_REPLY_USER_HEAD = 0x08;
		/**
		 * 展开所有回复
		 */
		public static final int TYPE_SHOW_ALL_REPLY = 0x9;


		/**
		 * 条目中的控件被点击
		 * 
		 * @param type
		 * @param data
		 * @param position
		 */
		public void onViewClick(final int type, T data, int position);
	}
}
