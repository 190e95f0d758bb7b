/*
 * Shows a paged, searchable list of supplier items with an edit mode that adds per-row selection,
 * select-all and batch delete. The activity observes SupplierManageVModel LiveData: deleteIndex is
 * read according to vm.refreshState, editable toggles each row's show flag, and allSelected pushes
 * one check state to every row only while batchMode is set. A keyboard search and the
 * DELETE_SEARCH_CONTENT bus event both call adapter().reset() and onRefresh() to reload the list.
 * The ids of the selected rows are joined with commas and passed to vm.toAllDelete once the popup
 * is confirmed.
 */
package com.vallavel.gaogao.activity.supplier

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.SupPressAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SupPressBinding
import com.vallavel.gaogao.model.SplierCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.SupplierManageVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SupPressActivity :
    BaseListActivity<SupplierManageVModel, SupPressAdapter, SupPressBinding>()
{


    private fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)

    }


    override fun binding(): SupPressBinding = SupPressBinding.inflate(layoutInflater)

    override fun initAdapter(): SupPressAdapter = SupPressAdapter(vm)

    override fun isRxbus(): Boolean = true

    override fun vmClass(): Class<SupplierManageVModel> = SupplierManageVModel::class.java

    override fun title(): String? = null

    override fun init(p: Bundle?) {
        super.init(p)

        vm.container = binding.contentLayout

        // The emitted value is a row position, and refreshState decides what it means: "2" removes
        // that row, "4" flips its selection, and "5" leaves edit mode and reloads the list.
        vm.deleteIndex.observe(this) { delete ->
            when(vm.refreshState) {
                "2" -> {
                    try {
                        // Any exception from removeAt, such as a stale position, is swallowed, so
                        // the list stays unchanged.
                        adapter().removeAt(delete)
                    } catch (e: Exception) {

                    }
                }
                "4" -> {
                    val indexBean = adapter().getItem(delete) as SplierCommtBean
                    indexBean.chose = !indexBean.chose
                    adapter().notifyItemChanged(delete)
                    // After the toggle, the select-all and selected states are recomputed from
                    // every row.
                    setChangeData()
                }
                "5" -> {
                    // The !! throws if editable has never been given a value.
                    if (vm.editable.value!!) {
                        vm.editable.value = false
                    }
                    adapter().reset()
                    onRefresh()
                }
            }
        }

        vm.editable.observe(this){ showMutable ->
            with(adapter() as SupPressAdapter){
                if (showMutable) {
                    this.data.forEach { it.show =true }
                    notifyDataSetChanged()
                } else {
                    // Leaving edit mode also clears every chose flag, so entering it again starts
                    // with nothing selected.
                    this.data.forEach { it.show =false;it.chose = false }
                    // batchMode is cleared before allSelected is set to false, so the allSelected
                    // observer leaves the rows alone.
                    vm.batchMode = false
                    vm.allSelected.value = false
                    vm.selectedState.value = false
                    notifyDataSetChanged()
                }
            }
        }

        vm.allSelected.observe(this){ selectAllChecked ->
            if (vm.batchMode) {
                with(adapter() as SupPressAdapter){
                    this.data.forEach { it.chose = selectAllChecked }
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun listeners() {
        super.listeners()
        binding.constraintLayout.setOnTouchListener(DoubleTapTouchListener(::scrollToTop))

        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Opens the soft keyboard for the focused search field.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick { binding.etKey.requestFocus() }

        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                adapter().reset()

                onRefresh()

                binding.etKey.clearFocus()
                val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                }
                // Returning true consumes the action, so the default editor handling is skipped.
                true
            } else {
                false
            }
        }

        binding.butDelete.onClick {
            val ids = (adapter() as SupPressAdapter).data.filter { it.chose }
            if (ids.isEmpty())
                return@onClick

            var idCombine = ""
            ids.forEach {
                // Example: selected ids a, b and c give "a,b,c".
                idCombine = if (idCombine.isEmpty()) it.id else "$idCombine,${it.id}"
            }
            DeleteTipsPopup.show(context(),"确定要删除该信息","确定",binding.butDelete, object :
                ConfirmCallback {
                override fun onRestuse(content: String?) {
                    // The delete request is sent only from the popup's callback; if nothing is
                    // selected, the click returns earlier.
                    vm.toAllDelete(idCombine)
                }

            })

        }


    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String){
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }

        adapter().reset()
        onRefresh()

        // Clear the input focus once more after a short delay
        launch {
            flow {
                delay(500L)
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


    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)

        if (res.data() != null) {
            // The cast is unchecked, so a different payload type fails only when its elements are
            // read.
            val datas = res.data() as PageListData<SplierCommtBean>
            if (datas?.list?.isNotEmpty() == true) {

                // While editing, each row of the received page gets show = true so its selection
                // control appears; notifyDataSetChanged runs once per row.
                if (vm.editable.value!!) {
                    datas.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }

            }

        }
    }

    fun setChangeData() {
        // Example: with 3 rows and 2 chosen, allSelected becomes false and selectedState becomes
        // true; with none chosen, only selectedState changes, to false.
        val isASlect = (adapter() as SupPressAdapter).data.any { it.chose }
        if (isASlect)  {
            vm.batchMode = false
            val ifBoo: Boolean = (adapter() as SupPressAdapter).data.all { it.chose }
            vm.allSelected.value = ifBoo
            vm.selectedState.value = true
        }
        else  {
            vm.selectedState.value = false
        }

    }


}
