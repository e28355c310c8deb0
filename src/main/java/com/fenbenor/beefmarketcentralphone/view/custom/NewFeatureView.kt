/*
 * Shows one new feature as a pager page. setup fills the title and content from a NewFeature and
 * hands that same object to the listener when dismiss is tapped.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.fenbenor.beefmarketcentralphone.R
import com.fenbenor.beefmarketcentralphone.model.NewFeature

/**
 *      NewFeatureView
 *
 *      This is the page of the Home new-features pager for one feature
 **/
class NewFeatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) {

            // When built in code, the page fills its parent in both directions, unlike the row
            // views, which wrap their height.
            this.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        inflate(context, R.layout.view_new_feature, this)
    }

    fun setup(newFeature: NewFeature, listener: INewFeatureViewListener) {
        findViewById<TextView>(R.id.tv_title).text = newFeature.title
        findViewById<TextView>(R.id.tv_content).text = newFeature.content
        // Calling setup again replaces this click listener, so only the latest feature and
        // listener receive the tap.
        findViewById<Button>(R.id.btn_dismiss).setOnClickListener {
            listener.onDismissNewFeature(newFeature)
        }
    }
}
