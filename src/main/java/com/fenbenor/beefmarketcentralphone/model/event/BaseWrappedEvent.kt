/*
 * Event whose body wraps a single item. process passes the unwrapped item to onSuccess, otherwise
 * the error body to onError.
 */
package com.fenbenor.beefmarketcentralphone.model.event

import com.fenbenor.beefmarketcentralphone.model.ItemWrapper

open class BaseWrappedEvent<TBody, TError> : BaseEvent<ItemWrapper<TBody>, TError>() {
    val unwrapped: TBody?
        get() = data?.data

    fun process(onSuccess: (TBody) -> Unit, onError: (TError?) -> Unit) {
        val data = unwrapped
        if (isSuccess && data != null) {
            onSuccess(data)
        } else {
            onError(errorData)
        }
    }
}
