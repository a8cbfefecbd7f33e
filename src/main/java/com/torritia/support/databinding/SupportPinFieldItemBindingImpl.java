/*
 * Concrete binding for a PIN field item. It wires the scan icon's click to the ClickProxy and
 * shows the icon only when the bound FieldBean's code equals "1". The setters record bit flags in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those
 * flags, and applies only the updates that the set bits select. Clicks go through a generated
 * OnClickListener with callback id 1 into _internalCallbackOnClick, which reads the current
 * ClickProxy.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class SupportPinFieldItemBindingImpl extends SupportPinFieldItemBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 come from view ids. The scan icon in slot 1 has no entry here because
        // mapBindings finds it through the binding tag on its layout node.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_start, 2);
        sViewsWithIds.put(R.id.gl_v_end, 3);
        sViewsWithIds.put(R.id.cl_field, 4);
        sViewsWithIds.put(R.id.tv_word, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.ed_value, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public SupportPinFieldItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, ivScan at 1 and the six id-mapped views at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SupportPinFieldItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.ivScan.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 1 is the value passed back as sourceId, so every icon click lands in
        // _internalCallbackOnClick.
        mCallback64 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it also falls inside the 0x6 mask; after this
                // call, 0x4 & 0x6 = 0x4 is not zero, so the next pass attaches the listener and
                // recomputes visibility.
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
        // 13 and 5 are the generated ids for fpClick and data; any other id returns false.
        if (13 == variableId) {
            setFpClick((com.torritia.support.module.support.ui.page.PinQueryFragment.ClickProxy) variable);
        }
        else if (5 == variableId) {
            setData((com.torritia.support.module.support.data.bean.FieldBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFpClick(@Nullable com.torritia.support.module.support.ui.page.PinQueryFragment.ClickProxy FpClick) {
        this.mFpClick = FpClick;
        synchronized(this) {
            // Bit 0x1 is not in either mask that executeBindings tests, so a new ClickProxy causes
            // no view update; the click handler reads mFpClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.torritia.support.module.support.data.bean.FieldBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so the next pass recomputes the icon's visibility from
            // the new data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Copies the flags and clears them in one step, so a setter called during the pass
            // adds to a fresh set and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.support.ui.page.PinQueryFragment.ClickProxy fpClick = mFpClick;
        com.torritia.support.module.support.data.bean.FieldBean data = mData;
        java.lang.String dataCode = null;
        boolean dataCodeGo = false;
        int dataCodeGo1 = 0;

        // Runs when the data changed (0x2) or on a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data, dataCode stays null, so the icon ends up hidden.
                if (data != null) {
                    // read data.code
                    dataCode = data.getCode();
                }

                // Calling equals on the literal "1" means a null code gives false instead of
                // throwing.
                dataCodeGo = ("1").equals(dataCode);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataCodeGo) {
                        // Marks the code-is-"1" branch; 0x8 marks the other branch.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the scan icon is only shown for code "1"
                dataCodeGo1 = dataCodeGo ? 0 : 8;
        }
        // The listener is set only on a full refresh, because mCallback64 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivScan.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0 is View.VISIBLE and 8 is View.GONE; for example, a code of "2" gives 8 and hides
            // the icon.
            this.ivScan.setVisibility(dataCodeGo1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torritia.support.module.support.ui.page.PinQueryFragment.ClickProxy fpClick = mFpClick;
        // fpClick != null
        boolean fpClickJavaLangObjectNull = false;

        // A click that arrives before any ClickProxy is set does nothing.
        fpClickJavaLangObjectNull = (fpClick) != (null);
        if (fpClickJavaLangObjectNull) {

            // Each click on the scan icon calls gotoScan on the proxy that is set at that moment.
            fpClick.gotoScan();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fpClick
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.code is not "1"
        flag 4 (0x10L): data.code is "1"
    flag mapping end*/
}
