/*
 * Shows a datum's file list: the id, type and splash extras are copied from the launching intent
 * into the view model, which loads the detail, and each emission of its detail LiveData fills the
 * title and list. Tapping an item opens a zip screen or a detail screen, or hands the item back
 * over RxBus, then marks that item as the most recent one. The download button and a footer
 * double-tap read the same loaded detail and list. Subscribed RxBus events can also update the
 * view model's user level.
 */
package com.vallavel.gaogao.activity.data

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.adapter.DatumGroupListAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.DataDatumListBinding
import com.vallavel.gaogao.model.DatumDetailBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog.DatumDownloadDialog
import com.vallavel.gaogao.viewmodel.DataDetailViewModel
import com.tencent.mmkv.MMKV
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

/**
 * @function资料详情
 */
class DataListActivity : BaseActivity<DataDetailViewModel, DataDatumListBinding>() {

    private var adapter: DatumGroupListAdapter? = null

    override fun binding(): DataDatumListBinding {
        return DataDatumListBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<DataDetailViewModel> {
        return DataDetailViewModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.datumId = intent.extras?.getString("id")
        val type = intent.extras?.getString("type")
        vm.sourceId = intent.extras?.getString("splash")
        vm.loadDetail()
        // The observer is registered after loadDetail, and the type read from the intent is
        // captured so every emission routes clicks the same way.
        vm.detail.observe(this) { onDetailLoaded(type, it) }
    }

    override fun listeners() {
        super.listeners()
        binding.footerLayout.setOnTouchListener(DoubleTapTouchListener { scrollListToTop() })
        binding.btnDownload.onClick {

            // Read at click time, so both are null if the detail has not loaded yet.
            val url = vm.detail.value?.h5_url
            val title = vm.detail.value?.title

            XPopup.Builder(this@DataListActivity)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(DatumDownloadDialog(this@DataListActivity, title, url))
                .show()
        }
    }

    private fun onDetailLoaded(type: String?, it: DatumDetailBean.DetailBean) {
        binding.titleText.text = it.title

        // The adapter is rebuilt on every emission and given the item count along with the view
        // model.
        adapter = DatumGroupListAdapter(vm, it.url_arr!!.size)
        binding.recyclerView.adapter = adapter

        adapter?.run {
            // This is the same value just emitted, so the list matches the title shown above.
            setList(vm.detail.value!!.url_arr)
        }

        vm.followState.value = it.follow_switch

        adapter?.setOnItemClickListener { adapter, _, position ->
            onDatumItemClick(type, adapter, position)
        }
    }

    private fun onDatumItemClick(
        type: String?,
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        val item = adapter.getItem(position) as DatumDetailBean.DatumArrBean

        // Backslashes are removed before the extension check, so "a\/b.zip" becomes "a/b.zip" and
        // counts as a zip.
        if (item.url.replace("\\", "").endsWith(".zip")) {
            IntentNavigator.startActivityWithBundle(
                context(),
                ZipDetailsActivity::class.java,
                BundleBuilder()
                    .addString("id", item.datum_id.toString())
                    .addString("url_id", item.id)
                    .bundle
            )
        } else {
            // With a null or empty type, the item is posted under DATUM_SWITCH_PDF and this screen
            // closes instead of opening another one.
            if (type.isNullOrEmpty()) {
                RxBus.get().post("DATUM_SWITCH_PDF", item)
                finish()
            } else {
                IntentNavigator.startActivityWithBundle(
                    context(),
                    DatumDetailsActivity::class.java,
                    BundleBuilder()
                        .addString("id", item.datum_id.toString())
                        .addString("item_id", item.id)
                        .bundle
                )
            }
        }

        // Keeps at most one item with is_recently set to 1: tapping position 2 while position 0
        // was recent sets 2 to 1 and 0 to 0, refreshing only those two rows.
        adapter.data.forEachIndexed { ids, datumArrBean ->
            datumArrBean as DatumDetailBean.DatumArrBean
            if (ids == position) {
                datumArrBean.is_recently = 1
                adapter.notifyItemChanged(ids)
            } else {
                if (datumArrBean.is_recently == 1) {
                    datumArrBean.is_recently = 0
                    adapter.notifyItemChanged(ids)
                }
            }
        }
    }

    // 列表滑动到顶部
    private fun scrollListToTop() {
        binding.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Only when a splash id was passed: MainActivity is started in a new task before this
            // screen finishes, and super still handles the key afterwards.
            if (null != vm.sourceId) {
                Intent(this, MainActivity::class.java).run {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(this)
                }
                finish()
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // The type argument is not read; a completed payment sets level 1 and stores the member
        // flag in the default MMKV store.
        vm.userLevel.value = 1
        MMKV.defaultMMKV().putBoolean("member", true)
    }
}
