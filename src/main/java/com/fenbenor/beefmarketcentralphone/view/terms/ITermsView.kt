package com.fenbenor.beefmarketcentralphone.view.terms

import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

/**
 *
 * Terms and definitions screens View reference implementations
 */
interface ITermsView : IBaseView {

}
