package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data, in memory: one list of JSON objects per collection (users, follows,
 * recipes, categories, collections, posts, comments, reactions, messages, tasks, user_tasks, shops, goods, carts,
 * addresses, regions, orders, media, placements, events), seeded from stubs/server/seed.json. Ids are strings; an
 * inserted row gets the next free number of its collection. Callers synchronize on the store when they change it
 * (the server serves one request at a time, so handlers need not).
 */
public class Store {

    public static final String[] KINDS = {"users", "follows", "recipes", "categories", "collections", "posts",
            "comments", "reactions", "messages", "tasks", "user_tasks", "shops", "goods", "carts", "addresses",
            "regions", "orders", "media", "placements", "events", "feedback"};

    /** Where the files of stubs/server are looked for: -Dstub.dir, else stubs/server under the working dir. */
    public static File dir() {
        String d = System.getProperty("stub.dir");
        if (d != null) {
            return new File(d);
        }
        File f = new File("stubs/server");
        return f.isDirectory() ? f : new File("../stubs/server");
    }

    private final Map<String, List<JsonObject>> data = new LinkedHashMap<String, List<JsonObject>>();
    /** Bytes of uploaded media, by media id. */
    public final Map<String, byte[]> blobs = new LinkedHashMap<String, byte[]>();

    public Store() {
        for (String k : KINDS) {
            data.put(k, new ArrayList<JsonObject>());
        }
    }

    /** A store seeded from stubs/server/seed.json, with the regions of the app's src/main/assets/region_list.json. */
    public static Store seeded() throws IOException {
        Store s = new Store();
        File f = new File(dir(), "seed.json");
        InputStream in = f.isFile() ? new FileInputStream(f) : Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json not found (looked at " + f.getAbsolutePath() + ")");
        }
        try {
            JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                List<JsonObject> rows = s.all(e.getKey());
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    rows.add(el.getAsJsonObject());
                }
            }
        } finally {
            in.close();
        }
        // the regions are the app's own region_list.json, as rows of id, parent_id, name
        InputStream regions = new FileInputStream(new File(dir(), "../../src/main/assets/region_list.json"));
        try {
            s.addRegions(new JsonParser().parse(new InputStreamReader(regions, StandardCharsets.UTF_8)).getAsJsonArray(), "0");
        } finally {
            regions.close();
        }
        return s;
    }

    private void addRegions(JsonArray places, String parent) {
        for (JsonElement el : places) {
            JsonObject p = el.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("id", s(p, "id"));
            r.addProperty("parent_id", parent);
            r.addProperty("name", s(p, "name"));
            all("regions").add(r);
            if (p.has("child")) {
                addRegions(p.getAsJsonArray("child"), s(p, "id"));
            }
        }
    }

    /** The live list of a collection (created when new). */
    public synchronized List<JsonObject> all(String kind) {
        List<JsonObject> l = data.get(kind);
        if (l == null) {
            l = new ArrayList<JsonObject>();
            data.put(kind, l);
        }
        return l;
    }

    /** The row of a collection with that id, or null. */
    public synchronized JsonObject get(String kind, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject o : all(kind)) {
            if (id.equals(s(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    /** The rows whose fields equal the given values (pairs of field, value; a value may be a JSON array member). */
    public synchronized List<JsonObject> where(String kind, String... fieldValues) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : all(kind)) {
            if (matches(o, fieldValues)) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized int count(String kind, String... fieldValues) {
        return where(kind, fieldValues).size();
    }

    /** Adds a row; gives it the next id (when it has none) and created_at; returns it. */
    public synchronized JsonObject add(String kind, JsonObject o) {
        if (!o.has("id")) {
            o.addProperty("id", nextId(kind));
        }
        if (!o.has("created_at")) {
            o.addProperty("created_at", now());
        }
        all(kind).add(o);
        return o;
    }

    /** Removes the rows matching; returns how many. */
    public synchronized int remove(String kind, String... fieldValues) {
        int n = 0;
        for (java.util.Iterator<JsonObject> it = all(kind).iterator(); it.hasNext(); ) {
            if (matches(it.next(), fieldValues)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    public synchronized String nextId(String kind) {
        long max = 0;
        for (JsonObject o : all(kind)) {
            try {
                max = Math.max(max, Long.parseLong(s(o, "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not count
            }
        }
        return String.valueOf(max + 1);
    }

    /** Appends an event (kind, user, device, target, data). */
    public synchronized JsonObject event(String kind, String userId, String device, String target, JsonObject d) {
        JsonObject e = new JsonObject();
        e.addProperty("id", nextId("events"));
        e.addProperty("kind", kind);
        e.addProperty("user_id", userId == null ? "" : userId);
        e.addProperty("device", device == null ? "" : device);
        e.addProperty("target", target == null ? "" : target);
        e.add("data", d == null ? new JsonObject() : d);
        return add("events", e);
    }

    /** The user whose email, username or phone is name and whose password is password, or null. */
    public synchronized JsonObject login(String name, String password) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (JsonObject u : all("users")) {
            if ((name.equalsIgnoreCase(s(u, "email")) || name.equals(s(u, "username")) || name.equals(s(u, "phone"))
                    || name.equals(s(u, "device_code")) && "1".equals(s(u, "is_tmp")))
                    && s(u, "password").equals(password)) {
                return u;
            }
        }
        return null;
    }

    /** The active placements of a slot (starts/ends, when present, around now), by "sort" then id. */
    public synchronized List<JsonObject> placements(String slot) {
        String now = now();
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject p : where("placements", "slot", slot)) {
            String st = s(p, "starts");
            String en = s(p, "ends");
            if ((st.isEmpty() || st.compareTo(now) <= 0) && (en.isEmpty() || en.compareTo(now) >= 0)) {
                out.add(p);
            }
        }
        sortBy(out, "sort", false);
        return out;
    }

    /** The payload of a placement ({} when none). */
    public static JsonObject payload(JsonObject placement) {
        JsonElement p = placement == null ? null : placement.get("payload");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
    }

    // ---- helpers on rows ----

    static boolean matches(JsonObject o, String... fv) {
        for (int i = 0; i + 1 < fv.length; i += 2) {
            JsonElement v = o.get(fv[i]);
            if (v != null && v.isJsonArray()) {
                boolean hit = false;
                for (JsonElement m : v.getAsJsonArray()) {
                    if (!m.isJsonNull() && fv[i + 1].equals(m.isJsonPrimitive() ? m.getAsString() : m.toString())) {
                        hit = true;
                    }
                }
                if (!hit) {
                    return false;
                }
            } else if (!fv[i + 1].equals(s(o, fv[i]))) {
                return false;
            }
        }
        return true;
    }

    /** A field as a string ("" when absent or null; arrays/objects as JSON). */
    public static String s(JsonObject o, String field) {
        if (o == null) {
            return "";
        }
        JsonElement v = o.get(field);
        if (v == null || v.isJsonNull()) {
            return "";
        }
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    public static int n(JsonObject o, String field) {
        try {
            return (int) Double.parseDouble(s(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double d(JsonObject o, String field) {
        try {
            return Double.parseDouble(s(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A field as an array ([] when absent). */
    public static JsonArray arr(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    public static JsonObject obj(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
    }

    /** The strings of an array field. */
    public static List<String> strings(JsonObject o, String field) {
        List<String> out = new ArrayList<String>();
        for (JsonElement e : arr(o, field)) {
            out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }
        return out;
    }

    public static JsonArray toArray(List<String> l) {
        JsonArray a = new JsonArray();
        for (String s : l) {
            a.add(new JsonPrimitive(s));
        }
        return a;
    }

    /** Sorts rows by a field, numerically when both are numbers; desc for newest/largest first. */
    public static void sortBy(List<JsonObject> rows, final String field, final boolean desc) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                String x = s(a, field);
                String y = s(b, field);
                int c;
                try {
                    c = Double.compare(Double.parseDouble(x), Double.parseDouble(y));
                } catch (NumberFormatException e) {
                    c = x.compareTo(y);
                }
                return desc ? -c : c;
            }
        });
    }

    /** One page (from 1) of a list. */
    public static <T> List<T> page(List<T> rows, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        if (from >= rows.size()) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(rows.subList(from, Math.min(rows.size(), from + perPage)));
    }

    public static int totalPages(int size, int perPage) {
        return size == 0 ? 0 : (size + perPage - 1) / perPage;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Marks an unpaid store order (state 10) paid (state 20, pay.paid_at now), as the payment provider would; the
     * stand-in payment never does it by itself, so only a test's own call pays an order. Returns false when the
     * order is missing or not unpaid.
     */
    public synchronized boolean markOrderPaid(String orderId) {
        JsonObject o = get("orders", orderId);
        if (o == null || !"10".equals(s(o, "state"))) {
            return false;
        }
        o.addProperty("state", "20");
        JsonObject pay = obj(o, "pay");
        pay.addProperty("paid_at", now());
        o.add("pay", pay);
        return true;
    }
}
