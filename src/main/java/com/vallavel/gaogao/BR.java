/*
 * Binding variable and property ids for the app's layouts; each name shared with the base module's
 * BR has the same number there.
 */
package com.vallavel.gaogao;

public class BR {
  /**
   * 0 is the id meaning every property.
   */
  public static final int _all = 0;

  public static final int code = 1;

  public static final int title = 2;

  public static final int invoiceEmail = 3;

  public static final int emailCode = 4;

  public static final int invoiceCompany = 5;

  public static final int item = 7;

  public static final int userId = 8;

  public static final int keyword = 9;

  public static final int orderRemark = 10;

  public static final int password = 11;

  public static final int secondPassword = 12;

  public static final int confirmSecondPassword = 13;

  public static final int confirmPassword = 14;

  public static final int phone = 15;

  public static final int position = 16;

  public static final int invoiceNote = 17;

  public static final int inviteCode = 19;

  public static final int headTitle = 21;

  public static final int taxNumber = 22;

  public static final int content = 23;

  /**
   * The id BaseMvvmPage passes to setVariable when it puts the view model into each page's
   * binding.
   */
  public static final int viewModel = 24;

  public static final int activeIcon = 25;

  public static final int activeTextColor = 26;

  public static final int forumId1 = 27;

  public static final int inactiveIcon = 28;

  public static final int lifecycleOwner = 29;

  public static final int pressId = 30;

  /**
   * The single id every TabItem setter notifies.
   */
  public static final int textColor = 31;
}
