/*
 * Hosts a two-page tab screen: a FrgDiscover page that gets the "filterdata" intent extra and a
 * MyNetworkTab page, both served by a state pager adapter linked to the TabLayout. onCreate sets
 * the layout before calling init, which every findViewById lookup depends on. The starting page
 * comes from the optional "active_tab" extra and is page 0 otherwise. The filter icon opens
 * NetworkFilter. Back navigation runs the default handling and then starts Home.
 */
package com.lanlefen.ui.network

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.ui.home.FrgHome
import com.lanlefen.ui.home.Home

class Networks : BaseActivityUser() {
    /**
     * Index of the page shown first; 0 is Discover and 1 is My Networks, following the order of
     * the addFragment calls in init.
     */
    var mActiveTabIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.network)
        init()
    }

    private fun init() {
        TAG = "Networks"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        val adapter = supportFragmentManager?.let { NetworkFragmentPagerAdapter(it) }
        // The adapter indexes pages by insertion order, so adding Discover first makes it page 0,
        // matching the numbers read from active_tab.
        adapter?.addFragment(FrgDiscover(FrgHome.homeInterface).apply { filterData = intent.getStringExtra("filterdata") }, "Discover")
        adapter?.addFragment(MyNetworkTab.newInstance(this), "My Networks")
        findViewById<ViewPager>(R.id.network_view_pager).adapter = adapter
        // Keeps the pager out of its parent's view-state saving and restoring.
        findViewById<ViewPager>(R.id.network_view_pager).setSaveFromParentEnabled(false)
        findViewById<TabLayout>(R.id.network_tab).setupWithViewPager(findViewById<ViewPager>(R.id.network_view_pager))
        Log.e("CurrentTab", mActiveTabIndex.toString())

        // The caller may pass the tab to open as a numeric string
        if(intent.hasExtra("active_tab"))
        {
            // For example, "1" selects the second page, My Networks.
            mActiveTabIndex = intent.getStringExtra("active_tab")!!.toInt()

        }

        // This runs after the adapter is attached, so the pager already has pages to move to.
        findViewById<ViewPager>(R.id.network_view_pager).currentItem = mActiveTabIndex

        findViewById<ImageView>(R.id.networkFilter).setOnClickListener {
            startActivity(Intent(applicationContext, NetworkFilter::class.java))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val `in` = Intent(applicationContext, Home::class.java)
        // CLEAR_TOP brings an existing Home in the task forward and closes the activities above
        // it, instead of stacking a new copy.
        `in`.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(`in`)
    }

    /**
     * Serves pages from two parallel lists, so index i in both lists belongs to the same page;
     * only the visible page is resumed.
     */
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

        /**
         * Adds to both lists together so the titles stay aligned with the fragments; every call in
         * init happens before the adapter is attached.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }

    }
}
