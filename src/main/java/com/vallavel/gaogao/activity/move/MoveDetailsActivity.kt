/*
 * Shows the details of one activity or event identified by an id taken from a deep-link URI or
 * from intent extras, and offers sharing, reporting, customer-service chat and calling the
 * sponsor. init wires the map and WebView, reads the id, asks the view model to load the detail,
 * then rebuilds the page each time vm.detail emits: status banner, map marker, a file/replay list,
 * HTML content, a three-level schedule picker and the sponsor line. The schedule picker keeps
 * selection in the model objects' chose flags, and the adapter fields are shared between the
 * initial build and the click handlers. The map view gets the activity's lifecycle callbacks
 * forwarded to it. Pay and WeChat-share results arrive as RxBus events.
 */
package com.vallavel.gaogao.activity.move

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.CompllActivity
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.MemberActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.activity.VideoDetailsActivity
import com.vallavel.gaogao.activity.WebActivity
import com.vallavel.gaogao.activity.data.DataListActivity
import com.vallavel.gaogao.adapter.DayAdapter
import com.vallavel.gaogao.adapter.MoveFileAdapter
import com.vallavel.gaogao.adapter.SchedAdapter
import com.vallavel.gaogao.adapter.TimeAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityMoveDetailsBinding
import com.vallavel.gaogao.model.MoveDetails
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.DateUtils
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.GridSpacingItemDecoration
import com.vallavel.gaogao.utils.HtmlUtils
import com.vallavel.gaogao.utils.dialog.LookCompanyDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.dialog2.CallPhonePopup
import com.vallavel.gaogao.utils.dialog2.GuidePopup
import com.vallavel.gaogao.utils.dialog2.SharePopupHelper
import com.vallavel.gaogao.utils.dialog2.VipConfirmPopup
import com.vallavel.gaogao.viewmodel.MoveDetailsViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator
import com.torverio.base.util.PhoneCaller

import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import mapkit.adapter.InfoWindowAdapter
import mapkit.holder.InfoViewHolder
import mapkit.marker.CustomMarker

import kotlinx.coroutines.launch

class MoveDetailsActivity : BaseActivity<MoveDetailsViewModel, ActivityMoveDetailsBinding>() {

    /**
     * Assigned in init from the TextureMapView, so it is non-null for the rest of the activity;
     * calls still go through ?. everywhere.
     */
    private var map: AMap? = null
    /**
     * Scroll threshold of 42dp converted to pixels once; the scroll listener reports vm.loading as
     * true only when scrollY exceeds it.
     */
    val scrollBy = DisplayUtils.dp2pxNoContext(42f)
    /**
     * Adapter for the time rows of the currently chosen top-level schedule; created only when the
     * detail has a non-empty schedule list.
     */
    var timeAdapter: TimeAdapter? = null

    /**
     * Adapter for the horizontal row of top-level schedules; its click handler drives timeAdapter,
     * dayAdapter and twoAdapter.
     */
    var schedAdapter: SchedAdapter? = null

    /**
     * Adapter for the chosen schedule's children; null until some schedule with children is shown,
     * and created at most once after that.
     */
    var dayAdapter: DayAdapter? = null

    /**
     * Second TimeAdapter, showing the time rows of the chosen child; created together with
     * dayAdapter.
     */
    var twoAdapter: TimeAdapter? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // Gestures are turned off only after the map reports it has loaded, so the map stays a
        // fixed preview rather than something the user pans.
        binding.textureMapView.map.setOnMapLoadedListener {
            disableMapGestures()
        }
        // The map view needs onCreate with the saved state before its map is used; the matching
        // resume, pause, save and destroy calls are forwarded further down.
        binding.textureMapView.onCreate(savedInstanceState)

        map = binding.textureMapView.map

        // 设置标记点击事件
        map?.setOnMarkerClickListener { marker ->
            GuidePopup.showGuidePopup(
                context(),
                "${vm.detail.value?.province}${vm.detail.value?.city}${vm.detail.value?.county}${vm.detail.value?.address}",
                vm.detail.value?.latitude,
                vm.detail.value?.longitude,
                binding.rl,
            )
            false // 返回 false 表示不消耗事件，继续执行地图的默认行为
        }

        initWeb()




        // 通过intent获取跳转过来的URL Scheme 参数
        val uri = intent.data
        // A deep-link launch supplies only the id query parameter and leaves returnPage untouched;
        // a normal launch reads id and the splash extra, and a non-null returnPage later changes
        // what Back does.
        if (uri != null) {
            vm.activityId = uri.getQueryParameter("id")
        } else {
            vm.activityId = intent.extras?.getString("id")

            vm.returnPage = intent.extras?.getString("splash")
        }

        // Loading is started before the observer is registered; LiveData still delivers the latest
        // value to the new observer, so the order does not lose the result.
        vm.loadDetail()

        // Runs on every detail emission and rebuilds the whole page from it, so each step below
        // must tolerate being repeated.
        vm.detail.observe (this){

            // compareDateTimes returning 3 for the end time selects the finished look; otherwise
            // the start time is checked the same way, giving three states: finished, in progress,
            // or not yet started, each with its own background and label.
            val endState = DateUtils.INSTANCE.compareDateTimes(it.end_time, DateUtils.INSTANCE.getCurrentTime())

            if (endState == 3) {
                vm.loginState.value = 0
                vm.toastMessage.value = "已结束"
                binding.llSecond.setBackgroundResource(R.drawable.bg_two_blue)
                binding.addressText.text = "回顾"
            } else {

                val startState = DateUtils.INSTANCE.compareDateTimes(it.start_time, DateUtils.INSTANCE.getCurrentTime())

                if (startState == 3){
                    vm.loginState.value = 0
                    vm.toastMessage.value = "已报名结束"
                    binding.llSecond.setBackgroundResource(R.drawable.bg_two_yellow)
                    binding.addressText.text = "进行中"
                }else {
                    // Only the not-yet-started branch sets loginState to 1; both other branches
                    // set 0, and toastMessage carries the matching button text.
                    vm.loginState.value = 1
                    vm.toastMessage.value = "立即报名"
                    binding.llSecond.setBackgroundResource(R.drawable.bg_two_green)
                    binding.addressText.text = "待开始"
                }
            }

            // 在地图上添加标记
            val location = "${it.province}${it.city}${it.county}${it.address}"
            val lat = it.latitude
            val lon = it.longitude
            if (!lat.isNullOrEmpty() && !lon.isNullOrEmpty())
                initMapDian(lat, lon, location)


            // videoTypes is cleared first so a repeated emission does not append duplicates; an id
            // of 0 means that resource is absent.
            vm.videoTypes.clear()

            // Each entry carries a type code that the click handler below maps to a screen: 5 for
            // replay video, 2 for article, 3 for PPT; the jump field is copied from the detail and
            // later reset by setPayComplete.
            if (it.video_id != 0) {
                vm.videoTypes.add(
                    VideoTypeBean(
                        it.video_id.toString(),
                        it.video_item,
                        "回放视频",
                        5,
                        it.video_jump
                    )
                )
            }
            if (it.article_id != 0) {
                vm.videoTypes.add(
                    VideoTypeBean(
                        it.article_id.toString(),
                        it.article_item,
                        "会议图文",
                        2,
                        it.article_jump
                    )
                )
            }
            if (it.datum_id != 0) {
                vm.videoTypes.add(
                    VideoTypeBean(
                        it.datum_id.toString(),
                        null,
                        "会议PPT",
                        3,
                        it.datum_jump
                    )
                )
            }

            // The whole middle section is hidden when none of the three ids is set.
            if (vm.videoTypes.size == 0) {
                binding.llMiddle.visibility = View.GONE
            } else {
                binding.llMiddle.visibility = View.VISIBLE
            }

            // The layout manager is picked by item count: one item gets a vertical list, two a
            // 2-column grid with 9dp spacing, three a 3-column grid with 5dp spacing.
            val videoAdapter = MoveFileAdapter(vm.videoTypes.size)

            if (vm.videoTypes.size == 1) {
                binding.recyclerTwo.layoutManager =
                    LinearLayoutManager(this@MoveDetailsActivity)
            }
            if (vm.videoTypes.size == 2) {
                binding.recyclerTwo.layoutManager =
                    GridLayoutManager(this@MoveDetailsActivity, 2)
                binding.recyclerTwo.addItemDecoration(
                    GridSpacingItemDecoration.Builder(this@MoveDetailsActivity)
                        .setDividerSize(DisplayUtils.dp2pxNoContext(9f)).build()
                )
            }
            if (vm.videoTypes.size == 3) {
                binding.recyclerTwo.layoutManager =
                    GridLayoutManager(this@MoveDetailsActivity, 3)
                binding.recyclerTwo.addItemDecoration(
                    GridSpacingItemDecoration.Builder(this@MoveDetailsActivity)
                        .setDividerSize(DisplayUtils.dp2pxNoContext(5f)).build()
                )
            }

            binding.recyclerTwo.setAdapter(videoAdapter)
            videoAdapter.setList(vm.videoTypes)

            // Items are matched on type; the id passed on is the string form of video_id,
            // article_id or datum_id. Replay also passes video_item, and the other two pass type
            // "1".
            videoAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as VideoTypeBean
                val id = bean.id
                when (bean.type) {
                    5 -> {
                        // 回放视频
                        IntentNavigator.startActivityWithBundle(
                            context(),
                            VideoDetailsActivity::class.java,
                            BundleBuilder()
                                .addString("id", id)
                                .addString("url_id", vm.detail.value?.video_item)
                                .bundle
                        )
                    }

                    2 -> {
                        // 会议图文
                        IntentNavigator.startActivityWithBundle(
                            context(),
                            CompllActivity::class.java,
                            BundleBuilder()
                                .addString("id", id)
                                .addString("type", "1")
                                .bundle
                        )
                    }

                    3 -> {
                        // 会议PPT
                        IntentNavigator.startActivityWithBundle(
                            context(),
                            DataListActivity::class.java,
                            BundleBuilder()
                                .addString("id", id)
                                .addString("type","1")
                                .bundle
                        )
                    }
                }
            }

            // HTML content is run through HtmlUtils.formatHtml and loaded with no base URL; when
            // content is empty or null the WebView keeps whatever it showed before.
            if (!it.content.isNullOrEmpty()) {
                binding.webView.loadDataWithBaseURL(
                    null,
                    HtmlUtils.formatHtml(it.content),
                    "text/html",
                    "utf-8",
                    null
                );
            }

            // With schedule entries present, the first schedule and the first child of every
            // schedule are pre-marked as chosen so the adapters render an initial selection; with
            // none, the whole schedule card is hidden.
            if (it.schedule != null && it.schedule.isNotEmpty()) {

                var x = 0
                it.schedule.forEach { schedule ->
                    if (x == 0) {
                        schedule.chose = true
                    }
                    if (schedule.children != null && schedule.children!!.isNotEmpty()) {
                        schedule.children!![0].chose = true
                    }
                    x++
                }


                schedAdapter = SchedAdapter()

                binding.recyclerThree.layoutManager =
                    LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerThree.adapter = schedAdapter
                schedAdapter?.setList(it.schedule)

                timeAdapter = TimeAdapter()
                binding.recyclerFour.adapter = timeAdapter
                // 预先设置所有数据项的数量
                timeAdapter?.setHighlightIndex(it.schedule[0].schedule_list.size)
                timeAdapter?.setList(it.schedule[0].schedule_list)

                // The children row and its time list are built only when the first schedule has
                // children; otherwise the header that holds them is hidden and dayAdapter stays
                // null until a schedule with children is tapped.
                if (it.schedule[0].children != null && it.schedule[0].children!!.isNotEmpty()) {
                    dayAdapter = DayAdapter()
                    binding.recyclerFive.layoutManager = LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerFive.adapter = dayAdapter
                    dayAdapter?.setList(it.schedule[0].children)

                    twoAdapter = TimeAdapter()
                    binding.recyclerOne.adapter = twoAdapter
                    twoAdapter?.setHighlightIndex(it.schedule[0].children!![0].schedule_list.size)
                    twoAdapter?.setList(it.schedule[0].children!![0].schedule_list)
                }else{
                    binding.llHeader.visibility = View.GONE
                }



                // Single-selection over the schedule row: the tapped item becomes chosen and its
                // time rows replace timeAdapter's list; the previously chosen item is cleared.
                // Only rows whose flag changed get notifyItemChanged, so other rows are not
                // redrawn.
                schedAdapter?.setOnItemClickListener { adapter, view, position ->
                    val data = adapter.data as List<MoveDetails.ScheduleBean>
                    var x = 0
                    data.forEach { schedule ->
                        if (x == position) {
                            schedule.chose = true
                            timeAdapter?.setHighlightIndex(schedule.schedule_list.size)
                            timeAdapter?.setList(schedule.schedule_list)
                            // Resets the tapped schedule's children so exactly the first is
                            // chosen, matching the initial state, then shows the header and loads
                            // the first child's time rows.
                            if (schedule.children != null && schedule.children!!.isNotEmpty()) {

                                var i = 0
                                schedule.children!!.forEach { children ->
                                    children.chose = i == 0
                                    i++
                                }

                                binding.llHeader.visibility = View.VISIBLE
                                // dayAdapter is created lazily the first time a schedule with
                                // children is tapped, if the first schedule had none; this path
                                // attaches its own click handler because the one further down was
                                // only attached when dayAdapter already existed.
                                if (dayAdapter == null) {
                                    dayAdapter = DayAdapter()
                                    binding.recyclerFive.layoutManager = LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL, false)
                                    binding.recyclerFive.adapter = dayAdapter
                                    dayAdapter?.setList(schedule.children)

                                    twoAdapter = TimeAdapter()
                                    binding.recyclerOne.adapter = twoAdapter
                                    twoAdapter?.setHighlightIndex(schedule.children!![0].schedule_list.size)
                                    twoAdapter?.setList(schedule.children!![0].schedule_list)

                                    // Same single-selection logic as the handler at the end of
                                    // this block: mark the tapped child, load its time rows into
                                    // twoAdapter, clear the old choice and notify only changed
                                    // rows.
                                    dayAdapter?.setOnItemClickListener { dayAdapterRef, _, dayPosition ->
                                        val dayData = dayAdapterRef.data as List<MoveDetails.Children>
                                        var d = 0
                                        dayData.forEach { children ->
                                            if (d == dayPosition) {
                                                children.chose = true
                                                twoAdapter?.setHighlightIndex(children.schedule_list.size)
                                                twoAdapter?.setList(children.schedule_list)
                                                dayAdapterRef.notifyItemChanged(d)
                                            } else if (children.chose) {
                                                children.chose = false
                                                dayAdapterRef.notifyItemChanged(d)
                                            }
                                            d++
                                        }
                                    }
                                } else {
                                    // Reuses the existing adapters: the new children list replaces
                                    // the old one and twoAdapter shows the first child's rows,
                                    // consistent with the reset of chose flags above.
                                    dayAdapter?.setList(schedule.children)
                                    twoAdapter?.setHighlightIndex(schedule.children!![0].schedule_list.size)
                                    twoAdapter?.setList(schedule.children!![0].schedule_list)
                                }
                            }else{
                                binding.llHeader.visibility = View.GONE
                            }
                            // Notified even when the tapped item was already chosen, because its
                            // child list or time rows may have been replaced.
                            adapter.notifyItemChanged(x)
                        } else if (schedule.chose) {
                            schedule.chose = false
                            adapter.notifyItemChanged(x)
                        }
                        x++
                    }
                }


                // Attached only if dayAdapter was created from the first schedule above. Example:
                // tapping position 2 when 0 was chosen sets chose on 2, clears 0, notifies rows 2
                // and 0, and twoAdapter shows child 2's time rows.
                dayAdapter?.setOnItemClickListener { adapter, view, position ->
                    val data = adapter.data as List<MoveDetails.Children>
                    var x = 0
                    data.forEach { children ->
                        if (x == position) {
                            children.chose = true
                            twoAdapter?.setHighlightIndex(children.schedule_list.size)
                            twoAdapter?.setList(children.schedule_list)
                            adapter.notifyItemChanged(x)
                        } else if (children.chose) {
                            children.chose = false
                            adapter.notifyItemChanged(x)
                        }
                        x++
                    }
                }


            } else {
                binding.cardTwo.visibility = View.GONE
            }

            // The colored span covers exactly the title. With title ABC the text is 活动由, a space,
            // ABC, then 主办, length 9; start is 9 minus (3 + 2) = 4 and end is 9 - 2 = 7, so
            // characters 4 to 6 are colored.
            if (it.sponsor?.title != null) {
                val fullText = "活动由 ${it.sponsor?.title}主办"
                val spannableString = SpannableStringBuilder(fullText)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FF6700"))
                spannableString.setSpan(
                    colorSpan,
                    fullText.length - (it.sponsor?.title!!.length + 2), // 开始位置
                    fullText.length - 2, // 结束位置
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

             // 将 SpannableString 设置给文本视图
                binding.titleText.text = spannableString
            }

        }

        // The share URL arrives asynchronously after vm.loadShareUrl, which both share buttons
        // call; each value opens the share popup.
        vm.shareUrl.observe(this){
            setToShare(it.url)
        }
    }

    /**
     * Adds one custom marker at the parsed coordinates using the item_all_on layout as its icon;
     * anchor 0.5, 1.0 puts the icon's bottom centre on the point.
     */
    fun initMapDian(latitude: String, longitude: String, position: String) {

        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())

        val inflate: View = layoutInflater.inflate(R.layout.item_all_on, null)

        val marker = CustomMarker.Builder(
            applicationContext,
            map
        ).position(latLng)
            .icon(BitmapDescriptorFactory.fromView(inflate)).anchor(0.5f, 1.0f).build()

        // The info window adapter is built with a default string; the marker's info data set below
        // is the string convert receives and shows in tv_name.
        marker.setInfoWindowAdapter(object : InfoWindowAdapter.LayoutAdapter<String?>(
            R.layout.info_window_to,
            "结束"
        ) {
            override fun convert(viewHolder: InfoViewHolder, data: String?) {
                // 重写 convert() 方法，实现自己的 ViewHolder 渲染逻辑
                viewHolder.setText(R.id.tv_name, data)
            }
        })

        marker.showInfoWindow()

        marker.setInfoData(position)

        // Zoom is set first and the centre second, as two separate camera moves without animation.
        map?.moveCamera(CameraUpdateFactory.zoomTo(15f))

        // 设置地图中心点
        map?.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
    }

    /**
     * Besides setAllGesturesEnabled(false), scroll, rotate and tilt are also turned off
     * individually, and the zoom buttons are hidden.
     */
    private fun disableMapGestures() {
        val uiSettings = binding.textureMapView.map.uiSettings
        uiSettings.isZoomControlsEnabled = false // 禁用缩放控件
        uiSettings.isScrollGesturesEnabled = false // 禁用拖拽手势
        uiSettings.setAllGesturesEnabled(false) // 禁用所有手势
        uiSettings.isRotateGesturesEnabled = false // 禁用旋转手势
        uiSettings.isTiltGesturesEnabled = false // 禁用倾斜手势
    }


    /**
     * JavaScript, file access, zoom, database and DOM storage are enabled for the detail HTML
     * loaded in init.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true //设置可以访问文件
        webSettings.setSupportZoom(true) //支持缩放
        webSettings.databaseEnabled = true
        webSettings.allowFileAccess = true //设置可以访问文件
        webSettings.domStorageEnabled = true

        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run.
        binding.webView.setOnLongClickListener { v: View ->
            true
        }

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                webView: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
            }

            // Returning false lets the WebView itself load any link tapped inside the content
            // instead of handing it to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {

                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        }

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        })
    }

    /**
     * Both overloads forward to the map view so it can save its own state alongside the
     * activity's.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.textureMapView?.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        binding.textureMapView?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        binding.textureMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.textureMapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.textureMapView?.onDestroy()
    }

    /**
     * Registers all click and scroll handlers; vm.detail fields are read at click time, so
     * handlers tapped before loading finishes see nulls.
     */
    override fun listeners() {
        super.listeners()

        // A double tap on touchArea scrolls the page back to the top, the same as imgGoTop.
        binding.touchArea.setOnTouchListener(
            DoubleTapTouchListener {
                scrollToTop()
            }
        )

        // 根据滚动距离更新状态
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                vm.loading.value = (false)
            }
            // Worked case with 42dp at density 3, that is 126px: at scrollY 100 loading is false,
            // at 200 it is true.
            vm.loading.value =  (scrollY > scrollBy)
        })

        // 查看简介
        binding.butLookCompany.onClick {

            // Shows the sponsor's description in a draggable popup that is destroyed on dismiss.
            XPopup.Builder(context())
                .moveUpToKeyboard(false).enableDrag(true).isDestroyOnDismiss(true).asCustom(
                    LookCompanyDialog(
                        context(),
                        vm.detail.value?.sponsor?.content
                    )
                ).show()
        }

        // 查看主办方
        binding.llGoOfficial.onClick {

            // Opens the sponsor's official website in WebActivity, titled with the sponsor title.
            IntentNavigator.startActivityWithBundle(
                context(),
                WebActivity::class.java,
                BundleBuilder()
                    .addString("url", vm.detail.value?.sponsor?.official_web)
                    .addString("title", vm.detail.value?.sponsor?.title)
                    .addString("type","1")
                    .bundle
            )
        }

        binding.imgGoTop.onClick {
            binding.scrollView.smoothScrollTo(0, 0)
        }


        // 分享

        binding.llShare.onClick {
            vm.loadShareUrl()
        }

        binding.llShareTo.onClick {
            vm.loadShareUrl()
        }


        // 联系客服
        binding.llKefu.onClick {
            // Customer service requires the stored Enable flag to be true; otherwise a toast is
            // shown and the login/chat flow is never started.
            val mmkv = MMKV.defaultMMKV()
            val enable = mmkv.getBoolean("Enable", false)
            if (!enable) {
                toast("您没有同意隐私政策无法进行该操作！")
                return@onClick
            }

            toInitKefu()
        }

        // The popup shows the sponsor's QR code, phone and email; its confirm callback requests
        // CALL_PHONE in a coroutine and dials only if permission is granted and the phone number
        // is non-null.
        binding.butPhone.onClick {

            // 点击电话查看
            CallPhonePopup.show(
                context(),
                vm.detail.value?.sponsor?.qr_code,
                vm.detail.value?.sponsor?.phone,
                vm.detail.value?.sponsor?.email,
                binding.butPhone,
                object : ConfirmCallback {
                    override fun onRestuse(type: String?) {
                        launch {
                            // requestPermissions suspends until the user answers, which is why it
                            // runs inside launch rather than directly in the callback.
                            val result = com.eazypermissions.coroutinespermission.PermissionManager.requestPermissions(this@MoveDetailsActivity, 1000, Manifest.permission.CALL_PHONE)
                            if (result is com.eazypermissions.common.model.PermissionResult.PermissionGranted) {
                                vm.detail.value?.sponsor?.phone?.let { phone ->
                                    PhoneCaller.instance.callPhone(context(), phone)
                                }
                            }
                        }
                    }
                }
            )

        }

    }

    private fun scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }


    /**
     * Handles the PAY_COMPLETE bus event: every current file entry gets jump set to 1 and the
     * member flag is stored as true in MMKV; the type argument is ignored.
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {

        vm.videoTypes.forEach {
            it.jump = 1
        }


        val mmkv = MMKV.defaultMMKV()
        mmkv.putBoolean("member", true)
    }

    /**
     * Picks the VIP prompt text by code: -2 for data, -1 for article, anything else for video;
     * confirming opens MemberActivity.
     */
    fun setOpenVipTips(number: Int) {
        val title = when (number) {
            -2 -> "本资料仅支持VIP会员查看"
            -1 -> "本图文仅支持VIP会员查看"
            else -> "本视频仅支持VIP会员查看"
        }

        VipConfirmPopup.showVipConfirm(
            context(),
            title,
            binding.rl,
            object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    IntentNavigator.startActivityWithAnim(context(),MemberActivity::class.java)
                }
            })
    }

    // 开始进行分享
    fun setToShare(url: String) {
        // Null title or subject become empty strings so the !! in the call below cannot throw.
        if (null == vm.title) {
            vm.title = ""
        }
        if (null == vm.subject) {
            vm.subject = ""
        }

        SharePopupHelper.showSharePopup(
            context(),
            url,
            vm.title!!,
            vm.subject!!,
            5,
            binding.llShare,
            object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    // Only type "4" is handled here; without a stored token it shows the login
                    // dialog and returns, otherwise it opens ReportActivity with type "15" and the
                    // current activity id.
                    when (type) {
                        // 举报
                        "4" -> {
                            val mmkv = MMKV.defaultMMKV()
                            val token = mmkv.decodeString("token", "")
                            if (token.isNullOrEmpty()) {
                                val toLoginDialog = ToLoginDialog(context())
                                XPopup.Builder(context()).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                                    .asCustom(toLoginDialog).show()

                                toLoginDialog.setOnConfirm {
                                    IntentNavigator.startActivityWithAnim(
                                        context(),
                                        LoginActivity::class.java
                                    )
                                }
                                // Returns from onRestuse, so the report screen is not opened until
                                // the user logs in and taps again.
                                return
                            }

                            IntentNavigator.startActivityWithBundle(
                                context(),
                                ReportActivity::class.java,
                                BundleBuilder()
                                    .addString("type", "15")
                                    .addString("id", vm.activityId)
                                    .bundle
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * A successful WeChat share reported on the bus triggers vm.addTransmit; the type argument is
     * unused.
     */
    @Subscribe(tags = [Tag("SHARE_WX_SUCCESS")])
    fun shareWxSuccess(type: String) {
        vm.addTransmit()
    }

    /**
     * Opens the helpdesk chat screen, using the session uid as the service IM number.
     */
    fun intoKeFu() {

        // This requires a logged-in session. The !! throws otherwise.
        val intent = IntentBuilder(context()) //构造intent对象
            .setServiceIMNumber(BaseApplication.getInstance()!!.getSession()!!.getUid())
            .build()

        startActivity(intent) //创建客户会话页面
    }

    /**
     * Requires a stored token first, showing the login dialog otherwise; then shows a loading
     * dialog, reuses an existing chat login when present, or logs in with the user's hx
     * credentials. The dialog is dismissed on every outcome: direct entry, login success or login
     * failure.
     */
    fun toInitKefu() {

        val mmkv = MMKV.defaultMMKV()
        val token = mmkv.decodeString("token", "")
        if (token.isNullOrEmpty()) {
            val toLoginDialog = ToLoginDialog(context())
            XPopup.Builder(context()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(toLoginDialog).show()

            toLoginDialog.setOnConfirm {
                IntentNavigator.startActivityWithAnim(context(), LoginActivity::class.java)
            }
            return
        }


        val qmuiTipDialog =
            QMUITipDialog.Builder(context()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在联系客服，请稍等…").create()
        qmuiTipDialog.show()

        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            qmuiTipDialog.dismiss()
        } else {
            // 使用环信账号登录客服
            ChatClient.getInstance().login(
                User.get()?.hx_username,
                User.get()?.hx_password,
                object : Callback {
                    // The chat screen is opened only after login succeeds; a failure logs the code
                    // and message and shows a toast instead.
                    override fun onSuccess() {
                        intoKeFu()
                        qmuiTipDialog.dismiss()
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e("-zz-", "code=: $code")
                        Log.e("-zz-", "error=: $error")
                        toast("登入客服失败！")
                        qmuiTipDialog.dismiss()
                    }

                    override fun onProgress(progress: Int, status: String?) {

                    }
                })
        }

    }

    override fun binding(): ActivityMoveDetailsBinding {
        return ActivityMoveDetailsBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass(): Class<MoveDetailsViewModel> {
        return MoveDetailsViewModel::class.java
    }

    /**
     * A null title is returned to the base class.
     */
    override fun title(): String? {
        return null
    }

    /**
     * When opened with the splash extra, Back starts MainActivity in a new task and finishes this
     * screen, so the user lands on the main page rather than leaving the app; super is still
     * called afterwards either way.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode && vm.returnPage != null) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainIntent)

            //销毁当前activity
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
