/*
 * Drives failures through BaseObserver, LoginRepository and UserInfoRepository against the test
 * backend, which can break its next answer for a path or be stopped to act as having no network.
 * BaseObserver turns a 401 into the toast 网络超时 and a closed port into 连接错误. Bad JSON becomes
 * 数据解析失败, a socket timeout 连接超时 and a non-zero error_code its reason, and only error_code 0
 * reaches onSuccess. Each failed login posts ONLOGIN_FAIL and stores no token, and failed account
 * reads keep the account already shown.
 */
package com.torritia.support.base.rxjava;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.torritia.common.eventbus.EventBusKey;
import com.torritia.common.eventbus.MessageEvent;
import com.torritia.common.utils.TokenManager;
import com.torritia.support.TorritiaApp;
import com.torritia.support.host.AppTestCase;
import com.torritia.support.module.account.Accounts;
import com.torritia.support.module.account.model.bean.Account;
import com.torritia.support.module.account.repository.LoginRepository;
import com.torritia.support.module.account.repository.UserInfoRepository;
import com.torritia.support.module.account.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The error paths of BaseObserver and the repositories: HTTP error, bad JSON, no network. */
public class NetworkErrorsTest extends AppTestCase {

    public static class Events {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            seen.add(event.getMessage());
        }
    }

    private String latestToast() {
        // Settles the host first so that a toast from work still queued is shown, and returns null
        // while no toast has been shown at all.
        host.settle();
        return ShadowToast.shownToastCount() == 0 ? null : ShadowToast.getTextOfLatestToast();
    }

    /** The stand-in's port closes for a while, as when the device has no network. */
    private void offline(ThrowingRunnable whileOffline) throws Exception {
        // The port is kept so that the backend comes back on the same port.
        int port = backend.port();
        backend.stop();
        try {
            whileOffline.run();
        } finally {
            backend.start(port);
        }
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }

    private static BaseObserver<Object> observer(List<String> messages) {
        // Records either the error text or "success", so the list shows which callback each source
        // reached, in order.
        return new BaseObserver<Object>() {
            @Override
            public void onError(String error_msg) {
                messages.add(error_msg);
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                messages.add("success");
            }
        };
    }

    @Test
    public void baseObserverTurnsEachFailureIntoItsMessage() throws Exception {
        List<String> messages = new ArrayList<>();
        LoginRepository repository = new LoginRepository(new LoginViewModel(host.app()));
        // HTTP error: binding a phone needs a signed-in account (401)
        repository.bandPhone("86", "13700137010", "123456");
        // The answer arrives asynchronously, so waitFor is given the toast check.
        assertTrue(waitFor(() -> "网络超时".equals(latestToast())));
        // no network
        offline(() -> {
            repository.bandPhone("86", "13700137010", "123456");
            assertTrue(waitFor(() -> "连接错误".equals(latestToast())));
        });
        // From here the sources are built by hand and handed to addDisposable, so each kind of
        // error reaches BaseObserver without the network.
        repository.addDisposable(Observable.error(new JsonSyntaxException("not JSON")), observer(messages));
        // Waiting for each new size before sending the next source keeps the four results in the
        // order they were sent.
        assertTrue(waitFor(() -> messages.size() == 1));
        repository.addDisposable(Observable.error(new SocketTimeoutException()), observer(messages));
        assertTrue(waitFor(() -> messages.size() == 2));
        // error_code 4003 with a reason: onError receives the reason text itself.
        repository.addDisposable(Observable.just(new Gson().fromJson("{\"error_code\":4003,\"reason\":\"no rights\"}", BaseModel.class)), observer(messages));
        assertTrue(waitFor(() -> messages.size() == 3));
        // error_code 0 with no reason is the only one of the four sources that reaches onSuccess.
        repository.addDisposable(Observable.just(new Gson().fromJson("{\"error_code\":0}", BaseModel.class)), observer(messages));
        assertTrue(waitFor(() -> messages.size() == 4));
        assertEquals(List.of("数据解析失败", "连接超时", "no rights", "success"), messages);
    }

    @Test
    public void loginFailuresLeaveTheTokenAndEndTheWait() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        LoginRepository repository = new LoginRepository(new LoginViewModel(host.app()));
        TokenManager tokens = TokenManager.getInstance(host.app());

        // The next oauth2/login answer is a 500 with a JSON error body.
        backend.breakNext("oauth2/login", 500, "{\"status\":5000,\"error\":\"down\"}");
        repository.toLogin(3, "", "nobody@example.com", "secret123");
        assertTrue(waitFor(() -> events.seen.contains(EventBusKey.ONLOGIN_FAIL)));

        // Cleared between rounds so that each wait sees only the event from its own attempt.
        events.seen.clear();
        // A 200 whose body is HTML, so the reply cannot be read as JSON.
        backend.breakNext("oauth2/login", 200, "<html>gateway</html>");
        repository.toLogin(3, "", "nobody@example.com", "secret123");
        assertTrue(waitFor(() -> events.seen.contains(EventBusKey.ONLOGIN_FAIL)));

        events.seen.clear();
        offline(() -> {
            repository.toLogin(3, "", "nobody@example.com", "secret123");
            assertTrue(waitFor(() -> events.seen.contains(EventBusKey.ONLOGIN_FAIL)));
        });
        // None of the three failed logins stored an access token.
        assertTrue(tokens.getAccess_token().isEmpty());
        // After the last clear only the offline round is left, and it posted ONLOGIN_FAIL exactly
        // once.
        assertEquals(List.of(EventBusKey.ONLOGIN_FAIL), events.seen);
    }

    @Test
    public void accountReadFailuresKeepTheShownAccount() throws Exception {
        Accounts.signUp(backend, host, "13700137011", "secret123");
        UserInfoRepository.getInstance().getAccountInfo();
        // The first read, made while the backend works, fills the shared account.
        assertTrue(waitFor(() -> TorritiaApp.getContext().getAppViewModel().account.getValue() != null));
        // Kept to compare by identity: assertSame below fails if any later read sets a new
        // Account, even an equal one.
        Account shown = TorritiaApp.getContext().getAppViewModel().account.getValue();

        backend.breakNext("account", 500, "{\"status\":5000,\"error\":\"down\"}");
        UserInfoRepository.getInstance().getAccountInfo();
        host.waitSeconds(1);
        assertSame(shown, TorritiaApp.getContext().getAppViewModel().account.getValue());
        // A 200 whose data is the array [1,2] instead of account fields.
        backend.breakNext("account", 200, "{\"status\":0,\"data\":[1,2]}");
        UserInfoRepository.getInstance().getAccountInfo();
        offline(() -> {
            UserInfoRepository.getInstance().getAccountInfo();
            host.waitSeconds(1);
        });
        assertSame(shown, TorritiaApp.getContext().getAppViewModel().account.getValue());
    }
}
