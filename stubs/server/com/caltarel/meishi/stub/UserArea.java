/*
 * Answers the account, profile, follow and message routes by binding each path to a handler in
 * register. register also stores the Store, so it must run before any handler is called. Every
 * handler reads its parameters and the caller (from the Basic header or the device code) from Req.
 * It then reads and changes JSON rows in the Store's shared tables (users, follows, posts,
 * recipes, events, messages) in place and shapes a Reply for the client's expected layout. Several
 * routes reach the same helper, differing only by a flag or shape number. One example is register,
 * which takes a flag choosing between two reply styles. Another is vendorLogin, whose shape
 * argument 0, 1 or 2 picks the reply form. Some counters, such as unread messages and medals, are
 * not stored at all: they are worked out from these rows each time a reply is built.
 */
package com.caltarel.meishi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Account, profile and messages (the "user/login" and "message" endpoints).
 * <ul>
 * <li>SMS codes: every "send" appends an events row {kind:"sms_code", target:"reg:PHONE" | "reset:PHONE" |
 * "upd:PHONE", data:{code, used}}; a test reads the code from there. A code is good once.</li>
 * <li>UserInfo.email is the name the app logs in with afterwards (Basic email:password): the e-mail, else the
 * phone, else the user name; the password is sent back as the app keeps it.</li>
 * <li>Bad Basic credentials on /v6/login.php answer HTTP 401 (the app's "用户名或密码有误" branch).</li>
 * <li>Messages rows: kind private | official | comment | praise | collect; read "0"/"1"; deleted_by [uid].
 * In the conversation list the official one is msg_type 1 (read only), private ones msg_type 4.</li>
 * </ul>
 */
public class UserArea implements Area {

    private static final SecureRandom RANDOM = new SecureRandom();
    private Store s;

    @Override
    public void register(Routes routes, Store store) {
        this.s = store;
        // ---- account ----
        routes.add(new Handler() {
            public Reply handle(Req r) {
                return login(r);
            }
        }, "/v6/login.php");
        routes.add("/v5/login.php", new Handler() {
            public Reply handle(Req r) {
                JsonObject u = r.user();
                return u == null ? Reply.fail(0, "用户名或密码错误") : Reply.data(userEntity(u, Store.s(u, "id")));
            }
        });
        routes.add("/user/login", new Handler() {
            public Reply handle(Req r) {
                JsonObject u = s.login(r.p("username"), r.p("password"));
                return u == null ? Reply.fail(0, "用户名或密码错误") : Reply.data(loginEntity(u));
            }
        });
        routes.add("/v6/silent_login.php", new Handler() {
            public Reply handle(Req r) {
                return silentLogin(r);
            }
        });
        routes.add("/mobile/index.php?act=tmp_user&op=login", new Handler() {
            public Reply handle(Req r) {
                String device = r.has("deviceCode") ? r.p("deviceCode") : r.device();
                if (device.isEmpty()) {
                    return Reply.fail(0, "设备号为空");
                }
                return Reply.data(loginEntity(tmpUser(device)));
            }
        });
        routes.add("/mobile/index.php?act=tmp&op=user_combine", new Handler() {
            public Reply handle(Req r) {
                return combine(r);
            }
        });
        routes.add("/v8/send_reg_mobile_code.php", new Handler() {
            public Reply handle(Req r) {
                return sendCode(r, "reg");
            }
        });
        routes.add("/v8/send_resetpw_mobile_code.php", new Handler() {
            public Reply handle(Req r) {
                return sendCode(r, "reset");
            }
        });
        routes.add("/v8/send_upd_mobile_code.php", new Handler() {
            public Reply handle(Req r) {
                return sendCode(r, "upd");
            }
        });
        routes.add("/v8/mobile_code.php", new Handler() {
            public Reply handle(Req r) {
                String mobile = r.p("mobile");
                if (!checkCode(null, mobile, r.p("smsCode"), true)) {
                    return Reply.fail(0, "验证码错误");
                }
                return msgData(1, "验证成功");
            }
        });
        routes.add("/r.php", new Handler() {
            public Reply handle(Req r) {
                return register(r, r.p("mobile"), r.p("code"), r.p("password"), false);
            }
        });
        routes.add("/user/register", new Handler() {
            public Reply handle(Req r) {
                return register(r, r.p("phone"), r.p("sms_code"), r.p("password"), true);
            }
        });
        routes.add("/v3/mobile_reset_pw.php", new Handler() {
            public Reply handle(Req r) {
                return resetByPhone(r.p("mobile"), r.p("code"), r.p("password"), false);
            }
        });
        routes.add("/user/pwd", new Handler() {
            public Reply handle(Req r) {
                if ("GET".equals(r.method) || r.has("email")) {
                    return resetByMail(r, true);
                }
                return resetByPhone(r.p("tel"), r.p("smscode"), r.p("password"), true);
            }
        });
        routes.add("/v2/forgot_pw.php", new Handler() {
            public Reply handle(Req r) {
                return resetByMail(r, false);
            }
        });
        routes.add("/v6/vendor_callback.php", new Handler() {
            public Reply handle(Req r) {
                return vendorLogin(r, r.p("site"), r.p("userid"), r.p("username"), r.p("pic"), 0);
            }
        });
        routes.add("/v5/vendor_callback.php", new Handler() {
            public Reply handle(Req r) {
                return vendorLogin(r, r.p("site"), r.p("userid"), r.p("username"), r.p("pic"), 1);
            }
        });
        routes.add("/social_account/login", new Handler() {
            public Reply handle(Req r) {
                return vendorLogin(r, r.p("load"), r.p("uid"), r.p("nickname"), r.p("avatar"), 2);
            }
        });
        routes.add("/social_account/binding", new Handler() {
            public Reply handle(Req r) {
                return socialBind(r, true);
            }
        });
        routes.add("/social_account/unbinding", new Handler() {
            public Reply handle(Req r) {
                return socialBind(r, false);
            }
        });
        routes.add("/v9/bind_add.php", new Handler() {
            public Reply handle(Req r) {
                return bindAdd(r);
            }
        });
        // ---- profile ----
        routes.add("/v8/my_home_new.php", new Handler() {
            public Reply handle(Req r) {
                return myHome(r);
            }
        });
        routes.add("/v5/my_home_new1.php", new Handler() {
            public Reply handle(Req r) {
                JsonObject u = r.user();
                return u == null ? CollectArea.notLoggedIn() : Reply.data(userEntity(u, r.uid()));
            }
        });
        routes.add("/v7/user_profile.php", new Handler() {
            public Reply handle(Req r) {
                return profile(r, r.has("user_id") ? r.p("user_id") : r.uid());
            }
        });
        routes.add("/user/other", new Handler() {
            public Reply handle(Req r) {
                return profile(r, r.p("id"));
            }
        });
        routes.add("/v2/modi_userinfo.php", new Handler() {
            public Reply handle(Req r) {
                return modifyUser(r);
            }
        });
        routes.add("/v7/my_dynamic.php", new Handler() {
            public Reply handle(Req r) {
                return center(r, "all");
            }
        });
        routes.add("/v8/my_recipe.php", new Handler() {
            public Reply handle(Req r) {
                return center(r, "recipe");
            }
        });
        routes.add("/v9/user_center_article.php", new Handler() {
            public Reply handle(Req r) {
                return center(r, "article");
            }
        });
        routes.add("/v8/my_cook.php", new Handler() {
            public Reply handle(Req r) {
                return center(r, "works");
            }
        });
        routes.add("/v8/my_topic.php", new Handler() {
            public Reply handle(Req r) {
                return center(r, "topic");
            }
        });
        routes.add("/v6/my_cook.php", new Handler() {
            public Reply handle(Req r) {
                return legacyPublished(r, "works");
            }
        });
        routes.add("/v6/my_topic.php", new Handler() {
            public Reply handle(Req r) {
                return legacyPublished(r, "topic");
            }
        });
        routes.add("/post_list/topics", new Handler() {
            public Reply handle(Req r) {
                String id = r.has("user_id") ? r.p("user_id") : r.uid();
                JsonObject o = new JsonObject();
                o.addProperty("recipe_amount", String.valueOf(authored(id, id).size()));
                o.addProperty("topic_amount", String.valueOf(posts(id, "topic").size()));
                o.addProperty("cook_amount", String.valueOf(posts(id, "works").size()));
                return Reply.data(o);
            }
        });
        routes.add("/post_list/del_recipes", new Handler() {
            public Reply handle(Req r) {
                JsonObject rc = s.get("recipes", r.p("id"));
                if (r.uid().isEmpty()) {
                    return CollectArea.notLoggedIn();
                }
                if (rc == null || !r.uid().equals(Store.s(rc, "author_id"))) {
                    return Reply.fail(0, "菜谱不存在");
                }
                rc.addProperty("status", "deleted");
                return msgData(1, "删除成功");
            }
        });
        routes.add(new Handler() {
            public Reply handle(Req r) {
                return followList(r, r.path.contains("fans"));
            }
        }, "/v6/user_fans.php", "/v6/user_follows.php");
        routes.add("/v2/add_follow.php", new Handler() {
            public Reply handle(Req r) {
                return follow(r, r.p("uid"), null, false);
            }
        });
        routes.add("/v9/add_follow.php", new Handler() {
            public Reply handle(Req r) {
                return follow(r, r.p("uid"), null, false);
            }
        });
        routes.add("/follow/add_follow", new Handler() {
            public Reply handle(Req r) {
                return follow(r, r.p("uid"), r.p("opt"), true);
            }
        });
        routes.add("/v6/recommend_friends.php", new Handler() {
            public Reply handle(Req r) {
                return recommendFriends(r);
            }
        });
        routes.add("/v6/recommend_list.php", new Handler() {
            public Reply handle(Req r) {
                return searchPeople(r);
            }
        });
        routes.add("/search/user_recommend_list", new Handler() {
            public Reply handle(Req r) {
                List<JsonObject> items = new ArrayList<JsonObject>();
                for (JsonObject u : people(r.uid(), r.p("nickname"))) {
                    items.add(Views.user(s, u, r.uid()));
                }
                return Reply.data(Reply.pageList(items, r.page(), r.perPage(20)));
            }
        });
        routes.add("/v6/addressbook.php", new Handler() {
            public Reply handle(Req r) {
                return addressBook(r, false);
            }
        });
        routes.add("/follow/addressbook", new Handler() {
            public Reply handle(Req r) {
                return addressBook(r, true);
            }
        });
        routes.add("/v6/recent.php", new Handler() {
            public Reply handle(Req r) {
                return history(r);
            }
        });
        routes.add("/v6/jifen_mingxi.php", new Handler() {
            public Reply handle(Req r) {
                return points(r);
            }
        });
        routes.add("/duiba/login.php", new Handler() {
            public Reply handle(Req r) {
                return duiba(r);
            }
        });
        // ---- messages ----
        routes.add("/v8/msg_num.php", new Handler() {
            public Reply handle(Req r) {
                return msgNum(r);
            }
        });
        routes.add("/v6/msg_numnew.php", new Handler() {
            public Reply handle(Req r) {
                return msgNumNew(r);
            }
        });
        routes.add("/v6/msg_infomation.php", new Handler() {
            public Reply handle(Req r) {
                return conversations(r);
            }
        });
        routes.add("/v6/chat.php", new Handler() {
            public Reply handle(Req r) {
                return chat(r);
            }
        });
        routes.add("/v6/send_chat_msg.php", new Handler() {
            public Reply handle(Req r) {
                return sendChat(r);
            }
        });
        routes.add("/v6/msg_do1.php", new Handler() {
            public Reply handle(Req r) {
                return msgDelete(r);
            }
        });
        routes.add("/v6/msg_comment.php", new Handler() {
            public Reply handle(Req r) {
                return notices(r, "comment");
            }
        });
        routes.add("/v6/msg_zan.php", new Handler() {
            public Reply handle(Req r) {
                return notices(r, "praise");
            }
        });
        routes.add("/v6/msg_collect.php", new Handler() {
            public Reply handle(Req r) {
                return notices(r, "collect");
            }
        });
        routes.add("/v6/msg_list_comment_zan.php", new Handler() {
            public Reply handle(Req r) {
                return notices(r, r.has("type") ? r.p("type") : "comment");
            }
        });
        routes.add("/v6/submit_device_token.php", new Handler() {
            public Reply handle(Req r) {
                return deviceToken(r);
            }
        });
    }

    // ================= shapes =================

    /** The name the app logs in with afterwards: e-mail, else phone, else user name. */
    static String loginName(JsonObject u) {
        String e = Store.s(u, "email");
        if (!e.isEmpty()) {
            return e;
        }
        String p = Store.s(u, "phone");
        if (!p.isEmpty() && !"1".equals(Store.s(u, "is_tmp"))) {
            return p;
        }
        return "1".equals(Store.s(u, "is_tmp")) ? Store.s(u, "device_code") : Store.s(u, "username");
    }

    private static String nick(JsonObject u) {
        String n = Store.s(u, "nickname");
        return n.isEmpty() ? Store.s(u, "username") : n;
    }

    /** mode.UserInfo of the user (the logged-in one: with its credentials). */
    JsonObject userInfo(JsonObject u) {
        String id = Store.s(u, "id");
        String avatar = Views.url(s, Store.s(u, "avatar"));
        JsonObject o = new JsonObject();
        o.addProperty("user_id", id);
        o.addProperty("user_name", nick(u));
        o.addProperty("password", Store.s(u, "password"));
        o.addProperty("nick_name", nick(u));
        o.addProperty("photo", avatar);
        o.addProperty("photo_40", avatar);
        o.addProperty("avatar", avatar);
        o.addProperty("clicks", String.valueOf(Views.events(s, "view", "user:" + id)));
        o.addProperty("follower_num", String.valueOf(s.count("follows", "followee_id", id)));
        o.addProperty("following_num", String.valueOf(s.count("follows", "follower_id", id)));
        o.addProperty("cook_num", String.valueOf(posts(id, "works").size()));
        o.addProperty("email", loginName(u));
        o.addProperty("sex", Store.s(u, "sex"));
        o.addProperty("birthday", Store.s(u, "birthday"));
        o.addProperty("location", Store.s(u, "city"));
        o.addProperty("location_p", Store.s(u, "province"));
        o.addProperty("hometown", Store.s(u, "city"));
        o.addProperty("hometown_p", Store.s(u, "province"));
        o.addProperty("signature", Store.s(u, "signature"));
        o.addProperty("profession", Store.s(u, "profession"));
        o.addProperty("is_address", s.count("addresses", "user_id", id) > 0 ? "1" : "0");
        o.addProperty("if_v", Store.s(u, "is_v").isEmpty() ? "0" : Store.s(u, "is_v"));
        o.addProperty("is_tmp_account", "1".equals(Store.s(u, "is_tmp")) ? 1 : 0);
        o.add("bindingItems", bindingItems(u));
        o.addProperty("login_type", Store.s(u, "login_type"));
        o.addProperty("followed", 0);
        o.add("meishi_property", new JsonArray());
        o.addProperty("is_lz", 0);
        return o;
    }

    /** BindingUserInfo of every binding, and of the phone when one is bound. */
    private JsonArray bindingItems(JsonObject u) {
        JsonArray a = new JsonArray();
        if (!Store.s(u, "phone").isEmpty() && !"1".equals(Store.s(u, "is_tmp"))) {
            a.add(bindingItem("phone", Store.s(u, "phone"), Store.s(u, "phone"), true));
        }
        for (JsonElement e : Store.arr(u, "bindings")) {
            JsonObject b = e.getAsJsonObject();
            a.add(bindingItem(Store.s(b, "site"), Store.s(b, "uid"), Store.s(b, "nickname"), true));
        }
        return a;
    }

    private static JsonObject bindingItem(String site, String uid, String name, boolean bound) {
        JsonObject o = new JsonObject();
        o.addProperty("isBinding", bound ? "1" : "0");
        o.addProperty("site_name", site);
        JsonObject ui = new JsonObject();
        ui.addProperty("user_id", uid);
        ui.addProperty("user_name", name);
        o.add("userInfo", ui);
        return o;
    }

    /** UserEntity (Views.user) plus the credentials, medals and state numbers of one's own profile. */
    JsonObject userEntity(JsonObject u, String viewer) {
        JsonObject o = Views.user(s, u, viewer);
        String id = Store.s(u, "id");
        if (id.equals(viewer)) {
            o.addProperty("password", Store.s(u, "password"));
            o.addProperty("email", loginName(u));
            JsonObject st = new JsonObject();
            st.addProperty("messageNum", unread(id, null));
            st.addProperty("orderUnPayNum", orders(id, "10"));
            st.addProperty("orderUnEvaluateNum", unevaluated(id));
            st.addProperty("cartNum", s.count("carts", "user_id", id));
            o.add("stateNumber", st);
        }
        o.addProperty("all_num", String.valueOf(dynamic(id, viewer, "all").size()));
        o.addProperty("score", String.valueOf(Store.n(u, "points")));
        o.addProperty("locationProvince", Store.s(u, "province"));
        o.addProperty("analyzed", "0");
        JsonArray medals = new JsonArray();
        for (JsonObject m : medals(u)) {
            JsonObject x = new JsonObject();
            x.addProperty("name", Store.s(m, "text"));
            x.addProperty("finished", Store.n(m, "is_show") == 1);
            medals.add(x);
        }
        o.add("medalList", medals);
        JsonArray binds = new JsonArray();
        for (JsonElement e : Store.arr(u, "bindings")) {
            JsonObject b = new JsonObject();
            b.addProperty("type", Store.s(e.getAsJsonObject(), "site"));
            b.addProperty("info", Store.s(e.getAsJsonObject(), "nickname"));
            binds.add(b);
        }
        o.add("bindingList", binds);
        return o;
    }

    /** Medals earned from what the user did (derived): first recipe, first works, 10 fans, 100 points. */
    private List<JsonObject> medals(JsonObject u) {
        String id = Store.s(u, "id");
        String[][] defs = {
                {"初露锋芒", String.valueOf(authored(id, "").size() > 0 ? 1 : 0)},
                {"晒出美味", String.valueOf(posts(id, "works").isEmpty() ? 0 : 1)},
                {"人气厨师", String.valueOf(s.count("follows", "followee_id", id) >= 10 ? 1 : 0)},
                {"积分达人", String.valueOf(Store.n(u, "points") >= 100 ? 1 : 0)}};
        List<JsonObject> out = new ArrayList<JsonObject>();
        int i = 0;
        for (String[] d : defs) {
            i++;
            JsonObject m = new JsonObject();
            m.addProperty("img_src", "http://api.recipes.example/images/medal_" + i + ".png");
            m.addProperty("text", d[0]);
            m.addProperty("is_show", Integer.parseInt(d[1]));
            out.add(m);
        }
        return out;
    }

    private JsonObject loginEntity(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("username", loginName(u));
        o.addProperty("password", Store.s(u, "password"));
        return o;
    }

    /** Retrofit answer without a payload of its own: data = {msg}. */
    private static Reply msgData(int code, String msg) {
        JsonObject d = new JsonObject();
        d.addProperty("msg", msg);
        return Reply.wrapped(code, msg, "data", d);
    }

    /** {code, msg, user|obj: UserInfo, user_json} (the shape of MsjLoginResult / MsjRegsterResult2). */
    private Reply userReply(int code, String msg, String key, JsonObject u) {
        JsonObject info = userInfo(u);
        JsonObject extra = new JsonObject();
        extra.add(key, info);
        extra.addProperty("user_json", Reply.GSON.toJson(info));
        return Reply.flat(code, msg, extra);
    }

    // ================= account =================

    private Reply login(Req r) {
        JsonObject u = r.user();
        if (u == null) {
            return Reply.json(401, Reply.head(-1, "您的用户名或者密码有误。"));
        }
        s.event("login", Store.s(u, "id"), r.device(), "user:" + Store.s(u, "id"), null);
        return userReply(1, "登录成功", "user", u);
    }

    private JsonObject tmpUser(String device) {
        for (JsonObject u : s.where("users", "is_tmp", "1", "device_code", device)) {
            if (!"1".equals(Store.s(u, "merged"))) {
                return u;
            }
        }
        JsonObject u = new JsonObject();
        String id = s.nextId("users");
        u.addProperty("id", id);
        u.addProperty("username", "tmp_" + id);
        u.addProperty("nickname", "游客" + id);
        u.addProperty("email", "");
        u.addProperty("phone", "");
        u.addProperty("password", newSecret());
        u.addProperty("avatar", "");
        u.addProperty("is_v", "0");
        u.addProperty("is_tmp", "1");
        u.addProperty("device_code", device);
        u.add("bindings", new JsonArray());
        u.addProperty("points", 0);
        return s.add("users", u);
    }

    /** Device account of the User-Agent's udid, as a flat UserInfo. */
    private Reply silentLogin(Req r) {
        String device = r.device();
        if (device.isEmpty()) {
            return Reply.fail(0, "设备号为空");
        }
        JsonObject info = userInfo(tmpUser(device));
        return Reply.flat(1, "", info);
    }

    /**
     * Moves what the temporary account of the Basic header (device:password) owns to the account user_name/password,
     * then retires the temporary one.
     */
    private Reply combine(Req r) {
        JsonObject real = s.login(r.p("user_name"), r.p("password"));
        if (real == null) {
            return Reply.fail(0, "用户名或密码错误");
        }
        JsonObject tmp = r.user();
        if (tmp == null || !"1".equals(Store.s(tmp, "is_tmp"))) {
            String[] cred = r.basic();
            tmp = null;
            for (JsonObject u : s.where("users", "is_tmp", "1", "device_code", r.device())) {
                tmp = u;
            }
            if (tmp == null && cred == null) {
                return Reply.fail(1, "没有需要合并的账号");
            }
        }
        if (tmp != null) {
            String from = Store.s(tmp, "id");
            String to = Store.s(real, "id");
            for (String kind : new String[]{"carts", "addresses", "orders", "reactions"}) {
                for (JsonObject row : s.where(kind, "user_id", from)) {
                    row.addProperty("user_id", to);
                }
            }
            for (JsonObject c : s.where("collections", "owner_id", from)) {
                c.addProperty("owner_id", to);
            }
            tmp.addProperty("merged", "1");
            tmp.addProperty("password", newSecret());
        }
        return Reply.fail(1, "合并成功");
    }

    private static String newSecret() {
        return Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : s.where("users", "phone", phone)) {
            if (!"1".equals(Store.s(u, "is_tmp"))) {
                return u;
            }
        }
        return null;
    }

    private static boolean validPhone(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    /** Sends (stores) a 6-digit code: reg needs a free phone, reset a registered one, upd any valid one. */
    private Reply sendCode(Req r, String purpose) {
        String mobile = r.p("mobile").trim();
        boolean retrofit = r.path.startsWith("/v8/send_upd") || !r.has("format");
        if (!validPhone(mobile)) {
            return Reply.fail(-1, "请输入正确的手机号");
        }
        if ("reg".equals(purpose) && userByPhone(mobile) != null) {
            return Reply.fail(-4, "该手机号已注册");
        }
        if ("reset".equals(purpose) && userByPhone(mobile) == null) {
            return Reply.fail(-4, "该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject d = new JsonObject();
        d.addProperty("code", code);
        d.addProperty("mobile", mobile);
        d.addProperty("used", "0");
        s.event("sms_code", r.uid(), r.device(), purpose + ":" + mobile, d);
        return retrofit ? msgData(1, "验证码已发送") : Reply.fail(1, "验证码已发送");
    }

    /** Whether code is the latest unused code sent to mobile (for purpose, or any when null); marks it used. */
    private boolean checkCode(String purpose, String mobile, String code, boolean keep) {
        JsonObject last = null;
        for (JsonObject e : s.where("events", "kind", "sms_code")) {
            String t = Store.s(e, "target");
            if (t.endsWith(":" + mobile) && (purpose == null || t.equals(purpose + ":" + mobile))) {
                last = e;
            }
        }
        JsonObject d = Store.obj(last, "data");
        if (last == null || code == null || code.trim().isEmpty() || !code.trim().equals(Store.s(d, "code"))
                || "1".equals(Store.s(d, "used"))) {
            return false;
        }
        if (!keep) {
            d.addProperty("used", "1");
        }
        return true;
    }

    private Reply register(Req r, String mobile, String code, String password, boolean retrofit) {
        if (!validPhone(mobile)) {
            return Reply.fail(-1, "请输入正确的手机号");
        }
        if (password.length() < 6) {
            return Reply.fail(-2, "密码至少6位");
        }
        if (userByPhone(mobile) != null) {
            return Reply.fail(-4, "该手机号已注册");
        }
        if (!checkCode("reg", mobile, code, false)) {
            return Reply.fail(-3, "验证码错误");
        }
        JsonObject u = new JsonObject();
        String id = s.nextId("users");
        u.addProperty("id", id);
        u.addProperty("username", mobile);
        u.addProperty("nickname", "美食家" + mobile.substring(7));
        u.addProperty("email", "");
        u.addProperty("phone", mobile);
        u.addProperty("password", password);
        u.addProperty("avatar", "");
        u.addProperty("sex", "");
        u.addProperty("signature", "");
        u.addProperty("is_v", "0");
        u.addProperty("is_tmp", "0");
        u.add("bindings", new JsonArray());
        u.addProperty("points", 0);
        u.add("push", new JsonObject());
        s.add("users", u);
        if (retrofit) {
            return msgData(1, "注册成功");
        }
        return userReply(1, "注册成功", "obj", u);
    }

    /** Volley success is code 2 (FindPwdActivity), with the user as obj/user_json. */
    private Reply resetByPhone(String mobile, String code, String password, boolean retrofit) {
        JsonObject u = userByPhone(mobile);
        if (u == null) {
            return Reply.fail(-4, "该手机号未注册");
        }
        if (password.length() < 6) {
            return Reply.fail(-2, "密码至少6位");
        }
        if (!checkCode("reset", mobile, code, false)) {
            return Reply.fail(-3, "验证码错误");
        }
        u.addProperty("password", password);
        if (retrofit) {
            return msgData(1, "密码已重置");
        }
        return userReply(2, "密码已重置", "obj", u);
    }

    private Reply resetByMail(Req r, boolean retrofit) {
        String email = r.p("email").trim();
        if (email.isEmpty() || !email.contains("@")) {
            return Reply.fail(0, "请输入正确的邮箱");
        }
        JsonObject u = null;
        for (JsonObject x : s.all("users")) {
            if (email.equalsIgnoreCase(Store.s(x, "email"))) {
                u = x;
            }
        }
        if (u == null) {
            return Reply.fail(0, "该邮箱未注册");
        }
        JsonObject d = new JsonObject();
        d.addProperty("email", email);
        s.event("reset_mail", Store.s(u, "id"), r.device(), "user:" + Store.s(u, "id"), d);
        return retrofit ? msgData(1, "重置邮件已发送") : Reply.fail(1, "重置邮件已发送，请查收邮件");
    }

    private JsonObject userByBinding(String site, String uid) {
        for (JsonObject u : s.all("users")) {
            for (JsonElement e : Store.arr(u, "bindings")) {
                JsonObject b = e.getAsJsonObject();
                if (site.equals(Store.s(b, "site")) && uid.equals(Store.s(b, "uid"))) {
                    return u;
                }
            }
        }
        return null;
    }

    private static JsonObject binding(String site, String uid, String name, String avatar) {
        JsonObject b = new JsonObject();
        b.addProperty("site", site);
        b.addProperty("uid", uid);
        b.addProperty("nickname", name);
        b.addProperty("avatar", avatar);
        return b;
    }

    /** Third-party sign-in: the user bound to (site, uid), created on first sign-in. shape 0 Volley, 1 UserEntity, 2 LoginEntity. */
    private Reply vendorLogin(Req r, String site, String vuid, String name, String pic, int shape) {
        if (site.isEmpty() || vuid.isEmpty()) {
            return Reply.fail(0, "授权失败");
        }
        JsonObject u = userByBinding(site, vuid);
        if (u == null) {
            u = new JsonObject();
            String id = s.nextId("users");
            u.addProperty("id", id);
            u.addProperty("username", site + "_" + vuid);
            u.addProperty("nickname", name.isEmpty() ? site + "用户" + id : name);
            u.addProperty("email", "");
            u.addProperty("phone", "");
            u.addProperty("password", newSecret());
            u.addProperty("avatar", pic);
            u.addProperty("is_v", "0");
            u.addProperty("is_tmp", "0");
            JsonArray b = new JsonArray();
            b.add(binding(site, vuid, name, pic));
            u.add("bindings", b);
            u.addProperty("points", 0);
            s.add("users", u);
        }
        u.addProperty("login_type", site);
        if (shape == 1) {
            return Reply.data(userEntity(u, Store.s(u, "id")));
        }
        if (shape == 2) {
            return Reply.data(loginEntity(u));
        }
        return userReply(1, "登录成功", "user", u);
    }

    private Reply socialBind(Req r, boolean bind) {
        JsonObject u = r.user();
        if (u == null) {
            return CollectArea.notLoggedIn();
        }
        String site = r.p("load");
        String vuid = r.p("uid");
        if (bind) {
            JsonObject other = userByBinding(site, vuid);
            if (other != null && other != u) {
                return Reply.fail(0, "该账号已绑定其他用户");
            }
            if (other == null) {
                Store.arr(u, "bindings").add(binding(site, vuid, r.p("nickname"), r.p("avatar")));
                u.add("bindings", Store.arr(u, "bindings"));
            }
            return msgData(1, "绑定成功");
        }
        removeBinding(u, site);
        return msgData(1, "解绑成功");
    }

    private void removeBinding(JsonObject u, String site) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : Store.arr(u, "bindings")) {
            if (!site.equals(Store.s(e.getAsJsonObject(), "site"))) {
                kept.add(e);
            }
        }
        u.add("bindings", kept);
    }

    /**
     * type sina|weixin|qq|phone, userId, nickName, avatar, act add|del|upd (upd = change the bound phone, with the
     * smsCode sent to the new number by send_upd_mobile_code or send_reg_mobile_code).
     */
    private Reply bindAdd(Req r) {
        JsonObject u = r.user();
        if (u == null) {
            return CollectArea.notLoggedIn();
        }
        String type = r.p("type");
        String act = r.p("act");
        String vuid = r.p("userId");
        JsonObject item;
        if ("phone".equals(type)) {
            if ("del".equals(act)) {
                return Reply.fail(0, "手机号不能解绑");
            }
            if (!validPhone(vuid)) {
                return Reply.fail(-1, "请输入正确的手机号");
            }
            JsonObject other = userByPhone(vuid);
            if (other != null && other != u) {
                return Reply.fail(-4, "该手机号已被其他账号绑定");
            }
            if (!checkCode(null, vuid, r.p("smsCode"), false)) {
                return Reply.fail(-3, "验证码错误");
            }
            u.addProperty("phone", vuid);
            item = bindingItem("phone", vuid, vuid, true);
        } else if ("del".equals(act)) {
            removeBinding(u, type);
            item = bindingItem(type, "", "", false);
        } else {
            if (vuid.isEmpty()) {
                return Reply.fail(0, "授权失败");
            }
            JsonObject other = userByBinding(type, vuid);
            if (other != null && other != u) {
                return Reply.fail(0, "该账号已绑定其他用户");
            }
            removeBinding(u, type);
            Store.arr(u, "bindings").add(binding(type, vuid, r.p("nickName"), r.p("avatar")));
            u.add("bindings", Store.arr(u, "bindings"));
            item = bindingItem(type, vuid, r.p("nickName"), true);
        }
        JsonObject extra = new JsonObject();
        extra.add("bindingItem", item);
        extra.add("userinfo", userInfo(u));
        return Reply.flat(1, "del".equals(act) ? "解绑成功" : "绑定成功", extra);
    }

    // ================= profile =================

    private int orders(String uid, String state) {
        return s.count("orders", "user_id", uid, "state", state);
    }

    private int unevaluated(String uid) {
        return s.count("orders", "user_id", uid, "state", "40", "evaluate_state", "0");
    }

    private List<JsonObject> posts(String uid, String kind) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject p : s.where("posts", "user_id", uid, "kind", kind)) {
            if (!"deleted".equals(Store.s(p, "status"))) {
                out.add(p);
            }
        }
        Store.sortBy(out, "created_at", true);
        return out;
    }

    /** The user's recipes: published ones, and for the author also drafts and failed uploads. */
    private List<JsonObject> authored(String uid, String viewer) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject rc : s.where("recipes", "author_id", uid)) {
            String st = Store.s(rc, "status");
            if ("published".equals(st) || (uid.equals(viewer) && !"deleted".equals(st))) {
                out.add(rc);
            }
        }
        Store.sortBy(out, "created_at", true);
        return out;
    }

    private Reply myHome(Req r) {
        JsonObject u = r.user();
        if (u == null) {
            return CollectArea.notLoggedIn();
        }
        String id = Store.s(u, "id");
        JsonObject ui = new JsonObject();
        int unpaid = orders(id, "10");
        int uneval = unevaluated(id);
        int cart = s.count("carts", "user_id", id);
        int recipes = authored(id, "").size();
        int points = Store.n(u, "points");
        ui.addProperty("pending_payment_num", unpaid);
        ui.addProperty("pending_evaluator_num", uneval);
        ui.addProperty("user_id", id);
        ui.addProperty("user_name", nick(u));
        ui.addProperty("avatar", Views.url(s, Store.s(u, "avatar")));
        ui.addProperty("signature", Store.s(u, "signature"));
        int level = 1 + points / 100;
        ui.addProperty("level", String.valueOf(level));
        ui.addProperty("level_icon", "");
        ui.addProperty("rank_info", "LV" + level);
        ui.addProperty("rank_info_percent", String.valueOf(points % 100));
        int filled = 0;
        for (String f : new String[]{"avatar", "nickname", "sex", "birthday", "city", "signature", "profession"}) {
            if (!Store.s(u, f).isEmpty()) {
                filled++;
            }
        }
        ui.addProperty("personal_info", "资料完成度" + (filled * 100 / 7) + "%");
        ui.addProperty("personal_info_percent", String.valueOf(filled * 100 / 7));
        ui.addProperty("cook_my_num", String.valueOf(posts(id, "works").size()));
        ui.addProperty("car_num", cart);
        ui.addProperty("fensi", s.count("follows", "followee_id", id));
        ui.addProperty("follow", s.count("follows", "follower_id", id));
        ui.addProperty("jifen", String.valueOf(points));
        ui.addProperty("if_v", Store.s(u, "is_v").isEmpty() ? "0" : Store.s(u, "is_v"));
        ui.addProperty("background", "");
        ui.addProperty("analyzed_data", 0);
        ui.addProperty("recipe_num", recipes);
        ui.add("medal", Reply.array(medals(u)));
        JsonObject nums = new JsonObject();
        nums.addProperty("talk_num", String.valueOf(posts(id, "topic").size()));
        nums.addProperty("work_num", String.valueOf(posts(id, "works").size()));
        nums.addProperty("recipe_num", String.valueOf(recipes));
        nums.addProperty("article_num", String.valueOf(posts(id, "article").size()));
        nums.addProperty("pending_evaluator_num", uneval);
        nums.addProperty("history_num", history(id).size());
        int unread = unread(id, null);
        nums.addProperty("msg_num", unread);
        nums.addProperty("message_num", unread);
        nums.addProperty("pending_payment_num", unpaid);
        nums.addProperty("shoucang_num", s.count("reactions", "user_id", id, "kind", "fav"));
        nums.addProperty("order_num", s.count("orders", "user_id", id));
        nums.addProperty("car_num", cart);
        nums.addProperty("fabu_num", recipes + posts(id, "works").size() + posts(id, "topic").size()
                + posts(id, "article").size());
        JsonObject extra = new JsonObject();
        extra.add("user_info", ui);
        extra.add("nums", nums);
        extra.addProperty("my_space_cache", "");
        return Reply.flat(1, "", extra);
    }

    private Reply profile(Req r, String id) {
        JsonObject u = s.get("users", id);
        if (u == null) {
            return id.isEmpty() ? CollectArea.notLoggedIn() : Reply.fail(0, "用户不存在");
        }
        if (!id.equals(r.uid())) {
            s.event("view", r.uid(), r.device(), "user:" + id, null);
        }
        return Reply.data(userEntity(u, r.uid()));
    }

    /** Multipart: photo (new avatar) and any of nick_name, sex, signature, birthday, province, city, profession. */
    private Reply modifyUser(Req r) {
        JsonObject u = r.user();
        if (u == null) {
            return CollectArea.notLoggedIn();
        }
        String[][] fields = {{"nick_name", "nickname"}, {"nickname", "nickname"}, {"sex", "sex"},
                {"signature", "signature"}, {"birthday", "birthday"}, {"province", "province"}, {"city", "city"},
                {"location", "city"}, {"profession", "profession"}};
        for (String[] f : fields) {
            if (r.params.containsKey(f[0])) {
                if ("nickname".equals(f[1]) && r.p(f[0]).trim().isEmpty()) {
                    return Reply.fail(0, "昵称不能为空");
                }
                u.addProperty(f[1], r.p(f[0]).trim());
            }
        }
        Req.Part photo = r.files.get("photo");
        if (photo == null && !r.files.isEmpty()) {
            photo = r.files.values().iterator().next();
        }
        if (photo != null) {
            JsonObject m = new JsonObject();
            String mid = s.nextId("media");
            m.addProperty("id", mid);
            m.addProperty("owner_id", Store.s(u, "id"));
            m.addProperty("kind", "image");
            m.addProperty("url", "http://api.cookbook.example/uploads/avatar_" + mid + ".jpg");
            m.addProperty("md5", StubServer.md5(photo.bytes));
            m.addProperty("size", photo.bytes.length);
            s.add("media", m);
            s.blobs.put(mid, photo.bytes);
            u.addProperty("avatar", mid);
        }
        JsonObject d = new JsonObject();
        d.addProperty("photo", Views.url(s, Store.s(u, "avatar")));
        JsonObject extra = new JsonObject();
        extra.add("data", d);
        return Reply.flat(1, "修改成功", extra);
    }

    // ---- personal center (DRecommendEntity items: type 0 article, 1 recipe, 3 topic, 4 works) ----

    private List<JsonObject> dynamic(String uid, String viewer, String which) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        if ("all".equals(which) || "recipe".equals(which)) {
            for (JsonObject rc : authored(uid, viewer)) {
                rows.add(tag(rc, "recipe"));
            }
        }
        for (String k : new String[]{"article", "works", "topic"}) {
            if ("all".equals(which) || k.equals(which)) {
                for (JsonObject p : posts(uid, k)) {
                    if ("published".equals(Store.s(p, "status")) || uid.equals(viewer)) {
                        rows.add(tag(p, k));
                    }
                }
            }
        }
        Store.sortBy(rows, "created_at", true);
        return rows;
    }

    private static JsonObject tag(JsonObject row, String kind) {
        JsonObject t = new JsonObject();
        t.add("row", row);
        t.addProperty("kind", kind);
        t.addProperty("created_at", Store.s(row, "created_at"));
        return t;
    }

    private Reply center(Req r, String which) {
        String uid = r.has("user_id") ? r.p("user_id") : r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        if (s.get("users", uid) == null) {
            return Reply.fail(0, "用户不存在");
        }
        String viewer = r.uid();
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject t : dynamic(uid, viewer, which)) {
            items.add(dRecommend(Store.obj(t, "row"), Store.s(t, "kind"), viewer));
        }
        return Reply.data(Reply.pageList(items, r.page(), r.perPage(10)));
    }

    private String firstMedia(JsonObject post) {
        List<String> media = Store.strings(post, "media");
        return media.isEmpty() ? "" : Views.url(s, media.get(0));
    }

    /** TalentArticle status as the personal-centre holders read it: 1 awaiting review, 2 passed (published). */
    private static String reviewState(JsonObject row) {
        return "published".equals(Store.s(row, "status")) ? "2" : "1";
    }

    private JsonObject dRecommend(JsonObject row, String kind, String viewer) {
        JsonObject o = new JsonObject();
        String id = Store.s(row, "id");
        JsonObject author = s.get("users", Store.s(row, "recipe".equals(kind) ? "author_id" : "user_id"));
        JsonObject user = author == null ? new JsonObject() : Views.user(s, author, viewer);
        if ("recipe".equals(kind)) {
            o.addProperty("type", "1");
            JsonObject rec = Views.recipe(s, row, viewer);
            o.add("recipe", rec);
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("type", Store.s(row, "kind"));
            a.addProperty("time", Store.s(row, "created_at"));
            a.addProperty("collectionNum", Store.s(rec, "favor_amount"));
            a.addProperty("commentNum", Store.s(rec, "comment_amount"));
            a.addProperty("praiseNum", Store.s(rec, "ding_num"));
            a.addProperty("content", Store.s(row, "title"));
            a.addProperty("coverImg", Store.s(rec, "img"));
            a.addProperty("desc", Store.s(row, "story"));
            a.addProperty("status", reviewState(row));
            a.addProperty("examine", "published".equals(Store.s(row, "status")) ? "1" : "0");
            a.add("user", user);
            a.add("recipe", rec);
            o.add("expert_recipe", a);
        } else if ("article".equals(kind)) {
            o.addProperty("type", "0");
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("type", "article");
            a.addProperty("time", Store.s(row, "created_at"));
            a.addProperty("collectionNum", String.valueOf(Views.reactions(s, "post", id, "fav")));
            a.addProperty("commentNum", String.valueOf(Views.comments(s, "post", id)));
            a.addProperty("praiseNum", String.valueOf(Views.reactions(s, "post", id, "like")));
            a.addProperty("content", Store.s(row, "title"));
            a.addProperty("desc", Store.s(row, "content"));
            a.addProperty("coverImg", firstMedia(row));
            a.addProperty("status", reviewState(row));
            a.addProperty("examine", "published".equals(Store.s(row, "status")) ? "1" : "0");
            a.add("user", user);
            o.add("expert_image", a);
        } else if ("topic".equals(kind)) {
            o.addProperty("type", "3");
            JsonObject t = new JsonObject();
            t.addProperty("tid", id);
            t.addProperty("gid", Store.s(row, "gid"));
            t.add("user", user);
            t.addProperty("praiseNum", String.valueOf(Views.reactions(s, "post", id, "like")));
            t.addProperty("commentNum", String.valueOf(Views.comments(s, "post", id)));
            JsonObject group = s.get("categories", Store.s(row, "gid"));
            t.addProperty("from", Store.s(group, "title"));
            t.addProperty("time", Store.s(row, "created_at"));
            JsonArray imgs = new JsonArray();
            for (String m : Store.strings(row, "media")) {
                imgs.add(Views.image(s, Views.url(s, m)));
            }
            t.add("images", imgs);
            t.addProperty("desc", Store.s(row, "content"));
            t.addProperty("checkText", "published".equals(Store.s(row, "status")) ? "" : "审核中");
            t.addProperty("imgNum", String.valueOf(imgs.size()));
            o.add("topic", t);
        } else {
            o.addProperty("type", "4");
            JsonObject w = new JsonObject();
            w.addProperty("id", id);
            w.addProperty("desc", Store.s(row, "content"));
            w.add("image", Views.image(s, firstMedia(row)));
            w.addProperty("praiseNum", String.valueOf(Views.reactions(s, "post", id, "like")));
            w.addProperty("commentNum", String.valueOf(Views.comments(s, "post", id)));
            w.addProperty("collectionNum", String.valueOf(Views.reactions(s, "post", id, "fav")));
            w.addProperty("time", Store.s(row, "created_at"));
            w.add("user", user);
            o.add("works", w);
        }
        o.addProperty("tag", "recipe".equals(kind) ? "菜谱" : "article".equals(kind) ? "文章"
                : "topic".equals(kind) ? "话题" : "作品");
        return o;
    }

    /** PublishedWorksResult / PublishedTopicResult of the logged-in user. */
    private Reply legacyPublished(Req r, String kind) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        List<JsonObject> rows = posts(uid, kind);
        int perPage = r.perPage(10);
        JsonArray data = new JsonArray();
        for (JsonObject p : Store.page(rows, r.page(), perPage)) {
            String id = Store.s(p, "id");
            JsonObject o = new JsonObject();
            o.addProperty("type", 0);
            o.addProperty("create_time", Store.s(p, "created_at"));
            o.addProperty("comment_num", String.valueOf(Views.comments(s, "post", id)));
            if ("works".equals(kind)) {
                o.addProperty("id", id);
                o.addProperty("zan_num", String.valueOf(Views.reactions(s, "post", id, "like")));
                JsonObject img = new JsonObject();
                String url = firstMedia(p);
                JsonObject m = Views.media(s, url);
                img.addProperty("small", url);
                img.addProperty("width", String.valueOf(Store.n(m, "w")));
                img.addProperty("height", String.valueOf(Store.n(m, "h")));
                o.add("img", img);
            } else {
                o.addProperty("gid", Store.s(p, "gid"));
                o.addProperty("tid", id);
                JsonObject group = s.get("categories", Store.s(p, "gid"));
                JsonObject from = new JsonObject();
                from.addProperty("gid", Store.s(p, "gid"));
                from.addProperty("name", Store.s(group, "title"));
                from.addProperty("type", Store.s(Store.obj(group, "payload"), "type"));
                from.addProperty("img", Views.url(s, Store.s(group, "icon")));
                o.add("from", from);
                o.addProperty("summary", Store.s(p, "content"));
                JsonArray imgs = new JsonArray();
                for (String mid : Store.strings(p, "media")) {
                    imgs.add(topicImage(Views.url(s, mid)));
                }
                o.add("imgs", imgs);
                o.addProperty("img_num", String.valueOf(imgs.size()));
                o.addProperty("ding_num", String.valueOf(Views.reactions(s, "post", id, "like")));
            }
            data.add(o);
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("recipe_total", String.valueOf(authored(uid, uid).size()));
        extra.addProperty("topic_total", String.valueOf(posts(uid, "topic").size()));
        extra.addProperty("cook_total", String.valueOf(posts(uid, "works").size()));
        extra.add("data", data);
        return Reply.flat(1, "", Reply.paged(extra, rows.size(), r.page(), perPage));
    }

    private JsonObject topicImage(String url) {
        JsonObject m = Views.media(s, url);
        JsonObject o = new JsonObject();
        o.addProperty("big", url);
        o.addProperty("small", url);
        o.addProperty("url", url);
        o.addProperty("width", Store.n(m, "w"));
        o.addProperty("height", Store.n(m, "h"));
        return o;
    }

    // ---- follows ----

    private boolean follows(String a, String b) {
        return !a.isEmpty() && s.count("follows", "follower_id", a, "followee_id", b) > 0;
    }

    /** 0 not following, 1 following, 2 following each other (seen from viewer). */
    private int relation(String viewer, String other) {
        if (!follows(viewer, other)) {
            return 0;
        }
        return follows(other, viewer) ? 2 : 1;
    }

    private Reply followList(Req r, boolean fans) {
        String uid = r.has("uid") ? r.p("uid") : r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        List<JsonObject> rows = s.where("follows", fans ? "followee_id" : "follower_id", uid);
        Store.sortBy(rows, "created_at", true);
        int perPage = r.perPage(20);
        JsonArray list = new JsonArray();
        for (JsonObject f : Store.page(rows, r.page(), perPage)) {
            JsonObject u = s.get("users", Store.s(f, fans ? "follower_id" : "followee_id"));
            if (u == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            String id = Store.s(u, "id");
            o.addProperty("user_name", nick(u));
            o.addProperty("user_id", id);
            o.addProperty("type", relation(r.uid(), id));
            o.addProperty("description", Store.s(u, "signature"));
            o.addProperty("type_f", relation(id, r.uid()));
            o.addProperty("if_v", Store.s(u, "is_v"));
            o.addProperty("user_photo", Views.url(s, Store.s(u, "avatar")));
            list.add(o);
        }
        JsonObject extra = new JsonObject();
        extra.add("follow_list", list);
        return Reply.flat(1, "", Reply.paged(extra, rows.size(), r.page(), perPage));
    }

    /** Toggles (or with opt 1/0 sets) following uid; answers code = the new relation 0/1/2 (Volley and RO). */
    private Reply follow(Req r, String other, String opt, boolean retrofit) {
        String me = r.uid();
        if (me.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        if (s.get("users", other) == null) {
            return Reply.fail(-1, "用户不存在");
        }
        if (me.equals(other)) {
            return Reply.fail(-1, "不能关注自己");
        }
        boolean on = opt == null || opt.isEmpty() ? !follows(me, other) : "1".equals(opt);
        s.remove("follows", "follower_id", me, "followee_id", other);
        if (on) {
            JsonObject f = new JsonObject();
            f.addProperty("follower_id", me);
            f.addProperty("followee_id", other);
            f.addProperty("created_at", Store.now());
            s.all("follows").add(f);
        }
        int rel = relation(me, other);
        String msg = on ? "关注成功" : "已取消关注";
        if (retrofit) {
            return msgData(1, msg);
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("is_follow", rel);
        return Reply.flat(rel, msg, extra);
    }

    /** Real users other than viewer whose nickname contains keyword (all when empty), most fans first. */
    private List<JsonObject> people(String viewer, String keyword) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject u : s.all("users")) {
            if ("1".equals(Store.s(u, "is_tmp")) || Store.s(u, "id").equals(viewer)) {
                continue;
            }
            if (keyword == null || keyword.trim().isEmpty() || nick(u).contains(keyword.trim())) {
                JsonObject c = u;
                out.add(c);
            }
        }
        final java.util.Map<String, Integer> fans = new java.util.HashMap<String, Integer>();
        for (JsonObject u : out) {
            fans.put(Store.s(u, "id"), s.count("follows", "followee_id", Store.s(u, "id")));
        }
        java.util.Collections.sort(out, new java.util.Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return fans.get(Store.s(b, "id")) - fans.get(Store.s(a, "id"));
            }
        });
        return out;
    }

    private Reply recommendFriends(Req r) {
        JsonObject me = r.user();
        if (me == null) {
            return CollectArea.notLoggedIn();
        }
        String uid = r.uid();
        JsonArray list = new JsonArray();
        for (JsonObject u : people(uid, null)) {
            String id = Store.s(u, "id");
            if (follows(uid, id)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("user_id", id);
            o.addProperty("user_name", nick(u));
            o.addProperty("avatar", Views.url(s, Store.s(u, "avatar")));
            o.addProperty("is_follow", "0");
            // AddFriendsAdapter shows is_fujin as the row's tag text (hidden when empty)
            o.addProperty("is_fujin", Store.s(u, "city").equals(Store.s(me, "city")) ? "附近" : "");
            o.addProperty("if_v", Store.s(u, "is_v"));
            JsonArray recipes = new JsonArray();
            for (JsonObject rc : authored(id, "")) {
                if (recipes.size() >= 3) {
                    break;
                }
                JsonObject d = new JsonObject();
                d.addProperty("id", Store.s(rc, "id"));
                d.addProperty("gid", "");
                d.addProperty("tid", "");
                d.addProperty("recipe_type", "article".equals(Store.s(rc, "kind")) ? 2 : 1);
                d.addProperty("type", "1");
                d.addProperty("titlepic", Views.url(s, Store.s(rc, "cover")));
                recipes.add(d);
            }
            o.add("user_recipe", recipes);
            list.add(o);
        }
        boolean sina = false;
        for (JsonElement e : Store.arr(me, "bindings")) {
            String site = Store.s(e.getAsJsonObject(), "site");
            sina |= "sina".equals(site) || "weibo".equals(site);
        }
        JsonObject extra = new JsonObject();
        extra.add("userinfo", list);
        extra.addProperty("is_phone", Store.s(me, "phone").isEmpty() ? "0" : "1");
        extra.addProperty("is_sina", sina ? "1" : "0");
        return Reply.flat(1, "", extra);
    }

    private Reply searchPeople(Req r) {
        String uid = r.uid();
        List<JsonObject> all = people(uid, r.p("keyword"));
        int perPage = r.perPage(20);
        JsonArray list = new JsonArray();
        for (JsonObject u : Store.page(all, r.page(), perPage)) {
            String id = Store.s(u, "id");
            JsonObject o = new JsonObject();
            o.addProperty("user_id", id);
            o.addProperty("user_name", nick(u));
            o.addProperty("type", String.valueOf(relation(uid, id)));
            o.addProperty("user_photo", Views.url(s, Store.s(u, "avatar")));
            o.addProperty("description", Store.s(u, "signature"));
            o.addProperty("caipu_num", String.valueOf(authored(id, "").size()));
            o.addProperty("if_v", Store.s(u, "is_v"));
            o.addProperty("signature", Store.s(u, "signature"));
            list.add(o);
        }
        JsonObject extra = new JsonObject();
        extra.add("obj", list);
        return Reply.flat(1, "", Reply.paged(extra, all.size(), r.page(), perPage));
    }

    /** Contacts: every phone number in data matched to users; Weibo (token/uid): users bound to sina/weibo. */
    private Reply addressBook(Req r, boolean retrofit) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        List<JsonObject> matched = new ArrayList<JsonObject>();
        List<String> keys = new ArrayList<String>();
        if (r.has("data")) {
            Set<String> phones = new LinkedHashSet<String>();
            Matcher m = Pattern.compile("1\\d{10}").matcher(r.p("data").replaceAll("[\\s-]", ""));
            while (m.find()) {
                phones.add(m.group());
            }
            for (String p : phones) {
                JsonObject u = userByPhone(p);
                if (u != null && !Store.s(u, "id").equals(uid)) {
                    matched.add(u);
                    keys.add(p);
                }
            }
        } else {
            for (JsonObject u : s.all("users")) {
                for (JsonElement e : Store.arr(u, "bindings")) {
                    String site = Store.s(e.getAsJsonObject(), "site");
                    if (("sina".equals(site) || "weibo".equals(site)) && !Store.s(u, "id").equals(uid)) {
                        matched.add(u);
                        keys.add(Store.s(e.getAsJsonObject(), "nickname"));
                    }
                }
            }
        }
        if (retrofit) {
            JsonObject o = new JsonObject();
            o.addProperty("type", r.p("type"));
            JsonArray users = new JsonArray();
            for (JsonObject u : matched) {
                users.add(Views.user(s, u, uid));
            }
            o.add("userList", users);
            return Reply.data(o);
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < matched.size(); i++) {
            JsonObject u = matched.get(i);
            String id = Store.s(u, "id");
            JsonObject o = new JsonObject();
            o.addProperty("user_id", id);
            o.addProperty("binding_name", keys.get(i));
            o.addProperty("binding_id", keys.get(i));
            o.addProperty("is_follow", follows(uid, id) ? "1" : "0");
            o.addProperty("user_name", nick(u));
            o.addProperty("avatar", Views.url(s, Store.s(u, "avatar")));
            o.addProperty("is_msjuser", 1);
            o.addProperty("if_v", Store.s(u, "is_v"));
            list.add(o);
        }
        JsonObject extra = new JsonObject();
        extra.add("data", list);
        extra.addProperty("resultType", r.p("type"));
        return Reply.flat(1, "", extra);
    }

    /** The user's view events, newest first, one per target (recipe:ID, post:ID). */
    private List<JsonObject> history(String uid) {
        List<JsonObject> views = s.where("events", "kind", "view", "user_id", uid);
        Store.sortBy(views, "id", true);
        List<JsonObject> out = new ArrayList<JsonObject>();
        Set<String> seen = new LinkedHashSet<String>();
        for (JsonObject e : views) {
            String t = Store.s(e, "target");
            if ((t.startsWith("recipe:") || t.startsWith("post:")) && seen.add(t)) {
                out.add(e);
            }
        }
        return out;
    }

    private Reply history(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        if ("del_all".equals(r.p("act"))) {
            s.remove("events", "kind", "view", "user_id", uid);
            return Reply.fail(1, "已清空");
        }
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject e : history(uid)) {
            String[] t = Store.s(e, "target").split(":", 2);
            JsonObject li = trackItem(t[0], t[1], uid);
            if (li != null) {
                items.add(li);
            }
        }
        int perPage = r.perPage(20);
        JsonObject extra = new JsonObject();
        extra.add("obj", Reply.array(Store.page(items, r.page(), perPage)));
        return Reply.flat(1, "", Reply.paged(extra, items.size(), r.page(), perPage));
    }

    /** UserTrackResult.ListItem: t 1 recipe (obj1), 4 topic (obj4), 5 works (obj5). */
    private JsonObject trackItem(String kind, String id, String uid) {
        JsonObject li = new JsonObject();
        if ("recipe".equals(kind)) {
            JsonObject rc = s.get("recipes", id);
            if (rc == null || "deleted".equals(Store.s(rc, "status"))) {
                return null;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", Store.s(rc, "title"));
            o.addProperty("do_type", "");
            o.addProperty("is_video", "video".equals(Store.s(rc, "kind")) ? 1 : 0);
            o.addProperty("gongyi", Store.s(rc, "craft"));
            o.addProperty("rate", Store.d(rc, "rate"));
            o.addProperty("did_num", String.valueOf(s.count("posts", "kind", "works", "recipe_id", id)));
            o.addProperty("make_time", Store.s(rc, "cook_time"));
            o.addProperty("recipe_type", "article".equals(Store.s(rc, "kind")) ? 2 : 1);
            o.addProperty("kouwei", Store.s(rc, "taste"));
            o.addProperty("titlepic", Views.url(s, Store.s(rc, "cover")));
            o.addProperty("md", Store.s(rc, "difficulty"));
            o.addProperty("step", String.valueOf(Store.arr(rc, "steps").size()));
            li.addProperty("t", "1");
            li.addProperty("tag", "菜谱");
            li.add("obj1", o);
            return li;
        }
        JsonObject p = s.get("posts", id);
        if (p == null || "deleted".equals(Store.s(p, "status"))) {
            return null;
        }
        JsonObject author = s.get("users", Store.s(p, "user_id"));
        JsonObject ui = author == null ? new JsonObject() : userInfo(author);
        ui.remove("password");
        ui.remove("email");
        if ("works".equals(Store.s(p, "kind"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("descr", Store.s(p, "content"));
            o.addProperty("create_time", Store.s(p, "created_at"));
            o.add("img", topicImage(firstMedia(p)));
            o.addProperty("plnum", Views.comments(s, "post", id));
            o.addProperty("zan_num", Views.reactions(s, "post", id, "like"));
            o.addProperty("create_source", "");
            o.add("user_info", ui);
            li.addProperty("t", "5");
            li.addProperty("tag", "作品");
            li.add("obj5", o);
            return li;
        }
        if ("topic".equals(Store.s(p, "kind"))) {
            JsonObject o = new JsonObject();
            o.addProperty("tid", id);
            o.addProperty("gid", Store.n(p, "gid"));
            o.addProperty("content", Store.s(p, "content"));
            o.addProperty("summary", Store.s(p, "content"));
            o.addProperty("time", Store.s(p, "created_at"));
            o.addProperty("ding_num", Views.reactions(s, "post", id, "like"));
            o.addProperty("is_ding", Views.reacted(s, uid, "post", id, "like") ? 1 : 0);
            o.addProperty("comment_num", Views.comments(s, "post", id));
            JsonArray imgs = new JsonArray();
            for (String mid : Store.strings(p, "media")) {
                imgs.add(topicImage(Views.url(s, mid)));
            }
            o.add("imgs", imgs);
            o.addProperty("img_num", imgs.size());
            o.add("user_info", ui);
            li.addProperty("t", "4");
            li.addProperty("tag", "话题");
            li.add("obj4", o);
            return li;
        }
        return null;
    }

    /** Points ledger: the user's "points" events, newest first (data.points, data.title or the task's title). */
    private Reply points(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        List<JsonObject> rows = s.where("events", "kind", "points", "user_id", uid);
        Store.sortBy(rows, "id", true);
        int perPage = r.perPage(20);
        JsonArray list = new JsonArray();
        for (JsonObject e : Store.page(rows, r.page(), perPage)) {
            JsonObject d = Store.obj(e, "data");
            String title = Store.s(d, "title");
            String target = Store.s(e, "target");
            if (title.isEmpty() && target.startsWith("task:")) {
                title = Store.s(s.get("tasks", target.substring(5)), "title");
            }
            int n = Store.n(d, "points");
            JsonObject o = new JsonObject();
            o.addProperty("title", title.isEmpty() ? "积分变动" : title);
            o.addProperty("jifen_icon", "");
            o.addProperty("jifen_change", (n >= 0 ? "+" : "") + n);
            o.addProperty("create_time", Store.s(e, "created_at"));
            list.add(o);
        }
        JsonObject extra = new JsonObject();
        extra.add("mingxi", list);
        return Reply.flat(1, "", Reply.paged(extra, rows.size(), r.page(), perPage));
    }

    /** Points-mall auto-login URL for user_id (query), carrying the user's points; the logged-in user must match. */
    private Reply duiba(Req r) {
        JsonObject u = r.user();
        if (u == null) {
            return CollectArea.notLoggedIn();
        }
        if (r.has("user_id") && !r.p("user_id").equals(Store.s(u, "id"))) {
            return Reply.fail(0, "用户不匹配");
        }
        String url = "http://api.foodapp.example/duiba/mall.html?uid=" + Store.s(u, "id") + "&credits="
                + Store.n(u, "points");
        if (r.has("redirect")) {
            url += "&redirect=" + java.net.URLEncoder.encode(r.p("redirect"));
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("url", url);
        return Reply.flat("obj", obj);
    }

    // ================= messages =================

    /** Appends a message row (used by other areas too: comments, likes, collects). */
    static JsonObject message(Store s, String to, String from, String kind, String refKind, String refId, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", s.nextId("messages"));
        m.addProperty("to_user", to);
        m.addProperty("from_user", from == null ? "" : from);
        m.addProperty("kind", kind);
        m.addProperty("ref_kind", refKind == null ? "" : refKind);
        m.addProperty("ref_id", refId == null ? "" : refId);
        m.addProperty("content", content == null ? "" : content);
        m.addProperty("read", "0");
        m.add("deleted_by", new JsonArray());
        return s.add("messages", m);
    }

    private static boolean deletedFor(JsonObject m, String uid) {
        for (JsonElement e : Store.arr(m, "deleted_by")) {
            if (uid.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static void deleteFor(JsonObject m, String uid) {
        if (!deletedFor(m, uid)) {
            JsonArray a = Store.arr(m, "deleted_by");
            a.add(new JsonPrimitive(uid));
            m.add("deleted_by", a);
        }
    }

    /** Messages to uid (of kind, or all when null), not deleted by uid, newest first. */
    private List<JsonObject> inbox(String uid, String kind) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject m : s.where("messages", "to_user", uid)) {
            if ((kind == null || kind.equals(Store.s(m, "kind"))) && !deletedFor(m, uid)) {
                out.add(m);
            }
        }
        Store.sortBy(out, "id", true);
        return out;
    }

    private int unread(String uid, String kind) {
        int n = 0;
        for (JsonObject m : inbox(uid, kind)) {
            if (!"1".equals(Store.s(m, "read"))) {
                n++;
            }
        }
        return n;
    }

    private Reply msgNum(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        JsonObject d = new JsonObject();
        d.addProperty("msg_num", String.valueOf(unread(uid, null)));
        d.addProperty("is_address", s.count("addresses", "user_id", uid) > 0 ? "1" : "0");
        d.addProperty("is_shopcar", s.count("carts", "user_id", uid) > 0 ? "1" : "0");
        d.addProperty("is_show_order", orders(uid, "10") + unevaluated(uid) > 0 ? "1" : "0");
        return Reply.flat("data", d);
    }

    private Reply msgNumNew(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        JsonArray list = new JsonArray();
        for (String k : new String[]{"comment", "praise", "collect", "private"}) {
            int n = "private".equals(k) ? unread(uid, "private") + unread(uid, "official") : unread(uid, k);
            JsonObject o = new JsonObject();
            o.addProperty("type", k);
            o.addProperty("num", String.valueOf(n));
            o.addProperty("if_circle", n > 0 ? "1" : "0");
            list.add(o);
        }
        return Reply.flat("num_list", list);
    }

    private JsonObject briefUser(String id) {
        JsonObject u = s.get("users", id);
        JsonObject o = new JsonObject();
        if (u == null) {
            o.addProperty("user_id", "0");
            o.addProperty("user_name", "美食官方");
            o.addProperty("avatar", "");
            o.addProperty("if_v", "1");
        } else {
            o.addProperty("user_id", id);
            o.addProperty("user_name", nick(u));
            o.addProperty("avatar", Views.url(s, Store.s(u, "avatar")));
            o.addProperty("if_v", Store.s(u, "is_v"));
        }
        return o;
    }

    /** The private messages between uid and other ("0" = the official ones to uid), not deleted by uid. */
    private List<JsonObject> thread(String uid, String other) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject m : s.all("messages")) {
            String k = Store.s(m, "kind");
            String to = Store.s(m, "to_user");
            String from = Store.s(m, "from_user");
            boolean hit = "0".equals(other) || other.isEmpty()
                    ? "official".equals(k) && uid.equals(to)
                    : "private".equals(k) && (uid.equals(to) && other.equals(from) || uid.equals(from) && other.equals(to));
            if (hit && !deletedFor(m, uid)) {
                out.add(m);
            }
        }
        Store.sortBy(out, "id", true);
        return out;
    }

    /** MyNewsResult: the official conversation first (msg_type 1), then one row per private partner (msg_type 4). */
    private Reply conversations(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        List<String> partners = new ArrayList<String>();
        partners.add("0");
        List<JsonObject> all = new ArrayList<JsonObject>();
        for (JsonObject m : s.where("messages", "kind", "private")) {
            all.add(m);
        }
        Store.sortBy(all, "id", true);
        for (JsonObject m : all) {
            String to = Store.s(m, "to_user");
            String from = Store.s(m, "from_user");
            String other = uid.equals(to) ? from : uid.equals(from) ? to : null;
            if (other != null && !partners.contains(other) && !deletedFor(m, uid)) {
                partners.add(other);
            }
        }
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (String other : partners) {
            List<JsonObject> th = thread(uid, other);
            JsonObject last = th.isEmpty() ? null : th.get(0);
            int n = 0;
            for (JsonObject m : th) {
                if (uid.equals(Store.s(m, "to_user")) && !"1".equals(Store.s(m, "read"))) {
                    n++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("num", String.valueOf(n));
            o.addProperty("time", last == null ? "" : Store.s(last, "created_at"));
            o.addProperty("content", last == null ? "暂无消息" : Store.s(last, "content"));
            o.addProperty("other_user_id", other);
            o.add("user_info", briefUser(other));
            o.addProperty("msg_type", "0".equals(other) ? 1 : 4);
            o.addProperty("is_read", n > 0 ? "0" : "1");
            o.addProperty("can_delete", "0".equals(other) ? "0" : "1");
            rows.add(o);
        }
        int perPage = r.perPage(20);
        List<JsonObject> page = Store.page(rows, r.page(), perPage);
        JsonObject extra = new JsonObject();
        extra.addProperty("more", r.page() * perPage < rows.size() ? "1" : "0");
        extra.add("chat_list", Reply.array(page));
        return Reply.flat(1, "", Reply.paged(extra, rows.size(), r.page(), perPage));
    }

    private JsonObject msgInfo(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("msg_id", Store.s(m, "id"));
        o.addProperty("content", Store.s(m, "content"));
        JsonObject from = briefUser(Store.s(m, "from_user"));
        o.addProperty("avatar", Store.s(from, "avatar"));
        long seconds = 0;
        try {
            // PrivateMessageActivity reads create_time as seconds since the epoch
            seconds = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Store.s(m, "created_at")).getTime() / 1000;
        } catch (java.text.ParseException ignored) {
            // no time
        }
        o.addProperty("create_time", String.valueOf(seconds));
        o.add("from_user", from);
        return o;
    }

    /** Chat with other_user (official when 0/absent): 20 messages older than last_msg_id ("0" = newest), newest first. */
    private Reply chat(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        String other = r.p("other_user");
        long before = 0;
        try {
            before = Long.parseLong(r.p("last_msg_id").trim());
        } catch (NumberFormatException ignored) {
            // from the newest
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : thread(uid, other)) {
            if (before > 0 && Store.n(m, "id") >= before) {
                continue;
            }
            if (uid.equals(Store.s(m, "to_user"))) {
                m.addProperty("read", "1");
            }
            if (list.size() < 20) {
                list.add(msgInfo(m));
            }
        }
        JsonObject extra = new JsonObject();
        extra.add("msg_list", list);
        return Reply.flat(1, "", extra);
    }

    private Reply sendChat(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        String to = r.p("to_user");
        String content = r.p("content").trim();
        if (content.isEmpty()) {
            return Reply.fail(0, "请输入内容");
        }
        if (s.get("users", to) == null || to.equals(uid)) {
            return Reply.fail(0, "该用户不存在");
        }
        JsonObject m = message(s, to, uid, "private", "", "", content);
        JsonObject extra = new JsonObject();
        extra.add("msg_chat", msgInfo(m));
        extra.add("msg_list", new JsonArray());
        return Reply.flat(1, "发送成功", extra);
    }

    /** do_type deltet_infomation (+other_user_id: a conversation) or delete_other (+notice_id: one notice). */
    private Reply msgDelete(Req r) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        int n = 0;
        if (r.has("notice_id")) {
            JsonObject m = s.get("messages", r.p("notice_id"));
            if (m != null && uid.equals(Store.s(m, "to_user"))) {
                deleteFor(m, uid);
                n++;
            }
        } else if (r.has("other_user_id") && !"0".equals(r.p("other_user_id"))) {
            for (JsonObject m : thread(uid, r.p("other_user_id"))) {
                deleteFor(m, uid);
                n++;
            }
        }
        return n == 0 ? Reply.fail(0, "删除失败") : Reply.fail(1, "成功");
    }

    /** Comment / praise / collect notices (CommentResult or PraiseResult rows); reading marks them read. */
    private Reply notices(Req r, String kind) {
        String uid = r.uid();
        if (uid.isEmpty()) {
            return CollectArea.notLoggedIn();
        }
        List<JsonObject> rows = inbox(uid, kind);
        int perPage = r.perPage(10);
        JsonArray list = new JsonArray();
        for (JsonObject m : Store.page(rows, r.page(), perPage)) {
            String refKind = Store.s(m, "ref_kind");
            String refId = Store.s(m, "ref_id");
            JsonObject ref = "recipe".equals(refKind) ? s.get("recipes", refId) : "post".equals(refKind)
                    ? s.get("posts", refId) : null;
            JsonObject from = briefUser(Store.s(m, "from_user"));
            from.remove("if_v");
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(m, "id"));
            o.addProperty("notice_id", Store.s(m, "id"));
            o.addProperty("num", "1");
            o.addProperty("time", Store.s(m, "created_at"));
            o.addProperty("date", Store.s(m, "created_at").split(" ")[0]);
            o.add("user_info", from);
            o.addProperty("other_user_id", Store.s(m, "from_user"));
            String refTitle = ref == null ? "" : Store.s(ref, "title").isEmpty() ? Store.s(ref, "content") : Store.s(ref, "title");
            o.addProperty("content_pre", refTitle);
            o.addProperty("title", refTitle);
            o.addProperty("content", Store.s(m, "content"));
            o.addProperty("comment_id", "comment".equals(kind) ? Store.s(m, "id") : "");
            o.addProperty("is_read", Store.s(m, "read"));
            o.addProperty("can_delete", "1");
            o.addProperty("f_s_type", "0");
            boolean isRecipe = "recipe".equals(refKind);
            String postKind = Store.s(ref, "kind");
            // PraiseAdapter / CollectionAdapter: 1 recipe, 2 topic; CommentAndPraiseAdapter: 1 topic
            o.addProperty("msg_type", isRecipe ? ("comment".equals(kind) ? "4" : "1")
                    : "comment".equals(kind) ? ("topic".equals(postKind) ? "1" : "5") : "2");
            o.addProperty("recipe_id", isRecipe ? refId : Store.s(ref, "recipe_id"));
            o.addProperty("recipe_type", isRecipe && "article".equals(Store.s(ref, "kind")) ? 2 : 1);
            o.addProperty("gid", isRecipe ? "" : Store.s(ref, "gid"));
            o.addProperty("tid", isRecipe ? "" : refId);
            String photo = ref == null ? "" : isRecipe ? Views.url(s, Store.s(ref, "cover")) : firstMedia(ref);
            o.addProperty("photo", photo);
            o.addProperty("recipe_titlepic", photo);
            o.addProperty("show_name", Store.s(from, "user_name"));
            o.addProperty("type", refKind);
            list.add(o);
            m.addProperty("read", "1");
        }
        JsonObject extra = new JsonObject();
        extra.add("chat_list", list);
        if (!"comment".equals(kind)) {
            extra.addProperty("if_egg", "0");
            extra.addProperty("egg_num", "0");
        }
        return Reply.flat(1, "", Reply.paged(extra, rows.size(), r.page(), perPage));
    }

    /** device_token, device_type, on_off (push on), type "1,2,3" = switches on: 1 private messages, 2 news, 3 articles. */
    private Reply deviceToken(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("device_token", r.p("device_token"));
        d.addProperty("device_type", r.p("device_type"));
        d.addProperty("on_off", r.p("on_off"));
        d.addProperty("type", r.p("type"));
        s.event("device_token", r.uid(), r.device(), "device:" + r.device(), d);
        JsonObject u = r.user();
        if (u != null && r.params.containsKey("type")) {
            List<String> on = java.util.Arrays.asList(r.p("type").split(","));
            JsonObject push = new JsonObject();
            push.addProperty("msg", on.contains("1") ? "1" : "0");
            push.addProperty("news", on.contains("2") ? "1" : "0");
            push.addProperty("article", on.contains("3") ? "1" : "0");
            push.addProperty("on", "0".equals(r.p("on_off")) ? "0" : "1");
            u.add("push", push);
        }
        return Reply.fail(1, "设置成功");
    }
}
