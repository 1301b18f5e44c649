/*
 * Shows a three-tab admin screen (Requested, Invited, Attending) for one event, whose id and
 * status come from intent extras and are handed to each tab fragment's factory. A ViewPager backed
 * by MyPagerAdapter holds the fragments in the order they are added, and the TabLayout builds its
 * tabs from that pager. An optional active_tab extra picks the page shown first. The invite button
 * opens InviteConnections for this event and is hidden when the status is "Cancelled".
 */
package com.lanlefen.ui.event_admin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.ui.common.InviteConnections

import java.util.ArrayList

class EventManage:BaseActivityUser() {
    /**
     * Page shown on open: 0 (Requested) unless the "active_tab" extra overrides it, e.g. "2" opens
     * Attending.
     */
    var mActiveTabIndex = 0
     /**
      * Stays "0" when the intent carries no event_id extra.
      */
     var event_id="0"
     var event_status=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_admin)
        init()
    }

    fun init(){
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        if (intent.hasExtra("event_id")) {
            // Both values are read only when event_id is present; if event_status is then absent,
            // getStringExtra returns null and !! throws.
            event_id = intent.getStringExtra("event_id")!!
            event_status=intent.getStringExtra("event_status")!!
        }

        // The order of the addFragment calls fixes the tab positions 0, 1 and 2 that active_tab
        // refers to.
        var adapter = MyPagerAdapter(supportFragmentManager)
        adapter.addFragment(
            FrgRequested.newInstance(this@EventManage, event_id, event_status),
            "Requested"
        )
        adapter.addFragment(
            FrgInvited.newInstance(this@EventManage, event_id, event_status),
            "Invited"
        )
        adapter.addFragment(
            FrgAttending.newInstance(this@EventManage, event_id, event_status),
            "Attending"
        )
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        findViewById<ViewPager>(R.id.view_pager).setSaveFromParentEnabled(false)
        // Tabs take their labels from getPageTitle, so titles must be added alongside fragments.
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById(R.id.view_pager))
        if (this.intent.hasExtra("active_tab")) {
            // A non-numeric value throws NumberFormatException here.
            mActiveTabIndex = this.intent.getStringExtra("active_tab")!!.toInt()
        }

        findViewById<ViewPager>(R.id.view_pager).currentItem = mActiveTabIndex

        // Only the exact string "Cancelled" hides the button.
        if(event_status=="Cancelled"){
            findViewById<TextView>(R.id.btnInvite).visibility=View.GONE
        }

        findViewById<TextView>(R.id.btnInvite).setOnClickListener {
            val intent = Intent(applicationContext, InviteConnections::class.java)
            intent.putExtra("purpose", "event_invite")
            intent.putExtra("event_id", event_id)
            this@EventManage.startActivity(intent)
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment keeps the same length.
     * getItem returns the stored instance instead of creating one. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches onResume, which is where
     * FrgAttending loads its data.
     */
    class MyPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: ArrayList<Fragment> = ArrayList()
        private val mFragmentTitleList: ArrayList<String> = ArrayList()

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
}
