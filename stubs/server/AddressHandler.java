/*
 * Part of the stand-in server (see StandInServer): AddressService's endpoints
 * (cn.tellazo.store.api): the signed-in user's delivery addresses (table "addresses", answered as
 * AddressBean with area_id) and the region tree the address picker walks (table "regions").
 */
package server;

import com.google.gson.JsonObject;

import java.util.List;

final class AddressHandler {
    static final String[] FIELDS = {"username", "phone", "province", "province_id", "city", "city_id", "county",
            "county_id", "town", "town_id", "detail", "code", "is_default"};

    private AddressHandler() {
    }

    static void register(StandInServer server) {
        server.on("UserArea/add", call -> {
            JsonObject address = Rows.obj("user_id", Rows.userId(call));
            fill(call, address);
            call.store().insert("addresses", address);
            keepOneDefault(call, address);
            return view(address);
        });
        server.on("UserArea/edit", call -> {
            JsonObject address = Rows.needMine(call, "addresses", call.field("area_id"));
            fill(call, address);
            keepOneDefault(call, address);
            return view(address);
        });
        server.on("UserArea/delete", call -> {
            JsonObject address = Rows.needMine(call, "addresses", call.field("area_id"));
            call.store().table("addresses").remove(address);
            return new JsonObject();
        });
        server.on("UserArea/getList", call -> Rows.obj("area_list", Rows.array(Rows.mine(call, "addresses"), AddressHandler::view)));
        server.on("user_area/getConfigAddress", call -> {
            int parent = call.intField("parent_id", 0);
            String name = call.field("name", "");
            if (parent == 0 && !name.isEmpty()) {
                JsonObject named = call.store().find("regions", "name", name);
                if (named != null) parent = Rows.num(named, "id");
            }
            int parentId = parent;
            List<JsonObject> regions = call.store().where("regions", row -> Rows.is(row, "parent_id", parentId));
            return Rows.obj("list", Rows.array(regions, row -> Rows.copy(row, "id", "name", "code")));
        });
    }

    private static void fill(Call call, JsonObject address) {
        for (String field : FIELDS) {
            if (call.fields.containsKey(field)) address.addProperty(field, call.fields.get(field));
        }
    }

    /** A new default address takes the flag from the user's others. */
    private static void keepOneDefault(Call call, JsonObject address) {
        if (!Rows.is(address, "is_default", 1)) return;
        for (JsonObject other : Rows.mine(call, "addresses")) {
            if (other != address) other.addProperty("is_default", 0);
        }
    }

    /** AddressBean. */
    static JsonObject view(JsonObject address) {
        JsonObject bean = Rows.copy(address, FIELDS);
        bean.addProperty("area_id", Rows.str(address, "id"));
        for (String key : new String[] {"province_id", "city_id", "county_id", "town_id", "is_default"}) {
            bean.addProperty(key, Rows.num(address, key));
        }
        return bean;
    }

    /** The user's address with area_id, or their default (else first) one when area_id is empty; null when none. */
    static JsonObject addressFor(Call call, String areaId) {
        if (areaId != null && !areaId.isEmpty()) return Rows.needMine(call, "addresses", areaId);
        List<JsonObject> mine = Rows.mine(call, "addresses");
        for (JsonObject address : mine) if (Rows.is(address, "is_default", 1)) return address;
        return mine.isEmpty() ? null : mine.get(0);
    }
}
