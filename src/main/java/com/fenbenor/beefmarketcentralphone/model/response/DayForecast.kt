/*
 * Holds one day's forecast: high and low temperature, precipitation chance and wind.
 */
package com.fenbenor.beefmarketcentralphone.model.response

class DayForecast(
    val day: String,
    val high: Int,
    val low: Int,
    val precipitationChance: Int,
    val wind: String
)
