package com.brimerex.android.ui.dialog;

/**
 * What the main screen tells its rating prompt job.
 */
public interface RatingDialogJobActions {
    void onLogOut();

    void onStop();
}
