/*
 * Pairs an average price row with a nullable list of location rows.
 */
package com.fenbenor.beefmarketcentralphone.model.response

data class PriceResponse(
    val average: PriceDetails,
    val locations: List<PriceDetails>?   // optional
)
