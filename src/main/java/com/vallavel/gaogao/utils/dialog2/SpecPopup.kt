/*
 * Builds and shows a full-screen popup for choosing a goods variant: a cover image, prices, a list
 * of spec groups driven by PopuSpecAdapter, and a quantity stepper. Chosen options are joined into
 * a key of "group::name" pairs separated by ";;". That key is compared with each
 * GoodItemListBean.goods_spec to find the variant's price, cover and stock. The locals nums, stock
 * and pic are captured and shared by the adapter callback and every click listener. Submit reports
 * the variant to OnSpecSelectedListener and closes the popup, but only when every group has a
 * choice, a variant matches and the quantity fits its stock.
 */
package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallavel.gaogao.adapter.PopuSpecAdapter
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.listener.OnSpecSelectedListener
import com.vallavel.gaogao.model.GoodItemListBean
import com.vallavel.gaogao.model.GoodSpecsBean
import com.vallavel.gaogao.utils.image.GlideImageLoader
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.ToastUtils

import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * Holds no state of its own; each call builds a new view tree and new listeners. Only the chose
 * flags written onto the passed spec beans outlive a call.
 */
object SpecPopup {

    /**
     * price is shown in tv_min_price and assistEntity_price in tv_max_price until a variant is
     * matched. The option beans in assistEntity_spce are mutated in place. content lists the
     * variants. defaultGoodsId and defaultNums preselect a variant and a quantity.
     */
    fun showSpecPopup(
        context: Context,
        defaultPic: String?,
        price: String?,
        assistEntity_price: String?,
        assistEntity_spce: List<GoodSpecsBean>?,
        content: List<GoodItemListBean>?,
        defaultGoodsId: String?,
        defaultNums: String?,
        targetView: View,
        callback: OnSpecSelectedListener
    ) {
        // Quantity kept as a string and read by the stepper, the selection callback and submit. It
        // starts at "1" and is replaced by a non-empty defaultNums; every reader parses it with
        // toInt.
        var nums = "1"

        // Stays null until a variant is matched; while it is null, the stepper skips the
        // over-stock tip.
        var stock: Int? = null
        // URL handed to the image viewer on a cover tap; overwritten whenever a matched variant
        // has a spec_cover.
        var pic = ""
        val popup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val qmuiFrameLayout = QMUIFrameLayout(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated without a parent; layout params are supplied when it is added to
        // qmuiFrameLayout near the end.
        val layout = inflater.inflate(com.vallavel.gaogao.R.layout.popu_spec, null)
        val popu_ll_main = layout.findViewById<View>(com.vallavel.gaogao.R.id.ll) as LinearLayout
        val popu_spec_img = layout.findViewById<View>(com.vallavel.gaogao.R.id.img_cover) as ImageView
        val popu_stock_tips = layout.findViewById<View>(com.vallavel.gaogao.R.id.tv_stock_tips) as TextView
        val popu_min_price = layout.findViewById<View>(com.vallavel.gaogao.R.id.tv_min_price) as TextView
        val popu_ll_max_price = layout.findViewById<View>(com.vallavel.gaogao.R.id.ll_max_price) as LinearLayout
        val popu_max_price = layout.findViewById<View>(com.vallavel.gaogao.R.id.tv_max_price) as TextView
        val popu_tips = layout.findViewById<View>(com.vallavel.gaogao.R.id.tv_tips) as TextView
        val popu_ll_chose = layout.findViewById<View>(com.vallavel.gaogao.R.id.lin_chose_tips) as LinearLayout
        val popu_chose_tips = layout.findViewById<View>(com.vallavel.gaogao.R.id.tv_chose_tips) as TextView
        val popu_min = layout.findViewById<View>(com.vallavel.gaogao.R.id.img_reduce) as ImageView
        val popu_add = layout.findViewById<View>(com.vallavel.gaogao.R.id.img_add) as ImageView
        val popu_nums = layout.findViewById<View>(com.vallavel.gaogao.R.id.tv_number) as TextView
        val popu_submit = layout.findViewById<View>(com.vallavel.gaogao.R.id.but_submit) as QMUIRoundButton
        val popu_close = layout.findViewById<View>(com.vallavel.gaogao.R.id.img_close) as ImageView
        val popu_recy_chose = layout.findViewById<View>(com.vallavel.gaogao.R.id.recycler_spce) as RecyclerView
        // When defaultPic is null, pic stays empty and no image is loaded until a variant with a
        // cover is matched.
        if (defaultPic != null) {
            pic = defaultPic
            GlideImageLoader.INSTANCE.loadImageSized(
                context,
                defaultPic,
                200,
                200,
                popu_spec_img
            )
        }
        // Splits on "." and, when there are exactly two parts, draws the dot and decimals at 12dp
        // via AbsoluteSizeSpan. For example, "99.50" becomes "99" at normal size and ".50" at
        // 12dp. "99" or "1.2.3" is shown unstyled.
        if (price != null) {
            val split = price.split(".")
            if (split.size == 2) {
                val ss = SpannableStringBuilder(price)
                ss.setSpan(
                    AbsoluteSizeSpan(12, true),
                    split[0].length,
                    price.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                popu_min_price.text = ss
            } else {
                popu_min_price.text = price
            }

        }
        // Same decimal styling as above, applied to the second price row.
        if (assistEntity_price != null) {
            val split = assistEntity_price.split(".")
            if (split.size == 2) {
                val ss = SpannableStringBuilder(assistEntity_price)
                ss.setSpan(
                    AbsoluteSizeSpan(12, true),
                    split[0].length,
                    assistEntity_price.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                popu_max_price.text = ss
            } else {
                popu_max_price.text = assistEntity_price
            }
        }

        // Clears every chose flag before the adapter receives the list, so selections left on the
        // same beans by an earlier popup are not shown. Groups with a null list are skipped.
        if (assistEntity_spce != null) {
            for (specsBean in assistEntity_spce) {
                if (specsBean.list == null) continue
                for (specsListBean in specsBean.list) {
                    specsListBean.chose = false
                }
            }
        }

        // 初始化规格列表Adapter、数据、事件
        val adapter_spec = PopuSpecAdapter()
        popu_recy_chose.adapter = adapter_spec
        adapter_spec.setList(assistEntity_spce)

        // Called by PopuSpecAdapter. The argument s is ignored: the current selection is rebuilt
        // from adapter_spec.data each time.
        adapter_spec.setChoseData(object : ConfirmCallback {
            override fun onRestuse(s: String?) {
                // tips becomes the match key and ways the display text, both in group then option
                // order. For example, Color Red plus Size L gives tips "Color::Red;;Size::L" and
                // ways "Red;L".
                var tips = ""
                val ways = StringBuilder()
                loop@ for (specsBean in adapter_spec.data) {
                    if (specsBean.list == null) {
                        continue@loop
                    }
                    for (specsListBean in specsBean.list) {
                        if (specsListBean.chose) {
                            if (tips.isEmpty()) {
                                tips = specsListBean.group + "::" + specsListBean.name
                                ways.append(specsListBean.name)
                            } else {
                                tips = tips + ";;" + specsListBean.group + "::" + specsListBean.name
                                ways.append(";").append(specsListBean.name)
                            }
                        }
                    }

                }
                popu_tips.visibility = View.GONE
                popu_ll_chose.visibility = View.VISIBLE
                popu_chose_tips.text = ways.toString()

                // The key must equal goods_spec exactly, order and separators included. Every
                // matching variant is applied, so the last one wins. With no match, the price,
                // cover and stock from the previous selection remain on screen.
                if (content != null) {
                    for (specSuperBean in content) {
                        if (tips == specSuperBean.goods_spec) {
                            // Once a concrete variant is known, only its single sell_price is
                            // shown.
                            popu_ll_max_price.visibility = View.GONE
                            if (specSuperBean.sell_price != null) {
                                val sell_price = specSuperBean.sell_price
                                val split = sell_price.split(".")
                                if (split.size == 2) {
                                    val ss = SpannableStringBuilder(sell_price)
                                    ss.setSpan(
                                        AbsoluteSizeSpan(12, true),
                                        split[0].length,
                                        sell_price.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    popu_min_price.text = ss
                                } else {
                                    popu_min_price.text = sell_price
                                }

                            }
                            if (specSuperBean.spec_cover != null) {
                                pic = specSuperBean.spec_cover
                                GlideImageLoader.INSTANCE.loadImageSized(
                                    context,
                                    specSuperBean.spec_cover,
                                    200,
                                    200,
                                    popu_spec_img
                                )
                            }
                            // Records this variant's stock so the stepper can check against it,
                            // then shows the tip if the current quantity already exceeds it.
                            stock = specSuperBean.stock
                            val snums = nums.toInt()
                            if (snums > stock!!) {
                                popu_stock_tips.visibility = View.VISIBLE
                            } else {
                                popu_stock_tips.visibility = View.GONE
                            }
                        }
                    }
                }


            }

        })
        // Preselection runs only when defaultGoodsId is given. defaultNums is applied first so the
        // stock check below uses it.
        if (defaultGoodsId != null) {
            if (defaultNums != null && defaultNums.isNotEmpty()) {
                nums = defaultNums
                popu_nums.text = defaultNums
            }
            var spce: String? = null
            if (content != null) {
                for (specSuperBean in content) {
                    if (defaultGoodsId == specSuperBean.id) {
                        spce = specSuperBean.goods_spec
                        popu_tips.visibility = View.GONE
                        popu_ll_chose.visibility = View.VISIBLE
                        // Rebuilds the display text from goods_spec: split on ";;", then take the
                        // part after "::" in each piece. For example, "Color::Red;;Size::L"
                        // becomes "Red;L".
                        val args = specSuperBean.goods_spec.split(";;")
                        if (args.size == 1) {
                            val split = args[0].split("::")
                            popu_chose_tips.text = split[1]
                        } else {
                            var tips = ""
                            for (s in args) {
                                val split = s.split("::")
                                if (tips.isEmpty()) {
                                    tips = split[1]
                                } else {
                                    tips = "$tips;" + split[1]
                                }
                            }
                            popu_chose_tips.text = tips
                        }
                        popu_ll_max_price.visibility = View.GONE

                        if (specSuperBean.sell_price != null) {
                            val sell_price = specSuperBean.sell_price
                            val split = sell_price.split(".")
                            if (split.size == 2) {
                                val ss = SpannableStringBuilder(sell_price)
                                ss.setSpan(
                                    AbsoluteSizeSpan(12, true),
                                    split[0].length,
                                    sell_price.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                popu_min_price.text = ss
                            } else {
                                popu_min_price.text = sell_price
                            }

                        }
                        if (specSuperBean.spec_cover != null) {
                            pic = specSuperBean.spec_cover
                            GlideImageLoader.INSTANCE.loadImageSized(
                                context,
                                specSuperBean.spec_cover,
                                200,
                                200,
                                popu_spec_img
                            )
                        }
                        stock = specSuperBean.stock

                        val snums = nums.toInt()
                        if (snums > stock!!) {
                            popu_stock_tips.visibility = View.VISIBLE
                        } else {
                            popu_stock_tips.visibility = View.GONE
                        }
                    }
                }
            }

            // Turns the preselected variant's key into the list of option names to mark as chosen
            // in the adapter's beans.
            if (spce != null) {
                val choses: MutableList<String> = ArrayList()
                val args = spce.split(";;")
                if (args.size == 1) {
                    val split = args[0].split("::")
                    choses.add(split[1])
                } else {
                    for (s in args) {
                        val split = s.split("::")
                        choses.add(split[1])
                    }
                }



                // Matches by option name only, across all groups. An option name that appears in
                // two groups is marked in both.
                if (assistEntity_spce != null) {
                    for (specsBean in assistEntity_spce) {
                        if (specsBean.list == null) continue
                        for (specsListBean in specsBean.list) {
                            for (chose in choses) {
                                if (specsListBean.name == chose) {
                                    specsListBean.chose = true
                                }
                            }

                        }
                    }
                    // Redraws the list because the flags changed after setList had already been
                    // called.
                    adapter_spec.notifyDataSetChanged()
                }

            }


        }


        // Decrement clamps at 1, and empty text resets to 1. For example, 3 becomes 2, and 1 stays
        // 1.
        popu_min.onClick {
            val s = popu_nums.text.toString().trim()
            if (TextUtils.isEmpty(s)) {
                popu_nums.text = "1"
                nums = "1"
            } else {
                var num = s.toInt()
                if (num > 1) {
                    num -= 1
                } else {
                    num = 1
                }
                popu_nums.text = num.toString() + ""
                nums = num.toString()
            }

            // The over-stock tip is refreshed only after a variant has set stock.
            if (stock != null) {
                val snums = nums.toInt()
                if (snums > stock!!) {
                    popu_stock_tips.visibility = View.VISIBLE
                } else {
                    popu_stock_tips.visibility = View.GONE
                }
            }
        }
        // Increment has no upper bound here. Going past stock only shows the tip; submit is what
        // blocks the order.
        popu_add.onClick {
            val s = popu_nums.text.toString()
            if (TextUtils.isEmpty(s)) {
                popu_nums.text = "1"
                nums = "1"
            } else {
                val num = s.toInt()
                popu_nums.text = "" + (num + 1)
                nums = (num + 1).toString()
            }
            if (stock != null) {
                val snums = nums.toInt()
                if (snums > stock!!) {
                    popu_stock_tips.visibility = View.VISIBLE
                } else {
                    popu_stock_tips.visibility = View.GONE
                }
            }
        }
        // Validation runs in order: every group needs a chosen option, then the key must match a
        // variant, then the quantity must not exceed that variant's stock.
        popu_submit.onClick {
            var tips = ""
            val ways = StringBuilder()
            var chose_finish = false
            for (specsBean in adapter_spec.data) {
                var isNums = false
                if (specsBean.list != null) {
                    for (specsListBean in specsBean.list) {
                        if (specsListBean.chose) {
                            if (tips.isEmpty()) {
                                tips = specsListBean.group + "::" + specsListBean.name
                                ways.append(specsListBean.name)
                            } else {
                                tips = tips + ";;" + specsListBean.group + "::" + specsListBean.name
                                ways.append(";").append(specsListBean.name)
                            }
                            isNums = true
                        }
                    }
                }

                // Stops at the first group with no chosen option and names that group in the
                // prompt.
                if (!isNums) {
                    ToastUtils.showText(context, "请选择" + specsBean.name)
                    return@onClick

                }
            }

            var chose_stock = 0
            var chose_Price = ""
            var chose_Id = ""
            var chose_Pic = ""
            // When content is null, submit does nothing at all: no toast, no callback and no
            // dismiss.
            if (content != null) {
                for (specSuperBean in content) {
                    if (tips == specSuperBean.goods_spec) {
                        chose_finish = true
                        chose_Id = specSuperBean.id
                        chose_Price = specSuperBean.sell_price
                        chose_stock = specSuperBean.stock
                        chose_Pic = specSuperBean.spec_cover
                    }
                }
                // Reached when every group is chosen but no goods_spec equals the key; the toast
                // says the spec is unavailable.
                if (!chose_finish) {
                    ToastUtils.showText(context, "该规格已下架,请重新选择！")
                    return@onClick
                }

                // For example, nums "5" against a chose_stock of 3 shows the over-stock toast and
                // keeps the popup open.
                if (nums.toInt() > chose_stock) {
                    ToastUtils.showText(context, "所选数量超过当前库存！")
                    return@onClick
                }

                // Passes the variant id, the display names (for example "Red;L"), the quantity
                // string, and the sell_price and spec_cover of the last matching variant.
                callback.onSpecSelected(chose_Id, ways.toString(), nums, chose_Price, chose_Pic);
                popup?.dismiss()
            }
        }
        // Opens XPopup's image viewer on the current pic, using the cover view as its source. The
        // trailing listener is empty.
        popu_spec_img.onClick {
            XPopup.Builder(context)
                .asImageViewer(
                    popu_spec_img,
                    pic,
                    false,
                    -1,
                    -1,
                    -1,
                    false,
                    Color.rgb(32, 36, 46),
                    SmartGlideImageLoader(),
                    { _: BasePopupView, _: Int -> }
                ).show()
        }
        popu_close.onClick {
            popup?.dismiss()
        }
        // A tap on the ll container also dismisses the popup.
        popu_ll_main.onClick {
            popup?.dismiss()
        }
        builder.release()
        // Sizes the content to the real screen height and the screen width before wrapping it in
        // qmuiFrameLayout.
        val height = DisplayUtils.getRealScreenHeight()
        val width = QMUIDisplayHelper.getScreenWidth(
            context
        )
        val layoutParams2 = FrameLayout.LayoutParams(width, height)
        qmuiFrameLayout.addView(layout, layoutParams2)
        popup.addView(qmuiFrameLayout)
        popup.onDismiss {
        }
        // Shown without a close button, with animStyle 0, anchored to targetView.
        popup.closeBtn(false)
        popup.animStyle(0)
        popup.show(targetView)
    }
}
