/*
 * Counts down a step's wait in the foreground and shows the remaining time in an ongoing
 * notification. A start command with action 1 puts the service in the foreground with the prebuilt
 * notification and starts a one-second CountDownTimer. Action 2 cancels the timer, stops the alert
 * sound and leaves the foreground. During a long wait each tick rewrites the notification text and
 * broadcasts the time left; the finish broadcasts, loops a sound resource and shows a done
 * message. startForeground and stopForeground are called through reflection when found, with plain
 * notify and cancel as the fallback.
 */
package com.caltarel.meishi.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.caltarel.meishi.R;
import com.caltarel.meishi.tools.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TimerService extends Service {

    /**
     * Parameter types used to look up startForeground(int, Notification) by reflection.
     */
    private static final Class[] mStartForegroundSignature = new Class[] {
        Integer.TYPE, Notification.class};
    /**
     * Parameter types for looking up stopForeground(boolean).
     */
    private static final Class[] mStopForegroundSignature = new Class[] {
        Boolean.TYPE};
    
    /**
     * Null when the lookup failed; the compat wrappers then fall back to NotificationManager.
     */
    private Method mStartForeground;
    private Method mStopForeground;
    /**
     * One id for the foreground notification and every later notify, so each update replaces the
     * same notification.
     */
    private int mNid = 1;
    /**
     * Argument arrays reused on every reflective call instead of being built each time.
     */
    private Object[] mStartForegroundArgs = new Object[2];
    private Object[] mStopForegroundArgs = new Object[1];

    private NotificationManager mNM;
    
    public static final String ACTION_SERVICE_TIMER_TICK= "com.caltarel.meishi.service.timer.tick";
    public static final String ACTION_SERVICE_TIMER_FINISH= "com.caltarel.meishi.service.timer.finish";
    
    public static final int ACTION_START_TIMER = 1;// 开始等待
    public static final int ACTION_STOP_TIMER = 2;// 停止等待
    
    /**
     * Last action read from a start intent; -1 when the extra is absent.
     */
    private int action = -1;
    private CountDownTimer mWaitTimer = null;
    private long mWaitTime = 0;// 等待时间
    /**
     * When false the timer runs silently: no tick updates, no sound, only the finish broadcast.
     */
    private boolean mLongWait = false;
    
    private MediaPlayer mp = null;
    
    private Notification mN;
    /**
     * Step description prefixed to every notification text; replaced on each start command.
     */
    private String mStepDesc = "";
    
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate() {
        super.onCreate();
        mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        try {
            // getMethod finds only public methods, inherited ones included; a
            // NoSuchMethodException leaves both references null.
            mStartForeground = TimerService.class.getMethod("startForeground",
                    mStartForegroundSignature);
            mStopForeground = TimerService.class.getMethod("stopForeground",
                    mStopForegroundSignature);
        } catch (NoSuchMethodException e) {
            // Running on an older platform.
            mStartForeground = mStopForeground = null;
        }
        
        // Built once here so the notification exists before any start command reaches
        // startForegroundCompat.
        initNotification();
    }

    private void initNotification() {
        // the ongoing notification whose one line (tv_time) the countdown updates
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNM.createNotificationChannel(new NotificationChannel("timer", "计时器", NotificationManager.IMPORTANCE_LOW));
        }
        RemoteViews view = new RemoteViews(getPackageName(), R.layout.notification_timer);
        mN = new NotificationCompat.Builder(this, "timer").setSmallIcon(R.drawable.ic_launcher)
                .setContent(view).setOngoing(true).build();
        // Set explicitly so the timer callbacks can edit this same RemoteViews through
        // mN.contentView.
        mN.contentView = view;
    }

    private void updateNotificationIntent(Intent from_intent) {
    }

    /**
     * This is a wrapper around the new startForeground method, using the older
     * APIs if it is not available.
     */
    private void startForegroundCompat(int id, Notification notification) {
        // If we have the new startForeground API, then use it.
        if (mStartForeground != null) {
            mStartForegroundArgs[0] = Integer.valueOf(id);
            mStartForegroundArgs[1] = notification;
            try {
                // Reflection failures are only printed; the fallback below is not tried after a
                // failed invoke.
                mStartForeground.invoke(this, mStartForegroundArgs);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return;
        }

        // Fall back on the old API.
        if (mN == null) {
            initNotification();
        }
        
        // Without startForeground the notification is posted normally, and the service is not
        // marked foreground.
        mNM.notify(id, notification);
    }
    
    /**
     * This is a wrapper around the new stopForeground method, using the older
     * APIs if it is not available.
     */
    private void stopForegroundCompat(int id) {
        // If we have the new stopForeground API, then use it.
        if (mStopForeground != null) {
            // TRUE also removes the notification posted by startForeground.
            mStopForegroundArgs[0] = Boolean.TRUE;
            try {
                mStopForeground.invoke(this, mStopForegroundArgs);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return;
        }
            
        // Fall back on the old API.
        mNM.cancel(id);
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Intents without an action extra yield -1, match neither branch and change nothing.
            action = intent.getIntExtra("action", -1);
            
            if (action == ACTION_START_TIMER) {
                mStepDesc = intent.getStringExtra("step_desc");
                // Foreground starts before the timer, so the notification is already shown when
                // the first tick updates it.
                startForegroundCompat(mNid, mN);
                
                long wait_time = intent.getLongExtra("wait_time", 0);
                boolean long_wait = intent.getBooleanExtra("long_wait", false);
                updateNotificationIntent(intent);
                // The timer starts only for a non-zero wait_time; the foreground notification is
                // shown either way.
                startWaitTimer(wait_time, long_wait);
            } else if (action == ACTION_STOP_TIMER) {
                // Cancelling first keeps a pending onFinish from starting the sound again after it
                // is stopped.
                stopWaitTimer();
                stopPlayMusic();
                
                stopForegroundCompat(mNid);
            }
        }
        
        // START_STICKY asks the system to recreate the service after a kill; the restart intent is
        // null, so no countdown resumes.
        return START_STICKY;
    }

    private void startWaitTimer(long wait_time, boolean long_wait) {
        // A zero wait is ignored and leaves any running timer untouched.
        if (wait_time != 0) {
            mWaitTime = wait_time;
            mLongWait = long_wait;
            
            // Any earlier timer is cancelled so only one countdown drives the notification.
            stopWaitTimer();
            // Ticks roughly once per second with the time left, then calls onFinish once the wait
            // has run out.
            mWaitTimer = new CountDownTimer(mWaitTime, 1000) {
                
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mLongWait) {
                        // 等待计时
                        mN.contentView.setTextViewText(R.id.tv_time, mStepDesc + ",完成需要:"
                                + StringUtil.generateCookStepWaitTime(millisUntilFinished));
                        // Reposting under mNid replaces the shown notification with the new text.
                        mNM.notify(mNid, mN);
                        
                        // 发送广播
                        sendTickBroadcast(millisUntilFinished);
                    }
                    
                }
                
                @Override
                public void onFinish() {
                    // 发送广播
                    sendTimeFinishBroadcast();
                    if (mLongWait) {
                        // The alert sound loops until stopPlayMusic runs, from a stop command or
                        // onDestroy.
                        startPlayMusic();
                        
                        mN.contentView.setTextViewText(R.id.tv_time, mStepDesc + ",时间已到,进入下一步吧");
                        mNM.notify(mNid, mN);
                    }
                }
            };
            
            mWaitTimer.start();
        }
    }
    
    private void sendTickBroadcast(long millisUntilFinished) {
        Intent timer_tick_intent = new Intent(ACTION_SERVICE_TIMER_TICK);
        timer_tick_intent.putExtra("millisUntilFinished", millisUntilFinished);
        timer_tick_intent.putExtra("long_wait", mLongWait);
        sendBroadcast(timer_tick_intent);
    }
    
    private void sendTimeFinishBroadcast() {
        Intent timer_finish_intent = new Intent(ACTION_SERVICE_TIMER_FINISH);
        timer_finish_intent.putExtra("long_wait", mLongWait);
        sendBroadcast(timer_finish_intent);
    }
    
    private void startPlayMusic() {
        // Stopping first sets mp to null, so the check below always builds a fresh player.
        stopPlayMusic();
        // 播放提示音
        if (mp == null) {
            // android.resource URI naming the raw sound by its resource id.
            String uri = "android.resource://" + getPackageName() + "/" + R.raw.life;
            try {
                mp = new MediaPlayer();
                mp.reset();
                mp.setDataSource(this, Uri.parse(uri));
                mp.prepare();
                mp.setLooping(true);
                mp.start();
            } catch (Exception ex) {
                // Any setup failure is printed and the countdown finishes without sound.
                ex.printStackTrace();
            }
        }
    }
    
    private void stopPlayMusic() {
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }
        }
        
        // Cleared even when nothing was playing, so the next startPlayMusic creates a new player.
        mp = null;
    }
    
    private void stopWaitTimer() {
        if (mWaitTimer != null) {
            mWaitTimer.cancel();
            mWaitTimer = null;
        }
    }
    
    @Override
    public void onDestroy() {
        // Leaves the foreground and cancels the timer and sound, so no callback fires after the
        // service is gone.
        stopForegroundCompat(mNid);
        stopWaitTimer();
        stopPlayMusic();
        super.onDestroy();
    }

}
