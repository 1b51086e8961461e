package com.brimerex.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.SingleEventObserver;
import com.brimerex.android.common.preferences.repository.SharedPreferencesKey;
import com.brimerex.android.common.preferences.repository.SharedPreferencesRepository;

import java.util.concurrent.TimeUnit;

import toothpick.Toothpick;

/**
 * Decides when the rating prompt shows. The first time the main screen opens, the prompt is due
 * DAYS_OF_USE days later; once due, it shows shortly after the main screen opens. "Remind me later"
 * makes it due again DAYS_OF_USE days later; rating (or going to feedback) stops it for good.
 * The date is stored under RATING_NEXT_DATE, which signing out clears.
 */
public abstract class AbstractRatingDialogJob implements RatingDialogJobActions {

    private static final String TAG = AbstractRatingDialogJob.class.getSimpleName();

    private static final long DAYS_OF_USE = 3;

    /**
     * Lets the main screen settle (and its own start-up dialogs show) before the prompt.
     */
    private static final long SHOW_DELAY_MILLIS = 5000;

    private final SharedPreferencesRepository sharedPreferencesRepository;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showDialogTask;

    /**
     * The context is the main screen: a LifecycleOwner, on which the prompt shows.
     */
    public AbstractRatingDialogJob(Context context) {
        this.showDialogTask = () -> {
            Logger.i(TAG, "Showing the rating dialog");
            showDialog(context);
        };
        this.sharedPreferencesRepository = Toothpick.openScope(context.getApplicationContext())
                .getInstance(SharedPreferencesRepository.class);

        // Single-event, so the channel's last answer is not applied again by the next screen.
        MessageBus.subscribe(MessageBusChannel.RATING_REMIND_ME_LATER, (LifecycleOwner) context,
                SingleEventObserver.getInstance((message, observer) -> sharedPreferencesRepository.put(
                        SharedPreferencesKey.RATING_NEXT_DATE,
                        Boolean.TRUE.equals(message.getBoolean("isRemindMeLater")) ? daysFromNow() : Long.MAX_VALUE)));

        long nextDate = sharedPreferencesRepository.getLong(SharedPreferencesKey.RATING_NEXT_DATE);
        if (nextDate == 0L) {
            sharedPreferencesRepository.put(SharedPreferencesKey.RATING_NEXT_DATE, daysFromNow());
        } else if (System.currentTimeMillis() >= nextDate) {
            handler.postDelayed(showDialogTask, SHOW_DELAY_MILLIS);
        }
    }

    protected abstract Dialog showDialog(Context context);

    private static long daysFromNow() {
        return System.currentTimeMillis() + TimeUnit.DAYS.toMillis(DAYS_OF_USE);
    }

    @Override
    public void onLogOut() {
        handler.removeCallbacks(showDialogTask);
        sharedPreferencesRepository.remove(SharedPreferencesKey.RATING_NEXT_DATE);
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(showDialogTask);
    }
}
