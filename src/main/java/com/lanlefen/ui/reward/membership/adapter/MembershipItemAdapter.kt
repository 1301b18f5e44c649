/*
 * Binds membership category rows, each showing a category name and a three-column grid of that
 * category's offers. The name is not in the row's data. Every bind sends an authenticated POST
 * through the shared Volley queue for the full category list, and writes the name whose id matches
 * the row's type once the response arrives. The grid is filled at once from the row's categoryItem
 * JSON through MembershipParticularAdapter. Tapping the name opens RealEstateLocation for type "2"
 * and MembershipItemView for any other type.
 */
package com.lanlefen.ui.reward.membership.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.membership.MembershipItemView
import com.lanlefen.ui.reward.membership.RealEstateLocation
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * tagPayment is only forwarded: to each nested MembershipParticularAdapter, and as "tag" on the
 * screens opened from the category name.
 */
class MembershipItemAdapter(val activity: AppCompatActivity, private val mContext: Context, private val tagPayment: String, private val list: ArrayList<DataBin>) : RecyclerView.Adapter<MembershipItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size //returns the number of elements the RecyclerView will display
    }

    override fun onCreateViewHolder(ViewGroup: ViewGroup, i: Int): ViewHolder {
        //Inflate the layout, Initialize the holder
        val v: View = LayoutInflater.from(ViewGroup.context).inflate(R.layout.membership_detail_view, ViewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.setIsRecyclable(false)
        val bin = list[i]

        // The row's type serves both as the category id matched against the server list and as the
        // "id" extra sent on click.
        val id = bin.type
        val tag = "rewards_category_list"
        val apiToken = AppSession.getInstance(mContext).apiToken
        // One request is sent per bind; its listener runs later on the main thread and writes into
        // the captured viewHolder.
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, "https://203.0.113.10:3423/rewards/rewards_category_list",
                Response.Listener<String> { response ->
                    Log.e(tag, response.toString())
                    try {
                        val jsonObject = JSONObject(response)
                        // Only status "1" is read. Any other status leaves item_name unchanged, as
                        // does a list with no matching id. If several entries match, the last one
                        // wins.
                        if (jsonObject.getString("status").toString() == "1") {
                            val jsonArray = JSONArray(jsonObject.getString("data"))
                            for (k in 0 until jsonArray.length()) {
                                val jsonObj = jsonArray.getJSONObject(k)
                                if (id == jsonObj.getString("id")) {
                                    viewHolder.item_name.text = jsonObj.getString("name")
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(tag, e.message.toString())
                    }
                },
                Response.ErrorListener { error -> Log.e("TAG", error.message.toString()) }) {
            // The POST carries no form parameters; only the bearer token header identifies the
            // caller.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params = java.util.HashMap<String, String>()
                params["Authorization"] = "Bearer $apiToken"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)


        viewHolder.recyclerView_Item.layoutManager = GridLayoutManager(mContext, 3)
        // This local list shadows the adapter's list property for the rest of the method, so later
        // uses of list mean the nested grid's data.
        val list = ArrayList<DataBin>()
        val adapter = MembershipParticularAdapter(activity, tagPayment, mContext, list)
        viewHolder.recyclerView_Item.adapter = adapter
        val jsonArray = bin.categoryItem
        // categoryItem is asserted non-null, so a row without it throws NullPointerException. Each
        // entry must have id, offer_details and image, or getString throws JSONException.
        for (j in 0 until jsonArray!!.length()) {
            val jsonObject = jsonArray.getJSONObject(j)
            val item = DataBin()
            item.rowId = jsonObject.getString("id")
            item.name = jsonObject.getString("offer_details")
            item.image = jsonObject.getString("image")
            list.add(item)
        }
        // Rows are added after the adapter is attached, so a single notifyDataSetChanged makes the
        // grid show all of them.
        adapter.notifyDataSetChanged()

        viewHolder.item_name.setOnClickListener {


            if(bin.type == "2"){
                val intent = Intent(mContext, RealEstateLocation::class.java)
                intent.putExtra("id", bin.type)
                intent.putExtra("tag", tagPayment)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            } else {
                val intent = Intent(mContext, MembershipItemView::class.java)
                intent.putExtra("id", bin.type)
                intent.putExtra("tag", tagPayment)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val item_name: TextView
        val recyclerView_Item: RecyclerView

        init {
            item_name = view.findViewById(R.id.item_name)
            recyclerView_Item = view.findViewById(R.id.recyclerView_Item)
        }
    }
}
