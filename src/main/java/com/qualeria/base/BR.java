/*
 * Holds five fixed int constants, numbered 0 to 4, one per named key.
 */
package com.qualeria.base;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int proxyClick = 2;

  public static final int userinfo = 3;

  public static final int vm = 4;
}
