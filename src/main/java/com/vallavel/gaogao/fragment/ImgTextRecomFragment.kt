/*
 * Shows an image-and-text feed with a search header, a go-to-top button and a publish button. A
 * scroll listener accumulates the vertical offset, broadcasts the go-to-top visibility on
 * `SCLLOW_TOP_VIS` and swaps the frame background at a second threshold. Before setup, `__before`
 * picks `vm.tagId` from the login state: the stored "digit" value when there is no token,
 * otherwise the current user's id. The publish popup leads either to the article publish screen or
 * to the customer service flow. That flow checks the stored `Enable` flag, then the token, then
 * logs in to the chat client if needed before opening the chat.
 */
package com.vallavel.gaogao.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.PublishArticActivity
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.adapter.ImgTextAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentImgtextRecomBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.AddArticlePopup
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.viewmodel.ImgTextViewModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

import androidx.recyclerview.widget.RecyclerView

class ImgTextRecomFragment : BaseAppListFragment<ImgTextViewModel, ImgTextAdapter, FragmentImgtextRecomBinding>() {
    override fun isRxbus(): Boolean = true
    /**
     * The two thresholds are 56dp and 218dp, converted to pixels so they compare directly with the
     * `dy` values from the scroll listener.
     */
    val scrollDistance = DisplayUtils.dp2pxNoContext(56f)
    val scrollBy = DisplayUtils.dp2pxNoContext(218f)
    /**
     * This is the running sum of every `dy` since the listener was added, so it grows when
     * scrolling down and shrinks when scrolling up.
     */
    var scrollY = 0
    override fun __before(bundle: Bundle?) {
        super.__before(bundle);
        val token = MMKV.defaultMMKV().decodeString("token", "")
        // A missing or empty token counts as logged out.
        if (token == null || token.length == 0) {
            vm.tagId = MMKV.defaultMMKV().getString("digit", "")
        } else {
            vm.tagId = User.get()?.id
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        setHead()
    }

    override fun listeners() {
        super.listeners()
        binding.imgGoTop.onClick {
            binding.recyclerView.smoothScrollToPosition(0)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // At a density where 1dp equals 1px, scrolls of 30 and then 40 give `scrollY` =
                // 70. That is at least 56, so "1" is posted, but it is below 218, so the bottom
                // background stays.
                scrollY += dy;
                if (scrollY >= scrollDistance) {
                    // The visibility is posted on every scroll callback, not only when the
                    // threshold is crossed.
                    RxBus.get().post("SCLLOW_TOP_VIS", "1")
                } else {
                    RxBus.get().post("SCLLOW_TOP_VIS", "0")
                }
                if (scrollY >= scrollBy) {
                    binding.frameLayout.setBackgroundResource(R.drawable.bg_scoll_bg)
                } else {
                    binding.frameLayout.setBackgroundResource(R.drawable.bg_img_bottom)
                }
            }
        })

        binding.imgGoPush.onClick {
            AddArticlePopup.showAddArticle(context(), binding.imgGoTop, object : ConfirmCallback {
                override fun onRestuse(other: String?) {
                    // The popup reports "1" for publishing an article, and any other result opens
                    // customer service, which requires the stored `Enable` flag.
                    if (other.equals("1")) {
                        IntentNavigator.startActivityWithAnim(context, PublishArticActivity::class.java)
                    } else {
                        val instance = MMKV.defaultMMKV()
                        val isEnable = instance.getBoolean("Enable", false)
                        if (isEnable) {
                            toInitKefu()
                        } else {
                            toast("您没有同意隐私政策无法进行该操作！")
                        }
                    }
                }
            })
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        val token = MMKV.defaultMMKV().decodeString("token", "")
        // User info is reloaded only when a token is present, in addition to the base list
        // refresh.
        if (!(token == null || token.length == 0)) {
            vm.loadUserInfo()
        }
    }

    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        if (type == "0") {
            if (binding.recyclerView != null) {
                binding.recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Any `PAY_COMPLETE` event stores membership as true, whatever its `type` is.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    /**
     * 初始化头部视图
     */
    fun setHead() {
        // The header is inflated without a parent and is attached only if the adapter is non-null.
        val view = layoutInflater.inflate(R.layout.widget_head_video, null)
        adapter()?.let {
            it.setHeaderView(view)
        }
        //搜索页点击
        view.findViewById<View>(R.id.ll_search).onClick {
            // The search screen opens with `tabNum` set to "3".
            IntentNavigator.startActivityWithBundle(context, SearchAllActivity::class.java, BundleBuilder().addString("tabNum", "3").bundle)
        }
    }

    /**
     * 环信进入
     */
    fun intoKeFu() {
        // The customer service number comes from the session uid, and the `!!` calls throw if the
        // application instance or its session is null.
        startActivity(IntentBuilder(context).setServiceIMNumber(BaseApplication.getInstance()!!.getSession()!!.getUid()).build())
    }

    /**
     * 联系客服初始化
     */
    fun toInitKefu() {
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token == null || token.length == 0) {
            toast("请先去登录")
        } else {
            // The loading dialog appears before the login check and is dismissed on each of the
            // three outcomes below.
            var build = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在联系客服，请稍等…").create();
            build.show();
            val chatClient = ChatClient.getInstance()
            val before = chatClient.isLoggedInBefore()
            // A chat client that was logged in before skips the login and opens the chat directly.
            if (before) {
                intoKeFu()
                build.dismiss()
                return
            }
            // The credentials come from `User.get()`, so null values are passed when there is no
            // current user.
            chatClient.login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                override fun onSuccess() {
                    intoKeFu()
                    build.dismiss()
                }

                // A failed login logs the code and message, shows a toast and closes the dialog
                // without opening the chat.
                override fun onError(code: Int, error: String?) {
                    Log.e("-zz-", "code=: $code")
                    Log.e("-zz-", "error=: $error")
                    toast("登入客服失败！")
                    build.dismiss()
                }

                override fun onProgress(progress: Int, status: String?) {

                }
            })
        }
    }

    override fun title(): String? {
        return null
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentImgtextRecomBinding {
        // The parameters are ignored, and the view is inflated unattached with the fragment's own
        // `layoutInflater`.
        return FragmentImgtextRecomBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): ImgTextAdapter {
        return ImgTextAdapter()
    }

    override fun vmClass(): Class<ImgTextViewModel> {
        return ImgTextViewModel::class.java
    }
}
