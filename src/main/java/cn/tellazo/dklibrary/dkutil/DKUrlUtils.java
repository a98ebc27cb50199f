/*
 * Declares a public class with no fields or methods.
 */
package cn.tellazo.dklibrary.dkutil;

public class DKUrlUtils {
}
