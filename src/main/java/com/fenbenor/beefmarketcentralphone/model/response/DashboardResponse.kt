/*
 * Pairs the price entries and quote entries for a dashboard in one value.
 */
package com.fenbenor.beefmarketcentralphone.model.response

data class DashboardResponse(
    val prices: List<PriceDetails>,
    val quotes: List<QuoteResponse>
)
