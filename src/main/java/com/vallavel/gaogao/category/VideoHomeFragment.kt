/*
 * Shows a recommendation list with a search header, scroll-dependent header styling and an entry
 * point to customer-service chat. Before init, the view model's keyword comes from MMKV: the
 * current user's id when a token is stored, otherwise the stored "digit" value. As the list
 * scrolls, the summed offset posts go-top visibility over RxBus and swaps the header frame's
 * background. The chat path runs from AddTypePopup through PrivacyConfirmCallback to toInitKefu,
 * which checks for a token, logs into ChatClient if needed, and then calls intoKeFu to open the
 * chat.
 */
package com.vallavel.gaogao.category

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.adapter.SpRecomAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.FragmentSpRecomBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.AddTypePopup
import com.vallavel.gaogao.viewmodel.SpRecomViewModel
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

class VideoHomeFragment : BaseAppListFragment<SpRecomViewModel, SpRecomAdapter, FragmentSpRecomBinding>() {

    override fun vmClass(): Class<SpRecomViewModel> {
        return SpRecomViewModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * Sum of every dy seen by onScrolled, in pixels, compared against the two thresholds below.
     */
    var scrollY = 0
    /**
     * Thresholds are 56dp for go-top visibility and 80dp for the header background; at a density
     * of 3 these are about 168 and 240 px.
     */
    val scrollDistance = DisplayUtils.dp2pxNoContext(56F)
    val scrollBy = DisplayUtils.dp2pxNoContext(80f)// 滚动超过该距离后显示头部背景

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)

        // With no token, keyword is the stored "digit" string, which defaults to empty. With a
        // token, it is User.get()?.id, which is null if there is no user.
        val token: String? = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()){
            vm.keyword = MMKV.defaultMMKV().getString("digit","")
        }else{
            vm.keyword = User.get()?.id
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        setHead()
    }

    override fun initAdapter(): SpRecomAdapter {
        return SpRecomAdapter(vm)
    }

    override fun title(): String? {
        return null
    }

    override fun listeners() {
        super.listeners()

        getBinding().imgGoTop.onClick {
            scrollToTop()
        }

        getBinding().imgGoPush.onClick {
            // The popup is anchored on imgGoTop with type 1, and its result goes to
            // PrivacyConfirmCallback.
            AddTypePopup.show(context(),getBinding().imgGoTop,1,PrivacyConfirmCallback(this))
        }

        getBinding().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, at 168 px go-top is shown ("1") while the frame stays transparent
                // until 240 px.
                scrollY += dy
                if (scrollY >= scrollDistance){
                    // Posts on every scroll callback, not only when the threshold is crossed.
                    RxBus.get().post("SCLLOW_TOP_VIS","1")
                }else{
                    RxBus.get().post("SCLLOW_TOP_VIS","0")
                }

                if (scrollY >= scrollBy){
                    getBinding().frameLayout.setBackgroundResource(R.drawable.bg_scoll_bg)
                }else{
                    getBinding().frameLayout.setBackgroundColor(Color.TRANSPARENT)
                }

            }

        })

    }

    /***
     * 滚动置顶
     */
    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String){

        // Reacts only to "0"; CommentListFragment handles "1" on the same tag.
        if (type == "0"){
            if (getBinding().recyclerView != null)
                getBinding().recyclerView.smoothScrollToPosition(0)
        }
    }

    fun scrollToTop(){
        getBinding().recyclerView.smoothScrollToPosition(0)
    }


    fun setHead(){

        val inflate: View = layoutInflater.inflate(R.layout.widget_head_video, null)
        val llSearch = inflate.findViewById<QMUIRoundLinearLayout>(R.id.ll_search)
        llSearch.onClick {

            // Opens SearchAllActivity with tabNum "6".
            IntentNavigator.startActivityWithBundle(getContext(), SearchAllActivity::class.java, BundleBuilder().addString("tabNum","6").bundle)
        }

        // Adds the header only if adapter() returns non-null.
        adapter()?.setHeaderView(inflate)

    }

    /***
     * 设置支付状态
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String){
        // Stores the member flag as true whatever type value arrives.
        MMKV.defaultMMKV().putBoolean("member",true)
    }

    class PrivacyConfirmCallback(private val fragment: VideoHomeFragment) : ConfirmCallback {
        override fun onRestuse(type: String?) {
            // Only type "1" acts, and it also needs the "Enable" flag in MMKV (default false);
            // otherwise a toast is shown.
            if (type == "1"){
                if (MMKV.defaultMMKV().getBoolean("Enable",false))
                    fragment.toInitKefu()
                else
                    fragment.toast("您没有同意隐私政策无法进行该操作！")
            }
        }
    }

    fun toInitKefu(){
        var token: String? = MMKV.defaultMMKV().decodeString("token", "")
        // A stored token is required; without one, the user is told to log in and no dialog is
        // shown.
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }

        val dialog = QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在联系客服，请稍等…").create()
        dialog.show()
        // An earlier login opens the chat at once. Otherwise login uses the user's hx credentials,
        // and the loading dialog is dismissed on both success and error.
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            dialog.dismiss()
        } else {
            ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object :
                Callback {
                override fun onError(code: Int, error: String?) {
                    Log.e("-zz-","code=: $code")
                    Log.e("-zz-","error=: $error")
                    toast("登入客服失败！")
                    dialog.dismiss()
                }

                override fun onSuccess() {
                    intoKeFu()
                    dialog.dismiss()
                }

                override fun onProgress(progress: Int, status: String?) {

                }

            })
        }
    }

    fun intoKeFu(){
        var holder = BaseApplication.getInstance()
        // Requires both the application instance and its session to be non-null, since the !!
        // operators throw otherwise.
        var session = holder!!.session
        // The chat target is the session's uid.
        var intent = IntentBuilder(context).setServiceIMNumber(session!!.uid).build()
        startActivity(intent)
    }

    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): FragmentSpRecomBinding? {
        // Inflates with the fragment's own layoutInflater; the inflater and parent arguments are
        // not used.
        return FragmentSpRecomBinding.inflate(layoutInflater)
    }


}
