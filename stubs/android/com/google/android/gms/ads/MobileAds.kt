// Stand-in for com.google.android.gms:play-services-ads (an ad service). Ads are not fetched here:
// the banner shows a plain placeholder (see doubleclick/PublisherAdView).
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
