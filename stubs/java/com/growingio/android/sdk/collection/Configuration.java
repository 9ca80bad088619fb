/*
 * Stand-in for the GrowingIO SDK's start configuration: the chained setters keep nothing.
 */
package com.growingio.android.sdk.collection;

public class Configuration {

    public Configuration useID() {
        return this;
    }

    public Configuration setChannel(String channel) {
        return this;
    }

    public Configuration setDebugMode(boolean debug) {
        return this;
    }
}
