/*
 * Robolectric tests drive the forum screens of the social module through the test server: each
 * test opens a screen by its route path, waits until a list fed by that server fills, then checks
 * what the rows show, what the server last received, or which screen was started next. Some tests
 * edit or add rows in server.store before the screen opens, so what the screen loads is set per
 * test. login(n) comes before any step that needs a user, and the stored post then carries that
 * user's id.
 */
package cn.tellazo.social.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.tellazo.social.R;
import cn.tellazo.social.SocialTesting;
import cn.tellazo.social.ui.post_detail.PostDetailActivity;
import cn.tellazo.social.ui.publish_post.PostTypeActivity;
import cn.tellazo.social.ui.publish_post.PublishPostActivity;
import cn.tellazo.user.ui.login.LoginActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForumTest extends SocialTesting {
    @Test
    public void forumListsArticlesNewestFirst() throws Exception {
        // open takes a route path, not a class; the forum list loads its articles from the server
        // once the screen starts.
        Activity forum = open("/social/ForumActivity");
        RecyclerView list = forum.findViewById(R.id.id_post_recycle);
        // The adapter can still be null before the first answer arrives, so it is checked before
        // its count; three is the number of articles the list should reach.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        screenshot(forum, "social-forum");
        // A row of readable text takes much of the test screen: the rows are read one by one.
        String shown = "";
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and laid out by shown(list) before findViewByPosition
            // is asked for it, since a row that has not been laid out gives no view.
            list.scrollToPosition(i);
            shown(list);
            shown += texts(list.getLayoutManager().findViewByPosition(i));
        }
        // The texts of all rows are joined in list order, so the index of each title tells which
        // row came first.
        assertTrue(shown, shown.indexOf("官方：定制家具验收指南") < shown.indexOf("颗粒板和多层板选哪个好"));
        // The order on screen must come from the request itself: the last list request has to ask
        // for sort "time".
        assertEquals("time", server.last("forum/getArticleList").fields.get("sort"));
    }

    @Test
    public void postsWithoutATitleOrContentStillListInTheForum() {
        // Article 2 loses its title and article 3 its content in the server's store, so the list
        // gets rows with those fields missing.
        server.store.find("articles", "id", 2).remove("title");
        server.store.find("articles", "id", 3).remove("content");
        Activity forum = open("/social/ForumActivity");
        RecyclerView list = forum.findViewById(R.id.id_post_recycle);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        String shown = "";
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shown(list);
            shown += texts(list.getLayoutManager().findViewByPosition(i));
        }
        // Both posts still listed show their text, so a missing field in another row does not drop
        // or break the list.
        assertTrue(shown, shown.contains("装修新手求教") && shown.contains("官方：定制家具验收指南"));
    }

    @Test
    public void forumRowsReadAsLargeAsTheTabsAboveThem() {
        Activity forum = open("/social/ForumActivity");
        RecyclerView list = forum.findViewById(R.id.id_post_recycle);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        shown(list);
        // The hot tab label is the size to match; the content of the first laid-out row is
        // compared with it.
        float tab = ((TextView) forum.findViewById(R.id.rl_hot)).getTextSize();
        float content = ((TextView) list.findViewById(R.id.tv_content)).getTextSize();
        // The content size must stay within a quarter of the tab size either way: for a 40 px tab
        // it must fall strictly between 30 px and 50 px.
        assertTrue(content + " px against " + tab, content > tab * 0.75f && content < tab * 1.25f);
    }

    @Test
    public void writeSendsAGuestToLogInFirst() throws Exception {
        Activity forum = open("/social/ForumActivity");
        // Without a login the write button starts LoginActivity instead of the editor.
        click(forum.findViewById(R.id.dt_write));
        Intent login = nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        screenshot(launch(login), "social-forum-write-logged-out");
        // The same forum screen stays open, so the second click reads the login state at the time
        // of the click.
        login(2);
        click(forum.findViewById(R.id.dt_write));
        assertEquals(PublishPostActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void typeListShowsOneTypeAndResortsByHeat() throws Exception {
        // The list type and its title travel as string extras on the route.
        Activity type = open(ARouter.getInstance().build("/social/PostTypeListActivity")
                .withString("article_type", "choiceness").withString("title", "商城精选"));
        RecyclerView list = type.findViewById(R.id.swipe_target);
        // Two posts belong to the "choiceness" type.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(shown(list).contains("颗粒板和多层板选哪个好"));
        screenshot(type, "social-post-type-list");
        click(type.findViewById(R.id.tv_type));
        // The popup is looked up through the application shadow, as the latest popup shown
        // anywhere.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // rl_type1 in the popup switches the order to heat, and a new list request is sent.
        click(popup.getContentView().findViewById(R.id.rl_type1));
        waitUntil(() -> "hot".equals(server.last("forum/getArticleList").fields.get("sort")));
        // The new request still names the same type, so resorting keeps the type filter.
        assertEquals("choiceness", server.last("forum/getArticleList").fields.get("article_type"));
    }

    @Test
    public void publishedPostIsKeptWithItsChosenType() throws Exception {
        login(2);
        PublishPostActivity publish = (PublishPostActivity) open("/social/PublishPostActivity");
        click(publish.findViewById(R.id.tv_type));
        // The type picker is asked for with a result; the recorded request intent is then used to
        // start the picker by hand.
        ShadowActivity.IntentForResult request = startedForResult(publish, PostTypeActivity.class);
        Activity types = launch(request.intent);
        // Tapping the second type makes the picker finish with its result.
        tap(types.findViewById(R.id.rv_types), 1);
        assertTrue(types.isFinishing());
        // The picker's result code and intent are handed back to the editor through receiveResult,
        // as they would be on return.
        shadowOf(publish).receiveResult(request.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // The editor shows the type's label, while the stored post keeps its code "customization",
        // checked below.
        assertEquals("定制精选", ((TextView) publish.findViewById(R.id.tv_type)).getText().toString());

        ((EditText) publish.findViewById(R.id.et_title)).setText("我家的入墙衣柜");
        // Content goes in as HTML through onContentChange, without using the editor view.
        publish.onContentChange("<p>两扇移门，内部四个抽屉。</p>");
        // The first child of ll_right is the send button.
        click(((ViewGroup) publish.findViewById(R.id.ll_right)).getChildAt(0));
        // The editor closes itself once the post is sent.
        waitUntil(publish::isFinishing);
        // The new post is looked up by its title and must carry the chosen type and the user
        // logged in as 2.
        JsonObject kept = server.store.find("articles", "title", "我家的入墙衣柜");
        assertEquals("customization", kept.get("classify").getAsString());
        assertEquals(2, kept.get("user_id").getAsInt());
    }

    @Test
    public void publishRefusesAShortTitle() {
        login(2);
        PublishPostActivity publish = (PublishPostActivity) open("/social/PublishPostActivity");
        ((EditText) publish.findViewById(R.id.et_title)).setText("衣柜");
        publish.onContentChange("<p>两扇移门。</p>");
        // A two-character title fails the five-character rule on send.
        click(((ViewGroup) publish.findViewById(R.id.ll_right)).getChildAt(0));
        assertEquals("帖子标题不小于5个字", ShadowToast.getTextOfLatestToast());
        // A refused title sends nothing: no addArticle request is recorded.
        assertEquals(null, server.last("forum/addArticle"));
    }

    /** An empty page after a full first one ends the paging and leaves the posts shown. */
    @Test
    public void myPostsStayShownWhenTheNextPageIsEmpty() throws Exception {
        // Eighteen copies of article 3 without their id are added; with the two posts of user 1
        // they make 20, a full first page.
        for (int i = 0; i < 18; i++) {
            JsonObject article = server.store.find("articles", "id", 3).deepCopy();
            article.remove("id");
            server.store.insert("articles", article);
        }
        login(1);
        Activity mine = open("/social/MyPostActivity");
        RecyclerView list = mine.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) list.getParent();
        // A full first page turns load-more on, so the wait needs both the 20 rows and that flag.
        waitUntil(() -> list.getAdapter().getItemCount() == 20 && swipe.isLoadMoreEnabled());
        // Starting load-more by hand asks for the next page, as a pull at the end of the list
        // would.
        swipe.setLoadingMore(true);
        // The wait also ends if the list is hidden, so a screen that swaps the list for another
        // view fails on the asserts rather than timing out.
        waitUntil(() -> !swipe.isLoadingMore() || !list.isShown());
        // The second request asks for page "2", sent as a string.
        assertEquals("2", server.last("forum/getMyArticleList").fields.get("page_index"));
        screenshot(mine, "social-my-posts-last-page");
        assertTrue(list.isShown());
        assertEquals(20, list.getAdapter().getItemCount());
        // The empty second page turns load-more off, and the 20 rows stay.
        assertTrue(!swipe.isLoadMoreEnabled());
    }

    @Test
    public void myPostsOpenForDeletion() throws Exception {
        login(1);
        Activity mine = open("/social/MyPostActivity");
        RecyclerView list = mine.findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        screenshot(mine, "social-my-posts");
        // The second row opens the detail of post 1 for a result.
        tap(list, 1);
        ShadowActivity.IntentForResult request = startedForResult(mine, PostDetailActivity.class);
        // can_delete is true only when the detail is opened from the user's own posts.
        assertTrue(request.intent.getBooleanExtra("can_delete", false));
        Activity post = launch(request.intent);
        TextView title = post.findViewById(R.id.tv_title2);
        waitUntil(() -> title.getText().toString().contains("小户型衣柜怎么做才能多装"));
        // ll_right's first child on the detail screen deletes the post.
        click(((ViewGroup) post.findViewById(R.id.ll_right)).getChildAt(0));
        waitUntil(post::isFinishing);
        assertEquals(null, server.store.find("articles", "id", 1));
        // After deleting, post 1 is gone from the store and the detail returns RESULT_OK to the
        // screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
    }
}
