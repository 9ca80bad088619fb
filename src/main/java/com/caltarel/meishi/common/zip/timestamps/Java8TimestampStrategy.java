package com.caltarel.meishi.common.zip.timestamps;

import java.util.zip.ZipEntry;

/**
 * No-op strategy: newInstance keeps whatever time it already has.
 */
public class Java8TimestampStrategy implements TimestampStrategy {

    @Override
    public void setTime(ZipEntry newInstance, ZipEntry oldInstance) {
        // Every ZipEntry has a time as of Java 8
    }
}
