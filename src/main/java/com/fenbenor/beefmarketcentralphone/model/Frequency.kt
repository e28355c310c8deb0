/*
 * Three frequencies, each carrying a lowercase display name string.
 */
package com.fenbenor.beefmarketcentralphone.model

enum class Frequency(val displayName: String) {
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    ANNUAL("annual")
}
