package com.fenbenor.beefmarketcentralphone.model.response

/**
 * A whole report. The body is HTML.
 */
data class ReportDetailResponse(
    val image: String?,
    val title: String?,
    val description: String?,
    val body: String?
)
