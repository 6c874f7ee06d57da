/*
 * Integer ids for binding properties and variables; _all, zero, stands for every property.
 */
package com.qualeria.www;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int proxyClick = 2;

  public static final int userinfo = 3;

  public static final int vm = 4;
}
