/*
 * Holds two fixed integer identifiers as compile-time constants.
 */
package com.fenbenor.beefmarketcentralphone.data

object Constants {
    const val COMMENTARY_ID = 206
    const val NEWS_ID = 204
}
