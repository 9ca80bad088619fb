/*
 * Runs a single background worker that downloads queued package urls one at a time. onStartCommand
 * records each url's size and md5, queues it once and starts the worker if none is alive; a cancel
 * either drops a waiting url or flags the running one. runQueue takes the head of the queue, calls
 * download, checks the MD5 when given, updates the counters, broadcasts the outcome and stops the
 * service when the queue is empty. download resumes from the bytes on disk with an HTTP Range
 * request.
 */
package com.caltarel.meishi.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;

import com.caltarel.meishi.Consts;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.FileHelper;
import com.caltarel.meishi.tools.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Downloads offline data packages one after another. Started with extras url, size, md5 (and
 * canceled=true to pause that url). A package is saved as Consts.getRootDir()/Temp/down/{name= part
 * of the url}; a paused package resumes where it stopped. Progress (0..100) is stored per url in
 * the "data_package" preferences and broadcast as "com.caltarel.meishi.action.download.progress"
 * (url, progress). A finished package whose MD5 matches joins list_downloaded and is announced with
 * "...action.downloaded_data_package_install" (url, size), to be unpacked by the screen (FileHelper);
 * a failed one with "...action.downloaded_data_package_error" (url, size, md5).
 * The static lists are shared with the package screen: list_uninstall / list_update (urls that
 * "download all" / "update all" may fetch, filled by the screen), their running counters, the
 * waiting urls and the url downloading now.
 */
public class DownloadService extends Service {

    public static final String ACTION_PROGRESS = "com.caltarel.meishi.action.download.progress";
    public static final String ACTION_INSTALL = "com.caltarel.meishi.action.downloaded_data_package_install";
    public static final String ACTION_ERROR = "com.caltarel.meishi.action.downloaded_data_package_error";

    /**
     * Written by the worker under lock and cleared after each url; onStartCommand reads it to skip
     * duplicates and to decide whether a cancel must stop the running transfer.
     */
    public static volatile String current_url;
    /** Set to stop the current transfer (pause); the waiting queue is left as it is. */
    public static volatile boolean canceled = false;
    /**
     * Copy-on-write lists because the main thread adds and removes while the worker reads them.
     */
    public static final List<String> wait_queue = new CopyOnWriteArrayList<String>();
    public static final List<String> list_downloaded = new CopyOnWriteArrayList<String>();
    public static final List<String> list_uninstall = new CopyOnWriteArrayList<String>();
    public static final List<String> list_update = new CopyOnWriteArrayList<String>();
    /**
     * Because of the if/else order, a url in both list_update and list_uninstall counts only as an
     * update, both when queued and in countDone.
     */
    public static volatile int uninstall_download_count = 0;
    public static volatile int update_download_count = 0;

    /**
     * Makes the worker's empty-queue exit and startWorker's alive check one step each, so a url
     * added while the worker is finishing is either taken by that worker or starts a new one.
     */
    private static final Object lock = new Object();
    /**
     * Size and md5 by url; a repeated start replaces them, so a url still waiting runs with the
     * latest values.
     */
    private final java.util.Map<String, String[]> extras = new java.util.concurrent.ConcurrentHashMap<String, String[]>();
    private Thread worker;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                // A cancel for the running url sets the flag download polls; for a waiting url it
                // only removes it from the queue.
                if (intent.getBooleanExtra("canceled", false)) {
                    if (url.equals(current_url)) {
                        canceled = true;
                    }
                    wait_queue.remove(url);
                } else {
                    extras.put(url, new String[]{intent.getStringExtra("size"), intent.getStringExtra("md5")});
                    // A url already running or waiting is neither queued nor counted again, though
                    // its extras were just refreshed.
                    if (!url.equals(current_url) && !wait_queue.contains(url)) {
                        wait_queue.add(url);
                        if (list_update.contains(url)) {
                            update_download_count++;
                        } else if (list_uninstall.contains(url)) {
                            uninstall_download_count++;
                        }
                    }
                    startWorker();
                }
            }
        }
        return START_NOT_STICKY;
    }

    private void startWorker() {
        synchronized (lock) {
            if (worker != null && worker.isAlive()) {
                return;
            }
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    runQueue();
                }
            }, "DownloadService");
            worker.start();
        }
    }

    private void runQueue() {
        while (true) {
            String url;
            synchronized (lock) {
                if (wait_queue.isEmpty()) {
                    current_url = null;
                    worker = null;
                    stopSelf();
                    return;
                }
                url = wait_queue.remove(0);
                current_url = url;
                // Reset for each url so a pause of the previous transfer does not stop this one.
                canceled = false;
            }
            String[] info = extras.get(url);
            String size = info != null ? info[0] : null;
            String md5 = info != null ? info[1] : null;
            int result = download(url);
            // With no md5 a finished transfer is accepted unchecked. On mismatch the file is
            // deleted and its progress set to 0, so the next attempt starts at byte 0 instead of
            // resuming.
            if (result == 1 && !TextUtils.isEmpty(md5)) {
                String fileMd5 = FileHelper.getFileMD5(packageFile(url));
                if (fileMd5 == null || !fileMd5.equalsIgnoreCase(md5)) {
                    packageFile(url).delete();
                    sp().edit().putInt(url, 0).commit();
                    result = -1;
                }
            }
            current_url = null;
            // A paused url (0) keeps its place in the counters; done or failed urls leave them.
            if (result != 0) {
                countDone(url);
            }
            if (result == 1) {
                // 100 is written only here, after any MD5 check; during the transfer progress
                // stops at 99.
                progress(url, 100);
                list_downloaded.add(url);
                Intent done = new Intent(ACTION_INSTALL);
                done.putExtra("url", url);
                done.putExtra("size", size);
                sendBroadcast(done);
            } else if (result == -1) {
                Intent error = new Intent(ACTION_ERROR);
                error.putExtra("url", url);
                error.putExtra("size", size);
                error.putExtra("md5", md5);
                sendBroadcast(error);
            }
        }
    }

    private static void countDone(String url) {
        if (list_update.contains(url)) {
            if (update_download_count > 0) {
                update_download_count--;
            }
        } else if (list_uninstall.contains(url)) {
            if (uninstall_download_count > 0) {
                uninstall_download_count--;
            }
        }
    }

    private SharedPreferences sp() {
        return getSharedPreferences("data_package", Context.MODE_PRIVATE);
    }

    private static File packageFile(String url) {
        return new File(Consts.getRootDir() + "Temp/down/", StringUtil.getDataUrlName(url));
    }

    private void progress(String url, int progress) {
        sp().edit().putInt(url, progress).commit();
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra("url", url);
        intent.putExtra("progress", progress);
        sendBroadcast(intent);
    }

    /** 1 done, 0 paused, -1 failed. */
    private int download(String url) {
        File file = packageFile(url);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Resumes only when the file exists and a positive progress was stored; e.g. a
        // 3,000,000-byte file at progress 30 sends Range: bytes=3000000-. Otherwise it starts from
        // 0.
        long have = file.exists() && sp().getInt(url, 0) > 0 ? file.length() : 0;
        HttpURLConnection conn = null;
        RandomAccessFile out = null;
        InputStream in = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setRequestProperty("User-Agent", DeviceHelper.getDefaultUserAge());
            if (have > 0) {
                conn.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = conn.getResponseCode();
            // 416 after a range request is taken as the file being complete already; runQueue's
            // MD5 check still applies.
            if (code == 416 && have > 0) {
                return 1;
            }
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                return -1;
            }
            // 200 means the server sent the whole file, so writing restarts at byte 0.
            if (code == HttpURLConnection.HTTP_OK) {
                have = 0;
            }
            long length = conn.getContentLength();
            // Size on disk plus what remains; e.g. have 3,000,000 and Content-Length 7,000,000
            // give 10,000,000. Without a length it is -1, which turns off progress and the
            // short-read check.
            long total = length > 0 ? have + length : -1;
            out = new RandomAccessFile(file, "rw");
            // Cuts the file to the bytes being kept, dropping any tail past have, or empties it
            // when starting over.
            out.setLength(have);
            out.seek(have);
            in = conn.getInputStream();
            byte[] buffer = new byte[8192];
            long done = have;
            int lastProgress = -1;
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Checked after each read and before writing, so the chunk just read is dropped;
                // the written bytes and last progress stay, letting the next start resume.
                if (canceled) {
                    return 0;
                }
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    // Integer percent capped at 99; e.g. 4,500,000 of 10,000,000 gives 45.
                    int p = (int) Math.min(99, done * 100 / total);
                    if (p != lastProgress && p > 0) {
                        lastProgress = p;
                        progress(url, p);
                    }
                }
            }
            // The stream ended early; the partial file and progress remain for a resume.
            if (total > 0 && done < total) {
                return -1;
            }
            return 1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
