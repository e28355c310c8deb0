/*
 * Unit-based event for a password reset, parameterised by ErrorWrapper<ErrorResponse> as its error
 * type.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ErrorWrapper
import com.fenbenor.beefmarketcentralphone.model.event.UnitEvent

class ResetPasswordEvent : UnitEvent<ErrorWrapper<ErrorResponse>>()
