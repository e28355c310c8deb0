package com.fenbenor.beefmarketcentralphone.model.response

/**
 * Weather for one place. severe is absent or empty when no warning is in force.
 */
data class WeatherResponse(
    val current: CurrentForecast,
    val daily: List<DayForecast>,
    val hourly: List<HourForecast>,
    val severe: List<SeverePrompt>?
)
