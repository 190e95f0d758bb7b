/*
 * Shows a paged list of comments on a datum and keeps rows in step with events from
 * DatumCommentVModel. __before copies the "datum_id", "url_id" and "switch_open" arguments into
 * the view model. vm.positionUpdate delivers a row position, and vm.operationType at that moment
 * decides whether the row's like is toggled or the row is removed. vm.refreshTitle delivers a
 * comment id to scroll to. Each received page writes its total count to vm.commentText, and text
 * confirmed in PressDialog goes to vm.setVideoContent.
 */
package com.vallavel.gaogao.datalist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallavel.gaogao.adapter.DatumCommentAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.DatumCommentBinding
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.viewmodel.DatumCommentVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

class DatumCommentFragment :
    BaseAppListFragment<DatumCommentVModel, DatumCommentAdapter, DatumCommentBinding>() {


    /**
     * Called with "0" when the close image is tapped; while null, the tap does nothing.
     */
    var onDismiss: ((String) -> Unit)? = null


    /**
     * The position comes from vm.positionUpdate. The like state and count are changed in place on
     * the adapter's own item, so only that row is redrawn rather than the list being reloaded.
     */
    private fun handleCommentAction(integer: Int) {
        // actionState 1 toggles the like locally and 2 removes the item; any other value changes
        // nothing.
        if (vm.operationType == 1) {
            val item = adapter().getItem(integer)
            if (item.is_like == 1) {
                item.is_like = 0
                // Unliking decrements the count, e.g. "5" becomes "4".
                item.like_num = (item.like_num.toInt() - 1).toString()
            } else {
                item.is_like = 1
                // A null, empty or "0" count becomes "1"; otherwise it is incremented, e.g. "4"
                // becomes "5".
                if (item.like_num.isNullOrEmpty() || item.like_num == "0") {
                    item.like_num = "1"
                } else
                    item.like_num =
                        (item.like_num.toInt() + 1).toString()
            }
            // Rebinds just this row so the like icon and the edited like_num are shown.
            adapter().notifyItemChanged(integer)
        } else if (vm.operationType == 2) {
            // Failures from removeAt, such as a stale position, are ignored.
            try {
                adapter().removeAt(integer)
            } catch (_: Exception) {
            }
        }
    }

    private fun scrollToCommentById(commentId: String) {
        // Only the first matching id is scrolled to. The return exits the whole method, and with
        // no match nothing scrolls.
        adapter().data.forEachIndexed { index, comment ->
            if (comment.id == commentId) {
                scrollToItem(index)
                return
            }
        }
    }

    /**
     * Positions below 0 other than -1 are passed through to the RecyclerView. The cast requires a
     * LinearLayoutManager; any other layout manager throws ClassCastException. The offset of 0
     * puts the item at the top edge, not merely into view.
     */
    private fun scrollToItem(index: Int) {
        if (index != -1) {
            binding.recyclerView.scrollToPosition(index)
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                index,
                0
            )
        }
    }

    /**
     * Inflates from the fragment's own layoutInflater with no parent, so neither parameter is
     * used.
     */
    override fun binding(inflater: LayoutInflater, group: ViewGroup?): DatumCommentBinding =
        DatumCommentBinding.inflate(layoutInflater)

    override fun title(): String? = null
    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        vm.datumId = arguments?.getString("datum_id")

        vm.videoId = arguments?.getString("url_id")
        // A missing argument gives null. A non-numeric value throws NumberFormatException.
        vm.switchLabel.value = arguments?.getString("switch_open")?.toInt()
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Both observers use the fragment as lifecycle owner, so events stop once it is destroyed.
        vm.positionUpdate.observe(this) {
            handleCommentAction(it)
        }
        vm.refreshTitle.observe(this) {
            scrollToCommentById(it)
        }
    }


    override fun listeners() {
        super.listeners()
        binding.imgClose.onClick(block = {
            onDismiss?.invoke("0")
        })

        binding.imgGoTop.onClick(block = {
            binding.recyclerView.smoothScrollToPosition(0)
        })

        // A new PressDialog is built on every tap. The confirm handler is attached after show(),
        // and the text it passes is handed to vm.setVideoContent.
        binding.llPushCommit.onClick(block = {
            val pressDialog = PressDialog(context())
            XPopup.Builder(context).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(pressDialog)
                .show()

            pressDialog.setOnConfirm {
                vm.setVideoContent(it)
            }
        })
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // A null payload leaves commentText unchanged. The cast is unchecked: a payload that is
        // not a PageListData throws ClassCastException here.
        res.data()?.let {

            (it as PageListData<VideoComtBean>).let {
                // A total of 0 shows as an empty string; for example, 12 shows as "12".
                if (it.total_count == 0)
                    vm.commentText.value = ""
                else
                    vm.commentText.value = it.total_count.toString()
            }
        }

    }

    override fun initAdapter(): DatumCommentAdapter {
        // The adapter is built with the same view model instance the fragment observes.
        return DatumCommentAdapter(vm)
    }


    override fun vmClass(): Class<DatumCommentVModel> = DatumCommentVModel::class.java


}
