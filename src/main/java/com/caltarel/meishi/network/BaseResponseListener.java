/*
 * Volley success listener that applies shared handling to BaseResult replies and then passes every
 * reply on through onBaseResponse. The context is held only weakly, so a pending request does not
 * keep a screen alive. Once clearContextRefrence has run, or the context has been collected,
 * onResponse delivers nothing. A reply with code 11 may show the top ad page and has its code
 * rewritten to 1. A reply with code 10 and a message shows that message as a toast.
 */
package com.caltarel.meishi.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.mode.TopicInfo;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.BuyHomeResult;
import com.caltarel.meishi.netresponse.DiscoveryHomeResult;
import com.caltarel.meishi.netresponse.FragmentHomeNewResult;
import com.caltarel.meishi.netresponse.MySpaceResult;

import java.lang.ref.WeakReference;

/**
 * Volley 接口请求结果的基类
 */
public abstract class BaseResponseListener implements Response.Listener {

    /**
     * Weak reference, so a queued request cannot hold the screen in memory; once it is cleared,
     * onResponse skips delivery silently.
     */
    private WeakReference<Context> softContext;
    private String umengEvent;
    
    /**释放上下文引用*/
    public void clearContextRefrence(){
    	if(softContext != null){
    		softContext.clear();
    		softContext = null;
    	}
    }
    
    public BaseResponseListener(Context context,String umengEvent){
    	softContext = new WeakReference<Context>(context);
    	this.umengEvent = umengEvent;
    }

    @Override
    public void onResponse(Object response) {
    	Context tempContext = null;
    	if(softContext != null){
    		tempContext = softContext.get();
    	}

        Activity tempActivity = null;
        if (tempContext instanceof Activity) {
            tempActivity = (Activity) tempContext;
        }
        // A finishing Activity gets nothing, not even onBaseResponse, so subclass code never runs
        // on a closing screen.
        if (tempActivity != null && tempActivity.isFinishing()) {
            return;
        }
        if (tempContext != null) {
            if (response != null && response instanceof BaseResult) {
                final BaseResult result = (BaseResult) response;
                
                // The ad page is shown only when TopGroundAD.IS_SHOW is set and the reply is none
                // of the listed home-page types.
                if (result.code == 11 && tempActivity != null && !tempActivity.isFinishing()) {
                    //11为后台返回广告页
                			
	                	if(TopGroundAD.IS_SHOW && !(response instanceof FragmentHomeNewResult) && !(response instanceof DiscoveryHomeResult) && !(response instanceof TopicInfo) && !(response instanceof BuyHomeResult) && !(response instanceof MySpaceResult)){
	    					//每次跳转页面添加效果,首页广告页走自己的逻辑
	    					TopGroundAD.PAGE_CHANGED = false;
	    					TopGroundAD.getInstance().showGroundAD(tempActivity, umengEvent);
	    				}
	                	// The rewrite also happens when the ad is skipped, so subclasses never see
	                	// code 11; show_topGroundAdv and umengEvent record that the reply had been
	                	// code 11.
	                	result.code = 1;
	                	result.show_topGroundAdv = true;
	                	result.umengEvent = umengEvent;
                	
                } else if (result.code == 10 && !TextUtils.isEmpty(result.msg) && !TextUtils.isEmpty(result.msg)) {
                    // The reply still falls through to onBaseResponse after the toast.
                    VdsAgent.showToast(Toast.makeText(tempContext, result.msg, Toast.LENGTH_SHORT));
                }
            }
            // Reached for any live context, including replies that are not BaseResult and a null
            // response.
            onBaseResponse(response);
        }
    }

    public abstract void onBaseResponse(Object response);
}
