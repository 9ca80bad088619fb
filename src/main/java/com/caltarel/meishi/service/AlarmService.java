/*
 * Keeps at most one system alarm armed, for the earliest reminder stored in MallAlarmCache. Every
 * start command recomputes the earliest entry with getNext and hands it to scheduleNext.
 * scheduleNext either sets an RTC_WAKEUP alarm aimed at AlarmReceiver or cancels the pending one
 * when no entries remain. A start carrying the action clearAlarmById first deletes the matching
 * cached entry, then reschedules and broadcasts the goods id and time so listeners can update.
 */
package com.caltarel.meishi.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.caltarel.meishi.AlarmReceiver;
import com.caltarel.meishi.cache.MallAlarmCache;
import com.caltarel.meishi.mode.AlarmInfo;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AlarmService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getStringExtra("action");
            // Clearing happens before rescheduling, so the removed entry cannot be picked again as
            // the next alarm.
            if (action != null && action.equals("clearAlarmById")) {
                String goods_id = intent.getStringExtra("goods_id");
                long notity_time = intent.getLongExtra("notify_time", 0);
                MallAlarmCache.clearAlarmBy(getApplicationContext(), goods_id, notity_time);

                scheduleNext();

                Intent b = new Intent();
                b.setAction("com.caltarel.meishi.action.flashsale.alarm.onreceiver");
                b.putExtra("goods_id", goods_id);
                b.putExtra("notify_time", notity_time);
                getApplicationContext().sendBroadcast(b);
            } else {
                scheduleNext();
            }
        }
        // START_NOT_STICKY: after a kill the service is not recreated without a new start request,
        // while the alarm already handed to AlarmManager stays armed.
        return START_NOT_STICKY;
    }

    private void scheduleNext() {
        AlarmInfo alarm = getNext();

        if (alarm != null) {
            Intent alarm_intent = new Intent(getApplicationContext(), AlarmReceiver.class);
            alarm_intent.putExtra("id", alarm.gid);
            alarm_intent.putExtra("notify_title", alarm.notify_title);
            alarm_intent.putExtra("notity_time", alarm.notify_time);


            // Request code 0 plus FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for
            // AlarmReceiver, so only the newest reminder stays scheduled.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, alarm_intent, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, alarm.real_notify_time, pendingIntent);
        } else {
            Intent alarm_intent = new Intent(getApplicationContext(), AlarmReceiver.class);
            // This cancel matches the earlier PendingIntent because intent matching ignores
            // extras; the same component and request code are enough.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, alarm_intent, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
    }

    private AlarmInfo getNext() {
        // Ordering by real_notify_time puts the earliest reminder first. The comparator returns 0
        // for equal times, so the set keeps only the first entry seen at each time: times 500,
        // 200, 200 leave two entries, and the first 200 is returned.
        Set<AlarmInfo> alarmQueue = new TreeSet<AlarmInfo>(new Comparator<AlarmInfo>() {
            @Override
            public int compare(AlarmInfo lhs, AlarmInfo rhs) {
                int result = 0;
                long diff = lhs.real_notify_time - rhs.real_notify_time;
                if (diff > 0) {
                    result = 1;
                } else if (diff < 0) {
                    result = -1;
                }
                return result;
            }
        });

        List<AlarmInfo> alarms = MallAlarmCache.getAll(getApplicationContext());
        if (alarms != null) {
            Iterator<AlarmInfo> iterator = alarms.iterator();
            while (iterator.hasNext()) {
                AlarmInfo alarm = iterator.next();
                alarmQueue.add(alarm);
            }
        }

        // A null or empty cache list yields null, which makes scheduleNext cancel the alarm.
        return alarmQueue.iterator().hasNext() ? alarmQueue.iterator().next() : null;
    }
}
