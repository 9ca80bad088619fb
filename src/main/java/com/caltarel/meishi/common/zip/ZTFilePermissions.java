package com.caltarel.meishi.common.zip;

/**
 * The permissions of a file, as a ZTFilePermissionsStrategy reads them from one file and applies
 * them to another. No strategy is used in the app, so it carries no flags yet.
 */
public class ZTFilePermissions {
}
