/*
 * Supplies the dialog for a rating job: the inherited job logic calls showDialog, which returns
 * the app's rating dialog built for the given context.
 */
package com.telnono.vpnnederland.dialog.job;

import android.app.Dialog;
import android.content.Context;

import com.telnono.vpnnederland.dialog.RatingDialog;
import com.brimerex.android.ui.dialog.AbstractRatingDialogJob;

public class RatingDialogJob extends AbstractRatingDialogJob {

    public RatingDialogJob(Context context) {
        super(context);
    }

    @Override
    protected Dialog showDialog(Context context) {
        return RatingDialog.getInstance(context);
    }
}
