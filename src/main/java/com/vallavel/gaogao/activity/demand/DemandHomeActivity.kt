/*
 * Runs a demand list screen with a collapsing app bar, three sort tabs, two search entry points, a
 * count badge and a customer-service chat entry. __before picks the view model's keyWord, and init
 * loads the mark count and binds markNumLive to the badge on submitButton. listeners wires the
 * taps: each sort tab sets vm.sortType, resets the adapter and refreshes the list. toInitKefu
 * checks for a login token, signs in to ChatClient if needed, then opens the chat. Two bus
 * handlers clear the badge on logout and reload the count on request.
 */
package com.vallavel.gaogao.activity.demand

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.appbar.AppBarLayout
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.adapter.DemandHomeAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.DemandHomeBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.AddTypePopup
import com.vallavel.gaogao.viewmodel.DemandHomeViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator
import com.qmuiteam.qmui.kotlin.onClick
import kotlin.math.abs

/**
 * Uses the generic list base with this screen's view model, adapter and view binding.
 */
class DemandHomeActivity :
    BaseListActivity<DemandHomeViewModel, DemandHomeAdapter, DemandHomeBinding>() {
    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(): DemandHomeBinding {
        return DemandHomeBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<DemandHomeViewModel> {
        return DemandHomeViewModel::class.java
    }

    override fun initAdapter(): DemandHomeAdapter {
        return DemandHomeAdapter(vm)
    }

    override fun title(): String? {
        return null
    }

    /**
     * Works with the fully transparent status bar colour set in init.
     */
    override fun transluent(): Boolean {
        return true
    }


    /**
     * With no stored token (null or empty), keyWord comes from the stored "digit" string.
     * Otherwise it is the current user's id, which is null if User.get() returns null.
     */
    override fun __before() {
        super.__before()
        val token = MMKV.defaultMMKV().decodeString("token","")
        if (token.isNullOrEmpty()) {
            vm.keyWord = MMKV.defaultMMKV().getString("digit", "")
        }else{
            vm.keyWord = (User.get()?.id)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))

        // Holds the raw token string; logOutSuccess later sets this to null.
        vm.statusLive.value = MMKV.defaultMMKV().decodeString("token","")

        vm.loadMarkNum()
        // Null counts are ignored. A total_num of 3 shows "3" and makes the badge visible, while 0
        // or less hides it.
        vm.markNumLive.observe(this) { it ?: return@observe
            if (context() != null) {
                if (it.total_num > 0) {
                    binding.submitButton.text = it.total_num.toString() + ""
                    binding.submitButton.visibility = View.VISIBLE
                }else{
                    binding.submitButton.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Only acts when the app bar uses AppBarLayout.Behavior; otherwise nothing happens. true sets
     * offset 0 and fully expands the bar. false offsets by minus the bar's height, which pushes it
     * fully up. Every caller in this class passes true.
     */
    fun scrollToTop(fromDoubleClick: Boolean) {
        val behavior = (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            if (fromDoubleClick) {
                (behavior as AppBarLayout.Behavior).setTopAndBottomOffset(0)
            } else {
                val totalScrollRange = binding.appBar.height
                (behavior as AppBarLayout.Behavior).setTopAndBottomOffset(-totalScrollRange)
            }
        }
    }

    override fun listeners() {
        super.listeners()
        // Keeps a reference to the activity so the click lambdas can reach vm and onRefresh.
        val that = this
        binding.relativeTwo.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop(true)
        })

        binding.llSearch.onClick() {
            // Both search entry points open SearchAllActivity with tabNum "7", so they behave the
            // same.
            val bundle: Bundle = BundleBuilder().addString("tabNum", "7").bundle
            IntentNavigator.startActivityWithBundle(
                context(),
                SearchAllActivity::class.java,
                bundle
            )
        }
        binding.imgSearch.onClick() {
            val bundle: Bundle = BundleBuilder().addString("tabNum", "7").bundle
            IntentNavigator.startActivityWithBundle(
                context(),
                SearchAllActivity::class.java,
                bundle
            )
        }
        binding.llPersonal.onClick() {
            IntentNavigator.startActivityWithAnim(context(), MineDemandActivity::class.java)
        }
        binding.imgGoPush.onClick() {
            // The popup is anchored to imgGoTop. Only a result of "1" does anything, and it needs
            // the stored "Enable" flag to be true, which defaults to false.
            AddTypePopup.show(context(), binding.imgGoTop, 4, ConfirmCallback {
                if (it == "1") {
                    val agree = MMKV.defaultMMKV().getBoolean("Enable", false)
                    if (agree) {
                        toInitKefu()
                    } else {
                        toast("您没有同意隐私政策无法进行该操作！")
                    }
                }
            })
        }
        binding.imgGoTop.onClick() {
            scrollToTop(true)
        }
        // Once the bar has scrolled at least 38dp, the compact search icon and the scroll
        // background appear. Below that they are hidden and the background is transparent. For
        // example, at 3x density 38dp is 114px, so an offset of -120 shows the icon.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            if (abs(verticalOffset) >= DisplayUtils.dp2px(38F)) {
                binding.imgSearch.visibility = View.VISIBLE
                binding.refreshLayout.setBackgroundResource(R.drawable.bg_scoll_bg)
            } else {
                binding.imgSearch.visibility = View.GONE
                binding.refreshLayout.setBackgroundColor(Color.parseColor("#00000000"))
            }
        })
        // Each tab makes its own label blue and bold and the other two grey and normal, then sets
        // sortType ("0", "1" or "2"). The adapter is reset before onRefresh so items from the
        // previous order are dropped.
        binding.llOne.onClick() {
            binding.titleText.setTextColor(Color.parseColor("#2A63F3"))
            binding.contentText.setTextColor(Color.parseColor("#444444"))
            binding.subtitleText.setTextColor(Color.parseColor("#444444"))
            binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.contentText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            that.vm.sortType = "0"
            adapter().reset()
            that.onRefresh()
        }
        binding.llTwo.onClick() {
            binding.contentText.setTextColor(Color.parseColor("#2A63F3"))
            binding.titleText.setTextColor(Color.parseColor("#444444"))
            binding.subtitleText.setTextColor(Color.parseColor("#444444"))
            binding.contentText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            that.vm.sortType = "1"
            adapter().reset()
            that.onRefresh()
        }
        binding.llThree.onClick() {
            binding.subtitleText.setTextColor(Color.parseColor("#2A63F3"))
            binding.contentText.setTextColor(Color.parseColor("#444444"))
            binding.titleText.setTextColor(Color.parseColor("#444444"))
            binding.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.contentText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            that.vm.sortType = "2"
            adapter().reset()
            that.onRefresh()
        }
    }

    /**
     * Builds the helpdesk chat intent, using the uid from the application session as the service
     * IM number.
     */
    fun intoKeFu() {
        val intent = IntentBuilder(context())
            .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)
            .build()
        startActivity(intent)
    }

    /**
     * Needs a stored token. The loading dialog is shown before any branch and dismissed in each
     * one: right after opening the chat when ChatClient is already logged in, or in the login
     * success or error callback.
     */
    fun toInitKefu() {
        val token = MMKV.defaultMMKV().decodeString("token","")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
        } else {
            val showTwoDialog =
                QMUITipDialog.Builder(context()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在联系客服，请稍等…").create()
            showTwoDialog.show()
            if (ChatClient.getInstance().isLoggedInBefore) {
                intoKeFu()
                showTwoDialog.dismiss()
            } else {
                // Signs in with the current user's hx_username and hx_password, which are null
                // when there is no current user.
                ChatClient.getInstance().login(User.get()?.hx_username,
                    User.get()?.hx_password,
                    object : Callback {
                        override fun onSuccess() {
                            intoKeFu()
                            showTwoDialog.dismiss()
                        }

                        override fun onError(code: Int, error: String?) {
                            //登陆失败回调
                            Log.e("-zz-", "code=: $code")
                            // On failure, the code and message go to the log and the user gets a
                            // toast; the chat is not opened.
                            Log.e("-zz-", "error=: $error")
                            toast("登入客服失败！")
                            showTwoDialog.dismiss()
                        }

                        // Login progress updates are ignored.
                        override fun onProgress(progress: Int, status: String?) {}
                    })
            }
        }

    }

    /**
     * On logout, statusLive is cleared to match the missing token and the count badge is hidden.
     */
    @Subscribe(tags = [Tag("LOG_OUT_SUCCESS")])
    fun logOutSuccess(type: String) {
        vm.statusLive.value = null
        binding.submitButton.visibility = View.GONE
    }

    /**
     * Reloads the count; the result reaches the badge through the markNumLive observer set up in
     * init.
     */
    @Subscribe(tags = [Tag("VIDEO_REFRESH_NUMBER")])
    fun videoRefreshNumber(type: String) {vm.loadMarkNum() }
}
