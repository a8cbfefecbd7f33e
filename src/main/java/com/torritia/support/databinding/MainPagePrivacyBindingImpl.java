/*
 * Binds the privacy page. It feeds a ProtocolShowFragmentVM's titleBarBean and a
 * TitleBarClickProxy into the included title bar, and routes taps on tvToLib to a
 * ProtocolShowFragment.ClickProxy. Setters and the LiveData observer record changes as bits in
 * mDirtyFlags and request a rebind, and executeBindings takes the bits under the lock and applies
 * only the matching updates. The click listener is created once and installed on the first full
 * pass. It looks up the current fpsClick on every tap, so changing fpsClick never requires
 * reinstalling it.
 */
package com.torritia.support.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class MainPagePrivacyBindingImpl extends MainPagePrivacyBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root at 0, tvToLib at 1, the title bar binding at 2 (its
        // include declared on the root) and five id-bearing views at 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {2},
            new int[] {R.layout.include_titlebar_databinding});
        // Slots 3 to 7 must agree with the casts in the private constructor. tvToLib is not listed
        // here, but the constructor still reads it from slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topMargin, 3);
        sViewsWithIds.put(R.id.gl_v_text_start, 4);
        sViewsWithIds.put(R.id.gl_v_text_end, 5);
        sViewsWithIds.put(R.id.tv_protocol_title, 6);
        sViewsWithIds.put(R.id.tv_protocol_detail_top, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    public MainPagePrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainPagePrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 observes vmMfps.titleBarBean and field 1 is the title
        // binding.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        // tvToLib's binding tag is cleared once the view has been captured, as is done for the
        // root.
        this.tvToLib.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. It is part of every mask in executeBindings and
                // is the only bit that installs the tvToLib listener.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false and leave every field unchanged.
        if (37 == variableId) {
            setVmMfps((com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM) variable);
        }
        else if (26 == variableId) {
            setTitleClick((com.torritia.common.data.TitleBarClickProxy) variable);
        }
        else if (14 == variableId) {
            setFpsClick((com.torritia.support.module.main.ui.page.ProtocolShowFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmMfps(@Nullable com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM VmMfps) {
        this.mVmMfps = VmMfps;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setFpsClick(@Nullable com.torritia.support.module.main.ui.page.ProtocolShowFragment.ClickProxy FpsClick) {
        this.mFpsClick = FpsClick;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, so the rebind changes no view
            // for it. The new proxy is used because the click callback reads mFpsClick on each
            // tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title binding on the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMfpsTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
            case 1 :
                return onChangeTitle((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMfpsTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmMfpsTitleBarBean, int fieldId) {
        // Only whole-object changes (fieldId 0), which a LiveData observer reports, mark the bean
        // dirty and return true to queue a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding Title, int fieldId) {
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
        // Copy and clear under the lock, so changes made while this pass runs set new bits and get
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmMfpsTitleBarBeanGetValue = null;
        com.torritia.support.module.main.viewmodel.ProtocolShowFragmentVM vmMfps = mVmMfps;
        com.torritia.common.data.TitleBarClickProxy titleClick = mTitleClick;
        com.torritia.support.module.main.ui.page.ProtocolShowFragment.ClickProxy fpsClick = mFpsClick;
        com.torritia.common.data.TitleBarBean vmMfpsTitleBarBean = null;

        // 0x25 is 0x20 invalidate-all plus 0x4 new vmMfps plus 0x1 bean change. Example: a bean
        // posted to the LiveData sets 0x1. Since 0x1 & 0x25 is non-zero, the bean is re-read and
        // passed to title.setData. Since 0x1 & 0x28 is zero, the click is left alone.
        if ((dirtyFlags & 0x25L) != 0) {



                if (vmMfps != null) {
                    // read vmMfps.titleBarBean
                    vmMfpsTitleBarBeanGetValue = vmMfps.titleBarBean;
                }
                // Moves observer field 0 to the current LiveData, or unregisters it when there is
                // none, so an old view model no longer triggers rebinds.
                updateLiveDataRegistration(0, vmMfpsTitleBarBeanGetValue);


                if (vmMfpsTitleBarBeanGetValue != null) {
                    // read vmMfps.titleBarBean.getValue()
                    vmMfpsTitleBarBean = vmMfpsTitleBarBeanGetValue.getValue();
                }
        }
        // 0x28 is 0x20 invalidate-all plus 0x8 titleClick.
        if ((dirtyFlags & 0x28L) != 0) {

            this.title.setClick(titleClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.title.setData(vmMfpsTitleBarBean);
        }
        // Only a full invalidation installs the listener. Because mCallback20 never changes, doing
        // it once is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvToLib.setOnClickListener(mCallback20);
        }
        // Flushes the included title binding in the same pass.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fpsClick
        com.torritia.support.module.main.ui.page.ProtocolShowFragment.ClickProxy fpsClick = mFpsClick;
        // fpsClick != null
        boolean fpsClickJavaLangObjectNull = false;



        fpsClickJavaLangObjectNull = (fpsClick) != (null);
        if (fpsClickJavaLangObjectNull) {




            // With no proxy set the tap is dropped. Otherwise gotoTripartiteLibrary handles it.
            fpsClick.gotoTripartiteLibrary();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmMfps.titleBarBean
        flag 1 (0x2L): title
        flag 2 (0x4L): vmMfps
        flag 3 (0x8L): titleClick
        flag 4 (0x10L): fpsClick
        flag 5 (0x20L): null
    flag mapping end*/
}
