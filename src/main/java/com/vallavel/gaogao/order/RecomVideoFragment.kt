/*
 * Shows a paged recommendation list with a search header row. It adds up vertical scroll to tell
 * RxBus subscribers whether the go-to-top button should show, and to swap the top background. It
 * receives RxBus events for scroll-to-top and payment completion. It opens a help-desk chat only
 * after checking for a token and logging into ChatClient when needed.
 */
package com.vallavel.gaogao.order

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.kotlin.onClick
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.move.SearchMoveActivity
import com.vallavel.gaogao.adapter.MoveRecomAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentMoveRecomBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.AddTypePopup
import com.vallavel.gaogao.viewmodel.MoveRecomVModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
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

class RecomVideoFragment :
    BaseAppListFragment<MoveRecomVModel, MoveRecomAdapter, FragmentMoveRecomBinding>() {


    /**
     * Running sum of every dy from onScrolled and never reset here, so it measures scroll from
     * where the listener was added.
     */
    var scrollY = 0
    /**
     * Scroll threshold in pixels for showing the go-to-top button.
     */
    val scrollDistance = DisplayUtils.dp2pxNoContext(56f)
    /**
     * Scroll threshold in pixels for switching the top background from transparent to the
     * drawable.
     */
    val scrollBy = DisplayUtils.dp2pxNoContext(80f)

    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        // With no stored token the keyword comes from the MMKV "digit" value; with a token it is
        // the current user's id, which is null if User.get() returns null.
        val key = MMKV.defaultMMKV().decodeString("token", "")
        if (key.isNullOrEmpty()) {
            vm.keyword = MMKV.defaultMMKV().getString("digit", "")
        } else {
            vm.keyword = User.get()?.id
        }

    }

    override fun title(): String? {
        return null
    }

    override fun initAdapter(): MoveRecomAdapter {
        return MoveRecomAdapter(vm)

    }


    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentMoveRecomBinding {
        return FragmentMoveRecomBinding.inflate(layoutInflater);
    }

    override fun vmClass(): Class<MoveRecomVModel> = MoveRecomVModel::class.java

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setHead()
    }

    override fun listeners() {
        super.listeners()
        binding.imgGoTop.onClick {
            scrollToTop()
        }



        binding.imgGoPush.onClick {
            // Anchored at the go-to-top image; PrivacyCallback receives the popup's confirm result
            // and routes it back to this fragment.
            AddTypePopup.show(
                context(),
                binding.imgGoTop,
                2,
                PrivacyCallback(this)
            )
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
                // Tell subscribers whether the go-to-top button should be shown
                if (scrollY>=scrollDistance) {
                    RxBus.get().post("SCLLOW_TOP_VIS", "1")
                } else {
                    RxBus.get().post("SCLLOW_TOP_VIS", "0")
                }

                if (scrollY >= scrollBy) {
                    binding.frameLayout.setBackgroundResource(R.drawable.bg_scoll_bg)
                } else {
                    binding.frameLayout.setBackgroundColor(Color.TRANSPARENT)
                }


            }
        })
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {

        // Only "0" scrolls the list; any other value is ignored.
        if (type == "0") {
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }


    }

    fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun isRxbus(): Boolean {
        return true
    }


    fun setHead() {
        // Inflated with no parent, so the root layout parameters from the XML are not applied
        // before the adapter adds it as a header.
        val headerView =
            layoutInflater.inflate(R.layout.widget_head_video, null)

        val llSearch = headerView.findViewById<QMUIRoundLinearLayout>(R.id.ll_search)
        llSearch.onClick {
            IntentNavigator.startActivityWithAnim(context, SearchMoveActivity::class.java)

        }
        adapter()?.setHeaderView(headerView)

    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {

        // Sets the MMKV "member" flag for any PAY_COMPLETE event, whatever its payload.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    fun intoKeFu() {
        // Needs a non-null application instance and session; the session uid becomes the service
        // IM number.
        val intent = IntentBuilder(context)
            .setServiceIMNumber(BaseApplication.getInstance()!!.getSession()!!.uid)
            .build()
        startActivity(intent)

    }

    /**
     * Stops with a toast when no token is stored. Otherwise it shows a loading dialog and opens
     * the chat straight away if ChatClient was logged in before. If not, it first logs in with the
     * user's hx credentials. The dialog is dismissed on success and on error, and progress updates
     * are ignored.
     */
    fun toInitKefu() {
        val key = MMKV.defaultMMKV().decodeString("token", "")
        if (key.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val chatClient = ChatClient.getInstance()
        val dialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在联系客服，请稍等…").create()
        dialog.show()
        if (chatClient.isLoggedInBefore) {
            intoKeFu()
            dialog.dismiss()

        } else {
            ChatClient.getInstance()
                .login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        dialog.dismiss()
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e("-zz-", "code=: $code")
                        Log.e("-zz-", "error=: $error")

                        toast("登入客服失败！")
                        dialog.dismiss()
                    }


                    override fun onProgress(progress: Int, status: String?) {


                    }
                })
        }
    }
}
