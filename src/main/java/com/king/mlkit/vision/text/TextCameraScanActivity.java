/*
 * Abstract camera scan activity that fixes the scan result type to ML Kit Text by supplying a text
 * recognition analyzer to its base class.
 */
package com.king.mlkit.vision.text;

import com.google.mlkit.vision.text.Text;
import com.king.mlkit.vision.camera.BaseCameraScanActivity;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.text.analyze.TextRecognitionAnalyzer;

/**
 * 文本相机扫描基类Activity
 *
 */
public abstract class TextCameraScanActivity extends BaseCameraScanActivity<Text> {

    /**
     * Uses the no-argument analyzer, so recognition runs with ML Kit's default Latin options.
     */
    @Override
    public Analyzer<Text> createAnalyzer() {
        return new TextRecognitionAnalyzer();
    }
}
