/*
 * Part of the stand-in server (see StandInServer): DiffKindSearchService's endpoints
 * (cn.tellazo.store.api, base URL .../ShopClassify/): the goods categories (table "classify":
 * level one, two and three rows linked by parent_id) and the banners of a category.
 */
package server;

import com.google.gson.JsonObject;

final class DiffKindSearchHandler {
    private DiffKindSearchHandler() {
    }

    static void register(StandInServer server) {
        server.on("ShopClassify/parent", call -> Rows.obj("parent",
                Rows.array(children(call, "0"), row -> Rows.copy(row, "classify_id=id", "name"))));
        server.on("ShopClassify/child", call -> {
            String parent = call.field("classify_id", "0");
            return Rows.obj("classify_list", Rows.array(children(call, parent), row -> {
                JsonObject kind = Rows.copy(row, "classify_id=id", "name");
                kind.add("child", Rows.array(children(call, Rows.str(row, "id")),
                        item -> Rows.copy(item, "classify_id=id", "name", "img_src")));
                return kind;
            }), "banner_list", Rows.array(call.store().where("banners", row -> Rows.is(row, "classify_id", parent)), HomeHandler::banner));
        });
    }

    private static java.util.List<JsonObject> children(Call call, String parentId) {
        return call.store().where("classify", row -> Rows.is(row, "parent_id", parentId));
    }
}
