package com.torritia.support.base;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the data-binding screens. onCreate calls initViewModel, then builds the content view from
 * getDataBindingConfig and binds the view model and every binding param, so both are ready when a
 * subclass's onCreate continues after super.onCreate.
 */
public abstract class BaseDataBindingActivity extends BaseActivity {
    private ViewDataBinding mBinding;

    /**
     * 初始化viewmodel. Runs before getDataBindingConfig, which usually reads the view model.
     */
    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        mBinding = DataBindingUtil.setContentView(this, dataBindingConfig.getLayout());
        mBinding.setLifecycleOwner(this);
        mBinding.setVariable(dataBindingConfig.getVmVariableId(), dataBindingConfig.getStateViewModel());
        SparseArray<Object> bindingParams = dataBindingConfig.getBindingParams();
        for (int i = 0; i < bindingParams.size(); i++) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }
    }

    /**
     * The view model lives as long as this activity, including across configuration changes.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * Null before super.onCreate has run. Callers cast it to the layout's binding class.
     */
    protected ViewDataBinding getBinding() {
        return mBinding;
    }
}
