/*
 * Runs camera text recognition with ML Kit's Chinese recognizer and looks in each recognised text
 * for a name and a run of digits and X. Every result pauses analysis, keeps any newly found values
 * in NAME and IDCARD, and then either returns them as the idCard and cardName extras with
 * RESULT_OK and finishes, or counts the attempt and turns analysis back on. Values persist across
 * frames, so a name from one frame and the number from another can be returned together. A torch
 * button and a language-adjusted base context complete the screen.
 */
package com.torritia.support.module.account.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.BaseCameraScanActivity;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.text.analyze.TextRecognitionAnalyzer;
import com.torritia.common.utils.LanguageUtils;
import com.torritia.common.utils.SharedPreferencesUtil;
import com.torritia.support.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanActivity extends BaseCameraScanActivity {
    protected View ivFlashlight;
    /**
     * Mirrors the torch state; each click flips it and sends the new value to the camera.
     */
    private boolean enableTorch;
    private  CameraScan cameraScan;

    @Override
    protected void attachBaseContext(Context newBase) {
        // From API 24 the context is wrapped with the saved "language" preference; -1 is passed on
        // when none is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int language = SharedPreferencesUtil.getInstance(newBase).getInt("language", -1);
            super.attachBaseContext(LanguageUtils.changeLanguage(newBase, language));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Public and static; findName runs recognised text through it before searching.
     */
    public static String getSymbol(String sou){
        // Keeps only CJK ideographs in that range and ASCII letters. For example, "A1 b-2" becomes
        // "Ab".
        Pattern pattern = Pattern.compile("[^\\u4e00-\\u9fa5A-Za-z]");
        Matcher matcher = pattern.matcher(sou);
        sou = matcher.replaceAll("");
        sou = sou.trim();
        return  sou;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_scan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivFlashlight = findViewById(R.id.ivFlashlight);
        ivFlashlight.setOnClickListener(view -> {
            enableTorch = !enableTorch;
            cameraScan.enableTorch(enableTorch);
        });
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        cameraScan = getCameraScan();
        // Beep and vibration are off; the 45 and 100 lux thresholds feed the library's light
        // sensing for the bound flashlight view.
        cameraScan.setPlayBeep(false)
                .setVibrate(false)
                .setNeedTouchZoom(true)
                .setDarkLightLux(45f)
                .setBrightLightLux(100f)
                .bindFlashlightView(ivFlashlight)
                .setOnScanResultCallback(this)
                .setAnalyzeImage(true);//启动分析图像
    }

    @Override
    public Analyzer createAnalyzer() {
        // The Chinese recognizer is needed because findName searches for Chinese label text.
        return new TextRecognitionAnalyzer(new ChineseTextRecognizerOptions.Builder()
                .build()
        );
    }

    /**
     * Counts frames that did not finish the scan since the last onResume.
     */
    private int scanCount;
    private String NAME, IDCARD;

    @Override
    public void onScanResultCallback(AnalyzeResult result) {
        //防止连续分析造成过多无用的分析
        cameraScan.setAnalyzeImage(false);
        String text = ((Text) result.getResult()).getText();
        if (!TextUtils.isEmpty(text)) {
            String name = findName(text);
            if (!TextUtils.isEmpty(name)) {
                NAME = name;
            }
            String id = findIdCard(text);
            if (!TextUtils.isEmpty(id)) {
                IDCARD = id;
            }
            Log.i("ScanActivity", "scanCount:" + scanCount);
            // Finishes when both values are known, or on the frame where scanCount is exactly 10
            // with only a number found, leaving cardName null. For example, ten unfinished frames
            // raise scanCount to 10, so the next frame with a number returns; once the count
            // passes 10, only finding both can end the scan.
            if ((!TextUtils.isEmpty(IDCARD) && !TextUtils.isEmpty(NAME)) || (scanCount == 10 && !TextUtils.isEmpty(IDCARD))) {
                Intent intent = new Intent();
                intent.putExtra("idCard",IDCARD);
                intent.putExtra("cardName",NAME);
                setResult(RESULT_OK,intent);
                finish();
            } else {
                scanCount++;
                cameraScan.setAnalyzeImage(true);
            }
        } else {
            scanCount++;
            cameraScan.setAnalyzeImage(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen restarts the count, so the fallback can happen again after a
        // pause.
        scanCount = 0;
    }

    private String findName(String text){
        String name = "";
        // Stripping first removes spaces and punctuation, so the lazy match takes the shortest
        // span between the first "姓名" and the next "性别".
        String sym = getSymbol(text);
        if(!TextUtils.isEmpty(sym)){
            Pattern pattern = Pattern.compile("(?<=姓名).*?(?=性别)");
            Matcher matcher = pattern.matcher(sym);
            if (matcher.find()) {
                name = matcher.group();
            }
        }
        return name;
    }

    private String findIdCard(String text){
        String id = "";
        // Texts shorter than 18 characters are skipped; otherwise the first run of 15 to 18
        // digits, x or X is taken, and a longer run yields only its first 18 characters.
        if (text.length()>=18){
            Pattern pattern = Pattern.compile("[0-9xX]{15,18}");
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                id = matcher.group();
                if(!TextUtils.isEmpty(id)){
                    id=id.trim();
                }
            }
        }
        return id;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
