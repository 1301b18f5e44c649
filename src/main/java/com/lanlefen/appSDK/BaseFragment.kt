/*
 * Fragment base with a non-cancelable dialog, a helper that makes an EditText respond to taps but
 * not typing, and a helper that turns null text into an empty string.
 */
package com.lanlefen.appSDK

import android.app.Dialog
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.lanlefen.R

open class BaseFragment : Fragment() {

    open var TAG = ""

    ////////Dialog For Users Whose Profile Is Not Verified//////////////////////////
    fun showDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.profile_verification)
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<Button>(R.id.btnShare)?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Clickable stays true while focus, cursor, key input and keyboard are switched off, so an
     * OnClickListener still fires.
     */
    fun readyOnlyEditText(edt: EditText) {
        edt.isClickable = true
        edt.isFocusable = false
        edt.isCursorVisible = false
        edt.keyListener = null
        edt.showSoftInputOnFocus = false
    }

    fun str(data: String?): String {
        // Only exact matches map to "": "nULL" or " null" come back unchanged.
        return when (data) {
            "null", "Null", "NULL" -> ""
            else -> data ?: ""
        }
    }
}
