/*
 * Fetches one report by category and report ID: getReport cancels the inherited call, then starts
 * _call on GlobalScope with the API request and a new ReportDetailEvent.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ItemWrapper
import com.fenbenor.beefmarketcentralphone.model.response.ReportDetailResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class ReportDetailService @Inject constructor(
    private val api: ApiService,
    callHandler: CallHandler
) : BaseService<ItemWrapper<ReportDetailResponse>>(callHandler)
{
    fun getReport(categoryID: Int, reportID: Int) {
        val event = ReportDetailEvent()
        // Drop any request still in flight before starting a new one
        call?.cancel()
        // The Deferred from async is not kept, so getReport returns at once and nothing here waits
        // on the coroutine; only call is cancelled by later requests.
        GlobalScope.async { _call(
            api.getReport(categoryID, reportID),
            event,
            object : TypeReference<ErrorResponse>() {},
            {},
            true) }
    }
}
