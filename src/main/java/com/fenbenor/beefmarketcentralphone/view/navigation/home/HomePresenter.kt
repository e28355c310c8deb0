/*
 * Drives the home screen: start shows progress, asks DashboardService for the dashboard and shows
 * any stored new features, and the result comes back as a sticky DashboardEvent delivered on the
 * main thread to onDashboardEvent. That handler passes prices to the view, flattens each quote's
 * contract quotes into labeled rows, deletes stored favorites that match no row, and keeps the
 * matching rows, sorted by contract date, as the favorites list. Favorite removal and detail taps
 * read quotes and favoriteLabeledContractQuotes, which are only assigned inside onDashboardEvent's
 * first callback, so calling them before that throws. onFinish cancels the pending request.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.home

import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.data.service.DashboardEvent
import com.fenbenor.beefmarketcentralphone.data.service.DashboardService
import com.fenbenor.beefmarketcentralphone.model.Favorite
import com.fenbenor.beefmarketcentralphone.model.LabeledContractQuote
import com.fenbenor.beefmarketcentralphone.model.NewFeature
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent
import com.fenbenor.beefmarketcentralphone.view.custom.IContractRowView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalDate
import javax.inject.Inject

class HomePresenter @Inject constructor(private val view: IHomeView, private val service: DashboardService) : BasePresenter(), IContractRowView {
    /**
     * Replaced on every handled dashboard event; onClickContractQuoteFavorite searches it by
     * label.
     */
    private lateinit var quotes: List<QuoteResponse>

    /**
     * Favorite rows in contract-date order; removeFavorite shrinks this list without touching
     * stored preferences.
     */
    private lateinit var favoriteLabeledContractQuotes: MutableList<LabeledContractQuote>

    fun start() {
        view.showProgress()
        service.getDashboard()
        getNewFeatures()
    }

    /**
     * Same request as start, but new features are not reloaded.
     */
    override fun retry() {
        view.showProgress()
        service.getDashboard()
    }

    override fun onFinish() {
        service.cancelCall()
    }

    // region IContractRowView
    override fun onContractQuoteFavoriteRemoved(labeledContractQuote: LabeledContractQuote) {
        view.removeFavorite(labeledContractQuote)
    }

    override fun onClickContractQuoteFavorite(labeledContractQuote: LabeledContractQuote) {
        // Find quote
        val response = quotes.find { it.label == labeledContractQuote.label }!!
        view.navigateToContractQuoteDetail(labeledContractQuote, response)
    }
    // endregion

    fun refresh() {
        // Unlike retry, no progress indicator is shown.
        service.getDashboard()
    }

    // region NEW FEATURE
    fun dismissNewFeature(newFeature: NewFeature) {
        AppPreferenceHelper.removeNewFeature(newFeature)
        // Re-reads the stored list so the pager is hidden once the last feature is dismissed.
        getNewFeatures()
    }

    private fun getNewFeatures() {
        val newFeatures = AppPreferenceHelper.getNewFeatures()
        if (newFeatures.isNotEmpty()) {
            view.showNewFeaturesViews()
            view.setNewFeatures(newFeatures)
        } else {
            view.hideNewFeaturesViews()
        }
    }
    // endregion

    // region FAVORITES
    fun removeFavorite(labeledContractQuote: LabeledContractQuote) {
        // removeFavoriteFromPersistence deletes the stored entry separately.
        favoriteLabeledContractQuotes.remove(labeledContractQuote)
        checkEmptyFavoritesState()
    }

    fun removeFavoriteFromPersistence(labeledContractQuote: LabeledContractQuote) {
        // Stored favorites are keyed by label plus contract date, the same pair onDashboardEvent
        // uses to match them against rows.
        AppPreferenceHelper.removeFavorite(labeledContractQuote.label, labeledContractQuote.contractQuote.contractDate)
    }

    fun checkEmptyFavoritesState() {
        if (favoriteLabeledContractQuotes.isEmpty()) {
            view.showNoFavoritesState()
        } else {
            view.hideNoFavoritesState()
        }
    }
    // endregion

    // region EVENTS
    // region DashboardEvent
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDashboardEvent(event: DashboardEvent) {
        // Remove sticky event
        removeStickyEvent(event.javaClass)
        // Progress is hidden before the outcome is known, so the success and error branches both
        // start with it gone.
        view.hideProgress()

        // Process response
        event.process(
                { res ->
                    quotes = res.quotes
                    view.setPrices(res.prices)
                    // One row per contract quote: a quote labeled A with two contract quotes
                    // yields rows (A, c1) and (A, c2).
                    val labeledContractQuotes = mutableListOf<LabeledContractQuote>()
                    res.quotes.forEach { quoteRes ->
                        quoteRes.contractQuotes.forEach { contractQuoteRes ->
                            labeledContractQuotes.add(LabeledContractQuote(quoteRes.label, contractQuoteRes))
                        }
                    }
                    // A stored favorite with no row of the same label and date counts as expired
                    // and is deleted. The rest are kept and sorted ascending by LocalDate.parse of
                    // contractDate, which throws if a date is not in ISO yyyy-MM-dd form.
                    val favorites = AppPreferenceHelper.getFavorites()
                    // Check for expired contract dates
                    val inactiveFavorites =
                            favorites.filter { favorite ->
                                labeledContractQuotes.none { labeledContractQuote ->
                                    favorite.label == labeledContractQuote.label && favorite.date == labeledContractQuote.contractQuote.contractDate
                                }
                            }
                    // Delete expired contract
                    inactiveFavorites.forEach { favorite ->
                        AppPreferenceHelper.removeFavorite(label = favorite.label, date = favorite.date)
                    }

                    // Filter for those that have favorited
                    favoriteLabeledContractQuotes =
                            labeledContractQuotes.filter { labeledContractQuote -> favorites.contains(Favorite(labeledContractQuote.label, labeledContractQuote.contractQuote.contractDate)) }.toMutableList()

                    // Sort by date
                    favoriteLabeledContractQuotes.sortBy { LocalDate.parse(it.contractQuote.contractDate) }
                    // The view gets this field's list object, which removeFavorite later edits in
                    // place.
                    view.setFavorites(favoriteLabeledContractQuotes)
                },
                { error ->
                    view.showNetworkError(error?.message ?: "An unexpected error has occurred", true)
                })
    }
    // endregion
    // endregion
}
