/*
 * Connects the edit-address views to their variables. The setters and the LiveData callback record
 * bits in a dirty mask, guarded by synchronizing on the instance. executeBindings clears that mask
 * and pushes the click proxy and the current titleBarBean LiveData value into the included title
 * bar binding. The constructor maps four view slots, links the included binding and calls
 * invalidateAll, so the first pass writes everything. Bits follow the flag mapping at the end of
 * the class.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public class AccountFragmentEditAddressBindingImpl extends AccountFragmentEditAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
          
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root view at slot 0 contains the title bar include at slot 1. The size 4 covers the
    // root, the include, etAddress and btnSave.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_databinding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etAddress, 2);
    sViewsWithIds.put(R.id.btnSave, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AccountFragmentEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the four-slot array once, and the private constructor unpacks it by the
    // indexes set in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AccountFragmentEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: slot 0 is the titleBarBean LiveData and slot 1 is the included
    // binding, as dispatched by onFieldChange.
    super(bindingComponent, root, 2
      , (Button) bindings[3]
      , (IncludeTitlebarDatabindingBinding) bindings[1]
      , (EditText) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links conTopBar to this binding so its rebinding is driven from here; its work runs through
    // executeBindingsOn.
    setContainedBinding(this.conTopBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x10 satisfies both masks in executeBindings, so the next pass refreshes the
        // click proxy and the title data together.
        mDirtyFlags = 0x10L;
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
    // The included binding's pending work counts here because it is executed within this binding's
    // pass.
    if (conTopBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 26 and 28 match the ids the two setters pass to notifyPropertyChanged. Other ids return
    // false, and a wrongly typed object fails at the cast.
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
      // Only the 0x14 mask contains 0x4, so just setClick runs on the next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setUserInfoVm(@Nullable UserInfoViewModel UserInfoVm) {
    this.mUserInfoVm = UserInfoVm;
    synchronized(this) {
      // 0x8 is in the 0x19 mask, so the next pass re-reads titleBarBean from this view model and
      // re-registers the observer.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner so LiveData in the included binding follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.conTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUserInfoVmTitleBarBean((MutableLiveData<TitleBarBean>) object, fieldId);
      case 1 :
        return onChangeConTopBar((IncludeTitlebarDatabindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserInfoVmTitleBarBean(MutableLiveData<TitleBarBean> UserInfoVmTitleBarBean, int fieldId) {
    // Only field id 0 counts as a LiveData change; it sets bit 0x1 and returns true so a rebind
    // follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConTopBar(IncludeTitlebarDatabindingBinding ConTopBar, int fieldId) {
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
      // Copying and clearing under the lock keeps any change made during the pass as a new bit for
      // the next one.
      mDirtyFlags = 0;
    }
    TitleBarClickProxy titleClick = mTitleClick;
    UserInfoViewModel userInfoVm = mUserInfoVm;
    MutableLiveData<TitleBarBean> userInfoVmTitleBarBean = null;
    TitleBarBean titleBarBeanGetValue = null;

    if ((dirtyFlags & 0x19L) != 0) {
        if (userInfoVm != null) {
          // read userInfoVm.titleBarBean
          userInfoVmTitleBarBean = userInfoVm.titleBarBean;
        }
        // Runs even with a null view model or LiveData, which removes the observer from the
        // previously registered LiveData.
        updateLiveDataRegistration(0, userInfoVmTitleBarBean);

        if (userInfoVmTitleBarBean != null) {
          // read userInfoVm.titleBarBean.getValue()
          titleBarBeanGetValue = userInfoVmTitleBarBean.getValue();
        }
    }
    // Example: flags 0x1 from a LiveData update pass 0x19 but not 0x14, so only setData runs.
    // Flags 0x10 after invalidateAll pass both tests.
    if ((dirtyFlags & 0x14L) != 0) {
      this.conTopBar.setClick(titleClick);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // A null view model or null LiveData value gives the title bar null data.
      this.conTopBar.setData(titleBarBeanGetValue);
    }
    // Executes the included binding's pending work within this same pass.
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
