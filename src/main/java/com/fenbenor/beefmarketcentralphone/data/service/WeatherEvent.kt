/*
 * Event class pairing a WeatherResponse result with an ErrorResponse error via BaseWrappedEvent,
 * and WeatherService creates one per request.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.event.BaseWrappedEvent
import com.fenbenor.beefmarketcentralphone.model.response.WeatherResponse

class WeatherEvent: BaseWrappedEvent<WeatherResponse, ErrorResponse>()
