/*
 * Stand-in for the zxing demo's QR-code scanner screen. There is no camera on this host: the screen
 * closes at once with RESULT_CANCELED and no scanned text.
 * Needs a manifest entry: <activity android:name="com.zxing.activity.CaptureActivity" />
 */
package com.zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
