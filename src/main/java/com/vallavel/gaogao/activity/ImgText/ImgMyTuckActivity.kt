/*
 * Shows a paged list of the user's own posts, with a search box, an edit mode for deleting several
 * posts at once, like and forward toggles per item, and a share popup. The view model's LiveData
 * streams are observed in init and routed to handlers that change fields on the adapter's items
 * and then notify the adapter. The meaning of an index posted to indexLive depends on
 * vm.operateType as it stands when the handler runs. The flags vm.editing, checkedLive and
 * selectAllLive are shared between the handlers, and the order in which they are set stops one
 * observer from undoing another. RxBus tags from elsewhere only reload the list or drop the search
 * box's focus.
 */
package com.vallavel.gaogao.activity.ImgText

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.qmuiteam.qmui.kotlin.onClick
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.ImgMyTuckAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityImgMyTuckBinding
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.MyPraiseViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 我的发布
 */
class ImgMyTuckActivity : BaseListActivity<MyPraiseViewModel, ImgMyTuckAdapter, ActivityImgMyTuckBinding>() {

    override fun vmClass(): Class<MyPraiseViewModel> {
        return MyPraiseViewModel::class.java
    }

    override fun binding(): ActivityImgMyTuckBinding {
        return ActivityImgMyTuckBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun initAdapter(): ImgMyTuckAdapter {
        return ImgMyTuckAdapter(vm)
    }

    override fun title(): String? {
        return null
    }


    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.layout = binding.ll

        // The same index means select, cancel, delete, like or forward according to
        // vm.operateType, so operateType must be set before the index is posted.
        vm.indexLive.observe(this) { index: Int -> handleItemAction(index) }
        vm.checkedLive.observe(this) { checked: Boolean -> handleEditModeChange(checked) }
        vm.selectAllLive.observe(this) { checked: Boolean -> handleCheckAll(checked) }
        vm.shareLive.observe(this) { bean: ShareUrBean -> handleShare(bean) }
    }


    private fun scrollListToTop() {
        if (recyclerView != null) {
            recyclerView!!.smoothScrollToPosition(0)
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap on this layout scrolls the list back to the first item.
        binding.constraintLayout.setOnTouchListener(DoubleTapTouchListener {
            scrollListToTop()
        })
        binding.llSearch.onClick {
            binding.etKey.requestFocus()
            // toggleSoftInput flips the keyboard's state, so tapping the search bar while the
            // keyboard is open hides it.
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.etKey.onClick {
            binding.etKey.requestFocus()
        }
        binding.etKey.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            //搜索功能
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Runs for the search action or when the action comes with a KeyEvent; otherwise
                // false is returned and the editor's default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    // reset() runs before onRefresh() so the reload with the new key starts from
                    // the adapter's reset state and not from the old results.
                    adapter().reset()
                    onRefresh()
                    binding.etKey.clearFocus()
                    val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
                    }
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        binding.butDelete.onClick {
            // Chosen items are collected in list order, and the button does nothing when none are
            // chosen.
            val data: MutableList<MyPraiseBean> = (adapter() as ImgMyTuckAdapter).data
            var chooseData: MutableList<MyPraiseBean> = ArrayList()
            for (i in data.indices) {
                val bean: MyPraiseBean = data.get(i)
                if (bean.chose == true) {
                    chooseData.add(bean)
                }
            }
            if (chooseData.size == 0) {
                return@onClick
            }

            // Joins the chosen ids with commas and no leading comma; for example, ids 7, 9 and 12
            // give "7,9,12".
            var chooseIds = ""
            for (i in chooseData.indices) {
                val bean: MyPraiseBean = chooseData.get(i)
                if (chooseIds.isNullOrEmpty()) {
                    chooseIds = bean.id
                } else {
                    chooseIds += (("," + bean.id))
                }
            }
            // The view model is asked to delete only after the user confirms in the popup.
            DeleteTipsPopup.show(context(), "确定要删除该信息", "确定", binding.butDelete, object : ConfirmCallback {
                override fun onRestuse(to: String?) {
                    vm.deleteAll(chooseIds)
                }
            })

        }
    }


    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // The base class handles the page first; if edit mode is on, the items just received also
        // get show = true so their selectors appear like those already listed.
        if (res.data() != null) {
            val rawDeliveryListData = res.data() as PageListData<MyPraiseBean>
            if (rawDeliveryListData.list != null) {
                if (rawDeliveryListData.list!!.isNotEmpty()) {
                    // Requires checkedLive to already hold a value; a null value would throw here.
                    val hasCheck = vm.checkedLive.value!!
                    if (hasCheck) {
                        for (list in rawDeliveryListData.list!!) {
                            list.show = true
                            adapter().notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新列表；只剩一条数据时先清空再刷新
     */
    @Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {
        if ((adapter() as ImgMyTuckAdapter).data != null && (adapter() as ImgMyTuckAdapter).data.size == 1) {
            adapter().reset()
            onRefresh()
        } else {
            onRefresh()
        }

    }

    /**
     * 根据操作类型更新当前的数据
     */
    private fun handleItemAction(index: Int) {//操作类型 1、选择 2、取消 3、删除 4、点赞 5、转发
        // Each branch compares operateType to a different string, so at most one branch runs per
        // call.
        if (vm.operateType == "1") {
            if (adapter().getItem(index).chose == false) {
                adapter().getItem(index).chose = true
            } else {
                adapter().getItem(index).chose = false
            }
            adapter().notifyItemChanged(index)
            // Recomputes the delete and select-all state after every toggle.
            setChangeData()
        }
        if (vm.operateType == "2") {//取消
            val isChecking = vm.checkedLive.value!!
            if (isChecking) {
                // Setting checkedLive from the main thread calls handleEditModeChange(false) at
                // once, which clears the selectors and selection flags.
                vm.checkedLive.value = false
            }
            adapter().reset()
            onRefresh()
        }

        if (vm.operateType == "3") {//删除
            // An index that no longer exists in the adapter is ignored and does not crash the
            // screen.
            try {
                adapter().removeAt(index)
            } catch (e: Exception) {
            }
        }

        if (vm.operateType == "4") {//点赞
            // like_num is stored as text and parsed to change it; for example, "12" with is_like 0
            // becomes "13" with is_like 1, and a non-numeric value would throw.
            if (adapter().getItem(index).is_like == 0) {
                adapter().getItem(index).like_num = (adapter().getItem(index).like_num.toInt() + 1).toString()
                adapter().getItem(index).is_like = 1
            } else {
                adapter().getItem(index).like_num = (adapter().getItem(index).like_num.toInt() - 1).toString()
                adapter().getItem(index).is_like = 0
            }

            adapter().notifyItemChanged(index)
        }

        if (vm.operateType == "5") {//转发
            // Any switch_open value other than 1 becomes 1, and 1 becomes 0.
            if (adapter().getItem(index).switch_open == 1) {
                adapter().getItem(index).switch_open = 0
            } else {
                adapter().getItem(index).switch_open = 1
            }
            adapter().notifyItemChanged(index)
        }
    }

    private fun handleEditModeChange(checked: Boolean) {
        //进入编辑模式  全选和删除状态
        val allData: MutableList<MyPraiseBean> = (adapter() as ImgMyTuckAdapter).data
        // Entering edit mode only shows the selectors; leaving it also clears every choice.
        if (checked) {
            for (check in allData) {
                check.show = true
            }
            adapter().notifyDataSetChanged()
        } else {
            for (check in allData) {
                check.show = false
                check.chose = false
            }
            // editing is cleared before selectAllLive is set to false, so the handleCheckAll
            // observer that fires from it does nothing.
            vm.editing = false
            vm.selectAllLive.value = false
            vm.deleteLive.value = false
            adapter().notifyDataSetChanged()
        }
    }

    private fun handleCheckAll(checked: Boolean) {
        //全选
        if (vm.editing) {
            val allData: MutableList<MyPraiseBean> = (adapter() as ImgMyTuckAdapter).data
            for (item in allData) {
                item.chose = checked
            }
            adapter().notifyDataSetChanged()
        }
    }

    /**
     * 判断是否具备删除的条件
     */
    fun setChangeData() {
        var allData: MutableList<MyPraiseBean> = (adapter() as ImgMyTuckAdapter).data

        // selectedCount is used only as a flag, 0 or 1, not as a real count.
        var selectedCount = 0
        for (data in allData) {
            if (data.chose == true) {
                selectedCount = 1
            }
        }
        if (selectedCount != 0) {
            // editing goes false before selectAllLive is posted so handleCheckAll skips it; for
            // example, with 3 items of which 2 are chosen, select-all becomes false and delete
            // becomes true.
            vm.editing = false
            // True only when every item is chosen.
            vm.selectAllLive.value = allData.all { it.chose }
            vm.deleteLive.value = true
        } else {
            vm.deleteLive.value = false
        }
    }

    private fun handleShare(bean: ShareUrBean) {
        //分享的弹窗
        setToShare(bean.url)
    }


    /**
     *  分享
     */
    fun setToShare(url: String) {
        // selectedBean, its title and its switch_open must be non-null here or this call throws; a
        // missing desc becomes an empty string.
        SharePopup.showShareDialog(context(), url, vm.selectedBean?.title!!, vm.selectedBean?.desc ?: "", 2,
                vm.selectedBean?.switch_open!!, binding.ll,
                object : ConfirmCallback {
                    override fun onRestuse(to: String?) {
                        // Result "5" toggles the forward switch through the view model, and "4"
                        // opens ReportActivity with type "1" and the bean's url_id.
                        if (to == "5") {
                            vm.switchSet()//转发开关
                        }
                        if (to == "4") {
                            IntentNavigator.startActivityWithBundle(context(), ReportActivity::class.java,
                                    BundleBuilder().addString("type", "1").addString("id", vm.selectedBean?.url_id).bundle)
                        }
                    }
                })
    }

    /**
     * 修改转发的开关后刷新列表
     */
    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String) {
        // Reloads the list so the changed forward switch shows.
        onRefresh()
    }

    /**
     *     更新我的发布的数据
     */
    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String) {
        onRefresh()
    }

    @Subscribe(tags = [Tag("DELETE_SEARCH_CONTENT")])
    fun deleteSearchContent(flag: String) {
        // The search box loses focus and the keyboard is hidden before the list is reset and
        // reloaded.
        binding.etKey.clearFocus()
        val imm = context().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(binding.etKey.applicationWindowToken, 0)
        }
        adapter().reset()
        onRefresh()

        // Focus is cleared a second time 500 ms later from a coroutine launched on the activity.
        launch {
            flow {
                delay(500)
                emit("")
            }.collect {
                // The delayed step is skipped when context() returns null.
                if (context() != null)
                    binding.etKey.clearFocus()
            }
        }
    }

    @Subscribe(tags = [Tag("DISMISS_ED_FOCAL")])
    fun dismissEdFocal(flag: String) {
        binding.etKey.clearFocus()
    }

}
