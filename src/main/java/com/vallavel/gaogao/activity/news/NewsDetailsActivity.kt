/*
 * Shows one news article. It reads the article id from a deep link or from intent extras, asks the
 * view model for the detail, its red count and its comment page, renders the HTML body in a
 * WebView, and builds a row of related-content shortcuts. Most screen state lives in view-model
 * LiveData: the observers registered in init copy detail fields into it and patch adapter rows
 * after a like or a delete. The two comment popups are kept in fields so that the back key can
 * close them first. Because isRxbus returns true, bus events refresh the comments, update the
 * switch state, count shares and record membership.
 */
package com.vallavel.gaogao.activity.news

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.vallavel.gaogao.activity.CompllActivity
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.MemberActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.activity.VideoDetailsActivity
import com.vallavel.gaogao.activity.data.DataListActivity
import com.vallavel.gaogao.activity.data.DatumDetailsActivity
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity
import com.vallavel.gaogao.activity.supplier.SpListActivity
import com.vallavel.gaogao.adapter.NewsDetailsAdapter
import com.vallavel.gaogao.adapter.VideoFileAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityNewsDetailsBinding
import com.vallavel.gaogao.model.PressDetailBean
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.GridSpacingItemDecoration
import com.vallavel.gaogao.utils.HtmlUtils
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.utils.dialog.PushNewsComDialog
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.utils.dialog2.VipConfirmPopup
import com.vallavel.gaogao.viewmodel.NewsDetailsVModel
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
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

class NewsDetailsActivity : BaseListActivity<NewsDetailsVModel, NewsDetailsAdapter, ActivityNewsDetailsBinding>() {
    /**
     * Set when llPing opens the all-comments popup and cleared by onKeyDown after a back-key
     * dismissal, so a later back press skips it.
     */
    var allPingDialog: BasePopupView? = null
    /**
     * The compose popup opened from llPushCommit, tracked for onKeyDown in the same way as
     * allPingDialog.
     */
    var putPingDialog: BasePopupView? = null
    override fun vmClass(): Class<NewsDetailsVModel> = NewsDetailsVModel::class.java

    override fun binding(): ActivityNewsDetailsBinding = ActivityNewsDetailsBinding.inflate(layoutInflater)

    override fun isRxbus(): Boolean = true

    override fun title(): String? = null

    override fun initAdapter(): NewsDetailsAdapter = NewsDetailsAdapter(vm)

    /**
     * A deep link supplies the id as its "id" query parameter and leaves source unset. Otherwise
     * both id and the "splash" extra come from the extras, and a non-null source later makes back
     * reopen MainActivity.
     */
    public override fun __before() {
        super.__before()
        if (intent.data != null) {
            vm.pressId = intent.data?.getQueryParameter("id")
        } else {
            vm.pressId = intent.extras?.getString("id")
            vm.source = intent.extras?.getString("splash")
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        MMKV.defaultMMKV().putBoolean("noView", true)
        // Pull-to-refresh is turned off, so the comment list reloads only through onRefresh, which
        // the VIDEO_PUSH_COMMENT bus event calls.
        binding.refreshLayout.isEnabled = false

        //未登录狀態屏蔽錯誤toast
        if (!MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            vm.errorToast = true
        }
        initWeb()
        vm.getInfo()             //詳情
        vm.getRedNumber()
        // Every detail emission pushes its counters and states into the view model, reloads the
        // WebView body and rebuilds the related-content row through setData.
        vm.detailLive.observe(this) {
            binding.tvTips.setContent(false, it.title, null)
            binding.tvTips.setOnClickListener {
                binding.tvTips.toggle()
            }
            // llPing ignores taps until this value arrives, and setToShare passes it to the share
            // popup.
            vm.switchStateLive.value = it.switch_open
            vm.title = it.title
            vm.zanCountLive.value = it.praise_num
            vm.zanStateLive.value = it.is_praise
            vm.collectStateLive.value = it.is_collect
            vm.collectCountLive.value = it.collect_num.toString()
            // A null base URL makes the WebView treat the formatted HTML as if it came from
            // about:blank.
            binding.webView.loadDataWithBaseURL(null, HtmlUtils.formatHtml(it.content), "text/html", "utf-8", null)
            setData(it)
        }

        vm.shareLive.observe(this) {
            setToShare(it.url)
        }

        // The emitted value is an adapter position, and vm.pageNum decides what it means: 1
        // toggles a like on that comment, 2 removes it. For example, like_num "3" with is_like 0
        // becomes "4" with is_like 1, and a second toggle gives "3" again. An empty or "0" count
        // turns into "1" when liked.
        vm.itemPositionLive.observe(this) {
            if (vm.pageNum == 1) {
                val item = adapter().getItem(it) as VideoComtBean
                if (item.is_like == 1) {
                    item.is_like = 0
                    item.like_num = (item.like_num.toInt() - 1).toString()
                } else {
                    item.is_like = 1
                    if (item.like_num.isNullOrEmpty() || item.like_num == "0") {
                        item.like_num = "1"
                    } else {
                        item.like_num = (item.like_num.toInt() + 1).toString()
                    }
                }
                adapter().notifyItemChanged(it)
            } else if (vm.pageNum == 2) {
                // Any exception from the removal or from parsing the count is swallowed. This
                // covers the "" that onListReceive and this branch store for zero. Count "5"
                // becomes "4", while "1" becomes "" rather than "0".
                try {
                    adapter().removeAt(it)
                    val count = vm.commentCountLive.value!!.toInt() - 1
                    if (count <= 0) {
                        vm.commentCountLive.value = ""
                    } else {
                        vm.commentCountLive.value = count.toString()
                    }
                } catch (e: Exception) {
                }
            }
        }

        // tabIndexLive picks the wording of the VIP prompt; see setOpenVipTips for how each value
        // maps.
        vm.tabIndexLive.observe(this) {
            setOpenVipTips(it)
        }
        vm.pidLive.observe(this) {
            // Linear search over the loaded comments; it scrolls to the first row whose id
            // matches, and does nothing if none matches.
            for ((index, item) in adapter().data.withIndex()) {
                if (item.id == it) {
                    scrollToComment(index)
                    break
                }
            }
        }
    }

    /**
     * scrollToPositionWithOffset with offset 0 pins the row to the top edge instead of merely
     * bringing it into view. It needs recyclerSecond to use a LinearLayoutManager, or the cast
     * throws.
     */
    private fun scrollToComment(position: Int) {
        if (position != -1) {
            binding.recyclerSecond.scrollToPosition(position)
            (binding.recyclerSecond.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    fun initWeb() {
        val webSetting = binding.webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.allowFileAccess = true
        webSetting.setSupportZoom(true)
        webSetting.databaseEnabled = true
        webSetting.allowFileAccess = true
        webSetting.domStorageEnabled = true
        // Back inside the WebView steps through its own history first. It returns true only when
        // it went back, so otherwise the key reaches onKeyDown.
        binding.webView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
            }
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap on layoutSeventh fully expands the app bar.
        binding.layoutSeventh.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop(true)
        })

        // switchLive is true whenever the app bar has moved off its expanded position: offset -120
        // gives true, 0 gives false.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            vm.switchLive.value = abs(verticalOffset) != 0
        })
        binding.llShare.onClick {
            vm.shareUrl()
        }
        binding.imgGoTop.onClick {
            scrollToTop(true)
        }
        binding.llPushCommit.onClick {
            val dialog = PressDialog(context())
            putPingDialog = XPopup.Builder(context()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
            // The text confirmed in PressDialog goes straight to vm.sendComment.
            dialog.setOnConfirm {
                vm.sendComment(it)
            }
        }
        binding.llPing.onClick {
            // Returns silently until the detail has set the switch state; the state is then handed
            // to the dialog as a string.
            val switchState = vm.switchStateLive.value ?: return@onClick
            val dialog = PushNewsComDialog(this, vm.pressId!!, switchState.toString())
            // isDestroyOnDismiss means each tap builds a fresh dialog instead of reusing the last
            // one.
            allPingDialog = XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(true).isDestroyOnDismiss(true).asCustom(dialog).show()
        }

    }

    /**
     * Builds typeList from the non-zero ids in a fixed order: video (type 5), image-text (2),
     * datum (3), product (6). The product entry takes goods_id as its second argument and a fixed
     * 1 as its last.
     */
    fun setData(item: PressDetailBean.DetailBean) {
        vm.typeList.clear()
        if (item.video_id != 0) {
            vm.typeList.add(VideoTypeBean(item.video_id.toString(), item.video_item, "相关视频", 5, item.video_jump))
        }
        if (item.article_id != 0) {
            vm.typeList.add(VideoTypeBean(item.article_id.toString(), item.article_item, "相关图文", 2, item.article_jump))
        }
        if (item.datum_id != 0) {
            vm.typeList.add(VideoTypeBean(item.datum_id.toString(), item.datum_item, "相关资料", 3, item.datum_jump))
        }
        if (item.supplier_id != 0) {
            vm.typeList.add(VideoTypeBean(item.supplier_id.toString(), item.goods_id.toString(), "相关产品", 6, 1))
        }
        // With all four entries, the layout is shown with no adapter attached and the view model
        // is set to disabled and loading. With none, the row is hidden. With one to three entries,
        // an adapter sized by the count is attached.
        if (vm.typeList.size == 4) {
            binding.layoutFourth.visibility = View.VISIBLE
            vm.enabledLive.value = false
            vm.loadingLive.value = true
        } else if (vm.typeList.size == 0) {
            binding.layoutFourth.visibility = View.GONE
            return
        } else {
            binding.layoutFourth.visibility = View.VISIBLE
            vm.enabledLive.value = true
            vm.loadingLive.value = false
            val adapter = VideoFileAdapter(vm.typeList.size)

            // One entry is shown as a plain vertical list; the labels re-set here match the ones
            // given at construction.
            if (vm.typeList.size == 1) {
                vm.typeList.forEach {
                    if (it.type == 2) {
                        it.name = "相关图文"
                    }
                    if (it.type == 3) {
                        it.name = "相关资料"
                    }
                }
                binding.recyclerFirst.layoutManager = LinearLayoutManager(this)
            }

            // Two entries go into a two-column grid with 15dp spacing.
            if (vm.typeList.size == 2) {
                vm.typeList.forEach {
                    if (it.type == 2) {
                        it.name = "相关图文"
                    }
                    if (it.type == 3) {
                        it.name = "相关资料"
                    }
                }
                binding.recyclerFirst.layoutManager = GridLayoutManager(this, 2)
                binding.recyclerFirst.addItemDecoration(GridSpacingItemDecoration.Builder(this)
                        .setDividerSize(DisplayUtils.dp2pxNoContext(15f))
                        .build())
            }

            // Three entries go into a three-column grid with 10dp spacing. Only in this case is
            // the video entry's label replaced.
            if (vm.typeList.size == 3) {
                vm.typeList.forEach {
                    if (it.type == 5) {
                        it.name = "跳转视频"
                    }
                    if (it.type == 2) {
                        it.name = "相关图文"
                    }
                    if (it.type == 3) {
                        it.name = "相关资料"
                    }
                }
                binding.recyclerFirst.layoutManager = GridLayoutManager(this, 3)
                binding.recyclerFirst.addItemDecoration(GridSpacingItemDecoration.Builder(this)
                        .setDividerSize(DisplayUtils.dp2pxNoContext(10f))
                        .build())
            }

            binding.recyclerFirst.adapter = adapter
            adapter.setList(vm.typeList)
            // Types 2, 3 and 6 open a list screen when item_id is empty or "0" (types 2 and 3 pass
            // type "1") and a detail screen otherwise. Type 5 always opens the video detail, with
            // item_id sent as "url_id".
            adapter.setOnItemClickListener { quickAdapter, _, position ->
                val item = quickAdapter.getItem(position) as VideoTypeBean
                val id = item.id
                when (item.type) {
                    2 -> {
                        if ((item.item_id.isNullOrEmpty() || item.item_id == "0")) {
                            IntentNavigator.startActivityWithBundle(context(), CompllActivity::class.java, BundleBuilder()
                                    .addString("id", id)
                                    .addString("type", "1")
                                    .getBundle())
                        } else {
                            IntentNavigator.startActivityWithBundle(context(), ImgTextDetailsActivity::class.java, BundleBuilder()
                                    .addString("id", id)
                                    .addString("item_id", item.item_id)
                                    .getBundle())
                        }
                    }
                    3 -> {
                        if ((item.item_id.isNullOrEmpty() || item.item_id == "0")) {
                            IntentNavigator.startActivityWithBundle(context(), DataListActivity::class.java, BundleBuilder()
                                    .addString("id", id)
                                    .addString("type","1")
                                    .getBundle())
                        } else {
                            IntentNavigator.startActivityWithBundle(context(), DatumDetailsActivity::class.java, BundleBuilder()
                                    .addString("id", id)
                                    .addString("item_id", item.item_id)
                                    .getBundle())
                        }
                    }
                    5 -> {
                        IntentNavigator.startActivityWithBundle(context(), VideoDetailsActivity::class.java, BundleBuilder()
                                .addString("id", id)
                                .addString("url_id", item.item_id)
                                .getBundle())

                    }
                    6 -> {
                        // The product list is keyed by "supplier_id"; the product detail instead
                        // takes item_id as its "id".
                        if ((item.item_id.isNullOrEmpty() || item.item_id == "0")) {              // 跳商户内容列表
                            IntentNavigator.startActivityWithBundle(context(), SpListActivity::class.java, BundleBuilder()
                                    .addString("supplier_id", id)
                                    .addString("type", "1")
                                    .getBundle())
                        } else {
                            IntentNavigator.startActivityWithBundle(context(), SpDetailsActivity::class.java, BundleBuilder()
                                    .addString("id", item.item_id)
                                    .getBundle())
                        }
                    }
                }
            }
        }
    }

    /**
     * 展开或收起顶部栏
     * @param isExpend true 展开 false 收缩
     */
    fun scrollToTop(isExpend: Boolean) {
        // This only has an effect when the app bar uses AppBarLayout.Behavior. Offset 0 is fully
        // expanded; a 600px-tall bar collapses at -600.
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (isExpend) {
                behavior.setTopAndBottomOffset(0)
            } else {
                val height = binding.appBar.height
                behavior.setTopAndBottomOffset(-height)
            }
        }
    }

    fun setToShare(url: String) {
        // Null title and transmitCount are replaced with "" because both are unwrapped with !! in
        // the popup call below.
        if (vm.title == null) {
            vm.title = ""
        }
        if (vm.transmitCount == null) {
            vm.transmitCount = ""
        }
        SharePopup.showShareDialog(context(), url, vm.title!!, vm.transmitCount!!, 7, vm.switchStateLive.value!!, binding.llShare, object : ConfirmCallback {
            override fun onRestuse(str: String?) {
                // Result "5" toggles the switch through the view model; "4" opens the report
                // screen with type "7" and this article's pressId.
                if (str == "5") {
                    vm.toggleSwitch()
                }
                if (str == "4") {    //投诉
                    IntentNavigator.startActivityWithBundle(context(), ReportActivity::class.java, BundleBuilder()
                            .addString("type", "7")
                            .addString("id", vm.pressId)
                            .getBundle())
                }
            }
        })
    }

    fun setOpenVipTips(type: Int) {
        // -3, -2 and -1 select the PPT, datum and image-text wording; any other value falls back
        // to the video wording.
        val msg = when (type) {
            -3 -> "本PPT仅支持VIP会员查看"
            -2 -> "本资料仅支持VIP会员查看"
            -1 -> "本图文仅支持VIP会员查看"
            else -> "本视频仅支持VIP会员查看"
        }
        VipConfirmPopup.showVipConfirm(context(), msg, binding.rl, object : ConfirmCallback {
            override fun onRestuse(str: String?) {
                IntentNavigator.startActivityWithAnim(context(), MemberActivity::class.java)
            }
        })
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // An unchecked cast: the page data is assumed to hold VideoComtBean rows.
        val data = res.data() as PageListData<VideoComtBean>
        // A total of zero clears the count label and shows layoutSecond; any other total shows the
        // number and hides it.
        if (data.total_count == 0) {
            vm.commentCountLive.value = ""
            binding.layoutSecond.visibility = View.VISIBLE
        } else {
            vm.commentCountLive.value = data.total_count.toString()
            binding.layoutSecond.visibility = View.GONE
        }
    }

    /**
     * Back closes the all-comments dialog first, then the compose dialog, while shown, and consumes the key
     * each time. Only when neither shows does a launch carrying "splash" reopen MainActivity.
     * In that case the key still goes on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (allPingDialog?.isShow == true) {
                allPingDialog!!.dismiss()
                allPingDialog = null
                return true
            } else if (putPingDialog?.isShow == true) {
                putPingDialog!!.dismiss()
                putPingDialog = null
                return true
            } else {
                if (vm.source != null) {
                    val intent = Intent(this@NewsDetailsActivity, MainActivity::class.java)
                    // NEW_TASK lets MainActivity start as a task root, which a screen opened from
                    // the "splash" path may not otherwise have behind it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * The payload is ignored; any VIDEO_PUSH_COMMENT event reloads the comment list.
     */
    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun pushComment(type: String) {
        onRefresh()
    }

    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun switchOpen(type: String) {
        // The payload must parse as an Int, or toInt throws.
        vm.switchStateLive.value = type.toInt()
    }

    @Subscribe(tags = [Tag("SHARE_WX_SUCCESS")])  //分享成功
    fun shareWxSuccess(type: String) {
        // A share-success event asks the view model to record the forward.
        vm.transmit()
    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Payment completion only stores the "member" flag in default MMKV; the payload is
        // ignored.
        MMKV.defaultMMKV().putBoolean("member", true)
    }
}
