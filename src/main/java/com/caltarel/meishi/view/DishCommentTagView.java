/*
 * Lays out a list of comment tags as colored rounded labels that wrap into rows, placing each
 * TextView in this RelativeLayout through explicit left and top margins instead of layout rules.
 * The gaps between tags come from XML attributes, with 5dp used when they are absent. setData
 * builds the labels and keeps the tag list, and setMode later recolors the children by matching
 * each child index to the same index in that list.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.DishCommentTag;
import com.caltarel.meishi.tools.UIUtil;

import java.util.List;

/**
 * 评论标签
 */
public class DishCommentTagView extends RelativeLayout {

	/**
	 * Zero means unset: init turns 0 into 5dp, so an explicit 0 in XML also ends up as 5dp.
	 */
	private int tagLeftMargin = 0;
	private int tagTopMargin = 0;
	private int mTextColor = Color.parseColor("#ffffff");
	private int mTextColor_night = Color.parseColor("#a8a8a8");
	/**
	 * Kept by setData so that setMode can find each child's colors by its index.
	 */
	List<DishCommentTag> tags;
	public DishCommentTagView(Context context) {
		super(context);
		init(context, null);
	}
	
	public DishCommentTagView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	public DishCommentTagView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	
	private void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray styled = getContext().obtainStyledAttributes(attrs, R.styleable.DishCommentTagView);
			if (styled != null) {
				tagLeftMargin = styled.getDimensionPixelOffset(R.styleable.DishCommentTagView_tagLeftMargin, 0);
				tagTopMargin = styled.getDimensionPixelOffset(R.styleable.DishCommentTagView_tagTopMargin, 0);
				styled.recycle();
			}
		}
		
		if (tagLeftMargin == 0) tagLeftMargin = UIUtil.dip2px(context, 5);
		if (tagTopMargin == 0) tagTopMargin = UIUtil.dip2px(context, 5);
	}
	
	/**
	 * A color that fails to parse, whether missing or malformed, falls back to a fixed default,
	 * the same way setData handles it.
	 */
	public void setMode(boolean isNightMode){
		if (isNightMode){
			for (int i = 0; i < getChildCount(); i++) {
				View childAt = getChildAt(i);
				if (childAt instanceof TextView ){
					((TextView)childAt).setTextColor(mTextColor_night);
					int n_color = 0;
					try {
						// i works as an index into both the children and tags, which holds because
						// setData adds exactly one TextView per tag, in order.
						n_color = Color.parseColor(tags.get(i).n_color);
					} catch (Exception e) {
							n_color = Color.parseColor("#935656");
					}
					childAt.setBackgroundDrawable(new RoundedColorDrawable(5,n_color));
				}
			}
		}else{
			for (int i = 0; i < getChildCount(); i++) {
				View childAt = getChildAt(i);
				if (childAt instanceof TextView ){
					((TextView)childAt).setTextColor(mTextColor);
					int color = 0;
					try {
						color = Color.parseColor(tags.get(i).color);
					} catch (Exception e) {
						color = Color.parseColor("#ff4c39");
					}
					childAt.setBackgroundDrawable(new RoundedColorDrawable(5, color));
				}
			}

		}

	}
	/**
	 * displayWidth is the row width available in pixels; a non-positive value returns early and
	 * leaves the existing tags and visibility unchanged.
	 */
	public void setData(final int displayWidth, List<DishCommentTag> tags, boolean isNightMode) {
		if (displayWidth <= 0) return;
		
		this.tags = tags;
		removeAllViews();
		
		if (tags == null || tags.size() <= 0) {
			setVisibility(View.GONE);
			return;
		}
		setVisibility(View.VISIBLE);
		
		//流式布局子view需要计算宽高
		int posInRow = -1;		//当前行的位置索引
		int rowIndex = 0;		//当前行
		int total_width = 0;
		for (DishCommentTag commentTag : tags) {
			posInRow++;
			TextView tv_tag = new TextView(getContext());
			// Padding is given in raw pixels, not dp.
			tv_tag.setPadding(10, 4, 10, 4);
			tv_tag.setText(commentTag.title);
			tv_tag.setTextColor(mTextColor);
			int color = 0;
			try {
				color = Color.parseColor(commentTag.color);
			} catch (Exception e) {
				color = Color.parseColor("#ff4c39");
			}

			int n_color = 0;
			try {
				n_color = Color.parseColor(commentTag.n_color);
			} catch (Exception e) {
				n_color = Color.parseColor("#935656");
			}
			if (!isNightMode) {
				tv_tag.setTextColor(mTextColor);
				tv_tag.setBackgroundDrawable(new RoundedColorDrawable(5, color));
				}else {
				tv_tag.setTextColor(mTextColor_night);
				tv_tag.setBackgroundDrawable(new RoundedColorDrawable(5, n_color));
			}
			
			// Measured with UNSPECIFIED to get each label's natural size before choosing its row.
			int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			tv_tag.measure(w, h);
			
			int addWidthAtMost = tv_tag.getMeasuredWidth();
			// The gap counts only before a tag that is not first in its row.
			if (posInRow > 0) addWidthAtMost += tagLeftMargin;
			
			// Example with displayWidth 300, a gap of 10 and widths 120, 100, 90: 120 fits (total
			// 120), then 110 fits (total 230), then 100 would make 330, so the third tag moves to
			// a new row.
			if (addWidthAtMost + total_width <= displayWidth) {
				RelativeLayout.LayoutParams tv_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				if (posInRow > 0) {
					// Left edge = the gap plus the width already used in this row.
					tv_params.leftMargin = tagLeftMargin + total_width;
				} else {
					tv_params.leftMargin = 0;
				}
				
				// The top offset multiplies the row index by this tag's own height plus the gap,
				// so rows stack evenly when all tags are the same height.
				tv_params.topMargin = (tagTopMargin + tv_tag.getMeasuredHeight()) * rowIndex;
				
				tv_tag.setLayoutParams(tv_params);
				total_width += addWidthAtMost;
			} else {
				//当前行放不下下一个子元素时换行
				rowIndex++;
				// Reset so that the next tag in this row gets a gap.
				posInRow = 0;
				RelativeLayout.LayoutParams tv_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				tv_params.leftMargin = 0;
				tv_params.topMargin = (tagTopMargin + tv_tag.getMeasuredHeight()) * rowIndex;
				
				tv_tag.setLayoutParams(tv_params);
				
				// The new row's used width is this tag alone, with no gap before it.
				total_width = tv_tag.getMeasuredWidth();
			}
			
			addView(tv_tag);
		}
	}
	
}
