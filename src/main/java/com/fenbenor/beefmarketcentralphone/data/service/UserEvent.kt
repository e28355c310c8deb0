/*
 * Event class pairing a UserResponse result with an ErrorResponse error via BaseWrappedEvent, and
 * getMe creates one per request.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.event.BaseWrappedEvent
import com.fenbenor.beefmarketcentralphone.model.response.UserResponse

class UserEvent: BaseWrappedEvent<UserResponse, ErrorResponse>()
