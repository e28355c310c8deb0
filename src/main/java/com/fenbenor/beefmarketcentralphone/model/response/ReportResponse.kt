package com.fenbenor.beefmarketcentralphone.model.response

/**
 * One row of a report list. The image is a URL that may be absent.
 */
data class ReportResponse(
    val id: Int,
    val title: String,
    val description: String?,
    val image: String?
)
