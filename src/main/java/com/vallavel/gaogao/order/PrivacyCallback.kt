/*
 * When the confirm result is "1", opens the fragment's help-desk chat if the MMKV "Enable" flag is
 * true, and otherwise shows a toast.
 */
package com.vallavel.gaogao.order

import com.vallavel.gaogao.callback.ConfirmCallback
import com.tencent.mmkv.MMKV

class PrivacyCallback(private val fragment: RecomVideoFragment) : ConfirmCallback {
    override fun onRestuse(num: String?) {
        if (num == "1") {
            val member = MMKV.defaultMMKV().getBoolean("Enable", false)
            if (member) {
                fragment.toInitKefu()
            } else {
                fragment.toast("您没有同意隐私政策无法进行该操作！")
            }
        }
    }

}
