/*
 * Lists liked posts with a manage mode in which rows can be picked and their likes cancelled in
 * one batch. The view model's loadingState5 switches manage mode: true marks every row shown for
 * selection, and false clears selection and the edit flags. indexLive carries a row index whose
 * meaning comes from vm.actionType: toggle a row, leave manage mode and refresh, or remove a row.
 * RxBus tags toggle manage mode, scroll to top and trigger refreshes. The cancel button joins the
 * chosen ids and, after confirmation, hands them to vm.deleteAll.
 */
package com.vallavel.gaogao.fragment.ask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.adapter.ZanProblemAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ZanProblemBinding
import com.vallavel.gaogao.model.MyForumBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ZanProblemVModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.qmuiteam.qmui.kotlin.onClick
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class ZanProblemFragment : BaseAppListFragment<ZanProblemVModel, ZanProblemAdapter, ZanProblemBinding>() {
  override fun binding(inflater: LayoutInflater, c: ViewGroup?): ZanProblemBinding {
    return ZanProblemBinding.inflate(layoutInflater)
  }

  override fun title(): String? {
    return null
  }

  override fun vmClass(): Class<ZanProblemVModel> {
    return ZanProblemVModel::class.java
  }

  override fun initAdapter(): ZanProblemAdapter {
    return ZanProblemAdapter(vm)
  }

  override fun init(b: Bundle?) {
    super.init(b)
    vm.parentLayout = binding.contentLayout
    vm.loadingState5.observe(this) {
      if (it) {
        val data = adapter().data
        for (datum in data) {
          datum.show = true
        }
        adapter().notifyDataSetChanged()
      } else {
        val data: MutableList<MyForumBean> = adapter().data
        for (datum in data) {
          datum.show = false
          datum.chose = false
        }
        vm.editing = false
        vm.selectMode.value = false
        vm.showAction.value = false
        adapter().notifyDataSetChanged()
      }
    }
    vm.indexLive.observe(this) {
      // After the toggle, setChangeData recomputes whether the action bar shows and whether every
      // row is selected.
      if (vm.actionType == "1") { // 切换条目的选中状态
        val item = adapter().getItem(it)
        item.chose = !item.chose
        adapter().notifyItemChanged(it)
        setChangeData()
      }
      if (vm.actionType == "2") { // 退出管理状态并刷新列表
        // The !! assumes loadingState5 already holds a value.
        val ifEdit = vm.loadingState5.value!!
        if (ifEdit) {
          // Posts "0", which this fragment's own changeGuanliStatus ignores, so the local state is
          // set false directly on the next line.
          RxBus.get().post("CHANGE_GUANLI_STATUS", "0")
          vm.loadingState5.value = false
        }
        adapter().reset()
        onRefresh()
      }
      if (vm.actionType == "3") { // 移除条目
        try {
          // Any exception from removeAt is caught and ignored.
          adapter().removeAt(it)
        } catch (e: Exception) {
        }
      }
    }
    vm.selectMode.observe(this) {
      // Only while vm.editing is true does a selectMode change rewrite the chose flag of every
      // row.
      if (vm.editing) { //选中状态变化
        val data = adapter().data
        for (datum in data) {
          datum.chose = it
        }
        adapter().notifyDataSetChanged()
      }
    }
  }

  @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
  fun changeGuanliStatus(flag: String) {
    // Any flag except "0" leaves manage mode; "0" is the value posted from the actionType "2"
    // path.
    if (flag != "0") {
      vm.loadingState5.value = false
    }
  }

  @Subscribe(tags = [Tag("SCOLLOW_TOP")])
  fun scollowTop(type: String) {
    // Only "0" scrolls this list; "1" is handled by DataListFragment on the same tag.
    if (type == "0") {
      if (binding.problemList != null) {
        binding.problemList.smoothScrollToPosition(0)
      }
    }
  }

  @Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
  fun refreshOwnOperate(type: String) {
    // With exactly one row left, the adapter is reset before refreshing; with any other count only
    // onRefresh runs.
    if (adapter().data != null && adapter().data.size == 1) {
      adapter().reset()
      onRefresh()
    } else {
      onRefresh()
    }
  }

  @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
  fun videoChangeOpta(flag: String) {
    // Any value other than "0" enters manage mode.
    vm.loadingState5.value = flag != "0"
  }

  @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
  fun videoSwitchOpen(type: String) {
    onRefresh()
  }

  @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
  fun videoPushComment(type: String) {
    onRefresh()
  }

  override fun isRxbus(): Boolean {
    return true
  }

  override fun listeners() {
    super.listeners()
    binding.butCancel.onClick {
      val data: MutableList<MyForumBean> = adapter().data
      val selected: MutableList<MyForumBean> = ArrayList()
      for (datum in data) {
        if (datum.chose) {
          selected.add(datum)
        }
      }
      if (selected.size == 0) { //没有选中项时不处理
        return@onClick
      }
      // Example: chosen rows with ids 7 and 9 give "7,9".
      var ids = ""
      for (item in selected) {
        ids = if (ids.isNullOrEmpty()) {
          item.id
        } else {
          "$ids,${item.id}"
        }
      }
      // The callback ignores reason and calls deleteAll with the ids built above.
      DeleteTipsPopup.show(context(), "确定要取消点赞么", "确定", binding.butCancel, object : ConfirmCallback {
        override fun onRestuse(reason: String?) {
          vm.deleteAll(ids)
        }
      })
    }
  }

  override fun onListReceive(res: IResp<*>) {
    super.onListReceive(res)
    if (res.data() != null) {
      val data = (res.data() as PageListData<MyForumBean>)
      if (data.list != null && data.list!!.isNotEmpty()) {
        val ifEdit = vm.loadingState5.value!!
        // While manage mode is on, rows of a newly received page are marked shown, so they match
        // the rows already on screen.
        if (ifEdit) {
          for (datum in data.list!!) {
            datum.show = true
            adapter().notifyDataSetChanged()
          }
        }
      }
    }
  }

  /**
   * If any row is chosen, the action bar is shown. selectMode is set true only when every row is
   * chosen.
   */
  fun setChangeData() {
    val data = adapter().data
    var selectable = false
    for (datum in data) {
      if (datum.chose) {
        selectable = true
      }
    }
    if (selectable) { //有选中状态
      // editing is cleared before selectMode is set, so the selectMode observer does not overwrite
      // the individual choices with a single value.
      vm.editing = false
      vm.selectMode.value = data.all { it.chose }
      vm.showAction.value = true
    } else {
      vm.showAction.value = false
    }
  }
}
