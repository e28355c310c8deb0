/*
 * Checks the cash-price categories under the prices tab. Each of the nine category rows requests
 * its own v1 path and shows its own info text and toolbar title. A category's list shows its
 * average before one row per location, and a failed list shows the server's message in the error
 * dialog. Every path gets the same prices answer, so only the request path, info text and title
 * tell the categories apart.
 */
package com.fenbenor.beefmarketcentralphone

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail.PriceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PricesTest : AppTest() {

    /**
     * An average plus two locations: the list shows the average at row 0 and the locations at rows
     * 1 and 2.
     */
    private val prices = """{"data":{"average":{"location_id":null,"location":null,"category":"Steers","head":150,"weight":725,"price":250.5},
        "locations":[{"location_id":101,"location":"Dodge City, KS","category":"Steers","head":100,"weight":700,"price":255.0},
        {"location_id":102,"location":"Salina, KS","category":"Steers","head":50,"weight":775,"price":241.5}]}}"""

    /**
     * The endpoint of each rv_categories row, in row order. Index i matches row i, infos[i] and
     * titles[i].
     */
    private val paths = listOf("top_25", "top_25/heifers", "top_25/steers", "top_25/calves", "top_25/cattle",
        "top_25/stockers", "hot_100", "rti", "national_feeder_cattle_board")

    /**
     * Clicks a category, waits for PriceFragment to appear in frame_container with its rv_prices,
     * then waits for at least one row before returning the list.
     */
    private fun NavigationActivity.openCategory(position: Int): RecyclerView {
        findViewById<RecyclerView>(R.id.rv_categories).row(position).performClick()
        val list = until { (supportFragmentManager.findFragmentById(R.id.frame_container) as? PriceFragment)?.view?.findViewById<RecyclerView>(R.id.rv_prices) }
        until { list.adapter?.itemCount?.takeIf { it > 0 } }
        return list
    }

    private fun NavigationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aCategoryShowsItsAverageAndSales() {
        // Every category path is answered alike, so any row can be opened.
        paths.forEach { answer("v1/$it", prices) }
        val activity = launch()
        activity.tab(R.id.nav_prices)

        val list = activity.openCategory(2)

        // Row 2 of the categories is the third path.
        assertEquals("/v1/top_25/steers", requests.last().path)
        // The average price 250.5 appears with a dollar sign and two decimals.
        assertEquals("$250.50", list.row(0).findViewById<TextView>(R.id.tv_sale_average_price).text)
        // Row 2 is the second location of the answer.
        assertEquals("Salina, KS", list.row(2).findViewById<TextView>(R.id.tv_location).text)
        assertTrue(activity.text(R.id.tv_last_update).startsWith("Updated "))
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Steers", toolbar.title)
        // A category screen puts a navigation icon in the toolbar.
        assertNotNull(toolbar.navigationIcon)
    }

    @Test
    fun eachCategoryReachesItsOwnEndpointWithItsOwnText() {
        paths.forEach { answer("v1/$it", prices) }
        val activity = launch()
        activity.tab(R.id.nav_prices)
        val infos = listOf("Top 25 largest steer and heifer strings sold today", "Top 25 largest heifer strings sold today",
            "Top 25 largest steer strings sold today", "Top 25 steers and heifers under 500 lbs sold in last 24 hours",
            "Top 25 steers and heifers over 800 lbs sold in last 24 hours", "Top 25 steers and heifers 400-800 lbs sold in last 24 hours",
            "Sales from the past 7 days with at least 100 head", "Last 25 steer sales over 5 head between 700-899 lbs",
            "Steers, 700-899 lbs, Over 100 head traded")
        // Titles come from the prices string array, except index 8, which shows this text instead.
        val titles = app.resources.getStringArray(R.array.prices).toMutableList().apply { this[8] = "National Feeder Cattle Board" }

        paths.indices.forEach { i ->
            activity.openCategory(i)
            assertEquals("/v1/${paths[i]}", requests.last().path)
            assertEquals(infos[i], activity.text(R.id.tv_info))
            assertEquals(titles[i], activity.findViewById<Toolbar>(R.id.toolbar).title)
            // Back returns to the category list before the next row is opened. After the loop, the
            // toolbar shows the list's own title.
            activity.onBackPressed()
            idle()
        }
        assertEquals("Market Cash Prices", activity.findViewById<Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun aFailedListShowsTheErrorDialog() {
        // A 503 answer whose message field becomes the dialog text.
        answer("v1/top_25", """{"message":"Prices are not available."}""", 503)
        val activity = launch()
        activity.tab(R.id.nav_prices)
        activity.findViewById<RecyclerView>(R.id.rv_categories).row(0).performClick()

        assertEquals("Prices are not available.", dialogText())
    }
}
