package com.caltarel.meishi.data.cache;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.caltarel.meishi.data.exception.CacheNotFoundException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Keeps objects as JSON files (fastjson, so {@code @JSONField} names apply) in the app's cache
 * folder, one file per key. Both operations are lazy: nothing is read or written until the
 * returned Observable is subscribed.
 */
@Singleton
public class DiskCache implements ICache {

    private static final String DIR_NAME = "disk_cache";

    private final File dir;

    @Inject
    public DiskCache(Context context) {
        this.dir = new File(context.getCacheDir(), DIR_NAME);
    }

    /**
     * Emits the object stored under key and completes; fails with {@link CacheNotFoundException}
     * when nothing (or nothing readable) is stored there.
     */
    public <T> Observable<T> getObject(final String key, final Class<T> clazz) {
        return Observable.create(subscriber -> {
            T value = null;
            try {
                File file = fileOf(key);
                if (file.isFile()) {
                    value = JSON.parseObject(read(file), clazz);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (value == null) {
                subscriber.onError(new CacheNotFoundException());
            } else {
                subscriber.onNext(value);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Stores value under key, replacing what was there; emits true when written. A null value
     * removes the entry.
     */
    public Observable<Boolean> put(final String key, final Object value) {
        return Observable.create(subscriber -> {
            boolean ok;
            try {
                File file = fileOf(key);
                if (value == null) {
                    ok = !file.exists() || file.delete();
                } else {
                    if (!dir.isDirectory()) {
                        dir.mkdirs();
                    }
                    write(file, JSON.toJSONString(value));
                    ok = true;
                }
            } catch (Exception e) {
                subscriber.onError(e);
                return;
            }
            subscriber.onNext(ok);
            subscriber.onCompleted();
        });
    }

    private File fileOf(String key) {
        return new File(dir, md5(key));
    }

    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            return String.valueOf(key.hashCode());
        }
    }

    private static String read(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                off += n;
            }
            return new String(bytes, 0, off, "UTF-8");
        } finally {
            in.close();
        }
    }

    private static void write(File file, String text) throws IOException {
        File tmp = new File(file.getPath() + ".tmp");
        OutputStream out = new FileOutputStream(tmp);
        try {
            out.write(text.getBytes("UTF-8"));
        } finally {
            out.close();
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        }
    }
}
