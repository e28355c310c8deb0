/*
 * Receives the trimmed password and its confirmation for validation.
 */
package com.fenbenor.beefmarketcentralphone.view.custom

/**
 *      ResetPasswordListener
 **/
interface ResetPasswordListener {
    fun onSubmitClick(password: String, passwordVerify: String)
}
