/*
 * Shows a single common-problem entry: the title and answer come from the "problemTitle" and
 * "problemContent" intent extras, the answer goes into tvContent, and the title goes to the title
 * bar through the view model's LiveData, whose back action finishes the activity.
 */
package com.torritia.support.module.account.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.torritia.common.data.TitleBarBean;
import com.torritia.common.data.TitleBarClickProxy;
import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.AccountActivityCommonProblemDetailBinding;
import com.torritia.support.module.account.viewmodel.UserInfoViewModel;

public class CommonProblemDetailActivity extends BaseActivity {

    UserInfoViewModel userInfoViewModel;
    AccountActivityCommonProblemDetailBinding binding;
    TitleBarClickProxy titleBarClickProxy = new TitleBarClickProxy();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AndroidViewModelFactory creates the view model from the application, while ownership
        // stays with this activity.
        userInfoViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UserInfoViewModel.class);
        binding = DataBindingUtil.setContentView(this,R.layout.account_activity_common_problem_detail);
        // data binding variable ids: 26 title bar click proxy, 28 user info view model
        binding.setVariable(26, titleBarClickProxy);
        binding.setVariable(28,userInfoViewModel);

        TextView tvContent = findViewById(R.id.tvContent);
        String title = getIntent().getStringExtra("problemTitle");
        String content = getIntent().getStringExtra("problemContent");
        // String.valueOf turns a missing extra into the text "null" instead of passing null.
        tvContent.setText(String.valueOf(content));

        setTitle(title);
    }


    /**
     * This overloads Activity.setTitle(CharSequence), and a String argument picks this version, so
     * it fills the bound title bar rather than the window title.
     */
    private void setTitle(String _title) {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.setTitle(_title);
        userInfoViewModel.titleBarBean.setValue(titleBarBean);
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
