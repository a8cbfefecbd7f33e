/*
 * Drives the grid product cell: it locates the layout's views once, records pending work in a
 * dirty-flag bitmask, and pushes an ArticleDetailBean's cover and title into the icon and title
 * views. setData and invalidateAll set bits and ask ViewDataBinding for a rebind. executeBindings
 * later reads and clears those bits under the same lock and applies the values. Bit 0x1 marks a
 * new bean and 0x2 a full refresh, and either one triggers the same two updates.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.R;

public class MainAdapterGridProductBindingImpl extends MainAdapterGridProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids that carry no binding expression to slots 3 through 11 of the bindings array.
   * Slot 0 holds the root, and slots 1 and 2 hold the tagged icon and title views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_v_icon_start, 3);
    sViewsWithIds.put(R.id.gl_v_icon_end, 4);
    sViewsWithIds.put(R.id.gl_h_icon_top, 5);
    sViewsWithIds.put(R.id.gl_h_icon_bottom, 6);
    sViewsWithIds.put(R.id.gl_v_text_start, 7);
    sViewsWithIds.put(R.id.gl_v_text_end, 8);
    sViewsWithIds.put(R.id.gl_h_text_top, 9);
    sViewsWithIds.put(R.id.gl_h_text_bottom, 10);
    sViewsWithIds.put(R.id.bg, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout boundView0;
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor finishes.
   * The constructor's invalidateAll then replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public MainAdapterGridProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree into an array of 12 slots, indexed 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private MainAdapterGridProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order. For example, bg comes from slot
    // 11 and ivIcon from slot 1.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.ivIcon.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.tvBarTitle.setTag(null);
    // Stores this binding on the root so that a later lookup of the root view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending 0x1. This loses nothing, because 0x2
        // triggers the same updates.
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
    // Only variable id 5 is accepted, the same id that setData announces. Any other id leaves the
    // binding unchanged and returns false.
    if (5 == variableId) {
      setData((com.torritia.common.data.ArticleDetailBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ArticleDetailBean Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs, so a pending 0x2 from invalidateAll survives. For example, 0x2 followed by setData
      // gives 0x3.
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
      // Snapshotting and clearing under the lock means that a setData during this pass sets fresh
      // bits and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    java.lang.String dataCover = null;
    com.torritia.common.data.ArticleDetailBean data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // When data is null, both values stay null and are passed on as null, which clears the
        // image and the text.
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.cover
          dataCover = data.getCover();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon adapter receives -1 as its third argument, where the menu cell passes a bean's
      // icon index.
      com.torritia.support.module.main.ui.adapter.binding.ImageViewBindingAdapter.showIcon(this.ivIcon, dataCover, -1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarTitle, dataTitle);
    }
  }
}
