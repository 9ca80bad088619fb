/*
 * Keeps the local favorites table and the counts that depend on it, working through the SQLite
 * database and the insert, delete and query helpers inherited from CompatDbHelper. Saving a
 * favorite builds one row of recipe fields, removes any earlier row for that id, moves dish_count
 * on every live recipe row named for that id in dish_in_recipe, and then inserts the row. The
 * other methods read favorite rows back, report whether an id is marked, count marked rows or
 * empty the table. getDishList joins the user's own recipe rows with their live dish_in_recipe
 * entries in code, with one query per recipe.
 */
package com.caltarel.meishi.data.cache.recipe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.caltarel.meishi.common.utils.JsonParser;
import com.caltarel.meishi.data.cache.CompatDbHelper;
import com.caltarel.meishi.data.entity.recipe.DishEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 收藏DB
 */
@Singleton
public class CompatRecipeFavoriteDbCache extends CompatDbHelper {

    /**
     * Table kept by this class; the constructor passes it to CompatDbHelper, so the inherited
     * helper calls work on it.
     */
    private static final String TABLE_NAME = "collection";
    private static final String FIELD_ID = "id";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_AUTHOR = "author";
    private static final String FIELD_DESCR = "descr";
    private static final String FIELD_PHOTO = "photo";
    private static final String FIELD_TYPE = "_type";
    private static final String FIELD_IS_VIDEO = "is_video";
    private static final String FIELD_COOK_STEP = "cook_step";// 步骤数量
    private static final String FIELD_COOK_TIME = "cook_time";
    private static final String FIELD_DISH_KOUWEI = "dish_kouwei";
    private static final String FIELD_COOK_GONGYI = "cook_gongyi";
    private static final String FIELD_RATE = "rate";
    private static final String FIELD_OPERRATION_TIME = "operation_time";
    private static final String FIELD_VISITED_TIME = "visited_time";
    /**
     * Holds the value of RecipeEntity.getFavorite; isFavorite looks for "0" here and isEmpty
     * counts rows holding "1".
     */
    private static final String FIELD_DELETED = "deleted";
    private static final String FIELD_ITEM_TYPE = "item_type";
    public static final String FIELD_IS_MINE = "is_mine";

    /**
     * Columns of the recipe table; recipe_name and recipe_id are also used as dish_in_recipe
     * columns in the queries below.
     */
    public static final String TABLE_RECIPE = "recipe";
    public static final String FIELD_RECIPE_ID = "recipe_id";
    public static final String FIELD_RECIPE_USER_ID = "user_id";
    public static final String FIELD_RECIPE_USER_NAME = "user_name";
    public static final String FIELD_RECIPE_USER_PHOTO = "user_photo";
    public static final String FIELD_RECIPE_NAME = "recipe_name";
    public static final String FIELD_RECIPE_DESC = "descr";
    public static final String FIELD_RECIPE_DISH_COUNT = "dish_count";
    public static final String FIELD_RECIPE_PHOTO = "recipe_photo";
    public static final String FIELD_RECIPE_TJ_TYPE = "tj_type";
    public static final String FIELD_RECIPE_CREATE_TIME = "create_time";
    public static final String FIELD_RECIPE_TYPE = "type";

    // DishInRecipe表
    public static final String TABLE_DISH_IN_RECIPE = "dish_in_recipe";


    /**
     * Written into the _type column of each row saved by favorite.
     */
    private static final int TYPE_STANDARD = 5;
    private static final int TYPE_DEFAULT = 6;

    /**
     * Dagger supplies the Context, and the table name is fixed.
     */
    @Inject
    CompatRecipeFavoriteDbCache(Context context) {
        super(context, CompatRecipeFavoriteDbCache.TABLE_NAME);
    }


    /**
     * Counts rows whose deleted column is '1' and returns true when there are none; any failure
     * while querying also returns true. Example: rows with deleted '1', '0', '0' give a count of
     * 1, so the result is false.
     */
    public boolean isEmpty() {
        try {
            Cursor cs = getSQLiteDatabase().rawQuery("select count(*) from " + TABLE_NAME + " where " + FIELD_DELETED + "=" + "'1'", null);
            cs.moveToFirst();
            Long count = cs.getLong(0);
            cs.close();
            return count == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


    /**
     * Empties only the collection table; recipe and dish_in_recipe rows keep their values,
     * dish_count included.
     */
    public void clear() {
        getSQLiteDatabase().execSQL("delete from " + TABLE_NAME);
    }

    /**
     * getFavorite must be non-null, because equals is called on it for each dish_in_recipe match.
     * Returns true when the final insert reports a row id above -1.
     */
    boolean favorite(RecipeEntity recipe) {
        ContentValues values = new ContentValues();
        values.put(FIELD_ID, recipe.getId());
        values.put(FIELD_NAME, recipe.getTitle());

        // A null or empty cover list throws here; the exception is caught and the row is saved
        // without a photo column.
        try {
            values.put(FIELD_PHOTO, recipe.getCoverImageUrlList().get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        values.put(FIELD_DESCR, recipe.getStore());
        values.put(FIELD_ITEM_TYPE, true);
        values.put(FIELD_COOK_STEP, recipe.getMakeStepAmount());
        values.put(FIELD_COOK_TIME, recipe.getMakeCookTime());
        values.put(FIELD_DISH_KOUWEI, recipe.getTaste());
        values.put(FIELD_COOK_GONGYI, recipe.getCraft());
        values.put(FIELD_RATE, recipe.getRate());
        values.put(FIELD_AUTHOR, JsonParser.toJson(recipe.getAuthor()));
        // Save time in milliseconds since the epoch, which getList reads back as operateTime.
        values.put(FIELD_OPERRATION_TIME, System.currentTimeMillis());
        values.put(FIELD_DELETED, recipe.getFavorite());
        values.put(FIELD_TYPE, TYPE_STANDARD);

        // Passes the id column and the recipe id to the inherited delete helper, before the count
        // update and the insert.
        delete("?=?", new String[]{FIELD_ID, recipe.getId()});

        // 更新DishInRecipe表中的菜谱类型表内的菜谱统计值
        Cursor name_c = getSQLiteDatabase().rawQuery("select " + FIELD_RECIPE_NAME + " from " + TABLE_DISH_IN_RECIPE + " where id = ?", new String[]{recipe.getId()});
        // Every recipe name listed for this id has dish_count moved by one on its live recipe row.
        if (name_c != null) {
            while (name_c.moveToNext()) {
                String name = name_c.getString(name_c.getColumnIndex(FIELD_RECIPE_NAME));
                Cursor c_desc = getSQLiteDatabase().rawQuery("select " + FIELD_RECIPE_DISH_COUNT + " from " + TABLE_RECIPE + " where " + FIELD_RECIPE_NAME + " = ? and " + FIELD_DELETED + " = 0", new String[]{name});
                int dish_count = 0;
                if (c_desc != null) {
                    if (c_desc.moveToFirst()) {
                        int count = c_desc.getInt(c_desc.getColumnIndex(FIELD_RECIPE_DISH_COUNT));
                        // Example: a count of 3 becomes 4 when getFavorite is "1" and 2 for any
                        // other value.
                        if (recipe.getFavorite().equals("1")) {
                            dish_count = count + 1;
                        } else {
                            dish_count = count - 1;
                        }
                    }
                    c_desc.close();
                }
                // Clamps at zero: a count of 0 with a value other than "1" gives -1, which is
                // stored as 0. When no live recipe row matched, dish_count stays 0 and the update
                // below matches no row either.
                if (dish_count < 0) {
                    dish_count = 0;
                }
                ContentValues countValues = new ContentValues();
                countValues.put(FIELD_RECIPE_DISH_COUNT, dish_count);
                getSQLiteDatabase().update(TABLE_RECIPE, countValues, FIELD_RECIPE_NAME + " = ? and " + FIELD_DELETED + " = 0", new String[]{name});
            }
            name_c.close();
        }

        // The insert runs last, after the counts are written, so a failed insert still leaves the
        // count changes in place.
        return insert(values) > -1;
    }

    /**
     * Passes the column names and values as arguments to the inherited rawQuery helper; any
     * returned row gives true, and a null cursor gives false.
     */
    boolean isFavorite(String id) {
        boolean result = false;
        Cursor c = rawQuery("?=? and ?=?", new String[]{FIELD_ID, id, FIELD_DELETED, "0"});
        if (c != null) {
            if (c.getCount() > 0) {
                result = true;
            }
            c.close();
        }
        return result;
    }


    /**
     * Reads every row, whatever its deleted value, into RecipeEntity objects that carry only the
     * id, the deleted value as favorite and the operation time. An empty table gives an empty
     * list.
     */
    public List<RecipeEntity> getList() {
        List<RecipeEntity> list = new ArrayList<>();
		Cursor cs = getSQLiteDatabase().rawQuery("select * from " + TABLE_NAME, null);
        if (cs.moveToFirst()) {
            do {
                RecipeEntity r = new RecipeEntity();
                r.setId(cs.getString(cs.getColumnIndex(FIELD_ID)));
                r.setFavorite(cs.getString(cs.getColumnIndex("deleted")));
                // A NULL time becomes the string "null" through the concatenation.
                r.setOperateTime(cs.getString(cs.getColumnIndex(FIELD_OPERRATION_TIME)) + "");
                list.add(r);
            } while (cs.moveToNext());
        }
        cs.close();
        return list;
    }

    /**
     * Loads recipe rows with is_mine = 1 as DishEntity objects and gives each a list of its
     * dish_in_recipe entries whose deleted value is '0', so each recipe row costs one more query.
     */
    public List<DishEntity> getDishList() {
        List<DishEntity> list = new ArrayList<>();
        Cursor cs = getSQLiteDatabase().rawQuery("select * from " + TABLE_RECIPE + " where " + FIELD_IS_MINE +"=?", new String[] {"1"});
        if (cs.moveToFirst()) {
            do {
                DishEntity r = new DishEntity();
                r.setId(cs.getString(cs.getColumnIndex(FIELD_RECIPE_ID)));
                r.setTitle(cs.getString(cs.getColumnIndex(FIELD_RECIPE_NAME)));
                r.setDesc(cs.getString(cs.getColumnIndex(FIELD_RECIPE_DESC)));
                r.setOperateTime(cs.getString(cs.getColumnIndex(FIELD_RECIPE_CREATE_TIME)));
                r.setDeleted(cs.getString(cs.getColumnIndex("deleted")));
                // 查询DishInRecipe表 补充菜谱内各个菜的信息
                Cursor cs2 = getSQLiteDatabase().rawQuery("select * from " + TABLE_DISH_IN_RECIPE + " where " + FIELD_RECIPE_ID +"=? and deleted='0'", new String[] {r.getId()});
                List<RecipeEntity> rs = new ArrayList<>();
                if (cs2.moveToFirst()) {
                    do {
                        RecipeEntity re = new RecipeEntity();
                        re.setId(cs2.getString(cs2.getColumnIndex(FIELD_ID)));
                        re.setOperateTime(cs2.getString(cs2.getColumnIndex(FIELD_OPERRATION_TIME)) + "");
                        rs.add(re);
                    } while (cs2.moveToNext());
                }
                // The cursor is closed inside the loop, so only one inner cursor is open at a
                // time.
                cs2.close();
                r.setRecipeList(rs);
                list.add(r);
            } while (cs.moveToNext());
        }
        cs.close();
        return list;
    }
}
