/*
 * Loads the reports for one type and passes the outcome to the view. start and retry show progress
 * and ask ReportsService to fetch; the result arrives as a sticky ReportsEvent on the main thread.
 * onEvent removes that sticky event, hides progress, then either passes the list to the view or
 * shows a network error with the event's message or a fallback text. The stored type and category
 * are reused by retry and by navigation to WebFragment, and onFinish restores the toolbar and
 * cancels the pending call.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list

import com.fenbenor.beefmarketcentralphone.data.service.ReportsEvent
import com.fenbenor.beefmarketcentralphone.data.service.ReportsService
import com.fenbenor.beefmarketcentralphone.model.event.SetBackToolbarEvent
import com.fenbenor.beefmarketcentralphone.model.event.SetToolbarEvent
import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.postEvent
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web.WebFragment

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportsPresenter @Inject constructor(private val view: IReportsView,
                                           private val service: ReportsService) : BasePresenter() {

    var type = 0
    var category = ""

    // Public
    fun start(category: String, typeID: Int) {
        type = typeID
        view.showProgress()
        service.getReports(type)
        // Only a non-empty category is stored and switches to the back-arrow toolbar; an empty one
        // leaves the previous category in place.
        if (category != "") {
            this.category = category

            postEvent(SetBackToolbarEvent(category))
        }
    }

    override fun retry() {
        view.showProgress()
        service.getReports(type)
    }

    override fun onFinish() {
        postEvent(SetToolbarEvent())
        service.cancelCall()
    }

    fun handleFragmentNav(reportID: Int) {
        view.navFragment(WebFragment.newInstance(category, type, reportID), true)
    }

    // Events
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: ReportsEvent) {
        removeStickyEvent(event.javaClass)
        view.hideProgress()
        if (event.isSuccess && event.unwrapped != null) {
            view.setReports(event.unwrapped!!)
        } else {
            view.showNetworkError(event.errorData?.message ?: "An unexpected error occurred", true)
        }
    }
}
