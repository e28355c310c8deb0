// Stand-in for com.google.android.gms:play-services-ads: an ad request, which here only lists the
// test devices it was given.
package com.google.android.gms.ads.doubleclick

class PublisherAdRequest private constructor(val testDevices: List<String>) {

    class Builder {
        private val testDevices = mutableListOf<String>()

        fun addTestDevice(deviceId: String) = apply { testDevices.add(deviceId) }

        fun build() = PublisherAdRequest(testDevices)
    }
}
