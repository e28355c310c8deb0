package com.fenbenor.beefmarketcentralphone.model

/**
 * A feature announced on Home until dismissed. Stored in preferences as JSON, and found again for
 * removal by value.
 */
data class NewFeature(
        val title: String,
        val content: String
)
