/*
 * Collects the settings of one share and runs it through Share. from, byClient, shareTo and
 * listener fill builder fields, while title, content, targetUrl, image and type write straight
 * into a single ShareParams kept for the builder's lifetime. Every setter returns the builder, so
 * calls chain in any order and a repeated setter overwrites its earlier value.
 */
package com.caltarel.meishi.platform;

import android.app.Activity;

/**
 * Builds and runs a share:
 * new ShareBuilder().from(activity).byClient(true).type(..).title(..).content(..).image(..)
 * .targetUrl(..).listener(..).shareTo(target).share().
 */
public class ShareBuilder {

    private Activity activity;
    /**
     * True until byClient(false), so by default a share needs the platform's app and reports error
     * 2001 when it is missing.
     */
    private boolean byClient = true;
    private Share.Target target;
    private PlatformActionListener listener;
    private final ShareParams params = new ShareParams();

    public ShareBuilder from(Activity activity) {
        this.activity = activity;
        return this;
    }

    public ShareBuilder byClient(boolean byClient) {
        this.byClient = byClient;
        return this;
    }

    public ShareBuilder shareTo(Share.Target target) {
        this.target = target;
        return this;
    }

    public ShareBuilder listener(PlatformActionListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareBuilder title(String title) {
        params.setTitle(title);
        return this;
    }

    public ShareBuilder content(String content) {
        params.setContent(content);
        return this;
    }

    public ShareBuilder targetUrl(String targetUrl) {
        params.setTargetUrl(targetUrl);
        return this;
    }

    public ShareBuilder image(ShareParams.ShareImage image) {
        params.setImage(image);
        return this;
    }

    public ShareBuilder type(ShareParams.ShareType type) {
        params.setType(type);
        return this;
    }

    /** Runs the share; without a target the listener hears cancel. */
    public void share() {
        // Each call builds a new Share over the same ShareParams, so calling share() twice sends
        // the same content twice.
        new Share(activity, target, byClient, params, listener).share();
    }
}
