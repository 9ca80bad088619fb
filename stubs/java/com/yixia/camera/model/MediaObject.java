/*
 * Stand-in for the Yixia VCamera SDK's recording (a list of recorded parts). Nothing can be recorded
 * on this host, so an object only holds the parts a caller gives it; removing a part drops it from
 * the list.
 */
package com.yixia.camera.model;

import java.util.LinkedList;

public class MediaObject {

    public static class MediaPart {

        /** Marked for removal by the recording screen. */
        public boolean remove;
    }

    private final LinkedList<MediaPart> mediaList = new LinkedList<>();

    public MediaPart getCurrentPart() {
        return mediaList.isEmpty() ? null : mediaList.getLast();
    }

    /**
     * deleteFile ignored; the SDK deletes the files.
     */
    public void removePart(MediaPart part, boolean deleteFile) {
        mediaList.remove(part);
    }
}
