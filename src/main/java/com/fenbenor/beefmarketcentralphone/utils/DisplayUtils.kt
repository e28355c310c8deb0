/*
 * Provides screen and density helpers. Two Context extensions read the default display's size in
 * pixels, two functions convert between pixels and dp using the system density, and a
 * DisplayMetrics extension names the density bucket.
 */
package com.fenbenor.beefmarketcentralphone.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

val Context.screenWidthInPixels: Int
    get() {
        val windowService = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowService.defaultDisplay
        val size = Point()
        defaultDisplay.getSize(size)
        return size.x
    }

val Context.screenHeightInPixels: Int
    get() {
        val windowService = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowService.defaultDisplay
        val size = Point()
        defaultDisplay.getSize(size)
        return size.y
    }

fun convertPixelsToDp(px: Float): Float {
    // Divides by the density relative to the 160 dpi baseline and rounds to a whole number. At 480
    // dpi, 300 px gives 300 / 3 = 100. System resources are used, so no Context is needed.
    return Math.round(px / (Resources.getSystem().displayMetrics.densityDpi / 160f)).toFloat()
}

fun convertDpToPixel(dp: Float): Float {
    // Does the inverse scaling with the same rounding. At 480 dpi, 10 dp gives 30 px.
    return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toFloat()
}

val DisplayMetrics.densityString: String
    get() {
        // Only the exact bucket constants get a name. Any other density, such as 420, comes back
        // as its number, "420".
        return when (densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_TV -> "tvdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            else -> densityDpi.toString()
        }
    }
