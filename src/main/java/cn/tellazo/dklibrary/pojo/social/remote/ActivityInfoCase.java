package cn.tellazo.dklibrary.pojo.social.remote;

/**
 * 活动详情 (Activity/getInfo); no screen reads its fields
 */
public class ActivityInfoCase {
}
