/*
 * Part of the stand-in server (see StandInServer): small helpers the handlers share to read the
 * store's rows and to answer in the app's bean field names.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.function.Function;

final class Rows {
    static final int NOT_FOUND = 404;

    private Rows() {
    }

    /** An object of key, value pairs (values: JsonElement, Number, Boolean, or text). */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) object.add((String) pairs[i], json(pairs[i + 1]));
        return object;
    }

    static JsonElement json(Object value) {
        if (value == null) return com.google.gson.JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        return new JsonPrimitive(String.valueOf(value));
    }

    /** A copy of row's fields; a key "to=from" takes row's field from under the name to. */
    static JsonObject copy(JsonObject row, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            int eq = key.indexOf('=');
            String to = eq < 0 ? key : key.substring(0, eq);
            String from = eq < 0 ? key : key.substring(eq + 1);
            if (row != null && row.has(from)) out.add(to, row.get(from));
        }
        return out;
    }

    static JsonArray array(List<JsonObject> rows, Function<JsonObject, JsonElement> view) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(view.apply(row));
        return array;
    }

    static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }

    /** Page of rows by the request's page_index (from 1) and page_size, each shown through view. */
    static JsonArray page(Call call, List<JsonObject> rows, Function<JsonObject, JsonElement> view) {
        return page(call, rows, 10, view);
    }

    static JsonArray page(Call call, List<JsonObject> rows, int defaultSize, Function<JsonObject, JsonElement> view) {
        JsonArray page = Store.page(rows, call.intField("page_index", 1), call.intField("page_size", defaultSize));
        JsonArray out = new JsonArray();
        for (JsonElement row : page) out.add(view.apply(row.getAsJsonObject()));
        return out;
    }

    static int userId(Call call) {
        return call.user().get("id").getAsInt();
    }

    /** The signed-in user's id, or 0 when the request carries no valid token. */
    static int userIdOrZero(Call call) {
        JsonObject user = call.token == null ? null : call.store().userByToken(call.token);
        return user == null ? 0 : user.get("id").getAsInt();
    }

    /** The signed-in user's rows of table. */
    static List<JsonObject> mine(Call call, String table) {
        int id = userId(call);
        return call.store().where(table, row -> is(row, "user_id", id));
    }

    /** The row of table with id, or a 404 answer. */
    static JsonObject need(Store store, String table, Object id) {
        JsonObject row = store.find(table, "id", id);
        if (row == null) throw new StandInServer.ApiError(NOT_FOUND, "数据不存在：" + table + " " + id);
        return row;
    }

    /** The signed-in user's row of table with id; another user's row is not found. */
    static JsonObject needMine(Call call, String table, Object id) {
        JsonObject row = need(call.store(), table, id);
        if (!is(row, "user_id", userId(call))) throw new StandInServer.ApiError(NOT_FOUND, "数据不存在：" + table + " " + id);
        return row;
    }

    static boolean is(JsonObject row, String key, Object value) {
        return row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value));
    }

    static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    static int num(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsInt() : 0;
    }

    static double money(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsDouble() : 0;
    }

    static String price(double value) {
        return String.format("%.2f", value);
    }

    /** Whether the user has marked item (table "marks": collections by kind, praises) . */
    static boolean marked(Store store, int userId, String kind, Object itemId) {
        return !store.where("marks", row -> is(row, "user_id", userId) && is(row, "kind", kind) && is(row, "item_id", itemId)).isEmpty();
    }

    /** Sets or clears the user's mark of kind on item, keeping the item's counter field in step. */
    static void mark(Store store, int userId, String kind, Object itemId, boolean on, JsonObject item, String counter) {
        boolean was = marked(store, userId, kind, itemId);
        if (on && !was) {
            store.insert("marks", obj("user_id", userId, "kind", kind, "item_id", String.valueOf(itemId), "time", now()));
        } else if (!on && was) {
            store.table("marks").removeIf(row -> is(row, "user_id", userId) && is(row, "kind", kind) && is(row, "item_id", itemId));
        }
        if (item != null && counter != null && on != was) item.addProperty(counter, num(item, counter) + (on ? 1 : -1));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** "1,2,3" as its parts, empty ones left out. */
    static String[] ids(String list) {
        return list == null || list.trim().isEmpty() ? new String[0] : list.trim().split("\\s*,\\s*");
    }
}
