/*
 * Declares what the home screen must implement for HomePresenter: the favorites list and its empty
 * state, the new-features pager, prices, and navigation to a quote's detail. Progress and
 * network-error calls are inherited from IBaseView.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.home

import com.fenbenor.beefmarketcentralphone.model.LabeledContractQuote
import com.fenbenor.beefmarketcentralphone.model.NewFeature
import com.fenbenor.beefmarketcentralphone.model.response.PriceDetails
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IHomeView : IBaseView {
    /**
     * quote is the full response whose label matches the row.
     */
    fun navigateToContractQuoteDetail(labeledContractQuote: LabeledContractQuote, quote: QuoteResponse)

    fun setFavorites(labeledContractQuotes: List<LabeledContractQuote>)
    fun removeFavorite(labeledContractQuote: LabeledContractQuote)
    fun showNoFavoritesState()
    fun hideNoFavoritesState()

    fun setNewFeatures(newFeatures: List<NewFeature>)
    fun showNewFeaturesViews()
    fun hideNewFeaturesViews()

    fun setPrices(prices: List<PriceDetails>)
}
