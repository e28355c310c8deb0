/*
 * Wraps a ContractQuoteRowView as the holder's item view and keeps it as a typed field that the
 * delegate binds through.
 */
package com.fenbenor.beefmarketcentralphone.view.delegates

import androidx.recyclerview.widget.RecyclerView
import com.fenbenor.beefmarketcentralphone.view.custom.ContractQuoteRowView

class ContractQuoteWithChartsViewHolder(val contractQuoteRowView: ContractQuoteRowView) : RecyclerView.ViewHolder(contractQuoteRowView)
