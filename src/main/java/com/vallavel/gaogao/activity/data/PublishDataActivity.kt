/*
 * Runs the screen for submitting a document: the user picks a file, uploads it, fills in a title
 * and description, adds tags and accepts the agreement before sending. Picking a file first needs
 * a stored login token, the storage permissions and, on Android 11 and later, all-files access;
 * the chosen path goes to ImageUploader, and onUploadSuccess stores the returned URL in
 * vm.category. Tag additions and removals arrive as RxBus events, and each change calls
 * vm.notifyChanged. Through vm.changed, that recomputes vm.loading, which the submit button reads
 * to either send or explain what is missing.
 */
package com.vallavel.gaogao.activity.data

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import android.widget.TextView
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.adapter.tag.VideoLabelAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.callback.UploadCallback
import com.vallavel.gaogao.databinding.PublishDataBinding
import com.vallavel.gaogao.model.bean.UpImgBean
import com.vallavel.gaogao.model.bean.VideoLableBean
import com.vallavel.gaogao.utils.ImageUploader
import com.vallavel.gaogao.utils.dialog.FilePickerDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.dialog2.AddLabelPopup
import com.vallavel.gaogao.utils.dialog2.GiveUpPopup
import com.vallavel.gaogao.viewmodel.PublishViewModel
import com.tencent.mmkv.MMKV
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator
import com.eazypermissions.coroutinespermission.PermissionManager
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.launch

//发布资源信息
class PublishDataActivity : BaseActivity<PublishViewModel, PublishDataBinding>(), UploadCallback<UpImgBean> {


    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String {
        return "无偿投稿资料"
    }

    override fun vmClass(): Class<PublishViewModel> {
        return PublishViewModel::class.java
    }


    /**
     * Backs the tag flow layout; after initOneFlag its index 0 is always the "+添加标签" placeholder,
     * so real tags start at index 1.
     */
    var flawAdapter: VideoLabelAdapter? = null


    override fun binding(): PublishDataBinding {
        return PublishDataBinding.inflate(layoutInflater)
    }


    fun choseFile(){
        // A null or empty "token" in MMKV counts as logged out; the login prompt is shown and no
        // file picker or permission request happens.
        if(MMKV.defaultMMKV().decodeString("token","").isNullOrEmpty()){
            val dialog = ToLoginDialog(context())
            //显示
            XPopup.Builder(context())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()
            //事件
            dialog.setOnConfirm {
                IntentNavigator.startActivityWithAnim(context(), LoginActivity::class.java)
            }

            return
        }
        //打开文件
        lifecycleScope.launch {
        // Only a granted result acts; a denial or any other result falls into the empty else
        // branch and the click does nothing.
        when (PermissionManager.requestPermissions(this@PublishDataActivity,1000, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            is com.eazypermissions.common.model.PermissionResult.PermissionGranted -> {
                // On Android 11 and later this can send the user to the all-files settings page
                // and return false, so the picker opens only on a later tap once access is given.
                if (onPermission()) {

                    val dialog = FilePickerDialog(context())

                    //显示
                    XPopup.Builder(context())
                        .moveUpToKeyboard(false)
                        .hasShadowBg(true)
                        .enableDrag(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show()
                    //事件
                    dialog.setOnClickFile {
                        vm.errorMessage.value = it.name
                        //上传文件
                        val list = ArrayList<String>()
                        list.add(it.path)
                        // Uploads a one-element list holding the chosen path; the outcome arrives
                        // through this activity's onUploadSuccess or onUploadError.
                        ImageUploader(this@PublishDataActivity,vm).uploadImages("", list, this@PublishDataActivity)

                    }



                } else {
                    Toast.makeText(
                        applicationContext,
                        "当前系统版本需要文件管理权限",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {}
        }
        }
    }

    /**
     * Sets vm.loading to whether submission may go ahead: e.g. labels [placeholder, "A"] (size 2),
     * an uploaded URL, a non-empty title and expanded == true give true; with only the placeholder
     * (size 1) it is false.
     */
    private fun updateSubmitEnabled(changed: Boolean?) {
        val tags = flawAdapter?.labels!!
        vm.loading.value = (
            tags.size > 1 &&
                  !vm.category.value.isNullOrEmpty()  &&
                  !vm.content.isNullOrEmpty() &&
                   vm.expanded.value == true
        )
    }


    /**
     * Shows the add-label popup anchored on binding.ll, then adds the entered text as a tag.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("CHOSE_LABLE_ADD")])
    fun choseLableAdd(type: String) {

        AddLabelPopup.showAddLabelPopup(context(), binding.ll,object :ConfirmCallback{
            override fun onRestuse(content: String?) {
                // New tags get id "0"; scrolling to the top and notifyChanged follow so the layout
                // and the submit flag refresh.
                flawAdapter?.addLabel(VideoLableBean("0",content!!))
                binding.scrollView.scrollTo(0, 0)
                vm.notifyChanged()

            }


        })

    }

    /**
     * The event payload is the adapter index as a decimal string, so it must parse as an Int.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("CHOSE_LABLE_DELETE")])
    fun choseLableDelete(type: String) {
        flawAdapter?.removeLabel(type.toInt())
        vm.notifyChanged()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initOneFlag()
        // The description field: its text is the remark sent with the document, counted up to 300.
        val desc = binding.root.findViewById<EditText>(R.id.et_desc)
        // The shared watcher updates vm.descCount, and the observer below writes that text into
        // tv_desc_count.
        desc.addTextChangedListener(vm.descWatcher)
        desc.doAfterTextChanged { vm.remark = it?.toString() }
        vm.descCount.observe(this) { binding.root.findViewById<TextView>(R.id.tv_desc_count).text = it }
        val extras = intent.extras

        // The "id" extra is kept on the view model as articleId; it is null when the screen is
        // opened without it.
        vm.articleId = extras?.getString("id")

        if((vm.articleId?.length ?: 0) > 0){
        }

        //监听投稿状态
        vm.changed.observe(this) { updateSubmitEnabled(it) }

    }

    /**
     * 初始化标签列表
     */
    fun initOneFlag() {



        val tags = ArrayList<VideoLableBean>()
        // Placeholder entry with id "-1" sits at index 0; the size > 1 check and the skip of index
        // 0 when joining labels both rely on it.
        tags.add(VideoLableBean("-1","+添加标签"))
        flawAdapter = VideoLabelAdapter(context(), tags)
        binding.tagFlowLayout.setAdapter(flawAdapter)
    }



    override fun listeners() {
        super.listeners()


        // The title bar's back arrow asks for confirmation before finishing, like the hardware
        // back key in onKeyDown.
        titleBar()?.getImgLeft()?.onClick {
            GiveUpPopup.show(
                context(),
                "确定放弃投稿",
                binding.ll,
                object : ConfirmCallback {
                    override fun onRestuse(content: String?) {
                        finish()
                    }

                })

        }

        // Toggles vm.submittable: when true it flips to false and lets fourthLayout wrap its
        // content; otherwise it flips to true and clamps the layout to 40dp.
        binding.imgOpen.onClick {
            if(vm.submittable){
                vm.submittable = false

                binding.imgOpen.setImageResource(R.drawable.gy_up)
                var lp: LinearLayout.LayoutParams = binding.fourthLayout.layoutParams as LinearLayout.LayoutParams
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
                binding.fourthLayout.layoutParams = lp
            }else{
                vm.submittable = true
                binding.imgOpen.setImageResource(R.drawable.gy_down)
                var lp: LinearLayout.LayoutParams = binding.fourthLayout.layoutParams as LinearLayout.LayoutParams
                lp.height = DisplayUtils.dp2px(40f)
                binding.fourthLayout.layoutParams = lp
            }
        }

        binding.llChoseFile.onClick {
            choseFile()
        }

        binding.tvChoseFile.onClick {
            choseFile()
        }


        binding.llSubmit.onClick {

            // vm.loading is the readiness flag from updateSubmitEnabled, not a progress state.
            if (vm.loading.value!!) {
                var str =""
                // Joins the tag names after the placeholder with commas; e.g. [placeholder, "A",
                // "B"] gives "A,B", which is passed to vm.submit.
                flawAdapter?.labels!!.forEachIndexed { index, videoLableBean ->
                    if(index == 0){
                        return@forEachIndexed
                    }
                    if(str.isEmpty()){
                        str =  videoLableBean.name
                    }else{
                        str+= ","+videoLableBean.name
                    }
                }
                vm.submit(str)
            } else {
                // The checks run in a fixed order (file, title, tags, agreement), and only the
                // first one that fails shows a toast.
                if (vm.category.value.isNullOrEmpty()){
                    toast("请上传文件")
                    return@onClick
                }
                if(vm.content.isNullOrEmpty()){
                    toast("请填写标题")
                    return@onClick
                }
                if(flawAdapter?.labels!!.size == 1){
                    toast("请输入标签")
                    return@onClick
                }
                if(vm.expanded.value ==false){
                    toast("请阅读并同意协议")
                    return@onClick
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

    }

    /**
     * Stores the uploaded file's URL as vm.category, which the readiness check requires, and then
     * triggers that check.
     */
    override fun onUploadSuccess(t: UpImgBean) {
        vm.category.value = t.url
        vm.notifyChanged()
        vm.submitEnabled.value = true
    }

    override fun onUploadError(s: String?) {

    }

    /**
     * Back is always consumed and turned into the give-up confirmation; other keys return false
     * without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            GiveUpPopup.show(
                context(),
                "确定放弃投稿",
                binding.ll,
                object : ConfirmCallback {
                    override fun onRestuse(content: String?) {
                        finish()
                    }

                })
            true
        } else {
            false

        }
    }

    /**
     * 权限处理
     */
    fun onPermission(): Boolean {
        // On Android 11 and later, returns true only if the app already holds all-files access;
        // otherwise it opens that settings page for this package and returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.data = Uri.parse("package:" + applicationContext.packageName)
                startActivity(intent)
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }




}
