/*
 * Lets the user publish an article: pick a file, upload it, add labels, then submit. The upload
 * result comes back through UploadCallback and its URL is stored in the view model. Label changes
 * arrive as RxBus events that edit flawAdapter. Each change calls vm.notifyChange(), and the
 * changed-live observer registered in init recomputes whether submit is allowed. The submit click
 * either reports the first missing item or joins the labels and calls vm.submit.
 */
package com.vallavel.gaogao.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.tag.VideoLabelAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.PublishArticleBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.callback.UploadCallback
import com.vallavel.gaogao.model.bean.UpImgBean
import com.vallavel.gaogao.model.bean.VideoLableBean
import com.vallavel.gaogao.utils.ImageUploader
import com.vallavel.gaogao.utils.dialog.FilePickerDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.dialog2.AddLabelPopup
import com.vallavel.gaogao.utils.dialog2.GiveUpPopup
import com.vallavel.gaogao.viewmodel.PublishArticVModel
import com.tencent.mmkv.MMKV
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator
import com.eazypermissions.coroutinespermission.PermissionManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.launch

class PublishArticActivity : BaseActivity<PublishArticVModel, PublishArticleBinding>(),
    UploadCallback<UpImgBean> {
    /**
     * Index 0 always holds the "+添加标签" placeholder inserted by initOneFlag, so real labels start
     * at index 1. It stays null until init runs.
     */
    var flawAdapter: VideoLabelAdapter? = null

    // Submit is enabled only when a file, title, labels, summary and agreement are all present
    private fun updateSubmitEnabled(submittable: Boolean?) {
        // The count is above 1 only when at least one real label exists besides the placeholder.
        // For example, [placeholder, "A"] gives 2, so this is true. The submittable argument is
        // not read; the result is rebuilt from view-model state.
        var hasFlaw: Boolean = flawAdapter?.labels?.size!! > 1
        // The tag live data holds the uploaded file URL set in onUploadSuccess. Content is the
        // title and attachment is the summary, matching the toasts in listeners.
        vm.getSubmittableLive().value = hasFlaw && !vm.getTagLive().value.isNullOrEmpty() && !vm.getContent_().isNullOrEmpty()
                && !vm.getAttachment_().isNullOrEmpty() && vm.getSelectedLive().value == true
    }

    fun choseFile() {
        // A missing or empty stored token counts as logged out.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            val popup = ToLoginDialog(context())
            XPopup.Builder(context())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup).show()
            // Confirming opens login. The method then returns without asking for permissions, so
            // the user must tap again after logging in.
            popup.setOnConfirm {
                IntentNavigator.startActivityWithAnim(context(), LoginActivity::class.java)
            }
            return
        }

        // requestPermissions suspends, so it runs in lifecycleScope with request code 1000. Any
        // result other than granted is silently ignored.
        lifecycleScope.launch {
            when (PermissionManager.requestPermissions(
                this@PublishArticActivity,
                1000,
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )) {
                is com.eazypermissions.common.model.PermissionResult.PermissionGranted -> {
                    // On Android R and later, runtime permission alone is not enough. If
                    // onPermission opens the all-files settings screen and returns false, only the
                    // toast shows and the picker stays closed.
                    if (onPermission()) {
                        val popup = FilePickerDialog(context())
                        XPopup.Builder(context())
                            .moveUpToKeyboard(false)
                            .hasShadowBg(true)
                            .enableDrag(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(popup).show()

                        popup.setOnClickFile {
                            // The chosen file's name is written into the error-message live data
                            // before the upload starts.
                            vm.getErrorMessageLive().value = it.name
                            val listFile: ArrayList<String> = ArrayList()
                            listFile.add(it.path)

                            // A one-element path list is uploaded. The outcome returns to this
                            // activity's onUploadSuccess or onUploadError.
                            ImageUploader(this@PublishArticActivity, vm)
                                .uploadImages(
                                    "",
                                    listFile,
                                    this@PublishArticActivity
                                )

                        }
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "当前系统版本需要文件管理权限",
                            Toast.LENGTH_SHORT
                        ).show()

                    }

                }
                else -> {
                }
            }
        }
    }

    @Subscribe(tags = [Tag("CHOSE_LABLE_ADD")])
    fun choseLableAdd(type: String) {
        // The added label must be non-null because of tag!!, and it gets id "0". After adding, the
        // view scrolls to the top and notifyChange makes the observer re-check submittability.
        AddLabelPopup.showAddLabelPopup(context(), binding.ll, object : ConfirmCallback {
            override fun onRestuse(tag: String?) {
                flawAdapter?.addLabel(VideoLableBean("0", tag!!))
                binding.scrollView.scrollTo(0, 0)
                vm.notifyChange()
            }
        })
    }

    @Subscribe(tags = [Tag("CHOSE_LABLE_DELETE")])
    fun choseLableDelete(type: String) {
        // The event payload is a number in string form, and toInt throws if it is not numeric.
        flawAdapter?.removeLabel(type.toInt())
        vm.notifyChange()
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // This must run before the observer below, because updateSubmitEnabled dereferences
        // flawAdapter with !!.
        initOneFlag()

        val bundle = intent.extras
        // The "id" extra is optional. Existing info is fetched only when it is non-empty.
        vm.setVideoId(bundle?.getString("id"))
        if (!vm.getVideoId_().isNullOrEmpty()) {
            vm.getVideoInfo()
        }

        vm.getChangedLive().observe(this) {
            updateSubmitEnabled(it)
        }
    }

    override fun vmClass(): Class<PublishArticVModel> = PublishArticVModel::class.java


    override fun title(): String {
        return "无偿投稿文章"
    }


    fun initOneFlag() {
        val list = ArrayList<VideoLableBean>()
        // The "-1" id marks this entry as the add-label button rather than a user label.
        list.add(VideoLableBean("-1", "+添加标签"))
        flawAdapter = VideoLabelAdapter(context(), list)
        binding.tagLayout.setAdapter(flawAdapter)
    }

    override fun listeners() {
        super.listeners()
        binding.llChoseFile.onClick { choseFile() }
        binding.tvChoseFile.onClick { choseFile() }
        // The title-bar back arrow asks the same give-up confirmation as the hardware back key.
        titleBar()?.imgLeft?.onClick {
            GiveUpPopup.show(
                context(),
                "确定放弃投稿",
                binding.ll,
                object : ConfirmCallback {
                    override fun onRestuse(tag: String?) {
                        finish()
                    }
                })
        }
        binding.imgOpen.onClick {
            // When enabled is true, the section is collapsed to 40dp with the gy_down icon. A tap
            // expands it to wrap_content, shows gy_up and clears the flag; the next tap reverses
            // this.
            if (vm.getEnabled_()) {
                vm.setEnabled(false)
                binding.imgOpen.setImageResource(R.drawable.gy_up)
                val layoutParams = binding.fourthLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                binding.fourthLayout.layoutParams = layoutParams

            } else {
                vm.setEnabled(true)
                binding.imgOpen.setImageResource(R.drawable.gy_down)
                val layoutParams = binding.fourthLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = DisplayUtils.dp2px(40f)
                binding.fourthLayout.layoutParams = layoutParams
            }
        }
        binding.llSubmit.onClick {
            // The checks run in the same order as the submit rule: file, title, labels, summary,
            // agreement. Only the first missing item is toasted.
            if (!vm.getSubmittableLive().value!!) {
                if (vm.getTagLive().value.isNullOrEmpty()) {
                    toast("请上传文件")
                    return@onClick
                }
                if (vm.getContent_().isNullOrEmpty()) {
                    toast("请填写标题")
                    return@onClick
                }

                val list = flawAdapter?.labels
                // A size of 1 means only the placeholder remains.
                if (list!!.size == 1) {
                    toast("请输入标签")
                    return@onClick
                }
                if (vm.getAttachment_().isNullOrEmpty()) {
                    toast("请填写文章简介")
                    return@onClick
                }
                if (vm.getSelectedLive().value == false) {
                    toast("请阅读并同意协议")
                }

            } else {
                // Join all label names except the leading "add label" entry
                var attach: String = ""
                // i skips index 0 so the placeholder is never sent. For example, [placeholder,
                // "A", "B"] yields "A,B"; with no real labels attach stays empty.
                var i = 0
                for (model in flawAdapter?.labels!!) {
                    if (i == 0) {
                    } else {
                        if (attach.isNullOrEmpty()) {
                            attach = model.name
                        } else {
                            attach = attach + "," + model.name
                        }
                    }
                    i++
                }
                vm.submit(attach)

            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed so that leaving always goes through the confirmation. Every
        // other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GiveUpPopup.show(
                context(),
                "确定放弃投稿",
                binding.ll,
                object : ConfirmCallback {
                    override fun onRestuse(tag: String?) {
                        finish()
                    }
                })
            return true
        } else {
            return false
        }

    }


    fun onPermission(): Boolean {
        // On Android R and later, the storage permission granted at runtime does not give broad
        // file access, so all-files-access is checked here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return true
            }
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            val uri = Uri.parse("package:${applicationContext.packageName}")
            intent.data = uri
            // The app's own package URI opens its specific settings page. The method still returns
            // false, so the caller waits for the user's next attempt.
            startActivity(intent)
        } else {
            // Before Android R, the runtime grant already obtained in choseFile is sufficient.
            return true
        }
        return false
    }


    override fun binding(): PublishArticleBinding = PublishArticleBinding.inflate(layoutInflater)

    override fun onUploadSuccess(detailBeanList: UpImgBean) {
        // Storing the URL satisfies the "file uploaded" condition; notifyChange re-evaluates
        // submit, and visibleLive is set to true.
        vm.getTagLive().value = detailBeanList.url
        vm.notifyChange()
        vm.getVisibleLive().value = true
    }

    /**
     * A failed upload leaves all state unchanged, so submit stays blocked on the missing file.
     */
    override fun onUploadError(filename: String?) {
    }
}
