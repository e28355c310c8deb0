/*
 * Holds the same flat quote fields as ContractQuote plus a Charts value. It writes the flat fields
 * into the Parcel first and then hands the nested charts to Charts, so one Parcel carries the
 * whole structure.
 */
package com.fenbenor.beefmarketcentralphone.model.response

import android.os.Parcel
import android.os.Parcelable

data class ContractQuoteWithCharts(
    val symbol: String,
    val contractDate: String,
    val change: Float,
    val close: Float,
    val high: Float,
    val last: Float,
    val low: Float,
    val open: Float,
    val previous: Float,
    val charts: Charts
) : Parcelable {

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
        // Charts goes last and writes its three charts in sequence. createFromParcel must
        // therefore finish all nine scalar reads before it calls Charts.createFromParcel.
        charts.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractQuoteWithCharts> {
        override fun createFromParcel(parcel: Parcel): ContractQuoteWithCharts {
            return ContractQuoteWithCharts(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                Charts.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ContractQuoteWithCharts?> {
            return arrayOfNulls(size)
        }
    }

}
