package com.torritia.support.module.account;

import com.torritia.backend.BackendServer;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.host.Host;
import com.torritia.support.module.account.repository.LoginRepository;
import com.torritia.support.module.account.viewmodel.LoginViewModel;

import java.util.function.BooleanSupplier;

/** For tests that start signed in: a new phone account (area 86) signed up and in through the app's LoginRepository. */
public final class Accounts {

    private Accounts() {
    }

    public static void signUp(BackendServer backend, Host host, String phone, String password) throws InterruptedException {
        LoginRepository repository = new LoginRepository(new LoginViewModel(host.app()));
        repository.getMsgCode("86", phone);
        await(host, () -> backend.latestCaptcha("86" + phone) != null);
        repository.registerPhone("86", phone, backend.latestCaptcha("86" + phone), password, null, null);
        TokenManager tokens = TokenManager.getInstance(host.app());
        await(host, () -> !tokens.getRefresh_token().isEmpty());
    }

    private static void await(Host host, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the stand-in did not answer");
            }
            Thread.sleep(20);
            host.settle();
        }
    }
}
