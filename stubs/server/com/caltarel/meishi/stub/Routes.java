package com.caltarel.meishi.stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The route table. A route is a path ("/v6/aboutus.php"; hosts are ignored, "//" collapsed), or for the shop's
 * mobile/index.php "/mobile/index.php?act=A&op=B" (act/op from the query or the body).
 */
public class Routes {

    private final Map<String, Handler> table = new LinkedHashMap<String, Handler>();

    public void add(String route, Handler h) {
        String key = normalize(route);
        if (table.containsKey(key)) {
            System.err.println("[stub] route registered twice, the later wins: " + key);
        }
        table.put(key, h);
    }

    /** Registers the same handler for several routes. */
    public void add(Handler h, String... routes) {
        for (String r : routes) {
            add(r, h);
        }
    }

    public boolean has(String route) {
        return table.containsKey(normalize(route));
    }

    Handler find(Req r) {
        return table.get(key(r));
    }

    /** The route key of a request. */
    static String key(Req r) {
        String path = r.path;
        if (path.endsWith("/index.php") && r.has("act")) {
            return path + "?act=" + r.p("act") + "&op=" + (r.has("op") ? r.p("op") : "index");
        }
        return path;
    }

    static String normalize(String route) {
        String r = route.replaceAll("/{2,}", "/");
        if (!r.startsWith("/")) {
            r = "/" + r;
        }
        int q = r.indexOf('?');
        if (q >= 0 && r.indexOf("act=", q) > 0 && !r.contains("&op=")) {
            r = r + "&op=index";
        }
        return r;
    }
}
