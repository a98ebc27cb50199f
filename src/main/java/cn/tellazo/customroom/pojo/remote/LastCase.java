/*
 * Declares no fields or methods, so instances carry no data.
 */
package cn.tellazo.customroom.pojo.remote;

public class LastCase {
}
