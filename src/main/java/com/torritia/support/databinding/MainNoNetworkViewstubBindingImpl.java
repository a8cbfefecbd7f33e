/*
 * Wires the reload button of the no-network layout to the handler held in mMfClick. The
 * constructor maps four views, creates one reusable listener and marks everything dirty.
 * executeBindings attaches that listener only on the full-refresh bit, while each click reads
 * mMfClick at that moment, so a new handler never needs the listener to be attached again. The
 * setters and executeBindings share mDirtyFlags and touch it only under the instance lock.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.generated.callback.OnClickListener;

public class MainNoNetworkViewstubBindingImpl extends MainNoNetworkViewstubBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to binding slots 2 and 3, while slots 0 and 1, the container and
        // the button, are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_network, 2);
        sViewsWithIds.put(R.id.tv_no_network, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x2
     * straight away.
     */
    private long mDirtyFlags = -1L;
    public MainNoNetworkViewstubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainNoNetworkViewstubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnReload.setTag(null);
        this.clNoNetwork.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 that routes clicks back to _internalCallbackOnClick.
        mCallback79 = new OnClickListener(this, 1);
        // note most values are assumed to change, just set everything
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false, which tells the caller that
        // nothing was set.
        if (21 == variableId) {
            setMfClick((com.torritia.support.module.main.ui.page.MainFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMfClick(@Nullable com.torritia.support.module.main.ui.page.MainFragment.ClickProxy MfClick) {
        this.mMfClick = MfClick;
        synchronized(this) {
            // Example: after setMfClick the flags are 0x1, which executeBindings ignores because
            // only 0x2 attaches the listener; the new handler still works because clicks read
            // mMfClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.torritia.support.module.main.ui.page.MainFragment.ClickProxy mfClick = mMfClick;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnReload.setOnClickListener(mCallback79);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torritia.support.module.main.ui.page.MainFragment.ClickProxy mfClick = mMfClick;
        // mfClick != null
        boolean mfClickJavaLangObjectNull = false;

        mfClickJavaLangObjectNull = (mfClick) != (null);
        // A click before any handler is set, or after it has been set to null, is dropped without
        // effect.
        if (mfClickJavaLangObjectNull) {
            mfClick.reload();
        }
    }
    /* flag mapping
        flag 0 (0x1L): mfClick
        flag 1 (0x2L): null
    flag mapping end*/
}
