/*
 * Handles TV-style focus for this app's screens. A focused view is scaled up and set back to 1.0
 * when it loses focus, with some link styles anchored at the left edge. Up (and optionally right)
 * D-pad presses are forwarded to the tab layout as a message-bus event, and helpers set next-focus
 * ids so that left and right presses stay on the same view.
 */
package com.telnono.vpnnederland.utils;

import android.view.KeyEvent;
import android.view.View;

import com.telnono.vpnnederland.R;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

public final class FocusUtils {

  /**
   * Scale factors applied while a view has focus. For example, at 1.3 a 100 px wide button is
   * drawn 130 px wide, and an unfocused view always goes back to 1.0.
   */
  private static final float LANDING_ACTIVITY_TEXT_LINK_SCALE = 1.3f;
  private static final float LANDING_ACTIVITY_BUTTON_SCALE = 1.2f;
  private static final float MAIN_ACTIVITY_TEXT_LINK_SCALE = 1.2f;
  private static final float MAIN_ACTIVITY_BUTTON_SCALE = 1.3f;
  private static final float DIALOG_BUTTON_SCALE = 1.2f;

  private FocusUtils() {}

  public static View.OnFocusChangeListener dialogButtonFocusChangeListener() {
    return (view, hasFocus) -> {
      view.setScaleX(hasFocus ? DIALOG_BUTTON_SCALE : 1.0f);
      view.setScaleY(hasFocus ? DIALOG_BUTTON_SCALE : 1.0f);
    };
  }

  public static View.OnKeyListener onUpTabLayoutFocusRequest() {
    return (view, keyCode, event) -> {
      // Only ACTION_DOWN publishes, so a single press sends one request and not a second one on
      // key-up. Returning true consumes the key so default focus search does not also act on it,
      // while false lets every other key through.
      if (keyCode == KeyEvent.KEYCODE_DPAD_UP
          && event.getAction() == KeyEvent.ACTION_DOWN) {
        MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_TAB_LAYOUT, Message.getInstance());
        return true;
      }
      return false;
    };
  }

  public static View.OnKeyListener onUpAndRightTabLayoutFocusRequest() {
    return (view, keyCode, event) -> {
      // The same as the up-only listener, except that D-pad right also sends focus to the tab
      // layout.
      if ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
          && event.getAction() == KeyEvent.ACTION_DOWN) {
        MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_TAB_LAYOUT, Message.getInstance());
        return true;
      }
      return false;
    };
  }

  /**
   * Sets the next right focus of the view to itself and the next left focus to
   * dashboard_fragment_connect_btn
   */
  public static void setSimpleLeftAndRightNextFocus(View parent, int resourceId) {
    // A missing view is skipped silently.
    View v = parent.findViewById(resourceId);
    if (v != null) {
      // Pointing right focus at the view itself keeps focus in place when right is pressed, and
      // left goes to the dashboard connect button.
      v.setNextFocusRightId(resourceId);
      v.setNextFocusLeftId(R.id.dashboard_fragment_connect_btn);
    }
  }

  /**
   * Sets the next left and right focus of the view to itself
   */
  public static void setSimpleLeftAndRightNextFocusNoDashboard(View parent, int resourceId) {
    View v = parent.findViewById(resourceId);
    if (v != null) {
      v.setNextFocusRightId(resourceId);
      v.setNextFocusLeftId(resourceId);
    }
  }

  public static void scaleView(View v, boolean hasFocus, float scale) {
    v.setScaleX(hasFocus ? scale : 1.0f);
    v.setScaleY(hasFocus ? scale : 1.0f);
  }

  private static void setPivot(View view, float x, float y) {
    view.setPivotX(x);
    view.setPivotY(y);
  }

  private static void setPivotLeftMiddle(View view) {
    // The pivot sits at the left edge and halfway down, so the view grows right and evenly up and
    // down. At height 40 the pivot is (0, 20), and before layout the height is 0, which puts it at
    // the top-left.
    FocusUtils.setPivot(view, 0.0f, (float) view.getHeight() / 2);
  }

  private static void setPivotLeftBottom(View view) {
    // With a left-bottom pivot the view grows only rightward and upward.
    FocusUtils.setPivot(view, 0.0f, view.getHeight());
  }

  public static void scaleMainActivityButton(View v, boolean hasFocus) {
    scaleView(v, hasFocus, MAIN_ACTIVITY_BUTTON_SCALE);
  }

  public static void scaleDialogText(View v, boolean hasFocus) {
    scaleView(v, hasFocus, DIALOG_BUTTON_SCALE);
  }

  public static void scaleMainActivityTextLinkLeftMiddle(View v, boolean hasFocus) {
    scaleView(v, hasFocus, MAIN_ACTIVITY_TEXT_LINK_SCALE);
    // The pivot is reset on every focus change, both gain and loss.
    setPivotLeftMiddle(v);
  }

  public static void scaleMainActivityTextLinkLeftBottom(View v, boolean hasFocus) {
    scaleView(v, hasFocus, MAIN_ACTIVITY_TEXT_LINK_SCALE);
    setPivotLeftBottom(v);
  }

  public static void scaleLandingActivityButton(View v, boolean hasFocus) {
    scaleView(v, hasFocus, LANDING_ACTIVITY_BUTTON_SCALE);
  }

  public static void scaleLandingActivityTextLinkLeftMiddle(View v, boolean hasFocus) {
    scaleView(v, hasFocus, LANDING_ACTIVITY_TEXT_LINK_SCALE);
    setPivotLeftMiddle(v);
  }

  public static void scaleLandingActivityTextLinkCenter(View v, boolean hasFocus) {
    // No pivot is set here, so the view keeps whatever pivot it already has.
    scaleView(v, hasFocus, LANDING_ACTIVITY_TEXT_LINK_SCALE);
  }
}
