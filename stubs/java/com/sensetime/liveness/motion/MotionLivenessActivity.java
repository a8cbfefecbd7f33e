// Stand-in for the SenseTime motion liveness SDK (com.sensetime.liveness.motion), which no registry serves: only the members the app calls.
package com.sensetime.liveness.motion;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Plain stand-in for the vendor's liveness check (no face detection): lists the requested motion steps
 * ("extra_sequences") and takes one face photo with the device's camera app. On a photo it stores the JPEG
 * in ImageManager and finishes with RESULT_OK; otherwise RESULT_CANCELED.
 * It must be declared in the app manifest:
 * &lt;activity android:name="com.sensetime.liveness.motion.MotionLivenessActivity" /&gt;
 */
public class MotionLivenessActivity extends Activity {
    private static final int REQUEST_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageManager.getInstance().setImageResult(Collections.emptyList());
        setResult(RESULT_CANCELED);
        ArrayList<Integer> steps = getIntent().getIntegerArrayListExtra("extra_sequences");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Liveness check (stand-in)\nMotion steps: " + (steps == null ? "-" : steps));
        Button take = new Button(this);
        take.setText("Take face photo");
        take.setOnClickListener(v -> {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
            } catch (ActivityNotFoundException e) {
                finish();
            }
        });
        root.addView(text);
        root.addView(take);
        setContentView(root);
    }

    @Override
    @SuppressWarnings("deprecation") // getParcelableExtra(String, Class) needs API 33; minSdk is 24
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PHOTO) return;
        Bitmap photo = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        if (photo != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            ImageManager.getInstance().setImageResult(Collections.singletonList(out.toByteArray()));
            setResult(RESULT_OK);
        }
        finish();
    }
}
