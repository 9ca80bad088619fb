/*
 * Maps the app's recipe, menu, comment and kitchen Q&A paths onto handlers that read and write the
 * shared Store, so register must run before any handler, because it sets the store field they all
 * use. Each handler builds its list in memory from Store rows: it keeps published or viewer-owned
 * recipes and live comments, sorts newest first or by counted reactions and views, and pages the
 * list only after that. Newer paths answer under data through Reply.data or done, while older ones
 * answer flat with paging fields. Writes add comments, posts, reactions, messages and events, and
 * a deleted comment is only flagged "1", so every read must skip it.
 */
package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The recipe endpoints ("recipe", "dish" read side, "comment", "kitchen QA"): recipe detail (new
 * and legacy), recommendations, lists and search, meals, ingredients, menus and subjects, rankings, videos,
 * comments (list, post, reply, like, delete, report) and kitchen Q&A. Publishing is in PublishArea.
 * <p>
 * Data: recipes; comments (target_kind recipe/post/collection, parent_id = replied comment, step, help);
 * posts kind question (recipe_id, title, step_id) and answer (parent_id = question); reactions fav/like/useful/
 * keyword_like; events view/report.
 */
public class RecipeArea implements Area {

    static final String LOGIN = "请先登录";

    private Store s;

    @Override
    public void register(Routes routes, Store store) {
        this.s = store;
        // new layer (Retrofit)
        routes.add("/v6/recipe_detail_new.php", this::recipeDetail);
        routes.add("/v6/recipe_recommend.php", this::recipeRecommend);
        routes.add("/v7/goods_recommend.php", this::goodsRecommend);
        routes.add("/v6/search_category_elastic.php", this::search);
        routes.add("/v6/smart_cook.php", this::smartCook);
        routes.add("/v7/new_recipe_list.php", this::newest);
        routes.add("/v6/add_recipe_list.php", this::addableRecipes);
        routes.add("/v7/sancanlist_day.php", this::threeMeals);
        routes.add("/v7/fx_shicai.php", this::foodMaterials);
        routes.add("/v7/fx_caidan.php", r -> Reply.data(Reply.pageList(dishes(kindRows("menu"), r.uid()), r.page(), r.perPage(10))));
        // type 1 is the discover tab's activities page, any other the subjects page.
        routes.add("/v7/fx_zt.php", r -> Reply.data(Reply.pageList(officialDishes(kindRows("1".equals(r.p("type")) ? "huodong" : "subject"), r.uid()), r.page(), r.perPage(10))));
        routes.add("/v7/caidan_details.php", this::dishDetail);
        routes.add("/v6/like_or_not.php", this::likeKeyword);
        routes.add("/v7/pl_list_new2.php", this::commentList);
        routes.add("/v7/pub_pl_new2.php", this::replyComment);
        routes.add("/v7/zt_comment.php", this::subjectComment);
        routes.add("/v6/question_list.php", this::questionList);
        routes.add("/v6/question_detail.php", this::questionDetail);
        routes.add("/v6/answer_list.php", this::answerList);
        routes.add("/v6/question_add.php", this::questionAdd);
        routes.add("/v6/question_reply.php", this::questionReply);
        routes.add("/v6/answer_do_zan.php", this::answerUseful);
        // older layer (Volley)
        routes.add("/v6/recipe.php", this::oldDetail);
        routes.add("/v6/recipe_list.php", this::menuRecipes);
        routes.add("/v6/official_topic.php", this::officialTopic);
        routes.add("/v6/caidans_list1.php", this::menuList);
        routes.add("/v6/top_new.php", this::topNew);
        routes.add("/v6/video_recipe.php", this::videoRecipe);
        routes.add("/v6/video_detail.php", this::videoDetail);
        routes.add("/v6/season_list.php", this::seasonList);
        routes.add("/v6/shicai_detail.php", this::materialDetail);
        routes.add("/v2/sc_rel2.php", this::materialWords);
        routes.add("/v6/shiliao.php", this::foodTherapy);
        routes.add("/v6/pl_list.php", this::oldCommentList);
        routes.add(this::postOldComment, "/v6/pub_pl.php", "/v2/pub_pl.php", "/v2/reply_pl.php", "/v6/pub_pl_new2.php");
        routes.add("/v2/pub_cook_pl.php", this::worksComment);
        routes.add("/v6/pub_report_pl.php", this::reportReply);
        routes.add(this::likeComment, "/v6/news_pl_zan.php", "/v6/news_comment_zan.php");
        routes.add(this::deleteComment, "/v2/do_pl.php", "/v6/comment_del.php");
        routes.add("/v6/my_comment_new.php", this::myComments);
        routes.add("/v6/post_comment.php", this::topicReply);
        routes.add("/v6/post_comment_cook_my.php", this::worksComment);
        routes.add("/v6/pub_shaidan.php", this::goodsShow);
        routes.add("/v9/report.php", this::report);
    }

    // ---- shared helpers (also used by PublishArea) ----

    static Reply noLogin() {
        return Reply.fail(0, LOGIN);
    }

    /** Retrofit domain Response {code, msg, id} under data. */
    static Reply done(String msg, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        o.addProperty("id", id);
        return Reply.wrapped(1, msg, "data", o);
    }

    /** mode.UserInfo (legacy user keys). */
    static JsonObject oldUser(Store s, JsonObject u, String viewer) {
        JsonObject o = new JsonObject();
        if (u == null) {
            return o;
        }
        String id = Store.s(u, "id");
        String avatar = Views.url(s, Store.s(u, "avatar"));
        o.addProperty("user_id", id);
        o.addProperty("user_name", Store.s(u, "nickname"));
        o.addProperty("nick_name", Store.s(u, "nickname"));
        o.addProperty("photo", avatar);
        o.addProperty("photo_40", avatar);
        o.addProperty("avatar", avatar);
        o.addProperty("signature", Store.s(u, "signature"));
        o.addProperty("location", Store.s(u, "city"));
        o.addProperty("location_p", Store.s(u, "province"));
        o.addProperty("sex", Store.s(u, "sex"));
        o.addProperty("if_v", Store.s(u, "is_v"));
        o.addProperty("follower_num", String.valueOf(s.count("follows", "followee_id", id)));
        o.addProperty("following_num", String.valueOf(s.count("follows", "follower_id", id)));
        o.addProperty("cook_num", String.valueOf(s.count("recipes", "author_id", id, "status", "published")));
        boolean f = viewer != null && !viewer.isEmpty() && s.count("follows", "follower_id", viewer, "followee_id", id) > 0;
        o.addProperty("followed", f ? 1 : 0);
        return o;
    }

    static List<JsonObject> published(Store s) {
        List<JsonObject> l = s.where("recipes", "status", "published");
        Store.sortBy(l, "created_at", true);
        return l;
    }

    static List<JsonObject> liveComments(Store s, String kind, String id) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : s.where("comments", "target_kind", kind, "target_id", id)) {
            if (!"1".equals(Store.s(c, "deleted"))) {
                out.add(c);
            }
        }
        Store.sortBy(out, "created_at", true);
        return out;
    }

    private List<JsonObject> kindRows(String kind) {
        return kindRows(s, kind);
    }

    static List<JsonObject> kindRows(Store s, String kind) {
        List<JsonObject> l = s.where("collections", "kind", kind);
        Store.sortBy(l, "created_at", true);
        return l;
    }

    private JsonObject user(String id) {
        return s.get("users", id);
    }

    private JsonArray images(List<String> media) {
        JsonArray a = new JsonArray();
        for (String m : media) {
            a.add(Views.image(s, Views.url(s, m)));
        }
        return a;
    }

    /** Comma-separated ids or urls (or a JSON array) as a list. */
    static List<String> list(String v) {
        List<String> out = new ArrayList<String>();
        v = v == null ? "" : v.trim();
        if (v.startsWith("[")) {
            for (JsonElement e : new JsonParser().parse(v).getAsJsonArray()) {
                out.add(e.getAsString());
            }
            return out;
        }
        for (String x : v.split(",")) {
            if (!x.trim().isEmpty()) {
                out.add(x.trim());
            }
        }
        return out;
    }

    // ---- recipe detail (new) ----

    private JsonArray materials(JsonObject r, String group) {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement e : Store.arr(r, "ingredients")) {
            JsonObject in = e.getAsJsonObject();
            if (group.equals(Store.s(in, "group"))) {
                JsonObject m = new JsonObject();
                m.addProperty("id", Store.s(r, "id") + "_" + group + "_" + i++);
                m.addProperty("title", Store.s(in, "name"));
                m.addProperty("amount", Store.s(in, "amount"));
                a.add(m);
            }
        }
        return a;
    }

    private JsonArray tips(String text) {
        JsonArray a = new JsonArray();
        if (!text.isEmpty()) {
            JsonObject t = new JsonObject();
            t.addProperty("title", "");
            t.addProperty("content", text);
            a.add(t);
        }
        return a;
    }

    /** The full RecipeEntity of the detail page. */
    JsonObject fullRecipe(JsonObject r, String uid) {
        String id = Store.s(r, "id");
        JsonObject o = Views.recipe(s, r, uid);
        o.add("main_ingredient", materials(r, "main"));
        o.add("secondary_ingredient", materials(r, "assist"));
        o.add("seasoning", materials(r, "seasoning"));
        JsonArray steps = new JsonArray();
        JsonArray quick = new JsonArray();
        int n = 0;
        for (JsonElement e : Store.arr(r, "steps")) {
            JsonObject st = e.getAsJsonObject();
            n++;
            String img = Views.url(s, Store.s(st, "img"));
            JsonObject c = new JsonObject();
            c.addProperty("id", id + "_" + n);
            c.addProperty("title", Store.s(st, "title").isEmpty() ? "步骤" + n : Store.s(st, "title"));
            c.addProperty("content", Store.s(st, "text"));
            c.addProperty("imageUrl", img);
            c.add("image", Views.image(s, img));
            c.addProperty("duration", Store.n(st, "time"));
            steps.add(c);
            quick.add(new JsonPrimitive(Store.s(st, "text")));
        }
        o.add("cook_steps", steps);
        o.add("quick_steps", quick);
        JsonObject extras = Store.obj(r, "extras");
        o.add("kitchen_tips", tips(Store.s(r, "tips")));
        o.add("health_tips", tips(Store.s(extras, "health_tips")));
        o.add("diet_tips", tips(Store.s(extras, "diet_tips")));
        JsonArray fin = new JsonArray();
        for (String m : Store.strings(r, "finished_imgs")) {
            fin.add(new JsonPrimitive(Views.url(s, m)));
        }
        o.add("finished_pic_urls", fin);
        o.add("cover_imgs", fin);
        o.addProperty("rowid", id);
        o.addProperty("recipe_long_img", Views.url(s, Store.s(extras, "recipe_long_img")));
        o.addProperty("recipe_long_img_pre", Views.url(s, Store.s(extras, "recipe_long_img")));
        o.add("share", share(r));
        o.addProperty("content", Store.s(r, "story"));
        o.addProperty("url", Views.url(s, Store.s(r, "video")));
        o.addProperty("did_num", String.valueOf(s.count("posts", "kind", "works", "recipe_id", id)));
        return o;
    }

    private JsonObject share(JsonObject r) {
        String cover = Views.url(s, Store.s(r, "cover"));
        JsonObject sh = new JsonObject();
        sh.addProperty("share_url", "http://m.recipes.example/recipe/" + Store.s(r, "id") + ".html");
        sh.addProperty("share_title", Store.s(r, "title"));
        sh.addProperty("share_content", Store.s(r, "story"));
        sh.addProperty("share_img", cover);
        sh.addProperty("share_thumb", cover);
        String l = Views.url(s, Store.s(Store.obj(r, "extras"), "recipe_long_img"));
        sh.addProperty("share_long_image", l);
        sh.addProperty("share_long_image_pre", l);
        return sh;
    }

    /** A recipe the viewer may see: published, or the viewer's own. */
    private JsonObject visible(String id, String uid) {
        JsonObject r = s.get("recipes", id);
        if (r == null || "deleted".equals(Store.s(r, "status"))) {
            return null;
        }
        if (!"published".equals(Store.s(r, "status")) && !Store.s(r, "author_id").equals(uid)) {
            return null;
        }
        return r;
    }

    private Reply recipeDetail(Req r) {
        JsonObject rc = visible(r.p("id"), r.uid());
        if (rc == null) {
            return Reply.fail(0, "菜谱不存在");
        }
        s.event("view", r.uid(), r.device(), "recipe:" + Store.s(rc, "id"), null);
        return Reply.data(fullRecipe(rc, r.uid()));
    }

    /** params = {"pos":"recipe_detail"|"foods_detail","id":...}: recipes sharing a category (or the ingredient). */
    private Reply recipeRecommend(Req r) {
        String pos = "";
        String id = r.p("id");
        String params = r.p("params").trim();
        if (params.startsWith("{")) {
            JsonObject p = new JsonParser().parse(params).getAsJsonObject();
            pos = Store.s(p, "pos");
            id = Store.s(p, "id");
        }
        List<JsonObject> out = new ArrayList<JsonObject>();
        if ("foods_detail".equals(pos)) {
            JsonObject cat = s.get("categories", id);
            String name = cat == null ? id : Store.s(cat, "title");
            for (JsonObject rc : published(s)) {
                if (usesIngredient(rc, name)) {
                    out.add(rc);
                }
            }
        } else {
            JsonObject me = s.get("recipes", id);
            List<String> cats = Store.strings(me, "category_ids");
            for (JsonObject rc : published(s)) {
                if (Store.s(rc, "id").equals(id)) {
                    continue;
                }
                for (String c : Store.strings(rc, "category_ids")) {
                    if (cats.contains(c)) {
                        out.add(rc);
                        break;
                    }
                }
            }
        }
        return Reply.data(Reply.pageList(recipeItems(out, r.uid()), r.page(), r.perPage(10)));
    }

    /** params = {"pos":"recipe_detail"|"foods_detail","id":...}: goods sold for the recipe (or for recipes of the ingredient). */
    private Reply goodsRecommend(Req r) {
        String pos = "";
        String id = "";
        String params = r.p("params").trim();
        if (params.startsWith("{")) {
            JsonObject p = new JsonParser().parse(params).getAsJsonObject();
            pos = Store.s(p, "pos");
            id = Store.s(p, "id");
        }
        List<String> recipeIds = new ArrayList<String>();
        if ("foods_detail".equals(pos)) {
            JsonObject cat = s.get("categories", id);
            String name = cat == null ? id : Store.s(cat, "title");
            for (JsonObject rc : published(s)) {
                if (usesIngredient(rc, name)) {
                    recipeIds.add(Store.s(rc, "id"));
                }
            }
        } else {
            recipeIds.add(id);
        }
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject g : s.where("goods", "state", "on")) {
            for (String rid : Store.strings(g, "recipe_ids")) {
                if (recipeIds.contains(rid)) {
                    out.add(StoreArea.goods(s, g));
                    break;
                }
            }
        }
        JsonObject o = Reply.pageList(out, r.page(), r.perPage(10));
        o.addProperty("title", "相关商品");
        return Reply.data(o);
    }

    private List<JsonObject> recipeItems(List<JsonObject> rows, String uid) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject rc : rows) {
            JsonObject o = Views.recipe(s, rc, uid);
            o.addProperty("rowid", Store.s(rc, "id"));
            out.add(o);
        }
        return out;
    }

    private static boolean usesIngredient(JsonObject rc, String name) {
        for (JsonElement e : Store.arr(rc, "ingredients")) {
            if (Store.s(e.getAsJsonObject(), "name").contains(name)) {
                return true;
            }
        }
        return false;
    }

    // ---- lists and search (RecipeListEntity) ----

    /** RecipeListEntity: PageList + total_amount, search_num, keyword, recommend, has_more. */
    private Reply recipeList(Req r, List<JsonObject> rows, String keyword) {
        int page = r.page();
        int per = r.perPage(10);
        JsonObject o = Reply.pageList(recipeItems(rows, r.uid()), page, per);
        o.addProperty("total_amount", String.valueOf(rows.size()));
        o.addProperty("search_num", String.valueOf(rows.size()));
        o.addProperty("keyword", keyword);
        o.addProperty("can_edit", "0");
        if (rows.isEmpty()) {
            o.add("recommend", Reply.array(recipeItems(Store.page(published(s), 1, 4), r.uid())));
        }
        return Reply.data(o);
    }

    /** filter: a taste/craft/category to narrow by ("" = all); order: "hot" by favourites, "rate", else newest. */
    private List<JsonObject> filterAndSort(List<JsonObject> rows, String filter, String order, String type) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject rc : rows) {
            if (!filter.isEmpty() && !"0".equals(filter) && !"all".equals(filter)
                    && !Store.strings(rc, "tags").contains(filter) && !Store.strings(rc, "category_ids").contains(filter)
                    && !filter.equals(Store.s(rc, "taste")) && !filter.equals(Store.s(rc, "craft"))) {
                continue;
            }
            if ("video".equals(type) || "2".equals(type)) {
                if (!"video".equals(Store.s(rc, "kind"))) {
                    continue;
                }
            }
            out.add(rc);
        }
        if ("rate".equals(order) || "2".equals(order)) {
            Store.sortBy(out, "rate", true);
        } else if ("hot".equals(order) || "1".equals(order)) {
            final Map<String, Integer> favs = new LinkedHashMap<String, Integer>();
            for (JsonObject rc : out) {
                favs.put(Store.s(rc, "id"), Views.reactions(s, "recipe", Store.s(rc, "id"), "fav"));
            }
            Collections.sort(out, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return favs.get(Store.s(b, "id")) - favs.get(Store.s(a, "id"));
                }
            });
        }
        return out;
    }

    private Reply search(Req r) {
        String q = r.p("keyword").trim();
        String cid = r.p("cid").trim();
        List<JsonObject> hits = new ArrayList<JsonObject>();
        for (JsonObject rc : published(s)) {
            boolean ok = cid.isEmpty() || "0".equals(cid) || Store.strings(rc, "category_ids").contains(cid);
            if (ok && !q.isEmpty() && (cid.isEmpty() || "0".equals(cid))) {
                ok = Store.s(rc, "title").contains(q) || usesIngredient(rc, q) || Store.strings(rc, "tags").contains(q)
                        || Store.s(rc, "story").contains(q);
            }
            if (ok) {
                hits.add(rc);
            }
        }
        if (!q.isEmpty() && r.page() == 1) {
            JsonObject d = new JsonObject();
            d.addProperty("keyword", q);
            d.addProperty("scope", "recipe");
            s.event("search", r.uid(), r.device(), q, d);
        }
        return recipeList(r, filterAndSort(hits, r.p("filter"), r.p("order"), r.p("recipe_type")), q);
    }

    /** foodsname: ingredient names (comma/space separated); recipes using any, most matches first. */
    private Reply smartCook(Req r) {
        final List<String> names = new ArrayList<String>();
        for (String n : r.p("foodsname").split("[,，\\s]+")) {
            if (!n.trim().isEmpty()) {
                names.add(n.trim());
            }
        }
        for (String id : r.p("foodsid").split("[,\\s]+")) {
            JsonObject c = s.get("categories", id.trim());
            if (c != null && !names.contains(Store.s(c, "title"))) {
                names.add(Store.s(c, "title"));
            }
        }
        final Map<String, Integer> score = new LinkedHashMap<String, Integer>();
        List<JsonObject> hits = new ArrayList<JsonObject>();
        for (JsonObject rc : published(s)) {
            int n = 0;
            for (String name : names) {
                if (usesIngredient(rc, name)) {
                    n++;
                }
            }
            if (n > 0) {
                score.put(Store.s(rc, "id"), n);
                hits.add(rc);
            }
        }
        hits = filterAndSort(hits, r.p("filter"), r.p("order"), r.p("recipe_type"));
        Collections.sort(hits, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return score.get(Store.s(b, "id")) - score.get(Store.s(a, "id"));
            }
        });
        return recipeList(r, hits, r.p("foodsname"));
    }

    private Reply newest(Req r) {
        return recipeList(r, published(s), "");
    }

    /** Recipes the user may add to menu id: collected or own recipes not in it yet. */
    private Reply addableRecipes(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return noLogin();
        }
        JsonObject menu = s.get("collections", r.p("id"));
        List<String> inMenu = new ArrayList<String>();
        for (JsonElement e : Store.arr(menu, "items")) {
            inMenu.add(Store.s(e.getAsJsonObject(), "item_id"));
        }
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject rc : published(s)) {
            String id = Store.s(rc, "id");
            if (!inMenu.contains(id) && (Views.reacted(s, uid, "recipe", id, "fav") || uid.equals(Store.s(rc, "author_id")))) {
                rows.add(rc);
            }
        }
        return recipeList(r, rows, "");
    }

    /** ThreeMealsEntity pages: one item per meal category (type = breakfast|lunch|dinner narrows). */
    private Reply threeMeals(Req r) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        List<JsonObject> cats = s.where("categories", "domain", "meal");
        Store.sortBy(cats, "sort", false);
        for (JsonObject c : cats) {
            String type = Store.s(Store.obj(c, "payload"), "type");
            // The app sends the meal's position in its tabs (from 1), which is the category's sort.
            if (r.has("type") && !r.p("type").equals(type) && !r.p("type").equals(Store.s(c, "id"))
                    && !r.p("type").equals(Store.s(c, "sort"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", Store.s(c, "title"));
            o.add("recipes", Reply.array(recipeItems(s.where("recipes", "category_ids", Store.s(c, "id"), "status", "published"), r.uid())));
            items.add(o);
        }
        return Reply.data(Reply.pageList(items, r.page(), r.perPage(10)));
    }

    private Reply foodMaterials(Req r) {
        List<JsonObject> cats = s.where("categories", "domain", "ingredient");
        Store.sortBy(cats, "sort", false);
        JsonArray a = new JsonArray();
        for (JsonObject c : cats) {
            JsonObject p = Store.obj(c, "payload");
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(c, "id"));
            o.addProperty("title", Store.s(c, "title"));
            o.add("effects", p.has("effects") ? Store.arr(p, "effects") : new JsonArray());
            o.addProperty("heatWord", Store.s(p, "heat_word"));
            o.addProperty("image", Views.url(s, Store.s(c, "icon")));
            o.addProperty("sort", Store.s(c, "sort"));
            o.addProperty("type", Store.s(p, "type").isEmpty() ? "shicai" : Store.s(p, "type"));
            a.add(o);
        }
        return Reply.data(a);
    }

    // ---- menus and subjects (read side) ----

    private List<JsonObject> menuRecipes(JsonObject c) {
        return menuRecipes(s, c);
    }

    static List<JsonObject> menuRecipes(Store s, JsonObject c) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : Store.arr(c, "items")) {
            JsonObject it = e.getAsJsonObject();
            if ("recipe".equals(Store.s(it, "item_kind"))) {
                JsonObject rc = s.get("recipes", Store.s(it, "item_id"));
                if (rc != null && "published".equals(Store.s(rc, "status"))) {
                    out.add(rc);
                }
            }
        }
        return out;
    }

    /** DishEntity (Java property names). */
    JsonObject dish(JsonObject c, String uid) {
        String id = Store.s(c, "id");
        List<JsonObject> recipes = menuRecipes(c);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", Store.s(c, "title"));
        o.addProperty("desc", Store.s(c, "desc"));
        o.addProperty("amount", String.valueOf(recipes.size()));
        JsonArray imgs = new JsonArray();
        for (JsonObject rc : recipes) {
            if (imgs.size() < 4) {
                imgs.add(new JsonPrimitive(Views.url(s, Store.s(rc, "cover"))));
            }
        }
        o.add("imgs", imgs);
        JsonObject owner = user(Store.s(c, "owner_id"));
        if (owner != null) {
            o.add("user", Views.user(s, owner, uid));
        }
        o.addProperty("type", Store.s(c, "kind"));
        String fav = String.valueOf(Views.reactions(s, "collection", id, "fav"));
        o.addProperty("collectionNum", fav);
        o.addProperty("collectNum", fav);
        String cover = Views.url(s, Store.s(c, "cover"));
        o.addProperty("photoUrl", cover.isEmpty() && imgs.size() > 0 ? imgs.get(0).getAsString() : cover);
        o.addProperty("url", "subject".equals(Store.s(c, "kind")) ? "http://m.recipes.example/zt/" + id + ".html"
                : "huodong".equals(Store.s(c, "kind")) ? TopicArea.WEB + "/huodong/rules.php?hid=" + id : "");
        o.addProperty("canEdit", !uid.isEmpty() && uid.equals(Store.s(c, "owner_id")) ? "1" : "0");
        o.addProperty("visitNum", String.valueOf(Views.events(s, "view", "collection:" + id)));
        o.addProperty("showFav", Views.reacted(s, uid, "collection", id, "fav") ? "1" : "0");
        o.addProperty("deleted", "0");
        o.add("recipeList", Reply.array(recipeItems(Store.page(recipes, 1, 3), uid)));
        return o;
    }

    private List<JsonObject> dishes(List<JsonObject> rows, String uid) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : rows) {
            out.add(dish(c, uid));
        }
        return out;
    }

    /** Subjects and activities: their list rows show an author, which for the official ones is the site. */
    private List<JsonObject> officialDishes(List<JsonObject> rows, String uid) {
        List<JsonObject> out = dishes(rows, uid);
        for (JsonObject o : out) {
            if (!o.has("user")) {
                JsonObject site = new JsonObject();
                site.addProperty("id", "0");
                site.addProperty("user_id", "0");
                site.addProperty("nickname", "官方");
                site.addProperty("avatar", "");
                o.add("user", site);
            }
        }
        return out;
    }

    /** CollectionRecipeListEntity of a menu, offset paging by rowid (= item position). */
    private Reply dishDetail(Req r) {
        JsonObject c = s.get("collections", r.p("id"));
        if (c == null) {
            return Reply.fail(0, "菜单不存在");
        }
        s.event("view", r.uid(), r.device(), "collection:" + Store.s(c, "id"), null);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        int pos = 0;
        for (JsonObject rc : menuRecipes(c)) {
            pos++;
            JsonObject o = Views.recipe(s, rc, r.uid());
            o.addProperty("rowid", String.valueOf(pos));
            rows.add(o);
        }
        int from = r.i("offset_rowid", 0);
        int per = r.perPage(10);
        List<JsonObject> page = new ArrayList<JsonObject>();
        for (JsonObject o : rows) {
            if (Store.n(o, "rowid") > from && page.size() < per) {
                page.add(o);
            }
        }
        JsonObject out = new JsonObject();
        boolean more = !page.isEmpty() && Store.n(page.get(page.size() - 1), "rowid") < rows.size();
        out.addProperty("has_more", more);
        out.add("items", Reply.array(page));
        out.addProperty("total_amount", String.valueOf(rows.size()));
        out.addProperty("search_num", String.valueOf(rows.size()));
        out.addProperty("keyword", "");
        out.addProperty("id", Store.s(c, "id"));
        out.addProperty("title", Store.s(c, "title"));
        out.addProperty("desc", Store.s(c, "desc"));
        out.addProperty("can_edit", r.uid().equals(Store.s(c, "owner_id")) && !r.uid().isEmpty() ? "1" : "0");
        return Reply.data(out);
    }

    /** Volley CaidanInfo. */
    private JsonObject caidan(JsonObject c, String uid) {
        String id = Store.s(c, "id");
        List<JsonObject> recipes = menuRecipes(c);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", "subject".equals(Store.s(c, "kind")) ? 2 : 1);
        o.addProperty("title", Store.s(c, "title"));
        o.addProperty("desc", Store.s(c, "desc"));
        o.addProperty("descr", Store.s(c, "desc"));
        o.addProperty("create_time", Store.s(c, "created_at"));
        o.addProperty("photo", Views.url(s, Store.s(c, "cover")));
        o.addProperty("fav_num", Views.reactions(s, "collection", id, "fav"));
        o.addProperty("recipe_num", String.valueOf(recipes.size()));
        o.addProperty("zan_num", String.valueOf(Views.reactions(s, "collection", id, "like")));
        JsonArray photos = new JsonArray();
        for (JsonObject rc : recipes) {
            photos.add(new JsonPrimitive(Views.url(s, Store.s(rc, "cover"))));
        }
        o.add("photos", photos);
        o.add("user_info", oldUser(s, user(Store.s(c, "owner_id")), uid));
        return o;
    }

    /** t = 1 newest (default) | 2 hottest; uf = 1 official (subjects) only; no uf (the menus page): menus only. */
    private Reply menuList(Req r) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject c : s.all("collections")) {
            String k = Store.s(c, "kind");
            if ("1".equals(r.p("uf")) ? "subject".equals(k) : "menu".equals(k) || r.has("uf") && "subject".equals(k)) {
                rows.add(c);
            }
        }
        Store.sortBy(rows, "created_at", true);
        if ("2".equals(r.p("t"))) {
            final Map<String, Integer> fav = new LinkedHashMap<String, Integer>();
            for (JsonObject c : rows) {
                fav.put(Store.s(c, "id"), Views.reactions(s, "collection", Store.s(c, "id"), "fav"));
            }
            Collections.sort(rows, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return fav.get(Store.s(b, "id")) - fav.get(Store.s(a, "id"));
                }
            });
        }
        int page = r.page();
        int per = r.perPage(10);
        JsonArray data = new JsonArray();
        for (JsonObject c : Store.page(rows, page, per)) {
            data.add(caidan(c, r.uid()));
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("total", rows.size());
        extra.add("data", data);
        extra.addProperty("is_have_vendor", 0);
        Reply.paged(extra, rows.size(), page, per);
        return Reply.flat(1, "", extra);
    }

    /** Ingredient encyclopedia page (MaterialDetailResult, flat): the ingredient category and the recipes using it. */
    private Reply materialDetail(Req r) {
        JsonObject c = s.get("categories", r.p("id"));
        if (c == null || !"ingredient".equals(Store.s(c, "domain"))) {
            return Reply.fail(0, "食材不存在");
        }
        String title = Store.s(c, "title");
        JsonObject p = Store.obj(c, "payload");
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(c, "id"));
        o.addProperty("title", title);
        o.addProperty("img", Views.url(s, Store.s(c, "icon")));
        o.addProperty("img_small", Views.url(s, Store.s(c, "icon")));
        o.addProperty("heat", Store.s(p, "heat"));
        o.addProperty("heat_level", Store.n(p, "heat_level"));
        o.addProperty("heat_word", Store.s(p, "heat_word"));
        o.add("gongxiao", Store.arr(p, "effects"));
        JsonArray rel = new JsonArray();
        for (JsonObject rc : published(s)) {
            if (usesIngredient(rc, title)) {
                rel.add(dishInfo(rc));
            }
        }
        o.add("rel_news", rel);
        o.addProperty("rel_news_total", String.valueOf(rel.size()));
        return Reply.flat(1, "", o);
    }

    /** DishInfo of the legacy lists. */
    private JsonObject dishInfo(JsonObject rc) {
        String cover = Views.url(s, Store.s(rc, "cover"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(rc, "id"));
        o.addProperty("title", Store.s(rc, "title"));
        o.addProperty("recipe_name", Store.s(rc, "title"));
        o.addProperty("titlepic", cover);
        o.addProperty("image", cover);
        o.addProperty("cover_img", cover);
        o.addProperty("rate", Store.d(rc, "rate"));
        o.addProperty("make_time", Store.s(rc, "cook_time"));
        o.addProperty("kouwei", Store.s(rc, "taste"));
        o.addProperty("gongyi", Store.s(rc, "craft"));
        o.addProperty("make_diff", Store.s(rc, "difficulty"));
        o.addProperty("step", String.valueOf(Store.arr(rc, "steps").size()));
        o.addProperty("smalltext", Store.s(rc, "story"));
        o.addProperty("did_num", String.valueOf(s.count("posts", "kind", "works", "recipe_id", Store.s(rc, "id"))));
        boolean article = "article".equals(Store.s(rc, "kind"));
        o.addProperty("is_recipe", article ? 0 : 1);
        o.addProperty("recipe_type", article ? 2 : 1);
        o.addProperty("is_video", "video".equals(Store.s(rc, "kind")) ? 1 : 0);
        o.addProperty("item_type", 1);
        return o;
    }

    /** Legacy menu page: {data:[DishInfo], info:RecipeHeadInfo, is_fav, total}. */
    private Reply menuRecipes(Req r) {
        JsonObject c = s.get("collections", r.p("cid"));
        if (c == null) {
            return Reply.fail(0, "菜单不存在");
        }
        List<JsonObject> recipes = menuRecipes(c);
        int page = r.page();
        int per = r.perPage(20);
        JsonArray data = new JsonArray();
        for (JsonObject rc : Store.page(recipes, page, per)) {
            data.add(dishInfo(rc));
        }
        JsonObject owner = user(Store.s(c, "owner_id"));
        JsonObject info = new JsonObject();
        info.addProperty("id", Store.s(owner, "id"));
        info.addProperty("pic", Views.url(s, Store.s(c, "cover")));
        info.addProperty("time", Store.s(c, "created_at"));
        info.addProperty("name", owner == null ? "" : Store.s(owner, "nickname"));
        info.addProperty("descr", Store.s(c, "desc"));
        info.addProperty("share_w", Store.s(c, "title"));
        info.addProperty("href", "http://m.recipes.example/caidan/" + Store.s(c, "id") + ".html");
        info.add("user_info", oldUser(s, owner, r.uid()));
        JsonObject extra = new JsonObject();
        extra.add("data", data);
        extra.add("info", info);
        extra.addProperty("is_fav", Views.reacted(s, r.uid(), "collection", Store.s(c, "id"), "fav") ? 1 : 0);
        extra.addProperty("total", String.valueOf(recipes.size()));
        Reply.paged(extra, recipes.size(), page, per);
        return Reply.flat(1, "", extra);
    }

    private JsonObject oRecipe(JsonObject rc, String uid) {
        JsonObject o = dishInfo(rc);
        o.addProperty("md", Store.s(rc, "story"));
        o.addProperty("description", Store.s(rc, "story"));
        o.addProperty("create_time", Store.s(rc, "created_at"));
        JsonObject a = user(Store.s(rc, "author_id"));
        o.addProperty("user_name", a == null ? "" : Store.s(a, "nickname"));
        o.add("user_info", oldUser(s, a, uid));
        return o;
    }

    /** Official topic (subject): head + items (ut=items gives only {data:{recipe:[...]}}). */
    private Reply officialTopic(Req r) {
        JsonObject c = s.get("collections", r.p("cid"));
        if (c == null) {
            return Reply.fail(0, "专题不存在");
        }
        List<JsonObject> recipes = menuRecipes(c);
        int page = r.page();
        int per = r.perPage(10);
        JsonArray items = new JsonArray();
        for (JsonObject rc : Store.page(recipes, page, per)) {
            items.add(oRecipe(rc, r.uid()));
        }
        if ("items".equals(r.p("ut"))) {
            JsonObject d = new JsonObject();
            d.add("recipe", items);
            JsonObject extra = new JsonObject();
            extra.add("data", d);
            Reply.paged(extra, recipes.size(), page, per);
            return Reply.flat(1, "", extra);
        }
        s.event("view", r.uid(), r.device(), "collection:" + Store.s(c, "id"), null);
        JsonObject info = new JsonObject();
        info.addProperty("title", Store.s(c, "title"));
        info.addProperty("pic", Views.url(s, Store.s(c, "cover")));
        info.addProperty("share_w", Store.s(c, "desc"));
        info.addProperty("href", "http://m.recipes.example/zt/" + Store.s(c, "id") + ".html");
        JsonObject data = new JsonObject();
        data.addProperty("smalltext", Store.s(c, "desc"));
        data.addProperty("title", Store.s(c, "title"));
        JsonObject nav = new JsonObject();
        nav.addProperty("w", "菜谱");
        nav.addProperty("t", 4); // 4: a list of recipes (1 would show only the summary)
        nav.addProperty("i", 0);
        nav.addProperty("current_page", page);
        nav.addProperty("has_more", page * per < recipes.size());
        nav.add("dish_list", items);
        nav.add("article_list", new JsonArray());
        JsonArray navs = new JsonArray();
        navs.add(nav);
        JsonObject extra = new JsonObject();
        extra.addProperty("is_fav", Views.reacted(s, r.uid(), "collection", Store.s(c, "id"), "fav") ? 1 : 0);
        extra.add("info", info);
        extra.add("data", data);
        extra.add("nav", navs);
        Reply.paged(extra, recipes.size(), page, per);
        return Reply.flat(1, "", extra);
    }

    // ---- rankings, videos, seasons, ingredient words ----

    private static final String[] RANKS = {"", "最新", "最热", "好评", "视频", "家常菜", "素菜", "粥", "烘焙"};

    private List<JsonObject> ranked(int t) {
        List<JsonObject> rows = published(s);
        switch (t) {
            case 2:
                final Map<String, Integer> v = new LinkedHashMap<String, Integer>();
                for (JsonObject rc : rows) {
                    String id = Store.s(rc, "id");
                    v.put(id, Views.reactions(s, "recipe", id, "fav") + Views.events(s, "view", "recipe:" + id));
                }
                Collections.sort(rows, new Comparator<JsonObject>() {
                    public int compare(JsonObject a, JsonObject b) {
                        return v.get(Store.s(b, "id")) - v.get(Store.s(a, "id"));
                    }
                });
                return rows;
            case 3:
                Store.sortBy(rows, "rate", true);
                return rows;
            case 4:
                return s.where("recipes", "kind", "video", "status", "published");
            case 5:
            case 6:
            case 7:
            case 8:
                return s.where("recipes", "category_ids", String.valueOf(96 + t), "status", "published");
            default:
                return rows;
        }
    }

    private JsonObject hotInfo(JsonObject rc, int t, int order) {
        String id = Store.s(rc, "id");
        JsonObject o = new JsonObject();
        o.addProperty("t", t);
        o.addProperty("id", id);
        o.addProperty("title", Store.s(rc, "title"));
        o.addProperty("owner_photo", Views.url(s, Store.s(rc, "cover")));
        o.addProperty("icon", Views.url(s, Store.s(rc, "cover")));
        JsonArray icons = new JsonArray();
        for (String m : Store.strings(rc, "finished_imgs")) {
            icons.add(new JsonPrimitive(Views.url(s, m)));
        }
        o.add("icons", icons);
        o.addProperty("ft", Store.s(rc, "story"));
        o.addProperty("is_recipe", 1);
        o.addProperty("recipe_type", 1);
        o.addProperty("is_video", "video".equals(Store.s(rc, "kind")) ? 1 : 0);
        o.addProperty("step", String.valueOf(Store.arr(rc, "steps").size()));
        o.addProperty("did_num", String.valueOf(s.count("posts", "kind", "works", "recipe_id", id)));
        o.addProperty("cook_time", Store.s(rc, "cook_time"));
        o.addProperty("kouwei", Store.s(rc, "taste"));
        o.addProperty("gongyi", Store.s(rc, "craft"));
        o.addProperty("zan_num", String.valueOf(Views.reactions(s, "recipe", id, "like")));
        o.addProperty("rate", Store.d(rc, "rate"));
        o.addProperty("order", String.valueOf(order));
        return o;
    }

    /** ut=home_list: the ranking tabs; else t (1..8) and page: {nav, d, t}. */
    private Reply topNew(Req r) {
        if ("home_list".equals(r.p("ut"))) {
            JsonArray navs = new JsonArray();
            for (int t = 1; t < RANKS.length; t++) {
                List<JsonObject> rows = ranked(t);
                JsonObject n = new JsonObject();
                n.addProperty("t", t);
                n.addProperty("title", RANKS[t] + "榜");
                n.addProperty("d", rows.isEmpty() ? "" : Store.s(rows.get(0), "title"));
                n.addProperty("p", rows.isEmpty() ? "" : Views.url(s, Store.s(rows.get(0), "cover")));
                n.addProperty("ip", rows.isEmpty() ? "" : Views.url(s, Store.s(rows.get(0), "cover")));
                navs.add(n);
            }
            return Reply.flat("navs", navs);
        }
        int t = Math.max(1, Math.min(RANKS.length - 1, r.i("t", r.i("st", 1))));
        List<JsonObject> rows = ranked(t);
        int page = r.page();
        int per = r.perPage(20);
        JsonArray d = new JsonArray();
        int order = (page - 1) * per;
        for (JsonObject rc : Store.page(rows, page, per)) {
            d.add(hotInfo(rc, t, ++order));
        }
        JsonArray nav = new JsonArray();
        for (int i = 1; i < RANKS.length; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("title", RANKS[i]);
            n.addProperty("t", i);
            nav.add(n);
        }
        JsonObject extra = new JsonObject();
        extra.add("nav", nav);
        extra.add("d", d);
        extra.addProperty("t", t);
        Reply.paged(extra, rows.size(), page, per);
        return Reply.flat(1, "", extra);
    }

    /**
     * VideoItem: a recipe's video under the head of its album (id, name, img), which the head opens
     * (VideoAlbumActivity; no album: no id). show_type 2 opens the recipe whose id vurl carries (1 would open vurl as a
     * web page).
     */
    private JsonObject videoItem(JsonObject v, JsonObject album) {
        String id = Store.s(v, "id");
        JsonObject a = user(Store.s(v, "author_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", album == null ? "" : Store.s(album, "id"));
        o.addProperty("name", Store.s(album == null ? v : album, "title"));
        o.addProperty("img", album != null ? Views.url(s, Store.s(album, "cover"))
                : a == null ? "" : Views.url(s, Store.s(a, "avatar")));
        o.addProperty("time", Store.s(v, "cook_time"));
        o.addProperty("img_video", Views.url(s, Store.s(v, "cover")));
        o.addProperty("vurl", id);
        o.addProperty("play_times", String.valueOf(Views.events(s, "view", "recipe:" + id)));
        o.addProperty("describtion", Store.s(v, "story"));
        o.addProperty("recipe_type", 1);
        o.addProperty("show_type", "2");
        return o;
    }

    /** sort = new (default) | hot; obj {video_list, recommend_list (albums = video subjects), video_recommend}. */
    private Reply videoRecipe(Req r) {
        List<JsonObject> vids = s.where("recipes", "kind", "video", "status", "published");
        Store.sortBy(vids, "created_at", true);
        if ("hot".equals(r.p("sort")) || "2".equals(r.p("sort"))) {
            final Map<String, Integer> plays = new LinkedHashMap<String, Integer>();
            for (JsonObject v : vids) {
                plays.put(Store.s(v, "id"), Views.events(s, "view", "recipe:" + Store.s(v, "id")));
            }
            Collections.sort(vids, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return plays.get(Store.s(b, "id")) - plays.get(Store.s(a, "id"));
                }
            });
        }
        int page = r.page();
        int per = r.perPage(10);
        JsonArray list = new JsonArray();
        for (JsonObject v : Store.page(vids, page, per)) {
            list.add(videoItem(v, videoAlbum(s, v)));
        }
        JsonArray albums = new JsonArray();
        JsonArray rec = new JsonArray();
        for (JsonObject c : videoAlbums(s)) {
            JsonObject al = new JsonObject();
            al.addProperty("id", Store.s(c, "id"));
            al.addProperty("name", Store.s(c, "title"));
            al.addProperty("img_video", Views.url(s, Store.s(c, "cover")));
            int plays = 0;
            for (JsonObject v : menuRecipes(c)) {
                plays += Views.events(s, "view", "recipe:" + Store.s(v, "id"));
            }
            al.addProperty("play_amount", String.valueOf(plays));
            albums.add(al);
            JsonObject vr = new JsonObject();
            vr.addProperty("id", Store.s(c, "id"));
            vr.addProperty("name", Store.s(c, "title"));
            vr.addProperty("img", Views.url(s, Store.s(c, "cover")));
            rec.add(vr);
        }
        JsonObject obj = new JsonObject();
        obj.add("video_list", list);
        obj.add("recommend_list", albums);
        obj.add("ad", new JsonArray());
        JsonObject vrec = new JsonObject();
        vrec.addProperty("title", "视频专辑");
        vrec.add("data", rec);
        obj.add("video_recommend", vrec);
        JsonObject extra = new JsonObject();
        extra.add("obj", obj);
        Reply.paged(extra, vids.size(), page, per);
        return Reply.flat(1, "", extra);
    }

    /** Subjects whose recipes are all videos. */
    static List<JsonObject> videoAlbums(Store s) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : kindRows(s, "subject")) {
            List<JsonObject> rs = menuRecipes(s, c);
            boolean all = !rs.isEmpty();
            for (JsonObject rc : rs) {
                all &= "video".equals(Store.s(rc, "kind"));
            }
            if (all || "video".equals(Store.s(Store.obj(c, "payload"), "type"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** The first video album holding the recipe, or null. */
    static JsonObject videoAlbum(Store s, JsonObject rc) {
        for (JsonObject c : videoAlbums(s)) {
            for (JsonObject v : menuRecipes(s, c)) {
                if (Store.s(v, "id").equals(Store.s(rc, "id"))) {
                    return c;
                }
            }
        }
        return null;
    }

    private Reply videoDetail(Req r) {
        JsonObject c = s.get("collections", r.p("id"));
        if (c == null) {
            return Reply.fail(0, "专辑不存在");
        }
        List<JsonObject> vids = new ArrayList<JsonObject>();
        for (JsonObject rc : menuRecipes(c)) {
            if ("video".equals(Store.s(rc, "kind"))) {
                vids.add(rc);
            }
        }
        int page = r.page();
        int per = r.perPage(10);
        JsonArray list = new JsonArray();
        for (JsonObject v : Store.page(vids, page, per)) {
            list.add(videoItem(v, c));
        }
        JsonObject obj = new JsonObject();
        obj.add("video_list", list);
        obj.addProperty("name", Store.s(c, "title"));
        obj.addProperty("img", Views.url(s, Store.s(c, "cover")));
        obj.addProperty("describtion", Store.s(c, "desc"));
        JsonObject extra = new JsonObject();
        extra.add("obj", obj);
        Reply.paged(extra, vids.size(), page, per);
        return Reply.flat(1, "", extra);
    }

    /**
     * Seasonal ingredients: ingredient categories whose payload.seasons holds sct (1..4 = spring..winter; none
     * = all seasons). Shape of SeasonMaterialListResult {obj:[SeasonMaterialInfo], total} (the caller passes
     * NewCookDetailResult.class but casts the answer to SeasonMaterialListResult).
     */
    private Reply seasonList(Req r) {
        String sct = r.p("sct");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        List<JsonObject> cats = s.where("categories", "domain", "ingredient");
        Store.sortBy(cats, "sort", false);
        for (JsonObject c : cats) {
            JsonObject p = Store.obj(c, "payload");
            List<String> seasons = Store.strings(p, "seasons");
            if (sct.isEmpty() || seasons.isEmpty() || seasons.contains(sct)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.s(c, "id"));
                o.addProperty("title", Store.s(c, "title"));
                o.addProperty("image", Views.url(s, Store.s(c, "icon")));
                o.addProperty("heat_level", Store.n(p, "heat_level"));
                o.addProperty("heat_word", Store.s(p, "heat_word"));
                o.add("gongxiao", Store.arr(p, "effects"));
                rows.add(o);
            }
        }
        int page = r.page();
        int per = r.perPage(10);
        JsonObject extra = new JsonObject();
        extra.add("obj", Reply.array(Store.page(rows, page, per)));
        extra.addProperty("total", String.valueOf(rows.size()));
        Reply.paged(extra, rows.size(), page, per);
        return Reply.flat(1, "", extra);
    }

    /** ih=1: most used ingredients; q: ingredient names containing q. {hot_words:[{i,t,is_c}]}. */
    private Reply materialWords(Req r) {
        final Map<String, Integer> uses = new LinkedHashMap<String, Integer>();
        for (JsonObject rc : published(s)) {
            for (JsonElement e : Store.arr(rc, "ingredients")) {
                String n = Store.s(e.getAsJsonObject(), "name");
                Integer k = uses.get(n);
                uses.put(n, k == null ? 1 : k + 1);
            }
        }
        for (JsonObject c : s.where("categories", "domain", "ingredient")) {
            if (!uses.containsKey(Store.s(c, "title"))) {
                uses.put(Store.s(c, "title"), 0);
            }
        }
        List<String> names = new ArrayList<String>(uses.keySet());
        Collections.sort(names, new Comparator<String>() {
            public int compare(String a, String b) {
                return uses.get(b) - uses.get(a);
            }
        });
        String q = r.p("q").trim();
        JsonArray a = new JsonArray();
        for (String n : names) {
            if (("1".equals(r.p("ih")) || !q.isEmpty() && n.contains(q)) && a.size() < 20) {
                JsonObject o = new JsonObject();
                String id = "";
                for (JsonObject c : s.where("categories", "domain", "ingredient", "title", n)) {
                    id = Store.s(c, "id");
                }
                o.addProperty("i", id);
                o.addProperty("t", n);
                o.addProperty("is_c", id.isEmpty() ? "0" : "1");
                a.add(o);
            }
        }
        return Reply.flat("hot_words", a);
    }

    /**
     * A food-therapy effect (category domain food_therapy; cid, else the first): {title, description, header_img,
     * list:[{t, item_type, st}]}; an empty kind in the payload is a spacer row (item_type 0), st is the kind's number.
     */
    private Reply foodTherapy(Req r) {
        List<JsonObject> cats = s.where("categories", "domain", "food_therapy");
        Store.sortBy(cats, "sort", false);
        JsonObject c = null;
        for (JsonObject x : cats) {
            if (c == null || Store.s(x, "id").equals(r.p("cid"))) {
                c = x;
            }
        }
        if (c == null) {
            return Reply.fail(0, "没有找到");
        }
        JsonObject p = Store.obj(c, "payload");
        JsonObject o = new JsonObject();
        o.addProperty("title", Store.s(c, "title"));
        o.addProperty("description", Store.s(p, "description"));
        o.addProperty("header_img", Views.url(s, Store.s(c, "icon")));
        JsonArray list = new JsonArray();
        JsonArray kinds = Store.arr(p, "kinds");
        for (int i = 0; i < kinds.size(); i++) {
            String t = kinds.get(i).getAsString();
            JsonObject k = new JsonObject();
            k.addProperty("t", t);
            k.addProperty("item_type", t.isEmpty() ? 0 : 1);
            k.addProperty("st", String.valueOf(i + 1));
            list.add(k);
        }
        o.add("list", list);
        return Reply.flat(1, "", o);
    }

    // ---- legacy recipe/article detail ----

    private Reply oldDetail(Req r) {
        String uid = r.uid();
        JsonObject rc = visible(r.p("id"), uid);
        if (rc == null) {
            return Reply.fail(0, "菜谱不存在");
        }
        String id = Store.s(rc, "id");
        s.event("view", uid, r.device(), "recipe:" + id, null);
        JsonObject d = new JsonObject();
        String cover = Views.url(s, Store.s(rc, "cover"));
        boolean article = "article".equals(Store.s(rc, "kind"));
        d.addProperty("dish_id", id);
        d.addProperty("dish_name", Store.s(rc, "title"));
        d.addProperty("smalltext", Store.s(rc, "story"));
        d.addProperty("make_amount", Store.s(rc, "servings"));
        d.addProperty("make_time", Store.s(rc, "cook_time"));
        d.addProperty("make_pretime", Store.s(rc, "prep_time"));
        d.addProperty("make_diff", Store.s(rc, "difficulty"));
        d.addProperty("gongyi", Store.s(rc, "craft"));
        d.addProperty("kouwei", Store.s(rc, "taste"));
        d.addProperty("rate", Store.s(rc, "rate"));
        d.addProperty("is_recipe", article ? "0" : "1");
        d.addProperty("is_favored", Views.reacted(s, uid, "recipe", id, "fav") ? "1" : "0");
        d.addProperty("is_zan", Views.reacted(s, uid, "recipe", id, "like") ? "1" : "0");
        d.addProperty("titlepic", cover);
        d.addProperty("newsphoto", cover);
        d.addProperty("viewed_count", String.valueOf(Views.events(s, "view", "recipe:" + id)));
        d.addProperty("comment_num", String.valueOf(Views.comments(s, "recipe", id)));
        d.addProperty("fav_num", String.valueOf(Views.reactions(s, "recipe", id, "fav")));
        d.addProperty("share_num", String.valueOf(Views.events(s, "share", "recipe:" + id)));
        d.addProperty("c_num", Store.s(rc, "calories"));
        d.addProperty("yyxx", "");
        List<String> cats = Store.strings(rc, "category_ids");
        JsonObject cat = cats.isEmpty() ? null : s.get("categories", cats.get(0));
        d.addProperty("classid", cats.isEmpty() ? "" : cats.get(0));
        d.addProperty("classname", Store.s(cat, "title"));
        d.addProperty("lastdotime", Store.s(rc, "updated_at").isEmpty() ? Store.s(rc, "created_at") : Store.s(rc, "updated_at"));
        d.addProperty("step", String.valueOf(Store.arr(rc, "steps").size()));
        JsonArray zl = new JsonArray();
        JsonArray fl = new JsonArray();
        JsonArray tl = new JsonArray();
        for (JsonElement e : Store.arr(rc, "ingredients")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("title", Store.s(in, "name"));
            String g = Store.s(in, "group");
            if ("main".equals(g)) {
                m.addProperty("num", Store.s(in, "amount"));
                zl.add(m);
            } else {
                m.addProperty("unit", Store.s(in, "amount"));
                ("seasoning".equals(g) ? tl : fl).add(m);
            }
        }
        d.add("zhuliaos", zl);
        d.add("fuliaos", fl);
        d.add("tiaoliaos", tl);
        JsonArray steps = new JsonArray();
        int n = 0;
        for (JsonElement e : Store.arr(rc, "steps")) {
            JsonObject st = e.getAsJsonObject();
            n++;
            JsonObject p = new JsonObject();
            p.addProperty("step", String.valueOf(n));
            p.addProperty("d", Store.s(st, "text"));
            p.addProperty("t", Store.s(st, "title"));
            String img = Views.url(s, Store.s(st, "img"));
            p.addProperty("i", img);
            JsonObject m = Views.media(s, img);
            p.addProperty("w", m == null ? 0 : Store.n(m, "w"));
            p.addProperty("h", m == null ? 0 : Store.n(m, "h"));
            steps.add(p);
        }
        JsonObject zuofa = new JsonObject();
        zuofa.add("steps", steps);
        d.add("zuofa", zuofa);
        JsonArray tipsArr = new JsonArray();
        if (!Store.s(rc, "tips").isEmpty()) {
            JsonObject t = new JsonObject();
            t.addProperty("t", "小窍门");
            t.addProperty("d", Store.s(rc, "tips"));
            tipsArr.add(t);
        }
        d.add("tips", tipsArr);
        d.add("kitchen_ware", new JsonArray());
        JsonObject author = user(Store.s(rc, "author_id"));
        if (author != null) {
            JsonObject a = oldUser(s, author, uid);
            a.addProperty("time", Store.s(rc, "created_at"));
            d.add("dishAuthorInfo", a);
            d.addProperty("author_json_str", Reply.GSON.toJson(a));
        }
        String video = Views.url(s, Store.s(rc, "video"));
        if (!video.isEmpty()) {
            JsonObject v = new JsonObject();
            v.addProperty("url", video);
            v.addProperty("src", video);
            v.addProperty("image", cover);
            byte[] b = StubServer.fileBytes(s, video);
            v.addProperty("size", b == null ? "0" : String.valueOf(b.length));
            v.addProperty("md5", b == null ? "" : StubServer.md5(b));
            d.add("video", v);
            d.addProperty("video_json_str", Reply.GSON.toJson(v));
        }
        String longImg = Views.url(s, Store.s(Store.obj(rc, "extras"), "recipe_long_img"));
        d.addProperty("share_long_img", longImg);
        d.addProperty("share_long_img_pre", longImg);

        JsonObject rel = new JsonObject();
        List<JsonObject> cs = topLevel(liveComments(s, "recipe", id));
        JsonArray comments = new JsonArray();
        for (JsonObject c : Store.page(cs, 1, 3)) {
            comments.add(commentModel(c, uid));
        }
        rel.add("comments", comments);
        rel.addProperty("pl_num", cs.size());
        rel.addProperty("all_num", String.valueOf(cs.size()));
        rel.addProperty("comment_num", String.valueOf(cs.size()));
        int withImg = 0;
        int help = 0;
        for (JsonObject c : cs) {
            withImg += Store.arr(c, "images").size() > 0 ? 1 : 0;
            help += "1".equals(Store.s(c, "help")) ? 1 : 0;
        }
        rel.addProperty("have_img_num", String.valueOf(withImg));
        rel.addProperty("help_num", String.valueOf(help));
        rel.addProperty("fav_num", String.valueOf(Views.reactions(s, "recipe", id, "fav")));
        rel.addProperty("share_num", String.valueOf(Views.events(s, "share", "recipe:" + id)));
        rel.addProperty("is_zan", Views.reacted(s, uid, "recipe", id, "like") ? "1" : "0");
        rel.addProperty("show_zan", "1");
        rel.addProperty("up_cook_num", s.count("posts", "kind", "works", "recipe_id", id));
        rel.addProperty("tj_title", "相关菜谱");
        rel.add("tj_info", new JsonArray());
        rel.add("cook_mys", new JsonArray());
        rel.add("shop_imgs", new JsonArray());
        JsonObject obj = new JsonObject();
        obj.add("detail", d);
        obj.add("rel", rel);
        return Reply.flat("obj", obj);
    }

    // ---- comments ----

    private static List<JsonObject> topLevel(List<JsonObject> cs) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : cs) {
            if (Store.s(c, "parent_id").isEmpty() || "0".equals(Store.s(c, "parent_id"))) {
                out.add(c);
            }
        }
        return out;
    }

    private List<JsonObject> replies(JsonObject c) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject x : s.where("comments", "parent_id", Store.s(c, "id"))) {
            if (!"1".equals(Store.s(x, "deleted"))) {
                out.add(x);
            }
        }
        Store.sortBy(out, "created_at", false);
        return out;
    }

    /** DishCommentModel (legacy recipe comment with replies). */
    private JsonObject commentModel(JsonObject c, String uid) {
        String id = Store.s(c, "id");
        JsonObject o = new JsonObject();
        o.addProperty("recipe_id", Store.s(c, "target_id"));
        o.addProperty("comment_id", id);
        o.add("user_info", oldUser(s, user(Store.s(c, "user_id")), uid));
        o.addProperty("content", Store.s(c, "content"));
        o.addProperty("step", Store.s(c, "step"));
        o.addProperty("create_time", Store.s(c, "created_at"));
        o.addProperty("is_zan", Views.reacted(s, uid, "comment", id, "like") ? 1 : 0);
        o.addProperty("zan_num", Views.reactions(s, "comment", id, "like"));
        JsonArray imgs = new JsonArray();
        for (String m : Store.strings(c, "images")) {
            String url = Views.url(s, m);
            JsonObject im = new JsonObject();
            im.addProperty("big", url);
            im.addProperty("small", url);
            im.addProperty("url", url);
            JsonObject md = Views.media(s, url);
            im.addProperty("w", md == null ? 0 : Store.n(md, "w"));
            im.addProperty("h", md == null ? 0 : Store.n(md, "h"));
            imgs.add(im);
        }
        o.add("imgs", imgs);
        o.addProperty("img_num", imgs.size());
        List<JsonObject> rs = replies(c);
        JsonArray ri = new JsonArray();
        for (JsonObject x : rs) {
            JsonObject ro = new JsonObject();
            ro.addProperty("comment_id", Store.s(x, "id"));
            ro.addProperty("content", Store.s(x, "content"));
            ro.addProperty("create_time", Store.s(x, "created_at"));
            ro.add("user_info", oldUser(s, user(Store.s(x, "user_id")), uid));
            ri.add(ro);
        }
        o.add("reply_info", ri);
        o.addProperty("reply_total_num", rs.size());
        o.addProperty("reply_show_num", rs.size());
        o.addProperty("rate", Store.n(c, "rating"));
        return o;
    }

    /** RecipeCommentsEntity / CommentsEntity (Java property names) with replies. */
    private JsonObject commentsEntity(JsonObject c, String uid, boolean withReplies) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(c, "id"));
        o.addProperty("content", Store.s(c, "content"));
        o.addProperty("createTime", Store.s(c, "created_at"));
        o.add("images", images(Store.strings(c, "images")));
        JsonObject u = user(Store.s(c, "user_id"));
        if (u != null) {
            o.add("user", Views.user(s, u, uid));
        }
        if (withReplies) {
            JsonArray rep = new JsonArray();
            for (JsonObject x : replies(c)) {
                rep.add(commentsEntity(x, uid, false));
            }
            o.add("reply", rep);
        }
        return o;
    }

    /** filter all|pic; type 0 list, 1 the few shown in the recipe page. */
    private Reply commentList(Req r) {
        List<JsonObject> all = topLevel(liveComments(s, "recipe", r.p("id")));
        List<JsonObject> withPic = new ArrayList<JsonObject>();
        for (JsonObject c : all) {
            if (Store.arr(c, "images").size() > 0) {
                withPic.add(c);
            }
        }
        List<JsonObject> rows = "pic".equals(r.p("filter")) ? withPic : all;
        int per = "1".equals(r.p("type")) ? Math.min(3, r.perPage(3)) : r.perPage(10);
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject c : rows) {
            items.add(commentsEntity(c, r.uid(), true));
        }
        JsonObject o = Reply.pageList(items, r.page(), per);
        o.addProperty("total_amount", String.valueOf(all.size()));
        o.addProperty("has_pic_amount", String.valueOf(withPic.size()));
        return Reply.data(o);
    }

    private JsonObject addComment(Req r, String kind, String target, String parent, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId("comments"));
        c.addProperty("target_kind", kind);
        c.addProperty("target_id", target);
        c.addProperty("user_id", r.uid());
        c.addProperty("parent_id", parent == null ? "" : parent);
        c.addProperty("quote_id", "");
        c.addProperty("content", content);
        c.addProperty("rating", 0);
        c.add("images", new JsonArray());
        c.addProperty("deleted", "0");
        s.add("comments", c);
        notifyOwner(r, kind, target, parent, content);
        return c;
    }

    /** A "comment" message to the owner of what was commented (or of the replied comment). */
    private void notifyOwner(Req r, String kind, String target, String parent, String content) {
        String to = "";
        if (parent != null && !parent.isEmpty()) {
            to = Store.s(s.get("comments", parent), "user_id");
        } else if ("recipe".equals(kind)) {
            to = Store.s(s.get("recipes", target), "author_id");
        } else if ("post".equals(kind)) {
            to = Store.s(s.get("posts", target), "user_id");
        }
        if (to.isEmpty() || to.equals(r.uid())) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("to_user", to);
        m.addProperty("from_user", r.uid());
        m.addProperty("kind", "comment");
        m.addProperty("ref_kind", kind);
        m.addProperty("ref_id", target);
        m.addProperty("content", content);
        m.addProperty("read", "0");
        m.add("deleted_by", new JsonArray());
        s.add("messages", m);
    }

    private Reply replyComment(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        if (r.p("content").trim().isEmpty()) {
            return Reply.fail(0, "回复内容不能为空");
        }
        JsonObject parent = s.get("comments", r.p("reply_pl_id"));
        if (parent == null) {
            return Reply.fail(0, "评论不存在");
        }
        String recipe = r.has("recipe_id") ? r.p("recipe_id") : Store.s(parent, "target_id");
        JsonObject c = addComment(r, "recipe", recipe, Store.s(parent, "id"), r.p("content").trim());
        return done("回复成功", Store.s(c, "id"));
    }

    private Reply subjectComment(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        if (r.p("saytext").trim().isEmpty()) {
            return Reply.fail(0, "评论内容不能为空");
        }
        if (s.get("collections", r.p("fid")) == null) {
            return Reply.fail(0, "专题不存在");
        }
        JsonObject c = addComment(r, "collection", r.p("fid"), null, r.p("saytext").trim());
        return done("评论成功", Store.s(c, "id"));
    }

    /** Legacy comment list: {data:[TopicDetailNetResult.Comment], total}; type new|hot; a reply is a row quoting its comment. */
    private Reply oldCommentList(Req r) {
        String uid = r.uid();
        List<JsonObject> rows = liveComments(s, "recipe", r.p("id"));
        if ("hot".equals(r.p("type"))) {
            final Map<String, Integer> z = new LinkedHashMap<String, Integer>();
            for (JsonObject c : rows) {
                z.put(Store.s(c, "id"), Views.reactions(s, "comment", Store.s(c, "id"), "like"));
            }
            Collections.sort(rows, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return z.get(Store.s(b, "id")) - z.get(Store.s(a, "id"));
                }
            });
        }
        int page = r.page();
        int per = r.perPage(10);
        JsonArray data = new JsonArray();
        for (JsonObject c : Store.page(rows, page, per)) {
            JsonObject o = commentModel(c, uid);
            o.addProperty("is_ding", Views.reacted(s, uid, "comment", Store.s(c, "id"), "like") ? 1 : 0);
            o.addProperty("ding_num", Views.reactions(s, "comment", Store.s(c, "id"), "like"));
            o.addProperty("is_cai", 0);
            o.addProperty("cai_num", 0);
            JsonObject pc = s.get("comments", Store.s(c, "parent_id"));
            if (pc != null) {
                JsonObject q = new JsonObject();
                q.addProperty("user_name", Store.s(user(Store.s(pc, "user_id")), "nickname"));
                q.addProperty("content", Store.s(pc, "content"));
                o.add("quote", q);
            }
            data.add(o);
        }
        JsonObject extra = new JsonObject();
        extra.add("data", data);
        extra.addProperty("total", rows.size());
        Reply.paged(extra, rows.size(), page, per);
        return Reply.flat(page > 1 && data.size() == 0 ? 2 : 1, "", extra);
    }

    /**
     * pub_pl (id, plid?, rate, saytext), v2/pub_pl (id, saytext), v2/reply_pl (plid, saytext), pub_pl_new2 (id, step,
     * help, saytext | recipe_id, rate, content, recipe_type, imgs | id, reply_pl_id, saytext).
     */
    private Reply postOldComment(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        String text = (r.has("saytext") ? r.p("saytext") : r.p("content")).trim();
        List<String> imgs = list(r.p("imgs"));
        if (text.isEmpty() && imgs.isEmpty()) {
            return Reply.fail(0, "评论内容不能为空");
        }
        String parent = r.has("reply_pl_id") ? r.p("reply_pl_id") : r.p("plid");
        JsonObject pc = parent.isEmpty() ? null : s.get("comments", parent);
        if (!parent.isEmpty() && pc == null) {
            return Reply.fail(0, "评论不存在");
        }
        String recipe = r.has("recipe_id") ? r.p("recipe_id") : r.has("id") ? r.p("id") : Store.s(pc, "target_id");
        if (s.get("recipes", recipe) == null) {
            return Reply.fail(0, "菜谱不存在");
        }
        JsonObject c = addComment(r, "recipe", recipe, pc == null ? "" : Store.s(pc, "id"), text);
        c.addProperty("rating", r.p("rate").isEmpty() ? 0 : (int) Float.parseFloat(r.p("rate")));
        c.add("images", Store.toArray(imgs));
        if (r.has("step")) {
            c.addProperty("step", r.p("step"));
        }
        if (r.has("help")) {
            c.addProperty("help", r.p("help"));
        }
        if (r.has("recipe_type")) {
            c.addProperty("recipe_type", r.p("recipe_type"));
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("comment_id", Store.s(c, "id"));
        extra.addProperty("tid", Store.s(c, "id"));
        return Reply.flat(1, pc == null ? "评论成功" : "回复成功", extra);
    }

    /** Comment on a work: pub_cook_pl (cmid, rid = replied comment, content) / post_comment_cook_my (cid, rid?, content). */
    private Reply worksComment(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        String text = r.p("content").trim();
        if (text.isEmpty()) {
            return Reply.fail(0, "评论内容不能为空");
        }
        String work = r.has("cmid") ? r.p("cmid") : r.p("cid");
        if (s.get("posts", work) == null) {
            return Reply.fail(0, "作品不存在");
        }
        String parent = r.p("rid");
        if (!parent.isEmpty() && s.get("comments", parent) == null) {
            parent = "";
        }
        JsonObject c = addComment(r, "post", work, parent, text);
        return posted("评论成功", c);
    }

    /** Reply in a topic: gid, tid, reply_post_id, content. */
    private Reply topicReply(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        String text = r.p("content").trim();
        if (text.isEmpty()) {
            return Reply.fail(0, "回复内容不能为空");
        }
        if (s.get("posts", r.p("tid")) == null) {
            return Reply.fail(0, "话题不存在");
        }
        String parent = r.p("reply_post_id");
        if (!parent.isEmpty() && s.get("comments", parent) == null) {
            parent = "";
        }
        JsonObject c = addComment(r, "post", r.p("tid"), parent, text);
        addImages(r, c);
        return posted("回复成功", c);
    }

    /** Goods show (晒单): i = goods id, oid = order id, word. */
    private Reply goodsShow(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        String text = r.p("word").trim();
        if (text.isEmpty()) {
            return Reply.fail(0, "内容不能为空");
        }
        JsonObject c = addComment(r, "goods", r.p("i"), "", text);
        c.addProperty("order_id", r.p("oid"));
        addImages(r, c);
        return posted("晒单成功", c);
    }

    /** Reply to a cooking report (work): rid = work id, comment. */
    private Reply reportReply(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        String text = r.p("comment").trim();
        if (text.isEmpty()) {
            return Reply.fail(0, "回复内容不能为空");
        }
        JsonObject c = addComment(r, "post", r.p("rid"), "", text);
        return posted("回复成功", c);
    }

    /** The answer to a posted comment c. */
    private static Reply posted(String msg, JsonObject c) {
        JsonObject extra = new JsonObject();
        extra.addProperty("comment_id", Store.s(c, "id"));
        return Reply.flat(1, msg, extra);
    }

    /** Stores the request's files as c's images. */
    private void addImages(Req r, JsonObject c) {
        List<String> imgs = new ArrayList<String>();
        for (Req.Part p : r.files.values()) {
            imgs.add(PublishArea.storeMedia(s, r, p));
        }
        c.add("images", Store.toArray(imgs));
    }

    /** news_pl_zan (news_id, plid, zan) / news_comment_zan (news_id, cid, zan): zan 1 like, 0 undo. */
    private Reply likeComment(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        String cid = r.has("plid") ? r.p("plid") : r.p("cid");
        if (s.get("comments", cid) == null) {
            return Reply.fail(0, "评论不存在");
        }
        boolean on = !"0".equals(r.p("zan")) && !"2".equals(r.p("zan"));
        s.remove("reactions", "user_id", r.uid(), "target_kind", "comment", "target_id", cid, "kind", "like");
        if (on) {
            JsonObject x = new JsonObject();
            x.addProperty("user_id", r.uid());
            x.addProperty("target_kind", "comment");
            x.addProperty("target_id", cid);
            x.addProperty("kind", "like");
            x.add("data", new JsonObject());
            s.add("reactions", x);
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("zan_num", Views.reactions(s, "comment", cid, "like"));
        return Reply.flat(1, on ? "点赞成功" : "取消点赞", extra);
    }

    /** do_pl (pid, act) / comment_del (cook_my_pl_id | group_post_id, type): the author deletes their comment. */
    private Reply deleteComment(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        String id = r.has("pid") ? r.p("pid") : r.has("cook_my_pl_id") ? r.p("cook_my_pl_id") : r.p("group_post_id");
        JsonObject c = s.get("comments", id);
        if (c == null || "1".equals(Store.s(c, "deleted"))) {
            return Reply.fail(0, "评论不存在");
        }
        if (!r.uid().equals(Store.s(c, "user_id"))) {
            return Reply.fail(0, "只能删除自己的评论");
        }
        c.addProperty("deleted", "1");
        return Reply.flat(1, "删除成功", null);
    }

    /**
     * My comments, type recipe|cook_my|topic, newest first; paged by the last comment id seen (id1, or id2 for topic).
     * {comments:[{title,img,pub_time,comment,id0,id1,id2,quote}], more}.
     */
    private Reply myComments(Req r) {
        String uid = r.has("uid") && !r.p("uid").isEmpty() ? r.p("uid") : r.uid();
        if (uid.isEmpty()) {
            return noLogin();
        }
        String type = r.p("type");
        List<JsonObject> mine = new ArrayList<JsonObject>();
        for (JsonObject c : s.where("comments", "user_id", uid)) {
            if ("1".equals(Store.s(c, "deleted"))) {
                continue;
            }
            String k = Store.s(c, "target_kind");
            JsonObject post = "post".equals(k) ? s.get("posts", Store.s(c, "target_id")) : null;
            boolean ok = "recipe".equals(type) || type.isEmpty() ? "recipe".equals(k)
                    : "cook_my".equals(type) ? post != null && "works".equals(Store.s(post, "kind"))
                    : post != null && "topic".equals(Store.s(post, "kind"));
            if (ok) {
                mine.add(c);
            }
        }
        Store.sortBy(mine, "id", true);
        // the comment id is id1 of recipe and works rows and id2 of topic rows (id0/id1 name what was commented)
        int from = r.i("topic".equals(type) ? "id2" : "id1", 0);
        int per = r.perPage(10);
        JsonArray a = new JsonArray();
        int left = 0;
        for (JsonObject c : mine) {
            if (from > 0 && Store.n(c, "id") >= from) {
                continue;
            }
            if (a.size() >= per) {
                left++;
                continue;
            }
            String k = Store.s(c, "target_kind");
            String tid = Store.s(c, "target_id");
            JsonObject o = new JsonObject();
            if ("recipe".equals(k)) {
                JsonObject rc = s.get("recipes", tid);
                o.addProperty("title", Store.s(rc, "title"));
                o.addProperty("img", Views.url(s, Store.s(rc, "cover")));
                o.addProperty("is_recipe", "article".equals(Store.s(rc, "kind")) ? "0" : "1");
                o.addProperty("recipe_type", 1);
            } else {
                JsonObject p = s.get("posts", tid);
                List<String> media = Store.strings(p, "media");
                o.addProperty("title", Store.s(p, "title").isEmpty() ? Store.s(p, "content") : Store.s(p, "title"));
                o.addProperty("img", media.isEmpty() ? "" : Views.url(s, media.get(0)));
            }
            o.addProperty("pub_time", Store.s(c, "created_at"));
            o.addProperty("comment", Store.s(c, "content"));
            JsonObject p = "post".equals(k) ? s.get("posts", tid) : null;
            boolean topic = "topic".equals(type);
            o.addProperty("id0", topic ? Store.s(p, "gid") : tid);
            o.addProperty("id1", topic ? tid : Store.s(c, "id"));
            o.addProperty("id2", topic ? Store.s(c, "id") : "");
            JsonObject parent = s.get("comments", Store.s(c, "parent_id"));
            if (parent != null) {
                JsonObject q = new JsonObject();
                q.addProperty("id", Store.s(parent, "id"));
                q.addProperty("content", Store.s(parent, "content"));
                q.add("user_info", oldUser(s, user(Store.s(parent, "user_id")), uid));
                o.add("quote", q);
            }
            a.add(o);
        }
        JsonObject extra = new JsonObject();
        extra.add("comments", a);
        extra.addProperty("more", left > 0 ? "1" : "0");
        return Reply.flat(1, "", extra);
    }

    /**
     * report.php: obj_type (1 topic/topic comment, 3 work/its comment, 5 step, 6 recipe comment, 7 article comment),
     * obj_id, reason; the rest kept. One report per user and object.
     */
    private Reply report(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        if (r.p("reason").trim().isEmpty()) {
            return Reply.fail(0, "请选择举报原因");
        }
        String target = "report:" + r.p("obj_type") + ":" + r.p("obj_id");
        for (JsonObject e : s.where("events", "kind", "report", "target", target)) {
            if (r.uid().equals(Store.s(e, "user_id"))) {
                return Reply.fail(0, "您已经举报过了");
            }
        }
        JsonObject d = new JsonObject();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!"format".equals(e.getKey()) && !"source".equals(e.getKey())) {
                d.addProperty(e.getKey(), e.getValue());
            }
        }
        s.event("report", r.uid(), r.device(), target, d);
        return Reply.flat(1, "举报成功", null);
    }

    // ---- search keyword like ----

    private Reply likeKeyword(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        String k = r.p("key_word").trim();
        if (k.isEmpty()) {
            return Reply.fail(0, "关键词不能为空");
        }
        s.remove("reactions", "user_id", r.uid(), "target_kind", "keyword", "target_id", k);
        JsonObject x = new JsonObject();
        x.addProperty("user_id", r.uid());
        x.addProperty("target_kind", "keyword");
        x.addProperty("target_id", k);
        x.addProperty("kind", "1".equals(r.p("is_like")) ? "keyword_like" : "keyword_dislike");
        x.add("data", new JsonObject());
        s.add("reactions", x);
        return done("感谢您的评价", k);
    }

    // ---- kitchen Q&A ----

    private List<JsonObject> answers(String qid) {
        List<JsonObject> l = s.where("posts", "kind", "answer", "parent_id", qid, "status", "published");
        Store.sortBy(l, "created_at", true);
        return l;
    }

    /** KitchenAnswerEntity. */
    private JsonObject answer(JsonObject a, String uid) {
        String id = Store.s(a, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("content", Store.s(a, "content"));
        o.addProperty("replyTime", Store.s(a, "created_at"));
        o.addProperty("usefulNum", String.valueOf(Views.reactions(s, "post", id, "useful")));
        o.addProperty("isUseful", Views.reacted(s, uid, "post", id, "useful") ? "1" : "0");
        JsonObject u = user(Store.s(a, "user_id"));
        if (u != null) {
            o.add("user", Views.user(s, u, uid));
        }
        o.add("images", images(Store.strings(a, "media")));
        return o;
    }

    /** Questions of a recipe (id); type 1 = the recipe page's short list; each with its most useful answer. */
    private Reply questionList(Req r) {
        List<JsonObject> qs = s.where("posts", "kind", "question", "recipe_id", r.p("id"), "status", "published");
        Store.sortBy(qs, "created_at", true);
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject q : qs) {
            String id = Store.s(q, "id");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", Store.s(q, "title").isEmpty() ? Store.s(q, "content") : Store.s(q, "title"));
            List<JsonObject> as = answers(id);
            o.addProperty("answerNum", String.valueOf(as.size()));
            JsonObject best = null;
            for (JsonObject a : as) {
                if (best == null || Views.reactions(s, "post", Store.s(a, "id"), "useful")
                        > Views.reactions(s, "post", Store.s(best, "id"), "useful")) {
                    best = a;
                }
            }
            // an unanswered question has an answer with an empty id, as the list shows it
            o.add("answer", best != null ? answer(best, r.uid()) : new JsonObject());
            items.add(o);
        }
        int per = "1".equals(r.p("type")) ? Math.min(2, r.perPage(2)) : r.perPage(10);
        JsonObject o = Reply.pageList(items, r.page(), per);
        o.addProperty("total", String.valueOf(items.size()));
        return Reply.data(o);
    }

    private Reply questionDetail(Req r) {
        JsonObject q = s.get("posts", r.p("id"));
        if (q == null || !"question".equals(Store.s(q, "kind"))) {
            return Reply.fail(0, "问题不存在");
        }
        JsonObject rc = s.get("recipes", Store.s(q, "recipe_id"));
        JsonObject u = user(Store.s(q, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("title", Store.s(q, "title").isEmpty() ? Store.s(q, "content") : Store.s(q, "title"));
        o.addProperty("content", Store.s(q, "content"));
        o.addProperty("from", rc == null ? "" : "来自菜谱：" + Store.s(rc, "title"));
        JsonObject sh = new JsonObject();
        sh.addProperty("share_url", "http://m.recipes.example/question/" + Store.s(q, "id") + ".html");
        sh.addProperty("share_title", Store.s(o, "title"));
        sh.addProperty("share_content", Store.s(q, "content"));
        sh.addProperty("share_img", rc == null ? "" : Views.url(s, Store.s(rc, "cover")));
        o.add("share", sh);
        o.addProperty("user_name", u == null ? "" : Store.s(u, "nickname"));
        return Reply.data(o);
    }

    private Reply answerList(Req r) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject a : answers(r.p("id"))) {
            items.add(answer(a, r.uid()));
        }
        JsonObject o = Reply.pageList(items, r.page(), r.perPage(10));
        o.addProperty("total_amount", String.valueOf(items.size()));
        return Reply.data(o);
    }

    /** id = recipe id, step_id, title, content, recipe_type. */
    private Reply questionAdd(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        String title = r.p("title").trim();
        String content = r.p("content").trim();
        if (title.isEmpty() && content.isEmpty()) {
            return Reply.fail(0, "请输入问题");
        }
        if (s.get("recipes", r.p("id")) == null) {
            return Reply.fail(0, "菜谱不存在");
        }
        JsonObject q = post(r, "question", content);
        q.addProperty("recipe_id", r.p("id"));
        q.addProperty("title", title);
        q.addProperty("step_id", r.p("step_id"));
        q.addProperty("recipe_type", r.p("recipe_type"));
        return done("提问成功", Store.s(q, "id"));
    }

    JsonObject post(Req r, String kind, String content) {
        JsonObject p = newPost(s, r, kind);
        p.addProperty("content", content);
        return s.add("posts", p);
    }

    /** A published post of this kind by the caller, not yet stored. */
    static JsonObject newPost(Store s, Req r, String kind) {
        JsonObject p = new JsonObject();
        p.addProperty("id", s.nextId("posts"));
        p.addProperty("kind", kind);
        p.addProperty("user_id", r.uid());
        p.addProperty("gid", "");
        p.addProperty("collection_id", "");
        p.addProperty("recipe_id", "");
        p.addProperty("goods_id", "");
        p.addProperty("parent_id", "");
        p.addProperty("title", "");
        p.addProperty("content", "");
        p.add("blocks", new JsonArray());
        p.add("media", new JsonArray());
        p.addProperty("status", "published");
        return p;
    }

    /** id = question id, reply, pics (comma-separated urls of cook_my_img_upload). */
    private Reply questionReply(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        String text = r.p("reply").trim();
        if (text.isEmpty()) {
            return Reply.fail(0, "请输入回答内容");
        }
        JsonObject q = s.get("posts", r.p("id"));
        if (q == null || !"question".equals(Store.s(q, "kind"))) {
            return Reply.fail(0, "问题不存在");
        }
        JsonObject a = post(r, "answer", text);
        a.addProperty("parent_id", Store.s(q, "id"));
        a.addProperty("recipe_id", Store.s(q, "recipe_id"));
        a.add("media", Store.toArray(list(r.p("pics"))));
        notifyOwner(r, "post", Store.s(q, "id"), null, text);
        return done("回答成功", Store.s(a, "id"));
    }

    /** id = answer id, is_useful 1 mark, 0 unmark. */
    private Reply answerUseful(Req r) {
        if (r.uid().isEmpty()) {
            return noLogin();
        }
        JsonObject a = s.get("posts", r.p("id"));
        if (a == null || !"answer".equals(Store.s(a, "kind"))) {
            return Reply.fail(0, "回答不存在");
        }
        String id = Store.s(a, "id");
        s.remove("reactions", "user_id", r.uid(), "target_kind", "post", "target_id", id, "kind", "useful");
        boolean on = !"0".equals(r.p("is_useful"));
        if (on) {
            JsonObject x = new JsonObject();
            x.addProperty("user_id", r.uid());
            x.addProperty("target_kind", "post");
            x.addProperty("target_id", id);
            x.addProperty("kind", "useful");
            x.add("data", new JsonObject());
            s.add("reactions", x);
        }
        return done(on ? "已标记为有用" : "已取消", String.valueOf(Views.reactions(s, "post", id, "useful")));
    }
}
