/*
 * Contract for the weather screen to prompt about location and announce the default location.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather

import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IWeatherView : IBaseView {

    fun showLocationPromptDialog()
    fun showDefaultWeatherToast()
}
