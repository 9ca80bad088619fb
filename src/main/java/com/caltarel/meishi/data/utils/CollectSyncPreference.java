/*
 * Keeps one persisted boolean in a preference store named "collect_sync", read through
 * isCollectSync and written through setCollectSync.
 */
package com.caltarel.meishi.data.utils;

import com.caltarel.meishi.common.sharedpreference.SharePreferencePlus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * description : ClassPath com.caltarel.meishi.data.utils.CollectSyncPreference
 */
@Singleton
public class CollectSyncPreference extends SharePreferencePlus {

    private static final String EXTRA_IS_COLLECT_SYNC = "is_sync";

    @Inject
    public CollectSyncPreference() {
        super("collect_sync");
    }

    /**
     * Returns false until setCollectSync has written the flag at least once.
     */
    public boolean isCollectSync() {
        return getBooleanValue(EXTRA_IS_COLLECT_SYNC, false);
    }

    public void setCollectSync(boolean collectSync){
        editBooleanValue(EXTRA_IS_COLLECT_SYNC, collectSync);
    }
}
