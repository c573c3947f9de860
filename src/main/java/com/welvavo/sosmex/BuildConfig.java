package com.welvavo.sosmex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvavo.sosmex.epuebla";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "epuebla";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.0.7";
}
