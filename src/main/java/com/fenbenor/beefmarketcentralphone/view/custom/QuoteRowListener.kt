package com.fenbenor.beefmarketcentralphone.view.custom

import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse

/**
 * Receives the quote whose details button was tapped.
 */
interface QuoteRowListener {
    fun onClick(quote: QuoteResponse)
}
