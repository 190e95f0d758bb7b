/*
 * Shows a list of recommended videos with a search header, a go-to-top button and a publish
 * button. Before setup, the view model's category is chosen from whether a login token is stored.
 * Scrolling keeps a running vertical offset that posts an RxBus "SCLLOW_TOP_VIS" flag and swaps
 * the bottom frame's background. An incoming "SCOLLOW_TOP" event scrolls back up. The publish
 * popup leads either to video publishing or to a customer-service chat, which needs a stored token
 * and a ChatClient login before the chat screen opens.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.PublishVideoActivity
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.adapter.VideoRecomAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentVideoRecomBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.AddVideoPopup
import com.vallavel.gaogao.viewmodel.VideoRecommendViewModel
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
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class VideoRecomFragment : BaseAppListFragment<VideoRecommendViewModel, VideoRecomAdapter, FragmentVideoRecomBinding>() {
    override fun vmClass(): Class<VideoRecommendViewModel> {
        return VideoRecommendViewModel::class.java
    }

    override fun binding(inflater: LayoutInflater, mContainer: ViewGroup?): FragmentVideoRecomBinding {
        return FragmentVideoRecomBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun initAdapter(): VideoRecomAdapter {
        return VideoRecomAdapter()
    }

    /**
     * With no token (null or empty), the category is the stored "digit" string, defaulting to
     * empty. Otherwise it is the current user's id, which is null when User.get() returns null.
     */
    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            vm.setCategory(
                    MMKV.defaultMMKV().getString(
                            "digit", ""))
        } else {
            vm.setCategory(User.get()?.id)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Runs after the base init, so the header is added through adapter() in setHead.
        setHead()
    }

    fun intoKeFu() {
        // The double-bang calls throw if the application instance or its session is null. The
        // session uid is passed as the service IM number.
        startActivity(
                IntentBuilder(context)
                        .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)
                        .build())
    }

    /**
     * Sums every dy since the listener was attached. Scrolling up adds negative values, so it
     * falls back toward zero.
     */
    var scrollY = 0
    /**
     * Both thresholds are pixels converted from dp. At density 2, for example, they are 112 px and
     * 510 px.
     */
    val scrollDistance = DisplayUtils.dp2pxNoContext(56f)//56
    val scrollBy = DisplayUtils.dp2pxNoContext(255f)
    override fun listeners() {
        super.listeners()
        binding.imgGoTop.onClick { scrollToTop() }
        binding.imgGoPush.onClick {
            val callback = object : ConfirmCallback {
                // "1" opens video publishing. Any other value, including null, takes the
                // customer-service path, which only proceeds when the stored "Enable" flag is
                // true.
                override fun onRestuse(type: String?) {
                    when (type) {
                        "1" ->
                            /**
                             * 上传视频
                             */
                            IntentNavigator.startActivityWithAnim(
                                    context,
                                    PublishVideoActivity::class.java)
                        else ->
                            /**
                             * 初始化客服用
                             */
                            if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
                                toInitKefu()
                            } else {
                                toast("您没有同意隐私政策无法进行该操作！")
                            }
                    }
                }
            }
            // The popup is anchored to the go-to-top button, and the chosen option comes back
            // through the callback.
            AddVideoPopup.show(context(), binding.imgGoTop, callback)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // With density 2, two scrolls of 80 px give 160. That passes the 112 threshold, so
                // "1" is posted, but it is still below 510, so the background stays
                // bg_video_bottom.
                scrollY += dy
                if (scrollY>=scrollDistance){
                    // Posted on every scroll callback, not only when the value changes.
                    RxBus.get().post("SCLLOW_TOP_VIS","1")
                } else {
                    RxBus.get().post("SCLLOW_TOP_VIS","0")
                }
                if (scrollY>=scrollBy){
                    binding.frameLayout.setBackgroundResource(R.drawable.bg_scoll_bg)
                } else{
                    binding.frameLayout.setBackgroundResource(R.drawable.bg_video_bottom)
                }
            }
        })
    }

    /**
     * 滚动到顶部
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type:String){
        // Only "0" triggers the scroll; any other value is ignored.
        if (type=="0"){
            if (binding.recyclerView!=null){
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * 滚动至顶部
     */
    fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    fun setHead() {
        // Inflated without a parent, then handed to the adapter as its header view. If adapter()
        // returns null, no header is set.
        val mHeaderView = layoutInflater.inflate(R.layout.widget_head_video, null)
        mHeaderView.findViewById<QMUIRoundLinearLayout>(R.id.ll_search).onClick {
            // Opens the search screen with "tabNum" set to "2".
            IntentNavigator.startActivityWithBundle(context,
                    SearchAllActivity::class.java,
                    BundleBuilder().addString("tabNum", "2").getBundle())
        }
        adapter()?.setHeaderView(mHeaderView)

    }

    fun toInitKefu() {
        val token = MMKV.defaultMMKV().decodeString("token", "")
        // Checked before the loading dialog is created, so a missing token only shows a toast.
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val dialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在联系客服，请稍等…").create()
        dialog.show()
        // Each branch dismisses the dialog: at once after a reused login, or in the success or
        // error callback.
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            dialog.dismiss()
        } else {
            // Uses the user's hx credentials, which are null when there is no current user.
            ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                override fun onSuccess() {
                    intoKeFu()
                    dialog.dismiss()
                }

                override fun onError(i: Int, s: String?) {
                    // Only logs the code and message and toasts a failure; no retry is made.
                    Log.e("-zz-", "code=: $i")
                    Log.e("-zz-", "error=: $s")
                    toast("登入客服失败！")
                    dialog.dismiss()
                }

                override fun onProgress(i: Int, s: String?) {}
            })

        }
    }
}
