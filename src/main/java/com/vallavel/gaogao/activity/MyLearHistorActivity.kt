/*
 * Shows a paged list of learning-history entries with search, day headers and a multi-select
 * delete mode. Pages arrive in onListReceive, which marks the first entry of each day for a header
 * by comparing against lastDate; onRefresh clears lastDate so a reload starts over. The view model
 * drives the screen through LiveData: indexLiveData carries a position that handleItemEvent
 * interprets by vm.status, editModeLiveData switches selection controls on or off, and
 * selectAllLiveData ticks every entry. Selection changes come back through setChangeData, and the
 * delete button sends the chosen ids to vm.deleteAll after confirmation.
 */
package com.vallavel.gaogao.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.MyLearHistorAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.MyLearnHistoryBinding
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.LearnHistoryViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MyLearHistorActivity : BaseListActivity<LearnHistoryViewModel, MyLearHistorAdapter, MyLearnHistoryBinding>() {
    /**
     * Holds the day part, the text before the first space, of the last entry processed. Empty
     * means the next entry starts a new day run.
     */
    var lastDate = ""
    override fun title(): String? {
        return null
    }

    private fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    protected override fun vmClass(): Class<LearnHistoryViewModel> {
        return LearnHistoryViewModel::class.java
    }

    /**
     * 根据当前状态处理指定位置的Item
     *
     * @param integer Item的位置
     */
    private fun handleItemEvent(integer: Int) {
        // 删除指定的这个Item
        if ("2" == vm.status) {
            try {
                val adapter = adapter() as MyLearHistorAdapter
                // When the removed entry carried its day's header and another entry follows, the
                // header moves to that entry so the run keeps one. For example, removing position
                // 3 with showTime set marks position 4 and then removes 3. The next entry is
                // updated before removeAt, while integer + 1 still points at it.
                if (adapter.getItem(integer).showTime) {
                    if ((adapter() as MyLearHistorAdapter).data.size > integer + 1) {
                        adapter().getItem(integer + 1).showTime = true
                        adapter().notifyItemChanged(integer + 1)
                        adapter().removeAt(integer)
                    } else {
                        adapter().removeAt(integer)
                    }
                } else {
                    adapter().removeAt(integer)
                }
            } catch (e: Exception) {
            }
        }
        if ("4" == vm.status) {
            // Flips the tapped entry's chosen flag, then setChangeData recomputes the select-all
            // and delete-button state from the whole list.
            val item: Any = (adapter() as MyLearHistorAdapter).getItem(integer)
            (item as MyCommentBean).chose = !item!!.chose
            adapter().notifyItemChanged(integer)
            setChangeData()
        }
        if ("5" == vm.status) {
            // Leaves edit mode if it is on, and its observer then clears every show and chose
            // flag. After that the list is emptied and reloaded from the start. The !! assumes
            // editModeLiveData already holds a value.
            val cancel = vm.editModeLiveData.value!!
            if (cancel) {
                vm.editModeLiveData.value = false
            }
            adapter().reset()
            onRefresh()
        }
    }

    /**
     * With true, selection controls appear on every loaded entry. With false, they are hidden and
     * every choice is dropped, together with the editing, select-all and checked state, so no old
     * selection carries into the next edit session.
     */
    private fun applyShowMode(show: Boolean) {
        val data = (adapter() as MyLearHistorAdapter).data
        if (show) {
            for (myCommentBean in data) {
                myCommentBean.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (myCommentBean in data) {
                myCommentBean.show = false
                myCommentBean.chose = false
            }
            // editing is cleared before selectAllLiveData is assigned, so the applySelectAll
            // observer fired by that assignment does nothing.
            vm.editing = false
            vm.selectAllLiveData.value = false
            vm.checkedLiveData.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * This is gated on vm.editing, which setChangeData clears before it posts its select-all
     * value. Without that gate, the sync after a single toggle would overwrite every entry's
     * choice, for example clearing all choices when only some are ticked.
     */
    private fun applySelectAll(b: Boolean) {
        // 在编辑模式下才进行操作，否则啥都不做
        if (vm.editing) {
            for (cachedVideoModel in (adapter() as MyLearHistorAdapter).data) {
                cachedVideoModel.chose = b
            }
            adapter().notifyDataSetChanged()
        }
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val inputMethodManager = context().getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while an input method is active.
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // 延迟500毫秒后再次清除输入框焦点
        launch {
            // The flow emits one value, so the collector runs once. The context() check skips the
            // focus change when no context is available anymore.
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

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun initAdapter(): MyLearHistorAdapter {
        return MyLearHistorAdapter(vm)
    }

    protected override fun binding(): MyLearnHistoryBinding {
        return MyLearnHistoryBinding.inflate(layoutInflater)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Clearing lastDate makes the first item of a reloaded list always get a day header.
        lastDate = ""
    }

    protected override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.rootLayout = binding.viewContainer

        // 添加在页面的一些成员内容的变化监听
        vm.indexLiveData.observe(this) { aInteger: Int ->
            handleItemEvent(aInteger)
        }
        vm.editModeLiveData.observe(this) { show: Boolean ->
            applyShowMode(show)
        }
        vm.selectAllLiveData.observe(this) { b: Boolean ->
            applySelectAll(
                b)
        }
    }

    override fun listeners() {
        super.listeners()
        // 双击回到列表顶部
        binding.contentLayout.setOnTouchListener(
            DoubleTapTouchListener(
                {scrollToTop()}
            )
        )
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Actions that come with a key event, and the search action, are handled.
                    // Otherwise false is returned so the default editor handling runs.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The adapter is reset before onRefresh so the list reloads from empty.
                        // onRefresh also clears lastDate, so day headers are computed again.
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        val inputMethodManager = context().getSystemService(
                            Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (inputMethodManager.isActive) {
                            inputMethodManager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                        }
                        return true
                    }
                }
                return false
            }
        })
        binding.butDelete.onClick {
            // Collects the chosen entries and joins their ids with commas in list order. For
            // example, chosen ids 7 and 9 give "7,9". If nothing is chosen, no popup appears, and
            // deletion runs only from the popup's confirm callback.
            val dataList = (adapter() as MyLearHistorAdapter).data
            var list = arrayListOf<MyCommentBean>()
            for (myCommentBean in dataList) {
                if (myCommentBean.chose) {
                    list.add(myCommentBean)
                }
            }
            if (list.isNotEmpty()) {
                var ids =  ""
                for (myCommentBean in list) {
                    ids =  if (ids.isEmpty()) {
                        myCommentBean.id
                    }else {
                        "$ids,${myCommentBean.id}"
                    }

                }
                DeleteTipsPopup.show(context(),"确定要删除该信息","确定",binding.butDelete,object :
                    ConfirmCallback {
                    override fun onRestuse(s: String?) {
                        vm.deleteAll(ids)
                    }
                } )
            }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val dataList = res.data() as PageListData<MyCommentBean>
            if (dataList.list != null && !dataList.list!!.isEmpty()) {
                // Entries on a newly loaded page start without show set. In edit mode they are
                // marked as shown so appended rows match the existing ones. The !! assumes
                // editModeLiveData already holds a value.
                val cancel = vm.editModeLiveData.value!!
                if (cancel) {
                    for (myCommentBean in dataList.list!!) {
                        myCommentBean.show = true
                        adapter().notifyDataSetChanged()
                    }
                }

               // Each time is split on the first space and its leading part is taken as the day.
               // Only the first item of each day run gets a header. For example, "A 10:00", "A
               // 11:00", "B 09:00" give true, false, true. The value in lastDate carries over between
               // pages, so a page that continues the same day shows no new header.
               for (myCommentBean in dataList.list!!){
                   var l = myCommentBean.time.split(" ")
                   if (lastDate.isEmpty()){
                       lastDate = l[0]
                       myCommentBean.showTime = true
                   }else{
                       if (lastDate == l[0]){
                           myCommentBean.showTime = false
                       }else{
                           lastDate = l[0]
                           myCommentBean.showTime = true
                       }
                   }
               }
                // A single refresh after the header flags are set lets every new row draw its
                // header state.
                adapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * Called after each toggle in status "4". It derives the select-all and delete-button state
     * purely from the current chose flags of all loaded entries.
     */
    fun setChangeData() {
        val dataList = (adapter() as MyLearHistorAdapter).data

        // 是否有选中项
        var isSelected = false
        for (myCommentBean in dataList) {
            if (myCommentBean.chose) {
                isSelected = true
            }
        }
        // editing is set to false before the select-all value is posted, so the applySelectAll
        // observer leaves the individual choices untouched.
        if (isSelected) {
            // 退出编辑模式
            vm.editing = false
            // 同步全选按钮的状态
            val b = dataList.all { it.chose }
            // For example, three entries with two chosen give false, and all three chosen give
            // true.
            vm.selectAllLiveData.value = b
            // 同步删除按钮的状态
            vm.checkedLiveData.value = true
        } else {
            // 同步删除按钮的状态
            vm.checkedLiveData.value = false
        }
    }
}
