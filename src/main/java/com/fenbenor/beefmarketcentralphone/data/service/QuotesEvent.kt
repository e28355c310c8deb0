/*
 * Event type that binds BaseListWrappedEvent to QuoteResponse and ErrorResponse, the same element
 * type QuotesService declares through ListWrapper<QuoteResponse>.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.event.BaseListWrappedEvent
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse

class QuotesEvent : BaseListWrappedEvent<QuoteResponse, ErrorResponse>()
