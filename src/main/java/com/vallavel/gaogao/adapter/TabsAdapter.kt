/*
 * Shows SubBean categories as tabs in an AdapterView. Selected items get white text on the
 * bg_home_on background and the rest get bg_home_off. setItems stores a copy and redraws. A tap
 * posts the tab's position as a string on the RxBus "CHOSE_POINT" topic. This adapter never writes
 * chose itself, so a tab's look changes only after the flags are updated elsewhere and the adapter
 * is refreshed.
 */
package com.vallavel.gaogao.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.vallavel.gaogao.R
import com.vallavel.gaogao.model.CateBean.SubBean

import com.hwangjr.rxbus.RxBus
import com.qmuiteam.qmui.kotlin.onClick

class TabsAdapter(private val context: Context) : BaseAdapter() {

    private var items: ArrayList<SubBean>? = null

    fun setItems(items: ArrayList<SubBean>) {
        // The copy is shallow: the SubBean objects are shared with the caller, so chose flags
        // changed on them show up here after notifyDataSetChanged.
        this.items = items.clone() as ArrayList<SubBean>
        notifyDataSetChanged()
    }

    fun getItems(): ArrayList<SubBean> {
        return items!!
    }

    fun clearItems() {
        // Only the adapter's own copy is emptied, because setItems cloned the list; the caller's
        // list keeps its elements.
        items?.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (this.items == null) 0 else this.items!!.size
    }

    override fun getItem(position: Int): SubBean {
        return this.items!![position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var v: View? = convertView
        val holder: TabViewHolder
        if (v == null) {
            v =  LayoutInflater.from(context).inflate(R.layout.item_tabs_img, parent, false)
            holder = TabViewHolder(v)
            v!!.tag = holder
        } else {
            holder = v.tag as TabViewHolder
        }
        val subBean = items!![position]

        holder.text.text = subBean.title
        // Both branches set the text color and the background, because a recycled row otherwise
        // keeps the styling of whatever tab it showed last.
        if (subBean.chose) {
            holder.text.setTextColor(Color.parseColor("#ffffff"))
            holder.layout.setBackgroundResource(R.drawable.bg_home_on)
        } else {
            holder.text.setTextColor(Color.parseColor("#393939"))
            holder.layout.setBackgroundResource(R.drawable.bg_home_off)
        }

        // The listener is reset on every bind so it captures the current position; for example, a
        // row reused for position 3 posts "3".
        holder.layout.onClick {
            RxBus.get().post("CHOSE_POINT", position.toString())
        }
        return v
    }

    class TabViewHolder(view: View) {

        val text: TextView  = view.findViewById(R.id.tv)
        val layout: LinearLayout  = view.findViewById(R.id.ll)

    }
}
