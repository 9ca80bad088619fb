package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The talent endpoints ("talent", all but the article publishing ones): the challenge tab,
 * talent tasks (lists, my tasks, detail, receive, remove, award), the talent application, talent articles (detail,
 * praise, collect, comments), dynamics, hall of fame, week's top users, and the talent web pages (task, article,
 * rank, apply rules) computed from the store.
 *
 * Contracts: task lists take task_type "1" = running, "2" = ended (daren_task_list without task_type: running);
 * daren_my_task takes task_type "0" = running, "1" = finished. A task's task_detail_status is 0 running, 1 received,
 * 2 ended; detail_btn_type is "1" receive, "2" claim the award, "3" go and do it, "0" none. An application's state is
 * 0 under review, 1 already a talent, 2 not applied, 3 refused (desc says why).
 */
public class TalentArea implements Area {

    static final String WEB = "http://m.recipes.example";

    private Store s;

    @Override
    public void register(Routes routes, Store store) {
        this.s = store;
        routes.add("/v9/challenge_home_api.php", new Handler() {
            public Reply handle(Req r) {
                return challenge(r);
            }
        });
        routes.add("/v9/daren_task_list.php", new Handler() {
            public Reply handle(Req r) {
                return taskList(r, "talent");
            }
        });
        routes.add("/v9/daren_basic_task.php", new Handler() {
            public Reply handle(Req r) {
                return taskList(r, "basic");
            }
        });
        routes.add("/v9/daren_my_task.php", new Handler() {
            public Reply handle(Req r) {
                return myTasks(r);
            }
        });
        routes.add("/v9/daren_my_task_remove.php", new Handler() {
            public Reply handle(Req r) {
                return removeTask(r);
            }
        });
        routes.add("/v9/daren_task_detail.php", new Handler() {
            public Reply handle(Req r) {
                return taskDetail(r);
            }
        });
        routes.add("/v9/daren_receive_task.php", new Handler() {
            public Reply handle(Req r) {
                return receiveTask(r);
            }
        });
        routes.add("/v9/get_integral.php", new Handler() {
            public Reply handle(Req r) {
                return award(r);
            }
        });
        routes.add("/v9/get_article_task_list.php", new Handler() {
            public Reply handle(Req r) {
                return articleTasks(r);
            }
        });
        routes.add("/v9/daren_apply_state.php", new Handler() {
            public Reply handle(Req r) {
                return applyState(r);
            }
        });
        routes.add("/v9/daren_apply.php", new Handler() {
            public Reply handle(Req r) {
                return apply(r);
            }
        });
        routes.add("/v9/daren_article_detail.php", new Handler() {
            public Reply handle(Req r) {
                return articleDetail(r);
            }
        });
        routes.add("/v9/daren_zan.php", new Handler() {
            public Reply handle(Req r) {
                return praise(r);
            }
        });
        routes.add("/v9/article_collect.php", new Handler() {
            public Reply handle(Req r) {
                return collect(r);
            }
        });
        routes.add("/v7/article_comment.php", new Handler() {
            public Reply handle(Req r) {
                return comments(r);
            }
        });
        routes.add("/v7/article_comment_add.php", new Handler() {
            public Reply handle(Req r) {
                return addComment(r);
            }
        });
        routes.add("/v9/task_dynamic.php", new Handler() {
            public Reply handle(Req r) {
                return Reply.data(Reply.pageList(dynamics(r.uid()), r.page(), r.perPage(10)));
            }
        });
        routes.add("/v9/famous_data_api.php", new Handler() {
            public Reply handle(Req r) {
                return hallOfFame(r);
            }
        });
        routes.add("/v7/daren_week_task_user.php", new Handler() {
            public Reply handle(Req r) {
                return weekTop(r);
            }
        });
        routes.add("/v7/fx_daren.php", new Handler() {
            public Reply handle(Req r) {
                return experts(r);
            }
        });
        routes.add("/talent/task.php", new Handler() {
            public Reply handle(Req r) {
                return taskPage(r);
            }
        });
        routes.add("/talent/article.php", new Handler() {
            public Reply handle(Req r) {
                return articlePage(r);
            }
        });
        routes.add("/talent/rank.php", new Handler() {
            public Reply handle(Req r) {
                return rankPage(r);
            }
        });
        routes.add("/talent/apply.php", new Handler() {
            public Reply handle(Req r) {
                return applyPage(r);
            }
        });
    }

    // ---- tasks ----

    private boolean ended(JsonObject t) {
        String en = Store.s(t, "ends");
        return !en.isEmpty() && en.compareTo(Store.now()) < 0;
    }

    private boolean started(JsonObject t) {
        String st = Store.s(t, "starts");
        return st.isEmpty() || st.compareTo(Store.now()) <= 0;
    }

    private JsonObject userTask(String uid, String taskId) {
        if (uid.isEmpty()) {
            return null;
        }
        List<JsonObject> l = s.where("user_tasks", "user_id", uid, "task_id", taskId);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Whether the user met the task's rules (stored "done", or derived from what the user posted). */
    private boolean done(JsonObject t, JsonObject ut) {
        if (ut == null) {
            return false;
        }
        if ("done".equals(Store.s(ut, "state"))) {
            return true;
        }
        String uid = Store.s(ut, "user_id");
        String tid = Store.s(t, "id");
        JsonObject rules = Store.obj(t, "rules");
        JsonObject u = s.get("users", uid);
        if ("basic".equals(Store.s(t, "kind")) && !rules.has("min_images") && !rules.has("min_words")) {
            return u != null && !Store.s(u, "avatar").isEmpty() && !Store.s(u, "signature").isEmpty();
        }
        for (JsonObject p : s.where("posts", "user_id", uid)) {
            boolean forTask = tid.equals(Store.s(p, "task_id")) || Store.s(p, "id").equals(Store.s(ut, "post_id"))
                    || Store.s(p, "created_at").compareTo(Store.s(ut, "updated_at")) >= 0
                    && !"article".equals(Store.s(t, "kind"));
            if (!forTask || "deleted".equals(Store.s(p, "status"))) {
                continue;
            }
            if (rules.has("min_images") && Store.arr(p, "media").size() < Store.n(rules, "min_images")) {
                continue;
            }
            if (rules.has("min_words") && Store.s(p, "content").length() < Store.n(rules, "min_words")) {
                continue;
            }
            if ("article".equals(Store.s(t, "kind")) && !"article".equals(Store.s(p, "kind"))) {
                continue;
            }
            return true;
        }
        return false;
    }

    private static int points(String award) {
        String digits = award.replaceAll("\\D+", " ").trim();
        if (digits.isEmpty()) {
            return 0;
        }
        return Integer.parseInt(digits.split(" ")[0]);
    }

    /** TalentTaskEntity of a task for a user (state, buttons and texts derived from user_tasks). */
    JsonObject task(JsonObject t, String uid) {
        String id = Store.s(t, "id");
        String cover = Views.url(s, Store.s(t, "cover"));
        JsonObject ut = userTask(uid, id);
        boolean isDone = done(t, ut);
        boolean claimed = ut != null && "1".equals(Store.s(ut, "award_claimed"));
        boolean isEnded = ended(t);
        int state;
        String btn;
        String btnDesc;
        String userDesc;
        if (ut != null && isDone && !claimed) {
            state = 1;
            btn = "2";
            btnDesc = "领取奖励";
            userDesc = "已完成，待领取奖励";
        } else if (ut != null && claimed) {
            state = 2;
            btn = "0";
            btnDesc = "";
            userDesc = "已领取奖励";
        } else if (isEnded) {
            state = 2;
            btn = "0";
            btnDesc = "";
            userDesc = "已结束";
        } else if (ut != null) {
            state = 1;
            btn = "3";
            btnDesc = "去完成";
            userDesc = "进行中";
        } else {
            state = 0;
            btn = "1";
            btnDesc = "领取任务";
            userDesc = "";
        }
        String kind = Store.s(t, "kind");
        JsonObject o = new JsonObject();
        o.addProperty("task_id", id);
        o.addProperty("task_name", Store.s(t, "title"));
        o.addProperty("task_portrait", cover);
        o.add("task_portrait2", Views.image(s, cover));
        o.addProperty("task_award", Store.s(t, "award"));
        o.addProperty("task_time", Store.s(t, "ends").length() >= 10 ? Store.s(t, "ends").substring(0, 10) : "");
        o.addProperty("task_uir", WEB + "/talent/task.php?id=" + id);
        o.addProperty("task_detail_uir", WEB + "/talent/task.php?id=" + id + "&detail=1");
        o.addProperty("task_status", isEnded ? "2" : "1");
        o.addProperty("task_status_desc", isEnded ? "已结束" : "进行中");
        o.addProperty("task_detail_status", state);
        o.addProperty("task_user_jifen", String.valueOf(points(Store.s(t, "award"))));
        JsonObject rules = Store.obj(t, "rules");
        o.addProperty("task_do_type", rules.has("do_type") ? Store.n(rules, "do_type") : "article".equals(kind) ? 2 : 1);
        o.addProperty("task_content_type", "talent".equals(kind) ? "1" : "basic".equals(kind) ? "2" : "3");
        o.addProperty("task_state_show_desc", ut == null ? "" : userDesc);
        o.addProperty("task_state_show_color", state == 2 ? "#999999" : "#FF6600");
        o.addProperty("hd_id", Store.s(t, "collection_id"));
        o.addProperty("detail_btn_type", btn);
        o.addProperty("detail_btn_desc", btnDesc);
        o.addProperty("detail_btn_supplement", isEnded || Store.s(t, "ends").isEmpty() ? "" : "截止" + Store.s(t, "ends"));
        o.addProperty("msg", Store.s(t, "desc"));
        o.addProperty("time_remind", Store.s(t, "ends"));
        o.addProperty("time_state", isEnded ? "0" : "1");
        JsonObject u = uid.isEmpty() ? null : s.get("users", uid);
        o.addProperty("total_jifen", u == null ? "" : String.valueOf(Store.n(u, "points")));
        o.addProperty("task_attri", "talent".equals(kind) ? 1 : 0);
        o.addProperty("user_status", ut == null ? "0" : isDone ? "2" : "1");
        o.addProperty("user_status_desc", userDesc);
        return o;
    }

    private List<JsonObject> tasksOf(String kind, String taskType) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject t : s.where("tasks", "kind", kind)) {
            if (!started(t)) {
                continue;
            }
            boolean e = ended(t);
            if ("2".equals(taskType) ? e : !e) {
                out.add(t);
            }
        }
        Store.sortBy(out, "id", true);
        return out;
    }

    private Reply taskList(Req r, String kind) {
        String uid = r.uid();
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject t : tasksOf(kind, r.p("task_type"))) {
            items.add(task(t, uid));
        }
        return Reply.data(Reply.pageList(items, r.page(), r.perPage(10)));
    }

    private String userOf(Req r) {
        String uid = r.uid();
        return uid.isEmpty() ? "" : uid;
    }

    private Reply myTasks(Req r) {
        String uid = userOf(r);
        if (uid.isEmpty()) {
            return Reply.fail(-1, "请先登录");
        }
        boolean finished = "1".equals(r.p("task_type"));
        List<JsonObject> uts = s.where("user_tasks", "user_id", uid);
        Store.sortBy(uts, "updated_at", true);
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject ut : uts) {
            JsonObject t = s.get("tasks", Store.s(ut, "task_id"));
            if (t == null || "apply".equals(Store.s(t, "kind"))) {
                continue;
            }
            boolean fin = "1".equals(Store.s(ut, "award_claimed")) || ended(t) || done(t, ut);
            if (fin == finished) {
                items.add(task(t, uid));
            }
        }
        return Reply.data(Reply.pageList(items, r.page(), r.perPage(10)));
    }

    private Reply removeTask(Req r) {
        String uid = userOf(r);
        if (uid.isEmpty()) {
            return Reply.fail(-1, "请先登录");
        }
        if (s.remove("user_tasks", "user_id", uid, "task_id", r.p("task_id")) == 0) {
            return Reply.fail(0, "没有这个任务");
        }
        return ok(r.p("task_id"), "删除成功");
    }

    private Reply ok(String id, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("msg", msg);
        return Reply.wrapped(1, msg, "data", o);
    }

    private JsonObject address(JsonObject ut) {
        JsonObject a = Store.obj(Store.obj(ut, "data"), "address_info");
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(a, "id"));
        o.addProperty("name", Store.s(a, "name"));
        o.addProperty("phone", Store.s(a, "phone"));
        o.addProperty("province", Store.s(a, "province"));
        o.addProperty("provinceId", Store.s(a, "province_id"));
        o.addProperty("city", Store.s(a, "city"));
        o.addProperty("cityId", Store.s(a, "city_id"));
        o.addProperty("district", Store.s(a, "area"));
        o.addProperty("districtId", Store.s(a, "area_id"));
        o.addProperty("place", Store.s(a, "address"));
        o.addProperty("address", Store.s(a, "district"));
        o.addProperty("email", Store.s(a, "email"));
        o.addProperty("qq", Store.s(a, "qq"));
        o.addProperty("wechat", Store.s(a, "wechat"));
        return o;
    }

    private Reply taskDetail(Req r) {
        JsonObject t = s.get("tasks", r.p("task_id"));
        if (t == null) {
            return Reply.fail(0, "任务不存在");
        }
        String uid = r.uid();
        JsonObject ut = userTask(uid, Store.s(t, "id"));
        JsonObject o = new JsonObject();
        o.add("task", task(t, uid));
        if (ut != null) {
            o.add("address", address(ut));
            JsonObject post = s.get("posts", Store.s(ut, "post_id"));
            if (post != null) {
                JsonObject a = new JsonObject();
                a.addProperty("id", Store.s(post, "id"));
                a.addProperty("url", WEB + "/talent/article.php?id=" + Store.s(post, "id"));
                a.addProperty("status", Store.s(post, "status"));
                o.add("article", a);
            }
        }
        return Reply.data(o);
    }

    private static JsonObject parse(String json) {
        try {
            JsonElement e = new JsonParser().parse(json);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private Reply receiveTask(Req r) {
        String uid = userOf(r);
        if (uid.isEmpty()) {
            return Reply.fail(-1, "请先登录");
        }
        JsonObject d = parse(r.p("data"));
        JsonObject ti = Store.obj(d, "task_info");
        String tid = Store.s(ti, "task_id");
        JsonObject t = s.get("tasks", tid);
        if (t == null) {
            return Reply.fail(0, "任务不存在");
        }
        if (ended(t)) {
            return Reply.fail(0, "任务已结束");
        }
        JsonObject ai = Store.obj(d, "address_info");
        if ("talent".equals(Store.s(t, "kind")) && d.has("address_info")
                && (Store.s(ai, "name").isEmpty() || Store.s(ai, "phone").isEmpty())) {
            return Reply.fail(0, "请填写联系人和电话");
        }
        JsonObject ut = userTask(uid, tid);
        if (ut == null) {
            ut = new JsonObject();
            ut.addProperty("user_id", uid);
            ut.addProperty("task_id", tid);
            ut.addProperty("state", "doing");
            ut.add("data", d);
            ut.addProperty("post_id", "");
            ut.addProperty("award_claimed", "0");
            ut.addProperty("updated_at", Store.now());
            s.all("user_tasks").add(ut);
        } else {
            ut.add("data", d);
            ut.addProperty("updated_at", Store.now());
        }
        return Reply.wrapped(1, "领取成功", "data", task(t, uid));
    }

    private Reply award(Req r) {
        String uid = userOf(r);
        if (uid.isEmpty()) {
            return Reply.fail(-1, "请先登录");
        }
        JsonObject t = s.get("tasks", r.p("task_id"));
        JsonObject ut = t == null ? null : userTask(uid, Store.s(t, "id"));
        if (ut == null) {
            return Reply.fail(0, "还没有领取这个任务");
        }
        if ("1".equals(Store.s(ut, "award_claimed"))) {
            return Reply.fail(0, "奖励已经领取过了");
        }
        if (!done(t, ut)) {
            return Reply.fail(0, "任务还未完成");
        }
        int pts = points(Store.s(t, "award"));
        ut.addProperty("state", "done");
        ut.addProperty("award_claimed", "1");
        ut.addProperty("updated_at", Store.now());
        JsonObject u = s.get("users", uid);
        u.addProperty("points", Store.n(u, "points") + pts);
        JsonObject d = new JsonObject();
        d.addProperty("points", pts);
        d.addProperty("title", Store.s(t, "title"));
        s.event("points", uid, r.device(), "task:" + Store.s(t, "id"), d);
        return Reply.wrapped(1, "领取成功，获得" + pts + "积分", "data", task(t, uid));
    }

    private Reply articleTasks(Req r) {
        return Reply.data(runningTasks(r.uid(), "article"));
    }

    /** The running tasks of the kinds, as task rows. */
    private JsonArray runningTasks(String uid, String... kinds) {
        JsonArray a = new JsonArray();
        for (String kind : kinds) {
            for (JsonObject t : tasksOf(kind, "1")) {
                a.add(task(t, uid));
            }
        }
        return a;
    }

    // ---- application ----

    private JsonObject applyResult(String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("url", WEB + "/talent/apply.php");
        JsonObject u = s.get("users", uid);
        JsonObject ut = null;
        for (JsonObject t : s.where("tasks", "kind", "apply")) {
            JsonObject x = userTask(uid, Store.s(t, "id"));
            if (x != null) {
                ut = x;
            }
        }
        if (u != null && "1".equals(Store.s(u, "is_v"))) {
            o.addProperty("state", 1);
            o.addProperty("desc", "您已经是美食达人");
        } else if (ut != null && "refused".equals(Store.s(ut, "state"))) {
            o.addProperty("state", 3);
            o.addProperty("desc", Store.s(Store.obj(ut, "data"), "reason").isEmpty()
                    ? "申请未通过" : Store.s(Store.obj(ut, "data"), "reason"));
        } else if (ut != null) {
            o.addProperty("state", 0);
            o.addProperty("desc", "申请已提交，审核中");
        } else {
            o.addProperty("state", 2);
            o.addProperty("desc", "");
        }
        return o;
    }

    private Reply applyState(Req r) {
        String uid = r.uid().isEmpty() ? r.p("user_id") : r.uid();
        return Reply.data(applyResult(uid));
    }

    private Reply apply(Req r) {
        String uid = userOf(r);
        if (uid.isEmpty()) {
            return Reply.fail(-1, "请先登录");
        }
        JsonObject d = parse(r.p("data"));
        JsonObject ui = Store.obj(d, "user_info");
        if (Store.s(ui, "real_name").trim().isEmpty()) {
            return Reply.fail(0, "请填写真实姓名");
        }
        if (Store.s(ui, "reason").trim().isEmpty()) {
            return Reply.fail(0, "请填写申请理由");
        }
        JsonObject cur = applyResult(uid);
        if (Store.n(cur, "state") == 1) {
            return Reply.data(cur);
        }
        List<JsonObject> applyTasks = s.where("tasks", "kind", "apply");
        if (applyTasks.isEmpty()) {
            return Reply.fail(0, "暂不接受申请");
        }
        String tid = Store.s(applyTasks.get(0), "id");
        JsonObject ut = userTask(uid, tid);
        if (ut == null) {
            ut = new JsonObject();
            ut.addProperty("user_id", uid);
            ut.addProperty("task_id", tid);
            ut.addProperty("post_id", "");
            ut.addProperty("award_claimed", "0");
            s.all("user_tasks").add(ut);
        }
        ut.addProperty("state", "pending");
        ut.add("data", d);
        ut.addProperty("updated_at", Store.now());
        return Reply.data(applyResult(uid));
    }

    // ---- articles ----

    private JsonObject article(String id) {
        JsonObject p = s.get("posts", id);
        return p != null && "article".equals(Store.s(p, "kind")) && !"deleted".equals(Store.s(p, "status")) ? p : null;
    }

    /** TalentArticleEntity (Java property names) of an article post. */
    JsonObject articleEntity(JsonObject p, String uid) {
        String id = Store.s(p, "id");
        List<String> media = Store.strings(p, "media");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", "1");
        o.addProperty("time", Store.s(p, "created_at"));
        o.addProperty("collectionNum", String.valueOf(Views.reactions(s, "post", id, "fav")));
        o.addProperty("commentNum", String.valueOf(Views.comments(s, "post", id)));
        o.addProperty("praiseNum", String.valueOf(Views.reactions(s, "post", id, "like")));
        o.addProperty("content", Store.s(p, "title"));
        o.addProperty("desc", Store.s(p, "content"));
        o.addProperty("coverImg", media.isEmpty() ? "" : Views.url(s, media.get(0)));
        o.addProperty("examine", "published".equals(Store.s(p, "status")) ? "1" : "0");
        o.addProperty("status", Store.s(p, "status"));
        o.addProperty("url", WEB + "/talent/article.php?id=" + id);
        o.addProperty("contentType", "1");
        o.addProperty("sourceType", "article");
        JsonObject u = s.get("users", Store.s(p, "user_id"));
        if (u != null) {
            o.add("user", Views.user(s, u, uid));
        }
        return o;
    }

    private Reply articleDetail(Req r) {
        JsonObject p = article(r.p("id"));
        if (p == null) {
            return Reply.fail(0, "文章不存在");
        }
        String id = Store.s(p, "id");
        String uid = r.uid();
        s.event("view", uid, r.device(), "post:" + id, null);
        JsonObject o = new JsonObject();
        JsonObject u = s.get("users", Store.s(p, "user_id"));
        if (u != null) {
            o.add("user_info", Views.user(s, u, uid));
        }
        JsonObject praise = new JsonObject();
        praise.addProperty("isPraise", Views.reacted(s, uid, "post", id, "like") ? "1" : "0");
        praise.addProperty("praiseNum", String.valueOf(Views.reactions(s, "post", id, "like")));
        JsonArray users = new JsonArray();
        for (JsonObject x : s.where("reactions", "target_kind", "post", "target_id", id, "kind", "like")) {
            JsonObject pu = s.get("users", Store.s(x, "user_id"));
            if (pu != null) {
                users.add(Views.user(s, pu, uid));
            }
        }
        praise.add("user", users);
        o.add("zan_user", praise);
        List<String> media = Store.strings(p, "media");
        JsonObject share = new JsonObject();
        share.addProperty("share_url", WEB + "/talent/article.php?id=" + id);
        share.addProperty("share_title", Store.s(p, "title"));
        share.addProperty("share_content", Store.s(p, "content"));
        share.addProperty("share_img", media.isEmpty() ? "" : Views.url(s, media.get(0)));
        o.add("share", share);
        o.addProperty("is_collection", Views.reacted(s, uid, "post", id, "fav") ? "1" : "0");
        o.addProperty("title", Store.s(p, "title"));
        return Reply.data(o);
    }

    private Reply toggle(Req r, String id, String kind, Boolean on, String onMsg, String offMsg) {
        String uid = userOf(r);
        if (uid.isEmpty()) {
            return Reply.fail(-1, "请先登录");
        }
        if (article(id) == null) {
            return Reply.fail(0, "文章不存在");
        }
        boolean has = Views.reacted(s, uid, "post", id, kind);
        boolean want = on == null ? !has : on;
        if (want && !has) {
            JsonObject x = new JsonObject();
            x.addProperty("user_id", uid);
            x.addProperty("target_kind", "post");
            x.addProperty("target_id", id);
            x.addProperty("kind", kind);
            x.add("data", new JsonObject());
            x.addProperty("created_at", Store.now());
            s.all("reactions").add(x);
        } else if (!want && has) {
            s.remove("reactions", "user_id", uid, "target_kind", "post", "target_id", id, "kind", kind);
        }
        return ok(id, want ? onMsg : offMsg);
    }

    private Reply praise(Req r) {
        return toggle(r, r.p("id"), "like", null, "点赞成功", "已取消点赞");
    }

    private Reply collect(Req r) {
        String act = r.p("act");
        return toggle(r, r.p("article_id"), "fav", act.isEmpty() ? null : !"0".equals(act), "收藏成功", "已取消收藏");
    }

    private JsonObject comment(JsonObject c, String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(c, "id"));
        o.addProperty("content", Store.s(c, "content"));
        o.addProperty("time", Store.s(c, "created_at"));
        JsonObject u = s.get("users", Store.s(c, "user_id"));
        if (u != null) {
            o.add("user", Views.user(s, u, uid));
        }
        return o;
    }

    private List<JsonObject> liveComments(String targetKind, String targetId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : s.where("comments", "target_kind", targetKind, "target_id", targetId)) {
            if (!"1".equals(Store.s(c, "deleted"))) {
                out.add(c);
            }
        }
        return out;
    }

    private Reply comments(Req r) {
        String id = r.p("article_id");
        if (article(id) == null) {
            return Reply.fail(0, "文章不存在");
        }
        String uid = r.uid();
        List<JsonObject> all = liveComments("post", id);
        List<JsonObject> top = new ArrayList<JsonObject>();
        for (JsonObject c : all) {
            if (Store.s(c, "parent_id").isEmpty()) {
                top.add(c);
            }
        }
        Store.sortBy(top, "created_at", true);
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject c : top) {
            JsonObject o = comment(c, uid);
            JsonArray replies = new JsonArray();
            List<JsonObject> rs = new ArrayList<JsonObject>();
            for (JsonObject x : all) {
                if (Store.s(c, "id").equals(Store.s(x, "parent_id"))) {
                    rs.add(x);
                }
            }
            Store.sortBy(rs, "created_at", false);
            for (JsonObject x : rs) {
                replies.add(comment(x, uid));
            }
            o.add("reply", replies);
            items.add(o);
        }
        JsonObject page = Reply.pageList(items, r.page(), r.perPage(10));
        page.addProperty("totalAmount", String.valueOf(all.size()));
        page.addProperty("total_amount", String.valueOf(all.size()));
        return Reply.data(page);
    }

    private Reply addComment(Req r) {
        String uid = userOf(r);
        if (uid.isEmpty()) {
            return Reply.fail(-1, "请先登录");
        }
        String id = r.p("article_id");
        JsonObject p = article(id);
        if (p == null) {
            return Reply.fail(0, "文章不存在");
        }
        String text = r.p("content_text").trim();
        if (text.isEmpty()) {
            return Reply.fail(0, "请输入评论内容");
        }
        String parent = "";
        if (r.has("comment_id")) {
            JsonObject pc = s.get("comments", r.p("comment_id"));
            if (pc == null || !id.equals(Store.s(pc, "target_id"))) {
                return Reply.fail(0, "评论不存在");
            }
            parent = Store.s(pc, "parent_id").isEmpty() ? Store.s(pc, "id") : Store.s(pc, "parent_id");
        }
        JsonObject c = new JsonObject();
        c.addProperty("target_kind", "post");
        c.addProperty("target_id", id);
        c.addProperty("user_id", uid);
        c.addProperty("parent_id", parent);
        c.addProperty("quote_id", r.p("comment_id"));
        c.addProperty("content", text);
        c.add("images", new JsonArray());
        c.addProperty("deleted", "0");
        s.add("comments", c);
        TopicArea.notify(s, Store.s(p, "user_id"), uid, "comment", "post", id, text);
        return ok(Store.s(c, "id"), "评论成功");
    }

    // ---- dynamics, hall of fame, ranking ----

    List<JsonObject> dynamics(String uid) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject p : s.where("posts", "kind", "article", "status", "published")) {
            JsonObject o = new JsonObject();
            o.addProperty("type", "1");
            o.addProperty("tag", "文章");
            o.add("article", articleEntity(p, uid));
            for (JsonObject ut : s.where("user_tasks", "post_id", Store.s(p, "id"))) {
                JsonObject t = s.get("tasks", Store.s(ut, "task_id"));
                if (t != null) {
                    o.add("task", task(t, uid));
                }
            }
            o.addProperty("_at", Store.s(p, "created_at"));
            rows.add(o);
        }
        for (JsonObject rc : s.where("recipes", "status", "published")) {
            JsonObject author = s.get("users", Store.s(rc, "author_id"));
            if (author == null || !"1".equals(Store.s(author, "is_v"))) {
                continue;
            }
            String id = Store.s(rc, "id");
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("type", "2");
            a.addProperty("time", Store.s(rc, "created_at"));
            a.addProperty("collectionNum", String.valueOf(Views.reactions(s, "recipe", id, "fav")));
            a.addProperty("commentNum", String.valueOf(Views.comments(s, "recipe", id)));
            a.addProperty("praiseNum", String.valueOf(Views.reactions(s, "recipe", id, "like")));
            a.addProperty("content", Store.s(rc, "title"));
            a.addProperty("desc", Store.s(rc, "story"));
            a.addProperty("coverImg", Views.url(s, Store.s(rc, "cover")));
            a.addProperty("sourceType", "recipe");
            a.add("user", Views.user(s, author, uid));
            a.add("recipe", Views.recipe(s, rc, uid));
            JsonObject o = new JsonObject();
            o.addProperty("type", "2");
            o.addProperty("tag", "菜谱");
            o.add("recipe", a);
            o.addProperty("_at", Store.s(rc, "created_at"));
            rows.add(o);
        }
        Store.sortBy(rows, "_at", true);
        for (JsonObject o : rows) {
            o.remove("_at");
        }
        return rows;
    }

    /** HallOfFameEntitys of a hall_of_fame collection's user items. */
    JsonArray famous(JsonObject c, String uid) {
        JsonArray a = new JsonArray();
        for (JsonElement e : Store.arr(c, "items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject u = s.get("users", Store.s(it, "item_id"));
            if (u == null) {
                continue;
            }
            JsonObject f = new JsonObject();
            f.addProperty("cover_img", Views.url(s, Store.s(it, "cover").isEmpty() ? Store.s(u, "avatar") : Store.s(it, "cover")));
            f.add("jump", Views.jump(GeneralArea.jumpTo(0, "com.caltarel.meishi.ui.user.PersonalCenterActivity", "id", Store.s(u, "id"))));
            f.addProperty("desc", Store.s(it, "desc").isEmpty() ? Store.s(u, "signature") : Store.s(it, "desc"));
            f.addProperty("per_id", Store.s(u, "id"));
            f.add("user_info", Views.user(s, u, uid));
            a.add(f);
        }
        return a;
    }

    private List<JsonObject> halls() {
        List<JsonObject> l = s.where("collections", "kind", "hall_of_fame");
        Store.sortBy(l, "created_at", true);
        return l;
    }

    private Reply hallOfFame(Req r) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject c : halls()) {
            JsonObject o = new JsonObject();
            o.addProperty("title", Store.s(c, "title"));
            o.add("famous", famous(c, r.uid()));
            items.add(o);
        }
        return Reply.data(Reply.pageList(items, r.page(), r.perPage(10)));
    }

    /** Users by finished tasks (done or awarded), most first; ties by points. */
    List<JsonObject> ranking() {
        final Map<String, Integer> n = new LinkedHashMap<String, Integer>();
        for (JsonObject ut : s.all("user_tasks")) {
            JsonObject t = s.get("tasks", Store.s(ut, "task_id"));
            if (t != null && !"apply".equals(Store.s(t, "kind")) && done(t, ut)) {
                String u = Store.s(ut, "user_id");
                n.put(u, (n.containsKey(u) ? n.get(u) : 0) + 1);
            }
        }
        List<JsonObject> users = new ArrayList<JsonObject>();
        for (String id : n.keySet()) {
            JsonObject u = s.get("users", id);
            if (u != null) {
                users.add(u);
            }
        }
        java.util.Collections.sort(users, new java.util.Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                int c = n.get(Store.s(b, "id")) - n.get(Store.s(a, "id"));
                return c != 0 ? c : Store.n(b, "points") - Store.n(a, "points");
            }
        });
        return users;
    }

    int finished(String uid) {
        int k = 0;
        for (JsonObject ut : s.where("user_tasks", "user_id", uid)) {
            JsonObject t = s.get("tasks", Store.s(ut, "task_id"));
            if (t != null && !"apply".equals(Store.s(t, "kind")) && done(t, ut)) {
                k++;
            }
        }
        return k;
    }

    private Reply weekTop(Req r) {
        String uid = r.uid();
        JsonObject o = new JsonObject();
        o.addProperty("title", "本周达人榜");
        List<JsonObject> b = s.placements("banner");
        for (JsonObject p : b) {
            if ("talent".equals(Store.s(Store.payload(p), "position"))) {
                o.add("banner", Views.banner(s, p));
                break;
            }
        }
        List<JsonObject> ranked = Store.page(ranking(), r.page(), r.perPage(10));
        JsonObject g = new JsonObject();
        g.addProperty("title", "完成任务最多");
        JsonArray ul = new JsonArray();
        for (JsonObject u : ranked) {
            JsonObject x = Views.user(s, u, uid);
            x.addProperty("score", String.valueOf(finished(Store.s(u, "id"))));
            ul.add(x);
        }
        g.add("userList", ul);
        o.add("userList", g);
        return Reply.data(o);
    }

    private Reply experts(Req r) {
        String uid = r.uid();
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject p : s.where("posts", "kind", "article", "status", "published")) {
            items.add(articleEntity(p, uid));
        }
        Store.sortBy(items, "time", true);
        JsonObject page = Reply.pageList(items, r.page(), r.perPage(10));
        JsonArray users = new JsonArray();
        for (JsonObject u : s.where("users", "is_v", "1")) {
            users.add(Views.user(s, u, uid));
        }
        page.add("users", users);
        return Reply.data(page);
    }

    // ---- challenge tab ----

    private JsonObject section(int type, String title, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("type", String.valueOf(type));
        o.addProperty("title", title);
        o.addProperty("desc", desc);
        o.addProperty("refresh_time", "0");
        return o;
    }

    private Reply challenge(Req r) {
        String uid = r.uid();
        String want = r.p("type").isEmpty() ? "0" : r.p("type");
        JsonArray out = new JsonArray();
        // 2 banner
        JsonObject banner = section(2, "达人招募", "");
        JsonArray bl = new JsonArray();
        for (JsonObject p : s.placements("banner")) {
            if ("challenge".equals(Store.s(Store.payload(p), "position"))) {
                bl.add(Views.banner(s, p));
            }
        }
        banner.add("banner", bl);
        banner.addProperty("tarento_num", String.valueOf(s.count("users", "is_v", "1")));
        out.add(banner);
        // 6 notice: the task ranking
        JsonObject notice = section(6, "任务达人榜", "");
        notice.addProperty("rank_list_url", WEB + "/talent/rank.php");
        JsonArray rl = new JsonArray();
        for (JsonObject u : Store.page(ranking(), 1, 5)) {
            int k = finished(Store.s(u, "id"));
            JsonObject x = new JsonObject();
            x.addProperty("icon", Views.url(s, Store.s(u, "avatar")));
            x.addProperty("taskDesc", Store.s(u, "nickname") + " 完成了" + k + "个任务");
            x.addProperty("taskNum", String.valueOf(k));
            x.add("jump", Views.jump(GeneralArea.jumpTo(0, "com.caltarel.meishi.ui.user.PersonalCenterActivity", "id", Store.s(u, "id"))));
            x.add("user", Views.user(s, u, uid));
            rl.add(x);
        }
        notice.add("rank_list", rl);
        notice.addProperty("refresh_time", "60");
        out.add(notice);
        // 3 recommended tasks: running talent and article tasks
        JsonObject rec = section(3, "推荐任务", "");
        rec.add("recommend_task", runningTasks(uid, "article", "talent"));
        out.add(rec);
        // 4 newbie tasks
        JsonObject newbie = section(4, "新手任务", "");
        newbie.add("primary_task", runningTasks(uid, "basic"));
        out.add(newbie);
        // 5 talent tasks
        JsonObject talent = section(5, "达人任务", "");
        talent.add("tarento_task", runningTasks(uid, "talent"));
        out.add(talent);
        // 7 dynamics
        JsonObject dyn = section(7, "达人动态", "");
        dyn.add("dynamics", Reply.array(Store.page(dynamics(uid), 1, 3)));
        out.add(dyn);
        // 1 hall of fame: the newest hall
        JsonObject hall = section(1, "名人堂", "");
        List<JsonObject> halls = halls();
        hall.add("famous", halls.isEmpty() ? new JsonArray() : famous(halls.get(0), uid));
        out.add(hall);
        if ("0".equals(want)) {
            return Reply.data(out);
        }
        JsonArray one = new JsonArray();
        for (JsonElement e : out) {
            if (want.equals(Store.s(e.getAsJsonObject(), "type"))) {
                one.add(e);
            }
        }
        return Reply.data(one);
    }

    // ---- web pages ----

    static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
        return Reply.bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Reply taskPage(Req r) {
        JsonObject t = s.get("tasks", r.p("id"));
        if (t == null) {
            return Reply.text(404, "no such task");
        }
        StringBuilder b = new StringBuilder();
        b.append("<p class=\"desc\">").append(esc(Store.s(t, "desc"))).append("</p>");
        b.append("<p class=\"award\">奖励：").append(esc(Store.s(t, "award"))).append("</p>");
        if (!Store.s(t, "ends").isEmpty()) {
            b.append("<p class=\"time\">").append(esc(Store.s(t, "starts"))).append(" 至 ")
                    .append(esc(Store.s(t, "ends"))).append("</p>");
        }
        JsonObject rules = Store.obj(t, "rules");
        if (rules.has("min_images")) {
            b.append("<p class=\"rule\">至少上传").append(Store.n(rules, "min_images")).append("张图片</p>");
        }
        if (rules.has("min_words")) {
            b.append("<p class=\"rule\">不少于").append(Store.n(rules, "min_words")).append("字</p>");
        }
        b.append("<p class=\"count\">已有").append(s.count("user_tasks", "task_id", Store.s(t, "id")))
                .append("人领取</p>");
        return html(Store.s(t, "title"), b.toString());
    }

    private Reply articlePage(Req r) {
        JsonObject p = article(r.p("id"));
        if (p == null) {
            return Reply.text(404, "no such article");
        }
        StringBuilder b = new StringBuilder();
        JsonObject u = s.get("users", Store.s(p, "user_id"));
        b.append("<p class=\"author\">").append(esc(Store.s(u, "nickname"))).append(" ")
                .append(esc(Store.s(p, "created_at"))).append("</p>");
        JsonArray blocks = Store.arr(p, "blocks");
        if (blocks.size() == 0) {
            b.append("<p>").append(esc(Store.s(p, "content"))).append("</p>");
        }
        for (JsonElement e : blocks) {
            JsonObject bl = e.getAsJsonObject();
            if ("img".equals(Store.s(bl, "type")) || "image".equals(Store.s(bl, "type"))) {
                String img = Store.s(bl, "img").isEmpty() ? Store.s(bl, "content") : Store.s(bl, "img");
                b.append("<img src=\"").append(esc(Views.url(s, img))).append("\"/>");
            } else {
                String text = Store.s(bl, "text").isEmpty() ? Store.s(bl, "content") : Store.s(bl, "text");
                b.append("<p>").append(esc(text)).append("</p>");
            }
        }
        return html(Store.s(p, "title"), b.toString());
    }

    private Reply rankPage(Req r) {
        StringBuilder b = new StringBuilder("<ol class=\"rank\">");
        for (JsonObject u : ranking()) {
            b.append("<li>").append(esc(Store.s(u, "nickname"))).append(" 完成任务")
                    .append(finished(Store.s(u, "id"))).append("个</li>");
        }
        b.append("</ol>");
        return html("任务达人榜", b.toString());
    }

    private Reply applyPage(Req r) {
        StringBuilder b = new StringBuilder("<ul class=\"requirements\">");
        for (JsonObject t : s.where("tasks", "kind", "apply")) {
            b.append("<li>").append(esc(Store.s(t, "title"))).append("：").append(esc(Store.s(t, "desc")))
                    .append("</li>");
        }
        b.append("</ul><p>已有").append(s.count("users", "is_v", "1")).append("位美食达人</p>");
        return html("达人申请条件", b.toString());
    }
}
