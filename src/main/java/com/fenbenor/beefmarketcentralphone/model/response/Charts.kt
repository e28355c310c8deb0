/*
 * Bundles weekly, monthly and annual QuoteChart values so they can travel through a Parcel. It
 * hands each chart's writing and reading to QuoteChart's own methods.
 */
package com.fenbenor.beefmarketcentralphone.model.response

import android.os.Parcel
import android.os.Parcelable

data class Charts(
    val weekly: QuoteChart,
    val monthly: QuoteChart,
    val annual: QuoteChart
) : Parcelable {

    /**
     * The order matters: createFromParcel reads the three charts back by position, so swapping
     * these calls would put weekly data into the monthly field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        weekly.writeToParcel(dest, flags)
        monthly.writeToParcel(dest, flags)
        annual.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Charts> {
        override fun createFromParcel(parcel: Parcel): Charts {
            return Charts(
                QuoteChart.createFromParcel(parcel),
                QuoteChart.createFromParcel(parcel),
                QuoteChart.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Charts?> {
            return arrayOfNulls(size)
        }
    }

}
