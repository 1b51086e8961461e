/*
 * Binds the recommended-TV fragment layout, a ConstraintLayout root with labels, two
 * VerticalGridView lists and one included server_list_tv_view binding, and passes the recommended
 * server and the connection flag down into that included binding. Setters store a value, OR a bit
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later reads and
 * clears those bits and applies only the parts whose bits are set. Bit 0x1 marks a change reported
 * by the included binding, 0x2 the server, 0x4 the connection flag and 0x8 a full invalidation, so
 * each mask below is a pair such as 0xa for server-or-all.
 */
package com.telnono.vpnnederland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.R;

@SuppressWarnings("unchecked")
public class FragmentRecommendedTvBindingImpl extends FragmentRecommendedTvBinding {

    /**
     * Slot 0, the root, includes server_list_tv_view, and the binding for that include is stored
     * at index 1 of the 8-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry these ids are stored at fixed indices 2 to 7, which the private constructor
     * then casts by position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"server_list_tv_view"},
            new int[] {1},
            new int[] {R.layout.server_list_tv_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_middle, 2);
        sViewsWithIds.put(R.id.best_for_you_label, 3);
        sViewsWithIds.put(R.id.last_used_label, 4);
        sViewsWithIds.put(R.id.fragment_recommended_tv_last_used_vertical_grid, 5);
        sViewsWithIds.put(R.id.favorite_label, 6);
        sViewsWithIds.put(R.id.fragment_recommended_tv_favorite_vertical_grid, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecommendedTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an 8-element array; the indices it uses
        // must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendedTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields; field 0 is the included server binding,
        // matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.leanback.widget.VerticalGridView) bindings[7]
            , (androidx.leanback.widget.VerticalGridView) bindings[5]
            , (com.telnono.vpnnederland.databinding.ServerListTvViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included binding as contained, so its own rebind requests are routed
        // through this parent.
        setContainedBinding(this.fragmentRecommendedTvRecommendedServer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees that the first binding pass applies every expression, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone makes every mask in executeBindings match,
                // and it replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so it recomputes its own expressions in the
        // same pass.
        fragmentRecommendedTvRecommendedServer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings finishes by
        // running it through executeBindingsOn.
        if (fragmentRecommendedTvRecommendedServer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the id setRecommendedServer notifies and 13 is the one setIsConnected notifies.
        // Any other id returns false and the value is ignored, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (30 == variableId) {
            setRecommendedServer((com.brimerex.android.model.Server) variable);
        }
        else if (13 == variableId) {
            setIsConnected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendedServer(@Nullable com.brimerex.android.model.Server RecommendedServer) {
        this.mRecommendedServer = RecommendedServer;
        synchronized(this) {
            // Only the server bit is set, so the next pass reapplies the server and the included
            // root's visibility but not the connection flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsConnected(@Nullable java.lang.Boolean IsConnected) {
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        fragmentRecommendedTvRecommendedServer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentRecommendedTvRecommendedServer((com.telnono.vpnnederland.databinding.ServerListTvViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1 so hasPendingBindings reports work, and
     * returning true lets the base class request a rebind. Other ids return false.
     */
    private boolean onChangeFragmentRecommendedTvRecommendedServer(com.telnono.vpnnederland.databinding.ServerListTvViewBinding FragmentRecommendedTvRecommendedServer, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.android.model.Server recommendedServer = mRecommendedServer;
        java.lang.Boolean isConnected = mIsConnected;
        int recommendedServerViewVISIBLEViewINVISIBLE = 0;

        // Example: after setRecommendedServer(null), dirtyFlags is 0x2 and 0x2 & 0xa is nonzero,
        // so the included root becomes INVISIBLE and keeps its space in the layout. A non-null
        // server makes it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean recommendedServerNotNull = recommendedServer != null;
            if((dirtyFlags & 0xaL) != 0) {
                if(recommendedServerNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (recommendedServerNotNull) {
                    recommendedServerViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                    }
                else {
                    recommendedServerViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                    }
        }
        // Runs when the connection flag changed or everything was invalidated; a null flag is
        // passed to the included binding unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.fragmentRecommendedTvRecommendedServer.setIsConnected(isConnected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.fragmentRecommendedTvRecommendedServer.setServer(recommendedServer);
            this.fragmentRecommendedTvRecommendedServer.getRoot().setVisibility(recommendedServerViewVISIBLEViewINVISIBLE);
        }
        // Runs the included binding now, so the values set on it above are applied in this same
        // pass.
        executeBindingsOn(fragmentRecommendedTvRecommendedServer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
