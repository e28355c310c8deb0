/*
 * Declares top-level functions whose names join an example prefix to a receiver type and an
 * extension from this package; every body is empty, so calling any of them does nothing.
 */
package com.mm.extensions

fun exampleEditableIsPhone() {
}

fun exampleEditableSetPhoneFormat() {
}

fun exampleEditableIsEmail() {
}

fun exampleActivityHideKeyboard() {
}

fun exampleEditTextOnTextChanged() {
}

fun exampleViewInvisible() {
}

fun exampleViewVisible() {
}

fun exampleViewGone() {
}

fun exampleViewHideKeyboard() {
}

fun exampleStringGetDigits() {
}

fun exampleStringGetString() {
}

fun exampleStringIsEmail() {
}

fun exampleStringGetFormattedDate() {
}

fun exampleContextShowToast() {
}

fun exampleTextViewShowText() {
}

fun exampleApplicationGetNetworkStatus() {
}

fun exampleRecyclerViewSetMargins() {
}

fun exampleDoubleToStringFormatted() {
}

fun exampleIntToStringFormatted() {
}

fun exampleRadioGroupSetOnIndexChangeListener() {
}

fun exampleListBooleanGetIndicesForValue() {
}

fun exampleTabLayoutOnTabChanged() {
}

/**
 * Intent.putEnumExtra is private to Extensions.kt, so it cannot be called from this file.
 */
fun exampleIntentPutEnumExtra() {
}

fun exampleIntentGetEnumExtra() {
}
