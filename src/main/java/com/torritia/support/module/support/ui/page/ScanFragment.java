/*
 * Runs a camera scan that reads a VIN either from barcodes or from recognized text and hands it
 * back to the previous navigation destination. The camera base class calls initCameraScan and
 * createAnalyzer, then feeds each frame result to onScanResultCallback. The two analyzers are
 * built once, and the tab listener swaps between them through changeAnalyzer, with currentMode
 * recording which one is active. Barcode hits are returned at once. Text hits are first voted over
 * a five-read window in vinResult. The result is written under the "vin" key of the previous
 * back-stack entry's SavedStateHandle, and resultDelivered stops any further analysis.
 */
package com.torritia.support.module.support.ui.page;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.hjq.toast.ToastUtils;
import com.king.mlkit.vision.barcode.analyze.BarcodeScanningAnalyzer;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.BaseCameraScanFragment;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.manager.BeepManager;
import com.king.mlkit.vision.text.analyze.TextRecognitionAnalyzer;
import com.torritia.common.data.TitleBarBean;
import com.torritia.common.utils.MatcherUtil;
import com.torritia.support.R;
import com.torritia.support.module.support.viewmodel.SupportActivityVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScanFragment extends BaseCameraScanFragment {
    /**
     * Share of the five-read window one VIN must reach. With five reads, only a VIN seen at least
     * 4 times (4/5 = 0.8) qualifies, so at most one VIN can pass.
     */
    private final float accuracy = 0.8f;
    /**
     * Sliding window of the last VINs found by text recognition, capped at five entries and
     * emptied once a result is delivered.
     */
    private final List<String> vinResult = new ArrayList<>();
    private CameraScan cameraScan;
    private BeepManager beepManager;
    private int currentMode = MODE_BARCODE;
    private static final int MODE_BARCODE = 1;
    private static final int MODE_TEXT = 2;
    private Analyzer<List<Barcode>> barcodeAnalyzer;
    private Analyzer<Text> textAnalyzer;
    /**
     * Set only when popBackStack succeeded after a result, so later frames and later onResult
     * calls are ignored.
     */
    private boolean resultDelivered = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Seeds the previous entry with an empty "vin" so leaving without a scan still hands back
        // a value. Requires a previous back-stack entry to exist.
        setBackEntry("");
        initTitleBar();
        initView(view);
    }

    @Override
    public void startCamera() {
        // Asks for the camera permission before starting. On grant it defers to the base class
        // start; on denial it shows a toast and leaves the screen.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        if (result) {
                            ScanFragment.super.startCamera();
                        } else {
                            ToastUtils.show(getString(R.string.tips_permissions_fail));
                            NavHostFragment.findNavController(ScanFragment.this).popBackStack();
                        }
                    }
                }).
                launch(Manifest.permission.CAMERA);
    }

    private void initTitleBar() {
        // The activity-scoped view model is shared with the host, so clearing the title here
        // changes the activity's title bar. Setting the same bean again re-emits it to observers.
        SupportActivityVM supportActivityVM = new ViewModelProvider(getActivity()).get(SupportActivityVM.class);
        TitleBarBean titleBarBean = supportActivityVM.titleBarBean.getValue();
        if (titleBarBean == null) {
            return;
        }
        titleBarBean.setTitle(null);
        supportActivityVM.titleBarBean.setValue(titleBarBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.support_fragment_scan;
    }

    private void initView(View view) {
        ivFlashlight = view.findViewById(R.id.ivFlashlight);
        if (ivFlashlight != null) {
            ivFlashlight.setOnClickListener(v -> onClickFlashlight());
        }

        TabLayout tabLayout = view.findViewById(R.id.tbl_scan_model);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int newPosition = tab.getPosition();
                int oldPosition = tabLayout.getSelectedTabPosition();
                // A switch happens only when the tab's position matches the layout's selected
                // position and the active mode differs from the tab. Because changeAnalyzer
                // toggles, tab 0 always ends in barcode mode and tab 1 in text mode.
                if ((newPosition == 0 && newPosition == oldPosition) && currentMode != MODE_BARCODE) {
                    changeAnalyzer();
                } else if ((newPosition == 1 && newPosition == oldPosition) && currentMode != MODE_TEXT) {
                    changeAnalyzer();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        cameraScan = getCameraScan();
        // Uses a 40 lux dark-light threshold and binds the flashlight view found in initView.
        cameraScan.setDarkLightLux(40f)
                .bindFlashlightView(ivFlashlight);
        beepManager = new BeepManager(getContext());
        beepManager.setPlayBeep(true);
    }

    @Override
    public Analyzer createAnalyzer() {
        // Both analyzers are created here and kept in fields so changeAnalyzer can swap them
        // without rebuilding. The return value follows currentMode, which starts as barcode.
        textAnalyzer = new TextRecognitionAnalyzer(new ChineseTextRecognizerOptions.Builder().build());
        barcodeAnalyzer = new BarcodeScanningAnalyzer(Barcode.FORMAT_ALL_FORMATS);
        return currentMode == MODE_TEXT ? textAnalyzer : barcodeAnalyzer;
    }

    private void changeAnalyzer() {
        // Analysis is paused and the camera stopped before the analyzer is swapped, then restarted
        // in the reverse order. This keeps frames from reaching an analyzer of the wrong result
        // type.
        cameraScan.setAnalyzeImage(false);
        cameraScan.stopCamera();
        if (currentMode == MODE_TEXT) {
            currentMode = MODE_BARCODE;
            cameraScan.setAnalyzer(barcodeAnalyzer);
        } else {
            currentMode = MODE_TEXT;
            cameraScan.setAnalyzer(textAnalyzer);
        }
        cameraScan.startCamera();
        cameraScan.setAnalyzeImage(true);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult result) {
        // Pauses analysis while this result is processed, so the casts below see only one result
        // at a time.
        cameraScan.setAnalyzeImage(false);
        if (currentMode == MODE_TEXT) {
            Text text = (Text) result.getResult();
            String vin = MatcherUtil.findVin(text.getText());
            if (!TextUtils.isEmpty(vin)) {
                // Drops the oldest read once five are held. Voting starts only on a full window:
                // for example, reads A,A,B,A,A give A 4/5 and deliver A, while A,A,B,B,A give A
                // 3/5 and keep scanning.
                if (vinResult.size() >= 5) vinResult.remove(0);
                vinResult.add(vin);
                if (vinResult.size() == 5) filterVin();
            }
        } else if (currentMode == MODE_BARCODE) {
            Object resultObj = result.getResult();
            if (resultObj instanceof List) {
                // Only the first barcode is checked. A matching VIN is returned without the voting
                // used for text.
                ArrayList<Barcode> list = (ArrayList<Barcode>) resultObj;
                if (list.size() > 0) {
                    String vin = MatcherUtil.findVin(list.get(0).getDisplayValue());
                    if (!TextUtils.isEmpty(vin)) onResult(vin);
                }
            }
        }
        // Analysis resumes unless a result was delivered, so after the pop back no more frames are
        // handled.
        if (!resultDelivered) cameraScan.setAnalyzeImage(true);
    }

    private void filterVin() {
        Log.e("TAG", "filterVin");
        // Counts how many times each distinct VIN occurs in the window, then delivers any VIN
        // whose share of the window reaches accuracy.
        Map<String, Integer> map = new HashMap<>();
        for (String s : vinResult) {
            if (map.containsKey(s)) {
                map.put(s, map.get(s) + 1);
            } else {
                map.put(s, 1);
            }
        }
        Set<Map.Entry<String, Integer>> set = map.entrySet();
        for (Map.Entry<String, Integer> entry : set) {
            String vin = entry.getKey();
            float percent = entry.getValue() * 1.0f / vinResult.size();
            if (percent >= accuracy) {
                Log.e("TAG", "vin:" + vin + " percent:" + percent);
                onResult(vin);
            }
        }
    }

    private void onResult(String vin) {
        // Guards against a second delivery once the screen has popped.
        if (resultDelivered) return;
        beepManager.playBeepSoundAndVibrate();
        setBackEntry(vin);
        vinResult.clear();
        // If popBackStack returns false the flag stays false, so the next frame can try to deliver
        // again.
        resultDelivered = NavHostFragment.findNavController(ScanFragment.this).popBackStack();
    }

    private void setBackEntry(String vin) {
        final NavController navController = NavHostFragment.findNavController(ScanFragment.this);
        NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
        SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
        savedStateHandle.set("vin", vin);
    }
}
