/*
 * Shows one document entry with its selectable items, a comment list and a
 * like/collect/subscribe/comment row. On start it reads the entry id and an optional item id,
 * either from a deep link's query or from intent extras. It asks the view model to load the
 * detail, and when that arrives it picks the matching item, or the first one, and hands it to
 * setData. setData fills the view-model fields, builds the viewer URL and decides whether the
 * member panel covers the viewer. Comment-list results are ignored until that first item is
 * applied, and RxBus events feed back into setData, the view model or a list refresh.
 */
package com.vallavel.gaogao.activity.data

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.MemberActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.DatumDetailsAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityDatumDetailsBinding
import com.vallavel.gaogao.model.DatumDetailBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog.DatumDownloadDialog
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.utils.dialog.PushDatumCommentDialog
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.DatumDetailsVModel
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Function:  资料详情
 *
 */
class DatumDetailsActivity : BaseListActivity<DatumDetailsVModel, DatumDetailsAdapter, ActivityDatumDetailsBinding>() {


    /**
     * Kept so the back key can close an open popup before leaving; each is set when its popup is
     * shown and cleared in onKeyDown.
     */
    var allPingDialog: BasePopupView? = null
    var putPingDialog: BasePopupView? = null

    /**
     * scroll to specified item
     */
    private fun scrollToItem(position: Int) {
        // A value of -1 means no matching comment; scrollToPositionWithOffset with offset 0 places
        // the row at the top edge rather than just bringing it into view.
        if (position != -1) {
            binding.recyclerView.scrollToPosition(position)
            val mLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            mLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * False until the first item has been applied from the loaded detail; onListReceive returns
     * early while it is false, so comment results before that are not shown.
     */
    var flag = false

    override fun init(extras: Bundle?) {
        super.init(extras)
        // Written on every open of this screen.
        MMKV.defaultMMKV().putBoolean("noView", true)
        binding.refreshLayout.setEnabled(false)
        val token = MMKV.defaultMMKV().decodeString("token", "")
        // A non-empty saved token counts as logged in and turns on error display in the view
        // model.
        if (!token.isNullOrEmpty()) // 已登陆
        {
            vm.setShowError(true)
        }
        // Stays empty, or becomes null, when no item id is supplied; then no item id matches and
        // the first item is used.
        var itemId: String? = ""
        // A deep link carries the ids as query parameters; the "splash" extra only exists on the
        // extras path.
        if (intent.data != null) {
            vm.setDatumId(intent.data!!.getQueryParameter("id"))
            itemId = intent.data!!.getQueryParameter("item_id")
        } else {
            vm.setDatumId(intent.extras?.getString("id"))
            itemId = intent.extras?.getString("item_id")
            vm.setCommentContent(intent.extras?.getString("splash"))
        }
        vm.loadInfo()
        // Runs on every detail emission, and the loop keeps the last match. Example: items with
        // ids 7 and 9 and itemId "9" select the second item, while itemId null selects the first.
        // Setting flag before onRefresh lets the comment results through.
        vm.getDetail().observe(this) {

            if (it.url_arr != null && it.url_arr.size > 0) {
                var item: DatumDetailBean.DatumArrBean? = null
                for (i in it.url_arr) {
                    if (TextUtils.equals(i.id, itemId))
                        item = i
                }
                if (item == null)
                    setData(it.url_arr[0])
                else
                    setData(item)

                flag = true
                onRefresh()
            }
        }
        // setData stores the item title here, so the expandable text shows the title and toggles
        // between collapsed and expanded on tap.
        vm.getCommentHint().observe(this) {
            binding.expandText.setContent(false, it, null)
            binding.expandText.setOnClickListener(View.OnClickListener {
                binding.expandText.toggle()
            })
        }
        // A loaded share URL opens the share popup directly.
        vm.getShareUrlLive().observe(this, { s -> setToShare(s.url) })
        // The like, collect and subscribe row shows the file's state and counts as they change.
        vm.getPraiseState().observe(this) { label(binding.layoutFourth).isSelected = it == 1 }
        vm.getPraiseCount().observe(this) { label(binding.layoutFourth).text = "赞 $it" }
        vm.getCollectState().observe(this) { label(binding.layoutFifth).isSelected = it == 1 }
        vm.getCollectCount().observe(this) { label(binding.layoutFifth).text = "收藏 $it" }
        vm.getFollowSwitch().observe(this) {
            label(binding.layoutSixth).isSelected = it == 1
            label(binding.layoutSixth).text = if (it == 1) "已订阅" else "订阅"
        }
        vm.getCommentLive().observe(this) { label(binding.layoutSeventh).text = "评论 $it" }
        // Page index 1 means a comment's like was toggled. Example: is_like 0 with like_num "4"
        // becomes 1 with "5"; an empty or "0" count becomes "1". Page index 2 means a comment at
        // that position was deleted: the row is removed and the count drops, so "3" becomes "2"
        // and "1" becomes empty. If the count is not numeric, toInt throws, the catch leaves the
        // count unchanged, and the row is already gone.
        vm.getPositionChanged().observe(this, {
            if (vm.getPageIndex() == 1) {
                val videoBean: VideoComtBean = adapter().getItem(it) as VideoComtBean
                val s: Int = videoBean.is_like
                if (s == 1) {
                    videoBean.is_like = (0)
                    val likeNum: Int = videoBean.like_num.toInt() - 1
                    videoBean.like_num = likeNum.toString()
                } else {
                    videoBean.is_like = (1)
                    videoBean.like_num = (if (videoBean.like_num.isNullOrEmpty() || videoBean.like_num.equals(
                            "0"
                        )
                    ) {
                        "1"
                    } else {
                        val likeNum: Int = videoBean.like_num.toInt() + 1
                        likeNum.toString()
                    })
                }

                adapter().notifyItemChanged(it)
            } else if (vm.getPageIndex() == 2) {
                try {
                    adapter().removeAt(it)
                    val s: Int = (vm.getCommentLive().value as String).toInt() - 1
                    if (s <= 0)
                        vm.getCommentLive().value = ""
                    else
                        vm.getCommentLive().value = s.toString()
                } catch (e: Exception) {
                }
            }
        })
        // Copies the new switch state onto the item that matches the current item id. This means
        // reselecting that item later through setData shows the updated value. It needs the detail
        // to be loaded already.
        vm.getSwitchState().observe(this) {
            for (i in vm.getDetail().value!!.url_arr)
                if (vm.getItemId() == i.id) {
                    i.switch_open = it
                }
        }
        // Scrolls to the first comment whose id equals the emitted value; if none matches, nothing
        // moves.
        vm.secondContent.observe(this) {
            for (i in 0 until adapter().data.size) {
                val videoBean = adapter().data[i]
                if (videoBean.id == it) {
                    scrollToItem(i)
                    break
                }
            }
        }
    }

    override fun listeners() {
        super.listeners()
        // A double tap expands the app bar and clears the loading flag, the same as the go-top
        // button.
        binding.layoutEighth.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop(true)
            vm.getLoading().value = (false)
        })
        // The flag is true whenever the app bar is offset at all, that is, partly or fully
        // collapsed.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            vm.getLoading().value = (Math.abs(i) != 0)
        })
        binding.llShare.onClick { vm.loadShareUrl() }
        binding.layoutFourth.onClick { vm.toZan() }
        binding.layoutFifth.onClick { vm.toCollect() }
        binding.layoutSixth.onClick { vm.toFollow() }

        binding.imgGoTop.onClick {
            scrollToTop(true)
            vm.getLoading().value = (false)
        }

        // Text confirmed in the input dialog is passed to setVideoContent.
        binding.llPushCommit.onClick {
            val pingDialog = PressDialog(context())

            putPingDialog = XPopup.Builder(context())
                .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(pingDialog).show()
            pingDialog.setOnConfirm {
                vm.setVideoContent(it)
            }

        }
        // Uses the entry id, item id and follow setting with !!, so it relies on setData having
        // already run.
        binding.llPing.onClick {
            val pingDialog = PushDatumCommentDialog(
                this@DatumDetailsActivity,
                vm.getDatumId()!!,
                vm.getItemId()!!,vm.getFollowSetting().value!!.toString()
            )
            allPingDialog = XPopup.Builder(this@DatumDetailsActivity)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(pingDialog).show()
        }

        // The selected id is the download address that setData stores only when the item allows
        // downloading.
        binding.imgDown.onClick { view: View ->
            val selectedId = vm.getSelectedId()
            val downloadDialog = DatumDownloadDialog(
                this@DatumDetailsActivity,
                vm.getCommentHint().value as String?,
                selectedId
            )
            XPopup.Builder(this@DatumDetailsActivity).enableDrag(true).isDestroyOnDismiss(true).asCustom(downloadDialog).show()

        }
    }


    /**
     * For the back key, the comment-list popup is closed first, then the input popup, and each of
     * these consumes the key. Otherwise, when a keyword is set, MainActivity is started in a new
     * task and this screen finishes, and the key still goes on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        when (KeyEvent.KEYCODE_BACK) {
            keyCode -> {
                if (allPingDialog != null && allPingDialog!!.isShow) {
                    if (allPingDialog != null) allPingDialog!!.dismiss()
                    allPingDialog = null
                    return true
                }
                if (putPingDialog != null && putPingDialog!!.isShow) {
                    if (putPingDialog != null) putPingDialog!!.dismiss()
                    putPingDialog = null
                    return true
                }
                if (vm.getKeyword()!=null){
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }
        }


        return super.onKeyDown(keyCode, event)
    }

    /**
     * A null title becomes an empty string before being passed with !!. The callback maps type "5"
     * to toggling the switch setting and type "4" to opening the report screen with type "4" and
     * the entry id.
     */
    fun setToShare(url: String) {
        if (vm.getPraiseCountText() == null) vm.setPraiseCountText("")
        if (vm.getCommentContent() == null) vm.setTransmitCount(""

                )
        SharePopup.showShareDialog(
            context(),
            url,
            vm.getPraiseCountText()!!,
            vm.getCommentContent()!!,
            3,
            vm.getFollowSetting().value!!,
            binding.llShare,
            object : ConfirmCallback {
                override fun onRestuse(type: String?) {
                    if (type == "5") {
                        vm.toSwitchSet()
                    }
                    if (type == "4") {
                        IntentNavigator.startActivityWithBundle(
                            context(), ReportActivity::class.java,
                            BundleBuilder().addString("type", "4").addString("id", vm.getDatumId()).bundle
                        )
                    }
                }
            }
        )
    }

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * Another item picked elsewhere is applied exactly like the initial one.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("DATUM_SWITCH_PDF")])
    fun pdfSwitch(data: DatumDetailBean.DatumArrBean) {
        setData(data)
    }

    /**
     * A successful share is reported back to the view model.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("SHARE_WX_SUCCESS")])
    fun shareWxSuccess(type: String) {
        vm.setTransmit()
    }


    /**
     * Marking the user as a member in MMKV makes later setData calls skip the member panel. A
     * non-numeric type makes toInt throw.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        MMKV.defaultMMKV().putBoolean("member", true)
        vm.getFollowSetting().value = (type.toInt())

        binding.llOpen.visibility = View.GONE
        binding.frame.visibility = View.VISIBLE
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("VIDEO_SWITCH_OPEN")])
    fun switchOpen(type: String) {
        // The same numeric conversion applies here; the new value becomes the follow setting used
        // by the share and comment dialogs.
        vm.getFollowSetting().value = (type.toInt())
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("VIDEO_PUSH_COMMENT")])
    fun pushComment(type: String) {
        // A newly posted comment reloads the list, which also refreshes the comment count in
        // onListReceive.
        onRefresh()
    }

    public override fun title(): String? {
        return null
    }

    override fun binding(): ActivityDatumDetailsBinding {
        return ActivityDatumDetailsBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<DatumDetailsVModel> {
        return DatumDetailsVModel::class.java
    }

    override fun initAdapter(): DatumDetailsAdapter {
        return DatumDetailsAdapter(vm)
    }

    /**
     * 滚动到顶部/底部
     *
     * @param toTop 滚动到顶部true、滚动到底部是false
     */
    fun scrollToTop(toTop: Boolean) {
        // Moves the app bar by setting its behavior's offset directly: 0 is fully expanded and
        // minus the bar height is fully collapsed. With any other behavior nothing happens, and
        // the list itself is not scrolled.
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (toTop) {
                behavior.topAndBottomOffset = 0
            } else {
                val height = binding.appBar.height
                behavior.topAndBottomOffset = -height
            }
        }
    }

    /**
     * A total of 0 sets the count to "0", shows the empty placeholder and clears the adapter. Any
     * other total is shown as text and hides the placeholder.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        if (!flag)
            return
        binding.recyclerView.visibility = View.VISIBLE
        val pageViewData: PageListData<VideoComtBean> =
            res.data() as PageListData<VideoComtBean>
        if (pageViewData.total_count == 0) {
            vm.getCommentLive().value = ("0")
            binding.layoutSecond.visibility = View.VISIBLE
            adapter()?.reset()
        } else {
            vm.getCommentLive().value = pageViewData.total_count.toString()
            binding.layoutSecond.visibility = View.GONE
        }
    }

    /** The word inside one of the like, collect, subscribe and comment entries. */
    private fun label(layout: View): TextView = layout.findViewWithTag("label")

    /**
     * Fills the view model from one item and decides how its file is shown. This is called for the
     * first item, for a matched deep-link item and on the switch event.
     */
    fun setData(item: DatumDetailBean.DatumArrBean) {
        vm.setPraiseCountText(item.title)
        vm.getContentLive().value = (item.release_time)
        vm.getFollowSetting().value =item.switch_open
        vm.setItemId(item.id.toString()) // 保存当前的选集id
        vm.getCommentText().value = item.app_logo
        vm.getSuccessText().value = item.app_name
        vm.getCommentHint().value = item.title
        vm.getCollectCount().value = (item.collect_num.toString()) // 收藏数
        // The subscribe state comes from the entry detail rather than the item, so it stays the
        // same across items.
        vm.getFollowSwitch().value = vm.getDetail().value?.follow_switch
        vm.setDatumId(item.datum_id.toString())

        vm.getTransmitCount().value = (item.read_num)
        vm.getReportState().value = item.is_down
        // Only downloadable items get a download address; encrypted ones use pdf_clear appended to
        // the storage base instead of url.
        if (item.is_down == 1) {
            if (item.is_encrypt == 1) {
                val selectedId = "https://gaoyixia.oss-cn-hangzhou.aliyuncs.com/" + item.pdf_clear
                vm.setSelectedId(selectedId)
            } else
                vm.setSelectedId(item.url)
        }
        vm.loadItemInfo(item.id)
        // Backslashes are stripped only for the extension check; for example "a\/b.pdf" becomes
        // "a/b.pdf". The viewer URLs below still encode the unmodified item.url.
        val videoRealUrl: String = item.url.replace("\\", "")
        if (videoRealUrl.contains(".pdf")) {
            vm.setVideoType("1")
            val user: User? = User.get()
            var phone: String? = user?.phone

            // 水印：手机号中间四位打码
            if (phone != null && phone.length == 11) {
                val splitPhone = phone.substring(0, 3)
                val splitPhone01 =
                    phone.substring(7, phone.length)
                phone = "$splitPhone****$splitPhone01"
            }
            // A missing or empty phone falls back to a fixed watermark text.
            if (phone == null || phone.isEmpty())
                phone = "机密文件"

            // PDFs open in the bundled pdf.js viewer, with the file address and watermark passed
            // as encoded query parameters.
            if (item.is_encrypt == 1) {
                val pdf = "https://gaoyixia.oss-cn-hangzhou.aliyuncs.com/" + item.pdf_clear
                vm.setPdfUrl("file:///android_asset/pdfjs/web/viewer.html?file=${Uri.encode(pdf)}&watermark=${Uri.encode(phone)}")
            } else
                vm.setPdfUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(item.url) + "&watermark=" + Uri.encode(phone))
        } else {
            // Other files are opened through an online document viewer, with the encoded item URL
            // as the source.
            vm.setVideoType("0")
            vm.setPdfUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(item.url))
        }

        val bool: Boolean = MMKV.defaultMMKV().getBoolean("member", false)
        // The viewer is made visible on every call, so switching to a free item removes a panel
        // left by a previous gated item.
        binding.llOpen.visibility = View.GONE
        binding.frame.visibility = View.VISIBLE
        // The viewer is covered only for a VIP item, a non-member and a detail whose is_release is
        // 0. The empty click handler keeps taps on the panel from reaching views beneath it, and
        // the button opens the membership screen.
        if (item.is_vip == 1 && !bool) {
            val release_time = vm.getDetail().value?.is_release
            if (release_time == 0) {
                binding.llOpen.visibility = View.VISIBLE
                binding.frame.visibility = View.GONE
                binding.llOpen.onClick { }
                binding.butSubmit.onClick {
                    IntentNavigator.startActivityWithAnim(
                        context(),
                        MemberActivity::class.java
                    )
                }
            }
        }
    }
}
