package com.ixvelor.mycoachclassic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvelor.mycoachrugby";
  public static final String APPLICATION_PACKAGE = "com.ixvelor.mycoachrugby";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rugbyClassicRugbyProd";
  public static final int VERSION_CODE = 1020699;
  public static final String VERSION_NAME = "1.2.6";
  public static final String FLAVOR_sport = "rugby";
  public static final String FLAVOR_client = "classicRugby";
  public static final String FLAVOR_api = "prod";
}
