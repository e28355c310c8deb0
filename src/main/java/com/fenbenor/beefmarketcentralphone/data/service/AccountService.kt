/*
 * Sends an edited user profile to the server in the background. updateMe cancels the call
 * inherited from BaseService, then starts a GlobalScope coroutine that passes the API request, a
 * new UpdateUserEvent, the error type and an empty callback to _call.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ErrorWrapper
import com.fenbenor.beefmarketcentralphone.model.response.UserResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class AccountService @Inject constructor(private val apiService: ApiService,
                                         callHandler: CallHandler
) : BaseService<Unit>(callHandler) {

    @OptIn(DelicateCoroutinesApi::class)
    fun updateMe(user: UserResponse) {
        val event = UpdateUserEvent()

        // When call is null nothing is cancelled; otherwise it is cancelled before the new request
        // is issued.
        call?.cancel()
        GlobalScope.async {
            // The anonymous TypeReference subclass keeps the generic type
            // ErrorWrapper<ErrorResponse> at runtime so Jackson can read it.
            _call(
                apiService.updateMe(
                    user
                ),
                event, object : TypeReference<ErrorWrapper<ErrorResponse>>() {
                }, {}, true)
        }
    }
}
