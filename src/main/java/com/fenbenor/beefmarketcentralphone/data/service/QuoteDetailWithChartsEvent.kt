/*
 * Event type that fixes BaseWrappedEvent's two type arguments to QuoteDetailWithChartsResponse and
 * ErrorResponse, and adds no members of its own.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.event.BaseWrappedEvent
import com.fenbenor.beefmarketcentralphone.model.response.QuoteDetailWithChartsResponse

class QuoteDetailWithChartsEvent :
    BaseWrappedEvent<QuoteDetailWithChartsResponse, ErrorResponse>()
