/*
 * Drives the form from loading to the created order. onViewCreated reads the menu arguments and
 * asks the view model for the query detail. The fields observer then builds one input row per
 * field plus the description, or shows the empty view. ClickProxy.startQuery collects the typed
 * values by field code and stops if the VIN row is empty; depending on price and balance it then
 * sends the query at once, asks for confirmation or offers a top-up. The queryResult observer
 * turns the order into navigation arguments. onResume reloads with true after needRefreshGold was
 * set, and the fields observer skips rebuilding while isRefreshGold is set.
 */
package com.torritia.support.module.support.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.common.ui.dialog.ImmersiveTwoButtonDialog;
import com.torritia.common.utils.DoubleClickUtil;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.SupportFragmentPinQueryBinding;
import com.torritia.support.databinding.SupportPinFieldItemBinding;
import com.torritia.support.module.support.data.bean.FieldBean;
import com.torritia.support.module.support.data.bean.PinDetailBean;
import com.torritia.support.module.support.data.result.PostPinQueryBody;
import com.torritia.support.module.support.viewmodel.PinQueryFragmentVM;
import com.torritia.support.module.support.viewmodel.SupportActivityVM;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * PIN code query form of a "pin" menu leaf (pinId = the menu's id): one row per field of
 * pin/{pinId}, a scan button on the VIN row (code "1"), the description below. A paid query
 * (price in gold) is confirmed first, or offers the gold top-up when the balance is short. The
 * order it creates is followed on the querying page (status 1) or shown on the result page.
 */
public class PinQueryFragment extends BaseFragment {
    /**
     * Field code of the VIN, the field ScanFragment fills.
     */
    private static final String CODE_VIN = "1";

    /**
     * Holds menuBean, pinId, the loaded detail list, the fields and the scanned vin, so these
     * outlive any one view of the fragment.
     */
    private PinQueryFragmentVM mViewModel;
    /**
     * Shared with the host activity; it owns the title bar bean and its click proxy, which
     * initTitleBar edits.
     */
    private SupportActivityVM supportActivityVM;
    private SupportFragmentPinQueryBinding binding;
    /**
     * One instance for the fragment's life, bound to the page and to every field row alike.
     */
    private final ClickProxy clickProxy = new ClickProxy();
    /**
     * One binding per field row, in the order shown.
     */
    private final List<SupportPinFieldItemBinding> fieldBindings = new ArrayList<>();
    /**
     * Set when the gold may have changed (top-up page opened, query sent); onResume then reloads
     * the form's balance.
     */
    private boolean needRefreshGold = false;

    @Override
    protected void initViewModel() {
        // The fragment scope keeps the form's state while the fragment sits on the back stack, and
        // the activity scope shares the title bar with the host.
        mViewModel = getFragmentScopeViewModel(PinQueryFragmentVM.class);
        supportActivityVM = getActivityScopeViewModel(SupportActivityVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.support_fragment_pin_query, 62, mViewModel)
                .addBindingParam(13, clickProxy);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept while the scanner or the querying page is on top, so the typed
        // values survive the view being rebuilt.
        if (binding != null) {
            // The kept binding is handed back to the base class and its root reused, instead of
            // inflating a new layout.
            reSetBinding(binding);
            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only the first view creation binds and loads. Later ones reuse the kept binding and
        // rows, but the observers and the title bar are set up again below because they are tied
        // to the new view lifecycle.
        if (binding == null) {
            super.onViewCreated(view, savedInstanceState);
            binding = (SupportFragmentPinQueryBinding) getBinding();
            // Must run before the load, because it sets the pinId that the load receives.
            getArgs();
            // onResume runs the same load with true when only the balance may have changed.
            mViewModel.getPinQueryDetail(mViewModel.pinId, false);
        }
        initObserve();
        initTitleBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the reload, so one return triggers one refresh.
        if (needRefreshGold) {
            needRefreshGold = false;
            mViewModel.getPinQueryDetail(mViewModel.pinId, true);
        }
    }

    /**
     * The menu and search pages open this form with a MenuListFragmentArgs bundle.
     */
    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mViewModel.menuBean = MenuListFragmentArgs.fromBundle(bundle).getMenuBean();
            mViewModel.pinId = mViewModel.menuBean.getId();
        }
    }

    private void initTitleBar() {
        TitleBarBean titleBarBean = supportActivityVM.titleBarBean.getValue();
        if (titleBarBean == null) return;
        titleBarBean.setIconResId(0);
        titleBarBean.setTitle(mViewModel.menuBean == null ? null : mViewModel.menuBean.getTitle());
        titleBarBean.setExpand_name("");
        // Setting the edited bean back on the LiveData notifies its observers, so the bar shows
        // this form's title.
        supportActivityVM.titleBarBean.setValue(titleBarBean);

        // expand does nothing here, and back pops this form off the navigation stack.
        supportActivityVM.titleBarClickProxy.setListener(new TitleBarClickProxy.ClickListener() {
            @Override
            public void expand() {

            }

            @Override
            public void back() {
                nav().navigateUp();
            }
        });
    }

    private void initObserve() {
        mViewModel.fields.observe(getViewLifecycleOwner(), fields -> {
            // A balance refresh keeps the rows and what was typed in them.
            if (mViewModel.isRefreshGold) {
                return;
            }
            // Only the first detail entry is used, and an empty list counts as no detail.
            PinDetailBean detail = mViewModel.detail.isEmpty() ? null : mViewModel.detail.get(0);
            // A missing detail, a disabled query or an empty field list all leave the user with
            // the empty view and no start button.
            if (detail == null || !detail.isEnabled() || fields == null || fields.isEmpty()) {
                binding.includeNull.setVisibility(View.VISIBLE);
                binding.clContent.setVisibility(View.GONE);
                binding.vBottom.setVisibility(View.GONE);
                binding.btnOk.setVisibility(View.GONE);
                return;
            }
            binding.includeNull.setVisibility(View.GONE);
            binding.clContent.setVisibility(View.VISIBLE);
            binding.vBottom.setVisibility(View.VISIBLE);
            binding.btnOk.setVisibility(View.VISIBLE);
            // Outside a balance refresh, the rows are rebuilt from scratch each time the fields
            // change.
            initFields(fields);
            initDescription(detail);
        });

        mViewModel.queryResult.observe(getViewLifecycleOwner(), orderBean -> {
            // A null order means the query failed. The rows keep what was typed, so the user can
            // try again.
            if (orderBean == null) {
                ToastUtils.show(getString(R.string.pin_query_fail));
                return;
            }
            // The price is held or taken now: the balance is read again on return.
            needRefreshGold = true;
            // Both destinations receive the same bundle, with the order under "result".
            Bundle bundle = new PinQueryFragmentArgs.Builder(orderBean).build().toBundle();
            if (orderBean.getStatus() == 1) {
                nav().navigate(R.id.action_pinQueryFragment_to_pinQueryingFragment, bundle);
            } else {
                nav().navigate(R.id.action_pinQueryFragment_to_queryResultFragment, bundle);
            }
        });

        // ScanFragment leaves the VIN it read ("" when none) in this entry's saved state.
        SavedStateHandle savedStateHandle = nav().getBackStackEntry(R.id.pinQueryFragment).getSavedStateHandle();
        // An empty string is ignored. mViewModel.vin keeps the value for rows built later, and
        // removing the entry stops a later view from filling it in again.
        savedStateHandle.<String>getLiveData("vin").observe(getViewLifecycleOwner(), vin -> {
            if (!TextUtils.isEmpty(vin)) {
                mViewModel.vin = vin;
                setVin(vin);
                savedStateHandle.remove("vin");
            }
        });
    }

    private void initFields(List<FieldBean> fields) {
        // Clearing both keeps fieldBindings in step with the row views that setVin and
        // getFieldValues walk.
        binding.lvFields.removeAllViews();
        fieldBindings.clear();
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (FieldBean field : fields) {
            SupportPinFieldItemBinding itemBinding = SupportPinFieldItemBinding.inflate(inflater, binding.lvFields, false);
            itemBinding.setData(field);
            itemBinding.setFpClick(clickProxy);
            itemBinding.tvWord.setText(field.getTitle());
            itemBinding.tvTips.setText(field.getTips());
            // A VIN scanned before the rows existed, or kept from an earlier build, is put into
            // the new VIN row.
            if (CODE_VIN.equals(field.getCode()) && !TextUtils.isEmpty(mViewModel.vin)) {
                itemBinding.edValue.setText(mViewModel.vin);
            }
            // Applies the data and click bindings now, before the row is added to the list.
            itemBinding.executePendingBindings();
            binding.lvFields.addView(itemBinding.getRoot());
            fieldBindings.add(itemBinding);
        }
    }

    private void initDescription(PinDetailBean detail) {
        // When isCN is true the description is used, and otherwise descriptionEn; an empty text
        // hides the web view.
        String description = LanguageUtils.isCN() ? detail.getDescription() : detail.getDescriptionEn();
        if (TextUtils.isEmpty(description)) {
            binding.webPageView.setVisibility(View.GONE);
        } else {
            binding.webPageView.setVisibility(View.VISIBLE);
            // The description is HTML text rather than an address, so it is loaded as data with no
            // base URL.
            binding.webPageView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
        }
    }

    private void setVin(String vin) {
        for (SupportPinFieldItemBinding itemBinding : fieldBindings) {
            FieldBean field = itemBinding.getData();
            if (field != null && CODE_VIN.equals(field.getCode())) {
                itemBinding.edValue.setText(vin);
                // Puts the cursor after the last character of the scanned VIN.
                itemBinding.edValue.setSelection(vin.length());
            }
        }
    }

    /**
     * The typed values by field code.
     */
    private Map<String, String> getFieldValues() {
        // LinkedHashMap keeps the rows' order. Values are trimmed, so "  " becomes "", and if two
        // rows share a code, the later row's value wins.
        Map<String, String> values = new LinkedHashMap<>();
        for (SupportPinFieldItemBinding itemBinding : fieldBindings) {
            FieldBean field = itemBinding.getData();
            if (field == null) continue;
            values.put(field.getCode(), itemBinding.edValue.getText().toString().trim());
        }
        return values;
    }

    private void query(Map<String, String> values) {
        // pinId and the values by code form the request, and the answer arrives through the
        // queryResult observer.
        mViewModel.pinQuery(new PostPinQueryBody(mViewModel.pinId, values));
    }

    /**
     * Confirms what the query costs: price against balance, and the daily limit when there is one.
     */
    private void showCostDialog(PinDetailBean detail, Map<String, String> values) {
        String content = getString(R.string.support_pin_cost_tips,
                getString(R.string.s_gold, String.valueOf(detail.getPrice())),
                getString(R.string.s_gold, String.valueOf(detail.getBalance())));
        // A limit of 0 or less adds no line.
        if (detail.getLimited() > 0) {
            content = content + "\n" + getString(R.string.support_pin_limit_tips, detail.getLimited());
        }
        ImmersiveTwoButtonDialog dialog = new ImmersiveTwoButtonDialog(requireContext(), getString(R.string.pin_tips_title), content, getString(R.string.sure));
        dialog.setCancelClickListener(view -> dialog.dismiss());
        // Only confirming sends the query; cancel just closes the dialog.
        dialog.setOkClickListener(view -> {
            dialog.dismiss();
            query(values);
        });
        dialog.show();
    }

    /**
     * The balance is short of the price: offers the gold top-up page.
     */
    private void showRechargeDialog(PinDetailBean detail) {
        String content = getString(R.string.support_pin_gold_not_enough,
                getString(R.string.s_gold, String.valueOf(detail.getPrice())),
                getString(R.string.s_gold, String.valueOf(detail.getBalance())));
        ImmersiveTwoButtonDialog dialog = new ImmersiveTwoButtonDialog(requireContext(), getString(R.string.pin_tips_title), content, getString(R.string.gold_coin_recharge));
        dialog.setCancelClickListener(view -> dialog.dismiss());
        dialog.setOkClickListener(view -> {
            dialog.dismiss();
            needRefreshGold = true;
            ARouter.getInstance().build("/app/goldrecharge").navigation();
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is null if no view was ever created. The web view is destroyed with the fragment
        // and not with the view, because the binding outlives the views.
        if (binding != null) {
            binding.webPageView.stopLoading();
            binding.webPageView.destroy();
        }
        supportActivityVM.cancelAsk();
    }

    /**
     * Bound to the start button (fp_click) and to the scan button of the VIN row.
     */
    public class ClickProxy {
        public void startQuery() {
            if (!DoubleClickUtil.getInstance().enableClick()) return;
            // There is nothing to compare price and balance against until the detail has loaded.
            if (mViewModel.detail.isEmpty()) return;
            Map<String, String> values = getFieldValues();
            // Only the VIN row is required. For example, a VIN typed as "  " trims to "", so
            // support_pin_input is shown with that row's title and nothing is sent.
            for (SupportPinFieldItemBinding itemBinding : fieldBindings) {
                FieldBean field = itemBinding.getData();
                if (field != null && CODE_VIN.equals(field.getCode()) && TextUtils.isEmpty(values.get(CODE_VIN))) {
                    ToastUtils.show(getString(R.string.support_pin_input, field.getTitle()));
                    return;
                }
            }
            PinDetailBean detail = mViewModel.detail.get(0);
            // A price of 0 or less sends at once. Price 10 with balance 5 offers the top-up, while
            // price 10 with balance 10 asks for confirmation, since an equal balance is enough.
            if (detail.getPrice() <= 0) {
                query(values);
            } else if (detail.getBalance() < detail.getPrice()) {
                showRechargeDialog(detail);
            } else {
                showCostDialog(detail, values);
            }
        }

        public void gotoScan() {
            if (!DoubleClickUtil.getInstance().enableClick()) return;
            // The scanner returns its VIN through this entry's saved state, which initObserve
            // reads.
            nav().navigate(R.id.action_pinQueryFragment_to_scanFragment);
        }
    }
}
