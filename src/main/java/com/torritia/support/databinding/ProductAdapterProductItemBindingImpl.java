package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritia.common.data.ArticleDetailBean;
import com.torritia.support.R;

/**
 * Fills one product of the catalogue grid from an ArticleDetailBean: cover into ivIcon, title into
 * tvBarTitle.
 */
public class ProductAdapterProductItemBindingImpl extends ProductAdapterProductItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; slots 1 and 2 (ivIcon, tvBarTitle) are found by their binding tags and
    // the guidelines and the card background by their ids.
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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means data changed and 0x2 means rebind everything.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProductAdapterProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ProductAdapterProductItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order.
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
        , (android.widget.TextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 5 is the id of the data variable; ProductRecyclerAdapter passes it as a literal.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    java.lang.String dataTitle = null;
    java.lang.String dataCover = null;
    com.torritia.common.data.ArticleDetailBean data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data, title and cover stay null and both views are still updated.
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.cover
          dataCover = data.getCover();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      // -1: no built-in icon index, so the cover URL is loaded (or the launcher icon without one).
      com.torritia.support.module.main.ui.adapter.binding.ImageViewBindingAdapter.showIcon(this.ivIcon, dataCover, -1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarTitle, dataTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
