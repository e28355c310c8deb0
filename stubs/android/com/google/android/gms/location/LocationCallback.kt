// Stand-in for com.google.android.gms:play-services-location (the device's fused location
// service): receives the location that Android's LocationManager reports.
package com.google.android.gms.location

open class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult?) {
    }
}
