/*
 * A row view that shows a PriceDetails head count, its weight and a two-decimal dollar average
 * price.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.PriceDetails

class AveragePriceRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Only views built in code get match-parent width and wrap-content height; inflated ones
        // keep their XML params.
        if (attrs == null) {

            this.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        inflate(context, R.layout.view_price_average_row, this)
    }

    fun setup(price: PriceDetails){
        findViewById<TextView>(R.id.tv_sale_head).text = price.head.toString()
        findViewById<TextView>(R.id.tv_sale_weight).text = price.weight.toString()
        // A literal dollar sign followed by two decimals in the default locale, so 12.5 becomes
        // $12.50.
        findViewById<TextView>(R.id.tv_sale_average_price).text = "$%.2f".format(price.price)
    }
}
