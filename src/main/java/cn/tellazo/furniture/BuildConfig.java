package cn.tellazo.furniture;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.tellazo.furniture";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tencent";
  public static final int VERSION_CODE = 135;
  public static final String VERSION_NAME = "1.2.9.7";
}
