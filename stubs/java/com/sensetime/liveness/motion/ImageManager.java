// Stand-in for the SenseTime motion liveness SDK (com.sensetime.liveness.motion), which no registry serves: only the members the app calls.
package com.sensetime.liveness.motion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds the images taken by the last MotionLivenessActivity run. */
public class ImageManager {
    private static final ImageManager INSTANCE = new ImageManager();
    private List<byte[]> images = Collections.emptyList();

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<byte[]> getImageResult() {
        return images;
    }

    synchronized void setImageResult(List<byte[]> result) {
        images = new ArrayList<>(result);
    }
}
