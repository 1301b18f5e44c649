/*
 * Lists partner categories with an icon and a name. Tapping a category replaces the fragment in
 * R.id.category_layout inside the hosting activity and adds the change to the back stack, so Back
 * returns to this list. A category named exactly "Real Estate" opens FrgRealEstateLocationPartner.
 * Every other category opens FrgPartner with the category rowId and this adapter's tag. Both
 * branches cast activity to Reward, so the adapter only works when hosted by that activity; any
 * other AppCompatActivity throws ClassCastException on tap.
 */
package com.lanlefen.ui.reward.partner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.Reward
import com.lanlefen.ui.reward.partner.FrgPartner
import com.lanlefen.ui.reward.partner.FrgPartnerCategory
import com.lanlefen.ui.reward.partner.FrgRealEstateLocationPartner

class PartnerCategoryAdapter constructor(
        val activity: AppCompatActivity,
        private val mContext: Context,
        private val tag: String,
        private val list: ArrayList<DataBin>,
        val parent: FrgPartnerCategory) : RecyclerView.Adapter<PartnerCategoryAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return this.list!!.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val category_name = view.findViewById<TextView>(R.id.category_name)
        val category_icon = view.findViewById<ImageView>(R.id.category_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.category_partner_row, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false);
        val bin = list!![position]
        StaticMethods.loadImage(mContext, bin.icon, holder.category_icon);
        holder.category_name.text = bin.name

        // The comparison is exact and case-sensitive: "Real Estate" takes this branch, while "real
        // estate" or "Real Estate " falls to the else branch.
        holder.itemView.setOnClickListener {
            // The real estate category first asks for a location
            if(bin!!.name == "Real Estate"){
                // The arguments after rowId and before tag are fixed to "0" and two empty strings
                // for every call from this adapter.
                val frg = FrgRealEstateLocationPartner.newInstance(
                        activity as Reward,
                        bin.rowId,
                        "0",
                        "",
                        "",
                        tag
                )
                // Both branches use the same container, the same "OptionsFragment" tag and an
                // unnamed back stack entry, so each tap stacks one more replaceable screen.
                activity.supportFragmentManager.beginTransaction().replace(R.id.category_layout, frg, "OptionsFragment").addToBackStack(null).commit()
            }
            else {
                val frg = FrgPartner.newInstance(
                        activity as Reward,
                        bin.rowId,
                        tag!!
                )
                activity.supportFragmentManager.beginTransaction().replace(R.id.category_layout, frg, "OptionsFragment").addToBackStack(null).commit()
            }
        }
    }

}
