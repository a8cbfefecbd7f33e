/*
 * Concrete binding for the query-order layout. The constructor maps the inflated NestedScrollView
 * tree into three slots, keeps the root, and hands rcvOrder and tvNoMore to the base class. It
 * then flags a full refresh. No view reads the view model, so each binding pass only clears the
 * dirty flags and the setter only stores the value.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.support.viewmodel.QueryOrderFragmentVM;

public class SupportFragmentQueryOrderBindingImpl extends SupportFragmentQueryOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must agree with the indexes cast in the private constructor, or the wrong
        // view lands in each field.
        sViewsWithIds.put(R.id.rcvOrder, 1);
        sViewsWithIds.put(R.id.tvNoMore, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SupportFragmentQueryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, rcvOrder at 1 and tvNoMore at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportFragmentQueryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the lookup tag that located the root during mapping, before setRootTag ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here, and hasPendingBindings stays true until
                // executeBindings zeroes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the generated id of the vmSfqo variable
        if (64 == variableId) {
            // An argument of another type under id 64 fails this cast with ClassCastException.
            setVmSfqo((QueryOrderFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmSfqo(@Nullable QueryOrderFragmentVM VmSfqo) {
        // No dirty bit, notification or rebind follows, since no view is bound to the view model.
        this.mVmSfqo = VmSfqo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this never has a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The entire pass is this reset of the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
