/*
 * First step of an event create-or-edit flow. The fragment shows a title, details, an image and
 * three multi-select fields (industry, function, category), and fills them from the server's
 * event_details reply for the companion's event_id. On Next, validation checks every field and
 * hands the values in a Bundle to EventCreateTwo through the parent. The order of calls is
 * newInstance, then onCreateView, onViewCreated, init, loadEvent and its response listener, then
 * validation when btnNext is tapped. The companion state and the shared parent link all steps.
 */
package com.lanlefen.ui.event_new.create

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.ui.common.BottomSheetFileBrowser

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads and writes the companion's parent, event_id, clubId, userType and clubType rather than
 * instance arguments.
 */
class EventCreateOne : BaseFragment() {

    lateinit var mContext: Context
    /**
     * Holds the server's image URL, set only when the reply has a non-empty image_url, so an
     * existing event can pass validation's image check without a new upload.
     */
    var event_image_url:String=""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the inflated view to the fragment manager.
        return inflater.inflate(R.layout.event_create_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here rather than in onCreateView because every step in it calls requireView.
        init()
    }

    private fun init() {
        // The application context is kept for AppSession, Volley and image loading; the !! throws
        // if the fragment has no activity.
        mContext = activity?.applicationContext!!
        // Clears any stored upload path first, so validation's image check starts from this
        // screen's state.
        AppSession.getInstance(mContext).clearUploadImagePath()
        parent.readyOnlyEditText(requireView().findViewById<AppCompatEditText>(R.id.industry))
        parent.readyOnlyEditText(requireView().findViewById<AppCompatEditText>(R.id.function))
        parent.readyOnlyEditText(requireView().findViewById<AppCompatEditText>(R.id.category))

        // Each picker call gets both the visible field and its hidden id TextView, and validation
        // later sends the hidden views' text rather than the visible text.
        requireView().findViewById<AppCompatEditText>(R.id.industry).setOnClickListener {

            parent.loadMultipleIndustry(
                parent, requireView().findViewById<AppCompatEditText>(R.id.industry),
                requireView().findViewById<TextView>(R.id.hiddenIndustryId), ""
            )
        }

        requireView().findViewById<AppCompatEditText>(R.id.function).setOnClickListener {

            parent.loadMultipleFuncation(
                parent, requireView().findViewById<AppCompatEditText>(R.id.function),
                requireView().findViewById<TextView>(R.id.hiddenFunctionId), ""
            )
        }

        requireView().findViewById<AppCompatEditText>(R.id.category).setOnClickListener {

            parent.loadCategoryEvent(
                parent, requireView().findViewById<AppCompatEditText>(R.id.category),
                requireView().findViewById<TextView>(R.id.hiddenCategoryId)
            )
        }

        requireView().findViewById<ImageView>(R.id.btnImage).setOnClickListener {

            // The bottom sheet receives the image button and image_layout, and the sheet is shown
            // only while an activity is attached.
            var bottomSheetImageBrower = BottomSheetFileBrowser(
                requireView().findViewById<ImageView>(R.id.btnImage),
                requireView().findViewById<RelativeLayout>(R.id.image_layout)
            )

            activity?.let {
                bottomSheetImageBrower!!.show(
                    it.supportFragmentManager,
                    bottomSheetImageBrower!!.tag
                )
            }

        }

        requireView().findViewById<TextView>(R.id.btnNext).setOnClickListener {
            validation()
        }


        // Uses the companion event_id, which stays "0" unless newInstance set it.
        loadEvent(event_id)

    }


    /**
     * Posts the event id with a Bearer token and shows the progress bar until the reply or error
     * arrives.
     */
    fun loadEvent(event_id: String) {
        var token = AppSession.getInstance(mContext!!).apiToken
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.show()
        // The anonymous subclass is needed to override getParams and getHeaders.
        val stringRequest = object : StringRequest(
            Method.POST, "https://203.0.113.10:3423/event/event_details",
            Response.Listener { response ->
                if (view == null) return@Listener
                // The view null check above stops requireView from throwing if the reply lands
                // after the fragment's view is gone.
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("event_details", response.toString())
                    val obj = JSONObject(response)
                    // Only status "1" fills the form; any other status just hides the progress bar
                    // and leaves the fields as they were.
                    if (obj.getString("status").toString() == "1") {
                        // data is read as text and parsed again, which gives the same object when
                        // the field is a nested JSON object.
                        val data = JSONObject(obj.getString("data").toString())

                        requireView().findViewById<AppCompatEditText>(R.id.event_title)
                            .setText(data.getString("title"))
                        requireView().findViewById<EditText>(R.id.event_detail)
                            .setText(data.getString("details"))

                        // Replaces the companion userType passed to newInstance with the server's
                        // value, and validation later forwards this value.
                        userType = data.getString("user_type")

                        // image_layout is hidden whenever the reply succeeds, whether or not an
                        // image URL follows.
                        requireView().findViewById<RelativeLayout>(R.id.image_layout)
                            .setVisibility(View.GONE)

                        if (!Validation.isEmpty(data.getString("image_url"))) {
                            event_image_url = data.getString("image_url")
                            StaticMethods.loadImage(
                                mContext!!, data.getString("image_url"),requireView().findViewById<ImageView>(
                                    R.id.btnImage))

                        }

                        // Example: categories [{id:4,title:A},{id:9,title:B}] sets the field to "2
                        // Selected" and the hidden view to "[4, 9]", the ArrayList toString form;
                        // an empty array gives "0 Selected" and "[]".
                        val categories = data.getJSONArray("categories")
                        val idList_a = ArrayList<String>()
                        val titleList_a = ArrayList<String>()
                        for (j in 0 until categories.length()) {
                            val topic: JSONObject = categories.getJSONObject(j)
                            idList_a.add(topic.get("id").toString())
                            titleList_a.add(topic.get("title").toString())
                        }
                        requireView().findViewById<AppCompatEditText>(R.id.category).setText(
                            titleList_a.size.toString() + " Selected"
                        )
                        requireView().findViewById<TextView>(R.id.hiddenCategoryId).setText(
                            idList_a.toString()
                        )

                        // Same pattern as categories, writing into the industry field and
                        // hiddenIndustryId.
                        val industries = data.getJSONArray("industries")
                        val idList_b = ArrayList<String>()
                        val titleList_b = ArrayList<String>()
                        for (j in 0 until industries.length()) {
                            val topic: JSONObject = industries.getJSONObject(j)
                            idList_b.add(topic.get("id").toString())
                            titleList_b.add(topic.get("title").toString())
                        }
                        requireView().findViewById<AppCompatEditText>(R.id.industry).setText(
                            titleList_b.size.toString() + " Selected"
                        )
                        requireView().findViewById<TextView>(R.id.hiddenIndustryId).setText(
                            idList_b.toString()
                        )

                        // Same pattern again for functions; a missing key here makes getJSONArray
                        // throw after the earlier fields are already set.
                        val functions = data.getJSONArray("functions")
                        val idList = ArrayList<String>()
                        val titleList = ArrayList<String>()
                        for (i in 0 until functions.length()) {
                            val topic: JSONObject = functions.getJSONObject(i)
                            idList.add(topic.get("id").toString())
                            titleList.add(topic.get("title").toString())
                        }

                        requireView().findViewById<AppCompatEditText>(R.id.function).setText(
                            titleList.size.toString() + " Selected"
                        )

                        requireView().findViewById<TextView>(R.id.hiddenFunctionId).setText(
                            idList.toString()
                        )

                    }
                } catch (e: JSONException) {
                    // Reached on malformed JSON or a missing key; the progress bar was already
                    // hidden at the top of the try.
                    e.printStackTrace()
                    Log.e("event_details", "Poor Connection")
                }
            },
            Response.ErrorListener {
                // The network or HTTP failure path logs the error and, only while the view exists,
                // hides the progress bar and alerts the user.
                Log.e("event_details", "Poor Connection")
                if (view != null) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    parent.showAlert("Poor Connection")
                }
            }
        ) {

            // Sent as form parameters with the single key id.
            override fun getParams(): MutableMap<String, String> {
                val params: HashMap<String, String> = HashMap<String, String>()
                params["id"] = event_id
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = java.util.HashMap<String, String>()
                // The token was read once when loadEvent started, so a later change in AppSession
                // does not affect this request.
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        // Queued on the shared Volley queue; the listeners run later on the main thread.
        VolleySingleton.getInstance(mContext!!).addToRequestQueue(stringRequest)

    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one alert per tap.
     */
    fun validation() {

        // The image counts as present if either a picked upload path is stored or the server
        // supplied an image URL.
        if (AppSession.getInstance(mContext).uploadImagePath == null && event_image_url==""){
            parent.showAlert("Event Image is required")
            return
        }

        if (Validation.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.event_title).text.toString())) {
            parent.showAlert("Event Title is required")
            return
        }
        if (Validation.isEmpty(requireView().findViewById<EditText>(R.id.event_detail).text.toString())) {
            parent.showAlert("Event Details is required")
            return
        }

        // The visible selector texts are checked here, so any value such as "0 Selected" counts as
        // filled.
        if (Validation.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.industry).text.toString())) {
            parent.showAlert("Industry is required")
            return
        }

        if (Validation.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.function).text.toString())) {
            parent.showAlert("Function is required")
            return
        }
        if (Validation.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.category).text.toString())) {
            parent.showAlert("Category is required")
            return
        }

        val args = Bundle()
        args.putString("event_id", event_id)
        args.putString("club_id", clubId)
        args.putString("user_type", userType)
        args.putString("club_type", clubType)
        // When only the server image exists, the path is null and toString puts the text "null"
        // here; event_image_url itself is not added to the bundle.
        args.putString("image", AppSession.getInstance(mContext).uploadImagePath.toString())
        args.putString(
            "event_title",
            requireView().findViewById<AppCompatEditText>(R.id.event_title).text.toString()
        )
        args.putString(
            "event_detail",
            requireView().findViewById<EditText>(R.id.event_detail).text.toString()
        )
        // The hidden id text is forwarded as is, for example "[4, 9]".
        args.putString(
            "industry",
            requireView().findViewById<TextView>(R.id.hiddenIndustryId).text.toString()
        )
        args.putString(
            "function",
            requireView().findViewById<TextView>(R.id.hiddenFunctionId).text.toString()
        )
        args.putString(
            "category",
            requireView().findViewById<TextView>(R.id.hiddenCategoryId).text.toString()
        )

        // The next step receives the same parent, which swaps the fragment in.
        val fragment = EventCreateTwo.newInstance(parent)
        fragment.arguments = args
        parent.replaceFragment(fragment)

    }

    /**
     * This state is static, shared by every instance, and lives as long as the process does.
     */
    companion object {
        /**
         * lateinit, so init throws if newInstance has not run before the view is created.
         */
        lateinit var parent: EventCreateNew

        var event_id: String = "0"
        var clubId: String = ""
        var userType: String = ""
        var clubType: String = ""

        fun newInstance(
            parent1: EventCreateNew,
            event_id1: String,
            club_id: String,
            user_type: String,
            club_type: String
        ): EventCreateOne {
            event_id = event_id1
            clubId = club_id
            userType = user_type
            clubType = club_type
            parent = parent1
            // A fragment recreated by the system does not rerun newInstance, so it reads whatever
            // the last call stored.
            return EventCreateOne()
        }
    }

}
