/*
 * Compile-time constants for a release build with debugging off, version 1.0.30 and version code
 * 1, plus a fixed name prefix and an empty suffix.
 */
package com.android.game;

public final class GameBuildConfig {
  public static final String APPLICATION_ID = "com.android.game";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int BUILD_NUMBER = 1;
  public static final String VERSION = "1.0.30";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.30";
  public static final String PREFIX = "parking-max-";
  public static final String SUFFIX = "";
}
