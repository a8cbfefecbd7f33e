// Stand-in for the Toaster library (com.hjq.toast), which no registry serves: only the members the app calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application app;
    private static Handler handler;
    private static Toast current;

    private ToastUtils() {}

    public static void init(Application application) {
        app = application;
        handler = new Handler(Looper.getMainLooper());
    }

    public static void show(int stringResId) {
        checkInit();
        show(app.getString(stringResId));
    }

    /** Shows a short toast; callable from any thread (posts to the main looper). */
    public static void show(CharSequence text) {
        checkInit();
        if (text == null || text.length() == 0) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            handler.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        if (current != null) current.cancel();
        current = Toast.makeText(app, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current.show();
    }

    private static void checkInit() {
        if (app == null) throw new IllegalStateException("ToastUtils.init(Application) has not been called");
    }
}
