package com.vallavel.gaogao.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import com.githang.statusbar.StatusBarCompat
import com.vallavel.gaogao.App
import com.vallavel.gaogao.R
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.MainBinding
import com.vallavel.gaogao.fragment.HomeFragment
import com.vallavel.gaogao.fragment.MineFragment
import com.vallavel.gaogao.fragment.SearchFragment
import com.vallavel.gaogao.jupsh.push.PushHelper
import com.vallavel.gaogao.model.MemberInfo
import com.vallavel.gaogao.model.TotalMarkNum
import com.vallavel.gaogao.update.bean.UpdateBean
import com.vallavel.gaogao.update.UpgradeFragmentKt.showUpgradeDialog
import com.vallavel.gaogao.utils.NotifyUtils
import com.vallavel.gaogao.utils.RandomUtils
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.LimitChoicePopup
import com.vallavel.gaogao.viewmodel.MainVModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hyphenate.chat.ChatClient
import com.hyphenate.chat.Conversation
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.IntentNavigator
import com.torverio.base.util.KeyEventSender
import com.torverio.base.widget.tablayout.Tab
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * APP首页
 * 四个标签切换页面
 */
class MainActivity : BaseActivity<MainVModel, MainBinding>() {
    //退出程序
    private var isExit = false


    fun getRandDigit() {
        val digit=MMKV.defaultMMKV().getString("digit","")
        if (digit.isNullOrEmpty()){
            val ds=RandomUtils.randomString(8)
            MMKV.defaultMMKV().putString("digit",ds)

        }
    }

    /**
     * 提示开启消息通知
     */
    private fun openNotice() {
        if (NotifyUtils.isNotificationEnabled(context())) return
        var nc = MMKV.defaultMMKV().getInt("NcNum", 0)
        if (nc < 2) {
            nc++
            MMKV.defaultMMKV().putInt("NcNum", nc)
            launch {
                flow {
                    delay(1000)
                    emit("")
                }.collect {
                    DeleteTipsPopup.show(
                        context(),
                        "打开消息通知，可以更加及时的收到本应用的推送消息，确定去开启么？",
                        "确定",
                        binding.container,
                        object : ConfirmCallback {
                            override fun onRestuse(contentText: String) {
                                NotifyUtils.openNotificationSettings(context())
                            }
                        })
                }
            }

        }
    }

    private fun openAppNotificationSettings() {
        val applicationInfo = applicationInfo
        try {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", applicationInfo.packageName)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, applicationInfo.packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (exception: Exception) {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", applicationInfo.packageName, null)
            startActivity(intent)
        }
    }

    private fun initData() {
        val index = intent.getStringExtra("tabIndex")
        val currentTab = if (!index.isNullOrEmpty()) {
            index.toInt()
        } else {
            0
        }
        initMainMenu(intent.getStringExtra("rel_id"))
        this.binding.tabLayout.setCurrentTab(currentTab)
    }

    internal fun checkNotification() {
        lifecycleScope.launch {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return@launch
            when (PermissionManager.requestPermissions(
                    this@MainActivity,
                    1000,
                    *arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                )) {
                is PermissionResult.PermissionGranted -> {}
                else -> {
                    openAppNotificationSettings()


                }
            }
        }
    }




    private fun confirmExit() {
        if (!isExit) {
            isExit = true
            toast("再按一次退出应用")
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                }
            }, 1500)
        } else {
            KeyEventSender.pressKey(KeyEvent.KEYCODE_HOME)
            System.exit(0)
        }
    }

    /**
     * 检测APP更新消息
     */
    private fun checkAppUpdate(it: UpdateBean) {
        val localVCode = BaseApplication.instance?.session?.versionCode
        if (localVCode!! < it.app_version) {
            lifecycleScope.launch {
                when (PermissionManager.requestPermissions(
                    this@MainActivity, 1000,
                    *arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                )) {
                    is PermissionResult.PermissionGranted -> {
                        showUpgradeDialog(this@MainActivity, it)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 用户信息绑定推送信息
     */
    private fun pushMemberNotification(it: MemberInfo) {
        if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
            PushHelper.bind(context(), it.detail.id)
        }
    }

    /**
     * 角标提示信息
     */
    private fun updateTabBadges(it: TotalMarkNum) {
        val forumTab = binding.tabLayout.tabAdapter?.getItem(1) as Tab
        if (it.forum_num > 0) {
            if (it.forum_num > 99) {
                forumTab.setBadge("99+")
            } else {
                forumTab.setBadge(it.forum_num.toString() + "")
            }
        } else {
            forumTab.setBadge("")
        }
        binding.tabLayout.tabAdapter?.notifyItemChanged(1)
        getKefuNoRead(
            it.video_num + it.article_num + it.datum_num + it.press_num
                    + it.supplier_num + it.demand_num + it.recruit_num + it.activity_num + it.mark_num
        )
    }

    private fun onMenuTabSelected(s: String) {
        if (s == "1") {
            RxBus.get().post("CLICLK_FORUM_TAB", "")
        }
        if (s == "3") {
            RxBus.get().post("REFRESH_ME", "")
            vm.loadNumberInfo()
        }
    }

    @Subscribe(tags = [Tag("DIALOG_LOGIN_SUCCESS")])
    fun dialogLoginSuccess(type: String) {
        vm.loadUserInfo()
        vm.loadNumberInfo()
    }

    fun getKefuNoRead(markCount: Int) {
        val mineTab = binding.tabLayout.tabAdapter?.getItem(3) as Tab
        if (!MMKV.defaultMMKV().getBoolean("Enable", false)) {
            if (markCount == 0) {
                mineTab.setBadge("")
            } else {
                if (markCount > 99) {
                    mineTab.setBadge("99+")
                    JPushInterface.setBadgeNumber(this@MainActivity, 99)
                } else {
                    mineTab.setBadge("" + markCount)
                    JPushInterface.setBadgeNumber(this@MainActivity, markCount)
                }
            }
            binding.tabLayout.tabAdapter?.notifyItemChanged(3)
            return
        }
        var chatUnread = 0
        val conversations: Map<String, Conversation> =
            ChatClient.getInstance().chatManager().getAllConversations()
        if (conversations.isNotEmpty()) {
            for (entry in conversations.entries) {
                val userName = entry.key
                val conversation = entry.value
                val messageCount: Int = ChatClient.getInstance().chatManager()
                    .getConversation(conversation.conversationId())
                    .unreadMessagesCount()
                chatUnread += messageCount
            }
        }
        val num = chatUnread + markCount
        if (num == 0) {
            mineTab.setBadge("")
        } else {
            if (num > 99) {
                mineTab.setBadge("99+")
                JPushInterface.setBadgeNumber(this@MainActivity, 99)
            } else {
                mineTab.setBadge("" + num)
                JPushInterface.setBadgeNumber(this@MainActivity, num)
            }
        }
        binding.tabLayout.tabAdapter?.notifyItemChanged(3)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        if (!this.isTaskRoot) {
            if (intent.action != null) {
                finish()
                return
            }
        }
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))
        val uToken: String? = MMKV.defaultMMKV().decodeString("token", "")
        if (uToken.isNullOrEmpty()) {
            MMKV.defaultMMKV().putBoolean("member", false)
        } else {
            vm.loadUserInfo()
            openNotice()
        }
        getRandDigit()
        initData()

        setOpenTips()
        vm.loadVersions()
        vm.getUpdateData().observe(this) {
            checkAppUpdate(it)
        }

        vm.getMemberInfoData().observe(this) {
            pushMemberNotification(it)
        }

        vm.getMarkNumData().observe(this) {
            updateTabBadges(it)
        }
    }

    fun initMainMenu(relId: String?) {
        if (this@MainActivity.binding.tabLayout == null) return
        val builder = this.binding.tabLayout.tabBuilder().selectedColor(Color.parseColor("#2A63F3"))
            .normalColor(
                Color.parseColor(
                    "#A4A4A4"
                )
            )
        val homeFragment = HomeFragment()
        val askFragment = com.vallavel.gaogao.fragment.QuestFragment()
        val searchFragment =
            if (relId.isNullOrEmpty()) SearchFragment("") else SearchFragment(relId)
        val myFragment = MineFragment()
        val homeTab = builder.fragment(homeFragment).normalIcon(
            ContextCompat.getDrawable(
                context(),
                R.drawable.menu_one
            )
        )
            .selectedIcon(
                ContextCompat.getDrawable(context(), R.drawable.menu_one_focus)
            )
            .title("首页").badge("").build(context())
        val askTab = builder.fragment(askFragment).normalIcon(
            ContextCompat.getDrawable(
                context(),
                R.drawable.menu_two
            )
        )
            .selectedIcon(
                ContextCompat.getDrawable(context(), R.drawable.menu_two_focus)
            )
            .title("问答").build(context())
        val hotSearchTab = builder.fragment(searchFragment).normalIcon(
            ContextCompat.getDrawable(
                context(),
                R.drawable.menu_three
            )
        )
            .selectedIcon(
                ContextCompat.getDrawable(context(), R.drawable.menu_three_focus)
            )
            .title("热搜").build(context())
        val mineTab = builder.fragment(myFragment).normalIcon(
            ContextCompat.getDrawable(
                context(),
                R.drawable.menu_four
            )
        )
            .selectedIcon(
                ContextCompat.getDrawable(context(), R.drawable.menu_four_focus)
            )
            .title("我的").badge("").build(context())
        binding.tabLayout.addTab(homeTab).addTab(askTab).addTab(hotSearchTab).addTab(mineTab).commit()
        binding.tabLayout.setListener { s -> onMenuTabSelected(s) }

    }


    @Subscribe(tags = [Tag("JI_GUANG_TOAST")])
    fun jiGuangToast(type: String) {
        launch {
            flow {
                delay(1000)
                emit("")
            }.collect {
                toast(type)
            }
        }
    }


    override fun listeners() {
        super.listeners()

    }

    @Subscribe(tags = [Tag("LOG_OUT_SUCCESS")])
    fun logOutSuccess(type: String) {
        val mineTab = binding.tabLayout.tabAdapter?.getItem(3) as Tab
        mineTab.setBadge("")
        binding.tabLayout.tabAdapter?.notifyItemChanged(3)
        val forumTab = binding.tabLayout.tabAdapter?.getItem(1) as Tab
        forumTab.setBadge("")
        binding.tabLayout.tabAdapter?.notifyItemChanged(1)
    }

    @Subscribe(tags = [Tag("NEED_AGAIN_CLOSE")])
    fun needAgainClose(type: String) {
        finish()
    }

    @Subscribe(tags = [Tag("NEED_AGAIN_LOGIN")])
    fun needAgainLogin(type: String) {
        Log.e("-yy-", "222222222: ")
        IntentNavigator.startActivityClearTop(context(), LoginActivity::class.java)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //判断手机屏幕keycode=4 回退
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return true

        }
        return false
    }

    override fun onResume() {
        super.onResume()
        JPushInterface.setBadgeNumber(this@MainActivity, 0)
        val uToken: String? = MMKV.defaultMMKV().decodeString("token", "")
        if (uToken.isNullOrEmpty()) {
        } else {
            vm.loadNumberInfo()
        }

    }

    @Subscribe(tags = [Tag("REFRESH_HOME_NUMBER")])
    fun refreshHomeNumber(type: String) {
        vm.loadNumberInfo()
    }

    @Subscribe(tags = [Tag("REFRESH_KEFU_NUMBER")])
    fun refreshKefuNumber(type: String) {
        vm.loadNumberInfo()
    }

    fun setOpenTips() {
        launch {
            flow {
                delay(1000)
                emit("")
            }.collect {
                val isEnable = MMKV.defaultMMKV().getBoolean("Enable", false)
                val isFirst = MMKV.defaultMMKV().getBoolean("First", false)

                if (isEnable || (isFirst)) {
                    checkNotification()
                } else {
                    LimitChoicePopup.showLimitPopup(
                        context(),
                        binding.ll,
                        object : ConfirmCallback {
                            override fun onRestuse(contentText: String) {
                                if (contentText.startsWith("0")) {
                                    MMKV.defaultMMKV().putBoolean("First", false)
                                    KeyEventSender.pressKey(KeyEvent.KEYCODE_HOME)
                                    System.exit(0)
                                } else {
                                    MMKV.defaultMMKV().putBoolean("First", true)
                                    App.instance2.initSdks()
                                    checkNotification()
                                }
                            }

                        })
                }
            }
        }

    }


    @Subscribe(tags = [Tag("VIDEO_REFRESH_NUMBER")])
    fun videoRefreshNumber(type: String) {
        vm.loadNumberInfo()

    }

    override fun binding(): MainBinding {
        return MainBinding.inflate(layoutInflater)

    }

    override fun vmClass(): Class<MainVModel> {
        return MainVModel::class.java
    }

    override fun title(): String? = null

    override fun transluent() = true
    override fun isRxbus() = true


}
