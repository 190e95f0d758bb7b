/*
 * Runs a news list screen on top of BaseListActivity and connects PressListVModel's LiveData to
 * row updates, an unread badge and a share popup. The view model publishes a row position and a
 * status code, and handleItemAction edits that row's counts or flags locally before redrawing it.
 * The app bar's collapse offset controls the search icon, a "SCLLOW_TOP_VIS" RxBus post and the
 * list background. RxBus handlers refresh the list or badge, clear login state or record a
 * payment. Opening customer service logs into ChatClient first when no earlier login exists.
 */
package com.vallavel.gaogao.activity.news

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.appbar.AppBarLayout
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.adapter.NewsListAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityNewsListBinding
import com.vallavel.gaogao.model.PressListBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.AddTypePopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.PressListVModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.torverio.base.util.DisplayUtils
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import java.util.regex.Pattern
import kotlin.math.abs

class NewsListActivity: BaseListActivity<PressListVModel, NewsListAdapter,ActivityNewsListBinding>() {
    var scrollY = 0

    /**
     * Collapse distance in pixels at or beyond which the search icon is shown and "1" is posted on
     * the bus.
     */
    val scrollDistance = DisplayUtils.dp2pxNoContext(50F)

    /**
     * A second, larger collapse threshold that only switches the list background.
     */
    val scrollBy = DisplayUtils.dp2pxNoContext(80f)

    /**
     * Called from the double-tap listener on layoutFour, so it both scrolls the list and fully
     * expands the app bar.
     */
    private fun scrollToTopOnTap() {
        scrollToTop(top = true)
    }

    /**
     * verticalOffset is zero when the bar is expanded and negative while it collapses, so abs
     * gives the collapsed distance. For example, if scrollDistance were 100px and scrollBy 160px,
     * an offset of -120 shows the icon and posts "1", but the list stays transparent.
     */
    private fun updateScrollButtons(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val absOffset = abs(verticalOffset)
        if (absOffset >= scrollDistance) {
            binding.imgSearch.visibility = android.view.View.VISIBLE
        } else {
            binding.imgSearch.visibility = android.view.View.GONE
        }
        if (absOffset >= scrollDistance) {
            // The post happens on every offset callback, not only on a change, so subscribers get
            // repeated "1" or "0" values.
            RxBus.get().post("SCLLOW_TOP_VIS", "1")
        } else {
            RxBus.get().post("SCLLOW_TOP_VIS", "0")
        }

        if (absOffset >= scrollBy) {
            binding.recyclerView.setBackgroundResource(R.drawable.bg_scoll_bg)
        } else {
            // Below scrollBy the list background is fully transparent.
            binding.recyclerView.setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    /**
     * create comes from vm.markNum. A positive count is written as the badge text, and zero or a
     * negative count hides the badge. The null-context check returns before binding is touched.
     */
    private fun updateUnreadBadge(create: Int) {
        if (context() == null) {
            return
        }
        if (create > 0) {
            binding.submitButton.text = "" + create
            binding.submitButton.visibility = android.view.View.VISIBLE
        } else {
            binding.submitButton.visibility = android.view.View.GONE
        }
    }

    // Counts that contain letters are preformatted text and are not recalculated.
    private fun handleItemAction(position: Int) {
        val newsAdapter = adapter() as NewsListAdapter
        val item = newsAdapter.getItem(position) as PressListBean
        // status tells which action the row just had: "2" adds one comment, "3" toggles praise,
        // "4" toggles collect and "5" toggles switch_open.
        if (vm.status == "2") {
            // Matches any string that has at least one ASCII letter, such as "1.2k", so that count
            // is left unchanged.
            val pattern = Pattern.compile(".*[a-zA-Z]+.*")
            val regexs = pattern.matcher(item.comment_num)
            if (regexs.matches()) {
            } else {
                // parseInt throws if the count is blank or has non-digit symbols but no ASCII
                // letters.
                val value = Integer.parseInt(item.comment_num)
                item.comment_num = (value + 1).toString() + ""
                adapter().notifyItemChanged(position)
            }
        }

        if (vm.status == "3") {
            val pattern = Pattern.compile(".*[a-zA-Z]+.*")
            val regexs = pattern.matcher(item.praise_num)
            // If the count has letters, only the flag flips; the shown number stays as it is.
            if (regexs.matches()) {
                if (item.is_praise == 1) {
                    item.is_praise = 0
                } else {
                    item.is_praise = 1
                }

                adapter().notifyItemChanged(position)
            } else {
                val value: Int
                if (item.is_praise == 1) {
                    vm.showCenterToast("取消点赞！")
                    item.is_praise = 0
                    // For example, praise_num "12" with is_praise 1 becomes "11" with is_praise 0.
                    value = Integer.parseInt(item.praise_num) - 1
                } else {
                    vm.showToast("点赞成功！")
                    item.is_praise = 1
                    value = Integer.parseInt(item.praise_num) + 1
                }
                item.praise_num = value.toString() + ""
                adapter().notifyItemChanged(position)
            }
        }

        if (vm.status == "4") {

            val pattern = Pattern.compile(".*[a-zA-Z]+.*")
            val regexs = pattern.matcher(item.collect_num)
            if (regexs.matches()) {
                if (item.is_collect == 1) {
                    item.is_collect = 0
                } else {
                    item.is_collect = 1
                }
                adapter().notifyItemChanged(position)
            } else {
                val collectCount: Int
                if (item.is_collect == 1) {
                    vm.showCenterToast("取消收藏！")
                    item.is_collect = 0
                    // For example, collect_num "5" with is_collect 1 becomes "4" with is_collect
                    // 0.
                    collectCount = Integer.parseInt(item.collect_num) - 1
                } else {
                    item.is_collect = 1
                    collectCount = Integer.parseInt(item.collect_num) + 1
                    vm.showFollowToast("收藏成功！")
                }
                item.collect_num = collectCount.toString() + ""
                adapter().notifyItemChanged(position)
                Log.e("-shy-", "item.position=: " + position)
                Log.e("-shy-", "item.collect_num=: " + item.collect_num)
                Log.e("-shy-", "item.is_collect=: " + item.is_collect)

            }
        }

        // The flag flips without notifyItemChanged, so the row is not redrawn here.
        if (vm.status == "5") {
            if (item.switch_open == 1) {
                item.switch_open = 0
            } else {
                item.switch_open = 1
            }
        }
    }

    private fun onShareUrlReceived(url: ShareUrBean) {
        setToShare(url.url)
    }

    /**
     * Sets vm.type to the logged-in user's id when a token is stored, and otherwise to the "digit"
     * value from MMKV.
     */
    override fun __before() {
        super.__before()
        var token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            vm.type = MMKV.defaultMMKV().getString("digit", "")
        } else {
            vm.type = User.get()?.id
        }
    }

    override fun isRxbus() = true
    override fun vmClass() = PressListVModel::class.java
    override fun initAdapter() = NewsListAdapter(vm)
    override fun binding() = ActivityNewsListBinding.inflate(layoutInflater)
    override fun title(): String? = null
    override fun transluent() = true

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))
        // The stored token is kept in vm.message; logOutSuccess later sets it to null.
        vm.message.value = MMKV.defaultMMKV().decodeString("token", "")
        // Requests the mark count; the observer below shows the result as the badge.
        vm.fetchMarkNum()
        vm.markNum.observe(this) { create ->
            updateUnreadBadge(create)
        }

        // Each position the view model publishes triggers the local update of that row.
        vm.position.observe(this) { position: Int ->
            handleItemAction(position)
        }

        vm.share.observe(this) { url: ShareUrBean -> onShareUrlReceived(url) }
    }

    override fun listeners() {
        super.listeners()
        // A double tap on layoutFour returns the list and the app bar to the top.
        binding.layoutFour.setOnTouchListener(
            DoubleTapTouchListener {scrollToTopOnTap() }
        )

        val imgSearch = binding.imgSearch
        // Opens the global search on tab "5", the same target as llSearch below.
        imgSearch.onClick {
            IntentNavigator.startActivityWithBundle(
                context(),
                SearchAllActivity::class.java,
                BundleBuilder().addString("tabNum", "5").bundle
            )
        }

        val imgGoTop = binding.imgGoTop
        imgGoTop.onClick { scrollToTop(true) }

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            updateScrollButtons(appBarLayout, verticalOffset)
        })

        val imgGoPush = binding.imgGoPush
        imgGoPush.onClick {
            // The popup is anchored on imgGoTop and given 3. Only the choice "1" is handled: it
            // opens customer service, and only when the "Enable" privacy flag is true.
            AddTypePopup.show(
                context(),
                binding.imgGoTop,
                3,
                object : ConfirmCallback {
                    override fun onRestuse(type: String?) {
                        if ("1" == type) {
                            if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
                                toInitKefu()
                            } else {
                                toast("您没有同意隐私政策无法进行该操作！")
                            }
                        }
                    }
                })
        }

        val llPersonal = binding.llPersonal
        llPersonal.onClick {
            IntentNavigator.startActivityWithAnim(
                context(),
                MineNewsActivity::class.java
            )
        }

        val llSearch = binding.llSearch
        llSearch.onClick {
            IntentNavigator.startActivityWithBundle(
                context(),
                SearchAllActivity::class.java,
                BundleBuilder().addString("tabNum", "5").bundle
            )

        }
    }

    /**
     * On logout, clears the stored token in the view model and hides the badge.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("LOG_OUT_SUCCESS")])
    fun logOutSuccess(type: String) {
        vm.message.value = null
        binding.submitButton.visibility = View.GONE
    }

    /**
     * Reloads the list when news abilities change.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("OPERATE_NEWS_ABILITY")])
    fun operateNewsAbility(type: String) {
        onRefresh()
    }

    /**
     * Reloads the list after a comment is posted, so comment counts come from the server.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun pushComment(type: String) {
        onRefresh()
    }

    /**
     * Scrolls the list smoothly to position 0, then sets the app bar behavior's offset: 0 expands
     * it, and minus its height collapses it. If the behavior is not an AppBarLayout.Behavior, only
     * the list moves; if the layout params are not CoordinatorLayout params, the cast throws.
     */
    fun scrollToTop(top: Boolean) {
        binding.recyclerView.smoothScrollToPosition(0)
        val params = binding.appBar.layoutParams
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            if (top) {
                behavior.setTopAndBottomOffset(0)
            } else {
                val appBarHeight = binding.appBar.height
                behavior.setTopAndBottomOffset(-appBarHeight)
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Records in MMKV that the user is a member after a payment completes.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    /**
     * vm.item must already be set with a non-null title and switch_open, or the !! throws. Choice
     * "5" toggles the item's switch through vm.switchSet, and choice "4" opens ReportActivity with
     * type "7" and the item id.
     */
    fun setToShare(url: String) {
        val imageOne = binding.ll
        SharePopup.showShareDialog(
            context(),
            url,
            vm.item?.title!!,
            "",
            7,
            vm.item?.switch_open!!,
            imageOne,
            object : ConfirmCallback {
            override fun onRestuse(type: String?) {
                if (type == "5") {
                    vm.switchSet()
                }
                if (type == "4") {
                    val id =
                        BundleBuilder().addString("type", "7").addString("id", (vm.item?.id))
                    IntentNavigator.startActivityWithBundle(context(), ReportActivity::class.java, id.bundle)
                }
            }
        })
    }

    /**
     * Requires a stored token; without one it shows a login prompt and stops. The loading dialog
     * is closed on each path: right after opening the chat when a previous ChatClient login
     * exists, and on login success or error otherwise.
     */
    fun toInitKefu() {
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }

        val loadingDialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…").create()
        loadingDialog.show()

        if (ChatClient.getInstance().isLoggedInBefore()) {
            intoKeFu()
            loadingDialog.dismiss()
        } else {
            // Logs in with the current user's hx credentials; progress updates are ignored.
            ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                override fun onSuccess() {
                    intoKeFu()
                    loadingDialog.dismiss()
                }

                override fun onProgress(progress: Int, status: String?) {
                }

                override fun onError(code: Int, error: String?) {
                    Log.e("-zz-", "code=: $code")
                    Log.e("-zz-", "error=: $error")
                    toast("登入客服失败！")
                    loadingDialog.dismiss()
                }
            })
        }
    }

    /**
     * Builds the helpdesk chat intent with the session uid as the service IM number; a missing
     * account holder or session makes the !! throw.
     */
    fun intoKeFu() {
        val hx_serviced = IntentBuilder(context())
            .setServiceIMNumber(
                BaseApplication.getAccountHolder()!!.session!!.uid
            )
            .build()
        startActivity(hx_serviced)
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("VIDEO_REFRESH_NUMBER")])
    fun videoRefreshNumber(type: String) {
        // Reloads the mark count, and the markNum observer updates the badge.
        vm.fetchMarkNum()
    }
}
