// Stand-in for com.google.android.gms:play-services-ads: told when the placeholder banner loaded.
package com.google.android.gms.ads

open class AdListener {
    open fun onAdLoaded() {
    }
}
