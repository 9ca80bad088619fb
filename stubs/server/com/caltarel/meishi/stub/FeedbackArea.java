package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The stand-in feedback service of the Alibaba feedback SDK's stand-in (stubs/java/.../feedback/impl, host
 * feedback.recipes.example): /feedback/send stores a message (app_key, device, ext = the app's extra info with
 * userid/username, content) in the "feedback" collection; both it and /feedback/list answer {code, msg, items} with
 * the device's messages of that app key, oldest first, each {id, content, reply, created_at}.
 */
public class FeedbackArea implements Area {

    private Store s;

    @Override
    public void register(Routes routes, Store store) {
        this.s = store;
        routes.add("/feedback/send", new Handler() {
            public Reply handle(Req r) {
                return send(r);
            }
        });
        routes.add("/feedback/list", new Handler() {
            public Reply handle(Req r) {
                return list(r);
            }
        });
    }

    private Reply send(Req r) {
        if (!r.has("app_key") || !r.has("device")) {
            return Reply.fail(0, "缺少应用或设备");
        }
        if (r.p("content").trim().isEmpty()) {
            return Reply.fail(0, "请输入反馈内容");
        }
        JsonObject ext = new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(r.p("ext"));
            if (e.isJsonObject()) {
                ext = e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // no extra info
        }
        JsonObject m = new JsonObject();
        m.addProperty("app_key", r.p("app_key"));
        m.addProperty("device", r.p("device"));
        m.addProperty("user_id", Store.s(ext, "userid"));
        m.addProperty("user_name", Store.s(ext, "username"));
        m.add("ext", ext);
        m.addProperty("content", r.p("content").trim());
        m.addProperty("reply", "");
        s.add("feedback", m);
        return list(r);
    }

    private Reply list(Req r) {
        if (!r.has("app_key") || !r.has("device")) {
            return Reply.fail(0, "缺少应用或设备");
        }
        JsonArray items = new JsonArray();
        for (JsonObject m : s.where("feedback", "app_key", r.p("app_key"), "device", r.p("device"))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "content", "reply", "created_at"}) {
                o.addProperty(k, Store.s(m, k));
            }
            items.add(o);
        }
        return Reply.flat("items", items);
    }
}
