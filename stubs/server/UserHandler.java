/*
 * Part of the stand-in server (see StandInServer): UserService's endpoints (cn.tellazo.user.api).
 * Sessions: an SMS code is issued per mobile and type ("reg", "pass", "bind", "login") and checked
 * on the step that acts on it; register and login issue a token that later calls send back.
 * Also the user's collections (table "marks"), coupons ("user_coupons" of "coupons"), gifts,
 * balance ("benefits", "withdraws"), invite codes, help center and the home-city lists.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

final class UserHandler {
    static final int WRONG_CODE = 1002;
    static final int WRONG_PASSWORD = 1003;
    static final int MOBILE_TAKEN = 1004;
    static final int NO_SUCH_USER = 1005;
    static final int NOT_ENOUGH_MONEY = 1007;
    /** The codes UserService's doc gives for UserInviteCode/checkCode. */
    static final int INVITE_OWN_CODE = 20030;
    static final int INVITE_ALREADY_BOUND = 20032;
    static final int INVITE_NO_SUCH_CODE = 20033;

    private UserHandler() {
    }

    static void register(StandInServer server) {
        server.on("sms/sendSms", call -> {
            String mobile = mobile(call);
            String type = call.field("sms_type");
            boolean known = call.store().find("users", "mobile", mobile) != null;
            if (type.equals("reg") && known) throw new StandInServer.ApiError(MOBILE_TAKEN, "该手机号已注册");
            if (type.equals("pass") && !known) throw new StandInServer.ApiError(NO_SUCH_USER, "该手机号未注册");
            call.store().issueSmsCode(mobile, type);
            return new JsonObject();
        });
        server.on("sms/validateCode", call -> {
            checkCode(call, call.field("sms_type"), false);
            return new JsonObject();
        });
        server.on("index/register", call -> {
            String mobile = mobile(call);
            checkCode(call, "reg", true);
            if (call.store().find("users", "mobile", mobile) != null) throw new StandInServer.ApiError(MOBILE_TAKEN, "该手机号已注册");
            JsonObject user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("password", call.field("password"));
            user.addProperty("username", "user" + mobile.substring(mobile.length() - 4));
            user.addProperty("avatar", "");
            user.addProperty("designer_status", 0);
            user.addProperty("can_design", 0);
            user.addProperty("money", "0.00");
            call.store().insert("users", user);
            user.addProperty("invite_code", "T" + Rows.num(user, "id"));
            return session(call, user);
        });
        server.on("index/login", call -> {
            JsonObject user = call.store().find("users", "mobile", mobile(call));
            if (user == null || !user.get("password").getAsString().equals(call.field("password"))) {
                throw new StandInServer.ApiError(WRONG_PASSWORD, "手机号或密码错误");
            }
            return session(call, user);
        });
        server.on("index/login_code", call -> {
            checkCode(call, "login", true);
            JsonObject user = call.store().find("users", "mobile", mobile(call));
            if (user == null) throw new StandInServer.ApiError(NO_SUCH_USER, "该手机号未注册");
            return session(call, user);
        });
        server.on("index/resetPassword", call -> {
            JsonObject user = call.store().find("users", "mobile", mobile(call));
            if (user == null) throw new StandInServer.ApiError(NO_SUCH_USER, "该手机号未注册");
            checkCode(call, "pass", true);
            user.addProperty("password", call.field("password"));
            return new JsonObject();
        });
        server.on("index/bind", call -> {
            JsonObject user = call.user();
            checkCode(call, "bind", true);
            user.addProperty("mobile", mobile(call));
            user.addProperty("password", call.field("password"));
            return new JsonObject();
        });
        server.on("index/logout", call -> {
            call.user().remove("token");
            return new JsonObject();
        });
        server.on("user/getUserInfo", call -> info(call.user()));
        server.on("user/changeUsername", call -> change(call, "username"));
        server.on("user/changeAvatar", call -> change(call, "avatar"));
        server.on("user/changePassword", call -> {
            if (!Rows.str(call.user(), "password").equals(call.field("old_password"))) throw new StandInServer.ApiError(WRONG_PASSWORD, "原密码错误");
            return change(call, "password");
        });
        server.on("user/feedback", call -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", call.user().get("id").getAsInt());
            feedback.addProperty("content", call.field("content"));
            return call.store().insert("feedback", feedback);
        });
    }

    /** The rest of UserService: collections, coupons, gifts, balance, invite codes, help center, cities. */
    static void registerMore(StandInServer server) {
        server.on("user/getMyProductCollections", call -> collections(call, "PRODUCT_COLLECTION", "products", product -> {
            JsonObject bean = Rows.copy(product, "product_id=id", "item_id=id", "name", "img_src");
            bean.addProperty("item_type", "PRODUCT_COLLECTION");
            bean.addProperty("price", Rows.price(Rows.money(product, "price")));
            return bean;
        }, "list"));
        server.on("forum/getMyArticleCollections", call -> collections(call, "ARTICLE_COLLECTION", "articles", article -> {
            JsonObject bean = Rows.copy(article, "article_id=id", "create_time", "is_official", "is_top", "is_essence", "title",
                    "content", "comment_count", "praise_count", "collect_count", "classify", "preview");
            author(call, bean, Rows.str(article, "user_id"));
            return bean;
        }, "list"));
        server.on("works/getMyWorksCollections", call -> collections(call, "WORKS_COLLECTION", "works", StoreHandler.work(call), "works_list"));
        server.on("user/getMyDecorateCollections", call -> collections(call, "DECORATE_COLLECTION", "programs", program -> {
            JsonObject house = call.store().find("houses", "id", Rows.str(program, "house_id"));
            JsonObject building = house == null ? null : call.store().find("buildings", "id", Rows.str(house, "buildings_id"));
            return Rows.obj("item_id", Rows.num(program, "id"), "item_type", "DECORATE_COLLECTION", "name", Rows.str(program, "name"),
                    "img_src", Rows.str(program, "img_src"), "buildings_name", building == null ? "" : Rows.str(building, "name"),
                    "house_name", house == null ? "" : Rows.str(house, "name"), "tag", Rows.str(program, "label"));
        }, "list"));
        server.on("user/cancelCollect", call -> {
            Rows.mark(call.store(), Rows.userId(call), call.field("item_type"), call.field("item_id"), false, null, null);
            return new JsonObject();
        });
        server.on("user/batchCancelMyProductCollections", call -> {
            int user = Rows.userId(call);
            for (String id : Rows.ids(call.field("product_ids"))) {
                Rows.mark(call.store(), user, "PRODUCT_COLLECTION", id, false, null, null);
            }
            return new JsonObject();
        });
        server.on("user/myCoupon", call -> {
            // type: 1 unused, 2 used, 3 expired (the doc's values); 0 is the app's "not usable" tab: used or expired.
            int type = call.intField("type", 1);
            List<JsonObject> rows = call.store().where("user_coupons", row -> Rows.is(row, "user_id", Rows.userId(call))
                    && (type == 0 ? couponStatus(call, row) != 1 : couponStatus(call, row) == type));
            return Rows.obj("count", rows.size(), "list", Rows.page(call, rows, row -> {
                JsonObject coupon = Rows.need(call.store(), "coupons", Rows.str(row, "coupon_id"));
                JsonObject bean = Rows.copy(coupon, "name", "type", "instructions", "amount_limit", "use_start_time", "use_end_time");
                bean.addProperty("id", Rows.num(row, "id"));
                // MyTicket's status: 0 not usable yet, 1 used, 2 expired, 3 usable.
                int status = couponStatus(call, row);
                boolean started = !coupon.has("use_start_time") || coupon.get("use_start_time").getAsLong() <= Rows.now();
                bean.addProperty("status", status == 2 ? 1 : status == 3 ? 2 : started ? 3 : 0);
                bean.add("discount_condition", Rows.obj("discount_name", Rows.str(coupon, "discount_name"),
                        "discount_amount", Rows.money(coupon, "discount_amount")));
                return bean;
            }));
        });
        server.on("user/getMyGift", call -> Rows.obj("list", Rows.page(call, Rows.mine(call, "gifts"),
                gift -> Rows.copy(gift, "id", "title", "sub_title", "img_src", "is_exchange", "exchange_end_time"))));
        server.on("user/getMyBenefitDetail", call -> {
            String type = call.field("type", "");
            List<JsonObject> rows = new ArrayList<>(call.store().where("benefits", row -> Rows.is(row, "user_id", Rows.userId(call))
                    && (type.isEmpty() || Rows.is(row, "type", type))));
            Collections.reverse(rows);
            return Rows.obj("list", Rows.array(rows, row -> Rows.copy(row, "type_name", "change_var", "create_time")));
        });
        server.on("user/withdraw", call -> {
            JsonObject user = call.user();
            int money = call.intField("money", 0);
            double balance = Rows.money(user, "money");
            if (money <= 0 || money > balance) throw new StandInServer.ApiError(NOT_ENOUGH_MONEY, "余额不足");
            user.addProperty("money", Rows.price(balance - money));
            call.store().insert("withdraws", Rows.obj("user_id", Rows.num(user, "id"), "money", Rows.price(money),
                    "account_name", call.field("account_name"), "bank", call.field("bank"), "card_num", call.field("card_num"),
                    "status", 1, "status_name", "审核中", "remark", "", "create_time", Rows.now()));
            return Rows.obj("money", Rows.str(user, "money"));
        });
        server.on("user/getMyWithdrawRecord", call -> {
            List<JsonObject> rows = new ArrayList<>(Rows.mine(call, "withdraws"));
            Collections.reverse(rows);
            return Rows.obj("record", Rows.page(call, rows, row -> Rows.copy(row, "withdraw_id=id", "status=status_name", "create_time", "money")));
        });
        server.on("user/getMyWithdrawDetail", call -> Rows.obj("detail", Rows.copy(Rows.needMine(call, "withdraws", call.field("withdraw_id")),
                "withdraw_id=id", "status", "status_name", "remark", "create_time")));
        server.on("index/oauthLogin", call -> {
            String key = call.field("oauth_type") + ":" + call.field("oauth_id");
            JsonObject user = call.store().find("users", "oauth", key);
            if (user == null) {
                user = Rows.obj("oauth", key, "username", call.field("nick_name", "user"), "avatar", call.field("avatar", ""),
                        "designer_status", 0, "can_design", 0, "money", "0.00");
                call.store().insert("users", user);
            }
            JsonObject result = session(call, user);
            result.addProperty("oauth_type", call.field("oauth_type"));
            return result;
        });
        server.on("user/set_push_id", call -> {
            call.user().addProperty("push_id", call.field("push_id"));
            call.user().addProperty("device_type", call.field("device_type", ""));
            return new JsonObject();
        });
        server.on("UserInviteCode/checkCode", call -> {
            inviter(call);
            return new JsonObject();
        });
        server.on("UserInviteCode/useCode", call -> {
            JsonObject inviter = inviter(call);
            call.user().addProperty("invited_by", Rows.num(inviter, "id"));
            return new JsonObject();
        });
        server.on("user/count", call -> {
            JsonObject user = call.user();
            JsonObject detail = new JsonObject();
            String[] statuses = {"待付款", "待发货", "待收货", "已完成"};
            for (int i = 0; i < statuses.length; i++) {
                String status = statuses[i];
                detail.addProperty("order_status_" + (i + 1), call.store().where("orders",
                        row -> Rows.is(row, "user_id", Rows.str(user, "id")) && Rows.is(row, "status", status)).size());
            }
            detail.addProperty("my_scheme", call.store().where("schemes", row -> Rows.is(row, "user_id", Rows.str(user, "id"))
                    && !Rows.is(row, "is_read", "1")).size());
            detail.addProperty("my_message", call.store().where("messages", row -> Rows.is(row, "user_id", Rows.str(user, "id"))
                    && !Rows.is(row, "is_read", 1)).size());
            detail.addProperty("my_gift", call.store().where("gifts", row -> Rows.is(row, "user_id", Rows.str(user, "id"))
                    && !Rows.is(row, "is_exchange", 1)).size());
            return Rows.obj("detail", detail);
        });
        server.on("user/toBeDesigner", call -> {
            JsonObject user = call.user();
            JsonObject application = Rows.obj("user_id", Rows.num(user, "id"));
            for (String key : new String[] {"name", "identity_num", "identity_front_src", "identity_back_src"}) {
                application.addProperty(key, call.field(key));
            }
            // The certificate photo is optional: the app sends "" without one.
            application.addProperty("certificate_src", call.field("certificate_src", ""));
            application.addProperty("desc", call.field("desc", ""));
            call.store().insert("designer_applications", application);
            // 2: under review, as the profile tab reads it.
            user.addProperty("designer_status", 2);
            return new JsonObject();
        });
        server.on("help_center/getHelperClassify", call -> Rows.obj("list",
                Rows.array(call.store().table("help_classify"), row -> Rows.copy(row, "id", "name"))));
        server.on("help_center/getClassifyPosts", call -> Rows.obj("list", Rows.array(call.store().where("help_posts",
                row -> Rows.is(row, "classify_id", call.field("id"))), row -> Rows.copy(row, "id", "title"))));
        server.on("help_center/getPostDetail", call -> Rows.obj("detail",
                Rows.copy(Rows.need(call.store(), "help_posts", call.field("id")), "id", "title", "content")));
        server.on("MyHomeBuildings/getHotBuildings", call -> {
            String city = call.field("city_name", "");
            List<JsonObject> rows = new ArrayList<>(call.store().where("buildings", row -> city.isEmpty() || Rows.is(row, "city", city)));
            rows.sort((a, b) -> Rows.num(b, "hot") - Rows.num(a, "hot"));
            int user = Rows.userIdOrZero(call);
            JsonObject mine = user == 0 ? null : call.store().find("buildings", "id", Rows.str(call.user(), "building_id"));
            return Rows.obj("default_buinding", mine == null ? "" : Rows.str(mine, "name"), "hot_buinding_list",
                    Rows.array(rows, row -> Rows.copy(row, "buinding_name=name", "building_id=id")));
        });
        server.on("userArea/getCity2", call -> Rows.obj("list", Rows.array(call.store().table("cities"), UserHandler::city)));
        server.on("MyHomeBuildings/getHotCitys", call -> Rows.obj("hot_city_list",
                Rows.array(call.store().where("cities", row -> Rows.is(row, "hot", 1)), UserHandler::city)));
    }

    private static JsonObject city(JsonObject row) {
        return Rows.copy(row, "name", "city_name=name");
    }

    /** The user's collected items of one kind, newest first, as {count, listName: [view(item)]}. */
    private static JsonObject collections(Call call, String kind, String table, Function<JsonObject, JsonElement> view, String listName) {
        int user = Rows.userId(call);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject mark : call.store().where("marks", row -> Rows.is(row, "user_id", user) && Rows.is(row, "kind", kind))) {
            JsonObject item = call.store().find(table, "id", Rows.str(mark, "item_id"));
            if (item != null) items.add(0, item);
        }
        return Rows.obj("count", items.size(), listName, Rows.page(call, items, view));
    }

    /** Adds the username and avatar of the user with id to bean. */
    static void author(Call call, JsonObject bean, String userId) {
        JsonObject user = call.store().find("users", "id", userId);
        bean.addProperty("username", user == null ? "" : Rows.str(user, "username"));
        bean.addProperty("avatar", user == null ? "" : Rows.str(user, "avatar"));
    }

    /** 1 unused, 2 used, 3 expired: what the user's coupon row is now. */
    static int couponStatus(Call call, JsonObject userCoupon) {
        if (Rows.is(userCoupon, "used", 1)) return 2;
        JsonObject coupon = call.store().find("coupons", "id", Rows.str(userCoupon, "coupon_id"));
        return coupon != null && coupon.has("use_end_time") && coupon.get("use_end_time").getAsLong() < Rows.now() ? 3 : 1;
    }

    /** The user whose invite code the call names, checked as UserInviteCode/checkCode does. */
    private static JsonObject inviter(Call call) {
        JsonObject user = call.user();
        JsonObject inviter = call.store().find("users", "invite_code", call.field("invite_code"));
        if (inviter == null) throw new StandInServer.ApiError(INVITE_NO_SUCH_CODE, "邀请码不存在");
        if (inviter == user) throw new StandInServer.ApiError(INVITE_OWN_CODE, "不能填写自己的邀请码");
        if (user.has("invited_by")) throw new StandInServer.ApiError(INVITE_ALREADY_BOUND, "您已绑定过邀请码");
        return inviter;
    }

    private static String mobile(Call call) {
        String mobile = call.field("mobile");
        if (!mobile.matches("1\\d{10}")) throw new StandInServer.ApiError(400, "手机号必须为11位数字");
        return mobile;
    }

    private static void checkCode(Call call, String type, boolean use) {
        if (!call.store().checkSmsCode(mobile(call), type, call.field("code"), use)) {
            throw new StandInServer.ApiError(WRONG_CODE, "验证码错误");
        }
    }

    private static JsonObject change(Call call, String field) {
        call.user().addProperty(field, call.field(field));
        return new JsonObject();
    }

    /** TokenResult: the token and the user's info in the field names of cn.tellazo.user.pojo.User. */
    private static JsonObject session(Call call, JsonObject user) {
        call.store().newToken(user);
        return info(user);
    }

    private static JsonObject info(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String key : new String[] {"token", "username", "avatar", "mobile", "designer_status", "can_design", "money"}) {
            if (user.has(key)) info.add(key, user.get(key));
        }
        info.addProperty("user_id", user.get("id").getAsInt());
        JsonObject result = new JsonObject();
        result.add("token", user.get("token"));
        result.add("user_info", info);
        return result;
    }
}
