package com.torritia.support.host;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsHandlerThread;
import com.tencent.smtt.sdk.TbsLogReport;
import com.tencent.smtt.utils.TbsLog;
import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app: a Host on a fresh install. Robolectric keeps static fields
 * from one test to the next in one JVM, so the app's singletons are dropped as a new process would
 * have them: the app's own after each test, the router's (which the application's onTerminate still
 * uses) before the next, where it is set up for the new application as its onCreate would.
 * The backend stand-in (Backend) runs once a sandbox; the app is pointed at it before each
 * application is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected final ByteArrayOutputStream console = new ByteArrayOutputStream();
    protected final Host host = new Host(new PrintStream(console, true));
    protected final BackendServer backend = Backend.server();

    /** Runs what reaches the main looper until the condition holds (at most 10 s of real time). */
    protected boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            host.settle();
        }
        return condition.getAsBoolean();
    }

    /** Opens the app from the launcher once consent is given, past the splash's countdown. */
    protected void openHome() {
        SharedPreferencesUtil.getInstance(host.app()).putBoolean("first", false);
        host.launch();
        host.tap("splashSkip");
    }

    /** Opens a screen by its route, as the app's links do. */
    protected void open(String route) {
        ARouter.getInstance().build(route).navigation();
        host.settle();
    }

    @Before
    public void routerOfThisProcess() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        if (context.get(null) != RuntimeEnvironment.getApplication()) {
            set("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            set("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            ARouter.init(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void newProcess() throws Exception {
        set("com.torritia.common.utils.SharedPreferencesUtil", "sharedPreferencesUtil", null);
        set("com.torritia.common.utils.TokenManager", "instance", null);
        set("com.torritia.common.utils.DoubleClickUtil", "instance", null);
        set("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        set("com.torritia.support.module.main.domain.utils.DownloadUtil", "downloadUtil", null);
        set("com.torritia.common.payment.PayUtil", "instance", null);
        // FileProvider's roots, kept from its first use (each test has its own files directories)
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // ML Kit's context, which its content provider sets up when the process starts
        for (Field field : MlKitContext.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == MlKitContext.class) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        endTbsThread();
    }

    /**
     * The X5 core's SDK works on a handler thread of its own, which would go on into the next
     * test and call the application while it is being set up (a context that has no activity
     * thread). The thread ends with the process, after the message it runs, and the SDK's classes
     * let go of it and of their handlers on it, so the next application starts a new one.
     */
    private static void endTbsThread() throws Exception {
        HandlerThread thread = null;
        for (Field field : TbsHandlerThread.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == TbsHandlerThread.class) {
                field.setAccessible(true);
                thread = (HandlerThread) field.get(null);
            }
        }
        if (thread == null) {
            return;
        }
        Looper looper = thread.getLooper();
        thread.quit();
        thread.join(10_000);
        for (Class<?> holder : new Class<?>[]{TbsHandlerThread.class, TbsDownloader.class, TbsLogReport.class,
                TbsLog.class, Class.forName("com.tencent.smtt.sdk.m")}) {
            for (Field field : holder.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(null);
                if (value == thread || value instanceof TbsLogReport
                        || value instanceof Handler && ((Handler) value).getLooper() == looper) {
                    field.set(null, null);
                }
            }
        }
    }

    private static void set(String type, String name, Object value) throws Exception {
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
