package com.torritia.support.module.account.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torritia.support.R;
import com.torritia.support.base.BaseActivity;
import com.torritia.support.databinding.AccountActivityEditUserInfoBinding;
import com.torritia.support.module.account.ui.fragment.AuthenticationFragment;
import com.torritia.support.module.account.ui.fragment.BindEmailFragment;
import com.torritia.support.module.account.ui.fragment.EditAddressFragment;
import com.torritia.support.module.account.ui.fragment.EditNickNameFragment;
import com.torritia.support.module.account.ui.fragment.EditPhoneFragment;
import com.torritia.support.module.account.ui.fragment.EditPwdFragment;
import com.torritia.support.module.account.ui.fragment.ForgetPwdFragment;

/**
 * Host of the account edit pages. The "editType" int extra picks the page put into framelayout:
 * 0 nickname, 1 phone, 2 email, 3 password, 4 address, 5 real-name verification, 6 forgotten
 * password. Each page brings its own title bar and view models and finishes this activity
 * itself when it is done or its back arrow is tapped.
 */
public class EditUserInfoActivity extends BaseActivity {
    AccountActivityEditUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountActivityEditUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After a re-creation the fragment manager has already restored the page.
        if (savedInstanceState != null) {
            return;
        }
        // -1 when the extra is absent, which matches no page.
        int editType = getIntent().getIntExtra("editType", -1);
        Fragment fragment = createEditFragment(editType);
        if (fragment == null) {
            finish();
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.framelayout, fragment)
                .commit();
    }

    private Fragment createEditFragment(int editType) {
        switch (editType) {
            case 0:
                return new EditNickNameFragment();
            case 1:
                return new EditPhoneFragment();
            case 2:
                return new BindEmailFragment();
            case 3:
                return new EditPwdFragment();
            case 4:
                return new EditAddressFragment();
            case 5:
                return new AuthenticationFragment();
            case 6:
                return new ForgetPwdFragment();
            default:
                return null;
        }
    }
}
