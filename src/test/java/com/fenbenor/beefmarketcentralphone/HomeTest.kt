/*
 * Drives the Home screen of NavigationActivity against a dashboard answer that holds two cash
 * prices and one quote type with three contracts. Each test stores its favourites through
 * AppPreferenceHelper before launchHome, so they are in place when the dashboard answer is
 * handled. It then waits with until for the views to fill. Last, it checks what is on screen, what
 * the preferences hold, which requests went out, or which dialog or activity followed. The helpers
 * below read favourite rows, look up the pages the cash-price pager has attached, and find the lit
 * breadcrumb.
 */
package com.fenbenor.beefmarketcentralphone

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allelor.breadcrumbs.MMBreadcrumbs
import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.model.Favorite
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail.PriceFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail.ContractQuotesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTest() {

    /**
     * Builds one contract's JSON with close, high, last, low, open and previous all equal to last,
     * and change fixed at -0.5. The charts text is pasted just before the closing brace, so a
     * non-empty value must start with a comma.
     */
    private fun contract(date: String, last: Float, charts: String = "") =
        """{"symbol":"LE$date","contract_date":"$date","change":-0.5,"close":$last,"high":$last,"last":$last,"low":$last,"open":$last,"previous":$last$charts}"""

    /**
     * Two prices give the pager two pages and the breadcrumbs two crumbs. A stored favourite whose
     * label and date match none of these three contracts is dropped on launch.
     */
    private val dashboard = """{"data":{"prices":[
        {"location_id":null,"location":null,"category":"Top 25","head":1200,"weight":650,"price":266.5},
        {"location_id":null,"location":null,"category":"Heifers","head":800,"weight":600,"price":250.25}],
        "quotes":[{"contract_type":"LE","label":"Live Cattle","contract_quotes":[
        ${contract("2031-02-01", 230.5f)},${contract("2031-04-01", 232.5f)},${contract("2031-06-01", 234.5f)}]}]}}"""

    /**
     * The dashboard is answered before launching, so the first dashboard load finds its response.
     */
    private fun launchHome(): NavigationActivity {
        answer("v2/dashboard", dashboard)
        return launch()
    }

    /**
     * The lambda yields null while the adapter's row count differs from count, so until keeps
     * waiting until exactly that many rows exist. Only then is each row's contract text read.
     */
    private fun NavigationActivity.favoriteTexts(count: Int): List<String> {
        val list = findViewById<RecyclerView>(R.id.rv_favorites)
        until { list.adapter?.itemCount?.takeIf { it == count } }
        return (0 until count).map { list.row(it).findViewById<TextView>(R.id.tv_contract).text.toString() }
    }

    /** The cash-price page of [category] that the pager holds on screen. */
    private fun NavigationActivity.cashPricePage(category: String): View? {
        // Only pages the pager has attached as children are searched, so a page outside its
        // offscreen range yields null rather than a view.
        val pager = findViewById<ViewPager>(R.id.vp_cash_prices)
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_category).text == category }
    }

    /**
     * Null while that page is not attached. For example, 266.5 in the dashboard reads as $266.50
     * here.
     */
    private fun NavigationActivity.shownPrice(category: String) =
        cashPricePage(category)?.findViewById<TextView>(R.id.tv_price)?.text?.toString()

    /** The lit crumb: Home's crumbs light only the current one. */
    private fun NavigationActivity.currentCrumbOf(id: Int): Int {
        // The crumbs are read as the children of the breadcrumbs view's first child.
        val crumbs = findViewById<MMBreadcrumbs>(id).getChildAt(0) as ViewGroup
        // single throws when no crumb or more than one crumb has full alpha, so this also checks
        // that exactly one is lit.
        return (0 until crumbs.childCount).single { crumbs.getChildAt(it).alpha == 1f }
    }

    @Test
    fun homeShowsThePricesAndFavouritesOfTheDashboard() {
        // Matches the second dashboard contract, so this favourite survives the launch.
        AppPreferenceHelper.addFavorite("Live Cattle", "2031-04-01")
        val activity = launchHome()

        val pager = activity.findViewById<ViewPager>(R.id.vp_cash_prices)
        // One pager page and one crumb per price in the dashboard.
        until { pager.adapter?.count?.takeIf { it == 2 } }
        assertEquals(2, (activity.findViewById<MMBreadcrumbs>(R.id.vg_cash_prices_crumbs).getChildAt(0) as ViewGroup).childCount)
        // A favourite shows its label, then the contract month abbreviated and the year in two
        // digits.
        assertEquals(listOf("Live Cattle Apr 31"), activity.favoriteTexts(1))

        // Moving the pager to page 1 lights crumb 1.
        pager.currentItem = 1
        assertEquals(1, activity.currentCrumbOf(R.id.vg_cash_prices_crumbs))
        // Tapping a price page opens PriceFragment in frame_container for that page's category.
        activity.cashPricePage("Heifers")!!.performClick()
        val price = until { activity.supportFragmentManager.findFragmentById(R.id.frame_container) as? PriceFragment }
        assertEquals("Heifers", price.type)
    }

    @Test
    fun favouritesNoLongerQuotedAreDeletedAndTheRestSortedByDate() {
        AppPreferenceHelper.addFavorite("Live Cattle", "2031-06-01")
        // This date matches none of the dashboard's contracts, so the launch removes this
        // favourite.
        AppPreferenceHelper.addFavorite("Live Cattle", "2020-02-01")
        AppPreferenceHelper.addFavorite("Live Cattle", "2031-02-01")
        val activity = launchHome()

        // The list is ordered by contract date. The stored favourites keep the order they were
        // added in, minus the removed one.
        assertEquals(listOf("Live Cattle Feb 31", "Live Cattle Jun 31"), activity.favoriteTexts(2))
        assertEquals(listOf(Favorite("Live Cattle", "2031-06-01"), Favorite("Live Cattle", "2031-02-01")), AppPreferenceHelper.getFavorites())
    }

    @Test
    fun withoutFavouritesTheEmptyStateShows() {
        val activity = launchHome()

        // With no favourites, the empty text shows and the contracts header hides its tv_last
        // column.
        until { activity.findViewById<View>(R.id.tv_empty).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.contracts_header).findViewById<View>(R.id.tv_last).visibility)
    }

    @Test
    fun removingAFavouriteAsksThenUpdatesListAndPreferences() {
        AppPreferenceHelper.addFavorite("Live Cattle", "2031-02-01")
        val activity = launchHome()
        activity.favoriteTexts(1)

        activity.findViewById<RecyclerView>(R.id.rv_favorites).row(0).findViewById<Button>(R.id.btn_remove).performClick()
        // The remove button only opens a confirmation dialog. The preference still holds the
        // favourite until the positive action is clicked.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(1, AppPreferenceHelper.getFavorites().size)
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        idle()

        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_favorites).adapter!!.itemCount)
        assertEquals(emptyList<Favorite>(), AppPreferenceHelper.getFavorites())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun tappingAFavouriteOpensItsContract() {
        AppPreferenceHelper.addFavorite("Live Cattle", "2031-04-01")
        val activity = launchHome()
        activity.favoriteTexts(1)

        // Every chart series is empty, since only which rows start expanded is checked here.
        val charts = ""","charts":{"weekly":{"dataset":[],"labels":[]},"monthly":{"dataset":[],"labels":[]},"annual":{"dataset":[],"labels":[]}}"""
        answer("v2/quotes/LE", """{"data":{"contracts":{"contract_type":"LE","label":"Live Cattle","contract_quotes":[
            ${contract("2031-02-01", 230.5f, charts)},${contract("2031-04-01", 232.5f, charts)},${contract("2031-06-01", 234.5f, charts)}]}}}""")
        // Tapping the favourite row opens ContractQuotesFragment for its contract type and hides
        // the bottom navigation.
        activity.findViewById<RecyclerView>(R.id.rv_favorites).row(0).performClick()

        until { activity.supportFragmentManager.findFragmentById(R.id.frame_container) as? ContractQuotesFragment }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.navigation).visibility)
        // Four rows for three contracts means row 0 is not a contract. Row 2 is therefore the
        // second contract, the tapped favourite, and it opens expanded. Row 1, the first contract,
        // stays collapsed.
        val contracts = until { activity.findViewById<RecyclerView>(R.id.rv_contract_quotes)?.takeIf { (it.adapter?.itemCount ?: 0) == 4 } }
        assertEquals(View.VISIBLE, contracts.row(2).findViewById<View>(R.id.vg_open).visibility)
        assertEquals(View.GONE, contracts.row(1).findViewById<View>(R.id.vg_open).visibility)
    }

    @Test
    fun dismissingEveryNewFeatureHidesThePager() {
        val activity = launchHome()
        val pager = activity.findViewById<ViewPager>(R.id.vp_new_features)
        // A fresh launch lists three new features, one page each.
        assertEquals(3, pager.adapter!!.count)

        repeat(3) {
            // Each pass dismisses whichever page is first among the attached children. idle runs
            // first so the pager settles after the previous dismissal, and three passes clear all
            // three features.
            idle()
            (0 until pager.childCount).map { pager.getChildAt(it) }.first().findViewById<Button>(R.id.btn_dismiss).performClick()
        }

        // Once every feature is dismissed, the pager hides and no new features remain stored.
        assertEquals(View.GONE, pager.visibility)
        assertEquals(emptyList<Any>(), AppPreferenceHelper.getNewFeatures())
    }

    @Test
    fun pullingReloadsTheDashboardAndTheBannerOpensItsSite() {
        val activity = launchHome()
        // Waits for the first load to show 266.5 as $266.50 before answering the refresh with a
        // different price.
        until { activity.shownPrice("Top 25")?.takeIf { it == "$266.50" } }
        answer("v2/dashboard", dashboard.replace("266.5", "251.93"))
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // Setting isRefreshing does not call the refresh listener. The listener is therefore read
        // from SwipeRefreshLayout's private mListener field by reflection and invoked directly.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // Two requests must have gone out, the launch load and the refresh. The spinner must also
        // have stopped before the new price, 251.93, is read.
        until { requests.takeIf { it.size == 2 } }
        until { swipe.takeIf { !it.isRefreshing } }
        assertEquals("$251.93", activity.shownPrice("Top 25"))
        // The banner's watch button starts an ACTION_VIEW intent for an https address.
        activity.findViewById<Button>(R.id.btn_banner_watch).performClick()
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertTrue(site.dataString!!.startsWith("https://www.youtube.com/"))
    }

    @Test
    fun aFailedDashboardShowsTheErrorDialog() {
        // A 500 answer whose message field becomes the error dialog's text.
        answer("v2/dashboard", """{"message":"The dashboard is down."}""", 500)
        launch()

        assertEquals("The dashboard is down.", dialogText())
    }
}
