/*
 * Shows one price sale in a row. It inflates its layout into itself, and setup writes a
 * PriceDetails' location, head, weight and price into four text views.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.PriceDetails

class PriceRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Only a view built in code sets its own full width and wrapped height.
        if (attrs == null) {

            this.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        inflate(context, R.layout.view_price_row, this)
    }

    /**
     * One sale: where, how many head, their weight and the price, formatted as in the average row.
     */
    fun setup(price: PriceDetails) {
        findViewById<TextView>(R.id.tv_location).text = price.location
        findViewById<TextView>(R.id.tv_head).text = price.head.toString()
        findViewById<TextView>(R.id.tv_weight).text = price.weight.toString()
        // Prints two decimals after a dollar sign, so 152.5 becomes $152.50; String.format uses
        // the default locale, so the decimal mark follows that locale.
        findViewById<TextView>(R.id.tv_price).text = "$%.2f".format(price.price)
    }
}
