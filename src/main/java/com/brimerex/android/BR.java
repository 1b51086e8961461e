/*
 * Assigns a fixed integer id to each named property, counting up from 1 in alphabetical order.
 * Code elsewhere refers to a property by one of these constants rather than by its name as a
 * string.
 */
package com.brimerex.android;

public class BR {
  /**
   * _all takes 0, ahead of every named id, so it can never collide with a real property id.
   */
  public static final int _all = 0;

  public static final int country = 1;

  public static final int dialogContent = 2;

  public static final int dialogTitle = 3;

  public static final int email = 4;

  public static final int feedbackText = 5;

  public static final int fragmentTitle = 6;

  public static final int groupName = 7;

  public static final int hasFocus = 8;

  public static final int isAboveAndroid10 = 9;

  public static final int isCheckEmailVisible = 10;

  public static final int isChevronDown = 11;

  public static final int isCodeValid = 12;

  public static final int isConnected = 13;

  public static final int isEmailVerified = 14;

  public static final int isExpandable = 15;

  public static final int isFreeAccount = 16;

  public static final int isInternetConnected = 17;

  public static final int isKillSwitchActive = 18;

  public static final int isMessageVisible = 19;

  public static final int isNegativeButtonVisible = 20;

  public static final int isPositiveButtonVisible = 21;

  public static final int isRecommended = 22;

  public static final int isSmallView = 23;

  public static final int isStatusExpired = 24;

  public static final int isTvView = 25;

  public static final int negativeButtonClickListener = 26;

  public static final int negativeButtonText = 27;

  public static final int positiveButtonClickListener = 28;

  public static final int positiveButtonText = 29;

  public static final int recommendedServer = 30;

  public static final int server = 31;

  public static final int showPositiveButton = 32;

  public static final int showRateUs = 33;

  public static final int showSpinner = 34;

  /**
   * The ids run from country at 1 to userInfo at 41, one per field, with no gaps or repeats.
   */
  public static final int startupLastUsed = 35;

  public static final int startupLunch = 36;

  public static final int styleType = 37;

  public static final int title = 38;

  public static final int topNotification = 39;

  public static final int user = 40;

  public static final int userInfo = 41;
}
