/*
 * Owns the app's SQLite database through one shared SQLiteOpenHelper at schema version 4, with the
 * shopping_list, recently_viewed, collection, recipe and dish_in_recipe tables. A fresh install
 * gets the version-4 schema and two seeded recipe rows straight from onCreate. An older database
 * is brought forward by onUpgrade, which chains the per-version steps so each pending step runs
 * once, in order. Upgrade steps add columns through addColumn, apart from the two _type columns.
 * isColumnExits and updateDBFromVersion8 are public helpers run against an open database: one
 * checks for a column, the other ensures the '我的菜单' and '我的文章' rows and their is_mine values.
 */
package com.caltarel.meishi.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {
	String db_name;
	int version;
	/**
	 * Process-wide instance, created lazily by instance().
	 */
	private static DataBaseHelper dbhelper;

	/**
	 * Private, so instance() is the only way to get a helper; the factory argument is not
	 * forwarded and super always gets null, which selects the default cursor factory.
	 */
	private DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, null, version);
		this.db_name = name;
		this.version = version;
	}

	/**
	 * synchronized, so concurrent first calls still create one helper. Only the first caller's
	 * Context is used. The version 4 here must equal the version reached by the last step in
	 * onUpgrade.
	 */
	public static synchronized DataBaseHelper instance(Context context) {
		if (dbhelper == null) {
			dbhelper = new DataBaseHelper(context, "meishi", null, 4);
		}
		return dbhelper;
	}

	/**
	 * Runs only when the database has no schema yet, and builds the version-4 layout directly, so
	 * upgrade steps never run on a new install; a column added in a new upgrade step must also be
	 * added here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		String shopping_list_sql = "create table if not exists "+DBName.TABLE_SHOPPING_LIST +"("
				+DBName.FIELD_MATERIAL_ID+" INTEGER, "
				+DBName.FIELD_DISH_ID+" INTEGER, "
				+DBName.FIELD_DISH_NAME+" TEXT, "
				+DBName.FIELD_MATERIAL_NAME+" TEXT, "
				+DBName.FIELD_IS_VIDEO + " INTEGER, "
				+DBName.FIELD_RATE + " TEXT, "
				+DBName.FIELD_MATERIAL_COUNT+" TEXT, "
				+DBName.FIELD_MATERIAL_TYPE_NAME+" TEXT, "
				+DBName.FIELD_MATERIAL_IS_C+" TEXT, "
				+DBName.FIELD_BOUGHT+" INTEGER,"
				+DBName.FIELD_COOK_STEP+" TEXT, "
				+DBName.FIELD_COOK_TIME+" TEXT, "
				+DBName.FIELD_DISH_KOUWEI+" TEXT, "
				+DBName.FIELD_TITLEPIC+" TEXT, "
				+DBName.FIELD_COOK_GONGYI+" TEXT, "
				+DBName.FIELD_RECIPE_DID_NUM+" TEXT, "
				+DBName.FIELD_RECIPE_TYPED+" INTEGER)";
		db.execSQL(shopping_list_sql);
		
		// id is the PRIMARY KEY here and in collection, so a plain insert that repeats an id is
		// rejected.
		String recently_viewed_sql = "create table if not exists "+DBName.TABLE_RECENTLY_VIEWED+"("
				+DBName.FIELD_ID+" INTEGER"
				+" PRIMARY KEY,"
				+DBName.FIELD_NAME+" TEXT,"
				+DBName.FIELD_PHOTO+" TEXT,"
				+DBName.FIELD_DESCR+" TEXT,"
				+DBName.FIELD_ITEM_TYPE+" INTEGER,"
				+DBName.FIELD_IS_VIDEO+" INTEGER,"
				+DBName.FIELD_COOK_STEP+" TEXT,"
				+DBName.FIELD_AUTHOR+" TEXT,"
				+DBName.FIELD_COOK_TIME+" TEXT,"
				+DBName.FIELD_DISH_KOUWEI+" TEXT,"
				+DBName.FIELD_COOK_GONGYI+" TEXT,"
				+DBName.FIELD_RATE+" TEXT,"
				+DBName.FIELD_VISITED_TIME+" TEXT)";
		db.execSQL(recently_viewed_sql);
		
		String collection_sql = "create table if not exists "+DBName.TABLE_COLLECTION+"("
				+DBName.FIELD_ID+" INTEGER"
				+" PRIMARY KEY,"
				+DBName.FIELD_NAME+" TEXT,"
				+DBName.FIELD_PHOTO+" TEXT,"
				+DBName.FIELD_AUTHOR+" TEXT,"
				+DBName.FIELD_DESCR+" TEXT,"
				+DBName.FIELD_IS_VIDEO+" INTEGER,"
				+DBName.FIELD_ITEM_TYPE+" INTEGER,"
				+DBName.FIELD_COOK_STEP+" TEXT,"
				+DBName.FIELD_COOK_TIME+" TEXT,"
				+DBName.FIELD_DISH_KOUWEI+" TEXT,"
				+DBName.FIELD_COOK_GONGYI+" TEXT,"
				+DBName.FIELD_RATE+" TEXT,"
				+DBName.FIELD_DELETED+ " INTEGER DEFAULT 0,"
				+DBName.FIELD_OPERRATION_TIME+" TEXT,"
				+DBName.FIELD_RECIPE_DID_NUM+" TEXT,"
				+DBName.FIELD_RECIPE_TYPED+" INTEGER)";
		db.execSQL(collection_sql);
		
		// 菜单表
		String recipe_sql = "create table if not exists " + DBName.TABLE_RECIPE + "("
				+ DBName.FIELD_RECIPE_ID + " TEXT," 
				+ DBName.FIELD_RECIPE_NAME + " TEXT,"
				+ DBName.FIELD_RECIPE_TYPE + " INTEGER," 
				+ DBName.FIELD_RECIPE_TJ_TYPE + " INTEGER," 
				+ DBName.FIELD_RECIPE_PHOTO + " TEXT,"
				+ DBName.FIELD_RECIPE_DISH_COUNT + " INTEGER," 
				+ DBName.FIELD_RECIPE_DESC + " TEXT,"
				+ DBName.FIELD_RECIPE_USER_ID + " TEXT,"
				+ DBName.FIELD_RECIPE_USER_NAME + " TEXT,"
				+ DBName.FIELD_RECIPE_USER_PHOTO + " TEXT,"
				+ DBName.FIELD_RECIPE_CREATE_TIME + " TEXT,"
				+ DBName.FIELD_IS_MINE + " INTEGER,"
				+DBName.FIELD_DELETED+ " INTEGER DEFAULT 0,"
				+DBName.FIELD_OPERRATION_TIME+" TEXT)";
		
		db.execSQL(recipe_sql);

		//添加自己的菜单
		ContentValues values = new ContentValues();
		// Seed row with recipe_id "0", dish_count 0, is_mine -3 and create_time in epoch
		// milliseconds; initRecipe and updateDBFromVersion8 find it by its name.
		values.put(DBName.FIELD_RECIPE_ID, "0");
		values.put(DBName.FIELD_RECIPE_NAME, "我的菜单");
		values.put(DBName.FIELD_RECIPE_CREATE_TIME, System.currentTimeMillis());
		values.put(DBName.FIELD_RECIPE_DISH_COUNT, 0);
		values.put(DBName.FIELD_IS_MINE, -3);
		db.insert(DBName.TABLE_RECIPE, null, values);

		//添加自己的文章
		ContentValues values2 = new ContentValues();
		// Shares recipe_id "0" with the row above, so only the name or is_mine (-2 here) tells the
		// two rows apart.
		values2.put(DBName.FIELD_RECIPE_ID, "0");
		values2.put(DBName.FIELD_RECIPE_NAME, "我的文章");
		values2.put(DBName.FIELD_RECIPE_CREATE_TIME, System.currentTimeMillis());
		values2.put(DBName.FIELD_RECIPE_DISH_COUNT, 0);
		values2.put(DBName.FIELD_IS_MINE, -2);
		db.insert(DBName.TABLE_RECIPE, null, values2);
		
        String dish_in_recipe_sql = "create table if not exists " + DBName.TABLE_DISH_IN_RECIPE + "("
                                    + DBName.FIELD_RECIPE_ID + " TEXT,"
                                    + DBName.FIELD_RECIPE_NAME + " TEXT," 
                                    + DBName.FIELD_ID + " TEXT,"
                                    +DBName.FIELD_OPERRATION_TIME+" TEXT,"
                                    +DBName.FIELD_DELETED+ " INTEGER DEFAULT 0)";	      
        db.execSQL(dish_in_recipe_sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// There are no break statements, so the cases fall through and every step from oldVersion
		// upward runs in order. E.g. oldVersion 2 runs dbUpdate2to3 and then dbUpdate3to4;
		// oldVersion 4 or any unlisted value reaches default and changes nothing. Each step
		// commits in its own transaction.
		switch(oldVersion){
		case 1:
			db.beginTransaction();
			dbUpdate1to2(db);
			db.setTransactionSuccessful();
			db.endTransaction();
		case 2:
			db.beginTransaction();
			dbUpdate2to3(db);
			db.setTransactionSuccessful();
			db.endTransaction();
		case 3:
			db.beginTransaction();
			dbUpdate3to4(db);
			db.setTransactionSuccessful();
			db.endTransaction();
		default :
		}
	}

	/**
	 * The empty body replaces SQLiteOpenHelper's default, which throws on a downgrade, so an older
	 * app version opens the newer schema unchanged.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	/**
	 * Version 3 to 4. did_num goes in as TEXT default ''. collection's _type is INTEGER default 6,
	 * so its existing rows read 6. shopping_list's _type is TEXT with no default, so its existing
	 * rows hold NULL.
	 */
	private void dbUpdate3to4(SQLiteDatabase db){
        addColumn(db, DBName.TABLE_COLLECTION, DBName.FIELD_RECIPE_DID_NUM);
        String sql = String.format("ALTER TABLE %s ADD COLUMN %s INTEGER default(6);", 
                DBName.TABLE_COLLECTION,
                DBName.FIELD_RECIPE_TYPED);
        db.execSQL(sql);
        addColumn(db, DBName.TABLE_SHOPPING_LIST, DBName.FIELD_RECIPE_DID_NUM);
        sql = String.format("ALTER TABLE %s ADD COLUMN %s TEXT;", 
                DBName.TABLE_SHOPPING_LIST,
                DBName.FIELD_RECIPE_TYPED);
        db.execSQL(sql);
	}

	/**
	 * Version 2 to 3: adds rate, author and is_video through addColumn, so each is a TEXT column
	 * whose existing rows read ''.
	 */
	private void dbUpdate2to3(SQLiteDatabase db) {
		addColumn(db,
				DBName.TABLE_COLLECTION,
				DBName.FIELD_RATE);
		
		addColumn(db,
				DBName.TABLE_COLLECTION,
				DBName.FIELD_AUTHOR);
		
		addColumn(db,
				DBName.TABLE_RECENTLY_VIEWED,
				DBName.FIELD_RATE);
		
		addColumn(db,
				DBName.TABLE_RECENTLY_VIEWED,
				DBName.FIELD_AUTHOR);
		
		
		addColumn(db,
				DBName.TABLE_COLLECTION,
				DBName.FIELD_IS_VIDEO);
		
		addColumn(db,
				DBName.TABLE_RECENTLY_VIEWED,
				DBName.FIELD_IS_VIDEO);
		
		addColumn(db,
				DBName.TABLE_SHOPPING_LIST,
				DBName.FIELD_IS_VIDEO);
		
		addColumn(db,
				DBName.TABLE_SHOPPING_LIST,
				DBName.FIELD_RATE);
	}

	/**
	 * Version 1 to 2: adds five cooking columns to shopping_list, then makes sure the '我的菜单' row
	 * exists.
	 */
	private void dbUpdate1to2(SQLiteDatabase db){
		String [] column_shopping_list1 = {DBName.FIELD_COOK_STEP, DBName.FIELD_COOK_TIME, 
				DBName.FIELD_DISH_KOUWEI, DBName.FIELD_TITLEPIC, DBName.FIELD_COOK_GONGYI};
		for(int i = 0;i<column_shopping_list1.length;i++){
			addColumn(db, DBName.TABLE_SHOPPING_LIST,column_shopping_list1[i]);
		}
		
		initRecipe(db);
	}
	
	/**
	 * Counts rows named '我的菜单'. With none it inserts the seed row; otherwise it sets is_mine on
	 * every matching row. The string "-3" is stored as integer -3 because recipe.is_mine has
	 * INTEGER affinity.
	 */
	private void initRecipe(SQLiteDatabase db){
		
		Cursor c= db.rawQuery("select count(*) from "+ DBName.TABLE_RECIPE + " where "+DBName.FIELD_RECIPE_NAME+" = '我的菜单'", null);
		
		if (c != null && c.moveToFirst()) {
			int count = c.getInt(0);
			if(count < 1){
				//添加自己的菜单
				ContentValues values = new ContentValues();
				values.put(DBName.FIELD_RECIPE_ID, "0");
				values.put(DBName.FIELD_RECIPE_NAME, "我的菜单");
				values.put(DBName.FIELD_RECIPE_CREATE_TIME, System.currentTimeMillis());
				values.put(DBName.FIELD_RECIPE_DISH_COUNT, 0);
				values.put(DBName.FIELD_IS_MINE, -3);
				db.insert(DBName.TABLE_RECIPE, null, values);
			}else{
				ContentValues values = new ContentValues();
				values.put(DBName.FIELD_IS_MINE, "-3");
				db.update(DBName.TABLE_RECIPE, values, DBName.FIELD_RECIPE_NAME+"=?", new String[]{"我的菜单"});
			}
			c.close();
		}
	}
	
    /**
     * Each added column is TEXT with '' as default, whatever type the same column has in onCreate.
     * The column must not exist yet, because SQLite rejects a duplicate column name and execSQL
     * then throws.
     */
    public void addColumn(SQLiteDatabase db, String  tableName, String ColumnName){
		String shopping_list_sql_update5 = "ALTER TABLE "+tableName+" "
				+"ADD COLUMN "+ColumnName+" TEXT default('');";
		db.execSQL(shopping_list_sql_update5);
    }
    
	 /**
	  * Reads the table's stored CREATE statement and looks for the name with a space or comma
	  * before it and a space after it. E.g. "...,name TEXT,..." matches ",name ". Only the first
	  * sqlite_master row for that tbl_name is checked, and an unknown table gives false.
	  */
	 public boolean isColumnExits(SQLiteDatabase db, String tableName, String column) {	        
		 Cursor c = db.rawQuery("select sql from sqlite_master where tbl_name=?;", new String[]{String.valueOf(tableName)});
	        boolean columnExits = false;
	        if (c != null && c.moveToNext()) {
	            String sql = c.getString(0);
	            if (sql.contains(" " + column + " ") || sql.contains("," + column + " ")) {
	                columnExits = true;
	            }
	        }
	        return columnExits;
    }
	 
	 /**
	  * Returns at once for a null db. For each of the two named rows, a count of 0 inserts the row
	  * as onCreate seeds it; otherwise is_mine is set, to -3 for '我的菜单' and -2 for '我的文章'. Each
	  * write runs in its own transaction, after the count cursor is closed.
	  */
	 public void updateDBFromVersion8(SQLiteDatabase db){
			if(db == null)return;
			Cursor c= db.rawQuery("select count(*) from "+ DBName.TABLE_RECIPE + " where "+DBName.FIELD_RECIPE_NAME+" = '我的菜单'", null);
			
			if (c != null && c.moveToFirst()) {
				int count = c.getInt(0);
				c.close();
				if(count < 1){
					db.beginTransaction();
					//添加自己的菜单
					ContentValues values = new ContentValues();
					values.put(DBName.FIELD_RECIPE_ID, "0");
					values.put(DBName.FIELD_RECIPE_NAME, "我的菜单");
					values.put(DBName.FIELD_RECIPE_CREATE_TIME, System.currentTimeMillis());
					values.put(DBName.FIELD_RECIPE_DISH_COUNT, 0);
					values.put(DBName.FIELD_IS_MINE, -3);
					db.insert(DBName.TABLE_RECIPE, null, values);
					db.setTransactionSuccessful();
					db.endTransaction();
				}else{
					db.beginTransaction();
					ContentValues values = new ContentValues();
					values.put(DBName.FIELD_IS_MINE, "-3");
					db.update(DBName.TABLE_RECIPE, values, DBName.FIELD_RECIPE_NAME+"=?", new String[]{"我的菜单"});
					db.setTransactionSuccessful();
					db.endTransaction();
				}
			}
			
			
			c= db.rawQuery("select count(*) from "+ DBName.TABLE_RECIPE + " where "+DBName.FIELD_RECIPE_NAME+" = '我的文章'", null);
		    if (c != null && c.moveToFirst()) {
			    int count = c.getInt(0);
			    c.close();
			    if(count < 1){
				    db.beginTransaction();
				    //添加自己的文章
				    ContentValues values = new ContentValues();
				    values.put(DBName.FIELD_RECIPE_ID, "0");
				    values.put(DBName.FIELD_RECIPE_NAME, "我的文章");
				    values.put(DBName.FIELD_RECIPE_CREATE_TIME, System.currentTimeMillis());
				    values.put(DBName.FIELD_RECIPE_DISH_COUNT, 0);
				    values.put(DBName.FIELD_IS_MINE, -2);
				    db.insert(DBName.TABLE_RECIPE, null, values);
				    db.setTransactionSuccessful();
				    db.endTransaction();
			    }else{
			    	db.beginTransaction();
			    	ContentValues values = new ContentValues();
			    	values.put(DBName.FIELD_IS_MINE, "-2");
			    	db.update(DBName.TABLE_RECIPE, values, DBName.FIELD_RECIPE_NAME+"=?", new String[]{"我的文章"});
			    	db.setTransactionSuccessful();
			    	db.endTransaction();
			    }
		    }
		}
}
