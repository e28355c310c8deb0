@file:JvmName("CallHandlerKt")

package com.fenbenor.beefmarketcentralphone.data

/**
 * Returned by `parseException` for any failure other than `NoConnectivityException`.
 */
const val NETWORK_ERROR = "NETWORK_ERROR"
