/*
 * Shows three network filters (existing, pending and sent) as toggle buttons, swaps the matching
 * child list fragment into the host activity's container, and puts a server-fetched count on each
 * button label. Each onResume runs initViews, which wires the buttons and selects Pending, so the
 * pending list is shown again on every resume. Selecting a filter runs in this order:
 * resetSelection, then highlight, type update and fragment replacement, then setNetworkCounter.
 * The companion parent must be set through newInstance before any selection, because
 * replaceFragment uses its fragment manager.
 */
package com.lanlefen.ui.network

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.VolleySingleton
import org.json.JSONObject
import java.util.HashMap

class MyNetworkTab : BaseFragment() {

    /**
     * Current filter, one of "existing", "pending" or "sent". setSelectedFilter sets it before the
     * child fragment is built, and each child factory receives this tab.
     */
    var type = "pending"

    /**
     * Application context for AppSession and the Volley queue. It is assigned in initViews, so
     * setNetworkCounter must not run before that.
     */
    private lateinit var mContext: Context

    private fun initViews() {

        // Throws if the fragment has no activity, because of the non-null assertion.
        mContext = activity?.applicationContext!!


        requireView().findViewById<TextView>(R.id.btnExisting)
            .setOnClickListener {
                setSelectedFilter(
                    requireView().findViewById<TextView>(R.id.btnExisting)
                )
            }

        requireView().findViewById<TextView>(R.id.btnPending)
            .setOnClickListener {
                setSelectedFilter(
                    requireView().findViewById<TextView>(R.id.btnPending)
                )
            }
        requireView().findViewById<TextView>(R.id.btnSent)
            .setOnClickListener {
                setSelectedFilter(
                    requireView().findViewById<TextView>(R.id.btnSent)
                )
            }

        // Default selection. It also replaces the child fragment and sends a count request on each
        // resume.
        setSelectedFilter(requireView().findViewById<TextView>(R.id.btnPending))

    }

    /**
     * Paints all three buttons gray with white text, so only the button that setSelectedFilter
     * highlights afterwards stands out.
     */
    private fun resetSelection() {
        requireView().findViewById<TextView>(R.id.btnExisting)
            .setBackgroundResource(R.drawable.button_gray_color)
        requireView().findViewById<TextView>(R.id.btnPending)
            .setBackgroundResource(R.drawable.button_gray_color)
        requireView().findViewById<TextView>(R.id.btnSent)
            .setBackgroundResource(R.drawable.button_gray_color)
        requireView().findViewById<TextView>(R.id.btnExisting)
            .setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.btnPending)
            .setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<TextView>(R.id.btnSent)
            .setTextColor(Color.parseColor("#FFFFFF"))
    }

    /**
     * Chooses the filter by the view's id. An id other than the three buttons only resets the
     * highlight and fetches counts again, leaving type and the shown list unchanged.
     */
    private fun setSelectedFilter(view: View) {
        resetSelection()
        when (view.id) {
            R.id.btnExisting -> {
                type = "existing"
                requireView().findViewById<TextView>(R.id.btnExisting)
                    .setBackgroundResource(R.drawable.button_search_view)
                requireView().findViewById<TextView>(R.id.btnExisting)
                    .setTextColor(Color.parseColor("#1F1E1E"))

                // newInstance receives this tab, so the child can reach it, for example to read
                // type.
                replaceFragment(FrgNetworkExiting.newInstance(this))

            }
            R.id.btnPending -> {
                type = "pending"
                requireView().findViewById<TextView>(R.id.btnPending)
                    .setBackgroundResource(R.drawable.button_search_view)
                requireView().findViewById<TextView>(R.id.btnPending)
                    .setTextColor(Color.parseColor("#1F1E1E"))
                replaceFragment(FrgNetworkPending.newInstance(this))

            }
            R.id.btnSent -> {
                type = "sent"
                requireView().findViewById<TextView>(R.id.btnSent)
                    .setBackgroundResource(R.drawable.button_search_view)
                requireView().findViewById<TextView>(R.id.btnSent)
                    .setTextColor(Color.parseColor("#1F1E1E"))
                replaceFragment(FrgNetworkSent.newInstance(this))
            }
        }

        // Counts are fetched again on every selection, not only the first.
        setNetworkCounter()
    }

    /**
     * Each call pushes a back-stack entry named after the fragment's class, so switching filters
     * three times leaves three entries for Back to pop.
     */
    private fun replaceFragment(fragment: Fragment) {

        // Uses the activity stored in the companion, not this fragment's child manager, so
        // network_container must be in that activity's layout. If newInstance was never called,
        // this throws.
        val fragmentManager = parent.supportFragmentManager

        val ft: FragmentTransaction = fragmentManager.beginTransaction()

        ft.addToBackStack(fragment.javaClass.name)
        ft.replace(R.id.network_container, fragment).commit()

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root: View = inflater.inflate(R.layout.network_tab_fragment, container, false)

        return root
    }

    /**
     * parent is shared by every MyNetworkTab instance, so the last newInstance call decides which
     * activity all tabs use.
     */
    companion object {
        // Host activity whose fragment manager swaps the tab content
        lateinit var parent: Networks

        fun newInstance(parent1: Networks): MyNetworkTab {
            parent = parent1
            return MyNetworkTab()
        }
    }


    /**
     * Views are wired here rather than in onCreateView, so requireView has a view, and the
     * listeners are set again on each resume.
     */
    override fun onResume() {
        super.onResume()
        initViews()
    }


    private fun setNetworkCounter() {
        // The token is read once, when the request is built, and getHeaders captures it.
        var apiToken =
            AppSession.getInstance(mContext).getApiToken()

        // POSTs user_id as a form field and sends the token as a Bearer Authorization header.
        val stringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/network/user_network_count",
            Response.Listener<String> { response ->

                try {

                    val jObj = JSONObject(response)
                    val status: String = jObj.getString("status")


                    // Any status other than "1" leaves the button labels as they were.
                    if (status.toString() == "1") {
                        // data is read as a string and parsed again, which works whether the
                        // server sends a nested object or JSON text. Example: existing_count 4
                        // gives the label "Existing (4)".
                        var data = JSONObject(jObj.getString("data"))
                        requireView().findViewById<TextView>(R.id.btnExisting)
                            .text = "Existing (" + data.getString("existing_count") + ")"
                        requireView().findViewById<TextView>(R.id.btnPending)
                            .text = "Pending (" + data.getString("pending_count") + ")"
                        requireView().findViewById<TextView>(R.id.btnSent)
                            .text = "Sent (" + data.getString("sent_count") + ")"

                    }

                } catch (e: java.lang.Exception) {
                    // Any exception here, such as a missing key or no view, is only logged, and
                    // the labels stay unchanged.
                    e.printStackTrace()
                    Log.e("user_network_count", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->

                Log.e("user_network_count", "Poor Connection")

            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()

                params["user_id"] =
                    AppSession.getInstance(mContext).userId.toString()


                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()

                params["Authorization"] = "Bearer $apiToken"

                return params
            }
        }

        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)


    }
}
