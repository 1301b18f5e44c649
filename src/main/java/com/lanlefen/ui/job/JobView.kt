/*
 * Shows one job's details, loaded by an authorised POST request, above a switchable list of that
 * job's candidates under three filters. init reads the job id from the intent, starts loadData and
 * wires the collapsible detail panel and the filter buttons. setSelectedFilter restyles the
 * buttons and passes a new fragment to replaceFragment, which puts it into job_container.
 * loadData's success callback fills the title, company, salary, experience, industry and function
 * lists, education, skills, the optional PDF and the expandable description. job_id is set in init
 * before both the request and the first fragment read it.
 */
package com.lanlefen.ui.job

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.github.barteksc.pdfviewer.PDFView
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.ui.job.Frg.FrgApplied
import com.lanlefen.ui.job.Frg.FrgOther
import com.lanlefen.ui.job.Frg.FrgShortlisted
import com.lanlefen.ui.bookmark.adapter.PdfLoadTask

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject


class JobView:BaseActivityUser() {
    /**
     * Stays "0" when the intent has no job_id extra. The same value goes into the request body and
     * into every filter fragment.
     */
    private var job_id="0"
    private var id_2="0"
    /**
     * Set by setSelectedFilter to "applied", "short" or "other". The starting value matches the
     * filter that init selects first.
     */
    var type = "applied"
    var mActiveTabIndex = 0
    /**
     * The layout must be set before init, because every step in init looks up views in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.job_view)
        init()

    }
    /**
     * Must run after setContentView. The id is read before loadData and before the first
     * setSelectedFilter call, so both use the intent's id instead of the default "0".
     */
    fun init(){
        TAG = "JobView"
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener{
            onBackPressed()
        }
        if(intent.hasExtra("job_id")){
            job_id = intent.getStringExtra("job_id")!!
        }
        loadData(job_id)
        // The header toggles the detail panel. beginDelayedTransition is called before visibility
        // changes so the change animates, and the arrow icon follows the new state.
        findViewById<RelativeLayout>(R.id.discription_layout).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.job_detail_layout_view).visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(findViewById(R.id.job_detail_layout_view),AutoTransition())
                findViewById<LinearLayout>(R.id.job_detail_layout_view).visibility = View.GONE
                findViewById<ImageView>(R.id.drop_arrow).setImageResource(R.drawable.ic_dropdown)
            } else {
                TransitionManager.beginDelayedTransition(findViewById(R.id.job_detail_layout_view),AutoTransition())
                findViewById<LinearLayout>(R.id.job_detail_layout_view).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.drop_arrow).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        // Selecting the applied filter here fills job_container at startup and styles that button
        // as chosen, before any tap.
        setSelectedFilter(findViewById(R.id.btnApplied))
        findViewById<TextView>(R.id.btnApplied).setOnClickListener {
            setSelectedFilter(findViewById(R.id.btnApplied))
        }
        findViewById<TextView>(R.id.btnShort).setOnClickListener {
            setSelectedFilter(findViewById(R.id.btnShort))
        }
        findViewById<TextView>(R.id.btnOther).setOnClickListener {
            setSelectedFilter(findViewById(R.id.btnOther))
        }
    }
    /**
     * Dispatches on the clicked view's id. Each branch records the filter in type and gives the
     * chosen button the highlighted background and dark text. The other two buttons get the gray
     * background and white text. The branch then puts a new fragment built from this activity and
     * job_id into the container. A view with any other id changes nothing. Tapping the already
     * chosen button still builds and swaps in a fresh fragment.
     */
    private fun setSelectedFilter(view: View) {
        when (view.id) {
            R.id.btnApplied -> {
                type ="applied"
                findViewById<TextView>(R.id.btnApplied).setBackgroundResource(R.drawable.button_search_view)
                findViewById<TextView>(R.id.btnApplied).setTextColor(android.graphics.Color.parseColor("#1F1E1E"))
                findViewById<TextView>(R.id.btnShort).setBackgroundResource(R.drawable.button_gray_color)
                findViewById<TextView>(R.id.btnShort).setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
                findViewById<TextView>(R.id.btnOther).setBackgroundResource(R.drawable.button_gray_color)
                findViewById<TextView>(R.id.btnOther).setTextColor(android.graphics.Color.parseColor("#FFFFFF"))

                replaceFragment(FrgApplied.newInstance(this,job_id))
            }
            R.id.btnShort -> {
                type ="short"
                findViewById<TextView>(R.id.btnApplied).setBackgroundResource(R.drawable.button_gray_color)
                findViewById<TextView>(R.id.btnApplied).setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
                findViewById<TextView>(R.id.btnShort).setBackgroundResource(R.drawable.button_search_view)
                findViewById<TextView>(R.id.btnShort).setTextColor(android.graphics.Color.parseColor("#1F1E1E"))
                findViewById<TextView>(R.id.btnOther).setBackgroundResource(R.drawable.button_gray_color)
                findViewById<TextView>(R.id.btnOther).setTextColor(android.graphics.Color.parseColor("#FFFFFF"))

                replaceFragment(FrgShortlisted.newInstance(this,job_id))
            }
            R.id.btnOther -> {
                type ="other"
                findViewById<TextView>(R.id.btnApplied).setBackgroundResource(R.drawable.button_gray_color)
                findViewById<TextView>(R.id.btnApplied).setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
                findViewById<TextView>(R.id.btnShort).setBackgroundResource(R.drawable.button_gray_color)
                findViewById<TextView>(R.id.btnShort).setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
                findViewById<TextView>(R.id.btnOther).setBackgroundResource(R.drawable.button_search_view)
                findViewById<TextView>(R.id.btnOther).setTextColor(android.graphics.Color.parseColor("#1F1E1E"))

                replaceFragment(FrgOther.newInstance(this,job_id))
            }
        }
    }
    /**
     * replace removes whatever fragment job_container holds and adds the new one. No back stack
     * entry is added, and commit applies the change asynchronously.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.job_container, fragment)
        fragmentTransaction.commit()
    }
    /**
     * Shows the progress bar and queues a POST through the shared Volley queue. The form body
     * carries job_id, and the Authorization header carries the session token as a bearer token.
     * Volley runs both callbacks on the main thread, and each one hides the bar before touching
     * other views.
     */
    private fun loadData(job_id:String){
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        val url = "https://203.0.113.10:3423/job/job_details"
        // Read once when the request is built. getHeaders sends this captured value.
        var access_token = AppSession.getInstance(this.applicationContext).apiToken
        val stringRequest : StringRequest = object : StringRequest(Request.Method.POST, url,
            com.android.volley.Response.Listener { response ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("job_details", response.toString())
                // A JSONException stops the fill at the failing step, from a non-JSON body, a
                // missing key or a non-array list. Views set before that step keep their new text,
                // later ones keep their layout defaults, and the error is only logged.
                try {
                    val obj = JSONObject(response)
                    val status = obj.getString("status").toString()
                    // Only status "1" fills the views. Any other status leaves the screen as laid
                    // out, with no message.
                    if(status == "1"){
                        // getString returns the data value as text, which is then parsed again
                        // into an object.
                        val data = obj.getString("data").toString()
                        val json_data = JSONObject(data)
                        findViewById<TextView>(R.id.job_title_Id).text = json_data.getString("title")
                        findViewById<TextView>(R.id.company_level).text = json_data.getString("company_name")
                        findViewById<TextView>(R.id.location).text = json_data.getString("location")
                        findViewById<TextView>(R.id.job_type).text = json_data.getString("job_type")
                        var min_salary =""
                        var max_salary =""
                        // Only "100", "150" and "200" get the crpa labels. Any other value has "
                        // lpa" appended, so "45" shows "Min- 45 lpa".
                        if(json_data.getString("min_salary")=="100"){
                            min_salary = "1 crpa"
                        }else  if(json_data.getString("min_salary")=="150"){
                            min_salary = "1.5 crpa"
                        }else  if(json_data.getString("min_salary")=="200"){
                            min_salary = "2 crpa"
                        }else{
                            min_salary = json_data.getString("min_salary")+" lpa"
                        }
                        findViewById<TextView>(R.id.minsalary).text = "Min- "+min_salary

                        // Listed amounts and the keys "open" and "not_disclosed" map to fixed
                        // labels. "0" gives an empty label, so the view reads "  Max- ". Any other
                        // value is shown as sent with no unit, so "55" shows "  Max- 55".
                        if(json_data.getString("max_salary")=="60"){
                            max_salary = "60 lpa"
                        }else if(json_data.getString("max_salary")=="70"){
                            max_salary = "70 lpa"
                        }else if(json_data.getString("max_salary")=="80"){
                            max_salary = "80 lpa"
                        }else if(json_data.getString("max_salary")=="90"){
                            max_salary = "90 lpa"
                        }else if(json_data.getString("max_salary")=="100"){
                            max_salary = "1 crpa"
                        }else if(json_data.getString("max_salary")=="150"){
                            max_salary = "1.5 crpa"
                        }else if(json_data.getString("max_salary")=="200"){
                            max_salary = "2 crpa"
                        }else if(json_data.getString("max_salary")=="0"){
                            max_salary = ""
                        }else if(json_data.getString("max_salary")=="open"){
                            max_salary = "Open"
                        }else if(json_data.getString("max_salary")=="not_disclosed"){
                            max_salary = "Not Disclosed"
                        }else{
                            max_salary = json_data.getString("max_salary")
                        }
                        findViewById<TextView>(R.id.maxsalary).text = "  Max- "+max_salary
                        var max_experience = ""
                        // Only max experience maps "open" and "not_disclosed" to labels; any other
                        // value gets " Years". Min experience is always shown with " Years"
                        // appended and no mapping.
                        if (json_data.getString("max_experience") == "open"){
                            max_experience = "Open"
                        }else if (json_data.getString("max_experience") == "not_disclosed"){
                            max_experience = "Not Disclosed"
                        }else{
                            max_experience = json_data.getString("max_experience")+" Years"
                        }
                        findViewById<TextView>(R.id.minexperience).text = "Min- "+json_data.getString("min_experience")+" Years"
                        findViewById<TextView>(R.id.maxexperience).text = "  Max- "+max_experience

                        // industries arrives as a JSON array of objects with a title. A single
                        // entry is shown as is. Otherwise the titles are joined with " , " and
                        // everything from the last comma on is cut. For example, titles A and B
                        // build "A , B , ", which shows as "A , B ". An empty array yields empty
                        // text, because no comma is found.
                        val JSONData1 = JSONArray(json_data.getString("industries"))
                        if(JSONData1.length()==1){
                            val objData1: JSONObject = JSONData1.getJSONObject(0)
                            val title = objData1.getString("title")
                            findViewById<TextView>(R.id.industry).text = title
                        }else{
                            var titles :String =""
                            for (i in 0 until JSONData1.length()) {
                                val objData1: JSONObject = JSONData1.getJSONObject(i)
                                val title = objData1.getString("title")
                                titles += "$title , "
                            }
                            val lastComma = titles.lastIndexOf(",")
                            if (lastComma >= 0) {
                                titles = titles.substring(0, lastComma) // Remove the last comma
                            }
                            findViewById<TextView>(R.id.industry).text = titles
                        }


                        // Same rules as industries: one title shown as is, several joined and
                        // trimmed at the last comma, none giving empty text.
                        val JSONData2 = JSONArray(json_data.getString("functions"))
                        if(JSONData2.length()==1){
                            val objData2: JSONObject = JSONData2.getJSONObject(0)
                            val title2 = objData2.getString("title")
                            findViewById<TextView>(R.id.function).text = title2
                        }else{
                            var titles2 :String =""
                            for (i in 0 until JSONData2.length()) {
                                val objData2: JSONObject = JSONData2.getJSONObject(i)
                                val title2 = objData2.getString("title")
                                titles2 += "$title2 , "
                            }
                            val lastComma2 = titles2.lastIndexOf(",")
                            if (lastComma2 >= 0) {
                                titles2 = titles2.substring(0, lastComma2) // Remove the last comma
                            }
                            findViewById<TextView>(R.id.function).text = titles2
                        }

                        findViewById<TextView>(R.id.eduction).setText(json_data.getString("education"))
                        findViewById<TextView>(R.id.skills).setText(json_data.getString("skills"))

                        // An empty jd_file hides the PDF view. Otherwise the download is handed to
                        // getPdf and the view is made visible at once, before any content arrives.
                        if(json_data.getString("jd_file")==""){
                            findViewById<PDFView>(R.id.documentView).visibility = View.GONE
                        }else{
                            getPdf(findViewById<PDFView>(R.id.documentView),json_data.getString("jd_file"))
                            findViewById<PDFView>(R.id.documentView).visibility = View.VISIBLE
                        }

                        // The description is shown through SeeMoreTextView with a length limit of
                        // 140. The see_more view is passed in, and its click calls toggle on the
                        // same view.
                        findViewById<SeeMoreTextView>(R.id.detail).setTextMaxLength(140)
                        findViewById<SeeMoreTextView>(R.id.detail).setContent(json_data.getString("job_description"), findViewById(R.id.see_more))
                        findViewById<TextView>(R.id.see_more).setOnClickListener {
                            findViewById<SeeMoreTextView>(R.id.detail).toggle()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("job_details", e.message.toString())
                }
            }, com.android.volley.Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Toast.makeText(this, "Unable to load job details", Toast.LENGTH_SHORT).show()
                Log.e("job_details", error.message.toString())
            }){
            // Form fields for the POST body. job_id here is loadData's parameter, which shadows
            // the field of the same name.
            override fun getParams(): MutableMap<String, String> {
                val keyValue : MutableMap<String, String> = HashMap()
                keyValue["job_id"] = job_id
                return keyValue
            }
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $access_token"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    /**
     * Keeps fragments and titles in two parallel lists that addFragment always fills together, so
     * index i holds a page and its matching title. getItem returns the stored instance rather than
     * creating one. The page count is the fragment list's size, so calling addFragment after the
     * adapter is attached changes the count. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * page on screen reaches the resumed state.
     */
    class JobFragmentPagerAdapter (manager: FragmentManager) : FragmentStatePagerAdapter(manager,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }
        override fun getCount(): Int {
            return mFragmentList.size
        }
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }
        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    /**
     * Hands the URL and the target view to PdfLoadTask and starts it with execute. Fetching and
     * showing the document are left to that task.
     */
    private fun getPdf(receiptView: PDFView, url: String) {
        PdfLoadTask(url, receiptView).execute()
    }
}
