/*
 * Shows a paged list of history rows with a search box, an edit mode for deleting several rows at
 * once, and date headers. The view model drives the screen through LiveData. indexLiveData carries
 * a row index whose handling depends on vm.status, checkBoxState switches edit mode, and
 * selectAllState sets every row's chose flag while editing. Each selection change goes through
 * setChangeData, which updates deleteEnabled and selectAllState. The delete button joins the
 * chosen ids and hands them to the view model after confirmation. Searching, the RxBus delete
 * event and leaving edit mode each reset the adapter and call onRefresh, which also clears
 * lastDate so date headers are worked out again.
 */
package com.vallavel.gaogao.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.adapter.MyMeansLearHistorAdapter
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.MyMeansLearnHistoryBinding
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.MyMeansLearnHistoryVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MyMeansLearHistorActivity : BaseListActivity<MyMeansLearnHistoryVModel, MyMeansLearHistorAdapter, MyMeansLearnHistoryBinding>() {

    /**
     * Holds the date part of the last row handled by onListReceive; an empty value means the next
     * row starts a new group.
     */
    var lastDate = ""

    /**
     * Runs on a double tap on the root layout, as wired in listeners.
     */
    private fun scrollToTop() {
        //注：回到顶部
        if (recyclerView != null) {
            recyclerView!!.smoothScrollToPosition(0)
        }
    }

    /**
     * Handles a row index from vm.indexLiveData; the action depends on vm.status when the index
     * arrives, and statuses other than 2, 4 and 5 do nothing.
     */
    private fun onItemEvent(i: Int) {
        //Step 2 其他组件与编辑相关UI的重置(i为点击的行)
        if (vm.status == "2") {  //status为2时删除对应行
            try {
                // Any exception from removeAt is caught and ignored, so the list is left as it
                // was.
                adapter().removeAt(i)
            } catch (e: Exception) {
            }
        }
        if (vm.status == "4") { //status为4时切换该行的选中状态
            val commentBean = adapter().getItem(i)
            commentBean.chose = !commentBean.chose
            adapter().notifyItemChanged(i)
            // Updates the delete button and select-all state after every toggle.
            setChangeData()
        }
        if (vm.status == "5") { //status为5时退出编辑状态并刷新
            //Step 1 数据的更新
            val value = vm.checkBoxState.value
            // Expects checkBoxState to hold a value. Setting it to false runs
            // onShowModeChanged(false), which clears every edit flag before the adapter is reset
            // and reloaded.
            if (value!!) {
                vm.checkBoxState.value = false
            }
            adapter().reset()
            onRefresh()
        }
    }

    /**
     * Observer of checkBoxState: true shows the checkbox on each loaded row, while false hides
     * them and also clears the selections and the view model's edit flags.
     */
    private fun onShowModeChanged(res: Boolean) {
        //Step 1 数据的更新
        val dataList = adapter().data
        if (res) { //进入编辑状态
            for (commentBean in dataList) {
                commentBean.show = true
            }
            adapter().notifyDataSetChanged()
        } else { //退出编辑状态，重置编辑相关全部数据
            for (commentBean in dataList) {
                commentBean.show = false
                commentBean.chose = false
            }
            // With editing cleared first, the select-all observer skips its loop; the rows were
            // already unchosen above.
            vm.editing = false
            vm.selectAllState.value = false
            vm.deleteEnabled.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * Acts only while vm.editing is true, so selectAllState changes made elsewhere with editing
     * off leave the rows alone.
     */
    private fun onSelectAllChanged(isChecked: Boolean) {
        //Step 1 数据的更新
        if (vm.editing) {
            for (commentBean in adapter().data) {
                commentBean.chose = isChecked

            }
            adapter().notifyDataSetChanged()
        }
    }

    override fun binding(): MyMeansLearnHistoryBinding {
        return MyMeansLearnHistoryBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * On the DELETE_SEARCH_CONTENT event, takes focus and the keyboard away from the search box,
     * then reloads the list from the start; the flag argument is not used.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        //延迟500ms后再次清除输入框焦点
        launch {
            flow {
                delay(500L)
                emit("")
            }.collect {
                // The delayed clear runs only if context() is still non-null.
                if (null != context()) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.layout = binding.emptyLayout
        vm.indexLiveData.observe(this) { i ->
            onItemEvent(i)
        }

        vm.checkBoxState.observe(this) { res ->
            onShowModeChanged(res)
        }

        vm.selectAllState.observe(this) { isChecked ->
            onSelectAllChanged(isChecked)
        }
    }

    override fun listeners() {
        super.listeners()

        //Tip 双击回顶事件
        val listener = DoubleTapTouchListener { scrollToTop() }
        binding.rootLayout.setOnTouchListener(listener)

        //注：点击搜索栏时输入框获取焦点并弹出键盘
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
        }

        //注：搜索框
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if (!(actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) return@setOnEditorActionListener false
            adapter().reset()
            onRefresh()
            binding.etKey.clearFocus()
            val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
            }
            true
        }

        //注：删除按钮的点击事件
        binding.butDelete.onClick {
            val list = adapter().data
            val choseIdList: MutableList<MyCommentBean> = ArrayList()
                for (bean in list) {
                    if (bean.chose) {
                        choseIdList.add(bean)
                    }
                }
            // With nothing chosen, no popup is shown and no delete request is made.
            if (choseIdList.size == 0) {
                return@onClick
            }
            // Builds a comma-separated id string; for example, chosen ids a, b and c give "a,b,c".
            var ids = ""
                for (bean in choseIdList) {
                    if (ids.isNullOrEmpty()) {
                        ids = bean.id
                    } else {
                        ids += ("," + bean.id)
                    }
                }


            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butDelete, object : ConfirmCallback {
                override fun onRestuse(content: String?) {
                    // Deletion starts only when the popup's confirm callback fires, using the ids
                    // captured when the button was clicked.
                    vm.toAllDelete(ids)
                }

            })

        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // An empty lastDate makes the first row of a reloaded list always show its date header.
        lastDate = ""
    }


    override fun vmClass(): Class<MyMeansLearnHistoryVModel> {
        return MyMeansLearnHistoryVModel::class.java
    }

    /**
     * Runs after the base class has handled a page; a result with no PageListData, or an empty or
     * null list, stops here without grouping.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        val resList: PageListData<MyCommentBean> =
            res.data() as PageListData<MyCommentBean>? ?: return
        if (resList.list == null || resList.list!!.isEmpty()) {
            return
        }
        // Assumes checkBoxState has a value; in edit mode the new rows get show = true, so their
        // checkboxes match the rows already shown.
        if (vm.checkBoxState.value!!) { //是否是编辑状态的判断
            for (bean in resList.list!!) {
                bean.show = true
                adapter().notifyDataSetChanged()
            }
        }
        // Rows are grouped by the part of time before the first space. Only the first row of each
        // run with the same date part gets showTime. Because lastDate survives between pages, a page
        // that starts with the previous page's last date shows no header on its first row.
        for (bean in resList.list!!) {
            // The date part is the text before the first space; a time with no space is used
            // whole.
            val split: List<String> = bean.time.split(" ") //取出日期部分
            if ("" == lastDate) {
                lastDate = split[0]
                bean.showTime = true
            } else if (lastDate == split[0]) {
                bean.showTime = false
            } else {
                lastDate = split[0]
                bean.showTime = true
            }
        }
        adapter().notifyDataSetChanged()
    }


    override fun initAdapter(): MyMeansLearHistorAdapter {
        return MyMeansLearHistorAdapter(vm)
    }

    override fun title(): String? {
        return null
    }


    /**
     * Called after each row toggle in status 4; any chosen row enables delete, and none disables
     * it. For example, 3 rows with 2 chosen give deleteEnabled true and selectAllState false,
     * while all 3 chosen set both to true.
     */
    fun setChangeData() {
        var isVis = false
        val list = adapter().data
        for (bean in list) {
            if (bean.chose) {
                isVis = true
            }
        }
        if (isVis) { //只要有一个选中就可删除
            vm.editing = false
            // Setting isEditing false first makes onSelectAllChanged skip its loop, so the
            // select-all change does not overwrite the rows' chose flags. Select-all turns on only
            // when every row is chosen.
            vm.selectAllState.value = list.all { it.chose }
            vm.deleteEnabled.value = true
        } else {
            vm.deleteEnabled.value = false
        }
    }
}
