/*
 * Shows a last-updated line in a list row by putting the word Updated in front of the given
 * timestamp.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.fenbenor.beefmarketcentralphone.R

/**
 *      TimestampRowView
 *
 *      This is the custom view that shows the last-updated time
 **/
class TimestampRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs == null)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.view_timestamp_row, this)
    }

    /**
     * The timestamp is shown as passed, with no parsing or formatting. Each call replaces the
     * previous text.
     */
    fun setup(timestamp: String) {
        findViewById<TextView>(R.id.tv_last_update)
            .text = "Updated $timestamp"
    }

}
