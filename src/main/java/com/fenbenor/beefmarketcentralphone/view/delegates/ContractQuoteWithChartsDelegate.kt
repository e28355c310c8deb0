/*
 * Binds ContractQuoteWithCharts items into ContractQuoteRowView rows and keeps per-row UI state
 * keyed by contract date: which rows are expanded, which show a graph, and which frequency each
 * graph uses. The row view gets this delegate as its IContractQuoteListener and reports toggles
 * back, so the state outlives view recycling and is reapplied whenever a holder is rebound.
 * Favorite status is read from AppPreferenceHelper on every bind and matches on both the date and
 * quoteLabel.
 */
package com.fenbenor.beefmarketcentralphone.view.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.model.Frequency
import com.fenbenor.beefmarketcentralphone.model.LabeledContractQuote
import com.fenbenor.beefmarketcentralphone.model.response.ContractQuoteWithCharts
import com.fenbenor.beefmarketcentralphone.view.custom.ContractQuoteRowView

class ContractQuoteWithChartsDelegate(private val quoteLabel: String, private val labeledContractQuote: LabeledContractQuote? = null) : AbsListItemAdapterDelegate<ContractQuoteWithCharts, Any, ContractQuoteWithChartsViewHolder>(), IContractQuoteListener {

    /**
     * These are lists, not sets, so adding a date twice stores it twice, and one remove call drops
     * only the first copy.
     */
    private val expandedContractDates = mutableListOf<String>()
    private val graphContractDates = mutableListOf<String>()
    private val graphContractDateFrequencies = mutableMapOf<String, Frequency>()

    /**
     * A labeled quote passed to the constructor starts with its contract date expanded.
     */
    init {
        if (labeledContractQuote != null) {
            expandedContractDates.add(labeledContractQuote.contractQuote.contractDate)
        }
    }

    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return item is ContractQuoteWithCharts
    }

    override fun onCreateViewHolder(parent: ViewGroup): ContractQuoteWithChartsViewHolder {
        return ContractQuoteWithChartsViewHolder(ContractQuoteRowView(parent.context))
    }

    override fun onBindViewHolder(contractQuoteWithCharts: ContractQuoteWithCharts, viewHolder: ContractQuoteWithChartsViewHolder, payloads: MutableList<Any>) {
        // A date with no recorded frequency passes null to setup.
        viewHolder.contractQuoteRowView.setup(contractQuoteWithCharts, expandedContractDates.contains(contractQuoteWithCharts.contractDate), graphContractDates.contains(contractQuoteWithCharts.contractDate), graphContractDateFrequencies[contractQuoteWithCharts.contractDate], quoteLabel, AppPreferenceHelper.getFavorites().any { it.date == contractQuoteWithCharts.contractDate && it.label == quoteLabel}, this)
    }

    override fun addExpandedContractDate(contractDate: String) {
        expandedContractDates.add(contractDate)
    }

    override fun removeExpandedContractDate(contractDate: String) {
        expandedContractDates.remove(contractDate)
    }

    override fun addGraphContractDate(contractDate: String) {
        graphContractDates.add(contractDate)
    }

    override fun removeGraphContractDate(contractDate: String) {
        graphContractDates.remove(contractDate)
    }

    override fun switchFrequency(frequency: Frequency, contractDate: String) {
        // A later call for the same date overwrites the earlier frequency.
        graphContractDateFrequencies[contractDate] = frequency
    }
}
