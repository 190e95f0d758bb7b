/*
 * Shows the question list under a collapsing app bar, with search, personal, post and back-to-top
 * entries. Login state is checked by reading the "token" string from the default MMKV store, and a
 * non-empty value counts as logged in. That check picks the forumId source, whether user info and
 * mark counts are loaded, and where the personal entry leads. RxBus tag handlers keep the list and
 * the unread badge (tvMarkNum) current after login, logout, new posts and new answers. The app bar
 * offset decides whether the compact search icon and the top bar background are shown.
 */
package com.vallavel.gaogao.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.activity.ask.MineAskActivity
import com.vallavel.gaogao.activity.ask.PubIssuesActivity
import com.vallavel.gaogao.activity.ask.SearchAskActivity
import com.vallavel.gaogao.adapter.QuestAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.QuestBinding
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.viewmodel.QuestViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tencent.mmkv.MMKV
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import kotlin.math.abs

class QuestFragment : BaseAppListFragment<QuestViewModel, QuestAdapter, QuestBinding>() {
    override fun vmClass(): Class<QuestViewModel> = QuestViewModel::class.java

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): QuestBinding {
        return QuestBinding.inflate(layoutInflater);
    }

    override fun initAdapter(): QuestAdapter {
        return QuestAdapter(vm);
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        // When logged in, forumId comes from the cached user's id, which may be null; otherwise it
        // comes from the stored "digit" value, which defaults to "".
        var token = MMKV.defaultMMKV().decodeString("token", "")

        if (!token.isNullOrEmpty()) {
            vm.forumId = User.get()?.id
        } else {
            vm.forumId = MMKV.defaultMMKV().getString("digit", "")
        }
    }


    @Subscribe(tags = [Tag("CLICLK_FORUM_TAB")])
    fun clickForumTab(s: String) {
        // On a forum tab click, a logged-in user gets the mark count reloaded through
        // loadMarkNumTo, and anyone else has the badge hidden.
        var token = MMKV.defaultMMKV().decodeString("token", "")
        if (!token.isNullOrEmpty()) {
            vm.loadMarkNumTo()
        } else {
            binding.tvMarkNum.visibility = View.GONE
        }
    }

    override fun title(): String? {
        return null
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // commentText stores the current token; user info is loaded only when the token is
        // non-empty, but loadMarkNum runs either way.
        vm.commentText.value = MMKV.defaultMMKV().decodeString("token", "")
        if (!vm.commentText.value.isNullOrEmpty()) {
            vm.loadUserInfo()
        }
        vm.loadMarkNum()
        vm.markNumLive.observe(this) { updateNoticeCount(it) }
    }

    override fun listeners() {
        super.listeners()
        // A double tap on the top bar has the same effect as the back-to-top button.
        binding.topLayout.setOnTouchListener(DoubleTapTouchListener {
            scrollToTopOnTouch()
        })

        // The icon and the search row open the same screen with tabNum "1".
        binding.imgSearch.onClick {
            IntentNavigator.startActivityWithBundle(
                context(),
                SearchAllActivity::class.java,
                BundleBuilder().addString("tabNum", "1").bundle
            )
        }
        binding.llSearch.onClick {
            IntentNavigator.startActivityWithBundle(
                context(),
                SearchAllActivity::class.java,
                BundleBuilder().addString("tabNum", "1").bundle
            )
        }
        binding.llPersonal.onClick {
            var token = MMKV.defaultMMKV().decodeString("token", "")
            // Users who are not logged in get a dialog whose confirm opens LoginActivity;
            // logged-in users go straight to MineAskActivity.
            if (token.isNullOrEmpty()) {
                val loginDialog = ToLoginDialog(context())
                XPopup.Builder(context())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(loginDialog).show()
                loginDialog.setOnConfirm {
                    IntentNavigator.startActivityWithAnim(context(), LoginActivity::class.java)

                }
            } else {

                IntentNavigator.startActivityWithAnim(context(), MineAskActivity::class.java)
            }
        }
        binding.imgGoPush.onClick {
            IntentNavigator.startActivityWithAnim(context(), PubIssuesActivity::class.java)
        }
        binding.imgGoTop.onClick {
            scrollToTop(true)
        }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, i: Int ->
            onAppBarOffsetChanged(
                layout,
                i
            )
        })
    }

    private fun onAppBarOffsetChanged(layout: AppBarLayout, i: Int) {
        // The offset is zero or negative as the bar collapses, so abs() measures the collapsed
        // distance; once it reaches the pixel size of 40dp, the search icon and the scroll
        // background appear. INVISIBLE keeps the icon's space in the layout.
        if (abs(i) >= DisplayUtils.dp2px(40f)
        ) {
            binding.imgSearch.visibility = View.VISIBLE
            binding.topLayout.setBackgroundResource(R.drawable.bg_scoll_bg)
        } else {
            binding.imgSearch.visibility = View.INVISIBLE
            binding.topLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Repeats the login-dependent steps from init after login succeeds.
     */
    @Subscribe(tags = [Tag("DIALOG_LOGIN_SUCCESS")])
    fun dialogLoginSuccess(s: String) {
        vm.commentText.value = MMKV.defaultMMKV().decodeString("token", "")
        if (!vm.commentText.value.isNullOrEmpty()) {
            vm.loadUserInfo()
        }
        vm.loadMarkNum()
    }

    private fun updateNoticeCount(it: MarkNuBean) {
        // Counts of zero or below hide the badge.
        if (it.total_num > 0) {
            binding.tvMarkNum.text = "" + it.total_num
            binding.tvMarkNum.visibility = View.VISIBLE
        } else {
            binding.tvMarkNum.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(tags = [Tag("PUSH_ADD_ANSWER")])
    fun pushAddAnswer(s: String) {
        // vm.page is used as the adapter position of the item that was answered, and the same
        // position is refreshed below.
        val forumBean = adapter().getItem(vm.page)
        if (forumBean?.reply_num != null) {
            // For example, reply_num "3" becomes "4", and a null or empty value becomes "1"; a
            // value that is not numeric throws inside the try, and the count is left as it was.
            if (!forumBean?.reply_num?.isNullOrEmpty()!!) {
                try {
                    forumBean?.reply_num =
                        ("" + (forumBean?.reply_num?.toInt()?.plus(1))).toString()
                } catch (e: Exception) {
                }
            } else {
                forumBean.reply_num = "1"
            }
        } else {
            forumBean?.reply_num = "1"
        }
        adapter().notifyItemChanged(vm.page)
    }

    @Subscribe(tags = [Tag("PUSH_ADD_FOURM")])
    fun pushAddFourm(s: String) {
        // A new post reloads the whole list instead of inserting a single row.
        onRefresh()
    }

    @Subscribe(tags = [Tag("LOG_OUT_SUCCESS")])
    fun logOutSuccess(s: String) {
        // Clears the stored token copy and hides the badge; the list itself is not reloaded here.
        vm.commentText.value = null
        binding.tvMarkNum.visibility = View.GONE


    }

    @Subscribe(tags = [Tag("VIDEO_REFRESH_NUMBER")])
    fun videoRefreshNumber(s: String) {
        vm.loadMarkNum()
    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(s: String) {
        // Stores the member flag as true in the default MMKV store.
        MMKV.defaultMMKV().putBoolean("member", true)

    }

    @Subscribe(tags = [Tag("REFRESH_USER")])
    fun setRefreshUser(s: String) {
        vm.loadUserInfo()
    }

    private fun scrollToTopOnTouch() {
        scrollToTop(true)
    }

    /**
     * Both modes smoothly scroll the list to its first row. wait true sets the behavior offset to
     * 0, which expands the app bar, and false sets it to minus the bar height, which collapses it;
     * either way the offset is assigned directly, so the bar jumps without animating.
     */
    fun scrollToTop(wait: Boolean) {
        binding.recyclerView.smoothScrollToPosition(0)
        val params = binding.appBar.getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (wait) {
                behavior.topAndBottomOffset = 0
            } else {
                behavior.topAndBottomOffset = -binding.appBar.height
            }
        }
    }

    fun setHead() {
        // Inflated with no parent, so the header's root does not get layout params from a
        // container here.
        val headView: View = layoutInflater.inflate(R.layout.widget_head_video, null)
        val llSearch: QMUIRoundLinearLayout = headView.findViewById(R.id.ll_search)
        // The header's search row opens SearchAskActivity, unlike the top search controls, which
        // open SearchAllActivity.
        llSearch.onClick {
            IntentNavigator.startActivityWithAnim(context, SearchAskActivity::class.java)
        }

        adapter()?.setHeaderView(headView)
    }
}
