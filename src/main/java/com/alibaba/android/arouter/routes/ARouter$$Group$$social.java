/*
 * Fills ARouter's route table with the "social" group. loadInto receives the shared atlas and puts
 * one RouteMeta per path key. Each is an Activity route with its target class, lower-cased stored
 * path, group name, an optional map of extra names to TypeKind ordinals, priority -1 and extras
 * Integer.MIN_VALUE. Callers look routes up by the exact key, so the key's case and spelling, not
 * the class name, is what they depend on.
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.social.ui.customization_msg.CustomizationMsgActivity;
import cn.tellazo.social.ui.distribution.DistributionActivity;
import cn.tellazo.social.ui.distribution_detail.DistributionDetailActivity;
import cn.tellazo.social.ui.forum.ForumActivity;
import cn.tellazo.social.ui.forum_msg.ForumMsgActivity;
import cn.tellazo.social.ui.information.InformationActivity;
import cn.tellazo.social.ui.information_detail.InformationDetailActivity;
import cn.tellazo.social.ui.my_msg.MyMsgActivity;
import cn.tellazo.social.ui.my_post.MyPostActivity;
import cn.tellazo.social.ui.offical_course.OfficalCourseActivity;
import cn.tellazo.social.ui.official_msg.OfficialMsgActivity;
import cn.tellazo.social.ui.official_msg_detail.OfficialMsgDetailActivity;
import cn.tellazo.social.ui.personal_letter.PersonalLetterActivity;
import cn.tellazo.social.ui.personal_letter_list.PersonalLetterListActivity;
import cn.tellazo.social.ui.post_comment_reply.PostCommentReplyActivity;
import cn.tellazo.social.ui.post_detail.PostDetailActivity;
import cn.tellazo.social.ui.post_type_list.PostTypeListActivity;
import cn.tellazo.social.ui.publish_post.PostTypeActivity;
import cn.tellazo.social.ui.publish_post.PublishPostActivity;
import cn.tellazo.social.ui.recommend_detail.RecommendDetailActivity;
import cn.tellazo.social.ui.search.SearchActivity;
import cn.tellazo.social.ui.video_course_detail.VideoCourseDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless: every call writes the same set of keys, and a repeated call simply replaces them.
 */
public class ARouter$$Group$$social implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means nothing is declared for injection on this route.
    atlas.put("/social/CustomizationMsgActivity", RouteMeta.build(RouteType.ACTIVITY, CustomizationMsgActivity.class, "/social/customizationmsgactivity", "social", null, -1, -2147483648));
    atlas.put("/social/DistributionActivity", RouteMeta.build(RouteType.ACTIVITY, DistributionActivity.class, "/social/distributionactivity", "social", null, -1, -2147483648));
    // logistics_id is declared as a String (TypeKind ordinal 8).
    atlas.put("/social/DistributionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DistributionDetailActivity.class, "/social/distributiondetailactivity", "social", new HashMap<String, Integer>() {{put("logistics_id", 8); }}, -1, -2147483648));
    atlas.put("/social/ForumActivity", RouteMeta.build(RouteType.ACTIVITY, ForumActivity.class, "/social/forumactivity", "social", null, -1, -2147483648));
    atlas.put("/social/InformationActivity", RouteMeta.build(RouteType.ACTIVITY, InformationActivity.class, "/social/informationactivity", "social", null, -1, -2147483648));
    // new_id is a Serializable (9) here while key_new_id is a String (8).
    // OfficialMsgDetailActivity declares new_id as a String instead, so the same name carries
    // different types on different routes.
    atlas.put("/social/InformationDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InformationDetailActivity.class, "/social/informationdetailactivity", "social", new HashMap<String, Integer>() {{put("new_id", 9); put("key_new_id", 8); }}, -1, -2147483648));
    // The key says MyMessageActivity but the target is MyMsgActivity; callers use the key, and
    // renaming the class leaves the route intact.
    atlas.put("/social/MyMessageActivity", RouteMeta.build(RouteType.ACTIVITY, MyMsgActivity.class, "/social/mymessageactivity", "social", null, -1, -2147483648));
    atlas.put("/social/MyPostActivity", RouteMeta.build(RouteType.ACTIVITY, MyPostActivity.class, "/social/mypostactivity", "social", null, -1, -2147483648));
    atlas.put("/social/OfficalCourseActivity", RouteMeta.build(RouteType.ACTIVITY, OfficalCourseActivity.class, "/social/officalcourseactivity", "social", null, -1, -2147483648));
    atlas.put("/social/OfficialMsgActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialMsgActivity.class, "/social/officialmsgactivity", "social", null, -1, -2147483648));
    atlas.put("/social/OfficialMsgDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialMsgDetailActivity.class, "/social/officialmsgdetailactivity", "social", new HashMap<String, Integer>() {{put("new_id", 8); put("title", 8); }}, -1, -2147483648));
    // Two String extras (8), demand_id and at_user_id.
    atlas.put("/social/PersonalLetterActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalLetterActivity.class, "/social/personalletteractivity", "social", new HashMap<String, Integer>() {{put("demand_id", 8); put("at_user_id", 8); }}, -1, -2147483648));
    atlas.put("/social/PersonalLetterListActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalLetterListActivity.class, "/social/personalletterlistactivity", "social", new HashMap<String, Integer>() {{put("demand_id", 8); }}, -1, -2147483648));
    atlas.put("/social/PostCommentReplyActivity", RouteMeta.build(RouteType.ACTIVITY, PostCommentReplyActivity.class, "/social/postcommentreplyactivity", "social", new HashMap<String, Integer>() {{put("comment_id", 8); }}, -1, -2147483648));
    // post_id is a String (8) and can_delete a boolean (0).
    atlas.put("/social/PostDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PostDetailActivity.class, "/social/postdetailactivity", "social", new HashMap<String, Integer>() {{put("post_id", 8); put("can_delete", 0); }}, -1, -2147483648));
    // Key PostMsgActivity routes to ForumMsgActivity, not to a class of that name.
    atlas.put("/social/PostMsgActivity", RouteMeta.build(RouteType.ACTIVITY, ForumMsgActivity.class, "/social/postmsgactivity", "social", null, -1, -2147483648));
    atlas.put("/social/PostTypeActivity", RouteMeta.build(RouteType.ACTIVITY, PostTypeActivity.class, "/social/posttypeactivity", "social", null, -1, -2147483648));
    // article_type and title are both Strings; title is also declared as a String on the
    // OfficialMsgDetailActivity route.
    atlas.put("/social/PostTypeListActivity", RouteMeta.build(RouteType.ACTIVITY, PostTypeListActivity.class, "/social/posttypelistactivity", "social", new HashMap<String, Integer>() {{put("article_type", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/social/PublishPostActivity", RouteMeta.build(RouteType.ACTIVITY, PublishPostActivity.class, "/social/publishpostactivity", "social", null, -1, -2147483648));
    atlas.put("/social/RecommendDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendDetailActivity.class, "/social/recommenddetailactivity", "social", null, -1, -2147483648));
    atlas.put("/social/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/social/searchactivity", "social", null, -1, -2147483648));
    // video is declared Serializable (9), so the value sent under that name is expected to be a
    // Serializable object.
    atlas.put("/social/VideoCourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoCourseDetailActivity.class, "/social/videocoursedetailactivity", "social", new HashMap<String, Integer>() {{put("video", 9); }}, -1, -2147483648));
  }
}
