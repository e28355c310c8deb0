/*
 * Requests weather for either the device location or a default location, then renders the result
 * that comes back over the event bus. start and retry both go through refresh, which only triggers
 * a GeoService call and returns nothing. The reply arrives later as a sticky WeatherEvent, handled
 * on the main thread, which either fills the view or shows an error.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.fenbenor.beefmarketcentralphone.BeefMarketCentralApp
import com.fenbenor.beefmarketcentralphone.data.service.GeoService
import com.fenbenor.beefmarketcentralphone.data.service.WeatherEvent
import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForecastPresenter @Inject constructor
    (private val view: IForecastView, private val service: GeoService) : BasePresenter() {

    override fun retry() {
        refresh()
    }

    fun start() {
        refresh()
    }

    fun refresh() {

        val locationManager = BeefMarketCentralApp.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either condition alone is enough to fall back to default weather: GPS switched off, or
        // fine-location permission denied.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                ContextCompat.checkSelfPermission(BeefMarketCentralApp.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED){
            service.getDefaultWeather()
        }
        else
          service.getWeather()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onWeatherEvent(event: WeatherEvent) {
        // Removing the sticky event first stops the bus from replaying the same result when the
        // subscriber registers again.
        removeStickyEvent(event::class.java)
        view.hideProgress()
        event.process({
            view.setCurrentWeather(it)
            view.setDailyWeather(it.daily)
            view.setHourlyWeather(it.hourly)
        }, {
            // The error text prefers the error's own message, then the event's errorText, then a
            // fixed string.
            view.showNetworkError(it?.message ?: event.errorText ?: "An unexpected error occurred", true)
        })
    }

    override fun onFinish() {

    }

}
