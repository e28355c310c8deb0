/*
 * Parcelable holder for the single email of a subscribe request.
 */
package com.fenbenor.beefmarketcentralphone.model.request

import android.os.Parcel
import android.os.Parcelable

data class SubscribeRequest(val email: String) : Parcelable {
    /**
     * This one string is the whole parcel layout, so createFromParcel reads exactly one string
     * back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribeRequest> {
        override fun createFromParcel(parcel: Parcel): SubscribeRequest {
            // The !! throws NullPointerException if the parcel holds a null string, because email
            // is non-null.
            return SubscribeRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubscribeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
