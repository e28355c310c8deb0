/*
 * Checks the reports tab. v1/reports lists the categories, and the first category's row opens its
 * reports list. The Commentary and News tabs each load their own category, and a chosen report is
 * fetched and loaded into WebFragment's WebView as HTML. Ids flow from the categories answer into
 * each list path, and from a report's position in its list into the article path. The escaping
 * test feeds markup characters through the title and body to check how they reach the page.
 */
package com.fenbenor.beefmarketcentralphone

import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.fenbenor.beefmarketcentralphone.view.custom.ExpandedReportRowView
import com.fenbenor.beefmarketcentralphone.view.custom.ReportRowView
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web.WebFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ReportsTest : AppTest() {

    /**
     * Builds a report list whose ids start at 1 in title order. For example, two titles give ids 1
     * and 2, so the list's second row opens report 2.
     */
    private fun reports(vararg titles: String) = titles.withIndex().joinToString(",", """{"data":[""", "]}") { (i, title) ->
        """{"id":${i + 1},"title":"$title","description":"About $title","image":null}"""
    }

    private fun launchReports(): NavigationActivity {
        // The category ids are 201, 204 and 206, and each test answers v1/reports/ plus the id it
        // opens.
        answer("v1/reports", """{"data":[{"id":201,"name":"Market Reports"},{"id":204,"name":"News"},{"id":206,"name":"Commentary"}]}""")
        return launch().apply { tab(R.id.nav_reports) }
    }

    /**
     * Waits until the list with this id exists and has at least one row.
     */
    private fun NavigationActivity.list(id: Int) = until { findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }

    private fun NavigationActivity.selectTab(position: Int) {
        // The tabs are the TabLayout with id navigation inside the fragment currently in
        // frame_container.
        supportFragmentManager.findFragmentById(R.id.frame_container)!!.requireView()
            .findViewById<TabLayout>(R.id.navigation).getTabAt(position)!!.select()
        idle()
    }

    private fun NavigationActivity.openedHtml(): String {
        // Waits for WebFragment, then for the HTML data last loaded into its WebView.
        val web = until { supportFragmentManager.findFragmentById(R.id.frame_container) as? WebFragment }
        return until { shadowOf(web.requireView().findViewById<WebView>(R.id.wv_article)).lastLoadData?.data }
    }

    @Test
    fun aCategoryOpensItsReportsAndAReportOpensAsHtml() {
        answer("v1/reports/201", reports("Feeder Cattle Summary", "Slaughter Cattle Trade"))
        answer("v1/reports/201/2", """{"data":{"title":"Slaughter Cattle Trade","description":"Cash trade","image":"http://127.0.0.1/2.png","body":"<p>Trade at <b>231.00</b></p>"}}""")
        val activity = launchReports()

        // Category row 0 is id 201, shown as Market Reports.
        activity.list(R.id.rv_categories).row(0).performClick()
        val reports = activity.list(R.id.rv_reports)
        assertEquals("Market Reports", activity.findViewById<Toolbar>(R.id.toolbar).title)
        // Row 1 has id 2, so the article request goes to report 2 of category 201.
        reports.row(1).performClick()

        val html = activity.openedHtml()
        assertEquals("/v1/reports/201/2", requests.last().path)
        // The title goes in an h2, and the body's bold tags are gone from around the price. The
        // image URL ends up in a src attribute.
        assertTrue(html, html.contains("<h2>Slaughter Cattle Trade</h2>") && html.contains("Trade at 231.00"))
        assertTrue(html, html.contains("src=\"http://127.0.0.1/2.png\""))
    }

    @Test
    fun commentaryAndNewsTabsListTheirOwnReportsAndNewsLeadsExpanded() {
        answer("v1/reports/206", reports("Why Prices Climb", "Managing Risk"))
        answer("v1/reports/204", reports("Winter Storm", "Export Demand"))
        val activity = launchReports()
        activity.list(R.id.rv_categories)

        // Tab 1 lists category 206.
        activity.selectTab(1)
        val commentary = activity.list(R.id.rv_reports)
        assertEquals("/v1/reports/206", requests.last().path)
        assertTrue(commentary.row(0) is ReportRowView)

        activity.selectTab(2)
        // The commentary list is still in place right after tab 2 is selected. The wait therefore
        // also requires the last request to be the News path.
        val news = until { activity.list(R.id.rv_reports).takeIf { requests.last().path == "/v1/reports/204" } }
        // In News, only the first report uses the expanded row view.
        assertTrue(news.row(0) is ExpandedReportRowView)
        assertEquals("Winter Storm", news.row(0).findViewById<TextView>(R.id.tv_title).text)
        assertTrue(news.row(1) is ReportRowView)
    }

    @Test
    fun reportFieldsAreEscapedAndItsBodyShownAsText() {
        answer("v1/reports/206", reports("Markets"))
        // A title with an ampersand and angle brackets, and a body with script and paragraph tags.
        answer("v1/reports/206/1", """{"data":{"title":"Cattle & <Beef>","description":null,"image":null,"body":"<script>x()</script><p>Firm</p>"}}""")
        val activity = launchReports()
        activity.list(R.id.rv_categories)
        activity.selectTab(1)
        activity.list(R.id.rv_reports).row(0).performClick()

        val html = activity.openedHtml()
        // The title's ampersand and angle brackets become entities, and none of the body's tags
        // reach the page as markup.
        assertTrue(html, html.contains("<h2>Cattle &amp; &lt;Beef&gt;</h2>") && html.contains("<i>null</i>"))
        assertTrue(html, !html.contains("<script>") && !html.contains("<p>"))
    }

    @Test
    fun aFailedListShowsTheErrorDialog() {
        // A 500 answer for the category list, whose message becomes the dialog text.
        answer("v1/reports", """{"message":"Reports are offline."}""", 500)
        launch().tab(R.id.nav_reports)

        assertEquals("Reports are offline.", dialogText())
    }
}
