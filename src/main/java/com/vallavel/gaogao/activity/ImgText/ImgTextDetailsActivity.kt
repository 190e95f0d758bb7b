/*
 * Shows one image-text article and its comments. It reads an id and optional item_id from a
 * deep-link URI or intent extras, asks the view model for the detail, then picks the matching item
 * and passes it to setData. setData fills view-model LiveData, builds the related-item tags, and
 * chooses among a member gate, an HTML WebView, or a pair of PDF-viewer WebViews. Comment pages
 * come through BaseListActivity, but onListReceive ignores them until flag is set after the first
 * item is shown. RxBus handlers and the JavaScript bridge WebHeightInterface feed state back in,
 * and resizeHeight is shared with the pre-draw sizing logic.
 */
package com.vallavel.gaogao.activity.ImgText

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.MemberActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.activity.VideoDetailsActivity
import com.vallavel.gaogao.activity.data.DataListActivity
import com.vallavel.gaogao.activity.data.DatumDetailsActivity
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity
import com.vallavel.gaogao.activity.supplier.SpListActivity
import com.vallavel.gaogao.adapter.ImgTextDetailsAdapter
import com.vallavel.gaogao.adapter.VideoFileAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityImgTextDetailsBinding
import com.vallavel.gaogao.model.ArticalDetailBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.GridSpacingItemDecoration
import com.vallavel.gaogao.utils.HtmlUtils
import com.vallavel.gaogao.utils.WaterMarkView
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.utils.dialog.PushArticComDialog
import com.vallavel.gaogao.utils.dialog2.BriefPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.utils.dialog2.VipConfirmPopup
import com.vallavel.gaogao.viewmodel.ImgTextDetailsVModel
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import kotlin.math.abs

/**
 * The three type arguments are the view model, comment adapter and view binding that the base
 * class exposes as vm, adapter() and binding.
 */
class ImgTextDetailsActivity : BaseListActivity<ImgTextDetailsVModel,
        ImgTextDetailsAdapter, ActivityImgTextDetailsBinding>() {
    override fun vmClass(): Class<ImgTextDetailsVModel> {
        return ImgTextDetailsVModel::class.java
    }
    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(): ActivityImgTextDetailsBinding {
        return ActivityImgTextDetailsBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    /**
     * The comment adapter is built around the same view model instance the activity uses.
     */
    override fun initAdapter(): ImgTextDetailsAdapter {
        return ImgTextDetailsAdapter(vm)
    }

    /**
     * Holds the comment-list popup opened from llPing, so the back key can dismiss it before
     * anything else and then drop the reference.
     */
    var allPingDialog: BasePopupView? = null
    /**
     * Both decorators are kept so setData can remove the previous one before adding a new one when
     * the shown item changes; otherwise spacing would stack up on each switch.
     */
    var gridItemDecorator: GridSpacingItemDecoration? = null
    var listItemDecorator: GridSpacingItemDecoration? = null

    /**
     * Page height reported by JavaScript through WebHeightInterface.resize after webView finishes
     * loading. It stays 0 until then and serves as a lower bound for contentHeight in onPreDraw.
     */
    var resizeHeight = 0
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Swipe-to-refresh is off; comment pages load only through explicit onRefresh calls made
        // after an item is shown.
        binding.refreshLayout.isEnabled = false
        // A stored non-empty token turns vm.showError on; without one it keeps its default.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (!token.isNullOrEmpty()){
            vm.showError = true
        }

        // itemId stays "" when a deep link has no item_id, and becomes null when extras lack the
        // key. Both cases later mean "show the first item".
        var itemId: String? = ""
        // A deep-link URI takes priority over extras. Only the extras path sets vm.source, which
        // onKeyDown uses to return to MainActivity.
        val uri = intent.data
        if (uri != null) {
            // 完整的url信息
            vm.detailId = uri.getQueryParameter("id")
            itemId = uri.getQueryParameter("item_id")
        } else {
            vm.detailId = intent.extras?.getString("id")
            itemId = intent.extras?.getString("item_id")
            vm.source = intent.extras?.getString("splash")
        }
        
        // All three WebViews are configured before loadInfo, so their clients, key handlers and
        // the JS bridge exist before setData loads anything.
        initWeb()
        initWebPdf()
        initWebContent()
        
        vm.loadInfo()
        // The loop does not break, so if ids repeat the last match wins. Example: itemId "" with
        // items [A, B] selects A. itemId "7" with no match shows a toast and returns, so setData
        // is never called and flag stays false.
        vm.detail.observe(this) {
            vm.replyId = it.id.toString()
            if (it.item_list != null && it.item_list.size > 0) {
                var selectItem: ArticalDetailBean.ItemListBean? = null
                for (itemData in it.item_list) {
                    if (TextUtils.equals(itemData.id, itemId)) {
                        selectItem = itemData
                    }
                }
                if (selectItem == null) {
                    if (itemId.isNullOrEmpty()){
                        selectItem = it.item_list[0]
                    }else{
                        toast("该图文已下架！")
                        return@observe
                    }
                }
                setData(selectItem!!)
                // flag must be true before onRefresh, or onListReceive would discard the comment
                // page this call produces.
                flag = true
                onRefresh()
            }
        }
        // Each title change re-renders the expandable text in its collapsed state and replaces its
        // click listener with one that toggles it.
        vm.title.observe(this){
            binding.expandText.setContent(false,it,null)
            binding.expandText.setOnClickListener {
                binding.expandText.toggle()
            }
        }
        // positionData carries an adapter index, and vm.commentStatus decides what happened. With
        // 1, the like is toggled: liked with "3" becomes unliked with "2"; unliked with "" or "0"
        // becomes "1"; unliked with "5" becomes "6". With 2, the row is removed and the count
        // decremented.
        vm.positionData.observe(this){
            if (vm.commentStatus == 1) {
                val data = adapter().getItem(it) as VideoComtBean
                if (data.is_like == 1) {
                    data.is_like = 0
                    data.like_num = (data.like_num.toInt() - 1).toString()
                }else{
                    data.is_like = 1
                    if (data.like_num.isNullOrEmpty() || data.like_num == "0") {
                        data.like_num = "1"
                    } else {
                        data.like_num = (data.like_num.toInt() + 1).toString()
                    }
                }
                adapter().notifyItemChanged(it)
            } else if (vm.commentStatus == 2) {
                try {
                    adapter().removeAt(it)
                    // 数量减一
                    val count: String = vm.shareCount.value!!
                    if (count.toInt() - 1 <= 0) {
                        vm.shareCount.value = ""
                    } else {
                        vm.shareCount.value = (count.toInt() - 1).toString()
                    }
                }catch (e:Exception){
                }
            }
        }
        // Fires after vm.loadShareUrl, which the share button triggers.
        vm.shareUrl.observe(this) {
            setToShare(it.url)
        }

        // commentText holds a comment id and is compared with each loaded comment's id.
        vm.commentText.observe(this){
            // return@observe stops at the first comment whose id matches, so only one scroll happens.
            adapter().data.forEachIndexed { index, comment ->
                if (comment.id == it){
                    scrollListToPosition(index)
                    return@observe
                }
            }
        }
    }
    /**
     * -1 is ignored. scrollToPositionWithOffset(index, 0) pins the row to the top edge. The cast
     * needs the comment list's layout manager to be a LinearLayoutManager or a subclass.
     */
    private fun scrollListToPosition(index: Int) {
        if (index!=-1){
            binding.commentRecycler.scrollToPosition(index)
            val layoutManager = binding.commentRecycler.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }


    /**
     * Shows the overlay and labels it with the user's phone, masked when it is exactly 11
     * characters: "12345678901" becomes "123****8901". Other lengths are shown unchanged, and a
     * null or empty phone falls back to a fixed label.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWaterMarkView() {
        binding.waterMarkView.visibility = View.VISIBLE
        var phone = User.get()?.phone
        if (phone?.length == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length)
        }

        binding.waterMarkView.userName = if (phone.isNullOrEmpty()) "机密文件" else phone
        val watermarkView = WaterMarkView(this)
    }

    /**
     * webView hosts the pdfjs index page. It is the only WebView given the JS bridge, so only it
     * reports heights.
     */
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    fun initWeb(){
        var webSetting =binding.webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.allowFileAccess = false
        webSetting.setSupportZoom(true)
        webSetting.databaseEnabled = true //开启 database storage API 功能
        webSetting.allowFileAccess = false
        webSetting.domStorageEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.setBuiltInZoomControls(true)
        binding.webView.settings.setDisplayZoomControls(true)

        // Consuming long clicks stops the default selection and context menu on the page.
        binding.webView.setOnLongClickListener { v -> true }
        // The name must match the object called in onPageFinished's script below.
        binding.webView.addJavascriptInterface(WebHeightInterface(), "AndroidFunction")

        // Back first walks this WebView's history and consumes the key. When there is no history
        // it returns false, so the activity's onKeyDown runs.
        binding.webView.setOnKeyListener(View.OnKeyListener setOnKeyListener@{
                _, keyCode, event ->
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return@setOnKeyListener true
                    }else{
                        return@setOnKeyListener false
                    }
                }
            }
            return@setOnKeyListener false
        })

        binding.webView.setWebViewClient(object : WebViewClient(){
            // After each load, the page's body scroll height is sent to WebHeightInterface.resize,
            // which updates resizeHeight.
            override fun onPageFinished(view: WebView, url: String) {
                view.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)")
            }
        })
        // Runs before every frame. A contentHeight of 0 means nothing has laid out yet and is
        // skipped, and values below resizeHeight are raised to it. webView only grows. Example:
        // old 0, content 800 sets webView to 800 dp in px and old to 800. Later content 600 with
        // resizeHeight 700 gives 700, which is not above 800, so webPdf is set to 700 dp instead.
        // Returning true lets drawing continue.
        binding.webView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                var newWebHeight: Int = binding.webView.contentHeight

                when {
                    newWebHeight == 0 -> {
                        return true
                    }
                    newWebHeight < resizeHeight -> {
                        newWebHeight = resizeHeight
                    }
                    else -> {

                    }
                }
                if (oldWebHeight >= newWebHeight) {
                    var layoutParam = binding.webPdf.layoutParams
                    layoutParam?.run {
                        // contentHeight and the JS height are treated as dp and converted to
                        // pixels for the layout params.
                        height = DisplayUtils.dp2pxNoContext(newWebHeight.toFloat())
                    }
                    binding.webPdf.layoutParams = layoutParam
                    return true
                }

                val layoutParams = binding.webView.layoutParams
                layoutParams?.run {
                    height = DisplayUtils.dp2pxNoContext(newWebHeight.toFloat())
                }
                binding.webView.layoutParams = layoutParams
                Log.i("NewsWebView", "newWebHeight:$newWebHeight,oldWebHeight:$oldWebHeight")
                oldWebHeight = newWebHeight
                return true
            }
        })

    }
    /**
     * Largest height applied to webView so far, starting at 0; compared in onPreDraw to decide
     * which view to resize.
     */
    var oldWebHeight: Int = 0
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebContent(){
        var webSetting = binding.webContent.settings
        webSetting.setSupportZoom(true)   //是否可以缩放,默认true
        webSetting.setBuiltInZoomControls(true) // 是否显示缩放按钮，默认false
        webSetting.displayZoomControls = false
        webSetting.setJavaScriptEnabled(true) //设置WebView是否支持执行JS
        webSetting.allowFileAccess = false
        webSetting.databaseEnabled = true
        webSetting.allowFileAccess = false
        webSetting.domStorageEnabled = true

        binding.webContent.isVerticalScrollBarEnabled = false
        binding.webContent.setOnLongClickListener { v -> true }

        binding.webContent.setOnKeyListener(View.OnKeyListener setOnKeyListener@{
                _, keyCode, event ->
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.webContent.canGoBack()) {
                        binding.webContent.goBack()
                        return@setOnKeyListener true
                    }else{
                        return@setOnKeyListener false
                    }
                }
            }
            return@setOnKeyListener false
        })

        binding.webContent.setWebViewClient(object : WebViewClient(){
            override fun onPageFinished(view: WebView, url: String) {


            }
        })

    }


    @SuppressLint("SetJavaScriptEnabled")
    fun initWebPdf(){
        var webSetting = binding.webPdf.settings
        webSetting.builtInZoomControls = false
        webSetting.setBuiltInZoomControls(false)
        webSetting.setSupportZoom(false)
        webSetting.javaScriptEnabled = true
        webSetting.allowFileAccess = false
        webSetting.setSupportZoom(true)
        webSetting.databaseEnabled = true //开启 database storage API 功能
        webSetting.allowFileAccess = false
        webSetting.domStorageEnabled = true

        binding.webPdf.setOnLongClickListener { v -> true }

        binding.webPdf.setOnKeyListener(View.OnKeyListener setOnKeyListener@{
                _, keyCode, event ->
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return@setOnKeyListener true
                    }else{
                        return@setOnKeyListener false
                    }
                }
            }
            return@setOnKeyListener false
        })

        binding.webPdf.setWebViewClient(object : WebViewClient(){
            override fun onPageFinished(view: WebView, url: String) {


            }
        })
    }

    /**
     * vm.loading tracks the app bar position: offset 0 gives false, and any other value such as
     * -120 gives true. Scroll-to-top sets it to false directly instead of waiting for the offset
     * callback.
     */
    override fun listeners() {
        super.listeners()
        binding.titleBar.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop(true)
            vm.loading.value = false
        })

        binding.appBar.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                vm.loading.value = abs(verticalOffset) != 0
            }
        })

        binding.llShare.onClick {
            vm.loadShareUrl()
        }

        binding.imgGoTop.onClick {
            scrollToTop(true)
            vm.loading.value = false
        }

        // The input popup is kept in putPingDialog so back can close it. Confirmed text goes to
        // vm.postVideoContent.
        binding.llPushCommit.onClick {
            val bottomInputDialog =
                PressDialog(context())
            putPingDialog = XPopup.Builder(context())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(bottomInputDialog)
                .show()
            bottomInputDialog.setOnConfirm {
                vm.postVideoContent(it)
            }
        }

        // The !! calls require replyId, contentId and switchState to be set. replyId comes from
        // the detail observer and the other two from setData, so the popup can only open after an
        // item has been shown.
        binding.llPing.onClick {
            val comtDialog =
                PushArticComDialog(this, vm.replyId!!, vm.contentId!!, vm.switchState.value!!.toString())
            allPingDialog = XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(comtDialog)
                .show()
        }

        // vm.shareLink holds the current item's desc, as set in setData.
        binding.llBrief.onClick {
            BriefPopup.show(context(), vm.shareLink, binding.llBrief)
        }
    }

    /**
     * Only RESULT_OK results with request code 10086 are handled. The returned item_id selects an
     * item from the loaded detail, which is shown and its comments reloaded. With no match,
     * nothing changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            10086 -> {
                data?.run {
                    val id = extras?.getString("item_id")
                    val itemDetailBean = vm.detail.value
                    if (itemDetailBean?.item_list != null) {
                        if (vm.detail.value?.item_list!!.size >0) {
                            for (itemData in vm.detail.value?.item_list!!) {
                                if (itemData.id == id) {
                                    setData(itemData)
                                    vm.contentId = itemData.id.toString()
                                    onRefresh()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The WebViews are destroyed before super.onDestroy, while the binding still refers to them.
     */
    override fun onDestroy() {
        binding.webView.destroy()
        binding.webContent.destroy()
        binding.webPdf.destroy()
        super.onDestroy()
    }

    /**
     * Back is handled in order: the comment popup, then the input popup (each consumes the key),
     * then, for screens opened with a "splash" extra, MainActivity is launched in a new task and
     * this one finished. That last branch still falls through to super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (allPingDialog?.isShow == true) {
                allPingDialog?.dismiss()
                allPingDialog = null
                return true
            } else  if (putPingDialog?.isShow == true) {
                putPingDialog?.dismiss()
                putPingDialog = null
                return true
            } else if (vm.source != null){
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
               finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     *  键盘
     */
    var putPingDialog: BasePopupView? = null
    /**
     * Gate for onListReceive. It stays false until the detail observer has shown an item.
     */
    var flag: Boolean = false
    /**
     * Responses that are not a PageListData of comments are ignored. A total of 0 sets the count
     * to "0", shows llActions and clears the adapter; otherwise llActions is hidden and the total
     * becomes the count text.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (!flag) {
            return
        }
        val data = res.data() as? PageListData<VideoComtBean> ?: return
        if (data.total_count == 0) {
            vm.shareCount.value = "0"
            binding.llActions.visibility = View.VISIBLE
            adapter()?.reset()
        } else {
            binding.llActions.visibility = View.GONE
            vm.shareCount.value = data.total_count.toString()
        }
    }

    /**
     * Moves the app bar through its behavior offset: true expands it (offset 0), false collapses
     * it (offset -height). If the behavior is not an AppBarLayout.Behavior, nothing happens.
     */
    fun scrollToTop(initBar: Boolean) {
        val behavior =
            (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            if (initBar) {
                behavior.topAndBottomOffset = 0
            } else {
                val offset = -binding.appBar.height
                behavior.topAndBottomOffset = offset
            }
        }
    }
    /**
     * Copies the item's fields into the view model and requests item info, then rebuilds the tags.
     * Each tag is added only when its id is non-zero, in the order video (type 5), datum (type 8),
     * supplier (type 6).
     */
    fun setData(item: ArticalDetailBean.ItemListBean) {
        vm.shareTitle = item.title
        vm.shareLink = item.desc

        vm.switchState.value = item.switch_open
        vm.publishTime.value = item.release_time
        vm.contentId = item.id.toString()
        vm.appLogo.value = item.app_logo
        vm.authorName.value = item.app_name
        vm.title.value = item.title
        vm.collectCount.value = item.collect_num
        vm.collectState.value = item.is_collect
        vm.zanCount.value = item.like_num
        vm.zanState.value = item.is_like
        vm.viewCount.value = item.read_num
        vm.itemKey = item.video_id.toString()
        vm.extraKey = item.datum_id.toString()
        vm.loadItemInfo(item.id)

        vm.tags.clear()
        if (item.video_id != 0) {
            vm.tags
                .add(VideoTypeBean(item.video_id.toString(), item.video_item.toString(), "相关视频", 5,item.video_jump))
        }
        if (item.datum_id != 0) {
            vm.tags
                .add(VideoTypeBean(item.datum_id.toString(), item.datum_item.toString(), "相关资料", 8,item.datum_jump))
        }
        if (item.supplier_id != 0) {
            vm.tags
                .add(VideoTypeBean(item.supplier_id.toString(), item.goods_id.toString(), "相关产品", 6, null))
        }
        // 按关联项数量切换布局
        if (vm.tags.size == 0) {
            binding.llTags.visibility = View.GONE
        } else {
            binding.llTags.visibility = View.VISIBLE
            // The file adapter is given the tag count.
            val fileAdapter = VideoFileAdapter(vm.tags.size)
            gridItemDecorator?.let { binding.recyclerView.removeItemDecoration(it) }
            listItemDecorator?.let { binding.recyclerView.removeItemDecoration(it) }
            if (vm.tags.size == 1) {
                val listGm = LinearLayoutManager(this)
                binding.recyclerView.layoutManager = listGm
            }
            if (vm.tags.size == 2) {
                val gm = GridLayoutManager(this, 2)
                binding.recyclerView.layoutManager = gm
                // 设置列间距和行间距
                gridItemDecorator = GridSpacingItemDecoration.Builder(this)
                    .setVerticalSize(DisplayUtils.dp2pxNoContext(15F)).build()
                binding.recyclerView.addItemDecoration(gridItemDecorator!!)
            }
            if (vm.tags.size == 3) {
                val flowGm = GridLayoutManager(this, 3)
                binding.recyclerView.layoutManager = flowGm
                // 设置列间距和行间距
                listItemDecorator = GridSpacingItemDecoration.Builder(this)
                    .setVerticalSize(DisplayUtils.dp2pxNoContext(10F)).build()
                binding.recyclerView.addItemDecoration(listItemDecorator!!)
            }
            binding.recyclerView.adapter = fileAdapter
            fileAdapter.setList(vm.tags)
            // Navigation is chosen by the type stored in the tag. For datum and supplier tags, an
            // item_id that is empty or "0" opens the list screen; otherwise it opens the detail
            // screen. For supplier tags, item_id holds goods_id.
            fileAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                val videoTypeData = baseQuickAdapter.getItem(position) as VideoTypeBean
                val id = videoTypeData.id
                when (videoTypeData.type) {
                    5 -> { // 视频
                        IntentNavigator.startActivityWithBundle(
                            context(), VideoDetailsActivity::class.java,
                            BundleBuilder()
                                .addString("id", id).addString("url_id", item.video_item.toString()).getBundle()
                        )
                    }

                    8 -> { // 资料
                        if (videoTypeData.item_id.isNullOrEmpty() || videoTypeData.item_id == "0") {
                            IntentNavigator.startActivityWithBundle(
                                context(), DataListActivity::class.java,
                                BundleBuilder().addString("id", id).addString("type", "1").getBundle()
                            )
                        } else {
                            IntentNavigator.startActivityWithBundle(
                                context(), DatumDetailsActivity::class.java,
                                BundleBuilder().addString("id", id).addString("item_id", videoTypeData.item_id).getBundle()
                            )
                        }
                    }

                    6 -> { // 产品
                        if (videoTypeData.item_id.isNullOrEmpty() || videoTypeData.item_id == "0") {
                            IntentNavigator.startActivityWithBundle(
                                context(), SpListActivity::class.java,
                                BundleBuilder().addString("supplier_id", id).addString("type", "1").getBundle()
                            )
                        } else {
                            IntentNavigator.startActivityWithBundle(
                                context(), SpDetailsActivity::class.java,
                                BundleBuilder().addString("id", videoTypeData.item_id).getBundle()
                            )
                        }
                    }
                }
            }
        }
        // 非会员查看会员内容时显示开通入口
        val isVip = MMKV.defaultMMKV().getBoolean("member",false)
        // The gate needs all three: the item's is_vip is 1, the stored "member" flag is false, and
        // the detail's is_release is 0. A null detail fails the last check, so content is shown.
        val isVisibility: Boolean = item.is_vip == 1 && !isVip
        if (isVisibility && vm.detail.value?.is_release == 0) {
            binding.llOpen.visibility = View.VISIBLE
            binding.contentFrame.visibility = View.GONE
            // The empty handler keeps taps on the gate from reaching views beneath it.
            binding.llOpen.onClick {}
            binding.butSubmit.onClick {
                IntentNavigator.startActivityWithAnim(
                    context(),
                    MemberActivity::class.java
                )
            }
        } else {
            binding.llOpen.visibility = View.GONE
            binding.contentFrame.visibility = View.VISIBLE
            // content_type 1 loads formatted HTML into webContent with the session referer as base
            // URL and adds the watermark. Any other value loads the PDF into both pdfjs pages with
            // a Referer header; webPdf also gets the URL-encoded file and masked phone as
            // parameters. The !! calls require an application instance, a session and a referer.
            if (item.content_type == 1){
                binding.webView.visibility = View.GONE
                binding.webPdf.visibility = View.GONE
                binding.webContent.visibility = View.VISIBLE
                binding.webContent.loadDataWithBaseURL(
                    BaseApplication.getInstance()!!.session!!.referer!!,
                    HtmlUtils.formatHtml(item.content),
                    "text/html",
                    "utf-8",
                    null
                )
                initWaterMarkView()
            }else{
                binding.webPdf.visibility = View.VISIBLE
                binding.webView.visibility = View.VISIBLE
                binding.webContent.visibility = View.GONE

                // Same masking as initWaterMarkView: exactly 11 characters keeps the first three
                // and last four.
                var phone = User.get()?.phone
                if(phone?.length==11){
                    phone = phone.substring(0,3) + "****" + phone.substring(7,phone.length);
                }
                val header = HashMap<String, String>()
                header.put(
                    "Referer",
                    BaseApplication.getInstance()!!.session!!.referer!!
                )
                val url  = "https://oss.example/" + item.pdf_clear
                binding.webView.loadUrl("file:///android_asset/pdfjs/web/index.html?$url",header)
                binding.webPdf.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=${Uri.encode(url)}&watermark=${Uri.encode(phone ?: "")}",header)
            }
        }
    }
    /**
     * Stores type in vm.page and picks the dialog message: -2 and -1 have their own texts, and
     * every other value uses the third. Confirming opens MemberActivity.
     */
    fun setOpenVipTips(type: Int) {
        vm.page = type
        var tips = ""
        if (type == -2){
            tips ="本资料仅支持VIP会员查看"
        }else if(type == -1){
            tips ="本视频仅支持VIP会员查看"
        }else{
            tips ="仅支持VIP观看\n开通VIP观看本图文"
        }
        VipConfirmPopup.showVipConfirm(context(),
            tips,
            binding.rl,object :ConfirmCallback{
                override fun onRestuse(msg: String?) {
                    IntentNavigator.startActivityWithAnim(
                        context(),
                        MemberActivity::class.java
                    )
                }
            })
    }

    /**
     * The local member flag is saved before the reload, so the gate in setData sees the new status
     * when the detail arrives again.
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        MMKV.defaultMMKV().putBoolean("member",true)
        vm.loadInfoAgain()
    }


    /**
     * Null title or link become "" so the !! calls hold. switchState must already be set. The
     * callback toggles the switch on "5" and opens a type-5 report on the article's replyId for
     * "4"; other messages do nothing.
     */
    fun setToShare(url: String) {
        if (vm.shareTitle == null) {
            vm.shareTitle = ""
        }
        if (vm.shareLink == null) {
            vm.shareLink = ""
        }
        SharePopup.showShareDialog(
            context(),
            url,
            vm.shareTitle!!,
            vm.shareLink!!,
            2,
            vm.switchState.value!!,
            binding.llShare,
            object : ConfirmCallback {
                override fun onRestuse(msg: String?) {
                    if (msg == "5") {
                        vm.toggleSwitchSet()
                    }
                    if (msg == "4") {
                        IntentNavigator.startActivityWithBundle(
                            context(), ReportActivity::class.java, BundleBuilder()
                                .addString("type", "5")
                                .addString("id", vm.replyId).getBundle()
                        )
                    }
                }
            })
    }

    /**
     * A completed share is recorded through vm.postTransmit.
     */
    @Subscribe(tags = [Tag("SHARE_WX_SUCCESS")])
    fun shareWxSuccess(type: String) {
        vm.postTransmit()
    }
    /**
     * A newly posted comment reloads the comment list from the first page.
     */
    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String) {
        onRefresh()
    }

    /**
     * The event payload is parsed as an integer switch state.
     */
    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String) {
        vm.switchState.value = type.toInt()
    }

    /**
     * The event payload is parsed as an integer follow state.
     */
    @Subscribe(tags = [Tag("ARTC_CHANGE_OPTA")])
    fun artcChangeOpta(type: String) {
        vm.followState.value = type.toInt()
    }

    inner class WebHeightInterface {
        @JavascriptInterface
        fun resize(height: Float) {
            // 获取内容的高度
            resizeHeight = height.toInt()
        }
    }
}
