/*
 * Part of the stand-in server (see StandInServer): the in-memory data, seeded from seed.json
 * beside this file: tables of JSON rows, the SMS codes it issued, and the sessions (tokens).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    static final Path SEED = Paths.get("stubs", "server", "seed.json");
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store() {
        try (Reader reader = Files.newBufferedReader(SEED, StandardCharsets.UTF_8)) {
            JsonObject seed = new Gson().fromJson(reader, JsonObject.class);
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    table(table.getKey()).add(row.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED.toAbsolutePath(), e);
        }
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Keeps a row, giving it the next id when it has none. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId++);
        table(table).add(row);
        return row;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) if (test.test(row)) rows.add(row);
        return rows;
    }

    /** The row whose field key has value's text, or null. */
    public synchronized JsonObject find(String table, String key, Object value) {
        for (JsonObject row : table(table)) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) return row;
        }
        return null;
    }

    /** Page pageIndex (from 1) of size pageSize of rows, as a JSON array. */
    public static JsonArray page(List<JsonObject> rows, int pageIndex, int pageSize) {
        JsonArray page = new JsonArray();
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        for (int i = from; i < Math.min(rows.size(), from + pageSize); i++) page.add(rows.get(i));
        return page;
    }

    /** Issues a fresh six-digit code for mobile and sms_type, as the SMS gateway would send it. */
    public synchronized String issueSmsCode(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(type + ":" + mobile, code);
        return code;
    }

    /** The code last sent to mobile for type: what the user reads off the phone. */
    public synchronized String smsCode(String mobile, String type) {
        return smsCodes.get(type + ":" + mobile);
    }

    /** Checks a code; a right code is used up when use is true (the step that acts on it). */
    public synchronized boolean checkSmsCode(String mobile, String type, String code, boolean use) {
        boolean right = code != null && code.equals(smsCodes.get(type + ":" + mobile));
        if (right && use) smsCodes.remove(type + ":" + mobile);
        return right;
    }

    public synchronized String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        return token;
    }

    public synchronized JsonObject userByToken(String token) {
        return token.isEmpty() ? null : find("users", "token", token);
    }
}
