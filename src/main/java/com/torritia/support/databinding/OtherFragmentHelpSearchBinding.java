/*
 * Declares the help-search layout's binding: nine view fields, a view model and a click proxy as
 * bindable variables, and static helpers to inflate or bind other_fragment_help_search. The
 * protected constructor takes the views from a subclass and stores them in final fields. Both
 * variables are stored here but set only through the abstract setters, so the subclass controls
 * how a change is marked for refresh. The getters just return the stored values, which may be
 * null.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.module.other.ui.page.HelpSearchFragment;
import com.torritia.support.module.other.viewmodel.HelpSearchFragmentVM;

public abstract class OtherFragmentHelpSearchBinding extends ViewDataBinding {
  @Bindable
  protected HelpSearchFragmentVM mVmOfhs;

  @Bindable
  protected HelpSearchFragment.ClickProxy mFhsClick;

  public final ConstraintLayout clTop;

  public final EditText etSearch;

  public final Guideline glVIvStart;

  public final ImageView ivClean;

  public final ImageView ivSearch;

  public final RecyclerView rcvList;

  public final ConstraintLayout rlSearch;

  public final TextView tvCancel;

  public final AppCompatTextView tvNull;

  protected OtherFragmentHelpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, EditText etSearch, Guideline glVIvStart, ImageView ivClean,
      ImageView ivSearch, RecyclerView rcvList, ConstraintLayout rlSearch, TextView tvCancel,
      AppCompatTextView tvNull) {
    // _localFieldCount tells the base class how many observed fields the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.glVIvStart = glVIvStart;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.rcvList = rcvList;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
    this.tvNull = tvNull;
  }

  public abstract void setVmOfhs(@Nullable HelpSearchFragmentVM vmOfhs);

  @Nullable
  public HelpSearchFragmentVM getVmOfhs() {
    return mVmOfhs;
  }

  public abstract void setFhsClick(@Nullable HelpSearchFragment.ClickProxy fhsClick);

  @Nullable
  public HelpSearchFragment.ClickProxy getFhsClick() {
    return mFhsClick;
  }

  @NonNull
  public static OtherFragmentHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFragmentHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherFragmentHelpSearchBinding>inflateInternal(inflater, R.layout.other_fragment_help_search, root, attachToRoot, component);
  }

  @NonNull
  public static OtherFragmentHelpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFragmentHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is left unattached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<OtherFragmentHelpSearchBinding>inflateInternal(inflater, R.layout.other_fragment_help_search, null, false, component);
  }

  @NonNull
  public static OtherFragmentHelpSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherFragmentHelpSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; view should be the root of an other_fragment_help_search layout.
    return (OtherFragmentHelpSearchBinding)bind(component, view, R.layout.other_fragment_help_search);
  }
}
