/*
 * Fills one report row with an image loaded by Picasso, a title and a description. Taps on the
 * whole row go to a listener with the report's title and id.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.ReportResponse
import com.squareup.picasso.Picasso

/**
 *      ReportRowView
 *
 *      This is the custom view for each report in the reports list
 **/
class ReportRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs == null)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.view_article_row, this)
    }

    fun setup(report: ReportResponse, listener: ReportRowListener) {
        // Set report image
        Picasso.get()
            .load(report.image)
            .fit()
            .centerCrop()
            .into(findViewById<ImageView>(R.id.iv_image))
        // Set report title
        findViewById<TextView>(R.id.tv_title)
            .setText(report.title)
        // Set report preview text
        findViewById<TextView>(R.id.tv_date_preview)
            .setText(report.description)
        setOnClickListener {
            listener.onClick(report.title, report.id)
        }
    }

}
