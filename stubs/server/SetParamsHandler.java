/*
 * Part of the stand-in server (see StandInServer): SetParamsService's endpoints (cn.tellazo.operation.api).
 * For a wanted cabinet width, how many scheme templates (CustomHandler's "scheme_templates") of the
 * type fit when the built width may fall short of it by 50, 100 or 150 mm (the error range).
 */
package server;

import com.google.gson.JsonObject;

final class SetParamsHandler {
    static final int[] TOLERANCES = {50, 100, 150};

    private SetParamsHandler() {
    }

    static void register(StandInServer server) {
        server.on("SchemeZHG/math", call -> {
            int width = call.intField("width", 0);
            int height = call.intField("height", 0);
            JsonObject count = new JsonObject();
            for (int tolerance : TOLERANCES) {
                count.addProperty("tolerance" + tolerance, CustomHandler.templates(call.store(), "ZH-CWSN", width, tolerance).stream()
                        .filter(row -> height == 0 || !row.has("min_height") || Rows.num(row, "min_height") <= height && height <= Rows.num(row, "max_height"))
                        .count());
            }
            return Rows.obj("count", count);
        });
        server.on("SchemeZHGYYST/math", call -> {
            int width = call.intField("width", 0);
            String sType = call.field("s_type", "");
            JsonObject count = new JsonObject();
            for (int tolerance : TOLERANCES) {
                count.addProperty(String.valueOf(tolerance), CustomHandler.templates(call.store(), "ZH-YYST", width, tolerance).stream()
                        .filter(row -> sType.isEmpty() || !row.getAsJsonObject("scheme").has("scheme_s_type")
                                || Rows.is(row.getAsJsonObject("scheme"), "scheme_s_type", sType))
                        .count());
            }
            return Rows.obj("count", count);
        });
    }
}
