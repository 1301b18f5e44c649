/*
 * Activity that only shows the maintenance layout; Welcome opens it when the server reports
 * maintenance.
 */
package com.lanlefen.ui.welcome

import android.os.Bundle

import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivity

class MaintencePage : BaseActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.maintance_page)


    }

}
