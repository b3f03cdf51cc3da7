package com.jalrevio.kids;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  // Field from build type: release
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.jalrevio.kids";
  public static final int ID = 29;
  public static final String org = "";
  public static final String domain = "https://admin.service.example";
  public static final String pushApiUrl = "https://push.service.example";
  // Field from product flavor
  public static final String FLAVOR = "ExampleFlavor";
}
