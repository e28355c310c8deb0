/*
 * Builds a delegate-based list adapter for the contract quotes screen. It registers one delegate
 * for the timestamp entry and one for contract quote entries, and passes the second delegate the
 * quote label and the optional preselected labeled quote.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail

import com.fenbenor.beefmarketcentralphone.model.LabeledContractQuote
import com.fenbenor.beefmarketcentralphone.view.delegates.BaseDelegateAdapter
import com.fenbenor.beefmarketcentralphone.view.delegates.ContractQuoteWithChartsDelegate
import com.fenbenor.beefmarketcentralphone.view.delegates.TimestampDelegate

class ContractQuotesAdapter(
    private val quoteLabel: String,
    private val labeledContractQuote: LabeledContractQuote?
) : BaseDelegateAdapter() {

    init {
        with(delegatesManager) {
            addDelegate(TimestampDelegate())
            addDelegate(ContractQuoteWithChartsDelegate(quoteLabel, labeledContractQuote))
        }
    }
}
