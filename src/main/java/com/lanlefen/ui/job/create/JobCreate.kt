/*
 * Hosts the create or edit job flow as a stack of fragments in one container. An optional "job_id"
 * extra switches the screen to edit mode and is handed to the first step, JobCreateFirst. Later
 * steps are swapped in through replaceFragment. The pending upload image path in AppSession is
 * cleared whenever the activity pauses, stops or is destroyed. Back presses, including the toolbar
 * arrow, open a confirmation dialog instead of the default back handling.
 */
package com.lanlefen.ui.job.create

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.Validation
import com.lanlefen.ui.job.Jobs

class JobCreate : BaseActivityUser() {
    /**
     * Stays "0" when no "job_id" extra is passed, so the first step receives "0" for a new job.
     */
    var job_id = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.job_crete)
        init()

    }

    fun init() {

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(View.OnClickListener { onBackPressed() })

        if (intent.hasExtra("job_id")) {
            // The !! throws if the extra key exists but holds a null string.
            job_id = intent.getStringExtra("job_id")!!
            (findViewById<View>(R.id.toolbar_title) as TextView).text = "Edit Job"
        }
        println("JOb Id Check $job_id")
        // Added without a back stack entry, so this first step is the base of the flow.
        addFragment(JobCreateFirst.newInstance(this, job_id))

    }

    private fun addFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
    }
    fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Each step is pushed under its class name, but onBackPressed never calls super, so the
        // back key does not pop these entries.
        fragmentTransaction.addToBackStack(fragment.javaClass.name)
        fragmentTransaction.replace(
            R.id.fragment_container,
            fragment
        ).commit()
    }

    // Drops any pending upload image path kept in the session
    fun cleanOldImage() {
        val check_url=AppSession.getInstance(applicationContext).uploadImagePath
        if (!Validation.isEmpty(check_url.toString())) {
            AppSession.getInstance(applicationContext).clearUploadImagePath()
        }
    }

    /**
     * The same cleanup runs in onPause, onStop and onDestroy, so the stored path is cleared as
     * soon as the activity pauses.
     */
    override fun onStop() {
        super.onStop()
        cleanOldImage()
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanOldImage()
    }

    override fun onPause() {
        super.onPause()
        cleanOldImage()
    }

    private fun backToClose() {
        val dialog = AlertDialog.Builder(this, R.style.MyDialogTheme)
        dialog.setIcon(R.drawable.ic_logo)
        dialog.setTitle("Confirmation")
        dialog.setMessage(Html.fromHtml("<font color='#FFFFFF'>Are you sure you want to go back ?</font>"))
        dialog.setPositiveButton("Yes") { dialog, which ->
            dialog.dismiss()
            // Starts Jobs without calling finish, so this activity stays below it in the task.
            startActivity(Intent(applicationContext, Jobs::class.java))
        }
            .setNegativeButton("No") { dialog, which -> dialog.dismiss() }.create().show()
    }

    /**
     * Both the back key and the toolbar navigation land here and always show the dialog.
     */
    public override fun onBackPressed() {
        backToClose()
    }
}
