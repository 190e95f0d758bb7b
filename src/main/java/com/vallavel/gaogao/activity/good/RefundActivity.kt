/*
 * Collects an after-sale request: it reads the item id, amount and type from the intent, lets the
 * user pick a reason from a popup and attach up to nine photos. Photos are picked after a
 * permission request triggered by messageLive; their missing sizes are filled in, and they are
 * uploaded through ImageUploader with this activity as the callback. The adapter keeps a
 * placeholder entry at the end of its list while fewer than nine photos exist. Each successful
 * upload is inserted just before the placeholder, and the placeholder is dropped when the ninth
 * photo arrives.
 */
package com.vallavel.gaogao.activity.good

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.vallavel.gaogao.adapter.RefundImgAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.RefundBinding
import com.vallavel.gaogao.listener.ReasonSelectListener
import com.vallavel.gaogao.callback.UploadCallback
import com.vallavel.gaogao.model.GoodsImgBean
import com.vallavel.gaogao.model.bean.UpImgBean
import com.vallavel.gaogao.utils.ImageUploader
import com.vallavel.gaogao.utils.PictureHelper
import com.vallavel.gaogao.utils.dialog2.RefundPopup
import com.vallavel.gaogao.viewmodel.RefundVModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.torverio.base.util.DisplayUtils
import com.eazypermissions.common.model.PermissionResult.PermissionGranted
import com.eazypermissions.coroutinespermission.PermissionManager
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.launch

class RefundActivity : BaseActivity<RefundVModel, RefundBinding>(), UploadCallback<UpImgBean> {

    /**
     * Nullable because it is created only in initAdapter, which init calls before registering the
     * observers that use it.
     */
    var adapter: RefundImgAdapter? = null

    /**
     * Forwards the reason chosen in the popup: the value goes to codeLive and the second argument
     * becomes vm.orderId.
     */
    private class ReasonSelectCallback(
        private val activity: RefundActivity
    ) : ReasonSelectListener {

        override fun onSelected(value: String?, resuse: String?) {
            activity.vm.codeLive.value = value
            activity.vm.orderId = resuse
        }
    }

    /**
     * Media reported with a width or height of 0 get their real dimensions read from the file, by
     * image or video type; other types keep zero. All real paths are then uploaded in one call
     * under the "img" key.
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        val paths = arrayListOf<String>()
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                when {
                    PictureMimeType.isHasImage(media.mimeType) -> {
                        val imageSize = MediaUtils.getImageSize(this, media.path)
                        media.width = imageSize.width
                        media.height = imageSize.height
                    }

                    PictureMimeType.isHasVideo(media.mimeType) -> {
                        val imageSize = MediaUtils.getVideoSize(this, media.path)
                        media.width = imageSize.width
                        media.height = imageSize.height
                    }

                }
            }
            paths.add(media.realPath)
        }
        ImageUploader(this, vm).uploadImages("img", paths, this)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        val id = intent.extras?.getString("id")
        vm.itemId = id

        vm.textLive.value = intent.extras?.getString("money")
        vm.quantityLive.value= intent.extras?.getString("type")?.toInt()

        // Only type 1 selects the first header text; any other value, including a missing type
        // (null after the safe call), selects the second.
        if (vm.quantityLive.value == 1){
            vm.headerLive.value="未收到货"
        }else{
            vm.headerLive.value="已收到货"
        }
        vm.loadInfo()
        initAdapter()

        vm.messageLive.observe(this) {
            if (it == "1") {
                // The picker opens only after camera and storage permissions are granted; with 4
                // photos already attached it allows 9 - 4 = 5 more.
                lifecycleScope.launch {
                    val date = PermissionManager.requestPermissions(this@RefundActivity,1000,*arrayOf(
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                    )
                    if (date is PermissionGranted) {
                        if (vm.imagePaths.size < 9) {
                            PictureHelper.showPicker(context(), 9-vm.imagePaths.size)
                        } else {
                            toast("最多选9张")
                        }
                    }
                }
            }
        }

        // Puts a placeholder entry back at the end of the list.
        vm.imageRemovedLive.observe(this){
            val bean=GoodsImgBean(-1,"",-1,false)
            adapter!!.addData(adapter!!.data.size,bean)
        }
    }

    /**
     * Spaces the image grid: every item gets the top spacing, and items whose adapter position is
     * not a multiple of 3 also get the left spacing, so positions 0, 3 and 6 sit flush left while
     * 1, 2, 4 and 5 are offset.
     */
    private class ImageSpacingDecoration(
        private val leftSpacing: Int,
        private val topSpacing: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition % 3 != 0) {
                // 除了每行的第一个 item 设置左边距
                outRect.left = leftSpacing
            }
            // 为每行的 item 设置上边距
            outRect.top = topSpacing
        }
    }

    fun initAdapter() {
        val list = arrayListOf<GoodsImgBean>()
        // The list starts with one placeholder entry (id -1, empty url) that later uploads are
        // inserted in front of.
        val ad = GoodsImgBean(-1, "", -1, false)
        list.add(ad)
        // Converted from dp so the gaps look the same on every screen density: 3dp between items
        // in a row, 12dp above each item.
        val padding = DisplayUtils.dp2pxWithContext(context(), 3f)
        val margin = DisplayUtils.dp2pxWithContext(context(), 12f)
        val imageSpacingDecoration = ImageSpacingDecoration(padding, margin);

        adapter= RefundImgAdapter(vm,list)
        binding.recyclerView.addItemDecoration(imageSpacingDecoration)
        binding.recyclerView.adapter= adapter
    }

    override fun listeners() {
        super.listeners()
        val layout = binding.contentLayout
        layout.onClick {
            val list = vm.casesLive.value
            // The popup opens only when the reason list is loaded and non-empty; otherwise the tap
            // does nothing.
            if (list != null) {
                if (!list.isEmpty()) {
                    RefundPopup.showRefundPopup(
                        context(), list, binding.contentLayout,
                        ReasonSelectCallback(this@RefundActivity)
                    )
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored; either of the two picker request codes leads to
        // reading and uploading the selection.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            10091, 10092 -> {
                val selectList = PictureSelector.obtainSelectorList(data)
                analyticalSelectResults(selectList)
            }
        }
    }

    override fun binding(): RefundBinding {
        return RefundBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<RefundVModel> {
        return RefundVModel::class.java
    }

    override fun title(): String {
        return "选择售后类型"
    }

    override fun onUploadSuccess(t: UpImgBean) {
        val bean=GoodsImgBean(0,t.url,0,false)
        // Inserting at size - 1 keeps the placeholder last: with only the placeholder at index 0,
        // the first upload lands at 0 and the placeholder moves to 1.
        adapter!!.addData(adapter!!.data.size-1,bean)
        vm.imagePaths.add(t.url!!)
        // At nine photos the list holds images at indexes 0 to 8 and the placeholder at 9, so
        // removing index 9 drops the placeholder; imageAdded records that the limit was reached.
        if (vm.imagePaths.size==9){
            vm.imageAdded=true
            adapter!!.removeAt(9)
        }
    }

    override fun onUploadError(error: String?) {

    }
}
