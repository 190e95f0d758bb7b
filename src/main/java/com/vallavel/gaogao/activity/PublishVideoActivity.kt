/*
 * Runs the screen for publishing a video, or for editing one when an "id" extra is passed. The
 * user must hold a stored token before picking a single video from the gallery, and camera and
 * storage permissions are requested first. The chosen file is uploaded through OssUploader, and
 * the resulting URL reaches the main thread through the handler and lands in vm.cover. Labels live
 * in flawAdapter, whose first entry is always the "+添加标签" placeholder, and RxBus events add or
 * remove the others. Changes to vm.dirty recompute vm.uploading, which decides whether the submit
 * button sends the form or only shows a toast for the first missing field.
 */
package com.vallavel.gaogao.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.tag.VideoLabelAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.callback.UploadCallback
import com.vallavel.gaogao.databinding.ActivityPublishVideoBinding
import com.vallavel.gaogao.model.ReferVideoDetailBean
import com.vallavel.gaogao.model.bean.VideoLableBean
import com.vallavel.gaogao.utils.GlideImageEngine
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.dialog2.AddLabelPopup
import com.vallavel.gaogao.utils.dialog2.GiveUpPopup
import com.vallavel.gaogao.utils.image.GlideImageLoader
import com.vallavel.gaogao.utils.oss.OssUploader
import com.vallavel.gaogao.viewmodel.PublishVideoVModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.utils.MediaUtils
import com.tencent.mmkv.MMKV
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator
import com.eazypermissions.coroutinespermission.PermissionManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PublishVideoActivity : BaseActivity<PublishVideoVModel, ActivityPublishVideoBinding>(),
    UploadCallback<String> {
    /**
     * Local path of the most recently picked video, which the handler shows as the preview after
     * an upload succeeds.
     */
    var oldUrl = ""
    var flawAdapter: VideoLabelAdapter? = null
    private fun showCover(url: String) {
        GlideImageLoader.INSTANCE.loadImageDefault(
            context(),
            url,
            binding.avatarImage
        )
    }

    /**
     * The label count must exceed 1 because index 0 is the placeholder added by initOneFlag, so
     * one real label gives a size of 2. The `!!` requires initOneFlag to have run first.
     */
    private fun updateSubmitEnabled(dirty: Boolean) {
        vm.uploading.value =
            flawAdapter?.labels!!.size > 1 &&
                    !(vm.cover.value.isNullOrEmpty()) &&
                    !vm.content.isNullOrEmpty() &&
                    !vm.title.isNullOrEmpty() &&
                    vm.checked.value == true
    }

    /**
     * The detail's title goes into vm.content and its desc into vm.title, the same fields that
     * submit later checks.
     */
    private fun fillVideoDetail(bean: ReferVideoDetailBean.DetailBean) {
        vm.cover.value = bean.video_url
        GlideImageLoader.INSTANCE.loadImageDefault(context(), bean.video_url, binding.avatarImage)
        vm.content = bean.title
        vm.title = bean.desc
        if (!bean.label.isNullOrEmpty()) {
            // A value of "a,b" becomes two labels, both with id "0", appended after the
            // placeholder.
            var nowTypes = bean.label.split(",")
            var videoLables = ArrayList<VideoLableBean>()
            for (i in nowTypes.indices) {
                videoLables.add(VideoLableBean("0", nowTypes[i]))
            }
            flawAdapter?.addLabels(videoLables)
            binding.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * Posted on the "CHOSE_LABLE_ADD" bus tag; the payload is ignored, and the label text comes
     * from the popup's confirm message.
     */
    @Subscribe(tags = [Tag("CHOSE_LABLE_ADD")])
    fun choseLableAdd(type: String) {
        AddLabelPopup.showAddLabelPopup(
            context(),
            binding.ll,
            object : ConfirmCallback {
                override fun onRestuse(msg: String?) {
                    flawAdapter?.addLabel(VideoLableBean("0", msg!!))
                    binding.scrollView.scrollTo(0, 0)
                    vm.markDirty()
                }
            })
    }

    /**
     * The payload is parsed as the adapter index to remove, so a non-numeric string throws
     * NumberFormatException.
     */
    @Subscribe(tags = [Tag("CHOSE_LABLE_DELETE")])
    fun choseLableDelete(type: String) {
        flawAdapter?.removeLabel(type.toInt())
        vm.markDirty()
    }

    override fun listeners() {
        super.listeners()
        titleBar()?.imgLeft?.onClick {
            GiveUpPopup.show(
                context(),
                "确定放弃投稿",
                binding.ll,
                object : ConfirmCallback {
                    override fun onRestuse(msg: String?) {
                        finish()
                    }
                })
        }

        binding.imgOpen.onClick {
            // When enabled is true, the right layout is collapsed to 40dp; otherwise it expands to
            // wrap its content. The flag and the icon flip together.
            if (vm.enabled) {
                vm.enabled = false
                binding.imgOpen.setImageResource(R.drawable.gy_up)
                val layoutParams = binding.rightLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                binding.rightLayout.layoutParams = layoutParams
            } else {
                vm.enabled = true
                binding.imgOpen.setImageResource(R.drawable.gy_down)
                val layoutParams = binding.rightLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = DisplayUtils.dp2px(40f)
                binding.rightLayout.layoutParams = layoutParams
            }
        }
        binding.flChoseVideo.onClick {
            // With an empty or missing token, a login prompt is shown instead of the picker, and
            // its confirm button opens LoginActivity.
            if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
                val dialog = ToLoginDialog(context())
                XPopup.Builder(context()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
                dialog.setOnConfirm {
                    IntentNavigator.startActivityWithAnim(context(), LoginActivity::class.java)
                }
                return@onClick
            }
            showCamerawithStorage()
        }
        binding.llSubmit.onClick {
            // The label join skips index 0, the placeholder. For placeholder, "a", "b", the result
            // is "a,b".
            if (vm.uploading.value!!) {
                val s = flawAdapter?.labels!!
                var labelString: String = ""
                s.forEachIndexed { index, videoLableBean ->
                    // the first entry is the "add label" item
                    if (index != 0) {
                        if (labelString.isNullOrEmpty()) {
                            labelString = videoLableBean.name
                        } else {
                            labelString = labelString + "," + videoLableBean.name
                        }
                    }
                }
                vm.submit(labelString)
            } else {
                // Requirements are checked in a fixed order, and only the first one that fails
                // shows a toast: video, title, labels, summary, then agreement.
                if (vm.cover.value.isNullOrEmpty()) {
                    toast("请上传视频")
                    return@onClick
                }
                if (vm.content.isNullOrEmpty()) {
                    toast("请填写标题")
                    return@onClick
                }
                if (flawAdapter?.labels!!.size == 1) {
                    toast("请输入标签")
                    return@onClick
                }
                if (vm.title.isNullOrEmpty()) {
                    toast("请填写视频简介")
                    return@onClick
                }
                if (vm.checked.value == false) {
                    toast("请阅读并同意协议")
                    return@onClick
                }
            }
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        // This must run before the observers below, because updateSubmitEnabled and
        // fillVideoDetail read flawAdapter.
        initOneFlag()
        // An existing video is loaded only when a non-empty id extra is present; otherwise the
        // screen starts blank.
        vm.videoId = intent.extras?.getString(Key.id)
        if (!(vm.videoId.isNullOrEmpty())) {
            vm.getVideoInfo()
        }

        vm.getOss()

        vm.cover.observe(this) { url ->
            showCover(url)
        }

        vm.dirty.observe(this) { dirty ->
            updateSubmitEnabled(dirty)
        }

        vm.videoDetail.observe(this) { detail ->
            fillVideoDetail(detail)
        }
    }

    // Receives the uploaded video URL from the upload callback
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val msgWhat = msg.what
            when (msgWhat) {
                Key.WHAT_IMAGE -> {
                    val path_s = msg.obj as String
                    // vm.cover keeps the remote URL that submit uses, while the image view is then
                    // loaded from the local oldUrl.
                    vm.cover.value = path_s
                    GlideImageLoader.INSTANCE.loadImageRaw(
                        context(),
                        oldUrl,
                        binding.avatarImage
                    )
                    vm.markDirty()
                }
            }
        }
    }

    private fun showCamerawithStorage() {
        lifecycleScope.launch {
            // Only a granted result opens the picker; any other outcome does nothing.
            when (PermissionManager.requestPermissions(
                this@PublishVideoActivity,
                1000,
                *arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )) {
                is com.eazypermissions.common.model.PermissionResult.PermissionGranted -> {
                    // Opens the video picker limited to one item; the result comes back in
                    // onActivityResult under request code 10093.
                    PictureSelector.create(this@PublishVideoActivity)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideImageEngine.getInstance())
                        .isMaxSelectEnabledMask(true).setMaxSelectNum(1)
                        .setSelectionMode(2).isPreviewImage(true)
                        .forResult(10093)
                }
                else -> {}
            }
        }
    }

    /**
     * id is the intent extra read in init, and WHAT_IMAGE tags the handler message carrying an
     * uploaded URL.
     */
    private object Key {
        const val id = "id"
        const val WHAT_IMAGE = 4
    }

    fun initOneFlag() {
        var albums = ArrayList<VideoLableBean>()
        // A placeholder with id "-1" sits at index 0, and the size checks and the submit join rely
        // on it.
        albums.add(VideoLableBean("-1", "+添加标签"))
        flawAdapter = VideoLabelAdapter(context(), albums)
        binding.tagLayout.adapter = flawAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 10093) {

            val result = PictureSelector.obtainSelectorList(data)
            val now_data = java.util.ArrayList<String>()
            for (media in result) {
                // Missing dimensions are filled by probing the file as an image or a video
                // according to its MIME type; other types keep zeros.
                if (media.width == 0 || media.height == 0) {
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        val imageExtraInfo: MediaExtraInfo =
                            MediaUtils.getImageSize(this, media.path)
                        media.width = imageExtraInfo.width
                        media.height = imageExtraInfo.height
                    } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                        val videoExtraInfo: MediaExtraInfo =
                            MediaUtils.getVideoSize(this, media.path)
                        media.width = videoExtraInfo.width
                        media.height = videoExtraInfo.height
                    }
                }

                now_data.add(media.realPath)
            }
            // Only the first selection is uploaded, and an empty result list would throw here.
            oldUrl = now_data[0]
            // Success is posted through the handler and errors go through runOnUiThread, because
            // either callback may arrive off the main thread.
            OssUploader(object : OssUploader.UploadCallback {
                override fun onSuccess2(url: String) {
                    val message = Message.obtain()
                    message.what = Key.WHAT_IMAGE
                    message.obj = url
                    handler.sendMessage(message)
                }

                override fun onError(error: String) {
                    runOnUiThread { toast(error) }
                }
            }).uploadVideo(context(), now_data[0], vm.imageSign.value)
        }
    }

    // Sends the file as multipart form data together with the stored token
    fun setLoadFile(file: File) {
        val requestFile = RequestBody.create("video/*".toMediaTypeOrNull(), file)

        val builder: MultipartBody.Builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        builder.addFormDataPart("file", file.name, requestFile)
        val token = MMKV.defaultMMKV().decodeString("token", "")
        builder.addFormDataPart("Authorization", token ?: "")
        val multipartBody: MultipartBody = builder.build()
        vm.uploadImage(multipartBody)
    }

    override fun title(): String = "无偿投稿视频"

    override fun vmClass(): Class<PublishVideoVModel> = PublishVideoVModel::class.java

    override fun binding(): ActivityPublishVideoBinding =
        ActivityPublishVideoBinding.inflate(layoutInflater)

    override fun isRxbus(): Boolean {
        return true
    }

    override fun onUploadError(err: String?) {
    }

    /**
     * Builds a plain text form part from the key and value.
     */
    fun create2(key: String, value: String): MultipartBody.Part {
        return MultipartBody.Part.createFormData(key, value)
    }

    @Throws(UnsupportedEncodingException::class)
    fun create3(key: String, file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
            key,
            URLEncoder.encode(file.name, "UTF-8"),
            RequestBody.create("video/mp4".toMediaTypeOrNull(), file)
        )
    }

    /**
     * The uploader's string must contain at least one comma, and the second element is used: "a,b"
     * gives "b"; without a comma, index 1 throws.
     */
    override fun onUploadSuccess(url: String) {
        var urlArr = url.split(",")
        vm.cover.value = urlArr[1]
        GlideImageLoader.INSTANCE.loadImageDefault(
            context(),
            urlArr[1],
            binding.avatarImage
        )
        vm.markDirty()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back always asks for confirmation and consumes the key, finishing only on confirm; other
        // keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GiveUpPopup.show(
                context(),
                "确定放弃投稿",
                binding.ll,
                object : ConfirmCallback {
                    override fun onRestuse(msg: String?) {
                        finish()
                    }
                })
            return true
        }
        return false
    }
}
