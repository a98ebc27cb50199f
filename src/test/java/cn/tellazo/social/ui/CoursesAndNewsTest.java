/*
 * Opens the social part's news list and follows a row into its detail, opens a video course and
 * switches it to another tutorial, opens a course with no video, and opens the recommend detail.
 * Each test checks the texts the screens show and, where it matters, the request the server
 * recorded and the row it keeps. Screenshots are saved along the way.
 */
package cn.tellazo.social.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import cn.tellazo.dklibrary.pojo.social.course.CourseCase;
import cn.tellazo.social.R;
import cn.tellazo.social.SocialTesting;
import cn.tellazo.social.ui.information_detail.InformationDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CoursesAndNewsTest extends SocialTesting {
    @Test
    public void newsListOpensTheNewsDetail() throws Exception {
        Activity news = open("/social/InformationActivity");
        RecyclerView list = news.findViewById(R.id.rv_msgs);
        // The list fills from a server answer that arrives later, so its two rows are awaited
        // before any text is read.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(shown(list).contains("小空间收纳的五个技巧"));
        screenshot(news, "social-information");
        // tap lays the list out at 1080x1920 first, so row 0 has a view holder to click.
        tap(list, 0);
        Activity detail = next();
        assertEquals(InformationDetailActivity.class, detail.getClass());
        WebView content = detail.findViewById(R.id.wbv_content);
        // The detail writes its body through loadDataWithBaseURL, which the WebView's shadow
        // records; that call comes only after the detail request answers.
        waitUntil(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("利用墙面"));
        assertTrue(shown(detail.getWindow().getDecorView()).contains("让每一寸空间都用起来。"));
        // Row 0 is the news with id 2, so the list does not run in id order; after the detail
        // request the store holds a look count of 4 for it.
        assertEquals("2", server.last("News/getInfo").fields.get("news_id"));
        assertEquals(4, server.store.find("news", "id", 2).get("look_count").getAsInt());
    }

    @Test
    public void courseDetailPlaysOneAndSwitchesToAnother() throws Exception {
        // Tutorial 2 gets a video path in the store before the screen asks for its list, so
        // switching to it finds a video.
        server.store.find("tutorials", "id", 2).addProperty("video_src", "tutorial/2.mp4");
        // The course is built from JSON into the list's bean type and handed over as the "video"
        // parcelable.
        CourseCase.TutorialListBean first = new Gson().fromJson(
                "{\"title\":\"三分钟学会设计入墙衣柜\",\"synopsis\":\"从量尺到出方案。\",\"video_src\":\"tutorial/1.mp4\"}", CourseCase.TutorialListBean.class);
        Activity course = open(ARouter.getInstance().build("/social/VideoCourseDetailActivity").withParcelable("video", first));
        RecyclerView list = course.findViewById(R.id.rv_videos);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View header = course.findViewById(R.id.ll_header);
        assertTrue(shown(header).contains("三分钟学会设计入墙衣柜"));
        screenshot(course, "social-video-course");
        // Tapping row 1 swaps the header to that tutorial's title.
        tap(list, 1);
        assertTrue(shown(header).contains("电视柜搭配讲解"));
    }

    @Test
    public void courseWithoutVideoSaysSo() {
        // Opened with no "video" extra, so the course has no link for the click to use.
        Activity course = open("/social/VideoCourseDetailActivity");
        click(course.findViewById(R.id.rl_course));
        assertEquals("无效视频链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendDetailOpens() throws Exception {
        Activity detail = open("/social/RecommendDetailActivity");
        assertTrue(shown(detail.getWindow().getDecorView()).contains("消息详情"));
        screenshot(detail, "social-recommend-detail");
    }
}
