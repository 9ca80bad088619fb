/*
 * Stand-in for the Baidu location SDK's listener interface. The stand-in client never calls it:
 * there is no fix on this host.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
