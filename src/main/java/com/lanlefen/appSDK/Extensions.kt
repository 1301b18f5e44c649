/*
 * Show and hide for views that may be null, plus a short toast. Each also has a top-level function
 * with its own JvmName for Java callers.
 */
package com.lanlefen.appSDK

import android.content.Context
import android.view.View
import android.widget.Toast

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

@JvmName("showView")
fun show(view: View?) = view.show()

@JvmName("hideView")
fun hide(view: View?) = view.hide()

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("toastContext")
fun toast(ctx: Context, msg: String) = ctx.toast(msg)
