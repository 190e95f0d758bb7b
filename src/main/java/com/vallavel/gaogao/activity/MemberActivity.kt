/*
 * Shows the membership levels and the user's current level. init requests the user info and the
 * level list, and three observers react as the view model fills them. levelList builds the
 * MemberAdapter. selectedLevel together with vm.selectedType marks one price option and sets
 * vm.orderId and vm.orderType. memberInfo sets the tip text and the background. A PAY_COMPLETE
 * RxBus event posts REFRESH_USER and closes the screen.
 */
package com.vallavel.gaogao.activity

import android.os.Bundle
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.MemberAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.databinding.ActivityMemberBinding
import com.vallavel.gaogao.model.MemberInfo
import com.vallavel.gaogao.model.UserLevelBean
import com.vallavel.gaogao.viewmodel.MemberViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

/**
 * 开通会员
 */
class MemberActivity : BaseActivity<MemberViewModel, ActivityMemberBinding>() {


    var memberAdapter: MemberAdapter? = null


    /**
     * Each non-empty list replaces memberAdapter with a new one built from vm and vm.renewStatus.
     * A null or empty list leaves any previous adapter showing.
     */
    private fun onListLoaded(list: List<UserLevelBean.ListBean>?) {

        if (list != null && list.isNotEmpty()) {
            memberAdapter = MemberAdapter(vm, vm.renewStatus)

            binding.recyclerView.adapter = memberAdapter

            memberAdapter?.setList(list)
        }

    }


    /**
     * Walks the rows by position. Every row other than the one at integer has all its price
     * options cleared, and in the matching row only the option at vm.selectedType stays chosen.
     * For selectedLevel 1 and selectedType 0, row 1's first option is chosen and supplies orderId
     * and orderType. A null integer clears every row.
     */
    private fun onPriceSelectionChanged(integer: Int?) {


        val adapter = memberAdapter

        val data = adapter?.data

        val list = data as List<UserLevelBean.ListBean>

        var index = 0

        for (bean in list) {

            if (integer == null || index != integer) {
                for (priceArrDTO in bean!!.price_arr) {
                    priceArrDTO!!.chose = false
                }
                memberAdapter?.notifyItemChanged(index)
            } else {

                var indexPrice = 0
                for (innerBean in bean!!.price_arr) {
                    if (vm.selectedType == null || indexPrice != vm.selectedType) {
                        innerBean!!.chose = false
                    } else {
                        // orderId and orderType are written only on a match, so they keep their
                        // earlier values when selectedType matches no option.
                        vm.orderId = bean!!.id
                        vm.orderType = innerBean!!.level_key
                        innerBean!!.chose = true
                    }

                    indexPrice++
                }

                memberAdapter?.notifyItemChanged(index)
            }


            index++
        }
    }

    /**
     * A null user_level gives the non-member tip and the default background. Otherwise the tip
     * shows end_date and the background follows the level name, and a name that matches no case
     * leaves the background as it was.
     */
    private fun showMemberLevel(info: MemberInfo) {

        if (info.user_level == null) {
            vm.tipText.value = "您还不是会员"
            binding.container.setBackgroundResource(R.drawable.gy_pu_big);
        } else {
            vm.tipText.value = "有效期至" + info.user_level.end_date
            when (info.user_level.name) {
                "白银会员" -> binding.container.setBackgroundResource(R.drawable.gy_yin_big)
                "铂金会员" -> binding.container.setBackgroundResource(R.drawable.gy_bo_big)
                "青铜会员" -> binding.container.setBackgroundResource(R.drawable.gy_yin_big)
                "黄金会员" -> binding.container.setBackgroundResource(R.drawable.gy_huang_big)
                else -> {
                }
            }
        }

    }

    override fun binding(): ActivityMemberBinding {
        return ActivityMemberBinding.inflate(
            layoutInflater
        )

    }

    override fun vmClass(): Class<MemberViewModel> {
        return MemberViewModel::class.java
    }

    override fun title(): String {
        return "开通会员"
    }


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // Both requests start before the observers are registered; LiveData still delivers any
        // value already set once observing begins.
        vm.getUserInfo()
        vm.getInfo();

        vm.levelList.observe(this){list-> onListLoaded(list) }

        vm.selectedLevel.observe(this) { integer ->
            onPriceSelectionChanged(integer)
        }

        vm.memberInfo.observe(this) { info -> showMemberLevel(info) }
    }

    override fun listeners() {
        super.listeners()

    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Posts REFRESH_USER with an empty payload, then finishes this screen.
        RxBus.get().post("REFRESH_USER", "");
        finish()
    }

    override fun isRxbus() = true
}
