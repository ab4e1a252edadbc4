package cn.galbedex.ziyou;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.galbedex.ziyou";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "youmeng";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
