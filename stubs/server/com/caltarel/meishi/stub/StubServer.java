package com.caltarel.meishi.stub;

/*
 * The stand-in for the app's backend (see README.md, "Stand-ins"): http on 127.0.0.1:80 and https on
 * 127.0.0.1:443, routes by path (and act/op for mobile/index.php), answers from the in-memory Store seeded from
 * stubs/server/seed.json. Areas register their endpoints in their own classes (see Area).
 *
 * Test JVM flags: -Djdk.net.hosts.file=stubs/hosts
 *                 -Djavax.net.ssl.trustStore=stubs/server/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit
 * Optional: -Dstub.dir=<folder of seed.json and server.jks>, -Dstub.http.port, -Dstub.https.port, -Dstub.log=true.
 *
 * server.jks / truststore.jks were made once with (SAN = every name of stubs/hosts):
 *   SAN="$(grep -v '^#' stubs/hosts | awk '{print $2}' | sed 's/^/dns:/' | paste -sd,),ip:127.0.0.1"
 *   keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 36500 -dname "CN=api.food.example, O=stub" \
 *       -ext "san=$SAN" -keystore stubs/server/server.jks -storetype JKS -storepass changeit -keypass changeit
 *   keytool -exportcert -alias stub -keystore stubs/server/server.jks -storepass changeit -file /tmp/stub.cer
 *   keytool -importcert -noprompt -alias stub -file /tmp/stub.cer -keystore stubs/server/truststore.jks \
 *       -storetype JKS -storepass changeit
 */

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Start with {@link #start()} (idempotent; one server per JVM), stop with {@link #stop()}; {@link #store()} is the
 * live data for assertions, {@link #reset()} reseeds it. {@code main} starts it until the process ends.
 */
public final class StubServer {

    /** JVM-wide key under which the running instance leaves its stopper (classes may load in several loaders). */
    private static final String STOPPER = "stub.server.stopper";

    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService executor;
    private static Store store;
    private static Routes routes;
    private static Runnable stopper;

    private StubServer() {
    }

    public static synchronized void start() throws IOException {
        if (http != null) {
            return;
        }
        Object other = System.getProperties().get(STOPPER);
        if (other instanceof Runnable) {
            ((Runnable) other).run();
        }
        store = Store.seeded();
        routes = new Routes();
        for (Area a : areas()) {
            a.register(routes, store);
        }
        executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }
        });
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        };
        String host = System.getProperty("stub.host", "127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(host, Integer.getInteger("stub.http.port", 80)), 50);
        http.createContext("/", handler);
        http.setExecutor(executor);
        try {
            https = HttpsServer.create(new InetSocketAddress(host, Integer.getInteger("stub.https.port", 443)), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", handler);
            https.setExecutor(executor);
        } catch (IOException e) {
            http = null;
            throw e;
        }
        http.start();
        https.start();
        stopper = new Runnable() {
            @Override
            public void run() {
                stop();
            }
        };
        System.getProperties().put(STOPPER, stopper);
    }

    public static synchronized void stop() {
        if (http == null) {
            return;
        }
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
        http = null;
        https = null;
        executor = null;
        if (System.getProperties().get(STOPPER) == stopper) {
            System.getProperties().remove(STOPPER);
        }
    }

    public static synchronized boolean isRunning() {
        return http != null;
    }

    /** The live data (null before the first start). */
    public static synchronized Store store() {
        return store;
    }

    /** Puts the seed data back (the server keeps running; handlers see the new store). */
    public static synchronized void reset() throws IOException {
        Store fresh = Store.seeded();
        if (store == null) {
            store = fresh;
            return;
        }
        synchronized (store) {
            for (String k : Store.KINDS) {
                store.all(k).clear();
                store.all(k).addAll(fresh.all(k));
            }
            store.blobs.clear();
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stub server on http://127.0.0.1:" + Integer.getInteger("stub.http.port", 80)
                + " and https://127.0.0.1:" + Integer.getInteger("stub.https.port", 443));
        Thread.currentThread().join();
    }

    // ---- serving ----

    private static void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String key = ex.getRequestURI().toString();
        try {
            Req r = new Req(ex, store);
            key = Routes.key(r);
            Handler h = routes.find(r);
            if (h != null) {
                synchronized (store) {
                    reply = h.handle(r);
                }
            } else if ("GET".equals(r.method) || "HEAD".equals(r.method)
                    // the app's web pages fetch their page by POST (MyWebViewUtils: from=android and the login)
                    || "POST".equals(r.method) && r.path.toLowerCase(Locale.ROOT).matches(".*\\.html?$")) {
                reply = file(r);
            } else {
                reply = null;
            }
            if (reply == null) {
                System.err.println("[stub] no route: " + r.method + " " + r.host + key);
                reply = Reply.json(404, Reply.head(0, "no route " + key));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Reply.head(0, String.valueOf(e)));
        }
        if (Boolean.getBoolean("stub.log")) {
            System.err.println("[stub] " + ex.getRequestMethod() + " " + key + " -> " + reply.status);
        }
        send(ex, reply);
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.type);
        byte[] body = reply.body;
        int status = reply.status;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && status == 200 && !reply.type.startsWith("application/json")
                && range.startsWith("bytes=")) {
            try {
                String[] se = range.substring(6).split("-", -1);
                int from = Integer.parseInt(se[0].trim());
                int to = se.length > 1 && !se[1].trim().isEmpty() ? Integer.parseInt(se[1].trim()) : body.length - 1;
                if (from < body.length) {
                    to = Math.min(to, body.length - 1);
                    byte[] part = new byte[to - from + 1];
                    System.arraycopy(body, from, part, 0, part.length);
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                    body = part;
                    status = 206;
                }
            } catch (NumberFormatException ignored) {
                // whole body
            }
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
        ex.close();
    }

    /** A GET of a file named by the data (media urls, downloads, pages), or null. */
    private static Reply file(Req r) {
        byte[] b = r.query.isEmpty() ? null : fileBytes(store, r.path + "?" + r.query);
        if (b == null) {
            b = fileBytes(store, r.path);
        }
        if (b == null) {
            return null;
        }
        return Reply.bytes(contentType(r.path), b);
    }

    /**
     * The bytes served at a URL path: an uploaded blob, the text "content" of a media row with that url, or for
     * other media rows and image paths a generated picture; null when the store names nothing there.
     */
    public static byte[] fileBytes(Store s, String pathOrUrl) {
        String path = pathOrUrl.replaceFirst("^https?://[^/]+", "").replaceAll("/{2,}", "/");
        for (JsonObject m : s.all("media")) {
            String url = Store.s(m, "url").replaceFirst("^https?://[^/]+", "");
            if (url.equals(path)) {
                byte[] blob = s.blobs.get(Store.s(m, "id"));
                if (blob != null) {
                    return blob;
                }
                if (m.has("content")) {
                    return Store.s(m, "content").getBytes(StandardCharsets.UTF_8);
                }
                if (m.has("zip_of")) {
                    return zipOf(new File(Store.dir(), Store.s(m, "zip_of")));
                }
                return picture(Store.s(m, "id"), Store.n(m, "w"), Store.n(m, "h"));
            }
        }
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".gif")
                || lower.endsWith(".webp")) {
            return picture(path, 0, 0);
        }
        if (lower.endsWith(".html") || lower.endsWith(".htm") || lower.endsWith(".php")) {
            String title = path.substring(path.lastIndexOf('/') + 1);
            return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                    + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /** A zip holding the one file (fixed entry time, so the same file gives the same bytes and md5). */
    static byte[] zipOf(File f) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out);
            java.util.zip.ZipEntry e = new java.util.zip.ZipEntry(f.getName());
            e.setTime(0L);
            zip.putNextEntry(e);
            zip.write(java.nio.file.Files.readAllBytes(f.toPath()));
            zip.closeEntry();
            zip.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain picture whose colour follows its name, PNG-encoded. */
    static byte[] picture(String name, int w, int h) {
        System.setProperty("java.awt.headless", "true");
        w = w > 0 ? Math.min(w, 640) : 64;
        h = h > 0 ? Math.min(h, 640) : 64;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x808080 | (name.hashCode() & 0x7f7f7f)));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".gif")) {
            return "image/png";
        }
        if (p.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (p.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        if (p.endsWith(".zip")) {
            return "application/zip";
        }
        if (p.endsWith(".html") || p.endsWith(".htm") || p.endsWith(".php")) {
            return "text/html; charset=utf-8";
        }
        return "application/octet-stream";
    }

    private static SSLContext sslContext() throws IOException {
        try {
            if (System.getProperty("jdk.tls.namedGroups") == null) {
                System.setProperty("jdk.tls.namedGroups", "secp256r1");
            }
            KeyStore ks = KeyStore.getInstance("JKS");
            File f = new File(Store.dir(), "server.jks");
            FileInputStream in = new FileInputStream(f);
            try {
                ks.load(in, "changeit".toCharArray());
            } finally {
                in.close();
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "changeit".toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            // Robolectric puts Conscrypt first; the JDK's TLS tables, set up once per JVM on the first engine, fail
            // under it (EC parameters) and the server's handshakes then hang. Set them up now, without it, and key
            // the exchange on P-256 (Conscrypt's XDH key generator refuses the JDK's parameters).
            Provider conscrypt = Security.getProvider("Conscrypt");
            int at = Arrays.asList(Security.getProviders()).indexOf(conscrypt) + 1;
            if (conscrypt != null) {
                Security.removeProvider("Conscrypt");
            }
            try {
                ctx.createSSLEngine().getSession();
            } finally {
                if (conscrypt != null) {
                    Security.insertProviderAt(conscrypt, at);
                }
            }
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    // ---- areas ----

    /** Every concrete Area of this package, by class name. */
    private static List<Area> areas() throws IOException {
        List<String> names = new ArrayList<String>();
        String pkg = StubServer.class.getPackage().getName().replace('.', '/');
        Enumeration<URL> urls = StubServer.class.getClassLoader().getResources(pkg);
        while (urls.hasMoreElements()) {
            URL u = urls.nextElement();
            if ("file".equals(u.getProtocol())) {
                String[] list = new File(Req.decode(u.getPath())).list();
                if (list != null) {
                    for (String n : list) {
                        if (n.endsWith(".class") && n.indexOf('$') < 0) {
                            names.add(n.substring(0, n.length() - 6));
                        }
                    }
                }
            } else if ("jar".equals(u.getProtocol())) {
                String jar = u.getPath().substring(5, u.getPath().indexOf('!'));
                JarFile jf = new JarFile(Req.decode(jar));
                try {
                    for (Enumeration<JarEntry> en = jf.entries(); en.hasMoreElements(); ) {
                        String n = en.nextElement().getName();
                        if (n.startsWith(pkg + "/") && n.endsWith(".class") && n.indexOf('$') < 0
                                && n.indexOf('/', pkg.length() + 1) < 0) {
                            names.add(n.substring(pkg.length() + 1, n.length() - 6));
                        }
                    }
                } finally {
                    jf.close();
                }
            }
        }
        Collections.sort(names);
        List<Area> out = new ArrayList<Area>();
        for (String n : new java.util.LinkedHashSet<String>(names)) {
            try {
                Class<?> c = Class.forName(StubServer.class.getPackage().getName() + "." + n, true,
                        StubServer.class.getClassLoader());
                if (Area.class.isAssignableFrom(c) && !c.isInterface()
                        && !java.lang.reflect.Modifier.isAbstract(c.getModifiers())) {
                    out.add((Area) c.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IOException("cannot load area " + n, e);
            }
        }
        return out;
    }
}
