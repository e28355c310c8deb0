/*
 * Event for a single report lookup, typed by ReportDetailResponse for results and ErrorResponse
 * for errors.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.event.BaseWrappedEvent
import com.fenbenor.beefmarketcentralphone.model.response.ReportDetailResponse

class ReportDetailEvent : BaseWrappedEvent<ReportDetailResponse, ErrorResponse>()
