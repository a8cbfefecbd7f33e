/*
 * Runs ML Kit text recognition on camera frames. Each ImageProxy is converted to a Bitmap and
 * passed to a recognizer client that the constructor creates once. The result comes back
 * asynchronously through the listener, together with that same bitmap.
 */
package com.king.mlkit.vision.text.analyze;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.util.BitmapUtils;
import com.king.mlkit.vision.camera.util.LogUtils;

/**
 * 文本识别分析器
 *
 */
public class TextRecognitionAnalyzer implements Analyzer<Text> {
    /**
     * A single client is created per analyzer and reused for every frame.
     */
    private TextRecognizer mTextRecognizer;

    public TextRecognitionAnalyzer() {
        this(null);
    }

    /**
     * A null options argument falls back to the default Latin options, so both constructors yield
     * a working recognizer.
     */
    public TextRecognitionAnalyzer(TextRecognizerOptionsInterface options) {
        if (options != null){
            mTextRecognizer = TextRecognition.getClient(options);
        }else {
            mTextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        }
    }

    @Override
    public void analyze(ImageProxy imageProxy, OnAnalyzeListener<AnalyzeResult<Text>> listener) {
        try {
            Bitmap bitmap = BitmapUtils.getBitmap(imageProxy);
            InputImage inputImage = InputImage.fromBitmap(bitmap,0);
            // process returns a task, and analyze returns before either listener callback runs.
            mTextRecognizer.process(inputImage)
                    .addOnSuccessListener(text -> {
                        // A null Text counts as a failure, so onSuccess always receives a non-null
                        // result.
                        if (text != null){
                            listener.onSuccess(new AnalyzeResult<>(bitmap,text));
                        }else {
                            listener.onFailure();
                        }
                    })
                    .addOnFailureListener(e -> listener.onFailure());
        } catch (Exception e) {
            // If bitmap conversion or task submission throws, the exception is only logged and the
            // listener gets no callback for this frame.
            LogUtils.w(e);
        }
    }

}
