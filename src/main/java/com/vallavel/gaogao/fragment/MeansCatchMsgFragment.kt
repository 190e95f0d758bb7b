package com.vallavel.gaogao.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallavel.gaogao.adapter.MeansCatchMsgAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentCatchMeansMsgBinding
import com.vallavel.gaogao.model.FollowUpMessageBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class MeansCatchMsgFragment :
    BaseAppListFragment<MeansCatchMsgVModel, MeansCatchMsgAdapter, FragmentCatchMeansMsgBinding>() {

    override fun binding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentCatchMeansMsgBinding {
        return FragmentCatchMeansMsgBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<MeansCatchMsgVModel> {
        return MeansCatchMsgVModel::class.java
    }

    override fun initAdapter(): MeansCatchMsgAdapter {
        return MeansCatchMsgAdapter(vm)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.rootLayout = binding.linearContainer
        vm.loadingLiveData.observe(this) { onSelectModeChanged(it) }
        vm.indexLiveData.observe(this) { onItemActionChanged(it) }
        vm.editModeLiveData.observe(this) { onCheckAllChanged(it) }
    }

    private fun onSelectModeChanged(it: Boolean) {
        val datas: List<FollowUpMessageBean> = (adapter() as MeansCatchMsgAdapter).data
        if (it) {
            datas.forEach {
                it.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            datas.forEach {
                it.show = false
                it.chose = false
            }
            vm.isOperated = false
            vm.editModeLiveData.value = false
            vm.allSelectedLiveData.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun onItemActionChanged(it: Int) {
        if (vm.actionType == "1") {
            val bean: FollowUpMessageBean = (adapter() as MeansCatchMsgAdapter).getItem(it)
            bean.chose = !(bean.chose)
            adapter().notifyItemChanged(it)
            setChangeData()
        }
        if (vm.actionType == "2") {
            val isEdit = vm.loadingLiveData.value!!
            if (isEdit) {
                RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                vm.loadingLiveData.value = false
            }
            adapter().reset()
            onRefresh()
        }
        if (vm.actionType == "3") {
            try {
                (adapter() as MeansCatchMsgAdapter).removeAt(it)
            } catch (e: Exception) {
            }
        }
        if (vm.actionType == "4") {
            val bean: FollowUpMessageBean = (adapter() as MeansCatchMsgAdapter).getItem(it)
            if (bean.is_read == 0) {
                bean.is_read = 1
            } else {
                bean.is_read = 0
            }
            adapter().notifyItemChanged(it)
        }

        if (vm.actionType == "5") {
            val isEdit = vm.loadingLiveData.value!!
            if (isEdit) {
                RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
                vm.loadingLiveData.value = false
            }
            val datas: List<FollowUpMessageBean> = (adapter() as MeansCatchMsgAdapter).data
            datas.forEach {
                it.is_read = 1
            }
            adapter().notifyDataSetChanged()
        }
    }

    private fun onCheckAllChanged(checked: Boolean) {
        //如果不是来自点击
        if (vm.isOperated) {
            val datas: List<FollowUpMessageBean> = (adapter() as MeansCatchMsgAdapter).data
            datas.forEach {
                it.chose = checked
            }
            adapter().notifyDataSetChanged()
        }
    }

    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {
        if (flag != "0") {
            vm.loadingLiveData.value = false
        }
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()
        launch {
            flow {
                delay(500)
                emit("")
            }.collect{
                if (context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

    override fun listeners() {
        super.listeners()
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            val imm = context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val imm =
                        context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    }
                    return true
                }
                return false
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> //未拖拽状态
                        if (binding.recyclerView.canScrollVertically(1) && !binding.recyclerView.canScrollVertically(
                                -1
                            )
                        ) {
                            choseNextRed = -1
                        }
                }
            }
        })
        binding.llNext.onClick {
            val datas: List<FollowUpMessageBean> = (adapter() as MeansCatchMsgAdapter).data
            var index = 0
            datas.forEachIndexed { position, it ->
                if (it.is_read == 0) {
                    index = position
                }
            }
            if (index == choseNextRed) {
                choseNextRed = -1
            }
            var index2 = 0
            var isflag = false
            for (bean in datas) {
                if (isflag && bean.is_read == 0) {
                    choseNextRed = index2
                    break
                }
                if (bean.is_read == 0 && choseNextRed == -1) {
                    choseNextRed = index2
                    break
                }
                if (bean.is_read == 0 && index2 == choseNextRed) {
                    isflag = true
                }
                index2 += 1
            }

            if (choseNextRed == -1) {
                toast("没有下一条未读消息！")
            } else {
                val linearLayoutManager: LinearLayoutManager =
                    binding.recyclerView.getLayoutManager() as LinearLayoutManager
                linearLayoutManager.scrollToPositionWithOffset(choseNextRed, 0)
                linearLayoutManager.setStackFromEnd(false)
            }
        }
        // 批量已读处理
        binding.butRead.onClick {
            val datas: List<FollowUpMessageBean> = (adapter() as MeansCatchMsgAdapter).data
            val chosen = ArrayList<FollowUpMessageBean>()
            var ids = ""
            datas.forEach {
                if (it.chose) {
                    chosen.add(it)
                }
            }
            if (chosen.size == 0) return@onClick

            for (atc in chosen) {
                if (atc.is_read == 0) {
                    if (ids == null || ids.isEmpty()) {
                        ids = atc.id
                    } else {
                        ids = ids + "," + atc.id
                    }
                }
            }
            if (ids == null || ids.isEmpty()) {
                val isEdit = vm.loadingLiveData.value!!
                if (isEdit) {
                    RxBus.get().post("CHANGE_GUANLI_STATUS", "")
                    vm.loadingLiveData.value = false
                }
                toast("已全部是已读消息")
                return@onClick
            }

            DeleteTipsPopup.show(
                context(), "确定要全部设为已读么", "确定",
                binding.butDelete,
                object : ConfirmCallback {
                    override fun onRestuse(s: String?) {
                        vm.markAllUnread(ids)
                    }
                }
            )
        }
        // 批量删除信息
        binding.butDelete.onClick {
            val datas: List<FollowUpMessageBean> = (adapter() as MeansCatchMsgAdapter).data
            val chosen = ArrayList<FollowUpMessageBean>()
            var ids = ""
            datas.forEach {
                if (it.chose) {
                    chosen.add(it)
                }
            }
            if (chosen.size == 0) return@onClick

            for (atc in chosen) {
                if (ids == null || ids.isEmpty()) {
                    ids = atc.id
                } else {
                    ids = ids + "," + atc.id
                }
            }

            DeleteTipsPopup.show(context(),
                "确定要删除该信息", "确定",
                binding.butDelete,
                object : ConfirmCallback {
                    override fun onRestuse(s: String?) {
                        vm.deleteAll(ids)
                    }
                })
        }
    }

    var choseNextRed = -1
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() != null) {
            val da = res.data() as PageListData<FollowUpMessageBean>
            if (da.list != null && !da.list!!.isEmpty()) {
                val isEdit = vm.loadingLiveData.value!!
                if (isEdit) {
                    da.list!!.forEach {
                        it.show = true
                        adapter().notifyDataSetChanged()
                    }
                }
            }
        }
    }


    override fun onRefresh() {
        super.onRefresh()
        choseNextRed = -1
    }


    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        if (type == "0") {
            if (binding.recyclerView != null){
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    fun setChangeData() {
        val datas: List<FollowUpMessageBean> = (adapter() as MeansCatchMsgAdapter).data
        var isSelectFla = false
        datas.forEach {
            if (it.chose) {
                isSelectFla = true
            }
        }
        if (isSelectFla) {
            //表示来自列表点击
            vm.isOperated = false
            vm.editModeLiveData.value = datas.all { it.chose }
            vm.allSelectedLiveData.value = true
        } else {
            vm.allSelectedLiveData.value = false
        }
    }

    @Subscribe(tags = [Tag("VIDEO_CATCH_MSG")])
    fun videoCatchMsg(flag: String) {
        vm.markAllRead()
    }

    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {
        vm.loadingLiveData.value = flag != "0"
    }

}
