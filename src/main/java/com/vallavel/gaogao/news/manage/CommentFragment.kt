/*
 * Shows a paged list of comments for the item whose id arrives in the fragment arguments, using
 * the view model, adapter and binding that the base list fragment ties together. Arguments are
 * copied into the view model in __before, so they are set before init observes the view model's
 * two LiveData streams. One stream carries a row position that is liked, unliked or removed
 * according to vm.itemState; the other carries a comment id to scroll to. Each list response also
 * writes its total count into messageLive.
 */
package com.vallavel.gaogao.news.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.kotlin.onClick
import com.vallavel.gaogao.adapter.NewsCommentAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentNewsCommentBinding
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.viewmodel.NewsCommentVModel
import com.lxj.xpopup.XPopup
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData

class CommentFragment :
    BaseAppListFragment<NewsCommentVModel, NewsCommentAdapter, FragmentNewsCommentBinding>() {
    /**
     * Called with "0" when the close icon is tapped; whoever creates the fragment decides how to
     * dismiss it.
     */
    var onDismiss: ((String) -> kotlin.Unit)? = null
    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        vm.videoId = arguments?.getString("id")
        // A missing "switch_open" argument leaves the value null; a present one must be numeric
        // because it goes through toInt.
        vm.switchStatus.value = arguments?.getString("switch_open")?.toInt()

    }

    override fun title(): String? {
        return null
    }

    override fun initAdapter(): NewsCommentAdapter {
        return NewsCommentAdapter(vm)

    }


    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentNewsCommentBinding {
        return FragmentNewsCommentBinding.inflate(layoutInflater);
    }

    override fun vmClass(): Class<NewsCommentVModel> = NewsCommentVModel::class.java

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        vm.positionLive.observe(this) {
            onCommentAction(it)
        }
        vm.deletedIdLive.observe(this) {
            scrollToCommentById(it)
        }

    }

    /**
     * Walks the adapter data in order and scrolls to the first item whose id equals commentId;
     * position is that item's index, and with no match the list does not move.
     */
    private fun scrollToCommentById(commentId: String?) {
        val adapter = adapter() as NewsCommentAdapter
        var position = 0
        val data = adapter.data
        for (item in data) {
            if (item.id == commentId) {
                scrollToIndex(position)
                break
            }
            position++
        }
    }

    private fun scrollToIndex(position: Int) {
        if (position != -1) {
            binding.commentList.scrollToPosition(position)
            val manager: LinearLayoutManager =
                binding.commentList.getLayoutManager() as LinearLayoutManager
            // scrollToPositionWithOffset with offset 0 pins the row to the top edge;
            // scrollToPosition alone only brings it into view.
            manager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * itemState picks the action for the row at number: 1 toggles the like, 2 removes the row, and
     * any other value does nothing.
     */
    private fun onCommentAction(number: Int) {
        if (vm.itemState == 1) {
            val adapter = adapter() as NewsCommentAdapter
            val item = adapter.getItem(number) as VideoComtBean
            val mIsLike = item.is_like
            // Example: is_like 1 with like_num "5" becomes 0 and "4"; is_like 0 with "" or "0"
            // becomes 1 and "1", and with "7" becomes "8".
            if (mIsLike == 1) {
                item.is_like = 0
                item.like_num = (item.like_num.toInt() - 1).toString()
            } else {
                item.is_like = 1
                item.like_num = if (item.like_num.isNullOrEmpty()  || item.like_num == "0") "1" else
                    (item.like_num.toInt() + 1).toString()
            }
            // Rebinds only this row so the new like state and count show without reloading the
            // list.
            adapter().notifyItemChanged(number)
        } else if (vm.itemState == 2) {

            // Any exception from removeAt, such as a position no longer in the data, is swallowed
            // and the list is left unchanged.
            try {
                val adapter = adapter() as NewsCommentAdapter
                adapter.removeAt(number)
            } catch (_: Exception) {
            }

        }
    }


    override  fun listeners() {
        super.listeners()
        binding.imgClose.onClick {
            onDismiss?.invoke("0")
        }

        binding.imgGoTop.onClick {
            binding.commentList.smoothScrollToPosition(0)
        }

        binding.llPushCommit.onClick {
            val pressDialog = PressDialog(context())
            XPopup.Builder(context).autoOpenSoftInput(true).moveUpToKeyboard(true)
                .asCustom(pressDialog).show()
            // The confirm handler is attached after the dialog is shown, and the confirmed text
            // goes to vm.setVideoContent.
            pressDialog.setOnConfirm { vm.setVideoContent(it) }

        }


    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val data = res.data() as PageListData<VideoComtBean>
            // A total of 0 gives an empty message and 12 gives "12"; a response with null data
            // leaves messageLive unchanged.
            if (data.total_count == 0) {
                vm.messageLive.value = ""
            } else {
                vm.messageLive.value = data.total_count.toString()
            }

        }
    }

}
