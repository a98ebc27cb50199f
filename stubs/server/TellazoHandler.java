/*
 * Part of the stand-in server (see StandInServer): TellazoService (cn.tellazo.demand.api), the page
 * snapshot service. Rendering a web page is not rebuilt: snip/web keeps the request (WebPort: web_url,
 * delay, viewport) in table "snips" and answers a plain picture of the viewport's size, kept in the
 * bucket. The answer is the bare TellazoBody {img}: ApplyCaseActivity reads the key out of the
 * parsed body's text ("{img=KEY}"), so it carries no envelope.
 */
package server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class TellazoHandler {
    static final int MAX_SIDE = 2000;

    private TellazoHandler() {
    }

    static void register(StandInServer server) {
        server.on("snip/web", call -> {
            JsonObject port = call.json == null ? new JsonObject() : call.json;
            if (Rows.str(port, "web_url").isEmpty()) throw new StandInServer.ApiError(400, "缺少参数web_url");
            JsonObject viewport = port.has("viewport") && port.get("viewport").isJsonObject() ? port.getAsJsonObject("viewport") : new JsonObject();
            int width = side(Rows.num(viewport, "width"));
            int height = side(Rows.num(viewport, "height"));
            JsonObject snip = call.store().insert("snips", Rows.obj("web_url", Rows.str(port, "web_url"), "width", width, "height", height,
                    "user_id", Rows.userIdOrZero(call), "create_time", Rows.now()));
            String key = "snip_" + Rows.num(snip, "id") + ".png";
            snip.addProperty("img", key);
            QiniuHandler.keep(call.server, key, picture(width, height));
            return Rows.obj("img", key).toString().getBytes(StandardCharsets.UTF_8);
        });
    }

    private static int side(int value) {
        return Math.max(1, Math.min(MAX_SIDE, value));
    }

    /** A plain light-grey PNG with a darker frame: the stand-in for the page's snapshot. */
    private static byte[] picture(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xDDDDDD));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0x888888));
        g.drawRect(0, 0, width - 1, height - 1);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
