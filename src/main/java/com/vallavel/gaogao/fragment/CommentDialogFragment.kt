/*
 * Shows the comment list for one article as a paged list, with its own close, back-to-top and
 * post-comment controls. Arguments are copied into the view model in __before, before init starts
 * observing it. After that the view model drives the list: positionLive plus actionState decide
 * whether a row's like is toggled or the row is removed, and deleteMessage carries the comment id
 * to scroll to. onListReceive puts the total comment count into errorMessage as text.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallavel.gaogao.adapter.ArticCommentAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.ArticCommentBinding
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.viewmodel.ArticCommentVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

class CommentDialogFragment :
    BaseAppListFragment<ArticCommentVModel, ArticCommentAdapter, ArticCommentBinding>() {

    /**
     * Callback set by the host; the close button passes it "0", and if it is still null, closing
     * does nothing.
     */
    var onDismiss: ((String) -> Unit)? = null

    override fun vmClass(): Class<ArticCommentVModel> {
        return ArticCommentVModel::class.java
    }

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ArticCommentBinding {
        // Inflates with the fragment's own layoutInflater and does not use the inflater or
        // container parameters.
        return ArticCommentBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): ArticCommentAdapter {
        return ArticCommentAdapter(vm)
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        // A missing argument leaves the field null, and a switch_open value that is not numeric
        // makes toInt throw here.
        vm.articleId = arguments?.getString("article_id")
        vm.commentId = arguments?.getString("item_id")
        vm.switchStatus.value = arguments?.getString("switch_open")?.toInt()
    }

    override fun title(): String? {
        return null
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.positionLive.observe(this, ::handleCommentAction)
        vm.deleteMessage.observe(this, ::scrollToCommentById)

    }

    override fun listeners() {
        super.listeners()
        binding.imgClose.onClick {
            onDismiss?.invoke("0")
        }
        binding.imgGoTop.onClick {
            binding.recyclerView.smoothScrollToPosition(0)
        }

        binding.llPushCommit.onClick {
            val pressDialog = PressDialog(context())
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(pressDialog).show()
            // The confirm handler is attached after show(); whatever text the dialog confirms is
            // passed to sendComment.
            pressDialog.setOnConfirm {
                vm.sendComment(it)
            }
        }
    }


    /**
     * 处理评论列表业务
     */
    private fun handleCommentAction(position: Int) {
        // Updates the row locally, without reloading the list: for example, a liked row with
        // like_num "5" becomes unliked with "4", while an unliked row goes from "7" to "8", or
        // from "0" or empty to "1".
        if (vm.actionState == 1) {
            val videoComtBean = adapter().getItem(position) as VideoComtBean
            val isLike = videoComtBean.is_like
            if (isLike == 1) {
                videoComtBean.is_like = 0
                videoComtBean.like_num = ("" + (videoComtBean.like_num.toInt() - 1))
            } else {
                videoComtBean.is_like = 1
                if (!videoComtBean.like_num.isNullOrEmpty() && videoComtBean.like_num != "0") {
                    videoComtBean.like_num = ("" + (videoComtBean.like_num.toInt() + 1))
                } else {
                    videoComtBean.like_num = "1"
                }
            }
            adapter().notifyItemChanged(position)
        } else if (vm.actionState == 2) {
            // Any exception from removing the row is swallowed, so this observer call simply ends.
            try {
                adapter().removeAt(position)
            } catch (e: Exception) {

            }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)

        // Shows the total count as text, for example 12 becomes "12", and a count of 0 becomes an
        // empty string.
        if (res.data() != null) {
            (res.data() as PageListData<VideoComtBean>).let {
                if (it.total_count == 0) {
                    vm.errorMessage.value = ""
                } else {
                    vm.errorMessage.value = "" + it.total_count
                }
            }

        }
    }


    /**
     * 评论列表根据id跳转
     */
    private fun scrollToCommentById(id: String?) {
        // Only the first row with an equal id is used; if no row matches, the list does not move.
        adapter().data.forEachIndexed { index, videoComtBean ->
            if (videoComtBean.id.equals(id)) {
                scrollListTo(index)
                return
            }

        }
    }

    /**
     * 评论列表滚动到指定位置
     */
    private fun scrollListTo(position: Int) {
        if (position != -1) {
            // The second scroll uses offset 0 to place the item at the very top; the cast requires
            // the RecyclerView to use a LinearLayoutManager.
            binding.recyclerView.scrollToPosition(position)
            val layoutManager = binding.recyclerView.layoutManager
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }
}
