/*
 * Part of the stand-in server (see StandInServer): OrderService's endpoints
 * (cn.tellazo.dklibrary.api.order): the home-furnishing cart (table "cart", shared with
 * StoreService's ShoppingCart), its orders ("orders", one per supplier, with their lines in
 * "order_items" and parcels in "order_logistics"), reviews of a line ("item_evaluates"), refunds
 * ("refunds": 1 accepted, 2 refunded, 4 canceled) and after-sale requests ("after_sales": 1
 * accepted, 2 in progress, 3 done, 4 canceled). New orders wait as "待付款": the payment stand-ins
 * answer unpaid; only an order that costs nothing goes straight on to "待发货".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderHandler {
    static final String TO_PAY = "待付款";
    static final String TO_SEND = "待发货";
    static final String TO_RECEIVE = "待收货";
    static final String DONE = "已完成";
    static final String CANCELED = "已取消";
    /** Order/preInfoCheck's result codes that the cart screen reads. */
    static final int CHECK_OK = 200;
    static final int CHECK_OUT_OF_STOCK = 7;
    static final int CHECK_TOO_MANY_FREE = 301;
    /** Order/create's result code for an order that needs no payment. */
    static final int CREATED_FREE = 201;
    /** Minutes an unpaid order waits before it would close. */
    static final int PAY_MINUTES = 30;

    private OrderHandler() {
    }

    static void register(StandInServer server) {
        // The cart, by goods type and supplier.
        server.on("MyDecorateProductCart/alllists", call -> {
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject cart : Rows.mine(call, "cart")) {
                JsonObject product = Rows.need(call.store(), "products", Rows.str(cart, "product_id"));
                JsonObject supplier = call.store().find("suppliers", "id", Rows.str(product, "supplier_id"));
                JsonObject type = types.computeIfAbsent(Rows.str(cart, "type"), key -> Rows.obj("type", Rows.num(cart, "type"),
                        "name", Rows.num(cart, "type") == 2 ? "样板间" : "商品", "list", new JsonArray()));
                JsonObject company = null;
                for (com.google.gson.JsonElement element : type.getAsJsonArray("list")) {
                    if (Rows.is(element.getAsJsonObject(), "supplier_id", Rows.str(product, "supplier_id"))) company = element.getAsJsonObject();
                }
                if (company == null) {
                    company = Rows.obj("supplier_id", Rows.num(product, "supplier_id"), "supplier_name", supplier == null ? "" : Rows.str(supplier, "name"),
                            "logo_src", supplier == null ? "" : Rows.str(supplier, "logo_src"), "list", new JsonArray());
                    type.getAsJsonArray("list").add(company);
                }
                company.getAsJsonArray("list").add(branch(call, cart, product, supplier));
            }
            JsonArray recommend = new JsonArray();
            for (JsonObject product : call.store().where("products", row -> Rows.is(row, "is_hot", "1"))) {
                JsonObject standard = StoreHandler.standard(call, product, "");
                recommend.add(Rows.obj("product_id", Rows.num(product, "id"), "standard_id", Rows.num(standard, "id"), "name", Rows.str(product, "name"),
                        "logo_src", Rows.str(product, "img_src"), "discount_price", Rows.price(Rows.money(standard, "price"))));
            }
            return Rows.obj("cart_list", Rows.array(new ArrayList<>(types.values()), row -> row), "recommend_list", recommend);
        });
        server.on("MyDecorateProductCart/delete", call -> {
            for (String id : Rows.ids(call.field("id[]"))) call.store().table("cart").remove(Rows.needMine(call, "cart", id));
            return new JsonObject();
        });
        server.on("MyDecorateProductCart/update", call -> {
            JsonObject cart = Rows.needMine(call, "cart", call.field("id"));
            JsonObject product = Rows.need(call.store(), "products", Rows.str(cart, "product_id"));
            if (call.fields.containsKey("standard_id")) {
                cart.addProperty("standard_id", Rows.num(StoreHandler.standard(call, product, call.field("standard_id")), "id"));
            }
            if (call.fields.containsKey("color_id")) cart.addProperty("color_id", call.intField("color_id", 0));
            if (call.fields.containsKey("count")) {
                int count = call.intField("count", 1);
                if (count < 1) throw new StandInServer.ApiError(400, "数量至少为1");
                cart.addProperty("count", count);
            }
            return new JsonObject();
        });
        server.on("MyDecorateProductCart/colorList", call -> Rows.obj("color_list", Rows.array(call.store().where("colors",
                row -> Rows.is(row, "product_id", call.field("decorate_product_id"))),
                row -> Rows.copy(row, "color_id=id", "origin_img_src", "color_name", "product_img"))));
        server.on("MyDecorateProductCart/standardList", call -> Rows.obj("color_list", Rows.array(call.store().where("standards",
                row -> Rows.is(row, "product_id", call.field("product_id"))), row -> Rows.copy(row, "standard_id=id", "name", "img=img_src", "price"))));
        server.on("MyDecorateProductCart/read", call -> {
            JsonObject product = Rows.need(call.store(), "products", call.field("decorate_product_id"));
            return Rows.copy(product, "product_id=id", "name", "img_src", "price", "supplier_id");
        });

        // From the cart to an order.
        server.on("Order/preInfoCheck", call -> {
            int free = 0;
            for (String id : Rows.ids(call.field("cart_id"))) {
                JsonObject cart = Rows.needMine(call, "cart", id);
                JsonObject product = Rows.need(call.store(), "products", Rows.str(cart, "product_id"));
                JsonObject standard = StoreHandler.standard(call, product, Rows.str(cart, "standard_id"));
                if (Rows.num(standard, "stocks") < Rows.num(cart, "count")) {
                    return Rows.obj("result_code", CHECK_OUT_OF_STOCK, "result_message", Rows.str(product, "name") + " 库存不足", "activity_type", 0);
                }
                if (Rows.money(standard, "price") == 0) free += Rows.num(cart, "count");
            }
            if (free > 1) return Rows.obj("result_code", CHECK_TOO_MANY_FREE, "result_message", "一个订单仅限提交1件0元商品", "activity_type", 0);
            return Rows.obj("result_code", CHECK_OK, "result_message", "ok", "activity_type", 0);
        });
        server.on("Order/preInfo", call -> {
            List<JsonObject> carts = carts(call, call.field("cart_id[]"));
            double total = 0;
            int count = 0;
            Map<String, JsonObject> stores = new LinkedHashMap<>();
            for (JsonObject cart : carts) {
                JsonObject product = Rows.need(call.store(), "products", Rows.str(cart, "product_id"));
                JsonObject standard = StoreHandler.standard(call, product, Rows.str(cart, "standard_id"));
                JsonObject supplier = call.store().find("suppliers", "id", Rows.str(product, "supplier_id"));
                total += Rows.money(standard, "price") * Rows.num(cart, "count");
                count += Rows.num(cart, "count");
                JsonObject store = stores.computeIfAbsent(Rows.str(cart, "type") + ":" + Rows.str(product, "supplier_id"), key -> Rows.obj(
                        "type", Rows.num(cart, "type"), "from", Rows.num(cart, "from"), "supplier_id", Rows.str(product, "supplier_id"),
                        "supplier_name", supplier == null ? "" : Rows.str(supplier, "name"), "logo_src", supplier == null ? "" : Rows.str(supplier, "logo_src"),
                        "list", new JsonArray()));
                store.getAsJsonArray("list").add(Rows.obj("count", Rows.num(cart, "count"), "room_name_desc", Rows.str(cart, "room_name_desc"),
                        "cart_product_info", Rows.obj("image", Rows.str(product, "img_src"), "name", Rows.str(product, "name"),
                                "standard_name", Rows.str(standard, "name"), "discount_price", Rows.price(Rows.money(standard, "price")))));
            }
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject store : stores.values()) {
                JsonObject type = types.computeIfAbsent(Rows.str(store, "type"), key -> Rows.obj("type", Rows.num(store, "type"),
                        "name", Rows.num(store, "type") == 2 ? "样板间" : "商品", "from", Rows.num(store, "from"), "list", new JsonArray()));
                type.getAsJsonArray("list").add(Rows.copy(store, "supplier_id", "supplier_name", "logo_src", "list"));
            }
            double orderTotal = total;
            JsonObject chosen = coupon(call, call.field("user_coupon_id", ""), total);
            double discount = chosen == null ? 0 : Math.min(total, Rows.money(Rows.need(call.store(), "coupons", Rows.str(chosen, "coupon_id")), "discount_amount"));
            JsonArray coupons = new JsonArray();
            boolean available = false;
            for (JsonObject userCoupon : Rows.mine(call, "user_coupons")) {
                if (UserHandler.couponStatus(call, userCoupon) != 1) continue;
                JsonObject coupon = Rows.need(call.store(), "coupons", Rows.str(userCoupon, "coupon_id"));
                boolean effective = Rows.money(coupon, "amount_limit") <= orderTotal;
                available |= effective;
                JsonObject bean = Rows.copy(coupon, "coupon_id=id", "name", "image", "discount_type", "instructions", "amount_limit",
                        "use_start_time", "use_end_time");
                bean.addProperty("id", Rows.num(userCoupon, "id"));
                bean.addProperty("user_coupon_id", Rows.num(userCoupon, "id"));
                bean.addProperty("price", Rows.price(Rows.money(coupon, "discount_amount")));
                bean.add("discount_condition", Rows.obj("discount_amount", Rows.money(coupon, "discount_amount"), "discount_name", Rows.str(coupon, "discount_name")));
                bean.addProperty("is_effective", effective ? 1 : 0);
                bean.addProperty("is_default", userCoupon == chosen ? 1 : 0);
                coupons.add(bean);
            }
            JsonObject address = AddressHandler.addressFor(call, null);
            return Rows.obj("count", count, "total_price", Rows.price(total), "total_discount_amount", Rows.price(discount),
                    "total_pay_amount", Rows.price(total - discount), "start_install_time", Rows.now() + 3 * 86400,
                    "has_available_coupon", available ? 1 : 0, "area_info", address == null ? null : AddressHandler.view(address),
                    "coupon_list", coupons, "pre_info", Rows.array(new ArrayList<>(types.values()), row -> row));
        });
        server.on("Order/create", call -> {
            List<JsonObject> carts = carts(call, call.field("cart_id[]"));
            JsonObject address = AddressHandler.addressFor(call, call.field("area_id"));
            String payType = call.field("pay_type", "alipay");
            Map<String, String> remarks = new LinkedHashMap<>();
            for (com.google.gson.JsonElement remark : new com.google.gson.Gson().fromJson(call.field("supplier_remarks", "[]"), JsonArray.class)) {
                JsonObject r = remark.getAsJsonObject();
                if (r.has("supplier_id")) remarks.put(r.get("supplier_id").getAsString(), r.has("remarks") ? r.get("remarks").getAsString() : "");
            }
            double total = 0;
            for (JsonObject cart : carts) {
                JsonObject product = Rows.need(call.store(), "products", Rows.str(cart, "product_id"));
                JsonObject standard = StoreHandler.standard(call, product, Rows.str(cart, "standard_id"));
                if (Rows.num(standard, "stocks") < Rows.num(cart, "count")) throw new StandInServer.ApiError(StoreHandler.OUT_OF_STOCK, Rows.str(product, "name") + " 库存不足");
                total += Rows.money(standard, "price") * Rows.num(cart, "count");
            }
            JsonObject chosen = coupon(call, call.field("user_coupon_id", "-1"), total);
            double discount = chosen == null ? 0 : Math.min(total, Rows.money(Rows.need(call.store(), "coupons", Rows.str(chosen, "coupon_id")), "discount_amount"));
            if (chosen != null) chosen.addProperty("used", 1);
            Map<String, JsonObject> orders = new LinkedHashMap<>();
            for (JsonObject cart : carts) {
                JsonObject product = Rows.need(call.store(), "products", Rows.str(cart, "product_id"));
                JsonObject standard = StoreHandler.standard(call, product, Rows.str(cart, "standard_id"));
                String supplierId = Rows.str(product, "supplier_id");
                JsonObject order = orders.computeIfAbsent(supplierId, key -> newOrder(call, address, payType, supplierId, remarks.getOrDefault(supplierId, "")));
                double price = Rows.money(standard, "price");
                int count = Rows.num(cart, "count");
                double share = total == 0 ? 0 : discount * price * count / total;
                call.store().insert("order_items", Rows.obj("order_id", Rows.num(order, "id"), "user_id", Rows.userId(call),
                        "product_id", Rows.num(product, "id"), "decorate_product_id", Rows.num(product, "id"), "decorate_id", 0,
                        "standard_id", Rows.num(standard, "id"), "color_id", Rows.num(cart, "color_id"), "name", Rows.str(product, "name"),
                        "img", Rows.str(product, "img_src"), "price", Rows.price(price), "count", count, "standard_name", Rows.str(standard, "name"),
                        "type", Rows.num(cart, "type"), "from", Rows.num(cart, "from"), "room_id", 0, "room_name_desc", Rows.str(cart, "room_name_desc"),
                        "discount_amount", Rows.price(share), "pay_amount", Rows.price(price * count - share), "is_logistics", 0,
                        "is_evaluate", 0, "is_refund", 0, "is_after_sale", 0));
                order.addProperty("price", Rows.price(Rows.money(order, "price") + price * count));
                order.addProperty("discount_amount", Rows.price(Rows.money(order, "discount_amount") + share));
                order.addProperty("pay_amount", Rows.price(Rows.money(order, "price") - Rows.money(order, "discount_amount")));
                order.addProperty("product_count", Rows.num(order, "product_count") + count);
                standard.addProperty("stocks", Rows.num(standard, "stocks") - count);
                call.store().table("cart").remove(cart);
            }
            List<JsonObject> created = new ArrayList<>(orders.values());
            if (chosen != null) created.get(0).addProperty("user_coupon_id", Rows.num(chosen, "id"));
            if (total - discount <= 0) {
                for (JsonObject order : created) paid(order);
                JsonObject data = Rows.obj("result_code", CREATED_FREE);
                data.add("order_id_array", Rows.array(created, order -> Rows.json(Rows.str(order, "id"))));
                return data;
            }
            JsonObject data = StoreHandler.payment(call, payType, created, "orders", "pay_amount");
            data.addProperty("result_code", CHECK_OK);
            return data;
        });
        server.on("Order/continuePay", call -> {
            JsonObject order = null;
            for (JsonObject row : Rows.mine(call, "orders")) if (Rows.is(row, "supplier_num", call.field("supplier_num"))) order = row;
            if (order == null) throw new StandInServer.ApiError(Rows.NOT_FOUND, "订单" + call.field("supplier_num") + "不存在");
            if (!Rows.is(order, "status", TO_PAY)) throw new StandInServer.ApiError(StoreHandler.WRONG_STATUS, "订单" + Rows.str(order, "status"));
            JsonObject data = StoreHandler.payment(call, call.field("pay_type", Rows.str(order, "pay_type")), java.util.Collections.singletonList(order), "orders", "pay_amount");
            data.addProperty("result_code", CHECK_OK);
            return data;
        });

        // The orders.
        server.on("Order/index", call -> {
            String status = call.field("status", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : Rows.mine(call, "orders")) if (status.isEmpty() || Rows.is(order, "status", status)) rows.add(0, order);
            return Rows.page(call, rows, order -> {
                JsonObject supplier = call.store().find("suppliers", "id", Rows.str(order, "supplier_id"));
                JsonObject bean = Rows.copy(order, "price", "status", "pay_type", "product_count", "supplier_id", "supplier_num",
                        "discount_amount", "pay_amount", "logistics_status");
                bean.addProperty("id", Rows.str(order, "id"));
                bean.addProperty("supplier_name", supplier == null ? "" : Rows.str(supplier, "name"));
                bean.addProperty("logo_src", supplier == null ? "" : Rows.str(supplier, "logo_src"));
                bean.add("order_product_info", Rows.array(items(call, order), OrderHandler::productInfo));
                return bean;
            });
        });
        server.on("Order/read", call -> {
            JsonObject order = Rows.needMine(call, "orders", call.field("id"));
            JsonObject supplier = call.store().find("suppliers", "id", Rows.str(order, "supplier_id"));
            JsonObject bean = Rows.copy(order, "id", "status", "order_cancel_time", "supplier_num", "pay_type", "product_count", "price",
                    "discount_amount", "pay_amount", "logistics_status", "user_remarks");
            bean.addProperty("status_desc", Rows.str(order, "status"));
            bean.addProperty("create_time", date(Rows.num(order, "create_time")));
            bean.addProperty("delivery_time", Rows.num(order, "delivery_time") == 0 ? "" : date(Rows.num(order, "delivery_time")));
            JsonObject address = call.store().find("addresses", "id", Rows.str(order, "area_id"));
            if (address != null) bean.add("area_info", AddressHandler.view(address));
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject item : items(call, order)) {
                JsonObject type = types.computeIfAbsent(Rows.str(item, "type"), key -> {
                    JsonObject store = Rows.obj("supplier_name", supplier == null ? "" : Rows.str(supplier, "name"),
                            "remarks", Rows.str(order, "user_remarks"), "list", new JsonArray());
                    JsonArray stores = new JsonArray();
                    stores.add(store);
                    return Rows.obj("type", Rows.num(item, "type"), "name", Rows.num(item, "type") == 2 ? "样板间" : "商品", "list", stores);
                });
                type.getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("list").add(Rows.copy(item, "id", "product_id",
                        "decorate_product_id", "decorate_id", "name", "img", "price", "from", "type", "count", "standard_name", "color_id",
                        "standard_id", "is_evaluate", "is_refund", "is_after_sale", "room_id", "room_name_desc", "discount_amount", "pay_amount", "is_logistics"));
            }
            bean.add("info", Rows.array(new ArrayList<>(types.values()), row -> row));
            return bean;
        });
        server.on("Order/cancel", call -> {
            JsonObject order = Rows.needMine(call, "orders", call.field("order_id"));
            if (!Rows.is(order, "status", TO_PAY)) throw new StandInServer.ApiError(StoreHandler.WRONG_STATUS, "订单" + Rows.str(order, "status"));
            order.addProperty("status", CANCELED);
            JsonObject coupon = call.store().find("user_coupons", "id", Rows.str(order, "user_coupon_id"));
            if (coupon != null) coupon.remove("used");
            for (JsonObject item : items(call, order)) {
                JsonObject standard = call.store().find("standards", "id", Rows.str(item, "standard_id"));
                if (standard != null) standard.addProperty("stocks", Rows.num(standard, "stocks") + Rows.num(item, "count"));
            }
            return new JsonObject();
        });
        server.on("Order/delete", call -> {
            JsonObject order = Rows.needMine(call, "orders", call.field("order_id"));
            if (!Rows.is(order, "status", CANCELED) && !Rows.is(order, "status", DONE)) {
                throw new StandInServer.ApiError(StoreHandler.WRONG_STATUS, "订单" + Rows.str(order, "status"));
            }
            call.store().table("order_items").removeAll(items(call, order));
            call.store().table("orders").remove(order);
            return new JsonObject();
        });
        server.on("Order/change_address", call -> {
            JsonObject order = Rows.needMine(call, "orders", call.field("order_id"));
            if (!Rows.is(order, "status", TO_PAY) && !Rows.is(order, "status", TO_SEND)) {
                throw new StandInServer.ApiError(StoreHandler.WRONG_STATUS, "订单" + Rows.str(order, "status"));
            }
            order.addProperty("area_id", Rows.str(Rows.needMine(call, "addresses", call.field("area_id")), "id"));
            return new JsonObject();
        });
        server.on("Order/receive", call -> {
            JsonObject order = Rows.needMine(call, "orders", call.field("order_id"));
            if (!Rows.is(order, "status", TO_RECEIVE)) throw new StandInServer.ApiError(StoreHandler.WRONG_STATUS, "订单" + Rows.str(order, "status"));
            order.addProperty("status", DONE);
            order.addProperty("receive_time", Rows.now());
            return new JsonObject();
        });
        server.on("Order/logisticsInfo", call -> {
            JsonObject order = Rows.needMine(call, "orders", call.field("order_id"));
            return Rows.obj("list", Rows.array(call.store().where("order_logistics", row -> Rows.is(row, "order_id", Rows.str(order, "id"))), parcel -> {
                JsonObject bean = Rows.copy(parcel, "logistics_name", "logistics_number");
                List<String> ids = java.util.Arrays.asList(Rows.ids(Rows.str(parcel, "item_ids")));
                List<JsonObject> lines = new ArrayList<>();
                for (JsonObject item : items(call, order)) if (ids.contains(Rows.str(item, "id"))) lines.add(item);
                bean.add("product_list", Rows.array(lines, OrderHandler::productInfo));
                return bean;
            }));
        });

        // A line's review, refund and after-sale request.
        server.on("Order/evaluate", call -> {
            JsonObject item = item(call);
            if (!Rows.is(order(call, item), "status", DONE) || Rows.is(item, "is_evaluate", 1)) {
                throw new StandInServer.ApiError(StoreHandler.WRONG_STATUS, "该商品暂不能评价");
            }
            JsonObject evaluate = Rows.obj("order_detail_id", Rows.num(item, "id"), "user_id", Rows.userId(call), "content", call.field("content", ""),
                    "img_src_list", Rows.strings(Rows.ids(call.field("img_src_list[]", ""))), "create_time", Rows.now());
            for (String star : new String[] {"product_star", "package_star", "speed_star", "attitude_star"}) evaluate.addProperty(star, call.intField(star, 5));
            call.store().insert("item_evaluates", evaluate);
            item.addProperty("is_evaluate", 1);
            return new JsonObject();
        });
        server.on("Order/evaluate_info", call -> {
            JsonObject item = item(call);
            JsonObject evaluate = call.store().find("item_evaluates", "order_detail_id", Rows.str(item, "id"));
            if (evaluate == null) throw new StandInServer.ApiError(Rows.NOT_FOUND, "该商品没有评价");
            JsonObject info = Rows.copy(evaluate, "product_star", "package_star", "speed_star", "attitude_star", "content", "img_src_list");
            info.addProperty("create_time", date(Rows.num(evaluate, "create_time")));
            UserHandler.author(call, info, Rows.str(evaluate, "user_id"));
            return Rows.obj("info", info);
        });
        server.on("Order/refund", call -> {
            JsonObject item = item(call);
            if (!Rows.is(order(call, item), "status", TO_SEND) || Rows.num(item, "is_refund") != 0) {
                throw new StandInServer.ApiError(StoreHandler.WRONG_STATUS, "该商品暂不能退款");
            }
            JsonObject refund = call.store().insert("refunds", Rows.obj("order_detail_id", Rows.num(item, "id"), "user_id", Rows.userId(call),
                    "status", 1, "reason", call.field("reason"), "content", call.field("content", ""), "mobile", call.field("mobile", ""),
                    "refund_price", Rows.str(item, "pay_amount"), "create_time", Rows.now()));
            refund.addProperty("refund_numer", "R" + Rows.now() + Rows.num(refund, "id"));
            trace(call, "refund", refund, "退款申请已提交", "已受理您的退款申请，客服正在审核");
            item.addProperty("is_refund", 1);
            return new JsonObject();
        });
        server.on("Order/refundInfo", call -> {
            JsonObject refund = latest(call, "refunds");
            JsonObject result = Rows.copy(refund, "id", "status", "reason", "content", "refund_numer", "refund_price");
            result.addProperty("create_time", date(Rows.num(refund, "create_time")));
            result.addProperty("refund_time", Rows.num(refund, "refund_time") == 0 ? "" : date(Rows.num(refund, "refund_time")));
            result.add("order_product_info", afterSaleProduct(call, item(call)));
            result.add("message_info", lastMessage(call, "refund", refund));
            return Rows.obj("result", result);
        });
        server.on("Order/refundHistory", call -> Rows.obj("result", messages(call, "refund", latest(call, "refunds"))));
        server.on("Order/refundCancel", call -> {
            JsonObject refund = Rows.needMine(call, "refunds", call.field("refund_id"));
            if (!Rows.is(refund, "status", 1)) throw new StandInServer.ApiError(StoreHandler.WRONG_STATUS, "该退款暂不能取消");
            refund.addProperty("status", 4);
            trace(call, "refund", refund, "退款申请已取消", "您已取消退款申请");
            JsonObject item = call.store().find("order_items", "id", Rows.str(refund, "order_detail_id"));
            if (item != null) item.addProperty("is_refund", 0);
            return new JsonObject();
        });
        server.on("Order/afterSale", call -> {
            JsonObject item = item(call);
            if (!Rows.is(order(call, item), "status", DONE)) throw new StandInServer.ApiError(StoreHandler.WRONG_STATUS, "确认收货后才能申请售后");
            JsonObject open = call.store().where("after_sales", row -> Rows.is(row, "order_detail_id", Rows.str(item, "id"))).stream()
                    .filter(row -> !Rows.is(row, "status", 4) && !Rows.is(row, "status", 3)).findFirst().orElse(null);
            if (open != null) throw new StandInServer.ApiError(StoreHandler.WRONG_STATUS, "已有处理中的售后申请");
            JsonObject request = call.store().insert("after_sales", Rows.obj("order_detail_id", Rows.num(item, "id"), "user_id", Rows.userId(call),
                    "status", 1, "reason", call.field("reason"), "content", call.field("content", ""), "mobile", call.field("mobile", ""),
                    "img", Rows.strings(Rows.ids(call.field("img", call.field("img[]", "")))), "create_time", Rows.now()));
            trace(call, "after_sale", request, "售后申请已提交", "已受理您的售后申请，客服正在审核");
            item.addProperty("is_after_sale", 1);
            return new JsonObject();
        });
        server.on("Order/afterSaleInfo", call -> {
            JsonObject request = latest(call, "after_sales");
            JsonObject result = Rows.copy(request, "id", "status", "reason", "content", "img");
            result.addProperty("create_time", date(Rows.num(request, "create_time")));
            result.add("order_product_info", afterSaleProduct(call, item(call)));
            result.add("message_info", lastMessage(call, "after_sale", request));
            return Rows.obj("result", result);
        });
        server.on("Order/history", call -> Rows.obj("result", messages(call, "after_sale", latest(call, "after_sales"))));
        server.on("Order/afterSaleCancel", call -> {
            JsonObject request = Rows.needMine(call, "after_sales", call.field("after_sale_id"));
            if (Rows.is(request, "status", 3) || Rows.is(request, "status", 4)) throw new StandInServer.ApiError(StoreHandler.WRONG_STATUS, "该申请已关闭");
            request.addProperty("status", 4);
            trace(call, "after_sale", request, "售后申请已取消", "您已取消售后申请");
            return new JsonObject();
        });
    }

    /** ShopCarBranch: one cart row with its product's info. */
    private static JsonObject branch(Call call, JsonObject cart, JsonObject product, JsonObject supplier) {
        JsonObject standard = StoreHandler.standard(call, product, Rows.str(cart, "standard_id"));
        JsonObject bean = Rows.copy(cart, "id", "type", "from", "count", "product_id", "color_id", "standard_id", "room_name_desc");
        bean.addProperty("decorate_product_id", Rows.num(cart, "product_id"));
        bean.add("cart_product_info", Rows.obj("image", Rows.str(product, "img_src"), "name", Rows.str(product, "name"),
                "standard_name", Rows.str(standard, "name"), "discount_price", Rows.price(Rows.money(standard, "price")),
                "original_price", Rows.price(Rows.money(product, "price")), "is_delete", Rows.num(product, "is_delete"),
                "stocks", Rows.num(standard, "stocks"), "supplier_id", Rows.num(product, "supplier_id"),
                "supplier_name", supplier == null ? "" : Rows.str(supplier, "name"), "logo_src", supplier == null ? "" : Rows.str(supplier, "logo_src"),
                "is_sale", Rows.is(product, "is_delete", 1) ? 0 : 1));
        return bean;
    }

    private static List<JsonObject> carts(Call call, String ids) {
        List<JsonObject> carts = new ArrayList<>();
        for (String id : Rows.ids(ids)) carts.add(Rows.needMine(call, "cart", id));
        if (carts.isEmpty()) throw new StandInServer.ApiError(400, "缺少参数cart_id");
        return carts;
    }

    /** The user's coupon that id names ("" picks the best usable one, "-1" none), if usable for total. */
    private static JsonObject coupon(Call call, String id, double total) {
        if (id.equals("-1")) return null;
        JsonObject best = null;
        for (JsonObject userCoupon : Rows.mine(call, "user_coupons")) {
            if (!id.isEmpty() && !Rows.is(userCoupon, "id", id)) continue;
            if (UserHandler.couponStatus(call, userCoupon) != 1) continue;
            JsonObject coupon = Rows.need(call.store(), "coupons", Rows.str(userCoupon, "coupon_id"));
            if (Rows.money(coupon, "amount_limit") > total) continue;
            if (best == null || Rows.money(coupon, "discount_amount")
                    > Rows.money(Rows.need(call.store(), "coupons", Rows.str(best, "coupon_id")), "discount_amount")) best = userCoupon;
        }
        if (!id.isEmpty() && best == null) throw new StandInServer.ApiError(400, "优惠券" + id + "不能用于该订单");
        return best;
    }

    private static JsonObject newOrder(Call call, JsonObject address, String payType, String supplierId, String remarks) {
        if (address == null) throw new StandInServer.ApiError(400, "缺少参数area_id");
        JsonObject order = call.store().insert("orders", Rows.obj("user_id", Rows.userId(call), "supplier_id", Rows.num(Rows.obj("id", supplierId), "id"),
                "status", TO_PAY, "pay_type", payType, "price", "0.00", "discount_amount", "0.00", "pay_amount", "0.00", "product_count", 0,
                "create_time", Rows.now(), "order_cancel_time", Rows.now() + PAY_MINUTES * 60, "delivery_time", 0, "logistics_status", 0,
                "user_remarks", remarks, "area_id", Rows.str(address, "id")));
        order.addProperty("supplier_num", String.format("Y%d%05d", Rows.now(), Rows.num(order, "id")));
        return order;
    }

    /** An order that needs no payment (or was paid) goes on to be sent. */
    static void paid(JsonObject order) {
        order.addProperty("status", TO_SEND);
        order.addProperty("pay_time", Rows.now());
    }

    private static List<JsonObject> items(Call call, JsonObject order) {
        return call.store().where("order_items", row -> Rows.is(row, "order_id", Rows.str(order, "id")));
    }

    /** The signed-in user's order line that order_detail_id names. */
    private static JsonObject item(Call call) {
        return Rows.needMine(call, "order_items", call.field("order_detail_id"));
    }

    private static JsonObject order(Call call, JsonObject item) {
        return Rows.need(call.store(), "orders", Rows.str(item, "order_id"));
    }

    /** yjzporder.ProductInfoBean. */
    private static JsonObject productInfo(JsonObject item) {
        return Rows.copy(item, "product_id", "decorate_product_id", "decorate_id", "name", "img", "price", "from", "type", "count",
                "standard_name", "room_id", "room_name_desc", "discount_amount", "pay_amount", "is_logistics");
    }

    /** The latest request of table (refunds, after_sales) for the line order_detail_id names. */
    private static JsonObject latest(Call call, String table) {
        JsonObject item = item(call);
        List<JsonObject> rows = call.store().where(table, row -> Rows.is(row, "order_detail_id", Rows.str(item, "id")));
        if (rows.isEmpty()) throw new StandInServer.ApiError(Rows.NOT_FOUND, "该商品没有申请");
        return rows.get(rows.size() - 1);
    }

    private static JsonObject afterSaleProduct(Call call, JsonObject item) {
        JsonObject order = order(call, item);
        JsonObject bean = Rows.copy(item, "name", "img", "standard_name", "price", "count");
        bean.addProperty("supplier_num", Rows.str(order, "supplier_num"));
        bean.addProperty("status", Rows.str(order, "status"));
        bean.addProperty("pay_time", Rows.num(order, "pay_time") == 0 ? "" : date(Rows.num(order, "pay_time")));
        bean.addProperty("receive_time", Rows.num(order, "receive_time") == 0 ? "" : date(Rows.num(order, "receive_time")));
        return bean;
    }

    /** Adds a step to a request's trace (table "request_messages"). */
    private static void trace(Call call, String kind, JsonObject request, String title, String content) {
        call.store().insert("request_messages", Rows.obj("kind", kind, "request_id", Rows.num(request, "id"), "title", title,
                "content", content, "create_time", Rows.now()));
    }

    private static JsonArray messages(Call call, String kind, JsonObject request) {
        return Rows.array(call.store().where("request_messages", row -> Rows.is(row, "kind", kind) && Rows.is(row, "request_id", Rows.str(request, "id"))),
                row -> Rows.obj("title", Rows.str(row, "title"), "content", Rows.str(row, "content"), "create_time", date(Rows.num(row, "create_time"))));
    }

    private static JsonObject lastMessage(Call call, String kind, JsonObject request) {
        JsonArray all = messages(call, kind, request);
        return all.size() == 0 ? null : all.get(all.size() - 1).getAsJsonObject();
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }
}
