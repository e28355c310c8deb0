/*
 * Holds the single new password value for a password update.
 */
package com.fenbenor.beefmarketcentralphone.model.request

data class UpdatePasswordRequest(
        val password: String
)
