/*
 * Login credentials that can travel in a Parcel. Both fields are nullable.
 */
package com.fenbenor.beefmarketcentralphone.model.request

import android.os.Parcel
import android.os.Parcelable

data class LoginRequest(
        val email: String? = null,
        val password: String? = null
) : Parcelable {
    /**
     * This writes email and then password. createFromParcel reads the two strings in the same
     * order, so both methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR, as Parcelable lookup requires. A null string read from the
     * parcel is accepted by the nullable fields.
     */
    companion object CREATOR : Parcelable.Creator<LoginRequest> {
        override fun createFromParcel(source: Parcel): LoginRequest {
            return LoginRequest(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<LoginRequest?> {
            return arrayOfNulls(size)
        }
    }
}
