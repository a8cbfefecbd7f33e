/*
 * Concrete binding for main_fragment_main. It maps the inflated views into the base class fields
 * and observes four LiveData fields of MainFragmentVM. It pushes their values into three
 * RecyclerViews, the news TabLayout, and the visibility of the news and product "more" buttons.
 * Setters and LiveData changes OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose masks match.
 * Taps on four views go through OnClickListener stubs numbered 1 to 4 into
 * _internalCallbackOnClick, which forwards them to the current ClickProxy.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritia.support.R;
import com.torritia.support.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each click stub can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class MainFragmentMainBindingImpl extends MainFragmentMainBinding implements OnClickListener.Listener {

    /**
     * Null because no included layout needs its own nested binding mapped here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Gives slots 9 to 41 to views found by their android:id. Slots 0 to 8 are the root and the
     * views that carry bindings (the three more buttons, three lists, the news tabs and slot 1).
     * Both ranges must fit inside the 42 slots passed to mapBindings without overlapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_h_content_top, 9);
        sViewsWithIds.put(R.id.gl_h_menu_bottom, 10);
        sViewsWithIds.put(R.id.iv_top, 11);
        sViewsWithIds.put(R.id.ctl_tab, 12);
        sViewsWithIds.put(R.id.gl_v_tab_start2, 13);
        sViewsWithIds.put(R.id.gl_v_tab_set_end, 14);
        sViewsWithIds.put(R.id.gl_v_tab_end, 15);
        sViewsWithIds.put(R.id.iv_tab_set, 16);
        sViewsWithIds.put(R.id.tbl_module, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.gl_v_btn_end, 19);
        sViewsWithIds.put(R.id.gl_v_content_start, 20);
        sViewsWithIds.put(R.id.gl_v_content_end, 21);
        sViewsWithIds.put(R.id.xbanner, 22);
        sViewsWithIds.put(R.id.divide1, 23);
        sViewsWithIds.put(R.id.tvName, 24);
        sViewsWithIds.put(R.id.vp_support, 25);
        sViewsWithIds.put(R.id.UIndicator2, 26);
        sViewsWithIds.put(R.id.divide2, 27);
        sViewsWithIds.put(R.id.ctl_tab_news, 28);
        sViewsWithIds.put(R.id.gl_v_btn_start, 29);
        sViewsWithIds.put(R.id.tv_news, 30);
        sViewsWithIds.put(R.id.divide3, 31);
        sViewsWithIds.put(R.id.ctl_tab_product, 32);
        sViewsWithIds.put(R.id.gl_v_btn_start2, 33);
        sViewsWithIds.put(R.id.tv_product, 34);
        sViewsWithIds.put(R.id.divide4, 35);
        sViewsWithIds.put(R.id.ctl_tab_other, 36);
        sViewsWithIds.put(R.id.gl_v_btn_start3, 37);
        sViewsWithIds.put(R.id.gl_h_other_content_top, 38);
        sViewsWithIds.put(R.id.tv_other, 39);
        sViewsWithIds.put(R.id.divide5, 40);
        sViewsWithIds.put(R.id.vs_no_network, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the layout root from slot 0. mboundView1 from slot 1 has no public field and
     * only receives the click that calls showDrawer.
     */
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Each stub carries a source id: mCallback5 is 1, mCallback6 is 2, mCallback7 is 3 and
     * mCallback8 is 4. That id selects the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree once and fills a 42-element array indexed as described
     * at sViewsWithIds. The private constructor then casts each slot to its field type.
     */
    public MainFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private MainFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration. Each slot index below must match the slot
        // of the intended view, or the cast fails with ClassCastException; slot 41 is the raw
        // ViewStub, wrapped in a new proxy.
        super(bindingComponent, root, 4
            , (com.torritia.common.ui.UIndicator2) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[41])
            , (com.stx.xhb.androidx.XBanner) bindings[22]
            );
        // Clearing the tags drops the markers that mapping relied on, so these views report a null
        // tag to any other code.
        this.ibtNewsMore.setTag(null);
        this.ibtOtherMore.setTag(null);
        this.ibtProductMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.rcvNew.setTag(null);
        this.rcvOther.setTag(null);
        this.rcvProduct.setTag(null);
        this.tblNews.setTag(null);
        // Lets the stub proxy link the binding of its later-inflated layout to this one, so
        // executeBindings can drive it.
        this.vsNoNetwork.setContainingBinding(this);
        // Stores this binding on the root view, which is how bind and DataBindingUtil.getBinding
        // find an existing binding for that view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 3);
        // mDirtyFlags starts with every bit set. invalidateAll replaces that with 0x40 and
        // schedules the first pass, which must come after the callbacks are created because that
        // pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every mask in executeBindings includes it, so this
                // one bit re-reads all four LiveData fields and reinstalls the click listeners.
                // Plain assignment discards other pending bits, which the full pass covers.
                mDirtyFlags = 0x40L;
        }
        // Defers executeBindings to a later pass instead of updating views inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x20 from setMfClick, even though no
            // view update tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 35 goes to setVmMfm and 21 to setMfClick, the same ids the
        // setters pass to notifyPropertyChanged. A wrong object type for a known id throws
        // ClassCastException, and any other id returns false without changing state.
        if (35 == variableId) {
            setVmMfm((com.torritia.support.module.main.viewmodel.MainFragmentVM) variable);
        }
        else if (21 == variableId) {
            setMfClick((com.torritia.support.module.main.ui.page.MainFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmMfm(@Nullable com.torritia.support.module.main.viewmodel.MainFragmentVM VmMfm) {
        // Stores the reference before flagging. 0x10 is part of masks 0x51, 0x52, 0x54 and 0x58,
        // so replacing the view model re-reads all four LiveData fields and moves their observers
        // to the new ones.
        this.mVmMfm = VmMfm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setMfClick(@Nullable com.torritia.support.module.main.ui.page.MainFragment.ClickProxy MfClick) {
        this.mMfClick = MfClick;
        synchronized(this) {
            // No update in executeBindings tests 0x20. Clicks read mMfClick when they happen, so a
            // new proxy takes effect without touching any view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 otherData, 1
        // currentNewsData, 2 productData, 3 newsData. Returning true tells the base class to
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMfmOtherData((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>>) object, fieldId);
            case 1 :
                return onChangeVmMfmCurrentNewsData((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>>) object, fieldId);
            case 2 :
                return onChangeVmMfmProductData((androidx.lifecycle.MutableLiveData<com.torritia.support.module.main.data.bean.MenuBean>) object, fieldId);
            case 3 :
                return onChangeVmMfmNewsData((androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMfmOtherData(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> VmMfmOtherData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. The bit is OR-ed in so earlier
        // pending bits survive until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMfmCurrentNewsData(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>> VmMfmCurrentNewsData, int fieldId) {
        // 0x2 belongs only to mask 0x52, which refreshes the news list and the news more button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMfmProductData(androidx.lifecycle.MutableLiveData<com.torritia.support.module.main.data.bean.MenuBean> VmMfmProductData, int fieldId) {
        // 0x4 belongs only to mask 0x54, which refreshes the product list and the product more
        // button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMfmNewsData(androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> VmMfmNewsData, int fieldId) {
        // 0x8 belongs only to mask 0x58, which refreshes the news tabs alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags together under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.torritia.support.module.main.data.bean.MenuBean> vmMfmOtherDataGetValue = null;
        int vmMfmCurrentNewsDataSizeInt0View8View0View0 = 0;
        boolean vmMfmCurrentNewsDataSizeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> vmMfmOtherData = null;
        java.util.List<com.torritia.support.module.main.data.bean.MenuBean> vmMfmNewsDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.common.data.ArticleDetailBean>> vmMfmCurrentNewsData = null;
        java.util.List<com.torritia.common.data.ArticleDetailBean> vmMfmCurrentNewsDataGetValue = null;
        com.torritia.support.module.main.viewmodel.MainFragmentVM vmMfm = mVmMfm;
        int vmMfmProductDataArticlesSizeInt0View8View0View0 = 0;
        boolean vmMfmProductDataArticlesSizeInt0 = false;
        androidx.lifecycle.MutableLiveData<com.torritia.support.module.main.data.bean.MenuBean> vmMfmProductData = null;
        java.util.List<com.torritia.common.data.ArticleDetailBean> vmMfmProductDataArticlesGetArticles = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torritia.support.module.main.data.bean.MenuBean>> vmMfmNewsData = null;
        com.torritia.support.module.main.ui.page.MainFragment.ClickProxy mfClick = mMfClick;
        com.torritia.support.module.main.data.bean.MenuBean vmMfmProductDataGetValue = null;

        // 0x5f covers bits 0x1 through 0x10 plus 0x40, every bit that needs view-model data; a
        // pass triggered only by 0x20 skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // A null view model leaves the LiveData null, and registering null in its slot
                    // drops the observer on any LiveData held there before, so the bound view then
                    // receives null.
                    if (vmMfm != null) {
                        // read vmMfm.otherData
                        vmMfmOtherData = vmMfm.otherData;
                    }
                    // Registering under slot 0 routes later value changes to onFieldChange with
                    // localFieldId 0, replacing any observer on a previous LiveData in that slot.
                    updateLiveDataRegistration(0, vmMfmOtherData);


                    if (vmMfmOtherData != null) {
                        // read vmMfm.otherData.getValue()
                        vmMfmOtherDataGetValue = vmMfmOtherData.getValue();
                    }
            }
            // Taken when the view model is replaced, currentNewsData changes, or on a full
            // refresh: 0x52 is 0x40 | 0x10 | 0x2.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vmMfm != null) {
                        // read vmMfm.currentNewsData
                        vmMfmCurrentNewsData = vmMfm.currentNewsData;
                    }
                    updateLiveDataRegistration(1, vmMfmCurrentNewsData);


                    // A null LiveData or a null value counts as size 0. So currentNewsData holding
                    // null or an empty list gives GONE, while a list of 3 items gives 3 > 0 and
                    // VISIBLE.
                    if (vmMfmCurrentNewsData != null) {
                        // read vmMfm.currentNewsData.getValue()
                        vmMfmCurrentNewsDataGetValue = vmMfmCurrentNewsData.getValue();
                    }


                    // read vmMfm.currentNewsData.getValue().size() > 0
                    vmMfmCurrentNewsDataSizeInt0 = ((vmMfmCurrentNewsDataGetValue != null) ? vmMfmCurrentNewsDataGetValue.size() : 0) > 0;
                if ((dirtyFlags & 0x52L) != 0) {
                    if (vmMfmCurrentNewsDataSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // show the "more" button only when there are news items
                    vmMfmCurrentNewsDataSizeInt0View8View0View0 = ((vmMfmCurrentNewsDataSizeInt0) ? (View.VISIBLE) : (View.GONE));
            }
            // Same structure as the news branch for productData, with bit 0x4, but the size test
            // looks one level deeper, at the bean's article list.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vmMfm != null) {
                        // read vmMfm.productData
                        vmMfmProductData = vmMfm.productData;
                    }
                    updateLiveDataRegistration(2, vmMfmProductData);


                    if (vmMfmProductData != null) {
                        // read vmMfm.productData.getValue()
                        vmMfmProductDataGetValue = vmMfmProductData.getValue();
                    }


                    // getArticles is called only on a non-null MenuBean. A null bean or a null
                    // article list counts as zero articles, leaving the product more button GONE.
                    if (vmMfmProductDataGetValue != null) {
                        // read vmMfm.productData.getValue().getArticles()
                        vmMfmProductDataArticlesGetArticles = vmMfmProductDataGetValue.getArticles();
                    }


                    // read vmMfm.productData.getValue().getArticles().size() > 0
                    vmMfmProductDataArticlesSizeInt0 = ((vmMfmProductDataArticlesGetArticles != null) ? vmMfmProductDataArticlesGetArticles.size() : 0) > 0;
                if ((dirtyFlags & 0x54L) != 0) {
                    if (vmMfmProductDataArticlesSizeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // show the "more" button only when there are product articles
                    vmMfmProductDataArticlesSizeInt0View8View0View0 = ((vmMfmProductDataArticlesSizeInt0) ? (View.VISIBLE) : (View.GONE));
            }
            // newsData feeds only the tab strip, so no size test or visibility value is derived
            // here.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vmMfm != null) {
                        // read vmMfm.newsData
                        vmMfmNewsData = vmMfm.newsData;
                    }
                    updateLiveDataRegistration(3, vmMfmNewsData);


                    if (vmMfmNewsData != null) {
                        // read vmMfm.newsData.getValue()
                        vmMfmNewsDataGetValue = vmMfmNewsData.getValue();
                    }
            }
        }
        // Listeners are installed only on a full refresh (0x40), that is at construction and after
        // invalidateAll. mCallback6 goes to the news more button, mCallback7 to product more,
        // mCallback8 to other more and mCallback5 to slot 1.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ibtNewsMore.setOnClickListener(mCallback6);
            this.ibtOtherMore.setOnClickListener(mCallback8);
            this.ibtProductMore.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.ibtNewsMore.setVisibility(vmMfmCurrentNewsDataSizeInt0View8View0View0);
            // The news list receives the LiveData object itself, not its current value; rcvOther
            // is bound the same way, while rcvProduct gets a plain list.
            com.torritia.support.module.main.ui.adapter.binding.RecyclerBindingAdapter.bindData_news(this.rcvNew, vmMfmCurrentNewsData);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.ibtProductMore.setVisibility(vmMfmProductDataArticlesSizeInt0View8View0View0);
            // Receives the article list from inside the MenuBean, or null when the view model, the
            // LiveData, its value or the list is missing.
            com.torritia.support.module.main.ui.adapter.binding.RecyclerBindingAdapter.bindData_product(this.rcvProduct, vmMfmProductDataArticlesGetArticles);
        }
        // Only otherData drives this list; unlike news and product, it has no matching button
        // visibility.
        if ((dirtyFlags & 0x51L) != 0) {

            com.torritia.support.module.main.ui.adapter.binding.RecyclerBindingAdapter.bindData_other(this.rcvOther, vmMfmOtherData);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The tab strip gets the list value, which is null when the view model or newsData is
            // null or holds no value.
            com.torritia.support.module.main.ui.adapter.binding.TabLayoutBindingAdapter.setTab_news(this.tblNews, vmMfmNewsDataGetValue);
        }
        // Runs the no-network layout's pending bindings only once its stub has been inflated;
        // before that getBinding() is null and nothing happens.
        if (this.vsNoNetwork.getBinding() != null) {
            executeBindingsOn(this.vsNoNetwork.getBinding());
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mfClick
        com.torritia.support.module.main.ui.page.MainFragment.ClickProxy mfClick = mMfClick;
        // mfClick != null
        boolean mfClickJavaLangObjectNull = false;



        // sourceId is the id given to each stub, and mMfClick is read once into a local at click
        // time, so a null proxy makes the tap do nothing. Worked case: a tap on the product more
        // button reaches here through mCallback7 with id 3 and calls more(1); news gives more(0),
        // other gives more(2), and id 1 from slot 1 calls showDrawer.
        switch(sourceId) {
            case 2: {
                // mfClick != null
                mfClickJavaLangObjectNull = (mfClick) != (null);
                if (mfClickJavaLangObjectNull) {


                    mfClick.more(0);
                }
                break;
            }
            case 1: {
                // mfClick != null
                mfClickJavaLangObjectNull = (mfClick) != (null);
                if (mfClickJavaLangObjectNull) {


                    mfClick.showDrawer();
                }
                break;
            }
            case 4: {
                // mfClick != null
                mfClickJavaLangObjectNull = (mfClick) != (null);
                if (mfClickJavaLangObjectNull) {


                    mfClick.more(2);
                }
                break;
            }
            case 3: {
                // mfClick != null
                mfClickJavaLangObjectNull = (mfClick) != (null);
                if (mfClickJavaLangObjectNull) {


                    mfClick.more(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmMfm.otherData
        flag 1 (0x2L): vmMfm.currentNewsData
        flag 2 (0x4L): vmMfm.productData
        flag 3 (0x8L): vmMfm.newsData
        flag 4 (0x10L): vmMfm
        flag 5 (0x20L): mfClick
        flag 6 (0x40L): null
        flag 7 (0x80L): vmMfm.currentNewsData.getValue().size() > 0 is false
        flag 8 (0x100L): vmMfm.currentNewsData.getValue().size() > 0 is true
        flag 9 (0x200L): vmMfm.productData.getValue().getArticles().size() > 0 is false
        flag 10 (0x400L): vmMfm.productData.getValue().getArticles().size() > 0 is true
    flag mapping end*/
}
