package cn.tellazo.social.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import cn.tellazo.social.R;
import cn.tellazo.social.SocialTesting;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ForumTest extends SocialTesting {
    @Test
    public void forumListsArticlesNewestFirst() throws Exception {
        Activity forum = open("/social/ForumActivity");
        RecyclerView list = forum.findViewById(R.id.id_post_recycle);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        screenshot(forum, "social-forum");
        assertEquals("time", server.last("forum/getArticleList").fields.get("sort"));
    }
}
