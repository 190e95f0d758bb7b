/*
 * Runs the screen for writing a forum question in a rich-text editor with a row of tag labels, and
 * passes the label string and editor HTML to vm.submit. init sets the starting state. A
 * MyForumBean passed as JSON under the "data" extra puts the screen in edit mode. Otherwise a
 * draft stored in MMKV under "forumBean" can be restored after a prompt. content and the label
 * adapter are the shared state: editor edits, RxBus label events and draft restore each call
 * setColorJudge, which sets vm.submitting from the label count and gates the submit button. Picked
 * images come back through onUploadSuccess, and a picked video comes back through handler message
 * 4.
 */
package com.vallavel.gaogao.activity.ask

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.tag.VideoLabelAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.callback.UploadCallback
import com.vallavel.gaogao.databinding.PubIssuesBinding
import com.vallavel.gaogao.model.ImageSign
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.model.bean.ReferForumBean
import com.vallavel.gaogao.model.bean.UpImgBean
import com.vallavel.gaogao.model.bean.VideoLableBean
import com.vallavel.gaogao.utils.GlideImageEngine
import com.vallavel.gaogao.utils.ImageUploader
import com.vallavel.gaogao.utils.PictureHelper
import com.vallavel.gaogao.utils.dialog.LinkDialog
import com.vallavel.gaogao.utils.dialog2.AddLabelPopup
import com.vallavel.gaogao.utils.dialog2.GiveUpPopup
import com.vallavel.gaogao.utils.oss.OssUploader
import com.vallavel.gaogao.utils.promt.WindowDismissListener
import com.vallavel.gaogao.view.rich.RichEditor
import com.vallavel.gaogao.viewmodel.PubIssuesVModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.tencent.mmkv.MMKV
import com.torverio.base.util.DisplayUtils

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 发布问题
 */
class PubIssuesActivity : BaseActivity<PubIssuesVModel, PubIssuesBinding>(), UploadCallback<UpImgBean> {


    // flowlayout
    var flawAdapter: VideoLabelAdapter? = null
    /**
     * True only when init found a "data" extra. In that case draft restore is skipped, and closing
     * or pressing Back finishes without writing a draft.
     */
    var isEditing = false
    /**
     * Current editor HTML. It is seeded from the edited post or the restored draft, replaced on
     * each editor text change, checked for emptiness on submit and passed to vm.submit.
     */
    @JvmField
    var content :String?=null
    /**
     * Content width in pixels, the screen width less 24dp. For example, if dp2px multiplies by a
     * density of 3, a 1080px screen gives 1080 - 72 = 1008.
     */
    var contentWidthPx = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(24f)).toInt()
    /**
     * The same width in dp, used as the width of inserted videos; continuing the example, 1008px
     * at density 3 gives 336.
     */
    var contentWidthDp : Int = DisplayUtils.px2dp(contentWidthPx.toFloat()).toInt()
    /**
     * Requests the OSS sign first and seeds the label row, so both exist before any branch below
     * adds labels or a video is uploaded. Every path ends in initEditor, either through the early
     * return or the final call.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.fetchOss()
        initOneFlag()
        // JSON of a MyForumBean; its presence means an existing post is being edited.
        var data = intent.extras?.getString("data")
        if (data != null) {
            var myForumBean = Gson().fromJson(data,MyForumBean::class.java)
            isEditing= true
            vm.forumId = myForumBean.id
            content = myForumBean.content
            if(myForumBean.label_name!=null&&!myForumBean.label_name.isEmpty()){
                var arrayList = arrayListOf<VideoLableBean>()
                myForumBean.label_name.forEach {
                    // Each label name becomes a VideoLableBean with id "0", unlike the "-1"
                    // add-label entry at index 0.
                    arrayList.add(VideoLableBean("0", it))
                }
                flawAdapter?.addLabels(arrayList)
                binding.scrollView.scrollTo(0, 0)
            }


        }else{
            // Draft left by an earlier close or Back, stored as JSON of a ReferForumBean.
            var forumBean = MMKV.defaultMMKV().getString("forumBean", null)
            if(!forumBean.isNullOrEmpty()){
                var referForumBean= Gson().fromJson(forumBean,ReferForumBean::class.java)
                // A draft with no title, content or labels counts as absent, so the editor starts
                // blank and no prompt appears. Drafts saved by this screen always carry an empty
                // title, so only content or labels lead to the prompt.
                if(referForumBean.title.isNullOrEmpty()&&referForumBean.content.isNullOrEmpty()&&referForumBean.label.isNullOrEmpty()){
                    initEditor()
                    return
                }else{
                    // The flow emits once after a 1000 ms delay, so the restore prompt appears
                    // about a second after init. By then, initEditor at the end of init has
                    // already run with empty content.
                    launch {
                        flow {
                            delay(1000L)
                            emit("")
                        }
                            .collect {
                                GiveUpPopup.show(context(),"是否恢复草稿",binding.ll,object :ConfirmCallback{
                                    override fun onRestuse(data: String?) {
                                        // On confirm, the draft HTML replaces content, and
                                        // initEditor runs a second time to load it with setHtml.
                                        // An empty draft body leaves the placeholder editor as it
                                        // is.
                                        content = referForumBean.content
                                        if(!content.isNullOrEmpty()){
                                            initEditor()
                                        }
                                        if(!referForumBean.label.isNullOrEmpty()){
                                            var ls = referForumBean.label!!
                                            var list = arrayListOf<VideoLableBean>()
                                            // Draft labels are stored as one comma-joined string,
                                            // so "java,kotlin" becomes two labels.
                                            ls.split(",").forEach {
                                                list.add(VideoLableBean("0", it))
                                            }
                                            flawAdapter?.addLabels(list)
                                            binding.scrollView.scrollTo(0, 0)
                                        }
                                        // Readiness is rechecked, since restored labels can make
                                        // the question submittable.
                                        setColorJudge()
                                    }
                                })

                            }
                    }
                }

            }
        }
        initEditor()
    }

    /**
     * Called before each formatting action and each image or video insertion.
     */
    fun hideEditorKeyboard(){
        binding.richEditor.hideKeyboard()
    }

    /**
     * Styles the editor and loads content as HTML, or shows the hint when content is empty. The
     * listeners set here keep content and the format icons in step with the editor; a second call,
     * as in draft restore, sets them again.
     */
    fun initEditor(){
        binding.richEditor.setEditorFontColor(resources.getColor(R.color.text_title))
        binding.richEditor.setEditorBackgroundColor(Color.WHITE)
        binding.richEditor.setPadding(10, 10, 10, 10)
        binding.richEditor.setEditorFontSize(15)
        if(content.isNullOrEmpty()){
            binding.richEditor.setPlaceholder("请详细描述您的问题~");
        }else{
            binding.richEditor.setHtml(content);
        }


        binding.richEditor.setOnTextChangeListener({ text -> onEditorTextChanged(text) })

        binding.richEditor.setOnDecorationChangeListener({ text, types -> updateFormatIcons(text, types) })
    }

    /**
     * Keeps content equal to the editor's current text and rechecks readiness. Readiness depends
     * only on labels, so empty text is caught later, by the submit click.
     */
    private fun onEditorTextChanged(text: String?) {
        Log.e("富文本文字变动", text);
        content = text
        setColorJudge()
    }



    /**
     * Shows the blue drawable for bold, italic, left or center when the matching type name is in
     * the list the editor reports for the cursor, and the normal drawable otherwise. Any other
     * decoration types in the list are ignored.
     */
    private fun updateFormatIcons(text: String?, types: List<jp.wasabeef.richeditor.RichEditor.Type>) {
        val format = types.map {  it.name}
        val containsBold = format.contains("BOLD")
        if(containsBold){
            binding.imgBold.setImageResource(R.drawable.gy_rich_jiacu_blue)
        }else{
            binding.imgBold.setImageResource(R.drawable.gy_rich_jiacu_on)
        }

        val containsItalic = format.contains("ITALIC")
        if(containsItalic){
            binding.imgItalic.setImageResource(R.drawable.gy_rich_xie_blue)
        }else{
            binding.imgItalic.setImageResource(R.drawable.gy_rich_xie_on)
        }

        val containsLeft = format.contains("JUSTIFYLEFT")
        if(containsLeft){
            binding.imgJustifyLeft.setImageResource(R.drawable.gy_rich_left_blue)
        }else{
            binding.imgJustifyLeft.setImageResource(R.drawable.gy_rich_left_on)
        }

        val containsCenter = format.contains("JUSTIFYCENTER")
        if(containsCenter){
            binding.imgJustifyCenter.setImageResource(R.drawable.gy_rich_insert_blue)
        }else{
            binding.imgJustifyCenter.setImageResource(R.drawable.gy_rich_insert_on)
        }
    }

    /**
     * Returns focus to the editor; callers schedule it 200 ms after an insertion.
     */
    private fun refreshEditor() {
        binding.richEditor.focusEditor()
    }

    /**
     * Fills in a missing width or height on each picked item by reading its image or video file,
     * then collects each realPath. It uploads all paths under "img" with this activity as
     * callback, so onUploadSuccess inserts each result. The size fill-in changes only the
     * LocalMedia objects, not the path list.
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        var arrayList = arrayListOf<String>()
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }

            arrayList.add(media.realPath)

        }
        ImageUploader(this,vm).uploadImages("img", arrayList, this)


    }

    /**
     * Does the same size fill-in as for images, but uploads only the first path, as a video; the
     * video picker that leads here allows one item.
     */
    fun analyticalVideoResults(result: ArrayList<LocalMedia>) {
        var arrayList = arrayListOf<String>()
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }

            arrayList.add(media.realPath)


        }

        val ossUploader = OssUploader(object : OssUploader.UploadCallback {
            // The OSS callback hands the URL to handler as message 4, so the editor insertion runs
            // on the thread that created handler.
            override fun onSuccess2(url: String) {
                val message = Message.obtain()
                message.what = 4
                message.obj = url
                handler.sendMessage(message)
            }

            override fun onError(error: String) {
                handler.post { vm.showCenterToast(error) }
            }
        })
        // The cast needs vm.ossSign to hold an ImageSign by this point; init starts vm.fetchOss()
        // before anything else.
        ossUploader.uploadVideo(context(), arrayList[0], vm.ossSign.value as ImageSign)


    }






    /**
     * Runs on the RxBus tag CHOSE_LABLE_ADD and does not read the event string. The popup's
     * confirmed text becomes a new label with id "0", and readiness is rechecked.
     */
    @Subscribe(tags = [Tag("CHOSE_LABLE_ADD")])
    fun choseLableAdd(type: String) {
        AddLabelPopup.showAddLabelPopup(context(), binding.ll,object :ConfirmCallback{
            override fun onRestuse(data: String?) {
                flawAdapter?.addLabel(VideoLableBean("0",data!!))
                binding.scrollView.scrollTo(0, 0)
                setColorJudge()
            }
        })

    }

    /**
     * Runs on CHOSE_LABLE_DELETE; the event string is parsed with toInt and passed to removeLabel,
     * so a non-numeric string throws NumberFormatException.
     */
    @Subscribe(tags = [Tag("CHOSE_LABLE_DELETE")])
    fun choseLableDelete(type: String) {
       flawAdapter?.removeLabel(type.toInt())
        setColorJudge()

    }

    /**
     * Built with no Looper argument, so it binds to the looper of the thread that constructs the
     * activity. Message 4 carries an uploaded video URL, which is inserted at contentWidthDp wide
     * and 197 high, and the editor is refocused 200 ms later. Any other message code is ignored.
     */
    private val handler: Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                4->{
                    val url = msg.obj  as String
                    val name = url.substring(url.indexOf("/")+1)
                    hideEditorKeyboard()
                    binding.richEditor.insertImageSized(url, contentWidthDp,197 );
                    binding.richEditor.postDelayed(
                        { refreshEditor() }, 200)
                }
            }
        }
    }
    /**
     * Seeds the label list with a single "+添加标签" entry of id "-1". Each label join and
     * setColorJudge treat index 0 as this entry, so real labels start at index 1 and a size of 1
     * means no labels.
     */
    fun initOneFlag() {
        val videoLableBeanList = arrayListOf<VideoLableBean>()
        videoLableBeanList.add(VideoLableBean("-1","+添加标签"))
        flawAdapter =  VideoLabelAdapter(context(),videoLableBeanList)
        binding.tagFlowLayout.adapter =flawAdapter
    }

    /**
     * Hides the keyboard, inserts the uploaded image at the cursor, then refocuses the editor
     * after 200 ms.
     */
    override fun onUploadSuccess(t: UpImgBean) {
        // The text after the last "/" becomes the image's alt name. For example, "img/a.png"
        // gives "a.png".
        val update = t.url!!.lastIndexOf("/")
        val name = t.url!!.substring(update+1)
        hideEditorKeyboard()
        binding.richEditor.insertImage(t.url!!,name);
        binding.richEditor.postDelayed(
            { refreshEditor() }, 200)
    }

    override fun onUploadError(error: String?) {
    }
    /**
     * Wires the submit button, the formatting toolbar, the image, video and link pickers, and the
     * close button.
     */
    override fun listeners() {
        super.listeners()
        binding.butSubmit.onClick{
            if(content.isNullOrEmpty()){
                vm.showCenterToast("输入内容不能为空哦")
                return@onClick
            }
            // vm.submitting is true only when setColorJudge found a label beyond the add-label
            // entry. Otherwise submission stops here, with a toast when that entry is the only
            // one.
            if(!vm.submitting.value!!){
                var labels = flawAdapter?.labels
                if(labels!!.size==1){
                    vm.showCenterToast("请添加标签！")
                }
                return@onClick
            }
            var labels = flawAdapter?.labels
            var labs =""
            // Labels are joined with commas, skipping index 0; for example, [+添加标签, java, kotlin]
            // gives "java,kotlin".
            labels!!.forEachIndexed { index, videoLableBean ->
                if(index!=0){
                    labs = if (labs.isEmpty()) {
                        videoLableBean.name
                    } else labs + "," + videoLableBean.name
                }
            }

            vm.submit(labs,content)

        }
        binding.imgBold.onClick{
            hideEditorKeyboard()
            binding.richEditor.toggleBold()
        }
        binding.imgItalic.onClick{
            hideEditorKeyboard()
            binding.richEditor.toggleItalic()
        }

        binding.imgJustifyLeft.onClick{
            hideEditorKeyboard()
            binding.richEditor.alignLeft()
        }

        binding.imgJustifyCenter.onClick{
            hideEditorKeyboard()
            binding.richEditor.alignCenter()
        }

        binding.imgInsert.onClick{

            // Unlike the other toolbar buttons, the divider is inserted without hiding the
            // keyboard first.
            binding.richEditor.insertDivider("-----------")
        }

        // Requests camera and storage access, then opens the image picker. From API level M up, if
        // any of the three permissions is missing, an explanation popup appears at the top and the
        // window dims to 0.6 alpha. Below M, permissionsGranted stays true and no popup appears.
        binding.imgPicture.onClick{
            val perms = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

            val rxPermissions = com.tbruyelle.rxpermissions2.RxPermissions(this)
            var permissionsGranted = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (perm in perms) {
                    if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                        permissionsGranted = false
                    }
                }
            }
            var midlandPermissionPopwindow:PopupWindow?=null
            if (!permissionsGranted) {
                midlandPermissionPopwindow= PopupWindow(LayoutInflater.from(this).inflate(R.layout.dialog_midland_permission, null),
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

                val titleTextView = midlandPermissionPopwindow!!.contentView.findViewById<View>(R.id.dialog_title) as TextView
                val tipsTextView = midlandPermissionPopwindow!!.contentView.findViewById<View>(R.id.dialog_tip) as TextView
                titleTextView.text = "相机/相册权限使用说明："
                tipsTextView.text = "用于发送图片/视频、拍摄图片、录制视频给客服；用于上传或更新头像；用于以图片的形式上传简历；" +
                        "用于详细描述问题跟回答问题；不影响其他功能的正常使用。"
                midlandPermissionPopwindow!!.setBackgroundDrawable(resources.getDrawable(android.R.color.transparent))
                midlandPermissionPopwindow!!.isOutsideTouchable = true
                midlandPermissionPopwindow!!.animationStyle = R.style.dialog_midland_permission_animation
                midlandPermissionPopwindow!!.isFocusable = true
                midlandPermissionPopwindow!!.showAtLocation(window.decorView, Gravity.TOP, 0, 0)
                val lp = window.attributes
                lp.alpha = 0.6f
                window.attributes = lp
                // 监听dismiss，背景恢复透明度
                midlandPermissionPopwindow!!.setOnDismissListener(WindowDismissListener(lp, this))
            }
            // requestEachCombined emits one combined result. The popup is dismissed in every
            // branch, and only a full grant opens PictureHelper's picker.
            rxPermissions.requestEachCombined(*perms).subscribe {
                if (it.granted) {
                    midlandPermissionPopwindow?.dismiss()
                    PictureHelper.showPickerDialog(
                        this, 1,
                        object : DialogInterface.OnDismissListener {
                            override fun onDismiss(dialog: DialogInterface?) {
                            }
                        })


                } else if (it.shouldShowRequestPermissionRationale) {


                    midlandPermissionPopwindow?.dismiss()

                } else {
                    midlandPermissionPopwindow?.dismiss()


                }
            }


        }

        // Uses the same permission flow as the image button. A grant opens the gallery for videos
        // only, one item at most, and onActivityResult handles result code 10093.
        binding.imgVideo.onClick{
            val perms = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

            val rxPermissions = com.tbruyelle.rxpermissions2.RxPermissions(this)
            var permissionsGranted = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (perm in perms) {
                    if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                        permissionsGranted = false
                    }
                }
            }
            var midlandPermissionPopwindow:PopupWindow?=null
            if (!permissionsGranted) {
                midlandPermissionPopwindow= PopupWindow(LayoutInflater.from(this).inflate(R.layout.dialog_midland_permission, null),
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

                val titleTextView = midlandPermissionPopwindow!!.contentView.findViewById<View>(R.id.dialog_title) as TextView
                val tipsTextView = midlandPermissionPopwindow!!.contentView.findViewById<View>(R.id.dialog_tip) as TextView
                titleTextView.text = "相机/相册权限使用说明："
                tipsTextView.text = "用于发送图片/视频、拍摄图片、录制视频给客服；用于上传或更新头像；用于以图片的形式上传简历；" +
                        "用于详细描述问题跟回答问题；不影响其他功能的正常使用。"
                midlandPermissionPopwindow!!.setBackgroundDrawable(resources.getDrawable(android.R.color.transparent))
                midlandPermissionPopwindow!!.isOutsideTouchable = true
                midlandPermissionPopwindow!!.animationStyle = R.style.dialog_midland_permission_animation
                midlandPermissionPopwindow!!.isFocusable = true
                midlandPermissionPopwindow!!.showAtLocation(window.decorView, Gravity.TOP, 0, 0)
                val lp = window.attributes
                lp.alpha = 0.6f
                window.attributes = lp
                // 监听dismiss，背景恢复透明度
                midlandPermissionPopwindow!!.setOnDismissListener(WindowDismissListener(lp, this))
            }
            rxPermissions.requestEachCombined(*perms).subscribe {
                if (it.granted) {
                    midlandPermissionPopwindow?.dismiss()
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideImageEngine.getInstance())
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(1)
                        .setSelectionMode(2)
                        .isPreviewImage(true)
                        .forResult(10093)



                } else if (it.shouldShowRequestPermissionRationale) {


                    midlandPermissionPopwindow?.dismiss()

                } else {
                    midlandPermissionPopwindow?.dismiss()


                }
            }


        }

        binding.imgLink.onClick{
            val linkDialog = LinkDialog(this)
            XPopup.Builder(context())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(linkDialog)
                .show()


            // The dialog returns "link,name", and the link is always the first part. The name
            // becomes the shown text only when there are exactly two parts and the name is not
            // empty. For example, "u,Go" shows "Go" for link "u", while "u," and "u" both show
            // "u".
            linkDialog.setOnConfirm {
                hideEditorKeyboard()
                var split = it.split(",")
                var text = split[0]
                if(split.size==2){
                    var name =split[1]
                    text = if(name.isEmpty()) split[0] else name
                }

                var link = split[0]
                binding.richEditor.insertLink(link, text);

            }
        }
        // Outside edit mode, confirming the prompt saves content and the joined labels as a
        // ReferForumBean draft with an empty title under "forumBean", then finishes. In edit mode
        // the screen finishes at once with no draft.
        binding.imgClose.onClick{
            if(!isEditing) {
                GiveUpPopup.show(context(),"确定放弃发布问题",binding.ll,object :ConfirmCallback{
                    override fun onRestuse(data: String?) {
                        var ls = flawAdapter?.labels
                        var labs =""
                        if(ls!=null&& ls.size >1){
                            ls.forEachIndexed { index, videoLableBean ->
                                if(index!=0){
                                    labs = if (labs.isEmpty()) {
                                        videoLableBean.name
                                    } else labs + "," + videoLableBean.name
                                }
                            }
                        }

                        var referForumBean = ReferForumBean("",content,labs)
                        MMKV.defaultMMKV().putString("forumBean",Gson().toJson(referForumBean))
                        finish()
                    }
                })
            }else{
                finish()
            }

        }

    }



    /**
     * Request codes 10091 and 10092 send the picked images to analyticalSelectResults, and 10093
     * sends the picked video to analyticalVideoResults. Results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 10091 || requestCode == 10092) {
                val result: java.util.ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(result)
            }
            if (requestCode == 10093) {
                var result = PictureSelector.obtainSelectorList(data);
                analyticalVideoResults(result)
            }

        }
    }


    /**
     * Reports true for isRxbus; the CHOSE_LABLE_ADD and CHOSE_LABLE_DELETE handlers are the
     * members here that take RxBus events.
     */
    override fun isRxbus(): Boolean {
       return true
    }

    override fun vmClass(): Class<PubIssuesVModel> {
        return PubIssuesVModel::class.java
    }

    override fun binding(): PubIssuesBinding {
      return PubIssuesBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
       return null
    }

    /**
     * Back is consumed with true after the same draft prompt, or the same immediate finish, as
     * imgClose. Every other key returns false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode== KeyEvent.KEYCODE_BACK){
            if(!isEditing) {
                GiveUpPopup.show(context(),"确定放弃发布问题",binding.ll,object :ConfirmCallback{
                    override fun onRestuse(data: String?) {
                        var ls = flawAdapter?.labels
                        var labs =""
                        if(ls!=null&& ls.size >1){
                            ls.forEachIndexed { index, videoLableBean ->
                                if(index!=0){
                                    labs = if (labs.isEmpty()) {
                                        videoLableBean.name
                                    } else labs + "," + videoLableBean.name
                                }
                            }
                        }

                        var referForumBean = ReferForumBean("",content,labs)
                        MMKV.defaultMMKV().putString("forumBean",Gson().toJson(referForumBean))
                        finish()
                    }
                })
            }else{
                finish()
            }
            return true//true 则不继续运行
        }
        return false
    }
    /**
     * Sets vm.submitting to whether any label exists beyond the add-label entry at index 0: size 1
     * gives false and size 2 gives true. Content is not part of this check.
     */
    fun setColorJudge(){
        var ls = flawAdapter?.labels
        vm.submitting.value = ls!!.size > 1

    }




}
