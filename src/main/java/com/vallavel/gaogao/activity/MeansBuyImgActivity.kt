/*
 * Shows a paged list of MyCommentBean items with a search box and an edit mode in which items can
 * be chosen and deleted together. The activity observes three view-model LiveData values.
 * indexLive, read together with vm.actionCode, acts on a single row. editEnabled switches the
 * per-item show flag. selectEnabled marks every row. The show and chose flags live on the list
 * beans, so each change is followed by an adapter notify call. Searches, RxBus events and one
 * action code reset the adapter and call onRefresh. Deletion joins the chosen ids and passes them
 * to vm.deleteAll once the popup's confirm callback fires.
 */
package com.vallavel.gaogao.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vallavel.gaogao.adapter.MeanBuyImgAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.MeanBuyImgBinding
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.MeanBuyImgViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MeansBuyImgActivity :
    BaseListActivity<MeanBuyImgViewModel, MeanBuyImgAdapter, MeanBuyImgBinding>() {

    private fun scrollToTop() {
        recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * vm.actionCode picks the branch. "2" removes the row and swallows any exception, such as one
     * for a stale position. "4" flips the row's chose flag and recomputes the delete and
     * select-all state. "5" leaves edit mode and reloads the list.
     */
    private fun onActionChanged(position: Int) {
        if (vm.actionCode == "2") {
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {
            }
        }
        if (vm.actionCode == "4") {
            val item = adapter().getItem(position)
            item.chose = !item.chose
            adapter().notifyItemChanged(position)
            setChangeData()
        }
        if (vm.actionCode == "5") {
            // editEnabled.value is force-unwrapped, so it must already hold a value when this
            // runs.
            if (vm.editEnabled.value!!) {
                vm.editEnabled.value = false
            }
            adapter().reset()
            onRefresh()
        }
    }

    /**
     * Switching edit mode off also clears chose and resets the select-all and delete flags, so the
     * next edit session starts with nothing chosen.
     */
    private fun onShowModeChanged(enable: Boolean) {
        val data = adapter().data
        if (enable) {
            for (item in data) {
                item.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (item in data) {
                item.show = false
                item.chose = false
            }
            vm.isSelectMode = false
            vm.selectEnabled.value = false
            vm.deleteEnabled.value = false
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * setChangeData sets isSelectMode to false before it writes selectEnabled. Because of that,
     * its select-all update reaches this observer without overwriting the user's individual
     * choices.
     */
    private fun onSelectAllChanged(select: Boolean) {
        if (vm.isSelectMode) {
            for (item in adapter().data) {
                item.chose = select
            }
            adapter().notifyDataSetChanged()
        }
    }

    @Subscribe(
        tags = [Tag(
            value = "DELETE_SEARCH_CONTENT"
        )]
    )
    /**
     * Hides the keyboard and reloads the list. After 500 ms it clears focus a second time, through
     * a one-shot flow launched in a coroutine.
     */
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        launch {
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

    @Subscribe(
        tags = [Tag(
            value = "DISMISS_ED_FOCAL"
        )]
    )
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.listContainer
        // Each observer is bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        vm.indexLive.observe(this) { onActionChanged(it) }
        vm.editEnabled.observe(this) { onShowModeChanged(it) }
        vm.selectEnabled.observe(this) { onSelectAllChanged(it) }

    }



    override fun isRxbus(): Boolean {
        return true
    }

    override fun listeners() {
        super.listeners()
        // A double tap on the title bar scrolls the list back to the first position.
        binding.titleBar.setOnTouchListener(DoubleTapTouchListener { scrollToTop() })
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                0, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                var b = false
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Acts on a soft keyboard action without a key event, or on the key press only;
                    // otherwise returns false so the default editor handling runs.
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                        }
                        b = true
                    }
                }
                return b
            }
        })



        binding.butDelete.onClick {
            val selectedList = mutableListOf<MyCommentBean>()
            for (item in adapter().data) {
                if (item.chose) {
                    selectedList.add(item)
                }
            }
            // With nothing chosen, no popup is shown and nothing is deleted.
            if (selectedList.size == 0) return@onClick
            // Joins the ids with commas and no leading comma. For example, chosen ids a, b and c
            // give "a,b,c".
            var ids = ""
            selectedList.forEach {
                ids = if (ids.isEmpty()) it.id else "$ids,${it.id}"
            }
            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定", binding.butDelete, object : ConfirmCallback {
                    override fun onRestuse(content: String) {
                        // ids was built when the button was clicked, so choices changed while the
                        // popup is open are not included.
                        vm.deleteAll(ids)
                    }

                })

        }
    }

    /**
     * When edit mode is on, newly received page items get show = true so they appear with the
     * rest. notifyDataSetChanged runs once for each item in the page.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val pageDataList = res.data() as PageListData<MyCommentBean>
            if (pageDataList.list != null && pageDataList.list!!.isNotEmpty()) {
                if (vm.editEnabled.value!!) {
                    pageDataList.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }

            }

        }
    }

    /**
     * Derives the delete and select-all state from the chose flags. With three items and two
     * chosen, deleteEnabled is true and selectEnabled is false. With all three chosen, both are
     * true. With none chosen, only deleteEnabled is set, to false.
     */
    fun setChangeData() {
        val data = adapter().data
        var haveChose = false
        for (item in data) {
            if (item.chose) {
                haveChose = true
            }
        }
        if (haveChose) {
            vm.apply {
                isSelectMode = false
                // True only when every item in the list is chosen.
                selectEnabled.value = data.all { it.chose }
                deleteEnabled.value = true
            }
        } else {
            vm.apply {
                deleteEnabled.value = false
            }
        }
    }

    override fun initAdapter() = MeanBuyImgAdapter(vm)


    /**
     * Returns null, so no title text is supplied.
     */
    override fun title(): String? =null

    override fun vmClass(): Class<MeanBuyImgViewModel> {
        return MeanBuyImgViewModel::class.java
    }


    override fun binding(): MeanBuyImgBinding = MeanBuyImgBinding.inflate(layoutInflater)
}
