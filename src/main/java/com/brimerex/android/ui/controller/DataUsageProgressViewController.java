package com.brimerex.android.ui.controller;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.Formatter;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.brimerex.android.R;
import com.brimerex.android.databinding.DataUsageProgressBinding;
import com.brimerex.android.livedata.UserData;
import com.brimerex.android.model.TrafficUsage;

import toothpick.Toothpick;

/**
 * Fills the data_usage_progress views from the signed-in user's traffic usage.
 */
public final class DataUsageProgressViewController {

    private DataUsageProgressViewController() {
    }

    /**
     * The bar shows the used share of the limit in the primary colour; with showUsageText the text
     * below says how much of how much is used. Both follow the user while the owner is started.
     */
    public static void initializePrimaryStyle(LifecycleOwner owner, DataUsageProgressBinding binding, boolean showUsageText) {
        Context context = binding.getRoot().getContext();
        binding.dataUsageProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
        binding.dataUsageProgressText.setVisibility(showUsageText ? View.VISIBLE : View.GONE);
        UserData userData = Toothpick.openScope(context.getApplicationContext()).getInstance(UserData.class);
        userData.getLiveData().observe(owner, user -> {
            // Null while signing out.
            if (user == null) {
                return;
            }
            TrafficUsage trafficUsage = user.getTrafficUsage();
            long usedBytes = trafficUsage.getUsedBytes();
            long limitBytes = trafficUsage.getLimitBytes();
            binding.dataUsageProgressBar.setProgress(limitBytes > 0 ? (int) Math.min(100, usedBytes * 100 / limitBytes) : 0);
            binding.dataUsageProgressText.setText(context.getString(R.string.data_usage_progress_text,
                    Formatter.formatShortFileSize(context, usedBytes), Formatter.formatShortFileSize(context, limitBytes)));
        });
    }
}
