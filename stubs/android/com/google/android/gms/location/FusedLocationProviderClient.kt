// Stand-in for com.google.android.gms:play-services-location's fused client. It delivers what
// Android's LocationManager reports for the GPS provider: the last known fix at once, else the
// next fixes, up to the request's numUpdates. The caller must hold the location permission.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

class FusedLocationProviderClient(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val handler = Handler(looper ?: Looper.myLooper() ?: Looper.getMainLooper())
        var remaining = request.numUpdates
        val lastKnown = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (lastKnown != null) {
            remaining--
            handler.post { callback.onLocationResult(LocationResult(lastKnown)) }
        }
        if (remaining <= 0) return
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, object : LocationListener {
            override fun onLocationChanged(location: Location) {
                if (--remaining <= 0) manager.removeUpdates(this)
                callback.onLocationResult(LocationResult(location))
            }
        }, handler.looper)
    }
}
