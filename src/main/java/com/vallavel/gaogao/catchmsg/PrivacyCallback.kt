/*
 * When a confirmation arrives with type "1", calls the fragment's toInitKefu only if the stored
 * "Enable" flag is true; otherwise it shows a refusal toast.
 */
package com.vallavel.gaogao.catchmsg

import com.vallavel.gaogao.callback.ConfirmCallback
import com.tencent.mmkv.MMKV

class PrivacyCallback(private val fragment: RecruitHomeFragment) : ConfirmCallback {
    override fun onRestuse(type: String) {
        if (type == "1") {
            if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
                fragment.toInitKefu()
                return
            }
            fragment.toast("您没有同意隐私政策无法进行该操作！")
        }
    }
}
