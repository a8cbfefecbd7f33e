package com.torritia.support.module.main.ui.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's web view (system WebView) for CMS content: news and help articles, product pages,
 * fault-code help and web videos.
 *
 * <p>It enables JavaScript and DOM storage, keeps page navigation inside the view for http(s)
 * links and hands other schemes (tel:, mailto:, market: ...) to the system. A {@link
 * WebPageListener} hears when a page starts and finishes loading, and receives the links a page
 * reports through the JavaScript bridge {@code window.android.jsLink(url)}.
 *
 * <p>Besides the plain {@link #loadDataWithBaseURL}, two wrappers load an HTML fragment inside a
 * small document with a mobile viewport and styles: {@link #loadDataWithBaseURLWithTable2} for
 * product pages (bordered tables, scaled images) and {@link #loadDataWithBaseURLWithFault} for
 * fault-code help and guides.
 */
public class WebPageView extends WebView {

    /**
     * Name of the JavaScript object pages use to report links.
     */
    public static final String JS_BRIDGE_NAME = "android";

    private static final String VIEWPORT =
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, "
                    + "maximum-scale=1.0, user-scalable=no\">";

    /**
     * Base style of both wrappers: readable text, images and media no wider than the view.
     */
    private static final String BASE_STYLE =
            "body{margin:0;padding:8px 0;color:#333333;font-size:15px;line-height:1.6;"
                    + "word-wrap:break-word;word-break:break-word;}"
                    + "img,video,iframe{max-width:100%;height:auto;}"
                    + "p{margin:0 0 8px 0;}";

    /**
     * Product pages: full-width bordered tables that scroll sideways when too wide.
     */
    private static final String TABLE_STYLE =
            "table{width:100%;max-width:100%;border-collapse:collapse;margin:8px 0;"
                    + "display:block;overflow-x:auto;}"
                    + "th,td{border:1px solid #DDDDDD;padding:6px 8px;font-size:13px;"
                    + "text-align:left;vertical-align:top;}"
                    + "th{background:#F5F5F5;font-weight:bold;}";

    /**
     * Fault-code help and guides: compact tables and highlighted headings.
     */
    private static final String FAULT_STYLE =
            "body{font-size:14px;}"
                    + "h1,h2,h3,h4{font-size:16px;margin:12px 0 6px 0;color:#1677FF;}"
                    + "ul,ol{padding-left:20px;margin:4px 0;}"
                    + "table{width:100%;border-collapse:collapse;margin:6px 0;}"
                    + "th,td{border:1px solid #DDDDDD;padding:4px 6px;font-size:13px;}";

    @Nullable
    private WebPageListener webPageListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebPageView(@NonNull Context context) {
        super(context);
        init();
    }

    public WebPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Pages are laid out at the view's width, so the bare HTML fragments of the CMS keep a
        // readable text size (no 980px desktop viewport zoomed out).
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(false);
        // Content from the CMS mixes https pages with http media.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Web videos play inline without a tap on the page first.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(false);

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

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

    @Nullable
    public WebPageListener getWebPageListener() {
        return webPageListener;
    }

    /**
     * Loads an HTML fragment of a product page, with table and image styles.
     */
    public void loadDataWithBaseURLWithTable2(@Nullable String baseUrl, @Nullable String data,
                                              @Nullable String mimeType, @Nullable String encoding,
                                              @Nullable String historyUrl) {
        loadDataWithBaseURL(baseUrl, wrap(data, TABLE_STYLE), mimeType, encoding, historyUrl);
    }

    /**
     * Loads an HTML fragment of a fault-code help or guide, with its styles.
     */
    public void loadDataWithBaseURLWithFault(@Nullable String baseUrl, @Nullable String data,
                                             @Nullable String mimeType, @Nullable String encoding,
                                             @Nullable String historyUrl) {
        loadDataWithBaseURL(baseUrl, wrap(data, FAULT_STYLE), mimeType, encoding, historyUrl);
    }

    /**
     * Puts a fragment into a document with the viewport and the given styles. A null fragment
     * gives an empty body.
     */
    private static String wrap(@Nullable String data, String style) {
        String body = data == null ? "" : data;
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">" + VIEWPORT
                + "<style>" + BASE_STYLE + style + "</style></head><body>" + body
                + "</body></html>";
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

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return openOutside(request.getUrl());
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return openOutside(Uri.parse(url));
        }

        /**
         * http(s), data and about links load in this view; anything else goes to the app that
         * handles it. Returns true when the view must not load the link itself.
         */
        private boolean openOutside(@Nullable Uri uri) {
            if (uri == null) return false;
            String scheme = uri.getScheme();
            if (scheme == null) return false;
            switch (scheme.toLowerCase()) {
                case "http":
                case "https":
                case "data":
                case "about":
                case "javascript":
                    return false;
                default:
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException | SecurityException e) {
                        e.printStackTrace();
                    }
                    return true;
            }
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
