package com.torritia.support.module.main.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The app's web view on the Tencent X5 core (falls back to the system WebView until X5InitUtil has
 * the core ready), for circuit diagrams and secret documents, the flash-code introduction and the
 * PIN query description.
 *
 * <p>It enables JavaScript and DOM storage and pinch zoom. A {@link WebPageListener} hears when a
 * page starts and finishes loading, and receives the links a page reports through the JavaScript
 * bridge {@code window.android.jsLink(url)} (a circuit diagram linking to another one).
 *
 * <p>Besides the plain {@link #loadDataWithBaseURL}, {@link #loadDataWithBaseURLWithFault} loads an
 * HTML fragment inside a small document with a mobile viewport and the fault-code styles.
 */
public class WebPageViewX5 extends WebView {

    /**
     * Name of the JavaScript object pages use to report links.
     */
    private static final String JS_BRIDGE_NAME = "android";

    private static final String VIEWPORT =
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";

    /**
     * Fault-code texts: readable text, media no wider than the view, compact tables.
     */
    private static final String FAULT_STYLE =
            "body{margin:0;padding:8px 0;color:#333333;font-size:14px;line-height:1.6;"
                    + "word-wrap:break-word;word-break:break-word;}"
                    + "img,video,iframe{max-width:100%;height:auto;}"
                    + "p{margin:0 0 8px 0;}"
                    + "h1,h2,h3,h4{font-size:16px;margin:12px 0 6px 0;color:#1677FF;}"
                    + "ul,ol{padding-left:20px;margin:4px 0;}"
                    + "table{width:100%;border-collapse:collapse;margin:6px 0;}"
                    + "th,td{border:1px solid #DDDDDD;padding:4px 6px;font-size:13px;}";

    @Nullable
    private WebPageListener webPageListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebPageViewX5(@NonNull Context context) {
        super(context);
        init();
    }

    public WebPageViewX5(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebPageViewX5(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Circuit diagrams are large pictures: pinch zoom, without the on-screen buttons.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        setWebViewClient(new PageClient());
        addJavascriptInterface(new JsBridge(), JS_BRIDGE_NAME);
    }

    /**
     * Listener for load progress and page links; null removes it. The callbacks run on the main
     * thread.
     */
    public void setWebPageListener(@Nullable WebPageListener webPageListener) {
        this.webPageListener = webPageListener;
    }

    /**
     * Loads an HTML fragment of a fault-code text, with its styles. A null fragment gives an empty
     * body.
     */
    public void loadDataWithBaseURLWithFault(@Nullable String baseUrl, @Nullable String data,
                                             @Nullable String mimeType, @Nullable String encoding,
                                             @Nullable String historyUrl) {
        String body = data == null ? "" : data;
        String html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">" + VIEWPORT
                + "<style>" + FAULT_STYLE + "</style></head><body>" + body + "</body></html>";
        loadDataWithBaseURL(baseUrl, html, mimeType, encoding, historyUrl);
    }

    @Override
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        webPageListener = null;
        super.destroy();
    }

    /**
     * Load progress and links reported by the page.
     */
    public interface WebPageListener {
        /** A page has started loading. */
        void onLoadStart();

        /** The page has finished loading. */
        void onLoadFinish();

        /** The page reported a link (window.android.jsLink(url)) for the app to open. */
        void JsLink(String url);
    }

    private class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            WebPageListener listener = webPageListener;
            if (listener != null) listener.onLoadStart();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WebPageListener listener = webPageListener;
            if (listener != null) listener.onLoadFinish();
        }
    }

    /**
     * JavaScript bridge. Its methods run on a WebView thread, so the listener is called on the
     * main thread.
     */
    private class JsBridge {
        @JavascriptInterface
        public void jsLink(final String url) {
            mainHandler.post(() -> {
                WebPageListener listener = webPageListener;
                if (listener != null) listener.JsLink(url);
            });
        }
    }
}
