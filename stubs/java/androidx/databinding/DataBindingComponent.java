// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (not served):
// the type of the optional component that custom binding adapters would be taken from.
package androidx.databinding;

public interface DataBindingComponent {
}
