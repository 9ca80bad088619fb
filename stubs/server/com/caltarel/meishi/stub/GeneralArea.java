/*
 * Serves the app's general endpoints from a Store. register must run first, because it keeps the
 * store that every handler reads; it then maps each path to a handler that turns placements,
 * categories, recipes, posts, collections, goods and orders into Gson objects wrapped by Reply.
 * Some handlers also write events that others read back. Searches feed the hot-word lists of show
 * and home recommend, and per-device view events cap how often video ads and update notices
 * reappear. Uploads put the file bytes in the store's blobs and add a media row, whose url the
 * reply returns.
 */
package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The general endpoints ("general", "upload/download", analytics): ads and config
 * (show.php, ad_show, ad_loading, ad_info), banners, home recommend, categories, hot words and search, update
 * check, weather, meals, statistics and share posts, feedback, image upload.
 */
public class GeneralArea implements Area {

    private Store s;

    @Override
    public void register(Routes routes, Store store) {
        this.s = store;
        routes.add("/v8/show.php", new Handler() {
            public Reply handle(Req r) {
                return show(r);
            }
        });
        routes.add("/v9/ad_show.php", new Handler() {
            public Reply handle(Req r) {
                return adShow(r);
            }
        });
        routes.add("/v9/ad_loading.php", new Handler() {
            public Reply handle(Req r) {
                return adLoading(r);
            }
        });
        routes.add("/v6/ad_info.php", new Handler() {
            public Reply handle(Req r) {
                return adInfo(r);
            }
        });
        routes.add("/v8/home_recommend_new.php", new Handler() {
            public Reply handle(Req r) {
                return homeRecommend(r);
            }
        });
        routes.add("/v6/categorylist.php", new Handler() {
            public Reply handle(Req r) {
                return categoryList(r);
            }
        });
        routes.add("/v8/faxian_tab.php", new Handler() {
            public Reply handle(Req r) {
                return discoverTabs(r);
            }
        });
        routes.add("/v6/s_rel4.php", new Handler() {
            public Reply handle(Req r) {
                return Reply.wrapped(1, "", "obj", suggest(r, r.p("q"), false));
            }
        });
        routes.add("/v6/shicai_search.php", new Handler() {
            public Reply handle(Req r) {
                return Reply.data(suggest(r, r.p("keyword"), true));
            }
        });
        routes.add("/android_version.php", new Handler() {
            public Reply handle(Req r) {
                return checkUpdate(r);
            }
        });
        routes.add("/version_upgrade.php", new Handler() {
            public Reply handle(Req r) {
                return updateNotify(r);
            }
        });
        routes.add("/v6/packlist.php", new Handler() {
            public Reply handle(Req r) {
                return packList(r);
            }
        });
        routes.add("/v6/softs.php", new Handler() {
            public Reply handle(Req r) {
                return softs(r);
            }
        });
        routes.add("/v6/aboutus.php", new Handler() {
            public Reply handle(Req r) {
                return aboutUs(r);
            }
        });
        routes.add("/v6/index_activity_icons.php", new Handler() {
            public Reply handle(Req r) {
                return activityIcons(r);
            }
        });
        routes.add("/v6/feedback.php", new Handler() {
            public Reply handle(Req r) {
                return feedback(r);
            }
        });
        routes.add("/v7/weatherinfo.php", new Handler() {
            public Reply handle(Req r) {
                return weather(r);
            }
        });
        routes.add("/v7/sancanlist.php", new Handler() {
            public Reply handle(Req r) {
                return Reply.data(meals(r));
            }
        });
        routes.add("/v7/fx_vedio.php", new Handler() {
            public Reply handle(Req r) {
                return videos(r);
            }
        });
        routes.add("/v9/fx_recommend.php", new Handler() {
            public Reply handle(Req r) {
                return discoverRecommend(r);
            }
        });
        routes.add("/mobile/index.php?act=recipe_goods&op=index", new Handler() {
            public Reply handle(Req r) {
                return statistics(r);
            }
        });
        routes.add("/v7/fx_article_top.php", new Handler() {
            public Reply handle(Req r) {
                return articleTops(r);
            }
        });
        routes.add("/v7/fx_article_list.php", new Handler() {
            public Reply handle(Req r) {
                return articleList(r);
            }
        });
        routes.add("/v6/sso.php", new Handler() {
            public Reply handle(Req r) {
                return sso(r);
            }
        });
        routes.add("/v9/share_click_api.php", new Handler() {
            public Reply handle(Req r) {
                return share(r);
            }
        });
        routes.add("/mobile/index.php?act=sns_album&op=file_upload", new Handler() {
            public Reply handle(Req r) {
                JsonObject img = new JsonObject();
                String url = upload(r, "file");
                if (url == null) {
                    return Reply.fail(0, "没有收到图片");
                }
                img.addProperty("image", url);
                // the store upload is read through the "data" payload, whose text the app parses for imgs_news.image
                JsonObject d = new JsonObject();
                d.add("imgs_news", img);
                return Reply.data(d);
            }
        });
        Handler imgs = new Handler() {
            public Reply handle(Req r) {
                return uploadImgs(r);
            }
        };
        routes.add(imgs, "/v6/cook_my_img_upload.php", "/v6/topic_img_upload.php");
        routes.add(new Handler() {
            public Reply handle(Req r) {
                return uploadPic(r);
            }
        }, "/v6/upload_recipe_pic.php", "/v8/upload_art_pic.php");
    }

    // ---- ads and config ----

    private Reply show(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("w", r.p("w"));
        d.addProperty("h", r.p("h"));
        d.addProperty("channel", r.p("channel"));
        s.event("stat", r.uid(), r.device(), "show", d);

        JsonObject obj = new JsonObject();
        List<JsonObject> splash = s.placements("splash");
        if (!splash.isEmpty()) {
            JsonObject p = Store.payload(splash.get(0));
            JsonObject cur = new JsonObject();
            cur.addProperty("image", Views.url(s, Store.s(p, "img")));
            cur.addProperty("href", Store.s(p, "href"));
            cur.addProperty("show_time", Store.s(p, "show_time"));
            cur.add("jump", Views.clickInfo(Store.obj(p, "jump")));
            cur.add("click_urls", Store.arr(splash.get(0), "click_urls"));
            cur.add("imp_urls", Store.arr(splash.get(0), "imp_urls"));
            cur.addProperty("pv_trackingURL", Store.s(splash.get(0), "pv_trackingURL"));
            obj.add("start_image_current", cur);
            obj.addProperty("start_image_click_trackingURL", Store.s(splash.get(0), "click_trackingURL"));
            JsonArray next = new JsonArray();
            for (JsonObject n : splash.subList(1, splash.size())) {
                JsonObject np = Store.payload(n);
                JsonObject o = new JsonObject();
                o.addProperty("image", Views.url(s, Store.s(np, "img")));
                o.addProperty("href", Store.s(np, "href"));
                o.addProperty("start_time", Store.s(n, "starts"));
                o.addProperty("end_time", Store.s(n, "ends"));
                o.addProperty("show_time", Store.s(np, "show_time"));
                next.add(o);
            }
            obj.add("start_image_next", next);
        }
        obj.add("hot_words", Views.strings(hotWords("recipe", 10)));
        obj.add("shop_hot_words", Views.strings(hotWords("shop", 10)));
        JsonArray hw2 = new JsonArray();
        for (String w : hotWords("recipe", 10)) {
            JsonObject o = new JsonObject();
            o.addProperty("t", w);
            JsonObject recipe = firstRecipeTitled(w);
            o.addProperty("type", recipe == null ? "keyword" : "recipe");
            o.addProperty("id", recipe == null ? "" : Store.s(recipe, "id"));
            hw2.add(o);
        }
        obj.add("hot_words2", hw2);
        JsonArray hd = new JsonArray();
        for (JsonObject c : activeCollections("huodong")) {
            JsonObject o = new JsonObject();
            o.addProperty("t", Store.s(c, "title"));
            o.addProperty("i", Store.s(c, "id"));
            o.addProperty("c", String.valueOf(s.count("posts", "collection_id", Store.s(c, "id"))));
            hd.add(o);
        }
        obj.add("cook_hd", hd);
        JsonArray groups = new JsonArray();
        for (JsonObject c : categories("community_tab", null)) {
            JsonObject o = new JsonObject();
            o.addProperty("gid", Store.n(c, "id"));
            o.addProperty("name", Store.s(c, "title"));
            o.addProperty("type", Store.n(Store.obj(c, "payload"), "type"));
            o.addProperty("img", Views.url(s, Store.s(c, "icon")));
            groups.add(o);
        }
        obj.add("groups_info", groups);
        obj.addProperty("str_groups_json", Reply.GSON.toJson(groups));
        obj.addProperty("show_voice", 0);
        JsonArray ads = new JsonArray();
        JsonObject adMap = new JsonObject();
        for (JsonObject p : s.placements("ad")) {
            JsonObject a = adInfo(p);
            ads.add(a);
            adMap.add(Store.s(Store.payload(p), "pos"), a);
        }
        obj.add("ad", ads);
        obj.add("ad_map", adMap);
        obj.addProperty("is_show_first_publish", "2");
        List<JsonObject> subjects = activeCollections("subject");
        if (!subjects.isEmpty()) {
            JsonObject zan = new JsonObject();
            zan.addProperty("zt_id", Store.s(subjects.get(0), "id"));
            zan.addProperty("tip_words", Store.s(subjects.get(0), "title"));
            obj.add("zan", zan);
        }
        List<JsonObject> top = s.placements("top_ground");
        if (!top.isEmpty()) {
            JsonObject p = Store.payload(top.get(0));
            JsonObject o = new JsonObject();
            o.addProperty("img", Views.url(s, Store.s(p, "img")));
            o.addProperty("url", Store.s(p, "url"));
            o.addProperty("show_time", Store.n(p, "show_time"));
            o.addProperty("show_page", Store.s(p, "show_page"));
            o.addProperty("pv_trackingURL", Store.s(top.get(0), "pv_trackingURL"));
            o.addProperty("click_trackingURL", Store.s(top.get(0), "click_trackingURL"));
            o.add("click_urls", Store.arr(top.get(0), "click_urls"));
            o.add("imp_urls", Store.arr(top.get(0), "imp_urls"));
            if (Store.obj(p, "jump").size() > 0) {
                o.add("jump", Views.clickInfo(Store.obj(p, "jump")));
            }
            obj.add("top_ground_ad", o);
        }
        JsonObject user = r.user();
        JsonObject push = Store.obj(user, "push");
        JsonObject tuisong = new JsonObject();
        for (String k : new String[]{"news", "msg", "article"}) {
            tuisong.addProperty(k, push.has(k) ? Store.s(push, k) : "1");
        }
        obj.add("tuisong", tuisong);
        obj.addProperty("is_growingio", "0");
        List<JsonObject> login = s.placements("login_option");
        obj.add("login_option", login.isEmpty() ? new JsonArray() : Store.arr(Store.payload(login.get(0)), "options"));
        return Reply.flat("obj", obj);
    }

    /** NewADInfo of an "ad" placement: {ad_id, pos, is_gif, is_show, height, scale, ads:[NewADEntry]}. */
    private JsonObject adInfo(JsonObject p) {
        JsonObject pl = Store.payload(p);
        JsonObject o = new JsonObject();
        o.addProperty("ad_id", Store.s(p, "id"));
        o.addProperty("pos", Store.s(pl, "pos"));
        o.addProperty("is_gif", Store.n(pl, "is_gif"));
        o.addProperty("is_show", 1);
        o.addProperty("height", Store.n(pl, "height"));
        o.addProperty("scale", Store.s(pl, "scale"));
        JsonArray ads = new JsonArray();
        for (JsonElement e : Store.arr(pl, "ads")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("photo", Views.url(s, Store.s(a, "img")));
            x.addProperty("click_type", Store.n(a, "click_type"));
            x.add("jump", Views.clickInfo(Store.obj(a, "jump")));
            x.addProperty("click_obj", Store.s(a, "click_obj"));
            x.addProperty("click_trackingURL", Store.s(p, "click_trackingURL"));
            x.add("click_urls", Store.arr(p, "click_urls"));
            x.add("imp_urls", Store.arr(p, "imp_urls"));
            ads.add(x);
        }
        o.add("ads", ads);
        return o;
    }

    /** Video ads this device may still be shown (shown fewer times than show_max_count). */
    private List<JsonObject> videoAds(Req r) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject p : s.placements("video_ad")) {
            JsonObject pl = Store.payload(p);
            String channel = Store.s(pl, "channel");
            if (!channel.isEmpty() && r.has("channel") && !channel.equals(r.p("channel"))) {
                continue;
            }
            int max = Store.n(pl, "show_max_count");
            int shown = 0;
            for (JsonObject e : s.where("events", "kind", "view", "target", "video_ad:" + Store.s(p, "id"))) {
                if (Store.s(e, "device").equals(r.device())) {
                    shown++;
                }
            }
            if (max <= 0 || shown < max) {
                out.add(p);
            }
        }
        return out;
    }

    private Reply adShow(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : videoAds(r)) {
            JsonObject pl = Store.payload(p);
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(p, "id"));
            o.addProperty("url", Views.url(s, Store.s(pl, "url")));
            o.addProperty("type", Store.s(pl, "type"));
            o.addProperty("show_max_count", Store.s(pl, "show_max_count"));
            o.addProperty("duration", Store.s(pl, "duration"));
            o.addProperty("is_show_skip", Store.s(pl, "is_show_skip"));
            o.addProperty("is_show_wifi", Store.s(pl, "is_show_wifi"));
            o.addProperty("skip_time", Store.s(pl, "skip_time"));
            o.addProperty("is_down_wifi", Store.s(pl, "is_down_wifi"));
            o.add("jump", Views.jump(Store.obj(pl, "jump")));
            o.add("imp_urls", Store.arr(p, "imp_urls"));
            o.add("click_urls", Store.arr(p, "click_urls"));
            o.addProperty("tips_text", Store.s(pl, "tips_text"));
            list.add(o);
            s.event("view", r.uid(), r.device(), "video_ad:" + Store.s(p, "id"), null);
        }
        return Reply.data(list);
    }

    private Reply adLoading(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : videoAds(r)) {
            JsonObject pl = Store.payload(p);
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(p, "id"));
            o.addProperty("url", Views.url(s, Store.s(pl, "url")));
            o.addProperty("isDownWifi", Store.s(pl, "is_down_wifi"));
            list.add(o);
        }
        return Reply.data(list);
    }

    private Reply adInfo(Req r) {
        String pos = r.p("params").trim();
        String type = "";
        if (pos.startsWith("{")) {
            JsonObject params = new JsonParser().parse(pos).getAsJsonObject();
            pos = "";
            for (String k : new String[]{"position_id", "positionId", "pos", "position", "id"}) {
                if (pos.isEmpty() && params.has(k)) {
                    pos = Store.s(params, k);
                }
            }
            type = Store.s(params, "type");
        }
        JsonObject o = new JsonObject();
        o.add("bannerList", banners(pos));
        o.addProperty("positionId", pos);
        o.addProperty("type", type);
        return Reply.data(o);
    }

    /** Banners of a position ("" = all). */
    private JsonArray banners(String position) {
        JsonArray list = new JsonArray();
        for (JsonObject p : s.placements("banner")) {
            if (position.isEmpty() || position.equals(Store.s(Store.payload(p), "position"))) {
                list.add(Views.banner(s, p));
            }
        }
        return list;
    }

    // ---- home ----

    private Reply homeRecommend(Req r) {
        String uid = r.uid();
        JsonObject o = new JsonObject();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greet = hour < 11 ? "早上好" : hour < 14 ? "中午好" : hour < 18 ? "下午好" : "晚上好";
        JsonObject user = r.user();
        o.addProperty("hello_msg", user == null ? greet + "，今天想吃点什么？" : greet + "，" + Store.s(user, "nickname"));
        List<JsonObject> hello = s.placements("hello");
        if (!hello.isEmpty()) {
            JsonObject p = Store.payload(hello.get(0));
            o.addProperty("hello_msg_icon", Views.url(s, Store.s(p, "icon")));
            o.add("hello_msg_jump", Views.jump(Store.obj(p, "jump")));
            o.addProperty("topMsgJumpStr", Reply.GSON.toJson(Views.clickInfo(Store.obj(p, "jump"))));
        }
        o.add("live", banners("home"));
        JsonArray top = banners("home_top");
        if (top.size() > 0) {
            o.add("ban_list", top.get(0));
        }
        List<String> hot = hotWords("recipe", 1);
        o.addProperty("search_hint", hot.isEmpty() ? "搜索菜谱、食材" : hot.get(0));
        JsonArray nav = new JsonArray();
        for (JsonObject c : categories("hot_tab", null)) {
            JsonObject t = new JsonObject();
            t.addProperty("id", Store.s(c, "id"));
            t.addProperty("title", Store.s(c, "title"));
            t.add("image", Views.image(s, Views.url(s, Store.s(c, "icon"))));
            t.addProperty("url", Store.s(c, "url"));
            t.add("jump", Views.jump(Store.obj(Store.obj(c, "payload"), "jump")));
            nav.add(t);
        }
        o.add("nav_items", nav);
        JsonArray meals = meals(r);
        o.add("sancan", meals);
        String current = hour < 10 ? "breakfast" : hour < 15 ? "lunch" : "dinner";
        for (JsonElement m : meals) {
            if (current.equals(Store.s(m.getAsJsonObject(), "type"))) {
                o.add("mealsList", m);
            }
        }
        JsonArray blocks = new JsonArray();
        for (JsonObject c : activeCollections("home_block")) {
            blocks.add(mealsList(Store.s(c, "id"), Store.s(c, "title"), collectionRecipes(c), uid));
        }
        o.add("recipes", blocks);
        List<JsonObject> recipes = published();
        Store.sortBy(recipes, "created_at", true);
        o.add("today_recommend", group("今日推荐", recipeBanners(Store.page(recipes, 1, 6))));
        JsonArray subjects = new JsonArray();
        for (JsonObject c : activeCollections("subject")) {
            subjects.add(collectionBanner(c));
        }
        o.add("zhuanti", group("精选专题", subjects));
        o.add("weekly_topic", group("本周话题", topicBanners()));
        JsonArray articles = new JsonArray();
        for (JsonObject p : s.where("posts", "kind", "article", "status", "published")) {
            JsonObject b = postBanner(p);
            b.addProperty("title_bg_color", "#FF7043");
            b.addProperty("subtitle", Store.s(p, "content").length() > 20
                    ? Store.s(p, "content").substring(0, 20) : Store.s(p, "content"));
            articles.add(b);
        }
        JsonObject readings = new JsonObject();
        readings.addProperty("title", "推荐阅读");
        readings.add("recommendArticleList", articles);
        readings.add("items", articles);
        o.add("recommend_readings", readings);
        List<JsonObject> goods = goodsBySales();
        if (!goods.isEmpty()) {
            JsonObject g = goods.get(0);
            JsonObject hg = new JsonObject();
            hg.addProperty("id", Store.n(g, "id"));
            hg.addProperty("title", Store.s(g, "title"));
            hg.add("cover_img", Views.image(s, firstMedia(g)));
            hg.add("jump", Views.jump(goodsJump(g)));
            o.add("hot_goods", hg);
        }
        JsonArray goodsItems = new JsonArray();
        for (JsonObject g : Store.page(goods, 1, 6)) {
            goodsItems.add(goods(g));
        }
        JsonObject rg = new JsonObject();
        rg.addProperty("title", "好物推荐");
        rg.add("items", goodsItems);
        o.add("recommendGoodsList", rg);
        JsonObject gr = new JsonObject();
        gr.addProperty("id", "goods");
        gr.addProperty("type", "goods");
        gr.addProperty("title", "厨房好物");
        if (!goods.isEmpty()) {
            JsonObject cover = new JsonObject();
            cover.addProperty("title", Store.s(goods.get(0), "title"));
            cover.addProperty("photo", firstMedia(goods.get(0)));
            cover.add("img", Views.image(s, firstMedia(goods.get(0))));
            cover.add("jump0", Views.jump(goodsJump(goods.get(0))));
            gr.add("cover_goods", cover);
        }
        gr.add("items", goodsItems);
        o.add("recommend_goods", gr);
        List<JsonObject> tr = s.placements("top_right");
        if (!tr.isEmpty()) {
            o.add("top_right_image", Views.image(s, Views.url(s, Store.s(Store.payload(tr.get(0)), "img"))));
        }
        return Reply.wrapped(TopicArea.popupCode(s, r, "main"), "", "data", o);
    }

    private JsonObject group(String title, JsonArray items) {
        JsonObject g = new JsonObject();
        g.addProperty("title", title);
        g.add("items", items);
        return g;
    }

    private JsonArray recipeBanners(List<JsonObject> recipes) {
        JsonArray a = new JsonArray();
        for (JsonObject rc : recipes) {
            String cover = Views.url(s, Store.s(rc, "cover"));
            JsonObject b = new JsonObject();
            b.addProperty("id", Store.s(rc, "id"));
            b.addProperty("title", Store.s(rc, "title"));
            b.addProperty("desc", Store.s(rc, "story"));
            b.addProperty("photo", cover);
            b.add("img", Views.image(s, cover));
            JsonObject jump = jumpTo(1, "com.caltarel.meishi.ui.recipe.RecipeDetailActivity", "id", Store.s(rc, "id"));
            b.addProperty("jump", Reply.GSON.toJson(jump));
            b.add("jump0", Views.jump(jump));
            a.add(b);
        }
        return a;
    }

    private JsonObject collectionBanner(JsonObject c) {
        String cover = Views.url(s, Store.s(c, "cover"));
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.s(c, "id"));
        b.addProperty("title", Store.s(c, "title"));
        b.addProperty("desc", Store.s(c, "desc"));
        b.addProperty("photo", cover);
        b.add("img", Views.image(s, cover));
        JsonObject jump = jumpTo(1, "com.caltarel.meishi.ui.TradeCompanyActivity",
                "url", "http://m.recipes.example/zt/" + Store.s(c, "id") + ".html", "title", Store.s(c, "title"));
        b.addProperty("jump", Reply.GSON.toJson(jump));
        b.add("jump0", Views.jump(jump));
        return b;
    }

    private JsonArray topicBanners() {
        List<JsonObject> topics = s.where("posts", "kind", "topic", "status", "published");
        final Map<String, Integer> score = new LinkedHashMap<String, Integer>();
        for (JsonObject t : topics) {
            String id = Store.s(t, "id");
            score.put(id, Views.comments(s, "post", id) + Views.reactions(s, "post", id, "like"));
        }
        java.util.Collections.sort(topics, new java.util.Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return score.get(Store.s(b, "id")) - score.get(Store.s(a, "id"));
            }
        });
        JsonArray a = new JsonArray();
        for (JsonObject t : Store.page(topics, 1, 5)) {
            a.add(postBanner(t));
        }
        return a;
    }

    private JsonObject postBanner(JsonObject p) {
        List<String> media = Store.strings(p, "media");
        String img = media.isEmpty() ? "" : Views.url(s, media.get(0));
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.s(p, "id"));
        b.addProperty("title", Store.s(p, "title").isEmpty() ? Store.s(p, "content") : Store.s(p, "title"));
        b.addProperty("desc", Store.s(p, "content"));
        b.addProperty("photo", img);
        b.add("img", Views.image(s, img));
        JsonObject jump = "topic".equals(Store.s(p, "kind"))
                ? jumpTo(1, "com.caltarel.meishi.ui.TopicDetailActivity", "gid", Store.s(p, "gid"), "tid", Store.s(p, "id"))
                : jumpTo(1, "com.caltarel.meishi.ui.ArticleDetailActivity", "dish_id", Store.s(p, "id"));
        b.addProperty("jump", Reply.GSON.toJson(jump));
        b.add("jump0", Views.jump(jump));
        return b;
    }

    /** A jump to the app's screen className with the extras keyValues (key, value, key, value...). */
    static JsonObject jumpTo(int type, String className, String... keyValues) {
        JsonObject j = new JsonObject();
        j.addProperty("type", type);
        j.addProperty("class_name", className);
        JsonObject prop = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            prop.addProperty(keyValues[i], keyValues[i + 1]);
        }
        j.add("property", prop);
        return j;
    }

    private JsonObject goodsJump(JsonObject g) {
        return jumpTo(1, "com.caltarel.meishi.ui.store.StoreGoodsDetailActivity", "goods_id", Store.s(g, "id"));
    }

    private String firstMedia(JsonObject row) {
        List<String> media = Store.strings(row, "media");
        return media.isEmpty() ? "" : Views.url(s, media.get(0));
    }

    /** Goods on sale, most sold first (quantities of all orders). */
    private List<JsonObject> goodsBySales() {
        final Map<String, Integer> sold = new LinkedHashMap<String, Integer>();
        for (JsonObject ord : s.all("orders")) {
            for (JsonElement e : Store.arr(ord, "items")) {
                String gid = Store.s(e.getAsJsonObject(), "goods_id");
                Integer n = sold.get(gid);
                sold.put(gid, (n == null ? 0 : n) + Math.max(1, Store.n(e.getAsJsonObject(), "quantity")));
            }
        }
        List<JsonObject> goods = new ArrayList<JsonObject>();
        for (JsonObject g : s.all("goods")) {
            if (!"off".equals(Store.s(g, "state"))) {
                goods.add(g);
            }
        }
        java.util.Collections.sort(goods, new java.util.Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                Integer x = sold.get(Store.s(a, "id"));
                Integer y = sold.get(Store.s(b, "id"));
                return (y == null ? 0 : y) - (x == null ? 0 : x);
            }
        });
        return goods;
    }

    /** GoodsEntity (MISSING class; its Java property names). */
    private JsonObject goods(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(g, "id"));
        o.addProperty("title", Store.s(g, "title"));
        o.addProperty("name", Store.s(g, "title"));
        o.addProperty("subTitle", Store.s(g, "subtitle"));
        o.addProperty("price", Store.s(g, "price"));
        o.addProperty("oldPrice", Store.s(g, "old_price"));
        o.addProperty("coverImageUrl", firstMedia(g));
        o.add("coverImage", Views.image(s, firstMedia(g)));
        o.addProperty("shopId", Store.s(g, "shop_id"));
        JsonObject shop = s.get("shops", Store.s(g, "shop_id"));
        o.addProperty("shopName", Store.s(shop, "name"));
        o.addProperty("state", Store.s(g, "state"));
        o.add("jump", Views.jump(goodsJump(g)));
        return o;
    }

    // ---- categories, search ----

    /** Categories of a domain under a parent (null = top level), by sort. */
    private List<JsonObject> categories(String domain, String parent) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : s.where("categories", "domain", domain)) {
            String p = Store.s(c, "parent_id");
            if (parent == null ? p.isEmpty() || "0".equals(p) : parent.equals(p)) {
                out.add(c);
            }
        }
        Store.sortBy(out, "sort", false);
        return out;
    }

    /** CategoryEntity tree (MISSING class: id, title, type, url, selectedUrl, subCategories). */
    private JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(c, "id"));
        o.addProperty("title", Store.s(c, "title"));
        o.addProperty("type", Store.s(Store.obj(c, "payload"), "type"));
        o.addProperty("url", Views.url(s, Store.s(c, "icon")));
        o.addProperty("selectedUrl", Views.url(s, Store.s(Store.obj(c, "payload"), "selected_icon")));
        JsonArray subs = new JsonArray();
        for (JsonObject sub : categories(Store.s(c, "domain"), Store.s(c, "id"))) {
            subs.add(category(sub));
        }
        o.add("subCategories", subs);
        return o;
    }

    private Reply categoryList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : categories("recipe", null)) {
            a.add(category(c));
        }
        return Reply.data(a);
    }

    /** The discover pages in the app's order (DiscoverFragment): row n of faxian_tab.php is page n. */
    private static final String[] DISCOVER_PAGES = {"推荐", "达人", "活动", "文章", "视频", "菜单", "专题", "食材"};

    private Reply discoverTabs(Req r) {
        JsonArray a = new JsonArray();
        for (String page : DISCOVER_PAGES) {
            JsonObject c = null;
            for (JsonObject t : categories("discover_tab", null)) {
                c = page.equals(Store.s(t, "title")) ? t : c;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(c, "id"));
            o.addProperty("title", page);
            o.addProperty("isHidden", Store.s(Store.obj(c, "payload"), "hidden").isEmpty()
                    ? "0" : Store.s(Store.obj(c, "payload"), "hidden"));
            a.add(o);
        }
        return Reply.data(a);
    }

    /** SearchEntity list (MISSING class: id, title, type, icon, firstLetter, mergeTitle); records the search. */
    private JsonArray suggest(Req r, String q, boolean ingredientsOnly) {
        q = q.trim();
        JsonArray a = new JsonArray();
        if (!q.isEmpty()) {
            JsonObject d = new JsonObject();
            d.addProperty("keyword", q);
            d.addProperty("scope", ingredientsOnly ? "ingredient" : "recipe");
            s.event("search", r.uid(), r.device(), q, d);
        }
        for (JsonObject c : s.all("categories")) {
            String domain = Store.s(c, "domain");
            if (!("ingredient".equals(domain) || !ingredientsOnly && "recipe".equals(domain))) {
                continue;
            }
            if (q.isEmpty() || Store.s(c, "title").contains(q)) {
                a.add(searchItem(Store.s(c, "id"), Store.s(c, "title"), domain, Views.url(s, Store.s(c, "icon")), q));
            }
        }
        if (!ingredientsOnly) {
            for (JsonObject rc : published()) {
                if (!q.isEmpty() && Store.s(rc, "title").contains(q)) {
                    a.add(searchItem(Store.s(rc, "id"), Store.s(rc, "title"), "recipe_item",
                            Views.url(s, Store.s(rc, "cover")), q));
                }
            }
        }
        return a;
    }

    private JsonObject searchItem(String id, String title, String type, String icon, String q) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("type", type);
        o.addProperty("icon", icon);
        o.addProperty("firstLetter", title.isEmpty() ? "" : title.substring(0, 1));
        o.addProperty("mergeTitle", q.isEmpty() ? title : title.replace(q, "<font color='#ff6600'>" + q + "</font>"));
        return o;
    }

    /** The most searched keywords of a scope (recipe searches include those without a scope). */
    private List<String> hotWords(String scope, int max) {
        final Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (JsonObject e : s.where("events", "kind", "search")) {
            JsonObject d = Store.obj(e, "data");
            String sc = Store.s(d, "scope");
            boolean inScope = "shop".equals(scope) ? "shop".equals(sc) : !"shop".equals(sc);
            String k = Store.s(d, "keyword");
            if (inScope && !k.isEmpty()) {
                Integer n = counts.get(k);
                counts.put(k, n == null ? 1 : n + 1);
            }
        }
        List<String> words = new ArrayList<String>(counts.keySet());
        java.util.Collections.sort(words, new java.util.Comparator<String>() {
            public int compare(String a, String b) {
                return counts.get(b) - counts.get(a);
            }
        });
        return words.size() > max ? words.subList(0, max) : words;
    }

    private JsonObject firstRecipeTitled(String w) {
        for (JsonObject rc : published()) {
            if (Store.s(rc, "title").equals(w)) {
                return rc;
            }
        }
        return null;
    }

    private List<JsonObject> published() {
        return s.where("recipes", "status", "published");
    }

    private List<JsonObject> activeCollections(String kind) {
        String now = Store.now();
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : s.where("collections", "kind", kind)) {
            String st = Store.s(c, "starts");
            String en = Store.s(c, "ends");
            if ((st.isEmpty() || st.compareTo(now) <= 0) && (en.isEmpty() || en.compareTo(now) >= 0)) {
                out.add(c);
            }
        }
        Store.sortBy(out, "id", true);
        return out;
    }

    private List<JsonObject> collectionRecipes(JsonObject c) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : Store.arr(c, "items")) {
            JsonObject it = e.getAsJsonObject();
            if ("recipe".equals(Store.s(it, "item_kind"))) {
                JsonObject rc = s.get("recipes", Store.s(it, "item_id"));
                if (rc != null) {
                    out.add(rc);
                }
            }
        }
        return out;
    }

    // ---- meals, weather, discover ----

    /** MainMealsListEntity per meal category (type, title, mealsList of RecipeEntity). */
    private JsonArray meals(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : categories("meal", null)) {
            List<JsonObject> recipes = s.where("recipes", "category_ids", Store.s(c, "id"), "status", "published");
            a.add(mealsList(Store.s(Store.obj(c, "payload"), "type"), Store.s(c, "title"), recipes, r.uid()));
        }
        return a;
    }

    private JsonObject mealsList(String type, String title, List<JsonObject> recipes, String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        JsonArray items = new JsonArray();
        for (JsonObject rc : recipes) {
            JsonObject m = Views.recipe(s, rc, uid);
            m.addProperty("type_icon", "video".equals(Store.s(rc, "kind")) ? "http://images.example/icons/video.png" : "");
            items.add(m);
        }
        o.add("mealsList", items);
        return o;
    }

    /** WeatherEntity (MISSING class: location, temperature, aqi, desc, image) for the user's city. */
    private Reply weather(Req r) {
        String city = Store.s(r.user(), "city");
        if (r.has("city")) {
            city = r.p("city");
        }
        JsonObject chosen = null;
        for (JsonObject p : s.placements("weather")) {
            if (chosen == null || Store.s(Store.payload(p), "location").equals(city)) {
                chosen = p;
            }
        }
        if (chosen == null) {
            return Reply.fail(0, "暂无天气");
        }
        JsonObject p = Store.payload(chosen);
        JsonObject o = new JsonObject();
        o.addProperty("location", Store.s(p, "location"));
        o.addProperty("temperature", Store.s(p, "temperature"));
        o.addProperty("aqi", Store.s(p, "aqi"));
        o.addProperty("desc", Store.s(p, "desc"));
        o.add("image", Views.image(s, Views.url(s, Store.s(p, "image"))));
        return Reply.data(o);
    }

    /**
     * VideoEntity per video recipe: show_type 1, a video of an album, under the album's head (id, name, img), which the
     * head opens (VideoAlbumActivity), played as the web page vurl; show_type 3, a video of no album, under its
     * recipe's head, played in place from source_url.
     */
    private Reply videos(Req r) {
        List<JsonObject> vids = s.where("recipes", "kind", "video", "status", "published");
        Store.sortBy(vids, "created_at", true);
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject v : vids) {
            String id = Store.s(v, "id");
            JsonObject author = s.get("users", Store.s(v, "author_id"));
            JsonObject album = RecipeArea.videoAlbum(s, v);
            JsonObject o = new JsonObject();
            o.addProperty("id", album == null ? id : Store.s(album, "id"));
            o.addProperty("name", Store.s(album == null ? v : album, "title"));
            o.addProperty("img", album != null ? Views.url(s, Store.s(album, "cover"))
                    : author == null ? "" : Views.url(s, Store.s(author, "avatar")));
            o.addProperty("time", Store.s(v, "cook_time"));
            o.addProperty("img_video", Views.url(s, Store.s(v, "cover")));
            o.addProperty("play_times", String.valueOf(Views.events(s, "view", "recipe:" + id)));
            o.addProperty("video_type", "1");
            o.addProperty("describtion", Store.s(v, "story"));
            o.addProperty("show_type", album == null ? "3" : "1");
            o.addProperty("vurl", Views.url(s, Store.s(v, "video")));
            o.addProperty("fav_num", String.valueOf(Views.reactions(s, "recipe", id, "like")));
            o.addProperty("source_url", Views.url(s, Store.s(v, "video")));
            items.add(o);
        }
        return Reply.data(Reply.pageList(items, r.page(), r.perPage(10)));
    }

    /** DRecommendEntity feed: recipes, topics and menus, newest first. */
    private Reply discoverRecommend(Req r) {
        String uid = r.uid();
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject rc : published()) {
            JsonObject o = new JsonObject();
            // The app's card types are numbers (DiscoverRecommendFragment): 3 topic, 5 menu, 6 recipe.
            o.addProperty("type", "6");
            o.addProperty("tag", "菜谱");
            // the card shows the recipe's story over the recipes it holds (here the recipe itself)
            JsonObject card = Views.recipe(s, rc, uid);
            card.addProperty("content", Store.s(rc, "story"));
            JsonArray recipes = new JsonArray();
            recipes.add(Views.recipe(s, rc, uid));
            card.add("recipes", recipes);
            o.add("recipe", card);
            o.addProperty("_at", Store.s(rc, "created_at"));
            rows.add(o);
        }
        for (JsonObject p : s.where("posts", "kind", "topic", "status", "published")) {
            String id = Store.s(p, "id");
            JsonObject t = new JsonObject();
            t.addProperty("tid", id);
            t.addProperty("gid", Store.s(p, "gid"));
            t.addProperty("desc", Store.s(p, "content"));
            t.addProperty("time", Store.s(p, "created_at"));
            t.addProperty("commentNum", String.valueOf(Views.comments(s, "post", id)));
            t.addProperty("praiseNum", String.valueOf(Views.reactions(s, "post", id, "like")));
            JsonArray imgs = new JsonArray();
            for (String m : Store.strings(p, "media")) {
                imgs.add(Views.image(s, Views.url(s, m)));
            }
            t.add("images", imgs);
            t.addProperty("imgNum", String.valueOf(imgs.size()));
            JsonObject u = s.get("users", Store.s(p, "user_id"));
            if (u != null) {
                t.add("user", Views.user(s, u, uid));
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", "3");
            o.addProperty("tag", "话题");
            o.add("topic", t);
            o.addProperty("_at", Store.s(p, "created_at"));
            rows.add(o);
        }
        for (JsonObject c : s.where("collections", "kind", "menu")) {
            String id = Store.s(c, "id");
            JsonObject d = new JsonObject();
            d.addProperty("id", id);
            d.addProperty("title", Store.s(c, "title"));
            d.addProperty("desc", Store.s(c, "desc"));
            d.addProperty("photoUrl", Views.url(s, Store.s(c, "cover")));
            d.addProperty("amount", String.valueOf(Store.arr(c, "items").size()));
            JsonArray imgs = new JsonArray();
            for (JsonObject rc : collectionRecipes(c)) {
                imgs.add(Views.url(s, Store.s(rc, "cover")));
            }
            d.add("imgs", imgs);
            d.addProperty("collectNum", String.valueOf(Views.reactions(s, "collection", id, "fav")));
            d.addProperty("type", "menu");
            JsonObject o = new JsonObject();
            o.addProperty("type", "5");
            o.addProperty("tag", "菜单");
            o.add("dish", d);
            o.addProperty("_at", Store.s(c, "created_at"));
            rows.add(o);
        }
        Store.sortBy(rows, "_at", true);
        for (JsonObject o : rows) {
            o.remove("_at");
        }
        return Reply.data(Reply.pageList(rows, r.page(), r.perPage(10)));
    }

    // ---- update check, packages, apps, about ----

    private Reply checkUpdate(Req r) {
        List<JsonObject> versions = s.placements("app_version");
        JsonObject latest = null;
        for (JsonObject p : versions) {
            JsonObject pl = Store.payload(p);
            String channel = Store.s(pl, "channel");
            if (!channel.isEmpty() && r.has("channel") && !channel.equals(r.p("channel"))) {
                continue;
            }
            if (latest == null || compareVersions(Store.s(pl, "version"), Store.s(Store.payload(latest), "version")) > 0) {
                latest = p;
            }
        }
        if (latest == null) {
            return Reply.fail(0, "已是最新版本");
        }
        JsonObject pl = Store.payload(latest);
        String url = Views.url(s, Store.s(pl, "url"));
        byte[] apk = StubServer.fileBytes(s, url);
        JsonObject o = new JsonObject();
        o.addProperty("version", Store.s(pl, "version"));
        o.addProperty("description", Store.s(pl, "description"));
        o.addProperty("url", url);
        o.addProperty("md5", apk == null ? "" : StubServer.md5(apk));
        o.addProperty("size", apk == null ? "0" : String.valueOf(apk.length));
        return Reply.flat(1, "", o);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** UpdateNotifyEntity list (content, count, buttons[title,type,link]) of versions newer than app_version. */
    private Reply updateNotify(Req r) {
        String mine = r.has("app_version") ? r.p("app_version") : r.uaVersion();
        // the user's own check (act=check) is answered whatever the count of unasked showings
        boolean check = "check".equals(r.p("act"));
        JsonArray a = new JsonArray();
        for (JsonObject p : s.placements("update_notify")) {
            JsonObject pl = Store.payload(p);
            if (!mine.isEmpty() && compareVersions(Store.s(pl, "version"), mine) <= 0) {
                continue;
            }
            int shown = 0;
            for (JsonObject e : s.where("events", "kind", "view", "target", "update_notify:" + Store.s(p, "id"))) {
                if (Store.s(e, "device").equals(r.device())) {
                    shown++;
                }
            }
            int left = Store.n(pl, "count") - shown;
            if (left <= 0 && !check) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("content", Store.s(pl, "content"));
            o.addProperty("count", left);
            o.add("buttons", Store.arr(pl, "buttons"));
            a.add(o);
            if (!check) {
                s.event("view", r.uid(), r.device(), "update_notify:" + Store.s(p, "id"), null);
            }
        }
        return Reply.data(a);
    }

    /** Data packages; code 2 when one is newer than the client's dvs ("id:v,id:v" or a JSON object). */
    private Reply packList(Req r) {
        Map<String, String> have = new LinkedHashMap<String, String>();
        String dvs = r.p("dvs").trim();
        if (dvs.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(dvs).getAsJsonObject().entrySet()) {
                have.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            for (String kv : dvs.split("[,;]")) {
                String[] p = kv.split("[:_=]");
                if (p.length == 2) {
                    have.put(p[0].trim(), p[1].trim());
                }
            }
        }
        JsonArray data = new JsonArray();
        JsonObject map = new JsonObject();
        boolean newer = false;
        for (JsonObject p : s.placements("data_package")) {
            JsonObject pl = Store.payload(p);
            String id = Store.s(p, "id");
            String link = Views.url(s, Store.s(pl, "link"));
            byte[] b = StubServer.fileBytes(s, link);
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.n(p, "id"));
            o.addProperty("title", Store.s(pl, "title"));
            o.addProperty("description", Store.s(pl, "description"));
            o.addProperty("v", Store.s(pl, "v"));
            o.addProperty("pubDate", Store.s(p, "starts"));
            o.addProperty("link", link);
            o.addProperty("update_link", link);
            o.addProperty("md5", b == null ? "" : StubServer.md5(b));
            o.addProperty("size", b == null ? "0" : String.valueOf(b.length));
            boolean isNew = have.containsKey(id) && compareVersions(Store.s(pl, "v"), have.get(id)) > 0;
            o.addProperty("is_n", isNew ? 1 : 0);
            newer |= isNew;
            data.add(o);
            map.add(link, o);
        }
        JsonObject extra = new JsonObject();
        extra.add("data", data);
        extra.add("info_map", map);
        return Reply.flat(newer ? 2 : 1, "", extra);
    }

    private Reply softs(Req r) {
        List<JsonObject> apps = new ArrayList<JsonObject>();
        for (JsonObject p : s.placements("soft")) {
            JsonObject pl = Store.payload(p);
            if (r.has("st") && !Store.s(pl, "st").isEmpty() && !r.p("st").equals(Store.s(pl, "st"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(p, "id"));
            o.addProperty("type", Store.n(pl, "type"));
            o.addProperty("icon", Views.url(s, Store.s(pl, "icon")));
            o.addProperty("name", Store.s(pl, "name"));
            o.addProperty("desc", Store.s(pl, "desc"));
            String apk = Views.url(s, Store.s(pl, "apk"));
            o.addProperty("apk", apk);
            byte[] b = StubServer.fileBytes(s, apk);
            o.addProperty("size", b == null ? "0" : String.format("%.1fM", b.length / 1048576.0));
            apps.add(o);
        }
        int page = r.page();
        int per = r.perPage(10);
        JsonObject extra = new JsonObject();
        extra.add("obj", Reply.array(Store.page(apps, page, per)));
        Reply.paged(extra, apps.size(), page, per);
        return Reply.flat(page > 1 && page > Store.totalPages(apps.size(), per) ? 2 : 1, "", extra);
    }

    private Reply aboutUs(Req r) {
        List<JsonObject> p = s.placements("about_us");
        if (p.isEmpty()) {
            return Reply.fail(0, "暂无信息");
        }
        JsonObject pl = Store.payload(p.get(0));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"tel", "tel_bd", "email", "email_ad"}) {
            o.addProperty(k, Store.s(pl, k));
        }
        return Reply.flat("obj", o);
    }

    private Reply activityIcons(Req r) {
        List<JsonObject> p = s.placements("activity_icons");
        if (p.isEmpty()) {
            return Reply.fail(0, "暂无活动");
        }
        JsonObject pl = Store.payload(p.get(0));
        String url = Views.url(s, Store.s(pl, "url"));
        byte[] b = StubServer.fileBytes(s, url);
        JsonObject o = new JsonObject();
        o.addProperty("begin_datetime", Store.s(p.get(0), "starts"));
        o.addProperty("end_datetime", Store.s(p.get(0), "ends"));
        o.addProperty("url", url);
        o.addProperty("file_md5", b == null ? "" : StubServer.md5(b));
        return Reply.flat("package_info", o);
    }

    // ---- events: feedback, statistics, share ----

    private Reply feedback(Req r) {
        JsonObject d = new JsonObject();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!"format".equals(e.getKey()) && !"source".equals(e.getKey()) && !"vk".equals(e.getKey())) {
                d.addProperty(e.getKey(), e.getValue());
            }
        }
        String target = r.has("recipe_id") ? "recipe:" + r.p("recipe_id") : r.has("ids") ? "ids:" + r.p("ids") : "app";
        s.event("feedback", r.uid(), r.device(), target, d);
        return Reply.flat(1, "感谢您的反馈", null);
    }

    private Reply statistics(Req r) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"recipe_id", "goods_id", "goods_type", "pos"}) {
            d.addProperty(k, r.p(k));
        }
        JsonObject e = s.event("stat", r.uid(), r.device(), "recipe_goods:" + r.p("recipe_id") + ":" + r.p("goods_id"), d);
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(e, "id"));
        o.addProperty("msg", "ok");
        o.addProperty("count", Views.events(s, "stat", Store.s(e, "target")));
        return Reply.data(o);
    }

    private List<JsonObject> publishedArticles() {
        List<JsonObject> rows = s.where("posts", "kind", "article", "status", "published");
        Store.sortBy(rows, "created_at", true);
        return rows;
    }

    /** ArticleListTopEntity: the newest articles as banners over one tag, all articles (id 0). */
    private Reply articleTops(Req r) {
        JsonArray tops = new JsonArray();
        for (JsonObject p : Store.page(publishedArticles(), 1, 3)) {
            tops.add(postBanner(p));
        }
        JsonArray classes = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", "0");
        all.addProperty("title", "全部");
        classes.add(all);
        JsonObject o = new JsonObject();
        o.add("top_imgs", tops);
        o.add("classes", classes);
        return Reply.data(o);
    }

    /** ArticleListEntity: articles as recipe rows (title, desc, titlepic), newest first. */
    private Reply articleList(Req r) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject p : publishedArticles()) {
            List<String> media = Store.strings(p, "media");
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(p, "id"));
            o.addProperty("title", Store.s(p, "title"));
            o.addProperty("desc", Store.s(p, "content"));
            o.addProperty("titlepic", media.isEmpty() ? "" : Views.url(s, media.get(0)));
            rows.add(o);
        }
        return Reply.data(Reply.pageList(rows, r.page(), r.perPage(10)));
    }

    /** Baidu app link (kvs = the link): a link naming a published recipe (id=N or a path segment N) opens it. */
    private Reply sso(Req r) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:[?&]id=|/)(\\d+)(?:[/?&#]|$)").matcher(r.p("kvs"));
        while (m.find()) {
            JsonObject recipe = s.get("recipes", m.group(1));
            if (recipe != null && "published".equals(Store.s(recipe, "status"))) {
                JsonObject jump = new JsonObject();
                jump.addProperty("type", 0);
                jump.addProperty("class_name", "com.caltarel.meishi.ui.CookDetailActivity");
                JsonObject property = new JsonObject();
                property.addProperty("id", Store.s(recipe, "id"));
                jump.add("property", property);
                return Reply.flat("obj", Views.clickInfo(jump));
            }
        }
        return Reply.flat(1, "", null);
    }

    private Reply share(Req r) {
        String target = r.has("id") ? r.p("type") + ":" + r.p("id") : "type:" + r.p("type");
        JsonObject d = new JsonObject();
        d.addProperty("type", r.p("type"));
        JsonObject e = s.event("share", r.uid(), r.device(), target, d);
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(e, "id"));
        o.addProperty("msg", "ok");
        o.addProperty("count", Views.events(s, "share", target));
        return Reply.data(o);
    }

    // ---- uploads ----

    /** Stores the file of part name (or the first file) as media; returns its url, or null when none came. */
    private String upload(Req r, String name) {
        Req.Part part = r.files.get(name);
        if (part == null && !r.files.isEmpty()) {
            part = r.files.values().iterator().next();
        }
        if (part == null) {
            return null;
        }
        return Store.s(storeMedia(r, part), "url");
    }

    private JsonObject storeMedia(Req r, Req.Part part) {
        String id = s.nextId("media");
        String fn = part.filename == null ? "" : part.filename.toLowerCase(java.util.Locale.ROOT);
        String ext = fn.endsWith(".mp4") ? "mp4" : fn.endsWith(".png") ? "png" : "jpg";
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("owner_id", r.uid());
        m.addProperty("kind", "mp4".equals(ext) ? "video" : "image");
        m.addProperty("url", "http://images.example/upload/" + id + "." + ext);
        m.addProperty("md5", StubServer.md5(part.bytes));
        m.addProperty("size", part.bytes.length);
        m.addProperty("act", r.p("act"));
        s.blobs.put(id, part.bytes);
        return s.add("media", m);
    }

    /** cook_my_img_upload / topic_img_upload: every file part stored; {imgs: "{...}", imgs_news: {img_0: url}}. */
    private Reply uploadImgs(Req r) {
        if (r.files.isEmpty()) {
            return Reply.fail(0, "没有收到图片");
        }
        JsonObject urls = new JsonObject();
        for (Req.Part p : r.files.values()) {
            urls.addProperty(p.name, Store.s(storeMedia(r, p), "url"));
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("imgs", Reply.GSON.toJson(urls));
        extra.add("imgs_news", urls);
        return Reply.flat(1, "", extra);
    }

    /** upload_recipe_pic / upload_art_pic: {obj: {id, src}, uploadInfo: {id, src}}. */
    private Reply uploadPic(Req r) {
        if (r.files.isEmpty()) {
            return Reply.fail(0, "没有收到图片");
        }
        JsonObject m = storeMedia(r, r.files.values().iterator().next());
        JsonObject info = new JsonObject();
        info.addProperty("id", Store.s(m, "id"));
        info.addProperty("src", Store.s(m, "url"));
        JsonObject extra = new JsonObject();
        extra.add("obj", info);
        extra.add("uploadInfo", info);
        return Reply.flat(1, "", extra);
    }
}
