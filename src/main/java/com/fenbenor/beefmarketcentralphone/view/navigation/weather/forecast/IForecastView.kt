/*
 * This is the contract the forecast presenter drives. It passes the whole weather response for
 * current conditions, then the daily and hourly lists separately, alongside the base view's
 * progress and error calls.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast

import com.fenbenor.beefmarketcentralphone.model.response.DayForecast
import com.fenbenor.beefmarketcentralphone.model.response.HourForecast
import com.fenbenor.beefmarketcentralphone.model.response.WeatherResponse
import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IForecastView : IBaseView {
    fun setCurrentWeather(response: WeatherResponse)
    fun setDailyWeather(forecasts: List<DayForecast>)
    fun setHourlyWeather(forecasts: List<HourForecast>)
}
