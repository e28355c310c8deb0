/*
 * Shows a report category's name in a list row and reports taps on the whole row, passing the
 * category's name and id to a listener.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.ReportCategoryResponse

/**
 *      ReportCategoryRowView
 *
 *      This is the custom view for each report category in the list
 **/
class ReportCategoryRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs == null)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.view_category_row, this)
    }

    fun setup(reportCategory: ReportCategoryResponse, listener: ReportCategoryRowListener) {
        findViewById<TextView>(R.id.tv_type)
            .text = reportCategory.name
        // The click is set on the row itself, so a tap anywhere on it sends the name, with the id
        // as the report type. Calling setup again replaces the listener.
        setOnClickListener {
            listener.onClick(reportCategory.name, reportCategory.id)
        }
    }
}
