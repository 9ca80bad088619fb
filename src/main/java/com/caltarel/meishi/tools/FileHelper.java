package com.caltarel.meishi.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.caltarel.meishi.Consts;
import com.caltarel.meishi.db.DBName;
import com.caltarel.meishi.db.LocalDBHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Files of the older layer: SD-card check, file MD5, and unpacking of downloaded zip packages.
 * An offline data package (a zip under Temp/down/) holds a SQLite file (*.db) whose recipe rows are
 * copied into the local dish database (LocalDBHelper), and images named by the image cache's key,
 * unpacked flat into the image disk cache, where the image loader finds them offline.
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

    /**
     * Unpacks the downloaded data package Temp/down/fileName into the image disk cache and imports
     * the recipe rows of its *.db files into the local dish database.
     */
    public boolean handleZipFile(Context context, String fileName, ZipProgressListener listener) {
        // The package is deleted only after a full unpack; a failed one stays for another try.
        File zip = new File(Consts.getRootDir() + "Temp/down/", fileName);
        File target = ImageLoaderUtil.DiskCacheDir;
        // Kept on the instance for importDb during unzip, so one instance must not unpack two
        // packages at once.
        this.context = context;
        // Database entries go to their own folder next to the package, not into the image cache.
        this.dbDir = new File(Consts.getRootDir() + "Temp/down/", fileName + "_db");
        boolean ok = unzip(zip, target, true, listener);
        // Removed whether or not the unpack succeeded.
        deleteDir(dbDir);
        if (ok) {
            zip.delete();
        }
        return ok;
    }

    private Context context;
    private File dbDir;

    /** Copies the rows of table recipe of the package database into the local dish database. */
    private void importDb(File dbFile) throws IOException {
        SQLiteDatabase local = LocalDBHelper.getMeishiDb(context);
        if (local == null) {
            throw new IOException("local database not available");
        }
        Set<String> columns = new HashSet<String>();
        // Column names of the local table, so package columns the local schema lacks are dropped
        // before insert.
        Cursor c = local.rawQuery("PRAGMA table_info(" + DBName.TABLE_NAME_LOCAL_MEISHI + ")", null);
        while (c.moveToNext()) {
            columns.add(c.getString(c.getColumnIndex("name")));
        }
        c.close();
        SQLiteDatabase pack = null;
        try {
            pack = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            c = pack.query(DBName.TABLE_NAME_LOCAL_MEISHI, null, null, null, null, null, null);
            // One transaction for all rows: a failing row rolls back the whole import of this
            // file.
            local.beginTransaction();
            try {
                while (c.moveToNext()) {
                    ContentValues values = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(c, values);
                    values.keySet().retainAll(columns);
                    local.insertWithOnConflict(DBName.TABLE_NAME_LOCAL_MEISHI, null, values,
                            SQLiteDatabase.CONFLICT_REPLACE);
                }
                local.setTransactionSuccessful();
            } finally {
                local.endTransaction();
                c.close();
            }
        } catch (RuntimeException e) {
            // SQLite errors are runtime exceptions; wrapped so unzip's IOException handling
            // returns false.
            throw new IOException(e);
        } finally {
            if (pack != null) {
                pack.close();
            }
        }
    }

    private static void deleteDir(File dir) {
        // Only files directly inside are removed, then the folder itself.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        dir.delete();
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
            // Canonical and ending in a separator, so a sibling such as "cache2" does not pass as
            // inside "cache".
            String root = targetDir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (flat) {
                    // Flat mode keeps only the file name: "a/b/c.jpg" becomes "c.jpg".
                    name = name.substring(name.lastIndexOf('/') + 1);
                }
                // Folder entries and names ending in '/' produce no file; in flat mode nothing is
                // created for them.
                if (entry.isDirectory() || name.length() == 0) {
                    if (!flat) {
                        new File(targetDir, name).mkdirs();
                    }
                } else {
                    // Only handleZipFile unpacks flat with dbDir set, so only there are .db
                    // entries diverted and imported.
                    boolean db = flat && dbDir != null && name.endsWith(".db");
                    File out = new File(db ? dbDir : targetDir, name);
                    // An entry that resolves outside targetDir, such as "../x", aborts the whole
                    // unpack with false.
                    if (!db && !out.getCanonicalPath().startsWith(root)) {
                        throw new IOException("entry outside target: " + entry.getName());
                    }
                    File parent = out.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    InputStream in = zip.getInputStream(entry);
                    // An existing file of the same name is overwritten.
                    OutputStream os = new BufferedOutputStream(new FileOutputStream(out));
                    try {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            os.write(buffer, 0, n);
                        }
                    } finally {
                        // The output is closed before importDb opens the file, so the file is
                        // complete.
                        os.close();
                        in.close();
                    }
                    if (db) {
                        importDb(out);
                    }
                }
                // Every entry counts, folders included, so done reaches total = zip.size() at the
                // end.
                done++;
                if (listener != null) {
                    listener.onProgressUpdate(done, total);
                }
            }
            // After a failure the entries already written stay; the result tells only whether
            // every entry went through.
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
