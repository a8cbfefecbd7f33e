/*
 * Typed binding for the support_fragment_query_result layout. It exposes the layout's sections,
 * three guidelines, the status image and the key and value text views as final fields. It carries
 * two variables: a QueryResultFragmentVM that supplies the order data, and a
 * QueryResultFragment.ClickProxy that receives the button tap. The subclass decides how setting
 * either variable affects rebinding. All static inflate and bind overloads resolve through the
 * data binding library to the subclass registered for this layout.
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

import com.torritia.support.R;
import com.torritia.support.module.support.ui.page.QueryResultFragment;
import com.torritia.support.module.support.viewmodel.QueryResultFragmentVM;

public abstract class SupportFragmentQueryResultBinding extends ViewDataBinding {
    /**
     * The subclass shows this section only when the order status is 0 and sets it GONE otherwise.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    /**
     * The three guidelines, like the key labels, receive no value from any binding and are exposed
     * only for direct access.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glHTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glVStart;
    /**
     * The binding pass picks this image from the raw order status.
     */
    @NonNull
    public final android.widget.ImageView ivStatus;
    /**
     * tvError and tvSuccess are never written by a binding. Only tvStatus and the Value views
     * change with the data.
     */
    @NonNull
    public final AppCompatTextView tvError;
    @NonNull
    public final AppCompatTextView tvMessage1Key;
    /**
     * Shows the order's category title; message2 shows the vin, message3 the pin, and the plain
     * message value the remarks.
     */
    @NonNull
    public final AppCompatTextView tvMessage1Value;
    @NonNull
    public final AppCompatTextView tvMessage2Key;
    @NonNull
    public final AppCompatTextView tvMessage2Value;
    @NonNull
    public final AppCompatTextView tvMessage3Key;
    @NonNull
    public final AppCompatTextView tvMessage3Value;
    @NonNull
    public final AppCompatTextView tvMessageKey;
    @NonNull
    public final AppCompatTextView tvMessageValue;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvSuccess;
    /**
     * Read by the subclass during each binding pass. While it is null, every order field falls
     * back to its default: status 0 and null texts.
     */
    @Bindable
    protected QueryResultFragmentVM mVmSfqr;
    /**
     * Receives the back tap; while null, taps on the button do nothing.
     */
    @Bindable
    protected QueryResultFragment.ClickProxy mFqrClick;

    protected SupportFragmentQueryResultBinding(Object _bindingComponent, View _root
        , int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.Guideline glHTop, androidx.constraintlayout.widget.Guideline glVEnd
        , androidx.constraintlayout.widget.Guideline glVStart, android.widget.ImageView ivStatus
        , AppCompatTextView tvError, AppCompatTextView tvMessage1Key, AppCompatTextView tvMessage1Value
        , AppCompatTextView tvMessage2Key, AppCompatTextView tvMessage2Value
        , AppCompatTextView tvMessage3Key, AppCompatTextView tvMessage3Value
        , AppCompatTextView tvMessageKey, AppCompatTextView tvMessageValue, AppCompatTextView tvStatus
        , AppCompatTextView tvSuccess
    ) {
        // The parameter order must match the positional casts in the subclass constructor, since
        // each view is assigned by position alone.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.glHTop = glHTop;
        this.glVEnd = glVEnd;
        this.glVStart = glVStart;
        this.ivStatus = ivStatus;
        this.tvError = tvError;
        this.tvMessage1Key = tvMessage1Key;
        this.tvMessage1Value = tvMessage1Value;
        this.tvMessage2Key = tvMessage2Key;
        this.tvMessage2Value = tvMessage2Value;
        this.tvMessage3Key = tvMessage3Key;
        this.tvMessage3Value = tvMessage3Value;
        this.tvMessageKey = tvMessageKey;
        this.tvMessageValue = tvMessageValue;
        this.tvStatus = tvStatus;
        this.tvSuccess = tvSuccess;
    }

    /**
     * The subclass version also sets a dirty bit, notifies property id 65 and requests a rebind.
     */
    public abstract void setVmSfqr(@Nullable QueryResultFragmentVM vmSfqr);

    @Nullable
    public QueryResultFragmentVM getVmSfqr() {
        return mVmSfqr;
    }

    /**
     * Setting this rewrites no views, because the click handler reads the current value at tap
     * time.
     */
    public abstract void setFqrClick(@Nullable QueryResultFragment.ClickProxy fqrClick);

    @Nullable
    public QueryResultFragment.ClickProxy getFqrClick() {
        return mFqrClick;
    }

    @NonNull
    public static SupportFragmentQueryResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportFragmentQueryResultBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the new view stays
        // detached.
        return ViewDataBinding.<SupportFragmentQueryResultBinding>inflateInternal(inflater, R.layout.support_fragment_query_result, root, attachToRoot,
            bindingComponent);
    }

    @NonNull
    public static SupportFragmentQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportFragmentQueryResultBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // No parent is passed, so the root has no container layout parameters and is not attached.
        return ViewDataBinding.<SupportFragmentQueryResultBinding>inflateInternal(inflater, R.layout.support_fragment_query_result, null, false, bindingComponent);
    }

    @NonNull
    public static SupportFragmentQueryResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportFragmentQueryResultBinding bind(@NonNull View view,
                                                         @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from support_fragment_query_result.
        return (SupportFragmentQueryResultBinding)bind(bindingComponent, view, R.layout.support_fragment_query_result);
    }
}
