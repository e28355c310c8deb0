/*
 * Holds one hour's forecast: temperature, precipitation chance and wind, labelled by time.
 */
package com.fenbenor.beefmarketcentralphone.model.response

class HourForecast(
    val time: String,
    val temperature: Int,
    val precipitationChance: Int,
    val wind: String
)
