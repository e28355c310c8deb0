/*
 * Runs Retrofit calls through CallHandler, either blocking on the caller's thread or in a
 * GlobalScope coroutine. Each result is delivered three ways: through an optional event with the
 * response attached, through the onCompletion callback, and as the return value. The mutable call
 * field records the call in flight. Starting a new call cancels the recorded one, and cancelCall
 * reaches it through IBaseService.
 */
package com.fenbenor.beefmarketcentralphone.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.fenbenor.beefmarketcentralphone.model.NetworkResponseWrapper
import com.fenbenor.beefmarketcentralphone.model.event.BaseEvent
import com.fenbenor.beefmarketcentralphone.utils.hasSubscribersForEvent
import com.fenbenor.beefmarketcentralphone.utils.postEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import retrofit2.Call

open class BaseService<TBody>(val callHandler: CallHandler) : IBaseService {

    protected var call: Call<TBody>? = null

    protected inline fun <reified TError> callAsync(
        event: BaseEvent<TBody,TError>? = null,
        sticky: Boolean = true,
        noinline onCompletion: (NetworkResponseWrapper<TBody,TError>) -> Unit = {},
        noinline call: () -> Call<TBody>
    ): Deferred<NetworkResponseWrapper<TBody,TError>> {
        // Only the previously recorded call is cancelled here, because the new call is not created
        // until the coroutine invokes call().
        this.call?.cancel()

        return GlobalScope.async {
            _call(call(),event,jacksonTypeRef<TError>(),onCompletion, sticky)
        }
    }

    protected inline fun <reified TError> callSync(
        call: Call<TBody>,
        event: BaseEvent<TBody,TError>? = null,
        sticky: Boolean = true,
        noinline onCompletion: (NetworkResponseWrapper<TBody,TError>) -> Unit = {}
    ): NetworkResponseWrapper<TBody,TError> {
        this.call?.cancel()
        return _call(call,event,jacksonTypeRef<TError>(),onCompletion, sticky)
    }

    fun <TError> _call(
        call: Call<TBody>,
        event: BaseEvent<TBody,TError>?,
        errorType: TypeReference<TError>,
        onCompletion: (NetworkResponseWrapper<TBody,TError>) -> Unit,
        sticky: Boolean
    ): NetworkResponseWrapper<TBody,TError> {
        this.call = call
        val response = callHandler.handleCall(call, errorType)

        // A cancelled call posts no event, but onCompletion still runs with whatever wrapper
        // handleCall returned.
        if (event != null && !call.isCanceled) {
            event.response = response
            // The flag is true whenever sticky is set, which is the default, and otherwise only
            // when the event class has subscribers.
            postEvent(event, hasSubscribersForEvent(event.javaClass) || sticky)
        }

        // A newer call started meanwhile stays recorded, so cancelCall can still reach it.
        if (this.call === call) this.call = null
        onCompletion(response)
        return response
    }

    override fun cancelCall() {
        call?.cancel()
    }
}
