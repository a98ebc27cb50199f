/*
 * Part of the stand-in server (see StandInServer): QiniuService (cn.tellazo.dklibrary.dknet.okhttp.qiniu)
 * and the Qiniu bucket itself. "index" issues an upload token in Qiniu's form (access key, sign,
 * url-safe base64 of {scope, deadline}, which the SDK parses) and names this server's files address
 * as the bucket domain. The SDK's form upload (UploadManager.put: a multipart POST with the fields
 * token, key, crc32 and the part file) reaches "upload" when the app's UploadManager is given the
 * up host upHost(server); the bytes are kept in table "files" and served back at files/<key>.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.zip.CRC32;

public final class QiniuHandler {
    static final int BAD_TOKEN = 401;
    static final int BAD_FILE = 406;
    static final long TOKEN_SECONDS = 3600;

    private QiniuHandler() {
    }

    static void register(StandInServer server) {
        server.on("index", call -> {
            long deadline = Rows.now() + TOKEN_SECONDS;
            String policy = Rows.obj("scope", "tellazo", "deadline", deadline).toString();
            // Sign is random hex, unlike Qiniu's HMAC-SHA1 of the policy; a token passes here only
            // if this server stored it.
            String token = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":"
                    + Base64.getUrlEncoder().withoutPadding().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            call.store().insert("upload_tokens", Rows.obj("token", token, "deadline", deadline));
            return Rows.obj("config", Rows.obj("token", token, "bucket_domain", filesUrl(server)));
        });
        server.on("upload", call -> {
            JsonObject issued = call.store().find("upload_tokens", "token", call.field("token"));
            if (issued == null || Rows.num(issued, "deadline") < Rows.now()) throw new StandInServer.ApiError(BAD_TOKEN, "invalid upload token");
            byte[] bytes = call.files.get("file");
            if (bytes == null || bytes.length == 0) throw new StandInServer.ApiError(BAD_FILE, "file is empty");
            CRC32 crc = new CRC32();
            crc.update(bytes);
            if (call.fields.containsKey("crc32") && !call.field("crc32").equals(String.valueOf(crc.getValue()))) {
                throw new StandInServer.ApiError(BAD_FILE, "crc32 does not match");
            }
            // Without a key this stub names the file upload_<hex>, unlike Qiniu, which uses the
            // file's hash.
            String key = call.field("key", "upload_" + UUID.randomUUID().toString().replace("-", ""));
            keep(call.server, key, bytes);
            return Rows.obj("key", key, "hash", String.valueOf(crc.getValue()));
        });
    }

    /** Keeps bytes under key in table "files" and serves them at files/key. */
    static JsonObject keep(StandInServer server, String key, byte[] bytes) {
        server.store.table("files").removeIf(row -> Rows.is(row, "key", key));
        JsonObject row = server.store.insert("files", Rows.obj("key", key, "size", bytes.length,
                "data", Base64.getEncoder().encodeToString(bytes), "create_time", Rows.now()));
        server.on("files/" + key, call -> {
            JsonObject file = call.store().find("files", "key", key);
            if (file == null) throw new StandInServer.ApiError(Rows.NOT_FOUND, "no file " + key);
            return Base64.getDecoder().decode(Rows.str(file, "data"));
        });
        return row;
    }

    /** The bucket domain: files are at this address followed by their key. */
    public static String filesUrl(StandInServer server) {
        return server.baseUrl().replaceFirst("/api$", "/files/");
    }

    /** The up host the app's UploadManager takes (FixedZone, http): its form uploads reach "upload". */
    public static String upHost(StandInServer server) {
        return server.baseUrl().replaceFirst("^http://", "").replaceFirst("/api$", "/upload");
    }
}
