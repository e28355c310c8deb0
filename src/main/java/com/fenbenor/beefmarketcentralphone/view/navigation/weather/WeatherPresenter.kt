/*
 * Presenter for the weather screen. It checks location readiness when started and otherwise has no
 * lifecycle or retry work. When the check fails, it asks the view for both the settings prompt and
 * the default-location toast.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.content.ContextCompat

import com.fenbenor.beefmarketcentralphone.BeefMarketCentralApp
import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeatherPresenter @Inject constructor(private val view: IWeatherView) : BasePresenter() {

    fun start() {
        val lm = BeefMarketCentralApp.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // Prompts when GPS is off, or when fine location is denied and the view reports no
        // rationale to show. For example, GPS on with permission granted skips both calls, while
        // GPS off always shows both.
        if (!gpsEnabled || (ContextCompat.checkSelfPermission(
                BeefMarketCentralApp.context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
                    && !view.getShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
        ) {
            view.showLocationPromptDialog()
            view.showDefaultWeatherToast()
        }
    }

    override fun onFinish() {}

    override fun retry() {}

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        // Every sticky event reaches this catch-all; each stays held for the screen that takes it.
    }
}
