/*
 * Shows one kind of coupon (unused, used or expired), loaded page by page through the activity's
 * BusinessViewModel. The kind decides which status code is requested, which LiveData is observed
 * and which item status is kept. Each page that arrives is filtered and merged into discountList,
 * replacing it on page 0 and appending otherwise. A full page raises the page counter and enables
 * load-more. handledList remembers the last merged page, so when LiveData replays that value to a
 * recreated view it is only shown again. The two-argument constructor requests the first page at
 * once, while a recreated instance reads its kind from the arguments in initViewModel.
 */
package com.torritia.support.module.business.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.AccountFragmentDiscountLayoutBinding;
import com.torritia.support.module.business.model.Discount;
import com.torritia.support.module.business.model.DiscountListData;
import com.torritia.support.module.business.ui.adapter.DiscountAdapter;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

import java.util.ArrayList;
import java.util.List;

public class DisCountFragment extends BaseFragment {
    BusinessViewModel businessViewModel;
    AccountFragmentDiscountLayoutBinding binding;
    /**
     * With -1, loadData requests nothing and onViewCreated observes nothing.
     */
    int DISCOUNT_TYPE = -1;//0:未使用 1：已使用 2：已过期
    DiscountAdapter adapter;

    List<Discount> discountList = new ArrayList<>();
    /**
     * Last page already merged into discountList, so a value replayed to a new view is not added twice.
     */
    List<Discount> handledList;
    /**
     * page starts at 0 and is raised only in notifyList, after a full page has been merged.
     */
    int page, pageSize = 20;

    /**
     * Used when the framework recreates the page (the device turned, the process restored). Its
     * type comes back from the arguments and the view model is the activity's, both taken in
     * initViewModel; the activity's own new pages have asked it for the coupons again.
     */
    public DisCountFragment() {
    }

    public DisCountFragment(int type, BusinessViewModel businessViewModel) {
        this.DISCOUNT_TYPE = type;
        this.businessViewModel = businessViewModel;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
        // Runs before the fragment is attached, using the passed view model. page is still 0, so
        // the first page is requested.
        loadData();
    }

    private void loadData() {
        // The kind maps to request status codes 0→0, 1→2 and 2→3, the same codes notifyList
        // filters on.
        if (DISCOUNT_TYPE == 0) {
            businessViewModel.getMyDiscount(0, "", page, pageSize);//未使用优惠券
        } else if (DISCOUNT_TYPE == 1) {
            businessViewModel.getMyDiscount(2, "", page, pageSize);//已使用优惠券
        } else if (DISCOUNT_TYPE == 2) {
            businessViewModel.getMyDiscount(3, "", page, pageSize);//已过期优惠券
        }
    }

    @Override
    protected void initViewModel() {
        // The view model is non-null only when the two-argument constructor was used. After
        // recreation both the view model and the kind are restored here.
        if (businessViewModel == null) {
            businessViewModel = getActivityScopeViewModel(BusinessViewModel.class);
            DISCOUNT_TYPE = requireArguments().getInt("type");
            // The page the view model still holds was merged by the page before; page 0 comes again.
            DiscountListData held = (DISCOUNT_TYPE == 0 ? businessViewModel.discountListUnused
                    : DISCOUNT_TYPE == 1 ? businessViewModel.discountListUsed : businessViewModel.discountListExpired).getValue();
            // Storing the held page's own list lets notifyList recognise the replay by reference
            // and skip merging it again.
            handledList = held == null ? null : held.getContent();
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.account_fragment_discount_layout, 36, businessViewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AccountFragmentDiscountLayoutBinding) getBinding();
        adapter = new DiscountAdapter(getActivity(), null, 0);
        binding.rvDiscount.setAdapter(adapter);
        // Load-more asks for the current value of page, which notifyList has already advanced past
        // the last full page.
        binding.discountRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData());

        if (DISCOUNT_TYPE == 0) {
            businessViewModel.discountListUnused.observe(getViewLifecycleOwner(), data -> {
                // Null data or null content shows the empty view but leaves discountList
                // untouched.
                if (data != null && data.getContent() != null) {
                    notifyList(data.getContent());
                } else {
                    binding.discountRefreshLayout.setVisibility(View.GONE);
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                }
                // Every delivery ends the load-more indicator, whether or not a page arrived.
                binding.discountRefreshLayout.finishLoadMore();
            });
        } else if (DISCOUNT_TYPE == 1) {
            businessViewModel.discountListUsed.observe(getViewLifecycleOwner(), data -> {
                if (data != null && data.getContent() != null) {
                    notifyList(data.getContent());
                } else {
                    binding.discountRefreshLayout.setVisibility(View.GONE);
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                }
                binding.discountRefreshLayout.finishLoadMore();
            });
        } else if (DISCOUNT_TYPE == 2) {
            businessViewModel.discountListExpired.observe(getViewLifecycleOwner(), data -> {
                if (data != null && data.getContent() != null) {
                    notifyList(data.getContent());
                } else {
                    binding.discountRefreshLayout.setVisibility(View.GONE);
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                }
                binding.discountRefreshLayout.finishLoadMore();
            });
        }
    }

    private void notifyList(List<Discount> list) {
        // A list replayed to a recreated view was merged already, so it is only shown again.
        boolean replayed = list == handledList;
        handledList = list;
        // A fresh page 0 replaces earlier entries, and later pages append to them.
        if (!replayed && page == 0) {
            discountList.clear();
        }
        if (list != null) {
            for (int i = 0; !replayed && i < list.size(); i++) {
                Discount discount = list.get(i);
                int status = discount.getStatus();
                // Items whose status does not match the kind are dropped, so discountList can grow
                // by fewer than list.size().
                if (DISCOUNT_TYPE == 0 && status == 0) {
                    discountList.add(discount);
                } else if (DISCOUNT_TYPE == 1 && status == 2) {
                    discountList.add(discount);
                } else if (DISCOUNT_TYPE == 2 && status == 3) {
                    discountList.add(discount);
                }
            }

            Log.i("TORRITIA_DISCOUNTF", "page:" + page + " list:" + list.size() + " discountList:" + discountList.size());
            // With pageSize 20, a page of 20 moves page from 0 to 1 and keeps load-more on, while
            // a page of 7 turns it off as the last page. A replay does not advance page, because
            // that page already advanced it.
            if (list.size() == pageSize) {
                if (!replayed) {
                    page++;
                }
                binding.discountRefreshLayout.setEnableLoadMore(true);
            } else {
                binding.discountRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            binding.discountRefreshLayout.setEnableLoadMore(false);
        }
        // If every item was filtered out, the empty view shows even though the server returned
        // coupons.
        if (discountList.size() > 0) {
            adapter.notify(discountList);
            binding.discountRefreshLayout.setVisibility(View.VISIBLE);
            binding.rlEmpty.setVisibility(View.GONE);
        } else {
            binding.discountRefreshLayout.setVisibility(View.GONE);
            binding.rlEmpty.setVisibility(View.VISIBLE);
        }
    }
}
