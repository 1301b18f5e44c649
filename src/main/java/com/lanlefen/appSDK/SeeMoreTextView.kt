/*
 * Keeps the full text itself and rebuilds the shown text from it on setContent and toggle, so the
 * cut version never replaces the stored one.
 */
package com.lanlefen.appSDK

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

/* TextView showing the first textMaxLength characters of its content; toggle() shows all / collapses again */
class SeeMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var textMaxLength = 140
    private var fullText = ""
    private var expanded = false

    /**
     * Takes effect only on the next setContent or toggle; text already shown is not cut again.
     */
    fun setTextMaxLength(maxLength: Int) {
        textMaxLength = maxLength
    }

    fun setContent(content: String?, seeMore: TextView?) {
        fullText = content ?: ""
        expanded = false
        // Example: with a limit of 140 and 200 characters of content, seeMore appears and 140
        // characters plus "..." show. A 140-character text shows whole and hides seeMore.
        seeMore?.visibility = if (fullText.length > textMaxLength) View.VISIBLE else View.GONE
        showText()
    }

    fun toggle() {
        expanded = !expanded
        showText()
    }

    private fun showText() {
        text = if (expanded || fullText.length <= textMaxLength) fullText else fullText.substring(0, textMaxLength) + "..."
    }
}
