/*
 * Shows the About tab of a user profile inside the Profile activity, with collapsible sections for
 * skills, industries, functions, experience, education, affiliations, awards, publications,
 * interests, languages and job preferences. Each time the tab resumes, it restores its profile ids
 * from its arguments, wires the expand/collapse headers and calls loadAboutData. That method posts
 * the viewed profile's user id with a bearer token through the shared Volley queue and fills ten
 * RecyclerViews from the JSON reply. When the profile belongs to the signed-in user, add buttons
 * open form activities, small dialogs for skill, interest and language, or searchable multi-select
 * dialogs for industry and function. Each dialog save that returns status "1" calls loadAboutData
 * again, which rebuilds every adapter from scratch.
 */
package com.lanlefen.ui.profile.Fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.adapters.SelectMultipleFuncationadapter
import com.lanlefen.appSDK.adapters.SelectMultipleIndustryadapter
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.JobPreference
import com.lanlefen.ui.profile.AffiliationForm
import com.lanlefen.ui.profile.AwardForm
import com.lanlefen.ui.profile.EducationForm
import com.lanlefen.ui.profile.ExperienceForm
import com.lanlefen.ui.profile.Profile
import com.lanlefen.ui.profile.PublicationForm
import com.lanlefen.ui.profile.adapter.AffiliationAdapter
import com.lanlefen.ui.profile.adapter.AwardAdapter
import com.lanlefen.ui.profile.adapter.EducationAdapter
import com.lanlefen.ui.profile.adapter.ExperienceAdapter
import com.lanlefen.ui.profile.adapter.FunctionAdapter
import com.lanlefen.ui.profile.adapter.IndustryAdapter
import com.lanlefen.ui.profile.adapter.InterestAdapter
import com.lanlefen.ui.profile.adapter.LanguageAdapter
import com.lanlefen.ui.profile.adapter.PublicationAdapter
import com.lanlefen.ui.profile.adapter.SkillAdapter

import org.json.JSONArray
import org.json.JSONObject

/**
 * Must be hosted by a Profile activity: onResume casts the host activity to Profile, and the
 * skill, interest and language dialogs use that Profile as their window context. Part of its state
 * lives in the companion object rather than in the instance.
 */
class FrgAbout: BaseFragment() {

    /**
     * Application context set in initView. It backs the Volley queue, AppSession lookups, Toasts,
     * the list adapters and the Intents for the form activities. Dialogs do not use it, because a
     * dialog needs an Activity window; they use parent or the activity passed in instead.
     */
    lateinit var mContext: Context
    /**
     * Set by loadMultipleIndustryProfile and loadMultipleFunctionProfile just before their adapter
     * is built, because that adapter receives it. The Cancel and Select handlers of those dialogs
     * dismiss through this field. The skill, interest and language methods declare a local dialog
     * of the same name, which shadows this field, so they never touch it.
     */
    lateinit var dialog : Dialog
    /**
     * Companion values are static, so every FrgAbout instance in the process shares one parent,
     * one jobId and one userId. newInstance writes them for the newest tab. Any instance must
     * restore its own values from its arguments before using them.
     */
    companion object {
        lateinit var parent : Profile
        /**
         * "0" means there is no job context. initAboutTab forces the additional job-preference
         * layouts visible only when jobId differs from "0".
         */
        var jobId = "0";
        var userId = "";
        /**
         * Use this factory instead of the constructor. It stores the ids in two places: in the
         * companion, so they can be used at once, and in the arguments Bundle under "job_id" and
         * "user_id". The Bundle is kept by the fragment framework when the fragment is recreated,
         * and onResume reads the ids back from it.
         */
        fun newInstance(parent1 : Profile, job_Id1 : String, userId1 : String) : FrgAbout {
            jobId = job_Id1;
            parent = parent1
            userId = userId1
            return FrgAbout().apply { arguments = Bundle().apply { putString("job_id", job_Id1); putString("user_id", userId1) } }
        }
    }

    /**
     * Only inflates user_about_tab. All view lookups and listeners wait until onResume, when
     * requireView() returns this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.user_about_tab, container, false)
    }
    /**
     * Runs the full setup each time the tab returns to the foreground, including after returning
     * from ExperienceForm, EducationForm and the other form activities. This is how entries saved
     * in those forms appear: the setup ends in a fresh loadAboutData. Registering the click
     * listeners again is harmless, because setOnClickListener replaces the previous listener
     * instead of adding a second one.
     */
    override fun onResume() {
        super.onResume()
        // the companion's values are shared with other profiles' tabs: take back this tab's own
        parent = activity as Profile
        // The !! needs the fragment to have been built by newInstance; without a "job_id" or
        // "user_id" argument this line throws. requireArguments itself throws when no Bundle was
        // set at all.
        jobId = requireArguments().getString("job_id")!!
        userId = requireArguments().getString("user_id")!!
        initView()
    }
    /**
     * Wires eleven expand/collapse sections. Each section has two header views, a "hidden" layout
     * and an "arrow" layout, that carry identical handlers; the method then hands off to
     * initAboutTab. Each handler reads the current visibility of the section's content instead of
     * a stored flag, so a click always flips whatever state the content is in, even if other code
     * changed it.
     */
    private fun initView() {
        // The !! throws when the fragment is detached. initView runs only from onResume, when an
        // activity is attached.
        mContext = activity?.applicationContext!!

        requireView().findViewById<LinearLayoutCompat>(R.id.skill_hidden_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView1).visibility == View.VISIBLE){
                // beginDelayedTransition must come before the visibility change. It records the
                // current layout, and the change made on the next line is then animated with
                // AutoTransition (fade out, bounds change, fade in). If the order were swapped,
                // the change would apply with no animation.
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView1),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView1).visibility  = View.GONE
                // Collapsed content shows ic_dropdown and expanded content shows ic_dropdown_up,
                // so the icon shows the state after the click.
                requireView().findViewById<ImageView>(R.id.drop_arrow_skill).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView1),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView1).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_skill).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        // Same handler as the header above, set on the arrow's own layout, so tapping either the
        // label area or the arrow flips the skill list. The same duplicated pair repeats for every
        // section below. A change to one handler needs the same change in its twin.
        requireView().findViewById<LinearLayoutCompat>(R.id.skill_arrow_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView1).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView1),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView1).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_skill).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView1),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView1).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_skill).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.industry_hidden_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView2).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView2),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView2).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_industry).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView2),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView2).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_industry).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.industry_arrow_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView2).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView2),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView2).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_industry).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView2),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView2).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_industry).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.function_hidden_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView3).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView3),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView3).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_funtion).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView3),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView3).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_funtion).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.funtion_arrow_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView3).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView3),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView3).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_funtion).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView3),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView3).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_funtion).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.experience_hidden_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView4).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView4),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView4).visibility  = View.GONE
                // The experience section also hides and shows layout_exp along with its list. The
                // state it reads is still the RecyclerView's, so layout_exp simply follows the
                // list on each click.
                requireView().findViewById<LinearLayoutCompat>(R.id.layout_exp).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_experience).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView4),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView4).visibility  = View.VISIBLE
                requireView().findViewById<LinearLayoutCompat>(R.id.layout_exp).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_experience).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.experience_arrow_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView4).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView4),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView4).visibility  = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.layout_exp).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_experience).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView4),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView4).visibility  = View.VISIBLE
                requireView().findViewById<LinearLayoutCompat>(R.id.layout_exp).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_experience).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.eduction_hidden_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView5).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView5),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView5).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_education).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView5),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView5).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_education).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.eduction_arrow_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView5).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView5),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView5).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_education).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView5),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView5).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_education).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.affilication_hidden_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView6).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView6),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView6).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_affilication).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView6),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView6).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_affilication).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.affilication_arrow_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView6).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView6),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView6).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_affilication).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView6),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView6).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_affilication).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.award_hidden_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView7).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView7),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView7).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_award).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView7),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView7).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_award).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.award_arrow_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView7).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView7),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView7).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_award).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView7),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView7).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_award).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.publication_hidden_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView8).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView8),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView8).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_publication).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView8),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView8).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_publication).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.publication_arrow_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView8).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView8),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView8).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_publication).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView8),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView8).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_publication).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.interest_hidden_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView9).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView9),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView9).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_interest).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView9),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView9).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_interest).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.interest_arrow_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView9).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView9),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView9).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_interest).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView9),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView9).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_interest).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.language_hidden_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView10).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView10),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView10).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_language).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView10),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView10).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_language).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.language_arrow_layout).setOnClickListener{
            if(requireView().findViewById<RecyclerView>(R.id.recyclerView10).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView10),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView10).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_language).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<RecyclerView>(R.id.recyclerView10),AutoTransition())
                requireView().findViewById<RecyclerView>(R.id.recyclerView10).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_language).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        // Unlike the other sections, this pair toggles additional_layout1, a plain layout rather
        // than a RecyclerView. initAboutTab and loadAboutData also set its visibility, so a click
        // here flips whatever state those left.
        requireView().findViewById<LinearLayoutCompat>(R.id.additional_hidden_layout).setOnClickListener{
            if(requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1),AutoTransition())
                requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_addional).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1),AutoTransition())
                requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_addional).setImageResource(R.drawable.ic_dropdown_up)
            }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.additional_arrow_layout).setOnClickListener{
            if(requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1).visibility == View.VISIBLE){
                TransitionManager.beginDelayedTransition(requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1),AutoTransition())
                requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1).visibility  = View.GONE
                requireView().findViewById<ImageView>(R.id.drop_arrow_addional).setImageResource(R.drawable.ic_dropdown)
            }
            else {
                TransitionManager.beginDelayedTransition(requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1),AutoTransition())
                requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1).visibility  = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.drop_arrow_addional).setImageResource(R.drawable.ic_dropdown_up)
            }
        }


        // Called only after all toggle listeners are set, so the data load and visibility rules
        // there run on a fully wired view.
        initAboutTab()
    }
    /**
     * Sets the layout managers, starts the data load, applies the visibility rules for other
     * viewers and for job context, and wires the add buttons. The load is asynchronous, so its
     * reply is handled after everything else in this method has already run.
     */
    private fun initAboutTab() {
        // Log tag used by the error and catch branches of the skill, interest and language dialogs
        // and of loadAboutData.
        TAG = "AboutTab"
        // The skill, industry, function and interest lists (recyclerView1, 2, 3 and 9) use a
        // two-column grid. The experience, education, affiliation, award, publication and language
        // lists use one vertical column. Layout managers are set here, before loadAboutData
        // attaches the adapters.
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).layoutManager = GridLayoutManager(mContext,2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).layoutManager = GridLayoutManager(mContext,2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView3).layoutManager = GridLayoutManager(mContext,2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView4).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.recyclerView5).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.recyclerView6).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.recyclerView7).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.recyclerView8).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.recyclerView9).layoutManager = GridLayoutManager(mContext,2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView10).layoutManager = LinearLayoutManager(mContext)

        // This only queues the request. Volley delivers the response later on the main thread, so
        // its handling runs after the owner and jobId checks below. That handling includes hiding
        // the additional layouts when the job preference is empty, which can override those
        // checks.
        loadAboutData()

        // Editing controls are only shown on the signed-in user's own profile
        if(userId != AppSession.getInstance(mContext).userId.toString()) {
            // Hides every add button plus both job-preference layouts, so a visitor only reads the
            // lists. The adapters also receive userId in loadAboutData.
            requireView().findViewById<LinearLayoutCompat>(R.id.btnAddSkill).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.btnAddIndustry).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.btnAddfunction).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.btnAddExperience).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.btnAddEducation).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.btnAddAffilation).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.btnAddAward).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.btnAddPublication).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.btnAddInterest).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.btnAddLanguage).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1).visibility = View.GONE
        }
        // This block comes after the owner check. With a job context, the additional layouts are
        // shown again even to a viewer who is not the owner. A viewer without job context (jobId
        // "0") keeps them hidden.
        if(jobId != "0"){
            requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1).visibility = View.VISIBLE
        }

        // activity?.let skips opening the dialog if the fragment is no longer attached at click
        // time. hiddenIndustryId is the TextView that loadAboutData fills with the current
        // industry ids. It is passed in so the dialog can preselect those ids and write the new
        // choice back.
        requireView().findViewById<LinearLayoutCompat>(R.id.btnAddIndustry).setOnClickListener{
            activity?.let{ loadMultipleIndustryProfile(it, requireView().findViewById<TextView>(R.id.hiddenIndustryId)) }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.btnAddfunction).setOnClickListener{
            activity?.let{ loadMultipleFunctionProfile(it, requireView().findViewById<TextView>(R.id.hiddenFunctionId)) }
        }
        // These forms are separate activities, and no result is read back here. Their changes
        // appear because returning to this tab triggers onResume, which reloads the data.
        requireView().findViewById<LinearLayoutCompat>(R.id.btnAddAffilation).setOnClickListener{
            startActivity(Intent(mContext, AffiliationForm::class.java))
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.btnAddExperience).setOnClickListener{
            startActivity(Intent(mContext, ExperienceForm::class.java))
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.btnAddEducation).setOnClickListener{
            startActivity(Intent(mContext, EducationForm::class.java))
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.btnAddAward).setOnClickListener{
            startActivity(Intent(mContext, AwardForm::class.java))
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.btnAddPublication).setOnClickListener{
            startActivity(Intent(mContext, PublicationForm::class.java))
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.btnAddInterest).setOnClickListener{
            // An "id" of "0" puts the dialog in add mode: no title is prefilled and the server
            // receives id "0". Any other id also needs a "title" entry, which is prefilled for
            // editing.
            val args = HashMap<String, String>().also { it["id"] = "0" }
            userInterest("Add Your Interest", args)
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.btnAddLanguage).setOnClickListener{
            val args = HashMap<String, String>().also { it["id"] = "0" }
            userLanguage("Add Your Language", args)
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.btnAddSkill).setOnClickListener{
            val args = HashMap<String, String>().also { it["id"] = "0" }
            userSkill("Add Your Skill", args)
        }
    }

    /**
     * Builds a searchable multi-select list of industries. The list starts empty and is filled
     * when the industry list request returns; the current selection comes from hiddenFieldId.
     * Select writes the chosen ids back into hiddenFieldId and passes them to IndustrySubmit,
     * which reloads the tab on success. The Activity passed in is the dialog's window context, and
     * the dialog uses the MyDialogTheme style.
     */
    fun loadMultipleIndustryProfile(activity: Activity, hiddenFieldId : TextView){
        var dialogBuilder = AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater;
        val dialogView = inflater.inflate(R.layout.dialog_user_list, null)
        dialogBuilder.setView(dialogView)
        // create() is called before the adapter is built, because the adapter takes this dialog.
        // The Cancel and Select handlers dismiss through this field.
        dialog = dialogBuilder.create()

        // The token is read once, when the dialog opens, and getHeaders reuses it for the list
        // request.
        val apiToken = AppSession.getInstance(mContext).apiToken
        val recyclerView : RecyclerView = dialogView.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val edSearch : EditText = dialogView.findViewById(R.id.edSearch)
        edSearch.hint = "Search Industry"
        val btnCancel : Button = dialogView.findViewById(R.id.btnCancel)
        val btnSelect : Button = dialogView.findViewById(R.id.btnSelect)
        // The adapter starts on an empty list, and the response listener adds items through
        // adapter.add. The dialog can therefore appear before the data arrives and fill in
        // afterwards.
        val list = ArrayList<DataBin>()
        val adapter = SelectMultipleIndustryadapter(activity, list, dialog)
        // Restores the previous selection from the hidden TextView. Its text is written by
        // loadAboutData and the Select handler using StaticMethods.stringArrayListToJson, so
        // reading and writing must keep matching formats.
        val selectedItems = StaticMethods.jsonArrayToStringArrayList(hiddenFieldId.text.toString())
        Log.e("selectedItems", hiddenFieldId.text.toString())
        adapter.selectedItem = selectedItems
        recyclerView.adapter = adapter
        // Request a string response from the provided URL.
        val url = "https://203.0.113.10:3423/industry_list"
        // Posts the signed-in user's id and expects JSON with "status". When status is "1", it
        // also expects a "data" array whose items carry "id" and "title". Each item becomes a
        // DataBin with rowId from "id" and name from "title".
        val stringRequest = object : StringRequest(Method.POST, url,
            Response.Listener<String> { response ->
                if (response != null) {
                    Log.e("industry_list", response)
                }
                try {
                    val jObject = JSONObject(response)
                    val res = jObject.getString("status")
                    // Any status other than "1" leaves the list empty with no message. The dialog
                    // stays open and Cancel still works.
                    if (res == "1") {
                        val data = jObject.getString("data")
                        val jArray = JSONArray(data)
                        for (i in 0 until jArray.length()) {
                            val obj = jArray.getJSONObject(i)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("id")
                            binUser.name = obj.getString("title")
                            // Items are added one by one, and notifyDataSetChanged runs once after
                            // the loop, so the list redraws once per reply.
                            adapter.add(binUser)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    // A malformed body or missing key lands here and is only logged.
                    // notifyDataSetChanged is skipped in that case.
                    Log.d("industry_list", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                Toast.makeText(mContext, error.toString(), Toast.LENGTH_LONG).show()
            }) {
            // Sends the signed-in user's id from AppSession, not the companion userId of the
            // profile being viewed.
            override fun getParams(): MutableMap<String, String> {
                val params: HashMap<String, String> = HashMap()
                val userId = AppSession.getInstance(mContext).userId.toString()
                params["user_id"] = userId
                return params
            }
            // Adds the Bearer token captured when the dialog opened as the Authorization header.
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

        btnCancel.setOnClickListener{
            dialog.dismiss()
        }
        // Dismisses the dialog first, then stores the selection as JSON in hiddenFieldId so that
        // reopening the dialog preselects the same ids, then submits. When the save succeeds,
        // IndustrySubmit's reload rewrites the hidden field from the server's own list.
        btnSelect.setOnClickListener {
            dialog.dismiss()
            val selectedItem = adapter.selectedItem
            hiddenFieldId.text = StaticMethods.stringArrayListToJson(selectedItem).toString()
            // The server receives the list's toString() form, not the JSON written to the hidden
            // field. For a standard list holding "3" and "7" that is [3, 7].
            val aIndustryid = selectedItem.toString()
            IndustrySubmit("0", aIndustryid)
        }

        // Each edit passes the full current text to the adapter's getFilter; an empty field passes
        // an empty string.
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                adapter.getFilter(s.toString())
            }
        })
        // Skips showing the dialog when the activity is already finishing, because showing a
        // window for an activity being torn down can fail with a bad window token.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Posts the whole industry selection, with id "0" from the Select handler, and shows the tab's
     * progress bar while waiting. On status "1" it reloads the whole tab through loadAboutData,
     * which also rewrites hiddenIndustryId from the server's list. Other statuses are only logged.
     */
    private fun IndustrySubmit(id: String, aIndustryid: String) {
        // The nullable type allows a layout without progressBar; the null check and the ?. calls
        // below skip the bar in that case.
        val progressBar: ProgressBar? = requireView().findViewById(R.id.progressBar)
        if (progressBar != null) progressBar.show()
        val stringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/user/manage_user_industry",
            Response.Listener<String> { response ->
                try {
                    // The bar is hidden first inside the try, so it goes away before parsing and
                    // stays hidden if parsing throws. requireView() throws if the view is already
                    // gone, and the catch below logs that too.
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("manage_user_industry", response.toString())
                    val jObject = JSONObject(response)
                    val result = jObject.getString("status").toString()
                    if (result == "1") {
                        loadAboutData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("manage_user_industry", "Poor Connection")
                }
            },
            Response.ErrorListener {
                // Uses view?. instead of requireView(), so a failure that arrives after the view
                // is destroyed does nothing instead of throwing.
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("manage_user_industry", "Poor Connection")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: HashMap<String, String> = HashMap()
                // id, the signed-in user's id and the selection string form the POST body.
                // getParams runs when Volley builds that body.
                params["id"] = id
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["aIndustryid"] = aIndustryid
                return params
            }
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + AppSession.getInstance(mContext).apiToken
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    /**
     * Same flow as loadMultipleIndustryProfile, with the function list,
     * SelectMultipleFuncationadapter, the "Search Function" hint and funtionSubmit. The reply has
     * the same shape: "status", then a "data" array of items with "id" and "title".
     */
    fun loadMultipleFunctionProfile(activity: Activity, hiddenFieldId : TextView){
        var dialogBuilder = AlertDialog.Builder(activity, R.style.MyDialogTheme)
        val inflater = activity.layoutInflater;
        val dialogView = inflater.inflate(R.layout.dialog_user_list, null)
        dialogBuilder.setView(dialogView)
        dialog = dialogBuilder.create()

        val apiToken = AppSession.getInstance(mContext).apiToken
        val recyclerView : RecyclerView = dialogView.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val edSearch : EditText = dialogView.findViewById(R.id.edSearch)
        edSearch.hint = "Search Function"
        val btnCancel : Button = dialogView.findViewById(R.id.btnCancel)
        val btnSelect : Button = dialogView.findViewById(R.id.btnSelect)
        val list = ArrayList<DataBin>()
        val adapter = SelectMultipleFuncationadapter(activity, list, dialog)
        // Preselects from hiddenFunctionId, whose JSON text loadAboutData writes from the server's
        // function ids.
        val selectedItems = StaticMethods.jsonArrayToStringArrayList(hiddenFieldId.text.toString())
        Log.e("selectedItems", hiddenFieldId.text.toString())
        adapter.selectedItem = selectedItems
        recyclerView.adapter = adapter
        // Request a string response from the provided URL.
        val url = "https://203.0.113.10:3423/function_list"
        val stringRequest = object : StringRequest(Method.POST, url,
            Response.Listener<String> { response ->
                if (response != null) {
                    Log.e("function_list", response)
                }
                try {
                    val jObject = JSONObject(response)
                    val res = jObject.getString("status")
                    if (res == "1") {
                        val data = jObject.getString("data")
                        val jArray = JSONArray(data)
                        for (i in 0 until jArray.length()) {
                            val obj = jArray.getJSONObject(i)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("id")
                            binUser.name = obj.getString("title")
                            adapter.add(binUser)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    Log.d("function_list", "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                Toast.makeText(mContext, error.toString(), Toast.LENGTH_LONG).show()
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: HashMap<String, String> = HashMap()
                val userId = AppSession.getInstance(mContext).userId.toString()
                params["user_id"] = userId
                return params
            }
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

        btnCancel.setOnClickListener{
            dialog.dismiss()
        }
        // Writes the selection into hiddenFieldId as JSON for the next preselection, then sends
        // the list's toString() form to funtionSubmit as aFunctionID.
        btnSelect.setOnClickListener {
            dialog.dismiss()
            val selectedItem = adapter.selectedItem
            hiddenFieldId.text = StaticMethods.stringArrayListToJson(selectedItem).toString()
            val aFunctionID = selectedItem.toString()
            funtionSubmit("0", aFunctionID)
        }

        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                adapter.getFilter(s.toString())
            }
        })
        if (!activity.isFinishing) {
            dialog.show()
        }
    }
    /**
     * Mirror of IndustrySubmit for functions. The progress bar handling and status check are the
     * same, and the selection is sent as "aFunctionID". Success reloads the tab, which rewrites
     * hiddenFunctionId.
     */
    private fun funtionSubmit(id: String, aFunctionID: String) {
        val progressBar: ProgressBar? = requireView().findViewById(R.id.progressBar)
        if (progressBar != null) progressBar.show()
        val stringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/user/manage_user_function",
            Response.Listener<String> { response ->
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("manage_user_function", response.toString())
                    val jObject = JSONObject(response)
                    val result = jObject.getString("status").toString()
                    if (result == "1") {
                        loadAboutData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("manage_user_function", "Poor Connection")
                }
            },
            Response.ErrorListener {
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e("manage_user_function", "Poor Connection")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val params: HashMap<String, String> = HashMap()
                params["id"] = id
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["aFunctionID"] = aFunctionID
                return params
            }
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + AppSession.getInstance(mContext).apiToken
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    /**
     * Opens a small add/edit dialog for one skill. The title field is required. Submitting posts
     * the id, the title and the signed-in user's id. Only a reply with status "1" closes the
     * dialog and reloads the tab. Any other status, a parse error or a network error is only
     * logged, and the dialog stays open with the entered text so the user can submit again.
     */
    fun userSkill(dialogTitle : String, args: HashMap<String, String>) {
        // Built on parent, the Profile activity, because a Dialog needs an Activity window and
        // mContext is the application context. This local dialog shadows the dialog field.
        val dialog = Dialog(parent)
        dialog.setContentView(R.layout.user_skill_form)
        val dTitle= dialog.findViewById<TextView>(R.id.dialog_title)
        val btnSubmit= dialog.findViewById<Button>(R.id.btnSubmit)
        val edTitle= dialog.findViewById<EditText>(R.id.interest_title)
        dTitle?.text = dialogTitle
        // Edit mode prefills the title from args["title"].
        if (args["id"] != "0") {
            edTitle?.setText(args["title"])
        }
        btnSubmit?.setOnClickListener {
            // The check runs on every tap. Returning from the lambda keeps the dialog open and
            // puts the error message on the field.
            if (Validation.isEmpty(edTitle?.text.toString())) {
                edTitle?.error = "Title is required"
                edTitle?.requestFocus()
                return@setOnClickListener
            }
            val apiToken = AppSession.getInstance(mContext).apiToken
            // Each valid tap queues a new request, so the handler does not block repeated taps
            // while a save is in flight.
            val stringRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/user/manage_user_skill",
                Response.Listener<String> { response ->
                    try {
                        val jObject = JSONObject(response)
                        val result = jObject.getString("status")
                        // Dismisses only on status "1", so the dialog stays open on any other
                        // reply and the input is kept.
                        if (result == "1") {
                            dialog.dismiss()
                            loadAboutData()
                        }
                    } catch (e: Exception) {
                        Log.d("manage_user_skill", "Poor Connection")
                    }
                },
                Response.ErrorListener { error -> Log.e(TAG, "Poor Connection") }) {
                // Volley calls getParams when it builds the request body after queuing, so the
                // title is read from the field at that moment.
                override fun getParams(): MutableMap<String, String> {
                    val params: HashMap<String, String> = HashMap()
                    params["id"] = args["id"].toString()
                    params["title"] = edTitle?.text.toString()
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                    return params
                }
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $apiToken"
                    return headers
                }
            }
            VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
        }
        if (!parent.isFinishing) {
            dialog.show()
            // After show(), widens the dialog window to the full screen width, with its height
            // fitted to the content.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Same add/edit flow as userSkill, but with user_interest_form and the interest endpoint. The
     * text field id is interest_title in both layouts. btnSubmit is used here without ?., so this
     * layout must contain btnSubmit.
     */
    fun userInterest(dialogTitle : String, args: HashMap<String, String>) {
        val dialog = Dialog(parent)
        dialog.setContentView(R.layout.user_interest_form)
        val dTitle= dialog.findViewById<TextView>(R.id.dialog_title)
        val btnSubmit= dialog.findViewById<Button>(R.id.btnSubmit)
        val edTitle= dialog.findViewById<EditText>(R.id.interest_title)
        dTitle?.text = dialogTitle
        if (args["id"] != "0") {
            edTitle?.setText(args["title"])
        }
        btnSubmit.setOnClickListener {
            if (Validation.isEmpty(edTitle?.text.toString())) {
                edTitle?.error = "Title is required"
                edTitle?.requestFocus()
                return@setOnClickListener
            }
            val apiToken = AppSession.getInstance(mContext).apiToken
            val stringRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/user/manage_user_interest",
                Response.Listener<String> { response ->
                    try {
                        val jObject = JSONObject(response)
                        val result = jObject.getString("status")
                        if (result == "1") {
                            dialog.dismiss()
                            loadAboutData()
                        }
                    } catch (e: Exception) {
                        Log.d("manage_user_interest", "Poor Connection")
                    }
                },
                Response.ErrorListener { error -> Log.e(TAG, "Poor Connection") }) {
                override fun getParams(): MutableMap<String, String> {
                    val params: HashMap<String, String> = HashMap()
                    params["id"] = args["id"].toString()
                    params["title"] = edTitle?.text.toString()
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                    return params
                }
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $apiToken"
                    return headers
                }
            }
            VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
        }
        if (!parent.isFinishing) {
            dialog.show()
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Add/edit dialog for one language: a language Spinner, a proficiency Spinner, and reading,
     * writing and speaking checkboxes. The checkbox states are sent as "Yes" or "No", the same
     * values loadAboutData reads back. A status "1" reply closes the dialog and reloads the tab.
     * There is no required-field check; the spinners' selected items are posted as they are.
     */
    fun userLanguage(dialogTitle : String, args: HashMap<String, String>) {
        val dialog = Dialog(parent)
        dialog.setContentView(R.layout.user_language_form)
        val progressBar: ProgressBar? = dialog.findViewById(R.id.progressBar)
        val dTitle= dialog.findViewById<TextView>(R.id.dialog_title)
        val btnSubmit= dialog.findViewById<Button>(R.id.btnSubmit)
        val edTitle= dialog.findViewById<Spinner>(R.id.title)
        val edProficiency= dialog.findViewById<Spinner>(R.id.proficiency)
        // Both listeners do nothing. getParams reads the selections straight from the Spinners.
        edTitle?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        edProficiency?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val cbReading: CheckBox? = dialog.findViewById(R.id.reading)
        val cbWriting: CheckBox? = dialog.findViewById(R.id.writing)
        val cbSpeaking: CheckBox? = dialog.findViewById(R.id.speaking)
        dTitle?.text = dialogTitle
        if (args["id"] != "0") {
            // Edit mode finds the stored title and proficiency in R.array.language and
            // R.array.proficiency and selects that index. For example, a proficiency equal to the
            // third entry of the array selects position 2. Each spinner must list its entries in
            // the same order as its array for the right item to appear.
            val typeList = resources.getStringArray(R.array.language)
            val proficiencyList = resources.getStringArray(R.array.proficiency)
            edTitle?.setSelection(typeList.indexOf(args["title"]))
            edProficiency?.setSelection(proficiencyList.indexOf(args["proficiency"]))
            // Only the exact string "Yes" checks a box. Any other value leaves it at the layout's
            // default state.
            if (args["reading"] == "Yes") {
                cbReading?.setChecked(true)
            }
            if (args["writing"] == "Yes") {
                cbWriting?.setChecked(true)
            }
            if (args["speaking"] == "Yes") {
                cbSpeaking?.setChecked(true)
            }
        }
        btnSubmit?.setOnClickListener {
            // Shows the dialog's own progress bar on submit. Both the response and the error
            // listeners hide it again.
            progressBar?.show()
            // Each flag defaults to "No" and becomes "Yes" only for a checked box. These strings
            // are what the server receives and what loadAboutData compares against "Yes".
            var reading = "No"
            var writing = "No"
            var speaking = "No"
            // The !! needs user_language_form to contain all three checkboxes. The states are
            // captured here at tap time, while the spinner values are read later, in getParams.
            if (cbReading!!.isChecked) reading = "Yes"
            if (cbWriting!!.isChecked) writing = "Yes"
            if (cbSpeaking!!.isChecked) speaking = "Yes"
            val apiToken = AppSession.getInstance(mContext).apiToken
            val stringRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/user/manage_user_language",
                Response.Listener<String> { response ->
                    progressBar?.hide()
                    try {
                        val jObject = JSONObject(response)
                        val result = jObject.getString("status")
                        if (result == "1") {
                            dialog.dismiss()
                            loadAboutData()
                        }
                    } catch (e: Exception) {
                        Log.d("manage_user_language", "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    Log.e(TAG, "Poor Connection")
                    progressBar?.hide()
                }) {
                override fun getParams(): MutableMap<String, String> {
                    val params: HashMap<String, String> = HashMap()
                    params["id"] = args["id"].toString()
                    // selectedItem.toString() sends the spinner's entry text. Edit mode looks that
                    // same text up in the string arrays.
                    params["title"] = edTitle?.selectedItem.toString()
                    params["proficiency"] = edProficiency?.selectedItem.toString()
                    params["reading"] = reading
                    params["writing"] = writing
                    params["speaking"] = speaking
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                    return params
                }
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $apiToken"
                    return headers
                }
            }
            VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
        }
        if (!parent.isFinishing) {
            dialog.show()
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    /**
     * Reloads every section of the tab from one request. It first attaches new adapters over new
     * empty lists, then posts the viewed profile's id. The response listener fills the lists and
     * notifies each adapter in turn, writes the hidden industry and function id fields, sets the
     * experience totals, and fills the job-preference block when there is one. An exception during
     * parsing stops the remaining sections and is only logged.
     */
    fun loadAboutData() {
        // New lists and adapters on every call mean a reload never appends to the old rows; the
        // lists stay empty until the reply arrives. The response listener captures these lists and
        // fills them.
        val list = ArrayList<DataBin>()
        val adapter = SkillAdapter(mContext,list,userId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter
        val list1 = ArrayList<DataBin>()
        val adapter1 = IndustryAdapter(mContext,list1,userId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter1
        val list2 = ArrayList<DataBin>()
        // FunctionAdapter is the only adapter here built without userId.
        val adapter2 = FunctionAdapter(mContext,list2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView3).adapter = adapter2
        val list3 = ArrayList<DataBin>()
        val adapter3 = ExperienceAdapter(mContext,list3,userId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView4).adapter = adapter3
        val list4 = ArrayList<DataBin>()
        val adapter4 = EducationAdapter(mContext,list4,userId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView5).adapter = adapter4
        val list5 = ArrayList<DataBin>()
        val adapter5 = AffiliationAdapter(mContext,list5,userId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView6).adapter = adapter5
        val list6 = ArrayList<DataBin>()
        val adapter6 = AwardAdapter(mContext,list6,userId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView7).adapter = adapter6
        val list7 = ArrayList<DataBin>()
        val adapter7 = PublicationAdapter(mContext,list7,userId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView8).adapter = adapter7
        val list8 = ArrayList<DataBin>()
        val adapter8 = InterestAdapter(mContext,list8,userId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView9).adapter = adapter8
        val list9 = ArrayList<DataBin>()
        val adapter9 = LanguageAdapter(mContext,list9,userId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView10).adapter = adapter9

        // Shows the same progress bar the industry and function submits use. The response listener
        // hides it first thing, and the error listener hides it on failure.
        val progressBar: ProgressBar? = requireView().findViewById(R.id.progressBar)
        if (progressBar != null) progressBar.show()
        val apiToken = AppSession.getInstance(mContext).apiToken
        val stringRequest: StringRequest = object : StringRequest(Method.POST, "https://203.0.113.10:3423/user/user_profile_about",
            Response.Listener<String> { response ->
                try {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e("user_profile_about",response.toString())
                    val jObject = JSONObject(response)
                    val result = jObject.getString("status").toString()
                    // Any status other than "1" leaves every section empty.
                    if (result == "1") {
                        // "data" and each array inside it are read with getString and parsed
                        // again. org.json's getString returns a nested object or array as its JSON
                        // text, so this works whether the server nests them or sends them as
                        // strings.
                        val jObjectData = JSONObject(jObject.getString("data"))
                        val aSkillData = JSONArray(jObjectData.getString("aSkill"))
                        for (i in 0 until aSkillData.length()) {
                            val obj = aSkillData.getJSONObject(i)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("id")
                            binUser.title = obj.getString("title")
                            list.add(binUser)
                        }
                        // Each section is notified right after its loop, so sections parsed before
                        // a failing key are already shown.
                        adapter.notifyDataSetChanged()
                        val aInterestData = JSONArray(jObjectData.getString("aInterest"))
                        for (j in 0 until aInterestData.length()) {
                            val obj = aInterestData.getJSONObject(j)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("id")
                            binUser.title = obj.getString("title")
                            list8.add(binUser)
                        }
                        adapter8.notifyDataSetChanged()

                        // Industry entries use the keys "industry_id" and "industry" instead of
                        // "id" and "title", but they fill the same DataBin rowId and title fields.
                        val aIndustryIdData = JSONArray(jObjectData.getString("aIndustryId"))
                        for (j in 0 until aIndustryIdData.length()) {
                            val obj = aIndustryIdData.getJSONObject(j)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("industry_id")
                            binUser.title = obj.getString("industry")
                            list1.add(binUser)
                        }
                        adapter1.notifyDataSetChanged()
                        // Rewrites hiddenIndustryId with the server's current industry ids, so the
                        // multi-select dialog opens with these ids preselected. For rows with ids
                        // "3" and "7", the list passed in is ["3", "7"].
                        requireView().findViewById<TextView>(R.id.hiddenIndustryId).text = StaticMethods.stringArrayListToJson(ArrayList(list1.map { it.rowId })).toString()

                        val aFunctionIdData = JSONArray(jObjectData.getString("aFunctionId"))
                        for (j in 0 until aFunctionIdData.length()) {
                            val obj = aFunctionIdData.getJSONObject(j)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("function_id")
                            binUser.title = obj.getString("functions")
                            list2.add(binUser)
                        }
                        adapter2.notifyDataSetChanged()
                        requireView().findViewById<TextView>(R.id.hiddenFunctionId).text = StaticMethods.stringArrayListToJson(ArrayList(list2.map { it.rowId })).toString()

                        // Each experience field is copied through str(...). Every key read here
                        // must be present, or getString throws and the rest of the reply is
                        // skipped.
                        val aExperienceData = JSONArray(jObjectData.getString("aExperience"))
                        for (j in 0 until aExperienceData.length()) {
                            val obj = aExperienceData.getJSONObject(j)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("id")
                            binUser.companyName = str(obj.getString("company"))
                            binUser.location = str(obj.getString("location"))
                            binUser.startDate = str(obj.getString("start_date"))
                            binUser.stillWorking = str(obj.getString("still_working"))
                            binUser.endDate = str(obj.getString("end_date"))
                            binUser.designation = str(obj.getString("designation"))
                            binUser.details = str(obj.getString("details"))
                            binUser.industryId = str(obj.getString("industry_id"))
                            binUser.subIndustryId = str(obj.getString("sub_industry_id"))
                            binUser.functionId = str(obj.getString("function_id"))
                            binUser.industry = str(obj.getString("industry"))
                            binUser.functionName = str(obj.getString("functions"))
                            list3.add(binUser)
                        }
                        adapter3.notifyDataSetChanged()

                        val aEducationData = JSONArray(jObjectData.getString("aEducation"))
                        for (j in 0 until aEducationData.length()) {
                            val obj = aEducationData.getJSONObject(j)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("id")
                            // Education values are copied as received, without str(...).
                            binUser.board = obj.getString("board")
                            binUser.degree = obj.getString("degree")
                            binUser.passingYear = obj.getString("passing_year")
                            binUser.details = obj.getString("details")
                            list4.add(binUser)
                        }
                        adapter4.notifyDataSetChanged()

                        // An affiliation stores entity_name in name and still_active in
                        // stillWorking, reusing the fields that experience rows use.
                        val aAffilationData = JSONArray(jObjectData.getString("aAffilation"))
                        for (j in 0 until aAffilationData.length()) {
                            val obj = aAffilationData.getJSONObject(j)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("id")
                            binUser.name = obj.getString("entity_name")
                            binUser.startDate = obj.getString("start_date")
                            binUser.endDate = obj.getString("end_date")
                            binUser.details = obj.getString("details")
                            binUser.stillWorking = obj.getString("still_active")
                            binUser.role = obj.getString("role")
                            list5.add(binUser)
                        }
                        adapter5.notifyDataSetChanged()

                        // award_name goes into title and awarded_by into name.
                        val aAwardData = JSONArray(jObjectData.getString("aAward"))
                        for (j in 0 until aAwardData.length()) {
                            val obj = aAwardData.getJSONObject(j)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("id")
                            binUser.title = obj.getString("award_name")
                            binUser.name = obj.getString("awarded_by")
                            binUser.details = obj.getString("details")
                            list6.add(binUser)
                        }
                        adapter6.notifyDataSetChanged()

                        // The publication's date is stored in startDate, and its link in link.
                        val aPublicationData = JSONArray(jObjectData.getString("aPublication"))
                        for (j in 0 until aPublicationData.length()) {
                            val obj = aPublicationData.getJSONObject(j)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("id")
                            binUser.title = str(obj.getString("publication_title"))
                            binUser.startDate = str(obj.getString("date"))
                            binUser.details = str(obj.getString("details"))
                            binUser.link = str(obj.getString("link"))
                            list7.add(binUser)
                        }
                        adapter7.notifyDataSetChanged()

                        val aLanguagenData = JSONArray(jObjectData.getString("aLanguage"))
                        for (j in 0 until aLanguagenData.length()) {
                            val obj = aLanguagenData.getJSONObject(j)
                            val binUser = DataBin()
                            binUser.rowId = obj.getString("id")
                            binUser.title = obj.getString("title")
                            binUser.proficiency = obj.getString("proficiency")
                            binUser.reading = obj.getString("reading")
                            binUser.writing = obj.getString("writing")
                            binUser.speaking = obj.getString("speaking")

                            // Builds the expertise summary from the three flags in a fixed order.
                            // Reading "Yes", writing "No" and speaking "Yes" give "Read,Speak";
                            // all "No" gives an empty string.
                            val listA: MutableList<String> = ArrayList()
                            if (obj.getString("reading") == "Yes") listA.add("Read")
                            if (obj.getString("writing") == "Yes") listA.add("Write")
                            if (obj.getString("speaking") == "Yes") listA.add("Speak")
                            val str = TextUtils.join(",", listA)
                            binUser.expertiseLevel = str
                            list9.add(binUser)
                        }
                        adapter9.notifyDataSetChanged()

                        // total_experience is shown as received. A value of "5" gives "5 Years of
                        // Experience" here and "5 Years" in the second view.
                        requireView().findViewById<TextView>(R.id.year_of_experience).text = jObjectData.getString("total_experience")+" Years of Experience"
                        requireView().findViewById<TextView>(R.id.year_of_exp).text = jObjectData.getString("total_experience")+" Years"

                        // An empty jobPreference object hides both job-preference layouts and ends
                        // the listener. This runs after initAboutTab, so it overrides the jobId
                        // rule there, and nothing below runs for such a profile.
                        val dataJobPref = JSONObject(jObjectData.getString("jobPreference"))
                        println("DATA CHECK $dataJobPref")
                        if (dataJobPref.length() == 0){
                            requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout).visibility = View.GONE
                            requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1).visibility = View.GONE
                            return@Listener
                        }
                        requireView().findViewById<TextView>(R.id.email).text = dataJobPref.getString("email")
                        // Joins country_code and mobile with one space.
                        requireView().findViewById<TextView>(R.id.mobile).text = dataJobPref.getString("country_code") + " " + dataJobPref.getString("mobile")
                        requireView().findViewById<TextView>(R.id.salary_drawn).text = dataJobPref.getString("salary_drawn")
                        requireView().findViewById<TextView>(R.id.location).text = dataJobPref.getString("preferred_location")
                        // The edit listener reads the values from dataJobPref when tapped. The
                        // extra keys differ from the JSON keys: for example, "salary" carries
                        // salary_drawn and "open_reloacated" carries open_to_relocate, so
                        // JobPreference must read these exact names. Each reload sets a new
                        // listener that replaces the old one.
                        requireView().findViewById<LinearLayoutCompat>(R.id.additional_layout1).setOnClickListener {
                            val intent = Intent(mContext, JobPreference::class.java)
                            intent.putExtra("id", dataJobPref.getString("id"))
                            intent.putExtra("email", dataJobPref.getString("email"))
                            intent.putExtra("country_code", dataJobPref.getString("country_code"))
                            intent.putExtra("mobile", dataJobPref.getString("mobile"))
                            intent.putExtra("salary", dataJobPref.getString("salary_drawn"))
                            intent.putExtra("industry", dataJobPref.getString("preferred_industry"))
                            intent.putExtra("function", dataJobPref.getString("preferred_function"))
                            intent.putExtra("location", dataJobPref.getString("preferred_location"))
                            intent.putExtra("open_reloacated", dataJobPref.getString("open_to_relocate"))
                            intent.putExtra("resume", dataJobPref.getString("resume"))
                            startActivity(intent)
                        }
                        // Only "1" means open to relocation. Any other value, such as "0", shows
                        // "No".
                        var strRelocation = "Yes"
                        if (dataJobPref.getString("open_to_relocate") != "1")  strRelocation = "No"
                        requireView().findViewById<TextView>(R.id.relocation).text = strRelocation


                        // preferred_industry is a JSON array of strings inside a string field, and
                        // each element is cast to String. A single element is shown as it is.
                        // Otherwise each element is followed by ", " and the text is cut at the
                        // last comma: ["IT", "Finance"] becomes "IT, Finance, " and then "IT,
                        // Finance".
                        val aIndustryPref = JSONArray(dataJobPref.getString("preferred_industry"))
                        var strIndustry = ""
                        if(aIndustryPref.length() == 1) {
                            strIndustry = aIndustryPref.get(0) as String
                            requireView().findViewById<TextView>(R.id.industry).text = strIndustry
                        }
                        else{
                            for (i in 0 until aIndustryPref.length()) {
                                strIndustry += aIndustryPref.get(i) as String + ", "
                            }
                            strIndustry =  strIndustry.substring(0, strIndustry.lastIndexOf(","))
                            requireView().findViewById<TextView>(R.id.industry).text = strIndustry
                        }
                        // Joins the function preferences the same way as the industry preferences,
                        // and writes them into the function view.
                        val aFunctionPref = JSONArray(dataJobPref.getString("preferred_function"))
                        var strFunction = ""
                        if(aFunctionPref.length() == 1) {
                            strFunction = aFunctionPref.get(0) as String
                            requireView().findViewById<TextView>(R.id.function).text = strFunction
                        }
                        else{
                            for (i in 0 until aFunctionPref.length()) {
                                strFunction += aFunctionPref.get(i) as String + ", "
                            }
                            strFunction =  strFunction.substring(0, strFunction.lastIndexOf(","))
                            requireView().findViewById<TextView>(R.id.function).text = strFunction
                        }
                    }
                } catch (e: Exception) {
                    // Any parsing error or missing key ends up here. Sections filled before the
                    // failure stay on screen, and the rest stay empty.
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                view?.findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG, "Poor Connection")
            }) {
            // Requests the viewed profile's userId from the companion, as restored in onResume,
            // not the signed-in user. This is what lets the tab show other users' profiles.
            override fun getParams(): MutableMap<String, String> {
                val params: HashMap<String, String> = HashMap()
                params["user_id"] = userId
                return params
            }
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $apiToken"
                return headers
            }
        }
        // Queues the request on the shared Volley queue. The call returns at once, and the
        // listeners above run when the reply or an error arrives.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }
}
