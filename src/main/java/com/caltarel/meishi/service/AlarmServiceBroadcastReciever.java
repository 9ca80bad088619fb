package com.caltarel.meishi.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Started by the main screen (and fit for BOOT_COMPLETED): has AlarmService schedule the earliest
 * stored flash-sale reminder.
 */
public class AlarmServiceBroadcastReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Started through the application context, so the service is not tied to the receiver's
        // short-lived context.
        Intent service = new Intent(context.getApplicationContext(), AlarmService.class);
        // The extra's key and value must match what AlarmService reads.
        service.putExtra("action", "schedule");
        context.getApplicationContext().startService(service);
    }
}
