/*
 * A clickable report row that loads the report's image, shows its title and description, and
 * passes title and id to a ReportRowListener on click.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.response.ReportResponse
import com.squareup.picasso.Picasso

class ExpandedReportRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) {

            this.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        inflate(context, R.layout.view_expanded_article_row, this)
    }

    fun setup(report: ReportResponse, listener: ReportRowListener){
        // Picasso loads the image asynchronously; fit waits for the ImageView's measured size, and
        // centerCrop fills it by cropping any overflow.
        Picasso.get().load(report.image).fit().centerCrop().into(findViewById<ImageView>(R.id.iv_image))
        findViewById<TextView>(R.id.tv_title).text = report.title
        findViewById<TextView>(R.id.tv_content).text = report.description

        // Replaces any earlier click listener; the values are read from this call's report.
        this.setOnClickListener {
            listener.onClick(report.title, report.id)
        }
    }
}
