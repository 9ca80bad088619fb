/*
 * Keeps the reminders as one JSON array string under a single preferences key. Every read parses
 * the whole array, and every change parses it, edits the list and writes it back with a
 * synchronous commit. setAlarm and cancelAlarm then send AlarmService an intent with action
 * "schedule", while clearAlarm and clearAlarmBy only edit the store. A reminder is matched by its
 * goods id and by notify_time equal to the given time.
 */
package com.caltarel.meishi.cache;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.caltarel.meishi.mode.AlarmInfo;
import com.caltarel.meishi.service.AlarmService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Flash-sale reminders the user set: one per goods id and sale start time (ms), kept in the
 * "mall_alarm" preferences. The reminder fires a little before the start; every change asks
 * AlarmService to schedule the earliest one.
 */
public class MallAlarmCache {

    private static final String SP_NAME = "mall_alarm";
    private static final String KEY = "alarms";
    /** The reminder goes off this long before the sale starts. */
    private static final long AHEAD = 3 * 60 * 1000;

    private static MallAlarmCache instance;

    public static synchronized MallAlarmCache getInstance() {
        if (instance == null) {
            instance = new MallAlarmCache();
        }
        return instance;
    }

    private static SharedPreferences sp(Context context) {
        // Always opens the application context's preferences, so any Context passed in reaches the
        // same store.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized List<AlarmInfo> getAll(Context context) {
        String json = sp(context).getString(KEY, null);
        List<AlarmInfo> list = null;
        if (json != null) {
            try {
                // The TypeToken keeps the element type, so Gson builds AlarmInfo objects rather
                // than generic maps.
                list = new Gson().fromJson(json, new TypeToken<List<AlarmInfo>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A missing key, unreadable JSON (printed and ignored) or a JSON null all give an empty,
        // modifiable list.
        return list != null ? list : new ArrayList<AlarmInfo>();
    }

    private static void save(Context context, List<AlarmInfo> list) {
        sp(context).edit().putString(KEY, new Gson().toJson(list)).commit();
    }

    /** Removes the reminder without rescheduling (AlarmService does that itself). */
    public static synchronized boolean clearAlarmBy(Context context, String goodsId, long time) {
        List<AlarmInfo> list = getAll(context);
        boolean removed = false;
        Iterator<AlarmInfo> it = list.iterator();
        while (it.hasNext()) {
            AlarmInfo info = it.next();
            // Every matching entry is removed, duplicates included; a null goodsId matches none,
            // since equals(null) is false.
            if (info.gid != null && info.gid.equals(goodsId) && info.notify_time == time) {
                it.remove();
                removed = true;
            }
        }
        // Writes only when something was removed, so a miss costs no commit.
        if (removed) {
            save(context, list);
        }
        return removed;
    }

    public synchronized boolean isSetAlarm(Context context, String goodsId, long time) {
        // Reads the store afresh on every call, so it reflects changes made through any other
        // method here.
        for (AlarmInfo info : getAll(context)) {
            if (info.gid != null && info.gid.equals(goodsId) && info.notify_time == time) {
                return true;
            }
        }
        return false;
    }

    public synchronized void setAlarm(Context context, String goodsId, String title, long time) {
        List<AlarmInfo> list = getAll(context);
        // The reminder time is AHEAD (180000 ms) before the start but never earlier than now. For
        // a start at 10:00:00 set at 09:50, it is 09:57:00; set at 09:58, it is the current time.
        AlarmInfo info = new AlarmInfo(goodsId, time, Math.max(System.currentTimeMillis(), time - AHEAD), title);
        // List.contains uses AlarmInfo.equals; when an equal reminder is already stored, nothing
        // is saved.
        if (!list.contains(info)) {
            list.add(info);
            save(context, list);
        }
        // Scheduling runs even when nothing was added.
        schedule(context);
    }

    public synchronized void cancelAlarm(Context context, String goodsId, long time) {
        // The store is written before the schedule intent is sent.
        clearAlarmBy(context, goodsId, time);
        schedule(context);
    }

    /** The reminder went off: it is forgotten. */
    public synchronized void clearAlarm(Context context, String goodsId, long time) {
        clearAlarmBy(context, goodsId, time);
    }

    private static void schedule(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), AlarmService.class);
        intent.putExtra("action", "schedule");
        // Each call starts, or reaches the running, AlarmService through the application context
        // with the extra action "schedule".
        context.getApplicationContext().startService(intent);
    }
}
