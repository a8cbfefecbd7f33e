package com.torritia.support.host;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.TypedArray;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.king.mlkit.vision.camera.CameraScan;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
 * app asks for, destroys finished ones (handing a result to the activity that asked for it), and
 * carries out typed commands: tap, type, touch, back, pull, scroll, wait, show, shot, launch,
 * network; the device's: scan (the camera, Camera), allow/deny (the permission dialog), tilt (the
 * orientation sensor, Orientation); and outside apps' answers (wechat, wechatpay, pick). A web view shows its page's text (ShadowPageWebView) and its links can
 * be tapped by their text. The start command (StartApp) and the tests drive the app through it.
 */
public class Host {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final PrintStream out;
    private int toasts;
    private int logs;
    private boolean online = true;
    private Bitmap frame;
    private final Set<ConnectivityManager.NetworkCallback> told = new HashSet<>();
    private BooleanSupplier paymentConfirmed = () -> false;
    /** Who started each activity, with the intent, so a result it sets goes back to its caller. */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    /** The system's permission dialog (the request's intent) and the activity that asked. */
    private Intent permissions;
    private Activity permissionsFrom;
    /** An outside app's activity started for a result (the gallery's pick), and who waits for it. */
    private Intent forResult;
    private Activity forResultFrom;

    public Host(PrintStream out) {
        this.out = out;
        // Like reading logcat: the router's own warnings (a route it can't find) reach the console.
        ARouter.openLog();
        installProviders();
        Orientation.install(app());
    }

    /** Android creates the content providers the manifest declares when the app's process starts. */
    @SuppressWarnings("unchecked")
    private void installProviders() {
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                try {
                    Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // Already started in this process (the tests share one), or not startable here.
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            out.println("no package " + e.getMessage());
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
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // The system's permission dialog, in front until answered (allow or deny).
            permissions = intent;
            permissionsFrom = top();
            out.println("permission asked: " + String.join(", ",
                    intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (allow or deny)");
            return;
        }
        if (intent.getComponent() != null && WECHAT.equals(intent.getComponent().getPackageName())) {
            wechatRequest = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            int type = wechatRequest.getInt("_wxapi_command_type");
            out.println("WeChat opens: " + (type == ConstantsAPI.COMMAND_SENDAUTH
                    ? "sign-in authorisation for the app (answer: wechat CODE|cancel)"
                    : type == ConstantsAPI.COMMAND_PAY_BY_WX
                    ? "pay request, prepay id " + wechatRequest.getString("_wxapi_payreq_prepayid") + " (answer: wechatpay ok|fail|cancel)"
                    : "request type " + type));
            return;
        }
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            name = info == null ? null : info.activityInfo.name;
        }
        if (name == null) {
            outside(intent);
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
        controller.setup();
        if (previous != null) {
            callers.put(controller.get(), new Object[]{previous, intent});
        }
        if (previous != null) {
            previous.stop();
            shown();
        }
        out.println("screen: " + type.getSimpleName());
    }

    /** A finished activity's result goes to the activity that started it for a result. */
    @SuppressWarnings("unchecked")
    private void result(Activity finished) {
        Object[] caller = callers.remove(finished);
        if (caller == null) {
            return;
        }
        Activity to = ((ActivityController<? extends Activity>) caller[0]).get();
        if (to.isDestroyed()) {
            return;
        }
        try {
            shadowOf(to).receiveResult((Intent) caller[1], shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException e) {
            // It was not started for a result.
        }
    }

    private static boolean translucent(Activity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = a.getBoolean(0, false);
        a.recycle();
        return translucent;
    }

    /**
     * As Android does: the window of an activity covered by another (not translucent) one, even
     * through translucent ones, is hidden, with its dialogs (windows), and shown again when it
     * comes back.
     */
    private void shown() {
        boolean visible = true;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.getWindow() != null) {
                activity.getWindow().getDecorView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
            visible = visible && translucent(activity);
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
                    result(c.get());
                    if (wasTop && !stack.isEmpty()) {
                        ActivityController<? extends Activity> under = stack.get(stack.size() - 1);
                        shown();
                        under.start().resume();
                    }
                    changed = true;
                }
            }
            if (!stack.isEmpty() && Orientation.apply(stack.get(stack.size() - 1))) {
                out.println("screen turned: " + (top().getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait"));
                changed = true;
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

    /**
     * A person's answer in the permission dialog. The dialog's result goes back as the framework
     * sends it, to the asking activity's request-permissions result path (which ends its pending
     * request, so it may ask again, and hands a fragment's request to the fragment).
     */
    public void answerPermissions(boolean allow) {
        if (permissions == null || permissionsFrom == null || permissionsFrom.isDestroyed()) {
            out.println("no permission asked");
            return;
        }
        Intent request = permissions;
        permissions = null;
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app()).grantPermissions(names);
        }
        shadowOf(permissionsFrom).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        settle();
    }

    /**
     * The camera pointed at the text (a barcode's value or printed text) for about a second: a
     * frame every tenth of a second reaches the scan screen in front, which takes those it can
     * (Camera).
     */
    public boolean scan(String text) {
        CameraScan<?> screen = Camera.scanScreen(top());
        if (screen == null) {
            out.println("no scan screen in front");
            return false;
        }
        for (int frame = 0; frame < 10 && Camera.scanScreen(top()) == screen; frame++) {
            scanFrame(text);
        }
        return true;
    }

    /** One camera frame showing the text, a tenth of a second; false when no scan screen took it. */
    public boolean scanFrame(String text) {
        CameraScan<?> screen = Camera.scanScreen(top());
        boolean taken;
        try {
            taken = screen != null && Camera.frame(screen, text);
        } catch (ReflectiveOperationException e) {
            out.println("the scan screen takes no frames: " + e);
            return false;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        return taken;
    }

    /** The device turned by the given degrees (0 upright, 90 on its right side, 270 on its left side). */
    public void tilt(int degrees) {
        Orientation.tilt(app(), degrees);
        settle();
    }

    /**
     * The system recreates the activity in front from its saved state, as when the device turns
     * with auto-rotate on or the app's process comes back.
     */
    public void recreate() {
        settle();
        stack.get(stack.size() - 1).recreate();
        settle();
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

    /**
     * Presses back, some time after the last tap or key, as a person would: the back key, down and
     * up, goes to the window in front that takes keys (a dialog over its activity, or the
     * activity's own) through its window callback, as Android dispatches it: a dialog's key
     * listener and onKeyDown/onKeyUp run, then its onBackPressed (a cancelable dialog closes); an
     * activity's onKeyDown runs before its onBackPressed (and the fragments' back callbacks). The
     * app (target SDK 34) does not opt in to OnBackInvokedCallback, so no key is taken before that.
     */
    public void back() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle();
        View front = null;
        for (View root : windows()) {
            // a window that takes no keys (a popup that is not focusable) lets them pass
            if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams) || (((WindowManager.LayoutParams)
                    root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                front = root;
            }
        }
        if (front != null) {
            long down = SystemClock.uptimeMillis();
            for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                front.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), action, KeyEvent.KEYCODE_BACK, 0));
            }
        }
        settle();
    }

    /**
     * The visible root views, bottom first: an activity's window, then its dialogs over it. The
     * windows of activities covered by another are hidden (shown), their dialogs with them; the
     * windows a finished activity left open are gone with it, as Android removes them.
     */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            Activity owner = root == null ? null : owner(root);
            if (root != null && root.isShown() && (owner == null || !owner.isFinishing() && !owner.isDestroyed())
                    && !covered(owner)) {
                // an activity's own window lies under its dialogs, also those shown before it was
                // added (in onCreate or onResume)
                int at = roots.size();
                while (owner != null && root == owner.getWindow().peekDecorView() && at > 0 && owner(roots.get(at - 1)) == owner) {
                    at--;
                }
                roots.add(at, root);
            }
        }
        return roots;
    }

    /** The activity a window belongs to: its own window, or one (a dialog) made with its context. */
    private Activity owner(View root) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow() != null && c.get().getWindow().peekDecorView() == root) {
                return c.get();
            }
        }
        Context context = root.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** A window of an activity whose own window is hidden. */
    private static boolean covered(Activity owner) {
        View decor = owner != null && owner.getWindow() != null ? owner.getWindow().peekDecorView() : null;
        return decor != null && decor.getVisibility() != View.VISIBLE;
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
        // "ID@N": the N-th of the views with that id or text in the top window, in reading order
        // (rows of a list or a form share their ids).
        int at = key.lastIndexOf('@');
        if (at > 0 && key.substring(at + 1).matches("\\d+") && !roots.isEmpty()) {
            List<View> all = new ArrayList<>();
            collect(roots.get(roots.size() - 1), key.substring(0, at), all);
            int n = Integer.parseInt(key.substring(at + 1));
            return n >= 1 && n <= all.size() ? all.get(n - 1) : null;
        }
        return null;
    }

    private static void collect(View view, String key, List<View> into) {
        if (!view.isShown()) {
            return;
        }
        if (key.equals(idName(view)) || (view instanceof TextView && key.contentEquals(((TextView) view).getText()))) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), key, into);
            }
        }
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
        if (view instanceof WebView && page((WebView) view).link(key) != null) {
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

    /** What the web engine holds for a web view: its page's text and links. */
    private static ShadowPageWebView page(WebView view) {
        return Shadow.extract(view);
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
        } else if (view instanceof WebView && page((WebView) view).link(key) != null) {
            page((WebView) view).follow(key);
        } else {
            // The view or its clickable parent takes the tap (none when disabled); a label with
            // neither is under a touch area laid over it: the finger lands on what takes it there.
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            if (target.isClickable() ? target.isEnabled() : !touch(view, 0.5f, 0.5f)) {
                target.performClick();
            }
        }
        settle();
        return true;
    }

    /**
     * A finger put down and lifted at a point of a view found by id or text, the point given as
     * fractions of the view's width and height (0 to 1): for views that read the touch position.
     */
    public boolean touch(String key, float fx, float fy) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle();
        View view = find(key);
        if (view == null) {
            out.println("not on screen: " + key);
            return false;
        }
        if (!touch(view, fx, fy)) {
            out.println("off the screen: " + key);
        }
        settle();
        return true;
    }

    /**
     * A finger's tap at a point of a view (fractions of its width and height), given to its window
     * as a finger's down and up are; false when the point is outside the window.
     */
    private static boolean touch(View view, float fx, float fy) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * fx;
        float y = at[1] + view.getHeight() * fy;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        return true;
    }

    /** A finger drags down over a view: pull to refresh (swipe down). */
    public boolean pull(String key) {
        return swipe(key, false);
    }

    /**
     * A finger moving over a view in ten moves 16 ms apart: up by most of its height (scroll on,
     * pull to load more), or down 400 px from near its top (pull to refresh).
     */
    public boolean swipe(String key, boolean up) {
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
        float from = up ? at[1] + view.getHeight() * 0.9f : at[1] + 10;
        float to = up ? at[1] + view.getHeight() * 0.1f : from + 400;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            frame();
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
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
        if (view instanceof WebView) {
            String page = page((WebView) view).pageText();
            text = page.length() > 600 ? page.substring(0, 600) + "..." : page;
        }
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

    /**
     * Saves what the screen shows as a PNG: the screen at its present size (turned or not), every
     * shown window laid out and placed as the window manager does, dimming behind a window that asks.
     */
    public void shot(String file) throws IOException {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            out.println("nothing on screen");
            return;
        }
        DisplayMetrics screen = app().getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View root : roots) {
            WindowManager.LayoutParams window = (WindowManager.LayoutParams) root.getLayoutParams();
            int width = windowSpec(window.width, root.getWidth(), screen.widthPixels);
            int height = windowSpec(window.height, root.getHeight(), screen.heightPixels);
            if (View.MeasureSpec.getSize(width) != root.getWidth() || View.MeasureSpec.getSize(height) != root.getHeight()) {
                root.measure(width, height);
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            Rect frame = new Rect();
            Gravity.apply(window.gravity, root.getWidth(), root.getHeight(),
                    new Rect(0, 0, screen.widthPixels, screen.heightPixels), window.x, window.y, frame);
            if ((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(window.dimAmount * 255), 0, 0, 0));
            }
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("saved " + file);
    }

    /**
     * A window's side as the window manager sizes it on a screen side this long: the screen's for
     * MATCH_PARENT, the given pixels, or for WRAP_CONTENT its content's (as laid out, if it is).
     */
    private static int windowSpec(int wanted, int laidOut, int screen) {
        if (wanted == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
        }
        if (wanted >= 0) {
            return View.MeasureSpec.makeMeasureSpec(wanted, View.MeasureSpec.EXACTLY);
        }
        return laidOut > 0 ? View.MeasureSpec.makeMeasureSpec(laidOut, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
    }

    private static final String WECHAT = "com.tencent.mm";
    /** The request the app last sent to WeChat, waiting for WeChat's answer. */
    private Bundle wechatRequest;

    /**
     * WeChat on the device: its package, signed with the certificate the OpenSDK checks before it
     * sends a request, and with the meta-data where the OpenSDK finds WeChat's pay entry. The start
     * command's device has it; the WeChat app itself is the wechat and wechatpay commands.
     */
    public void installWeChat() {
        try {
            java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            PackageInfo weChat = new PackageInfo();
            weChat.packageName = WECHAT;
            weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
            weChat.applicationInfo = new ApplicationInfo();
            weChat.applicationInfo.packageName = WECHAT;
            weChat.applicationInfo.metaData = new Bundle();
            weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
            shadowOf(app().getPackageManager()).installPackage(weChat);
        } catch (ReflectiveOperationException e) {
            out.println("no WeChat on this device: " + e);
        }
    }

    /**
     * WeChat answers the app's pending sign-in request as the WeChat app does: SendAuth's response
     * with the request's state and transaction, sent to the app's WXEntryActivity for the SDK's
     * handleIntent. "cancel" is the person backing out; anything else is the authorisation code
     * (the backend stand-in reads wx-NAME as the code of WeChat user NAME).
     */
    public void wechat(String answer) {
        Bundle pending = pendingWeChat(ConstantsAPI.COMMAND_SENDAUTH, "sign-in");
        if (pending == null) {
            return;
        }
        SendAuth.Req request = new SendAuth.Req(pending);
        SendAuth.Resp response = new SendAuth.Resp();
        response.transaction = request.transaction;
        response.state = request.state;
        if ("cancel".equals(answer)) {
            response.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        } else {
            response.errCode = BaseResp.ErrCode.ERR_OK;
            response.code = answer;
        }
        answerWeChat(response, "WXEntryActivity");
    }

    /**
     * The app's pending WeChat request of that type, taken once the person has spent a moment in
     * WeChat; null, and said so, when none is pending.
     */
    private Bundle pendingWeChat(int type, String what) {
        if (wechatRequest == null || wechatRequest.getInt("_wxapi_command_type") != type) {
            out.println("WeChat has no " + what + " request to answer");
            return null;
        }
        Bundle request = wechatRequest;
        wechatRequest = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return request;
    }

    /** WeChat's answer, sent to the app's entry activity the way WeChat sends it. */
    private void answerWeChat(BaseResp response, String entryActivity) {
        Bundle bundle = new Bundle();
        response.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = app().getPackageName() + ".wxapi." + entryActivity;
        args.content = "weixin://sendresp?appid=" + app().getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }
        }, args);
        settle();
    }

    /** What decides whether a payment app reports success: the backend's record of the payment. */
    public void setPaymentCheck(BooleanSupplier paymentConfirmed) {
        this.paymentConfirmed = paymentConfirmed;
    }

    /**
     * WeChat's stand-in: its answer to the app's pending pay request (ok, fail or cancel), sent to
     * the app's WXPayEntryActivity the way WeChat sends it, for the SDK's handleIntent. WeChat
     * reports success only for a payment the backend has as paid; otherwise "ok" is answered as a
     * failure.
     */
    public void wechatPay(String answer) {
        Bundle pending = pendingWeChat(ConstantsAPI.COMMAND_PAY_BY_WX, "pay");
        if (pending == null) {
            return;
        }
        PayReq request = new PayReq();
        request.fromBundle(pending);
        PayResp resp = new PayResp();
        resp.transaction = request.transaction;
        resp.prepayId = request.prepayId;
        resp.extData = request.extData;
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
        answerWeChat(resp, "WXPayEntryActivity");
    }

    /**
     * An intent no activity of the app handles goes to another app (a viewer, the dialer, the
     * gallery): printed with what it carries. A viewer reads a content Uri through the app's
     * provider; one started for a result waits for its answer (pick).
     */
    private void outside(Intent intent) {
        StringBuilder line = new StringBuilder("outside app: ").append(intent.getAction());
        if (intent.getData() != null) {
            line.append(' ').append(intent.getData());
        }
        if (intent.getType() != null) {
            line.append(" type ").append(intent.getType());
        }
        if (intent.getData() != null && "content".equals(intent.getData().getScheme())) {
            java.io.InputStream in = null;
            try {
                in = app().getContentResolver().openInputStream(intent.getData());
                line.append(" (").append(in.readAllBytes().length).append(" bytes readable)");
            } catch (IOException | RuntimeException e) {
                line.append(" (not readable: ").append(e).append(')');
            }
            try {
                in.close();
            } catch (Exception e) {
                // The host's VM may refuse the descriptor's close; the viewer has read it.
            }
        }
        out.println(line);
        Activity top = top();
        ShadowActivity.IntentForResult started;
        while (top != null && (started = shadowOf(top).getNextStartedActivityForResult()) != null) {
            if (started.intent.filterEquals(intent)) {
                forResult = intent;
                forResultFrom = top;
            }
        }
    }

    /**
     * The gallery's or the camera's answer to a pending pick: the gallery gives the file as a file
     * Uri, the camera writes the picture where the app asked it to (EXTRA_OUTPUT).
     */
    public void pick(java.io.File file) {
        if (forResult == null || forResultFrom.isDestroyed()) {
            out.println("nothing waits for a pick");
            return;
        }
        if (!file.isFile()) {
            out.println("no file " + file);
            return;
        }
        Intent request = forResult;
        forResult = null;
        android.net.Uri output = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction()) && output != null) {
            try (java.io.OutputStream to = app().getContentResolver().openOutputStream(output)) {
                java.nio.file.Files.copy(file.toPath(), to);
            } catch (IOException e) {
                out.println("the camera could not write " + output + ": " + e);
                return;
            }
            shadowOf(forResultFrom).receiveResult(request, Activity.RESULT_OK, null);
        } else if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            // asked for no file: the camera answers with a small picture ("data")
            Bitmap picture = android.graphics.BitmapFactory.decodeFile(file.getPath());
            float scale = picture == null ? 1 : Math.min(1f, 320f / Math.max(picture.getWidth(), picture.getHeight()));
            Bitmap small = picture == null ? null : Bitmap.createScaledBitmap(picture,
                    Math.max(1, Math.round(picture.getWidth() * scale)), Math.max(1, Math.round(picture.getHeight() * scale)), true);
            shadowOf(forResultFrom).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("data", small));
        } else {
            shadowOf(forResultFrom).receiveResult(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        }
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
            case "touch": {
                String[] parts = arg.split("\\s+");
                if (parts.length < 3) {
                    out.println("touch ID XF YF");
                    return true;
                }
                String key = String.join(" ", Arrays.copyOf(parts, parts.length - 2));
                touch(key, Float.parseFloat(parts[parts.length - 2]), Float.parseFloat(parts[parts.length - 1]));
                return true;
            }
            case "scan":
                scan(arg);
                return true;
            case "allow":
            case "deny":
                answerPermissions("allow".equals(words[0]));
                return true;
            case "tilt":
                tilt(Integer.parseInt(arg));
                return true;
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
            case "wechat":
                wechat(arg);
                return true;
            case "wechatpay":
                wechatPay(arg);
                return true;
            case "swipe": {
                String[] parts = arg.split("\\s+");
                swipe(parts[0], parts.length < 2 || !"down".equals(parts[1]));
                return true;
            }
            case "pick":
                pick(new java.io.File(arg));
                return true;
            case "quit":
                return false;
            default:
                if (words[0].startsWith("#")) {
                    return true;
                }
                out.println("commands: tap ID|TEXT, type ID TEXT, touch ID|TEXT XF YF, scan TEXT, allow, deny, tilt DEGREES, "
                        + "back, pull ID|TEXT, swipe ID [up|down], wait [SECONDS], show, shot [FILE], launch, network on|off, "
                        + "scroll ID, pick FILE, wechat CODE|cancel, wechatpay ok|fail|cancel, quit");
                return true;
        }
    }
}
