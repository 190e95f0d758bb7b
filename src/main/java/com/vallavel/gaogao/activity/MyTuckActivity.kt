/*
 * Shows a paged, searchable list of MyPraiseBean rows with praise and switch toggles, a
 * multi-select delete mode and a share popup. The view model reports a row position through
 * indexData, and vm.actionType decides what happens to that row. manageModeLive, selectedLive and
 * the vm.editing flag drive each row's show and chose flags, and setChangeData reports the
 * selection back. RxBus tag handlers refresh the list or clear the search focus, and deletion
 * sends comma-joined ids to vm.deleteAll after confirmation.
 */
package com.vallavel.gaogao.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.MyTuckAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.MyTuckBinding
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.MyTuckVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MyTuckActivity : BaseListActivity<MyTuckVModel, MyTuckAdapter, MyTuckBinding>() {
    override fun vmClass(): Class<MyTuckVModel> = MyTuckVModel::class.java
    override fun title(): String? = null
    override fun binding(): MyTuckBinding = MyTuckBinding.inflate(layoutInflater)
    override fun initAdapter(): MyTuckAdapter = MyTuckAdapter(vm)
    override fun isRxbus(): Boolean = true

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.layout = binding.ll
        // Null positions are ignored. actionType is read when each position arrives, so the view
        // model must set it before posting the index.
        vm.indexData.observe(this) { index ->
            val it = index ?: return@observe
            if (vm.actionType == "1") {
                val bean = adapter().getItem(it)
                bean.chose = !bean.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            if (vm.actionType == "2") {
                // The force unwrap requires manageModeLive to already hold a value whenever action
                // "2" arrives.
                val mode = vm.manageModeLive.value!!
                if (mode) {
                    vm.manageModeLive.value = false
                }
                // The adapter is reset before onRefresh so the reload does not keep rows from the
                // old mode.
                adapter().reset()
                onRefresh()
            }
            if (vm.actionType == "3") {
                // Any exception from removeAt, such as a stale position, is swallowed and the list
                // stays as it was.
                try {
                    adapter().removeAt(it)
                } catch (_: Exception) {
                }
            }
            if (vm.actionType == "4") {
                val model = adapter().getItem(it)
                // The praise count is kept as a string. For example, "12" with is_praise 0 becomes
                // "13" with is_praise 1, and toInt throws if the text is not numeric.
                if (model.is_praise == 0) {
                    model.is_praise = 1
                    model.praise_num = (model.praise_num.toInt() + 1).toString()
                } else {
                    model.is_praise = 0
                    model.praise_num = (model.praise_num.toInt() - 1).toString()
                }
                adapter().notifyItemChanged(it)
            }
            if (vm.actionType == "5") {
                val model = adapter().getItem(it)
                if (model.switch_open == 1) {
                    model.switch_open = 0
                } else {
                    model.switch_open = 1
                }
                adapter().notifyItemChanged(it)
            }
        }
        // Entering manage mode reveals the selection control on every row. Leaving it also clears
        // every chose flag and resets editing, selectedLive and allSelectedLive, so no selection
        // carries over.
        vm.manageModeLive.observe(this) {
            val data = adapter().data
            if (it) {
                for (bean in data) {
                    bean.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                for (bean in data) {
                    bean.show = false
                    bean.chose = false
                }
                vm.editing = false
                vm.selectedLive.value = false
                vm.allSelectedLive.value = false
                adapter().notifyDataSetChanged()
            }
        }
        // Rows are rewritten only while vm.editing is true. This lets setChangeData update
        // selectedLive without changing which rows are chosen.
        vm.selectedLive.observe(this) {
            if (vm.editing) {
                val data = adapter().data
                for (bean in data) {
                    bean.chose = it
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
        // A double tap on the title bar scrolls the list back to the top.
        binding.titleBar.setOnTouchListener(DoubleTapTouchListener {
            recyclerView?.smoothScrollToPosition(0)
        })
        // The field is made focusable on demand, focused, and then the soft keyboard is toggled.
        binding.llSearch.onClick {
            binding.etKey.isFocusable = true
            binding.etKey.isFocusableInTouchMode = true
            binding.etKey.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.isCursorVisible = true
        }
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                adapter().reset()
                onRefresh()
                binding.etKey.isCursorVisible = false
                true
            } else {
                false
            }
        }
        // Collects the chosen rows and does nothing if there are none. Otherwise it joins their
        // ids, for example ids 3, 7 and 9 give "3,7,9".
        binding.butDelete.onClick {
            val all = adapter().data
            val selected = ArrayList<MyPraiseBean>()
            for (bean in all) {
                if (bean.chose) {
                    selected.add(bean)
                }
            }
            if (selected.size == 0) {
                return@onClick
            }
            var ids = ""
            for (model in selected) {
                // The first id starts the string, and each later id is added after a comma.
                if (ids.isNullOrEmpty()) {
                    ids = model.id
                } else {
                    ids += ",${model.id}"
                }
            }
            // Deletion waits for the popup's confirmation, which reaches vm.deleteAll through
            // DeleteConfirmCallback.
            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定",
                binding.butDelete,
                DeleteConfirmCallback(this@MyTuckActivity, ids)
            )
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            // This unchecked cast assumes every list response carries PageListData<MyPraiseBean>.
            val data = res.data() as PageListData<MyPraiseBean>
            if (data.list != null && !data.list!!.isEmpty()) {
                // Newly loaded items follow the current management mode
                if (vm.manageModeLive.value!!) {
                    for (bean in data.list!!) {
                        bean.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String) {
        onRefresh()
    }

    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String) {
        onRefresh()
    }

    @Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        // When exactly one row is left, the adapter is reset before refreshing. Any other count
        // refreshes directly.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        // Clear the search field's focus again shortly after the refresh
        launch {
            flow {
                delay(500L)
                emit("")
            }.collect { FocusClearCollector(this@MyTuckActivity).emit(it) }
        }
    }

    /**
     * Scans every row for a chosen flag. For example, 2 of 3 rows chosen gives selectedLive false
     * and allSelectedLive true, and no rows chosen only sets allSelectedLive to false.
     */
    fun setChangeData() {
        val all = adapter().data
        var chose = false
        for (model in all) {
            if (model.chose) {
                chose = true
            }
        }
        if (chose) {
            vm.editing = false
            // This is true only when every item is chosen. isEditing was cleared just above, so
            // the observer leaves the rows unchanged.
            vm.selectedLive.value = all.all { it.chose }
            vm.allSelectedLive.value = true
        } else {
            vm.allSelectedLive.value = false
        }
    }

    /**
     * vm.bean's title and switch_open are force-unwrapped, so vm.bean must be set before shareLive
     * emits. Tag "5" toggles the switch through vm.switchSet, and tag "4" opens ReportActivity
     * with type "1" and the bean's url_id.
     */
    fun setToShare(url: String) {
        SharePopup.showShareDialog(
            context(),
            url,
            vm.bean?.title!!,
            vm.bean?.desc ?: "",
            1,
            vm.bean?.switch_open!!,
            binding.ll,
            object : ConfirmCallback {
                override fun onRestuse(tag: String?) {
                    if (tag == "5") {
                        vm.switchSet()
                    }
                    if (tag == "4") {
                        IntentNavigator.startActivityWithBundle(
                            context(),
                            ReportActivity::class.java,
                            BundleBuilder()
                                .addString("type", "1")
                                .addString("id", vm.bean?.url_id)
                                .bundle
                        )
                    }
                }
            }
        )
    }

    /**
     * Keeps a reference to the activity and clears the search field's focus only while context()
     * is non-null.
     */
    class FocusClearCollector(private val activity: MyTuckActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            if (activity.context() != null) {
                activity.binding.etKey.clearFocus()
            }
        }
    }

    /**
     * The tag is ignored, so any confirmation deletes all ids captured when the popup was shown.
     */
    class DeleteConfirmCallback(
        private val activity: MyTuckActivity,
        private val ids: String
    ) : ConfirmCallback {
        override fun onRestuse(tag: String?) {
            activity.vm.deleteAll(ids)
        }
    }
}
