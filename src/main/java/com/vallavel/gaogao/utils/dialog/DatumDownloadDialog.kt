/*
 * Shows a bottom popup with a title, a close icon and a button that copies a download link to the
 * clipboard. Both strings are read from the vars only when onCreate runs.
 */
package com.vallavel.gaogao.utils.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.vallavel.gaogao.R
import com.lxj.xpopup.core.BottomPopupView
import com.torverio.base.view.ViewToastKt
import com.qmuiteam.qmui.kotlin.onClick

class DatumDownloadDialog(
    context: Context,
    var title:String?,
    var url:String?
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_datum_download
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).onClick {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_content).text = title?:""
        findViewById<Button>(R.id.button).onClick {
            // A null url copies an empty string instead of failing.
            copyToClipboard(url?:"")
        }
    }

    fun copyToClipboard(url: String) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries no label, only the link as plain text. The toast that follows tells the
        // user the copy happened.
        val clipData = ClipData.newPlainText(null, url)
        clipboardManager.setPrimaryClip(clipData)
        ViewToastKt.showToast(this, "已提取下载链接", 0)
    }
}
