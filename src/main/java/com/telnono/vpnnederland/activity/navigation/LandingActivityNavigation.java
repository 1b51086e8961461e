/*
 * Drives navigation for the landing screen before login. It reacts to authentication state changes
 * by showing a loading dialog, an error dialog or a toast, or by moving to MainActivity once login
 * succeeds, and it handles the help and exit items of the drawer menu. The observer is registered
 * in the private constructor, so any instance obtained through of() is already watching. The
 * dialogs it opens are held in fields so that later states and onActivityDestroy can dismiss them.
 */
package com.telnono.vpnnederland.activity.navigation;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.activity.LandingActivity;
import com.telnono.vpnnederland.activity.MainActivity;
import com.telnono.vpnnederland.dialog.ErrorDialog;
import com.telnono.vpnnederland.dialog.LoadingDialog;
import com.brimerex.android.auth.AuthenticationState;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.ui.activity.navigation.AbstractActivityNavigation;
import com.brimerex.android.ui.util.DialogUtils;

public class LandingActivityNavigation extends AbstractActivityNavigation<LandingActivity> {

  private Dialog loadingDialog, errorDialog, verificationDialog;

  private LandingActivityNavigation(LandingActivity activity, NavController navController) {
    super(activity, navController);
    setAuthenticationStateObserver();
  }

  public static LandingActivityNavigation of(LandingActivity activity,
      NavController navController) {
    return new LandingActivityNavigation(activity, navController);
  }

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    // Help publishes a web-view request on the message bus, and Exit shows the confirmation dialog
    // built by exitDialogOf; any other item id does nothing here.
    switch (item.getItemId()) {
      case R.id.navigation_drawer_landing_menu_help:
        MessageBus.publish(MessageBusChannel.START_WEB_VIEW_INTENT,
            Message.getInstance().set("url", "https://help.vpnservice.example"));
        break;
      case R.id.navigation_drawer_landing_menu_exit:
        exitDialogOf(R.string.app_name, R.drawable.ic_notification, R.string.exit_dialog_message,
            R.string.exit_dialog_positive_title, R.string.exit_dialog_negative_title,
            R.style.AlertDialogTheme
        ).show();
        break;
    }

    return Boolean.FALSE;
  }

  private void setAuthenticationStateObserver() {
    userRepository.getAuthenticationLiveData().observe(getActivity(), loggedStatus -> {
      switch (loggedStatus.getState()) {
        case LOGGED_IN:
          // LOGGED_IN is promoted to AUTHENTICATED before leaving, and finishing the landing
          // activity removes it from the back stack so Back does not return to it.
          userRepository.getAuthenticationLiveData().setValue(AuthenticationState.AUTHENTICATED);
          getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
          getActivity().finish();
          break;
        case LOGIN_STARTED:
          // A new loading dialog is created for each LOGIN_STARTED and kept in the field so the
          // failure and invalid-code branches can dismiss it.
          loadingDialog = LoadingDialog.getInstance(getActivity());
          loadingDialog.show();
          break;
        case REQUEST_FAILED:
          getActivity().networkConnectionService.checkNetworkState();

          DialogUtils.dismissDialog(loadingDialog);
          // A new error dialog is obtained only when none is held or the held one is no longer
          // showing, so repeated failures do not stack error dialogs.
          if (this.errorDialog == null || !this.errorDialog.isShowing()) {
            this.errorDialog = ErrorDialog.getInstance(getActivity(), false);
          }
          break;
        case INVALID_AUTHENTICATION:
          DialogUtils.dismissDialog(loadingDialog);
          // postValue queues the reset to UNAUTHENTICATED onto the main thread instead of
          // dispatching it while this observer is still running.
          userRepository.getAuthenticationLiveData().postValue(AuthenticationState.UNAUTHENTICATED);
          Toast.makeText(getActivity(),
              getActivity().getString(R.string.invalid_auth_code_login), Toast.LENGTH_SHORT)
              .show();
          break;
      }
    });
  }

  @Override
  public void onActivityDestroy() {
    super.onActivityDestroy();
    DialogUtils.dismissDialog(loadingDialog);
    DialogUtils.dismissDialog(errorDialog);
    DialogUtils.dismissDialog(verificationDialog);
  }
}
