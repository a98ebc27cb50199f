/*
 * Empty class with no fields or methods, so it holds no data.
 */
package cn.tellazo.dklibrary.pojo.social.remote;

public class RecommendDetail {
}
