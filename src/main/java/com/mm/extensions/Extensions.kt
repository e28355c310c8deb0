package com.mm.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Casts the receiver to T, or returns null if it is not a T
 */
inline fun <reified T> Any?.getAs() = this as? T

/**
 * Validates user's phone input if it meets the following criteria
 * - phone length has 10 digits
 * - matches phone pattern
 */
fun Editable?.isPhone(): Boolean {
    // A null Editable is never a phone.
    this ?: return false
    val phone = this.toString()
    val phoneLength = phone.replace("\\D".toRegex(), "").length
    // Exactly 10 digits are required; for example "(555) 123-4567" has 10 digits and matches
    // Patterns.PHONE.
    val isPhone = phoneLength == 10 && Patterns.PHONE.matcher(phone).matches()
    return isPhone
}

/**
 * Validates user's email input if it meets email pattern
 */
fun Editable?.isEmail(): Boolean {
    this ?: return false
    val email = this.toString()
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = findViewById<View>(android.R.id.content)
    // Any view in the window shares its token, so the content root is enough.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Converts the EditText's digits string into tel format
 */
fun EditText.setPhoneFormat() {
    // Needs at least 10 digits or subSequence throws; digits after the tenth are dropped, so
    // "5551234567" becomes "(555) 123-4567".
    val digits = text.replace("\\D".toRegex(), "")
    val phone = "(${digits.subSequence(0, 3)}) ${digits.subSequence(3, 6)}-${digits.subSequence(6, 10)}"
    // setText fires the text watchers, so calling this from one re-enters it.
    setText(phone)
}

/**
 * Returns the string from the EditText
 */
fun EditText.getString() = text.toString()

/**
 * Adds a TextWatcher to EditText that has afterTextChanged implementation
 */
fun EditText.onTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun String.getDigits():String {
    return this.replace("\\D".toRegex(), "")
}

fun String.getFormattedDate(patternIn: String, patternOut:String, locale: Locale): String {
    val inputFormat = SimpleDateFormat(patternIn, locale)
    val outputFormat = SimpleDateFormat(patternOut, locale)
    // Throws ParseException when the string does not match patternIn.
    return outputFormat.format(inputFormat.parse(this))
}

fun String.isEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun Context.showToast(msg:String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, msg, length).show()
}

fun TextView.showText(text: String) {
    this.text = text
    visibility = View.VISIBLE
}

fun Application.getNetworkStatus(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info: NetworkInfo? = connectivityManager.activeNetworkInfo
    // Also true while still connecting, so true does not promise a usable link.
    return info != null && info.isConnectedOrConnecting
}

/**
 * Sets margins to RecyclerView. Accepts either dimension / spacing to the view.
 *
 * @param widthRes - pass DIMEN reference to RecyclerView's left and right padding.
 * @param heightRes - pass DIMEN reference to RecyclerView's top and bottom padding, leave empty if it is
 * match the dimen from {@param: widthRes}.
 */
fun RecyclerView.setMargins(widthRes: Int, heightRes: Int? = null) {
    val spaceWidth = resources.getDimension(widthRes).toInt()
    var spaceHeight = spaceWidth
    heightRes?.let { heightRes ->
        spaceHeight = resources.getDimension(heightRes).toInt()
    }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            with(outRect) {
                // Only the first item gets a top offset and every item gets a bottom one, so with
                // a height of 16 the gap between items is 16, not 32.
                if (parent.getChildAdapterPosition(view) == 0)  top = spaceHeight
                left = spaceWidth
                right = spaceWidth
                bottom = spaceHeight
            }
        }
    })
}

/**
 * Gives an index of the currently selected item and an index on the old selected item in the RadioGroup as parameters
 * If it is the first selection in the RadioGroup oldIndex is -1
 */
fun RadioGroup.setOnIndexChangeListener(onIndexChanged: (oldIndex: Int, newIndex: Int) -> Unit) {
    // Kept per listener; calling this again replaces any earlier checked-change listener and
    // restarts at -1.
    var oldIndex: Int = -1
    setOnCheckedChangeListener { group, checkedId ->
        val listOfRadioButtons = ArrayList<RadioButton>()
        for (i in 0 until this.childCount) {
            if (this.getChildAt(i) is RadioButton) {
                listOfRadioButtons.add(this.getChildAt(i) as RadioButton)
            }
        }
        val newIndex = listOfRadioButtons.firstOrNull {
            it.isChecked
        }.let {
            // This is the index among all children, not among the radio buttons only.
            this.indexOfChild(it)
        }
        onIndexChanged(oldIndex, newIndex)
        oldIndex = newIndex
    }
}

/**
 * Gives a list of indices where items are equal to the given value
 */
fun List<Boolean>.getIndicesForValue(value: Boolean): List<Int> {
    return this.mapIndexedNotNull { index, hit -> index.takeIf { hit == value } }
}

private fun <T : Enum<T>> Intent.putEnumExtra(key: String, e: T): Intent{ //`key` Parameter when putting into Extras
    // Stores the ordinal, so reordering the enum's constants changes what stored values read back
    // as.
    return this.putExtra(key, e.ordinal)
}

private inline fun <reified T : Enum<T>> Intent.getEnumExtra(key: String): T? {
    val ordinal = this.getIntExtra(key, -1)
    // -1 means the key is absent; an ordinal beyond the enum's size throws.
    return if (ordinal == -1) null else T::class.java.enumConstants[ordinal]
}

fun TabLayout.onTabChanged(onTabSelected: (tab: TabLayout.Tab?) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        // Reselecting the current tab is not forwarded.
        override fun onTabReselected(tab: TabLayout.Tab) { }

        override fun onTabUnselected(tab: TabLayout.Tab?) { }

        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected(tab)
        }
    })
}
fun Double.toString(decimalPlaces: Int, includeCommas: Boolean = false) : String
{
    // For example, 2 places with commas gives "###,###,###,##0.00", so 1234.5 formats as
    // "1,234.50".
    var myFormat: String = if (includeCommas) {
        "###,###,###,##0"
    } else {
        "0"
    }
    if (decimalPlaces > 0) {
        myFormat += "."
        for (i in 0 until decimalPlaces) {
            myFormat += "0"
        }
    }
    val formatter: NumberFormat = DecimalFormat(myFormat)
    return formatter.format(this)
}

fun Int.toString(includeCommas: Boolean):String {

    return if (includeCommas) {
        DecimalFormat("###,###,###,###").format(this)
    } else {
        // Resolves to the no-argument member toString, not to this function.
        this.toString()
    }
}
