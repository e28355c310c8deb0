package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.PriceDetails

/**
 *      OverviewPriceView
 *
 *      This is the page of the Home cash-price pager for one price category
 **/
class OverviewPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) {

            this.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        inflate(context, R.layout.view_overview_price, this)
    }

    /**
     * Shows the category's average price, head and weight. A tap opens that category's price list.
     */
    fun setup(price: PriceDetails, listener: OverviewPriceViewListener) {
        findViewById<TextView>(R.id.tv_category).text = price.category
        findViewById<TextView>(R.id.tv_price).text = "$%.2f".format(price.price)
        findViewById<TextView>(R.id.tv_head_weight).text = "${price.head} head · ${price.weight} lbs"

        setOnClickListener {
            listener.toPrices(price.category ?: "")
        }
    }
}
