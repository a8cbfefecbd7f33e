/*
 * Declares the view fields and static factories for the news_fragment_news_show layout, holding
 * eight views and one bindable NewsShowFragmentVM. The protected constructor only stores views
 * that a subclass has already located. setVmNfns is abstract, so the subclass decides how a new
 * view model marks the binding for update. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind through
 * ViewDataBinding and cast the result to this type.
 */
package com.torritia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NewsFragmentNewsShowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final android.view.View glTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVContentEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVContentStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvViews;
    @NonNull
    public final com.torritia.support.module.main.ui.view.WebPageView webPageView;
    /**
     * Only the subclass setter assigns this field, and that setter also marks the binding dirty;
     * writing the field directly would not request a rebind.
     */
    @Bindable
    protected com.torritia.support.module.news.viewmodel.NewsShowFragmentVM mVmNfns;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observer slots. The views arrive
     * already cast, one per declared field, in parameter-list order.
     */
    protected NewsFragmentNewsShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , android.view.View glTitle
        , androidx.constraintlayout.widget.Guideline glVContentEnd
        , androidx.constraintlayout.widget.Guideline glVContentStart
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvViews
        , com.torritia.support.module.main.ui.view.WebPageView webPageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.glTitle = glTitle;
        this.glVContentEnd = glVContentEnd;
        this.glVContentStart = glVContentStart;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvViews = tvViews;
        this.webPageView = webPageView;
    }
    public abstract void setVmNfns(@Nullable com.torritia.support.module.news.viewmodel.NewsShowFragmentVM VmNfns);
    @Nullable
    public com.torritia.support.module.news.viewmodel.NewsShowFragmentVM getVmNfns() {
        return mVmNfns;
    }
    @NonNull
    public static NewsFragmentNewsShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root is allowed. With a root and attachToRoot false, the inflated view takes
        // layout parameters from root without being added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsFragmentNewsShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout id is news_fragment_news_show; inflateInternal
        // returns a general ViewDataBinding.
        return (NewsFragmentNewsShowBinding) ViewDataBinding.inflateInternal(inflater, com.torritia.support.R.layout.news_fragment_news_show, root, attachToRoot, component);
    }
    @NonNull
    public static NewsFragmentNewsShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from any
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsFragmentNewsShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout id and cast as the four-argument overload, with the parent fixed to null and
        // attachToRoot to false.
        return (NewsFragmentNewsShowBinding) ViewDataBinding.inflateInternal(inflater, com.torritia.support.R.layout.news_fragment_news_show, null, false, component);
    }
    @NonNull
    public static NewsFragmentNewsShowBinding bind(@NonNull View view) {
        // For a view already inflated from news_fragment_news_show.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsFragmentNewsShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; otherwise the returned binding is not of this type
        // and the cast fails.
        return (NewsFragmentNewsShowBinding) bind(component, view, com.torritia.support.R.layout.news_fragment_news_show);
    }
}
