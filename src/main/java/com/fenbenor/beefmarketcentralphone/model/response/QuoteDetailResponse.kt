/*
 * Wraps one QuoteResponse and parcels it by delegating entirely to that object's own write and
 * CREATOR, adding no bytes of its own.
 */
package com.fenbenor.beefmarketcentralphone.model.response

import android.os.Parcel
import android.os.Parcelable

data class QuoteDetailResponse(
    val contracts: QuoteResponse
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        contracts.writeToParcel(out, flags)
    }
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuoteDetailResponse> {
        /**
         * Reads exactly what QuoteResponse wrote, so both sides must stay in step.
         */
        override fun createFromParcel(parcel: Parcel) = QuoteDetailResponse(
            contracts = QuoteResponse.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<QuoteDetailResponse>(size)
    }
}
