/*
 * Shows a supplier goods detail screen. Its goods id comes from a deep-link query or from intent
 * extras. The view model fetches the detail, and the `detailLiveData` observer fills the title, a
 * related-content list and an HTML body in a WebView. Share, comment, phone and customer-service
 * buttons each open a popup or another screen. RxBus handlers feed string payloads back into the
 * view model, and the back key first closes the comment popup, then routes to `MainActivity` when
 * the screen was opened with a "splash" extra.
 */
package com.vallavel.gaogao.activity.supplier

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallavel.gaogao.activity.CompllActivity
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.MemberActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.activity.VideoDetailsActivity
import com.vallavel.gaogao.activity.data.DataListActivity
import com.vallavel.gaogao.activity.data.DatumDetailsActivity
import com.vallavel.gaogao.adapter.VideoFileAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.SpDetailsBinding
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.SpDetailBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.GridSpacingItemDecoration
import com.vallavel.gaogao.utils.HtmlUtils
import com.vallavel.gaogao.utils.dialog.PushSpCommentDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.dialog2.CallPhonePopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.utils.dialog2.VipConfirmPopup
import com.vallavel.gaogao.viewmodel.SupplierDetailViewModel
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.lxj.xpopup.core.BasePopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator
import com.torverio.base.util.PhoneCaller

import com.eazypermissions.coroutinespermission.PermissionManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

import kotlinx.coroutines.launch

/**
 * Supplies the layout through binding(), the view model class through vmClass() and RxBus opt-in
 * through isRxbus(); all state beyond the two decorators and the comment popup lives in `vm`.
 */
class SpDetailsActivity : BaseActivity<SupplierDetailViewModel, SpDetailsBinding>() {

    /**
     * Scroll threshold of 42dp converted to pixels; the scroll listener turns `enabledLiveData` on
     * only past this offset, e.g. 126 px at 3x density.
     */
    val scrollBy = DisplayUtils.dp2pxNoContext(42F)

    /**
     * Both decorators are kept so bindDetail can remove the previous one before adding a new one;
     * without that, each re-fetch would stack more spacing on the list.
     */
    var gridItemDecorator: GridSpacingItemDecoration? = null
    var listItemDecorator: GridSpacingItemDecoration? = null
    /**
     * Handle to the comment popup; onKeyDown treats a non-null value as "popup open" and consumes
     * the back key to dismiss it.
     */
    var allPingDialog: BasePopupView? = null

    /**
     * Forwards progress to the default client and adds no progress display.
     */
    private class ProgressWebChromeClient() : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Returning false from shouldOverrideUrlLoading lets links load inside this WebView; load
     * errors are ignored by the empty onReceivedError.
     */
    private class PageLoadWebViewClient() : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            webView: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
        }
    }

    /**
     * Must run before any content is loaded, which init ensures by calling it before fetchInfo;
     * the long-click handler returns true, so long presses on the page are consumed.
     */
    private fun initWeb() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setOnLongClickListener(this::onWebLongClick)
        binding.webView.webViewClient = PageLoadWebViewClient()
        binding.webView.webChromeClient = ProgressWebChromeClient()
    }

    /**
     * Runs on every `detailLiveData` emission, not just the first. It rebuilds `vm.videoTypes`
     * from the detail, adding entries in video, article, datum order only for non-zero ids, and
     * picks the list layout by count. Example: video_id 12, article_id 7 and datum_id 0 give two
     * entries (types 5 and 2), so a 2-column grid with 15dp vertical spacing is used.
     */
    private fun bindDetail(bean: SpDetailBean) {
        with(this) {
            binding.tcTitle.setContent(false, bean.detail.name, null)
            binding.tcTitle.setOnClickListener(this::onTitleBarClick)
            // Clearing is needed because re-fetches after a pushed comment or onActivityResult
            // re-run this method; without it entries would duplicate.
            this.vm.videoTypes.clear()
            if (bean.detail.video_id != 0) {
                this.vm.videoTypes.add(VideoTypeBean(bean.detail.video_id.toString(), bean.detail.video_item, "相关视频", 5, bean.detail.video_jump))
            }
            if (bean.detail.article_id != 0) {
                this.vm.videoTypes.add(
                    VideoTypeBean(
                        bean.detail.article_id.toString(),
                        bean.detail.article_item,
                        "相关图文",
                        2,
                        bean.detail.article_jump,
                    ))
            }
            if (bean.detail.datum_id != 0) {
                this.vm.videoTypes.add(
                    VideoTypeBean(
                        bean.detail.datum_id.toString(),
                        bean.detail.datum_item,
                        "相关资料",
                        3,
                        bean.detail.datum_jump
                    ))
            }

            // With no related ids the whole related section is hidden.
            if(this.vm.videoTypes.size == 0) {
                binding.secondLayout.visibility = View.GONE
            } else {
                binding.secondLayout.visibility = View.VISIBLE
            }
            val adapter = VideoFileAdapter(this.vm.videoTypes.size)
            // Both old decorators are removed unconditionally, since the count may have changed
            // between binds.
            gridItemDecorator?.let {
                binding.recyclerView.removeItemDecoration(it)
            }
            listItemDecorator?.let {
                binding.recyclerView.removeItemDecoration(it)
            }
            // One entry uses a plain vertical list; with zero entries the previous layout manager
            // stays, but the section is hidden.
            if (this.vm.videoTypes.size == 1) {
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
            }
            if (this.vm.videoTypes.size == 2) {
                binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
                gridItemDecorator =
                    GridSpacingItemDecoration.Builder(this).setVerticalSize(
                        DisplayUtils.dp2pxNoContext(15F)
                    ).build()
                binding.recyclerView.addItemDecoration(gridItemDecorator!!)
            }
            // Three entries use a 3-column grid with 10dp vertical spacing, stored in
            // `listItemDecorator`.
            if (this.vm.videoTypes.size == 3) {
                binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
                listItemDecorator =
                    GridSpacingItemDecoration.Builder(this).setVerticalSize(
                        DisplayUtils.dp2pxNoContext(10F)
                    ).build()
                binding.recyclerView.addItemDecoration(listItemDecorator!!)
            }
            binding.recyclerView.adapter = adapter
            adapter.setList(this.vm.videoTypes)
            // Clicks dispatch on the `type` values assigned above.
            adapter.setOnItemClickListener(this::onRelatedItemClick)
            // A null body leaves whatever the WebView already shows; otherwise the HTML goes
            // through HtmlUtils.formatHtml and is loaded as UTF-8 with no base URL.
            if (bean.detail.content != null) {
                binding.webView.loadDataWithBaseURL(
                    null,
                    HtmlUtils.formatHtml(bean.detail.content),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }

    private fun onTitleBarClick(view: View) {
        with(this) {
            binding.tcTitle.toggle()
        }
    }

    /**
     * Routes a related entry by its type: 5 opens the video detail. Types 2 and 3 open a list
     * screen with type "1" when item_id is empty or "0". Otherwise they open the article or datum
     * detail with both id and item_id. Any other type does nothing.
     */
    private fun onRelatedItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        with(this) {
            // The cast holds because the adapter is filled from `vm.videoTypes` in bindDetail.
            val item: VideoTypeBean = adapter.getItem(position) as VideoTypeBean
            when (item.type) {
                5 -> {
                    toVideoDetail(item.id)
                }
                2 -> {
                    if (item.item_id.isNullOrEmpty() || item.item_id == "0") {
                        IntentNavigator.startActivityWithBundle(
                            context(),
                            CompllActivity::class.java,
                            BundleBuilder()
                                .addString("id", item.id)
                                .addString("type", "1")
                                .bundle
                        )
                    } else {
                        IntentNavigator.startActivityWithBundle(
                            context(),
                            ImgTextDetailsActivity::class.java,
                            BundleBuilder()
                                .addString("id", item.id)
                                .addString("item_id", item.item_id)
                                .bundle
                        )
                    }

                }
                3 -> {
                    if (item.item_id.isNullOrEmpty() || item.item_id == "0") {
                        IntentNavigator.startActivityWithBundle(
                            context(),
                            DataListActivity::class.java,
                            BundleBuilder()
                                .addString("id", item.id)
                                .addString("type", "1")
                                .bundle
                        )
                    }else{
                        IntentNavigator.startActivityWithBundle(
                            context(),
                            DatumDetailsActivity::class.java,
                            BundleBuilder()
                                .addString("id", item.id)
                                .addString("item_id", item.item_id)
                                .bundle
                        )
                    }
                }
            }
        }
    }

    /**
     * Observer of `shareUrlLiveData`: the share popup opens only after fetchShareUrl delivers a
     * URL.
     */
    private fun onShareUrlChanged(bean: ShareUrBean) {
        with(this) {
            setToShare(bean.url)
        }
    }

    /**
     * Payload is parsed with toInt, so a non-numeric string throws NumberFormatException.
     */
    @Subscribe(tags = [Tag("ARTC_CHANGE_OPTA")])
    fun artcChangeOpta(type: String) {
        vm.followSwitchLiveData.value = type.toInt()
    }

    /**
     * Fetching starts before the observers are attached; LiveData still hands a newly active
     * observer the latest value, so the result reaches bindDetail.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        val token = MMKV.defaultMMKV().decodeString("token", "")
        // The view model's error-toast flag is switched on only when a login token is stored.
        if (!token.isNullOrEmpty()) {
            vm.isShowErrorToast = true
        }
        initWeb()
        val uri = intent.data
        // A deep link supplies only the id, so `backTarget` stays null and the back key then uses
        // default behaviour.
        if (uri != null) {
            vm.supplierGoodsId = uri.getQueryParameter("id")
        } else {
            vm.supplierGoodsId = intent.extras?.getString("id")
            vm.backTarget = intent.extras?.getString("splash")
        }
        vm.fetchInfo()
        vm.detailLiveData.observe(this, this::bindDetail)
        vm.shareUrlLiveData.observe(this, this::onShareUrlChanged)
    }

    /**
     * Opens the helpdesk chat keyed by the session uid; the `!!` calls throw if the application
     * instance or session is null.
     */
    fun intoKeFu() {
        val intent = IntentBuilder(context())
            .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)
            .build()
        startActivity(intent)
    }

    override fun listeners() {
        super.listeners()
        // Double-tapping this area scrolls the page back to the top.
        binding.fifthLayout.setOnTouchListener(DoubleTapTouchListener {
            binding.scrollView.smoothScrollTo(0, 0)
        })
        // Example with `scrollBy` 126: scrollY 130 sets true, 100 sets false; at scrollY 0 the
        // value is written false twice.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener {
                v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == 0) {
                vm.enabledLiveData.value = false
            }
            vm.enabledLiveData.value = scrollY > scrollBy
        })
        // Only requests the URL; the popup appears later through onShareUrlChanged.
        binding.llShare.onClick {
            vm.fetchShareUrl()
        }
        // Needs both the goods id and a value in `switchSetLiveData`; either being null makes `!!`
        // throw. The popup is kept in `allPingDialog` for back-key handling.
        binding.llPing.onClick {
            val goodsId:String = vm.supplierGoodsId!!
            val supplierId:String = vm.switchSetLiveData.value!!.toString()
            val dialog = PushSpCommentDialog(this,goodsId,supplierId)
            allPingDialog = XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }

        // Contact fields may all be null if the detail has not loaded yet; the permission request
        // suspends, so the confirm callback launches it in a coroutine.
        binding.butPhone.onClick {
            val detailBean = vm.detailLiveData.value
            val supplierInfo: SpDetailBean.SupplierInfo? = detailBean?.supplier_info
            val wx = supplierInfo?.qr_code
            val phone = supplierInfo?.phone
            val email = supplierInfo?.email
            CallPhonePopup.show(context(), wx, phone, email, binding.butPhone, object:
                ConfirmCallback {
                override fun onRestuse(t: String?) {
                    launch {
                        requestCallPhone()
                    }
                }
            })
        }
        binding.butKefu.onClick {
            // Despite the variable name this reads the stored "Enable" consent flag, not the login
            // token; without it a privacy-policy toast is shown instead.
            val token = MMKV.defaultMMKV().getBoolean("Enable", false)
            if (token == true) {
                toInitKefu()
            } else {
                toast("您没有同意隐私政策无法进行该操作！")
            }
        }
        binding.imgGoTop.onClick{
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * Suspends until the CALL_PHONE result arrives, then re-reads the current detail. It dials
     * only when permission is granted and a phone number exists; denial does nothing.
     */
    private suspend fun requestCallPhone() {
        with(this) {
            val result = PermissionManager.requestPermissions(this, 1000, Manifest.permission.CALL_PHONE)
            if (result is com.eazypermissions.common.model.PermissionResult.PermissionGranted) {
                val detailBean:SpDetailBean? = vm.detailLiveData.value
                val supplierInfo: SpDetailBean.SupplierInfo? = detailBean?.supplier_info
                if (supplierInfo != null) {
                    supplierInfo.phone?.let {
                        PhoneCaller.instance.callPhone(
                            context(),
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK with request code 10086 and non-null data is handled: the goods id is
     * replaced and the detail re-fetched, which re-runs bindDetail through the observer.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            10086 -> {
                if (data == null) return
                vm.supplierGoodsId = data.extras?.getString("id")
                vm.fetchInfo()
            }
        }
    }

    /**
     * Null supplier name or avatar become empty strings so the `!!` below cannot fail, but
     * `switchSetLiveData` must already hold a value. The popup answers "5" to toggle that switch
     * and "4" to report, where reporting needs a stored token and otherwise shows a login prompt.
     */
    fun setToShare(url: String) {
        if (vm.supplierName == null) {
            vm.supplierName = ""
        }
        if (vm.supplierAvatar == null) {
            vm.supplierAvatar = ""
        }
        SharePopup.showShareDialog(
            context(),
            url,
            vm.supplierName!!,
            vm.supplierAvatar!!,
            4,
            vm.switchSetLiveData.value!!,
            binding.llShare, object : ConfirmCallback {
                override fun onRestuse(t: String?) {
                    if (t == "5") {
                        vm.toggleSwitchSet()
                    }
                    if (t == "4") {
                        val token = MMKV.defaultMMKV().decodeString("token", "")
                        if (token.isNullOrEmpty()) {
                            val dialog = ToLoginDialog(context())
                            XPopup.Builder(context())
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(dialog)
                                .show()
                            // The confirm handler is attached after show(); confirming opens
                            // LoginActivity.
                            dialog.setOnConfirm{
                                IntentNavigator.startActivityWithAnim( context(), LoginActivity::class.java)
                            }
                        } else {
                            goToReport()
                        }
                    }
                }
            })
    }

    /**
     * Passes the current detail's video_item as "url_id"; it is null if no detail has loaded.
     */
    private fun toVideoDetail(
        id: String
    ) {
        IntentNavigator.startActivityWithBundle(
            context(),
            VideoDetailsActivity::class.java,
            BundleBuilder()
                .addString("id", id)
                .addString("url_id", vm.detailLiveData.value?.detail?.video_item)
                .bundle
        )
    }

    /**
     * Opens the report screen with type "13" and the current goods id.
     */
    private fun goToReport() {
        IntentNavigator.startActivityWithBundle(
            context(),
            ReportActivity::class.java,
            BundleBuilder()
                .addString("type", "13")
                .addString("id",vm.supplierGoodsId)
                .bundle
        )
    }

    /**
     * A successful WeChat share triggers transmitGoods on the view model.
     */
    @Subscribe(tags = [Tag("SHARE_WX_SUCCESS")])
    fun shareWxSuccess(type: String) {
        vm.transmitGoods()
    }

    /**
     * Parsed with toInt, so non-numeric payloads throw; this value feeds the share popup and the
     * comment dialog.
     */
    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun switchOpen(type: String) {
        vm.switchSetLiveData.value = 
            type.toInt()
        
    }

    /**
     * Needs a login token. A loading tip is shown; if the chat client is already logged in, the
     * chat opens at once. Otherwise it logs in with the stored hx credentials and opens the chat
     * on success. The tip is dismissed on both success and error.
     */
    fun toInitKefu() {
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        } else {
            val dialog: QMUITipDialog =
                QMUITipDialog.Builder(context())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在联系客服，请稍等…")
                    .create()
            dialog.show()
            val cha = ChatClient.getInstance()
            if (cha.isLoggedInBefore()) {
                //已经登陆过
                intoKeFu()
                dialog.dismiss()
            } else {
                cha.login(
                    User.get()?.hx_username,
                    User.get()?.hx_password,
                    object : Callback {
                        override fun onSuccess() {
                            //登陆成功
                            intoKeFu()
                            dialog.dismiss()
                        }

                        // Failure logs the code and message and shows a toast.
                        override fun onError(code: Int, error: String?) {
                            //登陆失败，进行提示
                            Log.e("-zz-", "code=: " + code);
                            Log.e("-zz-", "error=: " + error);
                            toast("登入客服失败！")
                            dialog.dismiss()
                        }

                        override fun onProgress(progress: Int, status: String?) {

                        }
                    })
            }
        }
    }


    override fun binding(): SpDetailsBinding {
        return SpDetailsBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<SupplierDetailViewModel> {
        return SupplierDetailViewModel::class.java
    }

    /**
     * Consuming every long press on the WebView.
     */
    private fun onWebLongClick(view: View): Boolean {
        return true
    }

    /**
     * Back first closes an open comment popup and stops there. Otherwise, when opened with a
     * "splash" extra, it starts MainActivity in a new task and finishes, then still passes the key
     * to super. Other keys always go to super.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (allPingDialog != null) {
                allPingDialog?.dismiss()
                allPingDialog = null
                return true
            }
            if (vm.backTarget != null) {
                val intent = Intent(this,MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                this.finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * After a comment is pushed the detail is re-fetched, so bindDetail rebuilds the related list.
     */
    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun pushComment(type: String) {
        vm.fetchInfo()
    }

    /**
     * Marks every related entry with jump 1 and stores the "member" flag.
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        vm.videoTypes?.forEach{
            it.jump = 1
        }
        MMKV.defaultMMKV().putBoolean("member",true)
    }

    /**
     * -1 selects the article text, -2 the datum text, and any other value the video text;
     * confirming opens MemberActivity.
     */
    fun setOpenVipTips(type: Int) {
        var tip = "本视频仅支持VIP会员查看"
        if(type == -1){
            tip = "本图文仅支持VIP会员查看"
        }
        if(type == -2){
            tip = "本资料仅支持VIP会员查看"
        }
        VipConfirmPopup.showVipConfirm(context(), tip,binding.rl, object: ConfirmCallback {
            override fun onRestuse(t: String?) {
                IntentNavigator.startActivityWithAnim(context(), MemberActivity::class.java)
            }
        })
    }
}
