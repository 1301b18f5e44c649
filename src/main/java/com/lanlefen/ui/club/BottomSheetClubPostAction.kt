/*
 * Shows a bottom sheet with three ways to post in a club: a normal post, an article or a poll.
 * Each button starts its screen with the club id as user_table_pk and with page and user_type both
 * set to "club", then dismisses the sheet. The layout is inflated in onCreateView and the
 * listeners are wired in onViewCreated, so requireView() already returns the view when initView
 * runs.
 */
package com.lanlefen.ui.club

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.ui.poll.PollCreate
import com.lanlefen.ui.post.AddPost
import com.lanlefen.ui.post.ArticleManage

class BottomSheetClubPostAction(private val ClubId: String, val page: String, val userType: String) : BottomSheetDialogFragment() {

    private lateinit var mContext: Context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? { return inflater.inflate(R.layout.bottom_sheet_club_post_action, container, false) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState); initView() }

    private fun initView() {
        // mContext is the application context, not the activity. The activities are still started
        // through the fragment's own startActivity, which launches them from the host activity.
        mContext = requireActivity().applicationContext
        val action = this

        requireView().findViewById<LinearLayoutCompat>(R.id.btnPost).setOnClickListener {
            // Screen data held by AppMethods is cleared before the post editor opens.
            AppMethods.getInstance(mContext).clearScreenData()
            val intent = Intent(mContext, AddPost::class.java)
            // All three buttons send the same three extras; only the target activity differs.
            intent.putExtra("user_table_pk", action.ClubId)
            intent.putExtra("page", "club")
            intent.putExtra("user_type", "club")
            action.startActivity(intent)
            // The sheet closes right after the launch; the safe call skips dismissal when the
            // fragment has no dialog.
            action.dialog?.dismiss()
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.btnArticle).setOnClickListener {
            AppMethods.getInstance(mContext).clearScreenData()
            val intent = Intent(mContext, ArticleManage::class.java)
            intent.putExtra("user_table_pk", action.ClubId)
            intent.putExtra("page", "club")
            intent.putExtra("user_type", "club")
            action.startActivity(intent)
            action.dialog?.dismiss()
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.btnPoll).setOnClickListener {
            val intent = Intent(mContext, PollCreate::class.java)
            intent.putExtra("user_table_pk", action.ClubId)
            intent.putExtra("page", "club")
            intent.putExtra("user_type", "club")
            action.startActivity(intent)
            action.dialog?.dismiss()
        }

    }
}
