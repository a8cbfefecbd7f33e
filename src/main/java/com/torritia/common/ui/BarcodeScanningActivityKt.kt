/*
 * Runs a barcode scanning screen on top of BarcodeCameraScanActivity and returns the first decoded
 * barcode's display value to the caller as an activity result. initCameraScan binds the views and
 * configures the scanner. onCreate then attaches the click handlers, so those views must already
 * be assigned by the time super.onCreate returns. The scan callback pauses analysis, then either
 * finishes with the value or resumes scanning. The info and close buttons slide an introduction
 * panel in and out.
 */
package com.torritia.common.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.mlkit.vision.barcode.common.Barcode
import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity
import com.king.mlkit.vision.camera.AnalyzeResult
import com.torritia.common.R
import com.torritia.common.utils.DoubleClickUtil
import com.torritia.common.utils.LanguageUtils
import com.torritia.common.utils.SharedPreferencesUtil

/**
 * 条码扫描页
 */
class BarcodeScanningActivityKt : BarcodeCameraScanActivity() {
    lateinit var ivFlashlight: View
    lateinit var tvClose: View
    lateinit var ivInfo: View
    lateinit var iv_back: ImageView
    lateinit var flIntroduce: FrameLayout
    lateinit var conIntroduce: ConstraintLayout
    /**
     * Torch state is kept only here: each flashlight tap flips it and passes the new value to
     * cameraScan.
     */
    var enableTorch = false

    override fun attachBaseContext(newBase: Context) {
        // On API 24 and above, the base context is replaced by one using the stored "language"
        // preference, which reads as -1 when unset; older versions keep the given context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(LanguageUtils.changeLanguage(newBase,
                    SharedPreferencesUtil.getInstance(newBase).getInt("language", -1)))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentAndLight(this)
        ivFlashlight.setOnClickListener {
            enableTorch = !enableTorch
            cameraScan.enableTorch(enableTorch)
        }
        ivInfo.setOnClickListener {
            // The panel is shown only when DoubleClickUtil.enableClick() allows the click.
            if (DoubleClickUtil.getInstance().enableClick()) {
                flIntroduce.visibility = View.VISIBLE
                conIntroduce.visibility = View.VISIBLE
                // This slides the panel from its own height below its place up to rest over 200
                // ms. The height is read at click time, so before layout it is 0 and no slide is
                // visible.
                val trans = TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                        conIntroduce.height.toFloat(), Animation.ABSOLUTE, 0f)
                trans.duration = 200
                conIntroduce.startAnimation(trans)
            }
        }
        tvClose.setOnClickListener {
            if (DoubleClickUtil.getInstance().enableClick()) {
                // Both views are hidden immediately, before the slide-down animation starts.
                flIntroduce.visibility = View.INVISIBLE
                conIntroduce.visibility = View.INVISIBLE
                val trans = TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                        0f, Animation.ABSOLUTE, conIntroduce.height.toFloat())
                trans.duration = 200
                conIntroduce.startAnimation(trans)
            }
        }
        iv_back.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_barcode_scanning
    }

    override fun initCameraScan() {
        super.initCameraScan()
        ivFlashlight = findViewById(R.id.ivFlashlight)
        tvClose = findViewById(R.id.tvClose)
        ivInfo = findViewById(R.id.ivInfo)
        iv_back = findViewById(R.id.iv_back)
        flIntroduce = findViewById(R.id.flIntroduce)
        conIntroduce = findViewById(R.id.conIntroduce)
        // This turns off beep and vibration, registers this activity as the result callback and
        // starts image analysis.
        cameraScan.setPlayBeep(false)
                .setVibrate(false)
                .setOnScanResultCallback(this)
                .setAnalyzeImage(true)
    }

    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        // Analysis is paused while this result is handled, and turned back on only when nothing
        // was found.
        cameraScan.setAnalyzeImage(false)
        // A null result counts as size 0, so null and empty lists both resume scanning. With two
        // barcodes, only the first one's displayValue is returned under "text".
        if (result.result?.size ?: 0 > 0) {
            val intent = Intent()
            intent.putExtra("text", result.result?.get(0)?.displayValue)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            cameraScan.setAnalyzeImage(true)
        }
    }
}
