/*
 * Shows one series: the player, the episode strip, the related-material tiles, the comment list
 * and the like, collect, follow and share bar. init copies the extras into the view model,
 * registers every observer and then requests the detail. The detail response fills the strip and
 * hands one episode to showEpisode. showEpisode reports the episode being left, rebinds the bar
 * and tiles, and asks for a play voucher. The voucher observer then feeds the player either a
 * direct URL or a VOD id with temporary credentials. Both back paths go through leave instead of
 * finishing directly.
 */
package com.vallavel.gaogao.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.DramaAdapter
import com.vallavel.gaogao.adapter.VideoDetailsAdapter
import com.vallavel.gaogao.adapter.VideoFileAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityVideoDetailsBinding
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.model.VideoDetailBean
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.loadImage
import com.vallavel.gaogao.utils.loadImageWithPlaceholder
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.VideoDetailsVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mmkv.MMKV
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 视频详情：播放器、剧集、评论、点赞/收藏/追更/分享、相关资料。
 * Extras: "id" the video (series) id, "url_id" the episode to start with (else the first one),
 * "splash" set when opened from the boot cover or a push (back then goes on to MainActivity).
 * Members-only episodes play only when the server hands out their play address (a member); the
 * member prompt opens MemberActivity, where the payment decides.
 */
class VideoDetailsActivity : BaseListActivity<VideoDetailsVModel, VideoDetailsAdapter, ActivityVideoDetailsBinding>() {

    /** The player of the episode shown; PausePlayerCollector pauses it when the screen goes to the background. */
    var aliPlayer: AliyunVodPlayerView? = null
    /**
     * Holds the series' episodes; showEpisode sets each item's chose flag so only rows whose id
     * matches the shown episode are marked.
     */
    private val dramaAdapter = DramaAdapter()
    /**
     * Filled in showEpisode with the related-material tiles; each tile's type selects which
     * view-model opener runs on click.
     */
    private val fileAdapter = VideoFileAdapter(3)
    /**
     * Null until showDetail picks an episode. showEpisode compares its id with the next episode's
     * id to decide whether to report, and the voucher observer reads its ali_vid.
     */
    private var episode: VideoDetailBean.VideoArrBean? = null
    /** When the episode shown started, for the study time and play reports. */
    private var startTime = 0L

    override fun vmClass(): Class<VideoDetailsVModel> = VideoDetailsVModel::class.java

    override fun binding(): ActivityVideoDetailsBinding = ActivityVideoDetailsBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun isRxbus(): Boolean = true

    override fun initAdapter(): VideoDetailsAdapter = VideoDetailsAdapter(vm)

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        val extras = intent.extras
        // The one series id is stored in three view-model fields; a missing extra leaves all three
        // null.
        vm.keyword = extras?.getString("id")
        vm.itemId = vm.keyword
        vm.videoId = vm.keyword
        // orderBy changes only when url_id is present; otherwise showDetail matches its current
        // value against the episode ids and falls back to the first episode.
        extras?.getString("url_id")?.let { vm.orderBy = it }
        vm.entryFrom = extras?.getString("splash")
        // toastEnabled is true only when MMKV holds a non-empty token.
        vm.toastEnabled = !MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()
        // aliPlayer is the same view as binding.playerView, so onDestroy can release it through
        // this field.
        aliPlayer = binding.playerView

        binding.relatedList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.relatedList.adapter = dramaAdapter
        // Tapping an episode goes through showEpisode, which first reports the episode being left.
        dramaAdapter.setOnItemClickListener { _, _, position -> showEpisode(dramaAdapter.getItem(position)) }
        binding.tagList.layoutManager = GridLayoutManager(this, 2)
        binding.tagList.adapter = fileAdapter
        // The codes match those showEpisode assigns: 1 PPT, 2 articles, 3 material; the only other
        // type added there is 6, which falls to openSupplier.
        fileAdapter.setOnItemClickListener { _, _, position ->
            when (fileAdapter.getItem(position).type) {
                1 -> vm.openPpt()
                2 -> vm.openComplete()
                3 -> vm.openDatum()
                else -> vm.openSupplier()
            }
        }

        // Every detail emission rebuilds the strip and shows the matching episode again, which
        // restarts startTime.
        vm.videoDetailLive.observe(this) { showDetail(it.detail) }
        // A non-empty fileURL wins over credentials. With neither, the cover stays visible and
        // nothing is set on the player.
        vm.playVoucherLive.observe(this) {
            val url = it?.mezzanine?.fileURL
            val sts = it?.Credentials
            if (!url.isNullOrEmpty()) {
                binding.coverImage.visibility = View.GONE
                binding.playerView.setLocalSource(UrlSource().apply { uri = url })
            } else if (sts != null) {
                // A free episode plays by its VOD id with the temporary credentials.
                binding.coverImage.visibility = View.GONE
                binding.playerView.setVidSts(VidSts().apply {
                    // The vid is read when the voucher arrives, so it belongs to the episode shown
                    // at that moment.
                    vid = episode?.ali_vid
                    setAccessKeyId(sts.AccessKeyId)
                    setAccessKeySecret(sts.AccessKeySecret)
                    setSecurityToken(sts.SecurityToken)
                    setRegion(sts.region)
                })
            }
        }
        // Only 1 shows the followed label; any other value, null included, shows "追更".
        vm.followStatusLive.observe(this) { binding.actionButton.text = if (it == 1) "已追更" else "追更" }
        vm.zanStatusLive.observe(this) { textIn(binding.likeLayout).isSelected = it == 1 }
        // A null count leaves only the label, "赞 "; a count of 12 shows "赞 12".
        vm.zanCountLive.observe(this) { textIn(binding.likeLayout).text = "赞 ${it ?: ""}" }
        vm.collectStatusLive.observe(this) { textIn(binding.priceLayout).isSelected = it == 1 }
        // showEpisode feeds collect_num into commentCountLive, so this label shows the collect
        // count.
        vm.commentCountLive.observe(this) { textIn(binding.priceLayout).text = "收藏 ${it ?: ""}" }
        vm.shareUrlLive.observe(this) { share(it.url) }
        // Any pptUrlLive emission reveals buyLayout, whatever showEpisode decided for it.
        vm.pptUrlLive.observe(this) { binding.buyLayout.visibility = View.VISIBLE }
        // A comment liked (refreshFlag 1) or deleted (2) at positionLive.
        vm.positionLive.observe(this) { position ->
            if (position == null) return@observe
            // Any failure of removeAt, such as a position past the end, is swallowed.
            if (vm.refreshFlag == 2) {
                try {
                    adapter().removeAt(position)
                } catch (e: Exception) {
                }
                return@observe
            }
            // Otherwise the like toggles locally with no reload. A like count that does not parse
            // counts as 1 when unliking and 0 when liking. For example, "7" liked becomes "8", and
            // "abc" unliked becomes "0".
            val item = adapter().getItem(position)
            if (item.is_like == 1) {
                item.is_like = 0
                item.like_num = ((item.like_num.toIntOrNull() ?: 1) - 1).toString()
            } else {
                item.is_like = 1
                item.like_num = ((item.like_num.toIntOrNull() ?: 0) + 1).toString()
            }
            adapter().notifyItemChanged(position)
        }
        vm.getInfo()
        vm.getUserInfo()
    }

    /** The label inside one of the bottom bar's actions. */
    private fun textIn(layout: View): TextView = layout.findViewWithTag("label")

    private fun showDetail(detail: VideoDetailBean.DetailBean) {
        binding.titleView.text = detail.title
        binding.sellCountView.text = "${detail.read_num}次播放"
        binding.descView.setContent(false, detail.desc, null)
        // For example, total_sequel 20 shows "共20集" when is_over is 1, and "更新至第20集" otherwise.
        binding.priceView.text = if (detail.is_over == 1) "共${detail.total_sequel}集" else "更新至第${detail.total_sequel}集"
        vm.switchLive.value = detail.switch_open
        val list = detail.video_arr
        // With no episodes, the header text is set, but no episode is shown and no voucher is
        // requested.
        if (list.isEmpty()) return
        val chosen = list.firstOrNull { it.id == vm.orderBy } ?: list[0]
        // The list is set before showEpisode so that the chose flags it writes land on these
        // items.
        dramaAdapter.setList(list)
        showEpisode(chosen)
    }

    /**
     * Shows one episode: its counts, its related material, and its play address (free episodes
     * first get the play voucher, members-only ones their address, which the server gives a member only).
     */
    private fun showEpisode(item: VideoDetailBean.VideoArrBean) {
        // The episode left is reported before the next one starts.
        episode?.let { if (it.id != item.id) reportWatched() }
        episode = item
        // startTime restarts even when the same episode is shown again, though nothing is reported
        // in that case.
        startTime = System.currentTimeMillis()
        // From here on, orderBy is the shown episode's id, which the report dialog and later
        // detail emissions use.
        vm.orderBy = item.id
        dramaAdapter.data.forEach { it.chose = it.id == item.id }
        dramaAdapter.notifyDataSetChanged()
        binding.shopNameView.text = item.app_name
        loadImage(binding.avatarImage, item.app_logo)
        loadImageWithPlaceholder(binding.coverImage, item.cover)
        binding.coverImage.visibility = View.VISIBLE
        // These values seed the bar from the episode, so its like and collect state shows before
        // any toggle.
        vm.zanStatusLive.value = item.is_praise
        vm.zanCountLive.value = item.praise_num
        vm.collectStatusLive.value = item.is_collect
        vm.commentCountLive.value = item.collect_num
        vm.typeList.clear()
        // Numeric ids become strings, so an unset number gives "0". The filter below drops tiles
        // whose id is empty or "0": datum_id 0 gives no material tile.
        vm.typeList.add(VideoTypeBean(item.ppt, null, "课件PPT", 1, null))
        vm.typeList.add(VideoTypeBean(item.article_id.toString(), item.article_item, "相关图文", 2, item.article_jump))
        vm.typeList.add(VideoTypeBean(item.datum_id.toString(), item.datum_item, "相关资料", 3, item.datum_jump))
        vm.typeList.add(VideoTypeBean(item.supplier_id.toString(), item.goods_id.toString(), "相关产品", 6, 1))
        fileAdapter.setList(vm.typeList.filter { it.id.isNotEmpty() && it.id != "0" })
        val isVip = item.is_vip == 1
        // The buy prompt shows only for a members-only episode when MMKV's member flag is false.
        val member = MMKV.defaultMMKV().getBoolean("member", false)
        vm.dialogLive.value = isVip
        binding.buyLayout.visibility = if (isVip && !member) View.VISIBLE else View.GONE
        // The first argument tells the view model whether the episode is free; the VOD id goes
        // with it.
        vm.getPlayVoucher(!isVip, item.ali_vid)
        vm.getTopSearch(item.id)
        // Reloads the comment list for the episode just shown.
        onRefresh()
    }

    private fun share(url: String) {
        // Until the detail has loaded, a share URL is ignored.
        val detail = vm.videoDetailLive.value?.detail ?: return
        // switchLive defaults to 1 while it has no value.
        SharePopup.showShareDialog(context(), url, detail.title, detail.desc, 1, vm.switchLive.value ?: 1,
            binding.shareLayout, object : ConfirmCallback {
                override fun onRestuse(result: String) {
                    // "5" switches the comment notice, "4" reports the episode.
                    if (result == "5") vm.toSwitchSet()
                    if (result == "4") {
                        IntentNavigator.startActivityWithBundle(context(), ReportActivity::class.java,
                            BundleBuilder().addString("type", "1").addString("id", vm.orderBy).bundle)
                    }
                }
            })
    }

    override fun listeners() {
        super.listeners()
        binding.headerLayout.findViewById<View>(R.id.img_back).onClick { leave() }
        binding.actionButton.onClick { vm.toFollow() }
        binding.likeLayout.onClick { vm.toZan() }
        binding.priceLayout.onClick { vm.toCollect() }
        binding.shareLayout.onClick { vm.getShareUrl() }
        binding.buyLayout.onClick { IntentNavigator.startActivityWithAnim(context(), MemberActivity::class.java) }
        binding.commentLayout.onClick {
            val dialog = PressDialog(context())
            XPopup.Builder(context()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
            // The comment dialog's confirm is handled by SearchKeywordCallback, bound to this
            // activity.
            dialog.setOnConfirm(SearchKeywordCallback(this))
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Only a page of comments updates the count label; any other response stops after the base
        // handling.
        val data = res.data() as? PageListData<VideoComtBean> ?: return
        binding.originalPriceView.text = "评论 ${data.total_count}"
    }

    /** Study time and play count of the episode left (the next request ends nothing). */
    private fun reportWatched() {
        // The duration goes in milliseconds to getMoStudy and in whole seconds to getMoReadVideo:
        // 65400 ms becomes "65".
        val watched = System.currentTimeMillis() - startTime
        vm.getMoStudy(watched)
        vm.getMoReadVideo((watched / 1000).toString())
    }

    /** Leaving reports the watch time; the report's answer finishes the screen (VideoDetailsVModel.getReadVideo). */
    private fun leave() {
        val watched = System.currentTimeMillis() - startTime
        vm.getMoStudy(watched)
        // This uses getReadVideo rather than getMoReadVideo; it is the report whose answer ends
        // the screen.
        vm.getReadVideo((watched / 1000).toString())
    }

    override fun onPause() {
        super.onPause()
        // Each pause launches a new collection that passes each emission of pausePlayerCoroutine
        // to a fresh PausePlayerCollector for this activity.
        launch { pausePlayerCoroutine().collect { PausePlayerCollector(this@VideoDetailsActivity).emit(it) } }
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy, and the field is cleared so later reads
        // see null.
        aliPlayer?.onDestroy()
        aliPlayer = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leave()
            // The back key is consumed, so the activity does not finish here; leave's report
            // handles that.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(tags = [Tag("SHARE_WX_SUCCESS")])
    fun shareWxSuccess(type: String) {
        // The payload is ignored; each post on this tag calls setTransmit.
        vm.setTransmit()
    }
}
