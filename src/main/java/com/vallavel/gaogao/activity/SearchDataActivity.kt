/*
 * Drives a search screen with two modes that the view model's loading flag switches between. The
 * entry mode shows search history tags and a hot list, and the result mode shows the paged list
 * from the base class. toSearch enters result mode by copying vm.tag into vm.keyword, raising
 * loading and refreshing. The back arrow and the hardware back key leave result mode by reloading
 * history and clearing the tag. Searches can start from the text field, a hot item, a history tag
 * posted on the bus under "SEARCH_KEY_CHOSE", or the sort buttons, which re-query with vm.page as
 * the sort mode.
 */
package com.vallavel.gaogao.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.chad.library.adapter.base.BaseQuickAdapter
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.HotVideoAdapter
import com.vallavel.gaogao.adapter.SearchDataAdapter
import com.vallavel.gaogao.adapter.tag.SearchKeyAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SearchDataBinding
import com.vallavel.gaogao.model.HistoryBean
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.ConfirmPopup
import com.vallavel.gaogao.viewmodel.SearchDataViewModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.qmuiteam.qmui.kotlin.onClick

@Suppress("UNCHECKED_CAST")
class SearchDataActivity : BaseListActivity<SearchDataViewModel, SearchDataAdapter, SearchDataBinding>() {

    /**
     * Shows at most the first 10 items; a null or empty list leaves the adapter and its click
     * listener as they were. With 15 items the first 10 show and clicks go to onSearchItemClick;
     * with 7, all show and clicks go to onHotItemClick.
     */
    private fun bindHotVideos(
        hotAdapter: HotVideoAdapter,
        activity: SearchDataActivity,
        list: List<SearchBean>?
    ) {
        if (list?.isNotEmpty() == true) {
            if (list.size > 10) {
                hotAdapter.setList(list.subList(0, 10))
                hotAdapter.setOnItemClickListener { adapter, view, position ->
                    onSearchItemClick(activity, adapter, view, position)
                }
            } else {
                hotAdapter.setList(list)
                hotAdapter.setOnItemClickListener { adapter, view, position ->
                    onHotItemClick(activity, adapter, view, position)
                }
            }
        }
    }

    /**
     * Sets only the tag, but toSearch copies tag into keyword, so the keyword still ends up equal
     * to the item title.
     */
    private fun onSearchItemClick(
        activity: SearchDataActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = adapter.getItem(position) as SearchBean
        activity.vm.tag = bean.title
        activity.toSearch()
    }

    private fun onHotItemClick(
        activity: SearchDataActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = adapter.getItem(position) as SearchBean
        activity.vm.keyword = bean.title
        activity.vm.tag = bean.title
        activity.toSearch()
    }

    /**
     * The value from vm.total is used as a row index into the result adapter. Any exception from
     * removeAt, such as an index outside the current rows, is swallowed and the list stays
     * unchanged.
     */
    private fun removeHistoryItem(activity: SearchDataActivity, integer: Int) {
        try {
            val adapter = activity.adapter() as SearchDataAdapter
            adapter.removeAt(integer)
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * Only the titles are passed to the tag layout. A null or empty list keeps whatever tags were
     * shown before and does not touch clearSuccess.
     */
    private fun showHistory(activity: SearchDataActivity, list: List<HistoryBean.ListBean>?) {
        if (list?.isNotEmpty() == true) {
            val strings = ArrayList<String>()
            list.forEach {
                strings.add(it.title)
            }
            val keyAdapter = SearchKeyAdapter(activity.context(), strings)
            activity.binding.tagLayout.adapter = keyAdapter
            activity.vm.clearSuccess.value = true
        }
    }

    /**
     * Reads a JSON string array stored under "SearchData" in the default MMKV store; a missing key
     * gives an empty list and no change to the tags. Unlike showHistory, it sets clearSuccess
     * before installing the adapter.
     */
    fun getOldData() {

        val data = MMKV.defaultMMKV().getString("SearchData", null)
        val list: MutableList<String> = ArrayList()

        if (data != null) {
            val result =
                Gson().fromJson<List<String>>(data, object : TypeToken<List<String>>() {}.type)
            list.addAll(result)
        }

        if (list.size > 0) {
            vm.clearSuccess.value = true
            val keyAdapter = SearchKeyAdapter(context(), list)
            binding.tagLayout.adapter = keyAdapter
        }

    }

    override fun init(bundle: Bundle?) {

        // The base init runs first, because binding and vm used below come from the base class.
        super.init(bundle)

        //设置沉浸式标题栏
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"))

        //加载热门视频列表
        val hotAdapter = HotVideoAdapter()
        binding.historyList.adapter = hotAdapter
        // Both loads are requested before the observers below are attached. The observers are
        // registered with this activity as owner, so the activity's lifecycle decides when updates
        // are delivered.
        vm.loadHistory()
        vm.loadHotSearch()
        // Captured so that the observer lambdas pass the activity itself to the helpers rather
        // than their own receiver.
        val activity = this

        vm.hotList.observe(this) {
            bindHotVideos(hotAdapter, activity, it)
        }

        vm.total.observe(this
        ) { integer ->
            removeHistoryItem(activity, integer)
        }

        vm.historyList.observe(this) {
            showHistory(activity, it)
        }

    }

    /**
     * An inner class so the confirm action can reach the activity's vm. Confirming the delete
     * popup clears the history through the view model, and the popup's string argument is ignored.
     */
    private inner class DeleteHistoryCallback : ConfirmCallback{

        override fun onRestuse(s: String?) {
            vm.clearHistory()
        }

    }


    /**
     * 进入客服会话
     */
    fun intoKeFu() {
        // Uses the uid of the current application session as the service IM number. The !!
        // requires BaseApplication to be initialised before this is called.
        val intent = IntentBuilder(context())
            .setServiceIMNumber(BaseApplication.getInstance()!!.session.uid)
            .build()
        startActivity(intent)
    }

    /**
     * 设置点击回调
     */

    override fun listeners() {

        super.listeners()

        //返回
        binding.imgBack.onClick {
            // loading true means the results are showing. Here back returns to the history view
            // instead of closing, and a null loading value throws because of the !!.
            if (vm.loading.value!!) {
                vm.loadHistory()
                vm.tag = null
                vm.loading.value = false
            } else {
                finish()
            }
        }

        //拦截触摸事件
        binding.scrollView.setOnTouchListener { view, event -> this@SearchDataActivity.consumeTouch(view, event) }

        binding.imgGoTop.onClick {
            scrollToTop()
        }

        //综合排序
        binding.tvDefault.onClick {

            // Default ordering is page value 1. Its label becomes bold blue, and the time label is
            // reset to grey with the neutral icon.
            vm.page=1

            binding.tvDefault.setTextColor(Color.parseColor("#2A63F3"))
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            binding.label3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.label3.setTextColor(Color.parseColor("#666666"))

            binding.icon4.setImageResource(R.drawable.ct_sale_chose)

            onRefresh()

        }

        //时间排序
        binding.llTime.onClick {

            // Time ordering alternates between 3 (down icon) and 2 (up icon). Starting from 1, the
            // clicks give 3, then 2, then 3 again. Any value other than 1 or 2 goes to 2.
            if (vm.page == 1 || vm.page == 2) {
                vm.page = 3
                binding.label3.setTextColor(Color.parseColor("#2A63F3"))
                binding.icon4.setImageResource(R.drawable.ct_down)
            } else {
                vm.page = 2
                binding.label3.setTextColor(Color.parseColor("#2A63F3"))
                binding.icon4.setImageResource(R.drawable.ct_top)
            }

            binding.tvDefault.setTextColor(Color.parseColor("#666666"))
            binding.tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

            binding.label3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            onRefresh()

        }

        binding.tvSearch.onClick {
            toSearch()
        }

        binding.etKey.onClick {
            binding.etKey.isCursorVisible = true
        }

        binding.etKey.setOnEditorActionListener(
            TextView.OnEditorActionListener { p0, actionId, event ->
                var handled = false
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search action starts a search even without a KeyEvent; IME_NULL needs
                    // one, and a null event there returns false for the default handling.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        toSearch()
                        binding.etKey.isCursorVisible = false
                        handled = true
                    }
                }
                handled
            })

        binding.imgDelete.onClick {

            // Only the confirm callback clears the history, so cancelling the popup leaves it
            // intact.
            ConfirmPopup.showConfirm(
                context(), "确定删除历史记录么?",
                binding.imgDelete, DeleteHistoryCallback()
            )

        }

        //联系客服
        binding.butCall.onClick {
            toInitKefu()
        }

    }

    /**
     * 检查登录状态后联系客服
     */
    fun toInitKefu() {

        // A missing or empty token stops here with a login prompt, before any dialog is created.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }

        val progress: QMUITipDialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()

        // The dialog stays up until one of the branches below dismisses it: right away when
        // already logged in, or in the success or error callback after login.
        progress.show()

        //如果登录过环信的用户体系
        if (ChatClient.getInstance().isLoggedInBefore) {

            // An earlier login is reused, so the support session opens without a new login call.
            intoKeFu()
            progress.dismiss()

        } else {

            //没有登录过
            ChatClient.getInstance()
                .login(
                    User.get()?.hx_username,
                    User.get()?.hx_password,
                    object : Callback {
                        override fun onSuccess() {

                            intoKeFu()
                            progress.dismiss()

                        }

                        override fun onError(code: Int, error: String?) {
                            Log.e("-zz-", "code=: $code")
                            Log.e("-zz-", "error=: $error")
                            toast("登入客服失败！")
                            progress.dismiss()
                        }

                        // Progress updates are ignored, and the loading dialog alone shows that
                        // work is pending.
                        override fun onProgress(progress: Int, status: String?) {

                        }
                    })
        }

    }


    /**
     * 消费所有触摸事件
     */

    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    /**
     * 监听返回按钮
     * 如果是在搜索结果页面，则返回到列表
     */

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In result mode, back is consumed by returning true after going back to history.
        // Otherwise finish() is called and the key still goes on to the default handling below.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (vm.loading.value!!) {
                vm.loadHistory()
                vm.tag = null
                vm.loading.value = false
                return true
            } else {
                finish()
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    fun scrollToTop() {
        // Scrolls the result list, not the history scroll view, back to its first item.
        binding.resultList.smoothScrollToPosition(0)
    }

    /**
     * 响应标签
     */

    @Subscribe(
        tags = [Tag(
            "SEARCH_KEY_CHOSE"
        )]
    )
    /**
     * Receives tag text posted under "SEARCH_KEY_CHOSE" and searches for it just like a typed
     * query.
     */
    fun searchKey(keyword: String) {
        vm.keyword = keyword
        vm.tag = keyword
        toSearch()
    }

    /**
     * 支付完成之后改变会员状态
     */

    @Subscribe(
        tags = [Tag(
            "PAY_COMPLETE"
        )]
    )
    /**
     * The payload is unused; any post on "PAY_COMPLETE" marks the user as a member in the default
     * MMKV store.
     */
    fun setPayComplete(type: String) {
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    fun toSearch() {
        // An empty or null tag only shows a toast, so the screen stays in whichever mode it was
        // in.
        if (vm.tag.isNullOrEmpty()) {
            toast("请输入要搜索的内容！")
            return
        }
        (vm).keyword = vm.tag
        // Raising loading switches both back handlers into result mode. The adapter is reset
        // before onRefresh, so old results are cleared before the new query loads.
        vm.loading.value = true
        adapter().reset()
        onRefresh()
    }

    override fun binding(): SearchDataBinding {
        return SearchDataBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): SearchDataAdapter {
        // The adapter holds the same view model that this screen uses to drive the search.
        return SearchDataAdapter(vm)
    }

    /**
     * Returns true so that the subscribe methods above can receive bus posts for this activity.
     */
    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * A null title means no title text is provided, and the layout carries its own back arrow and
     * search bar.
     */
    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<SearchDataViewModel> {
        return SearchDataViewModel::class.java
    }

    override fun transluent(): Boolean {
        return true
    }

}
