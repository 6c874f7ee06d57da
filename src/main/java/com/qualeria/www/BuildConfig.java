package com.qualeria.www;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qualeria.www";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.4.3";
  public static final String APP_H5 = "https://www.designapp.example/";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String APP_KEY = "YOUR_APP_KEY";
  public static final String APP_SHRE_URL = "https://www.designapp.example/";
  public static final String BUGLY_ID = "YOUR_BUGLY_ID";
  public static final Boolean LOG_OPEN = false;
  public static final String SERVER_EDITOR_URL = "https://www.designapp.example/editor-m";
  public static final String SERVER_MINI_URL = "https://www.designapp.example/";
  public static final String SERVER_URL = "https://www.designapp.example/newapp/";
}
