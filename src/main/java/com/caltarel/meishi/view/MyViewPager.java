/*
 * ViewPager that publishes, through the static touched flag, whether an intercepted event arrives
 * while a page other than the first is showing. The flag is shared by all instances.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** 
 * 自定义ViewPager 
 */  
public class MyViewPager extends ViewPager {  
    public static boolean touched;
  
    public MyViewPager(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }  
    public MyViewPager(Context context) {  
        super(context);  
    }  
  
  
    @Override  
    public boolean onInterceptTouchEvent(MotionEvent event) {  
    	// Each intercepted event first sets the flag from the current page: false on page 0, true
    	// otherwise.
    	if(this.getCurrentItem() == 0){
    		touched = false;
    	}else{
    		touched = true;
    	}

        // UP or CANCEL then clears it whatever the page, so touched reads false once a gesture
        // ends; a MOVE on page 2 leaves it true.
        if(event.getAction() != MotionEvent.ACTION_DOWN) {
            // UP 时重置touched状态
            if(event.getAction() == MotionEvent.ACTION_UP){
                touched = false;
            }else if(event.getAction() == MotionEvent.ACTION_CANCEL){
                // 如果CANCEL，则重值touched状态  
                touched = false;
            }
        }
        // The flag never changes the return value; interception is left to ViewPager.
        return super.onInterceptTouchEvent(event);
    }  
  
  
      
}
