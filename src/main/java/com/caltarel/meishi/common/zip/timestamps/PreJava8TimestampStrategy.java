package com.caltarel.meishi.common.zip.timestamps;

import java.util.zip.ZipEntry;

public class PreJava8TimestampStrategy implements TimestampStrategy {

    @Override
    public void setTime(ZipEntry newInstance, ZipEntry oldInstance) {
        // Prior to Java 8, a ZipEntry could have no time
        long entryTime = oldInstance.getTime();
        // getTime returns -1 when no time is set, and copying it is then skipped.
        if (entryTime != -1) {
            newInstance.setTime(entryTime);
        }
    }
}
