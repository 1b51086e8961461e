// Stand-in for androidx.databinding.InverseBindingListener of the data-binding runtime (not served):
// told when a two-way bound view attribute changed.
package androidx.databinding;

public interface InverseBindingListener {

    void onChange();
}
