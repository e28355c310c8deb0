/*
 * Handles each QuoteResponse item in the list by creating a QuoteRowView for each new holder and,
 * on bind, passing the quote along with the shared listener to the row's setup. Payloads are
 * ignored, so a partial update redraws the whole row.
 */
package com.fenbenor.beefmarketcentralphone.view.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import com.fenbenor.beefmarketcentralphone.view.custom.QuoteRowListener
import com.fenbenor.beefmarketcentralphone.view.custom.QuoteRowView

class QuoteDelegate(private val listener: QuoteRowListener) : AbsListItemAdapterDelegate<QuoteResponse, Any, QuoteViewHolder>() {

    /**
     * Matches on item type alone; the list and position are not used.
     */
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return item is QuoteResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup): QuoteViewHolder {
        return QuoteViewHolder(QuoteRowView(parent.context))
    }

    override fun onBindViewHolder(quote: QuoteResponse, holder: QuoteViewHolder, payloads: MutableList<Any>) {
        holder.row.setup(quote, listener)
    }
}
