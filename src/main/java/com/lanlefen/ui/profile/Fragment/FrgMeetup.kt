/*
 * Inflates the user_about_tab layout as a profile tab. newInstance records the Profile in a
 * companion field that all FrgMeetup instances share, and initView, whose body is empty, runs on
 * each resume.
 */
package com.lanlefen.ui.profile.Fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanlefen.R
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.ui.profile.Profile

class FrgMeetup : BaseFragment() {

    lateinit var mContext: Context
    lateinit var dialog: Dialog

    companion object {
        lateinit var parent: Profile
        /**
         * Overwrites the shared parent before building the fragment, so the most recent call
         * decides which Profile every instance sees.
         */
        fun newInstance(parent1: Profile): FrgMeetup {
            parent = parent1
            return FrgMeetup()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.user_about_tab, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, so anything placed in initView repeats every time the fragment
        // becomes visible again.
        initView()
    }

    private fun initView() {

    }
}
