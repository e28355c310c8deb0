/*
 * Requests QuoteDetailWithChartsResponse data through ApiService, with BaseService typed on
 * ItemWrapper of that response. getQuoteDetailWithCharts gives callAsync a new
 * QuoteDetailWithChartsEvent, sticky = true, and a lambda that calls the API.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ItemWrapper
import com.fenbenor.beefmarketcentralphone.model.response.QuoteDetailWithChartsResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuoteDetailWithChartsService @Inject constructor(
    private val api: ApiService,
    callHandler: CallHandler,
) : BaseService<ItemWrapper<QuoteDetailWithChartsResponse>>(callHandler) {

    /**
     * Unlike QuoteDetailService, this takes no Frequency, so only contract type and contract date
     * reach the API.
     */
    fun getQuoteDetailWithCharts(contractType: String, contractDate: String) {
        callAsync(QuoteDetailWithChartsEvent(), sticky = true) {
            api.getQuoteDetailWithCharts(contractType, contractDate)
        }
    }
}
