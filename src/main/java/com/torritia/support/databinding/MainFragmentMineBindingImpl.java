/*
 * Concrete binding for the Mine screen. The constructor maps nineteen view slots from the inflated
 * tree and wraps four click callbacks that share one dispatcher. It then marks everything dirty,
 * so the first executeBindings attaches those callbacks. A dirty-flag word, guarded by
 * synchronizing on the binding, records what changed between a setter or invalidation and the next
 * executeBindings. Only the click proxy takes part in rebinding, and clicks look the proxy up when
 * they happen, so swapping it needs no listener re-attachment.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritia.support.R;

public class MainFragmentMineBindingImpl extends MainFragmentMineBinding implements com.torritia.support.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 18 of the bindings array; slots 0 to 4 are the root and the four
     * views that carry binding expressions, which are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conTop, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.iv_mine_vip_icon1, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.tvVipText, 10);
        sViewsWithIds.put(R.id.conTool, 11);
        sViewsWithIds.put(R.id.tvGoldText, 12);
        sViewsWithIds.put(R.id.tvPIN, 13);
        sViewsWithIds.put(R.id.tvGoldNum, 14);
        sViewsWithIds.put(R.id.tvIntegralText, 15);
        sViewsWithIds.put(R.id.tvSign, 16);
        sViewsWithIds.put(R.id.tvIntegralNum, 17);
        sViewsWithIds.put(R.id.rvTool, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * The field suffixes differ from the source ids: 47 is id 1 on mineHead, 48 is id 2 on
     * btnVipBtn, 49 is id 3 on myGold and 50 is id 4 on myIntegral.
     */
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;

    public MainFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the number of binding slots, one more than the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MainFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.torritia.common.ui.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags through which mapBindings found these views; setRootTag then stores this
        // binding on the root view.
        this.btnVipBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mineHead.setTag(null);
        this.myGold.setTag(null);
        this.myIntegral.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.torritia.support.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.torritia.support.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.torritia.support.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.torritia.support.generated.callback.OnClickListener(this, 2);
        // The listener fields are assigned before this call, so the rebind it schedules has
        // callbacks to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and it replaces the word rather than being
                // ORed in; executeBindings attaches the listeners only when this bit is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR variable ids select the setter: 22 for mineClickProxy, 36 for vmMfme and 1 for account;
     * any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setMineClickProxy((com.torritia.support.module.main.ui.page.MineFragment.MineClickProxy) variable);
        }
        else if (36 == variableId) {
            setVmMfme((com.torritia.support.module.main.viewmodel.MineFragmentVM) variable);
        }
        else if (1 == variableId) {
            setAccount((com.torritia.support.module.account.model.bean.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineClickProxy(@Nullable com.torritia.support.module.main.ui.page.MineFragment.MineClickProxy MineClickProxy) {
        this.mMineClickProxy = MineClickProxy;
        synchronized(this) {
            // Bit 0x1 marks the proxy as changed, but no block in executeBindings tests it, so
            // later clicks simply read the new proxy.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Stores the reference only: executeBindings reads neither this variable nor account, so there
     * is no view to refresh.
     */
    public void setVmMfme(@Nullable com.torritia.support.module.main.viewmodel.MineFragmentVM VmMfme) {
        this.mVmMfme = VmMfme;
    }
    public void setAccount(@Nullable com.torritia.support.module.account.model.bean.Account Account) {
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torritia.support.module.main.ui.page.MineFragment.MineClickProxy mineClickProxy = mMineClickProxy;
        // Example: after invalidateAll the word is 0x8, so the four listeners are attached; after
        // only setMineClickProxy the word is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnVipBtn.setOnClickListener(mCallback48);
            this.mineHead.setOnClickListener(mCallback47);
            this.myGold.setOnClickListener(mCallback49);
            this.myIntegral.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mineClickProxy
        com.torritia.support.module.main.ui.page.MineFragment.MineClickProxy mineClickProxy = mMineClickProxy;
        // mineClickProxy != null
        boolean mineClickProxyJavaLangObjectNull = false;



        // The proxy was read once into a local, so a setter clearing it between the null test and
        // the call cannot cause a NullPointerException; with no proxy the click is ignored. Id 1
        // calls toUsesInfo, and ids 2 to 4 call the methods named after their views.
        switch(sourceId) {
            case 1: {
                // mineClickProxy != null
                mineClickProxyJavaLangObjectNull = (mineClickProxy) != (null);
                if (mineClickProxyJavaLangObjectNull) {



                    mineClickProxy.toUsesInfo();
                }
                break;
            }
            case 2: {
                // mineClickProxy != null
                mineClickProxyJavaLangObjectNull = (mineClickProxy) != (null);
                if (mineClickProxyJavaLangObjectNull) {



                    mineClickProxy.btnVipBtn();
                }
                break;
            }
            case 3: {
                // mineClickProxy != null
                mineClickProxyJavaLangObjectNull = (mineClickProxy) != (null);
                if (mineClickProxyJavaLangObjectNull) {



                    mineClickProxy.myGold();
                }
                break;
            }
            case 4: {
                // mineClickProxy != null
                mineClickProxyJavaLangObjectNull = (mineClickProxy) != (null);
                if (mineClickProxyJavaLangObjectNull) {



                    mineClickProxy.myIntegral();
                }
                break;
            }
        }
    }
}
