/*
 * Fetches one quote's detail through ApiService. getQuoteDetail passes three things to callAsync,
 * which it inherits from BaseService: a new QuoteDetailEvent, sticky = true, and a lambda that
 * makes the API call. The service's result type is ItemWrapper<QuoteDetailResponse>.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.Frequency
import com.fenbenor.beefmarketcentralphone.model.ItemWrapper
import com.fenbenor.beefmarketcentralphone.model.response.QuoteDetailResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuoteDetailService @Inject constructor(private val api: ApiService, callHandler: CallHandler) :
    BaseService<ItemWrapper<QuoteDetailResponse>>(callHandler) {

    /**
     * Contract type, frequency and contract date are forwarded unchanged, in that order, to the
     * API call.
     */
    fun getQuoteDetail(contractType: String, frequency: Frequency, contractDate: String) {
        callAsync(QuoteDetailEvent(), sticky = true) {
            api.getQuoteDetail(contractType, frequency, contractDate)
        }
    }
}
