/*
 * Shows a downloadable item and lets the user copy its download link to the clipboard. init reads
 * two ids from the intent, starts both loads on ZipDetailsVModel and mirrors the loaded item's
 * title into vm.textLiveData. The copy button is gated by a "member" flag in MMKV together with
 * the item's is_vip and is_release fields. A PAY_COMPLETE RxBus event sets that flag, so later
 * taps skip the gate.
 */
package com.vallavel.gaogao.activity.data

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import com.vallavel.gaogao.activity.MemberActivity
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ZipDetailsBinding
import com.vallavel.gaogao.model.DatumItemInfoBean
import com.vallavel.gaogao.utils.dialog2.VipTipsPopup
import com.vallavel.gaogao.viewmodel.ZipDetailsVModel
import com.tencent.mmkv.MMKV
import com.torverio.base.util.IntentNavigator
import com.qmuiteam.qmui.kotlin.onClick

//下载页面
class ZipDetailsActivity : BaseActivity<ZipDetailsVModel, ZipDetailsBinding>() {

    private fun updateTitle(bean: DatumItemInfoBean) {
        vm.textLiveData.value = bean.detail.title
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // "url_id" becomes the item id and "id" the datum id; both are set before the loads start.
        vm.itemId = intent.extras?.getString("url_id")
        vm.datumId = intent.extras?.getString("id")

        vm.loadDatumInfo()
        vm.loadItemInfo()
        // Every new item info value copies detail.title into textLiveData.
        vm.itemInfoLiveData.observe(this) { updateTitle(it) }
    }

    override fun listeners() {
        super.listeners()

        binding.butCopy.onClick {
            // Members skip this check entirely; non-members are checked against the item's fields.
            if (!MMKV.defaultMMKV().getBoolean("member", false)) {
                val data = vm.itemInfoLiveData.value
                // The popup shows unless is_vip is 0 or is_release is 1; e.g. is_vip 1 with
                // is_release 0 blocks the copy, and null data also blocks it because both
                // comparisons hold for null.
                if(data?.detail?.is_vip != 0 && data?.detail?.is_release != 1){
                    VipTipsPopup.showVipTips(context(),binding.butCopy,"仅支持VIP观看\n开通VIP查看本材料",object:ConfirmCallback{
                        override fun onRestuse(content: String?) {
                            IntentNavigator.startActivityWithAnim(context(), MemberActivity::class.java)

                        }
                    })

                    return@onClick
                }
            }


            // vm.url is read at tap time; a null or empty value gives a toast instead of a copy.
            val url = vm.url
            if (!url.isNullOrEmpty()) {
                toClipboard(url)
            } else {
                toast("暂时没有下载链接")
            }
        }
    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Persists membership so the copy gate above is skipped from then on.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    fun toClipboard(url: String) {

        // Places the link on the clipboard as unlabeled plain text, replacing the current primary
        // clip.
        val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个新的文本clip对象
        val clip = ClipData.newPlainText(null, url)
        // 把clip对象放在剪贴板中
        cm.setPrimaryClip(clip)

        toast("已提取下载链接")

    }

    override fun vmClass(): Class<ZipDetailsVModel> {
        return ZipDetailsVModel::class.java
    }

    override fun binding(): ZipDetailsBinding {

        return ZipDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Returns null, so no title string is supplied to BaseActivity for this screen.
     */
    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean {
        return true
    }


}
