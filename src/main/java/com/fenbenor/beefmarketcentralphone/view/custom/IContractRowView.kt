package com.fenbenor.beefmarketcentralphone.view.custom

import com.fenbenor.beefmarketcentralphone.model.LabeledContractQuote

/**
 * Receives the taps of a favourite contract row.
 */
interface IContractRowView {
    fun onContractQuoteFavoriteRemoved(labeledContractQuote: LabeledContractQuote)
    fun onClickContractQuoteFavorite(labeledContractQuote: LabeledContractQuote)
}
