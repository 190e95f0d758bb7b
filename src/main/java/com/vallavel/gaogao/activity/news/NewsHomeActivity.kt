/*
 * Shows a news home screen: three PressListFragment pages in a ViewPager under a collapsing
 * AppBarLayout, plus a badge fed by NewsHomeViewModel. Tab clicks and swipes both go through
 * setStatus, which bolds and colours one of three labels so they match the visible page. The popup
 * menu can start a customer-service chat. toInitKefu checks MMKV for a token, logs into ChatClient
 * if needed and only then calls intoKeFu, which opens the chat screen.
 */
package com.vallavel.gaogao.activity.news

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
import com.vallavel.gaogao.adapter.tag.PagerFragmentAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityNewsHomeBinding
import com.vallavel.gaogao.model.TotalMarkNum
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.news.manage.PressListFragment
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.AddTypePopup
import com.vallavel.gaogao.viewmodel.NewsHomeViewModel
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
import kotlin.math.abs

/**
 * The base class is given its view binding through binding() and its view model type through
 * vmClass().
 */
class NewsHomeActivity : BaseActivity<NewsHomeViewModel, ActivityNewsHomeBinding>() {
    /**
     * Holds the three fragments in page order, so an index here is also the pager position and the
     * setStatus argument.
     */
    var list: ArrayList<Fragment>? = null
    private var adapter: PagerFragmentAdapter? = null
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The colour literal has a zero alpha byte, so the status bar is fully transparent.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))
        initViewPager()
        vm.loadMarkNum()
        // A total_num above zero shows the count on roundButton (5 becomes "5"); zero or less
        // hides the badge. Updates are skipped when context() yields null.
        vm.markNumLiveData.observe(this) { totalMarkNum: TotalMarkNum ->
            if (context() == null) return@observe
            if (totalMarkNum.total_num > 0) {
                binding.roundButton.text = totalMarkNum.total_num.toString() + ""
                binding.roundButton.visibility = View.VISIBLE
            } else {
                binding.roundButton.visibility = View.GONE
            }
        }
    }

    override fun binding(): ActivityNewsHomeBinding {
        return ActivityNewsHomeBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<NewsHomeViewModel> {
        return NewsHomeViewModel::class.java
    }

    fun initViewPager() {
        list = ArrayList()
        val f1 = PressListFragment()
        // The three pages differ only in the "is_over" argument: "0", "1" and "2", in pager order.
        f1.arguments = BundleBuilder().addString("is_over", "0").bundle
        val f2 = PressListFragment()
        f2.arguments = BundleBuilder().addString("is_over", "1").bundle
        val f3 = PressListFragment()
        f3.arguments = BundleBuilder().addString("is_over", "2").bundle
        list?.add(f1)
        list?.add(f2)
        list?.add(f3)
        adapter = PagerFragmentAdapter(supportFragmentManager, list)
        // With three pages, a limit of 3 covers every other page from any position, so all
        // fragments stay alive while swiping.
        binding.pager.offscreenPageLimit = 3
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            @SuppressLint("MissingSuperCall")
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Setting pager.currentItem from a tab click also fires this callback when the page
            // changes, so currentPage stays in sync for both clicks and swipes.
            override fun onPageSelected(position: Int) {
                currentPage = position
                setStatus(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Mirrors the last selected pager position and starts at 0, matching the first page.
     */
    var currentPage = 0

    fun intoKeFu() {
        // The `!!` operators throw if the application instance or its session is null. The session
        // uid is used as the service IM number.
        startActivity(IntentBuilder(context()).setServiceIMNumber(BaseApplication.getInstance()!!.session!!.getUid()).build())
    }

    public override fun listeners() {
        super.listeners()

        // Layout names do not follow page order: roundLayoutFirst opens page 0, roundLayoutFourth
        // page 1 and roundLayoutThird page 2.
        binding.roundLayoutFirst.onClick {
            setStatus(0)
            binding.pager.currentItem = 0
        }
        binding.roundLayoutFourth.onClick {
            setStatus(1)
            binding.pager.currentItem = 1
        }
        binding.roundLayoutThird.onClick {
            setStatus(2)
            binding.pager.currentItem = 2
        }

        // A double tap on the header area expands the app bar and broadcasts the scroll-to-top
        // event.
        binding.relativeSecond.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop(true)
        })

        binding.roundLayoutSecond.onClick {
            IntentNavigator.startActivityWithAnim(
                context(),
                SearchNewsActivity::class.java
            )
        }
        binding.imageThird.onClick {
            IntentNavigator.startActivityWithAnim(
                context(),
                SearchNewsActivity::class.java
            )
        }

        binding.relativeFirst.onClick {
            IntentNavigator.startActivityWithAnim(context(), MineNewsActivity::class.java)
        }

        binding.imageFirst.onClick {
            // Only a popup result of "1" acts. It then needs the MMKV "Enable" flag to be true,
            // and a missing flag counts as false, so the user gets a toast instead.
            AddTypePopup.show(context(), binding.imageSecond, 3, object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    if (s == "1") {
                        if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
                            toInitKefu()
                        } else {
                            toast("您没有同意隐私政策无法进行该操作！")
                        }
                    }
                }
            })
        }

        binding.imageSecond.onClick { scrollToTop(true) }
        // Show the search icon once the header has scrolled far enough
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            Log.e("-shy-", "abs(offset)=: " + abs(offset))
            // The offset is 0 when the app bar is fully expanded and grows more negative as it
            // collapses. For example, if dp2px(38f) gives 114 px, an offset of -120 shows
            // imageThird and -100 hides it.
            if (abs(offset) >= DisplayUtils.dp2px(38f)) {
                binding.imageThird.visibility = View.VISIBLE
            } else {
                binding.imageThird.visibility = View.GONE
            }
        })
    }

    /**
     * Subscribers to "SCOLLOW_TOP" receive an empty payload. The app bar is then moved only if its
     * behavior is an AppBarLayout.Behavior: top=true sets offset 0 (expanded) and false sets minus
     * its height (collapsed).
     */
    fun scrollToTop(top: Boolean) {
        RxBus.get().post("SCOLLOW_TOP", "")
        val behavior = (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            if (top) behavior.setTopAndBottomOffset(0) else behavior.setTopAndBottomOffset(-binding.appBar.height)
        }
    }

    /**
     * Position 0 highlights textFirst, 1 highlights textThird and 2 highlights textSecond. The
     * other two labels get the plain colour and weight. Null or any other value leaves all styles
     * unchanged.
     */
    fun setStatus(integer: Int?) {
        if (integer != null && integer == 0) {
            binding.textFirst.setTextColor(Color.parseColor("#2A63F3"))
            binding.textThird.setTextColor(Color.parseColor("#444444"))
            binding.textSecond.setTextColor(Color.parseColor("#444444"))
            binding.textFirst.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.textThird.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.textSecond.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else if (integer != null && integer == 1) {
            binding.textFirst.setTextColor(Color.parseColor("#444444"))
            binding.textThird.setTextColor(Color.parseColor("#2A63F3"))
            binding.textSecond.setTextColor(Color.parseColor("#444444"))
            binding.textFirst.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.textThird.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.textSecond.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else if (integer != null && integer == 2) {
            binding.textFirst.setTextColor(Color.parseColor("#444444"))
            binding.textThird.setTextColor(Color.parseColor("#444444"))
            binding.textSecond.setTextColor(Color.parseColor("#2A63F3"))
            binding.textFirst.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.textThird.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.textSecond.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    fun toInitKefu() {
        // A missing token defaults to "", so the missing and empty cases both stop here before any
        // dialog is shown.
        var session = MMKV.defaultMMKV().decodeString("token", "")
        if (session.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val loadingWindow = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        // The loading dialog is dismissed on every path that ends: after an immediate open, on
        // login success and on login error. onProgress leaves it showing.
        loadingWindow.show()
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            loadingWindow.dismiss()
        } else {
            // If User.get() returns null, both credentials are passed as null.
            ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                override fun onSuccess() {
                    intoKeFu()
                    loadingWindow.dismiss()
                }

                override fun onError(i: Int, s: String?) {
                    Log.e("-zz-", "code=: $i")
                    Log.e("-zz-", "error=: $s")
                    toast("登入客服失败！")
                    loadingWindow.dismiss()
                }

                override fun onProgress(i: Int, s: String?) {}
            })
        }
    }

    public override fun transluent(): Boolean {
        return true
    }

    public override fun title(): String? {
        return null
    }
}
