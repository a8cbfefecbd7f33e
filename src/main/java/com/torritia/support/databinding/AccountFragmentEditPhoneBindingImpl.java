/*
 * Concrete binding for the phone layout. Its flow matches the nickname layout, but with eight view
 * slots. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask and sends the click proxy and the view model's
 * title bar data to the included title bar binding. The title LiveData is watched through local
 * slot 0 and the nested binding through slot 1. The lifecycle owner is passed down so that nested
 * binding can observe too.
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

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public class AccountFragmentEditPhoneBindingImpl extends AccountFragmentEditPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root LinearLayout and 1 the included title bar; 2 to 7 are tvPhone,
    // etPhone, tvCode, etMsgCode, tvMsgCode and btnAffirm, as the map below assigns.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"include_titlebar_databinding"},
        new int[] {1},
        new int[] {R.layout.include_titlebar_databinding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPhone, 2);
    sViewsWithIds.put(R.id.etPhone, 3);
    sViewsWithIds.put(R.id.tvCode, 4);
    sViewsWithIds.put(R.id.etMsgCode, 5);
    sViewsWithIds.put(R.id.tvMsgCode, 6);
    sViewsWithIds.put(R.id.btnAffirm, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccountFragmentEditPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an eight-element array from these tables before the private constructor
    // reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AccountFragmentEditPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // btnAffirm comes from slot 7 and tvPhone from slot 2. 2 is the count of observed local
    // fields.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[7]
      , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes conTopBar a child so this binding drives its rebinding.
    setContainedBinding(this.conTopBar);
    setRootTag(root);
    // Ensures the first pass pushes every value, even nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in both executeBindings masks, so every output is refreshed on the next pass.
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
    // Pending work in the title bar binding counts as pending here too.
    if (conTopBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 26 and 28 are accepted; anything else returns false and sets nothing.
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
      // 0x4 matches only mask 0x14, so this alone refreshes the click proxy and not the data.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setUserInfoVm(@Nullable UserInfoViewModel UserInfoVm) {
    this.mUserInfoVm = UserInfoVm;
    synchronized(this) {
      // 0x8 matches mask 0x19, which re-reads titleBarBean from the new view model and moves the
      // LiveData observer to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding needs the same owner to observe its own LiveData.
    conTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the title LiveData and slot 1 the nested binding. A true result asks for a rebind,
    // and only fieldId 0 counts as a change.
    switch (localFieldId) {
      case 0 :
        return onChangeUserInfoVmTitleBarBean((MutableLiveData<TitleBarBean>) object, fieldId);
      case 1 :
        return onChangeConTopBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserInfoVmTitleBarBean(MutableLiveData<TitleBarBean> UserInfoVmTitleBarBean, int fieldId) {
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
        // Makes hasPendingBindings report true.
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
      // Taking and clearing the mask under the lock keeps bits set during binding for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleBarClickProxy titleClick = mTitleClick;
    TitleBarBean javaLangObjectUserInfoVmTitleBarBeanGet = null;
    UserInfoViewModel userInfoVm = mUserInfoVm;
    MutableLiveData<TitleBarBean> userInfoVmTitleBarBean = null;

    // 0x19 combines 0x1, 0x8 and 0x10. A change to the LiveData value alone gives 0x1, which
    // enters this branch and the setData branch but skips setClick.
    if ((dirtyFlags & 0x19L) != 0) {



      if (userInfoVm != null) {
        // read userInfoVm.titleBarBean
        userInfoVmTitleBarBean = userInfoVm.titleBarBean;
      }
      // Called with null too, which unregisters the observer from any earlier LiveData.
      updateLiveDataRegistration(0, userInfoVmTitleBarBean);


      if (userInfoVmTitleBarBean != null) {
        // read userInfoVm.titleBarBean.getValue()
        javaLangObjectUserInfoVmTitleBarBeanGet = userInfoVmTitleBarBean.getValue();
      }
    }
    // Mask 0x14: the click proxy was replaced or everything was invalidated.
    if ((dirtyFlags & 0x14L) != 0) {

      this.conTopBar.setClick(titleClick);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.conTopBar.setData(javaLangObjectUserInfoVmTitleBarBeanGet);
    }
    // Flushes the nested binding after its inputs are set, so the title bar updates in the same
    // pass.
    executeBindingsOn(conTopBar);
  }
  /**
   * All bits start set; the constructor's invalidateAll then replaces them with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: userInfoVm.titleBarBean
      0x2L: conTopBar
      0x4L: titleClick
      0x8L: userInfoVm
      0x10L: invalidate all
    flag mapping end*/
}
