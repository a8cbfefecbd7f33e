/*
 * Shows the coupon centre list and reloads it after a coupon is taken. initViewModel makes a
 * fragment-scoped BusinessViewModel and requests the list at once; the couponCentreList observer
 * shows the adapter or the empty view. The takeDiscount observer shows a toast and requests the
 * list again, skipping a value that was already held when the view subscribed.
 */
package com.torritia.support.module.business.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.AccountFragmentDiscountLayoutBinding;
import com.torritia.support.module.business.model.Discount;
import com.torritia.support.module.business.ui.adapter.DiscountAdapter;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import java.util.List;

public class ReceiveCouponFragment extends BaseFragment {

    BusinessViewModel businessViewModel;

    @Override
    protected void initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment; the list is requested
        // with a null argument as soon as it exists.
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        businessViewModel.getDisCountList(null);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.account_fragment_discount_layout, 36, businessViewModel);
    }

    AccountFragmentDiscountLayoutBinding binding;
    DiscountAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AccountFragmentDiscountLayoutBinding) getBinding();
        adapter = new DiscountAdapter(getActivity(), 2, businessViewModel);
        binding.rvDiscount.setAdapter(adapter);
        // Paging is off, so the whole list comes from one request.
        binding.discountRefreshLayout.setEnableLoadMore(false);

        // The fragment view is the lifecycle owner, so these observers stay registered until the
        // view is destroyed.
        businessViewModel.couponCentreList.observe(getViewLifecycleOwner(), new Observer<List<Discount>>() {
            @Override
            public void onChanged(List<Discount> list) {
                // A null or empty list shows the empty view; the adapter keeps whatever rows it
                // had.
                if (list != null && list.size() > 0) {
                    adapter.notify(list);
                    binding.discountRefreshLayout.setVisibility(View.VISIBLE);
                    binding.rlEmpty.setVisibility(View.GONE);
                } else {
                    binding.discountRefreshLayout.setVisibility(View.GONE);
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        businessViewModel.takeDiscount.observe(getViewLifecycleOwner(), new Observer<Discount>() {
            // Captures the value present at subscription, which LiveData delivers again on observe
            // and must not produce a toast.
            private Discount stale = businessViewModel.takeDiscount.getValue();

            @Override
            public void onChanged(Discount discount) {
                // Skipped only once: stale is cleared on the first delivery, so later takes still
                // toast.
                if (stale != null && discount == stale) {
                    stale = null;
                    return;
                }
                stale = null;
                // Confirms the take, then reloads the list so it reflects the change.
                ToastUtils.show(getActivity().getResources().getString(R.string.have_to_receive));
                businessViewModel.getDisCountList(null);

            }
        });

    }
}
