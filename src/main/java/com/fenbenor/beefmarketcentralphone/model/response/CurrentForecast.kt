/*
 * Holds current weather readings. As a plain class rather than a data class, it compares by
 * identity and has no generated copy.
 */
package com.fenbenor.beefmarketcentralphone.model.response

class CurrentForecast(
    val temperature: Int,
    val feelsLike: Int,
    val summary: String,
    val icon: String,
    val wind: String,
    val humidity: Int,
    val dewpoint: Float,
    val sunrise: String,
    val sunset: String,
    val pressure: Float,
    val visibility: Int
)
