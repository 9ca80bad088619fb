/*
 * Click listener that hands navigation and event-tracking data to ClassClickListener, building its
 * ClickInfo from a JumpObject when given one. The shorter constructors chain into the longer ones,
 * filling in an empty label, tracking URL, title and banner name, and looking up the event id for
 * the context.
 */
package com.caltarel.meishi.widget.listener;

import android.app.Activity;
import android.content.Context;

import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.utils.eventlogs.EventManager;

import java.util.HashMap;

/**
 * <pre>
 *
 *      @description:点击跳转或者统计事件 继承至 ClassClickListener
 *
 * </pre>
 */
public class SimpleJumpClickListener extends ClassClickListener {

    public SimpleJumpClickListener(Context mContext, JumpObject jump) {
        this(mContext, jump, "");
    }

    public SimpleJumpClickListener(Context mContext, JumpObject jump, String umeng_eventLabel) {
        // The context is cast to Activity to look up the event id, so a non-Activity context
        // throws ClassCastException here.
        this(mContext, jump, EventManager.getInstance().getEventId((Activity) mContext), umeng_eventLabel, "");
    }

    public SimpleJumpClickListener(Context mContext, JumpObject jump, String umeng_eventId, String umeng_eventLabel,
                                   String click_trackingURL) {
        super(mContext, "", createClickInfo(jump), umeng_eventId, umeng_eventLabel, click_trackingURL, "");
    }

    public SimpleJumpClickListener(Context mContext, String pre_title, ClickInfo jump, String umeng_eventId,
                                   String umeng_eventLabel, String click_trackingURL, String zgBannerName) {
        super(mContext, pre_title, jump, umeng_eventId, umeng_eventLabel, click_trackingURL, zgBannerName);
    }

    /**
     * 将JumpObject对象 转换为 ClickInfo 对象
     * @param jumpObject
     * @return
     */
    private static ClickInfo createClickInfo(JumpObject jumpObject) {
        ClickInfo c = null;
        // A null JumpObject yields a null ClickInfo, which is passed to the superclass as is.
        if (jumpObject == null) {
            c = null;
        } else {
            c = new ClickInfo();
            c.class_name = jumpObject.getClassName();
            if (jumpObject.getProperty() != null) {
                // Entries are copied into a new map, so later changes to the JumpObject's map do
                // not reach the ClickInfo; a null map leaves property unset.
                HashMap<String, Object> map = new HashMap<String, Object>();
                for (String key : jumpObject.getProperty().keySet()) {
                    map.put(key, jumpObject.getProperty().get(key));
                }
                c.property = map;
            }
            c.type = jumpObject.getType();
        }
        return c;
    }

}
