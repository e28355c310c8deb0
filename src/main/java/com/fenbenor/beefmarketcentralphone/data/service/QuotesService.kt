/*
 * Loads the quote list with no parameters. getQuotes passes callAsync a fresh QuotesEvent, sticky
 * = true, and a lambda calling ApiService.getQuotes, while BaseService is typed on
 * ListWrapper<QuoteResponse>.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ListWrapper
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuotesService @Inject constructor(private val api: ApiService, callHandler: CallHandler) :
    BaseService<ListWrapper<QuoteResponse>>(callHandler) {

    /**
     * Each call builds a new QuotesEvent instance instead of reusing one.
     */
    fun getQuotes() {
        callAsync(QuotesEvent(), sticky = true) {
            api.getQuotes()
        }
    }
}
