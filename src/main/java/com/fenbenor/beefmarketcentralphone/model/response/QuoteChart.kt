/*
 * Carries float chart values with string labels and parcels them as a value count, each float,
 * then the label list.
 */
package com.fenbenor.beefmarketcentralphone.model.response

import android.os.Parcel
import android.os.Parcelable

data class QuoteChart(
    val dataset: List<Float>,
    val labels: List<String>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dataset.size)
        for (value in dataset) out.writeFloat(value)

        out.writeStringList(labels)
    }
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuoteChart> {
        override fun createFromParcel(parcel: Parcel): QuoteChart {
            // Must read in the write order, or later fields are misread.
            val size = parcel.readInt()
            val data = ArrayList<Float>(size)
            for (i in 0 until size) data.add(parcel.readFloat())

            // The !! throws if the parcel held a null label list.
            return QuoteChart(
                dataset = data,
                labels = parcel.createStringArrayList()!!
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<QuoteChart>(size)
    }
}
