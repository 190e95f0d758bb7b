/*
 * Lists the answers to the user's questions, with a search box and a manage mode for marking read
 * or deleting. Row actions come back as a position on positionLive, and vm.state selects what
 * happens to it. isChecked switches manage mode: on, it shows checkboxes on every row; off, it
 * also clears selections and the select-all flags. isAllSelected applies to every row only while
 * vm.editing is true. setChangeData recomputes it from the rows, clearing editing first so that
 * observer leaves the rows alone. The bottom buttons send the chosen ids joined with commas.
 */
package com.vallavel.gaogao.activity.ask

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.QAnswerAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityQAnswerBinding
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsWithDetailPopup
import com.vallavel.gaogao.viewmodel.ForumAnswerVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 回答我的: the answers others gave to the user's questions (push type 5, the "answers" entry of
 * MineAskActivity).
 */
class QAnswerActivity : BaseListActivity<ForumAnswerVModel, QAnswerAdapter, ActivityQAnswerBinding>() {

    override fun binding(): ActivityQAnswerBinding = ActivityQAnswerBinding.inflate(layoutInflater)

    override fun vmClass(): Class<ForumAnswerVModel> = ForumAnswerVModel::class.java

    override fun title(): String? = null

    override fun initAdapter(): QAnswerAdapter = QAnswerAdapter(vm)

    override fun isRxbus(): Boolean = true

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.layout = binding.contentLayout
        vm.positionLive.observe(this) {
            when (vm.state) {
                "1" -> {
                    val item = adapter().getItem(it)
                    // The read flag goes from 0 to 1, and any other value goes to 0.
                    item.is_read = if (item.is_read == 0) 1 else 0
                    adapter().notifyItemChanged(it)
                }
                "2" -> try {
                    // A failed removal, such as a stale position, is ignored.
                    adapter().removeAt(it)
                } catch (e: Exception) {
                }
                "4" -> {
                    val item = adapter().getItem(it)
                    // Toggles this row, then recomputes the bar state from all rows.
                    item.chose = !item.chose
                    adapter().notifyItemChanged(it)
                    setChangeData()
                }
                "3", "5" -> {
                    // isChecked must hold a value, because !! throws on null. Manage mode ends
                    // before the list reloads.
                    if (vm.isChecked.value!!) vm.isChecked.value = false
                    adapter().reset()
                    onRefresh()
                }
            }
        }
        vm.isChecked.observe(this) { checked ->
            adapter().data.forEach {
                it.show = checked
                if (!checked) it.chose = false
            }
            if (!checked) {
                vm.editing = false
                vm.isAllSelected.value = false
                vm.isEnableShort.value = false
            }
            adapter().notifyDataSetChanged()
        }
        vm.isAllSelected.observe(this) { selected ->
            if (vm.editing) {
                adapter().data.forEach { it.chose = selected }
                // Delete and mark-read are enabled only when all rows are selected and the list is
                // non-empty.
                vm.isEnableShort.value = selected && adapter().data.isNotEmpty()
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap on the root scrolls the list to the top, if one exists.
        binding.rootLayout.setOnTouchListener(DoubleTapTouchListener { recyclerView?.smoothScrollToPosition(0) })
        binding.inputText.setOnEditorActionListener { _, i, keyEvent ->
            if (i == 3 || (i == 0 && keyEvent != null)) {
                vm.forumId = binding.inputText.text.toString()
                adapter().reset()
                onRefresh()
                binding.inputText.clearFocus()
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard and clears focus so the results stay in view; returning true
                // consumes the action.
                manager.hideSoftInputFromWindow(binding.inputText.applicationWindowToken, 0)
                true
            } else false
        }
        // 标为已读
        binding.sendButton.onClick {
            // With nothing chosen, no request is made.
            val ids = chosenIds() ?: return@onClick
            vm.markAllRead(ids)
        }
        // 删除
        binding.cancelButton.onClick {
            val ids = chosenIds() ?: return@onClick
            // Deletion runs only after the confirm popup.
            DeleteTipsWithDetailPopup.show(context(), "确定要删除该信息", "确定", binding.cancelButton, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    vm.deleteAll(ids)
                }
            })
        }
    }

    /** The chosen rows' ids joined with commas, or null when none is chosen. */
    private fun chosenIds(): String? {
        val chosen = adapter().data.filter { it.chose }
        if (chosen.isEmpty()) return null
        // For example, chosen ids "12" and "15" give "12,15".
        return chosen.joinToString(",") { it.id }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Rows of a newly loaded page join manage mode when it is on.
        val data = res.data() as? PageListData<MyForumBean> ?: return
        // isChecked must hold a value here as well.
        if (vm.isChecked.value!!) data.list?.forEach { it.show = true }
    }

    fun setChangeData() {
        val data = adapter().data
        // For example, with 3 rows and 2 chosen, the actions are enabled but select-all is false;
        // an empty list gives false for both.
        vm.isEnableShort.value = data.any { it.chose }
        // editing is cleared before isAllSelected is set. Its observer then runs and leaves the
        // rows untouched.
        vm.editing = false
        vm.isAllSelected.value = data.isNotEmpty() && data.all { it.chose }
    }
}
