/*
 * Keeps the title bar and the rotation button of the support show screen in step with the view
 * model and the click proxies. Each setter sets a bit in mDirtyFlags and calls requestRebind.
 * executeBindings later copies and clears those bits under the lock and updates only the views
 * whose inputs changed. The view model's titleBarBean LiveData is observed as field 0 and the
 * included titleBar as field 1, so their changes arrive through onFieldChange. Clicks on the
 * rotation button come back through a callback object to _internalCallbackOnClick.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class SupportActivitySupportShowBindingImpl extends SupportActivitySupportShowBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three view slots: the root at 0, the rotation button at 1 and the included title bar at
        // 2. The root (index 0) holds one include, include_titlebar_databinding, whose binding
        // fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {2},
            new int[] {R.layout.include_titlebar_databinding});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public SupportActivitySupportShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupportActivitySupportShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed sources: titleBarBean (id 0) and the titleBar binding
        // (id 1), which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[2]
            );
        // mapBindings used these tags to locate the views; they are cleared once the references
        // are held.
        this.ivRotation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes titleBar a child of this binding, so the included layout is refreshed as part of
        // this binding's pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback21 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x20. The masks 0x25 and 0x30 in executeBindings both
                // contain it, so a full invalidation rebinds the listener, the click proxy and the
                // title data together.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, because its own bindings are not covered by
        // this class's flags.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included title bar still has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vmSas
        if (57 == variableId) {
            setVmSas((com.torritia.support.module.support.viewmodel.SupportShowActivityVM) variable);
        }
        // buttonClick
        else if (3 == variableId) {
            setButtonClick((com.torritia.support.module.support.SupportShowActivity.ClickProxy) variable);
        }
        // click
        else if (4 == variableId) {
            setClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else {
            // Ids this layout does not declare return false, so the caller can tell the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, ORs its flag under the lock, notifies property observers and schedules a
     * rebind. Calls made before the scheduled pass runs are handled in that one pass.
     */
    public void setVmSas(@Nullable com.torritia.support.module.support.viewmodel.SupportShowActivityVM VmSas) {
        this.mVmSas = VmSas;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Flag 0x8 is in no mask of executeBindings. The rotation listener reads mButtonClick only
     * when clicked, so a new proxy takes effect without rebinding any view.
     */
    public void setButtonClick(@Nullable com.torritia.support.module.support.SupportShowActivity.ClickProxy ButtonClick) {
        this.mButtonClick = ButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClick(@Nullable com.torritia.common.data.TitleBarClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData read by the included title bar layout is observed with the
        // same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the titleBarBean LiveData registered in executeBindings; field 1 is
                // the included titleBar.
                return onChangeVmSasTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSasTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmSasTitleBarBean, int fieldId) {
        // A change of the LiveData value sets 0x1, which lies inside the 0x25 mask that re-reads
        // titleBarBean on the next pass.
        if (fieldId == com.torritia.support.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding TitleBar, int fieldId) {
        if (fieldId == com.torritia.support.BR._all) {
            synchronized(this) {
                    // Sets 0x2, although no mask in executeBindings tests it; the title bar's own
                    // refresh goes through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during this
            // pass start a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.support.viewmodel.SupportShowActivityVM vmSas = mVmSas;
        com.torritia.support.module.support.SupportShowActivity.ClickProxy buttonClick = mButtonClick;
        com.torritia.common.data.TitleBarClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmSasTitleBarBean = null;
        com.torritia.common.data.TitleBarBean vmSasTitleBarBeanGetValue = null;

        // 0x25 is titleBarBean (0x1), vmSas (0x4) and the initial bit (0x20). With a null view
        // model both reads are null, the LiveData registration is dropped, and setData(null)
        // reaches the title bar.
        if ((dirtyFlags & 0x25L) != 0) {



                    // read vmSas.titleBarBean
                    vmSasTitleBarBean = (vmSas != null) ? vmSas.titleBarBean : null;
                    // Registering again on each pass moves the observer to the new LiveData when
                    // vmSas is replaced.
                    updateLiveDataRegistration(0, vmSasTitleBarBean);
                    // read vmSas.titleBarBean.getValue()
                    vmSasTitleBarBeanGetValue = (vmSasTitleBarBean != null) ? vmSasTitleBarBean.getValue() : null;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivRotation.setOnClickListener(mCallback21);
        }
        // 0x30 is click (0x10) plus the initial bit, so the proxy reaches the title bar on the
        // first bind and on each setClick.
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleBar.setClick(click);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.titleBar.setData(vmSasTitleBarBeanGetValue);
        }
        // Flushes the included title bar's pending bindings in this same pass, after its new click
        // proxy and data have been set.
        executeBindingsOn(titleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonClick
        com.torritia.support.module.support.SupportShowActivity.ClickProxy buttonClick = mButtonClick;
        // buttonClick != null
        boolean buttonClickJavaLangObjectNull = false;



        // A click before setButtonClick, or after it was set to null, does nothing. sourceId is
        // not checked because this layout has only one callback.
        buttonClickJavaLangObjectNull = (buttonClick) != (null);
        if (buttonClickJavaLangObjectNull) {


            buttonClick.rotationClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmSas.titleBarBean
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): vmSas
        flag 3 (0x8L): buttonClick
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
