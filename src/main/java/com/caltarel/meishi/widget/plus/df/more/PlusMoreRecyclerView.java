/*
 * Hosts one RecyclerView that fills this view and passes it to the base class. The constructor
 * builds it from the same attributes, and setRecycler swaps in another after detaching the old
 * child.
 */
package com.caltarel.meishi.widget.plus.df.more;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.widget.plus.IPlusFrame;

public class PlusMoreRecyclerView extends PlusMoreRecyclerBaseView implements IPlusFrame {
	RecyclerView mRecycler;

	public PlusMoreRecyclerView(Context context) {
		this(context, null);
	}

	public PlusMoreRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PlusMoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mRecycler = new RecyclerView(context, attrs, defStyleAttr);
		setRecycler(mRecycler);
	}

	@Override
	public void setRecycler(RecyclerView recycler) {
		if (mRecycler != null) {
			removeView(mRecycler);
		}
		mRecycler = recycler;
		// Whichever list is hosted gets this fixed id, and the removal above keeps only one child
		// holding it.
		mRecycler.setId(R.id.can_content_view);
		addView(mRecycler, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		super.setRecycler(mRecycler);
	}

	@Override
	public void initDefault() {
		super.initDefault();
		//初始化默认参数
		setRecycler(mRecycler);
		setLayoutManager(new LinearLayoutManager(getContext()));
	}


}
