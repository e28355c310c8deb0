/*
 * Immutable pair of a label and its date string.
 */
package com.fenbenor.beefmarketcentralphone.model

data class Favorite(
        val label: String,
        val date: String)
