package com.fenbenor.beefmarketcentralphone.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Message arrays returned when server-side validation fails.
 */
@Parcelize
data class ValidationMessages(
        val email: List<String>? = null,
        val password: List<String>? = null,
        val firstName: List<String>? = null,
        val lastName: List<String>? = null
): Parcelable
