package com.vallavel.gaogao.model

/**
 * Every field in this model is var, so a data class's equals and hashCode change after mutation;
 * don't keep an instance in a hash set or map key while editing it.
 */
data class MoveDetails(
    var detail: DetailBean
) {
    /**
     * Only sponsor may be null here. Counts, coordinates and times are held as String, so parse
     * them before any arithmetic or comparison.
     */
    data class DetailBean(
        var id: String,//详情id
        var cover: String,//banner简介图url地址
        var create_at: String,//添加时间
        var transmit_num: String,//转发量
        var read_num: String,//浏览量
        var title: String,//标题
        var release_time: String,//时间地点标题
        var start_time: String,//开始时间
        var end_time: String,//结束时间
        var address: String,//详细地址
        var content: String,//富文本内容
        var phone: String,//电话
        var province: String,//省
        var city: String,//市
        var county: String,//县
        var longitude: String,//地址经度
        var latitude: String,//地址纬度
        var app_logo: String,//app头像
        var app_name: String,//app名称
        var offline_user: String,//线下支付时联系人
        var offline_bank: String,
        var offline_card: String,
        var pay_offline: Int,//是否允许线下支付0不允许1允许
        var video_id: Int,//相关视频id
        var video_item: String,//相关视频标题名
        var video_jump: Int,//相关视频是否可跳转   0可以跳  1不可以跳
        var article_id: Int,//相关文章id
        var article_item: String,//相关文章标题名
        var article_jump: Int,//相关文章是否可跳转   0可以跳  1不可以跳
        var datum_id: Int,//相关资料id
        var datum_jump: Int,//相关资料是否可跳转   0可以跳  1不可以跳
        var ppt: String,//相关ppt
        var pdf_clear: String,//相关pdf
        var sponsor: SponsorBean?,  //主办方对象
        var price_list: List<PriceList>,//收费规则数组
        var template_list: List<TempateBean>,//投简历模板数组
        var schedule: List<ScheduleBean>  //会议日程-组织因素对象
    )

    data class SponsorBean(
        var cover: String,//主办方logo
        var title: String,//主办方名
        var content: String,//主办方简介
        var official_web: String,//主办方官网
        var qr_code: String,//对公账户二维码
        var phone: String,//联系电话
        var email: String//联系邮箱
    )

    /**
     * choseNumber, ladder_price and sub_money are Strings, so totals need parsing first.
     */
    data class PriceList(
        var id: Int,//收费id
        var ladder_title: String,//类型标题
        var ladder_price: String,//类型价格
        var stock: Int,//剩余票数
        var ladder_status: Int,//是否可选
        var ladder_remark: String,//备注说明
        var is_sh: Int,
        var choseNumber: String,//已选票数
        var fill_num: Int,//可以选择的票数
        var sub_money:String
    )

    /**
     * children is nullable though schedule_list is not, so check children before iterating it.
     */
    data class ScheduleBean(//会议日程
        var title: String,//日程日标题
        var date_time: String,//日程日期
        var schedule_list: List<ScheduleList>,//子级
        var children: List<Children>?,//子数组
        var chose: Boolean //是否选择
    )

    data class ScheduleList(//子级
        var theme: String,//子级标题
        var theme_time:String
    )
    /**
     * Same shape as ScheduleBean but without children, so nesting stops at this level.
     */
    data class Children(//子级
        var title: String,//子级名
        var date_time: String,//子级时间
        var schedule_list: List<ScheduleList>,//子级
        var chose:Boolean
    )

}
