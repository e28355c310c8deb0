/*
 * Listens on the event bus for sticky navigation requests and pushes either a report list or a web
 * view of one report onto the screen. Its lifecycle hooks are empty, so all of its work happens in
 * onEvent.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews

import com.fenbenor.beefmarketcentralphone.model.event.ReportsNewsNavigationEvent
import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list.ReportsFragment
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web.WebFragment

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportsNewsPresenter @Inject constructor(
    private val view: IReportsNewsView
) : BasePresenter() {

    fun start() {}
    override fun onFinish() {}
    override fun retry() {}

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(navigationEvent: ReportsNewsNavigationEvent) {
        // Drops the sticky copy first, so the request isn't replayed when a subscriber registers
        // again.
        removeStickyEvent(navigationEvent::class.java)

        // A null report id is what CategoriesPresenter posts for a category tap, so a list opens.
        // Otherwise a single report opens.
        if (navigationEvent.reportID == null) {
            view.navFragment(ReportsFragment.newInstance(navigationEvent.category, navigationEvent.typeID), true)
        } else {
            view.navFragment(WebFragment.newInstance(navigationEvent.category, navigationEvent.typeID, navigationEvent.reportID), true)
        }
    }
}
