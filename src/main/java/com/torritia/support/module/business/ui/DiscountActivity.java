/*
 * Shows coupons in three tabs, each backed by a DisCountFragment built with its tab index and this
 * activity's BusinessViewModel. A ViewPager2 pages through the prebuilt fragment list, and
 * TabLayoutMediator labels each tab from the title at the same position.
 */
package com.torritia.support.module.business.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.BusinessActivityDiscountBinding;
import com.torritia.support.module.business.ui.fragment.DisCountFragment;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import java.util.ArrayList;

public class DiscountActivity extends BaseActivity {
    BusinessViewModel businessViewModel;
    BusinessActivityDiscountBinding binding;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();
    /**
     * Built once in onCreate; a fragment's index in the list is its tab position.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_discount);

        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(2, businessViewModel);
        // Runs after the view model exists because it sets the title bean on it.
        setTitle();

        String[] tabTitles = new String[]{
                getString(R.string.unused),
                getString(R.string.used),
                getString(R.string.invalid)};
        // i runs 0 to 2, so the fragment for the second title, for example, gets index 1.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(new DisCountFragment(i, businessViewModel));
        }

        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Hands back the prebuilt fragment instead of creating a new one, and the count
                // follows the list, whose size equals tabTitles.length.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // A null ripple color removes the tab touch ripple.
        binding.tblDiscount.setTabRippleColor(null);
        // attach needs the adapter already set on the pager, which is why it comes last.
        new TabLayoutMediator(binding.tblDiscount, binding.viewPager, (tab, position) -> {
            tab.setText(tabTitles[position]);
        }).attach();


    }

    private void setTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(getString(R.string.coupon));
        businessViewModel.titleBarBean.setValue(titleBarBean);
        titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void expand() {
            }
        });
    }
}
