package com.lanlefen.ui.job

import android.view.View
import android.widget.AdapterView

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
