/*
 * Contract through which the report presenter hands finished HTML to its screen.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web

import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IWebView : IBaseView {

    fun updateView(html: String)
}
