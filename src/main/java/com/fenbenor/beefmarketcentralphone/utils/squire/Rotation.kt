/*
 * Quarter-turn rotations whose degree value rotate writes as the or parameter.
 */
package com.fenbenor.beefmarketcentralphone.utils.squire

enum class Rotation(val value: Int) {
    ZERO(0),
    NINETY(90),
    ONE_EIGHTY(180),
    TWO_SEVENTY(270);
}
