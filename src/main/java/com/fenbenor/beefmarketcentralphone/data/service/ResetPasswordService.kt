/*
 * Sends a password reset request: resetPassword cancels the inherited call, then runs _call on
 * GlobalScope with the request, a new ResetPasswordEvent and the wrapped error type.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ErrorWrapper
import com.fenbenor.beefmarketcentralphone.model.request.PasswordResetRequest

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class ResetPasswordService @Inject constructor(
    private val apiService: ApiService,
    callHandler: CallHandler
) : BaseService<Unit>(callHandler) {

    fun resetPassword(request: PasswordResetRequest) {
        val event = ResetPasswordEvent()
        // Drop any request still in flight before starting a new one
        call?.cancel()
        GlobalScope.async { _call(
            apiService.resetPassword(request),
            event,
            object : TypeReference<ErrorWrapper<ErrorResponse>>() {},
            {},
            true) }
    }
}
