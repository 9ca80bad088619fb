/*
 * Gives the app's collect and menu endpoints over the shared Store. register binds one Handler per
 * path, and each handler delegates to a private method here. Those methods read the caller with
 * r.uid() and read and change the "reactions" and "collections" rows in place. collect and
 * uncollect keep at most one fav reaction per user, kind and target. menuAdd and menuRemove
 * rewrite a menu's items array. dish, item and offsetPage shape rows into the list entries the
 * handlers return. register must run before any handler is called, because every method uses the
 * field s that it sets.
 */
package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Collections and menus (the "collect" and "dish" endpoints): collected recipes and articles are "fav"
 * reactions of the user (target_kind recipe, or post for talent articles); a menu is a collections row of kind
 * "menu" (owner_id, items [{item_kind recipe|post, item_id, pos, added_at}]); a collected menu is a "fav" reaction
 * with target_kind "collection". Offset-paged lists (offset_rowid) continue after the item whose rowid was sent.
 */
public class CollectArea implements Area {

    /**
     * Null until register runs; every handler and helper below reads rows through it.
     */
    private Store s;

    @Override
    public void register(Routes routes, Store store) {
        this.s = store;
        // The v7 and v6 "do_fav_recipe_new" paths share collectNew; the boolean picks the reply
        // shape, a bare code and message for v6 (volley) or a wrapped dish for v7.
        routes.add("/v7/fav_recipe_list.php", new Handler() {
            public Reply handle(Req r) {
                return favRecipeList(r);
            }
        });
        routes.add("/v7/do_fav_recipe_new.php", new Handler() {
            public Reply handle(Req r) {
                return collectNew(r, false);
            }
        });
        routes.add("/v6/do_fav_recipe_new.php", new Handler() {
            public Reply handle(Req r) {
                return collectNew(r, true);
            }
        });
        routes.add("/v6/do_fav_recipe.php", new Handler() {
            public Reply handle(Req r) {
                return collectOld(r);
            }
        });
        routes.add("/v6/sync_local_fav.php", new Handler() {
            public Reply handle(Req r) {
                return syncLocal(r);
            }
        });
        routes.add("/v6/sync_fav.php", new Handler() {
            public Reply handle(Req r) {
                return syncFav(r);
            }
        });
        // This one handler is registered under both the v6 and v2 sync_fav_caidan paths.
        routes.add(new Handler() {
            public Reply handle(Req r) {
                return syncFavCaidan(r);
            }
        }, "/v6/sync_fav_caidan.php", "/v2/sync_fav_caidan.php");
        routes.add("/v6/my_caidan.php", new Handler() {
            public Reply handle(Req r) {
                return collectedMenus(r);
            }
        });
        routes.add("/v2/fav_do_caidan.php", new Handler() {
            public Reply handle(Req r) {
                return collectMenu(r);
            }
        });
        routes.add("/v7/fav_caidan_list.php", new Handler() {
            public Reply handle(Req r) {
                return myMenus(r);
            }
        });
        routes.add("/v6/fav_caidan_list.php", new Handler() {
            public Reply handle(Req r) {
                return myMenusOld(r);
            }
        });
        routes.add("/v6/del_caidan.php", new Handler() {
            public Reply handle(Req r) {
                return deleteMenu(r);
            }
        });
        routes.add("/v6/create_caidan_new.php", new Handler() {
            public Reply handle(Req r) {
                return editMenu(r);
            }
        });
        routes.add("/v6/create_caidan.php", new Handler() {
            public Reply handle(Req r) {
                return createMenuOld(r);
            }
        });
        routes.add("/user_info.php", new Handler() {
            public Reply handle(Req r) {
                return userCollectedMenus(r);
            }
        });
    }

    /**
     * Every handler here except userCollectedMenus returns this, with code -1, as soon as r.uid()
     * is empty.
     */
    static Reply notLoggedIn() {
        return Reply.fail(-1, "请先登录");
    }

    // ---- items ----

    /** The row of an item reference (kind recipe|post), or null. */
    private JsonObject itemRow(String kind, String id) {
        // Any kind other than "post" is looked up in "recipes", so a "collection" reference would
        // miss; collect and menuImages look up menus separately for that reason.
        return s.get("post".equals(kind) ? "posts" : "recipes", id);
    }

    /** A recipe or talent article as a RecipeEntity list item, item_type 1 recipe, 2 old article, 3 talent article. */
    JsonObject item(String kind, JsonObject row, String uid, String rowid) {
        // The post branch builds the entry from the post row itself: the cover is the URL of its
        // first media entry, or "" when it has none. The recipe branch starts from Views.recipe
        // and marks "article" rows as 2.
        JsonObject o;
        if ("post".equals(kind)) {
            o = new JsonObject();
            String id = Store.s(row, "id");
            List<String> media = Store.strings(row, "media");
            String cover = media.isEmpty() ? "" : Views.url(s, media.get(0));
            o.addProperty("id", id);
            o.addProperty("title", Store.s(row, "title"));
            o.addProperty("desc", Store.s(row, "content"));
            o.addProperty("smalltext", Store.s(row, "content"));
            o.addProperty("img", cover);
            o.addProperty("titlepic", cover);
            o.add("cover_img", Views.image(s, cover));
            o.addProperty("favor_amount", String.valueOf(Views.reactions(s, "post", id, "fav")));
            o.addProperty("comment_amount", String.valueOf(Views.comments(s, "post", id)));
            o.addProperty("is_favored", Views.reacted(s, uid, "post", id, "fav") ? "1" : "0");
            JsonObject author = s.get("users", Store.s(row, "user_id"));
            if (author != null) {
                o.add("author", Views.user(s, author, uid));
            }
            o.addProperty("item_type", "3");
        } else {
            o = Views.recipe(s, row, uid);
            o.addProperty("item_type", "article".equals(Store.s(row, "kind")) ? "2" : "1");
        }
        // Set last, so this rowid replaces any rowid the recipe view already carried; the list
        // paths use "kind:id" here, which offset_rowid must echo back.
        o.addProperty("rowid", rowid);
        return o;
    }

    /** Parses an item_id list "7:1;9:3" (or "7,9") into [kind, id] pairs: :3 is a talent article post. */
    static List<String[]> parseItems(String itemIds) {
        // Example: "7:1;9:3,11" gives [recipe,7], [post,9], [recipe,11]. Any suffix other than 3,
        // such as "5:2", counts as a recipe, and empty pieces are skipped, so "" gives an empty
        // list.
        List<String[]> out = new ArrayList<String[]>();
        for (String part : itemIds.split("[;,]")) {
            part = part.trim();
            if (part.isEmpty()) {
                continue;
            }
            int c = part.indexOf(':');
            String id = c < 0 ? part : part.substring(0, c);
            String type = c < 0 ? "1" : part.substring(c + 1);
            out.add(new String[]{"3".equals(type) ? "post" : "recipe", id});
        }
        return out;
    }

    static List<String> splitIds(String ids) {
        List<String> out = new ArrayList<String>();
        for (String p : ids.split("[;,@]+")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    /** Offset page: the items after the one whose rowid is offset ("" or unknown = from the start). */
    static JsonObject offsetPage(List<JsonObject> all, String offset, int perPage) {
        // Example: rowids r1..r5, offset "r2", perPage 2: from is 2, to is 4, and the page holds
        // r3 and r4 with has_more true. An offset matching the last item gives an empty page with
        // has_more false. When rowids repeat, the last match wins.
        int from = 0;
        if (offset != null && !offset.isEmpty() && !"0".equals(offset)) {
            for (int i = 0; i < all.size(); i++) {
                if (offset.equals(Store.s(all.get(i), "rowid"))) {
                    from = i + 1;
                }
            }
        }
        int to = Math.min(all.size(), from + perPage);
        JsonObject o = new JsonObject();
        o.addProperty("has_more", to < all.size());
        o.add("items", Reply.array(from < to ? all.subList(from, to) : new ArrayList<JsonObject>()));
        return o;
    }

    // ---- collecting ----

    boolean collected(String uid, String kind, String id) {
        // Counts only fav reactions matching all four fields, so a recipe and a post with the same
        // id are told apart by target_kind.
        return s.count("reactions", "user_id", uid, "target_kind", kind, "target_id", id, "kind", "fav") > 0;
    }

    /** Adds the fav reaction (and a "collect" message to the author) when absent. */
    void collect(String uid, String kind, String id) {
        // This early return keeps one fav per user and target and sends the author no second
        // message.
        if (collected(uid, kind, id)) {
            return;
        }
        JsonObject x = new JsonObject();
        x.addProperty("user_id", uid);
        x.addProperty("target_kind", kind);
        x.addProperty("target_id", id);
        x.addProperty("kind", "fav");
        x.add("data", new JsonObject());
        x.addProperty("created_at", Store.now());
        s.all("reactions").add(x);
        // The author field depends on the kind: owner_id for a menu, author_id for a recipe,
        // user_id for a post. No message is sent when that field is empty or the author is the
        // collector.
        JsonObject row = "collection".equals(kind) ? s.get("collections", id) : itemRow(kind, id);
        String author = Store.s(row, "collection".equals(kind) ? "owner_id" : "recipe".equals(kind) ? "author_id" : "user_id");
        if (!author.isEmpty() && !author.equals(uid)) {
            UserArea.message(s, author, uid, "collect", kind, id, Store.s(row, "title"));
        }
    }

    void uncollect(String uid, String kind, String id) {
        // Removes every matching fav reaction, so repeated rows for the same target all go
        // together.
        s.remove("reactions", "user_id", uid, "target_kind", kind, "target_id", id, "kind", "fav");
    }

    JsonObject myMenu(String uid, String id) {
        // Only a "menu" collection owned by uid is returned; another user's menu or a collection
        // of another kind gives null, as does an unknown id.
        JsonObject m = s.get("collections", id);
        return m != null && "menu".equals(Store.s(m, "kind")) && uid.equals(Store.s(m, "owner_id")) ? m : null;
    }

    static boolean menuHas(JsonObject menu, String kind, String id) {
        for (JsonElement e : Store.arr(menu, "items")) {
            JsonObject it = e.getAsJsonObject();
            if (kind.equals(Store.s(it, "item_kind")) && id.equals(Store.s(it, "item_id"))) {
                return true;
            }
        }
        return false;
    }

    static void menuAdd(JsonObject menu, String kind, String id) {
        if (menuHas(menu, kind, id)) {
            return;
        }
        // Example: items with pos 1, 2 and 5 give the new item pos 6; an empty menu gives pos 1.
        JsonArray items = Store.arr(menu, "items");
        int pos = 0;
        for (JsonElement e : items) {
            pos = Math.max(pos, Store.n(e.getAsJsonObject(), "pos"));
        }
        JsonObject it = new JsonObject();
        it.addProperty("item_kind", kind);
        it.addProperty("item_id", id);
        it.addProperty("pos", pos + 1);
        it.addProperty("added_at", Store.now());
        items.add(it);
        // Writing the array back stores the new item whether or not Store.arr returned the menu's
        // own array.
        menu.add("items", items);
    }

    static void menuRemove(JsonObject menu, String kind, String id) {
        // Builds a new array of the items that do not match and replaces the old one, so every
        // duplicate of the reference is removed.
        JsonArray kept = new JsonArray();
        for (JsonElement e : Store.arr(menu, "items")) {
            JsonObject it = e.getAsJsonObject();
            if (!(kind.equals(Store.s(it, "item_kind")) && id.equals(Store.s(it, "item_id")))) {
                kept.add(it);
            }
        }
        menu.add("items", kept);
    }

    /**
     * menu_id ("a;b", may be empty), item_id ("7:1;9:3"), operate_type add|del, from (source menu of a move).
     * add: collects each item and puts it into each menu (removing it from "from"); del with menus: takes the items
     * out of those menus; del without menus: uncollects the items and takes them out of every menu of the user.
     */
    private Reply collectNew(Req r, boolean volley) {
        // All target menus are checked before anything changes, but items are checked one by one
        // inside the loop. An unknown item later in the list therefore returns failure after the
        // earlier items were already applied.
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        List<String[]> items = parseItems(r.p("item_id"));
        if (items.isEmpty()) {
            return Reply.fail(0, "请选择菜谱");
        }
        List<JsonObject> menus = new ArrayList<JsonObject>();
        for (String id : splitIds(r.p("menu_id"))) {
            JsonObject m = myMenu(uid, id);
            if (m == null) {
                return Reply.fail(0, "菜单不存在");
            }
            menus.add(m);
        }
        // Only "del" removes; an absent or any other operate_type adds.
        boolean add = !"del".equals(r.p("operate_type"));
        // from counts only when it is one of the caller's own menus; otherwise it is null, nothing
        // is moved, and the message is the plain collect one.
        JsonObject from = r.has("from") ? myMenu(uid, r.p("from")) : null;
        for (String[] it : items) {
            if (itemRow(it[0], it[1]) == null) {
                return Reply.fail(0, "菜谱不存在");
            }
            if (add) {
                collect(uid, it[0], it[1]);
                for (JsonObject m : menus) {
                    menuAdd(m, it[0], it[1]);
                }
                // When the source menu is also a target, the item stays in it rather than being
                // added and then removed.
                if (from != null && !menus.contains(from)) {
                    menuRemove(from, it[0], it[1]);
                }
            } else if (!menus.isEmpty()) {
                for (JsonObject m : menus) {
                    menuRemove(m, it[0], it[1]);
                }
            } else {
                uncollect(uid, it[0], it[1]);
                for (JsonObject m : s.where("collections", "kind", "menu", "owner_id", uid)) {
                    menuRemove(m, it[0], it[1]);
                }
            }
        }
        String msg = add ? (from != null ? "移动成功" : "收藏成功") : "已取消收藏";
        // The v6 volley path gets only the code and message. v7 gets the first target menu as a
        // dish, or an object holding just msg when no menu was named.
        if (volley) {
            return Reply.fail(1, msg);
        }
        JsonObject dish = menus.isEmpty() ? new JsonObject() : dish(menus.get(0), uid);
        dish.addProperty("msg", msg);
        return Reply.wrapped(1, msg, "data", dish);
    }

    /** i = recipe id, r_i = menu ids, do = 1 collect, anything else uncollect. */
    private Reply collectOld(Req r) {
        // Takes recipes only. Menus in r_i that the caller does not own are skipped without
        // failing, unlike collectNew. A missing or any other "do" uncollects.
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        String id = r.p("i");
        if (s.get("recipes", id) == null) {
            return Reply.fail(0, "菜谱不存在");
        }
        boolean add = "1".equals(r.p("do"));
        if (add) {
            collect(uid, "recipe", id);
        } else {
            uncollect(uid, "recipe", id);
        }
        for (String mid : splitIds(r.p("r_i"))) {
            JsonObject m = myMenu(uid, mid);
            if (m != null) {
                if (add) {
                    menuAdd(m, "recipe", id);
                } else {
                    menuRemove(m, "recipe", id);
                }
            }
        }
        return Reply.fail(1, add ? "收藏成功" : "已取消收藏");
    }

    /** Collected recipes and articles, newest first; keyword filters titles. */
    private Reply favRecipeList(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        List<JsonObject> favs = new ArrayList<JsonObject>();
        // Only recipe and post favs whose row still exists are kept, so deleted targets neither
        // show nor count.
        for (JsonObject x : s.where("reactions", "user_id", uid, "kind", "fav")) {
            String k = Store.s(x, "target_kind");
            if (("recipe".equals(k) || "post".equals(k)) && itemRow(k, Store.s(x, "target_id")) != null) {
                favs.add(x);
            }
        }
        Store.sortBy(favs, "created_at", true);
        String kw = r.p("keyword").trim();
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject x : favs) {
            String k = Store.s(x, "target_kind");
            JsonObject row = itemRow(k, Store.s(x, "target_id"));
            if (kw.isEmpty() || Store.s(row, "title").contains(kw)) {
                // rowid is "kind:id", e.g. "recipe:7", which is what offset_rowid must carry for
                // the next page.
                items.add(item(k, row, uid, k + ":" + Store.s(row, "id")));
            }
        }
        JsonObject o = offsetPage(items, r.p("offset_rowid"), r.perPage(20));
        // total_amount counts every live fav before the keyword filter; search_num counts only the
        // matches.
        o.addProperty("total_amount", String.valueOf(favs.size()));
        o.addProperty("search_num", String.valueOf(items.size()));
        o.addProperty("keyword", kw);
        return Reply.data(o);
    }

    /** data = {del_recipe:"id:ts,...", data_recipe:"id:ts,...", del_menu:"name@@...", data_menu:[...]} from the device. */
    private Reply syncLocal(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        JsonObject d;
        try {
            // Unparsable data, or JSON that is not an object, answers code 0 before anything is
            // changed.
            d = new JsonParser().parse(r.p("data")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.fail(0, "数据格式不正确");
        }
        // Each entry is "id:timestamp" and only the part before the colon is used: "7:1500,9:1600"
        // collects 7 and 9. An empty field splits to a single "" that is skipped. Additions run
        // before deletions, so an id in both lists ends uncollected.
        for (String p : Store.s(d, "data_recipe").split(",")) {
            String id = p.split(":")[0].trim();
            if (!id.isEmpty() && s.get("recipes", id) != null) {
                collect(uid, "recipe", id);
            }
        }
        // Deleted ids are not checked against "recipes", so a fav for a recipe that no longer
        // exists can still be removed.
        for (String p : Store.s(d, "del_recipe").split(",")) {
            String id = p.split(":")[0].trim();
            if (!id.isEmpty()) {
                uncollect(uid, "recipe", id);
            }
        }
        // Menus are deleted by title before data_menu is applied, so a name present in both lists
        // comes back as a fresh menu.
        for (String name : Store.s(d, "del_menu").split("@@")) {
            for (JsonObject m : s.where("collections", "kind", "menu", "owner_id", uid, "title", name.trim())) {
                s.all("collections").remove(m);
            }
        }
        for (JsonElement e : Store.arr(d, "data_menu")) {
            JsonObject lm = e.getAsJsonObject();
            List<JsonObject> same = s.where("collections", "kind", "menu", "owner_id", uid, "title", Store.s(lm, "menu_name"));
            // Reuses the caller's first menu with the same title, or creates one; only recipes
            // that exist are collected and added to it.
            JsonObject m = same.isEmpty() ? newMenu(uid, Store.s(lm, "menu_name"), Store.s(lm, "menu_desc")) : same.get(0);
            for (JsonElement re : Store.arr(lm, "recipes")) {
                String id = Store.s(re.getAsJsonObject(), "recipe_id");
                if (s.get("recipes", id) != null) {
                    collect(uid, "recipe", id);
                    menuAdd(m, "recipe", id);
                }
            }
        }
        return Reply.fail(1, "同步成功");
    }

    /** Legacy menu sync: add_ids/del_ids collected menus; answers the user's collected menus and none deleted. */
    private Reply syncFav(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        // Only existing collections are collected; removal ids are not checked, and delete_ids in
        // the answer is always empty.
        for (String id : splitIds(r.p("add_ids"))) {
            if (s.get("collections", id) != null) {
                collect(uid, "collection", id);
            }
        }
        for (String id : splitIds(r.p("del_ids"))) {
            uncollect(uid, "collection", id);
        }
        JsonArray add = new JsonArray();
        for (JsonObject x : s.where("reactions", "user_id", uid, "kind", "fav", "target_kind", "collection")) {
            JsonObject m = s.get("collections", Store.s(x, "target_id"));
            if (m != null) {
                // timesep is when the user collected the menu, not when the menu changed.
                JsonObject o = dishInfo(m);
                o.addProperty("timesep", Store.s(x, "created_at"));
                add.add(o);
            }
        }
        JsonObject extra = new JsonObject();
        extra.add("add_data", add);
        extra.addProperty("delete_ids", "");
        return Reply.flat(1, "", extra);
    }

    /** Legacy recipe sync: answers the user's menus with their recipes (SyncRecipeInfo). */
    private Reply syncFavCaidan(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        // Here del_recipe carries menu ids: each id that names one of the caller's own menus
        // deletes that whole menu.
        for (String id : splitIds(r.p("del_recipe"))) {
            JsonObject m = myMenu(uid, id);
            if (m != null) {
                s.all("collections").remove(m);
            }
        }
        JsonArray add = new JsonArray();
        for (JsonObject m : s.where("collections", "kind", "menu", "owner_id", uid)) {
            JsonObject o = new JsonObject();
            o.addProperty("i", Store.s(m, "id"));
            o.addProperty("n", Store.s(m, "title"));
            o.addProperty("descr", Store.s(m, "desc"));
            o.addProperty("is_n", "0");
            JsonArray d = new JsonArray();
            for (JsonElement e : Store.arr(m, "items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject rec = s.get("recipes", Store.s(it, "item_id"));
                // Only recipe items that still exist are listed; post items in a menu are left out
                // of this legacy shape.
                if ("recipe".equals(Store.s(it, "item_kind")) && rec != null) {
                    JsonObject di = recipeDishInfo(rec);
                    di.addProperty("timesep", Store.s(it, "added_at"));
                    d.add(di);
                }
            }
            o.add("d", d);
            add.add(o);
        }
        JsonObject extra = new JsonObject();
        extra.add("del_menu", new JsonArray());
        extra.add("add_data", add);
        extra.add("del_recipe", new JsonArray());
        return Reply.flat(1, "", extra);
    }

    private JsonObject recipeDishInfo(JsonObject rec) {
        // recipe_type is a number here (2 for an "article" row, else 1), while item() writes
        // item_type as a string.
        JsonObject o = new JsonObject();
        String cover = Views.url(s, Store.s(rec, "cover"));
        o.addProperty("id", Store.s(rec, "id"));
        o.addProperty("title", Store.s(rec, "title"));
        o.addProperty("titlepic", cover);
        o.addProperty("recipe_type", "article".equals(Store.s(rec, "kind")) ? 2 : 1);
        return o;
    }

    private JsonObject dishInfo(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(m, "id"));
        o.addProperty("title", Store.s(m, "title"));
        o.addProperty("titlepic", menuCover(m));
        return o;
    }

    // ---- menus ----

    private JsonObject newMenu(String uid, String title, String desc) {
        JsonObject m = new JsonObject();
        // The id comes from s.nextId. The object s.add returns is handed back, so callers such as
        // syncLocal add items to that stored object.
        m.addProperty("id", s.nextId("collections"));
        m.addProperty("kind", "menu");
        m.addProperty("owner_id", uid);
        m.addProperty("title", title);
        m.addProperty("desc", desc);
        m.addProperty("cover", "");
        m.add("payload", new JsonObject());
        m.add("items", new JsonArray());
        return s.add("collections", m);
    }

    private String menuCover(JsonObject m) {
        // An explicit cover wins; otherwise the first item image is used, and "" when the menu has
        // no usable image.
        String cover = Views.url(s, Store.s(m, "cover"));
        if (!cover.isEmpty()) {
            return cover;
        }
        List<String> imgs = menuImages(m);
        return imgs.isEmpty() ? "" : imgs.get(0);
    }

    private List<String> menuImages(JsonObject m) {
        // Collects up to four images in item order, skipping items whose row is gone or has no
        // image. Example: six items where item 2 is deleted and item 3 has no cover give the
        // images of items 1, 4, 5 and 6.
        List<String> out = new ArrayList<String>();
        for (JsonElement e : Store.arr(m, "items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject row = itemRow(Store.s(it, "item_kind"), Store.s(it, "item_id"));
            if (row == null) {
                continue;
            }
            String img = "post".equals(Store.s(it, "item_kind"))
                    ? (Store.strings(row, "media").isEmpty() ? "" : Views.url(s, Store.strings(row, "media").get(0)))
                    : Views.url(s, Store.s(row, "cover"));
            if (!img.isEmpty() && out.size() < 4) {
                out.add(img);
            }
        }
        return out;
    }

    /** A menu or subject as DishEntity (Java property names; rowid = id). */
    JsonObject dish(JsonObject m, String uid) {
        String id = Store.s(m, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", Store.s(m, "title"));
        o.addProperty("desc", Store.s(m, "desc"));
        o.addProperty("amount", String.valueOf(Store.arr(m, "items").size()));
        o.add("imgs", Views.strings(menuImages(m)));
        o.addProperty("photoUrl", menuCover(m));
        String owner = Store.s(m, "owner_id");
        // A menu whose owner has no user row, such as an official one, gets a fixed placeholder
        // user with id "0".
        JsonObject u = s.get("users", owner);
        if (u != null) {
            o.add("user", Views.user(s, u, uid));
        } else {
            JsonObject official = new JsonObject();
            official.addProperty("id", "0");
            official.addProperty("nickname", "美食官方");
            official.addProperty("avatar", "");
            o.add("user", official);
        }
        // "0" marks a user's menu; any other collection kind, such as a subject, is "1".
        o.addProperty("type", "menu".equals(Store.s(m, "kind")) ? "0" : "1");
        String favs = String.valueOf(Views.reactions(s, "collection", id, "fav"));
        o.addProperty("collectionNum", favs);
        o.addProperty("collectNum", favs);
        o.addProperty("url", Store.s(Store.obj(m, "payload"), "url"));
        // Editable only for a logged-in caller who owns the menu; the empty check stops an empty
        // uid from matching an empty owner.
        o.addProperty("canEdit", !uid.isEmpty() && uid.equals(owner) ? "1" : "0");
        o.addProperty("userNum", String.valueOf(s.count("reactions", "target_kind", "collection", "target_id", id, "kind", "fav")));
        o.addProperty("visitNum", String.valueOf(Views.events(s, "view", "menu:" + id)));
        // The owner never sees the collect button state ("0"); others see "1" only when they have
        // collected this menu.
        o.addProperty("showFav", uid.equals(owner) ? "0" : collected(uid, "collection", id) ? "1" : "0");
        o.addProperty("deleted", "0");
        String upd = Store.s(m, "updated_at");
        // Falls back to created_at until an edit has set updated_at.
        o.addProperty("operateTime", upd.isEmpty() ? Store.s(m, "created_at") : upd);
        // rowid is the menu id, so offset_rowid on menu lists must send a menu id.
        o.addProperty("rowid", id);
        return o;
    }

    /** Menus this user collected (others' and official ones), newest first. */
    private Reply collectedMenus(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        List<JsonObject> favs = s.where("reactions", "user_id", uid, "kind", "fav", "target_kind", "collection");
        Store.sortBy(favs, "created_at", true);
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject x : favs) {
            JsonObject m = s.get("collections", Store.s(x, "target_id"));
            // Reactions for menus that no longer exist are skipped, which can leave a page shorter
            // than its size.
            if (m != null) {
                items.add(dish(m, uid));
            }
        }
        return Reply.data(offsetPage(items, r.p("offset_rowid"), r.perPage(20)));
    }

    /** i = menu id; t = 1 collect (or, when already collected, uncollect), t = 2 uncollect. */
    private Reply collectMenu(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        String id = r.p("i");
        if (s.get("collections", id) == null) {
            return Reply.fail(0, "菜单不存在");
        }
        // Example: t=1 on a menu already collected turns into an uncollect, and the reply says
        // cancelled; t=2 or any other value always uncollects.
        boolean add = "1".equals(r.p("t")) && !collected(uid, "collection", id);
        if (add) {
            collect(uid, "collection", id);
        } else {
            uncollect(uid, "collection", id);
        }
        return Reply.fail(1, add ? "收藏成功" : "已取消收藏");
    }

    private List<JsonObject> ownMenus(String uid) {
        List<JsonObject> menus = s.where("collections", "kind", "menu", "owner_id", uid);
        Store.sortBy(menus, "id", true);
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject m : menus) {
            items.add(dish(m, uid));
        }
        return items;
    }

    /** My own menus, newest first (for_create_fav is accepted: the list is the same). */
    private Reply myMenus(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        return Reply.data(offsetPage(ownMenus(uid), r.p("offset_rowid"), r.perPage(20)));
    }

    /** Volley: {code, msg, data:{items:[{id,title,...}]}}. */
    private Reply myMenusOld(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        List<JsonObject> items = ownMenus(uid);
        JsonObject data = new JsonObject();
        // Unlike the offset lists, this legacy list pages by page number through Store.page, with
        // the total taken from every own menu.
        data.add("items", Reply.array(Store.page(items, r.page(), r.perPage(20))));
        JsonObject extra = new JsonObject();
        extra.add("data", data);
        return Reply.flat(1, "", Reply.paged(extra, items.size(), r.page(), r.perPage(20)));
    }

    private Reply deleteMenu(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        JsonObject m = myMenu(uid, r.p("id"));
        if (m == null) {
            return Reply.fail(0, "菜单不存在");
        }
        // Every user's fav reactions for the menu go with it, so no collected list keeps pointing
        // at it.
        s.all("collections").remove(m);
        s.remove("reactions", "target_kind", "collection", "target_id", r.p("id"));
        return Reply.fail(1, "删除成功");
    }

    /** id empty: create; else rename/redescribe my menu. item_id ("7:1;..." or ids) is added to it. */
    private Reply editMenu(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        String title = r.p("title").trim();
        JsonObject m;
        // A missing id or "0" creates a menu; any other id must name one of the caller's own
        // menus.
        if (r.has("id") && !"0".equals(r.p("id"))) {
            m = myMenu(uid, r.p("id"));
            if (m == null) {
                return Reply.fail(0, "菜单不存在");
            }
            // The title changes only when the parameter is sent; sending it empty fails, while
            // leaving it out keeps the old title. The duplicate-title check applies only on
            // create.
            if (r.params.containsKey("title")) {
                if (title.isEmpty()) {
                    return Reply.fail(0, "菜单名称不能为空");
                }
                m.addProperty("title", title);
            }
            if (r.params.containsKey("desc")) {
                m.addProperty("desc", r.p("desc"));
            }
            m.addProperty("updated_at", Store.now());
        } else {
            if (title.isEmpty()) {
                return Reply.fail(0, "菜单名称不能为空");
            }
            if (!s.where("collections", "kind", "menu", "owner_id", uid, "title", title).isEmpty()) {
                return Reply.fail(0, "菜单名称已存在");
            }
            m = newMenu(uid, title, r.p("desc"));
        }
        // Unknown item references are skipped without failing, unlike collectNew. Each added item
        // is also collected, so it shows in the collected list.
        for (String[] it : parseItems(r.p("item_id"))) {
            if (itemRow(it[0], it[1]) != null) {
                collect(uid, it[0], it[1]);
                menuAdd(m, it[0], it[1]);
            }
        }
        return Reply.data(dish(m, uid));
    }

    /** Volley create from the article dialog: {code, msg, data:{id,title}}. */
    private Reply createMenuOld(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return notLoggedIn();
        }
        // Same title checks as creating through editMenu, but no items are added and the dish
        // comes back under "data".
        String title = r.p("title").trim();
        if (title.isEmpty()) {
            return Reply.fail(0, "菜单名称不能为空！");
        }
        if (!s.where("collections", "kind", "menu", "owner_id", uid, "title", title).isEmpty()) {
            return Reply.fail(0, "菜单名称已存在");
        }
        JsonObject m = newMenu(uid, title, r.p("desc"));
        return Reply.flat("data", dish(m, uid));
    }

    /** ut=fav_caidan: the menus user uid collected, paged. */
    private Reply userCollectedMenus(Req r) {
        // The uid parameter lets the caller list any user's collected menus, in reaction order and
        // unsorted. canEdit and showFav are still worked out for the caller, and with neither a
        // uid parameter nor a login the list looks up reactions with an empty user_id.
        String uid = r.has("uid") ? r.p("uid") : r.uid();
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject x : s.where("reactions", "user_id", uid, "kind", "fav", "target_kind", "collection")) {
            JsonObject m = s.get("collections", Store.s(x, "target_id"));
            if (m != null) {
                items.add(dish(m, r.uid()));
            }
        }
        return Reply.data(Reply.pageList(items, r.page(), r.perPage(20)));
    }
}
