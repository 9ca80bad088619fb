package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Publishing ("recipe" create_recipe, do_my_recipe, recipe_relate_data, my_recipe_new; "topic"
 * create_cook_my; "talent" create_article): user recipes (new editor and legacy wizard), works and articles. Image
 * uploads themselves are GeneralArea's (upload_recipe_pic gives media ids, the forms here name them).
 */
public class PublishArea implements Area {

    private Store s;

    @Override
    public void register(Routes routes, Store store) {
        this.s = store;
        routes.add("/v9/create_recipe.php", this::createRecipe);
        routes.add("/v6/do_my_recipe.php", this::myRecipe);
        routes.add("/v6/recipe_relate_data.php", this::relateData);
        routes.add("/v6/my_recipe_new.php", this::myRecipes);
        routes.add("/v9/create_cook_my.php", this::createWork);
        routes.add("/v9/create_article.php", this::createArticle);
    }

    /** Stores an uploaded part as media; returns its url. */
    static String storeMedia(Store s, Req r, Req.Part part) {
        String id = s.nextId("media");
        String fn = part.filename == null ? "" : part.filename.toLowerCase(Locale.ROOT);
        String ct = part.contentType == null ? "" : part.contentType;
        boolean video = fn.endsWith(".mp4") || ct.startsWith("video");
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("owner_id", r.uid());
        m.addProperty("kind", video ? "video" : "image");
        m.addProperty("url", "http://images.example/upload/" + id + (video ? ".mp4" : fn.endsWith(".png") ? ".png" : ".jpg"));
        m.addProperty("md5", StubServer.md5(part.bytes));
        m.addProperty("size", part.bytes.length);
        s.blobs.put(id, part.bytes);
        s.add("media", m);
        return Store.s(m, "url");
    }

    // ---- recipes ----

    /** Values of an indexed field: name[i] / name<i> form fields (from 0 or 1), or a JSON array in name. */
    private static List<String> indexed(Req r, String name) {
        List<String> out = new ArrayList<String>();
        String whole = r.p(name).trim();
        if (whole.startsWith("[")) {
            for (JsonElement e : new JsonParser().parse(whole).getAsJsonArray()) {
                out.add(e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
            return out;
        }
        for (int i = 0; i < 200; i++) {
            String k = r.params.containsKey(name + "[" + i + "]") ? name + "[" + i + "]" : name + i;
            if (!r.params.containsKey(k)) {
                if (i == 0) {
                    continue; // numbered from 1 (zlsc1, step_text[1])
                }
                break;
            }
            out.add(r.p(k));
        }
        return out;
    }

    private static String at(List<String> l, int i) {
        return i < l.size() ? l.get(i) : "";
    }

    private Reply createRecipe(Req r) {
        if (r.uid().isEmpty()) {
            return Reply.fail(-1, RecipeArea.LOGIN);
        }
        boolean submit = r.has("title") || r.has("act") || r.has("data") && !r.p("data").trim().isEmpty();
        return submit ? submitRecipe(r) : recipeForEdit(r);
    }

    /** The user's own recipe as EditDishResult keys, flat and under data (both stacks read it). */
    private Reply recipeForEdit(Req r) {
        JsonObject rc = s.get("recipes", r.p("id"));
        if (rc == null || "deleted".equals(Store.s(rc, "status")) || !r.uid().equals(Store.s(rc, "author_id"))) {
            return Reply.fail(-1, "菜谱不存在");
        }
        String id = Store.s(rc, "id");
        JsonObject ur = new JsonObject();
        ur.addProperty("user_recipe_id", id);
        ur.addProperty("user_id", Store.s(rc, "author_id"));
        ur.addProperty("title", Store.s(rc, "title"));
        ur.addProperty("description", Store.s(rc, "story"));
        ur.addProperty("photo_id", Store.s(rc, "cover"));
        ur.addProperty("photo", Views.url(s, Store.s(rc, "cover")));
        ur.addProperty("gongyi", Store.s(rc, "craft"));
        ur.addProperty("gongyi_name", Store.s(rc, "craft"));
        ur.addProperty("kouwei", Store.s(rc, "taste"));
        ur.addProperty("kouwei_name", Store.s(rc, "taste"));
        ur.addProperty("make_time", Store.s(rc, "cook_time"));
        ur.addProperty("make_time_name", Store.s(rc, "cook_time"));
        ur.addProperty("make_diff", Store.s(rc, "difficulty"));
        ur.addProperty("make_diff_name", Store.s(rc, "difficulty"));
        ur.addProperty("make_pretime", Store.s(rc, "prep_time"));
        ur.addProperty("make_pretime_name", Store.s(rc, "prep_time"));
        ur.addProperty("make_amount", Store.s(rc, "servings"));
        ur.addProperty("make_amount_name", Store.s(rc, "servings"));
        ur.addProperty("tips", Store.s(rc, "tips"));
        ur.addProperty("tags", String.join(",", Store.strings(rc, "tags")));
        ur.addProperty("video", Store.s(rc, "video"));
        ur.addProperty("huodong_ids", Store.s(rc, "hd_id"));
        ur.addProperty("create_time", Store.s(rc, "created_at"));
        ur.addProperty("update_time", Store.s(rc, "updated_at"));
        ur.addProperty("checked", "published".equals(Store.s(rc, "status")) ? "1" : "0");
        ur.addProperty("pub_type", "published".equals(Store.s(rc, "status")) ? "1" : "0");
        JsonArray zl = new JsonArray();
        JsonArray fl = new JsonArray();
        for (JsonElement e : Store.arr(rc, "ingredients")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("title", Store.s(in, "name"));
            m.addProperty("unit", Store.s(in, "amount"));
            m.addProperty("num", Store.s(in, "amount"));
            ("main".equals(Store.s(in, "group")) ? zl : fl).add(m);
        }
        JsonArray steps = new JsonArray();
        int n = 0;
        for (JsonElement e : Store.arr(rc, "steps")) {
            JsonObject st = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("user_recipe_id", id);
            o.addProperty("step_num", ++n);
            o.addProperty("step_title", Store.s(st, "title"));
            o.addProperty("step_text", Store.s(st, "text"));
            o.addProperty("step_img_id", Store.s(st, "img"));
            String img = Views.url(s, Store.s(st, "img"));
            o.addProperty("step_img", img);
            JsonObject m = Views.media(s, img);
            o.addProperty("step_img_w", m == null ? 0 : Store.n(m, "w"));
            o.addProperty("step_img_h", m == null ? 0 : Store.n(m, "h"));
            o.addProperty("step_time", Store.s(st, "time"));
            o.addProperty("step_yuanliao", Store.s(st, "sc_input"));
            steps.add(o);
        }
        JsonArray fin = new JsonArray();
        for (String m : Store.strings(rc, "finished_imgs")) {
            JsonObject o = new JsonObject();
            String url = Views.url(s, m);
            o.addProperty("id", m);
            o.addProperty("img", url);
            o.addProperty("step_img", url);
            fin.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("user_recipe", ur);
        d.add("zhuliao", zl);
        d.add("fuliao", fl);
        d.add("user_recipe_steps", steps);
        d.add("step_result_imgs", fin);
        JsonObject extra = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : d.entrySet()) {
            extra.add(e.getKey(), e.getValue());
        }
        extra.add("data", d);
        return Reply.flat(1, "", extra);
    }

    /**
     * New or edited recipe. Codes the app knows: -1 error (not logged in, no title, not the author), -3 no main
     * ingredient. temp=1 or pub_type=0 keeps a draft; otherwise published. Answer: {obj: id} (RU) and CreateResult.
     */
    private Reply submitRecipe(Req r) {
        String title = r.p("title").trim();
        if (title.isEmpty()) {
            return Reply.fail(-1, "请填写菜谱名称");
        }
        List<String> zlsc = indexed(r, "zlsc");
        List<String> zlyl = indexed(r, "zlyl");
        List<String> flsc = indexed(r, "flsc");
        List<String> flyl = indexed(r, "flyl");
        JsonArray ingredients = new JsonArray();
        for (int i = 0; i < zlsc.size(); i++) {
            if (!zlsc.get(i).trim().isEmpty()) {
                ingredients.add(ingredient("main", zlsc.get(i).trim(), at(zlyl, i)));
            }
        }
        if (ingredients.size() == 0) {
            return Reply.fail(-3, "缺少主料参数");
        }
        for (int i = 0; i < flsc.size(); i++) {
            if (!flsc.get(i).trim().isEmpty()) {
                ingredients.add(ingredient("assist", flsc.get(i).trim(), at(flyl, i)));
            }
        }
        JsonObject rc;
        String id = r.p("id").trim();
        if ("edit".equals(r.p("act")) || !id.isEmpty() && !"0".equals(id) && s.get("recipes", id) != null) {
            rc = s.get("recipes", id);
            if (rc == null || !r.uid().equals(Store.s(rc, "author_id"))) {
                return Reply.fail(-1, "只能修改自己的菜谱");
            }
        } else {
            rc = new JsonObject();
            rc.addProperty("id", s.nextId("recipes"));
            rc.addProperty("kind", "user");
            rc.addProperty("author_id", r.uid());
            rc.addProperty("rate", "0");
            rc.addProperty("calories", "");
            rc.add("category_ids", new JsonArray());
            rc.add("extras", new JsonObject());
            s.add("recipes", rc);
        }
        rc.addProperty("title", title);
        rc.addProperty("cover", r.p("newsphoto"));
        rc.addProperty("story", r.p("descr"));
        rc.addProperty("craft", r.p("gongyi"));
        rc.addProperty("taste", r.p("kouwei"));
        rc.addProperty("cook_time", r.p("make_time"));
        rc.addProperty("prep_time", r.p("make_pretime"));
        rc.addProperty("difficulty", r.p("make_diff"));
        rc.addProperty("servings", r.p("make_amount"));
        rc.addProperty("tips", r.p("tips"));
        rc.addProperty("video", r.p("video"));
        rc.addProperty("hd_id", r.p("hd_id"));
        rc.add("tags", Store.toArray(RecipeArea.list(r.p("tags"))));
        rc.add("ingredients", ingredients);
        List<String> text = indexed(r, "step_text");
        List<String> stitle = indexed(r, "step_title");
        List<String> img = indexed(r, "step_img");
        List<String> time = indexed(r, "step_time");
        List<String> sc = indexed(r, "step_sc_input");
        JsonArray steps = new JsonArray();
        for (int i = 0; i < Math.max(text.size(), img.size()); i++) {
            if (at(text, i).trim().isEmpty() && at(img, i).trim().isEmpty()) {
                continue;
            }
            JsonObject st = new JsonObject();
            st.addProperty("title", at(stitle, i));
            st.addProperty("text", at(text, i));
            st.addProperty("img", at(img, i));
            st.addProperty("time", at(time, i));
            st.addProperty("sc_input", at(sc, i));
            steps.add(st);
        }
        rc.add("steps", steps);
        List<String> fin = new ArrayList<String>();
        for (String f : indexed(r, "step_result_img")) {
            if (!f.trim().isEmpty()) {
                fin.add(f.trim());
            }
        }
        rc.add("finished_imgs", Store.toArray(fin));
        boolean draft = "1".equals(r.p("temp")) || "0".equals(r.p("pub_type"));
        rc.addProperty("status", draft ? "draft" : "published");
        rc.addProperty("updated_at", Store.now());
        String rid = Store.s(rc, "id");
        JsonObject extra = new JsonObject();
        extra.addProperty("obj", rid);
        extra.addProperty("id", rid);
        extra.addProperty("cook_my_id", rid);
        extra.addProperty("tid", rid);
        extra.addProperty("gid", "");
        return Reply.flat(1, draft ? "已保存" : "发布成功", extra);
    }

    private static JsonObject ingredient(String group, String name, String amount) {
        JsonObject o = new JsonObject();
        o.addProperty("group", group);
        o.addProperty("name", name);
        o.addProperty("amount", amount);
        return o;
    }

    /** act = del (or anything with user_recipe_id): the author deletes their recipe. */
    private Reply myRecipe(Req r) {
        if (r.uid().isEmpty()) {
            return RecipeArea.noLogin();
        }
        JsonObject rc = s.get("recipes", r.p("user_recipe_id"));
        if (rc == null || "deleted".equals(Store.s(rc, "status"))) {
            return Reply.fail(0, "菜谱不存在");
        }
        if (!r.uid().equals(Store.s(rc, "author_id"))) {
            return Reply.fail(0, "只能删除自己的菜谱");
        }
        rc.addProperty("status", "deleted");
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "删除成功");
        o.addProperty("id", Store.s(rc, "id"));
        JsonObject extra = new JsonObject();
        extra.add("data", o);
        extra.addProperty("id", Store.s(rc, "id"));
        return Reply.flat(1, "删除成功", extra);
    }

    /** Ingredients of published recipes whose title matches recipe_title: {zhuliao, fuliao} flat (RP and Volley). */
    private Reply relateData(Req r) {
        String t = r.p("recipe_title").trim();
        JsonArray zl = new JsonArray();
        JsonArray fl = new JsonArray();
        List<String> seen = new ArrayList<String>();
        if (!t.isEmpty()) {
            for (JsonObject rc : RecipeArea.published(s)) {
                String title = Store.s(rc, "title");
                if (!title.contains(t) && !t.contains(title)) {
                    continue;
                }
                for (JsonElement e : Store.arr(rc, "ingredients")) {
                    JsonObject in = e.getAsJsonObject();
                    String name = Store.s(in, "name");
                    if (seen.contains(name)) {
                        continue;
                    }
                    seen.add(name);
                    JsonObject m = new JsonObject();
                    m.addProperty("title", name);
                    m.addProperty("amount", Store.s(in, "amount"));
                    m.addProperty("num", Store.s(in, "amount"));
                    m.addProperty("unit", Store.s(in, "amount"));
                    ("main".equals(Store.s(in, "group")) ? zl : fl).add(m);
                }
            }
        }
        JsonObject extra = new JsonObject();
        extra.add("zhuliao", zl);
        extra.add("fuliao", fl);
        return Reply.flat(1, "", extra);
    }

    /** My recipes (drafts included), newest first: {recipe_total, topic_total, cook_total, data:[RecipeData]}. */
    private Reply myRecipes(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return RecipeArea.noLogin();
        }
        List<JsonObject> mine = new ArrayList<JsonObject>();
        for (JsonObject rc : s.where("recipes", "author_id", uid)) {
            if (!"deleted".equals(Store.s(rc, "status"))) {
                mine.add(rc);
            }
        }
        Store.sortBy(mine, "created_at", true);
        int page = r.page();
        int per = r.perPage(20);
        JsonArray data = new JsonArray();
        for (JsonObject rc : Store.page(mine, page, per)) {
            String id = Store.s(rc, "id");
            boolean pub = "published".equals(Store.s(rc, "status"));
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("user_recipe_id", id);
            o.addProperty("title", Store.s(rc, "title"));
            o.addProperty("titlepic", Views.url(s, Store.s(rc, "cover")));
            o.addProperty("rate", Store.s(rc, "rate"));
            o.addProperty("kouwei", Store.s(rc, "taste"));
            o.addProperty("gongyi", Store.s(rc, "craft"));
            o.addProperty("smalltext", Store.s(rc, "story"));
            o.addProperty("create_time", Store.s(rc, "created_at"));
            o.addProperty("make_time", Store.s(rc, "cook_time"));
            o.addProperty("step", String.valueOf(Store.arr(rc, "steps").size()));
            o.addProperty("did_num", String.valueOf(s.count("posts", "kind", "works", "recipe_id", id)));
            o.addProperty("recipe_type", 1);
            o.addProperty("is_recipe", 1);
            o.addProperty("is_video", "video".equals(Store.s(rc, "kind")) ? 1 : 0);
            o.addProperty("type", 0);
            o.addProperty("checked", pub ? "1" : "3");
            o.addProperty("checked_desc_w", pub ? "已发布" : "草稿");
            o.addProperty("if_del", "1");
            data.add(o);
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("recipe_total", String.valueOf(mine.size()));
        extra.addProperty("topic_total", String.valueOf(s.count("posts", "user_id", uid, "kind", "topic")));
        extra.addProperty("cook_total", String.valueOf(s.count("posts", "user_id", uid, "kind", "works")));
        extra.add("data", data);
        Reply.paged(extra, mine.size(), page, per);
        return Reply.flat(1, "", extra);
    }

    // ---- works and articles ----

    /** Multipart: huodong_ids, recipe_id?, content, tags; file img or video. CreateResult {cook_my_id}. */
    private Reply createWork(Req r) {
        if (r.uid().isEmpty()) {
            return Reply.fail(-1, RecipeArea.LOGIN);
        }
        if (r.files.isEmpty()) {
            return Reply.fail(-1, "请添加作品图片或视频");
        }
        JsonObject p = RecipeArea.newPost(s, r, "works");
        p.addProperty("content", r.p("content").trim());
        p.addProperty("recipe_id", r.p("recipe_id"));
        List<String> hd = RecipeArea.list(r.p("huodong_ids"));
        p.addProperty("collection_id", hd.isEmpty() ? "" : hd.get(0));
        p.add("huodong_ids", Store.toArray(hd));
        p.add("tags", Store.toArray(RecipeArea.list(r.p("tags"))));
        JsonArray media = new JsonArray();
        for (Req.Part part : r.files.values()) {
            media.add(new JsonPrimitive(storeMedia(s, r, part)));
        }
        p.add("media", media);
        s.add("posts", p);
        JsonObject extra = new JsonObject();
        extra.addProperty("cook_my_id", Store.s(p, "id"));
        extra.addProperty("gid", "");
        extra.addProperty("tid", "");
        return Reply.flat(1, "发布成功", extra);
    }

    /**
     * data = {task_info:{task_id}, article_info:{ar_id|id (edit), title, cover_img, content_data:[{type, content}]}}.
     * An article is a post kind article (blocks = content_data); a task id links it (user_tasks.post_id).
     */
    private Reply createArticle(Req r) {
        if (r.uid().isEmpty()) {
            return RecipeArea.noLogin();
        }
        JsonObject data;
        try {
            data = new JsonParser().parse(r.p("data")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.fail(0, "文章内容不能为空");
        }
        JsonObject info = Store.obj(data, "article_info");
        String title = Store.s(info, "title").trim();
        if (title.isEmpty()) {
            return Reply.fail(0, "请填写文章标题");
        }
        JsonArray blocks = new JsonArray();
        StringBuilder text = new StringBuilder();
        JsonArray media = new JsonArray();
        String cover = Store.s(info, "cover_img");
        if (!cover.isEmpty()) {
            media.add(new JsonPrimitive(cover));
        }
        for (JsonElement e : Store.arr(info, "content_data")) {
            JsonObject b = e.getAsJsonObject();
            String type = Store.s(b, "type");
            String c = Store.s(b, "content");
            JsonObject o = new JsonObject();
            boolean img = type.contains("img") || type.contains("image") || "5".equals(type); // Step.TYPE_IMAGE
            o.addProperty("type", img ? "img" : "text");
            o.addProperty(img ? "img" : "text", c);
            blocks.add(o);
            if (img) {
                media.add(new JsonPrimitive(c));
            } else {
                text.append(text.length() == 0 ? "" : "\n").append(c);
            }
        }
        if (blocks.size() == 0) {
            return Reply.fail(0, "文章内容不能为空");
        }
        String editId = Store.s(info, "ar_id").isEmpty() ? Store.s(info, "id") : Store.s(info, "ar_id");
        JsonObject p = editId.isEmpty() || "0".equals(editId) ? null : s.get("posts", editId);
        if (p != null && !r.uid().equals(Store.s(p, "user_id"))) {
            return Reply.fail(0, "只能修改自己的文章");
        }
        if (p == null) {
            p = RecipeArea.newPost(s, r, "article");
            s.add("posts", p);
        }
        p.addProperty("title", title);
        p.addProperty("content", text.toString());
        p.add("blocks", blocks);
        p.add("media", media);
        p.addProperty("updated_at", Store.now());
        String task = Store.s(Store.obj(data, "task_info"), "task_id");
        if (!task.isEmpty() && !"0".equals(task)) {
            p.addProperty("collection_id", task);
            List<JsonObject> ut = s.where("user_tasks", "user_id", r.uid(), "task_id", task);
            JsonObject row = ut.isEmpty() ? new JsonObject() : ut.get(0);
            if (ut.isEmpty()) {
                row.addProperty("user_id", r.uid());
                row.addProperty("task_id", task);
                row.addProperty("state", "submitted");
                row.add("data", new JsonObject());
                s.add("user_tasks", row);
            }
            row.addProperty("post_id", Store.s(p, "id"));
            row.addProperty("updated_at", Store.now());
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(p, "id"));
        return Reply.wrapped(1, "发布成功", "data", o);
    }
}
