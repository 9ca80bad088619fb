package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/**
 * Shapes shared by several areas, built from store rows, with counters derived from the other collections.
 * JSON keys are the names the app reads: the @JSONField/@SerializedName names of in-tree classes, and the Java
 * property names (camelCase, which fastjson and Gson both accept) for classes that are MISSING from the tree.
 */
public final class Views {

    private Views() {
    }

    /** ImageEntity (MISSING class: bigUrl, smallUrl, thumbUrl, width, height) for one media url. */
    public static JsonObject image(Store s, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("bigUrl", url);
        o.addProperty("smallUrl", url);
        o.addProperty("thumbUrl", url);
        JsonObject m = media(s, url);
        o.addProperty("width", m == null ? 0 : Store.n(m, "w"));
        o.addProperty("height", m == null ? 0 : Store.n(m, "h"));
        return o;
    }

    /** The media row of a url, or null. */
    public static JsonObject media(Store s, String url) {
        for (JsonObject m : s.all("media")) {
            if (url != null && url.equals(Store.s(m, "url"))) {
                return m;
            }
        }
        return null;
    }

    /** The url of a media id or url (a media field may hold either). */
    public static String url(Store s, String idOrUrl) {
        if (idOrUrl == null || idOrUrl.isEmpty() || idOrUrl.contains("/")) {
            return idOrUrl == null ? "" : idOrUrl;
        }
        JsonObject m = s.get("media", idOrUrl);
        return m == null ? "" : Store.s(m, "url");
    }

    /** A stored jump ({type, class_name, property}) as the Volley ClickInfo shape (unchanged copy). */
    public static JsonObject clickInfo(JsonObject jump) {
        JsonObject o = new JsonObject();
        o.addProperty("type", Store.n(jump, "type"));
        o.addProperty("class_name", Store.s(jump, "class_name"));
        o.add("property", Store.obj(jump, "property"));
        return o;
    }

    /** A stored jump as JumpObjectEntity (MISSING class: type, className, property). */
    public static JsonObject jump(JsonObject jump) {
        JsonObject o = new JsonObject();
        o.addProperty("type", Store.n(jump, "type"));
        o.addProperty("className", Store.s(jump, "class_name"));
        o.add("property", Store.obj(jump, "property"));
        return o;
    }

    /** BannerEntity of a placement whose payload holds title, desc, img, jump, click_type. */
    public static JsonObject banner(Store s, JsonObject placement) {
        JsonObject p = Store.payload(placement);
        String img = url(s, Store.s(p, "img"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(placement, "id"));
        o.addProperty("title", Store.s(p, "title"));
        o.addProperty("desc", Store.s(p, "desc"));
        o.add("img", image(s, img));
        o.add("cover_img", image(s, img));
        o.addProperty("photo", img);
        JsonObject jump = Store.obj(p, "jump");
        o.addProperty("jump", Reply.GSON.toJson(clickInfo(jump)));
        o.add("jump0", jump(jump));
        o.addProperty("is_native", Store.s(p, "is_native").isEmpty() ? "1" : Store.s(p, "is_native"));
        o.addProperty("click_type", Store.n(p, "click_type"));
        o.addProperty("click_obj", Store.s(p, "click_obj"));
        o.addProperty("click_trackingURL", Store.s(placement, "click_trackingURL"));
        o.add("imp_urls", Store.arr(placement, "imp_urls"));
        o.add("click_urls", Store.arr(placement, "click_urls"));
        o.add("pv_trackingURL", Store.arr(placement, "pv_urls"));
        return o;
    }

    // ---- counters ----

    public static int reactions(Store s, String targetKind, String targetId, String kind) {
        return s.count("reactions", "target_kind", targetKind, "target_id", targetId, "kind", kind);
    }

    public static boolean reacted(Store s, String uid, String targetKind, String targetId, String kind) {
        return !uid.isEmpty()
                && s.count("reactions", "user_id", uid, "target_kind", targetKind, "target_id", targetId, "kind", kind) > 0;
    }

    public static int comments(Store s, String targetKind, String targetId) {
        int n = 0;
        for (JsonObject c : s.where("comments", "target_kind", targetKind, "target_id", targetId)) {
            if (!"1".equals(Store.s(c, "deleted"))) {
                n++;
            }
        }
        return n;
    }

    public static int events(Store s, String kind, String target) {
        return s.count("events", "kind", kind, "target", target);
    }

    // ---- rows ----

    /** A recipe as a RecipeEntity list item (keys of data.entity.recipe.RecipeEntity). */
    public static JsonObject recipe(Store s, JsonObject r, String uid) {
        String id = Store.s(r, "id");
        String cover = url(s, Store.s(r, "cover"));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", Store.s(r, "title"));
        o.addProperty("technology", Store.s(r, "craft"));
        o.addProperty("taste", Store.s(r, "taste"));
        o.addProperty("prepare_time", Store.s(r, "prep_time"));
        o.addProperty("cooking_time", Store.s(r, "cook_time"));
        o.addProperty("step_amount", String.valueOf(Store.arr(r, "steps").size()));
        o.addProperty("amount", Store.s(r, "servings"));
        o.add("cover_img", image(s, cover));
        o.addProperty("img", cover);
        o.addProperty("titlepic", cover);
        o.addProperty("story_content", Store.s(r, "story"));
        o.addProperty("rate", Store.s(r, "rate"));
        o.addProperty("caloric", Store.s(r, "calories"));
        o.addProperty("favor_amount", String.valueOf(reactions(s, "recipe", id, "fav")));
        o.addProperty("comment_amount", String.valueOf(comments(s, "recipe", id)));
        o.addProperty("share_amount", String.valueOf(events(s, "share", "recipe:" + id)));
        o.addProperty("viewed_amount", String.valueOf(events(s, "view", "recipe:" + id)));
        o.addProperty("ding_num", String.valueOf(reactions(s, "recipe", id, "like")));
        o.addProperty("is_favored", reacted(s, uid, "recipe", id, "fav") ? "1" : "0");
        StringBuilder foods = new StringBuilder();
        for (JsonElement e : Store.arr(r, "ingredients")) {
            JsonObject in = e.getAsJsonObject();
            if ("main".equals(Store.s(in, "group"))) {
                foods.append(foods.length() == 0 ? "" : "、").append(Store.s(in, "name"));
            }
        }
        o.addProperty("foods", foods.toString());
        o.addProperty("desc", Store.s(r, "story"));
        o.addProperty("item_type", Store.s(r, "kind"));
        JsonObject author = s.get("users", Store.s(r, "author_id"));
        if (author != null) {
            o.add("author", user(s, author, uid));
        }
        return o;
    }

    /** A user as UserEntity (keys of data.entity.user.UserEntity), counters derived. */
    public static JsonObject user(Store s, JsonObject u, String viewerUid) {
        String id = Store.s(u, "id");
        JsonObject o = new JsonObject();
        o.addProperty("user_id", id);
        o.addProperty("id", id);
        o.addProperty("user_name", Store.s(u, "username"));
        o.addProperty("nickname", Store.s(u, "nickname"));
        String avatar = url(s, Store.s(u, "avatar"));
        o.addProperty("avatar", avatar);
        o.addProperty("avatar_url", avatar);
        o.addProperty("signature", Store.s(u, "signature"));
        o.addProperty("sex", Store.s(u, "sex"));
        o.addProperty("birthday", Store.s(u, "birthday"));
        o.addProperty("province", Store.s(u, "province"));
        o.addProperty("location", Store.s(u, "city"));
        o.addProperty("profession", Store.s(u, "profession"));
        o.addProperty("if_v", Store.s(u, "is_v"));
        o.addProperty("is_v", Store.s(u, "is_v"));
        o.addProperty("join_time", Store.s(u, "created_at"));
        o.addProperty("fans_amount", String.valueOf(s.count("follows", "followee_id", id)));
        o.addProperty("favor_amount", String.valueOf(s.count("follows", "follower_id", id)));
        int recipes = 0;
        for (JsonObject r : s.where("recipes", "author_id", id)) {
            if ("published".equals(Store.s(r, "status"))) {
                recipes++;
            }
        }
        o.addProperty("recipe_num", String.valueOf(recipes));
        o.addProperty("pub_recipe_num", String.valueOf(recipes));
        o.addProperty("work_num", String.valueOf(s.count("posts", "user_id", id, "kind", "works")));
        o.addProperty("talk_num", String.valueOf(s.count("posts", "user_id", id, "kind", "topic")));
        o.addProperty("article_num", String.valueOf(s.count("posts", "user_id", id, "kind", "article")));
        boolean following = viewerUid != null && !viewerUid.isEmpty()
                && s.count("follows", "follower_id", viewerUid, "followee_id", id) > 0;
        o.addProperty("is_follow", following ? "1" : "0");
        o.addProperty("is_following", following ? "1" : "0");
        return o;
    }

    /** Strings as a JSON array. */
    public static JsonArray strings(List<String> l) {
        JsonArray a = new JsonArray();
        for (String x : l) {
            a.add(new JsonPrimitive(x));
        }
        return a;
    }
}
