/*
 * Builds a dashboard screen from hard-coded values: a segmented progress bar and a pie chart.
 * onCreate inflates the layout and then calls init. init wires the toolbar's back button, hides
 * the bar's thumb, fills the bar and then builds the chart. Each view is found by id when it is
 * used, so the layout set in onCreate must contain toolbar, seekBar0 and chart before init runs.
 */
package com.lanlefen.ui.user_activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lanlefen.R
import com.lanlefen.ui.user_activity.progressbar.CustomProgressBar
import com.lanlefen.ui.user_activity.progressbar.ProgressItem
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import lecho.lib.hellocharts.view.PieChartView

class UserDashboard : AppCompatActivity() {
    private var seekbar: CustomProgressBar? = null
    private var progressItemList: ArrayList<ProgressItem>? = null
    /**
     * Scratch holder reused for each segment: a new ProgressItem is assigned to it before each one
     * is filled and added, so afterwards it points at the last segment.
     */
    private var mProgressItem: ProgressItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_dashboard)
        init()
    }

    fun init(){
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The navigation icon behaves like the system back key.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Hide the thumb so the bar only shows the coloured segments
        val seekBar: CustomProgressBar? = findViewById(R.id.seekBar0)
        // mutate() gives this bar its own drawable state, so zeroing the alpha does not also hide
        // the thumb of other views that share the same drawable; the !! throws if seekBar0 is
        // missing from the layout.
        seekBar!!.thumb.mutate().alpha = 0
        initDataToSeekbar()
        circleDashboard()
    }

    private fun initDataToSeekbar() {

        progressItemList = ArrayList<ProgressItem>()

        mProgressItem = ProgressItem()
        mProgressItem?.progressItemPercentage = 20F
        Log.i("Mainactivity", mProgressItem?.progressItemPercentage.toString() + "")
        // color stores the color resource id, not a resolved color value.
        mProgressItem?.color = R.color.postDashboard
        progressItemList?.add(mProgressItem!!)

        mProgressItem = ProgressItem()
        mProgressItem!!.progressItemPercentage = 35F
        mProgressItem!!.color = R.color.newsDashboard
        progressItemList!!.add(mProgressItem!!)

        mProgressItem = ProgressItem()
        mProgressItem!!.progressItemPercentage = 20F
        mProgressItem!!.color = R.color.articleDashboard
        progressItemList!!.add(mProgressItem!!)

        mProgressItem = ProgressItem()
        mProgressItem!!.progressItemPercentage = 15F
        mProgressItem!!.color = R.color.eventDashboard
        progressItemList!!.add(mProgressItem!!)

        mProgressItem = ProgressItem()
        mProgressItem!!.progressItemPercentage = 15F
        mProgressItem!!.color = R.color.jobDashboard
        progressItemList!!.add(mProgressItem!!)

        mProgressItem = ProgressItem()
        mProgressItem!!.progressItemPercentage = 10F
        mProgressItem!!.color = R.color.clubDashboard
        progressItemList!!.add(mProgressItem!!)

        mProgressItem = ProgressItem()
        mProgressItem!!.progressItemPercentage = 10F
        mProgressItem!!.color = R.color.inviteDashboard
        progressItemList!!.add(mProgressItem!!)
        val seekBar0: CustomProgressBar? = findViewById(R.id.seekBar0)
        // Segments are handed over in the order they were added, from postDashboard to
        // inviteDashboard.
        seekBar0?.initData(progressItemList)

        val seekBar01: CustomProgressBar? = findViewById(R.id.seekBar0)
        // This is the same view as seekBar0, looked up again and redrawn after its data was set.
        seekBar01?.invalidate()
    }

    fun circleDashboard(){
        var values:ArrayList<SliceValue> = ArrayList()
        // Labels are fixed text that match each slice's share of the 130 total, e.g. 15/130 ≈
        // 11.5% shown as 12% and 60/130 ≈ 46.2% shown as 46%. Changing a value leaves its label
        // unchanged.
        var sliceValue = SliceValue(15F,Color.parseColor("#B6B92A")).setLabel("12%")
        values.add(sliceValue)
        sliceValue = SliceValue(25F,Color.parseColor("#1CD0B7")).setLabel("19%")
        values.add(sliceValue)
        sliceValue = SliceValue(10F,Color.parseColor("#994636")).setLabel("8%")
        values.add(sliceValue)
        sliceValue = SliceValue(60F,Color.parseColor("#CA907E")).setLabel("46%")
        values.add(sliceValue)
        sliceValue = SliceValue(20F,Color.parseColor("#7D7ABC")).setLabel("15%")
        values.add(sliceValue)

        val data = PieChartData(values)
        data.setHasLabels(true)?.setValueLabelTextSize(11)
        data.setHasCenterCircle(true)?.setCenterText1("Total Activity")?.setCenterText1FontSize(20)?.setCenterText1Color(Color.parseColor("#FFFFFF"))
        findViewById<PieChartView>(R.id.chart).setPieChartData(data)
    }
}
