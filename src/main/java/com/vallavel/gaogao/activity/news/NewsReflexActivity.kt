/*
 * Shows a searchable list of news replies with a multi-select delete mode, driven by LiveData on
 * the view model. currentIndex carries per-item actions whose meaning depends on vm.actionType.
 * visible switches checkbox display on or off, and selected applies select-all when vm.isToggled
 * is set. Each single toggle goes through setChangeData, which writes selected and editing back to
 * the view model. Submitting a search and the DELETE_SEARCH_CONTENT bus event both reset the
 * adapter and call onRefresh.
 */
package com.vallavel.gaogao.activity.news

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.NewsReflexAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityNewsReflexBinding
import com.vallavel.gaogao.model.NewsReplayBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.NewsReflexVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class NewsReflexActivity : BaseListActivity<NewsReflexVModel, NewsReflexAdapter, ActivityNewsReflexBinding>() {

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // When edit mode is on, items in a newly received page get show set to true so they
        // display checkboxes like the rows already loaded. Empty or null pages are skipped.
        if (res.data() != null && (res.data() as PageListData<NewsReplayBean>).list != null && !(res.data() as PageListData<NewsReplayBean>).list!!.isEmpty()) {
            val show = vm.visible.value!!
            if (show) {
                for (bean in (res.data() as PageListData<NewsReplayBean>).list!!) {
                    bean.show = true
                    adapter().notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Called from the double-tap listener on the root layout. Does nothing if the base class has
     * no recyclerView yet.
     */
    private fun scrollListToTop(activity: NewsReflexActivity) {
        if (activity.recyclerView != null) {
            activity.recyclerView!!.smoothScrollToPosition(0)
        }
    }

    /**
     * Chooses the action by vm.actionType. "2" removes the row at the index and ignores any
     * exception from removeAt, such as an out-of-range index. "4" flips that row's chose flag and
     * recomputes the selection state. "5" leaves edit mode if it is on, then resets the adapter
     * and refreshes.
     */
    private fun handleAdapterEvent(activity: NewsReflexActivity, integer: Int) {
        if (activity.vm.actionType == "2") {
            try {
                activity.adapter().removeAt(integer)
            } catch (ignored: Exception) {
            }
        }
        if (activity.vm.actionType == "4") {
            val bean: NewsReplayBean = activity.adapter().getItem(integer)
            bean.chose = !bean.chose
            activity.adapter().notifyItemChanged(integer)
            activity.setChangeData()
        }
        if (activity.vm.actionType == "5") {
            val show = activity.vm.visible.value!!
            if (show) {
                activity.vm.visible.value = false
            }
            activity.adapter().reset()
            activity.onRefresh()
        }
    }

    /**
     * Entering edit mode only reveals checkboxes. Leaving it clears show and chose on every loaded
     * item. It also resets isToggled, selected and editing. isToggled is cleared before selected
     * is set to false, so the applyCheckAll observer that this write triggers does nothing.
     */
    private fun applyShowState(activity: NewsReflexActivity, editing: Boolean) {
        val beans: MutableCollection<NewsReplayBean> = activity.adapter().data
        if (editing) {
            for (bean in beans)
                bean.show = true
            activity.adapter().notifyDataSetChanged()
        } else {
            for (bean in beans) {
                bean.show = false
                bean.chose = false
            }
            activity.vm.isToggled = false
            activity.vm.selected.value = false
            activity.vm.editing.value = false
            activity.adapter().notifyDataSetChanged()
        }
    }

    /**
     * The view model's isToggled flag gates this method. A change to selected overwrites every
     * item's chose flag only while isToggled is true. Otherwise the change is just a reflection of
     * individual picks and leaves the items unchanged.
     */
    private fun applyCheckAll(activity: NewsReflexActivity, checked: Boolean) {
        if (activity.vm.isToggled) {
            for (bean in activity.adapter().data) {
                bean.chose = checked
            }
            activity.adapter().notifyDataSetChanged()
        }
    }

    /**
     * Clears focus from the search field when any value arrives, and only if context() is
     * non-null. The emitted value itself is ignored.
     */
    private class SearchFocusCollector(private val activity: NewsReflexActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            if (activity.context() != null) {
                activity.binding.etKey.clearFocus()
            }
        }
    }

    override fun initAdapter(): NewsReflexAdapter {
        return NewsReflexAdapter(vm)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(): ActivityNewsReflexBinding {
        return ActivityNewsReflexBinding.inflate(
            layoutInflater
        )
    }

    override fun vmClass(): Class<NewsReflexVModel> {
        return NewsReflexVModel::class.java
    }

    override fun title(): String? {
        return null
    }

    /**
     * The observers are tied to this activity's lifecycle. vm.container is assigned before any of
     * them can fire.
     */
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.container = binding.listLayout
        vm.currentIndex.observe(this) { integer -> handleAdapterEvent(this, integer!!) }
        vm.visible.observe(
            this
        ) { bo -> applyShowState(this, bo) }
        vm.selected.observe(
            this
        ) { bo -> applyCheckAll(this, bo) }
    }

    override fun listeners() {
        super.listeners()
        //列表滚回顶部
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener { scrollListToTop(this) })
        //点击搜索框弹键盘
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            // With HIDE_NOT_ALWAYS as the hide flag, toggleSoftInput opens the keyboard when it is
            // hidden after the search field takes focus.
            val mInputMethodManager = getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager
            mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        //搜索内容
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Acts on the search action, or when a KeyEvent comes with the action. Returning true
                // consumes it, so the default editor handling does not run again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && null != event)) {
                    // The list is reset and reloaded before the keyboard is hidden. The isActive
                    // check means hideSoftInputFromWindow is only called while the input method is
                    // active.
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val mInputMethodManager =
                        context().getSystemService(
                            INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                    if (mInputMethodManager.isActive) {
                        mInputMethodManager.hideSoftInputFromWindow(
                            binding.etKey.applicationWindowToken,
                            0
                        )
                    }
                    return true
                }
                return false
            }
        })
        binding.butDelete.onClick {
            // Gathers the chosen rows. If nothing is chosen, no dialog is shown. For chosen ids 3,
            // 7 and 9, ids becomes "3,7,9": the first id is added bare and each later one is
            // prefixed with a comma.
            val datas = adapter().data
            val deleteDatas: MutableList<NewsReplayBean> =
                ArrayList<NewsReplayBean>()
            for (data in datas) {
                if (data.chose) {
                    deleteDatas.add(data)
                }
            }
            if (deleteDatas.size == 0) return@onClick
            var ids = ""
            for (deleteData in deleteDatas) {
                if (ids.isEmpty()) {
                    ids += deleteData.id
                } else {
                    ids = ids + "," + deleteData.id
                }
            }
            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定",
                binding.butDelete,
                object : ConfirmCallback {
                    // The string passed to the callback is ignored. Confirming hands the
                    // comma-joined ids to vm.deleteAll.
                    override fun onRestuse(s: String?) {
                        vm.deleteAll(ids)
                    }
                }
            )
        }
    }

    //找出数据进行操作
    fun setChangeData() {
        // Example: with three rows, two of them chosen, selected becomes false and editing becomes
        // true. With all three chosen, selected becomes true. With none chosen, only editing is
        // set to false and selected keeps its previous value.
        val datas: MutableCollection<NewsReplayBean> = adapter().data
        //存在选中的内容
        var is_exist = false
        for (data in datas) {
            if (data.chose) {
                is_exist = true
            }
        }
        if (is_exist) {//存在选中的内容
            vm.isToggled = false
            // isToggled is cleared first so the applyCheckAll observer fired by selected leaves
            // each item's chose flag alone. selected becomes true only when every item in the list
            // is chosen.
            vm.selected.value = datas.all { it.chose }
            vm.editing.value = true
        } else {//不存在选中的内容
            vm.editing.value = false
        }
    }

    /**
     * Bus handler that hides the keyboard, clears focus, then resets and refreshes the list. The
     * launched flow emits once after a 500 ms delay, so focus is cleared a second time through
     * SearchFocusCollector after the refresh has started.
     */
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val mInputMethodManager = context()
            .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (mInputMethodManager.isActive) {
            mInputMethodManager.hideSoftInputFromWindow(
                binding.etKey.applicationWindowToken,
                0
            )
        }
        adapter().reset()
        onRefresh()
        //延迟500毫秒后再次清除输入框焦点
        launch {
            flow<String> {
                delay(500)
                emit("")
            }.collect { SearchFocusCollector(this@NewsReflexActivity).emit(it) }
        }
    }

    /**
     * Bus handler that only clears the search field's focus. It leaves the keyboard and the list
     * untouched.
     */
    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }
}
