/*
 * Part of the stand-in server (see StandInServer): ActiveService's endpoints
 * (cn.tellazo.store.api): the mall's activities (table "user_activities"), answered as ActiveInfo.
 */
package server;

import com.google.gson.JsonObject;

final class ActiveHandler {
    private ActiveHandler() {
    }

    static void register(StandInServer server) {
        server.on("userActivity/info", call -> {
            JsonObject activity = Rows.need(call.store(), "user_activities", call.field("id"));
            return Rows.obj("activity_info", Rows.copy(activity, "id", "title", "type"),
                    "activity_list", Rows.array(java.util.Collections.singletonList(activity), ActiveHandler::item));
        });
        server.on("UserActivity/getList", call -> Rows.obj("activity_list",
                Rows.page(call, call.store().table("user_activities"), ActiveHandler::item)));
    }

    /** ActiveInfo.Active. */
    static JsonObject item(JsonObject activity) {
        return Rows.copy(activity, "id", "activity_id=id", "image");
    }
}
