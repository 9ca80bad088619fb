/*
 * Holds a compile-time DEBUG switch for this package, set to false.
 */
package com.caltarel.meishi.widget.tagview;

class Constants {

    public static final boolean DEBUG = false;

}
