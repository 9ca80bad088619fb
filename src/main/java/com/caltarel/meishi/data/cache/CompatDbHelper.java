/*
 * Offers the same table-scoped helpers as CompatDbCache, but opens the database through
 * SQLiteOpenHelper under the name "meishi". onCreate and onUpgrade do nothing, so the table named
 * at construction must already exist in that database. Each helper asks for the writable database
 * on every call. That opens it lazily on first use and throws if it cannot be opened, instead of
 * falling back to a null result.
 */
package com.caltarel.meishi.data.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CompatDbHelper extends SQLiteOpenHelper {


    private String mTableName;

    public CompatDbHelper(Context context,String tableName) {
        // Version 4 is checked against the version stored in the file. A file with a lower version
        // triggers onUpgrade, which changes nothing here.
        super(context, "meishi", null, 4);

        mTableName = tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    protected SQLiteDatabase getSQLiteDatabase(){
        return getWritableDatabase();
    }

    protected Cursor rawQuery(String[] selectionArgs){
        return getSQLiteDatabase().rawQuery(String.format("select * from %s", mTableName), selectionArgs);
    }

    protected Cursor rawQuery(String sql,String[] selectionArgs){
        return getSQLiteDatabase().rawQuery(String.format("select * from %s where %s", mTableName, sql), selectionArgs);
    }

    protected long insert(ContentValues values){
        return insert(null, values);
    }

    protected long insert(String nullColumnHack, ContentValues values){
        return getSQLiteDatabase().insert(mTableName, nullColumnHack, values);
    }

    protected int delete(String whereClause,
                         String[] whereArgs){
        return getSQLiteDatabase().delete(mTableName, whereClause, whereArgs);
    }

    protected int update(ContentValues values,
                         String whereClause, String[] whereArgs){
        return getSQLiteDatabase().update(mTableName, values, whereClause, whereArgs);
    }

    protected void execSQL(String sql){
        getSQLiteDatabase().execSQL(sql);
    }

    protected void delete(){
        execSQL("DROP TABLE " + mTableName);
    }

    protected void clean(){
        execSQL("DELETE FROM " + mTableName);
    }
}
