/*
 * Loads report categories from the service and shows progress until the sticky result event
 * arrives. It then hands the list or an error message to the view. A category tap becomes a
 * navigation event with no report id, which ReportsNewsPresenter picks up. onFinish cancels any
 * pending call.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category

import com.fenbenor.beefmarketcentralphone.data.service.ReportCategoriesEvent
import com.fenbenor.beefmarketcentralphone.data.service.ReportCategoryService
import com.fenbenor.beefmarketcentralphone.model.event.ReportsNewsNavigationEvent
import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.postEvent
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CategoriesPresenter @Inject constructor(
    private val view: ICategoriesView,
    private val service: ReportCategoryService
) : BasePresenter() {

    fun start() {
        view.showProgress()
        service.getCategories()
    }

    override fun retry() {
        view.showProgress()
        service.getCategories()
    }

    override fun onFinish() {
        service.cancelCall()
    }

    fun handleFragmentNav(category: String, typeID: Int) {
        postEvent(ReportsNewsNavigationEvent(category, typeID, null))
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: ReportCategoriesEvent) {
        // Clears the sticky result, so a later registration doesn't redisplay stale categories.
        removeStickyEvent(event::class.java)

        view.hideProgress()

        // A success that carries no list counts as a failure. It is shown with the error's
        // message, or with generic text when none is present.
        if (event.isSuccess && event.unwrapped != null) {
            view.setCategories(event.unwrapped!!)
        } else {
            val msg = event.errorData?.message ?: "An unexpected error occurred"
            view.showNetworkError(msg, true)
        }
    }
}
