/*
 * Scans QR codes and barcodes, either live from the camera or from a picked picture. Setup waits
 * for camera and storage permissions. Once they are granted, initData checks for flash support and
 * places a CaptureFragment whose live results go to vm.handleQrCode. A button toggles the torch,
 * but only when flash was detected. Picker results for request codes 10091 and 10092 are decoded
 * from the first file's path. A successful decode returns result_type 1 and the code to the
 * caller, then finishes.
 */
package com.vallavel.gaogao.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.eazypermissions.common.model.PermissionResult.PermissionGranted
import com.eazypermissions.coroutinespermission.PermissionManager
import com.qmuiteam.qmui.kotlin.onClick
import com.vallavel.gaogao.R
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.ActivityScannerBinding
import com.vallavel.gaogao.viewmodel.ScannerVModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import kotlinx.coroutines.launch

class ScannerActivity : BaseActivity<ScannerVModel, ActivityScannerBinding>() {
    /**
     * Assigned only in initData, and only on Lollipop and above.
     */
    private var manager: CameraManager? = null
    private var flashSupported = false
    private var lightOff = true

    /**
     * Live-scan callback given to the CaptureFragment. The decoded text goes to the view model,
     * and the activity stays open.
     */
    var analyzeCallback: CodeUtils.AnalyzeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            vm.handleQrCode(result)
        }

        override fun onAnalyzeFailed() {
            toast("解析二维码失败！")
        }
    }

    /**
     * Items reported with zero width or height are measured from the file, as an image or a video
     * by mime type. Items of other types keep their zero sizes. Every realPath is collected, but
     * only the first is decoded.
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        val mutableListOf = mutableListOf<String>()
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageSize = MediaUtils.getImageSize(this, media.path)
                    media.width = imageSize.width
                    media.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoSize = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoSize.width
                    media.height = videoSize.height
                }
            }
            mutableListOf.add(media.realPath)
        }
        setImgCode(mutableListOf[0])
    }


    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Hands the bottom layout to the view model before initData can produce any scan result.
        vm.container = binding.bottomLayout

        // The request suspends inside lifecycleScope under request code 1000. Only a
        // PermissionGranted result runs initData. Otherwise no scanner fragment is added and
        // flashSupported stays false, so the torch button only shows its message.
        lifecycleScope.launch {
            if (PermissionManager.requestPermissions(
                    this@ScannerActivity,
                    1000,
                    *arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) is PermissionGranted
            )
                initData()
        }
    }

    fun initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            manager = this.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        }
        val pm = packageManager
        // 获取全部的系统特性
        val features = pm.systemAvailableFeatures
        //循环遍历所有的特性，查找是否有 "android.hardware.camera.flash"特性
        for (feature in features) {
            // flashSupported becomes true if any listed feature is camera flash, and is never reset.
            if (PackageManager.FEATURE_CAMERA_FLASH == feature.name) {
                flashSupported = true
            }
        }
        // The fragment uses the my_camera layout. Using replace keeps a single scanner fragment in
        // fl_my_container.
        var captureFragment = CaptureFragment()
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera)
        captureFragment.setAnalyzeCallback(analyzeCallback)

        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment).commit()
    }

    override fun listeners() {
        super.listeners()
        binding.iv1.onClick {

            // Without flash support the tap only shows a message and leaves lightOff unchanged.
            if (!flashSupported) {
                toast("抱歉，您的手机不支持手电筒")
                return@onClick
            }

            // lightOff true means the light is off. The first tap turns it on and shows the
            // scanning_off icon.
            if (lightOff) {
                lightOff = false
                binding.iv1.setImageResource(R.drawable.scanning_off)
                CodeUtils.isLightEnable(true)
            } else {
                lightOff = true
                binding.iv1.setImageResource(R.drawable.scanning_open)
                CodeUtils.isLightEnable(false)
            }
        }
    }

    /**
     * Results that are not RESULT_OK, or that carry any other request code, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            10091, 10092 -> {
                val mutableListOf = PictureSelector.obtainSelectorList(data)
                analyticalSelectResults(mutableListOf)
            }
        }
    }

    /**
     * Decodes the image file at path. On success the code is returned with result_type 1 and
     * RESULT_OK, and the activity finishes. A failed decode, or an exception thrown by
     * analyzeBitmap, shows the same toast and leaves the scanner open.
     */
    fun setImgCode(path: String) {
        try {
            CodeUtils.analyzeBitmap(path, object : CodeUtils.AnalyzeCallback {
                override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
                    val resultIntent = Intent()
                    val bundle = Bundle()
                    bundle.putInt("result_type", 1)
                    bundle.putString("code", result)
                    resultIntent.putExtras(bundle)
                    this@ScannerActivity.setResult(Activity.RESULT_OK, resultIntent)
                    this@ScannerActivity.finish()
                }

                override fun onAnalyzeFailed() {
                    toast("解析二维码失败！")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            toast("解析二维码失败！")
        }
    }

    override fun vmClass(): Class<ScannerVModel> = ScannerVModel::class.java

    override fun binding(): ActivityScannerBinding =
        ActivityScannerBinding.inflate(layoutInflater)

    override fun title(): String = "二维码/条形码"
}
