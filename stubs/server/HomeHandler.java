/*
 * Part of the stand-in server (see StandInServer): HomeService's endpoints
 * (cn.tellazo.dklibrary.api.home): banners, the shop's home and popular goods, the "my home"
 * tables (buildings, their unit tree "building_units", house types "houses", decorate cases
 * "programs", the user's own programs "user_programs") and the activities with their sign-ups.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

final class HomeHandler {
    static final int ALREADY_APPLIED = 1006;

    private HomeHandler() {
    }

    static void register(StandInServer server) {
        server.on("banner/index", call -> Rows.obj("banner_list", Rows.array(call.store().where("banners",
                row -> Rows.is(row, "module_type", call.field("module_type", "home"))), HomeHandler::banner)));
        server.on("user/eventLog", call -> call.store().insert("event_log",
                Rows.obj("user_id", Rows.userIdOrZero(call), "data", call.field("data"), "time", Rows.now())));
        server.on("ShopIndex/popular", call -> Rows.obj("banner_list",
                Rows.array(call.store().where("products", row -> Rows.is(row, "is_hot", "1")), HomeHandler::shopProduct)));
        server.on("ShopIndex/home", call -> Rows.obj("classify", Rows.array(
                call.store().where("classify", row -> Rows.is(row, "parent_id", 0)), kind -> {
                    JsonObject bean = Rows.copy(kind, "classify_id=id", "name");
                    bean.add("product_list", Rows.array(call.store().where("products",
                            row -> Rows.is(row, "classify_one_id", Rows.str(kind, "id"))), HomeHandler::shopProduct));
                    return bean;
                })));
        server.on("MyHomeBuildings/lists", call -> {
            String keyword = call.field("keyword", "");
            String city = call.field("city", "");
            List<JsonObject> rows = call.store().where("buildings", row -> Rows.str(row, "name").contains(keyword)
                    && (city.isEmpty() || !keyword.isEmpty() || Rows.str(row, "city").equals(city)));
            return Rows.obj("buildings_list", Rows.obj("count", rows.size(),
                    "list", Rows.page(call, rows, row -> building(call, row))));
        });
        server.on("MyHomeBuildings/getBuildingsInfo", call -> {
            JsonObject building = Rows.need(call.store(), "buildings", call.field("buildings_id"));
            JsonObject info = Rows.copy(building(call, building), "city", "name", "house_count", "decorate_count");
            info.add("list", units(call, Rows.str(building, "id"), "0"));
            return Rows.obj("buildings_list", info);
        });
        server.on("MyHomeBuildings/alls", call -> {
            JsonObject building = Rows.need(call.store(), "buildings", call.field("buildings_id"));
            List<JsonObject> houses = call.store().where("houses", row -> Rows.is(row, "buildings_id", Rows.str(building, "id")));
            return Rows.obj("buildings_list", Rows.obj("name", Rows.str(building, "name"), "count", houses.size(),
                    "list", Rows.page(call, houses, 20, house -> {
                        JsonObject bean = Rows.copy(house, "house_id=id", "name", "proportion", "bedroom", "img_src");
                        bean.addProperty("decorate_count", programs(call, house).size());
                        return bean;
                    })));
        });
        server.on("MyHomeBuildings/getHouseDecorates", call -> houseCase(call, Rows.need(call.store(), "houses", call.field("house_id"))));
        server.on("MyHomeBuildings/getUnitDecorates", call -> {
            JsonObject unit = Rows.need(call.store(), "building_units", call.field("id"));
            // A unit above the house level shows its first house.
            while (Rows.str(unit, "house_id").isEmpty()) {
                String parent = Rows.str(unit, "id");
                List<JsonObject> below = call.store().where("building_units", row -> Rows.is(row, "parent_id", parent));
                if (below.isEmpty()) throw new StandInServer.ApiError(Rows.NOT_FOUND, "单元" + parent + "下没有户型");
                unit = below.get(0);
            }
            return houseCase(call, Rows.need(call.store(), "houses", Rows.str(unit, "house_id")));
        });
        server.on("MyHomeBuildings/getDecoratesVideo", call -> {
            JsonObject program = Rows.need(call.store(), "programs", call.field("program_id"));
            return Rows.obj("info", Rows.copy(program, "house_id", "video", "shape_spark_url", "jump_url"),
                    "share_info", Rows.obj("title", Rows.str(program, "name"), "desc", Rows.str(program, "label"),
                            "url", Rows.str(program, "jump_url"), "picUrl", Rows.str(program, "img_src")));
        });
        server.on("MyHomeBuildings/saveUserBuildingData", call -> {
            JsonObject unit = Rows.need(call.store(), "building_units", call.field("building_data"));
            JsonObject user = call.user();
            user.addProperty("building_data", Rows.str(unit, "id"));
            user.addProperty("building_id", Rows.str(unit, "buildings_id"));
            return new JsonObject();
        });
        server.on("MyHomeUserDecorateProgram/getProgramList", call -> Rows.obj("program_list",
                Rows.page(call, Rows.mine(call, "user_programs"), program -> Rows.copy(program, "program_id=id", "name", "img_src", "create_time"))));
        server.on("Activity/getList", call -> {
            List<JsonObject> rows = call.store().table("activities");
            return Rows.obj("count", rows.size(), "activity_list", Rows.page(call, rows, row -> game(call, row)));
        });
        server.on("activity/getMyList", call -> {
            boolean ended = call.field("type").equals("end");
            int user = Rows.userId(call);
            List<JsonObject> rows = call.store().where("activities", row -> Rows.is(row, "is_end", ended ? 1 : 0)
                    && application(call, user, Rows.str(row, "id")) != null);
            return Rows.obj("count", rows.size(), "activity_list", Rows.page(call, rows, row -> game(call, row)));
        });
        server.on("Activity/getInfo", call -> {
            JsonObject activity = Rows.need(call.store(), "activities", call.field("activity_id"));
            JsonObject detail = Rows.copy(activity, "title", "content", "activity_begin_time", "activity_end_time");
            detail.addProperty("count", applications(call, Rows.str(activity, "id")).size());
            detail.addProperty("is_end", Rows.is(activity, "is_end", 1) ? "yes" : "no");
            return Rows.obj("article_detail", detail);
        });
        server.on("Activity/apply", call -> {
            JsonObject activity = Rows.need(call.store(), "activities", call.field("activity_id"));
            int user = Rows.userId(call);
            if (Rows.is(activity, "is_end", 1)) throw new StandInServer.ApiError(400, "活动已结束");
            if (application(call, user, Rows.str(activity, "id")) != null) {
                throw new StandInServer.ApiError(ALREADY_APPLIED, "已报名");
            }
            JsonObject app = Rows.obj("user_id", user, "activity_id", Rows.str(activity, "id"), "name", call.field("name"),
                    "phone", call.field("phone"));
            for (String key : new String[] {"age", "gender", "email", "organize_type", "school_name", "company_name", "company_position", "remarks"}) {
                app.addProperty(key, call.field(key, ""));
            }
            app.addProperty("age", call.intField("age", 0));
            return call.store().insert("activity_apps", app);
        });
        server.on("activity/getMyAppInfo", call -> {
            JsonObject app = application(call, Rows.userId(call), call.field("activity_id"));
            if (app == null) throw new StandInServer.ApiError(Rows.NOT_FOUND, "未报名");
            return Rows.copy(app, "name", "age", "gender", "phone", "email", "organize_type", "school_name",
                    "company_name", "company_position", "remarks");
        });
    }

    /** cn.tellazo.dklibrary.pojo.Banner. */
    static JsonObject banner(JsonObject row) {
        return Rows.obj("banner_id", Rows.num(row, "id"), "jump_type", Rows.num(row, "jump_type"), "img_src", Rows.str(row, "img_src"),
                "related", Rows.str(row, "related"),
                "jump_param", Rows.obj("title", Rows.str(row, "title"), "id", Rows.num(row, "jump_id"), "url", Rows.str(row, "url")));
    }

    /** ShopRecommend.ShopClassifyBean.ProductListBean (and PopularResult's banner). */
    static JsonObject shopProduct(JsonObject product) {
        JsonObject bean = Rows.copy(product, "product_id=id", "img_src", "name", "is_hot", "is_new", "classify_one_id");
        bean.addProperty("price", Rows.money(product, "price"));
        return bean;
    }

    private static List<JsonObject> programs(Call call, JsonObject house) {
        return call.store().where("programs", row -> Rows.is(row, "house_id", Rows.str(house, "id")));
    }

    /** PropertyInfo.Bbuildings.Data. */
    private static JsonObject building(Call call, JsonObject building) {
        JsonObject bean = Rows.copy(building, "buildings_id=id", "name", "city", "house_type_src");
        List<JsonObject> houses = call.store().where("houses", row -> Rows.is(row, "buildings_id", Rows.str(building, "id")));
        int decorates = 0;
        for (JsonObject house : houses) decorates += programs(call, house).size();
        bean.addProperty("house_count", houses.size());
        bean.addProperty("decorate_count", decorates);
        return bean;
    }

    /** The building's unit tree below parent (BuildingType.BuildingInfo.Data, nested in list). */
    private static JsonArray units(Call call, String buildingId, String parent) {
        return Rows.array(call.store().where("building_units", row -> Rows.is(row, "buildings_id", buildingId)
                && Rows.is(row, "parent_id", parent)), unit -> {
            JsonObject bean = Rows.obj("id", Rows.num(unit, "id"), "parent_id", Rows.num(unit, "parent_id"), "name", Rows.str(unit, "name"));
            bean.add("list", units(call, buildingId, Rows.str(unit, "id")));
            return bean;
        });
    }

    /** HouseCase: the house type's info and its decorate cases. */
    private static JsonObject houseCase(Call call, JsonObject house) {
        JsonObject building = call.store().find("buildings", "id", Rows.str(house, "buildings_id"));
        JsonObject info = Rows.copy(house, "bedroom", "img_src", "house_name=name", "proportion");
        info.addProperty("buildings_id", Rows.num(house, "buildings_id"));
        info.addProperty("bedroom", Rows.str(house, "bedroom"));
        info.addProperty("buildings_name", building == null ? "" : Rows.str(building, "name"));
        info.addProperty("config_name", Rows.str(house, "name"));
        JsonArray list = Rows.array(programs(call, house), program -> {
            JsonObject bean = Rows.copy(program, "program_id=id", "name", "img_src", "video", "shape_spark_url", "label", "is_top", "matchcount");
            bean.add("label_list", Rows.strings(Rows.ids(Rows.str(program, "label"))));
            return bean;
        });
        return Rows.obj("buildings_list", Rows.obj("info", info, "list", list));
    }

    private static List<JsonObject> applications(Call call, String activityId) {
        return call.store().where("activity_apps", row -> Rows.is(row, "activity_id", activityId));
    }

    private static JsonObject application(Call call, int user, String activityId) {
        for (JsonObject app : applications(call, activityId)) if (Rows.is(app, "user_id", user)) return app;
        return null;
    }

    /** GameResult.ActivityListBean. */
    private static JsonObject game(Call call, JsonObject activity) {
        JsonObject bean = Rows.copy(activity, "activity_id=id", "title", "bg_src");
        bean.addProperty("count", applications(call, Rows.str(activity, "id")).size());
        return bean;
    }

    static boolean matches(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }
}
