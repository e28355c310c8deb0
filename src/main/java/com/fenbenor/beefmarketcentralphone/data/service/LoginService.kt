/*
 * Logs a user in and stores the returned access token. login cancels the inherited call, then
 * launches a GlobalScope coroutine. That coroutine passes the login request, a new LoginEvent, the
 * wrapped error type and a token-saving callback to _call.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ErrorWrapper
import com.fenbenor.beefmarketcentralphone.model.ItemWrapper
import com.fenbenor.beefmarketcentralphone.model.request.LoginRequest
import com.fenbenor.beefmarketcentralphone.model.response.LoginResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class LoginService @Inject constructor(
    private val apiService: ApiService,
    callHandler: CallHandler
) : BaseService<ItemWrapper<LoginResponse>>(callHandler) {

    @OptIn(DelicateCoroutinesApi::class)
    fun login(loginRequest: LoginRequest) {
        val event = LoginEvent()


        // When call is null nothing is cancelled; otherwise it is cancelled before the new login
        // request starts.
        call?.cancel()
        GlobalScope.async {
            _call(
                apiService.login(
                    loginRequest
                ),
                event, object : TypeReference<ErrorWrapper<ErrorResponse>>() {
                }, {
                    // The token sits two data levels down. If either level or the token is null,
                    // null is passed to setAccessToken.
                    AppPreferenceHelper.setAccessToken(it.data?.data?.accessToken)
                }, true
            )
        }
    }

}
