/*
 * Handles a popup choice: for "1" it starts customer-service chat only when the MMKV "Enable" flag
 * is true, otherwise shows a toast.
 */
package com.vallavel.gaogao.activity.demand

import com.vallavel.gaogao.callback.ConfirmCallback
import com.tencent.mmkv.MMKV

class PrivacyConsentHandler(private val activity: DemdHomeActivity):ConfirmCallback {
    override fun onRestuse(pos: String?) {
        if (pos == "1") {//实时联系客服
            val ishomeconsent=MMKV.defaultMMKV().getBoolean("Enable",false)
            if (ishomeconsent){
                activity.toInitKefu()
            }else{
                activity.toast("您没有同意隐私政策无法进行该操作！")
            }
        }
    }
}
