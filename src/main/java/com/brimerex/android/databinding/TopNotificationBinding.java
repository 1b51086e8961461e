/*
 * Typed binding for the top notification layout, exposing its container and text views as final
 * fields. Every factory routes to ViewDataBinding: the inflate overloads inflate the layout and
 * build the binding in one step, while bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.brimerex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.android.R;

/**
 * Binding for R.layout.top_notification. The layout has no variables; TopNotificationViewController
 * shows the container and sets the text through these fields. The container starts GONE.
 */
public abstract class TopNotificationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topNotificationContainer;
    @NonNull
    public final TextView topNotificationText;

    /**
     * Subclasses pass the views they mapped from the inflated tree; the fields are set once here
     * and cannot change afterwards.
     */
    protected TopNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout topNotificationContainer
        , TextView topNotificationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topNotificationContainer = topNotificationContainer;
        this.topNotificationText = topNotificationText;
    }
    /**
     * root supplies layout params for the inflated root; with attachToRoot true the view is also
     * added to root, as with LayoutInflater.
     */
    @NonNull
    public static TopNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopNotificationBinding>inflateInternal(inflater, R.layout.top_notification, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout params from the XML are
     * not applied until the caller adds the view to a parent.
     */
    @NonNull
    public static TopNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopNotificationBinding>inflateInternal(inflater, R.layout.top_notification, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static TopNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated top_notification layout.
        return (TopNotificationBinding)bind(component, view, R.layout.top_notification);
    }
}
