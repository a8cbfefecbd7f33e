/*
 * Holds typed references to every view of the main_fragment_main layout that the screen needs,
 * plus two bound variables: a MainFragmentVM and a MainFragment.ClickProxy. It sits on the data
 * binding library's ViewDataBinding. All the static inflate and bind methods route through the
 * library with R.layout.main_fragment_main, and the library returns the binding object built for
 * that layout. The constructor only stores the views it is handed. The variable setters are
 * abstract so the concrete binding can mark dependent views dirty and schedule a rebind, while the
 * getters just return the stored fields.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torritia.common.ui.UIndicator2;
import com.torritia.support.R;
import com.torritia.support.module.main.ui.page.MainFragment;
import com.torritia.support.module.main.viewmodel.MainFragmentVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class MainFragmentMainBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding always refers to
   * the views of the one layout instance it was built from; inflating again yields a new binding
   * with new views.
   */
  @NonNull
  public final UIndicator2 UIndicator2;

  @NonNull
  public final ConstraintLayout ctlTab;

  @NonNull
  public final ConstraintLayout ctlTabNews;

  @NonNull
  public final ConstraintLayout ctlTabOther;

  @NonNull
  public final ConstraintLayout ctlTabProduct;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final View divide3;

  @NonNull
  public final View divide4;

  @NonNull
  public final View divide5;

  /**
   * These Guideline fields reference ConstraintLayout guides; nothing in this class reads or moves
   * them.
   */
  @NonNull
  public final Guideline glHContentTop;

  @NonNull
  public final Guideline glHMenuBottom;

  @NonNull
  public final Guideline glHOtherContentTop;

  @NonNull
  public final Guideline glVBtnEnd;

  @NonNull
  public final Guideline glVBtnStart;

  @NonNull
  public final Guideline glVBtnStart2;

  @NonNull
  public final Guideline glVBtnStart3;

  @NonNull
  public final Guideline glVContentEnd;

  @NonNull
  public final Guideline glVContentStart;

  @NonNull
  public final Guideline glVTabEnd;

  @NonNull
  public final Guideline glVTabSetEnd;

  @NonNull
  public final Guideline glVTabStart2;

  /**
   * The three "more" buttons; the concrete binding attaches their click stubs and sets the news
   * and product buttons' visibility from view-model data, while the other-section button keeps its
   * layout visibility.
   */
  @NonNull
  public final TextView ibtNewsMore;

  @NonNull
  public final TextView ibtOtherMore;

  @NonNull
  public final TextView ibtProductMore;

  @NonNull
  public final ImageView ivTabSet;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rcvNew;

  @NonNull
  public final RecyclerView rcvOther;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tblModule;

  @NonNull
  public final TabLayout tblNews;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNews;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final ViewPager2 vpSupport;

  /**
   * Wraps a ViewStub, so the no-network layout is not part of the tree until the stub is inflated,
   * and getBinding() on the proxy returns null until then.
   */
  @NonNull
  public final ViewStubProxy vsNoNetwork;

  @NonNull
  public final XBanner xbanner;

  /**
   * Bindable view model whose LiveData fields feed the lists, the news tabs and the button
   * visibility; it may be null, in which case the bound views receive null data.
   */
  @Bindable
  protected MainFragmentVM mVmMfm;

  /**
   * Click target for the four wired views; null is allowed and makes those clicks do nothing.
   */
  @Bindable
  protected MainFragment.ClickProxy mMfClick;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The remaining
   * parameters arrive in the same order as the fields, so adding or removing a view means changing
   * this signature and the subclass call together.
   */
  protected MainFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIndicator2 UIndicator2, ConstraintLayout ctlTab, ConstraintLayout ctlTabNews,
      ConstraintLayout ctlTabOther, ConstraintLayout ctlTabProduct, View divide1, View divide2,
      View divide3, View divide4, View divide5, Guideline glHContentTop, Guideline glHMenuBottom,
      Guideline glHOtherContentTop, Guideline glVBtnEnd, Guideline glVBtnStart,
      Guideline glVBtnStart2, Guideline glVBtnStart3, Guideline glVContentEnd,
      Guideline glVContentStart, Guideline glVTabEnd, Guideline glVTabSetEnd,
      Guideline glVTabStart2, TextView ibtNewsMore, TextView ibtOtherMore, TextView ibtProductMore,
      ImageView ivTabSet, ImageView ivTop, RecyclerView rcvNew, RecyclerView rcvOther,
      RecyclerView rcvProduct, SmartRefreshLayout refreshLayout, TabLayout tblModule,
      TabLayout tblNews, TextView tvName, AppCompatTextView tvNews, AppCompatTextView tvOther,
      AppCompatTextView tvProduct, ViewPager2 vpSupport, ViewStubProxy vsNoNetwork,
      XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UIndicator2 = UIndicator2;
    this.ctlTab = ctlTab;
    this.ctlTabNews = ctlTabNews;
    this.ctlTabOther = ctlTabOther;
    this.ctlTabProduct = ctlTabProduct;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.divide3 = divide3;
    this.divide4 = divide4;
    this.divide5 = divide5;
    this.glHContentTop = glHContentTop;
    this.glHMenuBottom = glHMenuBottom;
    this.glHOtherContentTop = glHOtherContentTop;
    this.glVBtnEnd = glVBtnEnd;
    this.glVBtnStart = glVBtnStart;
    this.glVBtnStart2 = glVBtnStart2;
    this.glVBtnStart3 = glVBtnStart3;
    this.glVContentEnd = glVContentEnd;
    this.glVContentStart = glVContentStart;
    this.glVTabEnd = glVTabEnd;
    this.glVTabSetEnd = glVTabSetEnd;
    this.glVTabStart2 = glVTabStart2;
    this.ibtNewsMore = ibtNewsMore;
    this.ibtOtherMore = ibtOtherMore;
    this.ibtProductMore = ibtProductMore;
    this.ivTabSet = ivTabSet;
    this.ivTop = ivTop;
    this.rcvNew = rcvNew;
    this.rcvOther = rcvOther;
    this.rcvProduct = rcvProduct;
    this.refreshLayout = refreshLayout;
    this.tblModule = tblModule;
    this.tblNews = tblNews;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.tvOther = tvOther;
    this.tvProduct = tvProduct;
    this.vpSupport = vpSupport;
    this.vsNoNetwork = vsNoNetwork;
    this.xbanner = xbanner;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind; assigning mVmMfm
   * directly would change the field without refreshing any view.
   */
  public abstract void setVmMfm(@Nullable MainFragmentVM vmMfm);

  /**
   * Returns whatever was last passed to setVmMfm, or null if the setter was never called.
   */
  @Nullable
  public MainFragmentVM getVmMfm() {
    return mVmMfm;
  }

  /**
   * Like setVmMfm, this must go through the implementation so the change is flagged and announced
   * to observers.
   */
  public abstract void setMfClick(@Nullable MainFragment.ClickProxy mfClick);

  @Nullable
  public MainFragment.ClickProxy getMfClick() {
    return mMfClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the returned binding's root view is not added to it.
   */
  @NonNull
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads do the actual work: they inflate R.layout.main_fragment_main
    // through ViewDataBinding.inflateInternal and return the binding built for it.
    return ViewDataBinding.<MainFragmentMainBinding>inflateInternal(inflater, R.layout.main_fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument form, with a null parent and attachToRoot fixed to false.
    return ViewDataBinding.<MainFragmentMainBinding>inflateInternal(inflater, R.layout.main_fragment_main, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating; the view is expected to be the root of
   * main_fragment_main.
   */
  public static MainFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MainFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type.
    return (MainFragmentMainBinding)bind(component, view, R.layout.main_fragment_main);
  }
}
