package com.caltarel.meishi.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * An answer: status, content type and bytes, with builders for the app's envelopes:
 * Volley = flat {code, msg, total_page, current_page, ...fields}; Retrofit = {code, msg, data} (or obj/imgs_news).
 */
public class Reply {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final int status;
    public final String type;
    public final byte[] body;

    public Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    public static Reply json(JsonElement el) {
        return json(200, el);
    }

    public static Reply json(int status, JsonElement el) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(el).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String type, byte[] b) {
        return new Reply(200, type, b);
    }

    public static Reply text(int status, String s) {
        return new Reply(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    /** {code, msg} to which the caller adds the endpoint's fields (Volley: flat). */
    public static JsonObject head(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg == null ? "" : msg);
        return o;
    }

    /** Volley answer: {code, msg, ...fields of extra}. */
    public static Reply flat(int code, String msg, JsonObject extra) {
        JsonObject o = head(code, msg);
        if (extra != null) {
            for (java.util.Map.Entry<String, JsonElement> e : extra.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return json(o);
    }

    /** Volley success with one field. */
    public static Reply flat(String key, JsonElement value) {
        JsonObject o = head(1, "");
        o.add(key, value);
        return json(o);
    }

    /** Retrofit answer: {code, msg, key: payload}; key is data, obj or imgs_news. */
    public static Reply wrapped(int code, String msg, String key, JsonElement payload) {
        JsonObject o = head(code, msg);
        if (payload != null) {
            o.add(key, payload);
        }
        return json(o);
    }

    /** Retrofit success: {code:1, msg:"", data: payload}. */
    public static Reply data(JsonElement payload) {
        return wrapped(1, "", "data", payload);
    }

    /** Failure in either envelope: {code, msg} (Retrofit interceptors throw on it, Volley callers toast msg). */
    public static Reply fail(int code, String msg) {
        return json(head(code, msg));
    }

    /** Sets Volley's total_page/current_page on an answer object. */
    public static JsonObject paged(JsonObject o, int size, int page, int perPage) {
        o.addProperty("total_page", Store.totalPages(size, perPage));
        o.addProperty("current_page", page);
        return o;
    }

    /** Retrofit PageListEntity: {current_page, total_page, has_more, items}. */
    public static JsonObject pageList(List<? extends JsonElement> all, int page, int perPage) {
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("total_page", Store.totalPages(all.size(), perPage));
        o.addProperty("has_more", page * perPage < all.size());
        o.add("items", array(Store.page(all, page, perPage)));
        return o;
    }

    public static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) {
            a.add(e);
        }
        return a;
    }
}
