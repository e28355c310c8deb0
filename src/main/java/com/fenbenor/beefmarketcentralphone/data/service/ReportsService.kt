/*
 * Lists the reports in one category: getReports cancels the inherited call, then runs _call on
 * GlobalScope with the category request and a new ReportsEvent.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ListWrapper
import com.fenbenor.beefmarketcentralphone.model.response.ReportResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class ReportsService @Inject constructor(
    private val api: ApiService,
    callHandler: CallHandler
) : BaseService<ListWrapper<ReportResponse>>(callHandler)
{
    /**
     * categoryID goes straight to the API with no range check here.
     */
    fun getReports(categoryID: Int) {
        val event = ReportsEvent()
        // Drop any request still in flight before starting a new one
        call?.cancel()
        // The anonymous TypeReference subclass is the Jackson idiom that keeps the generic error
        // type available at runtime.
        GlobalScope.async { _call(
            api.getReportsByCategory(categoryID),
            event,
            object : TypeReference<ErrorResponse>() {},
            {},
            true) }
    }
}
