/*
 * Stand-in for the Umeng push SDK's message: the fields the app's handler reads. No message ever
 * arrives from the stand-in push agent.
 */
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {

    public String title;
    public String text;
    public String activity;
    public Map<String, String> extra;
}
