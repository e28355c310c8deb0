/*
 * A tappable row that shows one type string and reports it to a CategoryRowListener on click.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.fenbenor.beefmarketcentralphone.R

class CategoryRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) {

            this.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Inflates the layout as a child of this frame, so setup can find its views.
        inflate(context, R.layout.view_category_row, this)
    }

    /**
     * Each call replaces the previous click listener, and the lambda captures this call's type and
     * listener.
     */
    fun setup(type: String, listener: CategoryRowListener){
        findViewById<TextView>(R.id.tv_type).text = type

        this.setOnClickListener {
            listener.onClick(type)
        }
    }
}
