/*
 * Declares the name of the app's JPUSH_MESSAGE custom permission as a string constant.
 */
package cn.tellazo.furniture;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="cn.tellazo.furniture.permission.JPUSH_MESSAGE";
  }
}
