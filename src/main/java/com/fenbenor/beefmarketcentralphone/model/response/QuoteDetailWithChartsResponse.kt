/*
 * Wraps one QuoteResponseWithCharts and parcels it by passing the parcel straight to that object's
 * writeToParcel and its CREATOR, writing nothing else.
 */
package com.fenbenor.beefmarketcentralphone.model.response

import android.os.Parcel
import android.os.Parcelable

data class QuoteDetailWithChartsResponse(
    val contracts: QuoteResponseWithCharts
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        contracts.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuoteDetailWithChartsResponse> {
        /**
         * The wrapper adds no header, so this parcel reads exactly as a bare
         * QuoteResponseWithCharts.
         */
        override fun createFromParcel(parcel: Parcel): QuoteDetailWithChartsResponse {
            return QuoteDetailWithChartsResponse(
                QuoteResponseWithCharts.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<QuoteDetailWithChartsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
