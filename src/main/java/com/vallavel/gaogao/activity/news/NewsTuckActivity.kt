/*
 * Shows a searchable, paged list of NewsCommtBean items with multi-select deletion, a share sheet
 * and refreshes driven by RxBus events. The view model drives the screen through LiveData:
 * indexLive carries an adapter position whose meaning depends on vm.status, checkedLive switches
 * edit mode, and selectLive chooses or clears every item. Selection state is stored on the beans
 * themselves (show, chose), so each change is followed by an adapter notify. Searches and several
 * bus events reset the adapter and then call onRefresh.
 */
package com.vallavel.gaogao.activity.news

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.NewsTuckAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.NewsTuckBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.NewsCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.NewsTuckVModel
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

class NewsTuckActivity : BaseListActivity<NewsTuckVModel, NewsTuckAdapter, NewsTuckBinding>() {
    override fun binding(): NewsTuckBinding {
        return NewsTuckBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<NewsTuckVModel> {
        return NewsTuckVModel::class.java
    }

    override fun initAdapter(): NewsTuckAdapter {
        return NewsTuckAdapter(vm)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.ll
        vm.indexLive.observe(this) {
            // The !! throws if a null position is ever posted.
            onPositionAction(it!!)
        }
        // Every item's show flag mirrors the value; when it is false, edit mode is torn down
        // completely, so both show and chose are cleared.
        vm.checkedLive.observe(this) {
            adapter().data.forEach { item ->
                item.show = it
            }
            when (it) { //true选中 false未选中
                true -> {
                    adapter().notifyDataSetChanged()
                }
                false -> {
                    adapter().data.forEach { item ->
                        item.show = false
                        item.chose = false
                    }
                    vm.isEditMode = false
                    // isEditMode is set to false first, so the selectLive observer fired by this
                    // assignment leaves the items' chose flags alone.
                    vm.selectLive.value = false
                    vm.allSelectLive.value = false
                    adapter().notifyDataSetChanged()
                }
            }
        }

        vm.selectLive.observe(this) {
            // Only in edit mode does selectLive overwrite chose on every item (select all or clear
            // all).
            if (vm.isEditMode) {
                adapter().data.forEach { item ->
                    item.chose = it
                }
                adapter().notifyDataSetChanged()
            }
        }
        vm.shareLive.observe(this) {
            setToShare(it.url)
        }
    }

    /**
     * Reads title and switch_open from vm.currentBean with !!, so this throws if currentBean or
     * either field is null. In the callback, the result "5" calls switchSet and "4" opens
     * ReportActivity with type "7" and the bean's press_id; any other result is ignored.
     */
    fun setToShare(url: String) {
        SharePopup.showShareDialog(
            context(),
            url,
            vm.currentBean?.title!!,
            "",
            7,
            vm.currentBean?.switch_open!!,
            binding.ll,
            object :
                ConfirmCallback {
                override fun onRestuse(s: String?) {
                    when (s) {
                        //是否关闭评论
                        "5" -> {
                            vm.switchSet()
                        }
                        //是否举报评论
                        "4" -> {
                            IntentNavigator.startActivityWithBundle(
                                context(),
                                ReportActivity::class.java,
                                BundleBuilder().addString("type", "7").addString(
                                    "id",
                                    vm.currentBean?.press_id
                                ).bundle
                            )
                        }
                    }
                }
            }
        )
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
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput hides the keyboard if it is showing and shows it otherwise.
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick { binding.etKey.requestFocus() }
        //输入搜索内容
        binding.etKey.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Editor actions that arrive with a KeyEvent, or the keyboard's search action,
                // start a search.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The adapter is reset before refreshing so results for the new keyword
                    // replace the old list. Returning true consumes the action; an IME_NULL action
                    // without a KeyEvent falls through to false.
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    //隐藏软键盘
                    val inputManager =
                        context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (inputManager.isActive) {
                        inputManager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    }
                    return@OnEditorActionListener true
                }
            }
            false
        })
        binding.butDelete.onClick {
            // Chosen ids are joined with commas, for example ids "3" and "8" give "3,8". With
            // nothing chosen, the handler returns before showing the dialog, and deletion runs
            // only after the user confirms.
            val delData = adapter().data.filter {
                it.chose
            }
            if (delData.size == 0) {
                return@onClick
            }
            var ids = ""
            delData.forEach {
                ids = if (ids.isEmpty()) {
                    it.id
                } else {
                    ids + "," + it.id
                }
            }
            DeleteTipsPopup
                .show(context(), "确定要删除该信息", "确定", binding.butDelete, object : ConfirmCallback {
                    override fun onRestuse(s: String?) {
                        vm.deleteAll(ids)
                    }
                })
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // The cast to PageListData<NewsCommtBean> is unchecked. checkedLive.value!! throws if
        // checkedLive was never set.
        res.data()?.run {
            (this as PageListData<NewsCommtBean>).list?.run {
                if (!this.isNullOrEmpty() && vm.checkedLive.value!!) {
                    this.forEach {
                        // While edit mode is on, newly loaded items also get show = true so their
                        // selection controls appear.
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }

    @Subscribe(tags = [Tag("OPERATE_NEWS_ABILITY")])
    fun operateNewsAbility(type: String) {
        // If exactly one item is in the list, the adapter is reset before refreshing; otherwise
        // the screen only refreshes.
        if (adapter().data != null && adapter().data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }
    }


    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        // Hides the keyboard, then reloads the list from a reset adapter.
        binding.etKey.clearFocus()
        //隐藏软键盘
        val inputManager =
            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        launch {
            // The flow emits once after 500 ms, so focus is cleared a second time after the
            // refresh has started.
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

    /**
     * If any item is chosen, isEditMode is set to false so the selectLive assignment does not
     * overwrite items. selectLive then tells whether every item is chosen, and allSelectLive
     * becomes true. For example, 3 items with 2 chosen give selectLive false and allSelectLive
     * true. If none is chosen, only allSelectLive is set to false.
     */
    fun setChangeData() {
        var isFind = false
        adapter().data.forEach {
            if (it.chose) {
                isFind = true
            }
        }
        if (isFind) {
            vm.isEditMode = false
            // hasAll is true only when every item in the list is chosen.
            val hasAll = adapter().data.count { it.chose } == adapter().data.size
            vm.selectLive.value = hasAll
            vm.allSelectLive.value = true
        } else {
            vm.allSelectLive.value = false
        }
    }

    /**
     * Each status is checked on its own, and statuses other than "1" to "5" do nothing. "1"
     * toggles the item's chose flag; "2" leaves edit mode if it is on and reloads the list; "3"
     * removes the row; "4" toggles the like; "5" flips switch_open.
     */
    private fun onPositionAction(data: Int) {
        if (vm.status == "1") {
            (adapter().getItem(data) as NewsCommtBean).run {
                this.chose = !this.chose
                adapter().notifyItemChanged(data)
                setChangeData()
            }
        }
        if (vm.status == "2") {
            if (vm.checkedLive.value!!) {
                vm.checkedLive.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.status == "3") {
            try {
                // Any exception from removeAt is swallowed, so a stale position leaves the list
                // unchanged.
                adapter().removeAt(data)
            } catch (e: Exception) {
            }
        }
        if (vm.status == "4") {
            (adapter().getItem(data) as NewsCommtBean).run {
                if (this.is_praise == 0) {
                    this.is_praise = 1
                    // praise_num is stored as a string and goes through toInt, for example "12"
                    // becomes "13" on a like and "11" on an unlike.
                    this.praise_num = (this.praise_num.toInt() + 1).toString()
                } else {
                    this.is_praise = 0
                    this.praise_num = (this.praise_num.toInt() - 1).toString()
                }
                adapter().notifyItemChanged(data)
            }
        }
        if (vm.status == "5") {
            (adapter().getItem(data) as NewsCommtBean).run {
                // Only a value of 1 becomes 0; any other value, including 0, becomes 1.
                if (this.switch_open == 1) {
                    this.switch_open = 0
                } else {
                    this.switch_open = 1
                }
                adapter().notifyItemChanged(data)
            }
        }
    }

    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String) {
        // These refresh without resetting the adapter, unlike the search and delete paths.
        onRefresh()
    }

    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String) {
        onRefresh()
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        // Only clears the search box's focus; the keyboard is left as it is.
        binding.etKey.clearFocus()
    }

}
