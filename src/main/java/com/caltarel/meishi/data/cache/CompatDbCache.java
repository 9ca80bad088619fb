/*
 * Gives subclasses query, insert, delete, update and raw-SQL helpers scoped to one table of a
 * SQLite file in the app's files directory. The constructor opens or creates that file once. Every
 * helper then uses the shared handle. If opening failed and the handle is null, queries return
 * null, insert, delete and update return -1, and execSQL does nothing.
 */
package com.caltarel.meishi.data.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

public class CompatDbCache {

    private SQLiteDatabase mSql;
    private static final String COMPAT_DB_NAME = "meishij8.db";
    private String mTableName;

    /**
     * A null or empty table name is rejected before the database is opened, because every helper
     * builds its SQL from it. Even an empty string raises NullPointerException.
     */
    protected CompatDbCache(Context context, String tableName) {
        if (TextUtils.isEmpty(tableName)) {
            throw new NullPointerException("table name can not be null!!!");
        }
        mTableName = tableName;

        String path = String.format("%s/%s",context.getFilesDir(), COMPAT_DB_NAME);
        try {
            mSql = SQLiteDatabase.openOrCreateDatabase(path, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected SQLiteDatabase getSQLiteDatabase(){
        return mSql;
    }

    protected Cursor rawQuery(String[] selectionArgs){
        return mSql == null ? null : mSql.rawQuery(String.format("select * from %s", mTableName), selectionArgs);
    }

    protected Cursor rawQuery(String sql,String[] selectionArgs){
        // sql is placed verbatim after "where", so it must be a condition such as "id = ?", with
        // one selectionArgs entry per placeholder.
        return mSql == null ? null : mSql.rawQuery(String.format("select * from %s where %s", mTableName, sql), selectionArgs);
    }

    protected long insert(ContentValues values){
        return insert(null, values);
    }

    protected long insert(String nullColumnHack, ContentValues values){
        return mSql == null ? -1 : mSql.insert(mTableName, nullColumnHack, values);
    }

    protected int delete(String whereClause,
                         String[] whereArgs){
        return mSql == null ? -1 : mSql.delete(mTableName, whereClause, whereArgs);
    }

    protected int update(ContentValues values,
                         String whereClause, String[] whereArgs){
        return mSql == null ? -1 : mSql.update(mTableName, values, whereClause, whereArgs);
    }

    protected void execSQL(String sql){
         if(mSql != null)
            mSql.execSQL(sql);
    }

    /**
     * Drops the table along with its schema, whereas clean removes only the rows.
     */
    protected void delete(){
        execSQL("DROP TABLE " + mTableName);
    }

    protected void clean(){
        execSQL("DELETE FROM " + mTableName);
    }
}
