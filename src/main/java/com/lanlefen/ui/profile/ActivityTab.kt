/*
 * Fragment for a user's activity tab that inflates its layout. Once the view exists, it records
 * whether the user id given to its constructor matches the signed-in session user.
 */
package com.lanlefen.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment

class ActivityTab(userId:String) : BaseFragment() {

    private val userId:String
    lateinit var mContext: Context
    private var isSelfProfile: Boolean = false
    init {
        this.userId = userId
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.user_activity_tab, container, false)

        return  view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView()
    {
        TAG = "ActivityTab"
        // This runs after view creation so the fragment is attached; the !! throws if activity is
        // null.
        mContext = activity?.applicationContext!!
        // Ids are compared as strings; when they differ, isSelfProfile keeps its false default.
        if(userId.equals(AppSession.getInstance(mContext).getUserId().toString()))
        {
            isSelfProfile = true
        }
    }
}
