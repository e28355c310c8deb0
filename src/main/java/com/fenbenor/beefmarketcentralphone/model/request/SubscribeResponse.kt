/*
 * Parcelable holder for the single message returned by a subscribe call.
 */
package com.fenbenor.beefmarketcentralphone.model.request

import android.os.Parcel
import android.os.Parcelable

data class SubscribeResponse(val message: String) : Parcelable {
    /**
     * This one string is the whole parcel layout, so createFromParcel reads exactly one string
     * back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribeResponse> {
        override fun createFromParcel(parcel: Parcel): SubscribeResponse {
            // The !! throws NullPointerException if the parcel holds a null string, because
            // message is non-null.
            return SubscribeResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubscribeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
