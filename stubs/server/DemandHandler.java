/*
 * Part of the stand-in server (see StandInServer): DemandService's endpoints (cn.tellazo.demand.api).
 * A user's demand ("demands": status 1 in progress, 2 closed, 3 complete) takes designers' submissions
 * ("demand_schemes", each made from one of the designer's own "schemes"); the owner accepts one, which
 * completes the demand, then praises and comments on it. Each step tells the other side in a "need"
 * message (SocialHandler lists them). The reward asked for is kept on its payment (StoreHandler.payment),
 * and the demand takes it, with is_pay 1, only once that payment is paid (StoreHandler.paid); the
 * payment stand-ins never pay, so the demand stays unpaid (is_pay 0).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class DemandHandler {
    static final int IN_PROGRESS = 1;
    static final int CLOSED = 2;
    static final int COMPLETE = 3;
    static final int COMMIT_LIMIT = 3;
    static final int WRONG_STATUS = 1011;
    static final int LIMIT_REACHED = 1012;
    /** The demand detail's number fields: posted as text, answered as numbers. */
    static final Set<String> NUMBERS = new HashSet<>(Arrays.asList("cost_min", "cost_max", "scheme_hole_type", "scheme_hole_width",
            "scheme_hole_height", "scheme_hole_sl_height", "scheme_hole_left", "scheme_hole_right", "env_width", "env_height",
            "scheme_door_count", "scheme_width", "scheme_height", "scheme_deep", "tv_size", "scheme_table_director"));
    /** The demand detail's text fields, which the app reads as strings. */
    static final String[] TEXTS = {"title", "content", "classify", "style_name", "material_name", "img_src_list", "scheme_sk", "tv_type"};

    private DemandHandler() {
    }

    static void register(StandInServer server) {
        release(server, "demand/RQSRelease", "RQS", "入墙式移门壁柜");
        release(server, "demand/QWRelease", "QW", "墙外独立移门壁柜");
        release(server, "demand/BZRelease", "BZ", "平开门标准衣柜");
        release(server, "demand/YMRelease", "YM", "移门定制");
        release(server, "demand/ZHGCWSNRelease", "ZH-CWSN", "书柜及综合柜类");
        release(server, "demand/ZHGSJSCRelease", "ZH-SJSC", "书柜+写字桌组合");
        release(server, "demand/ZHGYYSTRelease", "ZH-YYST", "客厅电视柜组合");
        server.on("demandOrder/pay", call -> {
            JsonObject demand = mine(call, call.field("demand_id"));
            double reward = Double.parseDouble(call.field("reward"));
            if (reward <= 0) throw new StandInServer.ApiError(400, "赏金必须大于0");
            demand.addProperty("trade_type", call.field("trade_type", ""));
            JsonObject payment = StoreHandler.payment(call, call.field("pay_type"), demand, (int) reward);
            return Rows.obj("result", payment.get("result"));
        });
        server.on("demand/closeReason", call -> Rows.obj("reason",
                Rows.array(call.store().table("demand_close_reasons"), row -> Rows.copy(row, "reason", "content"))));
        server.on("banner/getDemandBanners", call -> Rows.obj("banner_list", Rows.array(call.store().table("demand_banners"), row -> {
            JsonObject demand = call.store().find("demands", "id", Rows.str(row, "demand_id"));
            return Rows.obj("banner_id", Rows.num(row, "id"), "scheme_pic", Rows.str(row, "scheme_pic"),
                    "title", demand == null ? Rows.str(row, "title") : Rows.str(demand, "title"),
                    "reward", demand == null ? "0" : String.valueOf(Rows.num(demand, "reward")));
        })));
        server.on("demand/getBannerDetail", call -> info(call, Rows.need(call.store(), "demands",
                Rows.str(Rows.need(call.store(), "demand_banners", call.field("banner_id")), "demand_id"))));
        server.on("Demand/getInfo", call -> info(call, Rows.need(call.store(), "demands", call.field("demand_id"))));
        server.on("demand/getList", call -> {
            List<JsonObject> rows = call.store().where("demands", demandFilter(call));
            String order = call.field("order_type", "new");
            if (order.equals("reward_desc")) rows.sort((a, b) -> Rows.num(b, "reward") - Rows.num(a, "reward"));
            else if (order.equals("reward_asc")) rows.sort((a, b) -> Rows.num(a, "reward") - Rows.num(b, "reward"));
            else rows = SocialHandler.newest(rows);
            return Rows.obj("demand_list", Rows.page(call, rows, demand -> {
                JsonObject bean = Rows.copy(demand, "demand_id=id", "user_id", "title", "classify", "style_name", "material_name",
                        "reward", "look_count", "create_time");
                SocialHandler.author(call, bean, Rows.str(demand, "user_id"));
                return bean;
            }));
        });
        server.on("demand/checkDemandStatus", call -> {
            JsonObject demand = Rows.need(call.store(), "demands", call.field("demand_id"));
            int me = Rows.userIdOrZero(call);
            List<JsonObject> all = submissions(call, demand, row -> true);
            List<JsonObject> mine = submissions(call, demand, row -> Rows.is(row, "user_id", me));
            boolean accepted = mine.stream().anyMatch(row -> Rows.is(row, "is_accepted", 1));
            // master only for the demand's owner, guest only for a designer who has submitted (the screen's branches)
            JsonObject detail = new JsonObject();
            if (Rows.is(demand, "user_id", me)) detail.add("master", Rows.obj("scheme_count", all.size()));
            else if (!mine.isEmpty()) detail.add("guest", Rows.obj("commit_count", mine.size(), "commit_limit", COMMIT_LIMIT, "is_accepted", accepted ? 1 : 0));
            return Rows.obj("detail", detail);
        });
        server.on("demand/submitScheme", call -> {
            JsonObject demand = Rows.need(call.store(), "demands", call.field("demand_id"));
            int me = Rows.userId(call);
            if (Rows.is(demand, "user_id", me)) throw new StandInServer.ApiError(400, "不能给自己的需求投稿");
            if (!Rows.is(demand, "status", IN_PROGRESS)) throw new StandInServer.ApiError(WRONG_STATUS, "该需求已不在进行中");
            JsonObject scheme = Rows.needMine(call, "schemes", call.field("origin_scheme_id"));
            int count = submissions(call, demand, row -> Rows.is(row, "user_id", me)).size();
            if (count >= COMMIT_LIMIT) throw new StandInServer.ApiError(LIMIT_REACHED, "最多投稿" + COMMIT_LIMIT + "次");
            JsonObject submission = call.store().insert("demand_schemes", Rows.obj("demand_id", Rows.num(demand, "id"), "user_id", me,
                    "origin_scheme_id", Rows.num(scheme, "id"), "title", call.field("title"), "desc", call.field("desc", ""),
                    "scheme_pic", Rows.str(scheme, "scheme_pic"), "is_accepted", 0, "has_commented", 0, "is_praised", 0,
                    "create_time", Rows.now()));
            notice(call, Rows.num(demand, "user_id"), demand, "push", Rows.str(submission, "title"));
            return Rows.obj("detail", Rows.obj("can_continue", count + 1 < COMMIT_LIMIT ? 1 : 0));
        });
        server.on("demand/getSchemesByGuest", call -> {
            JsonObject demand = Rows.need(call.store(), "demands", call.field("demand_id"));
            int me = Rows.userId(call);
            return Rows.obj("list", Rows.array(submissions(call, demand, row -> Rows.is(row, "user_id", me)), row -> submission(call, row)));
        });
        server.on("demand/getSchemesByMaster", call -> {
            JsonObject demand = mine(call, call.field("demand_id"));
            return Rows.obj("list", Rows.array(submissions(call, demand, row -> true), row -> submission(call, row)));
        });
        server.on("demand/getScheme", call -> {
            JsonObject submission = Rows.need(call.store(), "demand_schemes", call.field("scheme_id"));
            JsonObject demand = Rows.need(call.store(), "demands", Rows.str(submission, "demand_id"));
            int me = Rows.userId(call);
            if (!Rows.is(submission, "user_id", me) && !Rows.is(demand, "user_id", me)) {
                throw new StandInServer.ApiError(Rows.NOT_FOUND, "稿件" + call.field("scheme_id") + "不存在");
            }
            JsonObject scheme = call.store().find("schemes", "id", Rows.str(submission, "origin_scheme_id"));
            JsonObject detail = schemeDetail(call, scheme == null ? new JsonObject() : scheme);
            for (String key : new String[] {"title", "desc", "is_accepted", "has_commented", "create_time", "user_id", "scheme_pic"}) {
                detail.add(key, submission.get(key));
            }
            detail.addProperty("scheme_id", Rows.num(submission, "id"));
            detail.addProperty("scheme_detail_id", Rows.num(submission, "id"));
            detail.addProperty("classify", Rows.str(demand, "classify"));
            SocialHandler.author(call, detail, Rows.str(submission, "user_id"));
            return Rows.obj("detail", detail);
        });
        server.on("scheme/getSchemeDetail", call -> Rows.obj("detail",
                schemeDetail(call, Rows.needMine(call, "schemes", call.field("scheme_id")))));
        server.on("demand/confirmScheme", call -> {
            JsonObject submission = Rows.need(call.store(), "demand_schemes", call.field("scheme_id"));
            JsonObject demand = mine(call, Rows.str(submission, "demand_id"));
            if (!Rows.is(demand, "status", IN_PROGRESS)) throw new StandInServer.ApiError(WRONG_STATUS, "该需求已不在进行中");
            submission.addProperty("is_accepted", 1);
            demand.addProperty("status", COMPLETE);
            for (JsonObject other : submissions(call, demand, row -> true)) {
                boolean won = other == submission;
                notice(call, Rows.num(other, "user_id"), demand, won ? "accepted" : "unaccepted", Rows.str(other, "title"));
            }
            return new JsonObject();
        });
        server.on("demand/praiseScheme", call -> {
            JsonObject submission = accepted(call);
            submission.addProperty("is_praised", 1);
            return new JsonObject();
        });
        server.on("demand/commentScheme", call -> {
            JsonObject submission = accepted(call);
            if (Rows.is(submission, "has_commented", 1)) throw new StandInServer.ApiError(WRONG_STATUS, "已评价过");
            submission.addProperty("has_commented", 1);
            submission.addProperty("comment", call.field("message"));
            return new JsonObject();
        });
        server.on("demand/getAcceptedScheme", call -> {
            JsonObject demand = Rows.need(call.store(), "demands", call.field("demand_id"));
            List<JsonObject> accepted = submissions(call, demand, row -> Rows.is(row, "is_accepted", 1));
            if (accepted.isEmpty()) throw new StandInServer.ApiError(Rows.NOT_FOUND, "没有已采纳的稿件");
            JsonObject detail = Rows.copy(accepted.get(0), "create_time", "scheme_pic", "title", "desc");
            UserHandler.author(call, detail, Rows.str(accepted.get(0), "user_id"));
            return Rows.obj("detail", detail);
        });
        server.on("scheme/deleteMyScheme", call -> {
            JsonObject scheme = Rows.needMine(call, "schemes", call.field("scheme_id"));
            call.store().table("schemes").remove(scheme);
            return new JsonObject();
        });
        server.on("user/getMyDemandList", call -> {
            int status = call.intField("show_status", IN_PROGRESS);
            List<JsonObject> rows = SocialHandler.newest(Rows.mine(call, "demands"));
            rows.removeIf(row -> !Rows.is(row, "status", status));
            return Rows.obj("count", rows.size(), "lists", Rows.page(call, rows, demand -> mineItem(call, demand)));
        });
        server.on("user/getMyContributions", call -> {
            int status = call.intField("show_status", IN_PROGRESS);
            int me = Rows.userId(call);
            List<JsonObject> rows = SocialHandler.newest(call.store().where("demands", demand -> {
                List<JsonObject> mine = submissions(call, demand, row -> Rows.is(row, "user_id", me));
                if (mine.isEmpty()) return false;
                boolean won = mine.stream().anyMatch(row -> Rows.is(row, "is_accepted", 1));
                return status == IN_PROGRESS ? Rows.is(demand, "status", IN_PROGRESS)
                        : status == COMPLETE ? won : !won && !Rows.is(demand, "status", IN_PROGRESS);
            }));
            return Rows.obj("count", rows.size(), "lists", Rows.page(call, rows, demand -> mineItem(call, demand)));
        });
        server.on("user/cancelMyDemand", call -> {
            JsonObject demand = mine(call, call.field("demand_id"));
            if (!Rows.is(demand, "status", IN_PROGRESS)) throw new StandInServer.ApiError(WRONG_STATUS, "该需求已不在进行中");
            demand.addProperty("status", CLOSED);
            demand.addProperty("close_reason", call.field("reason"));
            demand.addProperty("close_desc", call.field("desc", ""));
            for (JsonObject submission : submissions(call, demand, row -> true)) {
                notice(call, Rows.num(submission, "user_id"), demand, "closed", call.field("reason"));
            }
            return new JsonObject();
        });
        server.on("works/toBeWorks", call -> {
            JsonObject scheme = Rows.needMine(call, "schemes", call.field("origin_scheme_id"));
            return call.store().insert("works", Rows.obj("user_id", Rows.userId(call), "scheme_id", Rows.num(scheme, "id"),
                    "scheme_src", Rows.str(scheme, "scheme_pic"), "scene_src", call.field("scene_src"), "title", call.field("title"),
                    "content", call.field("content"), "praise_count", 0, "comment_count", 0, "view_count", 0, "create_time", Rows.now()));
        });
    }

    /** A release endpoint: keeps the posted demand as the user's, in progress, of scheme type and classify. */
    private static void release(StandInServer server, String path, String schemeType, String classify) {
        server.on(path, call -> {
            int me = Rows.userId(call);
            String title = call.field("title");
            JsonObject demand = Rows.obj("user_id", me, "scheme_type", schemeType, "classify", classify, "status", IN_PROGRESS,
                    "is_pay", 0, "reward", 0, "look_count", 0, "create_time", Rows.now());
            for (Map.Entry<String, String> field : call.fields.entrySet()) {
                if (NUMBERS.contains(field.getKey())) demand.addProperty(field.getKey(), number(field.getValue()));
                else demand.addProperty(field.getKey(), field.getValue());
            }
            demand.addProperty("title", title);
            JsonObject color = call.store().find("cabinet_colors", "color_no", Rows.str(demand, "scheme_color_no"));
            demand.addProperty("material_name", color == null ? "" : Rows.str(color, "name"));
            call.store().insert("demands", demand);
            return Rows.obj("demand_id", Rows.num(demand, "id"));
        });
    }

    private static int number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? 0 : (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, text + "不是数字");
        }
    }

    /** The signed-in user's demand with id. */
    private static JsonObject mine(Call call, String id) {
        return Rows.needMine(call, "demands", id);
    }

    /** The accepted submission scheme_id of one of the user's demands. */
    private static JsonObject accepted(Call call) {
        JsonObject submission = Rows.need(call.store(), "demand_schemes", call.field("scheme_id"));
        mine(call, Rows.str(submission, "demand_id"));
        if (!Rows.is(submission, "is_accepted", 1)) throw new StandInServer.ApiError(WRONG_STATUS, "该稿件未被采纳");
        return submission;
    }

    private static List<JsonObject> submissions(Call call, JsonObject demand, Predicate<JsonObject> test) {
        return call.store().where("demand_schemes", row -> Rows.is(row, "demand_id", Rows.str(demand, "id")) && test.test(row));
    }

    /** DemandSchemesCase.ListBean: scheme_id is the submission's id (demand/getScheme). */
    private static JsonObject submission(Call call, JsonObject row) {
        JsonObject bean = Rows.copy(row, "demand_id", "scheme_id=id", "scheme_pic", "create_time");
        SocialHandler.author(call, bean, Rows.str(row, "user_id"));
        return bean;
    }

    /** The public list's filters: in-progress demands by scheme type (the classify it begins: the filter says "书柜+写字桌" for "书柜+写字桌组合"), reward, style, material and sizes. */
    private static Predicate<JsonObject> demandFilter(Call call) {
        String classify = call.field("scheme_type", "");
        String style = call.field("style_name", "");
        String material = call.field("material_name", "");
        return demand -> Rows.is(demand, "status", IN_PROGRESS)
                && (classify.isEmpty() || Rows.str(demand, "classify").startsWith(classify))
                && (style.isEmpty() || Rows.is(demand, "style_name", style))
                && (material.isEmpty() || Rows.is(demand, "material_name", material) || Rows.is(demand, "scheme_color_no", material))
                && within(call, "reward_min", "reward_max", Rows.num(demand, "reward"))
                && within(call, "hole_width_min", "hole_width_max", Rows.num(demand, "scheme_hole_width"))
                && within(call, "beam_height_min", "beam_height_max", Rows.num(demand, "scheme_hole_height"));
    }

    /** The filter screen sends a bound left empty as 0 (未填写的赏金上下限按0处理): a maximum of 0 bounds nothing. */
    private static boolean within(Call call, String min, String max, int value) {
        double low = Double.parseDouble(call.field(min, "-1e18"));
        double high = Double.parseDouble(call.field(max, "1e18"));
        return value >= low && (high == 0 || value <= high);
    }

    /** DemandInfoCase: the demand (its look_count counted up) with its accepted and praised submissions; a field never posted is "" or 0. */
    private static JsonObject info(Call call, JsonObject demand) {
        demand.addProperty("look_count", Rows.num(demand, "look_count") + 1);
        JsonObject detail = demand.deepCopy();
        detail.remove("id");
        detail.remove("is_pay");
        for (String key : NUMBERS) if (!detail.has(key)) detail.addProperty(key, 0);
        for (String key : TEXTS) if (!detail.has(key)) detail.addProperty(key, "");
        SocialHandler.author(call, detail, Rows.str(demand, "user_id"));
        JsonArray accepted = Rows.array(submissions(call, demand, row -> Rows.is(row, "is_accepted", 1)), row -> goodScheme(call, row));
        detail.add("accepted_scheme", accepted);
        JsonArray good = Rows.array(call.store().where("demand_schemes", row -> Rows.is(row, "is_praised", 1)
                && Rows.is(row, "demand_id", Rows.str(demand, "id"))), row -> goodScheme(call, row));
        return Rows.obj("detail", detail, "good_schemes", good);
    }

    private static JsonObject goodScheme(Call call, JsonObject row) {
        JsonObject bean = Rows.copy(row, "scheme_detail_id=id", "scheme_pic", "create_time");
        SocialHandler.author(call, bean, Rows.str(row, "user_id"));
        return bean;
    }

    /** MyDemandOrContributionsListCase.ListsBean. */
    private static JsonObject mineItem(Call call, JsonObject demand) {
        JsonObject bean = Rows.copy(demand, "demand_id=id", "title", "create_time");
        bean.addProperty("reward", String.valueOf(Rows.num(demand, "reward")));
        bean.addProperty("scheme_count", submissions(call, demand, row -> true).size());
        return bean;
    }

    /** SchemeDetailCase.DetailBean of one of the "schemes" rows (a designer's own scheme). */
    private static JsonObject schemeDetail(Call call, JsonObject scheme) {
        JsonObject detail = Rows.copy(scheme, "scheme_id=id", "user_id", "title=scheme_name", "scheme_pic", "scheme_type", "scheme_b_type",
                "scheme_s_type", "scheme_width", "scheme_height", "scheme_deep", "scheme_door_count", "scheme_no_door", "scheme_color_no",
                "scheme_sk_color_no", "scheme_hole_type", "scheme_hole_width", "scheme_hole_height", "scheme_hole_sl_height",
                "scheme_hole_deep", "scheme_hole_left", "scheme_hole_right", "scheme_sk", "is_left_wall", "is_right_wall",
                "is_left_wall_zt", "is_right_wall_zt", "create_time=update_time");
        detail.addProperty("scheme_type_text", Rows.str(scheme, "scheme_type"));
        SocialHandler.author(call, detail, Rows.str(scheme, "user_id"));
        return detail;
    }

    /** Tells user about demand in a "need" message (type push, accepted, unaccepted, closed). */
    private static void notice(Call call, int user, JsonObject demand, String type, String desc) {
        call.store().insert("messages", Rows.obj("user_id", user, "kind", "need", "demand_id", Rows.num(demand, "id"), "type", type,
                "title", Rows.str(demand, "title"), "desc", desc, "is_read", 0, "create_time", Rows.now()));
    }
}
