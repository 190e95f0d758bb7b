/*
 * Binding ids of the base module, used by TabItem's change notices; each value equals the id with
 * the same name in the app's BR.
 */
package com.torverio.base;

public class BR {
  public static final int _all = 0;

  public static final int item = 7;

  public static final int activeIcon = 25;

  public static final int activeTextColor = 26;

  public static final int inactiveIcon = 28;

  public static final int lifecycleOwner = 29;

  public static final int textColor = 31;
}
