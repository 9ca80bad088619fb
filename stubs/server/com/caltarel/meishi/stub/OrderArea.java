package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart, make-up offers, orders, payment and addresses of the "store/cart/order/address/pay" endpoints. Every call
 * but pay_retrieve needs the Basic user. Order states: 10 unpaid, 20 paid (to ship), 30 shipped, 40 received,
 * 0 cancelled. Payment answers a charge and leaves the order unpaid; only {@link Store#markOrderPaid} (a test's
 * call) pays it, after which pay_retrieve answers type "success".
 */
public class OrderArea implements Area {

    private static final String SHOP = StoreArea.SHOP;

    private Store s;

    private interface UserHandler {
        Reply handle(Req r, String uid);
    }

    private void user(Routes routes, String route, final UserHandler h) {
        routes.add(route, new Handler() {
            public Reply handle(Req r) {
                String uid = r.uid();
                return uid.isEmpty() ? Reply.fail(0, "请先登录") : h.handle(r, uid);
            }
        });
    }

    @Override
    public void register(Routes routes, Store store) {
        this.s = store;
        user(routes, SHOP + "member_cart&op=cart_list", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return Reply.data(carts(uid));
            }
        });
        user(routes, SHOP + "member_cart&op=cart_add", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return cartAdd(r, uid);
            }
        });
        user(routes, SHOP + "member_cart&op=cart_edit", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return cartEdit(r, uid);
            }
        });
        user(routes, SHOP + "member_cart&op=cart_del", new UserHandler() {
            public Reply handle(Req r, String uid) {
                for (String id : r.p("cart_id").split(",")) {
                    s.remove("carts", "id", cartId(id.trim()), "user_id", uid);
                }
                return Reply.data(carts(uid));
            }
        });
        user(routes, SHOP + "member_cart&op=store_togetherlist", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return together(r, uid);
            }
        });
        user(routes, SHOP + "member_cart&op=store_privilegeinfo", new UserHandler() {
            public Reply handle(Req r, String uid) {
                JsonObject shop = s.get("shops", r.p("store_id"));
                if (shop == null) {
                    return Reply.fail(0, "店铺不存在");
                }
                JsonObject o = Reply.pageList(new ArrayList<JsonObject>(), 1, 10);
                o.addProperty("activityInfo", StoreArea.offerText(shop));
                o.addProperty("activityNotice", notice(shop, selectedTotal(uid, Store.s(shop, "id"))));
                return Reply.data(o);
            }
        });
        user(routes, SHOP + "goods_recommend&op=cart", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return cartRecommend(r, uid);
            }
        });
        user(routes, SHOP + "member_buy&op=buy_step1", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return buyStep1(r, uid);
            }
        });
        user(routes, SHOP + "member_buy&op=buy_step2", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return buyStep2(r, uid);
            }
        });
        UserHandler pay = new UserHandler() {
            public Reply handle(Req r, String uid) {
                return pay(r, uid);
            }
        };
        user(routes, SHOP + "member_buy&op=pay2", pay);
        user(routes, SHOP + "member_buy&op=pay", pay);
        routes.add(SHOP + "member_buy&op=pay_retrieve", new Handler() {
            public Reply handle(Req r) {
                return payRetrieve(r);
            }
        });
        user(routes, SHOP + "member_order&op=order_list_new", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return orderList(r, uid);
            }
        });
        user(routes, SHOP + "member_order&op=order_info_new", new UserHandler() {
            public Reply handle(Req r, String uid) {
                JsonObject o = mine(r.p("order_id"), uid);
                if (o == null) {
                    return Reply.fail(0, "订单不存在");
                }
                JsonObject d = new JsonObject();
                d.add("order", order(o));
                return Reply.data(d);
            }
        });
        user(routes, SHOP + "member_order&op=order_cancel", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return changeState(r, uid, "10", "0", "订单已取消", "该订单不能取消");
            }
        });
        user(routes, SHOP + "member_order&op=order_receive", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return changeState(r, uid, "30", "40", "已确认收货", "该订单不能确认收货");
            }
        });
        user(routes, SHOP + "member_order&op=search_deliver", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return express(r, uid);
            }
        });
        user(routes, "/v6/order_express.php", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return oldExpress(r, uid);
            }
        });
        user(routes, SHOP + "member_address&op=address_list1", new UserHandler() {
            public Reply handle(Req r, String uid) {
                JsonArray a = new JsonArray();
                for (JsonObject ad : addresses(uid)) {
                    a.add(address(s, ad));
                }
                return Reply.data(a);
            }
        });
        user(routes, SHOP + "member_address&op=set_default", new UserHandler() {
            public Reply handle(Req r, String uid) {
                JsonObject ad = s.get("addresses", r.p("address_id"));
                if (ad == null || !uid.equals(Store.s(ad, "user_id"))) {
                    return Reply.fail(0, "地址不存在");
                }
                for (JsonObject other : s.where("addresses", "user_id", uid)) {
                    other.addProperty("is_default", other == ad ? "1" : "0");
                }
                return ok(Store.s(ad, "id"), "设置成功");
            }
        });
        user(routes, SHOP + "member_address&op=address_del1", new UserHandler() {
            public Reply handle(Req r, String uid) {
                JsonObject ad = s.get("addresses", r.p("id"));
                if (ad == null || !uid.equals(Store.s(ad, "user_id"))) {
                    return Reply.fail(0, "地址不存在");
                }
                s.all("addresses").remove(ad);
                List<JsonObject> rest = s.where("addresses", "user_id", uid);
                if ("1".equals(Store.s(ad, "is_default")) && !rest.isEmpty()) {
                    rest.get(0).addProperty("is_default", "1");
                }
                return ok(Store.s(ad, "id"), "删除成功");
            }
        });
        user(routes, SHOP + "member_address&op=address_add1", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return addressAdd(r, uid);
            }
        });
        user(routes, "/v6/address_list.php", new UserHandler() {
            public Reply handle(Req r, String uid) {
                return oldAddresses(uid);
            }
        });
        routes.add(SHOP + "member_address&op=address_locationinfo", new Handler() {
            public Reply handle(Req r) {
                return locate(r);
            }
        });
        routes.add(SHOP + "member_address&op=address_search", new Handler() {
            public Reply handle(Req r) {
                return addressSearch(r);
            }
        });
    }

    private static Reply ok(String id, String msg) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("msg", msg);
        return Reply.wrapped(1, msg, "data", d);
    }

    // ---- cart ----

    /** The cart rows of a user; rows of the seed without an id get one. */
    private List<JsonObject> cartRows(String uid) {
        for (JsonObject c : s.all("carts")) {
            if (!c.has("id")) {
                c.addProperty("id", s.nextId("carts"));
            }
        }
        return s.where("carts", "user_id", uid);
    }

    /** A cart id as the app sends it ("12" or "12|3"). */
    private static String cartId(String v) {
        int bar = v.indexOf('|');
        return bar < 0 ? v : v.substring(0, bar);
    }

    private double selectedTotal(String uid, String shopId) {
        double t = 0;
        for (JsonObject c : cartRows(uid)) {
            JsonObject g = s.get("goods", Store.s(c, "goods_id"));
            if (g != null && shopId.equals(Store.s(g, "shop_id")) && "1".equals(Store.s(c, "selected"))) {
                t += Store.d(g, "price") * Store.n(c, "quantity");
            }
        }
        return t;
    }

    private static String notice(JsonObject shop, double selected) {
        double over = StoreArea.freeOver(shop);
        return selected >= over ? "已满" + StoreArea.trim(over) + "元，免运费"
                : StoreArea.offerText(shop) + "，还差" + StoreArea.money(over - selected) + "元";
    }

    private static JsonObject skuOf(JsonObject g, String skuId) {
        JsonArray skus = Store.arr(g, "skus");
        for (JsonElement e : skus) {
            if (skuId.equals(Store.s(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return skus.size() > 0 ? skus.get(0).getAsJsonObject() : new JsonObject();
    }

    private static int stock(JsonObject g) {
        return g.has("stock") ? Store.n(g, "stock") : Integer.MAX_VALUE;
    }

    /** The user's cart as List&lt;CartEntity&gt;, one entry per shop. */
    private JsonArray carts(String uid) {
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<String, List<JsonObject>>();
        for (JsonObject c : cartRows(uid)) {
            JsonObject g = s.get("goods", Store.s(c, "goods_id"));
            if (g == null) {
                continue;
            }
            String shopId = Store.s(g, "shop_id");
            if (!byShop.containsKey(shopId)) {
                byShop.put(shopId, new ArrayList<JsonObject>());
            }
            byShop.get(shopId).add(c);
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
            JsonObject shop = s.get("shops", e.getKey());
            double total = 0;
            double save = 0;
            boolean all = true;
            JsonArray list = new JsonArray();
            for (JsonObject c : e.getValue()) {
                JsonObject g = s.get("goods", Store.s(c, "goods_id"));
                int qty = Store.n(c, "quantity");
                boolean sel = "1".equals(Store.s(c, "selected"));
                JsonObject go = StoreArea.goods(s, g);
                go.addProperty("cartId", Store.s(c, "id"));
                go.addProperty("count", qty);
                go.addProperty("selected", sel);
                go.addProperty("sku", Store.s(skuOf(g, Store.s(c, "sku_id")), "name"));
                go.addProperty("message", qty > stock(g) ? "库存不足，仅剩" + stock(g) + "件" : "");
                list.add(go);
                if (sel) {
                    total += Store.d(g, "price") * qty;
                    double old = Store.d(g, "old_price");
                    save += old > 0 ? (old - Store.d(g, "price")) * qty : 0;
                } else {
                    all = false;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("store_id", e.getKey());
            o.addProperty("store_name", shop == null ? "" : Store.s(shop, "name"));
            double over = StoreArea.freeOver(shop);
            o.addProperty("is_spell", shop != null && total > 0 && total < over ? "1" : "0");
            o.addProperty("activity_notice", shop == null ? "" : notice(shop, total));
            o.addProperty("activity_notice_icon", "包邮");
            JsonArray msgs = new JsonArray();
            if (shop != null) {
                msgs.add(StoreArea.offerText(shop));
            }
            o.add("store_activity_msg", msgs);
            o.addProperty("total_price", Math.round(total * 100) / 100.0);
            o.addProperty("total_save_price", Math.round(save * 100) / 100.0);
            o.addProperty("is_selected", all);
            o.add("goods_list", list);
            a.add(o);
        }
        return a;
    }

    /** cart_add: goods_id, quantity (1 when absent); adds to the row of that goods when there is one. */
    private Reply cartAdd(Req r, String uid) {
        JsonObject g = s.get("goods", r.p("goods_id"));
        if (g == null || "ali".equals(Store.s(g, "source"))) {
            return Reply.fail(0, "商品不存在");
        }
        if ("off".equals(Store.s(g, "state"))) {
            return Reply.fail(0, "商品已下架");
        }
        int qty = Math.max(1, r.i("quantity", 1));
        JsonObject row = null;
        for (JsonObject c : cartRows(uid)) {
            if (Store.s(g, "id").equals(Store.s(c, "goods_id"))) {
                row = c;
            }
        }
        int total = qty + (row == null ? 0 : Store.n(row, "quantity"));
        if (total > stock(g)) {
            return Reply.fail(0, "库存不足");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", uid);
            row.addProperty("goods_id", Store.s(g, "id"));
            row.addProperty("shop_id", Store.s(g, "shop_id"));
            row.addProperty("quantity", total);
            row.addProperty("selected", "1");
            s.add("carts", row);
        } else {
            row.addProperty("quantity", total);
        }
        return ok(Store.s(row, "id"), "已加入购物车");
    }

    /** cart_edit: opt inc/red/num (quantity)/select/unselect (cart_id), select_store/unselect_store (store_id), select_all/unselect_all. */
    private Reply cartEdit(Req r, String uid) {
        String opt = r.p("opt");
        List<JsonObject> rows = cartRows(uid);
        JsonObject row = null;
        for (JsonObject c : rows) {
            if (cartId(r.p("cart_id")).equals(Store.s(c, "id"))) {
                row = c;
            }
        }
        if ("select_all".equals(opt) || "unselect_all".equals(opt)) {
            for (JsonObject c : rows) {
                c.addProperty("selected", "select_all".equals(opt) ? "1" : "0");
            }
        } else if ("select_store".equals(opt) || "unselect_store".equals(opt)) {
            for (JsonObject c : rows) {
                JsonObject g = s.get("goods", Store.s(c, "goods_id"));
                if (g != null && r.p("store_id").equals(Store.s(g, "shop_id"))) {
                    c.addProperty("selected", "select_store".equals(opt) ? "1" : "0");
                }
            }
        } else {
            if (row == null) {
                return Reply.fail(0, "购物车中没有该商品");
            }
            JsonObject g = s.get("goods", Store.s(row, "goods_id"));
            int qty = Store.n(row, "quantity");
            if ("select".equals(opt) || "unselect".equals(opt)) {
                row.addProperty("selected", "select".equals(opt) ? "1" : "0");
            } else {
                int next = "inc".equals(opt) ? qty + 1 : "red".equals(opt) ? qty - 1 : r.i("quantity", qty);
                if (next < 1) {
                    return Reply.fail(0, "数量不能小于1");
                }
                if (g != null && next > stock(g)) {
                    return Reply.fail(0, "库存不足");
                }
                row.addProperty("quantity", next);
            }
        }
        return Reply.data(carts(uid));
    }

    /** Goods of a shop on the shelf and in stock that are not in the user's cart, for reaching the offer. */
    private Reply together(Req r, String uid) {
        JsonObject shop = s.get("shops", r.p("store_id"));
        if (shop == null) {
            return Reply.fail(0, "店铺不存在");
        }
        List<String> inCart = new ArrayList<String>();
        for (JsonObject c : cartRows(uid)) {
            inCart.add(Store.s(c, "goods_id"));
        }
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject g : s.where("goods", "shop_id", Store.s(shop, "id"))) {
            if (!"off".equals(Store.s(g, "state")) && stock(g) > 0 && !inCart.contains(Store.s(g, "id"))) {
                items.add(StoreArea.goods(s, g));
            }
        }
        JsonObject o = Reply.pageList(items, r.page(), r.perPage(10));
        o.addProperty("activityInfo", StoreArea.offerText(shop));
        o.addProperty("activityNotice", notice(shop, selectedTotal(uid, Store.s(shop, "id"))));
        return Reply.data(o);
    }

    /** Goods on the shelf not in the user's cart, best sellers first. */
    private Reply cartRecommend(Req r, String uid) {
        List<String> inCart = new ArrayList<String>();
        for (JsonObject c : cartRows(uid)) {
            inCart.add(Store.s(c, "goods_id"));
        }
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject g : s.all("goods")) {
            if (!"ali".equals(Store.s(g, "source")) && !"off".equals(Store.s(g, "state"))
                    && !inCart.contains(Store.s(g, "id"))) {
                rows.add(g);
            }
        }
        final Map<String, Integer> sales = new LinkedHashMap<String, Integer>();
        for (JsonObject g : rows) {
            sales.put(Store.s(g, "id"), StoreArea.sales(s, Store.s(g, "id")));
        }
        java.util.Collections.sort(rows, new java.util.Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return sales.get(Store.s(b, "id")) - sales.get(Store.s(a, "id"));
            }
        });
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject g : rows) {
            items.add(StoreArea.goods(s, g));
        }
        return Reply.data(Reply.pageList(items, r.page(), r.perPage(10)));
    }

    // ---- buying ----

    /** One line of an order being made: goods, quantity and the cart row it came from (or null). */
    private static class Line {
        JsonObject goods;
        int quantity;
        JsonObject cart;
    }

    /**
     * The lines of cart_id: "id|count,id|count" where id is a cart id (ifcart=1) or a goods id (ifcart=0, buy now).
     * Returns null and sets error[0] on a bad line.
     */
    private Map<String, List<Line>> lines(Req r, String uid, String[] error) {
        boolean fromCart = !"0".equals(r.p("ifcart"));
        Map<String, List<Line>> byShop = new LinkedHashMap<String, List<Line>>();
        List<JsonObject> rows = cartRows(uid);
        for (String part : r.p("cart_id").split(",")) {
            part = part.trim();
            if (part.isEmpty()) {
                continue;
            }
            String id = cartId(part);
            int bar = part.indexOf('|');
            int qty = 0;
            try {
                qty = bar < 0 ? 0 : Integer.parseInt(part.substring(bar + 1).trim());
            } catch (NumberFormatException ignored) {
                // the count of the cart row is used
            }
            Line l = new Line();
            if (fromCart) {
                for (JsonObject c : rows) {
                    if (id.equals(Store.s(c, "id"))) {
                        l.cart = c;
                    }
                }
                if (l.cart == null) {
                    error[0] = "购物车中没有该商品";
                    return null;
                }
                l.goods = s.get("goods", Store.s(l.cart, "goods_id"));
                l.quantity = qty > 0 ? qty : Store.n(l.cart, "quantity");
            } else {
                l.goods = s.get("goods", id);
                l.quantity = qty > 0 ? qty : 1;
            }
            if (l.goods == null || "off".equals(Store.s(l.goods, "state"))) {
                error[0] = "商品已下架";
                return null;
            }
            if (l.quantity > stock(l.goods)) {
                error[0] = Store.s(l.goods, "title") + "库存不足";
                return null;
            }
            String shopId = Store.s(l.goods, "shop_id");
            if (!byShop.containsKey(shopId)) {
                byShop.put(shopId, new ArrayList<Line>());
            }
            byShop.get(shopId).add(l);
        }
        if (byShop.isEmpty()) {
            error[0] = "请选择商品";
            return null;
        }
        return byShop;
    }

    private static double goodsAmount(List<Line> lines) {
        double t = 0;
        for (Line l : lines) {
            t += Store.d(l.goods, "price") * l.quantity;
        }
        return t;
    }

    private JsonObject addressOf(Req r, String uid) {
        if (r.has("address_id")) {
            JsonObject a = s.get("addresses", r.p("address_id"));
            return a != null && uid.equals(Store.s(a, "user_id")) ? a : null;
        }
        return defaultAddress(s, uid);
    }

    /** buy_step1: the orders (one per shop) the lines would make, the address and the total, as OrderCreateEntity. */
    private Reply buyStep1(Req r, String uid) {
        String[] error = new String[1];
        Map<String, List<Line>> byShop = lines(r, uid, error);
        if (byShop == null) {
            return Reply.fail(0, error[0]);
        }
        JsonArray list = new JsonArray();
        double sum = 0;
        for (Map.Entry<String, List<Line>> e : byShop.entrySet()) {
            JsonObject shop = s.get("shops", e.getKey());
            double goods = goodsAmount(e.getValue());
            double ship = goods >= StoreArea.freeOver(shop) ? 0 : StoreArea.shippingFee(shop);
            sum += goods + ship;
            JsonObject o = new JsonObject();
            o.addProperty("storeId", e.getKey());
            o.addProperty("storeName", shop == null ? "" : Store.s(shop, "name"));
            o.addProperty("ownShop", "1".equals(e.getKey()));
            int count = 0;
            JsonArray gl = new JsonArray();
            for (Line l : e.getValue()) {
                JsonObject go = StoreArea.goods(s, l.goods);
                go.addProperty("count", l.quantity);
                go.addProperty("cartId", l.cart == null ? "" : Store.s(l.cart, "id"));
                go.addProperty("sku", Store.s(skuOf(l.goods, ""), "name"));
                gl.add(go);
                count += l.quantity;
            }
            o.add("goodsList", gl);
            o.addProperty("goodsCount", String.valueOf(count));
            o.addProperty("goodsAmount", StoreArea.money(goods));
            o.addProperty("expressPrice", StoreArea.money(ship));
            o.addProperty("orderAmount", StoreArea.money(goods + ship));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("orderList", list);
        JsonObject a = addressOf(r, uid);
        if (a != null) {
            d.add("address", address(s, a));
        }
        d.addProperty("orderAmount", Math.round(sum * 100) / 100.0);
        return Reply.data(d);
    }

    /** buy_step2: stores one unpaid order per shop (pay_message "storeId|text,..."), empties those cart rows. */
    private Reply buyStep2(Req r, String uid) {
        String[] error = new String[1];
        Map<String, List<Line>> byShop = lines(r, uid, error);
        if (byShop == null) {
            return Reply.fail(0, error[0]);
        }
        JsonObject a = addressOf(r, uid);
        if (a == null) {
            return Reply.fail(0, "请选择收货地址");
        }
        Map<String, String> messages = new LinkedHashMap<String, String>();
        String pm = r.p("pay_message");
        for (String part : pm.split(",")) {
            int bar = part.indexOf('|');
            if (bar > 0) {
                messages.put(part.substring(0, bar), part.substring(bar + 1));
            } else if (!part.trim().isEmpty() && byShop.size() == 1) {
                messages.put(byShop.keySet().iterator().next(), part);
            }
        }
        JsonArray sns = new JsonArray();
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        for (Map.Entry<String, List<Line>> e : byShop.entrySet()) {
            JsonObject shop = s.get("shops", e.getKey());
            double goods = goodsAmount(e.getValue());
            double ship = goods >= StoreArea.freeOver(shop) ? 0 : StoreArea.shippingFee(shop);
            JsonObject o = new JsonObject();
            String id = s.nextId("orders");
            o.addProperty("id", id);
            String sn = "P" + day + String.format("%04d", Integer.parseInt(id));
            o.addProperty("pay_sn", sn);
            o.addProperty("user_id", uid);
            o.addProperty("shop_id", e.getKey());
            o.addProperty("state", "10");
            JsonArray items = new JsonArray();
            for (Line l : e.getValue()) {
                JsonObject it = new JsonObject();
                it.addProperty("goods_id", Store.s(l.goods, "id"));
                it.addProperty("title", Store.s(l.goods, "title"));
                it.addProperty("price", Store.s(l.goods, "price"));
                it.addProperty("quantity", l.quantity);
                List<String> media = Store.strings(l.goods, "media");
                it.addProperty("img", media.isEmpty() ? "" : media.get(0));
                it.addProperty("sku", Store.s(skuOf(l.goods, ""), "name"));
                items.add(it);
                if (l.cart != null) {
                    s.all("carts").remove(l.cart);
                }
            }
            o.add("items", items);
            JsonObject amounts = new JsonObject();
            amounts.addProperty("goods", StoreArea.money(goods));
            amounts.addProperty("shipping", StoreArea.money(ship));
            amounts.addProperty("total", StoreArea.money(goods + ship));
            o.add("amounts", amounts);
            JsonObject ad = new JsonObject();
            ad.addProperty("name", Store.s(a, "name"));
            ad.addProperty("phone", Store.s(a, "phone"));
            ad.addProperty("full", fullAddress(s, a));
            o.add("address", ad);
            o.addProperty("message", messages.containsKey(e.getKey()) ? messages.get(e.getKey()) : "");
            o.add("pay", new JsonObject());
            o.add("express", new JsonObject());
            o.addProperty("evaluate_state", "0");
            s.add("orders", o);
            sns.add(sn);
        }
        JsonObject d = new JsonObject();
        d.add("pay_sn", sns);
        return Reply.data(d);
    }

    /**
     * pay2 (and the unused pay): pay_sn (several joined by commas) and pay_name (alipay or wx). Answers a charge
     * ({obj: the charge JSON as a string, with id = ch_id and order_no}); the orders stay unpaid.
     */
    private Reply pay(Req r, String uid) {
        String channel = r.p("pay_name");
        if (!"alipay".equals(channel) && !"wx".equals(channel)) {
            return Reply.fail(0, "请选择支付方式");
        }
        List<JsonObject> orders = new ArrayList<JsonObject>();
        double amount = 0;
        for (String sn : r.p("pay_sn").split(",")) {
            for (JsonObject o : s.where("orders", "pay_sn", sn.trim(), "user_id", uid)) {
                if ("10".equals(Store.s(o, "state"))) {
                    orders.add(o);
                    amount += Store.d(Store.obj(o, "amounts"), "total");
                }
            }
        }
        if (orders.isEmpty()) {
            return Reply.fail(0, "订单不存在或已支付");
        }
        String ch = "ch_" + s.nextId("events");
        JsonObject data = new JsonObject();
        data.addProperty("pay_sn", r.p("pay_sn"));
        data.addProperty("channel", channel);
        s.event("charge", uid, r.device(), ch, data);
        for (JsonObject o : orders) {
            JsonObject p = Store.obj(o, "pay");
            p.addProperty("channel", channel);
            p.addProperty("ch_id", ch);
            o.add("pay", p);
        }
        JsonObject charge = new JsonObject();
        charge.addProperty("id", ch);
        charge.addProperty("object", "charge");
        charge.addProperty("order_no", r.p("pay_sn"));
        charge.addProperty("channel", channel);
        charge.addProperty("amount", Math.round(amount * 100));
        charge.addProperty("currency", "cny");
        charge.addProperty("paid", false);
        JsonObject d = new JsonObject();
        d.addProperty("obj", Reply.GSON.toJson(charge));
        return Reply.data(d);
    }

    /** pay_retrieve: ch_id; type "success" when every order of the charge is paid, else "unpaid". */
    private Reply payRetrieve(Req r) {
        String ch = r.p("ch_id");
        boolean any = false;
        boolean paid = true;
        for (JsonObject o : s.all("orders")) {
            if (!ch.isEmpty() && ch.equals(Store.s(Store.obj(o, "pay"), "ch_id"))) {
                any = true;
                String st = Store.s(o, "state");
                paid &= "20".equals(st) || "30".equals(st) || "40".equals(st);
            }
        }
        if (!any) {
            return Reply.fail(0, "支付记录不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("type", paid ? "success" : "unpaid");
        d.addProperty("webUrl", "");
        return Reply.data(d);
    }

    // ---- orders ----

    private JsonObject mine(String orderId, String uid) {
        JsonObject o = s.get("orders", orderId);
        return o != null && uid.equals(Store.s(o, "user_id")) ? o : null;
    }

    private static String stateText(String st) {
        return "10".equals(st) ? "待付款" : "20".equals(st) ? "待发货" : "30".equals(st) ? "待收货"
                : "40".equals(st) ? "已完成" : "0".equals(st) ? "已取消" : "";
    }

    /** An order row as OrderEntity. */
    private JsonObject order(JsonObject o) {
        String st = Store.s(o, "state");
        JsonObject shop = s.get("shops", Store.s(o, "shop_id"));
        JsonObject u = s.get("users", Store.s(o, "user_id"));
        JsonObject ad = Store.obj(o, "address");
        JsonObject am = Store.obj(o, "amounts");
        JsonObject pay = Store.obj(o, "pay");
        JsonObject e = new JsonObject();
        e.addProperty("id", Store.s(o, "id"));
        e.addProperty("no", Store.s(o, "pay_sn"));
        e.addProperty("payNo", Store.s(o, "pay_sn"));
        e.addProperty("storeId", Store.s(o, "shop_id"));
        e.addProperty("storeName", shop == null ? "" : Store.s(shop, "name"));
        e.addProperty("buyerId", Store.s(o, "user_id"));
        e.addProperty("buyerEmail", Store.s(u, "email"));
        e.addProperty("buyerName", Store.s(ad, "name"));
        e.addProperty("buyerPhone", Store.s(ad, "phone"));
        e.addProperty("buyerAddress", Store.s(ad, "full"));
        e.addProperty("buyerMessage", Store.s(o, "message"));
        e.addProperty("cancel", "10".equals(st));
        e.addProperty("ownShop", "1".equals(Store.s(o, "shop_id")));
        e.addProperty("orderTime", Store.s(o, "created_at"));
        e.addProperty("payTime", Store.s(pay, "paid_at"));
        e.addProperty("finishTime", Store.s(o, "finished_at"));
        int count = 0;
        JsonArray gl = new JsonArray();
        for (JsonElement el : Store.arr(o, "items")) {
            JsonObject it = el.getAsJsonObject();
            JsonObject g = s.get("goods", Store.s(it, "goods_id"));
            JsonObject go = g != null ? StoreArea.goods(s, g) : new JsonObject();
            go.addProperty("id", Store.s(it, "goods_id"));
            go.addProperty("title", Store.s(it, "title"));
            go.addProperty("price", Store.s(it, "price"));
            String img = Views.url(s, Store.s(it, "img"));
            go.addProperty("coverImageUrl", img);
            go.add("coverImage", Views.image(s, img));
            go.addProperty("count", Store.n(it, "quantity"));
            go.addProperty("sku", Store.s(it, "sku"));
            gl.add(go);
            count += Store.n(it, "quantity");
        }
        e.add("goodsList", gl);
        e.addProperty("goodsCount", String.valueOf(count));
        e.addProperty("goodsAmount", Store.s(am, "goods"));
        e.addProperty("expressPrice", Store.s(am, "shipping"));
        e.addProperty("orderAmount", Store.s(am, "total"));
        e.addProperty("payAmount", Store.s(am, "total"));
        e.addProperty("refundAmount", "0.00");
        e.addProperty("orderState", st);
        e.addProperty("orderStateText", stateText(st));
        String ch = Store.s(pay, "channel");
        e.addProperty("payType", ch);
        e.addProperty("payTypeText", "alipay".equals(ch) ? "支付宝" : "wx".equals(ch) || "wechat".equals(ch) ? "微信支付" : "");
        e.addProperty("refundState", "0");
        e.addProperty("refundStateText", "");
        e.addProperty("evaluateState", Store.s(o, "evaluate_state").isEmpty() ? "0" : Store.s(o, "evaluate_state"));
        e.addProperty("payRemainTime", "");
        e.addProperty("orderTip", "");
        JsonArray traces = Store.arr(Store.obj(o, "express"), "traces");
        if (traces.size() > 0) {
            JsonObject last = traces.get(traces.size() - 1).getAsJsonObject();
            JsonObject ex = new JsonObject();
            ex.addProperty("content", Store.s(last, "text"));
            ex.addProperty("location", Store.s(last, "location"));
            ex.addProperty("time", Store.s(last, "time"));
            e.add("express", ex);
        }
        return e;
    }

    /** order_list_new: state_type all, pending_pay (10), pending_deliver (20), received (30), finish (40). */
    private Reply orderList(Req r, String uid) {
        String type = r.p("state_type");
        String want = "pending_pay".equals(type) ? "10" : "pending_deliver".equals(type) ? "20"
                : "received".equals(type) ? "30" : "finish".equals(type) ? "40" : null;
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject o : s.where("orders", "user_id", uid)) {
            if (want == null || want.equals(Store.s(o, "state"))) {
                rows.add(o);
            }
        }
        Store.sortBy(rows, "created_at", true);
        int per = r.perPage(10);
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject o : Store.page(rows, r.page(), per)) {
            items.add(order(o));
        }
        JsonObject d = Reply.pageList(new ArrayList<JsonObject>(), r.page(), per);
        d.addProperty("total_page", Store.totalPages(rows.size(), per));
        d.addProperty("has_more", r.page() * per < rows.size());
        d.add("items", Reply.array(items));
        return Reply.data(d);
    }

    private Reply changeState(Req r, String uid, String from, String to, String okMsg, String failMsg) {
        JsonObject o = mine(r.p("order_id"), uid);
        if (o == null) {
            return Reply.fail(0, "订单不存在");
        }
        if (!from.equals(Store.s(o, "state"))) {
            return Reply.fail(0, failMsg);
        }
        o.addProperty("state", to);
        if ("40".equals(to)) {
            o.addProperty("finished_at", Store.now());
        }
        return ok(Store.s(o, "id"), okMsg);
    }

    /** search_deliver: the carrier and its traces, newest first, as "time text". */
    private Reply express(Req r, String uid) {
        JsonObject o = mine(r.p("order_id"), uid);
        if (o == null) {
            return Reply.fail(0, "订单不存在");
        }
        JsonObject ex = Store.obj(o, "express");
        if (Store.s(ex, "company").isEmpty()) {
            return Reply.fail(0, "暂无物流信息");
        }
        JsonArray msgs = new JsonArray();
        JsonArray traces = Store.arr(ex, "traces");
        for (int i = traces.size() - 1; i >= 0; i--) {
            JsonObject t = traces.get(i).getAsJsonObject();
            msgs.add(Store.s(t, "time") + " " + Store.s(t, "text"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("code", Store.s(ex, "code"));
        d.addProperty("name", Store.s(ex, "company"));
        d.addProperty("icon", Views.url(s, Store.s(ex, "icon")));
        d.add("messageList", msgs);
        return Reply.data(d);
    }

    private Reply oldExpress(Req r, String uid) {
        JsonObject o = mine(r.p("order_id"), uid);
        if (o == null) {
            return Reply.fail(0, "订单不存在");
        }
        JsonObject ex = Store.obj(o, "express");
        if (Store.s(ex, "company").isEmpty()) {
            return Reply.fail(0, "暂无物流信息");
        }
        JsonObject company = new JsonObject();
        company.addProperty("name", Store.s(ex, "company"));
        company.addProperty("image", Views.url(s, Store.s(ex, "icon")));
        JsonArray tracking = new JsonArray();
        JsonArray traces = Store.arr(ex, "traces");
        for (int i = traces.size() - 1; i >= 0; i--) {
            JsonObject t = traces.get(i).getAsJsonObject();
            JsonObject ti = new JsonObject();
            ti.addProperty("time", Store.s(t, "time"));
            ti.addProperty("content", Store.s(t, "text"));
            ti.addProperty("type", i == traces.size() - 1 ? 1 : 0);
            tracking.add(ti);
        }
        JsonObject info = new JsonObject();
        info.add("company_info", company);
        info.addProperty("express_id", Store.s(ex, "code"));
        info.add("tracking", tracking);
        JsonObject d = new JsonObject();
        d.add("obj", info);
        return Reply.flat(1, "", d);
    }

    // ---- addresses ----

    /** The user's addresses, the default first. */
    private List<JsonObject> addresses(String uid) {
        List<JsonObject> rows = s.where("addresses", "user_id", uid);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject a : rows) {
            if ("1".equals(Store.s(a, "is_default"))) {
                out.add(a);
            }
        }
        for (JsonObject a : rows) {
            if (!out.contains(a)) {
                out.add(a);
            }
        }
        return out;
    }

    static JsonObject defaultAddress(Store s, String uid) {
        List<JsonObject> rows = s.where("addresses", "user_id", uid);
        for (JsonObject a : rows) {
            if ("1".equals(Store.s(a, "is_default"))) {
                return a;
            }
        }
        return rows.isEmpty() ? null : rows.get(0);
    }

    static String region(Store s, String id) {
        JsonObject r = s.get("regions", id);
        return r == null ? "" : Store.s(r, "name");
    }

    static String fullAddress(Store s, JsonObject a) {
        StringBuilder b = new StringBuilder();
        for (String part : new String[]{region(s, Store.s(a, "province_id")), region(s, Store.s(a, "city_id")),
                region(s, Store.s(a, "district_id")), Store.s(a, "place"), Store.s(a, "detail")}) {
            if (!part.isEmpty()) {
                b.append(b.length() == 0 ? "" : " ").append(part);
            }
        }
        return b.toString();
    }

    /** An address row as DeliveryAddressEntity. */
    static JsonObject address(Store s, JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(a, "id"));
        o.addProperty("name", Store.s(a, "name"));
        o.addProperty("phone", Store.s(a, "phone"));
        o.addProperty("provinceId", Store.s(a, "province_id"));
        o.addProperty("province", region(s, Store.s(a, "province_id")));
        o.addProperty("cityId", Store.s(a, "city_id"));
        o.addProperty("city", region(s, Store.s(a, "city_id")));
        o.addProperty("districtId", Store.s(a, "district_id"));
        o.addProperty("district", region(s, Store.s(a, "district_id")));
        o.addProperty("place", Store.s(a, "place"));
        o.addProperty("address", Store.s(a, "detail"));
        o.addProperty("isDefault", "1".equals(Store.s(a, "is_default")) ? "1" : "0");
        return o;
    }

    /**
     * address_add1: name, mobile, province_id, city_id, area_id, district (the place), address_detail; address_id
     * edits that address. The user's first address becomes the default. Answers {address_id}.
     */
    private Reply addressAdd(Req r, String uid) {
        String name = r.p("name").trim();
        String mobile = r.p("mobile").trim();
        if (name.isEmpty()) {
            return Reply.fail(0, "请填写收货人");
        }
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail(0, "请填写正确的手机号");
        }
        if (s.get("regions", r.p("province_id")) == null || s.get("regions", r.p("city_id")) == null) {
            return Reply.fail(0, "请选择所在地区");
        }
        if (r.p("address_detail").trim().isEmpty() && r.p("district").trim().isEmpty()) {
            return Reply.fail(0, "请填写详细地址");
        }
        JsonObject a;
        if (r.has("address_id") && !"0".equals(r.p("address_id"))) {
            a = s.get("addresses", r.p("address_id"));
            if (a == null || !uid.equals(Store.s(a, "user_id"))) {
                return Reply.fail(0, "地址不存在");
            }
        } else {
            a = new JsonObject();
            a.addProperty("user_id", uid);
            a.addProperty("lat", "");
            a.addProperty("lon", "");
            a.addProperty("is_default", s.count("addresses", "user_id", uid) == 0 ? "1" : "0");
        }
        a.addProperty("name", name);
        a.addProperty("phone", mobile);
        a.addProperty("province_id", r.p("province_id"));
        a.addProperty("city_id", r.p("city_id"));
        a.addProperty("district_id", r.p("area_id"));
        a.addProperty("place", r.p("district").trim());
        a.addProperty("detail", r.p("address_detail").trim());
        if (!a.has("id")) {
            s.add("addresses", a);
        }
        JsonObject d = new JsonObject();
        d.addProperty("address_id", Store.s(a, "id"));
        return Reply.wrapped(1, "保存成功", "data", d);
    }

    private Reply oldAddresses(String uid) {
        JsonArray a = new JsonArray();
        for (JsonObject ad : addresses(uid)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(ad, "id"));
            o.addProperty("user_name", Store.s(ad, "name"));
            o.addProperty("mobile", Store.s(ad, "phone"));
            o.addProperty("province_id", Store.s(ad, "province_id"));
            o.addProperty("city_id", Store.s(ad, "city_id"));
            o.addProperty("area_id", Store.s(ad, "district_id"));
            o.addProperty("district", region(s, Store.s(ad, "district_id")));
            o.addProperty("address", fullAddress(s, ad));
            o.addProperty("is_default", "1".equals(Store.s(ad, "is_default")) ? "1" : "0");
            a.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("obj", a);
        return Reply.flat(1, "", d);
    }

    private JsonObject regionOf(String provinceId, String cityId, String districtId) {
        JsonObject o = new JsonObject();
        String[][] parts = {{"province", provinceId}, {"city", cityId}, {"district", districtId}};
        for (String[] p : parts) {
            String name = region(s, p[1]);
            o.addProperty(p[0], name);
            o.addProperty(p[0] + "Id", p[1]);
            o.addProperty(p[0] + "Support", name);
        }
        return o;
    }

    /** address_locationinfo: the region of the user's default address, else the first region path of the tree. */
    private Reply locate(Req r) {
        JsonObject a = r.uid().isEmpty() ? null : defaultAddress(s, r.uid());
        if (a != null) {
            return Reply.data(regionOf(Store.s(a, "province_id"), Store.s(a, "city_id"), Store.s(a, "district_id")));
        }
        String[] ids = new String[3];
        String parent = "0";
        for (int i = 0; i < 3; i++) {
            List<JsonObject> kids = s.where("regions", "parent_id", parent);
            if (kids.isEmpty()) {
                return Reply.fail(0, "定位失败");
            }
            ids[i] = Store.s(kids.get(0), "id");
            parent = ids[i];
        }
        return Reply.data(regionOf(ids[0], ids[1], ids[2]));
    }

    /**
     * address_search: places (placements of slot "poi": name, desc, province/city/district ids, lat, lon) whose name
     * or desc holds keyword, inside region (RegionEntity JSON; its cityId, else provinceId) when given, nearest to
     * lat/lon first when both are numbers.
     */
    private Reply addressSearch(Req r) {
        String kw = r.p("keyword").trim();
        String cityId = "";
        String provinceId = "";
        try {
            JsonObject reg = new com.google.gson.JsonParser().parse(r.p("region")).getAsJsonObject();
            cityId = Store.s(reg, "cityId");
            provinceId = Store.s(reg, "provinceId");
        } catch (RuntimeException ignored) {
            // no region: every place
        }
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(r.p("lat"));
            lon = Double.parseDouble(r.p("lon"));
        } catch (NumberFormatException e) {
            lat = Double.NaN;
            lon = Double.NaN;
        }
        List<JsonObject> hits = new ArrayList<JsonObject>();
        for (JsonObject p : s.placements("poi")) {
            JsonObject d = Store.payload(p);
            if ((kw.isEmpty() || Store.s(d, "name").contains(kw) || Store.s(d, "desc").contains(kw))
                    && (cityId.isEmpty() || cityId.equals(Store.s(d, "city_id")))
                    && (!cityId.isEmpty() || provinceId.isEmpty() || provinceId.equals(Store.s(d, "province_id")))) {
                hits.add(d);
            }
        }
        if (!Double.isNaN(lat) && !Double.isNaN(lon) && (lat != 0 || lon != 0)) {
            final double la = lat;
            final double lo = lon;
            java.util.Collections.sort(hits, new java.util.Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    return Double.compare(dist(a, la, lo), dist(b, la, lo));
                }
            });
        }
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject d : hits) {
            JsonObject o = regionOf(Store.s(d, "province_id"), Store.s(d, "city_id"), Store.s(d, "district_id"));
            o.remove("provinceSupport");
            o.remove("citySupport");
            o.remove("districtSupport");
            o.addProperty("name", Store.s(d, "name"));
            o.addProperty("desc", Store.s(d, "desc"));
            items.add(o);
        }
        return Reply.data(Reply.pageList(items, r.page(), r.perPage(20)));
    }

    private static double dist(JsonObject d, double lat, double lon) {
        double x = Store.d(d, "lat") - lat;
        double y = Store.d(d, "lon") - lon;
        return x * x + y * y;
    }
}
