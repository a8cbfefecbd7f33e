/*
 * Shows transaction history as two swipeable tabs, gold records and points records. Each tab is a
 * fragment that receives this activity's BusinessViewModel through its constructor. A ViewPager2
 * with a FragmentStateAdapter serves the fragments from a list. TabLayoutMediator labels the tabs
 * from a titles array whose order matches that list.
 */
package com.torritia.support.module.business.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.ui.StatusBarUtil;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.BusinessActivityTransactionRecordBinding;
import com.torritia.support.module.business.ui.fragment.GoldRecordFragment;
import com.torritia.support.module.business.ui.fragment.IntegralRecordFragment;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import java.util.ArrayList;

/**
 * 交易记录
 */
public class TransactionRecordActivity extends BaseActivity {
    BusinessActivityTransactionRecordBinding binding;
    BusinessViewModel businessViewModel;
    ArrayList<Fragment> fragments = new ArrayList<>();
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar colour before the content view is inflated.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_null));
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_transaction_record);
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(2, businessViewModel);

        // Index 0 labels the gold tab and index 1 the points tab, matching the order in which the
        // fragments are added below.
        String[] titles = {getString(R.string.gold), getString(R.string.points)};

        setTitle();
        // Both fragments share the one view model instance scoped to this activity.
        fragments.add(new GoldRecordFragment(businessViewModel));
        fragments.add(new IntegralRecordFragment(businessViewModel));

        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built in onCreate rather than new ones. position stays
                // below fragments.size() because getItemCount reports that size.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tblTrading, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        });
        // Passing null removes the ripple shown when a tab is pressed.
        binding.tblTrading.setTabRippleColor(null);
        // attach needs the ViewPager2 adapter to be set already, which is why it comes after
        // setAdapter. It then creates one tab per page.
        tabLayoutMediator.attach();

    }

    private void setTitle() {
        TitleBarBean bean = new TitleBarBean();
        bean.setTitle(getString(R.string.transaction_history));
        businessViewModel.titleBarBean.setValue(bean);
        // Only back is handled; expand does nothing, and no expand label is set on this bean.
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
