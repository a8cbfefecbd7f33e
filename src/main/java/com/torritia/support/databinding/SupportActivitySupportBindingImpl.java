/*
 * Drives the support screen's title bar from its view model. The constructor maps the root
 * ConstraintLayout and the included title bar, links the child binding and schedules a full
 * rebind. Setters and LiveData changes record bits in mDirtyFlags: 0x1 for a titleBarBean value
 * change, 0x2 for a title bar change, 0x4 for the view model, 0x8 for the click proxy and 0x10 for
 * full invalidation. executeBindings snapshots and clears those bits, then pushes the current
 * title data and click proxy into titleBar and finally runs the child's own bindings.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.torritia.support.module.support.viewmodel.SupportActivityVM;

public class SupportActivitySupportBindingImpl extends SupportActivitySupportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two binding slots are used: the root at index 0 and the included title bar at index 1, so
    // the include is declared under parent index 0 and placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"include_titlebar_databinding"},
        new int[] {1},
        new int[] {R.layout.include_titlebar_databinding});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public SupportActivitySupportBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SupportActivitySupportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields can be observed: 0 for vmSa.titleBarBean and 1 for the titleBar binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (IncludeTitlebarDatabindingBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers titleBar as a contained binding; its pending work is run through executeBindingsOn
    // at the end of each pass.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x10 is set, yet it belongs to both masks in executeBindings (0x15 and 0x18), so
        // every title bar input is refreshed.
        mDirtyFlags = 0x10L;
    }
    // The child is invalidated as well, so its own views are rebound on the next pass.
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
    // A pending change in the title bar alone still counts, even when this binding's own bits are
    // clear.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 56 selects the view model and id 4 the click proxy; any other id returns false without
    // storing anything.
    if (56 == variableId) {
      setVmSa((SupportActivityVM) variable);
    }
    else if (4 == variableId) {
      setClick((TitleBarClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVmSa(@Nullable SupportActivityVM VmSa) {
    this.mVmSa = VmSa;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // notifyPropertyChanged and requestRebind run outside the lock; the bit is already set, so the
    // next executeBindings sees this change.
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable TitleBarClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the title bar's own LiveData observations tied to the same lifecycle as
    // this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings, which is what makes this
        // raw cast hold.
        return onChangeVmSaTitleBarBean((MutableLiveData<TitleBarBean>) object, fieldId);
      case 1 :
        return onChangeTitleBar((IncludeTitlebarDatabindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSaTitleBarBean(MutableLiveData<TitleBarBean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeTitlebarDatabindingBinding object, int fieldId) {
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
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SupportActivityVM vmSa = mVmSa;
    TitleBarClickProxy click = mClick;
    TitleBarBean vmSaTitleBarBeanValue = null;

    // 0x15 covers 0x1, 0x4 and 0x10. Example: if only setClick ran, dirtyFlags is 0x8, 0x8 & 0x15
    // is 0 and this block is skipped, while 0x8 & 0x18 is 0x8, so the click is still forwarded.
    if ((dirtyFlags & 0x15L) != 0) {
        MutableLiveData<TitleBarBean> vmSaTitleBarBean = null;
        if (vmSa != null) {
            vmSaTitleBarBean = vmSa.titleBarBean;
        }
        // Re-registering on each such pass moves observation to the current view model's LiveData;
        // passing null when vmSa is null drops the previous observer.
        updateLiveDataRegistration(0, vmSaTitleBarBean);
        if (vmSaTitleBarBean != null) {
            vmSaTitleBarBeanValue = vmSaTitleBarBean.getValue();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.titleBar.setClick(click);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // A null view model or a LiveData with no value pushes null as the title bar data.
        this.titleBar.setData(vmSaTitleBarBeanValue);
    }
    // Runs the title bar's pending bindings now, so the data and click set above take effect in
    // the same pass.
    executeBindingsOn(titleBar);
  }
}
