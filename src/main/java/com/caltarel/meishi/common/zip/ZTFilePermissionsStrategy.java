/*
 * Reads permissions from a file and applies given permissions to an output file.
 */
package com.caltarel.meishi.common.zip;

import java.io.File;

public interface ZTFilePermissionsStrategy {

    public ZTFilePermissions getPermissions(File file);

    public void setPermissions(File output, ZTFilePermissions permissions);
}
