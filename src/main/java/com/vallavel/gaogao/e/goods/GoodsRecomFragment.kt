/*
 * Shows the recommended goods list under a header that holds a search entry and a layout toggle,
 * and can open a customer service chat. The search key is the logged-in user's id when a token is
 * stored, and otherwise the stored "digit" value. The layout mode lives in both the view model
 * flag and each item's `isShape`. It changes when the header button is tapped, which also posts
 * CHANGE_GOODS_TYPE, or when a CHANGE_GOODS_FA event arrives. Scrolling adds up the distance
 * travelled to post SCLLOW_TOP_VIS and to switch the top background, and the customer service path
 * checks consent and a token and logs into `ChatClient` if needed before opening the chat.
 */
package com.vallavel.gaogao.e.goods

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.adapter.GdRecomAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.GdRecomBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.AddTypePopup
import com.vallavel.gaogao.viewmodel.GdRecomViewModel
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
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Describe: 推荐页面
 */
class
GoodsRecomFragment : BaseAppListFragment<GdRecomViewModel,
        GdRecomAdapter, GdRecomBinding>() {

     // Assigned in `setHead`, and null before then, which is why every use goes through `?.`.
     var imgChange: ImageView? = null
     // Running total of vertical scroll in pixels, changed only by `onScrolled`.
     var scrollY = 0
     // Both thresholds are converted from dp to pixels; on a density of 3 they come to 168 px and
     // 240 px.
     val scrollDistance = DisplayUtils.dp2pxNoContext(56f)
     val scrollBy = DisplayUtils.dp2pxNoContext(80f)

    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        // With no stored token, or an empty one, the search key falls back to the stored "digit"
        // string.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (!token.isNullOrEmpty()) {
        // This is null when `User.get()` returns null, and it is passed on as it is.
        val memberId =  User.get()?.id
            vm.setSearchKey(memberId)
        } else{
            vm.setSearchKey(MMKV.defaultMMKV().getString("digit",""))

        }

    }

    override fun initAdapter(): GdRecomAdapter {
        return GdRecomAdapter(vm)
    }

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GdRecomBinding {
        return GdRecomBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<GdRecomViewModel> {
        return GdRecomViewModel::class.java
    }

    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean {
        // 启用 RxBus 订阅
        return true
    }

    // RxBus handler: "1" selects the `gy_good_shu` mode and sets the flag true, and any other
    // value selects the other mode. Unlike the header tap, it does not post CHANGE_GOODS_TYPE.
    @Subscribe(tags = [Tag("CHANGE_GOODS_FA")])
    fun  changeGoodsFa(type:String){
        if(type == "1"){
            imgChange?.setImageResource(R.drawable.gy_good_shu)
            vm.setRecommendFlag(true)
            // Every loaded item gets the new `isShape`, and a full refresh follows because any
            // row's layout may change.
            for (bean in adapter().data){
                bean.isShape = true
            }
            adapter().notifyDataSetChanged()
        }else{
            imgChange?.setImageResource(R.drawable.gy_good_type)
            vm.setRecommendFlag(false)
            for (bean in adapter().data){
                bean.isShape = false
            }
            adapter().notifyDataSetChanged()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setHead()
    }

    fun intoKeFu() {
        // Both `!!` operators throw if the application instance or its session is null.
        startActivity(
            IntentBuilder(context)
                .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)
                .build()
        )
    }

    override fun listeners() {
        super.listeners()
        binding.imageView1.onClick {
            scrollToTop()
        }
        binding.imageView2.onClick {

            // The popup is anchored to `imageView1`. Only the result "1" leads anywhere: it starts
            // customer service when the stored "Enable" flag is true, and otherwise shows a toast.
            AddTypePopup.show(context(), binding.imageView1,5, object : ConfirmCallback {
                override fun onRestuse(service: String) {
                        if (service == "1") {
                            if (MMKV.defaultMMKV().getBoolean("Enable", false)){
                            toInitKefu()
                            }else{

                                toast("您没有同意隐私政策无法进行该操作！")
                            }
                        }

                }
            })
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // `dy` is positive when scrolling down and negative when scrolling up, so scrolls
                // of 30, 30 and -10 leave a total of 50.
                scrollY += dy
                // The event is posted on every scroll callback, not only when the threshold is
                // crossed: "1" at or beyond 56 dp, and "0" below it.
                if (scrollY >= scrollDistance) {
                    com.hwangjr.rxbus.RxBus.get().post("SCLLOW_TOP_VIS","1")
                } else {
                    com.hwangjr.rxbus.RxBus.get().post("SCLLOW_TOP_VIS","0")
                }

                // The background switches at 80 dp, so between 56 and 80 dp the top event is
                // already "1" while the background is still transparent.
                if (scrollY >= scrollBy) {
                    binding.frameLayout.setBackgroundResource(R.drawable.bg_scoll_bg)


                } else {
                    binding.frameLayout.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        })
    }
    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type:String){
        // Only "0" triggers the smooth scroll to the first position.
        if (type == "0"){
            if (binding.recyclerView != null){
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    fun setHead() {
        // Inflated with no parent, so the header's root layout attributes from XML are not
        // applied.
        val headerView = layoutInflater.inflate(R.layout.widget_head_good,  null)
        val llSearch = headerView.findViewById<QMUIRoundLinearLayout>(R.id.ll_search)
        imgChange = headerView.findViewById(R.id.img_change)
        llSearch.onClick {

            // Opens the search screen with `tabNum` set to "10".
            IntentNavigator.startActivityWithBundle(
                context,
                SearchAllActivity::class.java,
                BundleBuilder().addString("tabNum","10").bundle
            )
        }

        imgChange?.onClick {
           // The tap flips the view model flag, the icon and every item's `isShape`, then posts
           // the new mode: "2" when leaving recommend mode and "1" when entering it.
           if(vm.isRecommendFlag()){
               imgChange?.setImageResource(R.drawable.gy_good_type)
               vm.setRecommendFlag(false)
               com.hwangjr.rxbus.RxBus.get().post("CHANGE_GOODS_TYPE","2")
               for (bean in adapter().data){
                   bean.isShape = false
               }
               adapter().notifyDataSetChanged()
           }else{
               imgChange?.setImageResource(R.drawable.gy_good_shu)
               vm.setRecommendFlag(true)
               com.hwangjr.rxbus.RxBus.get().post("CHANGE_GOODS_TYPE","1")
               for (bean in adapter().data){
                   bean.isShape = true
               }
               adapter().notifyDataSetChanged()
           }
        }
        // The header is attached to the adapter after all of its listeners are set.
        adapter()?.setHeaderView(headerView)
    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Stores "member" as true whatever the payload is.
        MMKV.defaultMMKV().putBoolean("member",true)
    }
    fun toInitKefu() {
        val token = MMKV.defaultMMKV().decodeString("token", "")
        // Without a token, the method stops with a toast before any dialog is shown.
        if (token.isNullOrEmpty()){
            toast("请先去登录")
            return
        }
        val dialog: QMUITipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…").create()
        dialog.show()
        // An earlier login goes straight to the chat. Otherwise the stored `hx_username` and
        // `hx_password` are used, and the loading dialog is dismissed on both success and error.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            intoKeFu()
            dialog.dismiss()
        } else {
            ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object : Callback {
                override fun onSuccess() {

                    intoKeFu()
                    dialog.dismiss()
                }

                override fun onProgress(progress: Int, status: String?) {

                }

                override fun onError(code: Int, error: String?) {
                    // The error code and message are logged under the "-zz-" tag before the
                    // failure toast.
                    Log.e("-zz-", "code=: $code")
                    Log.e("-zz-", "error=: $error")
                    toast("登入客服失败！")
                    dialog.dismiss()

                }

            })
        }
    }

}
