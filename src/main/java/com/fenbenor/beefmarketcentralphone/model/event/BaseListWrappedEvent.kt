/*
 * Event whose body is a list wrapper. process sends the unwrapped list to onSuccess, or sends the
 * error body to onError.
 */
package com.fenbenor.beefmarketcentralphone.model.event

import com.fenbenor.beefmarketcentralphone.model.ListWrapper

open class BaseListWrappedEvent<TBody, TError>: BaseEvent<ListWrapper<TBody>, TError>() {
    val unwrapped: List<TBody>?
        get() = data?.data

    fun process(onSuccess: (List<TBody>) -> Unit, onError: (TError?) -> Unit) {
        val data = unwrapped
        // A success flag with a null inner list still goes to onError.
        if (isSuccess && data != null) {
            onSuccess(data)
        } else {
            onError(errorData)
        }
    }
}
