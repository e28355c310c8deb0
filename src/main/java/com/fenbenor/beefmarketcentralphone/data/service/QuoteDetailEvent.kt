/*
 * Event type that pairs a QuoteDetailResponse success payload with a plain, unwrapped
 * ErrorResponse error type.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.event.BaseWrappedEvent
import com.fenbenor.beefmarketcentralphone.model.response.QuoteDetailResponse

class QuoteDetailEvent : BaseWrappedEvent<QuoteDetailResponse, ErrorResponse>()
