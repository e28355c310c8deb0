/*
 * ViewPager adapter for price pages that keeps its own copy of the list it is given and exposes
 * that copy as a List through getPrices. Pages are created on demand in instantiateItem and
 * removed in destroyItem. isViewFromObject works because the page view itself serves as the key
 * object. instantiateItem indexes priceList directly, so it relies on getCount matching the list.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fenbenor.beefmarketcentralphone.model.response.PriceDetails
import com.fenbenor.beefmarketcentralphone.view.custom.OverviewPriceView
import com.fenbenor.beefmarketcentralphone.view.custom.OverviewPriceViewListener

/**
 * Pages over PriceDetails items, one OverviewPriceView per position.
 */
class PricesAdapter(private val context: Context, private val listener: OverviewPriceViewListener) : PagerAdapter() {
    private val priceList = arrayListOf<PriceDetails>()

    /**
     * Returns the adapter's own list, not a snapshot, so a later setDataItems call changes what
     * callers hold.
     */
    fun getPrices() : List<PriceDetails> = priceList

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val overviewPriceView = OverviewPriceView(context)
        overviewPriceView.setup(priceList[position], listener)
        container.addView(overviewPriceView)
        return overviewPriceView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any) = view == item

    override fun getCount() = priceList.size

    fun setDataItems(data: List<PriceDetails>) {
        priceList.clear()
        priceList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged.
     * Without it, pages would keep showing old prices.
     */
    override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
