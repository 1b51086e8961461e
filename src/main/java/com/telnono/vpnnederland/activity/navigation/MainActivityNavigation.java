/*
 * Drives navigation for the logged-in main screen. It returns to the landing screen on logout,
 * wires the drawer toggle and toolbar icon, and routes drawer items to help, exit or fragment
 * destinations. It also tracks the last VPN state broadcast on the message bus so that Exit can
 * decide whether to offer a disconnect. All observers and listeners are registered in the private
 * constructor. connectionState is written by the VPN-state subscription and read by
 * onNavigationItemSelected, and it stays null until the first state message arrives.
 */
package com.telnono.vpnnederland.activity.navigation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.activity.LandingActivity;
import com.telnono.vpnnederland.activity.MainActivity;
import com.telnono.vpnnederland.dialog.DisconnectAndExitDialog;
import com.telnono.vpnnederland.notification.SubscriptionExpiredNotification;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.SingleEventObserver;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.state.VpnState;
import com.brimerex.android.controller.ConnectionManager;
import com.brimerex.android.ui.activity.navigation.AbstractActivityNavigation;
import com.brimerex.android.ui.util.DialogUtils;
import com.brimerex.android.util.UserUtils;

public class MainActivityNavigation extends AbstractActivityNavigation<MainActivity> {

  private AlertDialog disconnectDialog;
  private VpnState connectionState;

  private MainActivityNavigation(MainActivity activity, NavController navController) {
    super(activity, navController);

    addUserAuthenticationStateObserver();
    initializeToolbar();
    // The expired flag is computed once from the user data current at construction. While it is
    // true, every destination change asks the repository to refresh the user info.
    this.isUserSubscriptionExpired = UserUtils.isStatusExpired(this.userData.getValue());
    getNavController().addOnDestinationChangedListener((controller, destination, arguments) -> {
      if (isUserSubscriptionExpired) {
        this.userRepository.updateUserInfo();
      }

      // The toolbar icon is re-applied on every destination change.
      setUpToolbar();
    });
    addVpnStateObserver();
    addGoToFeedbackObserver();
  }

  public static MainActivityNavigation of(MainActivity activity, NavController navController) {
    return new MainActivityNavigation(activity, navController);
  }

  private void addUserAuthenticationStateObserver() {
    getUserRepository().getAuthenticationLiveData()
        .observe(getActivity(), authentication -> {
          switch (authentication.getState()) {
            case LOGGED_OUT:
            // Both LOGGED_OUT and UNAUTHENTICATED go back to the landing activity, clear the
            // subscription-expired notification and finish this activity; other states are
            // ignored.
            case UNAUTHENTICATED:
              getActivity().startActivity(new Intent(getActivity(), LandingActivity.class));
              clearSubscriptionExpiredNotification();
              getActivity().finish();
              break;
          }
        });
  }

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      case R.id.navigation_drawer_menu_help:
        MessageBus.publish(MessageBusChannel.START_WEB_VIEW_INTENT,
            Message.getInstance().set("url", "https://help.vpnservice.example"));
        break;
      case R.id.navigation_drawer_menu_exit:
        // A null connectionState or any state other than CONNECTED gets the plain exit dialog;
        // only a live connection gets the disconnect-and-exit dialog.
        if (!VpnState.CONNECTED.equals(connectionState)) {
          exitDialogOf(R.string.app_name, R.drawable.ic_notification, R.string.exit_dialog_message,
              R.string.exit_dialog_positive_title, R.string.exit_dialog_negative_title,
              R.style.AlertDialogTheme
          ).show();
        } else {
          disconnectDialog = DisconnectAndExitDialog.getInstance(getActivity());
          // Cancelling that dialog subscribes to VPN state changes, and the connection service is
          // turned off once a DISABLED state arrives.
          disconnectDialog.setOnCancelListener(dialogInterface ->
              MessageBus.subscribe(MessageBusChannel.VPN_STATE_CHANGED, getActivity(),
                  message -> {
                    VpnState state = message.getVpnState("state");
                    if (VpnState.DISABLED.equals(state)) {
                      ConnectionManager.turnOffConnectionService(getActivity());
                    }
                  }
              ));
        }
        break;
      default:
        // Any other item id is treated as a navigation destination id. Navigation is skipped when
        // that id is already the current destination, so reselecting an item does not push a
        // duplicate.
        NavController controller = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        if (controller.getCurrentDestination().getId() != item.getItemId()) {
          controller.navigate(item.getItemId());
        }
        break;
    }

    // The drawer closes after every item, including Help and Exit.
    getActivity().getDrawerLayout().closeDrawer(GravityCompat.START);

    return Boolean.FALSE;
  }

  private void initializeToolbar() {
    // The toggle is not kept. Passing the toolbar to its constructor makes the toolbar's
    // navigation button open and close the drawer.
    new ActionBarDrawerToggle(getActivity(), getActivity().getDrawerLayout(),
        getActivity().findViewById(R.id.activity_main_toolbar), R.string.navigation_drawer_open,
        R.string.navigation_drawer_close
    ) {

      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        // Forwarding 0 instead of slideOffset reports the drawer as closed at all times, so the
        // toggle's indicator does not animate while the drawer slides.
        super.onDrawerSlide(drawerView, 0);
      }

      @Override
      public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
      }

      @Override
      public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
      }
    };
  }

  @Override
  public void onActivityStop() {
    super.onActivityStop();
    // The disconnect dialog is dismissed when the activity stops, so it does not linger off
    // screen.
    DialogUtils.dismissDialog(disconnectDialog);
  }

  private void addVpnStateObserver() {
    MessageBus.subscribe(MessageBusChannel.VPN_STATE_CHANGED, getActivity(), message -> {
      // Stores the latest state for the Exit check in onNavigationItemSelected.
      connectionState = message.getVpnState("state");
    });
  }

  @Override
  protected int getSubscriptionExpiredNotificationId() {
    return SubscriptionExpiredNotification.getNotificationId();
  }

  @Override
  protected String getSubscriptionExpiredNotificationChannelId() {
    return SubscriptionExpiredNotification.getNotificationChannelId();
  }

  private void addGoToFeedbackObserver() {
    MessageBus.subscribe(MessageBusChannel.GO_TO_FEEDBACK, getActivity(),
        SingleEventObserver.getInstance((message, observer) -> {
          getNavController().navigate(R.id.feedbackFragment);
        }));
  }

  private void setUpToolbar() {
    Toolbar toolbar = getActivity().findViewById(R.id.activity_main_toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_hamburger);
    // SRC_ATOP keeps the icon's alpha shape and paints its visible pixels black.
    toolbar.getNavigationIcon().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
  }
}
