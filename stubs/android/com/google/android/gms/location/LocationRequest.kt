// Stand-in for com.google.android.gms:play-services-location: how many fixes are wanted and how
// precise they should be.
package com.google.android.gms.location

class LocationRequest {
    var numUpdates: Int = Int.MAX_VALUE
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    }
}
