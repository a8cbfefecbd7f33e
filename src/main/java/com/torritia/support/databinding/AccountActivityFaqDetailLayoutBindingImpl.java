/*
 * Keeps the FAQ detail screen's title bar in step with a NewsActivityVM and a click handler by
 * tracking five dirty bits in one long. Setters and the LiveData observer only add bits and
 * request a rebind. executeBindings later takes and clears them under the object lock and pushes
 * the click handler and the current TitleBarBean into the included title binding, then runs that
 * binding. Invalidation, pending checks and the lifecycle owner are passed down to the included
 * binding, which is registered as contained.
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
import com.torritia.support.module.news.viewmodel.NewsActivityVM;

public class AccountActivityFaqDetailLayoutBindingImpl extends AccountActivityFaqDetailLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three view slots: root LinearLayout at 0, the included title bar at 1 and toTop at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root view (index 0) includes the title bar layout, and its binding goes into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"include_titlebar_databinding"},
        new int[] {1},
        new int[] {R.layout.include_titlebar_databinding});
    sViewsWithIds = new SparseIntArray();
    // toTop is located only by id and stored in slot 2.
    sViewsWithIds.put(R.id.toTop, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccountActivityFaqDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AccountActivityFaqDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: slot 0 for vmNa.titleBarBean and slot 1 for the included title
    // binding.
    super(bindingComponent, root, 2
        , (com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the child as contained makes its changes reach onFieldChange with local field id
    // 1.
    setContainedBinding(this.title);
    setRootTag(root);
    // Puts the flags into the state where the first pass binds both title bar variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in both the 0x19 and 0x14 masks, so after this both setData and setClick run on
        // the next pass.
        mDirtyFlags = 0x10L;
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
    // Pending work in the title binding also counts, because this binding executes it at the end
    // of its own pass.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 26: titleClick, 40: vmNa
    if (26 == variableId) {
      setTitleClick((TitleBarClickProxy) variable);
    }
    else if (40 == variableId) {
      setVmNa((NewsActivityVM) variable);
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
      // 0x4 matches 0x14 only: 0x4 & 0x19 = 0, so the title data is not re-read when just the
      // click handler changes.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setVmNa(@Nullable NewsActivityVM VmNa) {
    this.mVmNa = VmNa;
    synchronized(this) {
      // 0x8 matches 0x19 only, so swapping the view model re-reads the LiveData but does not
      // re-apply the click handler.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding needs the same owner so any LiveData it observes follows the same
    // lifecycle.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the LiveData registered in executeBindings, and slot 1 is the included title
    // binding; a true result triggers a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmNaTitleBarBean((MutableLiveData<com.torritia.common.data.TitleBarBean>) object, fieldId);
      case 1 :
        return onChangeTitle((com.torritia.support.databinding.IncludeTitlebarDatabindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmNaTitleBarBean(MutableLiveData<com.torritia.common.data.TitleBarBean> VmNaTitleBarBean, int fieldId) {
    // 0: any property changed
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
          // 0x2 is outside both masks, so a child change only leaves this binding pending and the
          // child rebinds itself in executeBindingsOn.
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
      // The copy is taken and the field cleared in one locked step, so a setter that runs during
      // the pass sets new bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleBarClickProxy titleClick = mTitleClick;
    com.torritia.common.data.TitleBarBean VmNaTitleBarBeanGetValue = null;
    NewsActivityVM vmNa = mVmNa;
    androidx.lifecycle.MutableLiveData<com.torritia.common.data.TitleBarBean> vmNaTitleBarBean = null;

    // Runs when the LiveData changed (0x1), a new view model was set (0x8) or everything was
    // invalidated (0x10).
    if ((dirtyFlags & 0x19L) != 0) {



            if (vmNa != null) {
              // read vmNa.titleBarBean
              vmNaTitleBarBean = vmNa.titleBarBean;
            }
            // Registering on each pass makes slot 0 observe the current model's LiveData; a null
            // model registers null and leads to setData(null).
            updateLiveDataRegistration(0, vmNaTitleBarBean);

            if (vmNaTitleBarBean != null) {
              // read vmNa.titleBarBean.getValue()
              VmNaTitleBarBeanGetValue = vmNaTitleBarBean.getValue();
            }
    }
    // Runs when the click handler changed (0x4) or everything was invalidated (0x10).
    if ((dirtyFlags & 0x14L) != 0) {

        this.title.setClick(titleClick);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.title.setData(VmNaTitleBarBeanGetValue);
    }
    // Applies the title binding's own pending changes right away, so the child views match the
    // values just set.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vmNa.titleBarBean
      flag 1 (0x2L): title
      flag 2 (0x4L): titleClick
      flag 3 (0x8L): vmNa
      flag 4 (0x10L): null
    flag mapping end*/
}
