package com.lanlefen.ui.job

import android.view.View
import android.widget.AdapterView

/* Max salary / max experience dropdowns of JobFilter: one listener class per dropdown */
open class MaxSalaryListener(private val jobFilter: JobFilter) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        jobFilter.jobMaxSalary = parent?.getItemAtPosition(position).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

open class MaxExperienceListener(private val jobFilter: JobFilter) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        jobFilter.jobExpMax = parent?.getItemAtPosition(position).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

class MaxSalaryListener1(jobFilter: JobFilter) : MaxSalaryListener(jobFilter)
class MaxSalaryListener2(jobFilter: JobFilter) : MaxSalaryListener(jobFilter)
class MaxSalaryListener3(jobFilter: JobFilter) : MaxSalaryListener(jobFilter)
class MaxSalaryListener4(jobFilter: JobFilter) : MaxSalaryListener(jobFilter)
class MaxSalaryListener5(jobFilter: JobFilter) : MaxSalaryListener(jobFilter)
class MaxSalaryListener6(jobFilter: JobFilter) : MaxSalaryListener(jobFilter)
class MaxSalaryListener7(jobFilter: JobFilter) : MaxSalaryListener(jobFilter)
class MaxSalaryListener8(jobFilter: JobFilter) : MaxSalaryListener(jobFilter)

class MaxExperienceListener1(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener2(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener3(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener4(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener5(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener6(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener7(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener8(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener9(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener10(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener11(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener12(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener13(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener14(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener15(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
class MaxExperienceListener16(jobFilter: JobFilter) : MaxExperienceListener(jobFilter)
