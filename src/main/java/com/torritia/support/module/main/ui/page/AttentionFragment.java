/*
 * Lets the user pick which categories to follow. The category list and a bitmask of followed
 * categories live in the activity-scoped MainViewModel. Clicking a row toggles its checked state,
 * adds or removes that category's flag from the mask, republishes both values and saves the mask.
 * At least one category has to stay checked. A tip flag in the fragment view model is true
 * whenever not every category is checked.
 */
package com.torritia.support.module.main.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.MainFragmentAttentionBinding;
import com.torritia.support.module.main.data.bean.CategoryBean;
import com.torritia.support.module.main.ui.adapter.CategoryRecyclerAdapter;
import com.torritia.support.module.main.viewmodel.AttentionFragmentVM;
import com.torritia.support.module.main.viewmodel.MainViewModel;

import java.util.List;

public class AttentionFragment extends BaseFragment {
    private static final String TAG = "AttentionFragment";
    private AttentionFragmentVM mViewModel;
    private MainViewModel mainViewModel;

    @Override
    protected void initViewModel() {
        mViewModel = getFragmentScopeViewModel(AttentionFragmentVM.class);
        mainViewModel = getActivityScopeViewModel(MainViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_fragment_attention, 32, mViewModel)
                .addBindingParam(31, mainViewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs before any click so the tip matches the list MainViewModel already holds; showTips
        // returns early on a null list.
        showTips(mainViewModel.listCategory.getValue());
        initTitle();
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = ((MainFragmentAttentionBinding) getBinding()).rcvCategory;
        // Deferred with post so the adapter is read after the view's pending work has run; the
        // cast assumes the bound adapter is a CategoryRecyclerAdapter.
        recyclerView.post(() -> {
            CategoryRecyclerAdapter adapter = (CategoryRecyclerAdapter) recyclerView.getAdapter();
            adapter.setOnItemClickListener((view, position) -> {
                List<CategoryBean> list = mainViewModel.listCategory.getValue();
                CategoryBean categoryBean = list.get(position);
                // attentionCategory is a bitmask in which each category owns the bits of its flag;
                // the click edits a local copy and publishes it at the end.
                int allSelectIndex = mainViewModel.attentionCategory.getValue();
                // Unchecking is allowed only while more than one entry is checked, so clicking the
                // last checked category matches neither branch and just republishes the unchanged
                // list and mask.
                if (Boolean.TRUE.equals(categoryBean.isChecked()) && getCheckedNum(list) > 1) {
                    categoryBean.setChecked(false);
                    int index = categoryBean.getFlag();
                    // Subtracts only if all of the flag's bits are present, so the mask never
                    // borrows from other categories: mask 0b0110 with flag 0b0100 becomes 0b0010.
                    if ((allSelectIndex & index) == index) {
                        allSelectIndex -= index;
                    }
                } else if (!Boolean.TRUE.equals(categoryBean.isChecked())) {
                    categoryBean.setChecked(true);
                    int index = categoryBean.getFlag();
                    // Adds only if none of the flag's bits are present, so a repeated add can't
                    // carry into another category: mask 0b0010 with flag 0b0100 becomes 0b0110.
                    if ((allSelectIndex & index) == 0) {
                        allSelectIndex += index;
                    }
                }
                showTips(list);
                // The beans were changed in place; setting the same list again is what tells
                // observers the rows changed.
                mainViewModel.listCategory.setValue(list);
                mainViewModel.attentionCategory.setValue(allSelectIndex);
                mainViewModel.saveAttentions(allSelectIndex);
            });
        });

    }

    private void initTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.follow_categories));
        titleBarBean.setIconResId(0);
        titleBarBean.setExpand_name("");
        mViewModel.titleBarBean.setValue(titleBarBean);
        TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                nav().navigateUp();
            }

            @Override
            public void expand() {
            }
        });
        getBinding().setVariable(26, titleBarClickProxy);
    }

    /**
     * The tip shows when any category is unchecked; an empty list leaves allChecked true, so the
     * tip is hidden.
     */
    private void showTips(List<CategoryBean> list) {
        if (list == null)
            return;
        boolean allChecked = true;
        for (CategoryBean cb : list) {
            allChecked &= cb.isChecked();
        }
        mViewModel.showTips.setValue(!allChecked);
    }

    private int getCheckedNum(List<CategoryBean> list) {
        int result = 0;
        for (CategoryBean cb : list) {
            if (Boolean.TRUE.equals(cb.isChecked())) {
                result++;
            }
        }
        return result;
    }
}
