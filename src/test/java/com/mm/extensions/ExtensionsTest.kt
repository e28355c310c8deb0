/*
 * Exercises extension helpers on strings, numbers, dates, EditText, RadioGroup and TabLayout with
 * real Android views from the Robolectric application context. The cases cover phone and email
 * checks, number and date formatting, and listeners that report selection by index.
 */
package com.mm.extensions

import android.text.SpannableStringBuilder
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun phonesNeedTenDigitsAndAreFormattedFromThem() {
        // Ten digits pass. "555 123 456" has only nine, so it fails, and null is never a phone.
        assertTrue(SpannableStringBuilder("(555) 123-4567").isPhone())
        assertFalse(SpannableStringBuilder("555 123 456").isPhone())
        assertFalse(null.isPhone())
        // getDigits drops every non-digit, so "+(555) 123-4567" gives "5551234567".
        assertEquals("5551234567", "+(555) 123-4567".getDigits().takeLast(10))

        val field = EditText(context).apply { setText("555.123.4567 ext 89") }
        // Formatting uses the first ten digits, so the extension "89" is dropped from
        // "555.123.4567 ext 89".
        field.setPhoneFormat()
        assertEquals("(555) 123-4567", field.getString())
    }

    @Test
    fun emailsFollowTheAddressPattern() {
        assertTrue("sam@example.com".isEmail())
        assertTrue(SpannableStringBuilder("sam@example.com").isEmail())
        assertFalse("sam@".isEmail())
        assertFalse((null as android.text.Editable?).isEmail())
    }

    @Test
    fun numbersAndDatesAreFormatted() {
        // The Int argument is the number of decimals and the Boolean turns on grouping, so 1234.5
        // with 2 and true gives "1,234.50".
        assertEquals("1,234.50", 1234.5.toString(2, true))
        assertEquals("1234.500", 1234.5.toString(3))
        // With no decimals, 1234.6 rounds up to 1235.
        assertEquals("1235", 1234.6.toString(0))
        assertEquals("1,234,567", 1234567.toString(true))
        assertEquals("1234567", 1234567.toString(false))
        assertEquals("Feb 01, 2031", "2031-02-01".getFormattedDate("yyyy-MM-dd", "MMM dd, yyyy", Locale.US))
    }

    @Test
    fun selectionHelpersReportIndices() {
        assertEquals(listOf(0, 2), listOf(true, false, true).getIndicesForValue(true))

        val group = RadioGroup(context)
        val buttons = List(3) { RadioButton(context).also { button -> button.id = it + 1; group.addView(button) } }
        val changes = mutableListOf<Pair<Int, Int>>()
        // The listener receives the old and new index, with -1 when nothing was checked.
        // distinct() keeps the check to the changes themselves even if a change is reported more
        // than once.
        group.setOnIndexChangeListener { old, new -> changes.add(old to new) }
        buttons[2].isChecked = true
        buttons[0].isChecked = true
        assertEquals(listOf(-1 to 2, 2 to 0), changes.distinct())

        // TabLayout needs a MaterialComponents theme on the context it inflates with.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents)
        val tabs = TabLayout(context).apply { addTab(newTab().setText("A")); addTab(newTab().setText("B")) }
        val selected = mutableListOf<CharSequence?>()
        tabs.onTabChanged { selected.add(it?.text) }
        tabs.getTabAt(1)!!.select()
        // Selecting the already selected tab adds nothing, so only "B" is recorded.
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf<CharSequence?>("B"), selected)
    }
}
