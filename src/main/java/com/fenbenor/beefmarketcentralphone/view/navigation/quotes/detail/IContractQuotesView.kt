/*
 * Defines what the quote detail presenter can ask of its screen: show fresh contract quotes with a
 * formatted timestamp, and scroll to the selected contract quote.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail

import com.fenbenor.beefmarketcentralphone.model.response.ContractQuoteWithCharts
import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IContractQuotesView : IBaseView {

    fun updateData(timestamp: String, contractQuotes: List<ContractQuoteWithCharts>)

    fun scrollToSelectedContractQuote(contractQuotes: List<ContractQuoteWithCharts>)
}
