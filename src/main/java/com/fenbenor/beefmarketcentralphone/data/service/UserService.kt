/*
 * Runs api.getMe() in the background. getMe cancels any request held in the inherited call field,
 * then hands the call and a new UserEvent to the base class's _call inside a GlobalScope
 * coroutine. The service's type parameter ItemWrapper<UserResponse> fixes the expected success
 * type.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ItemWrapper
import com.fenbenor.beefmarketcentralphone.model.response.UserResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class UserService @Inject constructor(
        val api: ApiService,
        callHandler: CallHandler
) : BaseService<ItemWrapper<UserResponse>>(callHandler) {
    fun getMe() {
        val event = UserEvent()
        // Only one request per service runs at a time
        call?.cancel()
        // getMe returns immediately, and the Deferred is not kept.
        GlobalScope.async {
            _call(
                    api.getMe(),
                    event,
                    object : TypeReference<ErrorResponse>() {},
                    {},
                    true
            )
        }
    }
}
