/*
 * Shows the help and feedback screen. The toolbar's back arrow acts as a back press, and tapping
 * the e-mail text opens a mail composer addressed to that text.
 */
package com.lanlefen.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser

/** Help & feedback: shows the help text and the support e-mail (layout help_feedback). */
class Helpfeedback : BaseActivityUser() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.help_feedback)
        loadCommonData("Helpfeedback")
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        val email = findViewById<TextView>(R.id.email)
        email.setOnClickListener {
            try {
                // ACTION_SENDTO with a bare "mailto:" URI is handled by apps that take mailto
                // links, and the recipient comes from EXTRA_EMAIL. If no app can take it, the
                // alert is shown instead.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email.text.toString()))
                startActivity(Intent.createChooser(intent, "Choose an Email Application :"))
            } catch (e: ActivityNotFoundException) {
                showAlert("No email application found")
            }
        }
    }
}
