/*
 * Serves a fixed list of prebuilt tab views to a ViewPager. Each view is added to the container
 * when instantiated, and that same instance is removed when destroyed, so views are kept rather
 * than recreated.
 */
package com.lanlefen.ui.club.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * Class used to maintain List of views of tabs and its related titles
 */
class ClubViewPagerAdapter(private val aTabViews: List<View>,
                       private val aTabTitle: List<String>, val context: Context) : PagerAdapter() {
    fun getView(position: Int): View {
        return aTabViews[position]
    }

    override fun getCount(): Int {
        return aTabViews.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(aTabViews[position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v: View = aTabViews[position]
        container.addView(v)
        return v
    }

    /**
     * Returns the index of the identical view. If the view is no longer listed, it returns
     * POSITION_NONE and the pager drops that page.
     */
    override fun getItemPosition(obj: Any): Int {
        for (i in 0 until this.count) {
            if (obj as View === aTabViews[i]) {
                return i
            }
        }
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return aTabTitle[position]
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
