/*
 * Shows a paged recruitment list whose contents depend on view-model filters. These are a tab type
 * set by two header buttons, a city name returned from CityActivity under request code 10086, and
 * a user id picked before setup from the stored token. Tab and city changes reset the adapter and
 * call onRefresh. Scrolling the app bar past 38dp posts "SCLLOW_TOP_VIS" on RxBus and swaps the
 * list background. The push button opens a popup holding a PrivacyCallback, which can call
 * toInitKefu; that method logs into ChatClient if needed and then opens the service chat.
 */
package com.vallavel.gaogao.catchmsg

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.recruit.SearchRtActivity
import com.vallavel.gaogao.activity.recruit.CityActivity
import com.vallavel.gaogao.adapter.RtRecomAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentRtRecomBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.AddTypePopup
import com.vallavel.gaogao.viewmodel.RtRecomViewModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

import kotlin.math.abs

class RecruitHomeFragment :
    BaseAppListFragment<RtRecomViewModel, RtRecomAdapter, FragmentRtRecomBinding>() {
    /**
     * Threshold in pixels for updateBarBackground, converted from 38dp. It is compared with the
     * absolute offset because AppBarLayout reports collapsing as negative offsets.
     */
    val scrollDistance = DisplayUtils.dp2pxNoContext(38f)
    private fun updateBarBackground(layout: AppBarLayout, i: Int) {
        // Example: if the threshold came to 40px, an offset of -50 gives 50 >= 40, so "1" is
        // posted and the scroll background is applied. At -10 the "0" branch posts "0" and makes
        // the list transparent.
        if (abs(i) >= scrollDistance) {
            RxBus.get().post("SCLLOW_TOP_VIS", "1")
            binding.recList.setBackgroundResource(R.drawable.bg_scoll_bg)
        } else {
            RxBus.get().post("SCLLOW_TOP_VIS", "0")
            binding.recList.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun initAdapter(): RtRecomAdapter {
        return RtRecomAdapter(vm)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    /**
     * Picks the id the view model queries with. With a non-empty stored "token", the logged-in
     * User id is used, which is null if User.get() returns null. Otherwise the stored "digit"
     * string is used, defaulting to empty.
     */
    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        if (!MMKV.defaultMMKV().decodeString("token", "")
                .isNullOrEmpty()
        ) {
            vm.userId = User.get()?.id
        } else {
            vm.userId = MMKV.defaultMMKV().getString("digit", "")
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
    }


    /**
     * Builds the chat intent from the session uid. Either !! throws NullPointerException if the
     * application instance or its session is null.
     */
    fun intoKeFu() {
        val intent = IntentBuilder(context)
            .setServiceIMNumber(
                BaseApplication.getInstance()!!
                    .getSession()!!.uid
            )
            .build()
        startActivity(intent)
    }

    override fun listeners() {
        super.listeners()
        // Tab 1 highlights llZong and moreView and dims the other tab. It then resets the adapter
        // before onRefresh so the reload starts from a fresh list.
        binding.llZong.onClick {
            vm.tabType = 1
            binding.llZong.setBackgroundResource(R.drawable.bg_job_on)
            binding.llHot.setBackgroundResource(R.drawable.bg_job_off)
            binding.moreView.setTextColor(Color.parseColor("#2A63F3"))
            binding.hotText.setTextColor(Color.parseColor("#666666"))
            adapter().reset()
            onRefresh()
        }
        // Mirrors the tab 1 handler, with tabType 2 and the highlight swapped.
        binding.llHot.onClick {
            vm.tabType = 2
            binding.llZong.setBackgroundResource(R.drawable.bg_job_off)
            binding.llHot.setBackgroundResource(R.drawable.bg_job_on)
            binding.moreView.setTextColor(Color.parseColor("#666666"))
            binding.hotText.setTextColor(Color.parseColor("#2A63F3"))
            adapter().reset()
            onRefresh()
        }
        // The chosen city comes back through onActivityResult, matched by the same request code
        // 10086.
        binding.llCity.onClick {
            IntentNavigator.startFragmentForResult(
                this@RecruitHomeFragment,
                CityActivity::class.java,
                10086
            )
        }
        binding.llSearch.onClick {
            IntentNavigator.startActivityWithAnim(context, SearchRtActivity::class.java)
        }
        binding.imgGoTop.onClick {
            scrollToTop(true)
        }
        // The popup is anchored to imgGoTop and gets a PrivacyCallback bound to this fragment, so
        // a type "1" confirmation can reach toInitKefu.
        binding.imgGoPush.onClick {
            AddTypePopup.show(
                context(),
                binding.imgGoTop,
                6,
                PrivacyCallback(this@RecruitHomeFragment)
            )
        }
        // Fires on every offset change, so the RxBus post and background update repeat for as long
        // as the bar moves, not only when the threshold is crossed.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            updateBarBackground(
                layout,
                i
            )
        })
        // Clears the city filter, restores the default title text and hides this button until
        // onActivityResult shows it again for a new city.
        binding.imgDelete.onClick {
            vm.cityName = null
            binding.titleView.text = "筛选"
            binding.imgDelete.visibility = View.GONE
            onRefresh()
        }
    }

    /**
     * Requires a non-empty stored "token"; otherwise it toasts and returns before any dialog
     * appears. The loading dialog is dismissed on every outcome: right after intoKeFu when
     * ChatClient already has a login, or in the login callback's onSuccess or onError.
     */
    fun toInitKefu() {
        val b = MMKV.defaultMMKV().decodeString("token", "")
        if (b.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val loadingDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        loadingDialog.show()
        if (ChatClient.getInstance()
                .isLoggedInBefore()
        ) {
            intoKeFu()
            loadingDialog.dismiss()
        } else {
            // Logs in with the current User's hx_username and hx_password and opens the chat only
            // on success.
            ChatClient.getInstance()
                .login(
                    User.get()?.hx_username,
                    User.get()?.hx_password,
                    object : Callback {
                        override fun onSuccess() {
                            intoKeFu()
                            loadingDialog.dismiss()
                        }

                        override fun onError(code: Int, error: String?) {
                            Log.e("-zz-", "code=: $code")
                            Log.e("-zz-", "error=: $error")
                            toast("登入客服失败！")
                            loadingDialog.dismiss()
                        }

                        override fun onProgress(progress: Int, status: String?) {}
                    })
        }
    }


    /**
     * Any "PAY_COMPLETE" event sets the stored "member" flag to true, whatever its payload.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    /**
     * Only the payload "0" scrolls the list to its first item; all other values are ignored.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        if (type == "0") {
            if (binding.recList != null) {
                binding.recList.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Only request code 10086 with RESULT_OK is handled. If the result has no "cityName" extra,
     * name is null, so the city filter is cleared while the delete button is still shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10086 == requestCode && Activity.RESULT_OK == resultCode) {
            val name = data?.extras?.getString("cityName")
            vm.cityName = name
            binding.titleView.text = name
            binding.imgDelete.visibility = View.VISIBLE
            adapter().reset()
            onRefresh()
        }
    }

    /**
     * Moves the app bar directly through its behavior offset. An offset of 0 fully expands it, and
     * minus the bar height collapses it; for example, a 300px bar gets offset -300. Nothing
     * happens if the layout behavior is not an AppBarLayout.Behavior.
     */
    fun scrollToTop(isShowSearch: Boolean) {
        val params = binding.appBar.layoutParams
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            if (isShowSearch) {
                behavior.topAndBottomOffset = 0
            } else {
                binding.appBar.height.let { behavior.topAndBottomOffset = -(it) }
            }
        }
    }

    override fun vmClass(): Class<RtRecomViewModel> {
        return RtRecomViewModel::class.java
    }

    override fun binding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentRtRecomBinding {
        return FragmentRtRecomBinding.inflate(layoutInflater)
    }
}
