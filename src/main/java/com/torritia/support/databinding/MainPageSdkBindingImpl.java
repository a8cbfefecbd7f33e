/*
 * Implements the SDK page binding. It wires six clickable TextViews to one click handler and feeds
 * a view model's titleBarBean and a title-bar click proxy into the included title bar. Setters and
 * change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the instance lock and updates only the outputs
 * whose masks match. Each listener carries a source id, which _internalCallbackOnClick maps to an
 * index for the fpsClick proxy's gotoLink method.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.generated.callback.OnClickListener;

public class MainPageSdkBindingImpl extends MainPageSdkBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    /**
     * These are the index tables for the 34-slot view array. Slot 0 is the root, slots 1 to 6 are
     * the clickable TextViews with no entry in the id table, slot 7 is the included title bar, and
     * slots 8 to 33 are views found by id. The constructor's casts depend on these indexes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {7},
            new int[] {R.layout.include_titlebar_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topMargin, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.rl1, 10);
        sViewsWithIds.put(R.id.tvTitle1, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tvC1, 13);
        sViewsWithIds.put(R.id.rl2, 14);
        sViewsWithIds.put(R.id.tvTitle2, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.tvC2, 17);
        sViewsWithIds.put(R.id.rl3, 18);
        sViewsWithIds.put(R.id.tvTitle3, 19);
        sViewsWithIds.put(R.id.tv3, 20);
        sViewsWithIds.put(R.id.tvC3, 21);
        sViewsWithIds.put(R.id.rl6, 22);
        sViewsWithIds.put(R.id.tvTitle6, 23);
        sViewsWithIds.put(R.id.tv6, 24);
        sViewsWithIds.put(R.id.tvC6, 25);
        sViewsWithIds.put(R.id.rl4, 26);
        sViewsWithIds.put(R.id.tvTitle4, 27);
        sViewsWithIds.put(R.id.tv4, 28);
        sViewsWithIds.put(R.id.tvC4, 29);
        sViewsWithIds.put(R.id.rl5, 30);
        sViewsWithIds.put(R.id.tvTitle5, 31);
        sViewsWithIds.put(R.id.tv5, 32);
        sViewsWithIds.put(R.id.tvC5, 33);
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
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;

    public MainPageSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 must equal the IncludedLayouts size, since mapBindings fills an array of that
        // length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private MainPageSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots: slot 0 for the titleBarBean live data and slot 1 for
        // the title binding. The rl arguments follow the id table, so rl4 and rl5 come from slots
        // 26 and 30 while rl6 comes from slot 22.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // This makes this binding the container of the title bar binding, so a rebind the title
        // bar requests is routed through this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 5);
        mCallback67 = new OnClickListener(this, 3);
        mCallback65 = new OnClickListener(this, 1);
        mCallback70 = new OnClickListener(this, 6);
        mCallback68 = new OnClickListener(this, 4);
        mCallback66 = new OnClickListener(this, 2);
        // This sets the reset bit, so the first pass attaches the listeners and pushes the initial
        // inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x20 instead of OR-ing it in. 0x20 is in every mask below and is
                // the only bit that attaches the click listeners, so they are set on the first
                // pass and after each full invalidation.
                mDirtyFlags = 0x20L;
        }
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids as generated into the BR class
        if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (14 == variableId) {
            setFpsClick((com.torritia.support.module.main.ui.page.SDKFragment.ClickProxy) variable);
        }
        else if (39 == variableId) {
            setVmMfsdk((com.torritia.support.module.main.viewmodel.SDKFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        // The proxy is stored before bit 0x4 is set. notifyPropertyChanged(26) informs observers
        // of this binding, and requestRebind schedules a pass rather than running one.
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setFpsClick(@Nullable com.torritia.support.module.main.ui.page.SDKFragment.ClickProxy FpsClick) {
        // fpsClick gets bit 0x8, but no mask in executeBindings tests 0x8. The listeners read
        // mFpsClick at click time, so a new proxy takes effect without reattaching them.
        this.mFpsClick = FpsClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVmMfsdk(@Nullable com.torritia.support.module.main.viewmodel.SDKFragmentVM VmMfsdk) {
        // Bit 0x10 is in the 0x31 mask, so a new view model makes the next pass re-read its
        // titleBarBean and move the slot-0 observer to it.
        this.mVmMfsdk = VmMfsdk;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match those used by updateLiveDataRegistration (0) and the title
        // binding (1). An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMfsdkTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeTitle((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMfsdkTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmMfsdkTitleBarBean, int fieldId) {
        // Only field id 0 marks bit 0x1, which is in the 0x31 mask, so the title bar receives the
        // live data's new value on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding Title, int fieldId) {
        // No mask below tests bit 0x2. Returning true still triggers a pass, whose last step runs
        // the title bar's pending bindings.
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
            // The bits are copied and cleared under the lock, so changes arriving during the pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.support.module.main.ui.page.SDKFragment.ClickProxy fpsClick = mFpsClick;
        com.torritia.support.module.main.viewmodel.SDKFragmentVM vmMfsdk = mVmMfsdk;
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmMfsdkTitleBarBean = null;
        com.torritia.common.data.TitleBarBean titleBarBeanVmMfsdkTitleBarBeanGetValue = null;

        // 0x31 combines reset 0x20, view model 0x10 and titleBarBean 0x1. Example: a live-data
        // update leaves the flags at 0x1, so only this read and setData run, and the 0x24 setClick
        // and 0x20 listener blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (vmMfsdk != null) {
                    // read vmMfsdk.titleBarBean
                    vmMfsdkTitleBarBean = vmMfsdk.titleBarBean;
                }
                // This passes null when there is no view model or no live data. The previous
                // observer on slot 0 is then dropped instead of staying on a stale object.
                updateLiveDataRegistration(0, vmMfsdkTitleBarBean);

                if (vmMfsdkTitleBarBean != null) {
                    // read vmMfsdk.titleBarBean.getValue()
                    titleBarBeanVmMfsdkTitleBarBeanGetValue = vmMfsdkTitleBarBean.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback65);
            this.mboundView2.setOnClickListener(mCallback66);
            this.mboundView3.setOnClickListener(mCallback67);
            this.mboundView4.setOnClickListener(mCallback68);
            this.mboundView5.setOnClickListener(mCallback69);
            this.mboundView6.setOnClickListener(mCallback70);
        }
        // 0x24 combines reset 0x20 and titleClick 0x4.
        if ((dirtyFlags & 0x24L) != 0) {
            this.title.setClick(titleClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.title.setData(titleBarBeanVmMfsdkTitleBarBeanGetValue);
        }
        // This runs the title bar's pending bindings now, so setClick and setData reach its views
        // in the same pass.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torritia.support.module.main.ui.page.SDKFragment.ClickProxy fpsClick = mFpsClick;
        // fpsClick != null
        boolean fpsClickJavaLangObjectNull = false;

        // Source ids map to gotoLink indexes as follows: 1 to 0, 2 to 1, 3 to 2, 4 to 5, 5 to 3
        // and 6 to 4. For example, a click on mboundView4, whose listener has id 4, calls
        // gotoLink(5). With no proxy set, a click does nothing.
        switch(sourceId) {
            case 5: {
                // fpsClick != null
                fpsClickJavaLangObjectNull = (fpsClick) != (null);
                if (fpsClickJavaLangObjectNull) {
                    fpsClick.gotoLink(3);
                }
                break;
            }
            case 3: {
                // fpsClick != null
                fpsClickJavaLangObjectNull = (fpsClick) != (null);
                if (fpsClickJavaLangObjectNull) {
                    fpsClick.gotoLink(2);
                }
                break;
            }
            case 1: {
                // fpsClick != null
                fpsClickJavaLangObjectNull = (fpsClick) != (null);
                if (fpsClickJavaLangObjectNull) {
                    fpsClick.gotoLink(0);
                }
                break;
            }
            case 6: {
                // fpsClick != null
                fpsClickJavaLangObjectNull = (fpsClick) != (null);
                if (fpsClickJavaLangObjectNull) {
                    fpsClick.gotoLink(4);
                }
                break;
            }
            case 4: {
                // fpsClick != null
                fpsClickJavaLangObjectNull = (fpsClick) != (null);
                if (fpsClickJavaLangObjectNull) {
                    fpsClick.gotoLink(5);
                }
                break;
            }
            case 2: {
                // fpsClick != null
                fpsClickJavaLangObjectNull = (fpsClick) != (null);
                if (fpsClickJavaLangObjectNull) {
                    fpsClick.gotoLink(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmMfsdk.titleBarBean
        flag 1 (0x2L): title
        flag 2 (0x4L): titleClick
        flag 3 (0x8L): fpsClick
        flag 4 (0x10L): vmMfsdk
        flag 5 (0x20L): null
    flag mapping end*/
}
