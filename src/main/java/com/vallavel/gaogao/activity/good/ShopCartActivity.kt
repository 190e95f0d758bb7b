/*
 * Shows the shopping cart as a list backed by ShopCartViewModel, and keeps the bottom total price,
 * the checkout count and the select-all icons in step with the rows. The ViewModel's goodsList
 * fills the adapter. Its removeEvent carries a row position, and vm.actionType decides whether
 * that row's quantity changes, the row is removed, or its spec is replaced. Every path reads
 * adapter.data, using each row's chose and show flags, and most paths end in sumShowMoney or
 * sumChoseStatus. The selected rows become comma-joined id strings for the collect, delete and
 * checkout actions. init must create the adapter before any listener or helper runs, because those
 * dereference it with !!.
 */
package com.vallavel.gaogao.activity.good

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.google.gson.Gson
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.ShopCartAdapter
import com.vallavel.gaogao.base.BaseActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.ActivityShopCartBinding
import com.vallavel.gaogao.model.GoodCartBean
import com.vallavel.gaogao.model.bean.OrderNowBean
import com.vallavel.gaogao.utils.NumberFormatUtils
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.viewmodel.ShopCartViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.qmuiteam.qmui.kotlin.onClick

class ShopCartActivity : BaseActivity<ShopCartViewModel, ActivityShopCartBinding>() {
    /**
     * Null until init assigns it; every helper below uses adapter!!, so calling them earlier
     * throws.
     */
    var adapter: ShopCartAdapter? = null

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.setContainer(binding.firstLayout)
        titleBar()?.tvRight?.text = "管理"
        titleBar()?.tvRight?.setTextColor(Color.parseColor("#222222"))
        adapter = ShopCartAdapter(vm)
        binding.listView.adapter = adapter
        vm.fetchInfoStart()
        vm.goodsList.observe(this) {
            if (it.isNullOrEmpty()) {
                // An empty list clears the adapter's rows, whatever action came before.
                adapter?.reset()
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
                adapter?.setList(it)
            }
            // Runs after every load, including an empty one, where no row is chosen and the count
            // shows 0.
            sumShowMoney()
        }
        vm.removeEvent.observe(this) {
            // Action types 1 and 2 change the row at position it by one unit, then redraw only
            // that row. For example, num "2" becomes "1" for type 1 and "3" for type 2. num is a
            // String, so toInt throws if it is not numeric.
            if (vm.actionType == 1) {
                (adapter?.getItem(it) as GoodCartBean.GoodsInfo).apply {
                    num = (num.toInt() - 1).toString()
                }
                adapter?.notifyItemChanged(it)
                sumShowMoney()
            }
            if (vm.actionType == 2) {
                (adapter?.getItem(it) as GoodCartBean.GoodsInfo).apply {
                    num = (num.toInt() + 1).toString()
                }
                adapter?.notifyItemChanged(it)
                sumShowMoney()
            }
            if (vm.actionType == 3) {
                try { // 忽略移除时的异常
                    adapter?.removeAt(it)
                    // Shows the empty view once the last row is gone, since goodsList is not
                    // re-emitted here.
                    if (adapter?.data?.size == 0) {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                }
                sumShowMoney()
            }
            // 修改商品规格
            if (vm.actionType == 4) {
                // hasMach becomes true only when a row other than it already has the goods_spec
                // that the ViewModel now holds. In that case the cart is refetched through
                // fetchInfoTo instead of patching the row in place.
                var hasMach = false
                adapter!!.data.forEachIndexed { index, goodsInfo ->
                    if (it != null && index == it) {
                        goodsInfo.goods_spec == vm.getGoodsImage()
                    } else {
                        if (goodsInfo.goods_spec == vm.getGoodsImage()) {
                            hasMach = true
                        }
                    }
                }
                if (hasMach) {
                    vm.fetchInfoTo()
                } else {
                    (adapter?.getItem(it) as GoodCartBean.GoodsInfo).apply {
                        num = vm.getQuantity()!!
                        spec_id = vm.getSpecId()!!
                        spec_cover = vm.getGoodsSpecId()!!
                        goods_spec = vm.getGoodsImage()!!
                        sell_price = vm.getSpecName()!!
                        stock = vm.getPosition()!!
                    }
                    adapter?.notifyItemChanged(it)
                    sumShowMoney()
                }
            }
        }
        // Totals are recomputed when the ViewModel signals finishEvent, without touching the rows.
        vm.finishEvent.observe(this) {
            sumShowMoney()
        }
        // Select-all icons are re-derived from the rows on each loadingState10 emission.
        vm.loadingState10.observe(this) {
            sumChoseStatus()
        }


    }

    override fun listeners() {
        super.listeners()
        binding.thirdImage.onClick {
            scrollToTop()
        }
        titleBar()?.tvRight?.let {
            it.onClick {
                val listData = adapter!!.data
                // Any count value other than 1, including an unset one, switches to mode 1. Mode 1
                // clears show on every row, restores the "管理" label and the scroll-to-top image,
                // and recomputes both the total and the select state. Mode 2 sets show on every
                // row and hides that image.
                if (vm.count.value != 1) {
                    vm.count.value = 1
                    listData.forEach { item ->
                        item.show = false
                    }
                    adapter?.notifyDataSetChanged()
                    sumShowMoney()
                    titleBar()?.tvRight?.text = "管理"
                    binding.thirdImage.visibility = View.VISIBLE
                    sumChoseStatus()
                } else {
                    vm.count.value = 2
                    listData.forEach { item ->
                        item.show = true
                    }
                    adapter?.notifyDataSetChanged()
                    titleBar()?.tvRight?.text = "完成"
                    binding.thirdImage.visibility = View.GONE
                    sumChoseStatus()
                }
            }
        }
        binding.secondLayout?.let {
            it.onClick {
                // Toggles chose on every row together and recomputes the total. thirdLayout below
                // toggles the same chose flags through vm.editing but does not recompute the
                // total.
                vm.allSelected = !vm.allSelected
                if (vm.allSelected) {
                    binding.firstImage.setImageResource(R.drawable.gy_member_on)
                } else {
                    binding.firstImage.setImageResource(R.drawable.gy_member_off)
                }
                val listData = adapter!!.data
                listData.forEach { item ->
                    item.chose = vm.allSelected
                }
                adapter?.notifyDataSetChanged()
                sumShowMoney()
            }
        }
        binding.thirdLayout?.let {
            it.onClick {
                vm.editing = !vm.editing
                if (vm.editing) {
                    binding.secondImage.setImageResource(R.drawable.gy_member_on)
                } else {
                    binding.secondImage.setImageResource(R.drawable.gy_member_off)
                }
                val listData = adapter!!.data
                listData.forEach { item ->
                    item.chose = vm.editing
                }
                adapter?.notifyDataSetChanged()
            }
        }
        binding.editButton.onClick {
            val listData = adapter!!.data
            // Joins the ids of the chosen rows in list order. For example, chosen ids "5" and "9"
            // give "5,9". With nothing chosen the string stays empty, a toast is shown and collect
            // is not called.
            var ids = ""
            listData.forEach { item ->
                if (item.chose) {
                    ids = if (ids.isEmpty()) {
                        item.id
                    } else {
                        "$ids,${item.id}"
                    }
                }
            }
            if (ids.isEmpty()) {
                vm.showCenterToast("请选择要移入收藏的项！")
                return@onClick
            }
            vm.collect(ids)
        }
        binding.deleteButton.onClick {
            val listData = adapter!!.data
            var ids = ""
            listData.forEach { item ->
                if (item.chose) {
                    ids = if (ids.isEmpty()) {
                        item.id
                    } else {
                        "$ids,${item.id}"
                    }
                }
            }
            if (ids.isEmpty()) {
                vm.showCenterToast("请选择要删除的项！")
                return@onClick
            }
            // deleteAll runs only when the user confirms in the popup, through onRestuse. It
            // receives the ids captured when the button was tapped.
            DeleteTipsPopup.show(context(), "确定要删除所选商品", "确定", binding.deleteButton, object : ConfirmCallback {
                override fun onRestuse(text: String) {
                    vm.deleteAll(ids)
                }
            })
        }
        binding.checkoutButton.onClick {
            val listData = adapter!!.data
            var ids = ""
            var status = true
            val beans = arrayListOf<OrderNowBean>()
            listData.forEach { item ->
                if (item.chose) {
                    ids = if (ids.isEmpty()) {
                        item.id
                    } else {
                        "$ids,${item.id}"
                    }
                    // One chosen row whose quantity exceeds its stock blocks the whole checkout.
                    // For example, num "4" with stock 3 sets status to false.
                    if (item.num.toInt() > item.stock) {
                        status = false
                    }
                    beans.add(
                        OrderNowBean(
                            item.id,
                            item.goods_name,
                            item.spec_cover,
                            item.goods_spec,
                            item.spec_id,
                            item.num,
                            item.sell_price
                        )
                    )
                }
            }
            if (ids.isEmpty()) {
                toast("请选择要结算的项！")
                return@onClick
            }
            if (!status) {
                toast("所选商品库存不足了哦！")
                return@onClick
            }
            // The chosen rows are passed to PlaceOrderActivity as a Gson JSON array under "data",
            // together with "type" set to "2".
            IntentNavigator.startActivityWithBundle(
                context(), PlaceOrderActivity::class.java, BundleBuilder()
                    .addString("data", Gson().toJson(beans))
                    .addString("type", "2")
                    .getBundle()
            )
        }
    }

    override fun binding(): ActivityShopCartBinding {
        return ActivityShopCartBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<ShopCartViewModel> {
        return ShopCartViewModel::class.java
    }

    override fun title(): String {
        return "购物车"
    }

    /**
     * Reacts to the VIDEO_REFRESH_NUMBER bus tag by refetching the cart; the type payload is
     * ignored.
     */
    @Subscribe(tags = [Tag("VIDEO_REFRESH_NUMBER")])
    fun videoRefreshNumber(type: String) {
        vm.fetchInfo()
    }

    /**
     * Closes the cart when the PAY_COMPLETE_CLOSE bus tag arrives; the payload is ignored.
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE_CLOSE")])
    fun payCompleteClose(type: String) {
        finish()
    }

    override fun isRxbus(): Boolean {
        return true
    }

    fun scrollToTop() {
        binding.listView.smoothScrollToPosition(0)
    }

    /**
     * status stays true only if every row is chosen, so an empty list also counts as all selected.
     * The same result drives both allSelected and editing, along with their two icons.
     */
    fun sumChoseStatus() {
        val listData = adapter!!.data
        var status = true
        listData.forEach { item ->
            if (!item.chose) {
                status = false
            }
        }
        vm.allSelected = status
        if (vm.allSelected) {
            binding.firstImage.setImageResource(R.drawable.gy_member_on)
        } else {
            binding.firstImage.setImageResource(R.drawable.gy_member_off)
        }
        vm.editing = status
        if (vm.editing) {
            binding.secondImage.setImageResource(R.drawable.gy_member_on)
        } else {
            binding.secondImage.setImageResource(R.drawable.gy_member_off)
        }
    }

    fun sumShowMoney() {
        val listData = adapter!!.data
        var count = 0
        // Prices are scaled by 1000 before summing and divided back afterwards. For example,
        // sell_price "12.5" with num "3" adds 37500, which becomes 37.5 before formatting.
        var huoDou = 0.0
        listData.forEach { item ->
            if (item.chose) {
                huoDou += item.sell_price.toDouble() * 1000 * item.num.toInt()
                // The count adds up quantities, not rows. Two chosen rows with num "3" and "1"
                // show "去结算(4)".
                count += item.num.toInt()
            }
        }
        val showText = NumberFormatUtils.formatTruncatedTwoDecimal(huoDou / 1000)
        val countText = "${count}"
        binding.checkoutButton.text = "去结算($countText)"
        val priceParts = showText.split(".")
        // When the formatted price has exactly one dot, the span runs from the dot to the end at
        // 12dp. For example, in "37.50" it covers ".50" (indices 2 to 5), leaving the integer part
        // at the view's own size.
        if (priceParts.size == 2) {
            val priceSpan = SpannableStringBuilder(showText)
            priceSpan.setSpan(
                AbsoluteSizeSpan(12, true),
                priceParts[0].length,
                showText.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.totalText?.text = priceSpan
        } else {
            // Text with no dot, or with more than one, is shown without any size span.
            binding.totalText?.text = showText
        }
    }
}
