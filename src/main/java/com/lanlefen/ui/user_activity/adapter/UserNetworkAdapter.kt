/*
 * Lists a user's network contacts as cards in a RecyclerView, one row per DataBin in list.
 * onCreateViewHolder inflates a user_network_activity row, and ViewHolder caches its views.
 * onBindViewHolder writes the contact's first and last name into the row. The adapter keeps the
 * list it is given, so items added to or removed from it must be reported through the adapter's
 * notify methods.
 */
package com.lanlefen.ui.user_activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lanlefen.R
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.CommonInterface

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class UserNetworkAdapter(var mContext: Context, val list: ArrayList<DataBin>)
    : RecyclerView.Adapter<UserNetworkAdapter.ViewHolder>() {
    lateinit var commonInterface: CommonInterface

    /**
     * Looks up each view once when the row is created; each id must exist in
     * user_network_activity, or the non-null assignment throws.
     */
    class ViewHolder (view: View) : RecyclerView.ViewHolder(view){

        val network_firstName: TextView = view.findViewById(R.id.network_firstName)
        val network_lastName: TextView = view.findViewById(R.id.network_lastName)
        val network_user_photo: CircleImageView = view.findViewById(R.id.network_user_photo)
        val network_photo_name: TextView = view.findViewById(R.id.network_photo_name)
        val network_view_user: TextView = view.findViewById(R.id.network_view_user)
        val network_layout_activity: CardView = view.findViewById(R.id.network_layout_activity)
        val network_message_user: TextView = view.findViewById(R.id.network_message_user)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.user_network_activity, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBin: DataBin = list[position]


        // Prints the first name to standard output on every bind.
        println("Name 1 ${dataBin.firstName}")
        holder.network_firstName.text = dataBin.firstName
        holder.network_lastName.text = dataBin.lastName

    }
}
