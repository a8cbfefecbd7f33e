/*
 * Holds typed references to the views of the order detail layout and creates or attaches the
 * binding for it. It declares no bindable variables and no setters, so it only gives access to
 * views. Here conTopBar is a TitleBar view itself, not an included binding object. Every inflate
 * and bind overload targets business_activity_order_detail, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.torritia.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessActivityOrderDetailBinding extends ViewDataBinding {

    /**
     * Assigns each view to the field of the same name. A subclass supplies the views in this order
     * along with its local field count.
     */
    protected BusinessActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout conGoldDescription, com.torritia.common.ui.TitleBar conTopBar, View descriptionLine, android.widget.TextView endTime, android.widget.TextView goldCount, android.widget.TextView goldTitle, android.widget.LinearLayout llOrderInfo, android.widget.LinearLayout llVipDescription, android.widget.TextView payOrderId, android.widget.TextView payPractical, android.widget.TextView tvBuyDiscount, android.widget.TextView tvCoupons, android.widget.TextView tvIntegral, android.widget.TextView tvPayTime, android.widget.TextView tvPayType, android.widget.TextView tvTotalPrices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conGoldDescription = conGoldDescription;
        this.conTopBar = conTopBar;
        this.descriptionLine = descriptionLine;
        this.endTime = endTime;
        this.goldCount = goldCount;
        this.goldTitle = goldTitle;
        this.llOrderInfo = llOrderInfo;
        this.llVipDescription = llVipDescription;
        this.payOrderId = payOrderId;
        this.payPractical = payPractical;
        this.tvBuyDiscount = tvBuyDiscount;
        this.tvCoupons = tvCoupons;
        this.tvIntegral = tvIntegral;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvTotalPrices = tvTotalPrices;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout conGoldDescription;
    /**
     * A plain custom view, so it has no binding of its own to invalidate or rebind.
     */
    public final com.torritia.common.ui.TitleBar conTopBar;
    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    public final View descriptionLine;
    public final android.widget.TextView endTime;
    public final android.widget.TextView goldCount;
    public final android.widget.TextView goldTitle;
    public final android.widget.LinearLayout llOrderInfo;
    public final android.widget.LinearLayout llVipDescription;
    public final android.widget.TextView payOrderId;
    public final android.widget.TextView payPractical;
    public final android.widget.TextView tvBuyDiscount;
    public final android.widget.TextView tvCoupons;
    public final android.widget.TextView tvIntegral;
    public final android.widget.TextView tvPayTime;
    public final android.widget.TextView tvPayType;
    public final android.widget.TextView tvTotalPrices;

    @NonNull
    public static BusinessActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal for this layout id to this type.
        return ((BusinessActivityOrderDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torritia.support.R.layout.business_activity_order_detail, root, attachToRoot, component));
    }
    @NonNull
    public static BusinessActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned root view.
        return ((BusinessActivityOrderDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torritia.support.R.layout.business_activity_order_detail, null, false, component));
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static BusinessActivityOrderDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessActivityOrderDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for this layout id through ViewDataBinding.bind and casts it.
        return (BusinessActivityOrderDetailBinding)bind(component, view, com.torritia.support.R.layout.business_activity_order_detail);
    }
}
