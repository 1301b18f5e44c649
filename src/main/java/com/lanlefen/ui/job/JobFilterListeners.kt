package com.lanlefen.ui.job

import android.view.View
import android.widget.AdapterView
import com.lanlefen.R

/* The max salary / max experience dropdowns of JobFilter and JobCreateFirst: the one shown for the min at position i is at i - 1 */
val maxSalarySpinners = intArrayOf(R.id.max_one_salary, R.id.max_two_salary, R.id.max_three_salary, R.id.max_four_salary,
    R.id.max_five_salary, R.id.max_six_salary, R.id.max_seven_salary, R.id.max_eight_salary)
val maxExperienceSpinners = intArrayOf(R.id.expe_max_one, R.id.expe_max_two, R.id.expe_max_three, R.id.expe_max_four,
    R.id.expe_max_five, R.id.expe_max_six, R.id.expe_max_seven, R.id.expe_max_eight, R.id.expe_max_nine, R.id.expe_max_ten,
    R.id.expe_max_eleven, R.id.expe_max_twelve, R.id.expe_max_thirteen, R.id.expe_max_fourteen, R.id.expe_max_fifteen,
    R.id.expe_max_sixteen)

/* Max salary / max experience dropdown listeners of JobFilter */
class MaxSalaryListener(private val jobFilter: JobFilter) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        jobFilter.jobMaxSalary = parent?.getItemAtPosition(position).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

class MaxExperienceListener(private val jobFilter: JobFilter) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        jobFilter.jobExpMax = parent?.getItemAtPosition(position).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
