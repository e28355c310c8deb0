package com.fenbenor.beefmarketcentralphone.view.custom

/**
 * Receives the price category of the tapped overview page.
 */
interface OverviewPriceViewListener {
    fun toPrices(category: String)
}
