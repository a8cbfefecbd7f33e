/*
 * Declares the view fields, the bindable variables and the factory methods for the order screen
 * layout, and leaves the setters and the binding logic to a subclass. Every inflate and bind
 * overload resolves layout business_activity_order and casts the result to this type. The
 * overloads without a component argument fill in DataBindingUtil's default component. Each view
 * field is assigned once in the constructor. The three protected variables are written by the
 * subclass setters and read back through the getters here.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessActivityOrderBinding extends ViewDataBinding {

    /**
     * Stores each view in the field of the same name. The subclass passes the views in exactly
     * this order, so reordering the parameters means changing that call too. The local field count
     * goes straight to ViewDataBinding.
     */
    protected BusinessActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnPay, androidx.constraintlayout.widget.ConstraintLayout businessOrderConTiltes, androidx.recyclerview.widget.RecyclerView businessOrderRvTiltes, android.widget.TextView businessOrderTvCount, android.widget.TextView businessOrderTvTiltes, com.torritia.support.databinding.IncludeTitlebarDatabindingBinding conTopBar, android.widget.ImageView ivDiscount, android.widget.LinearLayout llDetail, android.widget.LinearLayout llDiscount, android.widget.LinearLayout llIntegral, android.widget.LinearLayout llMerge, android.widget.TextView tvDiscount, android.widget.TextView tvIntegral, android.widget.TextView tvMerge, android.widget.TextView tvMergeText, android.widget.TextView tvOrderDiscount, android.widget.TextView tvPay1, android.widget.TextView tvPay2, android.widget.TextView tvPay3, android.widget.TextView tvTotalMomey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.businessOrderConTiltes = businessOrderConTiltes;
        this.businessOrderRvTiltes = businessOrderRvTiltes;
        this.businessOrderTvCount = businessOrderTvCount;
        this.businessOrderTvTiltes = businessOrderTvTiltes;
        this.conTopBar = conTopBar;
        this.ivDiscount = ivDiscount;
        this.llDetail = llDetail;
        this.llDiscount = llDiscount;
        this.llIntegral = llIntegral;
        this.llMerge = llMerge;
        this.tvDiscount = tvDiscount;
        this.tvIntegral = tvIntegral;
        this.tvMerge = tvMerge;
        this.tvMergeText = tvMergeText;
        this.tvOrderDiscount = tvOrderDiscount;
        this.tvPay1 = tvPay1;
        this.tvPay2 = tvPay2;
        this.tvPay3 = tvPay3;
        this.tvTotalMomey = tvTotalMomey;
    }
    public final android.widget.Button btnPay;
    public final androidx.constraintlayout.widget.ConstraintLayout businessOrderConTiltes;
    public final androidx.recyclerview.widget.RecyclerView businessOrderRvTiltes;
    public final android.widget.TextView businessOrderTvCount;
    public final android.widget.TextView businessOrderTvTiltes;
    /**
     * Null until setOrderActClick runs. The getter returns whatever was last stored, including
     * null.
     */
    @Bindable
    protected com.torritia.support.module.business.ui.OrderActivity.OrderClickProxy mOrderActClick;
    @Bindable
    protected com.torritia.common.data.TitleBarClickProxy mTitleClick;
    /**
     * Held as a binding object rather than a plain view, so the title bar's own variables can be
     * set through it.
     */
    public final com.torritia.support.databinding.IncludeTitlebarDatabindingBinding conTopBar;
    public final android.widget.ImageView ivDiscount;
    public final android.widget.LinearLayout llDetail;
    public final android.widget.LinearLayout llDiscount;
    public final android.widget.LinearLayout llIntegral;
    public final android.widget.LinearLayout llMerge;
    public final android.widget.TextView tvDiscount;
    public final android.widget.TextView tvIntegral;
    public final android.widget.TextView tvMerge;
    public final android.widget.TextView tvMergeText;
    public final android.widget.TextView tvOrderDiscount;
    public final android.widget.TextView tvPay1;
    public final android.widget.TextView tvPay2;
    public final android.widget.TextView tvPay3;
    public final android.widget.TextView tvTotalMomey;
    /**
     * Read by the subclass during its binding pass to reach the title bar LiveData.
     */
    @Bindable
    protected com.torritia.support.module.business.viewmodel.BusinessViewModel mBusinessVM;

    /**
     * Implementations store the value and schedule a rebind. The matching getter only reads the
     * stored field.
     */
    public abstract void setOrderActClick(@Nullable com.torritia.support.module.business.ui.OrderActivity.OrderClickProxy OrderActClick);
    public @Nullable com.torritia.support.module.business.ui.OrderActivity.OrderClickProxy getOrderActClick() {
        return mOrderActClick;
    }
    public abstract void setTitleClick(@Nullable com.torritia.common.data.TitleBarClickProxy TitleClick);
    public @Nullable com.torritia.common.data.TitleBarClickProxy getTitleClick() {
        return mTitleClick;
    }
    public abstract void setBusinessVM(@Nullable com.torritia.support.module.business.viewmodel.BusinessViewModel BusinessVM);
    public @Nullable com.torritia.support.module.business.viewmodel.BusinessViewModel getBusinessVM() {
        return mBusinessVM;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout parameters
     * and the view is not added to it.
     */
    @NonNull
    public static BusinessActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts whatever inflateInternal produces for this layout id to this type.
        return ((BusinessActivityOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torritia.support.R.layout.business_activity_order, root, attachToRoot, component));
    }
    @NonNull
    public static BusinessActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return ((BusinessActivityOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torritia.support.R.layout.business_activity_order, null, false, component));
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static BusinessActivityOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessActivityOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for this layout id through ViewDataBinding.bind and casts it.
        return (BusinessActivityOrderBinding)bind(component, view, com.torritia.support.R.layout.business_activity_order);
    }
}
