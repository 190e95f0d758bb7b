/*
 * Shows a searchable list of forum items with a batch-select mode and batch deletion. Each
 * MyForumBean carries its own show flag (selection control visible) and chose flag (row ticked),
 * which the fragment and adapter both read and change. The view model drives everything through
 * three observed values: loadingState6 turns selection mode on or off, indexLive delivers a tapped
 * row index whose meaning depends on actionType, and selectMode applies select-all. RxBus events
 * from other screens switch selection mode, scroll to the top, and clear the search box focus or
 * reload the list.
 */
package com.vallavel.gaogao.fragment.ask

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.DiscussAnswerAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.DiscussAnswerBinding
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.DiscussAnswerVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DiscussAnswerFragment : BaseAppListFragment<DiscussAnswerVModel, DiscussAnswerAdapter, DiscussAnswerBinding>() {

    override fun initAdapter() = DiscussAnswerAdapter(vm)
    override fun vmClass(): Class<DiscussAnswerVModel> = DiscussAnswerVModel::class.java
    override fun isRxbus(): Boolean = true
    override fun title(): String? = null


    override fun init(saveInstanceState: Bundle?) {
        super.init(saveInstanceState)

        vm.parentLayout = binding.container

        vm.loadingState6.observe(this) {
            handleSelectAllChanged(it)
        }
        vm.indexLive.observe(this) {
            handleItemChoseChanged(it)
        }

        vm.selectMode.observe(this) {
            handleSelectAllChecked(it)
        }
    }

    /**
     * The inflater and container passed in are not used; the binding is inflated from the
     * fragment's own layoutInflater.
     */
    override fun binding(inflater: LayoutInflater, container: ViewGroup?) = DiscussAnswerBinding.inflate(layoutInflater)

    override fun listeners() {
        super.listeners()
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            var   imm  = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
            // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so
            // tapping the search area a second time closes it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event!=null)){
                adapter().reset()
                onRefresh()
                binding.etKey.clearFocus()
                val yourEditText = binding.etKey
                val imm: InputMethodManager? = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (imm!!.isActive) {
                    imm.hideSoftInputFromWindow(yourEditText.applicationWindowToken, 0)
                }
                // Returning true marks the editor action as handled; any other action returns
                // false so default handling still runs.
                true
            }
            else false
        }

        binding.butCancel.onClick {
            val chose = (adapter()as DiscussAnswerAdapter).data.filter { it.chose }

            if (chose.isNotEmpty()){
                // The ids of the ticked rows are joined with commas, so rows with ids a, b and c
                // give "a,b,c".
                var ids = ""
                chose.forEach {
                    if(ids.isNullOrEmpty()){
                        ids = it.id;
                    }else{
                        ids = "$ids,${it.id}";
                    }
                }

                // vm.deleteAll runs only after the user confirms in the popup.
                DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butCancel) {
                    vm.deleteAll(ids)
                }

            }

        }

    }


    /**
     * Recomputes selectMode and showAction from the rows' chose flags. For example, with 3 rows
     * and 2 ticked, selectMode becomes false and showAction true. With 0 ticked, only showAction
     * is set, to false.
     */
    fun setChangeData(){
        val dataChose = (adapter() as DiscussAnswerAdapter).data
        var isAny = false;
        for (item in dataChose) {
            if (item.chose) {
                isAny = true
                break;
            }
        }
        if(isAny) {
            vm.editing = false
            // isEditing is cleared before selectMode is set, so the selectMode observer leaves the
            // per-row chose flags alone. selectMode becomes true only when every row is chosen.
            vm.selectMode.value = dataChose.all { it.chose }

            vm.showAction.value = true
        }else{
            vm.showAction.value = false
        }
    }

    /**
     * When true, every row shows its selection control. When false, the controls are hidden, every
     * row is unticked, and editing, selectMode and showAction are all reset.
     */
    private fun handleSelectAllChanged(isSelectAll: Boolean) {
        val datas = (adapter() as DiscussAnswerAdapter).data
        if (isSelectAll) {
            datas.forEach { it.show = true }
            adapter().notifyDataSetChanged()
        } else {
            datas.forEach { it.show = false;it.chose = false}
            vm.editing = false
            vm.selectMode.value = false
            vm.showAction.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * actionType "1" toggles the tapped row and recomputes the select state. "2" leaves selection
     * mode and reloads the list. "3" removes the row at that index.
     */
    private fun handleItemChoseChanged(index: Int) {
        if( vm.actionType.equals("1")) {
            var item = adapter().getItem(index);
            item.chose = !item.chose
            adapter().notifyItemChanged(index)
            setChangeData()
        }

        if(vm.actionType.equals("2")){
            // The !! needs loadingState6 to already hold a value. Before turning selection mode
            // off, the fragment posts "0" on CHANGE_GUANLI_STATUS.
            if(vm.loadingState6.value!!){
                RxBus.get().post("CHANGE_GUANLI_STATUS","0")
                vm.loadingState6?.value = false
            }
            adapter().reset()
            onRefresh()
        }

        if(vm.actionType.equals("3")){
            try {
                // Any exception from removeAt is caught, so a stale index does not stop the
                // screen.
                adapter().removeAt(index)
            }catch (ex:Exception){

            }
        }
    }

    /**
     * Rows are ticked or unticked only while vm.editing is true. Otherwise a selectMode change
     * leaves the rows' chose flags as they are.
     */
    private fun handleSelectAllChecked(isChecked: Boolean ) {
        val dataChose = (adapter() as DiscussAnswerAdapter).data
        if(vm.editing) {
            dataChose?.forEach {
                it.chose = isChecked
            }
            adapter().notifyDataSetChanged()
        }

    }
    /**
     * When selection mode is on, newly received items get show set to true so that loaded pages
     * also display their selection controls.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if(res.data() != null) {
            val items = (res.data() as PageListData<MyForumBean>).list
            if (items != null && items.isNotEmpty()) {
                if(vm.loadingState6.value!!) {
                    items.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }

            }
        }
    }

    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(info:String){
        // Only "1" turns selection mode off. The "0" this fragment posts itself is ignored here.
        if(info.equals("1")){
            vm.loadingState6?.value = false
        }
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(info:String){
        if(info.equals("1") && binding.recyclerView != null) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(info:String){
        // Any value other than "0" turns selection mode on.
        vm.loadingState6?.value = !(info.equals("0"))
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(info:String){
        //清除编辑框焦点

        binding.etKey.clearFocus()

        val yourEditText = binding.etKey
        val imm: InputMethodManager? = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm!!.isActive) {
            imm.hideSoftInputFromWindow(yourEditText.applicationWindowToken, 0)
        }
        // After the keyboard is hidden, the list is reset and reloaded.
        adapter().reset()
        onRefresh()

        // clear the focus again after a short delay
        launch {

            // The flow emits once after 500 ms. Focus is then cleared a second time, if context()
            // is not null at that moment.
            flow {
                delay(500)
                emit("")
            }.collect {
                if(context() != null){
                    binding.etKey.clearFocus()
                }
            }
        }

    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(info:String){
        binding.etKey.clearFocus()
    }

}
