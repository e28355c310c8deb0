/*
 * Event type that pairs a DashboardResponse success payload with a plain ErrorResponse error;
 * DashboardService creates one on each getDashboard call.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.event.BaseWrappedEvent
import com.fenbenor.beefmarketcentralphone.model.response.DashboardResponse

class DashboardEvent : BaseWrappedEvent<DashboardResponse, ErrorResponse>()
