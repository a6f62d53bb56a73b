package com.pelratia.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelratia.app";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.212.7539";
  public static final int VERSION_CODE = 29562630;
}
