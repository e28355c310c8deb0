/*
 * Builds an image URL by chaining calls that each append key=value& to the original URL plus "?",
 * so parameters keep call order and the result ends in "&". build returns that string only when
 * the original starts with "http"; otherwise it returns the original unchanged.
 */
package com.fenbenor.beefmarketcentralphone.utils.squire

import android.content.res.Resources
import android.util.DisplayMetrics

class SquireQueryBuilder(private val orignalUrl: String?) {
    /**
     * Starts as "null?" for a null input, which build never returns.
     */
    private var url = "$orignalUrl?"

    fun rotate(rotation: Rotation): SquireQueryBuilder {
        url += "or=${rotation.value}&"

        return this
    }

    /**
     * fitCrop, fit and fitCropFocal share the fit key, so combining them repeats it.
     */
    fun fitCrop(cropType: Crop = Crop.CROP_CENTER): SquireQueryBuilder {
        url += "fit=${cropType.value}&"

        return this
    }

    fun fit(fit: Fit): SquireQueryBuilder {
        url += "fit=${fit.value}&"

        return this
    }

    fun fitCropFocal(x: Int, y: Int): SquireQueryBuilder {
        url += "fit=crop-$x-$y&"

        return this
    }

    fun cropFirst(width: Int, height: Int, x: Int, y: Int): SquireQueryBuilder {
        url += "crop=$width,$height,$x,$y&"

        return this
    }

    fun setWidth(width: Int): SquireQueryBuilder {
        url += "w=$width&"

        return this
    }

    fun setHeight(height: Int): SquireQueryBuilder {
        url += "h=$height&"

        return this
    }

    fun multiplyByDensity(): SquireQueryBuilder {
        // Device dpi over the 160 baseline, so 480 dpi gives dpr=3.0.
        val multiplier = Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        url += "dpr=$multiplier&"

        return this
    }

    /**
     * Values are appended as given, without encoding.
     */
    fun backgroundColor(color: String): SquireQueryBuilder {
        url += "bg=$color&"

        return this
    }

    fun addBorder(width: Int, color: String, method: BorderMethod): SquireQueryBuilder {
        url += "border=$width,$color,${method.value}&"

        return this
    }

    fun setFormat(format: Format): SquireQueryBuilder {
        url += "fm=${format.value}&"

        return this
    }

    /**
     * For example, setWidth(200) on an http URL yields that URL plus "?w=200&".
     */
    fun build(): String? {
        return if (orignalUrl != null && orignalUrl.length >= 4 && orignalUrl.substring(0 until 4) == "http") {
            url
        } else {
            orignalUrl
        }
    }
}
