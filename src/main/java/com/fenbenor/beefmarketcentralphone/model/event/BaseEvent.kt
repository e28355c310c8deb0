/*
 * Exposes the fields of a network response wrapper through getters. The response is lateinit, so
 * it must be assigned before any getter is read.
 */
package com.fenbenor.beefmarketcentralphone.model.event

import com.fenbenor.beefmarketcentralphone.model.NetworkResponseWrapper

open class BaseEvent<TBody, TError> {
    lateinit var response: NetworkResponseWrapper<TBody, TError>

    val data: TBody?
        get() = response.data

    /**
     * Success also needs a non-null body. UnitEvent overrides this check.
     */
    open val isSuccess: Boolean
        get() = response.isSuccess && data != null

    val errorData: TError?
        get() = response.errorData

    val status: Int
        get() = response.status

    val errorText: String
        get() = response.errorText
}
