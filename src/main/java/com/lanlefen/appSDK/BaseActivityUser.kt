/*
 * Gives activities the stored user id from AppSession and a fixed non-cancelable dialog. It also
 * adds extension forms of readyOnlyEditText and str that forward to this activity's own methods of
 * the same names.
 */
package com.lanlefen.appSDK

import android.app.Dialog
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import com.lanlefen.R

open class BaseActivityUser : BaseActivity() {

    var pageItem: MutableList<String> = ArrayList()

    val self_user_id: String
        get() = AppSession.getInstance(applicationContext).userId.toString()

    ////////Dialog For Users Whose Profile Is Not Verified//////////////////////////
    fun showDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.profile_verification)
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<Button>(R.id.btnShare)?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    open fun dobPopup(dob_user: String) {
    }

    @JvmName("readyOnlyEditTextExt")
    fun EditText.readyOnlyEditText() = this@BaseActivityUser.readyOnlyEditText(this)

    @JvmName("strExt")
    fun String.str(): String = this@BaseActivityUser.str(this)
}
