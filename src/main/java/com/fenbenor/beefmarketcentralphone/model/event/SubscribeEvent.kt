/*
 * Event for a subscribe call, with a SubscribeResponse body and ErrorWrapper<ErrorResponse>
 * errors.
 */
package com.fenbenor.beefmarketcentralphone.model.event

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ErrorWrapper
import com.fenbenor.beefmarketcentralphone.model.request.SubscribeResponse

class SubscribeEvent : BaseEvent<SubscribeResponse, ErrorWrapper<ErrorResponse>>()
