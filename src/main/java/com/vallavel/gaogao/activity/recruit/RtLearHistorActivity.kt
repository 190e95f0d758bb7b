/*
 * Shows a paged list of history records with a search field, an edit mode for choosing and
 * deleting entries in bulk, and a date header on the first record of each day. The view model's
 * deleteResult, visible and checked LiveData fire the three on…Changed handlers, which update
 * per-item show and chose flags and refresh the adapter. RxBus events clear focus on the search
 * field. lastDate carries header state from one loaded page to the next, and onRefresh clears it
 * so a reload starts over.
 */
package com.vallavel.gaogao.activity.recruit

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.vallavel.gaogao.adapter.RtLearHistorAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityRtLearhistorBinding
import com.vallavel.gaogao.model.RtCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.vmodel.RtLearHistorVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RtLearHistorActivity :
    BaseListActivity<RtLearHistorVModel, RtLearHistorAdapter, ActivityRtLearhistorBinding>() {

    /**
     * Date part of the last record handled in onListReceive. It is kept across page loads so that
     * a day spanning two pages gets a single header. Empty means no record has been seen yet.
     */
    var lastDate = ""

    private fun scrollToTop() {
        if (recyclerView != null) {
            recyclerView!!.smoothScrollToPosition(0)
        }
    }

    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * integer is an adapter position, and the reaction depends on vm.state. "2" removes that row
     * and swallows any exception from removeAt. "4" toggles the row's choice and recomputes the
     * selection flags. "5" leaves edit mode and reloads the list.
     */
    private fun onItemActionChanged(integer: Int) {

        if (vm.state == "2") {
            try {

                val adapter = adapter() as RtLearHistorAdapter
                adapter.removeAt(integer)
            } catch (e: Exception) {

            }

        }

        if (vm.state == "4") {
            val adapter = adapter() as RtLearHistorAdapter
            val bean = adapter.getItem(integer) as RtCommtBean
            bean.chose = !bean.chose
            adapter().notifyItemChanged(integer)
            setChangeData()
        }

        if (vm.state == "5") {
            if (vm.visible.value!!) {
                // Setting visible to false fires the visible observer, so onShowAllChanged(false)
                // clears every show and chose flag before the reload.
                vm.visible.value = false
            }
            adapter().reset()
            onRefresh()
        }


    }


    /**
     * true reveals selection controls on every loaded item. false hides them, drops all choices
     * and resets isEditing, checked and indicator.
     */
    private fun onShowAllChanged(visible: Boolean) {
        val adapter = adapter() as RtLearHistorAdapter
        val data = adapter.data
        if (visible) {
            for (datum in data) {
                datum.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (datum in data) {
                datum.show = false
                datum.chose = false
            }
            vm.isEditing = false
            // isEditing is cleared before checked is written, so the checked observer's
            // onChoseAllChanged does nothing here.
            vm.checked.value = false
            vm.indicator.value = false
            adapter().notifyDataSetChanged()
        }

    }

    /**
     * Select-all applies only while vm.isEditing is true. setChangeData clears isEditing before it
     * syncs checked, so mirroring an individual choice cannot overwrite the other items' choices.
     */
    private fun onChoseAllChanged(visible: Boolean) {

        if (vm.isEditing) {

            val adapter = adapter() as RtLearHistorAdapter
            val data = adapter.data
            for (datum in data) {
                datum.chose = visible
            }
            adapter().notifyDataSetChanged()

        }

    }


    /**
     * Handles the RxBus "DELETE_SEARCH_CONTENT" event. It drops focus, hides the keyboard if it is
     * active, then reloads the list from the first page.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {

        binding.etKey.clearFocus()

        val imm =
            context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                binding.etKey.applicationWindowToken, 0
            )
        }

        adapter().reset()
        onRefresh()

        // Clear the input focus again after a short delay
        launch {

            // The flow emits once, after 500 ms, and the collector then clears focus a second
            // time.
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



    override fun init(bundleExtras: Bundle?) {
        super.init(bundleExtras)

        vm.container = binding.filterBar

        // deleteResult carries an adapter position, and the !! throws if a null value is posted.
        vm.deleteResult.observe(this) {
            onItemActionChanged(it!!)
        }

        vm.visible.observe(this) {
            onShowAllChanged(it)
        }

        vm.checked.observe(this) {
            onChoseAllChanged(it)
        }


    }

    override fun initAdapter(): RtLearHistorAdapter {
        return RtLearHistorAdapter(vm)
    }

    override fun vmClass(): Class<RtLearHistorVModel> {
        return RtLearHistorVModel::class.java
    }

    override fun binding(): ActivityRtLearhistorBinding {
        return ActivityRtLearhistorBinding.inflate(layoutInflater)
    }

    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the root layout smooth-scrolls the list back to the first item.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop()
        })

        binding.llSearch.onClick {
            binding.etKey.requestFocus()

            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
            imm.toggleSoftInput(
                0,
                InputMethodManager.HIDE_NOT_ALWAYS
            )

        }

        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }

        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search runs when the action arrives with a key event or as the keyboard's
                    // search action. Returning true consumes it, so the field does not handle the key itself.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {

                        adapter().reset()
                        onRefresh()

                        binding.etKey.clearFocus()

                        val imm =
                            context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(
                                binding.etKey.applicationWindowToken, 0
                            )
                        }
                        return true
                    }
                }
                return false
            }
        })

        binding.butDelete.onClick {


            val adapter = adapter() as RtLearHistorAdapter
            val data = adapter.data


            // Gathers the chosen records. With none chosen, the handler returns before any popup
            // appears.
            val selectedData = mutableListOf<RtCommtBean>()
            for (datum in data) {
                if (datum.chose) {
                    selectedData.add(datum)
                }
            }

            if (selectedData.size == 0) {
                return@onClick
            }

            // Builds a comma-separated id string. For example, chosen ids 7 and 9 give "7,9". The
            // deletion request is sent only from the popup's confirm callback.
            var ids = ""
            for (datum in selectedData) {
                ids = if (ids.isEmpty()) {
                    datum.id
                } else {
                    "$ids,${datum.id}"
                }
            }

            DeleteTipsPopup.show(context(),
                "确定要删除该信息",
                "确定",
                binding.butDelete,
                object : ConfirmCallback {
                    override fun onRestuse(s: String?) {
                        vm.toAllDelete(ids)
                    }
                }
            )
        }
    }

    /**
     * Clearing lastDate makes the first record of the reloaded first page start a new header.
     */
    override fun onRefresh() {
        super.onRefresh()
        lastDate = ""
    }


    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)


        if (res.data() != null) {
            val data = res.data() as PageListData<RtCommtBean>
            val list = data.list
            if (list != null) {
                if (list.isNotEmpty()) {


                    // While edit mode is visible, newly loaded records also need show set, or they
                    // would appear without selection controls.
                    if (vm.visible.value!!) {

                        for (datum in list) {
                            datum.show = true
                            adapter().notifyDataSetChanged()
                        }

                    }


                    // Show the date header only on the first item of each day
                    for (datum in list) {


                        // The date part is everything before the first space in time. For example,
                        // times "D1 08:00", "D1 12:00" and "D2 09:00" give headers on the first
                        // and third records only. A time with no space uses the whole string as
                        // its date.
                        val spit = datum.time.split(" ")


                        if (lastDate.isEmpty()) {
                            lastDate = spit[0]
                            datum.showTime = true
                        } else {

                            if (lastDate == spit[0]) {
                                datum.showTime = false
                            } else {
                                lastDate = spit[0]
                                datum.showTime = true
                            }


                        }


                    }

                    adapter().notifyDataSetChanged()

                }
            }
        }


    }

    /**
     * Derives the toolbar state from the items' chose flags. If any item is chosen, indicator
     * becomes true and checked becomes true only when every item is chosen. If none is chosen,
     * indicator becomes false and checked keeps its value.
     */
    fun setChangeData() {

        val adapter = adapter() as RtLearHistorAdapter
        val data = adapter.data

        var isChose = false

        for (datum in data) {
            if (datum.chose) {
                isChose = true
            }
        }

        if (isChose) {
            // Cleared first so that writing checked below does not trigger the select-all loop in
            // onChoseAllChanged.
            vm.isEditing = false
            vm.checked.value = data.all { it.chose }
            vm.indicator.value = true
        } else {

            vm.indicator.value = false

        }
    }

}
