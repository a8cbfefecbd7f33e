/*
 * Keeps the common-problem detail screen in step with its two variables by tracking five dirty
 * bits in one long. Setters and LiveData callbacks only OR in bits and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes the click
 * handler and the current TitleBarBean into the included title bar binding before running that
 * child's own bindings. The title bar binding is a contained binding, so invalidation, pending
 * checks and lifecycle owner changes are all passed down to it.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public class AccountActivityCommonProblemDetailBindingImpl extends AccountActivityCommonProblemDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three view slots: 0 is the root LinearLayout, 1 the included title bar, 2 the content text
    // view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Declares that the root view (index 0) includes the title bar layout, whose binding is placed
    // in slot 1 of the bindings array.
    sIncludes.setIncludes(0, 
        new String[] {"include_titlebar_databinding"},
        new int[] {1},
        new int[] {R.layout.include_titlebar_databinding});
    sViewsWithIds = new SparseIntArray();
    // The content view has an id but no binding expression, so it is found by id and placed in
    // slot 2.
    sViewsWithIds.put(R.id.tvContent, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccountActivityCommonProblemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the three-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AccountActivityCommonProblemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: slot 0 is the view model's titleBarBean LiveData and slot 1
    // is the included title bar binding.
    super(bindingComponent, root, 2
        , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag so it no longer carries the layout's binding tag; setRootTag then tags
    // the root with this binding.
    this.mboundView0.setTag(null);
    setContainedBinding(this.conTopBar);
    setRootTag(root);
    // Sets the initial flags so the first executeBindings applies both the click handler and the
    // title data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 4 (0x10) appears in both masks used by executeBindings: 0x10 & 0x19 = 0x10 and 0x10
        // & 0x14 = 0x10, so a full invalidate refreshes both title bar variables.
        mDirtyFlags = 0x10L;
    }
    // The child is invalidated as well, so its own views are redrawn even if its variables turn
    // out unchanged.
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
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // the child's bindings too.
    if (conTopBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 26: titleClick, 28: userInfoVm
    if (26 == variableId) {
      setTitleClick((TitleBarClickProxy) variable);
    }
    else if (28 == variableId) {
      setUserInfoVm((UserInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleClick(@Nullable TitleBarClickProxy TitleClick) {
    this.mTitleClick = TitleClick;
    synchronized(this) {
      // Bit 0x4 matches only the 0x14 mask, so changing the click handler re-applies setClick
      // without re-reading the LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setUserInfoVm(@Nullable UserInfoViewModel UserInfoVm) {
    this.mUserInfoVm = UserInfoVm;
    synchronized(this) {
      // Bit 0x8 matches the 0x19 mask but not 0x14, so a new view model re-registers and re-reads
      // titleBarBean while leaving the click handler alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    conTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the slot number used in updateLiveDataRegistration or the constructor;
    // returning true asks the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeUserInfoVmTitleBarBean((MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
      case 1 :
        return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserInfoVmTitleBarBean(MutableLiveData<com.torritia.common.data.TitleBarBean> UserInfoVmTitleBarBean, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConTopBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding ConTopBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 is in neither executeBindings mask, so a change in the child marks this
          // binding pending without re-setting its variables.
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
      // The bits are copied and cleared in one locked step; a setter running during binding sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleBarClickProxy titleClick = mTitleClick;
    com.torritia.common.data.TitleBarBean UserInfoVmTitleBarBeanGetValue = null;
    UserInfoViewModel userInfoVm = mUserInfoVm;
    androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> userInfoVmTitleBarBean = null;

    // Mask 0x19 covers a LiveData change (0x1), a new view model (0x8) and a full invalidate
    // (0x10).
    if ((dirtyFlags & 0x19L) != 0) {



            if (userInfoVm != null) {
              // read userInfoVm.titleBarBean
              userInfoVmTitleBarBean = userInfoVm.titleBarBean;
            }
            // Re-registering on every pass makes slot 0 follow the current view model's LiveData;
            // with no view model, null is registered and the title data is set to null.
            updateLiveDataRegistration(0, userInfoVmTitleBarBean);

            if (userInfoVmTitleBarBean != null) {
              // read userInfoVm.titleBarBean.getValue()
              UserInfoVmTitleBarBeanGetValue = userInfoVmTitleBarBean.getValue();
            }
    }
    // Mask 0x14 covers a new click handler (0x4) and a full invalidate (0x10).
    if ((dirtyFlags & 0x14L) != 0) {

        this.conTopBar.setClick(titleClick);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.conTopBar.setData(UserInfoVmTitleBarBeanGetValue);
    }
    // Runs the child's pending bindings right away, so the title bar shows the new values in this
    // same pass.
    executeBindingsOn(conTopBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userInfoVm.titleBarBean
      flag 1 (0x2L): conTopBar
      flag 2 (0x4L): titleClick
      flag 3 (0x8L): userInfoVm
      flag 4 (0x10L): null
    flag mapping end*/
}
