/*
 * Concrete binding for the protocol page. Six clickable views each get a callback routed to the
 * page's click proxy. The included title bar binding receives the title click proxy and the title
 * data held in the view model's LiveData. Setters, LiveData changes and invalidation set bits in a
 * dirty word guarded by the binding's lock. executeBindings consumes that word, updates only the
 * parts whose bits are set, then runs the title binding, which is invalidated, checked and given
 * the lifecycle owner together with this one.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainFragmentProtocolBindingImpl extends MainFragmentProtocolBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots; slot 6, inside the root at slot 0, holds the included
        // title bar layout, and no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {6},
            new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Suffixes 90 to 95 map in order to source ids 1 to 6 and to mboundView0 to mboundView5.
     */
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback91;

    public MainFragmentProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainFragmentProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the view model's titleBarBean
        // LiveData and slot 1 for the title binding.
        super(bindingComponent, root, 2
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Makes title a contained binding of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback94 = new com.torritia.support.generated.callback.OnClickListener(this, 5);
        mCallback95 = new com.torritia.support.generated.callback.OnClickListener(this, 6);
        mCallback92 = new com.torritia.support.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.torritia.support.generated.callback.OnClickListener(this, 4);
        mCallback90 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.torritia.support.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty bits are 0x1 for a titleBarBean value change, 0x2 for a title binding
                // change, 0x4 for fpClick, 0x8 for titleClick, 0x10 for vmMfpt and 0x20 for full
                // invalidation. Each mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so invalidating this binding alone would
        // not mark it.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because
        // executeBindingsOn(title) runs it within this binding's pass.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * BR ids 12, 26 and 38 select fpClick, titleClick and vmMfpt; an unknown id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setFpClick((com.torritia.support.module.main.ui.page.ProtocolFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (38 == variableId) {
            setVmMfpt((com.torritia.support.module.main.viewmodel.ProtocolFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFpClick(@Nullable com.torritia.support.module.main.ui.page.ProtocolFragment.ClickProxy FpClick) {
        this.mFpClick = FpClick;
        synchronized(this) {
            // No executeBindings mask includes 0x4, so a new page proxy updates no view; the
            // callbacks read mFpClick when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            // Example: with only 0x8 set, 0x8 & 0x28 is nonzero, so the title gets the new proxy,
            // while 0x8 & 0x31 is zero, so the title data is not read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setVmMfpt(@Nullable com.torritia.support.module.main.viewmodel.ProtocolFragmentVM VmMfpt) {
        this.mVmMfpt = VmMfpt;
        synchronized(this) {
            // 0x10 falls inside 0x31, so a new view model refreshes both the LiveData registration
            // and the title data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only when a lifecycle owner is set, so the owner is forwarded to
        // the included binding as well.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot (0 for the LiveData, 1 for title); returning true
        // makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMfptTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeTitle((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMfptTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmMfptTitleBarBean, int fieldId) {
        // fieldId 0 (BR._all) is what a LiveData value change reports; any other id is reported as
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding Title, int fieldId) {
        // This sets 0x2, which no executeBindings mask includes, so the rebind it triggers changes
        // no view of this binding.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.main.ui.page.ProtocolFragment.ClickProxy fpClick = mFpClick;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.common.data.TitleBarBean titleBarBean = null;
        com.torritia.support.module.main.viewmodel.ProtocolFragmentVM vmMfpt = mVmMfpt;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmMfptTitleBarBean = null;

        // 0x31 covers full invalidation, a new view model and a new LiveData value, the three
        // cases in which the title data may differ.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vmMfpt != null) {
                    // read vmMfpt.titleBarBean
                    vmMfptTitleBarBean = vmMfpt.titleBarBean;
                }
                // This runs even when the LiveData is null, so switching to a view model without
                // one stops observing the old LiveData.
                updateLiveDataRegistration(0, vmMfptTitleBarBean);


                // With no view model or no LiveData, titleBarBean stays null, and null is what the
                // title receives.
                if (vmMfptTitleBarBean != null) {
                    // read vmMfpt.titleBarBean.getValue()
                    titleBarBean = vmMfptTitleBarBean.getValue();
                }
        }
        // Listeners are attached only on full invalidation; they are final and read the proxy when
        // a click arrives.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback90);
            this.mboundView1.setOnClickListener(mCallback91);
            this.mboundView2.setOnClickListener(mCallback92);
            this.mboundView3.setOnClickListener(mCallback93);
            this.mboundView4.setOnClickListener(mCallback94);
            this.mboundView5.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.title.setClick(titleClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.title.setData(titleBarBean);
        }
        // Runs the included binding's pending work now, after its variables were set above, so the
        // title bar updates in the same pass.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fpClick
        com.torritia.support.module.main.ui.page.ProtocolFragment.ClickProxy fpClick = mFpClick;
        // fpClick != null
        boolean fpClickJavaLangObjectNull = false;



        // The proxy is read once into a local, so it cannot change between the null check and the
        // call; with no proxy the tap is ignored.
        switch(sourceId) {
            // Id 1 is the root view. Ids 2 to 5 are mboundView1 to mboundView4 and pass id minus
            // 2; for example, a tap on mboundView3 arrives as id 4 and calls gotoDetailShow(2). Id
            // 6 is mboundView5.
            case 1: {
                // fpClick != null
                fpClickJavaLangObjectNull = (fpClick) != (null);
                if (fpClickJavaLangObjectNull) {


                    fpClick.doNothing();
                }
                break;
            }
            case 2: {
                // fpClick != null
                fpClickJavaLangObjectNull = (fpClick) != (null);
                if (fpClickJavaLangObjectNull) {


                    fpClick.gotoDetailShow(0);
                }
                break;
            }
            case 3: {
                // fpClick != null
                fpClickJavaLangObjectNull = (fpClick) != (null);
                if (fpClickJavaLangObjectNull) {


                    fpClick.gotoDetailShow(1);
                }
                break;
            }
            case 4: {
                // fpClick != null
                fpClickJavaLangObjectNull = (fpClick) != (null);
                if (fpClickJavaLangObjectNull) {


                    fpClick.gotoDetailShow(2);
                }
                break;
            }
            case 5: {
                // fpClick != null
                fpClickJavaLangObjectNull = (fpClick) != (null);
                if (fpClickJavaLangObjectNull) {


                    fpClick.gotoDetailShow(3);
                }
                break;
            }
            case 6: {
                // fpClick != null
                fpClickJavaLangObjectNull = (fpClick) != (null);
                if (fpClickJavaLangObjectNull) {


                    fpClick.gotoSDKFragment();
                }
                break;
            }
        }
    }
}
