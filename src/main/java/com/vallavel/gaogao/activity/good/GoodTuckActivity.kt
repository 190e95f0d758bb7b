/*
 * Shows a paged list of MallCommtBean rows with an edit mode in which rows can be selected and
 * deleted in bulk. The view model drives the screen through LiveData: countLive carries an adapter
 * position whose meaning is picked by vm.state, editModeLive shows or hides the selection markers,
 * selectAllLive marks every row, and deleteEnabledLive reflects whether anything is chosen. The
 * delete button joins the chosen ids and, after confirmation in a popup, passes them to
 * vm.toAllDelete. RxBus events and list loads refresh the rows while keeping the current mode.
 */
package com.vallavel.gaogao.activity.good

import android.os.Bundle
import com.vallavel.gaogao.adapter.GoodTuckAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.GoodTuckBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MallCommtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.GoodTuckVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class GoodTuckActivity : BaseListActivity<GoodTuckVModel, GoodTuckAdapter, GoodTuckBinding>() {


    /**
     * Holds the activity and the comma-joined id string so the deletion runs only when the user
     * confirms in the popup.
     */
    private class DeleteConfirmCallback(
        private val activity: GoodTuckActivity,
        private val ids: String
    ) : ConfirmCallback {

        override fun onRestuse(resuse: String?) {
            activity.vm.toAllDelete(ids)
        }
    }

    override fun initAdapter(): GoodTuckAdapter {
        return GoodTuckAdapter(vm)
    }

    override fun title(): String? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        vm.container = binding.listContainer

        // The emitted value is an adapter position; vm.state picks the action: "1" toggles that
        // row's selection, "2" leaves edit mode and reloads from scratch, "3" removes that row.
        vm.countLive.observe(this) {

            if (vm.state == "1") {
                val data = adapter().getItem(it!!)
                data.chose = !data.chose
                adapter().notifyItemChanged(it)
                setChangeData()
            }
            if (vm.state == "2") {
                if (vm.editModeLive.value!!) {
                    vm.editModeLive.value = false
                }
                adapter().reset()
                onRefresh()
            }

            if (vm.state == "3") {
                // A position that no longer exists in the adapter throws here; the exception is
                // swallowed and the list stays as it was.
                try {
                    adapter().removeAt(it!!)
                } catch (e: Exception) {

                }
            }

        }

        // Leaving edit mode also clears every row's choice and resets the select-all and
        // delete-enabled flags, so re-entering starts with nothing chosen.
        vm.editModeLive.observe(this) {

            val data = adapter().data
            if (it) {
                data.forEach {
                    it.show = true
                }
                adapter().notifyDataSetChanged()
            } else {
                data.forEach {
                    it.show = false
                    it.chose = false
                }
                vm.editing = false
                vm.selectAllLive.value = false
                vm.deleteEnabledLive.value = false
                adapter().notifyDataSetChanged()
            }
        }

        // Applied only while vm.editing is true; setChangeData clears that flag before updating
        // selectAllLive, so mirroring a manual selection does not overwrite the rows' own choices.
        vm.selectAllLive.observe(this) { checked ->
            if (vm.editing) {
                val data = adapter().data
                data.forEach {
                    it.chose = checked
                }
                adapter().notifyDataSetChanged()
            }
        }
    }


    override fun listeners() {
        super.listeners()
        // Double-tapping the list container scrolls back to the top.
        binding.listContainer.setOnTouchListener(DoubleTapTouchListener {
            recyclerView?.smoothScrollToPosition(0)
        })

        val button = binding.addTopic
        button.onClick {

            val data = adapter().data
            val deleteData = arrayListOf<MallCommtBean>()
            data.forEach {
                if (it.chose) {
                    deleteData.add(it)
                }
            }
            // With nothing chosen, the tap ends here and no popup appears.
            if (deleteData.size == 0) {
                return@onClick
            }
            // For chosen ids 5 and 8 the loop builds "5,8"; the first id is taken alone so there
            // is no leading comma.
            var ids = ""
            deleteData.forEach {
                it.id.also { id ->
                    ids = if (ids.isEmpty()) id else "$ids,$id"
                }
            }

            DeleteTipsPopup.show(
                context(),
                "确定要删除该信息",
                "确定",
                button,
                DeleteConfirmCallback(this@GoodTuckActivity,ids)
            )
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val bean = res.data() as PageListData<MallCommtBean>
            val data = bean.list
            if (data != null) {
                if (data.isNotEmpty()) {
                    // Rows of a freshly loaded page come without the show flag, so while edit mode
                    // is on they are marked here to match the rows already on screen.
                    if (vm.editModeLive.value!!) {
                        data.forEach {
                            it.show = true
                            adapter().notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes selection state after a row is toggled: if any row is chosen, delete is enabled
     * and select-all becomes true only when every row is chosen; if none is chosen, only the
     * delete flag is cleared.
     */
    fun setChangeData() {
        val data = adapter().data
        var select = false
        data.forEach {
            if (it.chose) {
                select = true
            }
        }
        if (select) {
            vm.editing = false
            vm.selectAllLive.value = data.all { it.chose }
            vm.deleteEnabledLive.value = true
        } else {
            vm.deleteEnabledLive.value = false
        }
    }

    override fun binding(): GoodTuckBinding {
        return GoodTuckBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<GoodTuckVModel> {
        return GoodTuckVModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * Both RxBus events simply reload the list.
     */
    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String) {
        this.onRefresh()
    }

    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String) {
        this.onRefresh()
    }
}
