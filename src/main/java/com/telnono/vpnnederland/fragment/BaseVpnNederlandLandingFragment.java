/*
 * Landing fragment whose only addition is its offline dialog. getOfflineDialog ignores the context
 * argument and builds OfflineDialog for the host activity.
 */
package com.telnono.vpnnederland.fragment;

import android.app.Dialog;
import android.content.Context;

import com.telnono.vpnnederland.dialog.OfflineDialog;
import com.brimerex.android.ui.fragment.BaseLandingFragment;

public class BaseVpnNederlandLandingFragment extends BaseLandingFragment {

    @Override
    protected Dialog getOfflineDialog(final Context context) { return OfflineDialog.getInstance(this.getActivity()); }
}
