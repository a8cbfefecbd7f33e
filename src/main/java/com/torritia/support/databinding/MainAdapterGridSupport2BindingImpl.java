/*
 * Drives the menu grid cell. It finds the layout's views once, records pending work in a
 * dirty-flag bitmask, and on each rebind shows a MenuBean's icon and title. setData adds bit 0x1
 * and invalidateAll sets bit 0x2, and both ask ViewDataBinding to schedule executeBindings. That
 * method snapshots and clears the bits under the object's lock, reads the bean once, and calls the
 * icon and title adapters when either bit was set.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;
import com.torritia.support.module.main.data.bean.MenuBean;

public class MainAdapterGridSupport2BindingImpl extends MainAdapterGridSupport2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives the eleven views that have ids but no binding expression slots 3 through 13. Slot 0 is
   * the root, and slots 1 and 2 hold the icon and title views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_v_start, 3);
    sViewsWithIds.put(R.id.gl_v_end, 4);
    sViewsWithIds.put(R.id.gl_h_top, 5);
    sViewsWithIds.put(R.id.gl_h_bottom, 6);
    sViewsWithIds.put(R.id.gl_v_icon_start, 7);
    sViewsWithIds.put(R.id.gl_v_icon_end, 8);
    sViewsWithIds.put(R.id.gl_h_icon_top, 9);
    sViewsWithIds.put(R.id.gl_h_icon_bottom, 10);
    sViewsWithIds.put(R.id.gl_v_text_start, 11);
    sViewsWithIds.put(R.id.gl_v_text_end, 12);
    sViewsWithIds.put(R.id.iv_bg, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout boundView0;
  /**
   * The all-ones start value keeps hasPendingBindings true until the constructor's invalidateAll
   * resets the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public MainAdapterGridSupport2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 14 slots (0 to 13), which is enough for the root, the two tagged views and the
    // eleven id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MainAdapterGridSupport2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass constructor's parameter order. For example, glHBottom comes from
    // slot 6 and ivBg from slot 13.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Only the views that mapBindings found by tag have their tag cleared. ivBg was found by id,
    // so its tag is left alone.
    this.ivIcon.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.tvBarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1, which is harmless because 0x2 drives exactly the same
        // updates.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 5, the same id that setData passes to notifyPropertyChanged. Any
    // other id returns false.
    if (5 == variableId) {
      setData((com.torritia.support.module.main.data.bean.MenuBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MenuBean Data) {
    this.mData = Data;
    synchronized(this) {
      // The OR keeps earlier bits. For example, a pending 0x2 plus this call gives 0x3, and
      // executeBindings still runs once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock lets a concurrent setData set new bits that trigger
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torritia.support.module.main.data.bean.MenuBean data = mData;
    int dataIconIndex = 0;
    java.lang.String dataIconUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves iconIndex at 0 and iconUrl at null, and these defaults reach the icon
        // adapter unchanged.
        if (data != null) {
          // read data.iconIndex
          dataIconIndex = data.getIconIndex();
          // read data.iconUrl
          dataIconUrl = data.getIconUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.torritia.support.module.main.ui.adapter.binding.ImageViewBindingAdapter.showIcon(this.ivIcon, dataIconUrl, dataIconIndex);
      // The title adapter receives the whole bean, which may be null, rather than an extracted
      // string, so the choice of text is made inside that adapter.
      com.torritia.support.module.main.ui.adapter.binding.TextViewBindingAdapter.setTvTitle(this.tvBarTitle, data);
    }
  }
}
