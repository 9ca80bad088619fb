package com.caltarel.meishi.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 为兼容旧版本数据库，适配新版菜谱收藏的支持工具
 */
public class OldDatabaseSupportProxy {
    private static final String TABLE_COLLECT = "recipe";
    private static final String DATABASE_NAME_OLD = "meishi";

    /** 检查旧数据库，必要时删除旧的菜谱收藏表 */
    public static void tryClearRecipeCollectDatabase(Context context){
        SQLiteDatabase database = context.openOrCreateDatabase(DATABASE_NAME_OLD,
                Context.MODE_PRIVATE, null);
        if (database != null) {
            // The formatted query reads the schema catalog "sqlite_master" with a type/name filter.
            String _sql = String.format("select count(*) as c from %s where type =" +
                    "'table' and name ='%s'", "sqlite_master", TABLE_COLLECT);
            Cursor cursor = database.rawQuery(_sql, null);
            // When the count finds the table it is kept; otherwise the recipe table is dropped
            // if present. The cursor is closed on both paths.
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                cursor.close();
            } else {
                String drop_sql = "DROP TABLE IF EXISTS " + TABLE_COLLECT;
                database.execSQL(drop_sql);
                cursor.close();
            }
        }
    }
}
