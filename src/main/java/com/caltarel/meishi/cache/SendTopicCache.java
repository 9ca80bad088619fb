package com.caltarel.meishi.cache;

import com.caltarel.meishi.netresponse.SendResponseMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Topics the upload queue reported through the "topic_public_status" broadcast and that did not
 * get published (last = failed), kept for the session so a topic list can still show the user's
 * unsent post on top. A post that later succeeds, or that the user deletes, is dropped.
 */
public class SendTopicCache {

    private static final List<SendResponseMode> cache = new ArrayList<SendResponseMode>();

    private SendTopicCache() {
    }

    public static synchronized void receiveDataAndSave(SendResponseMode mode) {
        if (mode == null || mode.time == null) {
            return;
        }
        remove(mode.time);
        if (mode.last != SendResponseMode.last_Update_ok) {
            cache.add(mode);
        }
    }

    /** The newest unsent topic of group gid, or null. */
    public static synchronized SendResponseMode checkDataAndGetLast(int gid) {
        String id = String.valueOf(gid);
        for (int i = cache.size() - 1; i >= 0; i--) {
            SendResponseMode mode = cache.get(i);
            if (id.equals(mode.gid) && mode.last != SendResponseMode.last_Update_ok) {
                return mode;
            }
        }
        return null;
    }

    public static synchronized void deleteDataFromCache(SendResponseMode mode) {
        if (mode != null && mode.time != null) {
            remove(mode.time);
        }
    }

    private static void remove(String time) {
        Iterator<SendResponseMode> it = cache.iterator();
        while (it.hasNext()) {
            if (time.equals(it.next().time)) {
                it.remove();
            }
        }
    }
}
