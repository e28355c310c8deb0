package com.fenbenor.beefmarketcentralphone.model

/**
 * Result of a network call: body or error data, HTTP status, error text and whether it was canceled.
 */
class NetworkResponseWrapper<out TBody, out TError>(
        val data: TBody? = null,
        val errorData: TError? = null,
        val status: Int = 0,
        val errorText: String = "",
        val canceled: Boolean = false) {
    /**
     * Only statuses 200 to 299 count as success. The default status 0 is never a success, even
     * when data is set.
     */
    val isSuccess: Boolean
        get() {
            return status in 200..299
        }
}
