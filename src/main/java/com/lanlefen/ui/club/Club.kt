/*
 * Hosts two club tabs, Discover and My Clubs, in a ViewPager linked to a TabLayout. Both fragments
 * are created once, up front, and each is given this activity. init runs after setContentView
 * because it looks up the toolbar, pager and tabs in that layout. The first tab shown comes from
 * the optional active_tab extra. Both the back key and the toolbar arrow open Home and finish this
 * activity, rather than returning to the previous screen.
 */
package com.lanlefen.ui.club

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.ui.home.Home

class Club : BaseActivityUser() {

    /**
     * Index of the tab shown first. It stays 0, which is Discover, unless active_tab sets another
     * value.
     */
    var mActiveTabIndex = 0
    var page = "Club"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_club)
        init()
    }

    fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        pageItem.add("Club")
        val adapter = MyPagerAdapter(supportFragmentManager)
        adapter.addFragment(TabClubDiscover.newInstance(this), "Discover")
        adapter.addFragment(TabMyClub.newInstance(this), "My Clubs")
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        // Stops the pager's state from being saved and restored along with the parent's view
        // hierarchy.
        findViewById<ViewPager>(R.id.view_pager).isSaveFromParentEnabled = false
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

        if (intent.hasExtra("active_tab")) {
            // The extra must be a String holding a tab index. For example, "1" opens My Clubs. A
            // non-numeric value makes toInt throw.
            mActiveTabIndex = intent.getStringExtra("active_tab")!!.toInt()
        }
        findViewById<ViewPager>(R.id.view_pager).currentItem = mActiveTabIndex
    }

    override fun onBackPressed() {
        startActivity(Intent(applicationContext, Home::class.java))
        finish()
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment fills in step, so one
     * position indexes both. Only the visible page reaches the resumed state.
     */
    class MyPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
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
