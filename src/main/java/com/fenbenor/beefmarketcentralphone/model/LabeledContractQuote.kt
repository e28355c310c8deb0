package com.fenbenor.beefmarketcentralphone.model

import android.os.Parcelable
import com.fenbenor.beefmarketcentralphone.model.response.ContractQuote
import kotlinx.android.parcel.Parcelize

/**
 * Packages a UI label and a ContractQuote.
 */
@Parcelize
data class LabeledContractQuote(
    val label: String,
    val contractQuote: ContractQuote
) : Parcelable
