package com.torritia.support.host;

import com.torritia.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

/**
 * The start command: the app under Robolectric, started as Android starts it (the Application,
 * then the launcher activity), used through typed commands, one a line, from standard input or
 * from the file given as the first argument. See Host for the commands. The backend stand-in runs
 * beside it; its console (captcha codes among others) prints here too. The device's language is
 * English unless DEVICE_LOCALE names another as a resource qualifier (zh-rCN: a phone set to
 * Chinese).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static BackendServer backend;

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("host.commands", args[0]);
        }
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The backend stand-in on a free loopback port, and the setting that points the app at it,
     * before the app starts; beside the app (in its class loader), so the host can ask it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer();
        backend.start(0);
        System.setProperty("torritia.api.host", backend.baseUrl());
        System.setProperty("torritia.api.host.fixed", "true");
        System.out.println("backend stand-in at " + backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void run() throws Exception {
        String file = System.getProperty("host.commands");
        String locale = System.getenv("DEVICE_LOCALE");
        if (locale != null && !locale.isEmpty()) {
            RuntimeEnvironment.setQualifiers("+" + locale);
        }
        Host host = new Host(System.out);
        host.setPaymentCheck(backend::lastPaymentPaid);
        host.installWeChat();
        host.launch();
        try (BufferedReader in = new BufferedReader(file == null ? new InputStreamReader(System.in) : new FileReader(file))) {
            String line;
            while ((line = in.readLine()) != null) {
                System.out.println("> " + line);
                if (!host.command(line)) {
                    break;
                }
            }
        }
    }
}
