/*
 * Checks the quotes tab and a quote's contract detail. The list comes from v1/quotes without
 * charts, and the detail comes from v2/quotes/LE with charts. A contract row expands from its
 * arrow and shows a graph whose entry count depends on the frequency tab picked. Its favourite box
 * writes to AppPreferenceHelper. That per-contract state must return to the same contract after
 * the rows are bound again. Further tests round-trip the quote models through a Parcel and show
 * the detail's error message in the dialog.
 */
package com.fenbenor.beefmarketcentralphone

import android.os.Parcel
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.model.Favorite
import com.fenbenor.beefmarketcentralphone.model.LabeledContractQuote
import com.fenbenor.beefmarketcentralphone.model.response.Charts
import com.fenbenor.beefmarketcentralphone.model.response.ContractQuote
import com.fenbenor.beefmarketcentralphone.model.response.ContractQuoteWithCharts
import com.fenbenor.beefmarketcentralphone.model.response.QuoteChart
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponseWithCharts
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity
import com.github.mikephil.charting.charts.LineChart
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class QuotesTest : AppTest() {

    /**
     * The three contract dates, used in this order in both the list and the detail.
     */
    private val dates = listOf("2031-02-01", "2031-04-01", "2031-06-01")

    /**
     * Prices are the same for every date. With charts, the weekly series has 3 points, the monthly
     * series 4 and the annual series none. Those counts are what the graph tests use to tell the
     * frequency tabs apart.
     */
    private fun contract(date: String, charts: Boolean) = """{"symbol":"LE$date","contract_date":"$date","change":1.25,"close":230.5,
        "high":231.0,"last":230.5,"low":229.0,"open":229.5,"previous":229.25""" +
        (if (charts) ""","charts":{"weekly":{"dataset":[229.0,230.0,230.5],"labels":["Mon","Tue","Wed"]},
        "monthly":{"dataset":[225.0,227.0,229.0,230.5],"labels":["01/02","01/12","01/22","02/01"]},"annual":{"dataset":[],"labels":[]}}}""" else "}")

    /**
     * One quote type whose contracts cover every date in dates.
     */
    private fun quote(charts: Boolean) = """{"contract_type":"LE","label":"Live Cattle","contract_quotes":[${dates.joinToString(",") { contract(it, charts) }}]}"""

    private fun launchQuotes(): NavigationActivity {
        answer("v1/quotes", """{"data":[${quote(false)}]}""")
        answer("v2/quotes/LE", """{"data":{"contracts":${quote(true)}}}""")
        return launch().apply { tab(R.id.nav_quotes) }
    }

    /**
     * Row 0 of rv_quotes is the update header, so row 1 is the quote. The detail is waited on
     * until it has more than one row.
     */
    private fun NavigationActivity.openDetails(): RecyclerView {
        until { findViewById<RecyclerView>(R.id.rv_quotes) }.row(1).findViewById<Button>(R.id.btn_details).performClick()
        return until { findViewById<RecyclerView>(R.id.rv_contract_quotes)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
    }

    /**
     * True only when the view with this id is VISIBLE; hidden and gone both count as not shown.
     */
    private fun View.isShownView(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun View.tab(tabs: Int, position: Int) = findViewById<TabLayout>(tabs).getTabAt(position)!!

    @Test
    fun aQuoteOpensItsContractsWhichExpandGraphAndFavourite() {
        val activity = launchQuotes()
        val quotes = until { activity.findViewById<RecyclerView>(R.id.rv_quotes) }
        // The list's first row holds the update time, not a quote.
        assertTrue(quotes.row(0).findViewById<TextView>(R.id.tv_last_update).text.startsWith("Updated "))
        assertEquals("Live Cattle", quotes.row(1).findViewById<TextView>(R.id.tv_type).text)
        // A change of 1.25 shows with a plus sign.
        assertEquals("+1.25", quotes.row(1).findViewById<TextView>(R.id.tv_third_change).text)
        assertEquals(View.VISIBLE, activity.findViewById<PublisherAdView>(R.id.av_banner).visibility)

        val row = activity.openDetails().row(1)
        // The detail request carries the first contract's date as contract_date.
        assertEquals("/v2/quotes/LE?contract_date=2031-02-01", requests.last().path)
        assertEquals("Live Cattle", activity.findViewById<Toolbar>(R.id.toolbar).title)
        // A contract row starts collapsed, with the last block shown and the open block hidden.
        assertTrue(row.isShownView(R.id.vg_last) && !row.isShownView(R.id.vg_open))

        // The arrow expands the row, showing the open block and the graph tabs.
        row.findViewById<View>(R.id.iv_arrow).performClick()
        assertTrue(row.isShownView(R.id.vg_open) && row.isShownView(R.id.vg_tabs))

        // Tab 1 of vg_tabs shows the graph, and its default frequency gives the weekly series' 3
        // entries.
        row.tab(R.id.vg_tabs, 1).customView!!.performClick()
        idle()
        assertEquals(3, row.findViewById<LineChart>(R.id.vg_graph).data!!.dataSets.single().entries.size)

        // Checking favourite on row 1 stores the first contract under the quote's label.
        row.findViewById<CheckBox>(R.id.cb_favorite).performClick()
        assertEquals(listOf(Favorite("Live Cattle", "2031-02-01")), AppPreferenceHelper.getFavorites())
    }

    @Test
    fun expandGraphFrequencyAndFavouriteStayWithTheirContractWhenRowsAreBoundAgain() {
        val list = launchQuotes().openDetails()
        val first = list.row(1)
        first.findViewById<View>(R.id.iv_arrow).performClick()
        first.tab(R.id.vg_tabs, 1).customView!!.performClick()
        // Frequency tab 1 selects the monthly series, hence 4 entries.
        first.tab(R.id.vg_tabs_frequency, 1).select()
        idle()
        assertEquals(4, first.findViewById<LineChart>(R.id.vg_graph).data!!.dataSets.single().entries.size)
        first.findViewById<CheckBox>(R.id.cb_favorite).performClick()

        // Rebinding every row checks that expansion, frequency and favourite are kept per
        // contract, not left behind in reused views.
        list.adapter!!.notifyDataSetChanged()
        idle()

        val again = list.row(1)
        assertTrue(again.isShownView(R.id.vg_graph) && again.findViewById<CheckBox>(R.id.cb_favorite).isChecked)
        assertEquals(1, again.findViewById<TabLayout>(R.id.vg_tabs_frequency).selectedTabPosition)
        val second = list.row(2)
        // Row 2, the second contract, must not pick up row 1's state.
        assertTrue(!second.isShownView(R.id.vg_tabs) && !second.findViewById<CheckBox>(R.id.cb_favorite).isChecked)

        // Unchecking the box removes the favourite from the preferences again.
        again.findViewById<CheckBox>(R.id.cb_favorite).performClick()
        assertEquals(emptyList<Favorite>(), AppPreferenceHelper.getFavorites())
    }

    @Test
    fun aLifeChartWithoutHistoryShowsTheNoDataTexts() {
        val row = launchQuotes().openDetails().row(1)
        row.findViewById<View>(R.id.iv_arrow).performClick()
        row.tab(R.id.vg_tabs, 1).customView!!.performClick()
        idle()
        // Frequency tab 2 is the annual series, which is empty. The chart then holds no data and
        // the no-data title shows.
        row.tab(R.id.vg_tabs_frequency, 2).select()
        idle()

        assertEquals(null, row.findViewById<LineChart>(R.id.vg_graph).data)
        assertTrue(row.isShownView(R.id.tv_graph_no_data_title))
    }

    @Test
    fun quotesSurviveAParcel() {
        val contract = ContractQuote("LEG31", "2031-02-01", 1.25f, 230.5f, 231f, 230.5f, 229f, 229.5f, 229.25f)
        val chart = QuoteChart(listOf(1f, 2f), listOf("a", "b"))
        val withCharts = ContractQuoteWithCharts("LEG31", "2031-02-01", 1.25f, 230.5f, 231f, 230.5f, 229f, 229.5f, 229.25f, Charts(chart, chart, QuoteChart(emptyList(), emptyList())))
        // Covers a list with the same contract twice, a labeled contract, and charts whose annual
        // series is empty.
        listOf(QuoteResponse("LE", "Live Cattle", listOf(contract, contract)), LabeledContractQuote("Live Cattle", contract),
            QuoteResponseWithCharts("LE", "Live Cattle", listOf(withCharts))).forEach {
            val parcel = Parcel.obtain()
            parcel.writeParcelable(it, 0)
            // Rewinds the parcel so reading starts at the written data. Each object must read back
            // equal to the one written.
            parcel.setDataPosition(0)
            assertEquals(it, parcel.readParcelable(javaClass.classLoader))
        }
    }

    @Test
    fun aFailedDetailShowsTheErrorDialog() {
        answer("v1/quotes", """{"data":[${quote(false)}]}""")
        // The list loads; only the detail request fails.
        answer("v2/quotes/LE", """{"message":"Quotes are delayed."}""", 500)
        val activity = launch().apply { tab(R.id.nav_quotes) }
        until { activity.findViewById<RecyclerView>(R.id.rv_quotes) }.row(1).findViewById<Button>(R.id.btn_details).performClick()

        assertEquals("Quotes are delayed.", dialogText())
    }
}
