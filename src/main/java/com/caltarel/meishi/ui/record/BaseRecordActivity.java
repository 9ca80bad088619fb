package com.caltarel.meishi.ui.record;

import android.text.TextUtils;

import com.caltarel.meishi.ui.BaseActivity;
import com.yixia.camera.model.MediaObject;

import java.io.File;

/**
 * Base of the video recording screens; restoneMediaObject gives back the recording saved as a
 * draft.
 */
public class BaseRecordActivity extends BaseActivity {

    /**
     * The recording whose object file is at objectPath, or null when there is none. The recorder
     * SDK here keeps no parts on disk, so a restored recording starts with no parts.
     */
    public static MediaObject restoneMediaObject(String objectPath) {
        // An empty path, a missing file or a directory returns null. The file is only checked for
        // existence and is never read.
        if (TextUtils.isEmpty(objectPath) || !new File(objectPath).isFile()) {
            return null;
        }
        return new MediaObject();
    }
}
