/*
 * Binds the pin-query fragment layout. Its only binding is the click listener on btnOk, which
 * calls startQuery on the current PinQueryFragment.ClickProxy. No LiveData or other field is
 * observed, so only the setters and invalidateAll set dirty bits. executeBindings attaches the
 * listener on a full refresh, and the proxy itself is read each time the button is clicked.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.generated.callback.OnClickListener;

public class SupportFragmentPinQueryBindingImpl extends SupportFragmentPinQueryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is btnOk; ids 2 to 8 fill the rest of the 9-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_null, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.gl_v_start, 4);
        sViewsWithIds.put(R.id.gl_v_end, 5);
        sViewsWithIds.put(R.id.lv_fields, 6);
        sViewsWithIds.put(R.id.webPageView, 7);
        sViewsWithIds.put(R.id.v_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback19;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SupportFragmentPinQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SupportFragmentPinQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (com.torritia.support.module.main.ui.view.WebPageViewX5) bindings[7]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit here and the only bit executeBindings tests.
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
        // 62 and 13 are the accepted ids; anything else returns false.
        boolean variableSet = true;
        // 62: vmSfp, 13: fpClick
        if (62 == variableId) {
            setVmSfp((com.torritia.support.module.support.viewmodel.PinQueryFragmentVM) variable);
        }
        else if (13 == variableId) {
            setFpClick((com.torritia.support.module.support.ui.page.PinQueryFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmSfp(@Nullable com.torritia.support.module.support.viewmodel.PinQueryFragmentVM VmSfp) {
        // Only stores the view model. No dirty bit, change notice or rebind follows, and
        // executeBindings does not read it.
        this.mVmSfp = VmSfp;
    }
    @Override
    public void setFpClick(@Nullable com.torritia.support.module.support.ui.page.PinQueryFragment.ClickProxy FpClick) {
        this.mFpClick = FpClick;
        synchronized(this) {
            // Bit 0x2 is not tested by executeBindings, so the rebind changes no view; the new
            // proxy is picked up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torritia.support.module.support.ui.page.PinQueryFragment.ClickProxy fpClick = mFpClick;

        // Only a full refresh re-attaches the listener; with dirtyFlags at 0x2 alone, this pass
        // does nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnOk.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fpClick
        com.torritia.support.module.support.ui.page.PinQueryFragment.ClickProxy fpClick = mFpClick;
        // fpClick != null
        boolean fpClickJavaLangObjectNull = false;



        // Reads mFpClick at click time; a null proxy makes the click a no-op.
        fpClickJavaLangObjectNull = (fpClick) != (null);
        if (fpClickJavaLangObjectNull) {



            fpClick.startQuery();
        }
    }
    // dirty flag
    /* flag mapping
        flag 1 (0x2L): fpClick
        flag 2 (0x4L): null
    flag mapping end*/
}
