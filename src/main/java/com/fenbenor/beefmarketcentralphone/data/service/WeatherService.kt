/*
 * Loads weather either for given coordinates or through api.getDefaultWeather(), and posts a
 * matching radar location. Each method cancels the request in the inherited call field, launches
 * the API call through _call in a GlobalScope coroutine with a new WeatherEvent, then posts a
 * RadarLocationEvent. That event goes out right after the launch, before the request finishes and
 * whatever its outcome.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ItemWrapper
import com.fenbenor.beefmarketcentralphone.model.event.RadarLocationEvent
import com.fenbenor.beefmarketcentralphone.model.response.WeatherResponse
import com.fenbenor.beefmarketcentralphone.utils.postEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class WeatherService @Inject constructor(
    val api: ApiService,
    callHandler: CallHandler
) : BaseService<ItemWrapper<WeatherResponse>>(callHandler) {
    fun getWeather(latitude:Float, longitude: Float) {
        val event = WeatherEvent()
        // Only one request per service runs at a time
        call?.cancel()
        GlobalScope.async {
            // _call gets the bare ErrorResponse as its error type here, not the ErrorWrapper used
            // by UpdatePasswordService.
            _call(
                api.getWeather(latitude, longitude),
                event,
                object : TypeReference<ErrorResponse>() {},
                {},
                true
            )
        }
      postEvent(RadarLocationEvent(latitude, longitude))
    }
    fun getDefaultWeather() {
        val event = WeatherEvent()
        // Only one request per service runs at a time
        call?.cancel()
        GlobalScope.async {
            _call(
                api.getDefaultWeather(),
                event,
                object : TypeReference<ErrorResponse>() {},
                {},
                true
            )
        }
        // Both coordinates are null because the default request sends none.
        postEvent(RadarLocationEvent(null, null))
    }
}
