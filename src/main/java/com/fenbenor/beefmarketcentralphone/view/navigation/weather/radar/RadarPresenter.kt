/*
 * Builds the radar page URL and hands it to the view, using the device location when one is
 * available. Each onResume shows progress. If GPS is off or fine-location permission is denied, it
 * calls onEvent directly with a null location; otherwise it calls GeoService.getWeather.
 * RadarLocationEvent is received as a sticky bus event on the main thread. onEvent hides progress
 * and picks the development or production host by build flavor. It adds lat and lng query
 * parameters only when both are present.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.fenbenor.beefmarketcentralphone.BeefMarketCentralApp
import com.fenbenor.beefmarketcentralphone.BuildConfig
import com.fenbenor.beefmarketcentralphone.data.service.GeoService
import com.fenbenor.beefmarketcentralphone.model.event.RadarLocationEvent
import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RadarPresenter @Inject constructor
    (private val view: IRadarView, private val service: GeoService) : BasePresenter() {

    fun start() {
    }

    override fun retry() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: RadarLocationEvent) {
        removeStickyEvent(event::class.java)
        view.hideProgress()
        // The internal flavor loads the radar from the development server
        if (BuildConfig.FLAVOR.equals("internal"))
        {
            // Both coordinates must be non-null. With latitude 41.2 and a null longitude, the bare
            // URL with no query string is used.
            if (event?.latitude != null && event?.longitude != null) {
                view.setRadar("https://dev.radar-service.example/radar" + "?lat=" + event.latitude + "&lng=" + event.longitude)
            }

            else {
                view.setRadar("https://dev.radar-service.example/radar")
            }
        }
        else
        {
            if (event?.latitude != null && event?.longitude != null) {
                view.setRadar("https://radar-service.example/radar" + "?lat=" + event.latitude + "&lng=" + event.longitude)
            }

            else {
                view.setRadar("https://radar-service.example/radar")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val locationManager = BeefMarketCentralApp.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                ContextCompat.checkSelfPermission(BeefMarketCentralApp.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED){

            view.showProgress()
            // Calling onEvent directly skips the bus and loads the radar without a location.
            onEvent(RadarLocationEvent(null, null))
        }
        else {
            view.showProgress()
            service.getWeather()
        }
    }

    override fun onFinish() {
    }
}
