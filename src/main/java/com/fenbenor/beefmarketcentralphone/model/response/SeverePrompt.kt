package com.fenbenor.beefmarketcentralphone.model.response

/**
 * One severe weather warning.
 */
data class SeverePrompt(
    val description: String
)
