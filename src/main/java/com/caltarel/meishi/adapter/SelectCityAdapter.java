/*
 * Shows a city picker whose rows carry section headers from an AlphabetIndexer, with an optional
 * located city pinned first. refreshData replaces the data, keeps or swaps the pinned city, then
 * rebuilds the indexer and notifies the list. getView reads mSectionIndexer, so an indexer must be
 * set through refreshData or setSelectionIndexer before the list asks for a row. Taps reach the
 * listener through one shared click handler that reads the city from the view tag.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AlphabetIndexer;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.mode.MCity;
import com.caltarel.meishi.tools.FontHelper;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.ListIndexCusor;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAdapter extends BaseAdapter {
	
	/**
	 * Section letters for each new AlphabetIndexer, with '#' placed before A to Z.
	 */
	public static final String ALPHABET_SEQUENCE = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	private List<MCity> mDataArray = new ArrayList<MCity>();
	/**
	 * Only refreshData sets this, and it inserts the same object at index 0 of mDataArray; getView
	 * finds it by reference.
	 */
	private MCity mLocCity;
	private Context mContext;
	private OnCitySelectedListener mListener;
	private AlphabetIndexer mSectionIndexer;
	
	/**
	 * Shared by both text views of every row; getView stores the row's MCity as the tag, and a
	 * click does nothing if the tag is something else or no listener is set.
	 */
	private View.OnClickListener onclick = new View.OnClickListener() {

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			Object tag = view.getTag();
			if (tag instanceof MCity) {
				MCity city = (MCity) tag;
				if (mListener != null) {
					mListener.onCitySelected(city);
				}
			}
		}
	};
	

	private static class Holder {
		TextView letterText;
		TextView cityText;
		TextView locCityText;
	}

	public interface OnCitySelectedListener {
		void onCitySelected(MCity city);
	}

	/**
	 * A null dataArray leaves the list empty; no located city or indexer is set here.
	 */
	public SelectCityAdapter(Context context,List<MCity> dataArray,
			OnCitySelectedListener listener) {
		this.mContext = context;
		this.mListener = listener;
		if (dataArray != null) {
			mDataArray.addAll(dataArray);
		}

	}

	public MCity getLocCity() {
		return mLocCity;
	}

	public void setSelectionIndexer(AlphabetIndexer indexer) {
		this.mSectionIndexer = indexer;
	}

	public AlphabetIndexer getSelectionIndexer() {
		return mSectionIndexer;
	}

	/**
	 * A null or empty dataArray keeps the current cities, and only the located city is checked.
	 * Two located cities count as the same when their region_code values are equal. Example: with
	 * no located city and locCity X, X goes to index 0 and the indexer is rebuilt; a second call
	 * with another X of the same code changes nothing and skips notifyDataSetChanged.
	 */
	public void refreshData(List<MCity> dataArray, MCity locCity) {

		boolean isAllDataChanged = false;
		boolean isLocCityChanged = false;
		
		if (dataArray != null && dataArray.size() > 0) {
			mDataArray.clear();
			mDataArray.addAll(dataArray);
			if (mLocCity != null) {
				mDataArray.add(0, mLocCity);
			}
			isAllDataChanged = true;
		}
		if ((mLocCity == null && locCity == null) ||
		 (mLocCity != null && locCity != null && mLocCity.region_code.equals(locCity.region_code))) {
			isLocCityChanged = false;
		} else {
			isLocCityChanged = true;
			if (mLocCity != null) {
				// The old located city is kept at index 0, also when dataArray was replaced just
				// above, so this removal finds it there.
				mDataArray.remove(mLocCity);
			}
			mLocCity = locCity;
			if (mLocCity != null) {
				mDataArray.add(0, mLocCity);
			}
		}

		
		if (isAllDataChanged || isLocCityChanged) {
			// The indexer is built only after mDataArray is final, including the pinned city.
			mSectionIndexer = new AlphabetIndexer(new ListIndexCusor(this), 0, ALPHABET_SEQUENCE);
			notifyDataSetChanged();
		}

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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;

		// Rows are built in code as a vertical layout with a 29dp header, a 40dp city line and a
		// 30dp wrap-width chip for the located city; each row shows only one of the last two.
		if (convertView == null) {
			holder = new Holder();

			LinearLayout llay = new LinearLayout(mContext);
			llay.setLayoutParams(new AbsListView.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			llay.setOrientation(LinearLayout.VERTICAL);
			llay.setBackgroundColor(Color.parseColor("#F6F6F6"));

			holder.letterText = new TextView(mContext);
			FontHelper.applyForView(holder.letterText);
			holder.letterText.setGravity(Gravity.CENTER_VERTICAL);
			holder.letterText.setPadding(UIUtil.dip2px(mContext, 10), 0, 0, 0);
			holder.letterText.setBackgroundColor(Color.parseColor("#EEEEEE"));
			holder.letterText.setTextColor(Color.parseColor("#333333"));
			holder.letterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			holder.letterText.setLayoutParams(new AbsListView.LayoutParams(
					LayoutParams.MATCH_PARENT, UIUtil.dip2px(mContext, 29)));

			holder.cityText = new TextView(mContext);
			FontHelper.applyForView(holder.cityText);
			holder.cityText.setGravity(Gravity.CENTER_VERTICAL);
			holder.cityText.setPadding(UIUtil.dip2px(mContext, 10), 0, 0, 0);
			holder.cityText.setBackgroundColor(Color.parseColor("#FFFFFF"));
			holder.cityText.setTextColor(Color.parseColor("#333333"));
			holder.cityText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			LayoutParams params = new LayoutParams(
					LayoutParams.MATCH_PARENT, UIUtil.dip2px(mContext, 40));

			holder.cityText.setLayoutParams(params);
			holder.cityText.setOnClickListener(onclick);

			holder.locCityText = new TextView(mContext);
			FontHelper.applyForView(holder.locCityText);
			holder.locCityText.setGravity(Gravity.CENTER_VERTICAL);
			holder.locCityText.setPadding(UIUtil.dip2px(mContext, 10), 0, UIUtil.dip2px(mContext, 10), 0);
			holder.locCityText.setBackgroundColor(Color.parseColor("#FFFFFF"));
			holder.locCityText.setTextColor(Color.parseColor("#333333"));
			holder.locCityText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			LayoutParams params2 = new LayoutParams(
					LayoutParams.WRAP_CONTENT, UIUtil.dip2px(mContext, 30));

			params2.leftMargin = UIUtil.dip2px(mContext, 10);
			params2.topMargin = UIUtil.dip2px(mContext, 10);
			params2.bottomMargin = UIUtil.dip2px(mContext, 10);

			holder.locCityText.setLayoutParams(params2);
			holder.locCityText.setOnClickListener(onclick);

			llay.addView(holder.letterText);
			llay.addView(holder.cityText);
			llay.addView(holder.locCityText);

			convertView = llay;
			convertView.setTag(holder);

		} else {
			holder = (Holder) convertView.getTag();
		}
		
		MCity cityInfo = mDataArray.get(position);
		
		// Reference comparison, so only the pinned object gets the chip style, even if another
		// entry has the same region_code.
		if (mLocCity != null && mLocCity == cityInfo) {
			holder.cityText.setVisibility(View.GONE);
			holder.locCityText.setVisibility(View.VISIBLE);
			holder.locCityText.setTag(cityInfo);
			holder.locCityText.setText(cityInfo.region);
		} else {
			holder.locCityText.setVisibility(View.GONE);
			holder.cityText.setVisibility(View.VISIBLE);
			holder.cityText.setTag(cityInfo);
			holder.cityText.setText(cityInfo.region);
		}
		
		// A header shows only on the first position of its section: if section 2 starts at
		// position 5, row 5 shows it and row 6 hides it.
		int section = mSectionIndexer.getSectionForPosition(position);
		int newPosition = mSectionIndexer.getPositionForSection(section);

		if(position == newPosition) {
			if (mLocCity != null && mLocCity == cityInfo) {
				// The pinned city's header uses a fixed label instead of its pinyin.
				holder.letterText.setText("定位城市");
			} else {
				holder.letterText.setText(cityInfo.pinyin);
			}
			holder.letterText.setVisibility(View.VISIBLE);
		} else {
			holder.letterText.setVisibility(View.GONE);
		}

		return convertView;
	}
}
