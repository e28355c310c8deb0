/*
 * Declares the view contract through which a list of category names is pushed to the prices
 * screen.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.list

import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IPricesView : IBaseView {

    fun setCategories(data: List<String>)
}
