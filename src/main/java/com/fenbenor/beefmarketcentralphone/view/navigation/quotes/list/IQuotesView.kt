/*
 * Defines how the quote list presenter hands its screen the quotes, together with an already
 * formatted refresh timestamp.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list

import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IQuotesView : IBaseView {

    fun setQuotes(quotes: List<QuoteResponse>, timestamp: String)
}
