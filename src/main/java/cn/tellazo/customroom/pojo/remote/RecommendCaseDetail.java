/*
 * Has no members at all, so instances hold no state.
 */
package cn.tellazo.customroom.pojo.remote;

public class RecommendCaseDetail {
}
