/*
 * A label-value row that shows a Float plainly in black or, with showChange, as a signed change
 * colored by its direction.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenbenor.beefmarketcentralphone.R

class ContractPriceRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) {

            this.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        inflate(context, R.layout.view_contract_price_row, this)
    }

    /**
     * showChange defaults to false, so callers that pass only label and value get the plain black
     * rendering.
     */
    fun setup(label: String, value: Float, showChange: Boolean = false){
        findViewById<TextView>(R.id.tv_label).text = label
        if(showChange){
            // For example, 1.5 shows "+1.5" in green and -0.25 shows "-0.25" in red, with its
            // minus coming from the number itself; zero or NaN fails both tests and falls through
            // to black.
            if(value > 0){
                findViewById<TextView>(R.id.tv_value).setTextColor(ContextCompat.getColor(context, R.color.positive_green))
                findViewById<TextView>(R.id.tv_value).text = "+$value"
            }else if(value < 0){
                findViewById<TextView>(R.id.tv_value).setTextColor(ContextCompat.getColor(context, R.color.negative_red))
                findViewById<TextView>(R.id.tv_value).text = "$value"
            }else{
                findViewById<TextView>(R.id.tv_value).setTextColor(ContextCompat.getColor(context, android.R.color.black))
                findViewById<TextView>(R.id.tv_value).text = value.toString()
            }
        }else{
            // Every branch also sets the color, so setting up the same view again never keeps an
            // earlier green or red.
            findViewById<TextView>(R.id.tv_value).setTextColor(ContextCompat.getColor(context, android.R.color.black))
            findViewById<TextView>(R.id.tv_value).text = value.toString()
        }
    }
}
