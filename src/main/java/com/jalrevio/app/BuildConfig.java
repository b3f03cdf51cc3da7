package com.jalrevio.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  // Field from build type: release
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.example.app";
  public static final int VERSION_CODE = 91;
  public static final String VERSION_NAME = "3.3.1";
  public static final int ID = 29;
  public static final String org = "";
  public static final String domain = "https://admin.service.example";
  public static final String pushApiUrl = "https://push.service.example";
  // Field from product flavor
  public static final String FLAVOR = "ExampleFlavor";
}
