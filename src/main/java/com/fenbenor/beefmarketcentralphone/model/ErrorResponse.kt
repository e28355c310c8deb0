package com.fenbenor.beefmarketcentralphone.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generic error format used by the API
 */
@Parcelize
data class ErrorResponse(
        val message: String? = null,
        val validationMessages: ValidationMessages? = null
): Parcelable
