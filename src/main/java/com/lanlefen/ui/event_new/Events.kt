/*
 * Hosts a ViewPager with two fragment tabs, Discover at index 0 and My Events at index 1, and
 * opens on the tab named by the optional active_tab extra.
 */
package com.lanlefen.ui.event_new

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.ui.club.Club
import com.lanlefen.ui.event_new.fragment.TabEventDiscover
import com.lanlefen.ui.event_new.fragment.TabMyEvent

/** Events: Discover and My events tabs; extra active_tab ("0" or "1"). */
class Events : BaseActivityUser() {

    /**
     * Page shown on start; stays 0 (Discover) when no active_tab extra is given.
     */
    var mActiveTabIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.events)
        init()
    }

    fun init() {
        loadCommonData("Events")
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        val adapter = Club.MyPagerAdapter(supportFragmentManager)
        adapter.addFragment(TabEventDiscover.newInstance(this), "Discover")
        adapter.addFragment(TabMyEvent.newInstance(this), "My Events")
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // The pager does not save its own state with the parent, so after recreation the page
        // comes from mActiveTabIndex again rather than from the last tab the user chose.
        findViewById<ViewPager>(R.id.viewPager).isSaveFromParentEnabled = false
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))

        if (intent.hasExtra("active_tab")) {
            mActiveTabIndex = intent.getStringExtra("active_tab")!!.toInt()
        }
        findViewById<ViewPager>(R.id.viewPager).currentItem = mActiveTabIndex
    }
}
