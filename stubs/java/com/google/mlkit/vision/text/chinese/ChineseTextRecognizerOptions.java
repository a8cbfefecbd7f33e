// Stand-in for ML Kit's Chinese text recognizer options (com.google.mlkit:text-recognition-chinese), which no
// registry serves: only the members the app calls.
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

/**
 * No Chinese model is available, so build() gives the served Latin recognizer's options; the app only
 * reads Latin letters and digits (VINs) from the result.
 */
public class ChineseTextRecognizerOptions {
    private ChineseTextRecognizerOptions() {}

    public static class Builder {
        public Builder() {}

        public TextRecognizerOptionsInterface build() {
            return TextRecognizerOptions.DEFAULT_OPTIONS;
        }
    }
}
