/*
 * Hosts the steps for creating or editing an event inside event_container. It reads the event and
 * club extras from the launching intent and switches the title to "Edit Event" when an event_id is
 * given. It then adds EventCreateOne as the first step. Later steps come through replaceFragment,
 * which records each one on the back stack. The back key and the toolbar arrow both open a
 * confirmation dialog, and answering Yes opens either Club or Events.
 */
package com.lanlefen.ui.event_new.create

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.ui.club.Club
import com.lanlefen.ui.event_new.Events

class EventCreateNew : BaseActivityUser() {
    /**
     * "0" is kept when no event_id extra is passed, meaning a new event rather than an edit.
     */
    var event_id : String = "0"
    var clubId : String = ""
    /**
     * The defaults here stay in place unless a club_id extra is present.
     */
    var userType : String = "user"
    var page : String = ""
    var clubType : String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_create)
        init()
    }

    fun init() {
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        toolbar?.setNavigationOnClickListener { onBackPressed() }

        if (intent.hasExtra("event_id")) {
            // The !! throws if the key exists but its value is null or not a String.
            event_id = intent.getStringExtra("event_id")!!
            findViewById<TextView>(R.id.toolbar_title).text = "Edit Event"
        }

        // All four extras are read only when club_id is present. Each uses !!, so user_type, page
        // and club_type must be sent with club_id or the activity throws here.
        if (intent.hasExtra("club_id")) {
            clubId = intent.getStringExtra("club_id")!!
            userType = intent.getStringExtra("user_type")!!
            page = intent.getStringExtra("page")!!
            clubType = intent.getStringExtra("club_type")!!
        }

        println("ID Check 1 $clubId")
        println("ID Check 2 $userType")
        println("ID Check 3 $page")
        println("ID Check 4 $clubType")

        // This must run after the extras are read, because the fragment receives these values at
        // creation.
        addFragment(
            EventCreateOne.newInstance(
                this,
                event_id,
                clubId,
                userType,
                clubType
            )
        )
    }

    private fun addFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // The first step is added without a back-stack entry. init is the only caller.
        ft.add(R.id.event_container, fragment).commit()
    }

    fun replaceFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // Each later step's back-stack entry is named after its fragment class.
        ft.addToBackStack(fragment.javaClass.name)
        ft.replace(R.id.event_container, fragment).commit()
    }

    private fun backToClose(){
        AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setIcon(R.drawable.ic_logo)
            .setTitle("Confirmation")
            .setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure you want to go back ?</font>"))
            .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                // Only the exact value "Host" leads to Club, which opens with active_tab "1". Any
                // other page value, including the empty default, opens Events.
                if(page == "Host"){
                    val intent = Intent(applicationContext, Club::class.java)
                    intent.putExtra("active_tab", "1")
                    startActivity(intent)
                } else{
                    val intent = Intent(applicationContext, Events::class.java)
                    startActivity(intent)
                }
            })
            .setNegativeButton("No", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            .create()
            .show()
    }

    /**
     * The dialog replaces the default back handling for both the back key and the toolbar arrow.
     */
    override fun onBackPressed() {
        backToClose()
    }
}
