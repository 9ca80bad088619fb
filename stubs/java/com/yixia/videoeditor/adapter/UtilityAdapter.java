/*
 * Stand-in for the Yixia video editor's native (ffmpeg) adapter. There is no native encoder on this
 * host: every encode job reports failure and the progress query answers 0.
 */
package com.yixia.videoeditor.adapter;

import android.view.Surface;

public class UtilityAdapter {

    private UtilityAdapter() {
    }

    public static boolean FilterParserInit(String settings, Surface surface) {
        return false;
    }

    public static int FilterParserInfo(int what) {
        return 0;
    }
}
