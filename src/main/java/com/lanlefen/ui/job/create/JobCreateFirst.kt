/*
 * Collects the first page of a job posting (title, company, industry and function, a salary range,
 * location, job type, an experience range and status), checks it, and passes it as a Bundle to
 * JobCreateSecond through the hosting JobCreate. The companion object must be filled by
 * newInstance before the fragment is shown, because init and loadDetails read its job_id and
 * parent. A job_id other than "0" makes init fetch the existing job over Volley and prefill the
 * form. Each minimum spinner decides which one of several maximum spinner layouts is visible. The
 * Next button runs validation, then validation1, then dataSend, which reads the visible maximum
 * spinners, turns labels into server values and builds the Bundle.
 */
package com.lanlefen.ui.job.create

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatSpinner

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.ui.job.maxExperienceSpinners
import com.lanlefen.ui.job.maxSalarySpinners

import java.util.ArrayList

import kotlinx.android.synthetic.main.job_create_one.*
import kotlinx.android.synthetic.main.job_create_one.view.*

import org.json.JSONException
import org.json.JSONObject

/**
 * Views are reached through kotlinx synthetic properties: bare names such as max_layout resolve
 * against the fragment's view, and requireView().x reads from the same view explicitly. Both only
 * work between onCreateView and the destruction of the view.
 */
class JobCreateFirst : BaseFragment() {

    /**
     * Shared by every instance of the fragment: newInstance writes job_id and parent before
     * constructing, so a second call replaces the values that all existing instances see.
     */
    companion object {
        /**
         * "0" is treated by init as creating a new job. Any other value is sent as job_id when
         * loading and goes into the Bundle as "id".
         */
        var job_id: String = "0"
        /**
         * lateinit, so reading it before newInstance has run throws
         * UninitializedPropertyAccessException; init, both validation steps, dataSend and every
         * alert go through it.
         */
        lateinit var parent: JobCreate
        /**
         * Keeps its arguments in the companion rather than in fragment arguments, then returns a
         * fresh fragment that carries no arguments of its own.
         */
        fun newInstance(parent1: JobCreate, job_id1: String): JobCreateFirst {
            job_id = job_id1
            parent = parent1
            return JobCreateFirst()
        }
    }

    /**
     * Application context set in init; loadDetails uses it for the session token and the Volley
     * queue, which works because init sets it before calling loadDetails.
     */
    lateinit var mContext: Context
    /**
     * Company confidentiality flag sent as companyConfidential: "" until the Show/Hide button is
     * tapped or loadDetails copies the server value, then "0" or "1".
     */
    var company_hide_show: String = ""
    /**
     * Row id of the chosen min salary item, held as text so it can be compared with "1" to "8"
     * when choosing the max layout.
     */
    var selectedMinSalary:String = ""
    /**
     * Label of the chosen max salary, written by the max spinner listeners and by loadDetails;
     * dataSend overwrites it from the visible spinner and converts it before sending.
     */
    var jobMaxSalary:String = ""
    /**
     * Salary confidentiality flag sent as salaryConfiden, following the same rules as
     * company_hide_show.
     */
    var salary_hide_show:String = ""
    /**
     * Label of the chosen max experience, with the same life cycle as jobMaxSalary.
     */
    var jobExpMax:String = ""
    /**
     * Row id of the chosen min experience item, compared with "1" to "16" when choosing the max
     * layout.
     */
    var selectedMinexp:String = ""

    /**
     * Only inflates job_create_one; all wiring waits for init, which needs requireView() to return
     * this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.job_create_one, container, false);
        return view;
    }

    /**
     * init runs here rather than in onCreateView because requireView() only returns the view once
     * onCreateView has returned it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            init();
    }

    /**
     * Wires every control on the page and, for an existing job, starts the detail load. It runs
     * once per view creation; the click and selection listeners it sets replace any earlier ones
     * on the same views.
     */
    fun init(){
        // Throws NullPointerException if the fragment has no activity; onViewCreated runs while
        // the fragment is attached.
        mContext = activity?.applicationContext!!
        // Both fields are handed to parent.readyOnlyEditText and get their values from the picker
        // calls wired below.
        parent.readyOnlyEditText(requireView().industry);
        parent.readyOnlyEditText(requireView().function_name);

        // Toggles on the button's own label. "Show" becomes "Hide" with flag "0", and any other
        // label becomes "Show" with flag "1". Example: tapping "Show" gives "Hide" and
        // company_hide_show "0"; tapping again gives "Show" and "1".
        requireView().showHideBtn.setOnClickListener {
            if (requireView().showHideBtn.text.toString().equals("Show")){
                requireView().showHideBtn.text = "Hide"
                company_hide_show = "0";
            }else {
                requireView().showHideBtn.text = "Show"
                company_hide_show = "1"
            }
        }

        // Passes both the visible field and the hidden id field to the parent's picker; dataSend
        // sends hiddenIndustryId's text as "industry", not the visible text.
        requireView().industry.setOnClickListener(){
            parent.loadMultipleIndustry(parent, requireView().industry, requireView().hiddenIndustryId, "");
        }

        // Same arrangement for functions: dataSend sends hiddenFunctionId's text as "function".
        requireView().function_name.setOnClickListener(){
            parent.loadMultipleFuncation(parent, requireView().function_name, requireView().hiddenFunctionId, "");
        }

        //for salary
        requireView().min_salary.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // Picks the max salary spinner that matches the min. Row id "1" shows max_one_layout
            // and wires max_one_salary, and so on up to "8" with max_eight_layout. Every branch
            // hides max_layout and the seven other max layouts, so afterwards exactly one of them
            // is visible. A row id outside "1" to "8" matches no branch and leaves visibility as
            // it was.
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                // The branch is chosen by the item id, not the label; the id is turned into text
                // so it can be compared with string literals.
                selectedMinSalary = adapterView.getItemIdAtPosition(i).toString()

                if (selectedMinSalary == "1"){
                    max_layout.visibility = GONE
                    max_one_layout.visibility = VISIBLE
                    max_two_layout.visibility = GONE
                    max_three_layout.visibility = GONE
                    max_four_layout.visibility = GONE
                    max_five_layout.visibility = GONE
                    max_six_layout.visibility = GONE
                    max_seven_layout.visibility = GONE
                    max_eight_layout.visibility = GONE

                    // A new listener replaces the previous one each time this branch runs, keeping
                    // jobMaxSalary in step with the max spinner's label.
                    requireView().findViewById<Spinner>(R.id.max_one_salary)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            // Stores the label text, for example "1 crpa"; dataSend converts it to
                            // "100".
                            jobMaxSalary = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinSalary == "2"){
                    // Row id "2" follows the same pattern with max_two_layout and max_two_salary;
                    // validation checks max_two_salary when min_salary is at position 2.
                    max_layout.visibility = GONE
                    max_two_layout.visibility = VISIBLE
                    max_one_layout.visibility = GONE
                    max_three_layout.visibility = GONE
                    max_four_layout.visibility = GONE
                    max_five_layout.visibility = GONE
                    max_six_layout.visibility = GONE
                    max_seven_layout.visibility = GONE
                    max_eight_layout.visibility = GONE

                    // Reached through the synthetic property, whereas branch "1" uses findViewById
                    // with a safe call; both resolve against this fragment's view.
                    requireView().max_two_salary.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobMaxSalary = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }

                }else if (selectedMinSalary == "3"){
                    // Row id "3" wires max_three_salary; loadDetails shows the same layout for a
                    // stored min salary of "70".
                    max_layout.visibility = GONE
                    max_three_layout.visibility = VISIBLE
                    max_one_layout.visibility = GONE
                    max_two_layout.visibility = GONE
                    max_four_layout.visibility = GONE
                    max_five_layout.visibility = GONE
                    max_six_layout.visibility = GONE
                    max_seven_layout.visibility = GONE
                    max_eight_layout.visibility = GONE

                    requireView().max_three_salary.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobMaxSalary = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }

                }else if (selectedMinSalary == "4"){
                    // Row id "4" wires max_four_salary; loadDetails shows this layout for a stored
                    // min salary of "80".
                    max_layout.visibility = GONE
                    max_four_layout.visibility = VISIBLE
                    max_one_layout.visibility = GONE
                    max_two_layout.visibility = GONE
                    max_three_layout.visibility = GONE
                    max_five_layout.visibility = GONE
                    max_six_layout.visibility = GONE
                    max_seven_layout.visibility = GONE
                    max_eight_layout.visibility = GONE

                    requireView().max_four_salary.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobMaxSalary = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }

                }else if (selectedMinSalary == "5"){
                    // Row id "5" wires max_five_salary; loadDetails shows this layout for a stored
                    // min salary of "90".
                    max_layout.visibility = GONE
                    max_five_layout.visibility = VISIBLE
                    max_one_layout.visibility = GONE
                    max_two_layout.visibility = GONE
                    max_three_layout.visibility = GONE
                    max_four_layout.visibility = GONE
                    max_six_layout.visibility = GONE
                    max_seven_layout.visibility = GONE
                    max_eight_layout.visibility = GONE

                    requireView().max_five_salary.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobMaxSalary = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }

                }else if (selectedMinSalary == "6"){
                    // Row id "6" wires max_six_salary; loadDetails shows this layout for a stored
                    // min salary of "100", labelled "1 crpa".
                    max_layout.visibility = GONE
                    max_six_layout.visibility = VISIBLE
                    max_one_layout.visibility = GONE
                    max_two_layout.visibility = GONE
                    max_three_layout.visibility = GONE
                    max_four_layout.visibility = GONE
                    max_five_layout.visibility = GONE
                    max_seven_layout.visibility = GONE
                    max_eight_layout.visibility = GONE

                    requireView().max_six_salary.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobMaxSalary = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }

                }else if (selectedMinSalary == "7"){
                    // Row id "7" wires max_seven_salary; loadDetails shows this layout for a
                    // stored min salary of "150".
                    max_layout.visibility = GONE
                    max_seven_layout.visibility = VISIBLE
                    max_one_layout.visibility = GONE
                    max_two_layout.visibility = GONE
                    max_three_layout.visibility = GONE
                    max_four_layout.visibility = GONE
                    max_five_layout.visibility = GONE
                    max_six_layout.visibility = GONE
                    max_eight_layout.visibility = GONE

                    requireView().max_seven_salary.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobMaxSalary = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }

                }else if (selectedMinSalary == "8"){
                    // Row id "8" shows the last max layout. validation does not check
                    // max_eight_salary, so only dataSend reads its choice.
                    max_layout.visibility = GONE
                    max_one_layout.visibility = GONE
                    max_two_layout.visibility = GONE
                    max_three_layout.visibility = GONE
                    max_four_layout.visibility = GONE
                    max_five_layout.visibility = GONE
                    max_six_layout.visibility = GONE
                    max_seven_layout.visibility = GONE
                    max_eight_layout.visibility = VISIBLE

                    requireView().max_eight_salary.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobMaxSalary = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }
            }
            // Clearing the selection changes nothing: the last max layout and selectedMinSalary
            // stay as they were.
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }

        // Salary confidentiality toggle, using the same label rule as showHideBtn: "Show" gives
        // "Hide" and "0", anything else gives "Show" and "1".
        requireView().showHideSalaryBtn.setOnClickListener {
            if (requireView().showHideSalaryBtn.text.toString().equals("Show")){
                requireView().showHideSalaryBtn.text = "Hide"
                salary_hide_show = "0"
            }else{
                requireView().showHideSalaryBtn.text = "Show"
                salary_hide_show = "1"
            }
        }

        //for experience
        requireView().expe_min.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // Experience counterpart of the salary listener. Row ids "1" to "16" each show one of
            // job_exp_one … job_exp_sixteen and wire expe_max_one … expe_max_sixteen, hiding
            // layout_max and the fifteen other layouts.
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                // Example: picking the item with row id "5" shows job_exp_five and routes
                // expe_max_five's choices into jobExpMax.
                selectedMinexp = adapterView.getItemIdAtPosition(i).toString()

                if (selectedMinexp == "1"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = VISIBLE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    // With the safe call, the listener is simply not set if findViewById returns
                    // null.
                    requireView().findViewById<Spinner>(R.id.expe_max_one)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            // Stores the label, for example "Open", which dataSend maps to "open".
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "2"){
                    // Row id "2" shows job_exp_two; loadDetails uses the same layout for a stored
                    // min experience of "11".
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = VISIBLE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_two)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "3"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = VISIBLE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_three)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "4"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = VISIBLE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_four)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "5"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = VISIBLE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_five)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "6"){
                    // Row id "6" shows job_exp_six; loadDetails uses it for a stored min
                    // experience of "15".
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = VISIBLE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_six)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "7"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = VISIBLE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_seven)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "8"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = VISIBLE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_eight)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "9"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = VISIBLE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_nine)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "10"){
                    // Row id "10" shows job_exp_ten; loadDetails uses it for a stored min
                    // experience of "19".
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = VISIBLE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_ten)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "11"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = VISIBLE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_eleven)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "12"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = VISIBLE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_twelve)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "13"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = VISIBLE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_thirteen)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "14"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = VISIBLE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_fourteen)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "15"){
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = VISIBLE
                    job_exp_sixteen.visibility = GONE

                    requireView().findViewById<Spinner>(R.id.expe_max_fifteen)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }else if (selectedMinexp == "16"){
                    // Row id "16" is the last experience branch; validation1 does not check
                    // expe_max_sixteen, so only dataSend reads it.
                    layout_max.visibility = GONE
                    job_exp_one.visibility = GONE
                    job_exp_two.visibility = GONE
                    job_exp_three.visibility = GONE
                    job_exp_four.visibility = GONE
                    job_exp_five.visibility = GONE
                    job_exp_six.visibility = GONE
                    job_exp_seven.visibility = GONE
                    job_exp_eight.visibility = GONE
                    job_exp_nine.visibility = GONE
                    job_exp_ten.visibility = GONE
                    job_exp_eleven.visibility = GONE
                    job_exp_twelve.visibility = GONE
                    job_exp_thirteen.visibility = GONE
                    job_exp_fourteen.visibility = GONE
                    job_exp_fifteen.visibility = GONE
                    job_exp_sixteen.visibility = VISIBLE

                    requireView().findViewById<Spinner>(R.id.expe_max_sixteen)?.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                            jobExpMax = adapterView.getItemAtPosition(i).toString()

                        }
                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                }
            }
            // Clearing the selection leaves the max layouts and selectedMinexp unchanged.
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }

        // A job_id other than "0" means an existing job: its details are fetched and status_layout
        // is made visible.
        if (job_id != "0"){
            loadDetails();
            requireView().status_layout.visibility = VISIBLE
        }

        // Next starts the validation chain; dataSend is only reached when every check passes.
        requireView().btnNext.setOnClickListener(){
            validation()
        }

        // Both this listener and the job_status one are empty; dataSend reads the two spinners'
        // selected items directly.
        requireView().findViewById<AppCompatSpinner>(R.id.job_type)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }

        requireView().findViewById<AppCompatSpinner>(R.id.job_status)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure, showing its message through
     * parent.showAlert. A text field counts as filled when Validation.isEmpty returns false, and a
     * spinner at position 0 counts as no choice. When everything passes, validation1 checks the
     * rest of the page.
     */
    fun validation(){
        if (!Validation.isEmpty(requireView().job_title.text.toString())){
            if (!Validation.isEmpty(requireView().company_name.text.toString())){
                if (!Validation.isEmpty(requireView().industry.text.toString())){
                    if (!Validation.isEmpty(requireView().function_name.text.toString())){
                        // The min salary position decides which max spinner must also be at
                        // position 1 or above. Example: min at position 3 requires
                        // max_three_salary ≥ 1, otherwise "Max Salary is required" is shown.
                        if (requireView().min_salary.selectedItemPosition>=1){
                            if(requireView().min_salary.selectedItemPosition == 1){
                                if(requireView().max_one_salary.selectedItemPosition>=1){
                                    validation1()
                                }else{
                                    parent.showAlert("Max Salary is required")
                                }
                            }else if(requireView().min_salary.selectedItemPosition == 2){
                                if(requireView().max_two_salary.selectedItemPosition>=1){
                                    validation1()
                                }else{
                                    parent.showAlert("Max Salary is required")
                                }
                            }else if(requireView().min_salary.selectedItemPosition == 3){
                                if(requireView().max_three_salary.selectedItemPosition>=1){
                                    validation1()
                                }else{
                                    parent.showAlert("Max Salary is required")
                                }
                            }else if(requireView().min_salary.selectedItemPosition == 4){
                                if(requireView().max_four_salary.selectedItemPosition>=1){
                                    validation1()
                                }else{
                                    parent.showAlert("Max Salary is required")
                                }
                            }else if(requireView().min_salary.selectedItemPosition == 5){
                                if(requireView().max_five_salary.selectedItemPosition>=1){
                                    validation1()
                                }else{
                                    parent.showAlert("Max Salary is required")
                                }
                            }else if(requireView().min_salary.selectedItemPosition == 6){
                                if(requireView().max_six_salary.selectedItemPosition>=1){
                                    validation1()
                                }else{
                                    parent.showAlert("Max Salary is required")
                                }
                            }else if(requireView().min_salary.selectedItemPosition == 7){
                                if(requireView().max_seven_salary.selectedItemPosition>=1){
                                    validation1()
                                }else{
                                    parent.showAlert("Max Salary is required")
                                }
                            }else if(requireView().min_salary.selectedItemPosition == 8){
                                // Position 8 goes on without a max check. A position above 8
                                // matches no branch, so neither an alert nor validation1 follows.
                                validation1()
                            }
                        }else{
                            parent.showAlert("Min Salary is required")
                        }

                    }else{
                        parent.showAlert("Function Name is required")
                    }
                }else{
                    parent.showAlert("Industry is required")
                }
            }else{
                parent.showAlert("Company Name is required")
            }
        }else{
            parent.showAlert("Job Title is required")
        }
    }

    /**
     * Second half of the chain: location, job type, then min and max experience, in the same
     * first-failure style. Min positions 1 to 15 each need their matching expe_max spinner at
     * position 1 or above, and position 16 needs none. On success it calls dataSend.
     */
    fun validation1(){
        if (!Validation.isEmpty(requireView().job_location.text.toString())){
            if (requireView().job_type.selectedItemPosition>=1){
                if (requireView().expe_min.selectedItemPosition>=1){
                    // Example: expe_min at position 2 checks expe_max_two; if that spinner is
                    // still at position 0, "Max Experience is required" is shown.
                    if(requireView().expe_min.selectedItemPosition == 1){
                        if(requireView().expe_max_one.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 2){
                        if(requireView().expe_max_two.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 3){
                        if(requireView().expe_max_three.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 4){
                        if(requireView().expe_max_four.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 5){
                        if(requireView().expe_max_five.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 6){
                        if(requireView().expe_max_six.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 7){
                        if(requireView().expe_max_seven.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 8){
                        if(requireView().expe_max_eight.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 9){
                        if(requireView().expe_max_nine.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 10){
                        if(requireView().expe_max_ten.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 11){
                        if(requireView().expe_max_eleven.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 12){
                        if(requireView().expe_max_twelve.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 13){
                        if(requireView().expe_max_thirteen.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 14){
                        if(requireView().expe_max_fourteen.selectedItemPosition>=1){
                            dataSend()
                        }else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 15){
                        if(requireView().expe_max_fifteen.selectedItemPosition>=1){
                            dataSend()
                        } else{
                            parent.showAlert("Max Experience is required")
                        }
                    }else if(requireView().expe_min.selectedItemPosition == 16){
                        // Position 16 passes straight to dataSend; a position above 16 matches no
                        // branch and nothing happens.
                        dataSend()
                    }
                }else{
                    parent.showAlert("Min Experience is required")
                }

            }else{
                parent.showAlert("Job Type is required")
            }
        }else{
            parent.showAlert("Job Location is required")
        }
    }

    /**
     * Builds the Bundle for JobCreateSecond from the current view. It relies on validation having
     * passed: with a min spinner at position 0, the index into the spinner lists below would be
     * -1.
     */
    fun dataSend(){
        val bundle = Bundle()
        // The max spinner shown for the chosen min gives the max: one shown again keeps its selection without reporting it.
        jobMaxSalary = requireView().findViewById<Spinner>(maxSalarySpinners[requireView().min_salary.selectedItemPosition - 1]).selectedItem.toString()
        // Same lookup for experience, where position minus one indexes maxExperienceSpinners; for
        // example, expe_min at position 1 reads element 0.
        jobExpMax = requireView().findViewById<Spinner>(maxExperienceSpinners[requireView().expe_min.selectedItemPosition - 1]).selectedItem.toString()

        // The three largest min salary labels become plain numbers; any other label passes through
        // and is cut at its first space below. Example: "1.5 crpa" becomes "150", while "70 lpa"
        // is left as it is and later yields "70".
        var minSalary = ""

        if (requireView().min_salary.selectedItem.toString() == "1 crpa"){
            minSalary = "100"
        }else if (requireView().min_salary.selectedItem.toString() == "1.5 crpa"){
            minSalary = "150"
        }else if (requireView().min_salary.selectedItem.toString() == "2 crpa"){
            minSalary = "200"
        }else{
            minSalary = requireView().min_salary.selectedItem.toString()
        }

        // Same conversion for the max label, plus "Open" → "open" and "Not Disclosed" →
        // "not_disclosed". This has to happen before the split, which would otherwise turn "Not
        // Disclosed" into "Not" and "1.5 crpa" into "1.5".
        if (jobMaxSalary == "1 crpa"){
            jobMaxSalary = "100"
        }
        else if (jobMaxSalary == "1.5 crpa"){
            jobMaxSalary = "150"
        }

        else if (jobMaxSalary == "2 crpa"){
            jobMaxSalary = "200"
        }

        else if (jobMaxSalary == "Open"){
            jobMaxSalary = "open"
        }

        else if (jobMaxSalary == "Not Disclosed"){
            jobMaxSalary = "not_disclosed"
        }

        // Max experience only gets the Open and Not Disclosed mapping; labels such as "12 Years"
        // are reduced by the split instead.
        if (jobExpMax == "Open"){
            jobExpMax = "open"
        }

        else if (jobExpMax == "Not Disclosed"){
            jobExpMax = "not_disclosed"
        }

        // Only the text before the first space is kept: "70 lpa" → "70", "10 Years" → "10". A
        // label with no space, such as "open" or "not_disclosed", comes back whole as element 0.
        val valueMinSalary = minSalary.split(" ").toTypedArray()
        val valueMaxSalary = jobMaxSalary.split(" ").toTypedArray()
        val valueMinExp = requireView().expe_min.selectedItem.toString().split(" ").toTypedArray()
        val valueMaxExp = jobExpMax.split(" ").toTypedArray()


        // Keys read by JobCreateSecond. id is the companion job_id, so it is "0" for a new job,
        // and the confidentiality flags are still "" if they were never toggled or loaded.
        bundle.putString("id", job_id)
        bundle.putString("title", requireView().job_title.text.toString())
        bundle.putString("companyName", requireView().company_name.text.toString())
        bundle.putString("companyConfidential", company_hide_show)
        // The hidden id text goes as it is, for example "[3, 7]" after loadDetails has filled two
        // industries.
        bundle.putString("industry", requireView().hiddenIndustryId.text.toString())
        bundle.putString("function", requireView().hiddenFunctionId.text.toString())
        bundle.putString("minSalary", valueMinSalary[0])
        bundle.putString("maxSalary", valueMaxSalary[0])
        bundle.putString("salaryConfiden", salary_hide_show)
        bundle.putString("location", requireView().job_location.text.toString())
        // job_type and job_status are sent as their selected labels, with no conversion.
        bundle.putString("job_type", requireView().job_type.selectedItem.toString())
        bundle.putString("minExperience", valueMinExp[0])
        bundle.putString("maxExperience", valueMaxExp[0])
        bundle.putString("job_status", requireView().job_status.selectedItem.toString())

        println("Salary Check 123"+valueMinSalary[0])

        // apply attaches the Bundle as arguments before parent.replaceFragment receives the new
        // fragment.
        parent.replaceFragment(JobCreateSecond.newInstance(parent).apply {
            arguments = bundle
        })
    }

    /**
     * Fetches the job given by job_id and fills the form. Server values are turned back into
     * spinner labels, and each label's index in its string-array resource is used as the spinner
     * position. It runs only from init, after mContext is set.
     */
    private fun loadDetails(){
        // An index found in one of these arrays is used as a position in the matching spinner, so
        // each array has to list the same items in the same order as that spinner.
        val jobmax = resources.getStringArray(R.array.job_type)
        val salarymin = resources.getStringArray(R.array.salarymin)
        val salarymax = resources.getStringArray(R.array.salarymax1)
        val salarymax2 = resources.getStringArray(R.array.salarymax2)
        val salarymax3 = resources.getStringArray(R.array.salarymax3)
        val salarymax4 = resources.getStringArray(R.array.salarymax4)
        val salarymax5 = resources.getStringArray(R.array.salarymax5)
        val salarymax6 = resources.getStringArray(R.array.salarymax6)
        val salarymax7 = resources.getStringArray(R.array.salarymax7)
        val salarymax8 = resources.getStringArray(R.array.salarymax8)
        val jobmin11 = resources.getStringArray(R.array.jobmin)
        val jobmax11 = resources.getStringArray(R.array.jobmax1)
        val jobmax21 = resources.getStringArray(R.array.jobmax2)
        val jobmax31 = resources.getStringArray(R.array.jobmax3)
        val jobmax41 = resources.getStringArray(R.array.jobmax4)
        val jobmax51 = resources.getStringArray(R.array.jobmax5)
        val jobmax61 = resources.getStringArray(R.array.jobmax6)
        val jobmax71 = resources.getStringArray(R.array.jobmax7)
        val jobmax81 = resources.getStringArray(R.array.jobmax8)
        val jobmax91 = resources.getStringArray(R.array.jobmax9)
        val jobmax10 = resources.getStringArray(R.array.jobmax10)
        val jobmax111 = resources.getStringArray(R.array.jobmax11)
        val jobmax121 = resources.getStringArray(R.array.jobmax12)
        val jobmax131 = resources.getStringArray(R.array.jobmax13)
        val jobmax141 = resources.getStringArray(R.array.jobmax14)
        val jobmax151 = resources.getStringArray(R.array.jobmax15)
        val jobmax161 = resources.getStringArray(R.array.jobmax16)
        val job_status = resources.getStringArray(R.array.job_status)
        // The token is read once here and captured by getHeaders below.
        val apiToken = AppSession.getInstance(mContext).apiToken;

        // Shown until the response listener runs, which hides it before parsing.
        requireView().progressBar?.show();
        // Volley delivers this on the main thread. The fragment's view may be gone by then, and
        // returning early keeps requireView() from throwing IllegalStateException.
        val listener = Response.Listener<String> { response ->
            if (view == null) return@Listener
            requireView().progressBar?.hide();
            // A missing key or malformed JSON throws JSONException and lands in the catch, leaving
            // whatever fields were already filled.
            try {
                Log.e("job_details", response.toString())
                val jsonObject = JSONObject(response)
                jsonObject.getJSONObject("data");
                // Only a status of "1" fills the form; any other status leaves it untouched.
                if (jsonObject.getString("status").toString() == "1"){
                    // data is turned into text and parsed again as a JSONObject.
                    var data = JSONObject(jsonObject.getString("data").toString())
                    requireView().job_title.setText(data.getString("title"));
                    requireView().company_name.setText(data.getString("company_name"));

                    // A value of "1" sets the label to "Show", otherwise the label stays as laid
                    // out; the flags themselves are copied as they are on the following lines.
                    if (data.getString("is_company_confidential") == "1"){
                        requireView().showHideBtn.text = "Show"
                    }
                    if (data.getString("is_salary_confidential") == "1"){
                        requireView().showHideSalaryBtn.text = "Show"
                    }
                    company_hide_show = data.getString("is_company_confidential")
                    salary_hide_show = data.getString("is_salary_confidential")
                    // Collects ids and titles from the industries array. Only the count is
                    // displayed, and the ids are kept in their list text form. Example: entries
                    // with ids 3 and 7 show "2 Selected" and store "[3, 7]".
                    val jsonArray = data.getJSONArray("industries");
                    val listid: MutableList<String> = ArrayList()
                    val listdata: MutableList<String> = ArrayList()
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        listid.add(obj["id"].toString())
                        listdata.add(obj["title"].toString())
                    }
                    requireView().industry.setText(listdata.size.toString()+" Selected");
                    requireView().hiddenIndustryId.text = listid.toString()


                    // Same treatment for functions: the count goes to function_name and the id
                    // list text to hiddenFunctionId.
                    val jsonArrayFunction  = data.getJSONArray("functions");
                    val listidFunction: MutableList<String> = ArrayList()
                    val listdataFunction: MutableList<String> = ArrayList()
                    for (i in 0 until jsonArrayFunction.length()) {
                        val obj = jsonArrayFunction.getJSONObject(i)
                        listidFunction.add(obj["id"].toString())
                        listdataFunction.add(obj["title"].toString())
                    }
                    requireView().function_name.setText(listdataFunction.size.toString()+" Selected");
                    requireView().hiddenFunctionId.text = listidFunction.toString()

                    var setSalary: String = ""
                    var setExp: String = ""
                    var setSalary1: String = ""
                    var setExp1: String = ""

                    // Maps the stored max salary back to its label, for example "150" → "1.5
                    // crpa". A value outside the list gives "", which indexOf does not find.
                    if (data.getString("max_salary") == "60"){
                        setSalary = "60 lpa"
                    }
                    else if (data.getString("max_salary") == "70"){
                        setSalary = "70 lpa"
                    }
                    else if (data.getString("max_salary") == "80"){
                        setSalary = "80 lpa"
                    }
                    else if (data.getString("max_salary") == "90"){
                        setSalary = "90 lpa"
                    }
                    else if (data.getString("max_salary") == "100"){
                        setSalary = "1 crpa"
                    }
                    else if (data.getString("max_salary") == "150"){
                        setSalary = "1.5 crpa"
                    }
                    else if (data.getString("max_salary") == "200"){
                        setSalary = "2 crpa"
                    }
                    else if (data.getString("max_salary") == "open"){
                        setSalary = "Open"
                    }
                    else if (data.getString("max_salary") == "not_disclosed"){
                        setSalary = "Not Disclosed"
                    }
                    else{
                        setSalary = ""
                    }
                    // Keeps the prefilled label so jobMaxSalary matches the form before any
                    // spinner event.
                    jobMaxSalary = setSalary

                    // Min salary chooses the max layout as the min listener does: "50" → max_one
                    // with salarymax1, "60" → two, "70" → three, "80" → four, "90" → five, "100" →
                    // six, "150" → seven, "200" → eight. Example: min "70" with max "100" shows
                    // max_three_layout and selects the index of "1 crpa" in salarymax3.
                    if (data.getString("min_salary") == "50"){
                        setSalary1 = "50 lpa"
                        max_one_layout.visibility = VISIBLE
                        max_layout.visibility = GONE
                        requireView().max_one_salary.setSelection(salarymax.indexOf(setSalary))
                    }
                    else if (data.getString("min_salary") == "60"){
                        setSalary1 = "60 lpa"
                        max_two_layout.visibility = VISIBLE
                        max_layout.visibility = GONE
                        requireView().max_two_salary.setSelection(salarymax2.indexOf(setSalary))
                    }
                    else if (data.getString("min_salary") == "70"){
                        setSalary1 = "70 lpa"
                        max_three_layout.visibility = VISIBLE
                        max_layout.visibility = GONE
                        requireView().max_three_salary.setSelection(salarymax3.indexOf(setSalary))
                    }
                    else if (data.getString("min_salary") == "80"){
                        setSalary1 = "80 lpa"
                        max_four_layout.visibility = VISIBLE
                        max_layout.visibility = GONE
                        requireView().max_four_salary.setSelection(salarymax4.indexOf(setSalary))
                    }
                    else if (data.getString("min_salary") == "90"){
                        setSalary1 = "90 lpa"
                        max_five_layout.visibility = VISIBLE
                        max_layout.visibility = GONE
                        requireView().max_five_salary.setSelection(salarymax5.indexOf(setSalary))
                    }
                    else if (data.getString("min_salary") == "100"){
                        setSalary1 = "1 crpa"
                        max_six_layout.visibility = VISIBLE
                        max_layout.visibility = GONE
                        requireView().max_six_salary.setSelection(salarymax6.indexOf(setSalary))
                    }
                    else if (data.getString("min_salary") == "150"){
                        setSalary1 = "1.5 crpa"
                        max_seven_layout.visibility = VISIBLE
                        max_layout.visibility = GONE
                        requireView().max_seven_salary.setSelection(salarymax7.indexOf(setSalary))
                    }
                    else if (data.getString("min_salary") == "200"){
                        setSalary1 = "2 crpa"
                        max_eight_layout.visibility = VISIBLE
                        max_layout.visibility = GONE
                        requireView().max_eight_salary.setSelection(salarymax8.indexOf(setSalary))
                    }
                    else{
                        setSalary1 = ""
                    }

                    // Example: "70 lpa" selects its index in salarymin; an unmatched min gives "",
                    // which is not found in the array.
                    requireView().min_salary.setSelection(salarymin.indexOf(setSalary1))

                    requireView().job_location.setText(data.getString("location"));
                    // job_type and status are looked up by their raw server strings in the label
                    // arrays.
                    requireView().job_type.setSelection(jobmax.indexOf(data.getString("job_type")))
                    requireView().job_status.setSelection(job_status.indexOf(data.getString("status")))

                    // Maps the stored max experience ("11" to "25", "open" or "not_disclosed") to
                    // its spinner label, for example "12" → "12 Years"; any other value gives "".
                    if (data.getString("max_experience") == "11") {
                        setExp = "11 Years"
                    } else if (data.getString("max_experience") == "12") {
                        setExp = "12 Years"
                    } else if (data.getString("max_experience") == "13") {
                        setExp = "13 Years"
                    } else if (data.getString("max_experience") == "14") {
                        setExp = "14 Years"
                    } else if (data.getString("max_experience") == "15") {
                        setExp = "15 Years"
                    } else if (data.getString("max_experience") == "16") {
                        setExp = "16 Years"
                    } else if (data.getString("max_experience") == "17") {
                        setExp = "17 Years"
                    } else if (data.getString("max_experience") == "18") {
                        setExp = "18 Years"
                    } else if (data.getString("max_experience") == "19") {
                        setExp = "19 Years"
                    } else if (data.getString("max_experience") == "20") {
                        setExp = "20 Years"
                    } else if (data.getString("max_experience") == "21") {
                        setExp = "21 Years"
                    } else if (data.getString("max_experience") == "22") {
                        setExp = "22 Years"
                    } else if (data.getString("max_experience") == "23") {
                        setExp = "23 Years"
                    } else if (data.getString("max_experience") == "24") {
                        setExp = "24 Years"
                    } else if (data.getString("max_experience") == "25") {
                        setExp = "25 Years"
                    }
                    else if (data.getString("max_experience") == "open") {
                        setExp = "Open"
                    }
                    else if (data.getString("max_experience") == "not_disclosed") {
                        setExp = "Not Disclosed"
                    }
                    else{
                        setExp = ""
                    }
                    // Kept as the prefilled label, like jobMaxSalary.
                    jobExpMax = setExp

                    // Min experience "10" to "25" maps in order to job_exp_one … job_exp_sixteen
                    // and the arrays jobmax1 … jobmax16. Example: min "12" with max "15" shows
                    // job_exp_three and selects "15 Years" in jobmax3. A min outside that range
                    // leaves the max layouts as they were.
                    if (data.getString("min_experience") == "10") {
                        setExp1 = "10 Years"
                        job_exp_one.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_one.setSelection(jobmax11.indexOf(setExp))
                    } else if (data.getString("min_experience") == "11") {
                        setExp1 = "11 Years"
                        job_exp_two.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_two.setSelection(jobmax21.indexOf(setExp))
                    } else if (data.getString("min_experience") == "12") {
                        setExp1 = "12 Years"
                        job_exp_three.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_three.setSelection(jobmax31.indexOf(setExp))
                    } else if (data.getString("min_experience") == "13") {
                        setExp1 = "13 Years"
                        job_exp_four.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_four.setSelection(jobmax41.indexOf(setExp))
                    } else if (data.getString("min_experience") == "14") {
                        setExp1 = "14 Years"
                        job_exp_five.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_five.setSelection(jobmax51.indexOf(setExp))
                    } else if (data.getString("min_experience") == "15") {
                        setExp1 = "15 Years"
                        job_exp_six.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_six.setSelection(jobmax61.indexOf(setExp))
                    } else if (data.getString("min_experience") == "16") {
                        setExp1 = "16 Years"
                        job_exp_seven.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_seven.setSelection(jobmax71.indexOf(setExp))
                    } else if (data.getString("min_experience") == "17") {
                        setExp1 = "17 Years"
                        job_exp_eight.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_eight.setSelection(jobmax81.indexOf(setExp))
                    } else if (data.getString("min_experience") == "18") {
                        setExp1 = "18 Years"
                        job_exp_nine.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_nine.setSelection(jobmax91.indexOf(setExp))
                    } else if (data.getString("min_experience") == "19") {
                        setExp1 = "19 Years"
                        job_exp_ten.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_ten.setSelection(jobmax10.indexOf(setExp))
                    } else if (data.getString("min_experience") == "20") {
                        setExp1 = "20 Years"
                        job_exp_eleven.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_eleven.setSelection(jobmax111.indexOf(setExp))
                    } else if (data.getString("min_experience") == "21") {
                        setExp1 = "21 Years"
                        job_exp_twelve.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_twelve.setSelection(jobmax121.indexOf(setExp))
                    } else if (data.getString("min_experience") == "22") {
                        setExp1 = "22 Years"
                        job_exp_thirteen.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_thirteen.setSelection(jobmax131.indexOf(setExp))
                    } else if (data.getString("min_experience") == "23") {
                        setExp1 = "23 Years"
                        job_exp_fourteen.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_fourteen.setSelection(jobmax141.indexOf(setExp))
                    } else if (data.getString("min_experience") == "24") {
                        setExp1 = "24 Years"
                        job_exp_fifteen.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_fifteen.setSelection(jobmax151.indexOf(setExp))
                    } else if (data.getString("min_experience") == "25") {
                        setExp1 = "25 Years"
                        job_exp_sixteen.visibility = VISIBLE
                        layout_max.visibility = GONE
                        requireView().expe_max_sixteen.setSelection(jobmax161.indexOf(setExp))
                    }
                    // The min experience is set last, at the index of its label in jobmin; "" is
                    // not found there.
                    requireView().expe_min.setSelection(jobmin11.indexOf(setExp1))
                }
            } catch (e: JSONException) {
                // A parse failure is logged with the same message as a network failure.
                e.printStackTrace();
                Log.e("job_details", "Poor Connection")
            }
        }
        // On a network failure it only logs and does not touch the view.
        val error = Response.ErrorListener {
            Log.e("job_details", "Poor Connection")
        }
        // Request carries the session token in its headers
        val request = object : StringRequest(
            Request.Method.GET,
            "https://203.0.113.10:3423/job/job_details?job_id=$job_id",
            listener,
            error
        ) {
            // Volley calls this when sending; the token becomes the Authorization value as it is,
            // with no prefix.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = apiToken.toString()
                return headers
            }
        }
        // Queued on the shared Volley queue; the listeners above run once the request completes.
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }
}
