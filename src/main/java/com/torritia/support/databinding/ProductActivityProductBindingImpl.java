/*
 * Fills the included title bar from a product view model and a click proxy. The setters and the
 * LiveData hook only set dirty bits and request a rebind. executeBindings pushes the click proxy
 * and the current TitleBarBean into the child binding, then runs the child's pending bindings.
 * Invalidation, the pending-binding check and the lifecycle owner are all passed through to the
 * child as well.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductActivityProductBindingImpl extends ProductActivityProductBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The size 2 matches the two binding slots; the root layout in slot 0 includes
    // include_titlebar_databinding, whose binding lands at index 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"include_titlebar_databinding"},
        new int[] {1},
        new int[] {com.torritia.support.R.layout.include_titlebar_databinding});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ProductActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The two slots are the root RelativeLayout (0) and the included title bar binding (1).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProductActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local fields: the titleBarBean LiveData (0) and the title bar child binding
    // (1), matching onFieldChange.
    super(bindingComponent, root, 2
        , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the child binding makes its changes arrive in onFieldChange as local field 1.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is inside both masks used later (0x14 and 0x19), so the next pass sets both the
        // click proxy and the data.
        mDirtyFlags = 0x10L;
    }
    // The child is invalidated too, so it rebinds its own views on the same pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the title bar counts as pending here, even when this binding's own flags
    // are clear.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids 4 and 52 are the same ones the setters pass to notifyPropertyChanged; any other id
    // returns false.
    if (4 == variableId) {
      setClick((com.torritia.common.data.TitleBarClickProxy) variable);
    }
    else if (52 == variableId) {
      setVmPa((com.torritia.support.module.product.viewmodel.ProductActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.torritia.common.data.TitleBarClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setVmPa(@Nullable com.torritia.support.module.product.viewmodel.ProductActivityVM VmPa) {
    this.mVmPa = VmPa;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner so its LiveData observers follow the same lifecycle.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmPaTitleBarBean((androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
      case 1 :
        return onChangeTitleBar((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPaTitleBarBean(androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> VmPaTitleBarBean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(com.torritia.support.databinding.IncludeTitlebarDatabindingBinding TitleBar, int fieldId) {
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
    com.torritia.common.data.TitleBarClickProxy click = mClick;
    androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmPaTitleBarBean = null;
    com.torritia.common.data.TitleBarBean vmPaTitleBarBeanGetValue = null;
    com.torritia.support.module.product.viewmodel.ProductActivityVM vmPa = mVmPa;

    // 0x19 is 0x1 | 0x8 | 0x10: the bean LiveData changed, the view model changed, or a full
    // invalidation.
    if ((dirtyFlags & 0x19L) != 0) {


        if (vmPa != null) {
          // read vmPa.titleBarBean
          vmPaTitleBarBean = vmPa.titleBarBean;
        }
        // Registering null when there is no view model or field removes the observer from the old
        // LiveData.
        updateLiveDataRegistration(0, vmPaTitleBarBean);


        if (vmPaTitleBarBean != null) {
          // read vmPa.titleBarBean.getValue()
          vmPaTitleBarBeanGetValue = vmPaTitleBarBean.getValue();
        }
    }
    // 0x14 is 0x4 | 0x10: the click proxy changed, or a full invalidation.
    if ((dirtyFlags & 0x14L) != 0) {

      this.titleBar.setClick(click);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // A null bean is passed when the view model or its LiveData is missing.
      this.titleBar.setData(vmPaTitleBarBeanGetValue);
    }
    // The child's bindings run after its variables are set above, so it shows the new values in
    // this same pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vmPa.titleBarBean
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): click
      flag 3 (0x8L): vmPa
      flag 4 (0x10L): null
    flag mapping end*/
}
