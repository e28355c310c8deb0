/*
 * View contract that PricePresenter calls to deliver a loaded price list and the time it was last
 * updated.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail

import com.fenbenor.beefmarketcentralphone.model.response.PriceResponse
import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IPriceView: IBaseView {

    fun setPrices(data: PriceResponse)

    fun updateTimeStamp(timestamp: String)

}
