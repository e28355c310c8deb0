/*
 * Fetches price lists from ApiService (top-25 lists, overall and by category, a hot-100 list, RTI
 * and a national list) and passes each to the inherited _call helper. Every public method follows
 * the same steps. It builds a new PricesEvent and cancels whatever the call property from
 * BaseService holds. It then starts _call on GlobalScope with the API call, the event,
 * ErrorResponse as the error type, an empty completion callback and sticky set to true.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ItemWrapper
import com.fenbenor.beefmarketcentralphone.model.response.PriceResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Singleton scope means one instance, and so one inherited call property, is shared by every
 * injection site. The ItemWrapper<PriceResponse> type argument fixes the result type BaseService
 * handles for all nine requests.
 */
@Singleton
class PricesService @Inject constructor(
    private val api: ApiService,
    callHandler: CallHandler
) : BaseService<ItemWrapper<PriceResponse>>(callHandler) {

    fun getTop25() {
        val event = PricesEvent()

        // The call property belongs to BaseService and all nine methods share it, so starting any
        // price request cancels whatever it holds, whichever list that was for; when it is null,
        // nothing is cancelled.
        call?.cancel()

        // The Deferred returned by async is discarded, so this method returns at once with no
        // result, and any exception thrown by _call stays in that Deferred instead of reaching the
        // caller.
        GlobalScope.async {

            _call(
                call = api.getTop25(),
                event = event,
                errorType = object : TypeReference<ErrorResponse>() {},
                onCompletion = {},
                sticky = true
            )
        }
    }

    /**
     * Same steps as getTop25; only the ApiService method handed to _call differs.
     */
    fun getTop25Steers() {
        val event = PricesEvent()

        call?.cancel()

        GlobalScope.async {

            _call(
                call = api.getTop25Steers(),
                event = event,
                errorType = object : TypeReference<ErrorResponse>() {},
                onCompletion = {},
                sticky = true
            )
        }
    }

    fun getTop25Heifers() {
        val event = PricesEvent()

        call?.cancel()

        GlobalScope.async {

            _call(
                call = api.getTop25Heifers(),
                event = event,
                errorType = object : TypeReference<ErrorResponse>() {},
                onCompletion = {},
                sticky = true
            )
        }
    }

    fun getTop25Calves() {
        val event = PricesEvent()

        call?.cancel()

        GlobalScope.async {

            _call(
                call = api.getTop25Calves(),
                event = event,
                errorType = object : TypeReference<ErrorResponse>() {},
                onCompletion = {},
                sticky = true
            )
        }
    }

    fun getTop25Cattle() {
        val event = PricesEvent()

        call?.cancel()

        GlobalScope.async {

            _call(
                call = api.getTop25Cattle(),
                event = event,
                errorType = object : TypeReference<ErrorResponse>() {},
                onCompletion = {},
                sticky = true
            )
        }
    }

    fun getTop25Stockers() {
        val event = PricesEvent()

        call?.cancel()

        GlobalScope.async {

            _call(
                call = api.getTop25Stockers(),
                event = event,
                errorType = object : TypeReference<ErrorResponse>() {},
                onCompletion = {},
                sticky = true
            )
        }
    }

    fun getHot100() {
        val event = PricesEvent()

        call?.cancel()

        GlobalScope.async {

            _call(
                call = api.getHot100(),
                event = event,
                errorType = object : TypeReference<ErrorResponse>() {},
                onCompletion = {},
                sticky = true
            )
        }
    }

    fun getRTI() {
        val event = PricesEvent()

        call?.cancel()

        GlobalScope.async {

            _call(
                call = api.getRTI(),
                event = event,
                errorType = object : TypeReference<ErrorResponse>() {},
                onCompletion = {},
                sticky = true
            )
        }
    }

    /**
     * Calls api.getNational() even though the method is named getNFCB, so trace this request by
     * the getNational name.
     */
    fun getNFCB() {
        val event = PricesEvent()

        call?.cancel()

        GlobalScope.async {

            _call(
                call = api.getNational(),
                event = event,
                errorType = object : TypeReference<ErrorResponse>() {},
                onCompletion = {},
                sticky = true
            )
        }
    }

}
