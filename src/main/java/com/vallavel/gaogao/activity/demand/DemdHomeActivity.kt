/*
 * Hosts the demand home screen: a collapsing app bar above a three-page ViewPager of demand lists,
 * with tab labels, search, personal and publish entries, and a customer-service chat entry. init
 * builds the pages, asks the view model to load the mark count and observes it to drive the action
 * button, while listeners wires taps and app-bar scrolling. Tab taps and swipes both go through
 * setStatus, so the label styling follows the visible page. The publish popup calls back through
 * PrivacyConsentHandler into toInitKefu, which checks the stored token, logs in to the chat client
 * if needed, and then intoKeFu opens the chat screen.
 */
package com.vallavel.gaogao.activity.demand

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.appbar.AppBarLayout
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.DemandBinding
import com.vallavel.gaogao.demand.fragment.DemandListFragment
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.AddTypePopup
import com.vallavel.gaogao.viewmodel.DemdHomeViewModel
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
import com.qmuiteam.qmui.kotlin.onClick
import java.util.ArrayList
import kotlin.math.abs

class DemdHomeActivity : BaseActivity<DemdHomeViewModel, DemandBinding>() {
    /**
     * Holds the three list fragments in page order; it stays null until initViewPager runs.
     */
    var list: ArrayList<Fragment>? = null
    private var adapter: DemandPagerAdapter? = null
    /**
     * Changes only in onPageSelected; tab taps update it too, because setCurrentItem fires that
     * listener when the page actually changes.
     */
    var currentPage=0

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff")) // 设置状态栏透明状态
        initViewPager()
        vm.loadTotalMarkNum()
        // A positive demand_num shows the number on the action button (for example 3 shows "3");
        // zero or less hides it.
        vm.totalMarkNum.observe(this ) {
            if (context() != null){
                if (it.demand_num > 0) {
                    binding.actionButton.text = "" + it.demand_num
                    binding.actionButton.visibility = View.VISIBLE
                } else {
                    binding.actionButton.visibility = View.GONE
                }
            }

        }
    }

    /**
     * The three pages differ only in their "is_over" argument ("0", "1", "2"), so each page index
     * matches the value its fragment receives.
     */
    fun initViewPager(){
        list=ArrayList()
        val fragment1= DemandListFragment()
        fragment1.arguments=BundleBuilder().addString("is_over","0").bundle
        val fragment2=DemandListFragment()
        fragment2.arguments=BundleBuilder().addString("is_over","1").bundle
        val fragment3=DemandListFragment()
        fragment3.arguments=BundleBuilder().addString("is_over","2").bundle
        list?.add(fragment1)
        list?.add(fragment2)
        list?.add(fragment3)
        adapter=DemandPagerAdapter(supportFragmentManager,list)
        // With a limit of 3, all three pages stay created, so switching tabs does not rebuild a
        // list.
        binding.viewPager.offscreenPageLimit=3
        binding.viewPager.adapter=adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            @SuppressLint("MissingSuperCall")
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Keeps currentPage and the label styling in step when the user swipes instead of
            // tapping a tab.
            override fun onPageSelected(position: Int) {
                currentPage=position
                setStatus(position)
            }
            override fun onPageScrollStateChanged(i: Int) {
            }
        })
    }
    override fun binding(): DemandBinding {
        return DemandBinding.inflate(layoutInflater)
    }

    override fun transluent(): Boolean {
    return true
    }

    override fun title(): String? {
        return  null
    }

    override fun listeners() {
        super.listeners()
        // The style is set before the page switch; when the page changes, onPageSelected calls
        // setStatus again with the same index.
        binding.llOne.onClick {
            setStatus(0)
            binding.viewPager.setCurrentItem(0)
        }
        binding.llTwo.onClick {
            setStatus(1)
            binding.viewPager.setCurrentItem(1)
        }
        binding.llThree.onClick {
            setStatus(2)
            binding.viewPager.setCurrentItem(2)
        }
        // A double tap on the footer does the same as the go-top button.
        binding.footerLayout.setOnTouchListener( DoubleTapTouchListener{
            scrollToTop(true)
        })
        // The search bar and the collapsed-state search icon open the same search screen with
        // tabNum "7".
        binding.llSearch.onClick {
            IntentNavigator.startActivityWithBundle(context(), SearchAllActivity::class.java,BundleBuilder().addString("tabNum", "7").bundle)
        }
        binding.imgSearch.onClick {
            IntentNavigator.startActivityWithBundle(context(), SearchAllActivity::class.java,BundleBuilder().addString("tabNum", "7").bundle)
        }
        binding.llPersonal.onClick {
            IntentNavigator.startActivityWithAnim(context(),MineDemandActivity::class.java )
        }
        binding.imgGoPush.onClick {
            // The popup is anchored to imgGoTop, and its choice comes back through
            // PrivacyConsentHandler to this activity.
            AddTypePopup.show(context(), binding.imgGoTop, 4,PrivacyConsentHandler(this))
        }
        binding.imgGoTop.onClick {
            scrollToTop(true)
        }
        // Once the bar has collapsed by at least 38dp, the compact search icon and the list
        // background appear; for example, at density 3 that threshold is 114px, so an offset of
        // -120 shows them.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= DisplayUtils.dp2px(38f)) {
                binding.imgSearch.visibility=View.VISIBLE
                binding.viewPager.setBackgroundResource(R.drawable.bg_scoll_bg)
            } else {
                binding.imgSearch.visibility=View.GONE
                binding.viewPager.setBackgroundColor(Color.parseColor("#00000000"))
            }
        })
    }

    /**
     * Posts "SCOLLOW_TOP" on RxBus first, then moves the app bar: true sets its offset to 0
     * (expanded), false sets it to minus its full height. If the bar's behavior is not an
     * AppBarLayout.Behavior, only the event is posted.
     */
    fun scrollToTop(isTop: Boolean) {
        RxBus.get().post("SCOLLOW_TOP", "")
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (isTop) {
                behavior.topAndBottomOffset = 0
            } else {
                val offset = binding.appBar.height
                behavior.topAndBottomOffset = -offset
            }

        }
    }

    /**
     * Highlights one label in blue bold and sets the other two to grey normal; index 1 bolds
     * thirdText and index 2 bolds secondText. A null or out-of-range position changes nothing.
     */
    fun setStatus(position: Int?) {
        when (position) {
            0 -> {
                binding.firstText.setTextColor(Color.parseColor("#2A63F3"))
                binding.thirdText.setTextColor(Color.parseColor("#444444"))
                binding.secondText.setTextColor(Color.parseColor("#444444"))
                binding.firstText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding.thirdText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.secondText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            1 -> {
                binding.firstText.setTextColor(Color.parseColor("#444444"))
                binding.thirdText.setTextColor(Color.parseColor("#2A63F3"))
                binding.secondText.setTextColor(Color.parseColor("#444444"))
                binding.firstText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.thirdText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding.secondText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            2 -> {
                binding.firstText.setTextColor(Color.parseColor("#444444"))
                binding.thirdText.setTextColor(Color.parseColor("#444444"))
                binding.secondText.setTextColor(Color.parseColor("#2A63F3"))
                binding.firstText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.thirdText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                binding.secondText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
    }

        override fun vmClass(): Class<DemdHomeViewModel> {
        return DemdHomeViewModel::class.java
    }

    /**
     * Requires a non-empty "token" in MMKV. The loading dialog is dismissed on every finishing
     * path: right away if already logged in, otherwise in onSuccess or onError.
     */
    fun toInitKefu() {
        var token=MMKV.defaultMMKV().decodeString("token","")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
        }else{
            val mCurrentLogin: QMUITipDialog = QMUITipDialog.Builder(context())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在联系客服，请稍等…")
                .create()
            mCurrentLogin.show()
            if (ChatClient.getInstance().isLoggedInBefore) {
                intoKeFu()
                mCurrentLogin.dismiss()
            } else {
                // The credentials come from User.get() and become null when no user is stored.
                ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object :
                    Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        mCurrentLogin.dismiss()
                    }
                    override fun onProgress(progress: Int, status: String?) {

                    }

                    // A failed login logs the code and message, tells the user, and closes the
                    // dialog without opening chat.
                    override fun onError(code: Int, error: String?) {
                        Log.e("-zz-", "code=: $code")
                        Log.e("-zz-", "error=: $error")
                        toast("登入客服失败！")
                        mCurrentLogin.dismiss()
                    }
                })
            }
        }
    }
    fun intoKeFu() {
        // Both !! operators throw if the application instance or its session is null; the session
        // uid is used as the service IM number.
        val chatId = BaseApplication.getInstance()!!.session!!.uid
        val intent = IntentBuilder(context()).setServiceIMNumber(chatId).build()
        this@DemdHomeActivity.startActivity(intent)
    }
}
