/*
 * Holds a login reply's user identity, access token and nullable expiry string.
 */
package com.fenbenor.beefmarketcentralphone.model.response

data class LoginResponse(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val resetPassword: Boolean,
    val accessToken: String,
    val expiresAt: String?
)
