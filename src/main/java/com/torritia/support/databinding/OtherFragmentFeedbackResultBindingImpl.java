/*
 * Concrete binding for the feedback result layout, whose only live behaviour is a click on the
 * Button at view index 1. The constructor creates mCallback4, executeBindings installs it on a
 * full invalidation, and _internalCallbackOnClick calls close() on the current ClickProxy. No
 * LiveData or observable field is watched, so onFieldChange never reports a change, and the view
 * model is stored without affecting any view.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class OtherFragmentFeedbackResultBindingImpl extends OtherFragmentFeedbackResultBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; the root (slot 0) and the Button (slot
        // 1) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_success, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public OtherFragmentFeedbackResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the Button, then ivIcon, tvSuccess and tvContent at 2 to 4 as
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OtherFragmentFeedbackResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 8 is the id setFfrClick passes to notifyPropertyChanged and 51 selects the view model;
        // any other id returns false.
        if (8 == variableId) {
            setFfrClick((com.torritia.support.module.other.ui.page.FeedbackResultFragment.ClickProxy) variable);
        }
        else if (51 == variableId) {
            setVmOfr((com.torritia.support.module.other.viewmodel.FeedbackResultFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFfrClick(@Nullable com.torritia.support.module.other.ui.page.FeedbackResultFragment.ClickProxy FfrClick) {

        this.mFfrClick = FfrClick;
        synchronized(this) {
            // Example: this sets 0x1, which executeBindings sees but ignores because it only acts
            // on 0x4, so no view changes. The click handler picks up the new proxy by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setVmOfr(@Nullable com.torritia.support.module.other.viewmodel.FeedbackResultFragmentVM VmOfr) {

        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mVmOfr = VmOfr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because this binding has no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.other.ui.page.FeedbackResultFragment.ClickProxy ffrClick = mFfrClick;

        // The listener is set only on a full invalidation, because mCallback4 is final and never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ffrClick
        com.torritia.support.module.other.ui.page.FeedbackResultFragment.ClickProxy ffrClick = mFfrClick;
        // ffrClick != null
        boolean ffrClickJavaLangObjectNull = false;



        // A null proxy, for example before setFfrClick is called, makes the click a no-op.
        ffrClickJavaLangObjectNull = (ffrClick) != (null);
        if (ffrClickJavaLangObjectNull) {





            ffrClick.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ffrClick
        flag 1 (0x2L): vmOfr
        flag 2 (0x4L): null
    flag mapping end*/
}
