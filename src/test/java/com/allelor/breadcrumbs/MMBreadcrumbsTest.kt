/*
 * Robolectric tests that encode which crumbs of an MMBreadcrumbs are lit as a string of 1s and 0s.
 * They check that string after moves, count changes and XML attributes.
 */
package com.allelor.breadcrumbs

import android.view.View
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MMBreadcrumbsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun MMBreadcrumbs.crumbs() = (getChildAt(0) as LinearLayout).let { row -> (0 until row.childCount).map { row.getChildAt(it) } }

    /** Which crumbs are lit, as 1 and 0. */
    private fun MMBreadcrumbs.lit() = crumbs().joinToString("") { if (it.alpha == 1f && it.visibility == View.VISIBLE) "1" else "0" }

    @Test
    fun byDefaultCrumbsFillUpToTheCurrentOneAndStayWithinTheCount() {
        val crumbs = MMBreadcrumbs(context, null)
        assertEquals("1000", crumbs.lit())
        assertEquals(0.3f, crumbs.crumbs()[1].alpha)

        crumbs.setCurrentCrumb(2)
        // Crumbs are indexed from 0 and fill up to the current one, so index 2 lights three of the
        // four.
        assertEquals("1110", crumbs.lit())
        crumbs.nextCrumb()
        crumbs.nextCrumb()
        // In fill mode all four crumbs light once the current index reaches 3.
        assertEquals("1111", crumbs.lit())
        crumbs.resetCrumbs()
        crumbs.previousCrumb()
        // previousCrumb after the reset leaves crumb 0 lit.
        assertEquals("1000", crumbs.lit())

        crumbs.setCrumbCount(6)
        // Changing the count keeps the current index, so only crumb 0 lights among six.
        assertEquals("100000", crumbs.lit())

        crumbs.setCurrentCrumb(5)
        crumbs.setCrumbCount(4)
        // After the count drops to 4, index 5 lies past the end and all four crumbs show as lit.
        assertEquals("1111", crumbs.lit())
    }

    @Test
    fun xmlAttributesSetCountSizeAndLightOnlyTheCurrentCrumb() {
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.crumbCount, "3")
            .addAttribute(R.attr.crumbProgression, "single")
            .addAttribute(R.attr.crumbInactiveVisibility, "invisible")
            .addAttribute(R.attr.crumb_width, "12px")
            .addAttribute(R.attr.crumb_marginLeft, "2px")
            .build()
        val crumbs = MMBreadcrumbs(context, attributes)

        crumbs.setCurrentCrumb(1)

        assertEquals("010", crumbs.lit())
        assertEquals(View.INVISIBLE, crumbs.crumbs()[0].visibility)
        val params = crumbs.crumbs()[1].layoutParams as android.view.ViewGroup.MarginLayoutParams
        // px values are raw pixels, so 12px stays 12 at any density.
        assertEquals(12, params.width)
        assertEquals(2, params.leftMargin)

        crumbs.setCurrentCrumb(3)
        // Index 3 lies past the last of three crumbs, and in single mode it lights none.
        assertEquals("000", crumbs.lit())
    }
}
