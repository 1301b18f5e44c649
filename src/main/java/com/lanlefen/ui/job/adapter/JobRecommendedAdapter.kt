package com.lanlefen.ui.job.adapter

import android.content.Context
import com.lanlefen.R
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.job.FrgSearch
import java.util.ArrayList

/** Recommended jobs for FrgSearch. A tap opens the job in JobSearchApply (save / apply / share). */
class JobRecommendedAdapter(mContext: Context, list: ArrayList<DataBin>, parent: FrgSearch) :
    JobApplyAdapter(mContext, list, parent, R.layout.job_recomm_row, "JobRecommended")
