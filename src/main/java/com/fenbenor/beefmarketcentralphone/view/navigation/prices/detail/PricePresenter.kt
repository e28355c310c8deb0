/*
 * Loads one price list for the type chosen in PriceFragment and reports it back through
 * IPriceView. start sets the back-toolbar title, shows progress and asks PricesService for the
 * matching list. refresh makes the same request without touching the toolbar or progress. Results
 * arrive later as a sticky PricesEvent on the main thread. onFinish cancels any pending call and
 * restores the normal toolbar.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail

import com.fenbenor.beefmarketcentralphone.data.service.PricesEvent
import com.fenbenor.beefmarketcentralphone.data.service.PricesService
import com.fenbenor.beefmarketcentralphone.model.event.SetBackToolbarEvent
import com.fenbenor.beefmarketcentralphone.model.event.SetToolbarEvent
import com.fenbenor.beefmarketcentralphone.mvp.BasePresenter
import com.fenbenor.beefmarketcentralphone.utils.postEvent
import com.fenbenor.beefmarketcentralphone.utils.removeStickyEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class PricePresenter @Inject constructor(
    private val view: IPriceView,
    private val service: PricesService
): BasePresenter() {

    fun start(type: String) {
        var tempType = type
        // NFCB is expanded so that both the toolbar title and the when branch use the full name. A
        // type that matches no branch sends no request.
        if (type == "NFCB") {
            tempType = "National Feeder Cattle Board"
        }
        postEvent(SetBackToolbarEvent(tempType))

        view.showProgress()
        when (tempType) {
            "Top 25" -> service.getTop25()
            "Heifers" -> service.getTop25Heifers()
            "Steers" -> service.getTop25Steers()
            "National Feeder Cattle Board" -> service.getNFCB()
            "Hot 100" -> service.getHot100()
            "Real Time Index +" -> service.getRTI()
            "Calves" -> service.getTop25Calves()
            "Cattle" -> service.getTop25Cattle()
            "Stockers" -> service.getTop25Stockers()
        }
    }

    override fun onFinish() {
        service.cancelCall()
        postEvent(SetToolbarEvent())
    }

    fun refresh(type: String) {
        var tempType = type
        if (type == "NFCB") {
            tempType = "National Feeder Cattle Board"
        }

        when (tempType) {
            "Top 25" -> service.getTop25()
            "Heifers" -> service.getTop25Heifers()
            "Steers" -> service.getTop25Steers()
            "National Feeder Cattle Board" -> service.getNFCB()
            "Hot 100" -> service.getHot100()
            "Real Time Index +" -> service.getRTI()
            "Calves" -> service.getTop25Calves()
            "Cattle" -> service.getTop25Cattle()
            "Stockers" -> service.getTop25Stockers()
        }
    }

    override fun retry() { }

    /**
     * Sticky delivery means a result posted before this subscriber registers still reaches it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: PricesEvent) {
        // The event is removed at once so the same result is not delivered again on a later
        // registration.
        removeStickyEvent(event.javaClass)
        view.hideProgress()

        // The second lambda handles failure. If the error response or its message is null, a
        // generic text is shown instead.
        event.process({
            // The timestamp is device local time at the moment the result is received, for example
            // 03/07 2:05 PM.
            val date = DateTimeFormatter.ofPattern("MM/dd h:mm a")
            val timestamp = LocalDateTime.now().format(date)
            view.updateTimeStamp(timestamp)

            view.setPrices(it)
        }, { errorResponse ->
            view.showNetworkError(errorResponse?.message ?: "An unexpected error has occured", false)
        })
    }

}
