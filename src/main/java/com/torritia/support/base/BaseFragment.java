package com.torritia.support.base;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torritia.support.TorritiaApp;

/**
 * Base of the data-binding pages. onCreate calls initViewModel; onCreateView inflates the layout
 * from getDataBindingConfig and binds the view model and every binding param.
 * <p>
 * Pages that keep their binding across view re-creation return its root from their own
 * onCreateView and hand it back with reSetBinding instead of calling super.
 */
public abstract class BaseFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();

    private ViewDataBinding mBinding;

    /**
     * 初始化viewmodel. Runs in onCreate, before getDataBindingConfig, which usually reads the view
     * model.
     */
    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataBindingConfig dataBindingConfig = getDataBindingConfig();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, dataBindingConfig.getLayout(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(dataBindingConfig.getVmVariableId(), dataBindingConfig.getStateViewModel());
        SparseArray<Object> bindingParams = dataBindingConfig.getBindingParams();
        for (int i = 0; i < bindingParams.size(); i++) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }
        mBinding = binding;
        return binding.getRoot();
    }

    /**
     * 页面重建时复用旧的binding
     * Must be called from onCreateView: the binding then follows the new view's lifecycle, since
     * the old one has ended.
     */
    protected void reSetBinding(ViewDataBinding binding) {
        mBinding = binding;
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * Null until onCreateView has run. Callers cast it to the layout's binding class.
     */
    protected ViewDataBinding getBinding() {
        return mBinding;
    }

    /**
     * The view model lives as long as this fragment.
     */
    protected <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * The view model is shared with the host activity and its other fragments.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    /**
     * The view model comes from TorritiaApp's store, the same one TorritiaApp.getAppViewModel uses,
     * so it lives as long as the process.
     */
    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(TorritiaApp.getContext()).get(modelClass);
    }

    protected NavController nav() {
        return NavHostFragment.findNavController(this);
    }

    /**
     * Called by the host activity on back. Return true when the page has handled it itself; the
     * default false lets the activity go back as usual.
     */
    public boolean onBackPressed() {
        return false;
    }
}
