/*
 * ViewPager adapter that shows one NewFeatureView per new feature, each wired to the given
 * listener. setDataItems replaces the whole list and notifies the pager. Because getItemPosition
 * always returns POSITION_NONE, every page is rebuilt on each change, so a dismissed feature
 * disappears instead of leaving a stale page behind.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fenbenor.beefmarketcentralphone.model.NewFeature
import com.fenbenor.beefmarketcentralphone.view.custom.INewFeatureViewListener
import com.fenbenor.beefmarketcentralphone.view.custom.NewFeatureView

class NewFeaturesAdapter(private val context: Context, private val listener: INewFeatureViewListener) : PagerAdapter() {
    private val newFeatures = arrayListOf<NewFeature>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A new view is built for each position, and views are not reused after destroyItem.
        val newFeatureView = NewFeatureView(context)
        newFeatureView.setup(newFeatures[position], listener)
        container.addView(newFeatureView)
        return newFeatureView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any) = view == item

    override fun getCount() = newFeatures.size

    fun setDataItems(data: List<NewFeature>) {
        newFeatures.clear()
        newFeatures.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
