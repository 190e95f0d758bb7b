/*
 * Feeds a list of image URL strings to an AdapterView and reuses recycled rows through a holder
 * kept in each view's tag. setImages stores a copy of the list and redraws. getView then loads
 * each non-empty URL with a placeholder, or clears the image when the URL is null or empty.
 */
package com.vallavel.gaogao.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatImageView

import com.vallavel.gaogao.R
import com.vallavel.gaogao.utils.loadImageWithPlaceholder

class ImageListAdapter(private val context: Context) : BaseAdapter() {

    private var images: ArrayList<String>? = null

    fun setImages(images: ArrayList<String>) {
        // The clone is shallow, so later edits to the caller's list do not change what is shown
        // until setImages is called again.
        this.images = images.clone() as ArrayList<String>
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (this.images == null) 0 else this.images!!.size
    }

    override fun getItem(position: Int): String {
        return this.images!![position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var v: View? = convertView
        val holder: ImageViewHolder
        if (v == null) {
            v =  LayoutInflater.from(context).inflate(R.layout.item_company_img, parent, false)
            holder = ImageViewHolder(v)
            v!!.tag = holder
        } else {
            holder = v.tag as ImageViewHolder
        }
        val imgUrl = images?.get(position)
        if (imgUrl != null && !TextUtils.isEmpty(imgUrl)) {
            loadImageWithPlaceholder(holder.image, imgUrl)
        } else {
            // Clearing the drawable keeps a recycled row from still showing the previous row's
            // picture.
            holder.image.setImageDrawable(null)
        }
        return v
    }

    class ImageViewHolder(view: View) {

        val image: AppCompatImageView  = view.findViewById(R.id.img)

    }
}
