/*
 * Builds a plain-text crash report when a thread dies from an uncaught exception. init must be
 * called first: it keeps the application context and the handler that was installed before, then
 * puts the singleton in its place. uncaughtException builds the report in memory through
 * saveCrashInfo, writes it to a new file, and then passes the same thread and exception on to the
 * earlier handler, or only logs them when there was none. Failures while recording are caught and
 * logged, so they cannot stop that hand-off.
 */
package com.caltarel.meishi;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records uncaught exceptions: writes the stack trace with the app and device versions to
 * {@code <files>/crash/crash-<time>.log}, then hands the exception to the handler that was in place
 * before (which ends the process as usual).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final String DIR_NAME = "crash";

    private static CrashHandler instance;

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /** Installs this handler as the default one of every thread. */
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check a second init call would store this handler as its own predecessor,
        // and uncaughtException would then call itself without end.
        if (current != this) {
            this.defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Catching Throwable here means the delegation below still runs when writing the report
        // fails, for example on a full disk.
        try {
            saveCrashInfo(thread, ex);
        } catch (Throwable t) {
            Log.e(TAG, "cannot record crash", t);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        }
    }

    private void saveCrashInfo(Thread thread, Throwable ex) throws Exception {
        // Before init there is no context for the files directory or the package info, so nothing
        // is written.
        if (context == null) {
            return;
        }
        StringWriter text = new StringWriter();
        PrintWriter writer = new PrintWriter(text);
        String version = "";
        // A failed lookup leaves the version line empty instead of losing the whole report.
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // unknown version
        }
        writer.println("time: " + new Date());
        writer.println("version: " + version);
        writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (" + Build.VERSION.SDK_INT + ")");
        writer.println("thread: " + thread.getName());
        ex.printStackTrace(writer);
        writer.flush();

        File dir = new File(context.getFilesDir(), DIR_NAME);
        // If the directory neither exists nor can be created, the report is dropped without error,
        // and the caller still delegates the exception.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // The pattern includes milliseconds, so two crashes in the same second still get separate
        // files. Locale.US keeps the digits ASCII on any device language.
        String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date()) + ".log";
        FileOutputStream out = new FileOutputStream(new File(dir, name));
        // The finally block closes the stream whether or not the write throws. Any exception still
        // reaches the catch in uncaughtException.
        try {
            out.write(text.toString().getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }
}
