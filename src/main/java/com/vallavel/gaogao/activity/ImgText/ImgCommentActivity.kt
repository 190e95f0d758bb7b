package com.vallavel.gaogao.activity.ImgText

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallavel.gaogao.adapter.ImgCommentAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ImgCommentBinding
import com.vallavel.gaogao.model.MyCommentBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.vmodel.ImgCommentVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ImgCommentActivity : BaseListActivity<ImgCommentVModel, ImgCommentAdapter, ImgCommentBinding>() {

    var nextUnread:Int = -1
    private fun scrollToTop() {
        if (recyclerView != null) {
            recyclerView!!.smoothScrollToPosition(0)
            nextUnread = -1
        }
    }

    private fun handleItemEvent(integer:Int) {
        if (vm.state == "1") {
                val item = adapter().getItem(integer) as MyCommentBean
                if (item.is_read == 0) {
                    item.is_read = 1
                } else {
                    item.is_read = 0
                }
                adapter().notifyItemChanged(integer)
            }
        if (vm.state == "2") {
            try {
                adapter().removeAt(integer)
            } catch (e: Exception) {
            }
        }
            if (vm.state == "3") {
                if (vm.readFilterLive.value!!) {
                    vm.readFilterLive.value = false
                }
                onRefresh()
            }
            if (vm.state == "4") {
                //多选
                //判断多选是否一个选中
                val item = adapter().getItem(integer) as MyCommentBean
                item.chose = !item.chose
                adapter().notifyItemChanged(integer)
                setChangeData()
            }
        if (vm.state == "5") {
                if (vm.readFilterLive.value!!) {
                    vm.readFilterLive.value = false
                }
                adapter().reset()
                onRefresh()
            }
    }

    private fun handleSelectModeChange(b:Boolean) {
        val data = adapter().data
        if (b) {
            for (bean in data) {
                bean.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (bean in data) {
                bean.show = false
                bean.chose = false
            }
            vm.selectAll = false
            vm.checkedLive.value = false
            vm.selectAllLive.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun handleSelectAllChange(b:Boolean){
        if (vm.selectAll) {
            for (bean in adapter().data) {
                bean.chose = b
            }
            adapter().notifyDataSetChanged()
        }
    }

    //刷新评论界面
    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        binding.etKey.clearFocus()
        val imm =
            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                binding.etKey.applicationWindowToken,
                0
            ) // 隐藏软键盘
        }
        adapter().reset()
        onRefresh()
        launch {
            flow<String> {
                delay(500L)
                emit("")
            }.collect { value ->
                if (this@ImgCommentActivity.context() != null) {
                    binding.etKey.clearFocus()
                }
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }


    override fun vmClass(): Class<ImgCommentVModel> {
        return ImgCommentVModel::class.java
    }

    override fun binding(): ImgCommentBinding {
        return ImgCommentBinding.inflate(layoutInflater);
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.container = binding.listVm
        vm.indexLive.observe(this@ImgCommentActivity) {
            handleItemEvent(it) }
        vm.readFilterLive.observe(this@ImgCommentActivity){
            handleSelectModeChange(it)
        }
        vm.checkedLive.observe(this@ImgCommentActivity){
            handleSelectAllChange(it)
        }
    }

    override fun initAdapter(): ImgCommentAdapter? {
        return ImgCommentAdapter(vm)
    }

    override fun title(): String? {
        return null
    }


    override fun listeners() {
        super.listeners()
        //回到顶部
        binding.titleBar.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop()
        })
        //开启搜索框并自动弹出键盘
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        //处理软键盘点击搜索
        binding.etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                if (actionId == EditorInfo.IME_NULL ||
                    actionId == EditorInfo.IME_ACTION_SEARCH
                ) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        //可以收起软键盘
                        adapter().reset()
                        onRefresh()
                        binding.etKey.clearFocus()
                        val imm =
                            context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(
                                binding.etKey.applicationWindowToken,
                                0
                            ) // 隐藏软键盘
                        }
                        handled = true
                    }
                }
                return handled
            }
        })
        //跳转未读消息
        binding.llNext.onClick {
            val data = adapter().data
            //选择下一个所在
            //先判断有没有未读的
            var lastUnread = -1
            data.forEachIndexed { index, myCommentBean ->
                if (myCommentBean.is_read == 0) {
                    lastUnread = index
                    return@forEachIndexed
                }
            }
            if (lastUnread == nextUnread){
                nextUnread = -1
            }
            var isCanBreak = false
            for ((index, myCommentBean) in data.withIndex()) {

                if (isCanBreak && myCommentBean.is_read == 0){
                    nextUnread = index
                    break
                }

                if (myCommentBean.is_read == 0 && nextUnread == -1){
                    nextUnread = index
                    break
                }
                if (myCommentBean.is_read == 0 && index == nextUnread){
                    isCanBreak = true
                }

            }

            if (nextUnread == -1){
                toast("没有下一条未读消息！")
            }else{
                val mLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                mLayoutManager.scrollToPositionWithOffset(nextUnread, 0)
                mLayoutManager.stackFromEnd = false
            }

        }
        //全部设为已读
        binding.llAllRead.onClick {
            vm.toAllUnread()
        }
        //选中的未读设为已读
        binding.butRead.onClick {
            val data = adapter().data
            val deleteList = ArrayList<MyCommentBean>()
            for (bean in data) {
                if (bean.chose) {
                    deleteList.add(bean)
                }
            }
            if (deleteList.size == 0) return@onClick
            //比较那些是已读状态，执行全部设为已读
            var ids = ""
            for (bean in deleteList) {
                if (bean.is_read == 0) {
                    if (ids.isEmpty()) {
                        ids += bean.id
                    } else {
                        ids += ("," + bean.id)
                    }
                }
            }
            if (ids.isEmpty()) {
                //此时在已读全部框，把已读消息隐藏
                if (vm.readFilterLive.value!!) {
                    vm.readFilterLive.value = false
                }
                toast("已全部是已读消息")
            } else {
                DeleteTipsPopup.show(context(), "确定要全部设为已读么", "确定", binding.butDelete, object :
                    ConfirmCallback {
                    override fun onRestuse(id: String?) {
                        vm.toAllUnread(ids)
                    }
                })
            }
        }
        //删除选中
        binding.butDelete.onClick {
            val data = adapter().data
            val deleteList = ArrayList<MyCommentBean>()
            for (bean in data) {
                if (bean.chose) {
                    deleteList.add(bean)
                }
            }
            if (deleteList.size == 0) return@onClick
            var ids = ""
            for (bean in deleteList) {
                if (ids.isEmpty()) {
                    ids += bean.id
                } else {
                    ids += ("," + bean.id)
                }
            }
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butDelete, object :
                ConfirmCallback {
                override fun onRestuse(id: String?) {
                    vm.toAllDelete(ids)
                }
            })
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (res.data() == null) return
        val dat = res.data() as PageListData<MyCommentBean>
        if (dat.list == null || dat.list!!.isEmpty()) return
            if (vm.readFilterLive.value!!) {
                for (bean in dat.list!!) {
                    bean.show = true
                    adapter().notifyDataSetChanged()
                }
            }
    }

    public override fun onRefresh() {
        super.onRefresh()
        nextUnread = -1
    }

    fun setChangeData(){
        val data = adapter().data
        var isYigeChoose:Boolean = false
        for (bean in data) {
            if (bean.chose) {
                isYigeChoose = true
            }
        }
        if (isYigeChoose){
            vm.selectAll = false
            vm.checkedLive.value = data.all { it.chose }
            vm.selectAllLive.value = true
        }else{
            vm.selectAllLive.value = false
        }
    }


}
