/*
 * Open, mutable holder whose data property carries one payload of any type.
 */
package com.fenbenor.beefmarketcentralphone.model

open class ItemWrapper<T>(
    var data: T
)
