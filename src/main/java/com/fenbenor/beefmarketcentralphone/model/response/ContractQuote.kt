/*
 * Holds one contract quote's two identifying strings and seven price figures. It flattens them
 * into a Parcel that CREATOR reads back field by field in the same order.
 */
package com.fenbenor.beefmarketcentralphone.model.response

import android.os.Parcel
import android.os.Parcelable

data class ContractQuote(
    val symbol: String,
    val contractDate: String,
    val change: Float,
    val close: Float,
    val high: Float,
    val last: Float,
    val low: Float,
    val open: Float,
    val previous: Float
) : Parcelable {

    /**
     * A Parcel stores no field names, so this write order is the format itself. A new field must
     * be added at the matching position in createFromParcel as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(contractDate)
        parcel.writeFloat(change)
        parcel.writeFloat(close)
        parcel.writeFloat(high)
        parcel.writeFloat(last)
        parcel.writeFloat(low)
        parcel.writeFloat(open)
        parcel.writeFloat(previous)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractQuote> {
        override fun createFromParcel(parcel: Parcel): ContractQuote {
            return ContractQuote(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ContractQuote?> {
            return arrayOfNulls(size)
        }
    }

}
