/*
 * Shows a paged, searchable list of DemandCommtBean items with a selection mode for batch
 * deletion, per-item like and visibility toggles, and a share popup. The view model reports item
 * actions through itemOperateLive, passing an adapter position, while operateType chooses what the
 * activity changes on that item before redrawing the row. expandedLive turns selection mode on and
 * off, and switchOnLive applies select-all only while vm.isChanged is true. setChangeData writes
 * the selection state back to the view model. RxBus-tagged handlers reload the list when other
 * screens post events.
 */
package com.vallavel.gaogao.activity.demand

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.DdTuckAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.ActivityDdTuckBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.DemandCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.DemandTuckViewModel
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

class DdTuckActivity :
    BaseListActivity<DemandTuckViewModel, DdTuckAdapter, ActivityDdTuckBinding>() {
    override fun vmClass(): Class<DemandTuckViewModel> {
        return DemandTuckViewModel::class.java
    }

    override fun binding(): ActivityDdTuckBinding {
        return ActivityDdTuckBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    /**
     * Called from the double-tap listener on the root layout; does nothing when recyclerView is
     * null.
     */
    private fun scrollToTop() {
        if (recyclerView != null) {
            recyclerView!!.smoothScrollToPosition(0)
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun initAdapter(): DdTuckAdapter {
        return DdTuckAdapter(vm)
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val inputMethodManager =
            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when the input method manager reports itself active.
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(
                binding.etKey.applicationWindowToken,
                0
            )
        }
        adapter().reset()
        onRefresh()
        // The one-value flow only waits 500 ms, then clears the search field's focus a second
        // time; the context() check skips this when no context is returned.
        launch {
            flow {
                delay((500).toLong())
                emit("")
            }.collect {
                context()?.let {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Hands the layout's ll container to the view model; setToShare also anchors its popup on
        // binding.ll.
        vm.container = binding.ll
        // The emitted value is an adapter position. "1" toggles the item's chose flag and
        // recomputes select-all, "2" leaves selection mode and reloads, "3" removes the row, "4"
        // toggles the like, "5" flips switch_open between 0 and 1.
        vm.itemOperateLive.observe(this) {
            if (vm.operateType == "1") {
                val item = adapter().getItem(it)
                item.chose = !item.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            if (vm.operateType == "2") {
                // Non-null assertion: expandedLive must already hold a value when operation "2"
                // arrives.
                val expand = vm.expandedLive.value!!
                if (expand) {
                    vm.expandedLive.value = false
                }
                adapter().reset()
                onRefresh()
            }
            if (vm.operateType == "3") {
                // Any exception from removeAt is caught and ignored, so the row is simply left in
                // place.
                try {
                    adapter().removeAt(it)
                } catch (e: java.lang.Exception) {
                }
            }
            if (vm.operateType == "4") {
                val item = adapter().getItem(it)
                // praise_num is a numeric string moved by one, e.g. "7" becomes "8" when liking
                // and "6" when unliking.
                if (item.is_praise == 0) {
                    item.is_praise = 1
                    item.praise_num = "${item.praise_num.toInt() + 1}"
                } else {
                    item.is_praise = 0
                    item.praise_num = "${item.praise_num.toInt() - 1}"
                }
                adapter().notifyItemChanged(it)
            }
            if (vm.operateType == "5") {
                val item = adapter().getItem(it)
                if (item.switch_open == 1) {
                    item.switch_open = 0
                } else {
                    item.switch_open = 1
                }
                adapter().notifyItemChanged(it)
            }
        }
        // Leaving selection mode also clears every chose flag, resets isChanged and sets both
        // switch values to false, so a later entry starts with nothing selected.
        vm.expandedLive.observe(this) {
            //存在选择模式
            val dataT = adapter().data
            if (it) { //选择状态全部显示
                for (item in dataT) {
                    item.show = true
                }
                adapter().notifyDataSetChanged()
            } else {//选择状态全部隐藏
                for (item in dataT) {
                    item.show = false
                    item.chose = false
                }
                vm.isChanged = false
                vm.switchOnLive.value = false
                vm.switchStateLive.value = false
                adapter().notifyDataSetChanged()
            }
        }
        // Guarded by isChanged, so setChangeData, which clears isChanged first, can update the
        // select-all switch without overwriting individual choices.
        vm.switchOnLive.observe(this) {
            //全部选择
            if (vm.isChanged) {
                val dataT = adapter().data
                for (item in dataT) {
                    item.chose = it
                }
                adapter().notifyDataSetChanged()
            }
        }

        vm.shareLive.observe(this) {
            setToShare(it.url)
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the root layout scrolls the list back to the top.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop()
        })

        // Tapping the search area focuses the field and toggles the soft keyboard.
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val inputMethodManager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }

        // IME_NULL covers a hardware Enter key. Returning true consumes the action after the list
        // is cleared and reloaded for the new keyword.
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter().reset()
                onRefresh()
                binding.etKey.clearFocus()
                val inputMethodManager =
                    context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive) {
                    inputMethodManager.hideSoftInputFromWindow(
                        binding.etKey.applicationWindowToken,
                        0
                    )
                }
                true
            } else {
                false
            }
        }

        binding.butDelete.onClick {
            // Chosen ids are joined with commas, e.g. ids 3, 8 and 12 give "3,8,12"; if nothing is
            // chosen the tap is ignored.
            val dataT = adapter().data
            val selectedItems = dataT.filter { item -> item.chose == true }
            if (selectedItems.size == 0) {
                return@onClick
            } else {
                var demand_ids = ""
                for (item in selectedItems) {
                    demand_ids =
                        if (!demand_ids.isNullOrEmpty()) "${demand_ids},${item.id}" else "${item.id}"
                }
                DeleteTipsPopup.show(context(),
                    "确定要删除该信息", "确定",
                    binding.butDelete,
                    object : ConfirmCallback {
                        // The callback's string argument is unused; confirming sends the whole id
                        // list in a single deleteAll call.
                        override fun onRestuse(phone: String) {
                            vm.deleteAll(demand_ids)
                        }
                    })
            }
        }
    }

    /**
     * After the base class handles the page, if selection mode is on, the items in the received
     * page get show set so their selection markers appear.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res?.data() != null) {
            // Unchecked cast: the response data is assumed to be a page of DemandCommtBean.
            val data = res?.data() as PageListData<DemandCommtBean>
            if (data.list != null && !data.list.isNullOrEmpty()) {
                // Non-null assertion on expandedLive, as in operation "2".
                val expand = vm.expandedLive.value!!
                if (expand) {
                    val dataT = data.list as List<DemandCommtBean>
                    for (i in dataT) {
                        i.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    @Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // With exactly one item loaded, the adapter is reset before reloading; otherwise the list
        // is only reloaded.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    /**
     * Recomputes the select-all and delete state from the chose flags. With 2 of 3 items chosen,
     * switchOnLive becomes false and switchStateLive true. With none chosen, only switchStateLive
     * is set to false.
     */
    fun setChangeData() {
        val dataT = adapter().data
        if (dataT.any { item -> item.chose == true }) {
            vm.isChanged = false
            // isChanged is cleared first so the switchOnLive observer does not rewrite every
            // item's chose. The value is true only when every item in the list is chosen.
            vm.switchOnLive.value = dataT.all { it.chose }
            vm.switchStateLive.value = true
        } else {
            vm.switchStateLive.value = false
        }
    }

    /**
     * Both currentDemand.title and currentDemand.switch_open are asserted non-null, so
     * currentDemand must be set before shareLive emits.
     */
    fun setToShare(url: String) {
        SharePopup.showShareDialog(
            context(),
            url,
            vm.currentDemand?.title!!,
            "",
            8,
            vm.currentDemand?.switch_open!!,
            binding.ll,
            object : ConfirmCallback {
                override fun onRestuse(phone: String) {
                    // Popup result "5" cancels the collect for the current demand at vm.position.
                    // "4" opens ReportActivity with type "16" and the demand id.
                    if (phone == "5") {
                        vm.cancelCollect(vm.currentDemand?.demand_id, vm.position)
                    }
                    if (phone == "4") {
                        IntentNavigator.startActivityWithBundle(
                            context(), ReportActivity::class.java,
                            BundleBuilder()
                                .addString("type", "16")
                                .addString("id", vm.currentDemand?.demand_id)
                                .bundle
                        )
                    }
                }
            })
    }

    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String) {
        onRefresh()
    }

    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String) {
        onRefresh()
    }

}
