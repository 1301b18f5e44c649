/*
 * On each edit of a text field, passes the whole current text to the adapter's getFilter, so the
 * function list narrows as the user types.
 */
package com.lanlefen.ui.profile.Fragment

import android.text.Editable
import android.text.TextWatcher
import com.lanlefen.appSDK.adapters.SelectMultipleFuncationadapter

class MultipleFunctionTextWatcher(private val adapter: SelectMultipleFuncationadapter) : TextWatcher {
    override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
        adapter.getFilter(cs.toString())
    }

    /**
     * No work before or after the change, because onTextChanged already sees the full new text.
     */
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
}
