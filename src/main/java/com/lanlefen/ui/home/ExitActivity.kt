/*
 * Ends the app's task. exitApp starts this activity in a new task whose flags clear every existing
 * activity, and onCreate finishes it at once, so nothing is left on the stack.
 */
package com.lanlefen.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class ExitActivity : AppCompatActivity() {

    companion object {

        fun exitApp(context: Context) {
            val intent = Intent(context, ExitActivity::class.java)

            // start in a cleared task so finishing this activity leaves no activities behind
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes before any layout is set, so the activity never shows content.
        finish()
    }
}
