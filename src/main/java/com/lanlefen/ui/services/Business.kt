/*
 * Hosts the services screen. init fills a ViewPager with two fragments, Looking at index 0 and
 * Offering at index 1, ties the TabLayout to it, and selects the tab named by the optional string
 * extra "active_tab".
 */
package com.lanlefen.ui.services

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.ui.club.Club
import com.lanlefen.ui.services.looking.Looking
import com.lanlefen.ui.services.offering.Offering

/** Services: Looking for (tab 0) and Offering (tab 1); extra active_tab. Layout fragment_interest_tab. */
class Business : BaseActivityUser() {

    var mActiveTabIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_interest_tab)
        init()
    }

    fun init() {
        loadCommonData("Business")
        val adapter = Club.MyPagerAdapter(supportFragmentManager)
        adapter.addFragment(Looking.newInstance(this), "Looking For")
        adapter.addFragment(Offering.newInstance(this), "Offering")
        findViewById<ViewPager>(R.id.network_view_pager).adapter = adapter
        // Keeps the pager out of its parent's saved-state restore.
        findViewById<ViewPager>(R.id.network_view_pager).isSaveFromParentEnabled = false
        findViewById<TabLayout>(R.id.network_tab).setupWithViewPager(findViewById<ViewPager>(R.id.network_view_pager))

        if (intent.hasExtra("active_tab")) {
            // The extra must hold an integer as text, e.g. "1" opens Offering, and a value that is
            // not a number cannot be converted here. Without the extra, index 0 stays.
            mActiveTabIndex = intent.getStringExtra("active_tab")!!.toInt()
        }
        findViewById<ViewPager>(R.id.network_view_pager).currentItem = mActiveTabIndex
    }
}
