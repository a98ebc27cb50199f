/*
 * Part of the stand-in server (see StandInServer): CustomService's endpoints (cn.tellazo.customroom.api),
 * the cabinet designer's catalogue and schemes. The design engine that lays out cabinets is not
 * rebuilt: a "create"/"step1" call answers the templates of its scheme type ("scheme_templates":
 * scheme_type, min_width, max_width, scheme = a SchemesBean) whose width range holds the posted
 * width, sized to the posted measures. Saved schemes are the user's rows of "schemes" (the posted
 * SchemesBean kept as serial_array, its plain fields copied beside it); "complete" prices a scheme
 * from its boards' areas at the "unit_prices" of their group and keeps the price on the row.
 * Catalogue tables: "cabinet_colors" (door 1: also a door colour), "wall_colors", "floor_colors",
 * "modules", "combines", "item_classifies" and "items" (decorations: classifies of cabinet_type
 * "decoration"), "works" (recommended cases). The colours' row textures (img_src_row_light/dark) and the
 * items' pictures (thumb_img_src, item_img_src) are plain shapes in textures/, kept in the bucket under
 * their names at start; the image operations
 * that the app appends (quality, a turn by 90 degrees) are not applied: a plain square looks the same.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CustomHandler {
    static final int NO_SCHEME = 1020;
    /** Posted measure names and the SchemesBean fields they set. */
    static final String[][] MEASURES = {{"hole_type", "scheme_hole_type"}, {"hole_width", "scheme_hole_width"},
            {"hole_height", "scheme_hole_height"}, {"sl_height", "scheme_hole_sl_height"}, {"hole_deep", "scheme_deep"},
            {"b_width", "scheme_hole_left"}, {"c_width", "scheme_hole_right"}, {"sk_color_no", "scheme_sk_color_no"},
            {"door_count", "scheme_door_count"}, {"error_range", "scheme_error_range"}, {"errorrange", "scheme_error_range"},
            {"s_type", "scheme_s_type"}, {"scheme_s_type", "scheme_s_type"}, {"tv_size", "scheme_tv_size"},
            {"tv_type", "scheme_tv_type"}, {"door_color_no", "scheme_door_color_no"}};
    /** The product lists of a SchemesBean and the price group of each. */
    static final String[][] BOARDS = {{"scheme_g_products", "gt"}, {"scheme_wcb_products", "gt"}, {"scheme_ncb_products", "gt"},
            {"scheme_dg_products", "gt"}, {"scheme_dt_products", "door"}, {"scheme_sk_products", "shoukou"}};

    private CustomHandler() {
    }

    /** The scheme_type (the app's own values) of an endpoint's key: SchemeZHGYYST makes "ZH-YYST". */
    static String type(String key) {
        return key.startsWith("ZHG") ? (key.equals("ZHG") ? "ZH-CWSN" : "ZH-" + key.substring(3)) : key;
    }

    static void register(StandInServer server) {
        List<String> images = new ArrayList<>();
        for (JsonObject row : server.store.table("cabinet_colors")) images.addAll(Arrays.asList(Rows.str(row, "img_src_row_light"), Rows.str(row, "img_src_row_dark")));
        for (JsonObject row : server.store.table("items")) images.addAll(Arrays.asList(Rows.str(row, "thumb_img_src"), Rows.str(row, "item_img_src")));
        for (String image : images) {
            if (image.isEmpty()) continue;
            try {
                QiniuHandler.keep(server, image, Files.readAllBytes(Paths.get("stubs", "server", "textures", image)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // The catalogue.
        server.on("customized/getCabinetColor", call -> Rows.obj("list", Rows.array(colors(call, call.field("scheme_type", ""), false), CustomHandler::color)));
        server.on("customized/getCabinetDoorColor", call -> {
            String colorNo = call.field("color_no", "");
            List<JsonObject> rows = colors(call, call.field("scheme_type", ""), true);
            rows.removeIf(row -> row.has("fits") && !colorNo.isEmpty() && !row.getAsJsonArray("fits").contains(Rows.json(colorNo)));
            return Rows.obj("list", Rows.array(rows, CustomHandler::color));
        });
        server.on("customized/doorColor", call -> Rows.obj("list", Rows.array(colors(call, "", true), CustomHandler::color)));
        server.on("customized/getColors", call -> Rows.obj("list", Rows.array(call.store().table("cabinet_colors"), row -> {
            return Rows.copy(row, "color_id=id", "color_no", "color_name=name", "img_src_row_light", "img_src_row_dark",
                    "img_src_col_light", "img_src_col_dark", "is_show");
        })));
        server.on("customized/getColorPicsByColorNo", call -> {
            JsonObject row = call.store().find("cabinet_colors", "color_no", call.field("color_no"));
            if (row == null) throw new StandInServer.ApiError(Rows.NOT_FOUND, "颜色" + call.field("color_no") + "不存在");
            return Rows.obj("detail", color(row));
        });
        server.on("customized/wallColor", call -> Rows.obj("list", Rows.array(call.store().table("wall_colors"), row -> row)));
        server.on("customized/getWallDetail", call -> Rows.obj("info", Rows.need(call.store(), "wall_colors", call.field("wall_id"))));
        server.on("customized/floorColor", call -> Rows.obj("list", Rows.array(call.store().table("floor_colors"), row -> row)));
        server.on("customized/getFloorDetail", call -> Rows.obj("info", Rows.need(call.store(), "floor_colors", call.field("floor_id"))));
        server.on("customized/getComponentsModule", call -> {
            String type = call.field("scheme_type", "");
            int height = call.intField("height", 0);
            return Rows.obj("list", Rows.array(call.store().where("modules", row -> (type.isEmpty() || Rows.is(row, "scheme_type", type))
                    && (height == 0 || !row.has("min_height") || Rows.num(row, "min_height") <= height && height <= Rows.num(row, "max_height"))),
                    row -> row));
        });
        server.on("customized/getComponentsCombine", call -> Rows.obj("list", Rows.array(call.store().where("combines", row -> {
            for (Map.Entry<String, String> field : call.fields.entrySet()) {
                if (row.has(field.getKey()) && !Rows.is(row, field.getKey(), field.getValue())) return false;
            }
            return true;
        }), row -> row)));
        server.on("customized/itemClassify", call -> Rows.obj("list", Rows.array(classifies(call, call.field("cabinet_type", "")),
                row -> Rows.copy(row, "classify_id=id", "name"))));
        server.on("customized/item", call -> Rows.obj("list", Rows.array(items(call, call.field("classify_id")), row -> row)));
        server.on("customized/getAllItems", call -> Rows.obj("list", Rows.array(classifies(call, call.field("cabinet_type", "")),
                row -> Rows.obj("name", Rows.str(row, "name"), "items", Rows.array(items(call, Rows.str(row, "id")), item -> item)))));
        server.on("customized/getAllDecorations", call -> Rows.obj("list", Rows.array(classifies(call, "decoration"),
                row -> Rows.obj("name", Rows.str(row, "name"), "detail", Rows.array(items(call, Rows.str(row, "id")), item -> item)))));
        server.on("customized/recommendWork", call -> {
            JsonObject post = params(call);
            String type = Rows.str(post, "scheme_type");
            int width = Rows.num(post, "width");
            List<JsonObject> works = new ArrayList<>();
            for (JsonObject work : call.store().table("works")) {
                JsonObject scheme = call.store().find("schemes", "id", Rows.str(work, "scheme_id"));
                if (scheme == null || !Rows.is(scheme, "scheme_type", type)) continue;
                if (!Rows.str(post, "scheme_s_type").isEmpty() && scheme.has("scheme_s_type") && !Rows.is(scheme, "scheme_s_type", Rows.str(post, "scheme_s_type"))) continue;
                works.add(work);
            }
            works.sort(Comparator.comparingInt(work -> Math.abs(Rows.num(call.store().find("schemes", "id", Rows.str(work, "scheme_id")), "scheme_width") - width)));
            return Rows.obj("list", Rows.array(works, work -> Rows.obj("works_id", Rows.num(work, "id"),
                    "scheme_pic", Rows.str(work, "scheme_src").isEmpty() ? Rows.str(work, "scene_src") : Rows.str(work, "scheme_src"))));
        });
        server.on("works/getSchemeDetailByWorks", call -> {
            JsonObject work = Rows.need(call.store(), "works", call.field("works_id"));
            JsonObject scheme = Rows.need(call.store(), "schemes", Rows.str(work, "scheme_id"));
            JsonObject bean = Rows.copy(scheme, "scheme_b_type", "scheme_name", "scheme_type", "scheme_s_type");
            bean.addProperty("scheme_id", Rows.str(scheme, "id"));
            bean.add("serial_array", serial(call, scheme));
            return bean;
        });

        // Creating schemes from measures.
        for (String type : new String[] {"RQS", "QW", "ZHG", "ZHGYYST", "ZHGSJSC"}) {
            String path = type.equals("RQS") || type.equals("QW") ? "Scheme" + type + "/step1" : "Scheme" + type + "/create";
            server.on(path, call -> Rows.obj("schemes", create(call, type(type), params(call))));
        }
        for (String type : new String[] {"XGG", "YM", "BZ"}) {
            server.on("Scheme" + type + "/create", call -> Rows.obj("scheme", create(call, type(type), params(call)).get(0)));
        }
        server.on("schemeYMJ/step1", call -> {
            JsonObject post = params(call);
            JsonObject data = post.has("data") && post.get("data").isJsonObject() ? post.getAsJsonObject("data") : new JsonObject();
            JsonArray schemes = create(call, "YMJ", data);
            JsonObject room = keep(call, "schemes", Rows.obj("scheme_type", "YMJ", "scheme_name", "", "scheme_pic", "",
                    "room_id", Rows.str(post, "room_id"), "cabinets", schemes), null);
            return Rows.obj("schemes", schemes, "scheme_id", Rows.str(room, "id"));
        });

        // Saving, reading and pricing the user's schemes.
        for (String type : new String[] {"QW", "RQS", "ZHG", "BZ", "XGG", "YM"}) {
            server.on("Scheme" + type + "/store", call -> store(call, type(type)));
            server.on("Scheme" + type + "/update", call -> update(call));
        }
        for (String type : new String[] {"ZHGYYST", "ZHGSJSC"}) {
            server.on("scheme" + type + "/store", call -> store(call, type(type)));
            server.on("scheme" + type + "/update", call -> update(call));
        }
        server.on("scheme/storeTemp", call -> {
            JsonObject post = params(call);
            JsonObject scheme = post.has("scheme") && post.get("scheme").isJsonObject() ? post.getAsJsonObject("scheme") : new JsonObject();
            JsonObject row = keep(call, "temp_schemes", Rows.obj("scheme_type", Rows.str(scheme, "scheme_type")), post);
            return Rows.obj("id", Rows.str(row, "id"));
        });
        server.on("scheme/getInfo", call -> {
            JsonObject scheme = call.store().find("temp_schemes", "id", call.field("scheme_id"));
            if (scheme == null) scheme = Rows.needMine(call, "schemes", call.field("scheme_id"));
            return edit(call, scheme);
        });
        server.on("scheme/getCommonInfo", call -> edit(call, Rows.need(call.store(), "schemes", call.field("scheme_id"))));
        for (String path : new String[] {"SchemeBZ", "SchemeQW", "SchemeRQS", "SchemeYM", "schemeZHGSJSC", "schemeZHGYYST", "SchemeZHGBGDG", "SchemeZHG"}) {
            server.on(path + "/complete", call -> {
                JsonObject scheme = Rows.needMine(call, "schemes", call.field("scheme_id"));
                return price(call, scheme, serial(call, scheme));
            });
        }
        server.on("SchemeYMJ/complete", call -> {
            JsonObject room = Rows.needMine(call, "schemes", call.field("scheme_id"));
            JsonArray complete = new JsonArray();
            double total = 0;
            for (JsonElement cabinet : room.has("cabinets") ? room.getAsJsonArray("cabinets") : new JsonArray()) {
                JsonObject result = price(call, room, cabinet.getAsJsonObject());
                total += Double.parseDouble(Rows.str(result, "scheme_dis_price"));
                complete.add(result);
            }
            room.addProperty("price", Rows.price(total));
            return Rows.obj("complete", complete);
        });
        server.on("Scheme/updateProduct", call -> {
            JsonObject scheme = Rows.needMine(call, "schemes", call.field("scheme_id"));
            JsonObject item = Rows.need(call.store(), "items", call.field("decorate_product_id"));
            int count = call.intField("count", 0);
            JsonObject serial = serial(call, scheme);
            JsonArray goods = serial.has("scheme_outside_goods") && serial.get("scheme_outside_goods").isJsonArray()
                    ? serial.getAsJsonArray("scheme_outside_goods") : new JsonArray();
            JsonArray kept = new JsonArray();
            for (JsonElement good : goods) if (!Rows.is(good.getAsJsonObject(), "id", Rows.str(item, "id"))) kept.add(good);
            if (count > 0) {
                JsonObject good = item.deepCopy();
                good.addProperty("count", count);
                kept.add(good);
            }
            serial.add("scheme_outside_goods", kept);
            scheme.add("serial_array", serial);
            scheme.addProperty("update_time", Rows.now());
            return new JsonObject();
        });
        server.on("customized/saveShare", call -> {
            JsonObject scheme = Rows.needMine(call, "schemes", call.field("scheme_id"));
            JsonObject share = call.store().insert("shares", Rows.obj("user_id", Rows.userId(call), "scheme_id", Rows.num(scheme, "id"),
                    "scheme_pic_two", call.field("scheme_pic_two", ""), "expired_time", Long.parseLong(call.field("expired_time", "0")),
                    "create_time", Rows.now()));
            return Rows.obj("share_id", Rows.num(share, "id"));
        });
    }

    /** The request's parameters: its JSON body, else its form fields. */
    static JsonObject params(Call call) {
        if (call.json != null) return call.json;
        JsonObject params = new JsonObject();
        for (Map.Entry<String, String> field : call.fields.entrySet()) params.addProperty(field.getKey(), field.getValue());
        return params;
    }

    /** The posted width (width, hole_width or scheme_width). */
    static int width(JsonObject params) {
        for (String key : new String[] {"width", "hole_width", "scheme_width"}) if (!Rows.str(params, key).isEmpty()) return (int) Double.parseDouble(Rows.str(params, key));
        return 0;
    }

    private static int height(JsonObject params) {
        for (String key : new String[] {"height", "hole_height", "scheme_height"}) if (!Rows.str(params, key).isEmpty()) return (int) Double.parseDouble(Rows.str(params, key));
        return 0;
    }

    /** The templates of type whose width range holds width (0: any). */
    static List<JsonObject> templates(Store store, String type, int width, int tolerance) {
        return store.where("scheme_templates", row -> Rows.is(row, "scheme_type", type)
                && (width == 0 || Rows.num(row, "min_width") <= width && width - tolerance <= Rows.num(row, "max_width")));
    }

    /** SchemesBeans of type sized to the posted measures (with their boards' lengths); none fitting answers NO_SCHEME. */
    private static JsonArray create(Call call, String type, JsonObject params) {
        int width = width(params);
        int height = height(params);
        List<JsonObject> fitting = templates(call.store(), type, width, 0);
        if (fitting.isEmpty()) throw new StandInServer.ApiError(NO_SCHEME, "没有适合宽度" + width + "的" + type + "方案");
        JsonArray schemes = new JsonArray();
        for (JsonObject template : fitting) {
            JsonObject scheme = template.getAsJsonObject("scheme").deepCopy();
            scheme.addProperty("scheme_type", type);
            double across = width > 0 ? (double) Math.min(width, Rows.num(template, "max_width")) / Rows.num(scheme, "scheme_width") : 1;
            scale(scheme, across, height > 0 ? (double) height / Rows.num(scheme, "scheme_height") : 1);
            if (width > 0) {
                scheme.addProperty("scheme_width", Math.min(width, Rows.num(template, "max_width")));
                scheme.addProperty("user_width", width);
            }
            if (height > 0) {
                scheme.addProperty("scheme_height", height);
                scheme.addProperty("user_height", height);
            }
            for (String[] measure : MEASURES) if (!Rows.str(params, measure[0]).isEmpty()) scheme.add(measure[1], params.get(measure[0]));
            schemes.add(scheme);
        }
        return schemes;
    }

    /** Scales each board's width by across and height by up, but for the side that is its thickness (the least of the three). */
    private static void scale(JsonObject scheme, double across, double up) {
        for (String[] board : BOARDS) {
            if (!scheme.has(board[0]) || !scheme.get(board[0]).isJsonArray()) continue;
            for (JsonElement element : scheme.getAsJsonArray(board[0])) {
                JsonObject product = element.getAsJsonObject();
                double thickness = Math.min(Rows.num(product, "deep"), Math.min(Rows.num(product, "width"), Rows.num(product, "height")));
                for (String side : new String[] {"width", "height"}) {
                    if (Rows.num(product, side) == thickness) continue;
                    double factor = side.equals("width") ? across : up;
                    for (String key : new String[] {side, "s_" + side, "s_" + side + "_mm"}) {
                        if (product.has(key)) product.addProperty(key, (int) Math.round(product.get(key).getAsDouble() * factor));
                    }
                }
            }
        }
    }

    /** Keeps a row of table for the user: the posted SchemesBean (post.scheme) as serial_array with its plain fields beside it. */
    private static JsonObject keep(Call call, String table, JsonObject row, JsonObject post) {
        row.addProperty("user_id", Rows.userId(call));
        if (post != null) fill(row, post);
        row.addProperty("update_time", Rows.now());
        row.addProperty("is_read", 0);
        if (!row.has("price")) row.addProperty("price", "0.00");
        return call.store().insert(table, row);
    }

    private static void fill(JsonObject row, JsonObject post) {
        JsonObject scheme = post.has("scheme") && post.get("scheme").isJsonObject() ? post.getAsJsonObject("scheme") : null;
        if (scheme != null) {
            row.add("serial_array", scheme);
            for (Map.Entry<String, JsonElement> field : scheme.entrySet()) {
                if (field.getValue().isJsonPrimitive() && !field.getKey().equals("id")) row.add(field.getKey(), field.getValue());
            }
        }
        for (Map.Entry<String, JsonElement> field : post.entrySet()) {
            if (!field.getKey().equals("scheme") && !field.getKey().equals("scheme_id") && field.getValue().isJsonPrimitive()) row.add(field.getKey(), field.getValue());
        }
    }

    /** X/store: a new scheme of the user (of type unless the posted scheme names its own); the sliding door (YM) posts its measures, sized from its template. */
    private static JsonObject store(Call call, String type) {
        JsonObject post = params(call).deepCopy();
        if (!post.has("scheme")) post.add("scheme", create(call, type, post).get(0));
        JsonObject row = keep(call, "schemes", Rows.obj("scheme_type", type), post);
        return Rows.obj("id", Rows.str(row, "id"));
    }

    private static JsonObject update(Call call) {
        JsonObject post = params(call).deepCopy();
        JsonObject row = Rows.needMine(call, "schemes", Rows.str(post, "scheme_id"));
        if (!post.has("scheme")) {
            JsonObject scheme = serial(call, row).deepCopy();
            for (String[] measure : MEASURES) if (!Rows.str(post, measure[0]).isEmpty()) scheme.add(measure[1], post.get(measure[0]));
            post.add("scheme", scheme);
        }
        fill(row, post);
        row.addProperty("update_time", Rows.now());
        row.addProperty("is_read", 0);
        return Rows.obj("id", Rows.str(row, "id"));
    }

    /** SchemeEditBean. */
    private static JsonObject edit(Call call, JsonObject scheme) {
        return Rows.obj("scheme_id", Rows.num(scheme, "id"), "title", Rows.str(scheme, "scheme_name"), "serial_array", serial(call, scheme));
    }

    /** The row's SchemesBean; a row kept without one (seeded as plain fields) gets its type's template sized to its measures. */
    private static JsonObject serial(Call call, JsonObject row) {
        if (!row.has("serial_array") || !row.get("serial_array").isJsonObject()) {
            JsonObject scheme = create(call, Rows.str(row, "scheme_type"), Rows.obj("width", Rows.num(row, "scheme_width"),
                    "height", Rows.num(row, "scheme_height"))).get(0).getAsJsonObject();
            scheme.addProperty("scheme_name", Rows.str(row, "scheme_name"));
            scheme.addProperty("scheme_pic", Rows.str(row, "scheme_pic"));
            row.add("serial_array", scheme);
        }
        return row.getAsJsonObject("serial_array");
    }

    /**
     * CaculateMoneyResult of a SchemesBean: each board's face area (its two largest sides, mm) at the unit price of
     * its group (gt body, door, shoukou), its outside goods at their price; each group's discount
     * (of its "unit_prices" row) applies to its boards, and the discount answered is what the boards
     * come to together. The scheme row keeps the discounted price.
     */
    private static JsonObject price(Call call, JsonObject row, JsonObject scheme) {
        JsonObject result = Rows.obj("scheme_name", Rows.str(row, "scheme_name"), "scheme_pic", Rows.str(row, "scheme_pic"));
        double total = 0;
        JsonArray plates = new JsonArray();
        JsonArray doors = new JsonArray();
        JsonArray shoukou = new JsonArray();
        double[] sums = new double[3];
        double[] discounted = new double[3];
        for (String[] board : BOARDS) {
            JsonObject unit = call.store().find("unit_prices", "group", board[1]);
            if (unit == null) throw new StandInServer.ApiError(Rows.NOT_FOUND, "缺少" + board[1] + "的单价");
            double discount = unit.has("discount") ? unit.get("discount").getAsDouble() : 1;
            if (!scheme.has(board[0]) || !scheme.get(board[0]).isJsonArray()) continue;
            for (JsonElement element : scheme.getAsJsonArray(board[0])) {
                JsonObject product = element.getAsJsonObject();
                double width = product.has("s_width") && product.get("s_width").getAsDouble() > 0 ? product.get("s_width").getAsDouble() : Rows.num(product, "width");
                double height = product.has("s_height") && product.get("s_height").getAsDouble() > 0 ? product.get("s_height").getAsDouble() : Rows.num(product, "height");
                double deep = product.has("deep") ? product.get("deep").getAsDouble() : 0;
                double[] sides = {width, height, deep};
                Arrays.sort(sides);
                double area = sides[1] * sides[2] / 1_000_000;
                double price = area * unit.get("price").getAsDouble();
                int group = board[1].equals("gt") ? 0 : board[1].equals("door") ? 1 : 2;
                sums[group] += price;
                discounted[group] += price * discount;
                (group == 0 ? plates : group == 1 ? doors : shoukou).add(Rows.obj("color_name", Rows.str(product, "color_no"),
                        "product_no", Rows.str(product, "product_no"), "product_name", Rows.str(unit, "name"),
                        "product_height", (int) height, "product_width", (int) width, "product_deep", (int) deep,
                        "product_count", 1, "product_area", Math.round(area * 1000) / 1000.0, "product_unit", Rows.str(unit, "unit"),
                        "product_spec", (int) width + "x" + (int) height, "product_price", Rows.price(unit.get("price").getAsDouble()),
                        "product_dis_price", Rows.price(unit.get("price").getAsDouble() * discount),
                        "product_total_price", Rows.price(price), "product_dis_total_price", Rows.price(price * discount)));
            }
        }
        double goods = 0;
        JsonArray zj = new JsonArray();
        if (scheme.has("scheme_outside_goods") && scheme.get("scheme_outside_goods").isJsonArray()) {
            for (JsonElement element : scheme.getAsJsonArray("scheme_outside_goods")) {
                JsonObject good = element.getAsJsonObject();
                JsonObject item = call.store().find("items", "id", Rows.str(good, "id"));
                int count = Math.max(1, Rows.num(good, "count"));
                double price = item == null ? 0 : Rows.money(item, "price");
                goods += price * count;
                zj.add(Rows.obj("product_name", Rows.str(good, "name"), "product_count", count, "product_price", Rows.price(price),
                        "product_dis_price", Rows.price(price), "product_total_price", Rows.price(price * count),
                        "product_dis_total_price", Rows.price(price * count)));
            }
        }
        total = sums[0] + sums[1] + sums[2];
        double boards = discounted[0] + discounted[1] + discounted[2];
        double paid = boards + goods;
        result.addProperty("scheme_price", Rows.price(total + goods));
        result.addProperty("scheme_dis_price", Rows.price(paid));
        result.addProperty("discount", total > 0 ? Math.round(boards / total * 1000) / 1000.0 : 1);
        result.addProperty("gt_price", Rows.price(sums[0]));
        result.addProperty("dis_gt_price", Rows.price(discounted[0]));
        result.addProperty("plate_price", Rows.price(sums[0]));
        result.addProperty("plate_dis_price", Rows.price(discounted[0]));
        result.addProperty("door_price", Rows.price(sums[1]));
        result.addProperty("dis_door_price", Rows.price(discounted[1]));
        result.addProperty("shoukou_price", Rows.price(sums[2]));
        result.addProperty("dis_shoukou_price", Rows.price(discounted[2]));
        result.addProperty("zj_price", Rows.price(goods));
        result.addProperty("dis_zj_price", Rows.price(goods));
        result.addProperty("wujin_price", Rows.price(0));
        result.addProperty("dis_wujin_price", Rows.price(0));
        result.add("plate_products", plates);
        result.add("door_products", doors);
        result.add("shoukou_products", shoukou);
        result.add("zj_products", zj);
        result.add("score_products", new JsonArray());
        result.add("wujin_products", new JsonArray());
        result.add("door", Rows.obj("door_price", Rows.price(sums[1]), "dis_door_price", Rows.price(discounted[1]),
                "door_has_count", String.valueOf(doors.size()), "door_area", 0, "s_door_area", "", "door_spec", "", "o_door_price", Rows.price(sums[1])));
        row.addProperty("price", Rows.price(paid));
        return result;
    }

    /** Cabinet colours for scheme type (a row without scheme_types fits every type); door: only door colours. */
    private static List<JsonObject> colors(Call call, String type, boolean door) {
        return call.store().where("cabinet_colors", row -> (!door || Rows.is(row, "door", 1))
                && (type.isEmpty() || !row.has("scheme_types") || row.getAsJsonArray("scheme_types").contains(Rows.json(type))));
    }

    /** CabinetColorBean (id, name and color_no with the pictures and trims). */
    private static JsonObject color(JsonObject row) {
        JsonObject bean = row.deepCopy();
        bean.remove("scheme_types");
        bean.remove("fits");
        bean.remove("door");
        return bean;
    }

    private static List<JsonObject> classifies(Call call, String cabinetType) {
        return call.store().where("item_classifies", row -> cabinetType.isEmpty() ? !Rows.is(row, "cabinet_type", "decoration")
                : Rows.is(row, "cabinet_type", cabinetType));
    }

    private static List<JsonObject> items(Call call, String classifyId) {
        return call.store().where("items", row -> Rows.is(row, "classify_id", classifyId));
    }
}
