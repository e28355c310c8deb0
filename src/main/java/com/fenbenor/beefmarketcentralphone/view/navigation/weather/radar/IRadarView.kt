/*
 * This view contract shows a radar page loaded from a given URL.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar

import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IRadarView : IBaseView {
    fun setRadar(url: String)
}
