// Stand-in for com.google.android.gms:play-services-ads' banner view. It fetches no ad: loadAd
// shows a plain placeholder banner and tells the listener that it loaded.
package com.google.android.gms.ads.doubleclick

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener

class PublisherAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var adListener: AdListener? = null

    fun loadAd(request: PublisherAdRequest) {
        removeAllViews()
        setBackgroundColor(Color.LTGRAY)
        addView(TextView(context).apply {
            text = "Advertisement"
            setTextColor(Color.DKGRAY)
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        post { adListener?.onAdLoaded() }
    }
}
