/*
 * Binds a list of DataBin items to grid cells, each holding one ImageView whose picture is loaded
 * from the item's image value through StaticMethods.loadImage. The list is kept by reference, so
 * the owner fills it and calls notifyDataSetChanged to show new items.
 */
package com.lanlefen.ui.tes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin

class ImageAdapter(private val mContext: Context, private val list: ArrayList<DataBin>) :
        RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.activity_demo, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bound holder is kept out of recycling, so a view is never reused for another
        // position.
        holder.setIsRecyclable(false)
        val dataBin = list[position]
        val imageUri = dataBin.image
        val imageView = holder.img_id
        // Loading uses the adapter's stored context rather than the holder's view context.
        StaticMethods.loadImage(
                mContext,
                imageUri,
                imageView
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The ImageView is looked up once per holder rather than on every bind.
         */
        val img_id: ImageView = view.findViewById(R.id.img_id)
    }
}
