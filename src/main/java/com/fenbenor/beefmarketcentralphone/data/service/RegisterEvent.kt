/*
 * UnitEvent typed on ErrorWrapper<ErrorResponse>; unlike the wrapped events, it names no response
 * type.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ErrorWrapper
import com.fenbenor.beefmarketcentralphone.model.event.UnitEvent

class RegisterEvent :
    UnitEvent<ErrorWrapper<ErrorResponse>>()
