/*
 * Sends a new password to the server. updatePassword wraps it in an UpdatePasswordRequest and runs
 * the API call through the inherited _call on a background coroutine, after first cancelling
 * whatever the shared call field holds.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ErrorWrapper
import com.fenbenor.beefmarketcentralphone.model.request.UpdatePasswordRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class UpdatePasswordService @Inject constructor(
    val api: ApiService,
    callHandler: CallHandler
) : BaseService<Unit>(callHandler) {
    fun updatePassword(password:String) {
        val event = UpdatePasswordEvent()
        // Only one request per service runs at a time
        call?.cancel()
        // The returned Deferred is dropped, so updatePassword returns at once without waiting for
        // the server.
        GlobalScope.async {
            // The anonymous TypeReference subclass keeps ErrorWrapper<ErrorResponse> visible at
            // runtime despite generic erasure.
            _call(
                api.updatePassword(UpdatePasswordRequest(password)),
                event,
                object : TypeReference<ErrorWrapper<ErrorResponse>>() {},
                {},
                true
            )
        }
    }
}
