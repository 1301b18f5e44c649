/*
 * Shows three filter buttons (pending, hosting, participant), swaps the matching child list into
 * the parent activity's fragment_container and labels each button with a count fetched from the
 * server. Control starts in onResume, which calls initViews to wire the buttons. Each click goes
 * to setSelectedFilter, which greys every button, highlights the chosen one, records active_tab,
 * replaces the child fragment and then refreshes the counts. The parent activity is kept in the
 * companion and set by newInstance or onAttach; replaceFragment and the reload path use its
 * fragment manager, so it must be set before onResume.
 */
package com.lanlefen.ui.event_new.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.ui.event.FrgHost
import com.lanlefen.ui.event.FrgParticipate
import com.lanlefen.ui.event.FrgPending
import com.lanlefen.ui.event_new.Events

import java.util.HashMap

import org.json.JSONObject

class TabMyEvent : BaseFragment() {

    companion object {
        /**
         * Held in the companion, so all instances share one Events reference and the latest
         * newInstance or onAttach call wins.
         */
        lateinit var parent: Events

        fun newInstance(parent1: Events): TabMyEvent {
            parent = parent1
            return TabMyEvent()
        }
    }


    private lateinit var mContext: Context
    var active_tab = "host"
    /**
     * False until the first resume selects the default tab; after that, resumes reload the current
     * child instead of replacing it.
     */
    private var tabShown = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? Events)?.let { parent = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.my_event, container, false)

    override fun onResume() {
        super.onResume()
        initViews()
    }

    /**
     * Runs on every resume, so the click listeners are set again each time; each call replaces the
     * earlier listener on the same button.
     */
    private fun initViews() {
        mContext = activity?.applicationContext!!

        requireView().findViewById<Button>(R.id.btnPending).setOnClickListener {
            val v = requireView().findViewById<Button>(R.id.btnPending)
            setSelectedFilter(v)
        }

        requireView().findViewById<Button>(R.id.btnHost).setOnClickListener {
            val v = requireView().findViewById<Button>(R.id.btnHost)
            setSelectedFilter(v)
        }

        requireView().findViewById<Button>(R.id.btnParticipate).setOnClickListener {
            val v = requireView().findViewById<Button>(R.id.btnParticipate)
            setSelectedFilter(v)
        }

        // The first resume selects Host, which also adds the first back-stack entry through
        // replaceFragment.
        if (!tabShown) {
            tabShown = true
            setSelectedFilter(requireView().findViewById<Button>(R.id.btnHost))
        } else {
            // Back on this screen: the shown list loads again, without another back-stack entry.
            parent.supportFragmentManager.findFragmentById(R.id.fragment_container)?.let {
                parent.supportFragmentManager.beginTransaction().detach(it).attach(it).commit()
            }
            setEventCountCounter()
        }

    }

    /**
     * Returns all three buttons to a gray background with white text, so only the button chosen
     * afterwards stands out.
     */
    private fun resetSelection() {
        requireView().findViewById<Button>(R.id.btnPending).setBackgroundResource(R.drawable.button_gray_color)
        requireView().findViewById<Button>(R.id.btnHost).setBackgroundResource(R.drawable.button_gray_color)
        requireView().findViewById<Button>(R.id.btnParticipate).setBackgroundResource(R.drawable.button_gray_color)

        requireView().findViewById<Button>(R.id.btnHost).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<Button>(R.id.btnPending).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<Button>(R.id.btnParticipate).setTextColor(Color.parseColor("#FFFFFF"))
    }

    private fun setSelectedFilter(v: View) {

        resetSelection()

        // An id that is none of the three buttons matches no branch: every button stays gray and
        // the container is unchanged, but the counts still refresh.
        when (v.id) {
            R.id.btnPending -> {
                active_tab = "pending"
                requireView().findViewById<Button>(R.id.btnPending).setBackgroundResource(R.drawable.button_search_view)
                requireView().findViewById<Button>(R.id.btnPending).setTextColor(Color.parseColor("#1F1E1E"))
                replaceFragment(FrgPending.newInstance(this))

            }
            R.id.btnHost -> {
                active_tab = "hosting"
                requireView().findViewById<Button>(R.id.btnHost).setBackgroundResource(R.drawable.button_search_view)
                requireView().findViewById<Button>(R.id.btnHost).setTextColor(Color.parseColor("#1F1E1E"))
                replaceFragment(FrgHost.newInstance(this))
            }
            R.id.btnParticipate -> {
                active_tab = "participate"
                requireView().findViewById<Button>(R.id.btnParticipate).setBackgroundResource(R.drawable.button_search_view)
                requireView().findViewById<Button>(R.id.btnParticipate).setTextColor(Color.parseColor("#1F1E1E"))
                replaceFragment(FrgParticipate.newInstance(this))
            }
        }
        setEventCountCounter()
    }

    /**
     * Each switch adds a back-stack entry named after the child's class, so Back steps through the
     * lists shown by earlier tabs.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fm: FragmentManager = parent.getSupportFragmentManager()
        val fragmentTransaction: FragmentTransaction = fm.beginTransaction()
        fragmentTransaction.addToBackStack(fragment.javaClass.name)
        fragmentTransaction.replace(R.id.fragment_container, fragment).commit()
    }

    /**
     * Posts the user id and the current datetime with a bearer token, then rewrites the three
     * button labels only when the reply's status is "1"; any other status leaves them unchanged.
     */
    fun setEventCountCounter() {
        val api = "https://203.0.113.10:3423/event/user_event_count"
        val appSession = AppSession.getInstance(mContext)
        // The token is read once, when the request is built, and the header uses that value.
        val token = appSession.apiToken

        val stringRequest1: StringRequest = object : StringRequest(Method.POST, api, Response.Listener { response ->
            try {
                Log.e("user_event_count", response.toString())
                val jsonObject = JSONObject(response)
                if (jsonObject.getString("status").toString().equals("1")) {
                    // The data value is read as text and parsed again into its own object.
                    val o = JSONObject(jsonObject.getString("data"))
                    // Pending adds two counts: requested_count "2" and invited_count "3" give
                    // "Pending (5)". A non-numeric value throws NumberFormatException, which the
                    // catch below handles.
                    val pending_count = o.getString("requested_count").toInt() + o.getString("invited_count").toInt()
                    requireView().findViewById<Button>(R.id.btnPending).text = "Pending ($pending_count)"
                    requireView().findViewById<Button>(R.id.btnHost).text = "Hosting (${o.getString("hosted_count")})"
                    requireView().findViewById<Button>(R.id.btnParticipate).text = "Participant (${o.getString("saved_count")})"
                }
            } catch (e: Exception) {
                // A parse error or a missing key leaves the labels as they were and only logs the
                // failure.
                e.printStackTrace()
                Log.e(TAG, "Poor Connection")
            }
        }, Response.ErrorListener { volleyError ->
            Log.e(TAG, "Poor Connection")
        }) {
            // Sent as form fields in the POST body.
            override fun getParams(): Map<String, String> {
                val param = HashMap<String, String>()
                param["user_id"] = AppSession.getInstance(mContext).userId.toString()
                param["datetime"] = StaticMethods.getCurrentDatetime()
                return param
            }

            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] = "Bearer $token"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest1)
    }
}
