/*
 * Typed binding for the support_fragment_query_order layout. It exposes a RecyclerView, rcvOrder,
 * and a text view, tvNoMore, and holds one QueryOrderFragmentVM variable. All inflate and bind
 * overloads end in the data binding library, which returns the concrete subclass registered for
 * this layout. Callers then set the view model through setVmSfqo.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritia.support.R;
import com.torritia.support.module.support.viewmodel.QueryOrderFragmentVM;

public abstract class SupportFragmentQueryOrderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvOrder;
    @NonNull
    public final AppCompatTextView tvNoMore;
    /**
     * Holds the vmSfqo variable. getVmSfqo returns whatever the subclass setter last stored, and
     * null before that.
     */
    @Bindable
    protected QueryOrderFragmentVM mVmSfqo;

    protected SupportFragmentQueryOrderBinding(Object _bindingComponent, View _root
        , int _localFieldCount, RecyclerView rcvOrder, AppCompatTextView tvNoMore
    ) {
        // The third argument is the number of observed fields; the subclass passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvOrder = rcvOrder;
        this.tvNoMore = tvNoMore;
    }

    /**
     * Implemented by the subclass, whose version only stores the view model.
     */
    public abstract void setVmSfqo(@Nullable QueryOrderFragmentVM vmSfqo);

    @Nullable
    public QueryOrderFragmentVM getVmSfqo() {
        return mVmSfqo;
    }

    @NonNull
    public static SupportFragmentQueryOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportFragmentQueryOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters and the new view is left
        // detached.
        return ViewDataBinding.<SupportFragmentQueryOrderBinding>inflateInternal(inflater, R.layout.support_fragment_query_order, root, attachToRoot,
            bindingComponent);
    }

    @NonNull
    public static SupportFragmentQueryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportFragmentQueryOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        // No parent is given, so the root view is inflated without container layout parameters.
        return ViewDataBinding.<SupportFragmentQueryOrderBinding>inflateInternal(inflater, R.layout.support_fragment_query_order, null, false, bindingComponent);
    }

    @NonNull
    public static SupportFragmentQueryOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportFragmentQueryOrderBinding bind(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        // For a view inflated from a different layout, the cast to this type does not hold.
        return (SupportFragmentQueryOrderBinding)bind(bindingComponent, view, R.layout.support_fragment_query_order);
    }
}
