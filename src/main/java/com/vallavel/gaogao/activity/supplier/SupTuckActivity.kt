/*
 * A searchable supplier item list that supports multi-select delete, like and open/closed switches
 * on single rows, sharing and reporting. The view model drives the screen through LiveData.
 * positionLiveData carries a row index whose meaning depends on vm.operationType, checkedLiveData
 * turns select mode on or off, expandedLiveData carries the select-all state and shareLiveData
 * carries a share URL. Row state lives in the flags show, chose, is_praise and switch_open on the
 * adapter's beans. These are changed in place and the adapter is then notified. RxBus tags from
 * other screens trigger reloads through onRefresh, or clear the search field's focus.
 */
package com.vallavel.gaogao.activity.supplier

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.SupTuckAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SupTuckBinding
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.SplierCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.SupplierCollectViewModel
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

class SupTuckActivity :
    BaseListActivity<SupplierCollectViewModel, SupTuckAdapter, SupTuckBinding>() {

    override fun isRxbus(): Boolean = true

    override fun title(): String? = null

    override fun binding() = SupTuckBinding.inflate(layoutInflater)

    override fun vmClass() = SupplierCollectViewModel::class.java

    override fun initAdapter(): SupTuckAdapter {
        return SupTuckAdapter(vm)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.setContainer(binding.ll)
        // The index posted here is read by onItemAction according to vm.operationType, so the view
        // model has to set operationType before it posts the position.
        vm.positionLiveData.observe(this){item->
            onItemAction(item)
        }
        vm.checkedLiveData.observe(this){checked->
            onSelectModeChanged(checked)
        }
        vm.expandedLiveData.observe(this){isAligned->
            onSelectAllChanged(isAligned)
        }
        vm.shareLiveData.observe(this){shareBean->
            onShareReceived(shareBean)
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap anywhere on the root layout smooth-scrolls the list back to its first row.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener { scrollToTop() })

        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val inputMethodManager =
                (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            // toggleSoftInput opens the keyboard when it is closed, so a second tap on the bar
            // while the keyboard is open can close it again.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_NULL, EditorInfo.IME_ACTION_SEARCH -> {
                    // The keyboard's search action, or a call that carries a key event, reloads
                    // the list; IME_NULL with a null event falls through and returns false.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The reset comes before onRefresh so that the reload for the new keyword
                        // starts from the adapter's reset state rather than adding to the current
                        // rows.
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        val imm =
                            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm?.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                        }
                        return@OnEditorActionListener true
                    }
                }
            }
            false
        })
        binding.butDelete.onClick {
            // Every chosen row is collected, and the tap does nothing when no row is chosen.
            val allData = adapter().data
            val choseBeans = ArrayList<SplierCommtBean>()
            allData.forEach { bean ->
                if (bean.chose) {
                    choseBeans.add(bean)
                }
            }
            if (choseBeans.size == 0) {
                return@onClick
            }
            // The ids are joined with commas, so chosen rows with ids "7" and "9" give "7,9".
            var ids = ""
            choseBeans.forEach { bean ->
                if (ids.isEmpty()) {
                    ids = bean.id
                } else {
                    ids += "," + bean.id
                }
            }
            // Deletion happens only after the user confirms in the popup. The string passed to the
            // callback is ignored.
            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定",
                binding.butDelete,
                object : ConfirmCallback {
                    override fun onRestuse(s: String?) {
                        vm.deleteAll(ids)
                    }
                })
        }
    }

    private fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // A null page skips everything. Rows are only touched when the page has a non-empty list.
        val pageList = res.data() as PageListData<SplierCommtBean>?
        pageList?.let {
            if (!it.list.isNullOrEmpty()) {
                // In select mode, newly loaded rows also get show set to true so that their
                // checkboxes appear. The !! means checkedLiveData must already hold a value by the
                // time any page arrives.
                if (vm.checkedLiveData.value!!) {
                    it.list?.forEach { item ->
                        item.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    @Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        val allData = adapter().data
        // When exactly one row remains, the adapter is reset before the reload. Otherwise the list
        // is only refreshed.
        if (allData != null && allData.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    /**
     * The meaning of operationType is "1" toggle the row's chosen flag and update the select-all
     * and bottom-bar state, "2" leave select mode and reload, "3" remove the row, "4" toggle the
     * like, and "5" flip switch_open.
     */
    private fun onItemAction(integer: Int) {
        if (vm.operationType.equals("1")) {
            val item = adapter().getItem(integer)
            item.chose = !item.chose
            adapter().notifyItemChanged(integer)
            setChangeData()
        }
        if (vm.operationType.equals("2")) {
            if (vm.checkedLiveData.value!!) {
                vm.checkedLiveData.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.operationType.equals("3")) {
            try {
                // Any exception from removeAt, such as one for an index past the end, is
                // swallowed, and the list stays as it is.
                adapter().removeAt(integer)
            } catch (e: Exception) {
            }
        }
        if (vm.operationType.equals("4")) {
//            点赞
            val goodsBean = adapter().getItem(integer)
            if (goodsBean.is_praise == 0) {
                goodsBean.is_praise = 1
                // With praise_num "12" and is_praise 0, a tap gives "13" and is_praise 1, and a
                // second tap goes back to "12". praise_num must parse as an Int.
                val num = goodsBean.praise_num.toInt() + 1
                goodsBean.praise_num = num.toString()
            } else {
                goodsBean.is_praise = 0
                val num = goodsBean.praise_num.toInt() - 1
                goodsBean.praise_num = num.toString()
            }
            adapter().notifyItemChanged(integer)
        }
        if (vm.operationType.equals("5")) {
            val goodsBean = adapter().getItem(integer)
            if (goodsBean.switch_open == 1) {
                goodsBean.switch_open = 0
            } else {
                goodsBean.switch_open = 1
            }
            adapter().notifyItemChanged(integer)
        }
    }
    /**
     * Turning select mode on shows a checkbox on every row. Turning it off hides the checkboxes,
     * clears every choice, and resets editMode, the select-all flag and the collapsed flag
     * together.
     */
    private fun onSelectModeChanged(checked: Boolean) {
        var allData = (adapter() as SupTuckAdapter).data
        if (checked) {
            allData.forEach { bean ->
                bean.show=true
            }
            adapter().notifyDataSetChanged()
        } else {
            allData.forEach { bean ->
                bean.show = false
                bean.chose = false
            }
            vm.editMode = false
            vm.expandedLiveData.value = false
            vm.collapsedLiveData.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun onSelectAllChanged(isAligned: Boolean) {
        // This only acts while editMode is true, so a select-all value posted by setChangeData
        // does not overwrite the choices the user made by hand.
        if (vm.editMode) {
            val allData = (adapter() as SupTuckAdapter).data
            allData.forEach { bean ->
                bean.chose = isAligned
            }
            adapter().notifyDataSetChanged()
        }
    }

    private fun onShareReceived(shareBean: ShareUrBean) {
        setToShare(shareBean.url)
    }

    fun setChangeData() {
        val allData = (adapter() as SupTuckAdapter).data
        var checked = false
        allData.forEach { bean ->
            if (bean.chose) {
                checked = true
            }
        }
        if (checked) {
            // editMode is cleared before expandedLiveData is set, which keeps onSelectAllChanged
            // from copying this value onto every row.
            vm.editMode = false
            // The select-all flag is only true when every row is chosen.
            vm.expandedLiveData.value = allData.all { it.chose }
            // collapsedLiveData is true whenever at least one row is chosen. For example, with
            // three rows and two chosen, select-all is false and collapsed is true; with all three
            // chosen, both are true.
            vm.collapsedLiveData.value = true
        } else {
            vm.collapsedLiveData.value = false
        }
    }

    fun setToShare(url: String) {
        var selectedItem = ""
        try {
            // When selectedBean or its cover list is missing or empty, the exception is swallowed
            // and selectedItem stays as an empty string.
            selectedItem = vm.selectedBean?.cover_arr!!.get(0)
        } catch (e: Exception) {
        }

        // selectedBean must be set before the share URL arrives, because its name and switch_open
        // are required non-null here.
        val shareName = vm.selectedBean?.name!!
        val shareContent = ""
        val isOpen = vm.selectedBean?.switch_open!!
        SharePopup.showShareDialog(context(),
            url,
            shareName,
            shareContent,
            4,
            isOpen,
            binding.ll,
            object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    // Popup result "5" flips the switch through the view model. Result "4" opens
                    // ReportActivity with type "13" and the selected bean's goods_id.
                    if (s.equals("5")) {
                        vm.switchSet()
                    }
                    if (s.equals("4")) {
                        IntentNavigator.startActivityWithBundle(
                            context(), ReportActivity::class.java, BundleBuilder()
                                .addString("type", "13")
                                .addString("id", vm.selectedBean?.goods_id)
                                .getBundle()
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

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        // Focus is cleared and the keyboard hidden before the list is reset and reloaded.
        binding.etKey.clearFocus()
        val imm =
            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm?.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // clear the focus once more after 500 ms
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                // The context is checked again after the delay, because the screen may have gone
                // away in the meantime.
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }
    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag:String){
        // Only focus is cleared here. The keyword and the list stay as they are.
        binding.etKey.clearFocus()
    }
}
