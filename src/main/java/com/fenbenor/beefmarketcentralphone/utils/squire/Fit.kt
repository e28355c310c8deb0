/*
 * Fit modes whose text the fit method writes as the fit query value.
 */
package com.fenbenor.beefmarketcentralphone.utils.squire

enum class Fit(val value: String) {
    MAX("max"),
    FILL("fill"),
    STRETCH("stretch");
}
