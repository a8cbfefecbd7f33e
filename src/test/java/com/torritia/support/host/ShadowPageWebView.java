package com.torritia.support.host;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's web engine, as far as a JVM has one (the X5 WebView falls back to the system
 * WebView when its core is absent, and Robolectric's system WebView renders nothing): a page given
 * by URL is fetched over HTTP, so the load reaches the server it names; a page given as data is
 * taken as it is; either way the client hears the page start and finish, as on a device. The
 * page's text stands for what it shows, and its links can be followed: a link that calls the
 * page's JavaScript bridge (window.android.jsLink('URL')) calls that bridge, as the page's script
 * would.
 */
@Implements(WebView.class)
public class ShadowPageWebView extends ShadowWebView {
    private static final Pattern LINK = Pattern.compile("<a\\b([^>]*)>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern HREF = Pattern.compile("href\\s*=\\s*\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern BRIDGE = Pattern.compile("(\\w+)\\.(\\w+)\\(\\s*'([^']*)'\\s*\\)");

    @RealObject
    private WebView real;
    private String html = "";

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        html = fetch(url, headers);
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url, headers);
    }

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        html = data == null ? "" : data;
        performSuccessfulPageLoadClientCallbacks();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Implementation
    @Override
    protected void loadData(String data, String mimeType, String encoding) {
        html = data == null ? "" : data;
        performSuccessfulPageLoadClientCallbacks();
        super.loadData(data, mimeType, encoding);
    }

    private static String fetch(String url, Map<String, String> headers) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return "";
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (headers != null) {
                headers.forEach(connection::setRequestProperty);
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String type = String.valueOf(connection.getContentType());
            byte[] body = in == null ? new byte[0] : readAll(in);
            if (code >= 400) {
                return "<title>HTTP " + code + "</title>Web page not available (HTTP " + code + ")";
            }
            if (type.startsWith("text/") || type.contains("html")) {
                return new String(body, StandardCharsets.UTF_8);
            }
            return "(" + type + ", " + body.length + " bytes)";
        } catch (IOException e) {
            return "Web page not available (" + e.getMessage() + ")";
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toByteArray();
        }
    }

    /** The text the page shows: its markup, scripts and styles taken away, pictures and videos named. */
    public String pageText() {
        String text = html.replaceAll("(?is)<(script|style|head)\\b.*?</\\1>", " ")
                .replaceAll("(?i)<(video|img)\\b[^>]*\\bsrc\\s*=\\s*\"([^\"]*)\"[^>]*>", "\n[$1 $2]\n")
                .replaceAll("(?i)<(br|/p|/h\\d|/tr|/li|/div)\\b[^>]*>", "\n")
                .replaceAll("(?i)</t[dh]>", " ")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        return text.replaceAll("[ \\t\\x0B\\f\\r]+", " ").replaceAll("\\s*\\n\\s*", "\n").trim();
    }

    /** The href of the link with this text, or null. */
    public String link(String text) {
        Matcher m = LINK.matcher(html);
        while (m.find()) {
            if (text.equals(m.group(2).replaceAll("<[^>]*>", "").trim())) {
                Matcher href = HREF.matcher(m.group(1));
                return href.find() ? href.group(1) : "";
            }
        }
        return null;
    }

    /** Follows the link with this text: a bridge call goes to the bridge, a URL is loaded. */
    public boolean follow(String text) {
        String href = link(text);
        if (href == null) {
            return false;
        }
        if (href.startsWith("javascript:")) {
            Matcher call = BRIDGE.matcher(href);
            if (!call.find()) {
                return false;
            }
            Object bridge = getJavascriptInterface(call.group(1));
            if (bridge == null) {
                return false;
            }
            try {
                Method method = bridge.getClass().getMethod(call.group(2), String.class);
                method.setAccessible(true);
                method.invoke(bridge, call.group(3));
            } catch (ReflectiveOperationException e) {
                return false;
            }
            return true;
        }
        real.loadUrl(href);
        return true;
    }
}
