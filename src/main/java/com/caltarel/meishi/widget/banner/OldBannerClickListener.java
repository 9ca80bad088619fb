/*
 * Turns a Banner into a ClassClickListener. It passes the banner's jump data, click target URL,
 * title and event label, together with a page id that EventManager derives from the activity.
 */
package com.caltarel.meishi.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.presentation.model.general.Banner;
import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.utils.eventlogs.EventManager;

import java.util.HashMap;

class OldBannerClickListener extends ClassClickListener {
    OldBannerClickListener(Context context, @NonNull Banner banner) {
        this(context, banner, banner.getEventLabel());
    }

    OldBannerClickListener(Context context, @NonNull Banner banner, String eventLabel) {
        // context must be an Activity because it is cast for getEventId; any other Context throws
        // ClassCastException.
        super(context, "", createClickInfo(banner.getJump()), EventManager.getInstance().getEventId((Activity) context), eventLabel, banner.getClickTargetUrl(), banner.getTitle());
    }

    @Nullable
    private static ClickInfo createClickInfo(JumpObject jumpObject) {
        ClickInfo c = null;

        if (jumpObject != null) {
            c = new ClickInfo();
            c.class_name = jumpObject.getClassName();

            if (jumpObject.getProperty() != null) {
                HashMap<String, Object> map = new HashMap<>();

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
