/*
 * Event type that pairs a LoginResponse success payload with an ErrorWrapper<ErrorResponse> error,
 * the same error type that LoginService passes to _call.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ErrorWrapper
import com.fenbenor.beefmarketcentralphone.model.event.BaseWrappedEvent
import com.fenbenor.beefmarketcentralphone.model.response.LoginResponse

class LoginEvent : BaseWrappedEvent<LoginResponse, ErrorWrapper<ErrorResponse>>()
