package com.torritia.support.module.account;

import com.torritia.common.utils.TokenManager;
import com.torritia.support.TorritiaApp;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.account.repository.LoginRepository;
import com.torritia.support.module.account.viewmodel.LoginViewModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The account calls at start: sign up and in through LoginRepository and TokenManager, then GET account. */
public class AccountCallsTest extends AppTestCase {

    @Test
    public void signUpSignInAndReadTheAccount() throws Exception {
        LoginViewModel viewModel = new LoginViewModel(host.app());
        LoginRepository repository = new LoginRepository(viewModel);
        TokenManager tokens = TokenManager.getInstance(host.app());
        // Precondition for the later wait: with no usable token at the start, tokenIsEfficient can
        // only turn true because of registerPhone.
        assertFalse(tokens.tokenIsEfficient());

        repository.getMsgCode("86", "13700137000");
        assertTrue(waitFor(() -> backend.latestCaptcha("8613700137000") != null));
        // a new number: the captcha answer says no account has it yet
        assertFalse(viewModel.accountIsExist);
        repository.registerPhone("86", "13700137000", backend.latestCaptcha("8613700137000"), "secret123", null, null);
        assertTrue(waitFor(tokens::tokenIsEfficient));
        assertFalse(tokens.getRefresh_token().isEmpty());

        TorritiaApp.getContext().getAppViewModel().getAccountInfo();
        assertTrue(waitFor(() -> TorritiaApp.getContext().getAppViewModel().account.getValue() != null));
        Account account = TorritiaApp.getContext().getAppViewModel().account.getValue();
        assertNotNull(account.getData());
        assertEquals("13700137000", account.getData().getPhoneNumber());
        assertEquals(backend.accountId("8613700137000"), account.getData().getId());
    }
}
