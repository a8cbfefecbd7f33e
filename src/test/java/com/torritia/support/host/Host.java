package com.torritia.support.host;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
    private final Set<ConnectivityManager.NetworkCallback> told = new HashSet<>();

    public Host(PrintStream out) {
        this.out = out;
        // Like reading logcat: the router's own warnings (a route it can't find) reach the console.
        ARouter.openLog();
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
            previous.stop();
        }
        out.println("screen: " + type.getSimpleName());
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
            boolean changed = downloads();
            shadowOf(Looper.getMainLooper()).idle();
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
     * The back key: Android calls the activity's onBackPressed (an override first, then
     * ComponentActivity's, which asks the back dispatcher's callbacks).
     */
    public void back() {
        Activity top = top();
        if (top != null) {
            top.onBackPressed();
        }
        settle();
    }

    /**
     * The visible root views, bottom first: the top activity's window, then dialogs over it. The
     * windows of activities below it are hidden, as Android hides a stopped activity's windows.
     */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown() && !below(root)) {
                roots.add(root);
            }
        }
        return roots;
    }

    private boolean below(View root) {
        for (ActivityController<? extends Activity> c : stack) {
            Activity a = c.get();
            if (a != top() && (a.getWindow().peekDecorView() == root || activityOf(root.getContext()) == a)) {
                return true;
            }
        }
        return false;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Finds a shown view by its id name or its text, top window first. */
    public View find(String key) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View find(View view, String key) {
        if (!view.isShown()) {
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
                View found = find(group.getChildAt(i), key);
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
        View view = find(key);
        if (view == null) {
            out.println("not on screen: " + key);
            return false;
        }
        ClickableSpan span = view instanceof TextView ? span(view, key) : null;
        if (span != null) {
            span.onClick(view);
        } else {
            // The finger lands on the view's centre: what takes the tap there is the topmost
            // clickable view (a touch area laid over a label, say), else the view's own ancestor.
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            View target = view.isClickable() ? view : hit(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
            if (target == null) {
                target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
            }
            target.performClick();
        }
        settle();
        return true;
    }

    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    public boolean type(String key, String text) {
        View view = find(key);
        if (!(view instanceof EditText)) {
            out.println("no field: " + key);
            return false;
        }
        view.requestFocus();
        ((EditText) view).setText(text);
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
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof android.webkit.WebView ? page((android.webkit.WebView) view) : null;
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

    /** What a web view shows: the text of the HTML it was given, or the address it loads. */
    private static String page(android.webkit.WebView view) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data = shadowOf(view).getLastLoadDataWithBaseURL();
        String html = data != null ? data.data : shadowOf(view).getLastLoadData() != null ? shadowOf(view).getLastLoadData().data : null;
        if (html == null) {
            return view.getUrl();
        }
        String text = html.replaceAll("(?s)<(style|script)[^>]*>.*?</\\1>", " ").replaceAll("<[^>]*>", " ")
                .replace("&nbsp;", " ").replace("&gt;", ">").replace("&lt;", "<").replace("&amp;", "&")
                .replaceAll("\\s+", " ").trim();
        return text.length() > 160 ? text.substring(0, 160) + "..." : text;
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
     * An intent no activity of the app handles goes to another app (a viewer, the dialer, the
     * gallery): printed with what it carries. A viewer reads a content Uri through the app's
     * provider; one started for a result waits for its answer (pick).
     */
    private void outside(Intent intent) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            out.println("permission dialog: " + String.join(", ", names) + " (allow or deny)");
            return;
        }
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
        org.robolectric.shadows.ShadowActivity.IntentForResult started;
        while (top != null && (started = shadowOf(top).getNextStartedActivityForResult()) != null) {
            if (started.intent.filterEquals(intent)) {
                forResult = intent;
                forResultFrom = top;
            }
        }
    }

    private Intent forResult;
    private Activity forResultFrom;

    /** The gallery's answer to a pending pick: the file, as a file Uri. */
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
        shadowOf(forResultFrom).receiveResult(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        settle();
    }

    private Object askedPermissions;

    /** Android's permission dialog: the person allows or denies what the app asked last. */
    public void answerPermission(boolean allow) {
        Activity top = top();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (asked == null || asked == askedPermissions) {
            out.println("no permission asked");
            return;
        }
        askedPermissions = asked;
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app()).grantPermissions(asked.requestedPermissions);
        }
        top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        settle();
    }

    /**
     * Android's download service: a download the app enqueued is fetched (only from this
     * machine's stand-in; any other address fails, as without a network), written where the app
     * asked and marked complete. Returns whether one finished.
     */
    private boolean downloads() {
        android.app.DownloadManager manager = (android.app.DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        org.robolectric.shadows.ShadowDownloadManager shadow = shadowOf(manager);
        boolean done = false;
        for (long id : downloadIds()) {
            android.app.DownloadManager.Request request = shadow.getRequest(id);
            org.robolectric.shadows.ShadowDownloadManager.ShadowRequest state = shadowOf(request);
            if (state.getStatus() != 0) {
                continue;
            }
            String url = state.getUri().toString();
            String host = state.getUri().getHost();
            state.setStatus(android.app.DownloadManager.STATUS_FAILED);
            state.setTotalSize(-1);
            if ("127.0.0.1".equals(host) || "localhost".equals(host)) {
                try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                    byte[] bytes = in.readAllBytes();
                    java.io.File file = new java.io.File(state.getDestination().getPath());
                    file.getParentFile().mkdirs();
                    java.nio.file.Files.write(file.toPath(), bytes);
                    state.setTotalSize(bytes.length);
                    state.setBytesSoFar(bytes.length);
                    state.setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
                } catch (IOException e) {
                    out.println("download failed: " + url + " (" + e + ")");
                }
            }
            out.println("download " + (state.getStatus() == android.app.DownloadManager.STATUS_SUCCESSFUL
                    ? "done: " + state.getTitle() + " (" + state.getTotalSize() + " bytes)" : "failed: " + url));
            done = true;
        }
        return done;
    }

    /** The enqueued downloads' ids; like Android's (database row ids), they count from 1. */
    @SuppressWarnings("unchecked")
    private static List<Long> downloadIds() {
        try {
            java.lang.reflect.Field counter = org.robolectric.shadows.ShadowDownloadManager.class.getDeclaredField("queueCounter");
            counter.setAccessible(true);
            counter.setLong(null, Math.max(counter.getLong(null), 0));
            java.lang.reflect.Field map = org.robolectric.shadows.ShadowDownloadManager.class.getDeclaredField("requestMap");
            map.setAccessible(true);
            return new ArrayList<>(((java.util.Map<Long, ?>) map.get(null)).keySet());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finger moving over the view: up (scroll on, pull to load more) or down (pull to refresh). */
    public boolean swipe(String key, boolean up) {
        View view = find(key);
        if (view == null) {
            out.println("not on screen: " + key);
            return false;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float from = at[1] + view.getHeight() * (up ? 0.9f : 0.1f);
        float to = at[1] + view.getHeight() * (up ? 0.1f : 0.9f);
        View root = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, to, 0));
        settle();
        return true;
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
            case "swipe": {
                String[] parts = arg.split("\\s+");
                swipe(parts[0], parts.length < 2 || !"down".equals(parts[1]));
                return true;
            }
            case "allow":
            case "deny":
                answerPermission("allow".equals(words[0]));
                return true;
            case "pick":
                pick(new java.io.File(arg));
                return true;
            case "quit":
                return false;
            default:
                if (words[0].startsWith("#")) {
                    return true;
                }
                out.println("commands: tap ID|TEXT, type ID TEXT, swipe ID [up|down], back, wait [SECONDS], show, shot [FILE], launch, network on|off, allow, deny, pick FILE, quit");
                return true;
        }
    }
}
