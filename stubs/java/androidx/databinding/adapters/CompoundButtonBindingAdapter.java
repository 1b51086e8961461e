// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the data-binding
// adapters library (not served): the checked-state setter.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    private CompoundButtonBindingAdapter() {
    }

    /**
     * Skips an unchanged state, so the button's checked-change listener only hears real changes.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
