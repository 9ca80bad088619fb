/*
 * Builds the form bodies that the older endpoints receive as ordered lists of name/value pairs.
 * Every public builder starts from getBasicBody and appends its own fields through add, so the
 * pairs appear in the order the calls are made. The seven social sign-in builders differ only in
 * the site name they pass to one shared private builder. The combined sync builder reuses the
 * recipe sync body and then appends the dish sync fields.
 */
package com.caltarel.meishi.tools;

import android.content.Context;

import com.caltarel.meishi.base.MD5;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Form bodies of the older endpoints (posted through VolleyHttpClient). Every body starts with the
 * common fields source=android and format=json.
 */
public class UrlHelper {

    /**
     * Only static builders are offered, so the class is never instantiated.
     */
    private UrlHelper() {
    }

    /**
     * A null value is still sent, as an empty string, so the field name is always present. Only
     * getDataPackageBody and getDishSynchronizeBody leave a field out entirely, and they do so by
     * checking for null before calling this.
     */
    private static void add(List<BasicNameValuePair> body, String name, String value) {
        body.add(new BasicNameValuePair(name, value == null ? "" : value));
    }

    /**
     * Each call returns a new mutable list. A caller can append to it without changing the body
     * built for any other request.
     */
    public static List<BasicNameValuePair> getBasicBody() {
        List<BasicNameValuePair> body = new ArrayList<BasicNameValuePair>();
        add(body, "source", "android");
        add(body, "format", "json");
        return body;
    }

    /** /v6/login.php: the credentials travel in the Authorization header only. */
    public static List<BasicNameValuePair> getMsjLoginBody() {
        // No credential fields are added, so this body holds only source and format.
        return getBasicBody();
    }

    /** /v2/forgot_pw.php */
    public static List<BasicNameValuePair> getPasswordBody(String email) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "email", email);
        return body;
    }

    /** /v8/send_reg_mobile_code.php, /v8/send_resetpw_mobile_code.php: mobile and its signature vk. */
    public static List<BasicNameValuePair> getSendMobileCodeBody(String mobile) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "mobile", mobile);
        // The signature is two MD5 passes. The inner input is "mobile" followed by the number, so
        // 13800000000 gives "mobile13800000000". That digest is appended to the fixed app string,
        // the result is hashed again and trimmed. getBytes uses the platform default charset.
        String vk = MD5.toMd5(("YOUR_APP_SECRET" + MD5.toMd5(("mobile" + mobile).getBytes())).getBytes()).trim();
        add(body, "vk", vk);
        return body;
    }

    /** /r.php */
    public static List<BasicNameValuePair> getMobileRegisterBody(String mobile, String code, String password) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "mobile", mobile);
        add(body, "code", code);
        add(body, "password", password);
        return body;
    }

    /** /v3/mobile_reset_pw.php */
    public static List<BasicNameValuePair> getMobileResetPwBody(String mobile, String code, String newPassword) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "mobile", mobile);
        add(body, "code", code);
        add(body, "password", newPassword);
        return body;
    }

    /** /v6/vendor_callback.php: sign-in through a social platform (site names it). */
    private static List<BasicNameValuePair> getAuthorizeLoginCallbackBody(String site, String uid,
                                                                          String nickName, String pic,
                                                                          String accessToken) {
        // The access token is sent under "code", the uid under "userid" and the nickname under
        // "username". Only the site field tells the server which platform issued them.
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "site", site);
        add(body, "userid", uid);
        add(body, "username", nickName);
        add(body, "pic", pic);
        add(body, "code", accessToken);
        return body;
    }

    public static List<BasicNameValuePair> getSinaAuthorizeLoginCallbackBody(String uid, String nickName, String pic, String accessToken) {
        // For example, this call passes site "sina" and forwards the other four values unchanged.
        return getAuthorizeLoginCallbackBody("sina", uid, nickName, pic, accessToken);
    }

    public static List<BasicNameValuePair> getQQAuthorizeLoginCallbackBody(String uid, String nickName, String pic, String accessToken) {
        return getAuthorizeLoginCallbackBody("qq", uid, nickName, pic, accessToken);
    }

    public static List<BasicNameValuePair> getQQMBlogAuthorizeLoginCallbackBody(String uid, String nickName, String pic, String accessToken) {
        return getAuthorizeLoginCallbackBody("qqmblog", uid, nickName, pic, accessToken);
    }

    public static List<BasicNameValuePair> getRenrenAuthorizeLoginCallbackBody(String uid, String nickName, String pic, String accessToken) {
        return getAuthorizeLoginCallbackBody("renren", uid, nickName, pic, accessToken);
    }

    public static List<BasicNameValuePair> getWeixinAuthorizeLoginCallbackBody(String uid, String nickName, String pic, String accessToken) {
        return getAuthorizeLoginCallbackBody("weixin", uid, nickName, pic, accessToken);
    }

    public static List<BasicNameValuePair> getDoubanAuthorizeLoginCallbackBody(String uid, String nickName, String pic, String accessToken) {
        return getAuthorizeLoginCallbackBody("douban", uid, nickName, pic, accessToken);
    }

    public static List<BasicNameValuePair> getMIAuthorizeLoginCallbackBody(String uid, String nickName, String pic, String accessToken) {
        return getAuthorizeLoginCallbackBody("mi", uid, nickName, pic, accessToken);
    }

    /** /v6/packlist.php: dvs = "package:version;..." of the packages on this device. */
    public static List<BasicNameValuePair> getDataPackageBody(String dvs, String check) {
        List<BasicNameValuePair> body = getBasicBody();
        // A null dvs leaves the field out rather than sending it empty. check is always sent, as
        // an empty string when it is null.
        if (dvs != null) {
            add(body, "dvs", dvs);
        }
        add(body, "check", check);
        return body;
    }

    /** /v6/season_list.php */
    public static List<BasicNameValuePair> getSeasonMaterialListBody(String sct, String page) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "sct", sct);
        add(body, "page", page);
        return body;
    }

    /** /v6/do_fav_recipe.php: i = recipe id, r_i = menu ids, do = 1 collect / 2 remove. */
    public static List<BasicNameValuePair> getCollectUpdateBody(String id, String menuIds, int operate) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "i", id);
        add(body, "r_i", menuIds);
        // operate is written as a decimal string: 1 becomes "1" (collect) and 2 becomes "2"
        // (remove).
        add(body, "do", String.valueOf(operate));
        return body;
    }

    /** /v6/recipe.php */
    public static List<BasicNameValuePair> getCookDetail5Body(String dishId) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "id", dishId);
        return body;
    }

    /** /v6/pl_list.php: newest first when isNew, else the best ones. */
    public static List<BasicNameValuePair> getDishCommentListBody(String dishId, int page, boolean isNew) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "id", dishId);
        // The page number is sent as its decimal text.
        add(body, "page", String.valueOf(page));
        // The boolean picks one of exactly two words: true gives "new" and false gives "hot".
        add(body, "type", isNew ? "new" : "hot");
        return body;
    }

    /** /v6/sync_fav.php: collected menus added and removed on this device. */
    public static List<BasicNameValuePair> getDishSynchronizeBody(String addIds, String delIds, String type) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "add_ids", addIds);
        add(body, "del_ids", delIds);
        // type is left out when it is null, but this method always sends add_ids and del_ids.
        if (type != null) {
            add(body, "type", type);
        }
        return body;
    }

    /** /v6/sync_fav_caidan.php: recipes of menus, recipes removed from menus, menus removed. */
    public static List<BasicNameValuePair> getRecipeSynchronizeBody(String allRecipeMsg, String delDishInRecipe,
                                                                    String delRecipe) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "all_recipe_msg", allRecipeMsg);
        add(body, "del_dish_in_recipe", delDishInRecipe);
        add(body, "del_recipe", delRecipe);
        return body;
    }

    /** /v2/sync_fav_caidan.php: both syncs at once (at logout). */
    public static List<BasicNameValuePair> getDishAndRecipeSynchronizeBody(String allRecipeMsg, String delDishInRecipe,
                                                                           String delRecipe, String type,
                                                                           String addIds, String delIds) {
        // The pairs end up in this order: source, format, all_recipe_msg, del_dish_in_recipe,
        // del_recipe, type, add_ids, del_ids. Unlike getDishSynchronizeBody, this method always
        // sends type, as an empty string when it is null.
        List<BasicNameValuePair> body = getRecipeSynchronizeBody(allRecipeMsg, delDishInRecipe, delRecipe);
        add(body, "type", type);
        add(body, "add_ids", addIds);
        add(body, "del_ids", delIds);
        return body;
    }

    /** /v8/show.php: ads and base data for this screen size and channel. */
    public static List<BasicNameValuePair> getADMsgBody(Context context, String width, String height,
                                                        String channel, String tagsVersion) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "width", width);
        add(body, "height", height);
        add(body, "channel", channel);
        add(body, "tags_version", tagsVersion);
        // This is the only use of context in the method. It supplies the installed version name.
        add(body, "version", StringUtil.getVersionName(context));
        return body;
    }

    /** /v6/feedback.php: home feed feedback. */
    public static List<BasicNameValuePair> getHomeFeedbackBody(int from, String ids, String content, int isLike,
                                                               String recipeId) {
        List<BasicNameValuePair> body = getBasicBody();
        // from and isLike are written as decimal strings, so an isLike of 0 is sent as "0".
        add(body, "from", String.valueOf(from));
        add(body, "ids", ids);
        add(body, "content", content);
        add(body, "is_like", String.valueOf(isLike));
        add(body, "recipe_id", recipeId);
        return body;
    }

    /** /android_version.php */
    public static List<BasicNameValuePair> getCheckUpdateBody(String channel) {
        List<BasicNameValuePair> body = getBasicBody();
        add(body, "channel", channel);
        return body;
    }
}
