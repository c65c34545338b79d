package com.pelmebex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pelmebex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0-t1901142055";
  public static final boolean TINKER_ENABLE = Boolean.parseBoolean("true");
  public static final String TINKER_ID = "t1901142055";
  public static final String APK_DATE = "01-14-2019 20:55";
}
