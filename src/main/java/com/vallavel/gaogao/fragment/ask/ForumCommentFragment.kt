/*
 * Shows a paged comment list in a closable panel, linking a ForumCommentListViewModel to a
 * FourmCommentAdapter. __before copies the fragment arguments into the view model before init
 * attaches the observers. When the view model publishes an adapter index through position, its
 * status decides whether that row's like state flips or the row is removed. A comment id published
 * through resultMessage scrolls to the matching row. Each received page writes its total count as
 * text into vm.message.
 */
package com.vallavel.gaogao.fragment.ask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.adapter.FourmCommentAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentFourmCommentBinding
import com.vallavel.gaogao.model.ForumComtBean
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.viewmodel.ForumCommentListViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.IntentNavigator
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

class ForumCommentFragment : BaseAppListFragment<ForumCommentListViewModel, FourmCommentAdapter, FragmentFourmCommentBinding>() {
    /**
     * Set by the host; the close button calls it with "0".
     */
    var onDismiss: ((String) -> Unit)? = null
    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        vm.parentId = arguments?.getString("datum_id")
        vm.rootId = arguments?.getString("url_id")

        with(vm.videoSwitch) {
            // If switch_open is missing, videoSwitch is set to null rather than a number.
            this.value = arguments?.getString("switch_open")?.toInt()
        }
    }

    override fun initAdapter(): FourmCommentAdapter {
        return FourmCommentAdapter(vm)
    }

    override fun title(): String? {
        return null
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Status is read only when the index arrives, so the view model must set status before it
        // posts position.
        vm.position.observe(this) {
            onCommentAction(it)
        }
        vm.resultMessage.observe(this) {
            scrollToCommentId(it)
        }
    }

    private fun onCommentAction(action: Int) {
        if (vm.status == 1) {
            //点赞
            (adapter() as FourmCommentAdapter).apply {
                // The index is an adapter position; the bean's fields are changed in place and
                // then only that row is redrawn.
                val findBean: ForumComtBean = getItem(action) as ForumComtBean
                val isLike = findBean.is_like
                if (isLike == 1) {
                    findBean.is_like = 0
                    // Unliking parses like_num and subtracts one, so "5" becomes "4".
                    findBean.like_num =
                        (findBean.like_num.toInt() - 1).toString()
                } else {
                    findBean.is_like = 1
                    // Liking treats a null, empty or "0" count as zero and shows "1"; otherwise
                    // "12" becomes "13".
                    findBean.like_num =
                        if (findBean.like_num.isNullOrEmpty() || findBean.like_num == "0")
                            "1"
                        else
                            (findBean.like_num.toInt() + 1).toString()
                }
                adapter().notifyItemChanged(action)
            }
        } else if (vm.status == 2) {
            //删除
            try {
                (adapter() as FourmCommentAdapter).removeAt(action)
            } catch (e: Exception) {
            }
        }
    }

    /*如果有定位评论id 能够自动滚动到定位的评论上*/
    private fun scrollToCommentId(s: String) {
        (adapter() as FourmCommentAdapter).data.forEachIndexed { index, forumComtBean ->
            if (forumComtBean.id == s) {
                // Only the first bean whose id equals s is used, and return ends the loop; with no
                // match the list does not move.
                scrollToItem(index)
                return
            }
        }
    }

    /**
     * scrollToPositionWithOffset with offset 0 puts the row at the top edge; the cast requires the
     * RecyclerView to use a LinearLayoutManager.
     */
    private fun scrollToItem(position: Int) {
        if (position == -1) return
        (binding.recyclerView.scrollToPosition(position))
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position,
            0
        )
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
            // Text confirmed in the PressDialog popup is sent as a new comment through
            // vm.submitVideoComment.
            val dialog: PressDialog = PressDialog(context())
            XPopup.Builder(context)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(dialog).show()
            dialog.setOnConfirm {
                vm.submitVideoComment(it)
            }
        }

    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        res.data()?.let {
            val data: PageListData<ForumComtBean> =
                res.data() as PageListData<ForumComtBean>

            // A total of zero leaves message empty instead of "0"; a total of 3 gives "3".
            if (data.total_count == 0) {
                vm.message.value = ""
            } else {
                vm.message.value = data.total_count.toString()
            }
        }

    }

    override fun binding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentFourmCommentBinding {
       // Inflates with the fragment's own layoutInflater, not the inflater passed in.
       return FragmentFourmCommentBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<ForumCommentListViewModel> {
        return ForumCommentListViewModel::class.java
    }
    override fun toLogin() {
        super.toLogin()
        // After the base handling, a login prompt appears, and confirming it opens LoginActivity
        // with the navigator's animation.
        val dialog: ToLoginDialog = ToLoginDialog(context())
        XPopup.Builder(context())
            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(dialog).show()
        dialog.setOnConfirm {
            IntentNavigator.startActivityWithAnim(context(), LoginActivity::class.java)
        }
    }
}
