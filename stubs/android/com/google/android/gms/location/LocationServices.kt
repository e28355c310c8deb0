// Stand-in for com.google.android.gms:play-services-location: hands out the fused location client
// stand-in.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
