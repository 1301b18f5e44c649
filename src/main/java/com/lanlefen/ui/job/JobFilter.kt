/*
 * Lets the user narrow the job list by location, salary range, experience range, industry and
 * function, then posts the choice and opens Jobs with the result. Picking a min salary or min
 * experience hides the default max row and shows one numbered max row, out of eight for salary and
 * sixteen for experience. When the screen opens, loadData restores the last saved choices from
 * AppSession in the same way. Apply runs validation, which calls submit to queue a Volley request
 * and getValueCount to count the filled filters. The response listener then puts filterId,
 * filterdata and ValueCounter extras on an Intent for Jobs, while reset blanks the form, clears
 * the saved values and marks resetButton so that going back reopens Jobs unfiltered.
 */
package com.lanlefen.ui.job

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar

import com.android.volley.Response
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.VolleySingleton

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Activity that holds the filter form. Its public fields are the state shared by the spinner
 * listeners, submit, the response listener and onBackPressed, so a change to how one of them
 * writes a field affects the others that read it.
 */
class JobFilter : BaseActivityUser() {

    /**
     * Text form of the item id the min salary spinner last reported. Only the values "1" to "8"
     * change the screen, each showing the max row with the same number; any other id leaves the
     * rows exactly as they were.
     */
    var selectedMinSalary : String = ""
    /**
     * Label of the chosen max salary. submit reads it from the max spinner that matches the min
     * position and then overwrites it in place with a code, so "1.5 crpa" becomes "150" and "Open"
     * becomes "". Reset sets it back to "". When min salary sits at position 0, submit reads
     * nothing, so the field keeps the last value it held.
     */
    var jobMaxSalary : String = ""
    /**
     * Text form of the item id the min experience spinner last reported; "1" to "16" pick
     * job_exp_one to job_exp_sixteen, and any other id changes no row.
     */
    var selectedMinexp : String = ""
    /**
     * Label of the chosen max experience, read in submit from the max spinner that matches the min
     * experience position. "Max", "Open" and "Not Disclosed" end up as an empty maxExperience; any
     * other label, such as "15 Years", is passed on and split on spaces.
     */
    var jobExpMax : String = ""
    /**
     * Count of the five main filters that are filled: location, min salary, min experience,
     * industry and function. getValueCount recomputes it from zero, and it reaches Jobs as the
     * string extra ValueCounter. Max salary and max experience never add to it.
     */
    var valueCounter: Int = 0

    //Filter status passed to Jobs as filterId
    var filterAppliedValue : String = "0"
    /**
     * Copied from the incoming "filterdata" extra when that extra exists, otherwise it stays "".
     * This is separate from the filterdata extra that this screen sends to Jobs, which is built
     * from the response.
     */
    var filterdata : String = ""
    /**
     * Copied from the incoming "activeIcon" extra when present, otherwise "".
     */
    var activeIcon: String = ""
    /**
     * Flag that tells onBackPressed whether the form was reset. Within this class it starts as ""
     * and is only ever set to "reset", so after one reset every later back press also reopens Jobs
     * with empty filters.
     */
    var resetButton:String ="";




    /**
     * The layout must be set before init, because init looks up every view by id and dereferences
     * most of them with !!, which would throw if the views were not there yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Setting the Layout
        setContentView(R.layout.job_filter)
        // All wiring happens once per activity instance. A recreated activity runs init again and
        // rebuilds everything from the intent and the session rather than from savedInstanceState,
        // which is not read here.
        init()


    }

    /**
     * Wires the whole screen in one pass: toolbar back, the two read-only pickers, the intent
     * extras, the min salary and min experience listeners, the apply button, loadData and the
     * reset button. loadData runs after both min listeners are attached, so the min positions it
     * restores are handled by those same listeners when the spinners report the new selection.
     */
    fun init() {
        TAG = "JobFilter"

        // The toolbar arrow goes through onBackPressed, so it follows the same rule as the system
        // back key: after a reset it reopens Jobs with empty filters, and otherwise it only
        // performs the default back action.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }


        // Industry and function are chosen through loadIndustry and loadFunction, which are given
        // the visible field and a hidden TextView for the id. loadData and the reset button write
        // to the same two pairs, so the visible name and the hidden id are kept side by side.
        val industry = findViewById<AppCompatEditText>(R.id.industry)
        readyOnlyEditText(industry)

        // Same treatment as industry. The last argument "0" is passed to loadFunction exactly as
        // it is passed to loadIndustry.
        val function = findViewById<AppCompatEditText>(R.id.function)
        readyOnlyEditText(function)

        /*
            Click Listener for Industry Edit text
            Calling Method loadIndustry()
        */
        findViewById<AppCompatEditText>(R.id.industry).setOnClickListener { loadIndustry(
            this@JobFilter,
            "Select Industry",
            findViewById<EditText>(R.id.industry),
             findViewById<TextView>(R.id.hiddenIndustryId),
            "0")
        }

        /*
            Click Listener for Function Edit text
            Calling Method loadFunction()
        */
        findViewById<AppCompatEditText>(R.id.function).setOnClickListener { loadFunction(this@JobFilter,
            "Select function",
            findViewById<EditText>(R.id.function),
             findViewById<TextView>(R.id.hiddenFunctionId),
            "0")
        }


        // Extras are read only when present, so both fields keep their empty defaults when the
        // screen is opened without them.
        if (intent.hasExtra("filterdata")) {
            filterdata = intent.getStringExtra("filterdata")!!
        }
        if (intent.hasExtra("activeIcon")) {

            activeIcon = intent.getStringExtra("activeIcon")!!
        }

        /*
            OnItemSelectedListener For Min Salary
            getItemIdAtPosition will get the selected position
            Hide other layout if the selection changes from default layout
        */
        findViewById<Spinner>(R.id.min_salary).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            // Called for every selection the min salary spinner reports, including the one after
            // first layout and those caused by setSelection in loadData or reset. Each matching
            // branch hides max_layout, shows one numbered row, hides the other seven and attaches
            // a new MaxSalaryListener to that row's spinner. For example, id "3" shows
            // max_three_layout and listens on max_three_salary.
            override fun onItemSelected(
                parent: AdapterView<*>,
                p1: View?,
                pos: Int,
                id: Long
            ) {
                // The branches compare the adapter's item id as text, not the visible label.
                // Because of that, only ids "1" to "8" change anything; any other id keeps
                // whichever row is currently shown, including a numbered row from an earlier pick.
                selectedMinSalary = parent.getItemIdAtPosition(pos).toString()

                // First numbered row. Setting onItemSelectedListener replaces any earlier listener
                // on that spinner, so a repeated pick of the same min never stacks several
                // MaxSalaryListener instances.
                if (selectedMinSalary == "1") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_one_layout)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.max_two_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_three_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_four_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_five_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_six_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_seven_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_eight_layout)!!.visibility = View.GONE

                    // Each branch builds its MaxSalaryListener with this activity. The row id and
                    // the spinner id always carry the same number, and loadData relies on that
                    // pairing too.
                    val maxSalary1 = findViewById<Spinner>(R.id.max_one_salary)
                    maxSalary1?.onItemSelectedListener =
                        MaxSalaryListener(this@JobFilter)

                } else if (selectedMinSalary == "2") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                    // Id "2": the same steps as id "1" with the second row and max_two_salary.
                    // Every branch first sets max_layout GONE, so the default row never shows
                    // together with a numbered one.
                    findViewById<LinearLayoutCompat>(R.id.max_two_layout)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.max_one_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_three_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_four_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_five_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_six_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_seven_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_eight_layout)!!.visibility = View.GONE

                    val maxSalary1 = findViewById<Spinner>(R.id.max_two_salary)
                    maxSalary1.onItemSelectedListener =
                        MaxSalaryListener(this@JobFilter)
                } else if (selectedMinSalary == "3") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                    // Id "3" uses the third row. The eight visibility calls are all made before
                    // the next layout pass, so the order in which they are made has no visible
                    // effect.
                    findViewById<LinearLayoutCompat>(R.id.max_three_layout)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.max_one_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_two_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_four_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_five_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_six_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_seven_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_eight_layout)!!.visibility = View.GONE

                    val maxSalary1 = findViewById<Spinner>(R.id.max_three_salary)
                    maxSalary1.onItemSelectedListener =
                        MaxSalaryListener(this@JobFilter)
                } else if (selectedMinSalary == "4") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                    // Id "4" pairs max_four_layout with max_four_salary.
                    findViewById<LinearLayoutCompat>(R.id.max_four_layout)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.max_one_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_two_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_three_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_five_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_six_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_seven_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_eight_layout)!!.visibility = View.GONE

                    val maxSalary1 = findViewById<Spinner>(R.id.max_four_salary)
                    maxSalary1.onItemSelectedListener =
                        MaxSalaryListener(this@JobFilter)
                } else if (selectedMinSalary == "5") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                    // Id "5" pairs max_five_layout with max_five_salary.
                    findViewById<LinearLayoutCompat>(R.id.max_five_layout)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.max_one_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_two_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_three_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_four_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_six_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_seven_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_eight_layout)!!.visibility = View.GONE

                    val maxSalary1 = findViewById<Spinner>(R.id.max_five_salary)
                    maxSalary1.onItemSelectedListener =
                        MaxSalaryListener(this@JobFilter)
                } else if (selectedMinSalary == "6") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                    // Id "6" pairs max_six_layout with max_six_salary.
                    findViewById<LinearLayoutCompat>(R.id.max_six_layout)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.max_one_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_two_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_three_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_four_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_five_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_seven_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_eight_layout)!!.visibility = View.GONE

                    val maxSalary1 = findViewById<Spinner>(R.id.max_six_salary)
                    maxSalary1.onItemSelectedListener =
                        MaxSalaryListener(this@JobFilter)
                } else if (selectedMinSalary == "7") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                    // Id "7" pairs max_seven_layout with max_seven_salary.
                    findViewById<LinearLayoutCompat>(R.id.max_seven_layout)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.max_one_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_two_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_three_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_four_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_five_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_six_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_eight_layout)!!.visibility = View.GONE

                    val maxSalary1 = findViewById<Spinner>(R.id.max_seven_salary)
                    maxSalary1.onItemSelectedListener =
                        MaxSalaryListener(this@JobFilter)
                } else if (selectedMinSalary == "8") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                    // Id "8" lists all seven GONE calls before the VISIBLE one, unlike the other
                    // branches, but the end state is the same: only max_eight_layout is visible.
                    findViewById<LinearLayoutCompat>(R.id.max_one_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_two_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_three_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_four_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_five_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_six_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_seven_layout)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.max_eight_layout)!!.visibility = View.VISIBLE

                    val maxSalary1 = findViewById<Spinner>(R.id.max_eight_salary)
                    maxSalary1.onItemSelectedListener =
                        MaxSalaryListener(this@JobFilter)
                }
            }


            // Left empty, so if the spinner loses its selection, the shown row and
            // selectedMinSalary keep their last values.
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        //MinExperience Listener
        /*
          OnItemSelectedListener For Min Experience
          getItemIdAtPosition will get the selected position
          Hide other layout if the selection changes from default layout
      */
        findViewById<Spinner>(R.id.expe_min).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            // The same scheme as min salary, but with sixteen rows: ids "1" to "16" show
            // job_exp_N, hide layout_max and the other fifteen rows, and attach a new
            // MaxExperienceListener to expe_max_N. For example, id "10" shows job_exp_ten and
            // listens on expe_max_ten.
            override fun onItemSelected(
                parent: AdapterView<*>,
                p1: View?,
                pos: Int,
                id: Long
            ) {
                // Kept as text so the branches can compare it as a string. An id of "0", or one of
                // "17" or above, matches no branch and leaves the rows unchanged.
                selectedMinexp = parent.getItemIdAtPosition(pos).toString()

                // job_exp_N always pairs with expe_max_N. loadData uses the same pairing, so saved
                // min "10" opens job_exp_one and restores expe_max_one.
                if (selectedMinexp == "1") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE


                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_one)
                    // Assigning the listener replaces any earlier one on expe_max_one, so choosing
                    // the same min again does not stack listeners.
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)

                } else if (selectedMinexp == "2") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    // Id "2": the second row and expe_max_two, with layout_max hidden as in every
                    // branch.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_two)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "3") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    // Id "3" pairs job_exp_three with expe_max_three.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_three)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "4") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    // Id "4" pairs job_exp_four with expe_max_four.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_four)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "5") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    // Id "5" pairs job_exp_five with expe_max_five.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_five)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "6") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    // Id "6" pairs job_exp_six with expe_max_six.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_six)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "7") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    // Id "7" pairs job_exp_seven with expe_max_seven.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_seven)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "8") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    // Id "8" pairs job_exp_eight with expe_max_eight.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_eight)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "9") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    // Id "9" pairs job_exp_nine with expe_max_nine.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_nine)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "10") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    // Id "10" pairs job_exp_ten with expe_max_ten.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_ten)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "11") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    // Id "11" pairs job_exp_eleven with expe_max_eleven.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_eleven)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "12") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    // Id "12" pairs job_exp_twelve with expe_max_twelve.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_twelve)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "13") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    // Id "13" pairs job_exp_thirteen with expe_max_thirteen.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_thirteen)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "14") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    // Id "14" pairs job_exp_fourteen with expe_max_fourteen.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_fourteen)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "15") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    // Id "15" pairs job_exp_fifteen with expe_max_fifteen.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.VISIBLE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.GONE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_fifteen)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                } else if (selectedMinexp == "16") {
                    //hide other layout if the selection changes from default layout
                    findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.GONE
                    // Id "16", the last row. Adding a seventeenth experience row would need a new
                    // branch here, a new spinner in the reset list and a new case in loadData.
                    findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.VISIBLE

                    val maxExp1 = findViewById<Spinner>(R.id.expe_max_sixteen)
                    maxExp1?.onItemSelectedListener =
                        MaxExperienceListener(this@JobFilter)
                }
            }
            // Left empty, so losing the selection keeps the current experience row and
            // selectedMinexp.
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        //region ************************************API Calling for submitting data**************************************
        findViewById<AppCompatButton>(R.id.btnApply).setOnClickListener {
                // validation either shows an alert or queues the request. The request answers
                // asynchronously, so filterAppliedValue is reset to "0" below before the response
                // listener can set it to "1" or "-1", given Volley's usual delivery on the main
                // thread.
                validation()
                //Resetting the filter applied flag
                filterAppliedValue = "0"
          }

        // Restores the saved filters. This call is placed after both min listeners are attached
        // and before the reset button is wired.
        loadData()

        // The reset button is looked up as a plain Button and is used only for its click listener.
        val resetbtn = findViewById<Button>(R.id.btnReset);
        // Returns the form to its starting state: text fields and hidden ids emptied, every
        // spinner at position 0, the default max rows shown, the numbered rows hidden, both max
        // fields blanked and the saved session values cleared. It neither submits nor leaves the
        // screen; only the resetButton flag carries the reset on to onBackPressed.
        resetbtn.setOnClickListener {
            findViewById<EditText>(R.id.job_title)!!.setText("")
            // Setting min_salary back is not enough to restore the rows, because its listener
            // changes rows only for ids "1" to "8". The visibility of the rows is therefore set
            // explicitly further down.
            findViewById<Spinner>(R.id.min_salary)!!.setSelection(0)
            findViewById<EditText>(R.id.location)!!.setText("")
            findViewById<Spinner>(R.id.expe_min)!!.setSelection(0)
            findViewById<AppCompatEditText>(R.id.industry)!!.setText("")
            findViewById<AppCompatEditText>(R.id.function)!!.setText("")
            // The hidden ids are emptied along with the visible names, so a later filter cannot
            // send an id whose name is no longer shown.
            findViewById<TextView>(R.id.hiddenIndustryId)!!.setText("")
            findViewById<TextView>(R.id.hiddenFunctionId)!!.setText("")
            // All eight max salary spinners return to position 0, not just the visible one, so a
            // row shown later does not come back with an old value.
            findViewById<Spinner>(R.id.max_one_salary)!!.setSelection(0)
            findViewById<Spinner>(R.id.max_two_salary)!!.setSelection(0)
            findViewById<Spinner>(R.id.max_three_salary)!!.setSelection(0)
            findViewById<Spinner>(R.id.max_four_salary)!!.setSelection(0)
            findViewById<Spinner>(R.id.max_five_salary)!!.setSelection(0)
            findViewById<Spinner>(R.id.max_six_salary)!!.setSelection(0)
            findViewById<Spinner>(R.id.max_seven_salary)!!.setSelection(0)
            findViewById<Spinner>(R.id.max_eight_salary)!!.setSelection(0)
            // All sixteen max experience spinners are reset for the same reason as the salary
            // ones.
            findViewById<Spinner>(R.id.expe_max_one)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_two)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_three)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_four)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_five)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_six)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_seven)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_eight)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_nine)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_ten)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_eleven)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_twelve)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_thirteen)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_fourteen)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_fifteen)!!.setSelection(0)
            findViewById<Spinner>(R.id.expe_max_sixteen)!!.setSelection(0)
            // max_layout is the default max salary row, shown while no min is chosen; the eight
            // numbered rows are hidden again.
            findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.VISIBLE
            listOf(R.id.max_one_layout, R.id.max_two_layout, R.id.max_three_layout, R.id.max_four_layout,
                R.id.max_five_layout, R.id.max_six_layout, R.id.max_seven_layout, R.id.max_eight_layout)
                .forEach { findViewById<LinearLayoutCompat>(it)!!.visibility = View.GONE }
            // layout_max is the default max experience row; the sixteen numbered rows go back to
            // GONE.
            findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.VISIBLE
            listOf(R.id.job_exp_one, R.id.job_exp_two, R.id.job_exp_three, R.id.job_exp_four,
                R.id.job_exp_five, R.id.job_exp_six, R.id.job_exp_seven, R.id.job_exp_eight,
                R.id.job_exp_nine, R.id.job_exp_ten, R.id.job_exp_eleven, R.id.job_exp_twelve,
                R.id.job_exp_thirteen, R.id.job_exp_fourteen, R.id.job_exp_fifteen, R.id.job_exp_sixteen)
                .forEach { findViewById<LinearLayoutCompat>(it)!!.visibility = View.GONE }
            // Both max labels are blanked, so submit cannot reuse a value it read before the reset
            // when the matching min stays at position 0.
            jobMaxSalary = ""
            jobExpMax = ""
            // This is the only assignment of "reset" in this class, and onBackPressed compares
            // against exactly this string.
            resetButton = "reset"
            // The saved values are cleared as well; otherwise loadData would bring back the old
            // choices the next time this screen opens. The results of the clear calls are turned
            // into strings and then dropped.
            AppSession.getInstance(getApplicationContext()).clearMinsalary().toString()
            AppSession.getInstance(getApplicationContext()).clearMaxsalary().toString()
            AppSession.getInstance(getApplicationContext()).clearLocation().toString()
            AppSession.getInstance(getApplicationContext()).clearMinExperience().toString()
            AppSession.getInstance(getApplicationContext()).clearMaxExperience().toString()
            AppSession.getInstance(getApplicationContext()).clearIndustry().toString()
            AppSession.getInstance(getApplicationContext()).clearFunction().toString()

        }
    }

    /* Method validation
          To check for value selection
     */
    fun validation() {

        // At least one of location, min salary, min experience, industry or function must be set.
        // The spinners are tested by position as text, so "0" means the first row. Max salary and
        // max experience are not checked here.
        if(findViewById<EditText>(R.id.location)!!.text.toString() == ""
            && findViewById<Spinner>(R.id.min_salary)!!.getSelectedItemPosition().toString() == "0"
            && findViewById<Spinner>(R.id.expe_min)!!.getSelectedItemPosition().toString() == "0"
            && findViewById<AppCompatEditText>(R.id.industry)!!.text.toString() == ""
            && findViewById<AppCompatEditText>(R.id.function)!!.text.toString() == "")
        {
            // When all five are empty nothing is sent, and the user stays on the form.
            showAlert("Select at least 1 filter")
        }
        else {
                // submit queues the request before getValueCount counts the filters. Because the
                // Volley answer arrives later, valueCounter is already set when the response
                // listener copies it into the Intent.
                submit()
                getValueCount()
            }

    }

    /**
     * Recounts from zero on every call and adds one for each filled filter, giving a value from 0
     * to 5. For example, a typed location, min salary at position 2 and a chosen industry, with
     * experience at position 0 and an empty function, give 3.
     */
    fun getValueCount() {
        valueCounter = 0
        if (findViewById<EditText>(R.id.location)!!.text.toString() != "") {
            valueCounter = valueCounter + 1
        }

        // Counted by position, not by label: any row but the first counts, which matches the check
        // in validation.
        if( findViewById<Spinner>(R.id.min_salary)!!.selectedItemPosition.toString() != "0"){
            valueCounter = valueCounter + 1
        }

        if(findViewById<Spinner>(R.id.expe_min)!!.selectedItemPosition.toString() != "0"){
            valueCounter = valueCounter + 1
        }

        // Industry and function count by their visible text, not by the hidden ids.
        if(findViewById<AppCompatEditText>(R.id.industry)!!.text.toString() != ""){
            valueCounter = valueCounter + 1
        }
        if(findViewById<AppCompatEditText>(R.id.function)!!.text.toString() != ""){
            valueCounter = valueCounter + 1
        }
    }

    //Method to post all filter details to the server
    fun submit(){
        // The max spinner shown for the chosen min gives the max: one shown again keeps its selection without reporting it.
        val minSalaryPos = findViewById<Spinner>(R.id.min_salary).selectedItemPosition
        // The positions map one step down into maxSalarySpinners: min_salary position 3 reads the
        // spinner at index 2, the third entry. At position 0 nothing is read and jobMaxSalary
        // keeps its earlier value.
        if (minSalaryPos > 0) jobMaxSalary = findViewById<Spinner>(maxSalarySpinners[minSalaryPos - 1]).selectedItem.toString()
        val minExpPos = findViewById<Spinner>(R.id.expe_min).selectedItemPosition
        // The same one-step offset applies to experience: expe_min position 10 reads
        // maxExperienceSpinners at index 9.
        if (minExpPos > 0) jobExpMax = findViewById<Spinner>(maxExperienceSpinners[minExpPos - 1]).selectedItem.toString()

        // Each value below starts as a spinner label and is turned into the form the request
        // expects.
        var minSalary = findViewById<Spinner>(R.id.min_salary)!!.getSelectedItem().toString()
        var MaxSalary1 = ""
        var minExperience = ""
        var maxExperience = ""

        // "Min" becomes "". Then the three labels "1 crpa", "1.5 crpa" and "2 crpa" become "100",
        // "150" and "200", and any other label, such as "70 lpa", is passed on whole.
        minSalary = if(minSalary == "Min"){""}else minSalary
        //Vlaue Seting for Min Salary
        if (findViewById<Spinner>(R.id.min_salary)!!.getSelectedItem().toString() == "1 crpa") {
            minSalary = "100"
        } else if (findViewById<Spinner>(R.id.min_salary)!!.getSelectedItem().toString() == "1.5 crpa") {
            minSalary = "150"
        } else if (findViewById<Spinner>(R.id.min_salary)!!.getSelectedItem().toString() == "2 crpa") {
            minSalary = "200"
        }

        //Vlaue Seting for Max Salary
        if (jobMaxSalary == "1 crpa") {
            // The same three labels get codes here. "Open" and "Not Disclosed" become "". The
            // field itself is overwritten, so after submit jobMaxSalary holds the code and not the
            // label.
            jobMaxSalary = "100"
        } else if (jobMaxSalary == "1.5 crpa") {
            jobMaxSalary = "150"
        } else if (jobMaxSalary == "2 crpa") {
            jobMaxSalary = "200"
        }else if (jobMaxSalary == "Open") {
            jobMaxSalary = ""
        }else if (jobMaxSalary == "Not Disclosed") {
            jobMaxSalary = ""
        }

        //region ************************Value Assign ********************************
        //Value Assign From Max Salary
        if (jobMaxSalary != "Max")
            // A max salary still reading "Max" leaves MaxSalary1 empty. Any other value, such as
            // "90 lpa" or the code "150", is copied across.
            MaxSalary1 = jobMaxSalary

        // "Min" becomes "". Any other label, such as "12 Years", is kept whole here and split
        // further down.
        if (findViewById<Spinner>(R.id.expe_min)!!.getSelectedItem().toString() == "Min")
            minExperience = ""
       else
            minExperience = findViewById<Spinner>(R.id.expe_min)!!.getSelectedItem().toString()

        // Three labels mean there is no upper bound to send: "Max", "Not Disclosed" and "Open" all
        // give "". Any other label, such as "15 Years", passes through unchanged.
        if (jobExpMax == "Max")
           maxExperience = ""
        else if(jobExpMax == "Not Disclosed")
            maxExperience = ""
        else if(jobExpMax == "Open")
            maxExperience = ""
        else
            maxExperience = jobExpMax
        //endregion


        var maximumsal = MaxSalary1.split(" ").toTypedArray()
        // Each value is split on single spaces into an array, so "12 Years" gives ["12", "Years"]
        // and "150" gives ["150"]. SubmitStringRequest receives these arrays, not the strings.
        val minexparr = minExperience.split(" ").toTypedArray()
        val maxexparr = maxExperience.split(" ").toTypedArray()
        val minsalarr = minSalary.split(" ").toTypedArray()

        // The token is read again from AppSession on every submit and passed along with the four
        // arrays.
        val api_token = AppSession.getInstance(applicationContext).apiToken


        //Creating Object for SubmitStringReuest
        val salary = SubmitStringRequest(
            this@JobFilter,
            minexparr,
            maxexparr,
            minsalarr,
            maximumsal,
            api_token,
            "https://203.0.113.10:3423/job/filter_job",
            Response.Listener<String> { response ->
                try {
                    // The raw response is logged before parsing. A body that is not JSON, or that
                    // lacks "status", throws JSONException inside this try and ends in the alert
                    // below.
                    Log.e("filter_job", response)
                    val details = JSONObject(response)
                    //Checking the response code
                    //if response code is 1 then set filterAppliedValue as 1
                    //if response code is -1 then set it as -1

                    if (details.getString("status") == "1") {
                        // Status "1": the "data" string must parse as a JSON array, otherwise the
                        // catch block runs. The array is turned back into text with toString
                        // before it is put on the Intent.
                        filterAppliedValue = "1"
                        val resultJson = details.getString("data")
                        var job_details = JSONArray(resultJson)

                        val intent = Intent(
                            applicationContext,
                            Jobs::class.java
                        )
                        // Jobs gets three extras: filterId "1", the array text as filterdata, and
                        // the count as a string.
                        intent.putExtra("filterId", filterAppliedValue);
                        intent.putExtra("filterdata", job_details.toString())
                        intent.putExtra("ValueCounter", valueCounter.toString())
                        startActivity(intent)
                    }
                    else if(details.getString("status") == "-1")
                    {
                        // Status "-1" opens Jobs with filterId "-1" and empty filterdata. Any
                        // other status opens nothing and shows no message.
                        filterAppliedValue = "-1"

                        val intent = Intent(
                            applicationContext,
                            Jobs::class.java
                        )
                        intent.putExtra("filterId", filterAppliedValue);
                        intent.putExtra("filterdata", "")
                        intent.putExtra("ValueCounter", valueCounter.toString())
                        startActivity(intent)
                    }
                } catch (E: JSONException) {
                    // Parse failures are shown to the user as a connection problem, the same text
                    // the error listener uses.
                    E.printStackTrace()
                    Log.e("filter_job", "Poor Connection")
                    showAlert("Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                Log.e("filter_job", "Poor Connection")
                // Volley network and HTTP errors arrive here. Only the fixed message is logged,
                // not the error itself.
                showAlert("Poor Connection")
            }

        )

        //Adding the request object for volley
        VolleySingleton.getInstance(applicationContext)
            .addToRequestQueue(salary)

    }

    /*
       Method to load all the dropdown
       from Array values
       and it will load the saved values
     */
    fun loadData()
    {
        //region **************************** String Arrays for the dropdowns *************************************
        val minsal = resources.getStringArray(R.array.salarymin)
        // Each max array is used only to find the index of a saved label. salarymaxN pairs with
        // the Nth numbered spinner, so salarymax3 goes with max_three_salary. A label must match
        // an array entry exactly, and indexOf returns -1 when it is not there.
        val maxsalary1 = resources.getStringArray(R.array.salarymax1)
        val maxsalary2 = resources.getStringArray(R.array.salarymax2)
        val maxsalary3 = resources.getStringArray(R.array.salarymax3)
        val maxsalary4 = resources.getStringArray(R.array.salarymax4)
        val maxsalary5 = resources.getStringArray(R.array.salarymax5)
        val maxsalary6 = resources.getStringArray(R.array.salarymax6)
        val maxsalary7 = resources.getStringArray(R.array.salarymax7)
        val maxsalary8 = resources.getStringArray(R.array.salarymax8)

        // jobmin feeds expe_min, and jobmaxN pairs with expe_max_N, for example jobmax3 with
        // expe_max_three.
        val minExp = resources.getStringArray(R.array.jobmin);
        val MaxExp1 = resources.getStringArray(R.array.jobmax1);
        val MaxExp2 = resources.getStringArray(R.array.jobmax2);
        val MaxExp3 = resources.getStringArray(R.array.jobmax3);
        val MaxExp4 = resources.getStringArray(R.array.jobmax4);
        val MaxExp5 = resources.getStringArray(R.array.jobmax5);
        val MaxExp6 = resources.getStringArray(R.array.jobmax6);
        val MaxExp7 = resources.getStringArray(R.array.jobmax7);
        val MaxExp8 = resources.getStringArray(R.array.jobmax8);
        val MaxExp9 = resources.getStringArray(R.array.jobmax9);
        val MaxExp10 = resources.getStringArray(R.array.jobmax10);
        val MaxExp11 = resources.getStringArray(R.array.jobmax11);
        val MaxExp12 = resources.getStringArray(R.array.jobmax12);
        val MaxExp13 = resources.getStringArray(R.array.jobmax13);
        val MaxExp14 = resources.getStringArray(R.array.jobmax14);
        val MaxExp15 = resources.getStringArray(R.array.jobmax15);
        val MaxExp16 = resources.getStringArray(R.array.jobmax16);

        //endregion

        //region **************************Data Loading From Shared Preferences************************************
        var Msalary: String = AppSession.getInstance(applicationContext).maxSalary.toString()
        // Turns the saved max salary code back into the label the spinners show: "150" becomes
        // "1.5 crpa", "open" becomes "Open" and "not_disclosed" becomes "Not Disclosed". Any code
        // outside this list gives "".
        val maxSalaryLabel = when (Msalary) {
            "not_disclosed" -> "Not Disclosed"
            "60" -> "60 lpa"
            "70" -> "70 lpa"
            "80" -> "80 lpa"
            "90" -> "90 lpa"
            "100" -> "1 crpa"
            "150" -> "1.5 crpa"
            "200" -> "2 crpa"
            "open" -> "Open"
            else -> ""
        }

        // The saved min salary code decides both the row to show and the min label, and it is
        // printed to standard output.
        val savedMinSalary = AppSession.getInstance(applicationContext).minSalary.toString()
        System.out.println("Min salary 2 $savedMinSalary")
        //Shows the max salary dropdown matching the saved min salary and returns the min salary label
        val jobMinSalary = when (savedMinSalary) {

            "50" -> {
                // Example: with saved min "50" and saved max "80", max_one_layout is shown,
                // max_layout is hidden, max_one_salary is set to the index of "80 lpa" in
                // salarymax1, and the when returns "50 lpa".
                findViewById<LinearLayoutCompat>(R.id.max_one_layout)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.max_one_salary)!!.setSelection(maxsalary1.indexOf(maxSalaryLabel))
                "50 lpa"
            }
            "60" -> {
                // Each case shows only its own row and hides max_layout; it does not touch the
                // other numbered rows.
                findViewById<LinearLayoutCompat>(R.id.max_two_layout)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.max_two_salary)!!.setSelection(maxsalary2.indexOf(maxSalaryLabel))
                "60 lpa"
            }
            "70" -> {
                findViewById<LinearLayoutCompat>(R.id.max_three_layout)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.max_three_salary)!!.setSelection(maxsalary3.indexOf(maxSalaryLabel))
                "70 lpa"
            }
            "80" -> {
                findViewById<LinearLayoutCompat>(R.id.max_four_layout)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.max_four_salary)!!.setSelection(maxsalary4.indexOf(maxSalaryLabel))
                "80 lpa"
            }
            "90" -> {
                findViewById<LinearLayoutCompat>(R.id.max_five_layout)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.max_five_salary)!!.setSelection(maxsalary5.indexOf(maxSalaryLabel))
                "90 lpa"
            }
            "100" -> {
                // From "100" upward, the min labels are "1 crpa", "1.5 crpa" and "2 crpa", the
                // three labels that submit turns back into "100", "150" and "200".
                findViewById<LinearLayoutCompat>(R.id.max_six_layout)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.max_six_salary)!!.setSelection(maxsalary6.indexOf(maxSalaryLabel))
                "1 crpa"
            }

            "150" -> {
                findViewById<LinearLayoutCompat>(R.id.max_seven_layout)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.max_seven_salary)!!.setSelection(maxsalary7.indexOf(maxSalaryLabel))
                "1.5 crpa"
            }

            "200" -> {
                findViewById<LinearLayoutCompat>(R.id.max_eight_layout)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.max_layout)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.max_eight_salary)!!.setSelection(maxsalary8.indexOf(maxSalaryLabel))
                "2 crpa"
            }
            else -> ""
        }
        // Setting min_salary makes its listener show the same row again and attach a
        // MaxSalaryListener once the spinner reports the new position; loadData itself only shows
        // the row and sets its selection. An unknown code yields "", for which indexOf returns -1.
        findViewById<Spinner>(R.id.min_salary)!!.setSelection(minsal.indexOf(jobMinSalary))

        // Location is copied straight from the session; validation and getValueCount count it when
        // it is not empty.
        findViewById<EditText>(R.id.location)!!.setText(
            AppSession.getInstance(applicationContext).location.toString()
        )

        //region ********************************Exeprience Assignment ***************************************
        val savedMaxExperience = AppSession.getInstance(applicationContext).maxExperience.toString()
        // Maps the saved max experience code back to a label: "11" to "25" become "N Years",
        // "open" becomes "Open" and "not_disclosed" becomes "Not Disclosed". Any other code gives
        // "".
        val jobExpMaxLabel = when (savedMaxExperience) {
            "open" -> "Open"
            "not_disclosed" -> "Not Disclosed"
            "11" ->  "11 Years"
            "12" -> "12 Years"
            "13" -> "13 Years"
            "14" -> "14 Years"
            "15" -> "15 Years"
            "16" -> "16 Years"
            "17" -> "17 Years"
            "18" -> "18 Years"
            "19" -> "19 Years"
            "20" -> "20 Years"
            "21" -> "21 Years"
            "22" -> "22 Years"
            "23" -> "23 Years"
            "24" -> "24 Years"
            "25" -> "25 Years"
            else -> ""
        }

        // Saved min experience codes "10" to "25" map in order onto job_exp_one to
        // job_exp_sixteen; each case shows its row, hides layout_max and restores the matching max
        // spinner.
        val savedMinExperience = AppSession.getInstance(applicationContext).minExperience.toString()
        //Shows the max experience dropdown matching the saved min experience and returns the min experience label
        val jobMinExperience = when (savedMinExperience) {
            "10" ->  {
                // Example: with saved min "12" and saved max "15", the "12" case shows
                // job_exp_three, hides layout_max, sets expe_max_three to the index of "15 Years"
                // in jobmax3, and returns "12 Years".
                findViewById<LinearLayoutCompat>(R.id.job_exp_one)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_one)!!.setSelection(MaxExp1.indexOf(jobExpMaxLabel))
                "10 Years"
            }

            "11" -> {
                findViewById<LinearLayoutCompat>(R.id.job_exp_two)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_two)!!.setSelection(MaxExp2.indexOf(jobExpMaxLabel))
                "11 Years"
            }

            "12" -> {
                findViewById<LinearLayoutCompat>(R.id.job_exp_three)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_three)!!.setSelection(MaxExp3.indexOf(jobExpMaxLabel))
                "12 Years"
            }

            "13" ->  {
                findViewById<LinearLayoutCompat>(R.id.job_exp_four)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_four)!!.setSelection(MaxExp4.indexOf(jobExpMaxLabel))
                "13 Years"
            }

            "14" ->  {
                findViewById<LinearLayoutCompat>(R.id.job_exp_five)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_five)!!.setSelection(MaxExp5.indexOf(jobExpMaxLabel))
                "14 Years"
            }

            "15" -> {
                findViewById<LinearLayoutCompat>(R.id.job_exp_six)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_six)!!.setSelection(MaxExp6.indexOf(jobExpMaxLabel))
                "15 Years"
            }

            "16" ->  {
                findViewById<LinearLayoutCompat>(R.id.job_exp_seven)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_seven)!!.setSelection(MaxExp7.indexOf(jobExpMaxLabel))
                "16 Years"
            }

            "17" -> {
                findViewById<LinearLayoutCompat>(R.id.job_exp_eight)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_eight)!!.setSelection(MaxExp8.indexOf(jobExpMaxLabel))
                "17 Years"
            }

            "18" -> {
                findViewById<LinearLayoutCompat>(R.id.job_exp_nine)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_nine)!!.setSelection(MaxExp9.indexOf(jobExpMaxLabel))
                "18 Years"
            }

            "19"  -> {
                findViewById<LinearLayoutCompat>(R.id.job_exp_ten)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_ten)!!.setSelection(MaxExp10.indexOf(jobExpMaxLabel))
                "19 Years"
            }

            "20"  -> {
                findViewById<LinearLayoutCompat>(R.id.job_exp_eleven)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_eleven)!!.setSelection(MaxExp11.indexOf(jobExpMaxLabel))
                "20 Years"
            }

            "21" -> {
                findViewById<LinearLayoutCompat>(R.id.job_exp_twelve)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_twelve)!!.setSelection(MaxExp12.indexOf(jobExpMaxLabel))
                "21 Years"
            }

            "22" ->  {
                findViewById<LinearLayoutCompat>(R.id.job_exp_thirteen)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_thirteen)!!.setSelection(MaxExp13.indexOf(jobExpMaxLabel))
                "22 Years"
            }
            "23" -> {
                findViewById<LinearLayoutCompat>(R.id.job_exp_fourteen)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_fourteen)!!.setSelection(MaxExp14.indexOf(jobExpMaxLabel))
                "23 Years"
            }

            "24" -> {
                findViewById<LinearLayoutCompat>(R.id.job_exp_fifteen)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_fifteen)!!.setSelection(MaxExp15.indexOf(jobExpMaxLabel))
                "24 Years"
            }

            "25" -> {
                findViewById<LinearLayoutCompat>(R.id.job_exp_sixteen)!!.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.layout_max)!!.visibility = View.GONE
                findViewById<Spinner>(R.id.expe_max_sixteen)!!.setSelection(MaxExp16.indexOf(jobExpMaxLabel))
                "25 Years"
            }
            else -> ""
        }
        // The min spinner is set after its row, and its listener then repeats the same row choice
        // and attaches MaxExperienceListener when the position is reported.
        findViewById<Spinner>(R.id.expe_min)!!.setSelection(minExp.indexOf(jobMinExperience))
        //endregion

        //region ****************************************Industry And Function assignment **************************************
        findViewById<AppCompatEditText>(R.id.industry)!!.setText( AppSession.getInstance(applicationContext).industry.toString())
        findViewById<AppCompatEditText>(R.id.function)!!.setText(AppSession.getInstance(applicationContext).function.toString())
        // The ids are assigned directly as TextView text, while the visible names above go through
        // toString.
        findViewById<TextView>(R.id.hiddenIndustryId).text = AppSession.getInstance(applicationContext).industryId
        findViewById<TextView>(R.id.hiddenFunctionId).text = AppSession.getInstance(applicationContext).functionId
    }

    /*
        Method For Handling Back Pressed
        If the filter was reset, Jobs is opened again
        with blank filter data
     */
    override fun onBackPressed() {
        // super handles the back action first. When resetButton is "reset", Jobs is started
        // afterwards with filterId, empty filterdata and a ValueCounter of "0"; without a reset
        // nothing else happens.
        super.onBackPressed()

        if(resetButton == "reset") {
            val intent = Intent(
                applicationContext,
                Jobs::class.java
            )
            // filterId carries whatever filterAppliedValue holds at this point: "0" if nothing was
            // applied or the request is still pending, and "1" or "-1" once a response has arrived
            // after the last apply.
            intent.putExtra("filterId", filterAppliedValue);
            intent.putExtra("filterdata", "")
            // ValueCounter is fixed at "0" rather than taken from valueCounter, which matches the
            // emptied form.
            intent.putExtra("ValueCounter", "0")
            startActivity(intent)
        }

    }
}
