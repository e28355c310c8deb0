/*
 * Builds the quote list adapter from two row delegates, one for the timestamp row and one for
 * quote rows. Quote rows pass clicks to the given listener.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list

import com.fenbenor.beefmarketcentralphone.view.custom.QuoteRowListener
import com.fenbenor.beefmarketcentralphone.view.delegates.BaseDelegateAdapter
import com.fenbenor.beefmarketcentralphone.view.delegates.QuoteDelegate
import com.fenbenor.beefmarketcentralphone.view.delegates.TimestampDelegate

class QuotesAdapter(listener: QuoteRowListener) : BaseDelegateAdapter() {
    init {
        // QuotesFragment.setQuotes fills this adapter with a String timestamp followed by
        // QuoteResponse items, so each kind of item needs its own delegate.
        with(delegatesManager) {
            addDelegate(
                TimestampDelegate()
            )
            addDelegate(
                QuoteDelegate(
                    listener
                )
            )
        }
    }
}
