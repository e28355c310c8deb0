/*
 * Navigation event holding a category, a typeID and an optional reportID.
 */
package com.fenbenor.beefmarketcentralphone.model.event

data class ReportsNewsNavigationEvent(
        val category: String,
        val typeID: Int,
        val reportID: Int?
)
