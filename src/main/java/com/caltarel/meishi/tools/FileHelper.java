package com.caltarel.meishi.tools;

import android.content.Context;
import android.os.Environment;

import com.caltarel.meishi.Consts;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Files of the older layer: SD-card check, file MD5, and unpacking of downloaded zip packages.
 * An offline data package (a zip under Temp/down/) holds images named by the image cache's key,
 * and is unpacked flat into the image disk cache, where the image loader finds them offline.
 */
public class FileHelper {

    /** Reports unpacking progress: entries done of all entries; value == total at the end. */
    public interface ZipProgressListener {
        void onProgressUpdate(int value, int total);
    }

    public static boolean isSupportSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Lower-case hex MD5 of the file, or null when it cannot be read. */
    public static String getFileMD5(File file) {
        return DownLoadUtils.getFileMD5(file);
    }

    /** Unpacks the downloaded data package Temp/down/fileName into the image disk cache. */
    public boolean handleZipFile(Context context, String fileName, ZipProgressListener listener) {
        File zip = new File(Consts.getRootDir() + "Temp/down/", fileName);
        File target = ImageLoaderUtil.DiskCacheDir;
        boolean ok = unzip(zip, target, true, listener);
        if (ok) {
            zip.delete();
        }
        return ok;
    }

    /** Unpacks zipFile into targetDir, keeping the folders of the entries. */
    public boolean unZipToSameDir(Context context, File zipFile, File targetDir, ZipProgressListener listener) {
        return unzip(zipFile, targetDir, false, listener);
    }

    private boolean unzip(File zipFile, File targetDir, boolean flat, ZipProgressListener listener) {
        if (zipFile == null || !zipFile.exists() || targetDir == null) {
            return false;
        }
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            return false;
        }
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
            int total = zip.size();
            int done = 0;
            String root = targetDir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (flat) {
                    name = name.substring(name.lastIndexOf('/') + 1);
                }
                if (entry.isDirectory() || name.length() == 0) {
                    if (!flat) {
                        new File(targetDir, name).mkdirs();
                    }
                } else {
                    File out = new File(targetDir, name);
                    if (!out.getCanonicalPath().startsWith(root)) {
                        throw new IOException("entry outside target: " + entry.getName());
                    }
                    File parent = out.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    InputStream in = zip.getInputStream(entry);
                    OutputStream os = new BufferedOutputStream(new FileOutputStream(out));
                    try {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            os.write(buffer, 0, n);
                        }
                    } finally {
                        os.close();
                        in.close();
                    }
                }
                done++;
                if (listener != null) {
                    listener.onProgressUpdate(done, total);
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
