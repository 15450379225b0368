package cn.com.mivetra.water;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "cn.com.mivetra.water";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 18;

  public static final String VERSION_NAME = "1.0.3";

  public static final String customBuildTime = "2023-06-10 20:20:08";

  public static final String gitCommitShortHash = "0fd0258";
}
