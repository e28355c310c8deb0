package com.fenbenor.beefmarketcentralphone.model.request

/**
 * The account whose password reset is requested.
 */
data class PasswordResetRequest(
        val email: String
)
