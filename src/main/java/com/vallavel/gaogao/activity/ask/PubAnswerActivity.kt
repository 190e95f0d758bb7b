/*
 * Sets up the rich editor for one answer. The question id goes to the view model, which also
 * fetches the upload settings first. Every text change stores the editor's content and toggles the
 * view model's submitting flag, and submit sends that stored content. Toolbar buttons format the
 * text in place. The image button opens the picker, whose results come back through
 * onActivityResult. There they go to ImageUploader with this activity as callback, and each
 * uploaded image is inserted at the cursor in onUploadSuccess.
 */
package com.vallavel.gaogao.activity.ask

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallavel.gaogao.R
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.UploadCallback
import com.vallavel.gaogao.databinding.PubAnswerBinding
import com.vallavel.gaogao.model.bean.UpImgBean
import com.vallavel.gaogao.utils.ImageUploader
import com.vallavel.gaogao.utils.PictureHelper
import com.vallavel.gaogao.utils.dialog.LinkDialog
import com.vallavel.gaogao.viewmodel.PubAnswerViewModel
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 写回答: answers the question whose id comes in the "id" extra (ForumDetailsVModel.openPubAnswer),
 * in the rich editor; the answer goes to Forum/replyForum.
 */
class PubAnswerActivity : BaseActivity<PubAnswerViewModel, PubAnswerBinding>(), UploadCallback<UpImgBean> {

    /**
     * Latest editor content, null until the first change; submit reads this, not the editor
     * itself.
     */
    var content: String? = null

    override fun binding(): PubAnswerBinding = PubAnswerBinding.inflate(layoutInflater)

    override fun vmClass(): Class<PubAnswerViewModel> = PubAnswerViewModel::class.java

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.forumId = intent.extras?.getString("id")
        vm.fetchOss()
        binding.editor.setEditorFontColor(resources.getColor(R.color.text_title))
        binding.editor.setEditorBackgroundColor(Color.WHITE)
        binding.editor.setPadding(10, 10, 10, 10)
        binding.editor.setEditorFontSize(15)
        // A "title" extra replaces the default placeholder.
        binding.editor.setPlaceholder(intent.extras?.getString("title") ?: "写下你的回答~")
        binding.editor.setOnTextChangeListener { text ->
            content = text
            // Any non-empty text sets submitting true; clearing the editor sets it false.
            vm.submitting.value = !text.isNullOrEmpty()
        }
    }

    override fun listeners() {
        super.listeners()
        binding.submitButton.onClick {
            // Null or empty content shows a toast and sends nothing.
            if (content.isNullOrEmpty()) {
                vm.showCenterToast("输入内容不能为空哦")
                return@onClick
            }
            vm.submitAnswer(content)
        }
        // The first tool button closes the screen through the view model.
        binding.toolImage1.onClick { vm.finishActivity() }
        binding.toolImage2.onClick {
            // Each formatting button hides the keyboard before applying its change.
            binding.editor.hideKeyboard()
            binding.editor.toggleBold()
        }
        binding.toolImage3.onClick {
            binding.editor.hideKeyboard()
            binding.editor.toggleItalic()
        }
        binding.toolImage4.onClick {
            binding.editor.hideKeyboard()
            binding.editor.alignLeft()
        }
        binding.toolImage5.onClick {
            binding.editor.hideKeyboard()
            binding.editor.alignCenter()
        }
        binding.toolImage6.onClick { binding.editor.insertDivider("-----------") }
        binding.toolImage7.onClick {
            // onActivityResult handles the picked images under request codes 10091 and 10092.
            PictureHelper.showPickerDialog(this, 1, DialogInterface.OnDismissListener { })
        }
        binding.toolImage8.onClick {
            val linkDialog = LinkDialog(this)
            XPopup.Builder(context()).dismissOnBackPressed(false).dismissOnTouchOutside(true)
                .asCustom(linkDialog).show()
            // The dialog returns "url,name"; an empty name shows the url.
            linkDialog.setOnConfirm {
                binding.editor.hideKeyboard()
                // For example, "x,Docs" links x with text "Docs", while both "x," and "x" show x.
                // A url containing a comma splits into more than two parts, so its text and link
                // are only the part before the first comma.
                val split = it.split(",")
                val text = if (split.size == 2 && split[1].isNotEmpty()) split[1] else split[0]
                binding.editor.insertLink(split[0], text)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && (requestCode == 10091 || requestCode == 10092)) {
            val result: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
            // Each chosen item's realPath is uploaded under "img"; the uploader reports back to
            // this activity.
            ImageUploader(this, vm).uploadImages("img", ArrayList(result.map { it.realPath }), this)
        }
    }

    override fun onUploadSuccess(t: UpImgBean) {
        // The url must be non-null, because !! throws otherwise. The name is the text after the
        // last "/", so ".../a/b.png" gives "b.png".
        val name = t.url!!.substring(t.url!!.lastIndexOf("/") + 1)
        binding.editor.hideKeyboard()
        binding.editor.insertImage(t.url!!, name)
        // Focus returns to the editor 200 ms later, after the insert.
        binding.editor.postDelayed({ binding.editor.focusEditor() }, 200)
    }
}
