/*
 * Declares the binding for the other_adapter_feedback_history_item layout. It holds twelve views
 * (four guidelines, a status image, a constraint container and six text views) and one bindable
 * FeedBackOrderBean. The protected constructor only stores views that a subclass has already
 * located. setData is abstract, so the subclass decides how a new bean marks the views for update.
 * The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which go through ViewDataBinding and cast the result to
 * this type.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OtherAdapterFeedbackHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVContentBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVContentEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVContentStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVContentTop;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ll1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvType;
    @Bindable
    protected com.torritia.support.module.other.data.bean.FeedBackOrderBean mData;

    /**
     * Each view argument is stored in the field of the same name; a subclass must pass them in
     * exactly this order or views end up in the wrong fields.
     */
    protected OtherAdapterFeedbackHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline glVContentBottom
        , androidx.constraintlayout.widget.Guideline glVContentEnd
        , androidx.constraintlayout.widget.Guideline glVContentStart
        , androidx.constraintlayout.widget.Guideline glVContentTop
        , android.widget.ImageView ivStatus
        , androidx.constraintlayout.widget.ConstraintLayout ll1
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvStatus0
        , androidx.appcompat.widget.AppCompatTextView tvStatus1
        , androidx.appcompat.widget.AppCompatTextView tvStatus2
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvType
    ) {
        // _localFieldCount goes to ViewDataBinding to size the observer slots before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.glVContentBottom = glVContentBottom;
        this.glVContentEnd = glVContentEnd;
        this.glVContentStart = glVContentStart;
        this.glVContentTop = glVContentTop;
        this.ivStatus = ivStatus;
        this.ll1 = ll1;
        this.tvContent = tvContent;
        this.tvStatus0 = tvStatus0;
        this.tvStatus1 = tvStatus1;
        this.tvStatus2 = tvStatus2;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }
    /**
     * Abstract so the subclass can store the bean and mark its views for the next binding pass.
     */
    public abstract void setData(@Nullable com.torritia.support.module.other.data.bean.FeedBackOrderBean Data);
    @Nullable
    public com.torritia.support.module.other.data.bean.FeedBackOrderBean getData() {
        return mData;
    }
    @NonNull
    public static OtherAdapterFeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the item root takes layout parameters from the
        // parent without being added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtherAdapterFeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout id is other_adapter_feedback_history_item.
        return (OtherAdapterFeedbackHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, com.torritia.support.R.layout.other_adapter_feedback_history_item, root, attachToRoot, component);
    }
    @NonNull
    public static OtherAdapterFeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view gets no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtherAdapterFeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload, with the parent fixed to null and attachToRoot to
        // false.
        return (OtherAdapterFeedbackHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, com.torritia.support.R.layout.other_adapter_feedback_history_item, null, false, component);
    }
    @NonNull
    public static OtherAdapterFeedbackHistoryItemBinding bind(@NonNull View view) {
        // For a view that was already inflated from this item layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtherAdapterFeedbackHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from other_adapter_feedback_history_item; otherwise the cast to this
        // type fails.
        return (OtherAdapterFeedbackHistoryItemBinding) bind(component, view, com.torritia.support.R.layout.other_adapter_feedback_history_item);
    }
}
