/*
 * Opens one shared read-write SQLite database for dish rows and hands it out through a lazily
 * created singleton. getMeishiDb checks the cached handle under a lock. When the handle is still
 * null, it calls initDbFile_new, which creates the file and its table when needed and then stores
 * the opened handle in the singleton. A SharedPreferences entry holds the absolute path of the
 * file last created, so a changed path or a deleted file leads to creating it again. A failed open
 * is printed and leaves the handle null, so getMeishiDb returns null and the next call tries
 * again.
 */
package com.caltarel.meishi.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class LocalDBHelper {

	/**
	 * Monitor that serializes the null check and the open in getMeishiDb, so two threads cannot
	 * both open the file and overwrite each other's handle.
	 */
	static Object lock_get_db = new Object();
    private static LocalDBHelper instance;
    private SQLiteDatabase meishiDb;

    private LocalDBHelper() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized LocalDBHelper getInstance() {
        if (instance == null) {
            instance = new LocalDBHelper();
        }
        return instance;
    }
    
    /**
     * Returns null when initDbFile_new failed; each later call retries the open until it succeeds.
     */
    public static SQLiteDatabase getMeishiDb(Context context) {
    	
    	synchronized (lock_get_db) {
			if (getInstance().meishiDb == null) {
				initDbFile_new(context);
			}

			return getInstance().meishiDb;
		}
    }
    
    private static void writeFlagDbFileWrite(Context context, String DATA_BASE_NEW_FULL_FILE_NAME) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "FlagDbFileWriteOK", Context.MODE_PRIVATE);
        // commit writes synchronously, so the path is stored before the read-write open that
        // follows in initDbFile_new.
        sharedPref.edit().putString("DbFileWriteOK", DATA_BASE_NEW_FULL_FILE_NAME).commit();
    }

    /**
     * Reads the same preferences file and key that writeFlagDbFileWrite writes; with nothing
     * stored it returns the empty default, which never matches the absolute path.
     */
    private static String readFlagDbFileWriteOK(Context context) {
        return context.getSharedPreferences(
                "FlagDbFileWriteOK", Context.MODE_PRIVATE).getString("DbFileWriteOK", "");
    }
    
    /**
     * Opens the local dish database DBName.DB_NAME_LOCAL_MEISHI_NEW (table recipe, the rows that
     * offline data packages import and that the detail screens read offline). The file is written
     * once with its table; the flag names the file written, so a missing flag or file writes it again.
     */
    public static void initDbFile_new(Context context) {
        File dbFile = context.getDatabasePath(DBName.DB_NAME_LOCAL_MEISHI_NEW);
        String DATA_BASE_NEW_FULL_FILE_NAME = dbFile.getAbsolutePath();
        try {
            if (!DATA_BASE_NEW_FULL_FILE_NAME.equals(readFlagDbFileWriteOK(context)) || !dbFile.exists()) {
                // Creates the databases directory first, since SQLite cannot create the file
                // inside a missing folder.
                dbFile.getParentFile().mkdirs();
                SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
                db.execSQL("create table if not exists " + DBName.TABLE_NAME_LOCAL_MEISHI + "("
                        + DBName.FIELD_ID + " INTEGER PRIMARY KEY," + DBName.FIELD_TITLE + " TEXT,"
                        + DBName.FIELD_ONCLICK + " TEXT," + DBName.FIELD_HREF + " TEXT,"
                        + DBName.FIELD_CLASSNAME + " TEXT," + DBName.FIELD_BCLASSNAME + " TEXT,"
                        + DBName.FIELD_FCLASSNAME + " TEXT," + DBName.FIELD_KOUWEI + " TEXT,"
                        + DBName.FIELD_GONGYI + " TEXT," + DBName.FIELD_MAKE_TIME_NUM + " TEXT,"
                        + DBName.FIELD_MAKE_TIME + " TEXT," + DBName.FIELD_MAKE_PRETIME + " TEXT,"
                        + DBName.FIELD_MAKE_DIFF + " TEXT," + DBName.FIELD_MAKE_AMOUNT + " TEXT,"
                        + DBName.FIELD_STEP + " TEXT," + DBName.FIELD_TITLEPIC + " TEXT,"
                        + DBName.FIELD_SMALLTEXT + " TEXT," + DBName.FIELD_RATE + " TEXT,"
                        + DBName.FIELD_VIDEO + " TEXT," + DBName.FIELD_IS_FAVORITE + " TEXT,"
                        + DBName.FIELD_SHARE_IMAGE_URL + " TEXT," + DBName.FIELD_SHARE_IMAGE_URL_PRE + " TEXT,"
                        + DBName.FIELD_FAV_NUM + " TEXT," + DBName.FIELD_COMMENT_NUM + " TEXT,"
                        + DBName.FIELD_SHARE_NUM + " TEXT," + DBName.FIELD_LASTDOTIME + " TEXT,"
                        + DBName.FIELD_IS_RECIPE + " INTEGER," + DBName.FIELD_IS_ZAN + " TEXT,"
                        + DBName.FIELD_AUTHOR + " TEXT," + DBName.FIELD_NEWS_PHOTO + " TEXT,"
                        + DBName.FIELD_NEWS_PHOTO_H + " INTEGER," + DBName.FIELD_LIAOS + " TEXT,"
                        + DBName.FIELD_ZUOFA + " TEXT," + DBName.FIELD_KITCHEN_WARE + " TEXT,"
                        + DBName.FIELD_TIPS + " TEXT," + DBName.FIELD_YYXX + " TEXT)");
                // The flag is written only after the table statement succeeded; if execSQL throws,
                // no flag is stored and the next open repeats this branch, where create table if
                // not exists keeps any rows already present.
                db.close();
                writeFlagDbFileWrite(context, DATA_BASE_NEW_FULL_FILE_NAME);
            }
            getInstance().meishiDb = SQLiteDatabase.openDatabase(DATA_BASE_NEW_FULL_FILE_NAME, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
