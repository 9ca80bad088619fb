/*
 * Runs a four-step picker in a ViewPager. Each page lists one set of ContextInfo options from
 * PersonTailorInfo as rows of three checkboxes: single-choice on the first two pages, multi-choice
 * on the last two. Each ListAdapter keeps its own select_data, which the checkbox listener
 * updates. The shared nextClick handler checks that the current page has a selection before moving
 * on, and on the last page joins the choices and hands them to OnCompleteListener. Header and
 * footer actions move back a page or notify the listener of a cancel.
 */
package com.caltarel.meishi.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.ContextInfo;
import com.caltarel.meishi.mode.PersonTailorInfo;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FilterCustomAdapter extends PagerAdapter {
	BaseActivity mContext;
	PersonTailorInfo info;
	ViewPager vp;
	OnCompleteListener listener;
	boolean isOpenCancel = true;
	/**
	 * Event id passed to each MobclickAgent.onEvent call made here.
	 */
	String UmengID;
	ListAdapter OneAdapter, TwoAdapter, ThreeAdapter, FourAdapter;

	/**
	 * Aliases of the adapters' select_data lists, captured by nextClick as each step is passed;
	 * list1 and list2 are read for their first title, list3 and list4 for their ids.
	 */
	List<ContextInfo> list1, list2, list3, list4;
private TextView tv_select_location;
	/**
	 * Builds one ListAdapter per page in page order: location and material are single-choice,
	 * kouwei and gongyi multi-choice.
	 */
	public FilterCustomAdapter(BaseActivity context,String UmengId,
			PersonTailorInfo info, ViewPager viewPager, boolean isOpenCancel,
			OnCompleteListener listener) {
		this.mContext = context;
		this.gson = new Gson();
		this.info = info;
		this.vp = viewPager;
		this.isOpenCancel = isOpenCancel;
		this.listener = listener;
		UmengID = UmengId;
		OneAdapter = new ListAdapter(info.location, true);
		TwoAdapter = new ListAdapter(info.material, true);
		ThreeAdapter = new ListAdapter(info.kouwei, false);
		FourAdapter = new ListAdapter(info.gongyi, false);
	}

	/**
	 * isOpenCancel is read in getView at the moment a page is inflated.
	 */
	public void setOpenCancel(boolean isOpenCancel) {
		this.isOpenCancel = isOpenCancel;
		notifyDataSetChanged();
	}

	Gson gson;

	/**
	 * Lays a flat option list out as rows of three checkboxes and tracks the checked options in
	 * select_data; in single-check mode a new check replaces the previous one.
	 */
	class ListAdapter extends BaseAdapter {

		List<ContextInfo> data;
		boolean isSinglecheck;

		public ListAdapter(List<ContextInfo> list, boolean isSinglecheck) {
			this.data = list;
			this.isSinglecheck = isSinglecheck;
		}

		/**
		 * Returns the live list, not a copy, so callers see later checks and unchecks.
		 */
		public List<ContextInfo> getSelectData() {
			return select_data;
		}

		List<ContextInfo> select_data = new ArrayList<ContextInfo>();

		@Override
		public int getCount() {
			// Rows are the entry count divided by three, rounded up: 7 entries give 2 full rows
			// plus 1, so 3 rows, the last holding only entry 6.
			int i = data.size() / 3;
			if (data.size() % 3 > 0) {
				i += 1;
			}
			return i;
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
		public View getView(int position, View convertView, final ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = View.inflate(mContext,
						R.layout.item_custom_context, null);
				holder = new ViewHolder();
				convertView.setTag(holder);
				holder.cb_1 = (CheckBox) convertView.findViewById(R.id.cb_1);
				holder.cb_2 = (CheckBox) convertView.findViewById(R.id.cb_2);
				holder.cb_3 = (CheckBox) convertView.findViewById(R.id.cb_3);
				holder.cb_1.setOnCheckedChangeListener(changelistener);
				holder.cb_2.setOnCheckedChangeListener(changelistener);
				holder.cb_3.setOnCheckedChangeListener(changelistener);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A recycled row may have shown three boxes, so the second and third start hidden and
			// are shown only when their entry exists.
			holder.cb_2.setVisibility(View.INVISIBLE);
			holder.cb_3.setVisibility(View.INVISIBLE);

			// Row 2, for example, covers entries 6, 7 and 8.
			int index__1 = position * 3;
			int index__2 = position * 3 + 1;
			int index__3 = position * 3 + 2;
			ContextInfo data1 = data.get(index__1);
			holder.cb_1.setText(data1.title);
			// The tag is set before setChecked because setChecked can fire changelistener, which
			// reads the tag to know which entry to add or remove.
			holder.cb_1.setTag(data1);
			if (select_data.contains(data1)) {
				holder.cb_1.setChecked(true);
			} else {
				holder.cb_1.setChecked(false);
			}
			if (index__2 < data.size()) {
				ContextInfo data2 = data.get(index__2);
				holder.cb_2.setText(data2.title);
				holder.cb_2.setVisibility(View.VISIBLE);
				holder.cb_2.setTag(data2);
				if (select_data.contains(data2)) {
					holder.cb_2.setChecked(true);
				} else {
					holder.cb_2.setChecked(false);
				}
			}
			if (index__3 < data.size()) {
				ContextInfo data3 = data.get(index__3);
				holder.cb_3.setText(data3.title);
				holder.cb_3.setVisibility(View.VISIBLE);
				holder.cb_3.setTag(data3);
				if (select_data.contains(data3)) {
					holder.cb_3.setChecked(true);
				} else {
					holder.cb_3.setChecked(false);
				}
			}

			return convertView;
		}

		/**
		 * Box checked most recently in single-check mode, kept so it can be unchecked when another
		 * box is checked.
		 */
		CompoundButton lastView;

		CompoundButton.OnCheckedChangeListener changelistener = new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				ContextInfo data = (ContextInfo) buttonView.getTag();
				if (data != null) {
					if (isChecked) {
						if (isSinglecheck) {
							if (lastView != null) {
								if (lastView != buttonView) {
									// Unchecking the previous box re-enters this listener with
									// isChecked false, which removes its entry before the clear
									// below.
									lastView.setChecked(false);
								}
							}
							lastView = buttonView;
							// Single choice keeps only the newly chosen entry.
							select_data.clear();
							if (!select_data.contains(data)) {
								select_data.add(data);
							}
						} else {
							if (!select_data.contains(data)) {
								select_data.add(data);
							}
						}
					} else {
						if (select_data.contains(data)) {
							select_data.remove(data);
						}
					}
				}
				// On the location page the header label follows the first selected title.
				if (vp.getCurrentItem() == 0) {
					if (select_data.size() > 0){
						setlocation(select_data.get(0).title);
					}
				}
			}

		};

		class ViewHolder {
			CheckBox cb_1;
			CheckBox cb_2;
			CheckBox cb_3;
		}
	}

	/**
	 * Shared by every page's next button; it switches on the pager's current item rather than on
	 * the page the button sits on.
	 */
	View.OnClickListener nextClick = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {

			switch (vp.getCurrentItem()) {
			case 0:
				// Each step stores its page's selection and advances only if it is non-empty;
				// otherwise it shows a toast.
				list1 = OneAdapter.getSelectData();
				if (list1.size() > 0) {
					MobclickAgent.onEvent(mContext, UmengID,
							"custom_goShicai_click");
					vp.setCurrentItem(1);
				} else {
					Toast.makeText(mContext, "请选择地址", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			case 1:
				list2 = TwoAdapter.getSelectData();
				if (list2.size() > 0) {
					MobclickAgent.onEvent(mContext, UmengID,
							"custom_goKouwei_click");
					vp.setCurrentItem(2);
				} else {
					Toast.makeText(mContext, "请选择食材", Toast.LENGTH_SHORT).show();
				}
				break;
			case 2:
				list3 = ThreeAdapter.getSelectData();
				if (list3.size() > 0) {
					MobclickAgent.onEvent(mContext, UmengID,
							"custom_goGongyi_click");
					vp.setCurrentItem(3);
				} else {
					Toast.makeText(mContext, "请选择口味", Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				list4 = FourAdapter.getSelectData();
				if (list4.size() > 0) {
					MobclickAgent.onEvent(mContext, UmengID, "custom_end_click");
					if (listener != null) {
						// OnCancel is called before OnComplete, so on finishing the listener gets
						// both.
						listener.OnCancel();
					}
					// Ids are joined with a trailing comma that substring later drops: ids 3 and 5
					// give "3,5," and then "3,5".
					StringBuilder sb3 = new StringBuilder();
					for (ContextInfo dt : list3) {
						sb3.append(dt.id);
						sb3.append(",");
					}
					StringBuilder sb4 = new StringBuilder();
					for (ContextInfo dt : list4) {
						sb4.append(dt.id);
						sb4.append(",");
					}
					if (listener != null) {
						listener.OnComplete(list1.get(0).title,
								list2.get(0).title,
								sb3.substring(0, sb3.length() - 1),
								sb4.substring(0, sb4.length() - 1));
					}
					MobclickAgent.onEventZGTrack(mContext, "私人定制",
							"选择地区", list1.get(0).title, "选择食材类别", list2.get(0).title,
							"选择口味", sb3.substring(0, sb3.length() - 1), "选择工艺", sb4
									.substring(0, sb4.length() - 1));
				} else {
					Toast.makeText(mContext, "请选择工艺", Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	};

	/**
	 * Does nothing until tv_select_location has been set.
	 */
	public void setlocation(String title) {
		if (tv_select_location != null) {
			tv_select_location.setText(title);
		}
	}

	@Override
	public int getCount() {
		// One page per option set: location, material, kouwei, gongyi.
		return 4;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Each call inflates a new page, so selections live in the ListAdapters, not in the views.
		View oneView = getView(position);
		container.addView(oneView);
		return oneView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	public View getView(int position) {
		View view = View.inflate(mContext, R.layout.item_list_custom_1, null);
		Button btn_next = (Button) view.findViewById(R.id.btn_next);
		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
		if (isOpenCancel) {
			btn_cancel.setVisibility(View.VISIBLE);
		} else {
			btn_cancel.setVisibility(View.GONE);
		}
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (listener != null) {
					MobclickAgent.onEvent(mContext, UmengID,
							"custom_close_click");
					listener.OnCancel();
				}
			}
		});
		ListView lv_content = (ListView) view.findViewById(R.id.lv_content);
		btn_next.setOnClickListener(nextClick);
		View header = View.inflate(mContext, R.layout.header_list_custom, null);
		// The header is added as non-selectable, so tapping it does not act as a list item.
		lv_content.addHeaderView(header, null, false);
		TextView tv_title = (TextView) header.findViewById(R.id.tv_title);
		ImageView iv_back = (ImageView) header.findViewById(R.id.iv_back);
		RelativeLayout ll_title_back = (RelativeLayout) header.findViewById(R.id.ll_title_back);
		// Every page after the first steps back one page when its title bar is tapped.
		if (position != 0) {
			ll_title_back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					MobclickAgent.onEvent(mContext, UmengID,
							"custom_back_click");
					vp.setCurrentItem(vp.getCurrentItem() - 1);
				}
			});
		}
		switch (position) {
		case 0:
			iv_back.setVisibility(View.INVISIBLE);
			// the first page has no earlier step: no back word either
			header.findViewById(R.id.tv_back).setVisibility(View.INVISIBLE);
			tv_title.setText("选择你所在的地区");
			lv_content.setAdapter(OneAdapter);
			break;
		case 1:
			tv_title.setText("选择食材类别");
			lv_content.setAdapter(TwoAdapter);
			break;
		case 2:
			tv_title.setText("选择口味（可多选）");
			lv_content.setAdapter(ThreeAdapter);
			break;
		case 3:
			tv_title.setText("选择工艺（可多选）");
			lv_content.setAdapter(FourAdapter);
			btn_next.setText("完成");
			break;
		}
		return view;
	}

	/**
	 * OnComplete receives the first selected location and material titles and the comma-joined ids
	 * for kouwei and gongyi.
	 */
	public interface OnCompleteListener {
		public void OnCancel();

		public void OnComplete(String location, String muaterial, String kouwei,
				String gongyi);
	}

}
