/*
 * Fetches the report category list: getCategories cancels whatever request the inherited call
 * field holds, then launches _call on GlobalScope with the API request, a fresh event, the error
 * type and a flag.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ListWrapper
import com.fenbenor.beefmarketcentralphone.model.response.ReportCategoryResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class ReportCategoryService @Inject constructor(
    private val api: ApiService,
    callHandler: CallHandler
) : BaseService<ListWrapper<ReportCategoryResponse>>(callHandler)
{
    fun getCategories() {
        val event = ReportCategoriesEvent()
        // Drop any request still in flight before starting a new one
        call?.cancel()
        GlobalScope.async { _call(
            api.getReportCategories(),
            event,
            object : TypeReference<ErrorResponse>() {},
            {},
            true) }
    }
}
