/*
 * Shows a searchable list of PurchaseVideoBean rows and a selection mode in which chosen rows can
 * be cancelled in one batch. RxBus events from other screens switch the mode, scroll, refresh or
 * clear the search. The observers set up in init send view-model LiveData changes to
 * toggleSelectMode, handleItemEvent and applySelectAll. Each row's show and chose flags,
 * vm.subscribed, subscribedLiveData and toggledLiveData make up the shared selection state. The
 * mode, item-event and select-all handlers work only after init has registered these observers.
 */
package com.vallavel.gaogao.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.vallavel.gaogao.adapter.ImgCatchAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentImgCatchBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.PurchaseVideoBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ImgTextCatchVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ImgCatchFragment : BaseAppListFragment<ImgTextCatchVModel, ImgCatchAdapter, FragmentImgCatchBinding>() {


    override fun vmClass(): Class<ImgTextCatchVModel> {
        return ImgTextCatchVModel::class.java
    }

    override fun initAdapter(): ImgCatchAdapter {
        return ImgCatchAdapter(vm)
    }

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentImgCatchBinding {
        return FragmentImgCatchBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? = null

    /**
     * 管理模式下，新加载的数据也打开 show 标记
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data()!=null){
            val data = res.data() as PageListData<PurchaseVideoBean>
            if (data.list!=null&&data.list!!.isNotEmpty()){
                // The !! requires loadingLiveData to already hold a value when a page arrives, and
                // the unchecked cast assumes the response data is a PurchaseVideoBean page.
                if (vm.loadingLiveData.value!!){
                    data.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        // Only the type "1" scrolls; any other value is ignored.
        if (type == "1" && binding.recyclerView != null) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }


    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Any flag other than "0" turns selection mode on, so "1" or "" gives true and "0" gives
        // false. The observer added in init then runs toggleSelectMode.
        vm.loadingLiveData.value = "0" != flag
    }

    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // This event can only switch selection mode off; "1" leaves it as it is.
        if ("1" != flag) {
            vm.loadingLiveData.value = false
        }
    }

    @Subscribe(tags = [Tag("ARTC_CHANGE_OPTA")])
    fun artcChangeOpta(type: String) {
        // Both branches refresh. Only when exactly one row is listed is the adapter reset first.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.layout = binding.container
        // All three observers use this fragment as lifecycle owner, so they stop with it.
        vm.loadingLiveData.observe(this) { selecting ->
            toggleSelectMode(
                selecting
            )
        }
        vm.indexLiveData.observe(this) { position ->
            handleItemEvent(
                position
            )
        }
        vm.subscribedLiveData.observe(this) { allChosen ->
            applySelectAll(
                allChosen
            )
        }
    }


    private fun toggleSelectMode(selecting: Boolean) {
        val data = adapter().data
        if (selecting) {
            data.forEach {
                it.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            data.forEach {
                it.show = false
                it.chose = false
            }
            // subscribed is cleared before subscribedLiveData is set to false, so applySelectAll
            // skips rewriting the chose flags that were just cleared.
            vm.subscribed = false
            vm.subscribedLiveData.value = false
            vm.toggledLiveData.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun handleItemEvent(position: Int) {
        // The status checks are separate if blocks, but status can match only one of "1", "2" or
        // "3" on a call.
        if (vm.status == "1") {
            val adapter = adapter()
            val item = adapter.getItem(position)
            item.chose = !item.chose
            adapter.notifyItemChanged(position)
            // After one row's chose flag flips, setChangeData recomputes the select-all and action
            // state from every row.
            setChangeData()
        }

        if (vm.status == "2") {
            if (vm.loadingLiveData.value!!) {
                // changeGuanliStatus in this class does nothing for "1", so selection mode is
                // turned off by the next line.
                com.hwangjr.rxbus.RxBus.get().post("CHANGE_GUANLI_STATUS","1")
                vm.loadingLiveData.value = false
            }
            adapter().reset()
            onRefresh()
        }

        if (vm.status == "3") {
            // Any failure in removeAt, such as a position outside the list, is swallowed and the
            // list stays unchanged.
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }

        }
    }

    private fun applySelectAll(allChosen: Boolean) {
        // This runs only while vm.subscribed is true. setChangeData and toggleSelectMode set it to
        // false before posting subscribedLiveData, so their own updates do not mark rows again.
        if (vm.subscribed) {
            for (item in adapter().data) {
                item.chose = allChosen
            }
            adapter().notifyDataSetChanged()
        }
    }

    fun setChangeData() {
        // With 3 rows and 2 chosen, subscribedLiveData becomes false and toggledLiveData true.
        // With all 3 chosen, both become true. With none chosen, only toggledLiveData is set to
        // false and subscribedLiveData keeps its old value.
        var isSelect = false
        val data = adapter().data
        for (item in data) {
            if (item.chose) {
                isSelect = true
            }
        }
        if (isSelect) {
            vm.subscribed = false
            // True only when every listed row is chosen.
            vm.subscribedLiveData.value = data.all { it.chose }
            vm.toggledLiveData.value = true
        } else {
            vm.toggledLiveData.value = false
        }
    }


    override fun listeners() {
        super.listeners()
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm =
                context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focusing the field does not open the keyboard by itself, so it is toggled here.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }


        binding.etKey.setOnEditorActionListener(OnEditorActionListener { textView: TextView?, actionId: Int, keyEvent: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && keyEvent != null)) {
                adapter().reset()
                onRefresh()
                binding.etKey.clearFocus()
                val imm =
                    context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                }
                return@OnEditorActionListener true
            }
            false
        })

        binding.butCancel.onClick {
            val data = adapter().data
            val arrayList = ArrayList<PurchaseVideoBean>()
            for (item in data) {
                if (item.chose) {
                    arrayList.add(item)
                }
            }
            // With no chosen rows, no popup is shown.
            if (arrayList.size == 0) return@onClick
            var ids: String? = ""
            for (item in arrayList) {
                // This joins the chosen ids with commas, so ids "12" and "15" give "12,15".
                ids = if (ids.isNullOrEmpty()) {
                    item.id
                } else {
                    ids + "," + item.id
                }
            }
            DeleteTipsPopup.show(
                context(),
                "确定取消追番",
                "确定",
                binding.butCancel,
                object : ConfirmCallback {
                    override fun onRestuse(s: String?) {
                        // The delete request is sent only when the popup's confirm callback fires,
                        // using the ids captured when the button was pressed.
                        vm.toAllDelete(ids)
                    }
                })
        }
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // The one-value flow waits 500 ms and then clears focus again, but only if context() is
        // still non-null.
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                if (context() != null){
                    binding.etKey.clearFocus()
                }
            }
        }
    }

}
