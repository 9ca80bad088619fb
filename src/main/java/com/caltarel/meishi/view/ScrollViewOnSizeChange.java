/*
 * Scroll view that sends an empty message with what -1 to a handler when its height grows from a
 * nonzero size. By default only every second such growth sends it; when FLAG is set, every growth
 * does.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollViewOnSizeChange extends ScrollView{
	Handler mHandler;
	int i;
	boolean FLAG;
	public ScrollViewOnSizeChange(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScrollViewOnSizeChange(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollViewOnSizeChange(Context context) {
		super(context);
	}



	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Old height zero is the first layout and is ignored, and shrinking never counts.
		if(oldh!=0&&oldh<h){
			if(mHandler!=null){
				i++;
				if(i>1 || FLAG){
					mHandler.sendEmptyMessage(-1);
					i=0;
				}
			}
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	public void setHandler(Handler mHandler){
		this.mHandler=mHandler;
	}
	
	/**
	 * Clears the growth count so the next message again needs two growths.
	 */
	public void reSet(){
		i=0;
	}
	public void setFLAG(boolean FLAG){
		this.FLAG = FLAG;
	}
	

}
