/*
 * Shows a paged list of MyReplayBean rows with a search box, multi-select and batch delete, with
 * its state shared through the view model. Each position posted to positionLive is handled by the
 * view model's current mode: the row is removed, its chosen flag is toggled, or the list is
 * reloaded. checkedLive switches every row's show flag, and selectedLive sets every row's chose
 * flag while editMode is true. Searching, bus events and reloads all go through adapter().reset()
 * followed by onRefresh(), and onListReceive brings newly loaded pages in line with checkedLive.
 */
package com.vallavel.gaogao.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import com.vallavel.gaogao.adapter.MyMeansReflexAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.MyMeansReflexBinding
import com.vallavel.gaogao.model.MyReplayBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MyMeansReflexActivity : BaseListActivity<MyMeansReflexViewModel, MyMeansReflexAdapter, MyMeansReflexBinding>() {

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    /**
     * Clears focus and hides the keyboard, then reloads the list from the first page. A second
     * focus clear runs 500 ms later, and only if context() is not null at that point.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //如果软盘已弹出，则隐藏
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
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

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun init(inState: Bundle?) {
        super.init(inState)
        vm.rootLayout = binding.contentLayout
        // Each emitted value is a row index, read according to vm.mode; a mode other than "2", "4"
        // or "5" does nothing.
        vm.positionLive.observe(this, Observer { integer: Int ->
            if (vm.mode == "2") {
                try {
                    // An index outside the adapter's range makes removeAt throw, and that
                    // exception is swallowed.
                    adapter().removeAt(integer)
                } catch (ignored: Exception) {
                }
            }
            if (vm.mode == "4") {
                val replayBean: MyReplayBean = adapter().getItem(integer) as MyReplayBean
                replayBean.chose = !replayBean.chose
                adapter().notifyItemChanged(integer)
                setChangeData()
            }
            if (vm.mode == "5") {
                // Needs checkedLive to hold a non-null value, or the !! throws.
                val b: Boolean = vm.checkedLive.getValue()!! as Boolean
                if (b) {
                    vm.checkedLive.setValue(false)
                }
                adapter().reset()
                onRefresh()
            }
        })
        // true marks every loaded row with show; false also clears every chose flag and resets
        // editMode, selectedLive and allSelectedLive.
        vm.checkedLive.observe(this, Observer { aBoolean: Boolean ->
            val rj = adapter().data
            if (aBoolean) {
                for (rjt: MyReplayBean in rj) {
                    rjt.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                for (rjt: MyReplayBean in rj) {
                    rjt.show = false
                    rjt.chose = false
                }
                // editMode is cleared before selectedLive is set to false, so the selectedLive
                // observer skips its loop and leaves the rows as just reset.
                vm.editMode = false
                vm.selectedLive.value = false
                vm.allSelectedLive.value = false
                adapter().notifyDataSetChanged()
            }
        })
        vm.selectedLive.observe(this, Observer { aBoolean: Boolean ->
            if (vm.editMode) {
                val datas = adapter().data
                for (l in datas) {
                    l.chose = aBoolean
                }
                adapter().notifyDataSetChanged()
            }
        })
    }

    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the root layout scrolls the list back to the top.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener {
            if (recyclerView != null) {
                recyclerView!!.smoothScrollToPosition(0)
            }
        })
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //切换软键盘的显示
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            Unit
        }
        binding.etKey.onClick { binding.etKey.requestFocus() }
        // Runs for the keyboard's search action, or for IME_NULL with a non-null key event such as
        // a hardware Enter.
        binding.etKey.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (actionId == EditorInfo.IME_NULL
                    && event != null)) {    //如果点击虚拟键盘上的 搜索 或者 回车按钮
                adapter().reset()
                onRefresh()
                binding.etKey.clearFocus()
                val imm: InputMethodManager = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //如果软盘已弹出，则隐藏
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                }
                // Returning true consumes the action; any other action returns false and falls
                // through to default handling.
                return@OnEditorActionListener true
            }
            false
        })
        binding.butDelete.onClick {
            val datas = adapter().data
            val mLists: MutableList<MyReplayBean> = ArrayList()
            for (tbt: MyReplayBean in datas) {
                if (tbt.chose) {
                    mLists.add(tbt)
                }
            }
            /* 无选中时：点击删除按钮不做处理*/
            if (mLists.size == 0) {
                return@onClick
            }
            // Joins the ids of the chosen rows with commas, in adapter order; for example, chosen
            // rows with ids 7 and 9 give "7,9".
            var ids = ""
            for (tbt: MyReplayBean in mLists) {
                ids = if (ids.isEmpty()) {
                    tbt.id
                } else {
                    "$ids,${tbt.id}"
                }
            }
            val finalIds = ids
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butDelete, object : ConfirmCallback {
                override fun onRestuse(msg: String) {
                    // The view model is asked to delete only after the popup is confirmed.
                    vm.deleteAll(finalIds)
                }
            })
        }
    }

    override fun vmClass(): Class<MyMeansReflexViewModel> {
        return MyMeansReflexViewModel::class.java
    }

    override fun binding(): MyMeansReflexBinding {
        return MyMeansReflexBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): MyMeansReflexAdapter {
        return MyMeansReflexAdapter(vm)
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() == null) return
        val data = res.data() as PageListData<MyReplayBean>
        if (data.list == null || data.list!!.isEmpty()) return
        // When selection mode is on, rows from a newly received page get show set so they match
        // the rows already shown; this needs checkedLive to be non-null.
        if (vm.checkedLive.value!!) {
            for (bean in data.list!!) {
                bean.show = true
                adapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * 根据条目的选中情况更新 vm 中的选中状态
     */
    fun setChangeData() {
        val datas = adapter().data
        var isSelected = false
        for (bean in datas) {
            if (bean.chose) {
                isSelected = true
                break
            }
        }
        // isSelected is true as soon as any row has chose set.
        if (isSelected) {
            // editMode is cleared first so that setting selectedLive below does not make its
            // observer overwrite every row's chose flag.
            vm.editMode = false
            // True only when every row is chosen.
            vm.selectedLive.value = datas.all { it.chose }
            // allSelectedLive here means at least one row is chosen: true if any row is chosen,
            // false if none is.
            vm.allSelectedLive.value = true
        } else {
            vm.allSelectedLive.value = false
        }
    }
}
