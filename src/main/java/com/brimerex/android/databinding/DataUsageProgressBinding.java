/*
 * Typed access to the data_usage_progress layout's progress bar and text. The inflate methods
 * build a new view tree and its binding, and bind wraps a tree already inflated; both end in
 * DataBinderMapperImpl, which picks the concrete DataUsageProgressBindingImpl from the layout id
 * and the root's tag.
 */
package com.brimerex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.android.R;

/**
 * Binding for R.layout.data_usage_progress. The layout has no variables; the progress bar and its
 * text are filled by DataUsageProgressViewController through these fields.
 */
public abstract class DataUsageProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar dataUsageProgressBar;
    @NonNull
    public final TextView dataUsageProgressText;

    protected DataUsageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar dataUsageProgressBar
        , TextView dataUsageProgressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataUsageProgressBar = dataUsageProgressBar;
        this.dataUsageProgressText = dataUsageProgressText;
    }
    @NonNull
    public static DataUsageProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil; no component of its own is
        // needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DataUsageProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and asks the mapper for its binding, which requires
        // the root's tag to be "layout/data_usage_progress_0", otherwise an
        // IllegalArgumentException is thrown.
        return ViewDataBinding.<DataUsageProgressBinding>inflateInternal(inflater, R.layout.data_usage_progress, root, attachToRoot, component);
    }
    @NonNull
    public static DataUsageProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DataUsageProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is not attached and gets no parent layout params; the
        // caller adds it to a view group.
        return ViewDataBinding.<DataUsageProgressBinding>inflateInternal(inflater, R.layout.data_usage_progress, null, false, component);
    }
    /**
     * A view with no tag gets a RuntimeException from the mapper, and one with another layout's
     * tag an IllegalArgumentException.
     */
    public static DataUsageProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DataUsageProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated data_usage_progress layout.
        return (DataUsageProgressBinding)bind(component, view, R.layout.data_usage_progress);
    }
}
