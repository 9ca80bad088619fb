package com.caltarel.meishi.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One request as the handlers see it: the path (double slashes collapsed), every parameter from the query, the
 * form-urlencoded or multipart body and the JSON object in a {@code data} field (flattened, the field itself kept),
 * the uploaded files, the headers and the user of the HTTP Basic header (email:password, checked against the store).
 */
public class Req {

    /** One uploaded file of a multipart body. */
    public static class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String host;
    public final String path;
    /** The raw query string ("" when none). */
    public final String query;
    public final Map<String, String> params = new LinkedHashMap<String, String>();
    public final Map<String, Part> files = new LinkedHashMap<String, Part>();
    public final Map<String, String> headers = new LinkedHashMap<String, String>();
    public final byte[] body;
    final Store store;
    private JsonObject user;
    private boolean userLooked;

    Req(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String h = ex.getRequestHeaders().getFirst("Host");
        this.host = h == null ? "" : h.replaceAll(":\\d+$", "");
        for (Map.Entry<String, java.util.List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) {
                headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
            }
        }
        String p = ex.getRequestURI().getRawPath();
        p = decode(p == null ? "/" : p).replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        this.path = p;
        String q = ex.getRequestURI().getRawQuery();
        this.query = q == null ? "" : q;
        parseForm(this.query);
        this.body = readAll(ex.getRequestBody());
        String type = header("content-type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            parseMultipart(type);
        } else if (type != null && type.toLowerCase(Locale.ROOT).contains("json")) {
            flatten(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
        String data = params.get("data");
        if (data != null) {
            flatten(data);
        }
    }

    public String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** A parameter, or "" when absent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty();
    }

    public int i(String name, int def) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The page asked for (page, curpage or current_page), from 1. */
    public int page() {
        int page = i("page", i("curpage", i("current_page", 1)));
        return page < 1 ? 1 : page;
    }

    /** The page size asked for (per_page, pagesize), or def. */
    public int perPage(int def) {
        int n = i("per_page", i("pagesize", def));
        return n < 1 ? def : n;
    }

    /** The user of the Basic header (email, username or phone : password), or null. */
    public JsonObject user() {
        if (!userLooked) {
            userLooked = true;
            String[] cred = basic();
            if (cred != null) {
                user = store.login(cred[0], cred[1]);
            }
        }
        return user;
    }

    /** The user's id, or "" when no valid Basic header came. */
    public String uid() {
        JsonObject u = user();
        return u == null ? "" : Store.s(u, "id");
    }

    /** [name, password] of the Basic header, or null. */
    public String[] basic() {
        String auth = header("authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String dec;
        try {
            dec = new String(Base64.getMimeDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int c = dec.indexOf(':');
        return c < 0 ? new String[]{dec, ""} : new String[]{dec.substring(0, c), dec.substring(c + 1)};
    }

    /** The app version from the User-Agent ("...Version:recipeapp6.2.1;udid:..." gives "6.2.1"), or "". */
    public String uaVersion() {
        String ua = header("user-agent");
        if (ua == null) {
            return "";
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("Version:[A-Za-z()]*([0-9][0-9.]*)").matcher(ua);
        return m.find() ? m.group(1) : "";
    }

    /** The device id from the User-Agent (udid:...) or the imei/device_code parameter. */
    public String device() {
        String ua = header("user-agent");
        if (ua != null) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("udid:([^;\\s]*)").matcher(ua);
            if (m.find() && !m.group(1).isEmpty()) {
                return m.group(1);
            }
        }
        return has("imei") ? p("imei") : p("device_code");
    }

    private void flatten(String json) {
        try {
            JsonElement el = new JsonParser().parse(json);
            if (el.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    String s = v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
                    if (!params.containsKey(e.getKey())) {
                        params.put(e.getKey(), s);
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON: the field stays as sent
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(k, v);
        }
    }

    private void parseMultipart(String type) {
        String boundary = null;
        for (String part : type.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = part.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) {
                break;
            }
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            int end = next - 2 >= headEnd + 4 ? next - 2 : next;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[end - (headEnd + 4)];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            String ctype = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    files.put(name, new Part(name, filename, ctype, content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    /** name="..." in a part's headers; the app's name hack ({@code img_0"; filename="image.jpg}) comes out right. */
    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
