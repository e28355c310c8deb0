/*
 * Lets callers replace the fragment shown beneath the reports and news tabs, optionally stacking
 * it.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews

import androidx.fragment.app.Fragment

import com.fenbenor.beefmarketcentralphone.mvp.IBaseView

interface IReportsNewsView : IBaseView {
    fun navTabFragment(fragment: Fragment, addToBackStack: Boolean)
}
