/*
 * Purchased-video list screen with search, multi-select and batch delete, built on the paged list
 * base class. The view model's refreshNumber carries a row position, and vm.status decides what
 * happens to it: "2" removes the row, "4" toggles its selection and "5" leaves select-all and
 * reloads. selectAll switches the rows' show flags on or off, and selectMode pushes one chosen
 * value onto every row only while vm.isEditing is true. Searches from the keyboard and from bus
 * events reset paging and reload. Delete joins the chosen ids and calls vm.toAllDelete after a
 * confirmation popup.
 */
package com.vallavel.gaogao.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.BuyVideoAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityBuyVideoBinding
import com.vallavel.gaogao.model.PurchaseVideoBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.vmodel.BuyVideoVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.qmuiteam.qmui.kotlin.onClick

class BuyVideoActivity : BaseListActivity<BuyVideoVModel, BuyVideoAdapter, ActivityBuyVideoBinding>() {

    override fun initAdapter(): BuyVideoAdapter = BuyVideoAdapter(vm)

    override fun vmClass(): Class<BuyVideoVModel> = BuyVideoVModel::class.java

    override fun binding(): ActivityBuyVideoBinding
        = ActivityBuyVideoBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.layoutContent
        vm.refreshNumber.observe(this) {
            // Any exception from removeAt is swallowed, including one for a position no longer in
            // the list, and the list is left as it was.
            if (vm.status == "2") {
                try {
                    (adapter() as BuyVideoAdapter).removeAt(it!!)
                } catch (e: Exception) {
                }
            }
            // Flips one row's chose flag, redraws only that row, then recomputes the select-all
            // and delete state from the whole list.
            if (vm.status == "4") {
                (adapter() as BuyVideoAdapter).getItem(it!!).also { item ->
                    item.chose = !item.chose
                    adapter().notifyItemChanged(it)
                    setChangeData()
                }
            }
            if (vm.status == "5") {
                // setValue notifies the selectAll observer at once, so every row's flags are
                // cleared before paging is reset.
                if (vm.selectAll.value!!) {
                    vm.selectAll.value = false
                }
                adapter().reset()
                onRefresh()
            }
        }
        vm.selectAll.observe(this) {
            val data = (adapter() as BuyVideoAdapter).data
            // Turning on shows the selection marks on every loaded row and keeps any existing
            // choices. Turning off hides and unselects every row and resets all three edit flags.
            if (it) {
                data.forEach {
                    it.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                data.forEach {
                    it.also {
                        it.show = false
                        it.chose = false
                    }
                }
                vm.isEditing = false
                vm.selectMode.value = false
                vm.deleteEnabled.value = false
                adapter().notifyDataSetChanged()
            }
        }
        vm.selectMode.observe(this) { selected ->
            if (vm.isEditing) {
                (adapter() as BuyVideoAdapter).data.forEach {
                    it.chose = selected
                }
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val data = res.data() as PageListData<PurchaseVideoBean>
            if (data.list != null && data.list!!.isNotEmpty()) {
                // Rows from a newly loaded page get show set while select-all is on, so they match
                // the rows already shown.
                if (vm.selectAll.value!!) {
                    data.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * The string payload is unused. The handler drops focus, hides the keyboard and reloads the
     * search results from the first page.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(string: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // Clear the focus again after a short delay
        launch {
            // The flow waits 500 ms and emits once. Its collector clears focus only if a context
            // is still available.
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
    fun dismissEdFocal(string: String) {
        binding.etKey.clearFocus()
    }


    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the root layout scrolls the list back to the top.
        binding.layoutRoot.setOnTouchListener(DoubleTapTouchListener {
            if (recyclerView!=null){
                recyclerView!!.smoothScrollToPosition(0)
            }
        })
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?, actionId: Int, event: KeyEvent?
            ): Boolean {
                val b =
                    (actionId == EditorInfo.IME_NULL && event != null) || actionId==3
                if (b) {
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    }
                }
                return b
            }
        })
        binding.butDelete.onClick {
            val list: MutableList<PurchaseVideoBean> =
                (adapter() as BuyVideoAdapter).data.filter { it.chose } as MutableList<PurchaseVideoBean>
            if (list.isEmpty()) return@onClick
            var ids = ""
            for (t in list) {
                // Ids are comma-joined in list order. For example, ids "7" and "9" become "7,9".
                ids = if (ids.isEmpty()) t.id else "$ids,${t.id}"
            }
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butDelete,
                object : ConfirmCallback {
                    // The delete request goes out only from this confirmation callback.
                    override fun onRestuse(s: String?) {
                        vm.toAllDelete(ids)
                    }
                })
        }
    }

    /**
     * Example with three rows where one is chosen: isEditing is set false first, so writing
     * selectMode = false leaves the chosen row alone. The delete button is then enabled.
     */
    fun setChangeData() {
        val list = (adapter() as BuyVideoAdapter).data
        if (list.any {
                it.chose
            }) {
            vm.isEditing = false
            // selectMode becomes true only when every row in the list is chosen.
            vm.selectMode.value = list.all { it.chose }
            vm.deleteEnabled.value = true
        } else {
            vm.deleteEnabled.value = false
        }
    }


    override fun isRxbus(): Boolean {
        return true
    }

}
