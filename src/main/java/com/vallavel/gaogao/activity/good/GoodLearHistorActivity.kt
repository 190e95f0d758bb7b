/*
 * Shows a paged, searchable list of history entries with an edit mode where entries can be
 * selected and deleted in one batch. The view model drives the screen through LiveData: indexLive
 * carries an adapter position whose meaning depends on vm.operateType, expandedLive switches edit
 * mode, and switchOnLive carries the select-all state. Each page received in onListReceive is
 * marked for edit mode and for per-day date headers. lastDate is shared across pages and cleared
 * by onRefresh, so headers restart from the top on every reload. Submitting a search, the
 * DELETE_SEARCH_CONTENT bus event and operateType "5" all reset the adapter and then call
 * onRefresh.
 */
package com.vallavel.gaogao.activity.good

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.GoodLearHistorAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityGoodLearnHistoryBinding
import com.vallavel.gaogao.model.MallCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.vmodel.GoodLearHistorVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class GoodLearHistorActivity:
    BaseListActivity<GoodLearHistorVModel, GoodLearHistorAdapter, ActivityGoodLearnHistoryBinding>() {
    /**
     * Date part of the last entry processed. It persists between pages, so a page that continues
     * the same day adds no second header.
     */
    var lastDate = ""

    override fun vmClass(): Class<GoodLearHistorVModel> {
        return GoodLearHistorVModel::class.java
    }

    override fun title(): String? {
        return null
    }

    override fun initAdapter(): GoodLearHistorAdapter {
        return GoodLearHistorAdapter(vm)
    }

    override fun binding(): ActivityGoodLearnHistoryBinding {
        return ActivityGoodLearnHistoryBinding.inflate(
            layoutInflater
        )
    }


    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * Hides the keyboard, clears focus and reloads the list from an empty adapter; the flag
     * argument is not used.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.searchInput.clearFocus()
        val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                binding.searchInput.applicationWindowToken,
                0
            )
        }
        adapter().reset()
        onRefresh()
        // Clear the focus again after a short delay
        launch {
            // The flow emits once after 500 ms, so the collect block runs once, and context()?.run
            // skips the clear when context() returns null.
            flow<String> {
                delay(500)
                emit("")
            }.collect {
                context()?.run {
                    binding.searchInput.clearFocus()

                }
            }
        }
    }

    /**
     * Clears focus only and leaves the keyboard as it is.
     */
    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.searchInput.clearFocus()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.emptyLayout
        // vm.operateType picks the action for the posted position: "2" removes the row and
        // swallows any exception, such as an out-of-range index; "4" toggles that row's chose flag
        // and recomputes the selection state; "5" leaves edit mode and reloads. Any other value
        // does nothing.
        vm.indexLive.observe(this) {
            if (vm.operateType == "2") {
                try {
                    adapter().removeAt(it!!)
                } catch (e: Exception) {
                }

            }
            if (vm.operateType == "4") {
                val mallCommtBean = adapter().getItem(it!!)
                mallCommtBean.chose = !mallCommtBean.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            if (vm.operateType == "5") {
                val expanded = vm.expandedLive.value

                // Setting false fires the expandedLive observer, which clears every show and chose
                // flag and the switch values before the reload.
                if (expanded == true)
                    vm.expandedLive.value = false
                adapter().reset()
                onRefresh()
            }


        }

        // Turning edit mode off clears every selection and sets vm.changed to false, so the
        // switchOnLive post that follows does not reach the items.
        vm.expandedLive.observe(this) {
            // true: edit mode, false: normal mode
            val data = adapter().data

            if (it) {
                for (datum in data) {
                    datum.show = true
                }
                adapter().notifyDataSetChanged()

            } else {

                for (datum in data) {
                    datum.show = false
                    datum.chose = false
                }
                vm.changed = false
                vm.switchOnLive.value = false
                vm.switchStateLive.value = false

                adapter().run {

                    notifyDataSetChanged()
                }
            }
        }

        vm.switchOnLive.observe(this) {
            // vm.changed gates propagation. setChangeData sets it to false before posting the
            // computed select-all value. With 2 of 3 entries chosen it posts false, the observer
            // returns early, and the two selections stay.
            if (!vm.changed) return@observe
            adapter().data.map { m ->
                m.chose = it
            }
            adapter().notifyDataSetChanged()
        }


    }

    override fun listeners() {
        super.listeners()
        // A double tap on the content area scrolls the list back to the first item.
        binding.contentLayout.setOnTouchListener(DoubleTapTouchListener {
            recyclerView?.smoothScrollToPosition(0)
        })

        binding.bottomLayout.onClick {

            binding.searchInput.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }


        binding.searchInput.onClick {
            binding.searchInput.requestFocus()
        }

        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The key is handled for the search action or when a key event is present.
                // Returning true consumes it; false lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    // The adapter is reset before onRefresh so the reload starts from an empty
                    // list with lastDate cleared.
                    adapter().reset()
                    onRefresh()
                    binding.searchInput.clearFocus()
                    val imm = context()
                        .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(
                            binding.searchInput.applicationWindowToken,
                            0
                        )
                    }
                    true
                } else false
            } else {
                false
            }
        }

        // Gathers the chosen entries and returns without showing the dialog when none are chosen.
        binding.submitButton.onClick {
            val data = adapter().data
            val ids = mutableListOf<MallCommtBean>()

            for (datum in data) {
                if (datum.chose) {
                    ids.add(datum)
                }
            }
            if (ids.isEmpty()) {
                return@onClick
            }


            // Comma-separated ids of the selected items
            var idText = ""
            // Entries with ids a, b and c give "a,b,c".
            ids.forEach {
                idText = if (idText.isEmpty()) {
                    it.id
                } else {
                    idText + "," + it.id
                }
            }



            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.submitButton, object : ConfirmCallback {

                // Confirming deletes every selected id in one vm.toAllDelete call; the callback's
                // string is ignored.
                override fun onRestuse(str: String?) {
                    vm.toAllDelete(idText)
                }
            })


        }

    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)

        // A null payload leaves the list as it is.
        when (res.data()) {
            null -> {
            }
            else -> {
                val d = res.data() as PageListData<MallCommtBean>


                d.list?.run {
                    if (isNotEmpty()) {
                        // While edit mode is on, the new page's entries get show set so they
                        // appear in edit state like the rows already loaded.
                        if (vm.expandedLive.value == true) {
                            for (mallCommtBean in  this) {
                                mallCommtBean.show = true
                                adapter().notifyDataSetChanged()
                            }
                        }

                        // Show the date header only on the first item of each day
                        for (mallCommtBean in this) {
                            // time is split on a space and split[0] is taken as the day. Days D1,
                            // D1, D2 give headers true, false, true. If the next page starts with
                            // D2, that entry gets no header because lastDate is still D2.
                            val split = mallCommtBean.time.split(" ")
                            if (lastDate.isEmpty()) {
                                lastDate = split[0]
                                mallCommtBean.showTime = true
                                continue
                            }

                            if (lastDate == split[0]) {
                                mallCommtBean.showTime = false
                                continue
                            }

                            lastDate = split[0]
                            mallCommtBean.showTime = true
                        }

                        adapter().notifyDataSetChanged()
                    }

                }
            }

        }


    }

    override fun onRefresh() {
        super.onRefresh()
        // Cleared after the base refresh so the first entry of the reloaded list always gets a
        // header.
        lastDate = ""
    }


    /**
     * Called after one entry is toggled. With 3 entries: 3 chosen sets switchOnLive true and
     * switchStateLive true; 1 chosen sets switchOnLive false and switchStateLive true; none chosen
     * sets switchStateLive false and leaves switchOnLive unchanged.
     */
    fun setChangeData() {

        val data = adapter().data
        var select = false
        for (datum in data) {
            if (datum.chose) select = true
        }
        if (select) {
            vm.changed = false
            // Select-all shows as checked only when every item in the list is chosen.
            vm.switchOnLive.value = data.all { it.chose }

            vm.switchStateLive.value = true
        } else {
            vm.switchStateLive.value = false
        }

    }


}
