/*
 * Moves the response across an Android Parcel. writeToParcel writes the two strings, the quote
 * count and each quote in turn, and createFromParcel reads them back in that same order.
 */
package com.fenbenor.beefmarketcentralphone.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * QuoteResponse whose contracts carry their charts.
 */
data class QuoteResponseWithCharts(
    val contractType: String,
    val label: String,
    val contractQuotes: List<ContractQuoteWithCharts>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contractType)
        out.writeString(label)

        // The count lets createFromParcel rebuild the list.
        out.writeInt(contractQuotes.size)
        for (quote in contractQuotes) {
            quote.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuoteResponseWithCharts> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so the reads run
         * contractType, label, count, then each quote; with two quotes that is string, string, 2,
         * quote, quote.
         */
        override fun createFromParcel(parcel: Parcel) = QuoteResponseWithCharts(
            contractType = parcel.readString()!!,
            label = parcel.readString()!!,
            contractQuotes = List(parcel.readInt()) { ContractQuoteWithCharts.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<QuoteResponseWithCharts>(size)
    }
}
