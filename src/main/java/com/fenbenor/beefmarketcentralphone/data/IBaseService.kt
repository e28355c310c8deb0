/*
 * Declares the single cancellation hook that BaseService implements with its recorded call.
 */
package com.fenbenor.beefmarketcentralphone.data

interface IBaseService {
    fun cancelCall()
}
