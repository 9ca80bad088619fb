package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The store catalogue of the "store/cart/order/address/pay" endpoints (cart, orders, payment and addresses are in
 * {@link OrderArea}): store tabs, the recommend web page, ranking, categories, goods lists and search, goods detail,
 * reviews (list, like, post), shops, Taobao goods, flash sales, new goods, buyer Q&amp;A and shows and the free
 * trial (the shopping list's /v2/sc_rel2.php is RecipeArea's). Goods are shaped as GoodsEntity (Java property
 * names); the shared shapes are static helpers OrderArea uses too.
 */
public class StoreArea implements Area {

    static final String SHOP = "/mobile/index.php?act=";

    private Store s;

    @Override
    public void register(Routes routes, Store store) {
        this.s = store;
        routes.add(SHOP + "shop_index&op=get_tag", new Handler() {
            public Reply handle(Req r) {
                return tabs();
            }
        });
        routes.add(SHOP + "index&op=recommend", new Handler() {
            public Reply handle(Req r) {
                return recommendPage(r);
            }
        });
        routes.add(SHOP + "goods&op=rank_list", new Handler() {
            public Reply handle(Req r) {
                return ranking(r);
            }
        });
        routes.add(SHOP + "goods_class&op=get_class", new Handler() {
            public Reply handle(Req r) {
                return sorts();
            }
        });
        routes.add(SHOP + "goods&op=goods_list1", new Handler() {
            public Reply handle(Req r) {
                return goodsList(r);
            }
        });
        routes.add(SHOP + "goods&op=goods_search", new Handler() {
            public Reply handle(Req r) {
                return goodsSearch(r);
            }
        });
        routes.add(SHOP + "goods&op=goods_detail_new", new Handler() {
            public Reply handle(Req r) {
                return goodsDetail(r);
            }
        });
        routes.add(SHOP + "member_evaluate_nologin&op=eval_list", new Handler() {
            public Reply handle(Req r) {
                return evalList(r);
            }
        });
        routes.add(SHOP + "member_evaluate&op=do_zan", new Handler() {
            public Reply handle(Req r) {
                return evalZan(r);
            }
        });
        routes.add(SHOP + "member_evaluate&op=add_eval", new Handler() {
            public Reply handle(Req r) {
                return addEval(r);
            }
        });
        routes.add(SHOP + "shop&op=store_detail", new Handler() {
            public Reply handle(Req r) {
                JsonObject shop = s.get("shops", r.p("store_id"));
                return shop == null ? Reply.fail(0, "店铺不存在") : Reply.data(shop(s, shop));
            }
        });
        routes.add("/v7/ali_shop_list.php", new Handler() {
            public Reply handle(Req r) {
                return aliGoods(r);
            }
        });
        routes.add("/v6/flashsale_location.php", new Handler() {
            public Reply handle(Req r) {
                return flashSales(r);
            }
        });
        routes.add("/v6/newsproduct_list.php", new Handler() {
            public Reply handle(Req r) {
                return newGoods(r);
            }
        });
        routes.add("/v6/q_a.php", new Handler() {
            public Reply handle(Req r) {
                return qa(r);
            }
        });
        routes.add("/v6/goods_detail3.php", new Handler() {
            public Reply handle(Req r) {
                return "3".equals(r.p("st")) ? questionShows(r) : buyerShows(r);
            }
        });
        routes.add("/v6/address_freeapply.php", new Handler() {
            public Reply handle(Req r) {
                return freeApply(r);
            }
        });
    }

    // ---- shared shapes (OrderArea uses them too) ----

    /** The goods' price sum of paid orders' quantities (orders in state 20, 30 or 40). */
    static int sales(Store s, String goodsId) {
        int n = 0;
        for (JsonObject o : s.all("orders")) {
            String st = Store.s(o, "state");
            if ("20".equals(st) || "30".equals(st) || "40".equals(st)) {
                for (JsonElement e : Store.arr(o, "items")) {
                    JsonObject it = e.getAsJsonObject();
                    if (goodsId.equals(Store.s(it, "goods_id"))) {
                        n += Store.n(it, "quantity");
                    }
                }
            }
        }
        return n;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The free-shipping threshold of a shop (its free_over, 99 when unset). */
    static double freeOver(JsonObject shop) {
        return shop != null && shop.has("free_over") ? Store.d(shop, "free_over") : 99;
    }

    /** The shipping fee of a shop below its threshold (its shipping, 8 when unset). */
    static double shippingFee(JsonObject shop) {
        return shop != null && shop.has("shipping") ? Store.d(shop, "shipping") : 8;
    }

    static String offerText(JsonObject shop) {
        return "满" + trim(freeOver(shop)) + "元包邮";
    }

    static String trim(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : money(v);
    }

    /** The first cover url of a goods row. */
    static String cover(Store s, JsonObject g) {
        List<String> media = Store.strings(g, "media");
        return media.isEmpty() ? "" : Views.url(s, media.get(0));
    }

    /** A goods row as GoodsEntity. */
    static JsonObject goods(Store s, JsonObject g) {
        String id = Store.s(g, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        boolean ali = "ali".equals(Store.s(g, "source"));
        o.addProperty("type", ali ? "2" : "1");
        o.addProperty("pid", Store.s(g, "pid"));
        o.addProperty("unionId", Store.s(g, "union_id"));
        o.addProperty("subPid", Store.s(g, "sub_pid"));
        o.addProperty("title", Store.s(g, "title"));
        o.addProperty("subTitle", Store.s(g, "subtitle"));
        o.addProperty("price", Store.s(g, "price"));
        o.addProperty("oldPrice", Store.s(g, "old_price"));
        o.addProperty("saleNum", String.valueOf(sales(s, id)));
        String cover = cover(s, g);
        o.addProperty("coverImageUrl", cover);
        o.add("coverImage", Views.image(s, cover));
        JsonArray covers = new JsonArray();
        for (String m : Store.strings(g, "media")) {
            JsonObject c = new JsonObject();
            JsonObject row = s.get("media", m);
            c.addProperty("type", row != null && "video".equals(Store.s(row, "kind")) ? "video" : "img");
            String url = Views.url(s, m);
            c.addProperty("url", url);
            c.add("image", Views.image(s, url));
            covers.add(c);
        }
        o.add("coverList", covers);
        JsonArray tags = new JsonArray();
        for (String t : Store.strings(g, "tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("color", "#ff5151");
            tag.addProperty("title", t);
            tags.add(tag);
        }
        o.add("tagList", tags);
        JsonObject detail = Store.obj(g, "detail");
        JsonArray descs = new JsonArray();
        if (!Store.s(detail, "text").isEmpty()) {
            JsonObject d = new JsonObject();
            d.addProperty("type", "text");
            d.addProperty("content", Store.s(detail, "text"));
            descs.add(d);
        }
        for (String m : Store.strings(detail, "imgs")) {
            JsonObject d = new JsonObject();
            d.addProperty("type", "img");
            d.addProperty("content", "");
            d.add("media", Views.image(s, Views.url(s, m)));
            descs.add(d);
        }
        o.add("descList", descs);
        JsonArray skus = new JsonArray();
        for (JsonElement e : Store.arr(g, "skus")) {
            JsonObject k = e.getAsJsonObject();
            JsonObject sku = new JsonObject();
            sku.addProperty("id", Store.s(k, "id"));
            sku.addProperty("name", Store.s(k, "name"));
            sku.addProperty("limitCount", Store.n(k, "limit"));
            sku.addProperty("oldPrice", Store.s(g, "old_price"));
            sku.addProperty("price", Store.s(k, "price"));
            sku.addProperty("quantity", Store.n(k, "stock"));
            skus.add(sku);
        }
        o.add("skuList", skus);
        JsonObject shop = s.get("shops", Store.s(g, "shop_id"));
        JsonArray promotions = new JsonArray();
        if (shop != null) {
            JsonObject p = new JsonObject();
            p.addProperty("id", Store.s(shop, "id"));
            p.addProperty("desc", offerText(shop));
            p.addProperty("tag", "包邮");
            promotions.add(p);
            JsonObject sh = new JsonObject();
            sh.addProperty("shopId", Store.s(shop, "id"));
            sh.addProperty("shopName", Store.s(shop, "name"));
            sh.addProperty("shopLogo", Views.url(s, Store.s(shop, "logo")));
            sh.addProperty("shopTitle", Store.s(shop, "title"));
            o.add("shop", sh);
        }
        o.add("promotionList", promotions);
        o.addProperty("priceName", "");
        JsonObject share = new JsonObject();
        share.addProperty("share_url", "http://shop.example/mobile/index.php?act=goods&op=detail&goods_id=" + id);
        share.addProperty("share_title", Store.s(g, "title"));
        share.addProperty("share_content", Store.s(g, "subtitle"));
        share.addProperty("share_img", cover);
        share.addProperty("share_thumb", cover);
        o.add("share", share);
        boolean on = !"off".equals(Store.s(g, "state"));
        boolean inStock = !g.has("stock") || Store.n(g, "stock") > 0;
        o.addProperty("state", on && inStock ? "1" : "0");
        o.addProperty("stateText", !on ? "已下架" : inStock ? "" : "已售罄");
        return o;
    }

    /** A shop row as ShopEntity. */
    static JsonObject shop(Store s, JsonObject shop) {
        JsonObject o = new JsonObject();
        o.addProperty("shopId", Store.s(shop, "id"));
        o.addProperty("shopName", Store.s(shop, "name"));
        o.add("shopPic", Views.image(s, Views.url(s, Store.s(shop, "pic"))));
        o.addProperty("shopTitle", Store.s(shop, "title"));
        o.addProperty("shopDes", Store.s(shop, "desc"));
        o.addProperty("shopLogo", Views.url(s, Store.s(shop, "logo")));
        return o;
    }

    /** A user in the old Volley UserInfo shape. */
    static JsonObject volleyUser(Store s, JsonObject u) {
        JsonObject o = new JsonObject();
        if (u == null) {
            return o;
        }
        String avatar = Views.url(s, Store.s(u, "avatar"));
        o.addProperty("user_id", Store.s(u, "id"));
        o.addProperty("user_name", Store.s(u, "username"));
        o.addProperty("nick_name", Store.s(u, "nickname"));
        o.addProperty("photo", avatar);
        o.addProperty("avatar", avatar);
        o.addProperty("if_v", Store.s(u, "is_v"));
        return o;
    }

    /** The rows of the goods collection that are in the catalogue (own goods, not off the shelf). */
    private List<JsonObject> onShelf() {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject g : s.all("goods")) {
            if (!"ali".equals(Store.s(g, "source")) && !"off".equals(Store.s(g, "state"))) {
                out.add(g);
            }
        }
        return out;
    }

    private JsonObject goodsPage(List<JsonObject> rows, int page, int perPage) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject g : rows) {
            items.add(goods(s, g));
        }
        return Reply.pageList(items, page, perPage);
    }

    // ---- tabs, recommend page, ranking, categories ----

    private Reply tabs() {
        List<JsonObject> rows = s.where("categories", "domain", "store_tab");
        Store.sortBy(rows, "sort", false);
        JsonArray a = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("title", Store.s(c, "title"));
            o.addProperty("url", Store.s(c, "url"));
            a.add(o);
        }
        return Reply.data(a);
    }

    /** The shop home web page the recommend tab shows: the goods on the shelf, best sellers first. */
    private Reply recommendPage(Req r) {
        List<JsonObject> rows = ranked(onShelf());
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>推荐</title></head><body>");
        JsonObject u = r.has("un") ? s.login(r.p("un"), r.p("pw")) : r.user();
        if (u != null) {
            h.append("<p class=\"user\">").append(esc(Store.s(u, "nickname"))).append("</p>");
        }
        h.append("<ul>");
        for (JsonObject g : rows) {
            h.append("<li><a href=\"http://shop.example/mobile/index.php?act=goods&amp;op=detail&amp;goods_id=")
                    .append(esc(Store.s(g, "id"))).append("\"><img src=\"").append(esc(cover(s, g))).append("\">")
                    .append(esc(Store.s(g, "title"))).append(" ¥").append(esc(Store.s(g, "price"))).append("</a></li>");
        }
        h.append("</ul></body></html>");
        return Reply.bytes("text/html; charset=utf-8", h.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Goods by sales, then views of their detail page, then id. */
    private List<JsonObject> ranked(List<JsonObject> rows) {
        final java.util.Map<String, int[]> score = new java.util.HashMap<String, int[]>();
        for (JsonObject g : rows) {
            String id = Store.s(g, "id");
            score.put(id, new int[]{sales(s, id), Views.events(s, "view", "goods:" + id)});
        }
        List<JsonObject> out = new ArrayList<JsonObject>(rows);
        Collections.sort(out, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                int[] x = score.get(Store.s(a, "id"));
                int[] y = score.get(Store.s(b, "id"));
                if (x[0] != y[0]) {
                    return y[0] - x[0];
                }
                if (x[1] != y[1]) {
                    return y[1] - x[1];
                }
                return Store.n(a, "id") - Store.n(b, "id");
            }
        });
        return out;
    }

    private List<JsonObject> goodsSorts(String parent) {
        List<JsonObject> rows = s.where("categories", "domain", "goods", "parent_id", parent);
        Store.sortBy(rows, "sort", false);
        return rows;
    }

    /** Whether category id is sortId or lies under it. */
    private boolean under(String id, String sortId) {
        for (int depth = 0; depth < 10 && !id.isEmpty(); depth++) {
            if (id.equals(sortId)) {
                return true;
            }
            JsonObject c = s.get("categories", id);
            id = c == null ? "" : Store.s(c, "parent_id");
        }
        return false;
    }

    /** One list per top-level goods category: its best seller (the sample) and the rest ranked. */
    private Reply ranking(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : goodsSorts("")) {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject g : onShelf()) {
                if (under(Store.s(g, "category_id"), Store.s(c, "id"))) {
                    rows.add(g);
                }
            }
            if (rows.isEmpty()) {
                continue;
            }
            rows = ranked(rows);
            JsonObject o = new JsonObject();
            o.addProperty("top_title", Store.s(c, "title"));
            o.add("goods_sample", goods(s, rows.get(0)));
            // The first is the sample; the list shows the ranks from 2 on.
            JsonArray items = new JsonArray();
            for (JsonObject g : rows.subList(1, rows.size())) {
                items.add(goods(s, g));
            }
            o.add("goods_items", items);
            a.add(o);
        }
        return Reply.data(a);
    }

    private Reply sorts() {
        JsonArray a = new JsonArray();
        for (JsonObject c : goodsSorts("")) {
            JsonObject o = new JsonObject();
            o.addProperty("gc_id", Store.s(c, "id"));
            o.addProperty("gc_type", "1");
            o.addProperty("gc_name", Store.s(c, "title"));
            o.add("cover_img", Views.image(s, Views.url(s, Store.s(c, "icon"))));
            JsonArray subs = new JsonArray();
            for (JsonObject sub : goodsSorts(Store.s(c, "id"))) {
                JsonObject so = new JsonObject();
                so.addProperty("gc_id", Store.s(sub, "id"));
                so.addProperty("gc_name", Store.s(sub, "title"));
                subs.add(so);
            }
            o.add("cates_sub_items", subs);
            a.add(o);
        }
        return Reply.data(a);
    }

    // ---- goods lists, search, detail ----

    private static boolean hit(JsonObject g, String kw) {
        return Store.s(g, "title").contains(kw) || Store.s(g, "subtitle").contains(kw)
                || Store.strings(g, "tags").contains(kw);
    }

    private void searched(Req r, String keyword) {
        JsonObject d = new JsonObject();
        d.addProperty("keyword", keyword);
        d.addProperty("scope", "shop");
        s.event("search", r.uid(), r.device(), keyword, d);
    }

    /**
     * goods_list1: keyword, store_id, gc_id (the category or one under it); key 1 = sales, 2 = views (popularity),
     * 3 = price, else newest; order 1 = ascending, 2 = descending (the default).
     */
    private Reply goodsList(Req r) {
        String kw = r.p("keyword").trim();
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject g : onShelf()) {
            if ((kw.isEmpty() || hit(g, kw))
                    && (!r.has("store_id") || r.p("store_id").equals(Store.s(g, "shop_id")))
                    && (!r.has("gc_id") || under(Store.s(g, "category_id"), r.p("gc_id")))) {
                rows.add(g);
            }
        }
        if (!kw.isEmpty() && r.page() == 1) {
            searched(r, kw);
        }
        final String key = r.p("key");
        final boolean asc = "1".equals(r.p("order"));
        if ("1".equals(key) || "2".equals(key)) {
            rows = ranked(rows);
            if ("2".equals(key)) {
                final java.util.Map<String, Integer> views = new java.util.HashMap<String, Integer>();
                for (JsonObject g : rows) {
                    views.put(Store.s(g, "id"), Views.events(s, "view", "goods:" + Store.s(g, "id")));
                }
                Collections.sort(rows, new Comparator<JsonObject>() {
                    public int compare(JsonObject a, JsonObject b) {
                        return views.get(Store.s(b, "id")) - views.get(Store.s(a, "id"));
                    }
                });
            }
            if (asc) {
                Collections.reverse(rows);
            }
        } else if ("3".equals(key)) {
            Store.sortBy(rows, "price", !asc);
        } else {
            Store.sortBy(rows, "id", !asc);
        }
        int perPage = r.perPage(10);
        JsonObject page = goodsPage(rows, r.page(), perPage);
        if (r.has("store_id")) {
            JsonObject shop = s.get("shops", r.p("store_id"));
            if (shop != null) {
                page.addProperty("activityInfo", offerText(shop));
            }
        }
        return Reply.data(page);
    }

    private Reply goodsSearch(Req r) {
        String kw = r.p("keyword").trim();
        JsonArray a = new JsonArray();
        if (!kw.isEmpty()) {
            searched(r, kw);
            for (JsonObject g : onShelf()) {
                if (hit(g, kw) && a.size() < 10) {
                    a.add(goods(s, g));
                }
            }
        }
        return Reply.data(a);
    }

    private Reply goodsDetail(Req r) {
        JsonObject g = s.get("goods", r.p("goods_id"));
        if (g == null) {
            return Reply.fail(0, "商品不存在");
        }
        String id = Store.s(g, "id");
        s.event("view", r.uid(), r.device(), "goods:" + id, null);
        JsonObject o = new JsonObject();
        o.add("goods_info", goods(s, g));
        JsonObject shop = s.get("shops", Store.s(g, "shop_id"));
        if (shop != null) {
            o.add("shop_info", shop(s, shop));
        }
        JsonArray relate = new JsonArray();
        for (JsonObject other : onShelf()) {
            if (!id.equals(Store.s(other, "id")) && relate.size() < 6
                    && (Store.s(other, "category_id").equals(Store.s(g, "category_id"))
                    || Store.s(other, "shop_id").equals(Store.s(g, "shop_id")))) {
                relate.add(goods(s, other));
            }
        }
        o.add("goods_relate", relate);
        JsonArray recipes = new JsonArray();
        for (String rid : Store.strings(g, "recipe_ids")) {
            JsonObject rec = s.get("recipes", rid);
            if (rec != null && !"deleted".equals(Store.s(rec, "status"))) {
                JsonObject ro = new JsonObject();
                ro.addProperty("id", rid);
                ro.addProperty("recipe_type", Store.s(rec, "kind"));
                ro.addProperty("title", Store.s(rec, "title"));
                ro.addProperty("cover_img_url", Views.url(s, Store.s(rec, "cover")));
                recipes.add(ro);
            }
        }
        o.add("recipe_relate", recipes);
        List<JsonObject> reviews = reviews(id, "all");
        JsonArray rate = new JsonArray();
        for (JsonObject c : Store.page(reviews, 1, 3)) {
            rate.add(review(c, r.uid()));
        }
        o.add("rate_list", rate);
        int all = reviews.size();
        int good = reviews(id, "good").size();
        int bad = reviews(id, "bad").size();
        int normal = all - good - bad;
        JsonObject info = new JsonObject();
        info.addProperty("all", all);
        info.addProperty("good", good);
        info.addProperty("normal", normal);
        info.addProperty("bad", bad);
        info.addProperty("img", reviews(id, "shaitu").size());
        info.addProperty("good_percent", all == 0 ? 0 : Math.round(good * 1000.0 / all) / 10.0);
        info.addProperty("normal_percent", all == 0 ? 0 : Math.round(normal * 1000.0 / all) / 10.0);
        info.addProperty("bad_percent", all == 0 ? 0 : Math.round(bad * 1000.0 / all) / 10.0);
        o.add("rate_info", info);
        return Reply.data(o);
    }

    private Reply aliGoods(Req r) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject g : s.all("goods")) {
            if ("ali".equals(Store.s(g, "source")) && !"off".equals(Store.s(g, "state"))) {
                rows.add(g);
            }
        }
        return Reply.data(goodsPage(rows, r.page(), r.perPage(10)));
    }

    // ---- reviews ----

    /** A review's level: its stored type "1" good / "2" normal / "3" bad, else from its rating. */
    static String level(JsonObject c) {
        String l = Store.s(c, "level");
        if (!l.isEmpty()) {
            return l;
        }
        int rating = Store.n(c, "rating");
        return rating >= 4 ? "1" : rating == 3 ? "2" : "3";
    }

    /** The goods' reviews, newest first, of a filter: all, shaitu (with photos), good, bad. */
    private List<JsonObject> reviews(String goodsId, String type) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : s.where("comments", "target_kind", "goods", "target_id", goodsId)) {
            if ("1".equals(Store.s(c, "deleted"))) {
                continue;
            }
            boolean in = "shaitu".equals(type) ? Store.arr(c, "images").size() > 0
                    : "good".equals(type) ? "1".equals(level(c))
                    : "bad".equals(type) ? "3".equals(level(c))
                    : "normal".equals(type) ? "2".equals(level(c)) : true;
            if (in) {
                out.add(c);
            }
        }
        Store.sortBy(out, "created_at", true);
        return out;
    }

    /** A review as StoreCommentEntity. */
    private JsonObject review(JsonObject c, String uid) {
        String id = Store.s(c, "id");
        JsonObject o = new JsonObject();
        JsonObject u = s.get("users", Store.s(c, "user_id"));
        if (u != null) {
            o.add("user", Views.user(s, u, uid));
        }
        o.addProperty("commentId", id);
        int bought = 0;
        for (JsonObject ord : s.where("orders", "user_id", Store.s(c, "user_id"))) {
            String st = Store.s(ord, "state");
            for (JsonElement e : Store.arr(ord, "items")) {
                if (Store.s(c, "target_id").equals(Store.s(e.getAsJsonObject(), "goods_id"))
                        && ("20".equals(st) || "30".equals(st) || "40".equals(st))) {
                    bought++;
                }
            }
        }
        o.addProperty("reBuy", bought > 1 ? "1" : "0");
        o.addProperty("type", level(c));
        o.addProperty("content", Store.s(c, "content"));
        o.addProperty("time", Store.s(c, "created_at"));
        o.addProperty("zanNum", String.valueOf(Views.reactions(s, "goods_comment", id, "like")));
        o.addProperty("isZan", Views.reacted(s, uid, "goods_comment", id, "like") ? "1" : "0");
        JsonArray imgs = new JsonArray();
        for (String m : Store.strings(c, "images")) {
            imgs.add(Views.image(s, Views.url(s, m)));
        }
        o.add("imgs", imgs);
        return o;
    }

    private Reply evalList(Req r) {
        String gid = r.p("goods_id");
        String type = r.has("type") ? r.p("type") : "all";
        if (!"shaitu".equals(type) && !"good".equals(type) && !"bad".equals(type) && !"normal".equals(type)) {
            type = "all";
        }
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject c : reviews(gid, type)) {
            items.add(review(c, r.uid()));
        }
        JsonObject page = Reply.pageList(items, r.page(), r.perPage(10));
        page.addProperty("all", String.valueOf(reviews(gid, "all").size()));
        page.addProperty("shaitu", String.valueOf(reviews(gid, "shaitu").size()));
        page.addProperty("good", String.valueOf(reviews(gid, "good").size()));
        page.addProperty("bad", String.valueOf(reviews(gid, "bad").size()));
        return Reply.data(page);
    }

    /** do_zan: geval_id; type 1 likes, 0 takes the like back. */
    private Reply evalZan(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return Reply.fail(0, "请先登录");
        }
        String id = r.p("geval_id");
        JsonObject c = s.get("comments", id);
        if (c == null || !"goods".equals(Store.s(c, "target_kind"))) {
            return Reply.fail(0, "评价不存在");
        }
        boolean like = !"0".equals(r.p("type"));
        s.remove("reactions", "user_id", uid, "target_kind", "goods_comment", "target_id", id, "kind", "like");
        if (like) {
            JsonObject x = new JsonObject();
            x.addProperty("user_id", uid);
            x.addProperty("target_kind", "goods_comment");
            x.addProperty("target_id", id);
            x.addProperty("kind", "like");
            x.add("data", new JsonObject());
            x.addProperty("created_at", Store.now());
            s.all("reactions").add(x);
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("msg", like ? "点赞成功" : "已取消");
        d.addProperty("zan_num", Views.reactions(s, "goods_comment", id, "like"));
        return Reply.wrapped(1, like ? "点赞成功" : "已取消", "data", d);
    }

    /** add_eval: type 1/2/3 (good/normal/bad), goods_id, content, img (urls joined by commas), order_id. */
    private Reply addEval(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return Reply.fail(0, "请先登录");
        }
        String gid = r.p("goods_id");
        if (s.get("goods", gid) == null) {
            return Reply.fail(0, "商品不存在");
        }
        String content = r.p("content").trim();
        if (content.isEmpty()) {
            return Reply.fail(0, "请填写评价内容");
        }
        JsonObject order = null;
        if (r.has("order_id")) {
            order = s.get("orders", r.p("order_id"));
            boolean has = false;
            if (order != null) {
                for (JsonElement e : Store.arr(order, "items")) {
                    has |= gid.equals(Store.s(e.getAsJsonObject(), "goods_id"));
                }
            }
            if (order == null || !uid.equals(Store.s(order, "user_id")) || !has) {
                return Reply.fail(0, "订单不存在");
            }
            if (!"40".equals(Store.s(order, "state"))) {
                return Reply.fail(0, "确认收货后才能评价");
            }
        }
        String level = r.p("type");
        if (!"1".equals(level) && !"2".equals(level) && !"3".equals(level)) {
            level = "1";
        }
        JsonArray imgs = new JsonArray();
        for (String u : r.p("img").split(",")) {
            if (!u.trim().isEmpty()) {
                imgs.add(u.trim());
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("target_kind", "goods");
        c.addProperty("target_id", gid);
        c.addProperty("user_id", uid);
        c.addProperty("parent_id", "");
        c.addProperty("quote_id", "");
        c.addProperty("content", content);
        c.addProperty("level", level);
        c.addProperty("rating", "1".equals(level) ? 5 : "2".equals(level) ? 3 : 1);
        c.add("images", imgs);
        c.addProperty("order_id", order == null ? "" : Store.s(order, "id"));
        c.addProperty("deleted", "0");
        s.add("comments", c);
        if (order != null) {
            boolean all = true;
            for (JsonElement e : Store.arr(order, "items")) {
                String g = Store.s(e.getAsJsonObject(), "goods_id");
                all &= s.count("comments", "target_kind", "goods", "target_id", g, "user_id", uid,
                        "order_id", Store.s(order, "id")) > 0;
            }
            if (all) {
                order.addProperty("evaluate_state", "1");
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", Store.s(c, "id"));
        d.addProperty("msg", "评价成功");
        return Reply.wrapped(1, "评价成功", "data", d);
    }

    // ---- old (Volley) store pages ----

    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A goods row as ListGoodsInfo1; sale is the flash-sale collection (or null) with its item. */
    private JsonObject listGoods(JsonObject g, JsonObject sale, JsonObject item) {
        JsonObject o = new JsonObject();
        String id = Store.s(g, "id");
        o.addProperty("id", id);
        o.addProperty("type", "1");
        o.addProperty("title", Store.s(g, "title"));
        o.addProperty("image", cover(s, g));
        String price = item != null && !Store.s(item, "price").isEmpty() ? Store.s(item, "price") : Store.s(g, "price");
        o.addProperty("price", price);
        o.addProperty("market_price", Store.s(g, "old_price"));
        o.addProperty("sale_num", sales(s, id));
        int stock = item != null && item.has("stock") ? Store.n(item, "stock") : Store.n(g, "stock");
        o.addProperty("store", stock);
        o.addProperty("total_store", Store.n(g, "stock"));
        o.addProperty("guige", Store.s(g, "subtitle"));
        o.addProperty("goodsSource", Store.s(g, "source"));
        if (sale != null) {
            long st = seconds(Store.s(sale, "starts"));
            long en = seconds(Store.s(sale, "ends"));
            o.addProperty("start_time", String.valueOf(st));
            o.addProperty("end_time", String.valueOf(en));
            o.addProperty("start_time_int", String.valueOf(st));
            o.addProperty("end_time_int", String.valueOf(en));
            o.addProperty("goods_type", 1);
        } else {
            o.addProperty("goods_type", 0);
        }
        o.addProperty("is_set_address", "0");
        return o;
    }

    private JsonObject shareOf(String title, String content, String url) {
        JsonObject sh = new JsonObject();
        sh.addProperty("share_title", title);
        sh.addProperty("share_content", content);
        sh.addProperty("share_img", "");
        sh.addProperty("share_url", url);
        return sh;
    }

    /** flashsale_location: the time slots (flash_sale collections not yet over) and the goods of one (time = id). */
    private Reply flashSales(Req r) {
        List<JsonObject> slots = new ArrayList<JsonObject>();
        String now = Store.now();
        for (JsonObject c : s.where("collections", "kind", "flash_sale")) {
            if (Store.s(c, "ends").isEmpty() || Store.s(c, "ends").compareTo(now) >= 0) {
                slots.add(c);
            }
        }
        Store.sortBy(slots, "starts", false);
        JsonObject chosen = null;
        JsonArray tabs = new JsonArray();
        for (JsonObject c : slots) {
            boolean live = Store.s(c, "starts").compareTo(now) <= 0;
            JsonObject t = new JsonObject();
            t.addProperty("id", Store.s(c, "id"));
            t.addProperty("time_start", seconds(Store.s(c, "starts")));
            t.addProperty("time_end", seconds(Store.s(c, "ends")));
            t.addProperty("isnow", live ? 1 : 0);
            String st = Store.s(c, "starts");
            t.addProperty("time", st.length() >= 16 ? st.substring(11, 16) : st);
            t.addProperty("des", live ? "抢购中" : "即将开始");
            tabs.add(t);
            if (r.p("time").equals(Store.s(c, "id")) || !r.has("time") && chosen == null && live) {
                chosen = c;
            }
        }
        if (chosen == null && !r.has("time") && !slots.isEmpty()) {
            chosen = slots.get(0);
        }
        JsonArray data = new JsonArray();
        int page = r.page();
        int per = 10;
        if (chosen != null) {
            List<JsonObject> items = new ArrayList<JsonObject>();
            for (JsonElement e : Store.arr(chosen, "items")) {
                items.add(e.getAsJsonObject());
            }
            Store.sortBy(items, "pos", false);
            for (JsonObject it : Store.page(items, page, per)) {
                JsonObject g = s.get("goods", Store.s(it, "item_id"));
                if (g != null) {
                    data.add(listGoods(g, chosen, it));
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("time_shop", tabs);
        o.add("data", data);
        o.add("products_next", new JsonArray());
        o.add("share", shareOf("限时抢购", chosen == null ? "" : Store.s(chosen, "desc"),
                "http://shop.example/mobile/index.php?act=flashsale"));
        o.addProperty("current_page", page);
        o.addProperty("total_page", chosen == null ? 0 : Store.totalPages(Store.arr(chosen, "items").size(), per));
        return Reply.flat(1, "", o);
    }

    private Reply newGoods(Req r) {
        List<JsonObject> rows = onShelf();
        Store.sortBy(rows, "id", true);
        int per = 10;
        JsonArray data = new JsonArray();
        for (JsonObject g : Store.page(rows, r.page(), per)) {
            data.add(listGoods(g, null, null));
        }
        JsonObject o = new JsonObject();
        o.add("time_shop", new JsonArray());
        o.add("data", data);
        o.add("products_next", new JsonArray());
        o.add("share", shareOf("新品上架", "", "http://shop.example/mobile/index.php?act=goods&op=new"));
        Reply.paged(o, rows.size(), r.page(), per);
        return Reply.flat(1, "", o);
    }

    /** The goods' questions (posts of kind question), newest first, each with its first answer. */
    private List<JsonObject> questions(String goodsId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject p : s.where("posts", "kind", "question", "goods_id", goodsId)) {
            if (!"deleted".equals(Store.s(p, "status"))) {
                out.add(p);
            }
        }
        Store.sortBy(out, "created_at", true);
        return out;
    }

    private JsonObject answer(JsonObject q) {
        List<JsonObject> a = s.where("posts", "kind", "answer", "parent_id", Store.s(q, "id"));
        Store.sortBy(a, "created_at", false);
        return a.isEmpty() ? null : a.get(0);
    }

    private Reply qa(Req r) {
        int per = 10;
        List<JsonObject> rows = questions(r.p("goods_id"));
        JsonArray list = new JsonArray();
        for (JsonObject q : Store.page(rows, r.page(), per)) {
            JsonObject a = answer(q);
            JsonObject o = new JsonObject();
            o.addProperty("time", Store.s(q, "created_at"));
            o.addProperty("q_icon", "问");
            o.addProperty("a_icon", "答");
            o.addProperty("q", Store.s(q, "content"));
            o.addProperty("a", a == null ? "" : Store.s(a, "content"));
            o.add("user_info", volleyUser(s, s.get("users", Store.s(q, "user_id"))));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("qa_list", list);
        Reply.paged(o, rows.size(), r.page(), per);
        return Reply.flat(1, "", o);
    }

    private Reply buyerShows(Req r) {
        int per = 10;
        List<JsonObject> rows = reviews(r.p("i"), "shaitu");
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.page(rows, r.page(), per)) {
            JsonObject o = new JsonObject();
            o.add("user_info", volleyUser(s, s.get("users", Store.s(c, "user_id"))));
            o.addProperty("content", Store.s(c, "content"));
            o.addProperty("summary", Store.s(c, "content"));
            o.addProperty("time", Store.s(c, "created_at"));
            JsonArray imgs = new JsonArray();
            for (String m : Store.strings(c, "images")) {
                String url = Views.url(s, m);
                JsonObject media = Views.media(s, url);
                JsonObject im = new JsonObject();
                im.addProperty("small", url);
                im.addProperty("big", url);
                im.addProperty("width", String.valueOf(media == null ? 0 : Store.n(media, "w")));
                im.addProperty("height", String.valueOf(media == null ? 0 : Store.n(media, "h")));
                imgs.add(im);
            }
            o.add("imgs", imgs);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("obj", list);
        Reply.paged(o, rows.size(), r.page(), per);
        return Reply.flat(1, "", o);
    }

    private Reply questionShows(Req r) {
        int per = 10;
        List<JsonObject> rows = questions(r.p("i"));
        JsonArray list = new JsonArray();
        for (JsonObject q : Store.page(rows, r.page(), per)) {
            JsonObject o = new JsonObject();
            o.add("user_info", volleyUser(s, s.get("users", Store.s(q, "user_id"))));
            o.addProperty("content", Store.s(q, "content"));
            o.addProperty("summary", Store.s(q, "content"));
            o.addProperty("time", Store.s(q, "created_at"));
            o.add("imgs", new JsonArray());
            JsonObject a = answer(q);
            if (a != null) {
                JsonObject reply = new JsonObject();
                reply.addProperty("content", Store.s(a, "content"));
                JsonObject au = s.get("users", Store.s(a, "user_id"));
                reply.addProperty("user_name", au == null ? "" : Store.s(au, "nickname"));
                o.add("reply_info", reply);
            }
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("obj", list);
        Reply.paged(o, rows.size(), r.page(), per);
        return Reply.flat(1, "", o);
    }

    /**
     * address_freeapply: act=items gives the address to prefill (the user's last application, else the default
     * address); no act stores an application for trial id (user_name, mobile, address needed) as a
     * free_apply event.
     */
    private Reply freeApply(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return Reply.fail(0, "请先登录");
        }
        JsonObject d = new JsonObject();
        if ("items".equals(r.p("act"))) {
            List<JsonObject> mine = s.where("events", "kind", "free_apply", "user_id", uid);
            if (!mine.isEmpty()) {
                JsonObject last = Store.obj(mine.get(mine.size() - 1), "data");
                d.addProperty("user_name", Store.s(last, "user_name"));
                d.addProperty("mobile", Store.s(last, "mobile"));
                d.addProperty("address", Store.s(last, "address"));
            } else {
                JsonObject a = OrderArea.defaultAddress(s, uid);
                d.addProperty("user_name", a == null ? "" : Store.s(a, "name"));
                d.addProperty("mobile", a == null ? "" : Store.s(a, "phone"));
                d.addProperty("address", a == null ? "" : OrderArea.fullAddress(s, a));
            }
            JsonObject o = new JsonObject();
            o.add("data", d);
            return Reply.flat(1, "", o);
        }
        String name = r.p("user_name").trim();
        String mobile = r.p("mobile").trim();
        String address = r.p("address").trim();
        if (name.isEmpty() || mobile.isEmpty() || address.isEmpty()) {
            return Reply.fail(0, "请填写完整的收货信息");
        }
        if (!r.has("id")) {
            return Reply.fail(0, "数据出错");
        }
        if (!s.where("events", "kind", "free_apply", "user_id", uid, "target", r.p("id")).isEmpty()) {
            return Reply.fail(0, "您已经申请过了");
        }
        d.addProperty("user_name", name);
        d.addProperty("mobile", mobile);
        d.addProperty("address", address);
        s.event("free_apply", uid, r.device(), r.p("id"), d);
        JsonObject o = new JsonObject();
        o.add("data", d);
        return Reply.flat(1, "申请成功", o);
    }

    static JsonElement orNull(JsonObject o) {
        return o == null ? JsonNull.INSTANCE : o;
    }
}
