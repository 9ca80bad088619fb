package com.caltarel.meishi.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

public class LocalDBHelper {

	static Object lock_get_db = new Object();
    private static LocalDBHelper instance;
    private SQLiteDatabase meishiDb;

    private LocalDBHelper() {
    }

    public static synchronized LocalDBHelper getInstance() {
        if (instance == null) {
            instance = new LocalDBHelper();
        }
        return instance;
    }
    
    /**
     * Serializes the null check and the open so that two threads cannot both run the init; the
     * handle is read back from the shared singleton.
     */
    public static SQLiteDatabase getMeishiDb(Context context) {
    	
    	synchronized (lock_get_db) {
			if (getInstance().meishiDb == null) {
				initDbFile_new(context);
			}

			return getInstance().meishiDb;
		}
    }
    
    /**
     * Stores the database file name under a private preference key. commit() writes synchronously,
     * so the flag is on disk before this returns.
     */
    private static void writeFlagDbFileWrite(Context context, String DATA_BASE_NEW_FULL_FILE_NAME) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "FlagDbFileWriteOK", Context.MODE_PRIVATE);
        sharedPref.edit().putString("DbFileWriteOK", DATA_BASE_NEW_FULL_FILE_NAME).commit();
    }

    /**
     * Returns an empty string when no flag has been written.
     */
    private static String readFlagDbFileWriteOK(Context context) {
        return context.getSharedPreferences(
                "FlagDbFileWriteOK", Context.MODE_PRIVATE).getString("DbFileWriteOK", "");
    }
    
    public static void initDbFile_new(Context context) {
    }
}
