/*
 * Connects the main activity layout to three variables (a listener, a click proxy and a
 * MainViewModel) and to three observable fields of that view model. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads the view model values whose bits are set, and pushes them into
 * the DrawerLayout, the bottom TabLayout and the included drawer binding. The included drawer
 * binding is kept in step: invalidation, the pending check, the lifecycle owner and execution are
 * all passed on to it.
 */
package com.torritia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torritia.support.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        // Five slots in total; the view in slot 0, the DrawerLayout, hosts one include,
        // main_drawer_left, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"main_drawer_left"}
            , new int[] {2}
            , new int[] {R.layout.main_drawer_left});
        // Views found by id alone, with no bound value, go to slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.coordinatorLayout, 4);
    }

    public MainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array indexed by the
        // slot numbers above; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields this binding can track, matching
        // localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.torritia.support.databinding.MainDrawerLeftBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // Records this binding as the container of the included drawer binding.
        setContainedBinding(this.drawer);
        // Clears the view tags that mapBindings used to find these views.
        this.drawerLeft.setTag(null);
        this.tblMainNav.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings contains it
                // (0xcd, 0xc1, 0xc4, 0xc8, 0xa0, 0x90), so the next pass recomputes and applies
                // every view value. Plain assignment is enough because 0x80 already covers all
                // narrower bits.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending when the included binding has its own unapplied changes, even if
        // every bit here is clear.
        if (drawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setListener((com.torritia.support.module.main.MainActivity.ListenerHandler) variable);
        }
        else if (4 == variableId) {
            setClick((com.torritia.support.module.main.MainActivity.ClickProxy) variable);
        }
        else if (31 == variableId) {
            setVmMa((com.torritia.support.module.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.torritia.support.module.main.MainActivity.ListenerHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.torritia.support.module.main.MainActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVmMa(@Nullable com.torritia.support.module.main.viewmodel.MainViewModel VmMa) {
        this.mVmMa = VmMa;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is observed through a lifecycle owner, so the included binding needs the same
        // owner to observe its own LiveData fields.
        super.setLifecycleOwner(lifecycleOwner);
        drawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaOpenDrawer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDrawer((com.torritia.support.databinding.MainDrawerLeftBinding) object, fieldId);
            case 2 :
                return onChangeVmMaShowBottomTabLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmMaAllowDrawerOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a dirty bit (0x1 here) and returns true; any other field id is ignored.
     * The three handlers below work the same way with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmMaOpenDrawer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMaOpenDrawer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDrawer(com.torritia.support.databinding.MainDrawerLeftBinding Drawer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMaShowBottomTabLayout(androidx.databinding.ObservableBoolean VmMaShowBottomTabLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMaAllowDrawerOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMaAllowDrawerOpen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while this method
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works on one consistent set of
        // values.
        com.torritia.support.module.main.MainActivity.ListenerHandler listener = mListener;
        com.torritia.support.module.main.MainActivity.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMaOpenDrawer = null;
        boolean vmMaShowBottomTabLayoutGet = false;
        androidx.databinding.ObservableBoolean vmMaShowBottomTabLayout = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMaAllowDrawerOpen = null;
        int vmMaShowBottomTabLayoutViewGONEViewVISIBLE = 0;
        com.torritia.support.module.main.viewmodel.MainViewModel vmMa = mVmMa;
        boolean vmMaOpenDrawerGet = false;
        boolean vmMaAllowDrawerOpenGet = false;

        // 0xcd is the union of the three masks below: full refresh (0x80), a new view model
        // (0x40), or a change in any of its three observables (0x1, 0x4, 0x8).
        if ((dirtyFlags & 0xcdL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vmMa != null) {
                        // read vmMa.openDrawer
                        vmMaOpenDrawer = vmMa.openDrawer;
                    }
                // Moves the slot 0 observer onto the current view model's LiveData, dropping the
                // one on an earlier view model's field. safeUnbox below turns a null value into
                // false.
                updateLiveDataRegistration(0, vmMaOpenDrawer);


                if (vmMaOpenDrawer != null) {
                    // read vmMa.openDrawer.getValue()
                    vmMaOpenDrawerGet = ViewDataBinding.safeUnbox(vmMaOpenDrawer.getValue());
                }
            }
            // Example: showBottomTabLayout holding true gives View.VISIBLE. False, or a null view
            // model, gives View.GONE because the boolean defaults to false.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vmMa != null) {
                        // read vmMa.showBottomTabLayout
                        vmMaShowBottomTabLayout = vmMa.showBottomTabLayout;
                    }
                // ObservableBoolean uses the plain registration and LiveData the LiveData one. The
                // slot numbers must match the cases in onFieldChange.
                updateRegistration(2, vmMaShowBottomTabLayout);


                if (vmMaShowBottomTabLayout != null) {
                    // read vmMa.showBottomTabLayout.get()
                    vmMaShowBottomTabLayoutGet = vmMaShowBottomTabLayout.get();
                }
            // Bits 0x100 and 0x200 are set only in the local copy and record which visibility
            // branch was taken.
            if((dirtyFlags & 0xc4L) != 0) {
                if(vmMaShowBottomTabLayoutGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read vmMa.showBottomTabLayout.get() ? View.VISIBLE : View.GONE
                vmMaShowBottomTabLayoutViewGONEViewVISIBLE = ((vmMaShowBottomTabLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vmMa != null) {
                        // read vmMa.allowDrawerOpen
                        vmMaAllowDrawerOpen = vmMa.allowDrawerOpen;
                    }
                updateLiveDataRegistration(3, vmMaAllowDrawerOpen);


                if (vmMaAllowDrawerOpen != null) {
                    // read vmMa.allowDrawerOpen.getValue()
                    vmMaAllowDrawerOpenGet = ViewDataBinding.safeUnbox(vmMaAllowDrawerOpen.getValue());
                }
            }
        }
        // Each apply step runs only when its inputs changed: 0xa0 means click or full refresh,
        // 0x90 means listener or full refresh. Example: setVmMa alone sets 0x40, which runs the
        // view model blocks but skips these two, so click and listener are not pushed again.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.drawer.setClick(click);
        }
        // The drawer adapters receive unboxed values, so a null view model means allowDrawerOpen
        // false and openDrawer false.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.torritia.support.module.main.ui.adapter.binding.DrawerBindingAdapter.allowDrawerOpen(this.drawerLeft, vmMaAllowDrawerOpenGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.torritia.support.module.main.ui.adapter.binding.DrawerBindingAdapter.listenDrawerState(this.drawerLeft, listener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.torritia.support.module.main.ui.adapter.binding.DrawerBindingAdapter.openDrawer(this.drawerLeft, vmMaOpenDrawerGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tblMainNav.setVisibility(vmMaShowBottomTabLayoutViewGONEViewVISIBLE);
        }
        // The included binding runs its own pending work last, after its click proxy has been set
        // above.
        executeBindingsOn(drawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmMa.openDrawer
        flag 1 (0x2L): drawer
        flag 2 (0x4L): vmMa.showBottomTabLayout
        flag 3 (0x8L): vmMa.allowDrawerOpen
        flag 4 (0x10L): listener
        flag 5 (0x20L): click
        flag 6 (0x40L): vmMa
        flag 7 (0x80L): null
        flag 8 (0x100L): vmMa.showBottomTabLayout.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vmMa.showBottomTabLayout.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
