/*
 * Shows one reply or forum post as HTML in a WebView above a paged comment list, with like and
 * comment actions. The launch extras pick the mode in __before: when type is "1", a ReplyListBean
 * is parsed from JSON; otherwise forum_id and id are read, and init fetches the detail through
 * vm.getInfo. init relies on questionId, replyId and item already being set there. After that,
 * observers on the view model's LiveData drive the screen: replyDetail fills the WebView and like
 * state, itemPosition applies a like toggle or a removal, and deletedCommentId scrolls the list.
 * Back presses step through WebView history before leaving.
 */
package com.vallavel.gaogao.activity.ask

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.vallavel.gaogao.adapter.AnswerAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.AnswerBinding
import com.vallavel.gaogao.model.ReplyListBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.HtmlUtils
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.viewmodel.AnswerVModel
import com.tencent.mmkv.MMKV
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

class AnswerActivity : BaseListActivity<AnswerVModel, AnswerAdapter, AnswerBinding>() {

    class AnswerWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
        }
    }

    /**
     * The parsed reply when type is "1", and null otherwise. init pushes it into vm.replyDetail.
     */
    var item: ReplyListBean? = null

    private fun scrollToTopFromTouch() {
        scrollToTop(true)
    }

    private fun scrollListToPosition(position: Int) {
        // A position of -1 means no row matched, so nothing scrolls.
        if (position == -1) {
            return
        }
        binding.recyclerView.scrollToPosition(position)
        val manager = binding.recyclerView.layoutManager as LinearLayoutManager
        // An offset of 0 pins the row to the top of the viewport instead of just bringing it into
        // view.
        manager.scrollToPositionWithOffset(position, 0)
    }

    private fun showReplyDetail(item: ReplyListBean) {
        // Copies the reply's like count and state into the view model so the like bar matches it,
        // then renders the formatted content with no base URL.
        vm.likeCount.value = item.like_num
        vm.zanStatus.value = item.is_like
        binding.webView.loadDataWithBaseURL(
            null, HtmlUtils.formatHtml(item.content), "text/html", "utf-8", null
        )
    }

    private fun showForumDetail(item: ReplyListBean) {
        vm.likeCount.value = item.like_num
        vm.zanStatus.value = item.is_like
        // Stores the forum title in errorMessage, the same field init fills from the name extra in
        // type "1" mode.
        vm.errorMessage.value = item.forum_title
        binding.webView.loadDataWithBaseURL(
            null, HtmlUtils.formatHtml(item.content), "text/html", "utf-8", null
        )
    }

    private fun handleCommentAction(position: Int) {
        // Status 1 toggles the row's like. A liked row drops one, so "5" becomes "4". An unliked
        // row goes from null, "" or "0" to "1", and otherwise up one, so "5" becomes "6".
        if (vm.status == 1) {
            val item = adapter().getItem(position)
            if (item.is_like == 1) {
                item.is_like = 0
                item.like_num = ((item.like_num!!.toInt() - 1).toString())
            } else {
                item.is_like = 1
                item.like_num = if (item.like_num.isNullOrEmpty()) {
                    "1"
                } else if (item.like_num == "0") {
                    "1"
                } else {
                    (item.like_num!!.toInt() + 1).toString()
                }
            }
            // Redraws only the changed row.
            adapter().notifyItemChanged(position)
        } else if (vm.status == 2) {
            // Status 2 removes the row and lowers the comment count. Any exception, such as a null
            // or non-numeric count, is swallowed, so the row can be gone while the count stays the
            // same.
            try {
                adapter().removeAt(position)
                val commentCount = vm.commentCount.value!!.toInt()
                val count = commentCount - 1
                // A count that drops to zero or below is stored as "", so "1" becomes "". This
                // matches how onListReceive shows zero.
                if (count <= 0) {
                    vm.commentCount.value = ""
                } else {
                    vm.commentCount.value = count.toString()
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun scrollToCommentId(id: String) {
        // A linear scan that stops at the first id match. The return leaves the whole method, and
        // if nothing matches, nothing happens.
        adapter().data.forEachIndexed { index, value ->
            if (value.id == id) {
                scrollListToPosition(index)
                return
            }
        }
    }

    private fun handleWebBack(w: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN is handled, so one press does not go back twice on down and up.
        // Returning false passes the key on.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return false
    }

    override fun __before() {
        super.__before()
        // Any non-empty stored token sets isShowError.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (!token.isNullOrEmpty()) {
            vm.isShowError = true
        }
        vm.questionId = intent.extras?.getString("type")
        if (vm.questionId == "1") {
            val json = intent.extras?.getString("data")
            item = Gson().fromJson(json, ReplyListBean::class.java)
            vm.parentId = item?.forum_id
            vm.replyId = item?.id
        } else {
            vm.parentId = intent.extras?.getString("forum_id")
            vm.replyId = intent.extras?.getString("id")
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        MMKV.defaultMMKV().putBoolean("noView", true)
        // Only type "2" fetches details. Types other than "1" still take the forum branch below
        // but fetch nothing.
        if (vm.questionId == "2") {
            vm.getInfo(vm.replyId)
        }
        binding.refreshLayout.isEnabled = false
        initWeb()
        if (vm.questionId == "1") {
            vm.errorMessage.value = intent.extras?.getString("name")
            // The value is set before observing. LiveData hands the current value to a new active
            // observer, so showReplyDetail still runs for it.
            vm.replyDetail.value = item
            vm.replyDetail.observe(this) { item -> showReplyDetail(item) }
        } else {
            vm.replyDetail.observe(this) { item -> showForumDetail(item) }
        }
        vm.itemPosition.observe(this) { position -> handleCommentAction(position) }
        vm.deletedCommentId.observe(this) { id -> scrollToCommentId(id) }
    }

    fun initWeb() {
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.databaseEnabled = true
        webSettings.allowFileAccess = true
        webSettings.domStorageEnabled = true
        // Handles back while the WebView has key focus. onKeyDown applies the same rule otherwise.
        binding.webView.setOnKeyListener { w, keyCode, event ->
            handleWebBack(w, keyCode, event)
        }
        binding.webView.webViewClient = AnswerWebViewClient()
    }

    override fun listeners() {
        super.listeners()
        // A double tap on the toolbar fully expands the app bar.
        binding.toolbarLayout.setOnTouchListener(DoubleTapTouchListener {
            scrollToTopFromTouch()
        })
        binding.imgBack.onClick {
            // The back button walks back through web history before closing the screen.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        binding.llLike.onClick {
            vm.toAnswerZan()
        }
        binding.llPushCommit.onClick {
            val newContent = PressDialog(context())
            XPopup.Builder(context()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(newContent).show()
            // Confirmed text goes to vm.setVideoContent. The listener is attached right after the
            // dialog is shown.
            newContent.setOnConfirm { value -> vm.setVideoContent(value) }
        }
        binding.imgGoTop.onClick { scrollToTop(true) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Assumes the response payload is a PageListData.
        val data = res.data() as PageListData<*>
        // An empty list clears the count label and shows footerLayout. Otherwise it shows the
        // total and hides the footer.
        if (data.total_count == 0) {
            vm.commentCount.value = ""
            binding.footerLayout.visibility = View.VISIBLE
        } else {
            vm.commentCount.value = data.total_count.toString()
            binding.footerLayout.visibility = View.GONE
        }
    }

    /**
     * Reloads the list when a VIDEO_PUSH_COMMENT event is posted. The type argument is unused.
     */
    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun pushComment(type: String) {
        onRefresh()
    }

    fun scrollToTop(isTop: Boolean) {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val b = params.behavior
        // Only an AppBarLayout.Behavior is moved. An offset of 0 expands the bar, and minus its
        // height collapses it.
        if (b is AppBarLayout.Behavior) {
            if (isTop) {
                b.setTopAndBottomOffset(0)
            } else {
                b.setTopAndBottomOffset(-binding.appBar.height)
            }
        }
    }

    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun initAdapter(): AnswerAdapter {
        // The adapter gets the view model so rows can act on it.
        return AnswerAdapter(vm)
    }

    override fun vmClass(): Class<AnswerVModel> {
        return AnswerVModel::class.java
    }

    override fun binding(): AnswerBinding {
        return AnswerBinding.inflate(layoutInflater)
    }
}
