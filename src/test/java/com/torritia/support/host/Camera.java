package com.torritia.support.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.text.Text;
import com.king.mlkit.vision.barcode.analyze.BarcodeScanningAnalyzer;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.BaseCameraScan;
import com.king.mlkit.vision.camera.BaseCameraScanActivity;
import com.king.mlkit.vision.camera.BaseCameraScanFragment;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The camera and ML Kit's recognizer, as far as the host stands in for them: a frame that shows
 * the given text (a barcode's value, or printed text) reaches the scan screen in front the way a
 * real frame would. CameraScan takes a frame only while it analyses and no other frame is being
 * recognised; the frame's recognised result (what the screen's analyzer would get from ML Kit: a
 * list of barcodes or a Text) then goes to CameraScan's own analyze listener, and from there
 * through its result LiveData to the screen's onScanResultCallback. Only the picture and the
 * recognition itself are left out.
 */
final class Camera {
    private Camera() {
    }

    /** The CameraScan of the scan screen in front (an activity or a shown fragment), or null. */
    static CameraScan<?> scanScreen(Activity top) {
        if (top instanceof BaseCameraScanActivity) {
            return ((BaseCameraScanActivity<?>) top).getCameraScan();
        }
        if (top instanceof FragmentActivity) {
            return inFragments(((FragmentActivity) top).getSupportFragmentManager().getFragments());
        }
        return null;
    }

    private static CameraScan<?> inFragments(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (!fragment.isResumed() || fragment.getView() == null || !fragment.getView().isShown()) {
                continue;
            }
            if (fragment instanceof BaseCameraScanFragment) {
                return ((BaseCameraScanFragment<?>) fragment).getCameraScan();
            }
            CameraScan<?> inner = inFragments(fragment.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * One camera frame showing the text. Returns false when the screen takes no frame now
     * (analysis paused, or a frame still being recognised).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static boolean frame(CameraScan<?> scan, String text) throws ReflectiveOperationException {
        if (!(scan instanceof BaseCameraScan)) {
            return false;
        }
        Object analyzer = field(scan, "mAnalyzer");
        if (!(Boolean) field(scan, "isAnalyze") || (Boolean) field(scan, "isAnalyzeResult") || analyzer == null) {
            return false;
        }
        Object recognised;
        if (analyzer instanceof BarcodeScanningAnalyzer) {
            recognised = new ArrayList<>(Collections.singletonList(barcode(text)));
        } else {
            recognised = new Text(text, Collections.emptyList());
        }
        set(scan, "isAnalyzeResult", true);
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Analyzer.OnAnalyzeListener listener = (Analyzer.OnAnalyzeListener) field(scan, "mOnAnalyzeListener");
        listener.onSuccess(new AnalyzeResult(picture, recognised));
        return true;
    }

    /** A QR code whose value is the text, as ML Kit's barcode scanner reports one. */
    private static Barcode barcode(String text) {
        BarcodeSource source = (BarcodeSource) Proxy.newProxyInstance(Camera.class.getClassLoader(),
                new Class<?>[]{BarcodeSource.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getFormat":
                            return Barcode.FORMAT_QR_CODE;
                        case "getValueType":
                            return Barcode.TYPE_TEXT;
                        case "getDisplayValue":
                        case "getRawValue":
                            return text;
                        case "getRawBytes":
                            return text.getBytes(StandardCharsets.UTF_8);
                        case "getBoundingBox":
                            return new Rect(220, 140, 420, 340);
                        case "getCornerPoints":
                            return new Point[]{new Point(220, 140), new Point(420, 140), new Point(420, 340), new Point(220, 340)};
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "QR code " + text;
                        default:
                            return null;
                    }
                });
        return new Barcode(source);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = BaseCameraScan.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        Field field = BaseCameraScan.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
