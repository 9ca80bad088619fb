/*
 * Keeps a searchable table of names in the shared database obtained from DataBaseHelper. The
 * constructor creates the shicai table if absent, deletes every row and reinserts the names from
 * FenleiCache.shicai, so each new instance rebuilds the table from that array. QueryData then
 * searches the table, and tabbleIsExist checks sqlite_master for any table name.
 */
package com.caltarel.meishi.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.cache.FenleiCache;

import java.util.ArrayList;
import java.util.List;

public class ShicaiDao {

    private static final int nowV = 1;
    private static final int Version = 0;
    private DataBaseHelper dbhelper;
    private SQLiteDatabase db;
    private static final String tableName = "shicai";
    private static final String id = "_id";
    private static final String name = "name";

    public ShicaiDao() {
        dbhelper = DataBaseHelper.instance(UILApplication.getAppInstance());
        db = dbhelper.getWritableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("create table if not exists ");
        builder.append(tableName);
        builder.append("(");
        builder.append(id);
        builder.append(" INTEGER PRIMARY KEY,");
        builder.append(name);
        builder.append(" TEXT)");
        db.execSQL(builder.toString());
        db.execSQL("DELETE FROM " + tableName);
        InsertData(FenleiCache.shicai);
    }

    public void InsertData(String[] weather) {

        // The null _id lets SQLite assign the INTEGER PRIMARY KEY.
        String sql = "INSERT INTO " + tableName + " VALUES (null,?)";
        // All inserts share one transaction. If any insert throws, or weather is null,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so nothing from this
        // call is kept.
        db.beginTransaction();
        try {
            for (String string : weather) {
                db.execSQL(sql, new Object[]{string});
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            db.endTransaction();
        }
    }


    /**
     * A substring match bound as a parameter returns at most ten names because of the SQL limit.
     * The cursor is closed before returning.
     */
    public List<String> QueryData(String name) {
        List<String> list = new ArrayList<String>();
        // The input is wrapped in % wildcards, so "ro" matches both "carrot" and "broccoli". A
        // null name becomes the text "%null%", and any % or _ in the input also acts as a
        // wildcard.
        String sql = "select " + ShicaiDao.name + " from " + tableName + " where " + ShicaiDao.name + " like ? limit 0,10";
        Cursor cursor = db.rawQuery(sql, new String[]{
                "%" + name + "%"});

        if (cursor != null) {
            while ((cursor.moveToNext()) && (list.size() <= 10)) {
                String itmes = cursor.getString(0);
                list.add(itmes);

            }
            cursor.close();
        }


        return list;
    }


    /**
     * The parameter shadows the tableName field, so the query checks the given name, trimmed,
     * rather than shicai. A null name, a failed query or no matching entry gives false.
     */
    public boolean tabbleIsExist(String tableName) {
        boolean result = false;
        if (tableName == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }

        } catch (Exception e) {
        }
        return result;
    }
}
