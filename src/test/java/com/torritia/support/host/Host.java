package com.torritia.support.host;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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
    /** The request the app last sent to WeChat, waiting for the wechat command. */
    private Bundle wechatRequest;

    public Host(PrintStream out) {
        this.out = out;
        // Like reading logcat: the router's own warnings (a route it can't find) reach the console.
        ARouter.openLog();
        installWeChat();
    }

    /**
     * The device has WeChat: its package, signed with the certificate the OpenSDK checks before
     * it sends a request. The WeChat app itself is the wechat command.
     */
    private void installWeChat() {
        try {
            Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            PackageInfo weChat = new PackageInfo();
            weChat.packageName = WECHAT;
            weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
            shadowOf(app().getPackageManager()).installPackage(weChat);
        } catch (ReflectiveOperationException e) {
            out.println("no WeChat on this device: " + e);
        }
    }

    private static final String WECHAT = "com.tencent.mm";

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
        startedFor.clear();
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
        if (intent.getComponent() != null && WECHAT.equals(intent.getComponent().getPackageName())) {
            wechatRequest = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            int type = wechatRequest.getInt("_wxapi_command_type");
            out.println("WeChat opens: " + (type == ConstantsAPI.COMMAND_SENDAUTH
                    ? "sign-in authorisation for the app (answer: wechat CODE|cancel)" : "request type " + type));
            return;
        }
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            name = info == null ? null : info.activityInfo.name;
        }
        if (name == null) {
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) || Intent.ACTION_PICK.equals(intent.getAction())
                    || Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
                pendingPick = new Request(intent, top());
                out.println((MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) ? "camera opens: take a picture"
                        : "gallery opens: choose an image") + " (answer: pick FILE|cancel)");
                return;
            }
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
        startedFor.put(controller.get(), new Request(intent, previous == null ? null : previous.get()));
        controller.setup();
        if (previous != null) {
            previous.stop();
        }
        out.println("screen: " + type.getSimpleName());
    }

    /** The intent that started a screen, and the screen that asked for it. */
    private static final class Request {
        final Intent intent;
        final Activity caller;

        Request(Intent intent, Activity caller) {
            this.intent = intent;
            this.caller = caller;
        }
    }

    private final Map<Activity, Request> startedFor = new HashMap<>();
    /** A camera or gallery request waiting for the pick command. */
    private Request pendingPick;
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();

    /**
     * The system's permission prompt, with a person who allows: a screen's pending permission
     * request is granted and answered.
     */
    private void answerPermissionRequests() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            ShadowActivity.PermissionsRequest request = shadowOf(c.get()).getLastRequestedPermission();
            if (request == null || !answered.add(request)) {
                continue;
            }
            shadowOf(app()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            out.println("permission asked and allowed: " + String.join(", ", request.requestedPermissions));
            c.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    /**
     * The camera or the gallery answers the pending request with an image file, as those apps
     * do: the camera writes the picture where the app asked (EXTRA_OUTPUT), the gallery returns
     * the picture's Uri. "cancel" is the person backing out.
     */
    public void pick(String file) throws IOException {
        Request request = pendingPick;
        if (request == null || request.caller == null) {
            out.println("no camera or gallery is open");
            return;
        }
        pendingPick = null;
        if ("cancel".equals(file)) {
            shadowOf(request.caller).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            settle();
            return;
        }
        File picture = new File(file);
        if (!picture.isFile()) {
            out.println("no such file: " + file);
            pendingPick = request;
            return;
        }
        Intent data = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream to = app().getContentResolver().openOutputStream(output)) {
                Files.copy(picture.toPath(), to);
            }
        } else {
            // the gallery's copy of the picture
            File copy = new File(app().getExternalCacheDir(), "gallery-" + picture.getName());
            Files.copy(picture.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            data = new Intent().setData(Uri.fromFile(copy));
        }
        shadowOf(request.caller).receiveResult(request.intent, Activity.RESULT_OK, data);
        settle();
    }

    /** As Android does: a screen started for a result hands its result to the screen that asked. */
    private void deliverResult(Activity finished) {
        Request request = startedFor.remove(finished);
        if (request == null || request.caller == null || request.caller.isDestroyed() || requestCode(request.intent) < 0) {
            return;
        }
        shadowOf(request.caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The request code the intent was started with (-1: not for a result). */
    private static int requestCode(Intent intent) {
        try {
            Object instrumentation = shadowOf(InstrumentationRegistry.getInstrumentation());
            Method find = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            find.setAccessible(true);
            Object target = find.invoke(instrumentation, intent);
            Field code = target.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            return code.getInt(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return -1;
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
            answerPermissionRequests();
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
                    if (wasTop && !stack.isEmpty()) {
                        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                        top.start();
                        deliverResult(c.get());
                        top.resume();
                    } else {
                        deliverResult(c.get());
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

    public void back() {
        Activity top = top();
        if (top instanceof ComponentActivity) {
            ((ComponentActivity) top).getOnBackPressedDispatcher().onBackPressed();
        } else if (top != null) {
            top.onBackPressed();
        }
        settle();
    }

    /** The visible root views, bottom first: the activity's window, then dialogs over it. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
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
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
        }
        settle();
        return true;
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
     * WeChat answers the app's pending sign-in request, as the WeChat app does: it opens the
     * app's wxapi.WXEntryActivity with the SendAuth response and the message extras the OpenSDK's
     * handleIntent checks. "cancel" is the user backing out; anything else is the authorisation
     * code (the backend stand-in reads wx-NAME as the code of WeChat user NAME).
     */
    public void wechat(String answer) {
        if (wechatRequest == null || wechatRequest.getInt("_wxapi_command_type") != ConstantsAPI.COMMAND_SENDAUTH) {
            out.println("WeChat has no sign-in request to answer");
            return;
        }
        SendAuth.Req request = new SendAuth.Req(wechatRequest);
        wechatRequest = null;
        SendAuth.Resp response = new SendAuth.Resp();
        response.transaction = request.transaction;
        response.state = request.state;
        if ("cancel".equals(answer)) {
            response.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        } else {
            response.errCode = BaseResp.ErrCode.ERR_OK;
            response.code = answer;
        }
        Bundle extras = new Bundle();
        response.toBundle(extras);
        String content = "weixin://sendresp?appid=" + app().getPackageName();
        Intent reply = new Intent().setClassName(app().getPackageName(), app().getPackageName() + ".wxapi.WXEntryActivity")
                .putExtras(extras)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, WECHAT))
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(reply);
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
            case "wechat":
                wechat(arg);
                return true;
            case "pick":
                pick(arg);
                return true;
            case "quit":
                return false;
            default:
                if (words[0].startsWith("#")) {
                    return true;
                }
                out.println("commands: tap ID|TEXT, type ID TEXT, back, wait [SECONDS], show, shot [FILE], launch, network on|off, wechat CODE|cancel, pick FILE|cancel, quit");
                return true;
        }
    }
}
