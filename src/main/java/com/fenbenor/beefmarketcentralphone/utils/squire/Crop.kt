/*
 * Nine crop anchors in a three-by-three grid, top to bottom and left to right; fitCrop appends the
 * chosen value and defaults to CROP_CENTER.
 */
package com.fenbenor.beefmarketcentralphone.utils.squire

enum class Crop(val value: String) {
    CROP_TOP_LEFT("crop-top-left"),
    CROP_TOP("crop-top"),
    CROP_TOP_RIGHT("crop-top-right"),

    CROP_LEFT("crop-left"),
    CROP_CENTER("crop-center"),
    CROP_RIGHT("crop-right"),

    CROP_BOTTOM_LEFT("crop-bottom-left"),
    CROP_BOTTOM("crop-bottom"),
    CROP_BOTTOM_RIGHT("crop-bottom-right");
}
