/*
 * Plain holder of registration values: all text fields are required, plus two notification
 * preference flags.
 */
package com.fenbenor.beefmarketcentralphone.model.request

class RegisterRequest(
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,
        val zip: String,
        val phone: String,
        val operationType: String,
        val cattleMarketed: String,
        val emailNotifications: Boolean,
        val phoneNotifications: Boolean
)
