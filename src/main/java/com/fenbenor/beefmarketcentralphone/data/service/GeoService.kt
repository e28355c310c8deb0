/*
 * Gets one high-accuracy device location and asks WeatherService for the weather there. getWeather
 * requests the location only when fine location permission is granted. The class is its own
 * callback, so the fix arrives in onLocationResult, which forwards latitude and longitude.
 * getDefaultWeather skips location entirely.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.fenbenor.beefmarketcentralphone.BeefMarketCentralApp
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeoService @Inject constructor(private val weatherService: WeatherService
) : LocationCallback() {

    fun getWeather() {
        val request = LocationRequest().apply {
            // Limits the request to a single update, so the callback fires once for each
            // getWeather call.
            numUpdates = 1
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Without the permission nothing is requested and no weather is fetched.
        if (ContextCompat.checkSelfPermission(BeefMarketCentralApp.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val client = LocationServices.getFusedLocationProviderClient(BeefMarketCentralApp.context)

            client.requestLocationUpdates(request, this, null)
        }
    }

    override fun onLocationResult(locationResult: LocationResult?) {
        // A null result, or one with no last location, is ignored.
        if (locationResult?.lastLocation != null) {
            weatherService.getWeather(locationResult.lastLocation!!.latitude.toFloat(),
                locationResult.lastLocation!!.longitude.toFloat())
        }
    }

    fun getDefaultWeather() {
        weatherService.getDefaultWeather()
    }
}
