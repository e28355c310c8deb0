/*
 * One report category: an id paired with its name.
 */
package com.fenbenor.beefmarketcentralphone.model.response

data class ReportCategoryResponse(
    val id: Int,
    val name: String
)
