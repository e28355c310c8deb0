/*
 * Callback that receives the type text of a tapped category row.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

interface CategoryRowListener {
    fun onClick(type: String)
}
