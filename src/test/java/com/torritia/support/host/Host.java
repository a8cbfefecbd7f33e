package com.torritia.support.host;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContentProviderClient;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host side of the app under Robolectric: what Android's activity manager, the screen and a
 * person's fingers do. It starts the launcher activity as Android would, starts every activity the
 * app asks for, destroys finished ones, and carries out typed commands: tap, type, back, wait,
 * show, shot, launch. The start command (StartApp) and the tests drive the app through it.
 */
public class Host {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final PrintStream out;
    private int toasts;
    private int logs;
    private boolean online = true;
    private Bitmap frame;
    private final Set<ConnectivityManager.NetworkCallback> told = new HashSet<>();
    private final Map<Activity, Activity> callers = new HashMap<>();
    private BooleanSupplier paymentConfirmed = () -> false;

    public Host(PrintStream out) {
        this.out = out;
        // Like reading logcat: the router's own warnings (a route it can't find) reach the console.
        ARouter.openLog();
        installProviders();
    }

    /** The content providers of the manifest, set up as Android does when the app's process starts. */
    private void installProviders() {
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                ContentProviderClient client = app().getContentResolver().acquireContentProviderClient(provider.authority);
                if (client != null) {
                    client.close();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            out.println("providers: " + e);
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Opens the app from the launcher: closes what runs, keeps the app's data. */
    public void launch() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            c.get().finish();
            destroy(c);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            out.println("no launcher activity in the manifest");
            return;
        }
        main.setClassName(app(), found.get(0).activityInfo.name);
        start(main);
        settle();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            name = info == null ? null : info.activityInfo.name;
        }
        if (name == null) {
            out.println("no activity handles " + intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            out.println("no activity class " + name);
            return;
        }
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null) {
            previous.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        if (previous != null) {
            callers.put(controller.get(), previous.get());
        }
        controller.setup();
        if (previous != null) {
            previous.stop();
        }
        out.println("screen: " + type.getSimpleName());
    }

    /** An activity started for a result hands it to the activity that started it, as Android does. */
    private void deliverResult(Activity finished) {
        Activity caller = callers.remove(finished);
        if (caller == null || caller.isDestroyed()) {
            return;
        }
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started with startActivity: no result goes back
        }
    }

    private void destroy(ActivityController<? extends Activity> c) {
        if (!c.get().isDestroyed()) {
            c.pause().stop().destroy();
        }
    }

    /**
     * The device's network, as Android tells the app's callbacks: a new callback hears the current
     * state; a change (the network command) is told to every callback.
     */
    private void network(boolean changed) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(manager).getNetworkCallbacks())) {
            if (!changed && !told.add(callback)) {
                continue;
            }
            told.add(callback);
            if (online) {
                callback.onAvailable(network);
                callback.onCapabilitiesChanged(network, capabilities);
            } else {
                callback.onLost(network);
            }
        }
    }

    public void setOnline(boolean online) {
        this.online = online;
        network(true);
        settle();
    }

    /** Runs what the main looper holds, starts requested activities and removes finished ones. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            network(false);
            shadowOf(Looper.getMainLooper()).idle();
            frame();
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                start(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    destroy(c);
                    deliverResult(c.get());
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).start().resume();
                    }
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
        }
        if (stack.isEmpty()) {
            out.println("app closed");
        }
        report();
    }

    /**
     * The screen draws a frame of each shown window. Robolectric has no surface to draw on, and
     * what moves in draw (a drawer sliding open) moves only when something draws.
     */
    private void frame() {
        for (View root : windows()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(frame));
            }
        }
    }

    /** Prints new toasts and the router's warnings, as a person would see or a log would show. */
    private void report() {
        int count = ShadowToast.shownToastCount();
        if (count > toasts) {
            out.println("toast: " + ShadowToast.getTextOfLatestToast());
            toasts = count;
        }
        List<ShadowLog.LogItem> items = ShadowLog.getLogs();
        for (int i = logs; i < items.size(); i++) {
            ShadowLog.LogItem item = items.get(i);
            if (item.type >= Log.WARN && item.tag != null && item.tag.startsWith("ARouter")) {
                out.println("log " + item.tag + ": " + item.msg);
            }
        }
        logs = items.size();
    }

    /** Advances the clock by the given seconds, a tenth at a time, letting background work run. */
    public void waitSeconds(double seconds) {
        for (int step = 0; step < Math.round(seconds * 10); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            settle();
            if (stack.isEmpty()) {
                return;
            }
        }
    }

    /** Presses back, some time after the last tap or key, as a person would. */
    public void back() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle();
        Activity top = top();
        if (top != null) {
            top.onBackPressed();
        }
        settle();
    }

    /**
     * The visible root views, bottom first: the activity's window, then dialogs over it. The
     * windows of activities under the top one are hidden, as Android hides a stopped activity's.
     */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown() && !covered(root)) {
                roots.add(root);
            }
        }
        return roots;
    }

    private boolean covered(View root) {
        Context context = root.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        for (int i = 0; i < stack.size() - 1; i++) {
            Activity below = stack.get(i).get();
            if (below == context || below.getWindow().peekDecorView() == root) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds a shown view by its id name or its text, top window first; one within the screen before
     * one only laid out beside it (a pager's neighbouring page).
     */
    public View find(String key) {
        List<View> roots = windows();
        for (boolean onScreen : new boolean[]{true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), key, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View find(View view, String key, boolean onScreen) {
        if (!view.isShown() || (onScreen && !view.getGlobalVisibleRect(new Rect()))) {
            return null;
        }
        if (key.equals(idName(view)) || (view instanceof TextView && key.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof TextView && span(view, key) != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), key, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ClickableSpan span(View view, String key) {
        CharSequence text = ((TextView) view).getText();
        if (!(text instanceof Spanned)) {
            return null;
        }
        Spanned spanned = (Spanned) text;
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (key.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                return span;
            }
        }
        return null;
    }

    public static String idName(View view) {
        // Ids made at run time (generateViewId) name no resource.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Taps a view found by id or text; a link inside a text is tapped as that link. A person's
     * taps are some time apart: the clock moves on 0.6 s first.
     */
    public boolean tap(String key) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle();
        View view = find(key);
        if (view == null) {
            out.println("not on screen: " + key);
            return false;
        }
        ClickableSpan span = view instanceof TextView ? span(view, key) : null;
        if (span != null) {
            span.onClick(view);
        } else {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            // nothing around it takes clicks: the finger lands on what does there (a touch area over it)
            if (target.isClickable() ? target.isEnabled() : !touch(view)) {
                target.performClick();
            }
        }
        settle();
        return true;
    }

    /** A finger's tap at the middle of a view, given to its window; false when that is outside the window. */
    private static boolean touch(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return false;
        }
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        return true;
    }

    /**
     * A finger drags down over a view (pull to refresh): down near its top, down 400 px in ten
     * moves 16 ms apart, then up.
     */
    public boolean pull(String key) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle();
        View view = find(key);
        if (view == null) {
            out.println("not on screen: " + key);
            return false;
        }
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + 10;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame();
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + 40 * step, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 400, 0));
        settle();
        return true;
    }

    public boolean type(String key, String text) {
        View view = find(key);
        if (!(view instanceof EditText)) {
            out.println("no field: " + key);
            return false;
        }
        // A finger touches the field before typing into it.
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(touch);
            touch.recycle();
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
        return true;
    }

    /** A finger's swipe up on a scrolling view (a list, a scroll view): its content moves on by most of its height. */
    public boolean scroll(String key) {
        View view = find(key);
        if (view == null) {
            out.println("not on screen: " + key);
            return false;
        }
        view.scrollBy(0, view.getHeight() * 3 / 4);
        settle();
        return true;
    }

    /** Prints the shown views that have an id or a text, one a line, indented by depth. */
    public void show() {
        Activity top = top();
        out.println("screen: " + (top == null ? "(none)" : top.getClass().getSimpleName()));
        for (View root : windows()) {
            out.println("window:");
            print(root, 1);
        }
    }

    private void print(View view, int depth) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean hasText = text != null && text.length() > 0;
        if (id != null || hasText) {
            StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) {
                line.append(" #").append(id);
            }
            if (hasText) {
                line.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            }
            if (view instanceof android.widget.Checkable) {
                line.append(((android.widget.Checkable) view).isChecked() ? " [x]" : " [ ]");
            }
            out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    /** Saves what the screen shows, every shown window drawn where it stands, as a PNG. */
    public void shot(String file) throws IOException {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            out.println("nothing on screen");
            return;
        }
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        int[] at = new int[2];
        for (View root : roots) {
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("saved " + file);
    }

    /**
     * The camera's stand-in: the scan screen in front reads a barcode with this text in its next
     * frame and gets it through its own result callback.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void scan(String text) {
        Activity top = top();
        if (!(top instanceof CameraScan.OnScanResultCallback)) {
            out.println("no scan screen in front");
            return;
        }
        BarcodeSource source = (BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(),
                new Class<?>[]{BarcodeSource.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDisplayValue":
                        case "getRawValue":
                            return text;
                        case "getFormat":
                            return Barcode.FORMAT_QR_CODE;
                        case "getValueType":
                            return Barcode.TYPE_TEXT;
                        default:
                            return null;
                    }
                });
        Bitmap frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        List<Barcode> barcodes = new ArrayList<>(List.of(new Barcode(source)));
        ((CameraScan.OnScanResultCallback) top).onScanResultCallback(new AnalyzeResult<>(frame, barcodes));
        settle();
    }

    /** What decides whether a payment app reports success: the backend's record of the payment. */
    public void setPaymentCheck(BooleanSupplier paymentConfirmed) {
        this.paymentConfirmed = paymentConfirmed;
    }

    /**
     * WeChat's stand-in: its answer to the app's pay request (ok, fail or cancel), sent to the
     * app's WXPayEntryActivity the way WeChat sends it, for the SDK's handleIntent. WeChat reports
     * success only for a payment the backend has as paid; otherwise "ok" is answered as a failure.
     */
    public void wechatPay(String answer) {
        PayResp resp = new PayResp();
        if ("ok".equals(answer) && paymentConfirmed.getAsBoolean()) {
            resp.errCode = BaseResp.ErrCode.ERR_OK;
        } else if ("cancel".equals(answer)) {
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        } else {
            if ("ok".equals(answer)) {
                out.println("wechat pay: the payment is not confirmed, WeChat answers that it failed");
            }
            resp.errCode = BaseResp.ErrCode.ERR_COMM;
        }
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = app().getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + app().getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        settle();
    }

    /** Carries out one typed command line; returns false for quit. */
    public boolean command(String line) throws IOException {
        String[] words = line.trim().split("\\s+", 2);
        String arg = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "":
            case "#":
                return true;
            case "tap":
                tap(arg);
                return true;
            case "type": {
                String[] parts = arg.split("\\s+", 2);
                type(parts[0], parts.length > 1 ? parts[1] : "");
                return true;
            }
            case "back":
                back();
                return true;
            case "pull":
                pull(arg);
                return true;
            case "wait":
                waitSeconds(arg.isEmpty() ? 1 : Double.parseDouble(arg));
                return true;
            case "show":
                show();
                return true;
            case "shot":
                shot(arg.isEmpty() ? "screen.png" : arg);
                return true;
            case "launch":
                launch();
                return true;
            case "network":
                setOnline(!"off".equals(arg));
                return true;
            case "scroll":
                scroll(arg);
                return true;
            case "scan":
                scan(arg);
                return true;
            case "wechatpay":
                wechatPay(arg);
                return true;
            case "quit":
                return false;
            default:
                if (words[0].startsWith("#")) {
                    return true;
                }
                out.println("commands: tap ID|TEXT, type ID TEXT, back, pull ID|TEXT, wait [SECONDS], show, shot [FILE], launch, network on|off, scroll ID, scan TEXT, wechatpay ok|fail|cancel, quit");
                return true;
        }
    }
}
