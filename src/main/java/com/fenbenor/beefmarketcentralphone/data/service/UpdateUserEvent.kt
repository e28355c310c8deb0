/*
 * UnitEvent subclass parameterised with ErrorWrapper<ErrorResponse>, the same wrapped error type
 * UpdatePasswordService declares.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ErrorWrapper
import com.fenbenor.beefmarketcentralphone.model.event.UnitEvent

class UpdateUserEvent : UnitEvent<ErrorWrapper<ErrorResponse>>()
