/*
 * After each selection, styles the spinner's first child view as white 15 sp text. When nothing is
 * selected, nothing changes.
 */
package com.lanlefen.ui.profile.Fragment

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class UserLanguageSecondItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
        (parent?.getChildAt(0) as TextView).setTextSize(15f)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
