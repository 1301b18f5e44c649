/*
 * Shows the bundled terms_conditions.html asset in a WebView under a toolbar whose navigation icon
 * acts as Back. There is no network request and no state.
 */
package com.lanlefen.ui.auth

import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar

import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser

/** Terms of use / privacy policy page (drawer items and sign-up agreement). */
class TermsConditions : BaseActivityUser() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.terms_conditions)
        loadCommonData("TermsConditions")
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<WebView>(R.id.pageContent).loadUrl("file:///android_asset/terms_conditions.html")
    }
}
