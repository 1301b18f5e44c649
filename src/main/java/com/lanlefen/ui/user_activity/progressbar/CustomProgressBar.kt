/*
 * Paints a stacked colour bar under the normal SeekBar drawing, one rectangle per ProgressItem
 * given to initData, each starting where the previous one ended; with no items only the SeekBar is
 * drawn.
 */
package com.lanlefen.ui.user_activity.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar

import androidx.core.content.ContextCompat

/* SeekBar drawing one coloured segment per ProgressItem, each as wide as its percentage of the bar */
class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : SeekBar(context, attrs, defStyleAttr) {

    private var progressItemsList: ArrayList<ProgressItem>? = null
    private val paint = Paint()

    fun initData(progressItemsList: ArrayList<ProgressItem>?) {
        this.progressItemsList = progressItemsList
    }

    override fun onDraw(canvas: Canvas) {
        var left = 0f
        for (item in progressItemsList ?: ArrayList()) {
            // Each share is the item's percentage of the view width: on a 400 px bar, items of 25
            // and 75 fill 0–100 and 100–400. The colour is a resource id resolved per item, and
            // rectangles are inset by half of thumbOffset at top and bottom. super.onDraw runs
            // last, so the SeekBar draws over them.
            val right = left + width * item.progressItemPercentage / 100
            paint.color = ContextCompat.getColor(context, item.color)
            canvas.drawRect(left, thumbOffset / 2f, right, height - thumbOffset / 2f, paint)
            left = right
        }
        super.onDraw(canvas)
    }
}
