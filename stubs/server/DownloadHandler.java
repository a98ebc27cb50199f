/*
 * Part of the stand-in server (see StandInServer): DownloadService (cn.tellazo.dklibrary.dkutil.download).
 * The 3D package: at start each row of table "three_d_packages" gets its zip, made from the rows of
 * "three_d_files" (name, content) and kept in the bucket under the row's download_url, so
 * DownloadHelper fetches it from DownloadApi.threeBaseUrl (this server's files address) and unzips it.
 * system/update answers the newest row of "app_versions" for the client type.
 */
package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class DownloadHandler {
    private DownloadHandler() {
    }

    static void register(StandInServer server) {
        for (JsonObject pack : server.store.table("three_d_packages")) {
            QiniuHandler.keep(server, Rows.str(pack, "download_url"), zip(server.store.where("three_d_files",
                    row -> Rows.is(row, "package_id", Rows.num(pack, "id")))));
        }
        server.on("Customized/getThreePackageConfig", call -> {
            JsonObject pack = newest(call.store().table("three_d_packages"));
            if (pack == null) throw new StandInServer.ApiError(Rows.NOT_FOUND, "没有3D资源包");
            return Rows.obj("version", Rows.copy(pack, "version_code", "force", "download_url"));
        });
        server.on("system/update", call -> {
            String type = call.field("client_type");
            JsonObject version = newest(call.store().where("app_versions", row -> Rows.is(row, "client_type", type)));
            if (version == null) throw new StandInServer.ApiError(Rows.NOT_FOUND, "没有客户端" + type + "的版本");
            return Rows.obj("version_info", Rows.copy(version, "version_code", "is_force_update", "download_url", "update_info"));
        });
    }

    private static JsonObject newest(List<JsonObject> rows) {
        return rows.stream().max(Comparator.comparingInt(row -> Rows.num(row, "version_code"))).orElse(null);
    }

    private static byte[] zip(List<JsonObject> files) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (JsonObject file : files) {
                zip.putNextEntry(new ZipEntry(Rows.str(file, "name")));
                zip.write(Rows.str(file, "content").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
