package com.vallavel.gaogao.model

/**
 *   desc   : 全局搜索
 */
data class GlobalSearchBean(
    var video_list: List<SearchAllVideoBean>,//视频列表
    var forum_list: List<SearchAllForumBean>,//论坛列表
    var article_list: List<SearchAllArticleBean>,//文章列表
    var datum_list: List<SearchAllDatumBean>,//技术资料
    var press_list: List<SearchAllPressBean>,
    var supplier_goods_list: List<SearchAllSupplierBean>,//供应商
    var demand_list: List<SearchAllDemandBean>,//采购
    var recruit_list: List<SearchAllRecruitBean>,//招聘
    var activity_list: List<SearchAllMoveBean>,//活动
    var goods_list: List<SearchAllGoodsBean>//商品
)
