/*
 * Border modes, each holding the text that addBorder writes into the query.
 */
package com.fenbenor.beefmarketcentralphone.utils.squire

enum class BorderMethod(val value: String) {
    OVERLAY("overlay"),
    SHRINK("shrink"),
    EXPAND("expand");
}
