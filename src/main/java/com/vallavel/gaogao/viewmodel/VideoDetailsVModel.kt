package com.vallavel.gaogao.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.net.Resp
import kotlin.reflect.KMutableProperty0

class VideoDetailsVModel : BaseRefreshVModel<VideoInfoServer, VideoDetailsData>() {
    var videoType = 1

    //视频id
    var videoId = keyLong(Constant.VIDEO_ID)

    //作品id(二级页面需要)
    var productId = keyLong(Constant.PRODUCT_ID)

    //item的id用于重新请求列表刷新item
    var itemId = keyString(Constant.ID)

    //视频位置
    var posIndex = keyInt(Constant.POS)
    var positionLive = MutableLiveData<Int?>()

    //awemeId
    var orderBy = keyString(Constant.ORDER_BY)

    //0关注，1喜欢，2收藏，3不喜欢，4感兴趣，5屏蔽图文，6屏蔽视频动图，7屏蔽作者
    var status = keyIntNull(Constant.STATUS)

    override fun request(page: Int, adapter: Boolean) =
        ApiClient.service.videoDetails(videoId, productId, page)

    override suspend fun request() {
        // A null status matches no branch and, being outside {0, 2}, sends no bus event either.
        // Only the report branch checks its response; for 0 and 2 the bus event goes out whatever
        // the server returns.
        when (status) {
            0 -> toFollow()
            1 -> toItemZan(orderBy)
            2 -> toCollect(status = ::orderBy)
            // On success loadflag becomes 2 and positionLive receives posIndex; on failure a toast
            // shows only when toastEnabled.
            4, 5, 6, 3 -> toReport(orderBy, posIndex)
            7 -> toSwitchSet()
            8 -> toZan()
        }
        //等于收藏或关注
        if (status in setOf(0, 2)) sendCollect()
    }

    private suspend fun toItemZan(id: String): Resp<Any> {
        return ApiClient.service.videoTags("1", id)
    }

    private suspend fun toFollow(): Resp<Any> {
        return ApiClient.service.switchSet(itemId, "2")
    }

    private suspend fun toReport(id: String, position: Int?) {
        val resp = requestWithDialog {
            reportDeleteRequest(id)
        }
        if (resp.ok(true)) {
            loadflag = 2
            positionLive.value = position
        } else if (toastEnabled) showToast(resp.msg)
    }

    private suspend fun reportDeleteRequest(id: String): Resp<Any> {
        return ApiClient.service.batchesDel(id, "1")
    }

    /**
     * The property is read when the request runs, not when the reference is taken.
     */
    private suspend fun toCollect(status: KMutableProperty0<String>) =
        ApiClient.service.videoCollect(orderBy, status.get())

    private suspend fun toSwitchSet(): Resp<Any> {
        return ApiClient.service.switchSet(orderBy, "7")
    }

    private suspend fun toZan(): Resp<Any> {
        return ApiClient.service.videoTags("2", orderBy)
    }


    /**
     * Called only for status 0 or 2, so exactly one of isFav and isCollect is true.
     */
    private fun sendCollect() {
        sendbus(
            itemId,
            isFav = status == 0,
            isCollect = status == 2,
            awemeId = orderBy,
            position = posIndex
        )
    }
}
