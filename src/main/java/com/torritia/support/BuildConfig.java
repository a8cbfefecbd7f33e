package com.torritia.support;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.torritia.support";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cn";
  public static final int VERSION_CODE = 113;
  public static final String VERSION_NAME = "1.1.3";
}
