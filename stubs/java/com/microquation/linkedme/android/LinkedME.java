/*
 * Stand-in for the LinkedME deep-link SDK. No deep link ever arrives on this host, so the SDK never
 * starts a link's target screen; its settings record nothing.
 */
package com.microquation.linkedme.android;

public class LinkedME {

    private static final LinkedME INSTANCE = new LinkedME();

    private LinkedME() {
    }

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    public void setImmediate(boolean immediate) {
    }
}
