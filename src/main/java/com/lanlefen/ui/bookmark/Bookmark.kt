/*
 * Shows four bookmark lists as tabs. It reuses Club.MyPagerAdapter, adds one fragment per kind in
 * the order Posts, Articles, Clubs, Events, and binds the TabLayout to the ViewPager.
 */
package com.lanlefen.ui.bookmark

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.ui.club.Club

/** Bookmarked posts, articles, clubs and events (one tab each). */
class Bookmark : BaseActivityUser() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bookmark)
        init()
    }

    fun init() {
        loadCommonData("Bookmark")
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        val adapter = Club.MyPagerAdapter(supportFragmentManager)
        adapter.addFragment(FrgBookmarkPost(), "Posts")
        adapter.addFragment(FrgBookmarkArticle(), "Articles")
        adapter.addFragment(FrgBookmarkClub(), "Clubs")
        adapter.addFragment(FrgBookmarkEvent(), "Events")
        findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        // This runs after the adapter is set, so the tabs are built from that adapter's pages.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager))
    }
}
