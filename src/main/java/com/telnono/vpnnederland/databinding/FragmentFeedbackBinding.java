/*
 * Declares the typed binding for the feedback layout: final references to its views and included
 * title binding, plus three bindable variables with getters. Concrete subclasses supply the
 * setters, which store the value and schedule a rebind. The static inflate and bind methods choose
 * the layout and rely on the data binding library to build the subclass that matches it.
 */
package com.telnono.vpnnederland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText feedbackFragmentDescriptionField;
    @NonNull
    public final Button feedbackFragmentSendFeedbackButton;
    @NonNull
    public final TextView fragmentFeedbackLabel;
    /**
     * The included title layout's own binding, so its variables can be set from here.
     */
    @NonNull
    public final FragmentTitleTopBinding titleTop;
    /**
     * Held as boxed or nullable values. A null title, text or tv flag is valid and is handled when
     * the values are bound.
     */
    @Bindable
    protected String mFragmentTitle;
    @Bindable
    protected Boolean mIsTvView;
    @Bindable
    protected String mFeedbackText;

    /**
     * _localFieldCount tells the base class how many observable fields or child bindings the
     * subclass tracks.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText feedbackFragmentDescriptionField, Button feedbackFragmentSendFeedbackButton,
        TextView fragmentFeedbackLabel, FragmentTitleTopBinding titleTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackFragmentDescriptionField = feedbackFragmentDescriptionField;
        this.feedbackFragmentSendFeedbackButton = feedbackFragmentSendFeedbackButton;
        this.fragmentFeedbackLabel = fragmentFeedbackLabel;
        this.titleTop = titleTop;
    }

    public abstract void setFragmentTitle(@Nullable String FragmentTitle);

    @Nullable
    public String getFragmentTitle() {
        return mFragmentTitle;
    }

    public abstract void setIsTvView(@Nullable Boolean IsTvView);

    @Nullable
    public Boolean getIsTvView() {
        return mIsTvView;
    }

    public abstract void setFeedbackText(@Nullable String FeedbackText);

    @Nullable
    public String getFeedbackText() {
        return mFeedbackText;
    }

    /**
     * Uses the app-wide default binding component. attachToRoot follows the same rules as
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_feedback and returns the binding class registered for
        // it.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view. The view must come from fragment_feedback for the cast
        // to hold.
        return (FragmentFeedbackBinding)bind(bindingComponent, view, R.layout.fragment_feedback);
    }
}
