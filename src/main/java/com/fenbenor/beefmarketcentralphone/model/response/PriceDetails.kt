/*
 * One price row: head count, weight, price, plus nullable location and category.
 */
package com.fenbenor.beefmarketcentralphone.model.response

data class PriceDetails(
    val locationId: Int?,  // optional
    val location: String?,
    val category: String?,
    val head: Int,
    val weight: Int,
    val price: Float,
)
