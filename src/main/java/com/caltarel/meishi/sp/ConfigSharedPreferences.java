/*
 * Stores app-wide settings under the preference name "config" through the SharePreferencePlus base
 * class. It keeps one-shot first-run and home-tab flags, a last-seen version code that decides
 * whether the guide is shown, a text size level and a night mode flag. Callers get an instance
 * either from the lazy static getInstance or from Dagger through the injectable constructor.
 */
package com.caltarel.meishi.sp;

import android.content.Context;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.common.MeiShiJ;
import com.caltarel.meishi.common.sharedpreference.SharePreferencePlus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigSharedPreferences extends SharePreferencePlus {
    private static ConfigSharedPreferences cf;

    /**
     * Builds the instance on the first call from MeiShiJ's context and returns that same object on
     * every later call.
     */
    public static ConfigSharedPreferences getInstance() {
        if (cf == null) {
            cf = new ConfigSharedPreferences(MeiShiJ.getInstance().getContext());

        }
        return cf;
    }


    /**
     * Indexed by the stored text size level, so levels 0, 1 and 2 map to the middle, large and
     * xlarge dimensions; any other stored level makes getTextSizeLevelValue throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] TEXT_SIZE_LEVEL_VALUE = {   R.dimen.dimen_text_middle ,R.dimen.dimen_text_large,  R.dimen.dimen_text_xlarge};

    private static final String EXTRA_TEXT_STANDARD = "text_standard";
    private static final String EXTRA_IS_FIRST_RUN = "is_first_run";
    private static final String EXTRA_IS_HOME_SHOW = "is_home_show";
    private static final String EXTRA_LAST_VERSION_CODE = "last_version_code";
    private static final int NEWEST_VERSION_CODE_TO_SHOW_GUIDE = 162;
    private static final String NAME = "config";
    private static final String EXTRA_IS_NIGHT_MODE = "is_night_mode";


    @Inject
    public ConfigSharedPreferences(Context context) {
        super(context, NAME);
    }

    /**
     * Read-and-clear: the first call sees the default true and writes false, so it returns true
     * once and false on every call after that.
     */
    public boolean isFirstRunning() {
        boolean ret = getBooleanValue(EXTRA_IS_FIRST_RUN, true);
        if (ret) {
            editBooleanValue(EXTRA_IS_FIRST_RUN, false);
        }
        return ret;
    }

    /**
     * Same one-shot pattern as isFirstRunning, using its own key.
     */
    public boolean isHomeTabShow() {
        boolean ret = getBooleanValue(EXTRA_IS_HOME_SHOW, true);
        if (ret) {
            editBooleanValue(EXTRA_IS_HOME_SHOW, false);
        }

        return ret;
    }

    /**
     * Reads before it writes: with nothing stored, the default 0 is below 130, so this returns
     * true and then stores 135; after that, shouldShowGuide returns false because 135 is not below
     * 130.
     */
    public boolean shouldShowGuideAndUpdate() {
        boolean ret = shouldShowGuide();
        editIntValue(EXTRA_LAST_VERSION_CODE, 135);
        return ret;
    }

    public boolean shouldShowGuide() {
        final int lastVersion = getIntValue(EXTRA_LAST_VERSION_CODE, 0);
        return lastVersion < 130;
    }

    public int getTextSizeLevel() {
        return getIntValue(EXTRA_TEXT_STANDARD, 0);
    }
    public int getTextSizeLevelValue() {
        return  getContext().getResources().getDimensionPixelSize(TEXT_SIZE_LEVEL_VALUE[getTextSizeLevel()]);
    }

    public void setTextSizeLevel(int level) {
        editIntValue(EXTRA_TEXT_STANDARD, level);
    }

    public boolean isNightMode() {
        return getBooleanValue(EXTRA_IS_NIGHT_MODE,false);
    }
    public void setNightMode(boolean isNightMode) {
         editBooleanValue(EXTRA_IS_NIGHT_MODE,isNightMode );
    }
}
