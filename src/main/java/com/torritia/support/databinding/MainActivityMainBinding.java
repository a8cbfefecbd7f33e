/*
 * Abstract data binding for the main activity layout. It exposes the bottom ConstraintLayout, the
 * CoordinatorLayout, the DrawerLayout, the TabLayout and a nested MainDrawerLeftBinding, along
 * with three bindable variables: a MainViewModel, a MainActivity.ClickProxy and a
 * MainActivity.ListenerHandler. Setters are abstract and getters return the protected fields a
 * subclass fills. The inflate and bind overloads route through ViewDataBinding with the
 * main_activity_main layout id, using DataBindingUtil's default component when none is given.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;
import com.torritia.support.R;
import com.torritia.support.module.main.MainActivity;
import com.torritia.support.module.main.viewmodel.MainViewModel;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as a binding object rather than a View, so the drawer's children are reached through
   * that object's own fields.
   */
  @NonNull
  public final MainDrawerLeftBinding drawer;

  @NonNull
  public final DrawerLayout drawerLeft;

  @NonNull
  public final TabLayout tblMainNav;

  /**
   * Each of these three fields is null until its setter is called; the getters return it as is.
   */
  @Bindable
  protected MainViewModel mVmMa;

  @Bindable
  protected MainActivity.ClickProxy mClick;

  @Bindable
  protected MainActivity.ListenerHandler mListener;

  /**
   * Subclasses pass the views in parameter order; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, CoordinatorLayout coordinatorLayout, MainDrawerLeftBinding drawer,
      DrawerLayout drawerLeft, TabLayout tblMainNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.coordinatorLayout = coordinatorLayout;
    this.drawer = drawer;
    this.drawerLeft = drawerLeft;
    this.tblMainNav = tblMainNav;
  }

  public abstract void setVmMa(@Nullable MainViewModel vmMa);

  @Nullable
  public MainViewModel getVmMa() {
    return mVmMa;
  }

  public abstract void setClick(@Nullable MainActivity.ClickProxy click);

  @Nullable
  public MainActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setListener(@Nullable MainActivity.ListenerHandler listener);

  @Nullable
  public MainActivity.ListenerHandler getListener() {
    return mListener;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; passing a component directly is deprecated
    // in favour of the default one.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on the generic binding type, so the result is cast back to this type.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
