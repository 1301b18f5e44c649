/*
 * Hosts a filter bar of eight buttons that switches which list fragment fills the
 * R.id.user_activity container. Each button's click goes through setSelectedFilter, which sets the
 * shared type string, restyles all eight buttons so only the chosen one is highlighted, and then
 * hands a new fragment to replaceFragment. Fragments are built with this activity passed in, so
 * type already holds the new value when each fragment is created. The toolbar and the back key
 * both leave for Home.
 */
package com.lanlefen.ui.user_activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.user_activity.fragment.FrgAllActivity
import com.lanlefen.ui.user_activity.fragment.FrgArticleActivity
import com.lanlefen.ui.user_activity.fragment.FrgClubActivity
import com.lanlefen.ui.user_activity.fragment.FrgEventActivity
import com.lanlefen.ui.user_activity.fragment.FrgJobActivity
import com.lanlefen.ui.user_activity.fragment.FrgNetworkActivity
import com.lanlefen.ui.user_activity.fragment.FrgPollActivity
import com.lanlefen.ui.user_activity.fragment.FrgPostActivity

/**
 * Layout, views and listeners are set up on creation; BaseActivityUser supplies the base behaviour
 * and the TAG field assigned in init.
 */
class UserActivity : BaseActivityUser() {


    /**
     * Holds the current filter as one of eight exact strings: "all", "Article", "event", "club",
     * "job", "post", "poll" or "network". "Article" is the only value with a capital letter, so
     * any code comparing against type must match that case exactly. It starts as "all" and is
     * reassigned by setSelectedFilter before the new fragment is created.
     */
    var type = "all"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before init runs, because init looks up the toolbar and
        // every filter button by id and would get null views otherwise.
        setContentView(R.layout.user_activity)
        init()
    }

    /**
     * Wires the toolbar and the eight filter buttons, then selects "all" so a fragment is shown
     * from the start. It runs on every onCreate, whether or not savedInstanceState is null.
     */
    fun init() {

        // TAG is not declared here, so it is a member inherited from BaseActivityUser and is set
        // to this class's name.
        TAG = "UserActivity"
        // Tapping anywhere on the toolbar starts Home. The activity is not finished, so it stays
        // on the task under Home.
        findViewById<Toolbar>(R.id.toolbar).setOnClickListener {
            startActivity(Intent(applicationContext, Home::class.java))
        }
        // Each listener looks its button up again and passes it on; setSelectedFilter only reads
        // the view's id, so the same id must appear both here and as a branch in the when.
        findViewById<Button>(R.id.btnAll).setOnClickListener {
            setSelectedFilter(findViewById(R.id.btnAll))
        }
        findViewById<Button>(R.id.btnNetwork).setOnClickListener {
            setSelectedFilter(findViewById(R.id.btnNetwork))
        }
        findViewById<Button>(R.id.btnArticle).setOnClickListener {
            setSelectedFilter(findViewById(R.id.btnArticle))
        }
        findViewById<Button>(R.id.btnEvent).setOnClickListener {
            setSelectedFilter(findViewById(R.id.btnEvent))
        }
        findViewById<Button>(R.id.btnJob).setOnClickListener {
            setSelectedFilter(findViewById(R.id.btnJob))
        }
        findViewById<Button>(R.id.btnClub).setOnClickListener {
            setSelectedFilter(findViewById(R.id.btnClub))
        }
        findViewById<Button>(R.id.btnPost).setOnClickListener {
            setSelectedFilter(findViewById(R.id.btnPost))
        }
        findViewById<Button>(R.id.btnPoll).setOnClickListener {
            setSelectedFilter(findViewById(R.id.btnPoll))
        }
        // Selects the "all" filter once at start-up. Without this call the container would stay
        // empty and type would keep its default until the first tap.
        setSelectedFilter(findViewById(R.id.btnAll))
    }

    // Highlights the chosen filter button, resets the others and shows the matching fragment.
    private fun setSelectedFilter(view: View) {

        // The branch is chosen by the view id. With no else branch, a view whose id is not one of
        // the eight buttons changes nothing. Adding a filter means adding a branch here and a
        // reset pair for the new button inside every existing branch.
        when (view.id) {
            // Every branch sets all eight buttons exactly once, so the order of the lines inside a
            // branch does not matter. For example, tapping Job while All is selected turns btnAll
            // back to button_black with "#FFFFFF" text, gives btnJob button_search_view with
            // "#262525" text, sets type to "job" and shows FrgJobActivity.
            R.id.btnAll -> {
                type = "all"
                findViewById<Button>(R.id.btnEvent).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnEvent).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnClub).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnClub).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnJob).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnJob).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnPost).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPost).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnNetwork).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnNetwork).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnArticle).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnArticle).setTextColor(Color.parseColor("#FFFFFF"))
                // The selected button is the only one given button_search_view with "#262525"
                // text; the other seven get button_black with "#FFFFFF".
                findViewById<Button>(R.id.btnAll).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnAll).setTextColor(Color.parseColor("#262525"))
                findViewById<Button>(R.id.btnPoll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPoll).setTextColor(Color.parseColor("#FFFFFF"))
                // type is assigned before this call, so the activity handed to newInstance already
                // reports the new filter.
                replaceFragment(FrgAllActivity.newInstance(this))
            }
            R.id.btnArticle -> {
                // This is the only filter value spelled with a capital letter; the others are all
                // lower case.
                type = "Article"
                findViewById<Button>(R.id.btnAll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnAll).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnEvent).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnEvent).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnClub).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnClub).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnJob).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnJob).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnPost).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPost).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnNetwork).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnNetwork).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnArticle).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnArticle).setTextColor(Color.parseColor("#262525"))
                findViewById<Button>(R.id.btnPoll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPoll).setTextColor(Color.parseColor("#FFFFFF"))
                replaceFragment(FrgArticleActivity.newInstance(this))
            }
            // Same pattern as the other branches, with btnEvent highlighted and FrgEventActivity
            // shown.
            R.id.btnEvent -> {
                type = "event"
                findViewById<Button>(R.id.btnAll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnAll).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnClub).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnClub).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnJob).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnJob).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnNetwork).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnNetwork).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnPost).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPost).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnArticle).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnArticle).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnEvent).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnEvent).setTextColor(Color.parseColor("#262525"))
                findViewById<Button>(R.id.btnPoll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPoll).setTextColor(Color.parseColor("#FFFFFF"))
                replaceFragment(FrgEventActivity.newInstance(this))
            }
            // Same pattern, with btnClub highlighted and FrgClubActivity shown.
            R.id.btnClub -> {
                type = "club"
                findViewById<Button>(R.id.btnAll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnAll).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnJob).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnJob).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnNetwork).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnNetwork).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnEvent).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnEvent).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnPost).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPost).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnArticle).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnArticle).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnClub).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnClub).setTextColor(Color.parseColor("#262525"))
                findViewById<Button>(R.id.btnPoll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPoll).setTextColor(Color.parseColor("#FFFFFF"))
                replaceFragment(FrgClubActivity.newInstance(this))
            }
            // Same pattern, with btnJob highlighted and FrgJobActivity shown.
            R.id.btnJob -> {
                type = "job"
                findViewById<Button>(R.id.btnAll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnAll).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnEvent).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnEvent).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnClub).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnClub).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnNetwork).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnNetwork).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnPost).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPost).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnArticle).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnArticle).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnJob).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnJob).setTextColor(Color.parseColor("#262525"))
                findViewById<Button>(R.id.btnPoll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPoll).setTextColor(Color.parseColor("#FFFFFF"))
                replaceFragment(FrgJobActivity.newInstance(this))
            }
            // Same pattern, with btnPost highlighted and FrgPostActivity shown.
            R.id.btnPost -> {
                type = "post"
                findViewById<Button>(R.id.btnAll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnAll).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnEvent).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnEvent).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnClub).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnClub).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnNetwork).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnNetwork).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnJob).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnJob).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnArticle).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnArticle).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnPost).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnPost).setTextColor(Color.parseColor("#262525"))
                findViewById<Button>(R.id.btnPoll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPoll).setTextColor(Color.parseColor("#FFFFFF"))
                replaceFragment(FrgPostActivity.newInstance(this))
            }
            // Same pattern, with btnPoll highlighted and FrgPollActivity shown.
            R.id.btnPoll -> {
                type = "poll"
                findViewById<Button>(R.id.btnAll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnAll).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnEvent).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnEvent).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnClub).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnClub).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnNetwork).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnNetwork).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnJob).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnJob).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnArticle).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnArticle).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnPost).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPost).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnPoll).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnPoll).setTextColor(Color.parseColor("#262525"))
                // A new FrgPollActivity is created on every tap, even when Poll is already
                // selected. Each tap therefore runs a fresh replace and adds another back stack
                // entry.
                replaceFragment(FrgPollActivity.newInstance(this))
            }
            // Same pattern, with btnNetwork highlighted and FrgNetworkActivity shown.
            R.id.btnNetwork -> {
                type = "network"
                findViewById<Button>(R.id.btnAll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnAll).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnEvent).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnEvent).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnClub).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnClub).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnJob).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnJob).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnPost).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPost).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnArticle).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnArticle).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btnNetwork).setBackgroundResource(R.drawable.button_search_view)
                findViewById<Button>(R.id.btnNetwork).setTextColor(Color.parseColor("#262525"))
                findViewById<Button>(R.id.btnPoll).setBackgroundResource(R.drawable.button_black)
                findViewById<Button>(R.id.btnPoll).setTextColor(Color.parseColor("#FFFFFF"))
                // This is the last branch; the button highlighting is finished before the fragment
                // is swapped in.
                replaceFragment(FrgNetworkActivity.newInstance(this))
            }
        }
    }

    /**
     * Puts the given fragment into the R.id.user_activity container in place of whatever was
     * there. It is called only from setSelectedFilter.
     */
    private fun replaceFragment(fragment: Fragment) {
        val manager: FragmentManager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // The entry is named by the fragment's class name, so repeated taps on one filter add
        // several entries with the same name.
        transaction.addToBackStack(fragment.javaClass.getName())
        // commit() schedules the transaction rather than running it at once, so the new fragment
        // appears after this method returns.
        transaction.replace(R.id.user_activity, fragment).commit()
    }


    /**
     * super is not called, so the default back handling never runs. Fragment back stack entries
     * are not popped and the activity is not finished; every back press starts Home instead.
     */
    override fun onBackPressed() {
        startActivity(Intent(applicationContext, Home::class.java))
    }

}
