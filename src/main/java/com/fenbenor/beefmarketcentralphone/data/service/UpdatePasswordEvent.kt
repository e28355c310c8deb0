/*
 * Event for a password update, typed like ResetPasswordEvent with ErrorWrapper<ErrorResponse> as
 * its error type.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ErrorWrapper
import com.fenbenor.beefmarketcentralphone.model.event.UnitEvent

class UpdatePasswordEvent : UnitEvent<ErrorWrapper<ErrorResponse>>()
