/*
 * Part of the stand-in server (see StandInServer): StoreService's endpoints
 * (cn.tellazo.dklibrary.api.store): goods ("products" with "standards", "params", "suppliers"),
 * their search, reviews ("evaluates"), the shopping cart ("cart", shared with OrderService), the
 * mall's and the custom cabinets' orders ("shop_orders", group "shop" or "custom"), the works
 * (cases) with comments, the user's schemes, and the app's home data. Orders start unpaid: the
 * payment stand-ins answer unpaid, so an order stays "未支付" until something marks it paid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Binds each StoreService path to a lambda through server.on. The handlers read request fields
 * from the Call, read and change rows of the shared in-memory Store in place, and answer a
 * JsonObject or throw StandInServer.ApiError with a code such as OUT_OF_STOCK or WRONG_STATUS.
 * Order handlers first check a shop_orders row's current status string and then move it on.
 * Placing a mall order takes its count off the standard's stocks, and cancelling an unpaid one
 * puts that count back. Payment answers come from payment(), and within this file only paid()
 * moves an order to 待发货.
 */
final class StoreHandler {
    static final int OUT_OF_STOCK = 1010;
    static final int WRONG_STATUS = 1011;
    static final String UNPAID = "未支付";
    static final String TO_SEND = "待发货";
    static final String TO_RECEIVE = "待收货";
    static final String TO_EVALUATE = "待评价";
    static final String EVALUATED = "已评价";
    static final String REFUNDING = "退款中";
    static final String REFUNDED = "已退款";
    static final String CANCELED = "已取消";

    private StoreHandler() {
    }

    static void register(StandInServer server) {
        // Suppliers and goods.
        server.on("shopIndex/supplierRecommend", call -> Rows.obj("supplier_list", Rows.array(
                call.store().where("suppliers", row -> Rows.is(row, "recommend", 1)), StoreHandler::supplierItem)));
        server.on("ShopIndex/supplierBought", call -> {
            Set<String> bought = new LinkedHashSet<>();
            int user = Rows.userIdOrZero(call);
            for (JsonObject order : call.store().where("shop_orders", row -> Rows.is(row, "user_id", user))) {
                if (!Rows.is(order, "status", UNPAID) && !Rows.is(order, "status", CANCELED)) bought.add(Rows.str(order, "supplier_id"));
            }
            return Rows.obj("supplier_list", Rows.array(call.store().where("suppliers",
                    row -> bought.contains(Rows.str(row, "id"))), StoreHandler::supplierItem));
        });
        server.on("ShopIndex/supplier", call -> Rows.obj("supplier_info", Rows.copy(
                Rows.need(call.store(), "suppliers", call.field("supplier_id")), "supplier_id=id", "name", "logo_src", "bg_src", "content", "qualification")));
        server.on("ShopIndex/productInfo", call -> {
            JsonObject product = Rows.need(call.store(), "products", call.field("product_id"));
            product.addProperty("look_count", Rows.num(product, "look_count") + 1);
            int user = viewer(call, "user_id");
            if (user != 0) {
                call.store().table("product_views").removeIf(row -> Rows.is(row, "user_id", user) && Rows.is(row, "product_id", Rows.str(product, "id")));
                call.store().insert("product_views", Rows.obj("user_id", user, "product_id", Rows.str(product, "id"), "time", Rows.now()));
            }
            return Rows.obj("product_info", productInfo(call, product, user));
        });
        server.on("ShopIndex/standard", call -> Rows.obj("standard_list", Rows.array(standards(call, call.field("product_id")),
                row -> Rows.copy(row, "standard_id=id", "name", "value", "price", "stocks", "img_src"))));
        server.on("ShopIndex/param", call -> Rows.obj("param_list", Rows.array(call.store().where("params",
                row -> Rows.is(row, "product_id", call.field("product_id"))), row -> Rows.copy(row, "key", "value"))));
        server.on("ShopIndex/changePriceRecord", call -> Rows.obj("record_list", Rows.array(call.store().where("price_records",
                row -> Rows.is(row, "product_id", call.field("product_id")) && Rows.is(row, "standard_id", call.field("standard_id"))),
                row -> Rows.copy(row, "create_time", "price"))));
        server.on("ShopIndex/afterSaleService", call -> Rows.obj("supplier_info", Rows.array(call.store().where("guarantees",
                row -> Rows.is(row, "supplier_id", call.field("supplier_id"))), row -> Rows.copy(row, "title", "content", "logo_src"))));
        server.on("ShopIndex/supplierBadRecord", call -> Rows.obj("supplier_info", Rows.page(call, call.store().where("bad_records",
                row -> Rows.is(row, "supplier_id", call.field("supplier_id"))), row -> Rows.copy(row, "br_id=id", "title", "intro", "create_time"))));
        server.on("ShopIndex/supplierBadRecordInfo", call -> Rows.obj("supplier_info", Rows.copy(
                Rows.need(call.store(), "bad_records", call.field("br_id")), "br_id=id", "title", "content", "reason", "solution", "create_time")));
        server.on("ShopIndex/getHotSearch", call -> {
            JsonArray words = new JsonArray();
            for (JsonObject row : call.store().table("hot_search")) words.add(Rows.str(row, "word"));
            return Rows.obj("key_list", words);
        });
        server.on("ShopIndex/classifyProductList", call -> {
            String level = call.field("classify_level", "one");
            return searchResult(call, product -> Rows.is(product, "classify_" + level + "_id", call.field("classify_id")), null);
        });
        server.on("ShopIndex/searchByKeyword", call -> searchResult(call,
                product -> HomeHandler.matches(Rows.str(product, "name"), call.field("keyword", "")), null));
        server.on("userActivity/productList", call -> {
            JsonObject activity = Rows.need(call.store(), "user_activities", call.field("id"));
            return searchResult(call, product -> Rows.is(product, "activity_id", Rows.str(activity, "id")),
                    Rows.obj("activity_id", Rows.num(activity, "id"), "activity_name", Rows.str(activity, "title"), "activity_type", Rows.num(activity, "type")));
        });
        server.on("ShopIndex/collect", call -> {
            JsonObject product = Rows.need(call.store(), "products", call.field("product_id"));
            Rows.mark(call.store(), Rows.userId(call), "PRODUCT_COLLECTION", Rows.str(product, "id"),
                    !call.field("collect_type").equals("cancel"), null, null);
            return new JsonObject();
        });
        server.on("user/getMyProductsHistory", call -> {
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject view : Rows.mine(call, "product_views")) {
                JsonObject product = call.store().find("products", "id", Rows.str(view, "product_id"));
                if (product != null) products.add(0, product);
            }
            return Rows.obj("count", products.size(), "list", Rows.array(products, product -> {
                JsonObject bean = Rows.copy(product, "product_id=id", "name", "img_src");
                bean.addProperty("price", Rows.price(Rows.money(product, "price")));
                return bean;
            }));
        });

        // Reviews.
        server.on("ShopEvaluate/getList", call -> {
            List<JsonObject> all = call.store().where("evaluates", row -> Rows.is(row, "product_id", call.field("product_id")));
            Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
            for (String kind : new String[] {"all", "well", "mediocre", "bad", "image"}) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject row : all) if (evaluateKind(row, kind)) rows.add(row);
                kinds.put(kind, rows);
            }
            JsonObject counts = new JsonObject();
            for (Map.Entry<String, List<JsonObject>> kind : kinds.entrySet()) counts.addProperty(kind.getKey(), String.valueOf(kind.getValue().size()));
            List<JsonObject> rows = kinds.getOrDefault(call.field("evaluate_type", "all"), all);
            int user = viewer(call, "user_id");
            return Rows.obj("count_list", counts, "evaluate_list", Rows.page(call, rows, row -> evaluate(call, row, user)));
        });
        server.on("shopEvaluate/praise", call -> {
            JsonObject evaluate = Rows.need(call.store(), "evaluates", call.field("evaluate_id"));
            Rows.mark(call.store(), Rows.userId(call), "EVALUATE_PRAISE", Rows.str(evaluate, "id"),
                    !call.field("praise_type").equals("cancel"), evaluate, "praise_count");
            return new JsonObject();
        });
        server.on("shop_evaluate/evaluate", call -> {
            JsonObject order = order(call, "shop");
            if (!Rows.is(order, "status", TO_EVALUATE)) throw wrongStatus(order);
            int star = call.intField("star", 5);
            call.store().insert("evaluates", Rows.obj("order_id", Rows.num(order, "id"), "user_id", Rows.userId(call),
                    "product_id", Rows.str(order, "product_id"), "standard_name", Rows.str(order, "standard_name"), "star", star,
                    "content", call.field("content", ""), "img_src_list", call.field("img_src_list", ""),
                    "is_anonymous", call.intField("is_anonymous", 0), "praise_count", 0, "create_time", Rows.now()));
            order.addProperty("status", EVALUATED);
            return new JsonObject();
        });
        server.on("shop_evaluate/getMyEvaluate", call -> {
            JsonObject order = order(call, "shop");
            JsonObject evaluate = call.store().find("evaluates", "order_id", Rows.str(order, "id"));
            if (evaluate == null) throw new StandInServer.ApiError(Rows.NOT_FOUND, "该订单没有评价");
            return Rows.obj("detail", evaluate(call, evaluate, Rows.userId(call)));
        });
        server.on("customizedOrder/evaluate", call -> {
            JsonObject order = order(call, "custom");
            if (!Rows.is(order, "status", TO_EVALUATE)) throw wrongStatus(order);
            JsonObject evaluate = Rows.obj("order_id", Rows.num(order, "id"), "user_id", Rows.userId(call),
                    "content", call.field("content", ""), "create_time", Rows.now());
            for (String star : new String[] {"materials_star", "service_star", "process_star", "install_star", "delivery_star"}) {
                evaluate.addProperty(star, call.intField(star, 5));
            }
            call.store().insert("custom_evaluates", evaluate);
            order.addProperty("status", EVALUATED);
            return new JsonObject();
        });
        server.on("customizedOrder/getOrderEvaluate", call -> {
            JsonObject order = order(call, "custom");
            JsonObject evaluate = call.store().find("custom_evaluates", "order_id", Rows.str(order, "id"));
            if (evaluate == null) throw new StandInServer.ApiError(Rows.NOT_FOUND, "该订单没有评价");
            JsonObject detail = Rows.copy(evaluate, "evaluate_id=id", "materials_star", "service_star", "process_star", "install_star",
                    "delivery_star", "content", "create_time");
            detail.addProperty("scheme_type_text", Rows.str(order, "product_name"));
            detail.addProperty("scheme_pic", Rows.str(order, "img_src"));
            for (String size : new String[] {"scheme_width", "scheme_height", "scheme_deep"}) detail.addProperty(size, Rows.num(order, size));
            return Rows.obj("detail", detail);
        });

        // The cart.
        server.on("ShoppingCart/add", call -> {
            JsonObject product = Rows.need(call.store(), "products", call.field("product_id"));
            JsonObject standard = standard(call, product, call.field("standard_id", ""));
            int count = Math.max(1, call.intField("count", 1));
            for (JsonObject row : Rows.mine(call, "cart")) {
                if (Rows.is(row, "product_id", Rows.str(product, "id")) && Rows.is(row, "standard_id", Rows.str(standard, "id"))) {
                    row.addProperty("count", Rows.num(row, "count") + count);
                    return new JsonObject();
                }
            }
            call.store().insert("cart", Rows.obj("user_id", Rows.userId(call), "product_id", Rows.num(product, "id"),
                    "standard_id", Rows.num(standard, "id"), "count", count, "type", 1, "from", 1, "color_id", 0, "room_name_desc", ""));
            return new JsonObject();
        });
        server.on("ShoppingCart/getCount", call -> {
            int user = Rows.userIdOrZero(call);
            return Rows.obj("count", call.store().where("cart", row -> Rows.is(row, "user_id", user)).size());
        });
        server.on("ShoppingCart/getList", call -> {
            Map<String, JsonObject> suppliers = new LinkedHashMap<>();
            for (JsonObject cart : Rows.mine(call, "cart")) {
                JsonObject line = cartLine(call, cart);
                JsonObject supplier = suppliers.computeIfAbsent(Rows.str(line, "supplier_id"), id -> Rows.obj("supplier_id", Rows.num(line, "supplier_id"),
                        "supplier_name", Rows.str(line, "supplier_name"), "cart_list", new JsonArray()));
                supplier.getAsJsonArray("cart_list").add(line);
            }
            return Rows.obj("supplier_list", Rows.array(new ArrayList<>(suppliers.values()), row -> row));
        });
        server.on("ShoppingCart/setCount", call -> {
            JsonObject cart = Rows.needMine(call, "cart", call.field("cart_id"));
            int count = call.intField("count", 1);
            if (count < 1) throw new StandInServer.ApiError(400, "数量至少为1");
            cart.addProperty("count", count);
            return new JsonObject();
        });
        server.on("ShoppingCart/delete", call -> {
            for (String id : Rows.ids(call.field("cart_id_list"))) call.store().table("cart").remove(Rows.needMine(call, "cart", id));
            return new JsonObject();
        });
        server.on("ShopIndex/shoppingCartCollect", call -> {
            int user = Rows.userId(call);
            for (String id : Rows.ids(call.field("cart_id_list"))) {
                Rows.mark(call.store(), user, "PRODUCT_COLLECTION", Rows.str(Rows.needMine(call, "cart", id), "product_id"), true, null, null);
            }
            return new JsonObject();
        });

        // Buying: settle (what would be bought), then charge (the unpaid order and its payment).
        server.on("ShopPay/settlement", call -> {
            JsonObject product = Rows.need(call.store(), "products", call.field("product_id"));
            JsonObject standard = standard(call, product, call.field("standard_id", ""));
            JsonObject line = payLine(call, product, standard, call.intField("count", 1), 0);
            JsonObject address = AddressHandler.addressFor(call, null);
            return Rows.obj("area_info", address == null ? null : AddressHandler.view(address), "product_info", line);
        });
        server.on("ShopPay/settlementCart", call -> {
            JsonArray lines = new JsonArray();
            for (String id : Rows.ids(call.field("cart_id_list"))) {
                JsonObject cart = Rows.needMine(call, "cart", id);
                JsonObject product = Rows.need(call.store(), "products", Rows.str(cart, "product_id"));
                lines.add(payLine(call, product, standard(call, product, Rows.str(cart, "standard_id")), Rows.num(cart, "count"), Rows.num(cart, "id")));
            }
            JsonObject address = AddressHandler.addressFor(call, null);
            return Rows.obj("area_info", address == null ? null : AddressHandler.view(address), "product_list", lines);
        });
        server.on("ShopPay/productCharge", call -> {
            JsonObject product = Rows.need(call.store(), "products", call.field("product_id"));
            JsonObject standard = standard(call, product, call.field("standard_id", ""));
            JsonObject address = AddressHandler.addressFor(call, call.field("area_id"));
            JsonObject order = shopOrder(call, product, standard, call.intField("count", 1), address, call.field("user_remarks", ""), call.field("pay_type"));
            return payment(call, call.field("pay_type"), Collections.singletonList(order));
        });
        server.on("ShopPay/charge", call -> {
            // The app sends the cart lines (JSON [{cart_id, user_remarks}]) in "id", the pay type in
            // "phone" and the address id in "address".
            JsonArray lines = new Gson().fromJson(call.field("id"), JsonArray.class);
            JsonObject address = AddressHandler.addressFor(call, call.field("address"));
            String payType = call.field("phone");
            JsonArray shortOf = new JsonArray();
            List<JsonObject> carts = new ArrayList<>();
            for (JsonElement line : lines) {
                JsonObject cart = Rows.needMine(call, "cart", line.getAsJsonObject().get("cart_id").getAsString());
                JsonObject product = Rows.need(call.store(), "products", Rows.str(cart, "product_id"));
                if (Rows.num(standard(call, product, Rows.str(cart, "standard_id")), "stocks") < Rows.num(cart, "count")) {
                    shortOf.add(Rows.obj("cart_id", Rows.num(cart, "id"), "product_name", Rows.str(product, "name")));
                }
                cart.addProperty("user_remarks", line.getAsJsonObject().has("user_remarks") ? line.getAsJsonObject().get("user_remarks").getAsString() : "");
                carts.add(cart);
            }
            if (shortOf.size() > 0) throw new StandInServer.ApiError(OUT_OF_STOCK, "库存不足", Rows.obj("error_cart", shortOf));
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject cart : carts) {
                JsonObject product = Rows.need(call.store(), "products", Rows.str(cart, "product_id"));
                orders.add(shopOrder(call, product, standard(call, product, Rows.str(cart, "standard_id")), Rows.num(cart, "count"),
                        address, Rows.str(cart, "user_remarks"), payType));
                call.store().table("cart").remove(cart);
            }
            return payment(call, payType, orders);
        });
        server.on("customizedPay/settlement", call -> {
            JsonObject scheme = Rows.needMine(call, "schemes", call.field("scheme_id"));
            int count = Math.max(1, call.intField("count", 1));
            double price = Rows.money(scheme, "price");
            JsonObject statement = Rows.obj("scheme_name", Rows.str(scheme, "scheme_name"), "scheme_pic", Rows.str(scheme, "scheme_pic"),
                    "scheme_price", Rows.price(price), "scheme_dis_price", Rows.price(price), "discount", 1);
            JsonObject charge = Rows.obj("product_id", Rows.num(scheme, "id"), "name", Rows.str(scheme, "scheme_name"),
                    "img_src", Rows.str(scheme, "scheme_pic"), "price", price, "freight_charge", 0, "processing_charge", 0, "home_charge", 0,
                    "service_charge", 0, "pay_count", count, "stocks", 1, "total_price", price * count);
            JsonObject address = AddressHandler.addressFor(call, null);
            String arrival = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((Rows.now() + 4 * 86400) * 1000));
            return Rows.obj("arrival_date", arrival, "statement", statement, "charge", charge,
                    "area_info", address == null ? null : AddressHandler.view(address));
        });
        server.on("CustomizedPay/buildOrder", call -> {
            JsonObject scheme = Rows.needMine(call, "schemes", call.field("scheme_id"));
            JsonObject address = AddressHandler.addressFor(call, call.field("area_id"));
            int count = Math.max(1, call.intField("count", 1));
            double price = Rows.money(scheme, "price");
            JsonObject order = newOrder(call, "custom", address, call.field("pay_type"), "");
            order.addProperty("product_id", Rows.num(scheme, "id"));
            order.addProperty("product_name", Rows.str(scheme, "scheme_name"));
            order.addProperty("standard_name", "");
            order.addProperty("img_src", Rows.str(scheme, "scheme_pic"));
            order.addProperty("count", count);
            order.addProperty("product_price", Rows.price(price));
            order.addProperty("price", Rows.price(price * count));
            order.addProperty("delivery_time", call.field("delivery_time", "0"));
            for (String size : new String[] {"scheme_width", "scheme_deep", "scheme_height"}) order.addProperty(size, Rows.num(scheme, size));
            order.addProperty("supplier_id", 0);
            order.addProperty("supplier_name", "");
            return payment(call, call.field("pay_type"), Collections.singletonList(order));
        });
        server.on("shop_pay/payAgain", call -> payAgain(call, "shop"));
        server.on("customized_pay/payAgain", call -> payAgain(call, "custom"));

        // The orders.
        server.on("shop_order/getMyOrders", call -> orders(call, "shop", call.field("status", "all"), ""));
        server.on("customized_order/getMyOrders", call -> orders(call, "custom", call.field("status", "all"), ""));
        server.on("shop_order/searchOrders", call -> orders(call, null, "all", call.field("keyword", "")));
        server.on("shop_order/getOrderDetail", call -> orderDetail(call, order(call, "shop")));
        server.on("customizedOrder/getOrderDetail", call -> orderDetail(call, order(call, "custom")));
        server.on("shop_order/confirmOrder", call -> confirm(call, "shop"));
        server.on("customizedOrder/confirmOrder", call -> confirm(call, "custom"));
        server.on("shop_order/cancelUnpaidOrder", call -> cancelUnpaid(call, "shop"));
        server.on("customized_order/cancelOrder", call -> cancelUnpaid(call, "custom"));
        server.on("shop_order/cancelOrder", call -> refund(call, "shop"));
        server.on("customizedOrder/cancelOrder", call -> refund(call, "custom"));
        server.on("shopOrder/configCancelReason", call -> {
            JsonArray reasons = new JsonArray();
            for (JsonObject row : call.store().where("cancel_reasons", row -> Rows.is(row, "type", call.field("type", "cancel")))) {
                reasons.add(Rows.str(row, "reason"));
            }
            return Rows.obj("cancel_reason", reasons);
        });
        server.on("shop_order/getLogisticsDetail", call -> {
            // Answers StoreService's Logist and, beside it, SocialService's LogistDetail (the
            // delivery message's detail: the order, its carrier, its consignee and its whole trace).
            JsonObject logistics = Rows.need(call.store(), "logistics", call.field("logistics_id"));
            JsonObject order = Rows.need(call.store(), "shop_orders", Rows.str(logistics, "order_id"));
            JsonObject answer = Rows.copy(logistics, "logistics_id=id", "content", "create_time", "type");
            answer.addProperty("order_num", Rows.str(order, "order_num"));
            answer.add("contact", Rows.obj("contact_name", Rows.str(order, "username"), "contact_number", Rows.str(order, "phone")));
            List<JsonObject> trace = call.store().where("logistics", row -> Rows.is(row, "order_id", Rows.str(order, "id")));
            trace.sort(Comparator.comparingLong(row -> -Rows.num(row, "create_time")));
            JsonArray detail = new JsonArray();
            for (JsonObject row : trace) detail.add(Rows.copy(row, "content", "create_time"));
            answer.add("detail", detail);
            return answer;
        });
        server.on("userActivity/checkUser", call -> {
            boolean bought = false;
            for (JsonObject order : Rows.mine(call, "shop_orders")) bought |= !Rows.is(order, "status", UNPAID) && !Rows.is(order, "status", CANCELED);
            for (JsonObject order : Rows.mine(call, "orders")) bought |= !Rows.is(order, "status", "待付款") && !Rows.is(order, "status", CANCELED);
            return bought ? Rows.obj("result_code", 4, "result_message", "only new users can join this activity")
                    : Rows.obj("result_code", 200, "result_message", "ok");
        });

        // Works (cases) and their comments.
        server.on("works/getWorksList", call -> {
            String keyword = call.field("keyword", "");
            String type = call.field("scheme_type", "0").equals("0") ? "" : call.field("scheme_type");
            String material = call.field("material_name", "0").equals("0") ? "" : call.field("material_name");
            List<JsonObject> rows = call.store().where("works", row -> HomeHandler.matches(Rows.str(row, "title"), keyword)
                    && (type.isEmpty() || Rows.is(row, "scheme_type", type)) && (material.isEmpty() || Rows.is(row, "material_name", material))
                    && within(call, row, "hole_width", "scheme_hole_width") && within(call, row, "hole_sl_height", "scheme_hole_sl_height"));
            String sort = call.field("sort", "time");
            rows.sort(Comparator.comparingLong(row -> -(sort.equals("recommended") ? Rows.num(row, "praise_count") : Rows.num(row, "create_time"))));
            return Rows.obj("count", rows.size(), "works_list", Rows.page(call, rows, work(call)));
        });
        server.on("works/getMyWorksList", call -> {
            List<JsonObject> rows = Rows.mine(call, "works");
            return Rows.obj("count", rows.size(), "works_list", Rows.page(call, rows, work(call)));
        });
        server.on("works/worksDetail", call -> {
            JsonObject work = Rows.need(call.store(), "works", call.field("works_id"));
            work.addProperty("view_count", Rows.num(work, "view_count") + 1);
            int user = viewer(call, "at_user_id");
            JsonObject detail = Rows.copy(work, "works_id=id", "user_id", "title", "content", "scene_src", "scheme_src",
                    "praise_count", "comment_count", "collect_count", "create_time");
            UserHandler.author(call, detail, Rows.str(work, "user_id"));
            detail.addProperty("is_collect", Rows.marked(call.store(), user, "WORKS_COLLECTION", Rows.str(work, "id")) ? "yes" : "no");
            detail.addProperty("is_praise", Rows.marked(call.store(), user, "WORKS_PRAISE", Rows.str(work, "id")) ? "yes" : "no");
            return Rows.obj("works_detail", detail);
        });
        server.on("works/worksPraise", call -> {
            JsonObject work = Rows.need(call.store(), "works", call.field("works_id"));
            Rows.mark(call.store(), Rows.userId(call), "WORKS_PRAISE", Rows.str(work, "id"), !call.field("praise_type").equals("cancel"), work, "praise_count");
            return new JsonObject();
        });
        server.on("works/worksCollect", call -> {
            JsonObject work = Rows.need(call.store(), "works", call.field("works_id"));
            Rows.mark(call.store(), Rows.userId(call), "WORKS_COLLECTION", Rows.str(work, "id"), !call.field("collect_type").equals("cancel"), work, "collect_count");
            return new JsonObject();
        });
        server.on("works_comment/getWorksComments", call -> {
            List<JsonObject> rows = call.store().where("works_comments", row -> Rows.is(row, "works_id", call.field("works_id"))
                    && Rows.num(row, "parent_comment_id") == 0);
            return Rows.obj("count", rows.size(), "comments_list", Rows.page(call, rows, row -> comment(call, row)));
        });
        server.on("works_comment/getCommentDetail", call -> Rows.obj("comment_detail",
                comment(call, Rows.need(call.store(), "works_comments", call.field("comment_id")))));
        server.on("works_comment/replyWorks", call -> {
            JsonObject work = Rows.need(call.store(), "works", call.field("works_id"));
            int parent = call.intField("parent_comment_id", 0);
            if (parent != 0) Rows.need(call.store(), "works_comments", parent);
            JsonObject comment = call.store().insert("works_comments", Rows.obj("works_id", Rows.num(work, "id"), "user_id", Rows.userId(call),
                    "content", call.field("content"), "parent_comment_id", parent, "by_user_id", call.field("by_user_id", "0"),
                    "by_comment_id", call.field("by_comment_id", "0"), "create_time", Rows.now()));
            work.addProperty("comment_count", Rows.num(work, "comment_count") + 1);
            return comment(call, comment);
        });

        // The user's schemes and the app's home page.
        server.on("scheme/getMySchemes", call -> {
            List<JsonObject> mine = Rows.mine(call, "schemes");
            Set<String> unread = new LinkedHashSet<>();
            for (JsonObject scheme : mine) if (!Rows.is(scheme, "is_read", "1")) unread.add(Rows.str(scheme, "scheme_type"));
            String type = call.field("scheme_type", "all").equals("all") ? "" : call.field("scheme_type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject scheme : mine) if (type.isEmpty() || Rows.is(scheme, "scheme_type", type)) rows.add(scheme);
            JsonArray list = Rows.page(call, rows, scheme -> Rows.copy(scheme, "scheme_id=id", "scheme_name", "scheme_pic", "scheme_type",
                    "scheme_b_type", "update_time", "is_read"));
            for (JsonObject scheme : rows) scheme.addProperty("is_read", "1");
            return Rows.obj("count", rows.size(), "list", list, "scheme_array", Rows.strings(unread.toArray(new String[0])));
        });
        server.on("index/homeData", call -> Rows.obj(
                "banner_list", Rows.array(call.store().where("banners", row -> Rows.is(row, "module_type", "app")),
                        row -> Rows.obj("id", Rows.num(row, "id"), "jump_type", Rows.num(row, "jump_type"),
                                "jump_parameter", Rows.str(row, "url").isEmpty() ? Rows.str(row, "jump_id") : Rows.str(row, "url"),
                                "image", Rows.str(row, "img_src"))),
                "activity_list", Rows.array(call.store().table("user_activities"), ActiveHandler::item),
                "news_list", Rows.array(call.store().table("news"), row -> Rows.copy(row, "news_id=id", "title", "synopsis", "image",
                        "content", "look_count", "create_time"))));
        server.on("MyHomeBuildings/getUserBuildingData", call -> {
            JsonObject user = call.user();
            return Rows.obj("building_data", Rows.str(user, "building_data"), "building_id", Rows.str(user, "building_id"));
        });
    }

    /** The viewer: the token's user, else the id the request names in field, else 0. */
    private static int viewer(Call call, String field) {
        int user = Rows.userIdOrZero(call);
        if (user != 0) return user;
        try {
            return Integer.parseInt(call.field(field, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject supplierItem(JsonObject supplier) {
        return Rows.copy(supplier, "supplier_id=id", "supplier_name=name", "logo_src");
    }

    private static List<JsonObject> standards(Call call, String productId) {
        return call.store().where("standards", row -> Rows.is(row, "product_id", productId));
    }

    /** The product's standard with id, or its first one when id is empty. */
    static JsonObject standard(Call call, JsonObject product, String id) {
        for (JsonObject standard : standards(call, Rows.str(product, "id"))) {
            if (id.isEmpty() || id.equals("0") || Rows.is(standard, "id", id)) return standard;
        }
        throw new StandInServer.ApiError(Rows.NOT_FOUND, "商品" + Rows.str(product, "id") + "没有规格" + id);
    }

    /** goodsdetail.ProductInfoBean. */
    private static JsonObject productInfo(Call call, JsonObject product, int user) {
        JsonObject info = Rows.copy(product, "product_id=id", "name", "freight_charge", "sales", "look_count", "address", "notice", "content", "supplier_id");
        info.addProperty("product_id", Rows.str(product, "id"));
        info.addProperty("price", Rows.price(Rows.money(product, "price")));
        info.add("img_src", product.has("imgs") ? product.get("imgs") : Rows.strings(Rows.str(product, "img_src")));
        JsonObject supplier = call.store().find("suppliers", "id", Rows.str(product, "supplier_id"));
        info.addProperty("supplier_name", supplier == null ? "" : Rows.str(supplier, "name"));
        info.addProperty("supplier_logo_src", supplier == null ? "" : Rows.str(supplier, "logo_src"));
        info.addProperty("is_collect", Rows.marked(call.store(), user, "PRODUCT_COLLECTION", Rows.str(product, "id")) ? "yes" : "no");
        info.add("after_sale_service", Rows.array(call.store().where("guarantees", row -> Rows.is(row, "supplier_id", Rows.str(product, "supplier_id"))),
                row -> Rows.copy(row, "title", "content")));
        List<JsonObject> evaluates = call.store().where("evaluates", row -> Rows.is(row, "product_id", Rows.str(product, "id")));
        JsonObject evaluate = Rows.obj("count", evaluates.size());
        if (!evaluates.isEmpty()) {
            JsonObject first = evaluate(call, evaluates.get(evaluates.size() - 1), user);
            JsonObject latest = Rows.copy(first, "avatar", "username", "star", "evaluate_time=create_time", "standard_name", "content", "img_src=img_src_list");
            evaluate.add("info", latest);
        }
        info.add("evaluate", evaluate);
        return info;
    }

    /** SearchResult of the products that pass test, filtered, sorted and paged by the request's fields. */
    private static JsonObject searchResult(Call call, java.util.function.Predicate<JsonObject> test, JsonObject activity) {
        int supplier = call.intField("supplier_id", 0);
        int min = call.intField("min_price", 0);
        int max = call.intField("max_price", 0);
        List<JsonObject> rows = call.store().where("products", row -> test.test(row) && !Rows.is(row, "is_delete", 1)
                && (supplier == 0 || Rows.is(row, "supplier_id", supplier))
                && Rows.money(row, "price") >= min && (max == 0 || Rows.money(row, "price") <= max));
        String order = call.field("order_type", "composite");
        Comparator<JsonObject> by = order.equals("price") ? Comparator.comparingDouble(row -> Rows.money(row, "price"))
                : order.equals("sales") ? Comparator.comparingInt(row -> Rows.num(row, "sales")) : Comparator.comparingInt(row -> Rows.num(row, "id"));
        rows.sort(call.field("sort", "ASC").equals("DESC") ? by.reversed() : by);
        JsonObject result = Rows.obj("product_list", Rows.page(call, rows, product -> {
            JsonObject bean = Rows.copy(product, "product_id=id", "name", "img_src", "sales", "is_hot", "is_new");
            bean.addProperty("price", Rows.price(Rows.money(product, "price")));
            return bean;
        }));
        if (activity != null) result.add("activity_info", activity);
        return result;
    }

    private static boolean evaluateKind(JsonObject row, String kind) {
        int star = Rows.num(row, "star");
        switch (kind) {
            case "well":
                return star >= 4;
            case "mediocre":
                return star == 3;
            case "bad":
                return star <= 2;
            case "image":
                return !Rows.str(row, "img_src_list").isEmpty();
            default:
                return true;
        }
    }

    /** EvaluateList.EvaluateListBean, anonymous reviews without their author. */
    private static JsonObject evaluate(Call call, JsonObject row, int viewer) {
        JsonObject bean = Rows.copy(row, "order_id", "user_id", "is_anonymous", "content", "img_src_list", "standard_name", "star", "create_time", "praise_count");
        bean.addProperty("evaluate_id", Rows.str(row, "id"));
        UserHandler.author(call, bean, Rows.str(row, "user_id"));
        if (Rows.is(row, "is_anonymous", 1)) {
            bean.addProperty("username", "匿名用户");
            bean.addProperty("avatar", "");
        }
        bean.addProperty("is_praise", Rows.marked(call.store(), viewer, "EVALUATE_PRAISE", Rows.str(row, "id")) ? "yes" : "no");
        return bean;
    }

    /** shopcart.CartListBean. */
    private static JsonObject cartLine(Call call, JsonObject cart) {
        JsonObject product = Rows.need(call.store(), "products", Rows.str(cart, "product_id"));
        JsonObject standard = standard(call, product, Rows.str(cart, "standard_id"));
        JsonObject supplier = call.store().find("suppliers", "id", Rows.str(product, "supplier_id"));
        JsonObject line = Rows.copy(product, "product_name=name", "img_src", "freight_charge", "processing_charge", "home_charge", "service_charge", "supplier_id");
        line.addProperty("cart_id", Rows.num(cart, "id"));
        line.addProperty("count", Rows.num(cart, "count"));
        line.addProperty("product_id", Rows.num(product, "id"));
        line.addProperty("standard_name", Rows.str(standard, "name"));
        line.addProperty("price", Rows.money(standard, "price"));
        line.addProperty("stocks", Rows.num(standard, "stocks"));
        line.addProperty("supplier_name", supplier == null ? "" : Rows.str(supplier, "name"));
        line.addProperty("is_collect", Rows.marked(call.store(), Rows.userId(call), "PRODUCT_COLLECTION", Rows.str(product, "id")) ? "yes" : "no");
        return line;
    }

    /** pay.ProductInfoBean: one line to pay for. */
    private static JsonObject payLine(Call call, JsonObject product, JsonObject standard, int count, int cartId) {
        double price = Rows.money(standard, "price");
        JsonObject line = Rows.copy(product, "name", "img_src", "freight_charge", "processing_charge", "home_charge", "service_charge");
        line.addProperty("cart_id", cartId);
        line.addProperty("product_id", Rows.num(product, "id"));
        line.addProperty("price", price);
        line.addProperty("pay_count", count);
        line.addProperty("standard_name", Rows.str(standard, "name"));
        line.addProperty("stocks", Rows.num(standard, "stocks"));
        line.addProperty("total_price", price * count + Rows.money(product, "freight_charge"));
        return line;
    }

    /** A new order of group for the signed-in user, unpaid, with a copy of the address. */
    private static JsonObject newOrder(Call call, String group, JsonObject address, String payType, String remarks) {
        if (address == null) throw new StandInServer.ApiError(400, "缺少参数area_id");
        JsonObject order = Rows.obj("user_id", Rows.userId(call), "group", group, "status", UNPAID, "pay_type", payType,
                "user_remarks", remarks, "create_time", Rows.now(), "pay_time", 0, "delivery_time", 0, "area_id", Rows.str(address, "id"));
        for (String key : new String[] {"username", "phone", "province", "city", "county", "town", "detail"}) order.addProperty(key, Rows.str(address, key));
        call.store().insert("shop_orders", order);
        order.addProperty("order_num", String.format("%s%d%05d", group.equals("shop") ? "S" : "C", Rows.now(), Rows.num(order, "id")));
        return order;
    }

    /** An unpaid mall order of count of one standard of product; the stock is held for it. */
    private static JsonObject shopOrder(Call call, JsonObject product, JsonObject standard, int count, JsonObject address, String remarks, String payType) {
        if (count < 1 || Rows.num(standard, "stocks") < count) throw new StandInServer.ApiError(OUT_OF_STOCK, Rows.str(product, "name") + " 库存不足");
        JsonObject supplier = call.store().find("suppliers", "id", Rows.str(product, "supplier_id"));
        double price = Rows.money(standard, "price");
        JsonObject order = newOrder(call, "shop", address, payType, remarks);
        order.addProperty("product_id", Rows.num(product, "id"));
        order.addProperty("standard_id", Rows.num(standard, "id"));
        order.addProperty("product_name", Rows.str(product, "name"));
        order.addProperty("standard_name", Rows.str(standard, "name"));
        order.addProperty("img_src", Rows.str(product, "img_src"));
        order.addProperty("count", count);
        order.addProperty("product_price", Rows.price(price));
        for (String charge : new String[] {"freight_charge", "processing_charge", "home_charge", "service_charge"}) {
            order.addProperty(charge, Rows.price(Rows.money(product, charge)));
        }
        order.addProperty("price", Rows.price(price * count + Rows.money(product, "freight_charge")));
        order.addProperty("supplier_id", Rows.num(product, "supplier_id"));
        order.addProperty("supplier_name", supplier == null ? "" : Rows.str(supplier, "name"));
        standard.addProperty("stocks", Rows.num(standard, "stocks") - count);
        return order;
    }

    /**
     * Opens a payment for orders (table "payments", paid false) and answers as the app's pay
     * screens read it: order_id, order_id_array and result, the Alipay order text or the WeChat
     * request fields. The payment stand-ins never pay it, so the orders stay unpaid.
     */
    static JsonObject payment(Call call, String payType, List<JsonObject> orders) {
        return payment(call, payType, orders, "shop_orders", "price");
    }

    /** The payment of reward for demand; paid() gives the demand that reward. */
    static JsonObject payment(Call call, String payType, JsonObject demand, int reward) {
        return payment(call, payType, List.of(Rows.obj("id", Rows.num(demand, "id"), "reward", reward)), "demands", "reward");
    }

    /** As payment(call, payType, orders), for orders of table, the amount being the sum of their amountField. */
    static JsonObject payment(Call call, String payType, List<JsonObject> orders, String table, String amountField) {
        double amount = 0;
        JsonArray ids = new JsonArray();
        for (JsonObject order : orders) {
            amount += Rows.money(order, amountField);
            ids.add(Rows.str(order, "id"));
        }
        JsonObject payment = call.store().insert("payments", Rows.obj("user_id", Rows.userId(call), "order_table", table, "order_ids", ids,
                "pay_type", payType, "amount", Rows.price(amount), "paid", false, "create_time", Rows.now()));
        String tradeNo = "P" + Rows.now() + Rows.num(payment, "id");
        payment.addProperty("out_trade_no", tradeNo);
        JsonObject data = Rows.obj("order_id", ids.size() > 0 ? ids.get(0).getAsString() : "0", "order_id_array", ids);
        if ("alipay".equals(payType)) {
            // Alipay's real app-pay order string is a signed parameter set that carries app_id,
            // biz_content and a sign. This one holds only the trade number, amount and subject,
            // unsigned, so the app can show or parse it, but the Alipay SDK could not pay with it.
            data.addProperty("result", "out_trade_no=" + tradeNo + "&total_amount=" + Rows.price(amount) + "&subject=order");
        } else if ("wechat".equals(payType)) {
            data.add("result", Rows.obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", tradeNo, "noncestr",
                    Long.toHexString(Double.doubleToLongBits(Math.random())), "package", "Sign=WXPay", "timestamp", Rows.now(),
                    "sign", Integer.toHexString((tradeNo + Rows.price(amount)).hashCode())));
        }
        return data;
    }

    /**
     * What the payment provider's notice would do: marks the payment with outTradeNo paid and its
     * orders paid ("待发货"), or its demand's reward offered (is_pay 1). Nothing in the app calls it;
     * only a test's own call pays.
     */
    static void paid(Store store, String outTradeNo) {
        JsonObject payment = store.find("payments", "out_trade_no", outTradeNo);
        if (payment == null) throw new IllegalArgumentException("no payment " + outTradeNo);
        payment.addProperty("paid", true);
        for (JsonElement id : payment.getAsJsonArray("order_ids")) {
            JsonObject order = Rows.need(store, Rows.str(payment, "order_table"), id.getAsString());
            if (Rows.is(payment, "order_table", "demands")) {
                order.addProperty("reward", (int) Rows.money(payment, "amount"));
                order.addProperty("is_pay", 1);
                continue;
            }
            order.addProperty("status", TO_SEND);
            order.addProperty("pay_time", Rows.now());
        }
    }

    private static JsonObject payAgain(Call call, String group) {
        JsonObject order = order(call, group);
        if (!Rows.is(order, "status", UNPAID)) throw wrongStatus(order);
        return payment(call, Rows.str(order, "pay_type"), Collections.singletonList(order));
    }

    /** The signed-in user's order of group that the request's order_id names. */
    private static JsonObject order(Call call, String group) {
        JsonObject order = Rows.needMine(call, "shop_orders", call.field("order_id"));
        if (!Rows.is(order, "group", group)) throw new StandInServer.ApiError(Rows.NOT_FOUND, "订单" + call.field("order_id") + "不存在");
        return order;
    }

    private static StandInServer.ApiError wrongStatus(JsonObject order) {
        return new StandInServer.ApiError(WRONG_STATUS, "订单" + Rows.str(order, "status"));
    }

    /** MyOrderResult of the user's orders of group (null: both), by the list's status filter and keyword. */
    private static JsonObject orders(Call call, String group, String filter, String keyword) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : Rows.mine(call, "shop_orders")) {
            if (group != null && !Rows.is(order, "group", group)) continue;
            if (!HomeHandler.matches(Rows.str(order, "product_name"), keyword) && !Rows.str(order, "order_num").contains(keyword)) continue;
            String status = Rows.str(order, "status");
            boolean pass;
            switch (filter) {
                case "preparing":
                    pass = status.equals(TO_SEND);
                    break;
                case "delivering":
                    pass = status.equals(TO_RECEIVE);
                    break;
                case "toevaluate":
                    pass = status.equals(TO_EVALUATE);
                    break;
                case "refunded":
                    pass = status.equals(REFUNDING) || status.equals(REFUNDED);
                    break;
                default:
                    pass = true;
            }
            if (pass) rows.add(0, order);
        }
        return Rows.obj("count", rows.size(), "orders", Rows.page(call, rows, 20, order -> {
            JsonObject bean = Rows.copy(order, "order_id=id", "order_num", "status", "product_id", "product_name", "standard_name", "img_src",
                    "count", "price", "logistics_id", "supplier_id", "supplier_name", "scheme_width", "scheme_deep", "scheme_height", "create_time");
            if (Rows.num(order, "logistics_id") == 0) bean.remove("logistics_id");
            return bean;
        }));
    }

    /** CustomOrderDetailResult. */
    private static JsonObject orderDetail(Call call, JsonObject order) {
        JsonObject detail = Rows.copy(order, "order_id=id", "order_num", "status", "product_id", "product_name", "standard_name", "img_src", "count",
                "product_price", "price", "freight_charge", "processing_charge", "home_charge", "service_charge", "pay_type", "user_remarks",
                "create_time", "pay_time", "delivery_time", "logistics_id", "scheme_width", "scheme_deep", "scheme_height", "supplier_name",
                "username", "phone", "province", "city", "county", "town", "detail");
        if (Rows.num(order, "logistics_id") == 0) detail.remove("logistics_id");
        JsonObject result = Rows.obj("order_detail", detail);
        List<JsonObject> trace = call.store().where("logistics", row -> Rows.is(row, "order_id", Rows.str(order, "id")));
        if (!trace.isEmpty()) result.add("order_logistics", Rows.copy(trace.get(trace.size() - 1), "content", "create_time"));
        JsonObject address = call.store().find("addresses", "id", Rows.str(order, "area_id"));
        if (address != null) result.add("order_address", AddressHandler.view(address));
        return result;
    }

    private static JsonObject confirm(Call call, String group) {
        JsonObject order = order(call, group);
        if (!Rows.is(order, "status", TO_RECEIVE)) throw wrongStatus(order);
        order.addProperty("status", TO_EVALUATE);
        return new JsonObject();
    }

    private static JsonObject cancelUnpaid(Call call, String group) {
        JsonObject order = order(call, group);
        if (!Rows.is(order, "status", UNPAID)) throw wrongStatus(order);
        order.addProperty("status", CANCELED);
        order.addProperty("cancel_reason", call.field("cancel_reason", ""));
        if (group.equals("shop")) {
            JsonObject standard = call.store().find("standards", "id", Rows.str(order, "standard_id"));
            if (standard != null) standard.addProperty("stocks", Rows.num(standard, "stocks") + Rows.num(order, "count"));
        }
        return new JsonObject();
    }

    /** A paid order's refund request: it waits as "退款中". */
    private static JsonObject refund(Call call, String group) {
        JsonObject order = order(call, group);
        String status = Rows.str(order, "status");
        if (status.equals(UNPAID) || status.equals(CANCELED) || status.equals(REFUNDING) || status.equals(REFUNDED)) throw wrongStatus(order);
        order.addProperty("status", REFUNDING);
        order.addProperty("refund_reason", call.field("reason"));
        order.addProperty("refund_content", call.field("content", ""));
        return new JsonObject();
    }

    private static boolean within(Call call, JsonObject row, String field, String prefix) {
        int min = call.intField(prefix + "_min", 0);
        int max = call.intField(prefix + "_max", 0);
        int value = Rows.num(row, field);
        return value >= min && (max == 0 || value <= max);
    }

    /** AddCaseBean (also WorkListBean): one work with its author. */
    static Function<JsonObject, JsonElement> work(Call call) {
        return work -> {
            JsonObject bean = Rows.copy(work, "works_id=id", "user_id", "scene_src", "scheme_src", "title", "praise_count", "comment_count",
                    "view_count", "create_time");
            UserHandler.author(call, bean, Rows.str(work, "user_id"));
            return bean;
        };
    }

    /** CommentsListBean with its replies as second_comments. */
    private static JsonObject comment(Call call, JsonObject comment) {
        JsonObject bean = Rows.copy(comment, "comment_id=id", "user_id", "works_id", "content", "create_time");
        UserHandler.author(call, bean, Rows.str(comment, "user_id"));
        bean.add("second_comments", Rows.array(call.store().where("works_comments", row -> Rows.is(row, "parent_comment_id", Rows.str(comment, "id"))), reply -> {
            JsonObject second = Rows.copy(reply, "comment_id=id", "user_id", "content", "create_time");
            UserHandler.author(call, second, Rows.str(reply, "user_id"));
            JsonObject by = call.store().find("users", "id", Rows.str(reply, "by_user_id"));
            second.addProperty("by_username", by == null ? "" : Rows.str(by, "username"));
            return second;
        }));
        return bean;
    }
}
