/*
 * Concrete binding for the nickname layout. It maps the inflated view tree into indexed slots and
 * records pending changes as bits in mDirtyFlags. On executeBindings it pushes the click proxy and
 * the view model's title bar data into the included title bar binding. Setters and LiveData
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the mask
 * under the lock and updates only the outputs whose inputs changed. The title LiveData is observed
 * through local slot 0 and the nested binding through slot 1, and the lifecycle owner is forwarded
 * to the nested binding.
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

public class AccountFragmentEditNicknameBindingImpl extends AccountFragmentEditNicknameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 4 the views with
    // ids. setIncludes on slot 0 declares that the include at index 1 inside the root uses the
    // title bar layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"include_titlebar_databinding"},
        new int[] {1},
        new int[] {R.layout.include_titlebar_databinding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etName, 2);
    sViewsWithIds.put(R.id.ivClean, 3);
    sViewsWithIds.put(R.id.btnSure, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccountFragmentEditNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a five-element array using these tables; the private
    // constructor then casts each entry by its index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AccountFragmentEditNicknameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the local field count, matching slots 0 (titleBarBean LiveData) and 1 (conTopBar)
    // handled in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[4]
      , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.ImageView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers conTopBar as a child binding so this binding drives its rebinding.
    setContainedBinding(this.conTopBar);
    setRootTag(root);
    // Forces the first executeBindings to push every value, including null ones.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit. It appears in both masks 0x19 and 0x14, so every branch
        // of executeBindings runs. Plain assignment is enough because this bit alone covers all
        // outputs.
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
    // Work queued only in the title bar binding also counts as pending here.
    if (conTopBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 26 and 28 are the variable ids this layout accepts. Any other id returns false, telling the
    // caller the layout has no such variable.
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
      // Bit 0x4 falls only in mask 0x14, so after this setter alone only setClick runs again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setUserInfoVm(@Nullable UserInfoViewModel UserInfoVm) {
    this.mUserInfoVm = UserInfoVm;
    synchronized(this) {
      // Bit 0x8 falls in mask 0x19, so the titleBarBean LiveData is re-read and re-registered
      // against the new view model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without forwarding, the nested binding would have no owner to observe its own LiveData with.
    conTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given at registration. Returning true marks the change as
    // needing a rebind, and only fieldId 0 is treated as a change.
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
        // This bit makes hasPendingBindings report true.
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
      // Copying then clearing under the lock means changes arriving during binding set fresh bits
      // for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleBarClickProxy titleClick = mTitleClick;
    TitleBarBean javaLangObjectUserInfoVmTitleBarBeanGet = null;
    UserInfoViewModel userInfoVm = mUserInfoVm;
    MutableLiveData<TitleBarBean> userInfoVmTitleBarBean = null;

    // 0x19 is 0x1, 0x8 and 0x10: the LiveData value changed, the view model was replaced, or
    // everything was invalidated. For example, after setUserInfoVm alone the flags are 0x8. Then
    // 0x8 & 0x19 is nonzero and 0x8 & 0x14 is zero, so only the data path runs.
    if ((dirtyFlags & 0x19L) != 0) {



      if (userInfoVm != null) {
        // read userInfoVm.titleBarBean
        userInfoVmTitleBarBean = userInfoVm.titleBarBean;
      }
      // Registering even with null drops the observer on a previous view model's LiveData; later
      // value changes arrive via slot 0.
      updateLiveDataRegistration(0, userInfoVmTitleBarBean);


      if (userInfoVmTitleBarBean != null) {
        // read userInfoVm.titleBarBean.getValue()
        javaLangObjectUserInfoVmTitleBarBeanGet = userInfoVmTitleBarBean.getValue();
      }
    }
    // 0x14 is 0x4 or 0x10: the click proxy was replaced or everything was invalidated.
    if ((dirtyFlags & 0x14L) != 0) {

      this.conTopBar.setClick(titleClick);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.conTopBar.setData(javaLangObjectUserInfoVmTitleBarBeanGet);
    }
    // Runs the nested binding's pending work now, after its click and data were set, so the title
    // bar reflects them in this same pass.
    executeBindingsOn(conTopBar);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x10.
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
