/*
 * Shows a list whose header holds a search entry and whose rows open a detail screen with the
 * row's datum_id. Scrolling adds to a running offset. That offset decides whether a back-to-top
 * flag is broadcast over RxBus, and at a larger threshold it swaps the content background. A push
 * button opens a popup whose result either starts publishing or begins a customer-service chat.
 * The chat path needs a stored token, logs into the chat client if it was never logged in, and
 * then opens the conversation.
 */
package com.vallavel.gaogao.datalist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.activity.data.DataListActivity
import com.vallavel.gaogao.activity.data.PublishDataActivity
import com.vallavel.gaogao.adapter.DataAllAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.DataAllBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.AddDataPopup
import com.vallavel.gaogao.viewmodel.DataAllVModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator
import com.qmuiteam.qmui.kotlin.onClick
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

/**
 * 资料列表
 */
class DataListFragment : BaseAppListFragment<DataAllVModel, DataAllAdapter, DataAllBinding>() {
  //滑动距离超过多少就显示回到顶部的
  val scrollDistance = DisplayUtils.dp2pxNoContext(56f)
  /**
   * Second threshold, for the background swap. Where 1dp is 3px it is 462px against 168px for
   * scrollDistance, so the broadcast changes before the background does.
   */
  val scrollBy = DisplayUtils.dp2pxNoContext(154f)
  /**
   * Running sum of every vertical dy seen by the scroll listener; it is kept only by adding
   * deltas.
   */
  var scrollY = 0
  override fun binding(inflater: LayoutInflater, parent: ViewGroup?): DataAllBinding {
    return DataAllBinding.inflate(layoutInflater)
  }

  override fun title(): String? {
    return null
  }

  override fun vmClass(): Class<DataAllVModel> {
    return DataAllVModel::class.java
  }

  override fun initAdapter(): DataAllAdapter {
    return DataAllAdapter(vm)
  }

  override fun init(b: Bundle?) {
    super.init(b)
    setHead()
  }

  override fun listeners() {
    super.listeners()
    binding.imgGoTop.onClick {
      scrollToTop()
    }
    binding.imgGoPush.onClick {
      // The popup reports its choice as a string: "1" starts publishing, and any other value, null
      // included, goes to the customer-service path.
      AddDataPopup.show(context(), binding.imgGoTop, object : ConfirmCallback {
        override fun onRestuse(reason: String?) {
          if (reason == "1") {
            IntentNavigator.startActivityWithAnim(context, PublishDataActivity::class.java)
          } else { //联系客服
            toInitKefu()
          }
        }
      })
    }

    binding.dataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // dy is negative when scrolling up, so the sum falls back below both thresholds as the
        // list returns toward the top.
        scrollY += dy
        if (scrollY >= scrollDistance) { //大于多少 显示可以回到顶部的
          // Posted on every scroll callback, not only when the threshold is crossed, so
          // subscribers receive repeated "1" or "0" values.
          RxBus.get().post("SCLLOW_TOP_VIS", "1")
        } else {
          RxBus.get().post("SCLLOW_TOP_VIS", "0")
        }
        // Example with 1dp = 3px: at scrollY 300 the broadcast is "1", but the background stays
        // bg_data_bottom until 462.
        if (scrollY >= scrollBy) { //大于多少需要换背景
          binding.contentFrame.setBackgroundResource(R.drawable.bg_scoll_bg)
        } else {
          binding.contentFrame.setBackgroundResource(R.drawable.bg_data_bottom)
        }

      }
    })
  }

  override fun onRefresh() {
    super.onRefresh()
    // The adapter is reset first. The user-info fetch is skipped when the stored token is missing
    // or empty, since "" is the decode default.
    adapter().reset()
    val token: String? = MMKV.defaultMMKV().decodeString("token", "")
    if (!token.isNullOrEmpty()) {
      vm.fetchUserInfo()
    }
  }

  @Subscribe(tags = [Tag("SCOLLOW_TOP")])
  fun scollowTop(type: String) {
    // Only "1" scrolls this list; ZanProblemFragment listens on the same tag for "0".
    if (type == "1") {
      if (binding.dataList != null) {
        binding.dataList.smoothScrollToPosition(0)
      }
    }
  }

  fun scrollToTop() {
    binding.dataList.smoothScrollToPosition(0)
  }

  override fun isRxbus(): Boolean {
    return true
  }

  fun setHead() {
    val headerView = layoutInflater.inflate(R.layout.widget_head_video, null)
    val llSearch = headerView.findViewById<QMUIRoundLinearLayout>(R.id.ll_search)
    llSearch.onClick {
      IntentNavigator.startActivityWithBundle(
          context,
          SearchAllActivity::class.java,
          BundleBuilder().addString("tabNum", "4").bundle
      )
    }
    adapter()?.setHeaderView(headerView)
    adapter().setOnItemClickListener { adapter, view, position ->
      val data = adapter().getItem(position)
      MMKV.defaultMMKV().getBoolean("member", false)
      // Opens the detail screen with the row's datum_id and a fixed type of "1".
      IntentNavigator.startActivityWithBundle(context, DataListActivity::class.java, BundleBuilder()
          .addString("id", data.datum_id)
          .addString("type", "1")
          .bundle)
    }
  }

  fun toInitKefu() {
    val token: String? = MMKV.defaultMMKV().decodeString("token", "")
    // Without a token the user is asked to log in, and no loading dialog is shown.
    if (token.isNullOrEmpty()) {
      toast("请先去登录")
      return
    }
    val loadingDialog = QMUITipDialog.Builder(context)
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord("正在联系客服，请稍等…")
        .create()
    loadingDialog.show()
    // Every branch dismisses the loading dialog: right away after an earlier login, or in the
    // login callback on success or on error.
    if (ChatClient.getInstance().isLoggedInBefore()) {
      intoKeFu()
      loadingDialog.dismiss()
    } else {
      ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
        override fun onSuccess() {
          intoKeFu()
          loadingDialog.dismiss()
        }

        override fun onProgress(progress: Int, status: String?) {}
        override fun onError(code: Int, error: String?) {
          Log.e("-zz-", "code=: " + code)
          Log.e("-zz-", "error=: " + error)
          toast("登入客服失败！")
          loadingDialog.dismiss()
        }
      })
    }
  }

  fun intoKeFu() {
    //进入会话页面
    val build = IntentBuilder(context).setServiceIMNumber(BaseApplication.getInstance()!!.getSession()!!.uid).build()
    startActivity(build)
  }
}
