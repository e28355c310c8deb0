/*
 * Sends a subscribe request through the api service on a global coroutine, first cancelling
 * whatever call the base service currently holds. The two entry points differ in how the result
 * reaches listeners. One hands a fresh SubscribeEvent to _call. The other passes no event and
 * builds and posts the event itself from the callback.
 */
package com.fenbenor.beefmarketcentralphone.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ErrorWrapper
import com.fenbenor.beefmarketcentralphone.model.event.SubscribeEvent
import com.fenbenor.beefmarketcentralphone.model.request.SubscribeRequest
import com.fenbenor.beefmarketcentralphone.model.request.SubscribeResponse
import com.fenbenor.beefmarketcentralphone.utils.hasSubscribersForEvent
import com.fenbenor.beefmarketcentralphone.utils.postEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class SubscribeService @Inject constructor(val apiService: ApiService, callHandler:CallHandler) : BaseService<SubscribeResponse>(callHandler) {

    fun doSubscribe(subscribe: SubscribeRequest) {
        val event = SubscribeEvent()
        // Cancel any running request before starting a new one
        call?.cancel()
        // The Deferred returned by async is discarded, so this method returns at once and never
        // waits for the request.
        GlobalScope.async {
            _call(apiService.subscribe(subscribe), event, object : TypeReference<ErrorWrapper<ErrorResponse>>() {}, {}, true)
        }
    }

    fun doSubscribeHard(subscribe: SubscribeRequest) {
        call?.cancel()
        GlobalScope.async {
            _call(apiService.subscribe(subscribe), null, object : TypeReference<ErrorWrapper<ErrorResponse>>() {}, {
                val event = SubscribeEvent()
                event.response = it
                postEvent(event, hasSubscribersForEvent(SubscribeEvent::class.java))
            }, true)
        }
    }
}
