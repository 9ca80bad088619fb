/*
 * Contract for carrying a ZipEntry's time from oldInstance onto newInstance.
 */
package com.caltarel.meishi.common.zip.timestamps;

import java.util.zip.ZipEntry;

public interface TimestampStrategy {
    void setTime(ZipEntry newInstance, ZipEntry oldInstance);
}
