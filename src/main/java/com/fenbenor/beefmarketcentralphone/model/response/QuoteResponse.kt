/*
 * Holds a contract type, label and ContractQuote list, parcelled as two strings, a quote count,
 * then each quote via its own writeToParcel.
 */
package com.fenbenor.beefmarketcentralphone.model.response

import android.os.Parcel
import android.os.Parcelable

data class QuoteResponse(
    val contractType: String,
    val label: String,
    val contractQuotes: List<ContractQuote>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contractType)
        out.writeString(label)

        // The count lets createFromParcel know how many quotes to read back.
        out.writeInt(contractQuotes.size)
        for (quote in contractQuotes) {
            quote.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuoteResponse> {
        /**
         * The !! calls throw if either string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = QuoteResponse(
            contractType = parcel.readString()!!,
            label = parcel.readString()!!,
            contractQuotes = List(parcel.readInt()) { ContractQuote.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<QuoteResponse>(size)
    }
}
