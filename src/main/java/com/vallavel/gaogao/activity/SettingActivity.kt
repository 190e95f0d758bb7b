package com.vallavel.gaogao.activity

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.ActivitySettingBinding
import com.vallavel.gaogao.viewmodel.SettingViewModel

/**
 * 设置：个人资料、清除缓存（缓存大小）、协议、关于我们、当前版本、注销账号（服务端开关打开时显示）和退出登录（登录后可点）
 */
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    override fun binding(): ActivitySettingBinding = ActivitySettingBinding.inflate(layoutInflater)

    override fun vmClass(): Class<SettingViewModel> = SettingViewModel::class.java

    override fun title(): String = "设置"

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        val token = MMKV.defaultMMKV().decodeString("token", "")
        vm.userName.value = token
        vm.enabled.value = !token.isNullOrEmpty()
        vm.title.value = "V" + BaseApplication.getAccount().versionName()
        vm.logoutSwitch.observe(this) {
            binding.logoutLayout.visibility = if (it.is_open == 1 && !token.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        vm.fetchSwitch()
        vm.message.value = cacheSize()
    }

    /** The size of the app's cache folder, as the 清除缓存 row shows it. */
    private fun cacheSize(): String =
        Formatter.formatFileSize(this, cacheDir.walk().filter { it.isFile }.sumOf { it.length() })

    override fun listeners() {
        super.listeners()
        binding.versionText.onClick {
            if (vm.enabled.value == true) vm.logout()
        }
        binding.itemLayout.onClick {
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            vm.message.value = cacheSize()
        }
    }
}
