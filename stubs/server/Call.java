/*
 * Part of the stand-in server (see StandInServer): one request, with its form, query and
 * multipart fields, the token header, and the session it names.
 */
package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Call {
    public final String path;
    public final String token;
    public final Map<String, String> fields = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public JsonObject json;
    public byte[] raw;
    final StandInServer server;

    Call(StandInServer server, String path, String token) {
        this.server = server;
        this.path = path;
        this.token = token;
    }

    public Store store() {
        return server.store;
    }

    /** A required field; a missing or empty one answers 400 with the field's name. */
    public String field(String name) {
        String value = fields.get(name);
        if (value == null || value.isEmpty()) throw new StandInServer.ApiError(400, "缺少参数" + name);
        return value;
    }

    public String field(String name, String fallback) {
        String value = fields.get(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int intField(String name, int fallback) {
        try {
            return Integer.parseInt(field(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, name + "不是数字");
        }
    }

    /** The signed-in user that the token header names; without one, the call answers NOT_LOGGED_IN. */
    public JsonObject user() {
        JsonObject user = token == null ? null : server.store.userByToken(token);
        if (user == null) throw new StandInServer.ApiError(StandInServer.NOT_LOGGED_IN, "登录已失效，请重新登录");
        return user;
    }

    @Override
    public String toString() {
        return path + " " + fields;
    }
}
