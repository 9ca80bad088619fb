package com.caltarel.meishi.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltarel.meishi.mode.BaseDataTag;
import com.caltarel.meishi.mode.DishCommentTag;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Base tag data the ad/config answer (/v8/show.php) delivers with a version: comment tags, "guess
 * you like" and editor-recommendation feedback options. Kept in the "base_data" preferences; the
 * stored version is sent with the next request so the server only sends newer data.
 */
public class BaseDataCache {

    private static final String SP_NAME = "base_data";
    private static final String KEY_TAGS = "tags";

    private static BaseDataCache instance;

    private final SharedPreferences sp;
    private BaseDataTag tags;

    public static synchronized BaseDataCache getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to an activity.
            instance = new BaseDataCache(context.getApplicationContext());
        }
        return instance;
    }

    private BaseDataCache(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String json = sp.getString(KEY_TAGS, null);
        if (json != null) {
            try {
                // Unreadable stored JSON is ignored. tags then stays null and the version falls
                // back to "0".
                tags = new Gson().fromJson(json, BaseDataTag.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized String getTagsVersion() {
        // "0" means nothing readable is stored.
        return tags != null && tags.version != null ? tags.version : "0";
    }

    public synchronized void saveDataTags(BaseDataTag newTags) {
        if (newTags == null) {
            // A null answer keeps the stored tags and version as they are.
            return;
        }
        tags = newTags;
        // commit returns only after the write reaches disk, so the new version is stored before
        // the next request.
        sp.edit().putString(KEY_TAGS, new Gson().toJson(newTags)).commit();
    }

    /** Titles of the editor-recommendation feedback options. */
    public synchronized List<String> getEditorFeedbackOptions() {
        // A new list on each call, so callers may change it. Null tags and null titles are
        // skipped.
        List<String> options = new ArrayList<String>();
        if (tags != null && tags.editor_recommend_index != null) {
            for (DishCommentTag tag : tags.editor_recommend_index) {
                if (tag != null && tag.title != null) {
                    options.add(tag.title);
                }
            }
        }
        return options;
    }
}
