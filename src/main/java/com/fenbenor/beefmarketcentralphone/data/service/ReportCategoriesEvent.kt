/*
 * Event type that fixes BaseListWrappedEvent's type arguments to ReportCategoryResponse and
 * ErrorResponse, in the same shape as QuotesEvent, and declares no members.
 */
package com.fenbenor.beefmarketcentralphone.data.service

import com.fenbenor.beefmarketcentralphone.model.ErrorResponse
import com.fenbenor.beefmarketcentralphone.model.event.BaseListWrappedEvent
import com.fenbenor.beefmarketcentralphone.model.response.ReportCategoryResponse

class ReportCategoriesEvent : BaseListWrappedEvent<ReportCategoryResponse, ErrorResponse>()
