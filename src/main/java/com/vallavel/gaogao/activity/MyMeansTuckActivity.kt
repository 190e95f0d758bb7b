/*
 * Shows a searchable, paged list of MyPraiseBean rows with an edit mode for multi-select deletion,
 * per-row like and switch toggles, and a share popup. The view model drives the screen through
 * LiveData: indexLive carries a row position whose meaning comes from vm.actionCode, shownLive
 * turns edit mode on and off, collectLive carries select-all, and shareLive opens sharing. Row
 * selection flows back into the view model through setChangeData, which sets collectLive and
 * switchLive from the number of chosen rows. RxBus events, enabled by isRxbus, trigger refreshes
 * or drop focus from the search field, and searches and refreshes pair adapter().reset() with
 * onRefresh().
 */
package com.vallavel.gaogao.activity

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.MyMeansTuckAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityMyMeansTuckBinding
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.MyMeansTuckViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MyMeansTuckActivity :
    BaseListActivity<MyMeansTuckViewModel, MyMeansTuckAdapter, ActivityMyMeansTuckBinding>() {
    override fun binding(): ActivityMyMeansTuckBinding =
        ActivityMyMeansTuckBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun vmClass(): Class<MyMeansTuckViewModel> = MyMeansTuckViewModel::class.java

    override fun isRxbus() = true
    /**
     * The adapter is built with the same view model instance whose LiveData this activity observes
     * in init.
     */
    override fun initAdapter(): MyMeansTuckAdapter = MyMeansTuckAdapter(vm)

    override fun listeners() {
        super.listeners()

        //双击回到顶部
        binding.rootLayout.setOnTouchListener(
            DoubleTapTouchListener {
                scrollToTop()
            })

        //点击搜索栏获取焦点并弹出键盘
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // showSoftInput only shows the keyboard, so it stays open if it is already showing.
            imm.showSoftInput(
                binding.etKey,
                InputMethodManager.SHOW_IMPLICIT
            )
        }

        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }

        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                // The search runs when a key event comes with the action or when the search action
                // arrives without one; otherwise it falls through and returns false, so the
                // editor's default handling applies.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A submitted search resets the adapter and reloads, then drops focus and
                    // hides the keyboard, the same steps deleteSearchContent runs.
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val imm =
                        context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only while the input method manager reports itself
                    // active.
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(
                            binding.etKey.applicationWindowToken,
                            0
                        );
                    }
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        // Only rows with chose set take part, and with none chosen the click does nothing.
        binding.butDelete.onClick {
            val data = adapter().data
            val clickData = mutableListOf<MyPraiseBean>()
            data.forEach {
                if (it.chose) {
                    clickData.add(it)
                }
            }
            if (clickData.size == 0) {
                return@onClick
            }

            // Chosen ids are joined with commas, so rows with ids "12" and "15" give "12,15".
            var ids = ""
            clickData.forEach {
                if (ids.isEmpty()) {
                    ids = it.id
                } else {
                    ids += ("," + it.id)
                }
            }

            // vm.toAllDelete runs only from the popup's confirm callback, and the string it passes
            // is ignored.
            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定",
                binding.butDelete,
                object : ConfirmCallback {
                    override fun onRestuse(s: String) {
                        vm.toAllDelete(ids)
                    }
                })
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.run {
            // The container is set before the observers are registered.
            container = binding.ll
            vm.indexLive.observe(this@MyMeansTuckActivity, ::onActionEvent)
            vm.shownLive.observe(this@MyMeansTuckActivity, ::onShowModeChanged)
            vm.collectLive.observe(
                this@MyMeansTuckActivity,
                ::onChoseAllChanged
            )
            vm.shareLive.observe(this@MyMeansTuckActivity, ::onShareRequested)
        }
    }


    /**
     * 回到顶部
     */
    private fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * 选中、取消编辑、删除、点赞、开关切换
     */
    private fun onActionEvent(position: Int) {
        if (vm.actionCode == "1") {//选中
            val item = adapter().getItem(position)
            item.chose = !item.chose
            adapter().notifyItemChanged(position)
            // Flipping one row's chose state recomputes select-all and switchLive through
            // setChangeData.
            setChangeData()
        }

        if (vm.actionCode == "2") {
            // 取消编辑
            val shown = vm.shownLive.value!!
            if (shown) {
                vm.shownLive.value = false
            }
            adapter().reset()
            onRefresh()
        }

        if (vm.actionCode == "3") {
            // 删除 这是单个删除
            try {
                // Any exception from removeAt is ignored, so an out-of-range position leaves the
                // list unchanged.
                adapter().removeAt(position)
            } catch (e: Exception) {

            }
        }

        if (vm.actionCode == "4") {
            val item = adapter().getItem(position)
            if (item.is_like == 0) {
                item.is_like = 1
                // like_num is a numeric string, so "7" becomes "8" on like and goes back to "7" on
                // unlike, and a non-numeric value makes toInt throw.
                item.like_num = (item.like_num.toInt() + 1).toString()
            } else {
                item.is_like = 0
                item.like_num = (item.like_num.toInt() - 1).toString()
            }
            adapter().notifyItemChanged(position)

        }

        if (vm.actionCode == "5") {
            val item = adapter().getItem(position)
            // switch_open flips 1 to 0, and any other value becomes 1.
            if (item.switch_open == 1) {
                item.switch_open = 0
            } else {
                item.switch_open = 1
            }
            adapter().notifyItemChanged(position)
        }
    }

    @Subscribe(tags = [(Tag(value = "REFRESH_OWN_OPERATE"))])
    fun refreshOwnOperate(type: String) {
        // With exactly one row left the adapter is reset before reloading, and with any other
        // count it only reloads.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    @Subscribe(tags = [(Tag(value = "DELETE_SEARCH_CONTENT"))])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm =
            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                binding.etKey.applicationWindowToken,
                0
            );//如果已经打开，就隐藏
        }
        adapter().reset()
        onRefresh()
        // After a 500 ms delay the one-value flow emits and focus is cleared a second time if
        // context() is non-null.
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                if (context() != null) {
                    binding.etKey.clearFocus()
                }

            }
        }
    }

    @Subscribe(tags = [(Tag(value = "DISMISS_ED_FOCAL"))])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    @Subscribe(tags = [(Tag(value = "VIDEO_PUSH_COMMENT"))])
    fun videoPushComment(type: String) {
        onRefresh()
    }

    @Subscribe(tags = [(Tag(value = "VIDEO_SWITCH_OPEN"))])
    fun videoSwitchOpen(type: String) {
        onRefresh()
    }

    /**
     * 编辑方式改变
     */
    private fun onShowModeChanged(show: Boolean) {
        // Turning edit mode on marks every row as shown, and turning it off also clears every
        // selection and the view model's select-all and switch state.
        adapter().data.apply {
            if (show) {
                forEach {
                    it.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                forEach {
                    it.show = false
                    it.chose = false
                }
                // checked is cleared before collectLive is set, so the onChoseAllChanged call it
                // triggers skips the loop.
                vm.checked = false
                vm.collectLive.value = false
                vm.switchLive.value = false
                adapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * After the base handling, rows in a newly received page are marked shown when edit mode is
     * on, so new pages match the rows already loaded.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        var data: PageListData<MyPraiseBean>?
        if (res.data() != null) {
            data = (res.data() as PageListData<MyPraiseBean>)
            val listData = data?.list
            if (listData != null) {
                if (listData.isNotEmpty()) {
                    // shownLive must hold a value here, or the !! throws.
                    if (vm.shownLive.value!!) {
                        listData.forEach {
                            it.show = true
                            adapter().notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * 全选与取消全选
     */
    private fun onChoseAllChanged(collect: Boolean) {
        // Select-all is applied only while vm.checked is true, and setChangeData clears checked
        // before it updates collectLive, so a change from a single row never rewrites all rows.
        if (vm.checked) {
            adapter().data.forEach {
                it.chose = collect
            }
            adapter().notifyDataSetChanged()
        }
    }

    /*
    * 分享
     */
    private fun onShareRequested(bean: ShareUrBean) {
        setToShare(bean.url)
    }

    /**
     * Counts chosen rows: with 3 rows and 2 chosen, collectLive becomes false and switchLive true;
     * with 3 of 3 chosen, collectLive becomes true; with 0 chosen, switchLive becomes false and
     * collectLive is left as it was.
     */
    fun setChangeData() {
        val data = adapter().data
        var choseNum = 0
        data.forEach {
            if (it.chose) {
                choseNum++
            }
        }
        if (choseNum > 0) {
            vm.checked = false
            // collectLive becomes true only when every row in the list is chosen.
            if (choseNum == data.size) {
                vm.collectLive.value = true
            } else {
                vm.collectLive.value = false
            }
            vm.switchLive.value = true
        } else {
            vm.switchLive.value = false
        }
    }

    /**
     * 分享
     */
    fun setToShare(url: String) {
        // praiseBean and its title and switch_open must be non-null, or the !! throws, while a
        // null desc becomes an empty string.
        val title = vm?.praiseBean?.title!!
        val des = vm?.praiseBean?.desc ?: ""
        val switchOpen = vm?.praiseBean?.switch_open!!
        SharePopup.showShareDialog(
            context(),
            url,
            title,
            des,
            3,
            switchOpen,
            binding.ll,
            object :
                ConfirmCallback {
                override fun onRestuse(s: String) {
                    // Code "5" from the popup calls vm.toSwitchSet, code "4" opens ReportActivity
                    // with type "1" and praiseBean's url_id, and any other code does nothing.
                    if (s == "5") {
                        vm.toSwitchSet()
                    }

                    //投诉
                    if (s == "4") {
                        IntentNavigator.startActivityWithBundle(
                            context(), ReportActivity::class.java,
                            BundleBuilder().addString(
                                "type",
                                "1"
                            ).addString(
                                "id",
                                vm?.praiseBean?.url_id
                            ).bundle
                        )
                    }
                }
            })
    }
}
