/*
 * Callbacks a row uses to report expand, graph and frequency changes keyed by contract date;
 * ContractQuoteWithChartsDelegate implements them to keep that state.
 */
package com.fenbenor.beefmarketcentralphone.view.delegates

import com.fenbenor.beefmarketcentralphone.model.Frequency

interface IContractQuoteListener {
    fun addExpandedContractDate(contractDate: String)
    fun removeExpandedContractDate(contractDate: String)
    fun addGraphContractDate(contractDate: String)
    fun removeGraphContractDate(contractDate: String)
    fun switchFrequency(frequency: Frequency, contractDate: String)
}
