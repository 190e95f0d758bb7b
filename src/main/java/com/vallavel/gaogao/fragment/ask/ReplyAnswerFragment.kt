/*
 * Drives a paged, searchable list of MyReplyBean rows, sharing selection state with its view model
 * through manageMode, allChosen and anyChosen. Observers set up in init turn each row event from
 * positionLive into an adapter change and keep every row's show and chose flags consistent with
 * that state. listeners hooks up inputField and the two bulk buttons, which hand the chosen ids to
 * the view model as one comma-joined string. Bus events from the host toggle manage mode, mark all
 * read or scroll recyclerView to the top.
 */
package com.vallavel.gaogao.fragment.ask

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.vallavel.gaogao.adapter.ReplyAnswerAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentReplyAnswerBinding
import com.vallavel.gaogao.model.MyReplyBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ReplyAnswerVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 回复我的 · 回答: replies to the user's comments under answers, page 1 of QReplyActivity.
 * The host's 管理 posts VIDEO_CHANGE_OPTA ("1" on, "0" off), its 全部已读 posts VIDEO_CATCH_MSG
 * with the page index (or "" when it has one list of this kind) and a double tap on its title
 * posts SCOLLOW_TOP with the page index.
 */
class ReplyAnswerFragment : BaseAppListFragment<ReplyAnswerVModel, ReplyAnswerAdapter, FragmentReplyAnswerBinding>() {

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentReplyAnswerBinding =
        FragmentReplyAnswerBinding.inflate(layoutInflater)

    override fun vmClass(): Class<ReplyAnswerVModel> = ReplyAnswerVModel::class.java

    override fun initAdapter(): ReplyAnswerAdapter = ReplyAnswerAdapter(vm)

    override fun title(): String? = null

    override fun isRxbus(): Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.layout = binding.container
        // The posted value is a row position, and vm.state picks the action: "1" flips is_read (0
        // to 1, any other value to 0), "2" removes the row, "4" toggles chose, and "3" or "5"
        // close manage mode, reset the adapter and refresh.
        vm.positionLive.observe(this) {
            when (vm.state) {
                "1" -> {
                    val item = adapter().getItem(it)
                    item.is_read = if (item.is_read == 0) 1 else 0
                    adapter().notifyItemChanged(it)
                }
                "2" -> try {
                    adapter().removeAt(it)
                } catch (e: Exception) {
                }
                "4" -> {
                    val item = adapter().getItem(it)
                    item.chose = !item.chose
                    adapter().notifyItemChanged(it)
                    // After each single toggle both choice flags are recomputed, so they match the
                    // rows.
                    setChangeData()
                }
                "3", "5" -> {
                    // Closing manage mode before the reset lets its observer clear show and chose
                    // on the rows still held.
                    if (vm.manageMode.value!!) vm.manageMode.value = false
                    adapter().reset()
                    onRefresh()
                }
            }
        }
        // On, every loaded row gets show; off, every row also loses its chose flag.
        vm.manageMode.observe(this) { on ->
            adapter().data.forEach {
                it.show = on
                if (!on) it.chose = false
            }
            if (!on) {
                // editing is cleared ahead of the allChosen write, so the allChosen observer does
                // nothing here.
                vm.editing = false
                vm.allChosen.value = false
                vm.anyChosen.value = false
            }
            adapter().notifyDataSetChanged()
        }
        vm.allChosen.observe(this) { all ->
            if (vm.editing) {
                adapter().data.forEach { it.chose = all }
                vm.anyChosen.value = all && adapter().data.isNotEmpty()
                adapter().notifyDataSetChanged()
            }
        }
    }

    override fun listeners() {
        super.listeners()
        binding.inputField.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                vm.keyword = binding.inputField.text.toString()
                adapter().reset()
                onRefresh()
                binding.inputField.clearFocus()
                val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.inputField.applicationWindowToken, 0)
                // Returning true consumes the action; false leaves other actions to the default
                // handling.
                true
            } else false
        }
        // 标为已读
        binding.submitButton.onClick {
            // Nothing is sent when no row is chosen.
            val ids = chosenIds() ?: return@onClick
            vm.markAllRead(ids)
        }
        // 删除
        binding.cancelButton.onClick {
            val ids = chosenIds() ?: return@onClick
            // The id string is captured at tap time; deleteAll runs with it only once the user
            // confirms.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.cancelButton, object : ConfirmCallback {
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
        // For example, chosen rows with ids "2", "5" and "8" give "2,5,8".
        return chosen.joinToString(",") { it.id }
    }

    /**
     * Recomputes both flags from the rows: 4 rows all chosen give true and true, and an empty list
     * gives false for both. editing is set false before allChosen, so its observer does not
     * reapply the value to the rows.
     */
    private fun setChangeData() {
        val data = adapter().data
        vm.anyChosen.value = data.any { it.chose }
        vm.editing = false
        vm.allChosen.value = data.isNotEmpty() && data.all { it.chose }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Rows of a newly loaded page join manage mode when it is on.
        val data = res.data() as? PageListData<MyReplyBean> ?: return
        // Pages loaded after manage mode started were not touched by its observer, so their rows
        // get show here. A reply whose data is not a PageListData is skipped.
        if (vm.manageMode.value!!) data.list?.forEach { it.show = true }
    }

    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        // Only "1" turns manage mode on; any other flag turns it off.
        vm.manageMode.value = flag == "1"
    }

    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        // This tag can switch manage mode off but never on.
        if (flag != "1") vm.manageMode.value = false
    }

    @Subscribe(tags = [Tag("VIDEO_CATCH_MSG")])
    fun videoCatchMsg(index: String) {
        // Other indexes are ignored. null goes in place of a comma-joined id list.
        if (index.isEmpty() || index == "1") vm.markAllRead(null)
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(index: String) {
        if (index == "1") binding.recyclerView.smoothScrollToPosition(0)
    }
}
