/*
 * Turns a mixed list of posts (TopicItem) and activities (HuodongListItem) into list rows. Each
 * incoming item is wrapped by doDataConvert in a TopicRow or ActivityRow and kept in rowDatas, and
 * getView and getItemViewType hand off to that row, which inflates or reuses its own view. The
 * static size fields are shared by every instance and must be set before the picture-sizing
 * helpers run. The constructor also overwrites the static activity image width. Row 0 is treated
 * as the most recently sent post by the insert, remove and update methods.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.netresponse.HuodongListResult.HuodongListItem;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.netresponse.TopicColumnNetResult.TopicItem;
import com.caltarel.meishi.netresponse.TopicColumnNetResult.TopicItemBase;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.HuodongDetailActivity;
import com.caltarel.meishi.view.SHListItemView;
import com.caltarel.meishi.view.SHListItemView.SHListItemListener;

import java.util.ArrayList;
import java.util.List;

public class TopicListAdapter extends BaseHuoDongDetailAdapter {
	public static int pic_margin;// 表示中间列的间距
	public static int pic_width_factor;// 表示两边的相对画块
	public static int screenWidth;
	public static int IOS_ONE_PIC_MAX_WIDTH;// 单张图片的最大宽度
	
	private static int ivPicWidth_HuodongList = 0;
	private static final String TAG = "TopicListAdapter";
	
	/**
	 * Side of one square cell in a three-column grid: the screen minus three margins and the side
	 * padding, split in three. With screenWidth 1080, pic_margin 10 and pic_width_factor 30, (1080
	 * - 30 - 30) / 3 gives 340.
	 */
	private static int calSmallPicSize() {
		return (int) ((screenWidth - pic_margin * 3 - pic_width_factor) / 3f);
	}

	/**
	 * Sizes a single-image view to the picture's aspect ratio within a cap. The cap is screenWidth
	 * minus pic_width_factor, lowered to IOS_ONE_PIC_MAX_WIDTH if that is smaller, and the height
	 * is capped at 1.5 times it. With a cap of 600, a 1200x1600 image becomes 600x800. A 400x1000
	 * image keeps width 400, but its height is cut from 1000 to 900.
	 */
	public static void setBigPicSize(ImageView iv1,
			int width,// 真实的图片宽度
			int height) {// 真实的图片高度
		// a 判断是否超过最大宽度
		int max_width = screenWidth - pic_width_factor;
		if (IOS_ONE_PIC_MAX_WIDTH < max_width) {
			max_width = IOS_ONE_PIC_MAX_WIDTH;
		}
		// b 控件的理想宽度
		int iv_width;
		if (width >= max_width) {// 检查是否大于允许的最大宽度
			iv_width = max_width;
		} else {
			iv_width = width;
		}

		try {
			// c 按图片比例求高度
			int iv_height = iv_width * height / width;
			// d 限定高度
			if (iv_height >= max_width * 1.5) {
				iv_height = (int) (max_width * 1.5);
			}
			// e 赋值xml控件
			iv1.getLayoutParams().width = iv_width;
			iv1.getLayoutParams().height = iv_height;
			iv1.setScaleType(ScaleType.CENTER_CROP);
		} catch (Exception e) {
			// 图片宽度无效时改为自适应并限制最大尺寸
			iv1.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
			iv1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			iv1.setMaxWidth(max_width);
			iv1.setMaxHeight((int) (max_width * 1.5));
			iv1.setScaleType(ScaleType.CENTER_INSIDE);

			e.printStackTrace();
		}
	}

	public static void setSmallPicSize(ImageView iv1) {
		int small_pic_size = calSmallPicSize();
		iv1.getLayoutParams().width = small_pic_size;
		iv1.getLayoutParams().height = small_pic_size;
		iv1.setScaleType(ScaleType.CENTER_CROP);
	}

	private Context mContext;
	private ArrayList<BaseRow<? extends TopicItemBase>> rowDatas;
	private DownImage imageLoader = new DownImage(R.drawable.loading_common_img);

	private SHListItemListener itemListener;

	/**
	 * Ordinals serve as the view types, and getViewTypeCount counts the constants, so a new
	 * constant also raises the type count.
	 */
	public enum RowType {
		ROW_TOPIC("帖子", 0), 
		ROW_ACTIVITY("活动", 1);

		private String _name;
		private int _id;

		RowType(String name, int id) {
			this._name = name;
			this._id = id;
		}

	}

	/**
	 * Binds one data item to its view. The private constructor means only the nested ActivityRow
	 * and TopicRow can extend it.
	 */
	public static abstract class BaseRow<T extends TopicItemBase> {
		public T model;

		private BaseRow(T m) {
			model = m;
		}

		public abstract View getView(Context context, View convertView, int position, DownImage imageLoader, SHListItemListener itemListener);

		public abstract int getViewType();
	}

	public static class ActivityRow extends BaseRow<HuodongListItem> {

		public ActivityRow(HuodongListItem m) {
			super(m);
		}

		/**
		 * Reuses convertView's ActivityHolder when the list offers one; the list only recycles
		 * within a view type, so the cast holds. Click listeners are reattached on every bind, so
		 * a recycled view opens this row's activity rather than the previous row's.
		 */
		@Override
		public View getView(Context context, View convertView, int position, DownImage imageLoader, SHListItemListener itemListener) {
			ActivityHolder holder = null;
			View view = null;
			if (convertView == null) {
				holder = new ActivityHolder();
				view = View.inflate(context, R.layout.topic_list_item_activity, null);
				holder.top_divider = view.findViewById(R.id.top_divider);
				holder.iv_big_pic = (ImageView) view.findViewById(R.id.iv_big_pic);
				holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
				holder.tv_count = (TextView) view.findViewById(R.id.tv_count);
				holder.tv_desc = (TextView) view.findViewById(R.id.tv_desc);
				view.setTag(holder);
			}else{
				view = convertView;
				holder = (ActivityHolder) convertView.getTag();
			}
			holder.iv_big_pic.setOnClickListener(onclick);
			holder.tv_desc.setOnClickListener(onclick);
			
			holder.setContent(imageLoader, model, position);
			return view;
		}
		
		/**
		 * Opens the detail screen for this row's model. Nothing happens when the model or its
		 * huodong_id is empty.
		 */
		private android.view.View.OnClickListener onclick = new android.view.View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if(model != null && !TextUtils.isEmpty(model.huodong_id)){
					HuodongDetailActivity.jumpHuodongDetail(v.getContext(),String.valueOf(model.huodong_type),model.huodong_id,"新鲜活动");
				}
			}
		};

		@Override
		public int getViewType() {
			return RowType.ROW_ACTIVITY.ordinal();
		}

	}

	private static class ActivityHolder{

		private View top_divider;
		private ImageView iv_big_pic;
		private TextView tv_date;
		private TextView tv_count;
		private TextView tv_desc;
		
		/**
		 * Sets each view state in both branches, because a recycled view keeps whatever visibility
		 * the previous row left.
		 */
		public void setContent(DownImage imageLoader, HuodongListItem t, int pos) {
			if (pos > 0) {
				top_divider.setVisibility(View.VISIBLE);
			} else {
				top_divider.setVisibility(View.GONE);
			}

			tv_date.setText(StringUtil.getString(t.end_date));
		
			if(TextUtils.isEmpty(t.smalltext)){
				tv_desc.setVisibility(View.GONE);
			}else{
				tv_desc.setVisibility(View.VISIBLE);
				tv_desc.setText(StringUtil.ToDBC(StringUtil.getString(t.smalltext)));
			}
			
			tv_count.setText(t.post_num + "个作品");
			
			if(null != t.img){
				int height = 0;
				try {
					// Scales the height to the shared list width, keeping the picture's ratio.
					// With ivPicWidth_HuodongList 1000 and an 800x600 image, 1000 * 600 / 800
					// gives 750.
					height = (int)(ivPicWidth_HuodongList * t.img.height * 1.0f / t.img.width);
				} catch (NumberFormatException nfe) {
					nfe.printStackTrace();
				}
				// A negative result leaves the layout height as it was.
				if(height >= 0)
					iv_big_pic.getLayoutParams().height = height;
				if (!TextUtils.isEmpty(t.img.small)){
					imageLoader.displayImage(t.img.small, iv_big_pic);
				}
			}
		}
	}


	/**
	 * Wraps a post. The constructor stores this row in the item's relateRow field, so the item can
	 * reach its row.
	 */
	public static class TopicRow extends BaseRow<TopicItem> {

		public TopicRow(TopicItem m) {
			super(m);
			model.relateRow = this;
		}

		/**
		 * The cast to SHListItemView holds because posts always report ROW_TOPIC and views are
		 * recycled only within a type. The post, loader and listener reach the view through
		 * setData.
		 */
		@Override
		public View getView(Context context, View convertView, int position, DownImage imageLoader, SHListItemListener listener) {
			SHListItemView itemView = null;
			if (convertView == null) {
				itemView = new SHListItemView(context);
			} else {
				itemView = (SHListItemView) convertView;
			}

			TopicItem topicItem = null;
			if (model != null && model instanceof TopicItem) {
				topicItem = model;
			}
			itemView.setData(imageLoader, topicItem, listener);

			return itemView;
		}

		@Override
		public int getViewType() {
			return RowType.ROW_TOPIC.ordinal();
		}
	}

	/**
	 * Requires context to be a BaseActivity. The activity image width is the display width minus
	 * 16dp on each side, converted by UIUtil.dip2px; if that returns 48, a 1080 display gives 984.
	 * The field is static, so every ActivityHolder uses the value from the most recently
	 * constructed adapter.
	 */
	public TopicListAdapter(Context context, List<? extends TopicItemBase> datas, String umengEvent,
			SHListItemListener listener) {
			int width = ((BaseActivity)context).displayWidth;
			ivPicWidth_HuodongList = width - UIUtil.dip2px(context, 16f) * 2;
		mContext = context;
		this.itemListener = listener;

		rowDatas = new ArrayList<BaseRow<? extends TopicItemBase>>();
		if (datas != null) {
			addDatasToRowDatas(datas);
		}
	}

	/**
	 * Anything that is not a HuodongListItem takes the TopicItem branch. Items must therefore be
	 * TopicItem or HuodongListItem, and non-null, for the cast and the TopicRow constructor to
	 * succeed.
	 */
	private BaseRow<? extends TopicItemBase> doDataConvert(TopicItemBase itemBase) {
		BaseRow<? extends TopicItemBase> row = null;
		RowType caseKey = getViewType(itemBase);
		switch (caseKey) {
		case ROW_TOPIC:
			row = new TopicRow((TopicItem) itemBase);
			break;
		case ROW_ACTIVITY:
			row = new ActivityRow((HuodongListItem) itemBase);
			break;
		default:
			break;
		}
		return row;
	}

	private void addDatasToRowDatas(List<? extends TopicItemBase> datas) {
		if (datas != null) {
			for (TopicItemBase t : datas) {
				BaseRow<? extends TopicItemBase> row = doDataConvert(t);
				if (row != null) {
					rowDatas.add(row);
				}
			}
		}
	}

	private RowType getViewType(TopicItemBase t) {
		RowType type;
		if (t instanceof TopicItem)
			type = RowType.ROW_TOPIC;
		else if (t instanceof HuodongListItem)
			type = RowType.ROW_ACTIVITY;
		else
			type = RowType.ROW_TOPIC;

		return type;
	}

	@Override
	public void refreshView(List<? extends TopicItemBase> dataArray, boolean isAppend) {
		if (!isAppend) {
			rowDatas.clear();
		}

		addDatasToRowDatas(dataArray);
		super.notifyDataSetChanged();
	}

	/**
	 * Works like refreshView but does not notify the list. The caller must call
	 * notifyDataSetChanged before the list next draws.
	 */
	@Override
	public void refreshData(List<? extends TopicItemBase> dataArray, boolean isAppend) {
		if (!isAppend) {
			rowDatas.clear();
		}

		addDatasToRowDatas(dataArray);
	}

	/**
	 * Puts the new post at the top, where the remove and update methods look for it. With
	 * needRefresh false, the caller has to notify the list.
	 */
	public void insertLastSendTopic(TopicItemBase data, boolean needRefresh) {
		BaseRow<? extends TopicItemBase> row = doDataConvert(data);
		if (row != null) {
			rowDatas.add(0, row);
			if (needRefresh)
				super.notifyDataSetChanged();
		}
	}

	/**
	 * Removes row 0 only when its model is a post carrying a send mode, and returns true when it
	 * does. The cast assumes row 0 is a post whenever its model is set.
	 */
	public boolean removeLastSendTopic(boolean needRefresh) {
		boolean actionResult = false;
		if (rowDatas != null && rowDatas.size() > 0) {
			BaseRow<? extends TopicItemBase> item = rowDatas.get(0);
			if (item.model != null) {
				TopicItem topic = (TopicItem) item.model;
				if (topic.mode != null) {
					actionResult = rowDatas.remove(item);
					super.notifyDataSetChanged();
				}
			}
		}
		return actionResult;
	}

	/**
	 * Matches row 0 to the response by mode.time and copies its last value. Any exception, such as
	 * a failed cast or a null time, is printed and leaves the list unchanged.
	 */
	public void updateLastSendTopic(SendResponseMode mode) {
		try {
			if (rowDatas != null && rowDatas.size() > 0) {
				BaseRow<? extends TopicItemBase> item = rowDatas.get(0);
				if (item.model != null) {
					TopicItem topic = (TopicItem) item.model;
					if (topic.mode != null && mode != null && mode.time.equals(topic.mode.time)) {
						topic.mode.last = mode.last;
						super.notifyDataSetChanged();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void removeData(BaseRow<? extends TopicItemBase> data) {
		if (data != null && rowDatas != null)
			if (rowDatas.remove(data))
				super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return rowDatas.size();
	}

	/**
	 * Returns the BaseRow wrapper, not the model; the item itself is in its model field.
	 */
	@Override
	public Object getItem(int position) {
		return rowDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		return rowDatas.get(position).getViewType();
	}

	@Override
	public int getViewTypeCount() {
		return RowType.values().length;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return rowDatas.get(position).getView(mContext, convertView, position, imageLoader, itemListener);
	}
}
