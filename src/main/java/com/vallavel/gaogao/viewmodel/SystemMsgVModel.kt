/*
 * Supplies the BRViewModel base with the request for a page of the user's messages, and maps
 * content type codes from those messages to Chinese display labels.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class SystemMsgVModel(application: Application) : BRViewModel<BRRepository>(application) {


    override fun getRequestBlock(): suspend () -> IResp<*> {
        // Asks for 20 messages per page; repository.page is read each time the returned block
        // runs, so every call uses the page number held at that moment.
        return { ApiClient.getService().getUserMessage(20, repository.page) }
    }

    /**
     * press-新闻，article-图文，video-视频，datum-资料，goods-商品，supplier_goods-供应商，recruit-招聘，demand-需求，forum-问答，activity-活动
     */
    fun typeLabel(type: String?): String {
        // Matching is exact and case-sensitive, so null or an unlisted code such as "Press" falls
        // through to the empty string.
        when (type) {
            "press" -> {
                return "新闻"
            }
            "article" -> {
                return "图文"
            }
            "video" -> {
                return "视频"
            }
            "datum" -> {
                return "资料"
            }
            "goods" -> {
                return "商品"
            }
            "supplier_goods" -> {
                return "供应商"
            }
            "recruit" -> {
                return "招聘"
            }
            "demand" -> {
                return "需求"
            }
            "forum" -> {
                return "问答"
            }
            "activity" -> {
                return "活动"
            }
        }
        return ""
    }

}
