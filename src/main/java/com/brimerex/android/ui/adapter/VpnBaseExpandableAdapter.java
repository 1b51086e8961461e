package com.brimerex.android.ui.adapter;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import com.brimerex.android.repository.ServerRepository;

import javax.inject.Inject;

import toothpick.Toothpick;

/**
 * Base of the server list adapters. The constructor injects the adapter from the app scope, so the
 * subclasses' own injected fields are set as well.
 */
public abstract class VpnBaseExpandableAdapter extends BaseExpandableListAdapter {

    protected final Context context;

    @Inject
    protected ServerRepository serverRepository;

    protected VpnBaseExpandableAdapter(Context context) {
        this.context = context;
        Toothpick.inject(this, Toothpick.openScope(context.getApplicationContext()));
    }
}
