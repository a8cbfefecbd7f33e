/*
 * Connects the bind-email views to their variables. The setters and the LiveData callback only
 * record bits in one dirty mask, guarded by synchronizing on the instance. executeBindings later
 * reads and clears that mask, then pushes the click proxy and the current value of the view
 * model's titleBarBean LiveData into the included title bar binding. The constructor maps the
 * inflated views into slots, links the included binding and calls invalidateAll, so the first pass
 * writes every binding. Bit meanings follow the flag mapping at the end of the class.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public class AccountFragmentBindEmailBindingImpl extends AccountFragmentBindEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
          
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 holds the included title bar layout inside the root view at slot 0. The size 8 covers
    // the root, the include and the six views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_databinding"},
            new int[] {1},
            new int[] {R.layout.include_titlebar_databinding});
    // Views found by id fill slots 2 to 7, the indexes the private constructor casts back to their
    // widget types.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvEmail, 2);
    sViewsWithIds.put(R.id.etEmail, 3);
    sViewsWithIds.put(R.id.tvCode, 4);
    sViewsWithIds.put(R.id.etMsgCode, 5);
    sViewsWithIds.put(R.id.tvMsgCode, 6);
    sViewsWithIds.put(R.id.btnAffirm, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AccountFragmentBindEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AccountFragmentBindEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields. Slot 0 is the titleBarBean LiveData and slot 1
    // is the included binding, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
      , (Button) bindings[7]
      , (IncludeTitlebarDatabindingBinding) bindings[1]
      , (EditText) bindings[3]
      , (EditText) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links conTopBar to this binding so its rebinding is driven from here; its work runs through
    // executeBindingsOn at the end of each pass.
    setContainedBinding(this.conTopBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the bit both masks in executeBindings test, so the next pass re-reads the view
        // model and re-applies the click proxy.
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
    // Pending work in the included title bar counts here, since its pass runs inside this
    // binding's executeBindings.
    if (conTopBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 26 goes to setTitleClick and 28 to setUserInfoVm, the same ids those setters pass to
    // notifyPropertyChanged. Any other id changes nothing and returns false. An object of the
    // wrong type throws ClassCastException at the cast.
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
      // Bit 0x4 lies only in the 0x14 mask, so this change re-applies the click proxy without
      // re-reading the title data.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setUserInfoVm(@Nullable UserInfoViewModel UserInfoVm) {
    this.mUserInfoVm = UserInfoVm;
    synchronized(this) {
      // Bit 0x8 lies in the 0x19 mask, so the next pass reads titleBarBean from the new view model
      // and moves the LiveData observer to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included binding gets the same owner, so any LiveData it binds follows the same
    // lifecycle.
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
    // Only field id 0 marks the LiveData as changed. It sets bit 0x1 and returns true so a rebind
    // follows; any other id is ignored.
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
      // Flags are copied and cleared under the lock. A change that arrives while the views are
      // being written sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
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
        // Also runs when the view model or its LiveData is null, which drops the observer from
        // whatever LiveData slot 0 held before.
        updateLiveDataRegistration(0, userInfoVmTitleBarBean);

        if (userInfoVmTitleBarBean != null) {
          // read userInfoVm.titleBarBean.getValue()
          titleBarBeanGetValue = userInfoVmTitleBarBean.getValue();
        }
    }
    // Example: after only setTitleClick the flags are 0x4. Since 0x4 & 0x19 is 0, the data block
    // is skipped; 0x4 & 0x14 is 0x4, so only setClick runs. A LiveData update gives 0x1, which
    // passes 0x19 and fails this test.
    if ((dirtyFlags & 0x14L) != 0) {
      this.conTopBar.setClick(titleClick);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.conTopBar.setData(titleBarBeanGetValue);
    }
    // Runs the included binding's pending work now, within this same pass.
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
