package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

/**
 * The base binding class for <code>main_fragment_attention</code>.
 */
public abstract class MainFragmentAttentionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivTips;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvCategory;
    /**
     * title is the included title bar's binding, not a view.
     */
    @NonNull
    public final IncludeTitlebarDatabindingBinding title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTips;
    // variables
    @Bindable
    protected com.torritia.support.module.main.viewmodel.AttentionFragmentVM mVmMfa;
    /**
     * Each of the three variables is set on its own and stays null until set.
     */
    @Bindable
    protected com.torritia.support.module.main.viewmodel.MainViewModel mVmMa;
    @Bindable
    protected com.torritia.common.data.TitleBarClickProxy mTitleClick;

    /**
     * Callers must pass the views in this parameter order. _localFieldCount is the number of
     * observable slots the subclass tracks.
     */
    protected MainFragmentAttentionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivTips, androidx.recyclerview.widget.RecyclerView rcvCategory
        , com.torritia.support.databinding.IncludeTitlebarDatabindingBinding title, androidx.appcompat.widget.AppCompatTextView tvTips
    ) {
        // Each view reference is stored once into a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTips = ivTips;
        this.rcvCategory = rcvCategory;
        this.title = title;
        this.tvTips = tvTips;
    }

    /**
     * Implementations store the value and schedule a rebind. Null is accepted.
     */
    public abstract void setVmMfa(@Nullable com.torritia.support.module.main.viewmodel.AttentionFragmentVM VmMfa);
    /**
     * Returns the last value passed to setVmMfa, or null before any call.
     */
    @Nullable
    public com.torritia.support.module.main.viewmodel.AttentionFragmentVM getVmMfa() {
        return mVmMfa;
    }

    /**
     * Same contract as setVmMfa, for the main view model.
     */
    public abstract void setVmMa(@Nullable com.torritia.support.module.main.viewmodel.MainViewModel VmMa);
    /**
     * Returns the last value passed to setVmMa, or null before any call.
     */
    @Nullable
    public com.torritia.support.module.main.viewmodel.MainViewModel getVmMa() {
        return mVmMa;
    }

    /**
     * Same contract as setVmMfa, for the title bar's click proxy.
     */
    public abstract void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick);
    /**
     * Returns the last value passed to setTitleClick, or null before any call.
     */
    @Nullable
    public com.torritia.common.data.TitleBarClickProxy getTitleClick() {
        return mTitleClick;
    }


    /**
     * Inflates the view hierarchy represented by this Binding object and all its subviews, using the
     * provided LayoutInflater and attaching it to the given parent view group. The layout file is chosen
     * according to LayoutInflater.inflate API.
     *
     * @param inflater The LayoutInflater object to be used to inflate the subviews
     * @param root The ViewGroup to be used as the parent of the inflated views
     *
     * @return The newly constructed binding object representing the inflated view hierarchy.
     */
    @NonNull
    public static MainFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this Binding object and all its subviews, using the
     * provided LayoutInflater and attaching it to the given parent view group.
     *
     * @param inflater The LayoutInflater object to be used to inflate the subviews
     * @param root The ViewGroup to be used as the parent of the inflated views
     * @param attachToRoot Whether the children should be attached as they are inflated
     * @param bindingComponent This parameter should be set when inflating layouts that depend on a
     *      specially generated BindingAdapter class. This is not used by traditional
     *      BindingAdapters.
     *
     * @return The newly constructed binding object representing the inflated view hierarchy.
     */
    @NonNull
    @Deprecated
    public static MainFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the component explicitly. Every inflate path ends in
        // inflateInternal with main_fragment_attention.
        return inflateInternal(inflater, R.layout.main_fragment_attention, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by this Binding object and all its subviews, using the
     * provided LayoutInflater.
     *
     * @param inflater The LayoutInflater object to be used to inflate the subviews
     *
     * @return The newly constructed binding object representing the inflated view hierarchy.
     */
    @NonNull
    public static MainFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not applied until the view
        // is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this Binding object and all its subviews, using the
     * provided LayoutInflater.
     *
     * @param inflater The LayoutInflater object to be used to inflate the subviews
     * @param bindingComponent This parameter should be set when inflating layouts that depend on a
     *      specially generated BindingAdapter class. This is not used by traditional
     *      BindingAdapters.
     *
     * @return The newly constructed binding object representing the inflated view hierarchy.
     */
    @NonNull
    @Deprecated
    public static MainFragmentAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a root that is not attached to anything.
        return inflateInternal(inflater, R.layout.main_fragment_attention, null, false, bindingComponent);
    }


    /**
     * Bind an already-inflated view and return the binding object.
     *
     * @param view The view to bind
     *
     * @return A binding object for the given view or null if the view does not match the expectation.
     */
    @Nullable
    public static MainFragmentAttentionBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an already-inflated view and return the binding object.
     *
     * @param view The view to bind
     * @param bindingComponent This parameter should be set when binding layouts that depend on a
     *      specially generated BindingAdapter class. This is not used by traditional
     *      BindingAdapters.
     *
     * @return A binding object for the given view or null if the view does not match the expectation.
     */
    @Nullable
    @Deprecated
    public static MainFragmentAttentionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast applies to the binding for main_fragment_attention. A view that does not match
        // yields null.
        return (MainFragmentAttentionBinding)bind(bindingComponent, view, R.layout.main_fragment_attention);
    }
}
