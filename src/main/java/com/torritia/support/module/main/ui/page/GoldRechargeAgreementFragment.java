/*
 * Displays the gold recharge agreement. The layout is bound to a fragment-scoped
 * BusinessViewModel. After the view is created, the agreement string resource is parsed as HTML
 * and put into the text view, so its markup shows as formatting instead of raw tags.
 */
package com.torritia.support.module.main.ui.page;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.torritia.support.R;
import com.torritia.support.base.BaseFragment;
import com.torritia.support.base.DataBindingConfig;
import com.torritia.support.databinding.GoldRechargeAgreementTextBinding;
import com.torritia.support.module.business.viewmodel.BusinessViewModel;

public class GoldRechargeAgreementFragment extends BaseFragment {
    GoldRechargeAgreementTextBinding binding;
    BusinessViewModel businessViewModel;

    @Override
    protected void initViewModel() {
        businessViewModel = getFragmentScopeViewModel(BusinessViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.gold_recharge_agreement_text, 36, businessViewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The cast assumes the layout named in getDataBindingConfig generates
        // GoldRechargeAgreementTextBinding.
        binding = (GoldRechargeAgreementTextBinding) getBinding();
        binding.tvText.setText(Html.fromHtml(getString(R.string.gold_recharge_agreement_text)));
    }
}
