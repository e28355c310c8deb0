package com.fenbenor.beefmarketcentralphone.utils.squire

/**
 * Each value is written as the fm parameter by SquireQueryBuilder.setFormat.
 */
enum class Format(val value: String) {
    JPG("jpg"),
    PNG("png"),
    GIF("gif"),
    WEBP("webp");
}
