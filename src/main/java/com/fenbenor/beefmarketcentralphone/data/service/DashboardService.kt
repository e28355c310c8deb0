/*
 * Fetches dashboard data in the background. getDashboard cancels the call inherited from
 * BaseService, then launches a GlobalScope coroutine that passes the API request, a fresh
 * DashboardEvent, the error type and an empty callback to _call.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.BaseService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.ItemWrapper
import com.fenbenor.beefmarketcentralphone.model.response.DashboardResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class DashboardService @Inject constructor(private val api: ApiService, callHandler: CallHandler) : BaseService<ItemWrapper<DashboardResponse>>(callHandler) {
    @OptIn(DelicateCoroutinesApi::class)
    fun getDashboard() {
        val event = DashboardEvent()

        call?.cancel()
        GlobalScope.async {
            // Unlike the account and login requests, the error type given here is ErrorResponse
            // itself, not ErrorWrapper, which matches DashboardEvent's error type.
            _call(
                api.getDashboard(),
                event,
                object : TypeReference<ErrorResponse>() {
                }, {}, true
            )
        }
    }
}
