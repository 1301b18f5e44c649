/*
 * Shows three filter buttons, owner, member and pending, above a fragment container. Selecting one
 * resets all buttons, highlights the chosen one, records the filter in type, swaps the matching
 * child fragment into the parent Club's container and asks the server for fresh counts for the
 * button labels. init runs once per created view, wires the click listeners and selects the owner
 * filter by default. resetSelection has to run before a button is highlighted so that only one
 * appears selected.
 */
package com.lanlefen.ui.club

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.VolleySingleton

import org.json.JSONObject

class TabMyClub : BaseFragment() {
    /**
     * Set by setSelectedFilter to "owner", "member" or "pending"; nothing in this class reads it.
     */
    var type = "owner"
    lateinit var mContext: Context

    companion object {
        /**
         * replaceFragment uses this Club's fragment manager, so newInstance must run before any
         * filter is selected, or the lateinit access throws.
         */
        lateinit var parent: Club
        fun newInstance(parent1: Club): TabMyClub {
            parent = parent1
            return TabMyClub()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.club_my, container, false)

    /**
     * init runs here because the view now exists, and the lookups in init depend on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        mContext = activity?.applicationContext!!


        view?.findViewById<Button>(R.id.btnMember)!!.setOnClickListener { v: View? ->
            setSelectedFilter(view?.findViewById<Button>(R.id.btnMember)!!)
        }
        view?.findViewById<Button>(R.id.btnOwner)!!.setOnClickListener { v: View? ->
            setSelectedFilter(view?.findViewById<Button>(R.id.btnOwner)!!)
        }
        view?.findViewById<Button>(R.id.btnPending)!!.setOnClickListener { v: View? ->
            setSelectedFilter(view?.findViewById<Button>(R.id.btnPending)!!)
        }

        // setSelectedFilter below resets all three buttons and styles this one again, so the
        // default selection also loads the owner fragment and sends a count request.
        view?.findViewById<Button>(R.id.btnOwner)!!.setBackgroundResource(R.drawable.button_search_view)
        view?.findViewById<Button>(R.id.btnOwner)!!.setTextColor(Color.parseColor("#1F1E1E"))
        setSelectedFilter(view?.findViewById<Button>(R.id.btnOwner)!!)
    }

    private fun resetSelection() {
        view?.findViewById<Button>(R.id.btnMember)!!.setBackgroundResource(R.drawable.button_gray_color)
        view?.findViewById<Button>(R.id.btnOwner)!!.setBackgroundResource(R.drawable.button_gray_color)
        view?.findViewById<Button>(R.id.btnPending)!!.setBackgroundResource(R.drawable.button_gray_color)


        view?.findViewById<Button>(R.id.btnMember)!!.setTextColor(Color.parseColor("#FFFFFF"))
        view?.findViewById<Button>(R.id.btnOwner)!!.setTextColor(Color.parseColor("#FFFFFF"))
        view?.findViewById<Button>(R.id.btnPending)!!.setTextColor(Color.parseColor("#FFFFFF"))

    }

    /**
     * The parameter named view shadows the fragment's view, and findViewById on a button whose id
     * matches returns that button itself.
     */
    private fun setSelectedFilter(view: View) {
        resetSelection()
        when (view.getId()) {
            R.id.btnMember -> {
                type = "member"
                view?.findViewById<Button>(R.id.btnMember)!!.setBackgroundResource(R.drawable.button_search_view)
                view?.findViewById<Button>(R.id.btnMember)!!.setTextColor(Color.parseColor("#1F1E1E"))
                replaceFragment(FrgClubMember.newInstance(this))
            }
            R.id.btnOwner -> {
                type = "owner"
                view?.findViewById<Button>(R.id.btnOwner)!!.setBackgroundResource(R.drawable.button_search_view)
                view?.findViewById<Button>(R.id.btnOwner)!!.setTextColor(Color.parseColor("#1F1E1E"))
                replaceFragment(FrgClubOwner.newInstance(this))
            }
            R.id.btnPending -> {
                type = "pending"
                view?.findViewById<Button>(R.id.btnPending)!!.setBackgroundResource(R.drawable.button_search_view)
                view?.findViewById<Button>(R.id.btnPending)!!.setTextColor(Color.parseColor("#1F1E1E"))
              replaceFragment(FrgClubPending.newInstance(this))
            }
        }
        // Counts are refreshed on every selection, including the default one made in init.
        setClubCounter()
    }

    /**
     * Replaces the content of the parent activity's container, not a child container. Each call
     * adds a back-stack entry named after the fragment class, so repeated taps stack entries and
     * Back returns to earlier filters.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = parent.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(fragment.javaClass.name)
        fragmentTransaction.replace(R.id.fragment_container, fragment).commit()
    }

    fun setClubCounter() {
       val token = AppSession.getInstance(mContext!!).apiToken
        val stringRequest =
            object : StringRequest(
                Method.POST, "https://203.0.113.10:3423/club/user_club_count",
                com.android.volley.Response.Listener { response ->
                    try {
                        val jsonObject = JSONObject(response)
                        if (jsonObject!!.getString("status").toString().equals("1")) {
                            val data = JSONObject(jsonObject!!.getString("data"))
                            // Example: invited_count "2" and requested_count "3" give the label
                            // "Pending (5)", while the owner and member labels use hosted_count
                            // and saved_count as raw strings.
                            val invited = data.getString("invited_count").toInt()
                            val requested = data.getString("requested_count").toInt()
                            val pending = invited + requested
                            view?.findViewById<Button>(R.id.btnOwner)!!.text =
                                "Owner (" + data.getString("hosted_count") + ")"
                            view?.findViewById<Button>(R.id.btnPending)!!.text =
                                "Pending ($pending)"
                            view?.findViewById<Button>(R.id.btnMember)!!.text =
                                "Member (" + data.getString("saved_count") + ")"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e(TAG, "Poor Connection")
                    }
                },
                com.android.volley.Response.ErrorListener { error ->
                    Log.e(TAG, "Poor Connection")
                }) {
                override fun getParams(): Map<String, String> {
                    // Creating Map String Params.
                    val params: MutableMap<String, String> = HashMap()

                    // Only the user id is sent, so the counts do not depend on the current filter.
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()


                    return params

                }
                override fun getHeaders(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()

                    params["Authorization"] = "Bearer $token"

                    return params

                }
            }

        VolleySingleton.getInstance(mContext!!).addToRequestQueue(stringRequest)

    }
}
