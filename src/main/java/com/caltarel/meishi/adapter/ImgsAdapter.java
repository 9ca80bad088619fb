/*
 * Backs a three-column photo picker grid in which each cell shows a local image and a checkbox.
 * Checked paths collect in imgs, and checking is refused once PicCount plus imgs.size() reaches
 * MaxCount. Tapping a cell opens a SelectPicturePreview for that one image. The preview reports
 * back through closeLin, which sets the matching checkbox, so picks made in the grid and in the
 * preview both go through the same checkbox listener and keep the label in tv current.
 */
package com.caltarel.meishi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.SelectPicturePreview;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.tools.ImageLoaderUtil;
import com.caltarel.meishi.tools.ImageUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ImgsAdapter extends BaseAdapter
{
	List<String> data;
	ImageUtil util;
	List<View> holderlist;
	BaseActivity context;
	int MaxCount = 0;
	TextView tv;
	/**
	 * Returns the live selection list itself, not a copy, holding the paths checked on this
	 * screen.
	 */
	public ArrayList<String> getSelectImg()
	{
		return imgs;
	}

	ArrayList<String> imgs = new ArrayList<String>();
	int PicCount = 0; // 从上个发布页已经选择的数量
	public ImgsAdapter(BaseActivity context, List<String> data, int count,
			TextView tv, int maxCount,GridView imgGridView)
	{
		this.context = context;
		this.data = data;
		PicCount = count;
		util = new ImageUtil(context);
		holderlist = new ArrayList<View>();
		this.tv = tv;
		this.MaxCount = maxCount;
		this.imgGridView = imgGridView;
	}
	@Override
	public int getCount()
	{
		return data.size();
	}
	@Override
	public Object getItem(int arg0)
	{
		return data.get(arg0);
	}

	@Override
	public long getItemId(int arg0)
	{
		return arg0;
	}
	GridView imgGridView;
	@Override
	public View getView(final int position, View convertView, ViewGroup arg2)
	{
		final String path = data.get(position);
		Holder holder = null;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(
					R.layout.imgsitem, null);
			// Cells are square, a third of the screen width after 40dp of spacing; e.g. 1080 px
			// wide with 40dp as 120 px gives (1080-120)/3 = 320 px.
			int w = (context.displayWidth - UIUtil.dip2px(
					context, 40)) / 3;
			AbsListView.LayoutParams lps = new AbsListView.LayoutParams(w, w);
			convertView.setLayoutParams(lps);
			holder = new Holder();
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.imageView1);
			holder.imageView.getLayoutParams().width = w;
			holder.imageView.getLayoutParams().height = w;
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.checkBox1);
			convertView.setTag(holder);
		}
		else
		{
			holder = (Holder) convertView.getTag();
		}

		// 复用时先清除监听，避免下面的 setChecked 触发回调
		holder.checkBox.setOnCheckedChangeListener(null);
		if (imgs.contains(path))
		{
			holder.checkBox.setChecked(true);
		}
		else
		{
			holder.checkBox.setChecked(false);
		}

		// closeLin looks up this position string with findViewWithTag to reach the cell's
		// checkbox.
		holder.checkBox.setTag("" + position);
		holder.index = position;
		context.imageLoader.displayLoaclImage(path,
				holder.imageView,
				ImageLoaderUtil.getDefaultOptions5(R.drawable.imgbg));
		holder.checkBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
				{

					@Override
					@Instrumented
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked)
					{
						VdsAgent.onCheckedChanged(this, buttonView, isChecked);
						MobclickAgent.onEvent(context, "ImgSelect1",
								"item_click");
						if (isChecked)
						{
							// A path is added only while the total is below the cap; e.g. MaxCount
							// 9, PicCount 3 and six held gives 9, so a new path falls to the next
							// branch and is unchecked, which re-enters this listener with
							// isChecked false.
							if (PicCount + imgs.size() < MaxCount
									&& !imgs.contains(path))
							{
								imgs.add(path);
							}
							else if ((PicCount + imgs.size() <= MaxCount && imgs
									.contains(path)) == false)
							{
								// 已达到最多可选数量，取消选中
								buttonView.setChecked(false);
							}
							else
							{
								// Reached when the path is already held within the cap, so nothing
								// changed and the label is not updated.
								return;
							}
						}
						else
						{
							// Removing an absent path changes nothing, so after a forced uncheck
							// this pass only refreshes the label.
							imgs.remove(path);
						}

						setSelectCount();
					}
				});
		convertView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			@Instrumented
			public void onClick(View arg0)
			{
				VdsAgent.onClick(this, arg0);
				Holder holder = (Holder) arg0.getTag();
				TopicImageModel info = new TopicImageModel();
				// urls is a field reused on every click, so it is cleared to hold just this image,
				// which is shown at index 0.
				urls.clear();
				info.big = data.get(holder.index);
				info.small = path;
				urls.add(info);
				SelectPicturePreview preview = new SelectPicturePreview(context,imgs,PicCount,MaxCount,context.imageLoader,closeLin,position);	
				preview.previewPicture(urls,0);
			}
		});
		return convertView;
	}

	ArrayList<TopicImageModel> urls = new ArrayList<TopicImageModel>();

	@Override
	public void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();
	}

	class Holder
	{
		ImageView imageView;
		CheckBox checkBox;
		int index;
	}

	/**
	 * 设置进入的图片数量
	 */
	public void setSelectCount()
	{
		// With more than one allowed, the label shows the running total; e.g. PicCount 2 and three
		// checked here shows 完成[5].
		if (MaxCount > 1)
		{
			tv.setText("完成[" + (PicCount + imgs.size()) + "]");
		}
		else
		{
			tv.setText("完成");
		}
	}
	private SelectPicturePreview preview;
	SelectPicturePreview.onPreviewCloseListener closeLin = new SelectPicturePreview.onPreviewCloseListener()
	{
		@Override
		public void onClose(boolean isCheck,int pos)
		{
			isCloseChange = true;
			// Only cells currently in the grid can be found; when none matches, the preview's
			// change is not applied here, and when one is found its listener applies the cap.
			CheckBox cb = (CheckBox) imgGridView.findViewWithTag(""+pos);
			if(cb != null){
				cb.setChecked(isCheck);
				setSelectCount();
			}
		}
	};
	boolean isCloseChange;

}
