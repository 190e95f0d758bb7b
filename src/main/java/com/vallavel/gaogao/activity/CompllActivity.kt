/*
 * Shows the item list of an article loaded by ArticleDetailVModel and sends taps either back to
 * the caller or on to a detail screen. init copies the id and splash extras into the view model
 * and keeps the type extra locally. It then starts the load and observes detailLive. Each emission
 * rebuilds the adapter through bindDetail, which wires onItemClick with the captured type. Whether
 * type is empty decides the tap path, a double tap on the title bar scrolls to the top, and back
 * returns to MainActivity when the splash extra was present.
 */
package com.vallavel.gaogao.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity
import com.vallavel.gaogao.adapter.CompllAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityCompllBinding
import com.vallavel.gaogao.model.ArticalDetailBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.dialog2.VipConfirmPopup
import com.vallavel.gaogao.viewmodel.ArticleDetailVModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class CompllActivity : BaseActivity<ArticleDetailVModel, ActivityCompllBinding>() {

    /**
     * Null until the first detailLive emission that has items; each such emission replaces it with
     * a new adapter.
     */
    var compllAdapter: CompllAdapter? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // The id and splash extras go into the view model, where loadArticleInfo and onKeyDown can
        // read them; type stays a local captured by the observer.
        vm.articleId = intent.extras?.getString("id")
        val origin = intent.extras?.getString("type")
        vm.sourceId = intent.extras?.getString("splash")
        vm.loadArticleInfo()
        vm.detailLive.observe(this) { bean: ArticalDetailBean.DetailBean ->
            bindDetail(this, origin, bean)
        }
    }

    private inline fun bindDetail(
        activity: CompllActivity,
        origin: String?,
        bean: ArticalDetailBean.DetailBean
    ) {
        activity.titleBar()?.title = bean.title
        // A null or empty item list leaves the current adapter, title and count untouched.
        if (!bean.item_list.isNullOrEmpty() && bean.item_list.size > 0) {
            // The count label uses the same size as the adapter, e.g. 5 items give "5个图文".
            activity.compllAdapter = CompllAdapter(activity.vm, bean.item_list.size)
            activity.binding.recyclerView.adapter = activity.compllAdapter
            activity.binding.titleText.text = bean.item_list.size.toString()+"个图文"
            activity.compllAdapter?.setList(bean.item_list)
            activity.compllAdapter?.setOnItemClickListener() { adapter, _, position ->
                onItemClick(origin, activity, adapter, position)
            }
        }
    }

    private inline fun onItemClick(
        origin: String?,
        activity: CompllActivity,
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        // The cast holds because bindDetail fills the adapter only from item_list.
        val itemBean = adapter.getItem(position) as ArticalDetailBean.ItemListBean
        // An empty or missing type means the screen was opened to pick an item. The item's id goes
        // back with RESULT_OK and the screen closes.
        if (origin.isNullOrEmpty()) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("item_id", itemBean.id)
            intent.putExtras(bundle)
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        } else {
            IntentNavigator.startActivityWithBundle(
                activity.context(),
                ImgTextDetailsActivity::class.java,
                BundleBuilder()
                    .addString("id", itemBean.article_id.toString())
                    .addString("item_id", itemBean.id)
                    .bundle
            )
            // Moves the is_recently=1 mark to the tapped row and refreshes the tapped row plus any
            // row that loses its mark. For example, tapping row 3 while row 1 was marked refreshes
            // rows 1 and 3.
            adapter.data.forEachIndexed { index, any ->
                val bean = any as ArticalDetailBean.ItemListBean
                if (index == position) {
                    bean.is_recently = 1
                    adapter.notifyItemChanged(index)
                } else {
                    if (bean.is_recently == 1) {
                        bean.is_recently = 0
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun listeners() {
        super.listeners()
        titleBar()?.let {
            it.setOnTouchListener(
                DoubleTapTouchListener(
                    DoubleTapTouchListener.OnDoubleTapListener {
                        scrollToTop(this)
                    }
                )
            )
        }

    }

    private inline fun scrollToTop(activity: CompllActivity) {
        if (activity.binding.recyclerView != null) {
            activity.binding.recyclerView.smoothScrollToPosition(0)
        }

    }

    override fun binding(): ActivityCompllBinding {
        return ActivityCompllBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<ArticleDetailVModel> = ArticleDetailVModel::class.java


    override fun title(): String {
        return ""
    }

    override fun isRxbus(): Boolean = true

    /**
     * Any PAY_COMPLETE event sets userLevelLive to 1, whatever the payload string is.
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        vm.userLevelLive.value = 1
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // When the splash extra was supplied, back starts MainActivity in a new task and
            // finishes this screen. super.onKeyDown still runs afterwards with the same key.
            if (vm.sourceId != null) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()

            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shows the VIP prompt anchored to binding.ll; confirming opens MemberActivity.
     */
    fun setOpenVipTips() {
        VipConfirmPopup.showVipConfirm(context(), "仅支持VIP观看\n开通VIP观看本图文", binding.ll,
            object : ConfirmCallback {
                override fun onRestuse(msg: String?) {
                    IntentNavigator.startActivityWithAnim(
                        context(),
                        MemberActivity::class.java
                    )
                }

            })
    }


}
