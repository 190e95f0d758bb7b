/*
 * Shows one recruitment posting. The posting id comes from a deep-link query or from intent
 * extras, the view model loads it, and each vm.detail emission fills the avatar, tag lists, HTML
 * body and a map marker. The map view gets its lifecycle from this activity, so
 * textureMapView.onCreate runs in init and the pause, resume, save and destroy callbacks are
 * passed on. Share, help-desk chat and phone buttons each go through the view model or a popup. A
 * SHARE_WX_SUCCESS bus event bumps the forward count, and back from a launch that carried "splash"
 * reopens MainActivity.
 */
package com.vallavel.gaogao.activity.recruit

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qmuiteam.qmui.kotlin.onClick
import coil.load
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.tag.JobTagAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.RecruitDetailsBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.HtmlUtils
import com.vallavel.gaogao.utils.dialog2.CallPhonePopup
import com.vallavel.gaogao.utils.dialog2.GuidePopup
import com.vallavel.gaogao.utils.dialog2.SharePopupHelper
import com.vallavel.gaogao.viewmodel.RecruitDetailsViewModel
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
import kotlinx.coroutines.launch
import mapkit.adapter.InfoWindowAdapter
import mapkit.holder.InfoViewHolder
import mapkit.marker.CustomMarker

class RecruitDetailsActivity : BaseActivity<RecruitDetailsViewModel, RecruitDetailsBinding>() {

    /**
     * Set in init from the texture map view; the camera calls use ?. and skip while it is null.
     */
    private var map: AMap? = null

    override fun title(): String? {
        return null
    }

    override fun binding(): RecruitDetailsBinding {
        return RecruitDetailsBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<RecruitDetailsViewModel> {
        return RecruitDetailsViewModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // A deep-link URI wins: only its "id" query parameter is read and vm.token stays null.
        // Otherwise the "id" and "splash" extras are read, and a non-null "splash" changes back
        // handling in onKeyDown.
        val uriData = intent.data
        if (uriData != null) {
            vm.id = uriData.getQueryParameter("id")
        } else {
            vm.id = intent.extras?.getString("id")
            vm.token = intent.extras?.getString("splash")
        }
        binding.textureMapView.map.setOnMapLoadedListener { onMapLoaded() }
        // Passes the saved state to the map view; the matching onPause, onResume,
        // onSaveInstanceState and onDestroy calls appear further down.
        binding.textureMapView.onCreate(savedInstanceState)
        map = binding.textureMapView.map
        map?.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        initWeb()
        // The load starts before the observer is attached. LiveData gives its latest value to a
        // new active observer, so an early result still reaches the block below.
        vm.loadDetail()
        vm.detail.observe(this) {
            // A null or empty avatar URL skips the image load.
            if (!it.hr_headimg.isNullOrEmpty() && it.hr_headimg != "") {
                binding.imgAvator.load(it.hr_headimg)
            }
            binding.tagFlowLayout.setAdapter(JobTagAdapter(context(), it.label_name))
            // The formatted HTML is loaded as inline data with no base URL and no history URL.
            binding.webContent.loadDataWithBaseURL(
                null, HtmlUtils.formatHtml(it.content),
                "text/html", "utf-8", null
            )
            binding.tagFlowLayout2.setAdapter(JobTagAdapter(context(), it.welfare_arr))
            // The label joins province, city, county and address with no separators. Latitude and
            // longitude stay strings until initMapDian parses them.
            initMapDian(it.latitude, it.longitude, "${it.province}${it.city}${it.county}${it.address}")
        }
        // Each transmitState emission adds one to the string count, so "7" becomes "8". A null or
        // non-numeric count is swallowed by the catch and stays as it is.
        vm.transmitState.observe(this) {
            try {
                val num: Int = vm.transmitNum.value!!.toInt()
                vm.transmitNum.value = (num + 1).toString()
            } catch (e: Exception) {
            }
        }
    }

    override fun listeners() {
        super.listeners()
        binding.llShareTo.onClick {
            vm.loadShareUrl()
        }
        binding.llShare.onClick {
            vm.loadShareUrl()
        }
        binding.nestedScrollView.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY == 0) {
                    vm.loading.value = false
                }
                // vm.loading is true only past scrollBy pixels. With scrollBy at 126 px, scrollY
                // 200 gives true and scrollY 100 gives false.
                vm.loading.value = scrollY > scrollBy
            }
        })

        // Sharing takes two steps. Either share button asks the view model for a URL, and the
        // popup opens only when shareBean emits.
        vm.shareBean.observe(this) {
            val url = it.url
            setToShare(url)
        }
        binding.butKefu.onClick {
            // An unset "Enable" flag reads as false, which shows the toast instead of opening the
            // chat.
            val kefuIsOpen = MMKV.defaultMMKV().getBoolean("Enable", false)
            if (kefuIsOpen) {
                toInitKefu()
            } else {
                toast("您没有同意隐私政策无法进行该操作！")
            }
        }

        binding.butKefuTo.onClick {
            val kefuIsOpen = MMKV.defaultMMKV().getBoolean("Enable", false)
            if (kefuIsOpen) {
                toInitKefu()
            } else {
                toast("您没有同意隐私政策无法进行该操作！")
            }
        }

        binding.butCallPhone.onClick {
            val bean = vm.detail.value
            // hr_code, phone and email are all null if detail has not loaded yet. The call itself
            // happens in CallPhoneCallback once the popup calls back.
            CallPhonePopup.show(context(), bean?.hr_code, bean?.phone,bean?.email, binding.butCallPhone, CallPhoneCallback(this))
        }

    }

    private fun initWeb() {
        // Turns JavaScript and DOM storage on and file and content access off. This runs in init
        // before loadDetail, so the settings are in place before any content loads.
        val webSettings = binding.webContent.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setAllowFileAccess(false)
        webSettings.setSupportZoom(true)
        webSettings.setDatabaseEnabled(true)
        webSettings.setAllowFileAccess(false)
        webSettings.setAllowContentAccess(false)
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setDomStorageEnabled(true)
        binding.webContent.setVerticalScrollBarEnabled(false)
        binding.webContent.setHorizontalScrollBarEnabled(false)
        binding.webContent.webViewClient = DetailWebViewClient()
    }

    /**
     * Returning false from shouldOverrideUrlLoading lets the WebView load clicked links itself,
     * inside the page.
     */
    class DetailWebViewClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(
            webView: WebView?,
            s: String?
        ): Boolean {
            return false
        }

        override fun onLoadResource(p0: WebView?, p1: String?) {
            super.onLoadResource(p0, p1)
        }

        override fun onPageFinished(p0: WebView?, p1: String?) {
            super.onPageFinished(p0, p1)
        }
    }

    /**
     * 设置分享
     */
    fun setToShare(url: String) {
        // A null title or share text becomes empty, so the !! below cannot throw. Popup result "4"
        // opens ReportActivity with type "18" and this posting's id; other results do nothing
        // here.
        if (vm.title == null) vm.title = ""
        if (vm.shareText == null) vm.shareText = ""
        SharePopupHelper.showSharePopup(
            context(),
            url,
            vm.title!!,
            vm.shareText!!,
            9,
            binding.llShare,
            object : ConfirmCallback {
                override fun onRestuse(msg: String?) {
                    if ("4" == msg) {
                        IntentNavigator.startActivityWithBundle(context(), ReportActivity::class.java,
                            BundleBuilder()
                                .addString("type", "18")
                                .addString("id", vm.id)
                                .bundle)
                    }
                }
            })
    }

    /**
     * Records the share through vm.transmit; the string payload is ignored.
     */
    @Subscribe(tags = [Tag("SHARE_WX_SUCCESS")])
    fun shareWxSuccess(type: String) {
        vm.transmit()
    }

    fun toInitKefu() {
        // With a missing or empty stored "token", the code shows a toast and returns before the
        // dialog appears. If the chat client has logged in before, the chat opens at once.
        // Otherwise it first logs in with the user's hx credentials, which may be null if
        // User.get() is null. The dialog is dismissed on success and on error.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty() ){
            toast("请先去登录")
            return
        }
        val dialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        dialog.show()
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            dialog.dismiss()
        } else {
            ChatClient.getInstance().login(User.get()?.hx_username, User.get()?.hx_password, object :
                Callback {
                override fun onSuccess() {
                    intoKeFu()
                    dialog.dismiss()
                }

                override fun onError(i: Int, s: String?) {
                    Log.e("-zz-","code=: $i")
                    Log.e("-zz-","error=: $s")
                    toast("登入客服失败！")
                    dialog.dismiss()
                }

                override fun onProgress(i: Int, s: String?) {

                }

            })
        }

    }

    fun intoKeFu() {
        // Builds the chat intent with the session uid; the !! throws if the application instance
        // or its session is null.
        startActivity(
            IntentBuilder(context())
                .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid).build()
        )
    }

    /**
     * Holds the activity strongly. onRestuse ignores msg, so any callback from the popup starts
     * the permission request.
     */
    private class CallPhoneCallback(val activity: RecruitDetailsActivity): ConfirmCallback {

        override fun onRestuse(msg: String?) {
            activity.launch {
                requestCallPermission()
            }
        }

        private suspend fun requestCallPermission() {
            // Request code 1000 asks for CALL_PHONE. The phone rings out only when the permission
            // is granted and a phone number is loaded; a denial does nothing.
            val result = PermissionManager.requestPermissions(
                activity, 1000,
                Manifest.permission.CALL_PHONE
            )
            if (result is PermissionResult.PermissionGranted) {
                activity.vm.detail.value?.phone?.let {
                    PhoneCaller.instance.callPhone(activity.context(), it)
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        binding.textureMapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.textureMapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        binding.textureMapView?.onSaveInstanceState(outState)
    }

    /**
     * Both overloads pass the bundle to the map view, whose state later reaches onCreate in init.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.textureMapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.textureMapView?.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only a launch with "splash" starts MainActivity and finishes here. super.onKeyDown still
        // runs afterwards in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (vm.token != null) {
                val intent = Intent(this@RecruitDetailsActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Places a marker with an info window at the given coordinates and centers the map on it.
     */
    fun initMapDian(latitude: String, longitude: String, position: String) {
        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
        val view = layoutInflater.inflate(R.layout.item_all_on, null)
        val marker = CustomMarker.Builder(applicationContext, map)
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromView(view))
            .anchor(0.5f, 1f)
            .build()
        marker.setInfoWindowAdapter(EndLabelAdapter())
        marker.showInfoWindow()
        marker.setInfoData(position)
        // Zooms to level 15 first and then pans to the point. Both are immediate moves with no
        // animation.
        val cameraUpdate = CameraUpdateFactory.zoomTo(15f)
        map?.moveCamera(cameraUpdate)
        val cameraLatLng = CameraUpdateFactory.changeLatLng(latLng)
        map?.moveCamera(cameraLatLng)
    }

    /**
     * Info window adapter that writes the address string into tv_name. "结束" goes to the base
     * constructor as is.
     */
    class EndLabelAdapter : InfoWindowAdapter.LayoutAdapter<String>(R.layout.info_window_to, "结束") {

        override fun convert(itemViewHolder: InfoViewHolder, t: String?) {
            itemViewHolder.setText(R.id.tv_name, t)
        }
    }

    // The map is display-only: no zoom controls and no gestures.
    private fun onMapLoaded() {
        // With zoom controls and all gestures off, a marker click is the map's only interaction.
        val uiSettings: UiSettings = binding.textureMapView.map.uiSettings
        uiSettings.setZoomControlsEnabled(false)
        uiSettings.setScrollGesturesEnabled(false)
        uiSettings.setAllGesturesEnabled(false)
        uiSettings.setRotateGesturesEnabled(false)
        uiSettings.setTiltGesturesEnabled(false)
    }

    private fun onMarkerClick(marker: Marker?): Boolean {
        val detail = vm.detail.value
        // If detail is null, each missing part becomes "null" in the concatenated string.
        // Returning false leaves the map's default marker click handling in place.
        val location = detail?.province + detail?.city + detail?.county + detail?.address
        GuidePopup.showGuidePopup(context(),location,detail?.latitude,detail?.longitude,binding.rl)
        return false
    }

    /**
     * 42 dp converted to pixels; at a density of 3.0 that is 126 px.
     */
    val scrollBy = DisplayUtils.dp2pxNoContext(42f)

}
