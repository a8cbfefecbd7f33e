/*
 * Implements the order screen binding. It maps the inflated views into the base class fields,
 * feeds the title click proxy and the view model's titleBarBean LiveData into the included title
 * bar, and routes clicks on two rows to the order click proxy. Setters and LiveData changes set
 * bits in mDirtyFlags, and executeBindings clears them under a lock and runs only the work whose
 * mask matches. The two row listeners are created once and installed only on a full pass. Each
 * click reads the current proxy at that moment, so replacing the proxy needs no rebind.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the single receiver for both row listeners. Each listener carries a source id that
 * _internalCallbackOnClick switches on.
 */
public class BusinessActivityOrderBindingImpl extends BusinessActivityOrderBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, and its one included title bar lands in slot 3. The size of 21
        // must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {3},
            new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
        // Slots 1 and 2 do not appear in this table, yet the constructor reads llDiscount and
        // llIntegral from them and clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torritia.support.R.id.business_order_rvTiltes, 4);
        sViewsWithIds.put(com.torritia.support.R.id.business_order_conTiltes, 5);
        sViewsWithIds.put(com.torritia.support.R.id.business_order_tvTiltes, 6);
        sViewsWithIds.put(com.torritia.support.R.id.business_order_tvCount, 7);
        sViewsWithIds.put(com.torritia.support.R.id.llDetail, 8);
        sViewsWithIds.put(com.torritia.support.R.id.tvTotalMomey, 9);
        sViewsWithIds.put(com.torritia.support.R.id.tvDiscount, 10);
        sViewsWithIds.put(com.torritia.support.R.id.ivDiscount, 11);
        sViewsWithIds.put(com.torritia.support.R.id.tvIntegral, 12);
        sViewsWithIds.put(com.torritia.support.R.id.llMerge, 13);
        sViewsWithIds.put(com.torritia.support.R.id.tvMergeText, 14);
        sViewsWithIds.put(com.torritia.support.R.id.tvOrderDiscount, 15);
        sViewsWithIds.put(com.torritia.support.R.id.tvMerge, 16);
        sViewsWithIds.put(com.torritia.support.R.id.tvPay1, 17);
        sViewsWithIds.put(com.torritia.support.R.id.tvPay2, 18);
        sViewsWithIds.put(com.torritia.support.R.id.tvPay3, 19);
        sViewsWithIds.put(com.torritia.support.R.id.btnPay, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Listener for the integral row, built with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public BusinessActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array from both tables before the private constructor reads
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BusinessActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches ids 0 and 1 in onFieldChange. The slots are handed to
        // the base class in its parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.conTopBar);
        // These two rows receive listeners from this binding. Their tags are cleared once the rows
        // are in the array.
        this.llDiscount.setTag(null);
        this.llIntegral.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        mCallback78 = new com.torritia.support.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        conTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOrderActClick((com.torritia.support.module.business.ui.OrderActivity.OrderClickProxy) variable);
        }
        else if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (2 == variableId) {
            setBusinessVM((com.torritia.support.module.business.viewmodel.BusinessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings tests, so the pass it requests changes no
     * view. The new proxy still takes effect, because each click reads mOrderActClick at click
     * time.
     */
    public void setOrderActClick(@Nullable com.torritia.support.module.business.ui.OrderActivity.OrderClickProxy OrderActClick) {
        this.mOrderActClick = OrderActClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in mask 0x28, so only the title bar's click proxy is reapplied.
     */
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in mask 0x31. The next pass reads titleBarBean from the new model, moves the
     * LiveData observation and pushes the value, which is null when the model is null.
     */
    public void setBusinessVM(@Nullable com.torritia.support.module.business.viewmodel.BusinessViewModel BusinessVM) {
        this.mBusinessVM = BusinessVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessVMTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusinessVMTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> BusinessVMTitleBarBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConTopBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding ConTopBar, int fieldId) {
        // Bit 0x2 is in no mask here, so a pass started by it only runs executeBindingsOn for the
        // title bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs mid-pass sets fresh bits
        // for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.business.ui.OrderActivity.OrderClickProxy orderActClick = mOrderActClick;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.common.data.TitleBarBean businessVMTitleBarBeanValue = null;
        com.torritia.support.module.business.viewmodel.BusinessViewModel businessVM = mBusinessVM;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> businessVMTitleBarBean = null;

        // Mask 0x31 joins the LiveData bit 0x1, the model bit 0x10 and the full-pass bit 0x20. A
        // LiveData update alone gives 0x1 & 0x31 = 0x1, so the value is re-read while the 0x28 and
        // 0x20 branches are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (businessVM != null) {
                    // read businessVM.titleBarBean
                    businessVMTitleBarBean = businessVM.titleBarBean;
                }
                // Called even with null, which drops the observer on any LiveData registered
                // before.
                updateLiveDataRegistration(0, businessVMTitleBarBean);


                if (businessVMTitleBarBean != null) {
                    // read businessVM.titleBarBean.getValue()
                    businessVMTitleBarBeanValue = businessVMTitleBarBean.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            this.conTopBar.setClick(titleClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.conTopBar.setData(businessVMTitleBarBeanValue);
        }
        // Only a full pass reaches here, because no setter sets 0x20. The listener instances never
        // change, so installing them once per full pass is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llDiscount.setOnClickListener(mCallback77);
            this.llIntegral.setOnClickListener(mCallback78);
        }
        // Runs the title bar's pending work inside this same pass.
        executeBindingsOn(conTopBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // orderActClick != null
                boolean orderActClickJavaLangObjectNull = false;
                // orderActClick
                com.torritia.support.module.business.ui.OrderActivity.OrderClickProxy orderActClick = mOrderActClick;



                // When no proxy has been set, the click is ignored without an error.
                orderActClickJavaLangObjectNull = (orderActClick) != (null);
                if (orderActClickJavaLangObjectNull) {




                    orderActClick.llDiscount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // orderActClick
                com.torritia.support.module.business.ui.OrderActivity.OrderClickProxy orderActClick = mOrderActClick;
                // orderActClick != null
                boolean orderActClickJavaLangObjectNull = false;



                // Same null rule as the discount row, but the call is llIntegral.
                orderActClickJavaLangObjectNull = (orderActClick) != (null);
                if (orderActClickJavaLangObjectNull) {




                    orderActClick.llIntegral();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): businessVM.titleBarBean
        flag 1 (0x2L): conTopBar
        flag 2 (0x4L): orderActClick
        flag 3 (0x8L): titleClick
        flag 4 (0x10L): businessVM
        flag 5 (0x20L): null
    flag mapping end*/
}
