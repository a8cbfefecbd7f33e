// Stand-in for the jenly MLKit barcode module (com.king.mlkit.vision.barcode), which no registry serves: only the members the app calls.
package com.king.mlkit.vision.barcode.analyze;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.util.BitmapUtils;
import com.king.mlkit.vision.camera.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/** Reads barcodes in camera frames with ML Kit's BarcodeScanner; results are delivered as an ArrayList. */
public class BarcodeScanningAnalyzer implements Analyzer<List<Barcode>> {
    private final BarcodeScanner scanner;

    public BarcodeScanningAnalyzer() {
        this(Barcode.FORMAT_ALL_FORMATS);
    }

    public BarcodeScanningAnalyzer(int barcodeFormats) {
        scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(barcodeFormats)
                .build());
    }

    @Override
    public void analyze(ImageProxy imageProxy, OnAnalyzeListener<AnalyzeResult<List<Barcode>>> listener) {
        try {
            Bitmap bitmap = BitmapUtils.getBitmap(imageProxy);
            scanner.process(InputImage.fromBitmap(bitmap, 0))
                    .addOnSuccessListener(barcodes -> {
                        if (barcodes != null && !barcodes.isEmpty()) {
                            listener.onSuccess(new AnalyzeResult<>(bitmap, new ArrayList<>(barcodes)));
                        } else {
                            listener.onFailure();
                        }
                    })
                    .addOnFailureListener(e -> listener.onFailure());
        } catch (Exception e) {
            LogUtils.w(e);
            listener.onFailure();
        }
    }
}
