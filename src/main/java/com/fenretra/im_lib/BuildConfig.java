package com.fenretra.im_lib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.fenretra.im_lib";
  @Deprecated
  public static final String APPLICATION_ID = "com.fenretra.im_lib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String SERVER_IP = "server.example";
  public static final String SERVER_PORT = "9606";
}
