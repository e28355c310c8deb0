/*
 * Open, mutable holder for an error payload of any type.
 */
package com.fenbenor.beefmarketcentralphone.model

open class ErrorWrapper<T>(
    var error: T
)
