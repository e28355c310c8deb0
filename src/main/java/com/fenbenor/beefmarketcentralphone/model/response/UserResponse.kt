package com.fenbenor.beefmarketcentralphone.model.response

/**
 * The signed-in user's account, as read from v1/auth/me and sent back to v1/auth/update.
 */
data class UserResponse(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val zip: String?,
    val phone: String?,
    val operationType: String?,
    val cattleMarketed: String?,
    val emailNotifications: Boolean,
    val phoneNotifications: Boolean
)
