/*
 * Serves the community endpoints from the shared Store: register binds each path to a handler, and
 * every handler reads its parameters through Req, looks up rows in the posts, comments,
 * categories, collections and reactions tables, and builds a Reply. Topics and works are both
 * posts rows, told apart by kind. Circles are top-level community_tab categories, and activities
 * are huodong collections whose starts and ends strings decide whether they are running. Likes, 踩,
 * sign-ins and circle watches are all reactions rows, so counts and "already done" checks are
 * recomputed from that table on each request; a ding on a post or comment counts both ding and
 * like rows. Deleting a topic or work only sets its status to deleted, and listings drop such rows
 * through live.
 */
package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The topic and community endpoints ("topic"; comments, reports and create_cook_my are in
 * RecipeArea/PublishArea): the community home, circles (community_tab categories; gid =
 * category id), topic columns, topics (posts kind topic) with 顶/踩 and comments, activities (collections kind
 * huodong) with their topics and works (posts kind works), publishing topics, deleting works; the page pop-up (code 11,
 * see {@link #popupCode}); and the web pages of activities' rules and the user "big data" page.
 *
 * Contracts: Volley lists answer code 2 with an empty list when the page asked for is past the end. A work's
 * activity is its collection_id; a topic's activity is its collection_id too (create_topic2 whose cid is an
 * activity id, with any gid: the topic goes to the activity's circle). Not logged in: code -1 "请先登录".
 */
public class TopicArea implements Area {

    static final String WEB = "http://m.recipes.example";

    private Store s;

    @Override
    public void register(Routes routes, Store store) {
        this.s = store;
        routes.add("/v6/community_init.php", new Handler() {
            public Reply handle(Req r) {
                return communityInit(r);
            }
        });
        routes.add("/v6/meishiquan_index5.php", new Handler() {
            public Reply handle(Req r) {
                return home(r);
            }
        });
        routes.add("/v6/hot_topic_more3.php", new Handler() {
            public Reply handle(Req r) {
                return moreHot(r);
            }
        });
        routes.add("/v6/topic_list5.php", new Handler() {
            public Reply handle(Req r) {
                return topicList(r);
            }
        });
        routes.add("/v6/del_topic.php", new Handler() {
            public Reply handle(Req r) {
                return deleteTopic(r);
            }
        });
        routes.add("/v6/huodong_list2.php", new Handler() {
            public Reply handle(Req r) {
                return activityList(r);
            }
        });
        routes.add("/v6/huodong_topic_list2.php", new Handler() {
            public Reply handle(Req r) {
                return activityTopics(r);
            }
        });
        routes.add("/v6/huodong_cook.php", new Handler() {
            public Reply handle(Req r) {
                return activityWorks(r);
            }
        });
        routes.add("/v6/huodong_cook_detail.php", new Handler() {
            public Reply handle(Req r) {
                return workDetail(r);
            }
        });
        routes.add("/v6/huodong_cook_zan.php", new Handler() {
            public Reply handle(Req r) {
                return workLike(r);
            }
        });
        routes.add("/v9/current_huodong.php", new Handler() {
            public Reply handle(Req r) {
                return currentActivities(r);
            }
        });
        routes.add("/v6/topic.php", new Handler() {
            public Reply handle(Req r) {
                return topicDetail(r);
            }
        });
        routes.add("/v6/topic_centre_detail.php", new Handler() {
            public Reply handle(Req r) {
                return circleDetail(r);
            }
        });
        routes.add("/v6/topic_centre_sign_in.php", new Handler() {
            public Reply handle(Req r) {
                return signIn(r);
            }
        });
        routes.add("/v6/topic_centre_watch.php", new Handler() {
            public Reply handle(Req r) {
                return watch(r);
            }
        });
        routes.add("/v6/topic_favor_against.php", new Handler() {
            public Reply handle(Req r) {
                return favorAgainst(r, "post", r.p("tid"));
            }
        });
        routes.add("/v6/topic_comment_favor_against.php", new Handler() {
            public Reply handle(Req r) {
                return favorAgainst(r, "comment", r.p("comment_id"));
            }
        });
        routes.add("/v6/meishiquan_search.php", new Handler() {
            public Reply handle(Req r) {
                return search(r);
            }
        });
        routes.add("/v6/create_topic2.php", new Handler() {
            public Reply handle(Req r) {
                return createTopic(r);
            }
        });
        routes.add(new Handler() {
            public Reply handle(Req r) {
                return deleteWork(r);
            }
        }, "/v2/do_news_my.php", "/v6/do_news_my.php");
        routes.add("/huodong/rules.php", new Handler() {
            public Reply handle(Req r) {
                return rulesPage(r);
            }
        });
        routes.add("/bigdata/user.php", new Handler() {
            public Reply handle(Req r) {
                return userPage(r);
            }
        });
    }

    // ---- shared ----

    /**
     * The page pop-up (TopGroundAD): 11 when an active top_ground placement names this page (payload show_page, or
     * "all") and this device has been shown it fewer than payload count (default 1) times; records the showing.
     * Otherwise 1. Other areas may call it for their pages' answers.
     */
    public static int popupCode(Store s, Req r, String page) {
        for (JsonObject p : s.placements("top_ground")) {
            JsonObject pl = Store.payload(p);
            String sp = Store.s(pl, "show_page");
            if (!sp.equals(page) && !"all".equals(sp)) {
                continue;
            }
            String target = "top_ground:" + Store.s(p, "id");
            int shown = 0;
            for (JsonObject e : s.where("events", "kind", "view", "target", target)) {
                if (Store.s(e, "device").equals(r.device())) {
                    shown++;
                }
            }
            int max = pl.has("count") ? Store.n(pl, "count") : 1;
            if (shown < max) {
                s.event("view", r.uid(), r.device(), target, null);
                return 11;
            }
        }
        return 1;
    }

    /** Stores a message to the owner of something (not to oneself). */
    static void notify(Store s, String to, String from, String kind, String refKind, String refId, String content) {
        if (to == null || to.isEmpty() || to.equals(from)) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("to_user", to);
        m.addProperty("from_user", from);
        m.addProperty("kind", kind);
        m.addProperty("ref_kind", refKind);
        m.addProperty("ref_id", refId);
        m.addProperty("content", content);
        m.addProperty("read", "0");
        m.add("deleted_by", new JsonArray());
        s.add("messages", m);
    }

    private Reply needLogin() {
        return Reply.fail(-1, "请先登录");
    }

    /** mode.UserInfo (Volley) of a user. */
    private JsonObject userInfo(JsonObject u, String viewer) {
        JsonObject o = new JsonObject();
        if (u == null) {
            return o;
        }
        String id = Store.s(u, "id");
        String avatar = Views.url(s, Store.s(u, "avatar"));
        o.addProperty("user_id", id);
        o.addProperty("user_name", Store.s(u, "nickname").isEmpty() ? Store.s(u, "username") : Store.s(u, "nickname"));
        o.addProperty("nick_name", Store.s(u, "nickname"));
        o.addProperty("avatar", avatar);
        o.addProperty("photo", avatar);
        o.addProperty("if_v", Store.s(u, "is_v"));
        o.addProperty("signature", Store.s(u, "signature"));
        o.addProperty("follower_num", String.valueOf(s.count("follows", "followee_id", id)));
        o.addProperty("following_num", String.valueOf(s.count("follows", "follower_id", id)));
        o.addProperty("followed", !viewer.isEmpty() && s.count("follows", "follower_id", viewer, "followee_id", id) > 0 ? 1 : 0);
        return o;
    }

    private JsonObject imageModel(String idOrUrl) {
        String url = Views.url(s, idOrUrl);
        JsonObject m = Views.media(s, url);
        JsonObject o = new JsonObject();
        o.addProperty("big", url);
        o.addProperty("small", url);
        o.addProperty("url", url);
        o.addProperty("width", m == null ? 0 : Store.n(m, "w"));
        o.addProperty("height", m == null ? 0 : Store.n(m, "h"));
        return o;
    }

    private JsonObject share(String title, String content, String img, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("share_title", title);
        o.addProperty("share_content", content);
        o.addProperty("share_img", img);
        o.addProperty("share_url", url);
        return o;
    }

    private static int gid(String g) {
        try {
            return Integer.parseInt(g);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private boolean live(JsonObject p) {
        return p != null && !"deleted".equals(Store.s(p, "status"));
    }

    private int ding(String kind, String id) {
        return Views.reactions(s, kind, id, "ding") + Views.reactions(s, kind, id, "like");
    }

    private boolean dinged(String uid, String kind, String id) {
        return Views.reacted(s, uid, kind, id, "ding") || Views.reacted(s, uid, kind, id, "like");
    }

    /** TopicColumnNetResult.TopicItem of a topic post. */
    private JsonObject topicItem(JsonObject p, String uid) {
        String id = Store.s(p, "id");
        JsonObject o = new JsonObject();
        o.addProperty("tid", id);
        o.addProperty("gid", gid(Store.s(p, "gid")));
        o.addProperty("ding_num", ding("post", id));
        o.addProperty("is_ding", dinged(uid, "post", id) ? 1 : 0);
        o.addProperty("time", Store.s(p, "created_at"));
        o.addProperty("can_delete", !uid.isEmpty() && uid.equals(Store.s(p, "user_id")) ? 1 : 0);
        o.addProperty("zhiding", Store.s(p, "top"));
        o.add("user_info", userInfo(s.get("users", Store.s(p, "user_id")), uid));
        JsonObject rc = s.get("recipes", Store.s(p, "recipe_id"));
        if (rc != null) {
            JsonObject from = new JsonObject();
            from.addProperty("title", Store.s(rc, "title"));
            from.add("from", Views.clickInfo(GeneralArea.jumpTo(0, "com.caltarel.meishi.ui.recipe.RecipeDetailActivity", "id", Store.s(rc, "id"))));
            o.add("recipe_info", from);
        }
        o.addProperty("comment_num", Views.comments(s, "post", id));
        JsonArray imgs = new JsonArray();
        for (String m : Store.strings(p, "media")) {
            imgs.add(imageModel(m));
        }
        o.add("imgs", imgs);
        o.addProperty("img_num", imgs.size());
        o.addProperty("check_text", "published".equals(Store.s(p, "status")) ? "" : "审核中");
        o.addProperty("summary", Store.s(p, "content"));
        o.addProperty("title", Store.s(p, "title").isEmpty() ? Store.s(p, "content") : Store.s(p, "title"));
        return o;
    }

    /** Published topics (of a circle or activity when given), newest or hottest first. */
    private List<JsonObject> topics(String gid, String activity, String order, String uid) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject p : s.where("posts", "kind", "topic")) {
            boolean mine = !uid.isEmpty() && uid.equals(Store.s(p, "user_id"));
            if (!live(p) || !"published".equals(Store.s(p, "status")) && !mine) {
                continue;
            }
            if (gid != null && !gid.isEmpty() && !gid.equals(Store.s(p, "gid"))) {
                continue;
            }
            if (activity != null && !activity.equals(Store.s(p, "collection_id"))) {
                continue;
            }
            out.add(p);
        }
        sort(out, order, "post");
        return out;
    }

    private void sort(List<JsonObject> rows, String order, final String kind) {
        Store.sortBy(rows, "created_at", true);
        if ("hot".equals(order)) {
            final Map<String, Integer> score = new LinkedHashMap<String, Integer>();
            for (JsonObject p : rows) {
                String id = Store.s(p, "id");
                score.put(id, Views.comments(s, kind, id) + ding(kind, id));
            }
            java.util.Collections.sort(rows, new java.util.Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return score.get(Store.s(b, "id")) - score.get(Store.s(a, "id"));
                }
            });
        }
    }

    private JsonArray items(List<JsonObject> page, String uid) {
        JsonArray a = new JsonArray();
        for (JsonObject p : page) {
            a.add(topicItem(p, uid));
        }
        return a;
    }

    private int code(int size, int page, int per) {
        return page > 1 && (page - 1) * per >= size ? 2 : 1;
    }

    private List<JsonObject> circles() {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : s.where("categories", "domain", "community_tab")) {
            String p = Store.s(c, "parent_id");
            if (p.isEmpty() || "0".equals(p)) {
                out.add(c);
            }
        }
        Store.sortBy(out, "sort", false);
        return out;
    }

    private JsonObject circle(String gid) {
        JsonObject c = s.get("categories", gid);
        return c != null && "community_tab".equals(Store.s(c, "domain")) ? c : null;
    }

    /** The collection kind group of a circle (description, cover), or null. */
    private JsonObject group(String gid) {
        List<JsonObject> l = s.where("collections", "kind", "group", "gid", gid);
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject message(String uid) {
        JsonObject m = new JsonObject();
        int n = 0;
        if (!uid.isEmpty()) {
            for (JsonObject x : s.where("messages", "to_user", uid, "read", "0")) {
                if (!Store.strings(x, "deleted_by").contains(uid)) {
                    n++;
                }
            }
        }
        m.addProperty("num", n);
        JsonObject u = uid.isEmpty() ? null : s.get("users", uid);
        m.addProperty("user_photo", u == null ? "" : Views.url(s, Store.s(u, "avatar")));
        return m;
    }

    private List<JsonObject> activities() {
        List<JsonObject> l = s.where("collections", "kind", "huodong");
        Store.sortBy(l, "starts", true);
        return l;
    }

    private boolean running(JsonObject c) {
        String now = Store.now();
        String st = Store.s(c, "starts");
        String en = Store.s(c, "ends");
        return (st.isEmpty() || st.compareTo(now) <= 0) && (en.isEmpty() || en.compareTo(now) >= 0);
    }

    private String rulesUrl(JsonObject c) {
        return WEB + "/huodong/rules.php?hid=" + Store.s(c, "id");
    }

    // ---- community home ----

    private Reply communityInit(Req r) {
        JsonObject data = new JsonObject();
        for (JsonObject c : circles()) {
            String gid = Store.s(c, "id");
            JsonArray tabs = new JsonArray();
            List<JsonObject> subs = s.where("categories", "domain", "community_tab", "parent_id", gid);
            Store.sortBy(subs, "sort", false);
            for (JsonObject sub : subs) {
                JsonObject t = new JsonObject();
                t.addProperty("cart_name", Store.s(sub, "title"));
                t.addProperty("order", Store.s(Store.obj(sub, "payload"), "order").isEmpty()
                        ? Store.s(sub, "id") : Store.s(Store.obj(sub, "payload"), "order"));
                tabs.add(t);
            }
            if (tabs.size() == 0) {
                for (String[] t : new String[][]{{"最新", "new"}, {"最热", "hot"}}) {
                    JsonObject o = new JsonObject();
                    o.addProperty("cart_name", t[0]);
                    o.addProperty("order", t[1]);
                    tabs.add(o);
                }
            }
            JsonObject g = new JsonObject();
            g.addProperty("gid", gid);
            g.add("cate_list", tabs);
            data.add(gid, g);
        }
        return Reply.flat("data", data);
    }

    private Reply home(Req r) {
        String uid = r.uid();
        String sort = r.p("sort").isEmpty() ? "time" : r.p("sort");
        JsonObject o = new JsonObject();
        o.addProperty("sort", sort);
        o.addProperty("earn_price", "");
        o.addProperty("promo_code", "");
        o.addProperty("topic_cache", "");
        JsonArray cols = new JsonArray();
        for (JsonObject c : circles()) {
            JsonObject col = new JsonObject();
            col.addProperty("name", Store.s(c, "title"));
            col.addProperty("type", Store.s(Store.obj(c, "payload"), "type"));
            col.addProperty("gid", Store.s(c, "id"));
            col.addProperty("img", Views.url(s, Store.s(c, "icon")));
            col.addProperty("order", Store.s(c, "sort"));
            cols.add(col);
        }
        o.add("column", cols);
        o.add("message", message(uid));
        JsonArray daren = new JsonArray();
        for (JsonObject u : s.where("users", "is_v", "1")) {
            JsonObject d = new JsonObject();
            d.addProperty("avatar", Views.url(s, Store.s(u, "avatar")));
            d.addProperty("descr", Store.s(u, "signature"));
            d.addProperty("user_id", Store.s(u, "id"));
            d.addProperty("user_name", Store.s(u, "nickname"));
            daren.add(d);
        }
        o.add("daren", daren);
        JsonArray acts = new JsonArray();
        for (JsonObject c : activities()) {
            if (!running(c)) {
                continue;
            }
            JsonObject a = new JsonObject();
            a.addProperty("url", rulesUrl(c));
            a.addProperty("tid", "");
            a.addProperty("img", Views.url(s, Store.s(c, "cover")));
            a.addProperty("gid", Store.s(c, "gid"));
            a.addProperty("type", "2");
            a.addProperty("huodong_type", Store.s(Store.obj(c, "payload"), "type").isEmpty()
                    ? "2" : Store.s(Store.obj(c, "payload"), "type"));
            a.addProperty("hid", Store.s(c, "id"));
            acts.add(a);
        }
        o.add("activities2", acts);
        List<JsonObject> all = topics(null, null, "hot".equals(sort) ? "hot" : "new", uid);
        o.add("hot_topic", items(Store.page(all, 1, 10), uid));
        JsonObject out = Reply.head(popupCode(s, r, "topic"), "");
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        Reply.paged(out, all.size(), 1, 10);
        return Reply.json(out);
    }

    private Reply moreHot(Req r) {
        String uid = r.uid();
        int page = r.page();
        List<JsonObject> all = topics(null, null, "hot".equals(r.p("sort")) ? "hot" : "new", uid);
        JsonObject o = new JsonObject();
        o.add("hot_topic", items(Store.page(all, page, 10), uid));
        Reply.paged(o, all.size(), page, 10);
        return Reply.flat(code(all.size(), page, 10), "", o);
    }

    // ---- circles and columns ----

    private JsonObject groupsInfo(String gid, String uid) {
        JsonObject c = circle(gid);
        JsonObject g = group(gid);
        JsonObject o = new JsonObject();
        o.addProperty("gid", gid(gid));
        o.addProperty("name", Store.s(c, "title"));
        o.addProperty("img", Views.url(s, Store.s(g, "cover").isEmpty() ? Store.s(c, "icon") : Store.s(g, "cover")));
        o.addProperty("description", Store.s(g, "desc"));
        o.addProperty("content_detail", Store.s(Store.obj(g, "payload"), "detail").isEmpty()
                ? Store.s(g, "desc") : Store.s(Store.obj(g, "payload"), "detail"));
        o.addProperty("topic_num", topics(gid, null, "new", "").size());
        o.addProperty("type", Store.n(Store.obj(c, "payload"), "type"));
        o.addProperty("fans_amount", s.count("reactions", "target_kind", "circle", "target_id", gid, "kind", "watch"));
        o.addProperty("signin_amount", signIns(gid, today()));
        int shown = 0;
        java.util.Set<String> people = new java.util.HashSet<String>();
        for (JsonObject p : topics(gid, null, "new", "")) {
            people.add(Store.s(p, "user_id"));
        }
        shown = people.size();
        o.addProperty("show_amount", shown);
        o.addProperty("is_can_send", !uid.isEmpty());
        o.addProperty("is_focus", Views.reacted(s, uid, "circle", gid, "watch"));
        // the app signs in only while is_signin is true, and clears it on success: true = may sign in today
        o.addProperty("is_signin", !uid.isEmpty() && !signedIn(uid, gid, today()));
        return o;
    }

    private Reply topicList(Req r) {
        String uid = r.uid();
        String gid = r.p("gid");
        if (circle(gid) == null) {
            return Reply.fail(0, "圈子不存在");
        }
        int page = r.page();
        String order = r.p("order");
        List<JsonObject> all;
        if ("new".equals(order) || "hot".equals(order) || order.isEmpty()) {
            all = topics(gid, null, order, uid);
        } else {
            all = new ArrayList<JsonObject>();
            for (JsonObject p : topics(gid, null, "new", uid)) {
                if (order.equals(Store.s(p, "cid"))) {
                    all.add(p);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("groups_info", groupsInfo(gid, uid));
        o.add("message", message(uid));
        o.add("topic_list", items(Store.page(all, page, 10), uid));
        Reply.paged(o, all.size(), page, 10);
        return Reply.flat(code(all.size(), page, 10), "", o);
    }

    private Reply deleteTopic(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return needLogin();
        }
        JsonObject p = s.get("posts", r.p("tid"));
        if (!live(p) || !"topic".equals(Store.s(p, "kind"))) {
            return Reply.fail(10, "话题不存在");
        }
        if (!uid.equals(Store.s(p, "user_id"))) {
            return Reply.fail(0, "只能删除自己的话题");
        }
        p.addProperty("status", "deleted");
        return Reply.flat(1, "删除成功", null);
    }

    private Reply circleDetail(Req r) {
        String gid = r.p("gid");
        if (circle(gid) == null) {
            return Reply.fail(0, "圈子不存在");
        }
        String uid = r.uid();
        JsonObject o = new JsonObject();
        o.add("groups_info", groupsInfo(gid, uid));
        JsonArray first = new JsonArray();
        JsonArray second = new JsonArray();
        JsonObject g = group(gid);
        List<String> mgr = Store.strings(Store.obj(g, "payload"), "managers");
        if (g != null && !Store.s(g, "owner_id").isEmpty()) {
            mgr.add(0, Store.s(g, "owner_id"));
        }
        if (mgr.isEmpty()) {
            for (JsonObject u : s.where("users", "is_v", "1")) {
                mgr.add(Store.s(u, "id"));
            }
        }
        for (int i = 0; i < mgr.size(); i++) {
            JsonObject u = s.get("users", mgr.get(i));
            if (u == null) {
                continue;
            }
            JsonObject m = new JsonObject();
            m.addProperty("user_id", Store.s(u, "id"));
            m.addProperty("avatar", Views.url(s, Store.s(u, "avatar")));
            m.addProperty("user_name", Store.s(u, "nickname"));
            (i == 0 ? first : second).add(m);
        }
        o.add("manager_first", first);
        o.add("manager_second", second);
        return Reply.flat(1, "", o);
    }

    private static String today() {
        return Store.now().substring(0, 10);
    }

    private int signIns(String gid, String day) {
        int n = 0;
        for (JsonObject x : s.where("reactions", "target_kind", "circle", "target_id", gid, "kind", "signin")) {
            if (Store.s(x, "created_at").startsWith(day)) {
                n++;
            }
        }
        return n;
    }

    private boolean signedIn(String uid, String gid, String day) {
        for (JsonObject x : s.where("reactions", "user_id", uid, "target_kind", "circle", "target_id", gid,
                "kind", "signin")) {
            if (Store.s(x, "created_at").startsWith(day)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject reaction(String uid, String targetKind, String id, String kind) {
        JsonObject x = new JsonObject();
        x.addProperty("user_id", uid);
        x.addProperty("target_kind", targetKind);
        x.addProperty("target_id", id);
        x.addProperty("kind", kind);
        x.add("data", new JsonObject());
        x.addProperty("created_at", Store.now());
        s.all("reactions").add(x);
        return x;
    }

    private Reply signIn(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return needLogin();
        }
        String gid = r.p("gid");
        if (circle(gid) == null) {
            return Reply.fail(0, "圈子不存在");
        }
        if (signedIn(uid, gid, today())) {
            return Reply.fail(0, "今天已经签到过了");
        }
        reaction(uid, "circle", gid, "signin");
        return Reply.flat(1, "签到成功，今天第" + signIns(gid, today()) + "位", null);
    }

    private Reply watch(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return needLogin();
        }
        String gid = r.p("gid");
        if (circle(gid) == null) {
            return Reply.fail(0, "圈子不存在");
        }
        boolean on = !"0".equals(r.p("isWatch"));
        boolean has = Views.reacted(s, uid, "circle", gid, "watch");
        if (on && !has) {
            reaction(uid, "circle", gid, "watch");
        } else if (!on && has) {
            s.remove("reactions", "user_id", uid, "target_kind", "circle", "target_id", gid, "kind", "watch");
        }
        return Reply.flat(1, on ? "关注成功" : "已取消关注", null);
    }

    /** 顶 (favor_type favor) or 踩 (against) on a topic or a comment; do_type add or remove. */
    private Reply favorAgainst(Req r, String targetKind, String id) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return needLogin();
        }
        JsonObject target = "post".equals(targetKind) ? s.get("posts", id) : s.get("comments", id);
        if (target == null || "1".equals(Store.s(target, "deleted")) || "deleted".equals(Store.s(target, "status"))) {
            return Reply.fail(0, "内容不存在");
        }
        String kind = "against".equals(r.p("favor_type")) ? "cai" : "ding";
        boolean remove = "remove".equals(r.p("do_type"));
        if (remove) {
            s.remove("reactions", "user_id", uid, "target_kind", targetKind, "target_id", id, "kind", kind);
            if ("ding".equals(kind)) {
                s.remove("reactions", "user_id", uid, "target_kind", targetKind, "target_id", id, "kind", "like");
            }
            return Reply.flat(1, "", null);
        }
        if ("ding".equals(kind) ? dinged(uid, targetKind, id) : Views.reacted(s, uid, targetKind, id, kind)) {
            return Reply.fail(0, "您已经操作过了");
        }
        reaction(uid, targetKind, id, kind);
        if ("ding".equals(kind)) {
            notify(s, Store.s(target, "user_id"), uid, "praise", targetKind, id, "");
        }
        return Reply.flat(1, "", null);
    }

    // ---- a topic ----

    private JsonObject comment(JsonObject c, String uid, int floor) {
        String id = Store.s(c, "id");
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", id);
        o.add("user_info", userInfo(s.get("users", Store.s(c, "user_id")), uid));
        o.addProperty("content", Store.s(c, "content"));
        o.addProperty("create_time", Store.s(c, "created_at"));
        o.addProperty("is_ding", dinged(uid, "comment", id) ? 1 : 0);
        o.addProperty("ding_num", ding("comment", id));
        o.addProperty("is_cai", Views.reacted(s, uid, "comment", id, "cai") ? 1 : 0);
        o.addProperty("cai_num", Views.reactions(s, "comment", id, "cai"));
        o.addProperty("img_num", Store.arr(c, "images").size());
        JsonObject q = s.get("comments", Store.s(c, "quote_id").isEmpty() ? Store.s(c, "parent_id") : Store.s(c, "quote_id"));
        if (q != null) {
            JsonObject qo = new JsonObject();
            JsonObject qu = s.get("users", Store.s(q, "user_id"));
            qo.addProperty("user_name", Store.s(qu, "nickname"));
            qo.addProperty("content", "1".equals(Store.s(q, "deleted")) ? "该评论已删除" : Store.s(q, "content"));
            o.add("quote", qo);
        }
        o.addProperty("floors", floor + "楼");
        o.addProperty("floors_num", floor);
        return o;
    }

    private List<JsonObject> liveComments(String kind, String id) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : s.where("comments", "target_kind", kind, "target_id", id)) {
            if (!"1".equals(Store.s(c, "deleted"))) {
                out.add(c);
            }
        }
        Store.sortBy(out, "created_at", false);
        return out;
    }

    private Reply topicDetail(Req r) {
        String uid = r.uid();
        JsonObject p = s.get("posts", r.p("tid"));
        if (!live(p) || !"topic".equals(Store.s(p, "kind"))) {
            return Reply.fail(0, "话题不存在或已删除");
        }
        String id = Store.s(p, "id");
        int page = r.page();
        if (page == 1) {
            s.event("view", uid, r.device(), "post:" + id, null);
        }
        List<JsonObject> all = liveComments("post", id);
        Map<String, Integer> floors = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < all.size(); i++) {
            floors.put(Store.s(all.get(i), "id"), i + 1);
        }
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject c : all) {
            if (!"hot".equals(r.p("filter")) || Store.s(c, "user_id").equals(Store.s(p, "user_id"))) {
                list.add(c);
            }
        }
        JsonObject o = new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("pid", id);
        d.addProperty("content", Store.s(p, "content"));
        d.addProperty("is_ding", dinged(uid, "post", id) ? 1 : 0);
        d.addProperty("ding_num", ding("post", id));
        d.addProperty("is_cai", Views.reacted(s, uid, "post", id, "cai") ? 1 : 0);
        d.addProperty("cai_num", Views.reactions(s, "post", id, "cai"));
        JsonArray imgs = new JsonArray();
        for (String m : Store.strings(p, "media")) {
            imgs.add(imageModel(m));
        }
        d.add("imgs", imgs);
        d.addProperty("img_num", imgs.size());
        d.addProperty("check_text", "published".equals(Store.s(p, "status")) ? "" : "审核中");
        d.addProperty("time", Store.s(p, "created_at"));
        d.add("user_info", userInfo(s.get("users", Store.s(p, "user_id")), uid));
        JsonArray recipes = new JsonArray();
        List<String> rids = Store.strings(p, "recipe_ids");
        if (rids.isEmpty() && !Store.s(p, "recipe_id").isEmpty()) {
            rids.add(Store.s(p, "recipe_id"));
        }
        for (String rid : rids) {
            JsonObject rc = s.get("recipes", rid);
            if (rc == null) {
                continue;
            }
            JsonObject x = new JsonObject();
            x.addProperty("id", rid);
            x.addProperty("title", Store.s(rc, "title"));
            x.addProperty("author", Store.s(s.get("users", Store.s(rc, "author_id")), "nickname"));
            x.addProperty("titlepic", Views.url(s, Store.s(rc, "cover")));
            x.addProperty("rate", Store.n(rc, "rate"));
            x.addProperty("step", String.valueOf(Store.arr(rc, "steps").size()));
            x.addProperty("gongyi", Store.s(rc, "craft"));
            x.addProperty("kouwei", Store.s(rc, "taste"));
            x.addProperty("make_time", Store.s(rc, "cook_time"));
            x.addProperty("is_video", "video".equals(Store.s(rc, "kind")) ? 1 : 0);
            x.addProperty("recipe_type", 1);
            recipes.add(x);
        }
        d.add("recipes", recipes);
        String img = Store.strings(p, "media").isEmpty() ? "" : Views.url(s, Store.strings(p, "media").get(0));
        d.add("share", share("美食圈话题", Store.s(p, "content"), img, WEB + "/topic.php?tid=" + id));
        d.addProperty("comment_num", all.size());
        JsonArray zan = new JsonArray();
        for (JsonObject x : s.where("reactions", "target_kind", "post", "target_id", id)) {
            if ("ding".equals(Store.s(x, "kind")) || "like".equals(Store.s(x, "kind"))) {
                zan.add(userInfo(s.get("users", Store.s(x, "user_id")), uid));
            }
        }
        d.add("zan_users", zan);
        o.add("topic", d);
        JsonArray best = new JsonArray();
        if (page == 1) {
            JsonObject top = null;
            for (JsonObject c : all) {
                int n = ding("comment", Store.s(c, "id"));
                if (n > 0 && (top == null || n > ding("comment", Store.s(top, "id")))) {
                    top = c;
                }
            }
            if (top != null) {
                best.add(comment(top, uid, floors.get(Store.s(top, "id"))));
            }
        }
        o.add("best_comment", best);
        JsonArray cl = new JsonArray();
        for (JsonObject c : Store.page(list, page, 20)) {
            cl.add(comment(c, uid, floors.get(Store.s(c, "id"))));
        }
        o.add("comment_list", cl);
        Reply.paged(o, list.size(), page, 20);
        return Reply.flat(1, "", o);
    }

    // ---- activities and works ----

    private JsonObject activity(String hid) {
        JsonObject c = s.get("collections", hid);
        return c != null && "huodong".equals(Store.s(c, "kind")) ? c : null;
    }

    private List<JsonObject> works(String hid, String order) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject p : s.where("posts", "kind", "works")) {
            if (live(p) && (hid == null || hid.equals(Store.s(p, "collection_id")))) {
                out.add(p);
            }
        }
        sort(out, order, "post");
        return out;
    }

    private JsonObject huodongInfo(JsonObject c) {
        String hid = Store.s(c, "id");
        String cover = Views.url(s, Store.s(c, "cover"));
        JsonObject o = new JsonObject();
        o.addProperty("title", Store.s(c, "title"));
        o.add("img", imageModel(cover));
        o.addProperty("smalltext", Store.s(c, "desc"));
        o.addProperty("content_url", rulesUrl(c));
        o.add("share", share(Store.s(c, "title"), Store.s(c, "desc"), cover, rulesUrl(c)));
        o.addProperty("end_date", Store.s(c, "ends").length() >= 10 ? Store.s(c, "ends").substring(0, 10) : "");
        o.addProperty("gid", gid(Store.s(c, "gid")));
        o.addProperty("post_num", works(hid, "new").size() + topics(null, hid, "new", "").size());
        o.addProperty("can_do", running(c) ? 1 : 0);
        o.add("content_img", imageModel(cover));
        return o;
    }

    private Reply activityList(Req r) {
        int page = r.page();
        List<JsonObject> all = activities();
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.page(all, page, 10)) {
            String hid = Store.s(c, "id");
            JsonObject o = new JsonObject();
            o.addProperty("huodong_id", hid);
            o.add("img", imageModel(Store.s(c, "cover")));
            o.addProperty("smalltext", Store.s(c, "desc"));
            o.addProperty("post_num", String.valueOf(works(hid, "new").size() + topics(null, hid, "new", "").size()));
            o.addProperty("end_date", Store.s(c, "ends").length() >= 10 ? Store.s(c, "ends").substring(0, 10) : "");
            o.addProperty("period", running(c) ? "进行中" : "已结束");
            o.addProperty("huodong_type", Store.s(Store.obj(c, "payload"), "type").isEmpty()
                    ? 2 : Store.n(Store.obj(c, "payload"), "type"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        JsonObject gi = new JsonObject();
        gi.addProperty("name", "活动");
        o.add("groups_info", gi);
        o.add("huodong_list", list);
        o.addProperty("total_num", all.size());
        o.add("message", message(r.uid()));
        Reply.paged(o, all.size(), page, 10);
        return Reply.flat(code(all.size(), page, 10), "", o);
    }

    private Reply activityTopics(Req r) {
        JsonObject c = activity(r.p("hid"));
        if (c == null) {
            return Reply.fail(0, "活动不存在");
        }
        String uid = r.uid();
        int page = r.page();
        List<JsonObject> all = topics(null, Store.s(c, "id"), r.p("order"), uid);
        JsonObject o = new JsonObject();
        o.add("huodong_info", huodongInfo(c));
        o.add("topic_list", items(Store.page(all, page, 10), uid));
        Reply.paged(o, all.size(), page, 10);
        return Reply.flat(code(all.size(), page, 10), "", o);
    }

    private Reply activityWorks(Req r) {
        JsonObject c = activity(r.p("hid"));
        if (c == null) {
            return Reply.fail(0, "活动不存在");
        }
        String uid = r.uid();
        int page = r.page();
        List<JsonObject> all = works(Store.s(c, "id"), r.p("order"));
        JsonArray list = new JsonArray();
        for (JsonObject p : Store.page(all, page, 10)) {
            String id = Store.s(p, "id");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            List<String> media = Store.strings(p, "media");
            o.add("img", imageModel(media.isEmpty() ? "" : media.get(0)));
            o.addProperty("comment_num", Views.comments(s, "post", id));
            o.addProperty("is_zan", dinged(uid, "post", id) ? 1 : 0);
            o.addProperty("zan_num", ding("post", id));
            o.add("user_info", userInfo(s.get("users", Store.s(p, "user_id")), uid));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("huodong_info", huodongInfo(c));
        o.add("cook_list", list);
        Reply.paged(o, all.size(), page, 10);
        return Reply.flat(code(all.size(), page, 10), "", o);
    }

    private Reply workDetail(Req r) {
        String uid = r.uid();
        JsonObject p = s.get("posts", r.p("cid"));
        if (!live(p) || !"works".equals(Store.s(p, "kind"))) {
            return Reply.fail(0, "作品不存在或已删除");
        }
        String id = Store.s(p, "id");
        int page = r.page();
        if (page == 1) {
            s.event("view", uid, r.device(), "post:" + id, null);
        }
        JsonObject w = new JsonObject();
        List<String> media = Store.strings(p, "media");
        String first = media.isEmpty() ? "" : Views.url(s, media.get(0));
        JsonObject m = Views.media(s, first);
        boolean video = m != null && "video".equals(Store.s(m, "kind"));
        w.addProperty("type", video ? 2 : 1);
        w.addProperty("video", video ? first : "");
        w.add("img", imageModel(video && media.size() > 1 ? media.get(1) : first));
        w.addProperty("is_zan", dinged(uid, "post", id) ? 1 : 0);
        w.addProperty("content", Store.s(p, "content"));
        w.addProperty("tags", Store.s(p, "tags"));
        w.add("share", share("美食作品", Store.s(p, "content"), first, WEB + "/works.php?id=" + id));
        w.addProperty("zan_num", ding("post", id));
        w.addProperty("create_time", Store.s(p, "created_at"));
        w.addProperty("recipe_id", Store.s(p, "recipe_id"));
        w.addProperty("recipe_type", Store.s(p, "recipe_id").isEmpty() ? 0 : 1);
        JsonArray zan = new JsonArray();
        for (JsonObject x : s.where("reactions", "target_kind", "post", "target_id", id)) {
            if ("ding".equals(Store.s(x, "kind")) || "like".equals(Store.s(x, "kind"))) {
                zan.add(userInfo(s.get("users", Store.s(x, "user_id")), uid));
            }
        }
        w.add("zan_users", zan);
        List<JsonObject> all = liveComments("post", id);
        JsonArray cl = new JsonArray();
        List<JsonObject> newest = new ArrayList<JsonObject>(all);
        java.util.Collections.reverse(newest);
        for (JsonObject c : Store.page(newest, page, 20)) {
            cl.add(comment(c, uid, all.indexOf(c) + 1));
        }
        JsonObject o = new JsonObject();
        o.add("author_info", userInfo(s.get("users", Store.s(p, "user_id")), uid));
        o.add("cook", w);
        o.add("comment_list", cl);
        Reply.paged(o, all.size(), page, 20);
        return Reply.flat(1, "", o);
    }

    private Reply workLike(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return needLogin();
        }
        JsonObject p = s.get("posts", r.p("cid"));
        if (!live(p) || !"works".equals(Store.s(p, "kind"))) {
            return Reply.fail(0, "作品不存在或已删除");
        }
        String id = Store.s(p, "id");
        if ("remove".equals(r.p("action"))) {
            s.remove("reactions", "user_id", uid, "target_kind", "post", "target_id", id, "kind", "ding");
            s.remove("reactions", "user_id", uid, "target_kind", "post", "target_id", id, "kind", "like");
            return Reply.flat(1, "", null);
        }
        if (dinged(uid, "post", id)) {
            return Reply.fail(0, "您已经赞过了");
        }
        reaction(uid, "post", id, "like");
        notify(s, Store.s(p, "user_id"), uid, "praise", "post", id, "");
        return Reply.flat(1, "", null);
    }

    private Reply currentActivities(Req r) {
        String uid = r.uid();
        JsonArray a = new JsonArray();
        for (JsonObject c : activities()) {
            if (!running(c)) {
                continue;
            }
            String hid = Store.s(c, "id");
            JsonObject o = new JsonObject();
            o.addProperty("hid", hid);
            o.addProperty("type", Store.s(Store.obj(c, "payload"), "type").isEmpty()
                    ? 2 : Store.n(Store.obj(c, "payload"), "type"));
            o.addProperty("title", Store.s(c, "title"));
            o.addProperty("smalltext", Store.s(c, "desc"));
            o.addProperty("time", Store.s(c, "ends"));
            boolean joined = false;
            if (!uid.isEmpty()) {
                for (JsonObject p : s.where("posts", "user_id", uid, "collection_id", hid)) {
                    joined |= live(p);
                }
            }
            o.addProperty("isjoin", joined);
            a.add(o);
        }
        return Reply.flat("huodongs", a);
    }

    // ---- search ----

    private Reply search(Req r) {
        String q = r.p("keyword").trim();
        if (q.isEmpty()) {
            return Reply.fail(0, "请输入搜索内容");
        }
        JsonObject d = new JsonObject();
        d.addProperty("keyword", q);
        d.addProperty("scope", "topic");
        s.event("search", r.uid(), r.device(), q, d);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject c : circles()) {
            if (Store.s(c, "title").contains(q)) {
                JsonObject o = new JsonObject();
                o.addProperty("gid", Store.s(c, "id"));
                o.addProperty("title", Store.s(c, "title"));
                o.addProperty("img", Views.url(s, Store.s(c, "icon")));
                o.addProperty("type", "1");
                rows.add(o);
            }
        }
        for (JsonObject c : activities()) {
            if (Store.s(c, "title").contains(q) || Store.s(c, "desc").contains(q)) {
                JsonObject o = new JsonObject();
                o.addProperty("gid", Store.s(c, "gid"));
                o.addProperty("title", Store.s(c, "title"));
                o.addProperty("img", Views.url(s, Store.s(c, "cover")));
                o.addProperty("type", "2");
                o.addProperty("huodong_id", Store.s(c, "id"));
                rows.add(o);
            }
        }
        for (JsonObject p : topics(null, null, "new", "")) {
            if (Store.s(p, "content").contains(q) || Store.s(p, "title").contains(q)) {
                List<String> media = Store.strings(p, "media");
                JsonObject o = new JsonObject();
                o.addProperty("gid", Store.s(p, "gid"));
                o.addProperty("title", Store.s(p, "content"));
                o.addProperty("img", media.isEmpty() ? "" : Views.url(s, media.get(0)));
                o.addProperty("type", "3");
                o.addProperty("user_name", Store.s(s.get("users", Store.s(p, "user_id")), "nickname"));
                o.addProperty("tid", Store.s(p, "id"));
                rows.add(o);
            }
        }
        int page = r.page();
        JsonObject o = new JsonObject();
        o.add("search_list", Reply.array(Store.page(rows, page, 20)));
        Reply.paged(o, rows.size(), page, 20);
        return Reply.flat(code(rows.size(), page, 20), rows.isEmpty() ? "没有找到相关内容" : "", o);
    }

    // ---- publishing ----

    private JsonObject created(String gid, String workId, String tid) {
        JsonObject o = new JsonObject();
        o.addProperty("gid", gid);
        o.addProperty("cook_my_id", workId);
        o.addProperty("tid", tid);
        return o;
    }

    private Reply createTopic(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return needLogin();
        }
        String content = r.p("content").trim();
        List<String> media = new ArrayList<String>();
        for (int i = 0; r.params.containsKey("img_" + i); i++) {
            if (!r.p("img_" + i).isEmpty()) {
                media.add(r.p("img_" + i));
            }
        }
        if (content.isEmpty() && media.isEmpty()) {
            return Reply.fail(0, "请输入文字内容");
        }
        String gid = r.p("gid");
        boolean isActivity = "1".equals(r.p("is_activity"));
        JsonObject act = activity(r.p("cid"));
        if ((isActivity || act != null) && (act == null || !running(act))) {
            return Reply.fail(0, "活动已结束");
        }
        if (act != null) {
            gid = Store.s(act, "gid");
        }
        if (circle(gid) == null) {
            return Reply.fail(0, "请选择圈子");
        }
        JsonObject p = new JsonObject();
        p.addProperty("kind", "topic");
        p.addProperty("user_id", uid);
        p.addProperty("gid", gid);
        p.addProperty("cid", act != null ? "" : r.p("cid"));
        p.addProperty("collection_id", act == null ? "" : Store.s(act, "id"));
        List<String> rids = new ArrayList<String>();
        for (String x : r.p("recipe_ids").split("[,，]")) {
            if (!x.trim().isEmpty()) {
                rids.add(x.trim());
            }
        }
        p.add("recipe_ids", Store.toArray(rids));
        p.addProperty("recipe_id", rids.isEmpty() ? "" : rids.get(0));
        p.addProperty("goods_id", "");
        p.addProperty("parent_id", "");
        p.addProperty("title", "");
        p.addProperty("content", content);
        p.add("blocks", new JsonArray());
        p.add("media", Store.toArray(media));
        p.addProperty("status", "published");
        s.add("posts", p);
        return Reply.flat(1, "发布成功", created(gid, "", Store.s(p, "id")));
    }

    private Reply deleteWork(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return needLogin();
        }
        JsonObject p = s.get("posts", r.p("cmid"));
        if (!live(p) || !"works".equals(Store.s(p, "kind"))) {
            return Reply.fail(0, "作品不存在");
        }
        if (!uid.equals(Store.s(p, "user_id"))) {
            return Reply.fail(0, "只能删除自己的作品");
        }
        p.addProperty("status", "deleted");
        JsonObject o = Reply.head(1, "删除成功");
        JsonObject d = new JsonObject();
        d.addProperty("id", Store.s(p, "id"));
        d.addProperty("msg", "删除成功");
        o.add("data", d);
        return Reply.json(o);
    }

    // ---- web pages ----

    private Reply rulesPage(Req r) {
        JsonObject c = activity(r.p("hid"));
        if (c == null) {
            return Reply.text(404, "no such activity");
        }
        String hid = Store.s(c, "id");
        StringBuilder b = new StringBuilder();
        b.append("<img src=\"").append(TalentArea.esc(Views.url(s, Store.s(c, "cover")))).append("\"/>");
        b.append("<p class=\"desc\">").append(TalentArea.esc(Store.s(c, "desc"))).append("</p>");
        b.append("<p class=\"time\">活动时间：").append(TalentArea.esc(Store.s(c, "starts"))).append(" 至 ")
                .append(TalentArea.esc(Store.s(c, "ends"))).append("</p>");
        b.append("<p class=\"state\">").append(running(c) ? "进行中" : "已结束").append("</p>");
        for (String rule : Store.strings(Store.obj(c, "payload"), "rules")) {
            b.append("<p class=\"rule\">").append(TalentArea.esc(rule)).append("</p>");
        }
        java.util.Set<String> people = new java.util.HashSet<String>();
        for (JsonObject p : works(hid, "new")) {
            people.add(Store.s(p, "user_id"));
        }
        for (JsonObject p : topics(null, hid, "new", "")) {
            people.add(Store.s(p, "user_id"));
        }
        b.append("<p class=\"count\">已有").append(people.size()).append("人参加，共")
                .append(works(hid, "new").size() + topics(null, hid, "new", "").size()).append("件作品</p>");
        return TalentArea.html(Store.s(c, "title") + " 活动规则", b.toString());
    }

    private Reply userPage(Req r) {
        JsonObject u = s.get("users", r.p("uid"));
        if (u == null) {
            return Reply.text(404, "no such user");
        }
        String id = Store.s(u, "id");
        int recipes = 0;
        for (JsonObject rc : s.where("recipes", "author_id", id)) {
            if ("published".equals(Store.s(rc, "status"))) {
                recipes++;
            }
        }
        StringBuilder b = new StringBuilder();
        b.append("<p class=\"recipes\">发布菜谱：").append(recipes).append("</p>");
        b.append("<p class=\"favs\">收藏：").append(s.count("reactions", "user_id", id, "kind", "fav")).append("</p>");
        b.append("<p class=\"posts\">话题：").append(s.count("posts", "user_id", id, "kind", "topic"))
                .append("，作品：").append(s.count("posts", "user_id", id, "kind", "works")).append("</p>");
        b.append("<p class=\"fans\">粉丝：").append(s.count("follows", "followee_id", id)).append("</p>");
        b.append("<p class=\"points\">积分：").append(Store.n(u, "points")).append("</p>");
        return TalentArea.html(Store.s(u, "nickname") + "的美食DNA", b.toString());
    }
}
