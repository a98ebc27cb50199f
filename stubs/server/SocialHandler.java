/*
 * Part of the stand-in server (see StandInServer): SocialService's endpoints
 * (cn.tellazo.dklibrary.api.social): the forum ("articles", comments in "forum_comments", praises and
 * collections as "marks"), news ("news"), video tutorials ("tutorials"), the private letters about a
 * demand ("letters", between the demand's owner, "master", and a designer, "guest"), and the user's
 * messages ("messages" by kind: "forum" when someone replies, "need" for demand notices, "delivery"
 * for shipping notices) beside the official ones ("official_messages").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SocialHandler {
    static final String PRAISE = "ARTICLE_PRAISE";
    static final String COLLECTION = "ARTICLE_COLLECTION";
    private static final Pattern IMG = Pattern.compile("<img[^>]*\\bsrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    private SocialHandler() {
    }

    static void register(StandInServer server) {
        // News.
        server.on("News/getList", call -> Rows.obj("news_list", Rows.page(call, newest(call.store().table("news")), SocialHandler::news)));
        server.on("News/getInfo", call -> {
            JsonObject news = Rows.need(call.store(), "news", call.field("news_id"));
            news.addProperty("look_count", Rows.num(news, "look_count") + 1);
            return Rows.obj("news_detail", news(news));
        });

        // The forum.
        server.on("forum/getArticleList", call -> Rows.obj("article_list",
                Rows.page(call, articles(call, row -> true), article(call))));
        server.on("forum/articleSearch", call -> {
            String keyword = call.field("keyword").toLowerCase();
            return Rows.obj("article_list", Rows.page(call, articles(call, row -> Rows.str(row, "title").toLowerCase().contains(keyword)
                    || Rows.str(row, "content").toLowerCase().contains(keyword)), article(call)));
        });
        server.on("forum/getHotSearch", call -> Rows.obj("key_list",
                Rows.array(call.store().table("forum_hot_search"), row -> Rows.json(Rows.str(row, "word")))));
        server.on("forum/addArticle", call -> {
            String content = call.field("article_content");
            JsonArray preview = new JsonArray();
            for (Matcher img = IMG.matcher(content); img.find(); ) preview.add(img.group(1));
            return call.store().insert("articles", Rows.obj("user_id", Rows.userId(call), "title", call.field("article_title"),
                    "content", content, "classify", call.field("article_classify"), "is_official", 0, "is_top", 0, "is_essence", 0,
                    "comment_count", 0, "praise_count", 0, "collect_count", 0, "preview", preview, "create_time", Rows.now(),
                    "scheme_id", call.intField("scheme_id", 0), "product_id", call.intField("product_id", 0)));
        });
        server.on("forum/getMyArticleList", call -> Rows.obj("article_list",
                Rows.page(call, newest(Rows.mine(call, "articles")), article(call))));
        server.on("forum/delOwnerArticle", call -> {
            JsonObject article = Rows.needMine(call, "articles", call.field("article_id"));
            call.store().table("articles").remove(article);
            call.store().table("forum_comments").removeIf(row -> Rows.is(row, "article_id", Rows.str(article, "id")));
            call.store().table("marks").removeIf(row -> Rows.str(row, "kind").startsWith("ARTICLE_") && Rows.is(row, "item_id", Rows.str(article, "id")));
            return new JsonObject();
        });
        server.on("forum/articlePraise", call -> {
            JsonObject article = Rows.need(call.store(), "articles", call.field("article_id"));
            boolean on = !call.field("praise_type").equals("cancel");
            int user = Rows.userId(call);
            boolean was = Rows.marked(call.store(), user, PRAISE, Rows.str(article, "id"));
            Rows.mark(call.store(), user, PRAISE, Rows.str(article, "id"), on, article, "praise_count");
            if (on && !was) notify(call, Rows.num(article, "user_id"), article, 0);
            return new JsonObject();
        });
        server.on("Forum/articleCollect", call -> {
            JsonObject article = Rows.need(call.store(), "articles", call.field("article_id"));
            Rows.mark(call.store(), Rows.userId(call), COLLECTION, Rows.str(article, "id"), !call.field("collect_type").equals("cancel"),
                    article, "collect_count");
            return new JsonObject();
        });
        server.on("forum/articleDetail", call -> {
            JsonObject article = Rows.need(call.store(), "articles", call.field("article_id"));
            JsonObject detail = article(call).apply(article).getAsJsonObject();
            detail.remove("article_id");
            detail.addProperty("user_id", Rows.num(article, "user_id"));
            detail.addProperty("scheme_id", Rows.num(article, "scheme_id"));
            detail.addProperty("product_id", Rows.num(article, "product_id"));
            JsonObject work = call.store().find("works", "id", Rows.num(article, "scheme_id"));
            if (work != null) detail.add("scheme", StoreHandler.work(call).apply(work));
            JsonObject product = call.store().find("products", "id", Rows.num(article, "product_id"));
            if (product != null) {
                detail.add("product", Rows.obj("product_id", Rows.num(product, "id"), "name", Rows.str(product, "name"),
                        "img_src", Rows.str(product, "img_src"), "price", Rows.price(Rows.money(product, "price"))));
            }
            return Rows.obj("article_detail", detail);
        });
        server.on("forum_comment/replyArticle", call -> {
            JsonObject article = Rows.need(call.store(), "articles", call.field("article_id"));
            // A reply to the post itself names no comment: "0" (or -1, as the rows keep it).
            String parent = call.field("parent_comment_id", "0").equals("0") ? "-1" : call.field("parent_comment_id");
            if (!parent.equals("-1")) Rows.need(call.store(), "forum_comments", parent);
            int byUser = call.intField("by_user_id", 0);
            JsonObject comment = call.store().insert("forum_comments", Rows.obj("article_id", Rows.num(article, "id"),
                    "user_id", Rows.userId(call), "content", call.field("content"), "parent_comment_id", Integer.parseInt(parent),
                    "by_user_id", byUser == 0 ? Rows.num(article, "user_id") : byUser, "by_comment_id", call.intField("by_comment_id", -1),
                    "create_time", Rows.now()));
            article.addProperty("comment_count", Rows.num(article, "comment_count") + 1);
            notify(call, Rows.num(comment, "by_user_id"), article, parent.equals("-1") ? 0 : 1);
            return comment;
        });
        server.on("forum_comment/getForumComments", call -> {
            String article = Rows.need(call.store(), "articles", call.field("article_id")).get("id").getAsString();
            return Rows.obj("comments_list", Rows.page(call, call.store().where("forum_comments",
                    row -> Rows.is(row, "article_id", article) && Rows.is(row, "parent_comment_id", -1)), row -> comment(call, row)));
        });
        server.on("forum_comment/getCommentDetail", call ->
                Rows.obj("comment_detail", comment(call, Rows.need(call.store(), "forum_comments", call.field("comment_id")))));

        // Tutorials.
        server.on("tutorial/getList", call -> Rows.obj("tutorial_list", Rows.page(call, call.store().table("tutorials"), SocialHandler::tutorial)));
        server.on("tutorial/recommend", call -> {
            List<JsonObject> recommended = call.store().where("tutorials", row -> Rows.is(row, "is_recommend", 1));
            if (recommended.isEmpty()) throw new StandInServer.ApiError(Rows.NOT_FOUND, "没有推荐教程");
            return Rows.obj("recommend", tutorial(recommended.get(0)));
        });

        // The user's messages.
        server.on("my_message/myMessageBox", call -> {
            int user = Rows.userId(call);
            JsonObject box = new JsonObject();
            box.add("official", summary(last(call.store().table("official_messages")), 1));
            box.add("need", summary(last(mine(call, user, "need")), 2));
            box.add("forum", summary(last(mine(call, user, "forum")), 3));
            box.add("delivery", summary(last(mine(call, user, "delivery")), 4));
            return Rows.obj("messages", box);
        });
        server.on("my_message/getOfficialMessages", call -> Rows.obj("official_messages",
                Rows.page(call, newest(call.store().table("official_messages")),
                        row -> Rows.copy(row, "message_id=id", "activity_id", "title", "img_src", "create_time"))));
        server.on("my_message/getOfficialMessageDetail", call -> Rows.obj("message_detail",
                Rows.copy(Rows.need(call.store(), "official_messages", call.field("message_id")), "content")));
        server.on("my_message/getForumMessages", call -> {
            List<JsonObject> rows = read(newest(mine(call, Rows.userId(call), "forum")));
            Function<JsonObject, JsonElement> view = row -> forumMessage(call, row);
            return Rows.obj("forum_messages", call.intField("page_index", 1) == -1 ? Rows.array(rows, view) : Rows.page(call, rows, view));
        });
        server.on("my_message/getLogisticsMessages", call -> Rows.obj("logistics_messages",
                Rows.array(read(newest(mine(call, Rows.userId(call), "delivery"))), row -> Rows.copy(row, "content", "logistics_id",
                        "logistics_name", "logistics_number", "order_id", "order_num", "logistics_type", "update_time=create_time",
                        "product_name", "order_type", "img_src"))));
        server.on("demand_private_message/getNotifications", call -> Rows.obj("list",
                Rows.page(call, read(newest(mine(call, Rows.userId(call), "need"))),
                        row -> Rows.copy(row, "demand_id", "type", "title", "desc", "update_time=create_time"))));

        // Private letters about a demand.
        server.on("demand_private_message/sendMessage", call -> {
            JsonObject demand = Rows.need(call.store(), "demands", call.field("demand_id"));
            int from = Rows.userId(call);
            int to = Integer.parseInt(call.field("user_id"));
            if (to == from || call.store().find("users", "id", to) == null) throw new StandInServer.ApiError(400, "收信人" + to + "不存在");
            if (!Rows.is(demand, "user_id", from) && !Rows.is(demand, "user_id", to)) {
                throw new StandInServer.ApiError(400, "私信只在需求发布者与设计师之间往来");
            }
            String type = call.field("type");
            if (!type.equals("text") && !type.equals("image")) throw new StandInServer.ApiError(400, "消息类型只能是text或image");
            return call.store().insert("letters", Rows.obj("demand_id", Rows.num(demand, "id"), "from_user_id", from, "to_user_id", to,
                    "type", type, "content", call.field("content"), "create_time", Rows.now()));
        });
        server.on("demand_private_message/getMessageDetail", call -> {
            JsonObject demand = Rows.need(call.store(), "demands", call.field("demand_id"));
            int me = Rows.userId(call);
            String other = call.field("at_user_id");
            long before = Long.parseLong(call.field("last_message_id", String.valueOf(Long.MAX_VALUE)));
            List<JsonObject> talk = call.store().where("letters", row -> Rows.is(row, "demand_id", Rows.str(demand, "id"))
                    && Rows.num(row, "id") < before && (Rows.is(row, "from_user_id", me) && Rows.is(row, "to_user_id", other)
                    || Rows.is(row, "from_user_id", other) && Rows.is(row, "to_user_id", me)));
            int size = call.intField("page_size", 20);
            List<JsonObject> page = talk.subList(Math.max(0, talk.size() - size), talk.size());
            String owner = Rows.str(demand, "user_id");
            String guest = owner.equals(String.valueOf(me)) ? other : String.valueOf(me);
            JsonObject master = new JsonObject();
            UserHandler.author(call, master, owner);
            JsonObject designer = new JsonObject();
            UserHandler.author(call, designer, guest);
            return Rows.obj("newest_messages", Rows.array(page, row -> Rows.obj("message_id", Rows.num(row, "id"), "type", Rows.str(row, "type"),
                    "status", Rows.is(row, "from_user_id", owner) ? "master" : "guest", "content", Rows.str(row, "content"),
                    "create_time", Rows.num(row, "create_time"), "master_username", Rows.str(master, "username"),
                    "master_avatar", Rows.str(master, "avatar"), "guest_username", Rows.str(designer, "username"),
                    "guest_avatar", Rows.str(designer, "avatar"))));
        });
        server.on("demand_private_message/getMyMessages", call -> {
            JsonObject demand = Rows.need(call.store(), "demands", call.field("demand_id"));
            return Rows.obj("newest_messages", conversations(call, demand, Rows.userId(call)));
        });
        server.on("my_message/getDemandMessages", call -> {
            int me = Rows.userId(call);
            JsonArray list = new JsonArray();
            for (JsonObject demand : call.store().table("demands")) {
                JsonArray messages = conversations(call, demand, me);
                if (messages.size() == 0) continue;
                JsonObject bean = Rows.copy(demand, "title", "classify", "material_name");
                bean.add("messages", messages);
                list.add(bean);
            }
            return Rows.obj("demand_messages", list);
        });
    }

    /** The articles that test keeps, by the request's article_type (classify; "all": every one) and sort ("hot" or time). */
    private static List<JsonObject> articles(Call call, Predicate<JsonObject> test) {
        String type = call.field("article_type", "all");
        List<JsonObject> rows = call.store().where("articles", row -> test.test(row) && (type.equals("all") || Rows.is(row, "classify", type)));
        if (call.field("sort", "time").equals("hot")) {
            rows.sort(Comparator.comparingInt((JsonObject row) -> Rows.num(row, "praise_count") + Rows.num(row, "comment_count")).reversed());
        } else {
            rows = newest(rows);
        }
        return rows;
    }

    /** ArticleListBean, with is_praise / is_collect / is_comment for the viewer (at_user_id, else the token's user). */
    private static Function<JsonObject, JsonElement> article(Call call) {
        String viewer = call.field("at_user_id", String.valueOf(Rows.userIdOrZero(call)));
        return row -> {
            String id = Rows.str(row, "id");
            JsonObject bean = Rows.copy(row, "article_id=id", "create_time", "title", "content", "classify", "is_official", "is_essence",
                    "is_top", "comment_count", "praise_count", "collect_count", "preview");
            author(call, bean, Rows.str(row, "user_id"));
            bean.addProperty("is_praise", flag(marks(call, viewer, PRAISE, id)));
            bean.addProperty("is_collect", flag(marks(call, viewer, COLLECTION, id)));
            bean.addProperty("is_comment", flag(!call.store().where("forum_comments",
                    c -> Rows.is(c, "article_id", id) && Rows.is(c, "user_id", viewer)).isEmpty()));
            return bean;
        };
    }

    private static boolean marks(Call call, String userId, String kind, String itemId) {
        return userId.matches("\\d+") && Rows.marked(call.store(), Integer.parseInt(userId), kind, itemId);
    }

    private static String flag(boolean on) {
        return on ? "yes" : "no";
    }

    /** username, avatar and is_designer of the user. */
    static void author(Call call, JsonObject bean, String userId) {
        UserHandler.author(call, bean, userId);
        JsonObject user = call.store().find("users", "id", userId);
        bean.addProperty("is_designer", user != null && Rows.is(user, "can_design", 1) ? 1 : 0);
    }

    /** CommentBean with its replies (rows whose parent is this comment) as second_comments. */
    private static JsonObject comment(Call call, JsonObject comment) {
        JsonObject bean = Rows.copy(comment, "comment_id=id", "user_id", "article_id", "content", "create_time");
        UserHandler.author(call, bean, Rows.str(comment, "user_id"));
        bean.add("second_comments", Rows.array(call.store().where("forum_comments", row -> Rows.is(row, "parent_comment_id", Rows.str(comment, "id"))),
                reply -> {
                    JsonObject second = Rows.copy(reply, "comment_id=id", "user_id", "content", "create_time");
                    UserHandler.author(call, second, Rows.str(reply, "user_id"));
                    JsonObject to = call.store().find("users", "id", Rows.str(reply, "by_user_id"));
                    second.addProperty("by_username", to == null ? "" : Rows.str(to, "username"));
                    return second;
                }));
        return bean;
    }

    /** Tells the article's or comment's author (not the replier himself) in a "forum" message; type 0 post, 1 comment. */
    private static void notify(Call call, int to, JsonObject article, int type) {
        int from = Rows.userId(call);
        if (to == from || to == 0) return;
        call.store().insert("messages", Rows.obj("user_id", to, "kind", "forum", "article_id", Rows.num(article, "id"),
                "by_user_id", from, "type", type, "title", Rows.str(article, "title"), "is_read", 0, "create_time", Rows.now()));
    }

    private static JsonObject forumMessage(Call call, JsonObject message) {
        JsonObject bean = Rows.copy(message, "article_id", "title", "type", "create_time");
        JsonObject article = call.store().find("articles", "id", Rows.str(message, "article_id"));
        JsonObject author = new JsonObject();
        UserHandler.author(call, author, article == null ? "" : Rows.str(article, "user_id"));
        JsonObject by = new JsonObject();
        UserHandler.author(call, by, Rows.str(message, "by_user_id"));
        bean.addProperty("article_username", Rows.str(author, "username"));
        bean.addProperty("article_avatar", Rows.str(author, "avatar"));
        bean.addProperty("by_username", Rows.str(by, "username"));
        bean.addProperty("by_avatar", Rows.str(by, "avatar"));
        bean.addProperty("is_essence", article == null ? 0 : Rows.num(article, "is_essence"));
        bean.addProperty("is_top", article == null ? 0 : Rows.num(article, "is_top"));
        return bean;
    }

    /** The user's messages of kind. */
    static List<JsonObject> mine(Call call, int user, String kind) {
        return call.store().where("messages", row -> Rows.is(row, "user_id", user) && Rows.is(row, "kind", kind));
    }

    /** Marks the listed messages read. */
    private static List<JsonObject> read(List<JsonObject> rows) {
        for (JsonObject row : rows) row.addProperty("is_read", 1);
        return rows;
    }

    private static JsonObject last(List<JsonObject> rows) {
        List<JsonObject> sorted = newest(rows);
        return sorted.isEmpty() ? null : sorted.get(0);
    }

    /** MsgBean: the newest message of a kind (empty when there is none). */
    private static JsonObject summary(JsonObject row, int type) {
        if (row == null) return Rows.obj("push_id", 0, "create_time", 0, "type", type, "title", "");
        String title = Rows.str(row, "title").isEmpty() ? Rows.str(row, "content") : Rows.str(row, "title");
        return Rows.obj("push_id", Rows.num(row, "id"), "create_time", Rows.num(row, "create_time"), "type", type, "title", title);
    }

    /** The newest letter of each conversation about demand that user takes part in, as MessagesBean (user_id: the other side). */
    private static JsonArray conversations(Call call, JsonObject demand, int user) {
        Map<Integer, JsonObject> newest = new LinkedHashMap<>();
        for (JsonObject letter : call.store().where("letters", row -> Rows.is(row, "demand_id", Rows.str(demand, "id")))) {
            int other = Rows.is(letter, "from_user_id", user) ? Rows.num(letter, "to_user_id")
                    : Rows.is(letter, "to_user_id", user) ? Rows.num(letter, "from_user_id") : 0;
            if (other != 0) newest.put(other, letter);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, JsonObject> entry : newest.entrySet()) {
            JsonObject letter = entry.getValue();
            JsonObject bean = Rows.obj("demand_id", Rows.num(demand, "id"), "user_id", entry.getKey(),
                    "status", Rows.is(letter, "from_user_id", Rows.str(demand, "user_id")) ? "master" : "guest",
                    "type", Rows.str(letter, "type"), "content", Rows.str(letter, "content"), "create_time", Rows.num(letter, "create_time"));
            UserHandler.author(call, bean, String.valueOf(entry.getKey()));
            list.add(bean);
        }
        return list;
    }

    private static JsonObject news(JsonObject row) {
        return Rows.copy(row, "news_id=id", "title", "synopsis", "image", "content", "look_count", "create_time");
    }

    private static JsonObject tutorial(JsonObject row) {
        return Rows.copy(row, "title", "synopsis", "img_src", "video_src");
    }

    /** Newest first (by create_time, then id). */
    static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject row) -> row.has("create_time") ? row.get("create_time").getAsLong() : 0)
                .thenComparingInt(row -> Rows.num(row, "id")).reversed());
        return sorted;
    }
}
