/*
 * Event for one category's report list, typed as list-wrapped ReportResponse results with
 * ErrorResponse errors.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.event.BaseListWrappedEvent
import com.fenbenor.beefmarketcentralphone.model.response.ReportResponse

class ReportsEvent : BaseListWrappedEvent<ReportResponse, ErrorResponse>()
