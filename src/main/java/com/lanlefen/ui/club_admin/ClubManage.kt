/*
 * Shows one club's people on a three-page tabbed pager, with a button that opens an invite screen
 * for the same club. onCreate inflates the layout and then runs init. init reads the club id and
 * starting tab from the launching intent, builds the three pages for that id, attaches them to the
 * pager and tabs, and then selects the starting page.
 */
package com.lanlefen.ui.club_admin

import android.content.Intent
import android.os.Bundle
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

class ClubManage : BaseActivityUser() {
    /**
     * Stays "0" when the intent has no club_id extra; every page and the invite screen receive
     * this value.
     */
    var club_id: String = "0"
    private var mActiveTabIndex = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.club_adm)
        init()
    }

    fun init() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        if (intent.hasExtra("club_id")) club_id = intent.getStringExtra("club_id")!!
        val adapter = MyPagerAdapter(supportFragmentManager)
        adapter.addFragment(FrgRequested.newInstance(this, club_id),"Requested")
        adapter.addFragment(FrgInvited.newInstance(this, club_id),"Invited")
        adapter.addFragment(FrgExisting.newInstance(this, club_id),"Existing")
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        // Keeps the pager out of the parent hierarchy's saved-state pass.
        findViewById<ViewPager>(R.id.view_pager).setSaveFromParentEnabled(false)
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        // The index follows insertion order, so "0" selects Requested and "2" selects Existing; a
        // non-numeric string makes toInt throw.
        if (intent.hasExtra("active_tab")) mActiveTabIndex = intent.getStringExtra("active_tab")!!.toInt()
        findViewById<ViewPager>(R.id.view_pager).setCurrentItem(mActiveTabIndex)
        findViewById<TextView>(R.id.btnInvite).setOnClickListener { _ ->
            val intent = Intent(applicationContext, InviteConnections::class.java)
            intent.putExtra("club_id", club_id)
            intent.putExtra("purpose","club_invite")
            startActivity(intent)
        }

    }

    /**
     * Fragments and titles sit in parallel lists filled together by addFragment, so a position
     * indexes both; only the visible page is resumed.
     */
    class MyPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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

}
