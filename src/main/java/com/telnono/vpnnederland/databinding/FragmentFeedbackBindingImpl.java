/*
 * Maps the feedback layout's views, binds the title, feedback text and tv flag, and keeps the text
 * two-way. Edits in the description field flow back through an inverse listener into
 * setFeedbackText. Setters mark bits in mDirtyFlags (0x2 title, 0x4 text, 0x8 tv, 0x10 full
 * invalidation), and executeBindings updates only the views whose masks are dirty. The included
 * title binding is invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telnono.vpnnederland.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    /**
     * Five slots: the root in slot 0 includes fragment_title_top at slot 2. Slot 1 (the
     * description field) is found by tag, and slots 3 and 4 are found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_title_top"},
            new int[] {2},
            new int[] {R.layout.fragment_title_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_feedback_label, 3);
        sViewsWithIds.put(R.id.feedback_fragment_send_feedback_button, 4);
    }
    /**
     * The root layout, held here only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs on every text change in the description field and copies the field's text into
     * feedbackText. The resulting rebind writes the same text back, and the setText adapter leaves
     * the field alone when the text is unchanged, so the round trip does not loop.
     */
    private androidx.databinding.InverseBindingListener feedbackFragmentDescriptionFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedbackText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackFragmentDescriptionField);
            setFeedbackText(callbackArg_0);
        }
    };

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title include, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (FragmentTitleTopBinding) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.feedbackFragmentDescriptionField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleTop);
        setRootTag(root);
        // Makes sure the first pass binds all values and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask, and it is the only bit that installs the text
                // watcher.
                mDirtyFlags = 0x10L;
        }
        titleTop.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work when only the title include is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Unknown ids return false. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragmentTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setFeedbackText((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIsTvView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragmentTitle(@Nullable java.lang.String fragmentTitle) {
        this.mFragmentTitle = fragmentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Also called from the inverse listener on each keystroke, so it runs on the UI thread while
     * the user types.
     */
    public void setFeedbackText(@Nullable java.lang.String feedbackText) {
        this.mFeedbackText = feedbackText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setIsTvView(@Nullable java.lang.Boolean isTvView) {
        this.mIsTvView = isTvView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Keeps the title include on the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTop((FragmentTitleTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any whole-binding change (field id 0) sets bit 0x1 and asks for a rebind.
     */
    private boolean onChangeTitleTop(FragmentTitleTopBinding TitleTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Locals are snapshotted so setters that run during the pass only affect the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentTitle = mFragmentTitle;
        java.lang.String feedbackText = mFeedbackText;
        java.lang.Boolean isTvView = mIsTvView;
        boolean isTvViewUnboxed = false;
        int isTvViewBooleanTrueViewGONEViewVISIBLE = 0;

        // A null isTvView unboxes to false. The title stays VISIBLE unless the flag is true, which
        // hides it with GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // read isTvView.booleanValue()
            isTvViewUnboxed = ViewDataBinding.safeUnbox(isTvView);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if(isTvViewUnboxed) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // read isTvView ? View.GONE : View.VISIBLE
            isTvViewBooleanTrueViewGONEViewVISIBLE = ((isTvViewUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for a new feedbackText or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackFragmentDescriptionField, feedbackText);
        }
        // The watcher is attached only on full invalidation, so it is installed once rather than
        // on every text update.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackFragmentDescriptionField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackFragmentDescriptionFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleTop.getRoot().setVisibility(isTvViewBooleanTrueViewGONEViewVISIBLE);
        }
        // The title is forwarded to the include, whose own executeBindings then applies it.
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleTop.setFragmentTitle(fragmentTitle);
        }
        // Runs the include's pending bindings in this same pass.
        executeBindingsOn(titleTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
