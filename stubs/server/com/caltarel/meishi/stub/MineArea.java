package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * My articles in the mine tab (daren_article_detail_edit, daren_article_remove): the edit
 * data of one of my articles, and deleting one. An article is a post of kind article (see PublishArea.createArticle).
 */
public class MineArea implements Area {

    private Store s;

    @Override
    public void register(Routes routes, Store store) {
        s = store;
        routes.add("/v9/daren_article_detail_edit.php", new Handler() {
            public Reply handle(Req r) {
                return editInfo(r);
            }
        });
        routes.add("/v9/daren_article_remove.php", new Handler() {
            public Reply handle(Req r) {
                return remove(r);
            }
        });
    }

    /** My article, or null when it is not a live article of the caller. */
    private JsonObject mine(Req r) {
        JsonObject p = s.get("posts", r.p("id"));
        if (p == null || !"article".equals(Store.s(p, "kind")) || "deleted".equals(Store.s(p, "status"))
                || !r.uid().equals(Store.s(p, "user_id"))) {
            return null;
        }
        return p;
    }

    /** TalentArticleEditEntity: {article_info:{id, title, cover_img, contents:[{type 3 text | 5 image, content}]}, task_info}. */
    private Reply editInfo(Req r) {
        if (r.uid().isEmpty()) {
            return RecipeArea.noLogin();
        }
        JsonObject p = mine(r);
        if (p == null) {
            return Reply.fail(0, "文章不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", Store.s(p, "id"));
        info.addProperty("title", Store.s(p, "title"));
        java.util.List<String> media = Store.strings(p, "media");
        info.addProperty("cover_img", media.isEmpty() ? "" : Views.url(s, media.get(0)));
        JsonArray contents = new JsonArray();
        for (JsonElement e : Store.arr(p, "blocks")) {
            JsonObject b = e.getAsJsonObject();
            boolean img = "img".equals(Store.s(b, "type"));
            JsonObject c = new JsonObject();
            c.addProperty("type", img ? "5" : "3");
            c.addProperty("content", img ? Views.url(s, Store.s(b, "img")) : Store.s(b, "text"));
            contents.add(c);
        }
        info.add("contents", contents);
        JsonObject o = new JsonObject();
        o.add("article_info", info);
        String task = Store.s(p, "collection_id");
        if (!task.isEmpty()) {
            JsonObject t = new JsonObject();
            t.addProperty("task_id", task);
            t.addProperty("task_name", Store.s(s.get("tasks", task), "title"));
            o.add("task_info", t);
        }
        return Reply.data(o);
    }

    private Reply remove(Req r) {
        if (r.uid().isEmpty()) {
            return RecipeArea.noLogin();
        }
        JsonObject p = mine(r);
        if (p == null) {
            return Reply.fail(0, "文章不存在");
        }
        p.addProperty("status", "deleted");
        return RecipeArea.done("删除成功", Store.s(p, "id"));
    }
}
