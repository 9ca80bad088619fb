/*
 * Converts dish rows between SQLite cursors and model objects. ReadDishByCursor fills one
 * CookDetailResult from the first row, turning the JSON text stored in the author, liaos, zuofa,
 * kitchen_ware, tips, yyxx and video columns into nested objects. In the other direction,
 * getDishValues and getDishOtherValues build ContentValues from the raw text fields and the
 * counters. The columns ReadDishByCursor reads are the ones those two methods write, plus is_zan,
 * which neither writes. The list readers turn every remaining row into a list item and close the
 * cursor, and getCookRecentlyViewed builds a row with its own column names from a detail result.
 */
package com.caltarel.meishi.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caltarel.meishi.base.MyUtils;
import com.caltarel.meishi.mode.CookVideoInfo;
import com.caltarel.meishi.mode.CookingStepHolder;
import com.caltarel.meishi.mode.DishAuthorInfo;
import com.caltarel.meishi.mode.DishCookDetailOtherInfo;
import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.mode.FuliaoInfo;
import com.caltarel.meishi.mode.TipCookDetailInfo;
import com.caltarel.meishi.mode.ZhuliaoInfo;
import com.caltarel.meishi.mode.ZiLanmuInfo;
import com.caltarel.meishi.netresponse.CookDetailResult;
import com.caltarel.meishi.netresponse.CookKitchenwareInfo;
import com.caltarel.meishi.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalDBService {

    /**
     * Gson instances are thread-safe, so every static method here shares this one for parsing.
     */
    static Gson gson = new Gson();

    /**
     * Reads only the first row, moving the cursor there; with no row it returns a new
     * CookDetailResult that nothing here has filled. Plain columns read outside a try must be in
     * the query, or the read throws to the caller. Each JSON column is parsed in its own try
     * block, so one malformed column leaves only its own derived fields unset while the rest of
     * the result is still filled.
     */
    public static CookDetailResult ReadDishByCursor(Cursor c) {
        CookDetailResult cookDetailResult = new CookDetailResult();
        if (c.moveToFirst()) {
            cookDetailResult.dish_id = c.getString(c.getColumnIndex("id"));
            cookDetailResult.dish_name = c.getString(c.getColumnIndex("title"));
            cookDetailResult.viewed_count = c.getString(c.getColumnIndex("onclick"));
            cookDetailResult.href = c.getString(c.getColumnIndex("href"));
            cookDetailResult.classname = c.getString(c.getColumnIndex("classname"));
            cookDetailResult.bclassname = c.getString(c.getColumnIndex("bclassname"));
            cookDetailResult.fclassname = c.getString(c.getColumnIndex("fclassname"));

            cookDetailResult.kouwei = c.getString(c.getColumnIndex("kouwei"));
            cookDetailResult.gongyi = c.getString(c.getColumnIndex("gongyi"));

            cookDetailResult.make_time_num = c.getString(c.getColumnIndex("make_time_num"));
            cookDetailResult.make_time = c.getString(c.getColumnIndex("make_time"));
            cookDetailResult.make_pretime = c.getString(c.getColumnIndex("make_pretime"));
            cookDetailResult.make_diff = c.getString(c.getColumnIndex("make_diff"));
            cookDetailResult.make_amount = c.getString(c.getColumnIndex("make_amount"));
            cookDetailResult.step = c.getString(c.getColumnIndex("step"));
            cookDetailResult.titlepic = c.getString(c.getColumnIndex("titlepic"));
            cookDetailResult.smalltext = c.getString(c.getColumnIndex("smalltext"));
            cookDetailResult.rate = c.getString(c.getColumnIndex("rate"));

            cookDetailResult.video_json_str = c.getString(c.getColumnIndex("video"));

            cookDetailResult.is_favored = c.getString(c.getColumnIndex("is_favssss"));

            // The share image and counter columns are read inside try blocks, so if a read fails,
            // for example because the query lacks that column, the field stays null and reading
            // continues.
            try{
                cookDetailResult.share_long_img = c.getString(c.getColumnIndex("share_image_url"));
            }catch(Exception e){}

            try{
                cookDetailResult.share_long_img_pre = c.getString(c.getColumnIndex("share_image_url_p"));
            }catch(Exception e){
                e.printStackTrace();
            }

            try{
                cookDetailResult.fav_num = c.getString(c.getColumnIndex("fav_num"));
            }catch(Exception e){}

            try{
                cookDetailResult.comment_num = c.getString(c.getColumnIndex("comment_num"));
            }catch(Exception e){}

            try{
                cookDetailResult.share_num = c.getString(c.getColumnIndex("share_num"));
            }catch(Exception e){}




            // The raw text stays in video_json_str. video is parsed only from non-empty text, and
            // a parse error leaves it null, which getCookRecentlyViewed treats as no video.
            if (!TextUtils.isEmpty(cookDetailResult.video_json_str)) {
                try{
                    cookDetailResult.video = gson.fromJson(cookDetailResult.video_json_str, CookVideoInfo.class);
                }catch(Exception e){}
            }
            cookDetailResult.lastdotime = c.getString(c.getColumnIndex("lastdotime"));
            cookDetailResult.is_recipe = c.getString(c.getColumnIndex("is_recipe"));
            cookDetailResult.is_zan = c.getString(c.getColumnIndex("is_zan"));
            cookDetailResult.author_json_str = c.getString(c.getColumnIndex("author"));
            // dishAuthorInfo is assigned before any key is read, so a missing key leaves a partly
            // filled object: with user_id and user_name present but no avatar, photo_40 and every
            // later field stay unset. A null or malformed author text throws before the assignment
            // and leaves dishAuthorInfo unset.
            try {
                JSONObject author_obj = new JSONObject(cookDetailResult.author_json_str);
                cookDetailResult.dishAuthorInfo = new DishAuthorInfo();
                cookDetailResult.dishAuthorInfo.user_id = author_obj.getString("user_id");
                cookDetailResult.dishAuthorInfo.user_name = author_obj.getString("user_name");
                cookDetailResult.dishAuthorInfo.photo_40 = author_obj.getString("avatar");
                cookDetailResult.dishAuthorInfo.author_cooking_level = author_obj.getString("l");
                cookDetailResult.dishAuthorInfo.time = author_obj.getString("t");
                cookDetailResult.dishAuthorInfo.if_v = author_obj.getString("if_v");
            } catch (Exception e) {
                e.printStackTrace();
            }

            cookDetailResult.newsphoto = c.getString(c.getColumnIndex("newsphoto"));
            cookDetailResult.newsphoto_h = c.getInt(c.getColumnIndex("newsphoto_h"));
            cookDetailResult.liaos_str = c.getString(c.getColumnIndex("liaos"));

            // The three ingredient lists are created empty before parsing, so whenever a row was
            // read callers get lists rather than null, even when liaos is missing or unreadable.
            cookDetailResult.zhuliaos = new ArrayList<ZhuliaoInfo>();
            cookDetailResult.tiaoliaos = new ArrayList<FuliaoInfo>();
            cookDetailResult.fuliaos = new ArrayList<FuliaoInfo>();

            JSONObject material_obj = null;
            try {
                material_obj = new JSONObject(cookDetailResult.liaos_str);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // list, list_t and list_f are each parsed on their own: the value is taken as text and
            // handed to Gson as a JSON array. A missing key, a bad array or a null result from
            // Gson (addAll then throws) empties only that one list.
            if (material_obj != null) {
                try {
                    String list_str = material_obj.getString("list");
                    List<ZhuliaoInfo> list = gson.fromJson(list_str, new TypeToken<List<ZhuliaoInfo>>() {
                    }.getType());
                    cookDetailResult.zhuliaos.addAll(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String list_t_str = material_obj.getString("list_t");
                    List<FuliaoInfo> list_t = gson.fromJson(list_t_str, new TypeToken<List<FuliaoInfo>>() {
                    }.getType());
                    cookDetailResult.tiaoliaos.addAll(list_t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String list_f_str = material_obj.getString("list_f");
                    List<FuliaoInfo> list_f = (gson.fromJson(list_f_str, new TypeToken<List<FuliaoInfo>>() {
                    }.getType()));
                    cookDetailResult.fuliaos.addAll(list_f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


                try {
                    cookDetailResult.zuofa_str = c.getString(c.getColumnIndex("zuofa"));
                    // The stored text is a bare steps value. Wrapping it gives Gson an object
                    // whose steps member holds it, so [{...},{...}] is parsed as
                    // {"steps":[{...},{...}]}.
                    cookDetailResult.zuofa = (gson.fromJson("{\"steps\":" + cookDetailResult.zuofa_str + "}", CookingStepHolder.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            try {
                cookDetailResult.kitchen_ware_str = c.getString(c.getColumnIndex("kitchen_ware"));
                // Gson builds a typed ArrayList and the raw cast assigns it. On a parse failure
                // the raw text is still kept in kitchen_ware_str while kitchen_ware stays unset;
                // tips below works the same way.
                cookDetailResult.kitchen_ware = (ArrayList) gson.fromJson(cookDetailResult.kitchen_ware_str, new TypeToken<ArrayList<CookKitchenwareInfo>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
                try {
                    cookDetailResult.tips_str = c.getString(c.getColumnIndex("tips"));
                    cookDetailResult.tips = (ArrayList) gson.fromJson(cookDetailResult.tips_str, new TypeToken<ArrayList<TipCookDetailInfo>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }


            cookDetailResult.yyxx = c.getString(c.getColumnIndex("yyxx"));
            // c_gongxiao starts empty so it is non-null even when yyxx is absent or bad. CLevel,
            // CColor and CNum are read in that order, and a missing key stops there: without
            // CColor, c_level is set but c_color, c_num and the list are not. For
            // {"CLevel":"1","CColor":"x","CNum":"2","CContent":["a","b"]} the list becomes
            // ["a","b"].
            cookDetailResult.c_gongxiao = new ArrayList<String>();
            try {
                JSONObject yyxx_obj = new JSONObject(cookDetailResult.yyxx);
                cookDetailResult.c_level = yyxx_obj.getString("CLevel");
                cookDetailResult.c_color = yyxx_obj.getString("CColor");
                cookDetailResult.c_num = yyxx_obj.getString("CNum");

                JSONArray CContent = yyxx_obj.getJSONArray("CContent");
                for (int i = 0; i < CContent.length(); i++) {
                    cookDetailResult.c_gongxiao.add(CContent.getString(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cookDetailResult;
    }

    /**
     * Builds a partial row holding only the share, comment and favourite counters that are
     * non-empty, so an update with it leaves every other column, and each counter that is empty
     * here, as stored. With all three empty the result holds no values.
     */
    public static ContentValues getDishOtherValues(DishCookDetailOtherInfo r) {
        ContentValues values = new ContentValues();
        if (!StringUtil.isEmpty(r.share_num)) {
            values.put("share_num", r.share_num);
        }

        if (!StringUtil.isEmpty(r.comment_num)) {
            values.put("comment_num", r.comment_num);
        }

        if (!StringUtil.isEmpty(r.fav_num)) {
            values.put("fav_num", r.fav_num);
        }


        return values;
    }

    /**
     * Builds the dish row keyed by the integer id, leaving out every text field that
     * StringUtil.isEmpty reports empty, so an update keeps the stored column instead of blanking
     * it. The JSON columns are written from the raw text kept beside the parsed objects, which is
     * what ReadDishByCursor parses again. A null or non-numeric dish_id throws
     * NumberFormatException at the first put, and the method returns the empty ContentValues
     * already created. Any other exception, such as a null cookDetailResult, returns what was put
     * up to that point.
     */
    public static ContentValues getDishValues(String dish_id, CookDetailResult cookDetailResult) {
        ContentValues values = null;
        try {
            values = new ContentValues();
            values.put("id", Integer.parseInt(dish_id));

            if (!StringUtil.isEmpty(cookDetailResult.dish_name)) {
                values.put("title", cookDetailResult.dish_name);
            }
            if (!StringUtil.isEmpty(cookDetailResult.viewed_count)) {
                values.put("onclick", cookDetailResult.viewed_count);
            }
            if (!StringUtil.isEmpty(cookDetailResult.href)) {
                values.put("href", cookDetailResult.href);
            }
            if (!StringUtil.isEmpty(cookDetailResult.classname)) {
                values.put("classname", cookDetailResult.classname);
            }
            if (!StringUtil.isEmpty(cookDetailResult.bclassname)) {
                values.put("bclassname", cookDetailResult.bclassname);
            }
            if (!StringUtil.isEmpty(cookDetailResult.fclassname)) {
                values.put("fclassname", cookDetailResult.fclassname);
            }
            if (!StringUtil.isEmpty(cookDetailResult.kouwei)) { //口味
                values.put("kouwei", cookDetailResult.kouwei);
            }
            if (!StringUtil.isEmpty(cookDetailResult.gongyi)) {
                values.put("gongyi", cookDetailResult.gongyi);
            }
            if (!StringUtil.isEmpty(cookDetailResult.make_time)) {
                values.put("make_time", cookDetailResult.make_time);
            }

            if (!StringUtil.isEmpty(cookDetailResult.make_time_num)) {
                values.put("make_time_num", cookDetailResult.make_time_num);
            }

            if (!StringUtil.isEmpty(cookDetailResult.make_diff)) {
                values.put("make_diff", cookDetailResult.make_diff);
            }
            if (!StringUtil.isEmpty(cookDetailResult.make_pretime)) {
                values.put("make_pretime", cookDetailResult.make_pretime);
            }
            if (!StringUtil.isEmpty(cookDetailResult.make_amount)) {
                values.put("make_amount", cookDetailResult.make_amount);
            }
            if (!StringUtil.isEmpty(cookDetailResult.step)) {
                values.put("step", cookDetailResult.step);
            }
            if (!StringUtil.isEmpty(cookDetailResult.titlepic)) {
                values.put("titlepic", cookDetailResult.titlepic);
            }
            if (!StringUtil.isEmpty(cookDetailResult.smalltext)) {
                values.put("smalltext", cookDetailResult.smalltext);
            }
            if (!StringUtil.isEmpty(cookDetailResult.is_recipe)) {
                values.put("is_recipe", cookDetailResult.is_recipe);
            }
            if (!StringUtil.isEmpty(cookDetailResult.author_json_str)) {
                values.put("author", cookDetailResult.author_json_str);
            }

            if (!StringUtil.isEmpty(cookDetailResult.newsphoto)) {
                values.put("newsphoto", cookDetailResult.newsphoto);
            }
            // Written without an empty check, unlike the text fields, so an update always
            // overwrites the stored height with this field's value.
            values.put("newsphoto_h", cookDetailResult.newsphoto_h);

            if (!StringUtil.isEmpty(cookDetailResult.liaos_str)) {
                values.put("liaos", cookDetailResult.liaos_str);
            }

            if (!StringUtil.isEmpty(cookDetailResult.zuofa_str)) {
                values.put("zuofa", cookDetailResult.zuofa_str);
            }

                if (!StringUtil.isEmpty(cookDetailResult.tips_str)) {
                    values.put("tips", cookDetailResult.tips_str);
                }

            if (!StringUtil.isEmpty(cookDetailResult.rate)) {
                values.put("rate", cookDetailResult.rate);
            }
            if (!StringUtil.isEmpty(cookDetailResult.video_json_str)) {
                values.put("video", cookDetailResult.video_json_str);
            }
            if (!StringUtil.isEmpty(cookDetailResult.lastdotime)) {
                values.put("lastdotime", cookDetailResult.lastdotime);
            }
            if (!StringUtil.isEmpty(cookDetailResult.kitchen_ware_str)) {
                values.put("kitchen_ware", cookDetailResult.kitchen_ware_str);
            }
            if (!StringUtil.isEmpty(cookDetailResult.yyxx)) {
                values.put("yyxx", cookDetailResult.yyxx);
            }
            if(!StringUtil.isEmpty(cookDetailResult.share_long_img)){
                values.put("share_image_url", cookDetailResult.share_long_img);
            }
            if(!StringUtil.isEmpty(cookDetailResult.share_long_img_pre)){
                values.put("share_image_url_p", cookDetailResult.share_long_img_pre);
            }

            if(!StringUtil.isEmpty(cookDetailResult.is_favored)){
                values.put("is_favssss", cookDetailResult.is_favored);
            }
        }catch(NumberFormatException e){
            e.printStackTrace();
        }catch(Exception e){}

        return values;
    }

    /**
     * Walks every row from the cursor's current position with moveToNext and closes the cursor
     * when done; a null cursor gives an empty list. id and step are read as integers and turned
     * into text. make_time and make_diff are each copied into two fields (make_time and mt,
     * make_diff and md), and item_type copies is_recipe unchanged.
     */
    public static List<DishInfo> ReadDishListByCursor(Cursor c) {

        List<DishInfo> cookList = new ArrayList<DishInfo>();
        if (c != null) {
            while (c.moveToNext()) {
                DishInfo cookDetailResult = new DishInfo();

                cookDetailResult.id = String.valueOf(c.getInt(c.getColumnIndex("id")));
                cookDetailResult.title = c.getString(c.getColumnIndex("title"));
                cookDetailResult.titlepic = c.getString(c.getColumnIndex("titlepic"));
                cookDetailResult.mt = c.getString(c.getColumnIndex("make_time"));
                cookDetailResult.make_time = c.getString(c.getColumnIndex("make_time"));
                cookDetailResult.md = c.getString(c.getColumnIndex("make_diff"));
                cookDetailResult.make_diff = c.getString(c.getColumnIndex("make_diff"));
                cookDetailResult.kouwei = c.getString(c.getColumnIndex("kouwei"));
                cookDetailResult.gongyi = c.getString(c.getColumnIndex("gongyi"));
                cookDetailResult.step = String.valueOf(c.getInt(c.getColumnIndex("step")));
                cookDetailResult.rate = c.getFloat(c.getColumnIndex("rate"));

                try {
                    // The row id is parsed back to an int for MyUtils.decodeMeishiString. If that
                    // throws NumberFormatException, smalltext stays null and the row is still
                    // added.
                    cookDetailResult.smalltext = MyUtils.decodeMeishiString(Integer.parseInt(cookDetailResult.id), c.getString(c.getColumnIndex("smalltext")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                cookDetailResult.is_recipe = c.getInt(c.getColumnIndex("is_recipe"));
                cookDetailResult.item_type = cookDetailResult.is_recipe;

                cookList.add(cookDetailResult);
            }
            c.close();
        }
        return cookList;
    }

    /**
     * Same mapping as ReadDishListByCursor, except that rate is not read, so each item keeps the
     * rate a new DishInfo starts with.
     */
    public static List<DishInfo> ReadDishListByCursor2(Cursor c) {
        List<DishInfo> cookList = new ArrayList<DishInfo>();
        if (c != null) {
            while (c.moveToNext()) {
                DishInfo cookDetailResult = new DishInfo();

                cookDetailResult.id = String.valueOf(c.getInt(c.getColumnIndex("id")));
                cookDetailResult.title = c.getString(c.getColumnIndex("title"));
                cookDetailResult.titlepic = c.getString(c.getColumnIndex("titlepic"));
                cookDetailResult.make_time = c.getString(c.getColumnIndex("make_time"));
                cookDetailResult.mt = c.getString(c.getColumnIndex("make_time"));

                cookDetailResult.make_diff = c.getString(c.getColumnIndex("make_diff"));
                cookDetailResult.md = c.getString(c.getColumnIndex("make_diff"));

                cookDetailResult.kouwei = c.getString(c.getColumnIndex("kouwei"));
                cookDetailResult.gongyi = c.getString(c.getColumnIndex("gongyi"));
                cookDetailResult.step = String.valueOf(c.getInt(c.getColumnIndex("step")));

                try {
                    cookDetailResult.smalltext = MyUtils.decodeMeishiString(Integer.parseInt(cookDetailResult.id), c.getString(c.getColumnIndex("smalltext")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                cookDetailResult.is_recipe = c.getInt(c.getColumnIndex("is_recipe"));
                cookDetailResult.item_type = cookDetailResult.is_recipe;
                cookList.add(cookDetailResult);
            }
            c.close();
        }
        return cookList;
    }

    /**
     * Same as ReadDishListByCursor, but item_type is reduced to 0 or 1. is_recipe 0 gives 0 and
     * any other value, for example 2 or -1, gives 1, whereas the other readers copy is_recipe as
     * is.
     */
    public static List<DishInfo> ReadDishListByCursor3(Cursor c) {
        List<DishInfo> cookList = new ArrayList<DishInfo>();
        if (c != null) {
            while (c.moveToNext()) {
                DishInfo cookDetailResult = new DishInfo();

                cookDetailResult.id = String.valueOf(c.getInt(c.getColumnIndex("id")));
                cookDetailResult.title = c.getString(c.getColumnIndex("title"));
                cookDetailResult.titlepic = c.getString(c.getColumnIndex("titlepic"));
                cookDetailResult.make_time = c.getString(c.getColumnIndex("make_time"));
                cookDetailResult.mt = c.getString(c.getColumnIndex("make_time"));

                cookDetailResult.make_diff = c.getString(c.getColumnIndex("make_diff"));
                cookDetailResult.md = c.getString(c.getColumnIndex("make_diff"));

                cookDetailResult.kouwei = c.getString(c.getColumnIndex("kouwei"));
                cookDetailResult.gongyi = c.getString(c.getColumnIndex("gongyi"));
                cookDetailResult.step = String.valueOf(c.getInt(c.getColumnIndex("step")));

                cookDetailResult.rate = c.getFloat(c.getColumnIndex("rate"));

                try {
                    cookDetailResult.smalltext = MyUtils.decodeMeishiString(Integer.parseInt(cookDetailResult.id), c.getString(c.getColumnIndex("smalltext")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                cookDetailResult.is_recipe = c.getInt(c.getColumnIndex("is_recipe"));

                if(cookDetailResult.is_recipe==0){
                    cookDetailResult.item_type = 0;
                }else{
                    cookDetailResult.item_type = 1;
                }

                cookList.add(cookDetailResult);

            }
            c.close();
        }
        return cookList;
    }

    /**
     * Reads only the name column of each row into title. Like the dish list readers, it consumes
     * and closes the cursor, and a null cursor gives an empty list.
     */
    public static List<ZiLanmuInfo> ReadZiLanmuListByCursor(Cursor c) {
        List<ZiLanmuInfo> ziLanmuInfo = new ArrayList<ZiLanmuInfo>();
        if (c != null) {
            while (c.moveToNext()) {
                ZiLanmuInfo ziLanmuInfo1 = new ZiLanmuInfo();
                ziLanmuInfo1.title = c.getString(c.getColumnIndex("name"));
                ziLanmuInfo.add(ziLanmuInfo1);
            }
            c.close();
        }
        return ziLanmuInfo;

    }


    /**
     * Builds a recently viewed row from a detail result, under column names that differ from the
     * dish table (name, photo, descr, cook_step and so on). Fields are put without empty checks,
     * so null fields are stored as null. visited_time is the current time in milliseconds, and
     * item_type takes is_recipe.
     */
    public static ContentValues getCookRecentlyViewed(CookDetailResult kuaicaiResult) {

        ContentValues values = new ContentValues();
        values.put("id", kuaicaiResult.dish_id);
        values.put("name", kuaicaiResult.dish_name);
        values.put("photo", kuaicaiResult.titlepic);
        values.put("descr", kuaicaiResult.smalltext);
        values.put("cook_step", kuaicaiResult.step);
        values.put("cook_time", kuaicaiResult.make_time);
        values.put("dish_kouwei", kuaicaiResult.kouwei);
        values.put("cook_gongyi", kuaicaiResult.gongyi);
        values.put("rate", kuaicaiResult.rate);
        values.put("author", kuaicaiResult.author_json_str);
        values.put("visited_time", System.currentTimeMillis());
        values.put("item_type", kuaicaiResult.is_recipe);

        // is_video is 1 only when the video JSON parsed into an object with a non-empty src. An
        // absent, unparsable or src-less video gives 0.
        int is_video = 0;
        if (kuaicaiResult.video != null && !TextUtils.isEmpty(kuaicaiResult.video.src)) {
            is_video = 1;
        }
        values.put("is_video", is_video);

        return values;
    }
}
