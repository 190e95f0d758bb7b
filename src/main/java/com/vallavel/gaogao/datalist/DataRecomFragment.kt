/*
 * Shows a list of recommended data items, each of which opens a details screen, with a search
 * header above the list and two floating buttons. Before init runs, `__before` sets the view
 * model's `recommendId`, either from the logged-in user or from a stored value. `init` then
 * attaches the header and the item click handler. `listeners` wires a scroll-to-top button and a
 * popup that either opens publishing or the chat flow in `toInitKefu`. It also wires a scroll
 * listener that tracks total scroll distance, posts a visibility flag over RxBus and switches the
 * title background. RxBus subscribers react to external scroll-to-top and payment-complete events.
 */
package com.vallavel.gaogao.datalist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.activity.data.DatumDetailsActivity
import com.vallavel.gaogao.activity.data.PublishDataActivity
import com.vallavel.gaogao.activity.data.ZipDetailsActivity
import com.vallavel.gaogao.adapter.DataRecomAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.databinding.DataRecomBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog2.AddDataPopup
import com.vallavel.gaogao.viewmodel.RecommendVModel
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
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import com.qmuiteam.qmui.kotlin.onClick

class DataRecomFragment : BaseAppListFragment<RecommendVModel, DataRecomAdapter, DataRecomBinding>() {

    /**
     * Running sum of every vertical delta passed to onScrolled, compared against the two
     * thresholds below.
     */
    var scrollY = 0  // 记录滚动
    /**
     * Threshold in pixels (56dp) at or above which "1" is posted on SCLLOW_TOP_VIS.
     */
    val scrollDistance = DisplayUtils.dp2pxNoContext(56f)
    /**
     * Threshold in pixels (154dp) at or above which the title frame gets the scrolled background.
     */
    val scrollBy = DisplayUtils.dp2pxNoContext(154f)

    /**
     * Backslashes are stripped before the suffix test, so a url like "files\/a.zip" becomes
     * "files/a.zip" and opens ZipDetailsActivity with id and url_id. Any other url opens
     * DatumDetailsActivity with id and item_id.
     */
    private fun openDatumDetail(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = adapter().getItem(i)
        if (item.url.replace("\\", "").endsWith(".zip")) {
            IntentNavigator.startActivityWithBundle(
                context, ZipDetailsActivity::class.java,
                BundleBuilder().addString("id", item.datum_id)
                    .addString("url_id", item.id).bundle
            )

        } else {

            IntentNavigator.startActivityWithBundle(
                context, DatumDetailsActivity::class.java,
                BundleBuilder().addString("id", item.datum_id).addString("item_id", item.id).bundle
            )
        }
    }
    override fun binding(inflater: LayoutInflater, group: ViewGroup?): DataRecomBinding =
        DataRecomBinding.inflate(layoutInflater)

    override fun title(): String? = null
    /**
     * A non-empty stored token means a logged-in user, whose id (possibly null) becomes
     * recommendId. Otherwise the value stored under "digit" is used, defaulting to empty.
     */
    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (!token.isNullOrEmpty()) {
            vm.recommendId = User.get()?.id
        } else {
            vm.recommendId = MMKV.defaultMMKV().getString("digit", "")
        }
    }


    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // setHead needs the adapter, so it runs after super.init.
        setHead()
    }

    /**
     * The !! operators throw if the application instance or its session is null.
     */
    fun intoKeFu() {
        val intent =
            IntentBuilder(context).setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)
                .build()
        startActivity(intent)

    }

    override fun listeners() {
        super.listeners()
        binding.imgGoTop.onClick(block = { scrollToTop() })
        // Popup result "1" opens publishing. Any other result is allowed only when the "Enable"
        // flag is stored as true, and then goes through the chat login flow.
        binding.imgGoPush.onClick(block = {
            AddDataPopup.show(context(), binding.imgGoTop, object : ConfirmCallback {
                override fun onRestuse(position: String?) {
                    if (position == "1") {
                        IntentNavigator.startActivityWithAnim(
                            context,
                            PublishDataActivity::class.java
                        )
                    } else {
                        val isUnReg = MMKV.defaultMMKV().getBoolean("Enable", false)
                        if (isUnReg) {
                            toInitKefu()
                        } else
                            toast("您没有同意隐私政策无法进行该操作！")

                    }
                }
            })
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            // Posts on every callback, not only when crossing a threshold. Example: scrolling down
            // 100px then 60px gives scrollY 160, which posts "1" and sets bg_scoll_bg. Scrolling
            // back up 110px gives 50, which posts "0" and sets bg_data_bottom.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy;
                if (scrollY >= scrollDistance)
                {
                    RxBus.get().post("SCLLOW_TOP_VIS", "1")
                } else {
                    RxBus.get().post("SCLLOW_TOP_VIS", "0")
                }
                if (scrollY >= scrollBy)          //设置标题的背景颜色
                {
                    binding.frameLayout.setBackgroundResource(R.drawable.bg_scoll_bg)

                } else {
                    binding.frameLayout.setBackgroundResource(R.drawable.bg_data_bottom)
                }

            }
        })

    }


    /**
     * Only the value "0" scrolls the list to the top; other values are ignored.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {
        if (type == "0" && binding.recyclerView != null) {
            binding.recyclerView.smoothScrollToPosition(0)
        }

    }

    fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }


    /**
     * Requires a stored token. The loading dialog is dismissed on each outcome: when already
     * logged in, after a successful login, and after an error.
     */
    fun toInitKefu() {
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录");
            return
        }
        val dialog1 =
            QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在联系客服，请稍等…")
                .create()
        dialog1.show()


        if (ChatClient.getInstance().isLoggedInBefore()) {
            intoKeFu()
            dialog1.dismiss()

        } else {
            // Credentials come from the current user and are null if no user is stored.
            ChatClient.getInstance().login(
                User.get()?.hx_username,
                User.get()?.hx_password,
                object : Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        dialog1.dismiss()
                    }

                    // Progress updates are ignored; the loading dialog stays up until success or
                    // error.
                    override fun onProgress(progress: Int, status: String) {
                    }

                    override fun onError(code: Int, error: String) {
                        Log.e("-zz-", "code=: " + code);
                        Log.e("-zz-", "error=: " + error);
                        toast("登入客服失败！")
                        dialog1.dismiss()
                    }
                })

        }

    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(content: String) {
        // Sets the stored "member" flag to true whatever content is received.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    //---------------设置头部视图---------
    fun setHead() {
        // Inflated without a parent; the adapter takes it as its header view.
        val mHeaderView = layoutInflater.inflate(R.layout.widget_head_video, null)
        mHeaderView.findViewById<QMUIRoundLinearLayout>(R.id.ll_search).onClick(block = {
                IntentNavigator.startActivityWithBundle(
                    context,
                    SearchAllActivity::class.java,
                    BundleBuilder()
                        .addString("tabNum", "4").bundle
                )
            })
        adapter()?.setHeaderView(mHeaderView)
        // Clicks are handled by openDatumDetail, which reads the clicked item with
        // adapter().getItem(i).
        adapter().setOnItemClickListener { adapter, view, i -> openDatumDetail(adapter, view, i) }
    }

    override fun initAdapter(): DataRecomAdapter {
        // The adapter receives the same view model instance used by this fragment.
        return DataRecomAdapter(vm)
    }

    override fun vmClass(): Class<RecommendVModel> = RecommendVModel::class.java

    override fun isRxbus(): Boolean = true
}
