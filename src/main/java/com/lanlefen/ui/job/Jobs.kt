/*
 * Shows a two-tab pager with Search and Hire pages, and opens other job screens from its filter
 * and search controls. Filter state comes from the launching intent's extras into the fields, is
 * handed to FrgSearch, and decides whether the active-filter button and count badge are shown. The
 * "active_tab" extra picks the starting page. Going back calls the AppSession clear methods and
 * starts Home with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.lanlefen.ui.job

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.ui.home.Home
import kotlinx.android.synthetic.main.jobs.*

class Jobs : BaseActivityUser() {
    // Index of the page shown first; it stays 0 unless the intent carries "active_tab".
    var mActiveTabIndex = 0
    // Passed to FrgSearch; "1" or "-1" switch the screen to the active-filter look.
    var filterPage: String = "0"
    var filterdata: String = ""
    // Text shown in filterCount; if it is "0", init forces filterPage back to "0".
    var ValueCounter: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jobs)
        init()
    }

    private fun init() {
        TAG = "Jobs"

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // The three extras are read only when "filterId" is present, and the !! throws if
        // "filterdata" or "ValueCounter" is missing then.
        if (intent.hasExtra("filterId")) {
            filterPage = intent.getStringExtra("filterId")!!
            filterdata = intent.getStringExtra("filterdata")!!
            ValueCounter = intent.getStringExtra("ValueCounter")!!
        }
        // Example: filterId "1" with ValueCounter "0" gives filterPage "0", so the badge stays
        // hidden.
        if(ValueCounter.equals("0")){
            filterPage = "0"
        }
        val mSectionsPagerAdapter = supportFragmentManager?.let { NetworkFragmentPagerAdapter(it) }
        mSectionsPagerAdapter?.addFragment(FrgSearch.newInstance(this@Jobs, filterPage, filterdata), "Search")
        mSectionsPagerAdapter?.addFragment(FrgHire(), "Hire")
        // The order of the addFragment calls sets the tab indexes: Search is 0 and Hire is 1.
        job_view_pager.adapter = mSectionsPagerAdapter
        // The parent hierarchy does not save or restore the pager's state; the starting page comes
        // from mActiveTabIndex instead.
        job_view_pager.isSaveFromParentEnabled = false
        job_tab.setupWithViewPager(job_view_pager)
        Log.e("CurrentTab", mActiveTabIndex.toString())
        if (intent.hasExtra("active_tab")) {
            // toInt throws if the extra is not a number; only 0 and 1 match pages added above.
            mActiveTabIndex = intent.getStringExtra("active_tab")!!.toInt()
        }
        job_view_pager.currentItem = mActiveTabIndex

        // The "1" and "-1" branches show the same views; any other value leaves the layout
        // defaults.
        if(filterPage.equals("1")){
            filterClick_active.visibility = View.VISIBLE
            filterClick.visibility = View.GONE
            filterCount_layout.visibility = View.VISIBLE
            filterCount.text = ValueCounter
        }
        else if(filterPage.equals("-1")){
            filterClick_active.visibility = View.VISIBLE
            filterClick.visibility = View.GONE
            filterCount_layout.visibility = View.VISIBLE
            filterCount.text = ValueCounter
        }
        // Both filter buttons open JobFilter with the current filterdata string.
        filterClick_active.setOnClickListener{
            val intent = Intent(applicationContext, JobFilter::class.java)
            intent.putExtra("filterdata", filterdata)
            startActivity(intent)
        }
        filterClick.setOnClickListener{
            val intent = Intent(applicationContext, JobFilter::class.java)
            intent.putExtra("filterdata", filterdata)
            startActivity(intent)
        }
        search_icon.setOnClickListener{
            search_layout.visibility = View.VISIBLE
            job_text_layout.visibility = View.GONE
        }


        searchViewJob.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A null query becomes the text "null" through toString. Returning false leaves the
            // SearchView's default submit handling in place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                val intent = Intent(applicationContext, JobSearch::class.java)
                intent.putExtra("query", query.toString().trim())
                startActivity(intent)
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
    }

    // Keeps fragments and titles in two parallel lists, so the same position indexes both.
    class NetworkFragmentPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    // super runs first and finishes this screen. CLEAR_TOP then brings back an existing Home in
    // the task and removes the activities above it.
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(applicationContext, Home::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        AppSession.getInstance(applicationContext).clearMinsalary().toString()
        AppSession.getInstance(applicationContext).clearMaxsalary().toString()
        AppSession.getInstance(applicationContext).clearLocation().toString()
        AppSession.getInstance(applicationContext).clearMinExperience().toString()
        AppSession.getInstance(applicationContext).clearMaxExperience().toString()
        AppSession.getInstance(applicationContext).clearIndustry().toString()
        AppSession.getInstance(applicationContext).clearFunction().toString()
        startActivity(intent)
    }
}
