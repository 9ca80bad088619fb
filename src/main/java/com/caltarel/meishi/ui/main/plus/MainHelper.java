/*
 * Static shortcuts that start app screens with the extras those screens read. Several open
 * MainActivity, some with a "position" extra taken from MainActivity's constants. Others open the
 * web view, the store, the release entrance or the talent task list. None of the methods adds
 * FLAG_ACTIVITY_NEW_TASK, so on Android startActivity fails from a non-Activity context; callers
 * should pass an Activity.
 */
package com.caltarel.meishi.ui.main.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.main.ReleaseEntranceActivity;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.ui.talent.MineTalentTaskListActivity;

public class MainHelper {

    public static void jumpHome(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void jumpStore(Context context) {
        StoreHelper.jumpStoreHome(context);
    }

    public static void jumpDiscoverSpecial(Context context) {
        // The position extra uses MainActivity's own constant, so the receiver and the sender
        // share one value.
        context.startActivity(new Intent(context, MainActivity.class).putExtra("position", MainActivity.POSITION_DISCOVER_SPECIAL));
    }

    public static void jumpHomeTalentList(Context context) {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("position", MainActivity.POSITION_TALENT_TASK_LIST));
    }

    public static void jumpWeb(Context context, String url, String title) {
        // The URL travels as "url" and the title as "pre_title".
        Intent mIntent = new Intent(context, MyWebView.class);
        mIntent.putExtra("url", url);
        mIntent.putExtra("pre_title", title);
        context.startActivity(mIntent);
    }

    public static void jumpMineTalentTaskList(Context context, boolean showMenu) {
        // The context must be a ParentActivity, or the cast throws ClassCastException. When
        // checkLogin returns false, nothing is started.
        if (((ParentActivity) context).checkLogin()) {
            context.startActivity(new Intent(context, MineTalentTaskListActivity.class).putExtra("_data", showMenu));
        }
    }

    /**
     * This method takes an Activity because overridePendingTransition exists only on Activity.
     * Calling it right after startActivity gives the new screen the bottom slide animations.
     */
    public static void jumpReleaseEntrance(Activity context, String name) {
        context.startActivity(new Intent(context, ReleaseEntranceActivity.class).putExtra("name", name));
        context.overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_slide_out_bottom);
    }
}
