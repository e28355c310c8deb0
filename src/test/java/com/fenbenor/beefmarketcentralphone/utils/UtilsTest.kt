/*
 * Checks small helpers in isolation under Robolectric: the image query builder, the intent
 * builders, name validation, dp and pixel conversion at a fixed density, and the chart axis label
 * formatter laid out at two widths.
 */
package com.fenbenor.beefmarketcentralphone.utils

import android.content.Intent
import android.util.DisplayMetrics
import com.fenbenor.beefmarketcentralphone.utils.squire.BorderMethod
import com.fenbenor.beefmarketcentralphone.utils.squire.Crop
import com.fenbenor.beefmarketcentralphone.utils.squire.Format
import com.fenbenor.beefmarketcentralphone.utils.squire.Rotation
import com.fenbenor.beefmarketcentralphone.utils.squire.SquireQueryBuilder
import com.github.mikephil.charting.charts.LineChart
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun imageQueriesAreAddedOnlyToHttpUrls() {
        // Each setter adds a key=value& pair in call order, and the trailing & is kept. Both
        // fitCrop and fitCropFocal write `fit=`, so the key appears twice. Rotation.NINETY is
        // written as or=90.
        val url = SquireQueryBuilder("https://img.example/a.jpg").setWidth(100).setHeight(50).rotate(Rotation.NINETY)
            .fitCrop(Crop.CROP_BOTTOM).fitCropFocal(30, 70).cropFirst(10, 20, 1, 2).backgroundColor("fff")
            .addBorder(2, "000", BorderMethod.SHRINK).setFormat(Format.PNG).build()
        assertEquals("https://img.example/a.jpg?w=100&h=50&or=90&fit=crop-bottom&fit=crop-30-70&crop=10,20,1,2&bg=fff&border=2,000,shrink&fm=png&", url)
        // A path that is not http is returned unchanged, and a null source gives null.
        assertEquals("/local/a.jpg", SquireQueryBuilder("/local/a.jpg").setWidth(100).build())
        assertEquals(null, SquireQueryBuilder(null).setWidth(100).build())
    }

    @Test
    fun emailIntentsLeaveOutEmptyPartsAndMapsUseDotDecimals() {
        // The empty first argument leaves out EXTRA_SUBJECT, while "Hello" lands in EXTRA_TEXT.
        val email = IntentUtils.openEmail("", "Hello", "a@example.com")
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertFalse(email.hasExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Hello", email.getStringExtra(Intent.EXTRA_TEXT))

        // The German locale writes decimals with a comma. The map URI must still use dots and six
        // places, and the finally block restores US so later tests are unaffected.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("geo:0,0?q=41.500000,-96.200000(Barn)", IntentUtils.openMap(41.5, -96.2, "Barn").dataString)
        } finally {
            Locale.setDefault(Locale.US)
        }
        assertEquals("http://example.com/", IntentUtils.openWebsite("example.com").dataString)
    }

    @Test
    fun namesWithCallSignsAreInvalid() {
        assertTrue(UserUtils.isValidName("Sam O'Neil-Smith"))
        assertFalse(UserUtils.isValidName("Sam#1"))
        assertEquals('!', UserUtils.getInvalidChar("a#b!"))
        assertEquals('\uDC00', UserUtils.getInvalidChar("Sam"))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun sizesConvertByTheScreenDensity() {
        // At xhdpi the density is 2, so 10 dp is 20 px. 11 px is 5.5 dp, which is expected back as
        // 6.
        assertEquals(20f, convertDpToPixel(10f))
        assertEquals(6f, convertPixelsToDp(11f))
        // 480 dpi has a bucket name. 420 does not, so its number comes back as a string.
        assertEquals("xxhdpi", DisplayMetrics().apply { densityDpi = 480 }.densityString)
        assertEquals("420", DisplayMetrics().apply { densityDpi = 420 }.densityString)
    }

    @Test
    fun chartLabelsFollowTheirPlaceAcrossTheChart() {
        val chart = LineChart(RuntimeEnvironment.getApplication(), null)
        chart.layout(0, 0, 400, 200)
        val formatter = XAxisFormatter(listOf("Jan", "Feb", "Mar", "Apr"), chart)

        // The formatter sets the axis label count to the number of labels, here 4.
        assertEquals(4, chart.xAxis.labelCount)
        // On a 400 px chart, positions 0, 100, 250 and 399 pick Jan through Apr.
        assertEquals(listOf("Jan", "Feb", "Mar", "Apr"), listOf(0f, 100f, 250f, 399f).map { formatter.getFormattedValue(it, chart.xAxis) })

        // A week of points spread over 720 px, labelled at each point as the chart asks for them.
        chart.layout(0, 0, 720, 200)
        val days = listOf("Fri", "Sat", "Sun", "Mon", "Tue", "Wed", "Thu")
        val week = XAxisFormatter(days, chart)
        // The last point sits at 720 / 7 × 6, about 617 px, so the points fall about 103 px apart.
        val last = 720f / days.size * (days.size - 1)
        assertEquals(days, days.indices.map { week.getFormattedValue(it * last / (days.size - 1), chart.xAxis) })
    }
}
