// Stand-in for com.google.android.gms:play-services-location: one delivered fix.
package com.google.android.gms.location

import android.location.Location

class LocationResult(val lastLocation: Location?)
